/*
 * Posts photos to the current user's photos edge with the current access token; each request runs
 * asynchronously and reports to the caller's callback. Bitmaps, files and file or content URIs are
 * uploaded as data through newUploadPhotoRequest, while any other URI is sent as a plain POST
 * whose "url" parameter carries the address.
 */
package app.share.photo;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.internal.Utility;

import java.io.File;
import java.io.FileNotFoundException;

@com.facebook.internal.instrument.crashshield.AutoHandleExceptions
public abstract class PhotoShare {
    public static final String PHOTOS_PATH = "me/photos";

    public static void shareBitmap(String caption, Bitmap bitmap, Bundle bundle, GraphRequest.Callback callback) {
        // The call returns at once; the result arrives only through callback.
        GraphRequest.newUploadPhotoRequest(AccessToken.getCurrentAccessToken(), PHOTOS_PATH, bitmap, caption, bundle, callback).executeAsync();
    }

    public static void shareUri(String caption, Uri uri, Bundle bundle, GraphRequest.Callback callback) throws FileNotFoundException {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Only file and content schemes take the upload path; every other scheme falls through to
        // the address post.
        if (Utility.isFileUri(uri) || Utility.isContentUri(uri)) {
            GraphRequest.newUploadPhotoRequest(accessToken, PHOTOS_PATH, uri, caption, bundle, callback).executeAsync();
            return;
        }
        // Other URIs are posted by their address
        Bundle params = new Bundle();
        if (bundle != null) {
            params.putAll(bundle);
        }
        params.putString("url", uri.toString());
        // An empty caption is left out instead of being sent as an empty value.
        if (caption != null && !caption.isEmpty()) {
            params.putString("caption", caption);
        }
        new GraphRequest(accessToken, PHOTOS_PATH, params, HttpMethod.POST, callback).executeAsync();
    }

    public static void shareFile(String caption, File file, Bundle bundle, GraphRequest.Callback callback) throws FileNotFoundException {
        GraphRequest.newUploadPhotoRequest(AccessToken.getCurrentAccessToken(), PHOTOS_PATH, file, caption, bundle, callback).executeAsync();
    }
}
