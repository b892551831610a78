package app.scan;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;
import java.util.List;

import app.purchase.PurchaseManager;
import testing.Ui;

/**
 * Tests only: a content provider that answers fixed rows for an authority, and the steps the SMS,
 * contacts and call-log pages share in their tests (start by intent, wait for the loader's thread,
 * read the list's rows).
 */
final class RecoverPages {
    private RecoverPages() {
    }

    static void provide(String authority, String[] columns, Object[]... rows) {
        ShadowContentResolver.registerProviderInternal(authority, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
                MatrixCursor cursor = new MatrixCursor(columns);
                for (Object[] row : rows) {
                    cursor.addRow(row);
                }
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
    }

    /** Starts the page by its intent and waits until its loader has filled the list or emptied it. */
    static <A extends BaseRecoverActivity> A open(Class<A> page) {
        A activity = Robolectric.buildActivity(page, new Intent(RuntimeEnvironment.getApplication(), page)).setup().get();
        Ui.waitFor(() -> activity.sectionAdapter.getItemCount() > 0 || activity.rc_list_gpve.getVisibility() == View.INVISIBLE);
        Ui.idle();
        return activity;
    }

    /** Buys the data purchase through the app's own billing path (the billing client must be paid). */
    static void buyData(android.app.Activity activity) {
        PurchaseManager.getInstance().launchPurchase(activity, "recover_photo_video");
        Ui.idle();
    }

    static List<View> rows(RecyclerView list) {
        Ui.idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }
}
