// Stand-in for the Facebook SDK's GraphRequest (com.facebook:facebook-core). It builds the request
// as given; Facebook's Graph API cannot be reached from here, so executeAsync answers the callback,
// on the main thread, with a response that carries an error and no data.
package com.facebook;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

public final class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final Bundle parameters;
    private final HttpMethod httpMethod;
    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters != null ? parameters : new Bundle();
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    public static GraphRequest newUploadPhotoRequest(AccessToken accessToken, String graphPath, Bitmap image, String caption, Bundle params, Callback callback) {
        Bundle parameters = photoParameters(caption, params);
        parameters.putParcelable("picture", image);
        return new GraphRequest(accessToken, graphPath, parameters, HttpMethod.POST, callback);
    }

    public static GraphRequest newUploadPhotoRequest(AccessToken accessToken, String graphPath, File file, String caption, Bundle params, Callback callback) throws FileNotFoundException {
        Bundle parameters = photoParameters(caption, params);
        parameters.putParcelable("picture", ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        return new GraphRequest(accessToken, graphPath, parameters, HttpMethod.POST, callback);
    }

    public static GraphRequest newUploadPhotoRequest(AccessToken accessToken, String graphPath, Uri photoUri, String caption, Bundle params, Callback callback) throws FileNotFoundException {
        if ("file".equalsIgnoreCase(photoUri.getScheme())) {
            return newUploadPhotoRequest(accessToken, graphPath, new File(photoUri.getPath()), caption, params, callback);
        }
        if (!"content".equalsIgnoreCase(photoUri.getScheme())) {
            // Throws IllegalArgumentException here, where the Facebook SDK throws
            // FacebookException with the same message.
            throw new IllegalArgumentException("The photo Uri must be either a file:// or content:// Uri");
        }
        Bundle parameters = photoParameters(caption, params);
        parameters.putParcelable("picture", photoUri);
        return new GraphRequest(accessToken, graphPath, parameters, HttpMethod.POST, callback);
    }

    private static Bundle photoParameters(String caption, Bundle params) {
        Bundle parameters = new Bundle();
        if (params != null) {
            parameters.putAll(params);
        }
        if (caption != null && !caption.isEmpty()) {
            parameters.putString("caption", caption);
        }
        return parameters;
    }

    public String getGraphPath() {
        return graphPath;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public HttpMethod getHttpMethod() {
        return httpMethod;
    }

    /**
     * Returns nothing here, whereas the SDK's executeAsync returns the GraphRequestAsyncTask that
     * runs the request; the error text depends only on whether an access token was given.
     */
    public void executeAsync() {
        String error = accessToken == null ? "No signed-in Facebook user" : "Facebook's servers cannot be reached";
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onCompleted(new GraphResponse(this, error));
            }
        });
    }
}
