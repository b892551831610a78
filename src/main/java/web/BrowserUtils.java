package web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import core.AppContext;

public class BrowserUtils {

    /**
     * Opens the URL in the app that handles it (a browser, or the store for a store link), in a
     * new task since it starts from the application context. Nothing opens when no app handles it.
     */
    public static void openUrl(String url) {
        Context context = AppContext.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
