// Stand-in for the Facebook SDK's AccessToken (com.facebook:facebook-core). Facebook sign-in is a
// service that cannot be had here, so there is never a signed-in user.
package com.facebook;

public final class AccessToken {
    private AccessToken() {
    }

    public static AccessToken getCurrentAccessToken() {
        return null;
    }
}
