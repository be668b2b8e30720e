/*
 * Text transformer contract whose shared a_2 factory instance returns a new b_2 on every a() call.
 */
package com.datadog.android.sessionreplay.internal.recorder.obfuscator;

public interface c_2 {

    a_2 a = a_2.a;

    String a(String text);

    final class a_2 {
        static final a_2 a = new a_2();

        private a_2(){
        }

        public final c_2 a(){
            return new b_2();
        }
    }
}
