/*
 * Routes the ON_CREATE through ON_DESTROY process lifecycle events to the matching no-argument
 * method of a MyKFCCAApplication instance, one method per event.
 */
package com.dalnorio.kfccolonelsclub;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Dispatches lifecycle events to the annotated methods of MyKFCCAApplication.
 */
public class MyKFCCAApplication_LifecycleAdapter implements GeneratedAdapter {
    final MyKFCCAApplication receiver;

    MyKFCCAApplication_LifecycleAdapter(MyKFCCAApplication receiver) {
        this.receiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no method that observes every event, so the onAny pass does nothing;
        // each event is handled in the pass where onAny is false.
        if (onAny) return;
        if (event == Lifecycle.Event.ON_CREATE) {
            // With no logger the method always runs; with one, it runs only if the logger approves
            // this method name, which keeps a method from firing twice for the same event.
            if (!hasLogger || logger.approveCall("created", 1)) {
                receiver.created();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("started", 1)) {
                receiver.started();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("resumed", 1)) {
                receiver.resumed();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("paused", 1)) {
                receiver.paused();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("stopped", 1)) {
                receiver.stopped();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("destroyed", 1)) {
                receiver.destroyed();
            }
            return;
        }
    }
}
