package id;

import app.common.MediaScanner;

/**
 * What to do with a copy's new path; a failed copy is ignored.
 */
public abstract class CopyCallback implements MediaScanner.PathCallback {

    @Override
    public void onError(Throwable error) {
    }
}
