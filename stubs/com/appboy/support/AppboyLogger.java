/*
 * Stand-in for the Braze SDK's logger (old com.appboy API, not served by any registry): the level is ignored.
 */
package com.appboy.support;

public class AppboyLogger {
    public static void setLogLevel(int level) {
    }
}
