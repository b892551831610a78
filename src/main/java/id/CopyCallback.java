package id;

import app.common.MediaScanner;

/**
 * Keeps the outcome of a copy: the new path, or the error.
 */
public class CopyCallback implements MediaScanner.PathCallback {

    public String path;
    public Throwable error;

    @Override
    public void onPath(String path) {
        this.path = path;
    }

    @Override
    public void onError(Throwable error) {
        this.error = error;
    }
}
