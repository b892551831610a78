// Stand-in for the Facebook SDK's FacebookSdk (com.facebook:facebook-core). The real SDK is served,
// but it refuses every call until it is initialised with the app's Facebook application id, which
// this project does not have; this stand-in only keeps the settings it is given.
package com.facebook;

public final class FacebookSdk {
    private static volatile boolean autoLogAppEventsEnabled;

    private FacebookSdk() {
    }

    public static void setAutoLogAppEventsEnabled(boolean flag) {
        autoLogAppEventsEnabled = flag;
    }
}
