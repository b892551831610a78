package builder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Base of the dialog builders. The constructor runs initViews, so the views exist as soon as the
 * builder does; show() makes the dialog with create() and shows rootView in it.
 */
public abstract class DialogBuilder<D extends AppCompatDialog> {
    public Context context;
    public int themeResId;
    public View rootView;
    public D dialog;

    /**
     * Uses the context's default dialog theme.
     */
    public DialogBuilder(@NonNull Context context) {
        this(context, 0);
    }

    public DialogBuilder(@NonNull Context context, @StyleRes int themeResId) {
        this.context = context;
        this.themeResId = themeResId;
        initViews();
    }

    public abstract void initViews();

    @NonNull
    public abstract D create();

    public void setContentLayout(@LayoutRes int layoutId) {
        rootView = LayoutInflater.from(context).inflate(layoutId, null);
    }

    public D show() {
        dialog = create();
        dialog.setContentView(rootView);
        dialog.show();
        return dialog;
    }
}
