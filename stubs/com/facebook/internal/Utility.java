// Stand-in for the Facebook SDK's internal Utility (com.facebook:facebook-core): the two URI checks
// the project calls.
package com.facebook.internal;

import android.net.Uri;

public final class Utility {
    private Utility() {
    }

    public static boolean isFileUri(Uri uri) {
        return uri != null && "file".equalsIgnoreCase(uri.getScheme());
    }

    public static boolean isContentUri(Uri uri) {
        return uri != null && "content".equalsIgnoreCase(uri.getScheme());
    }
}
