package app.share.photo;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.internal.m0_2;

import java.io.File;
import java.io.FileNotFoundException;

@h5.a_2
public abstract class PhotoShare {
    public static final String PHOTOS_PATH = "me/photos";

    public static void shareBitmap(String caption, Bitmap bitmap, Bundle bundle, GraphRequest.Callback callback) {
        GraphRequest.newUploadPhotoRequest(AccessToken.getCurrentAccessToken(), PHOTOS_PATH, bitmap, caption, bundle, callback).i();
    }

    public static void shareUri(String caption, Uri uri, Bundle bundle, GraphRequest.Callback callback) throws FileNotFoundException {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (m0_2.Y(uri) || m0_2.V(uri)) {
            GraphRequest.newUploadPhotoRequest(accessToken, PHOTOS_PATH, uri, caption, bundle, callback).i();
            return;
        }
        // Other URIs are posted by their address
        Bundle params = new Bundle();
        if (bundle != null) {
            params.putAll(bundle);
        }
        params.putString("url", uri.toString());
        if (caption != null && !caption.isEmpty()) {
            params.putString("caption", caption);
        }
        new GraphRequest(accessToken, PHOTOS_PATH, params, HttpMethod.POST, callback).i();
    }

    public static void shareFile(String caption, File file, Bundle bundle, GraphRequest.Callback callback) throws FileNotFoundException {
        GraphRequest.newUploadPhotoRequest(AccessToken.getCurrentAccessToken(), PHOTOS_PATH, file, caption, bundle, callback).i();
    }
}
