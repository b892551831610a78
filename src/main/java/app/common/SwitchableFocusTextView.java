package app.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * An AppCompat wrapper of TextView which can be used to enable or disable the standard Android focus system.
 */
public class SwitchableFocusTextView extends AppCompatTextView {

    /**
     * Starts false, so isFocused() reports true until enableSystemFocus() is called.
     */
    public boolean systemFocusEnabled = false;

    public SwitchableFocusTextView(Context context) {
        super(context);
    }

    public SwitchableFocusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchableFocusTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void disableSystemFocus() {
        this.systemFocusEnabled = false;
    }

    public void enableSystemFocus() {
        this.systemFocusEnabled = true;
    }

    /**
     * While system focus is disabled, the view always reports itself focused, whatever the real
     * focus state is.
     */
    @Override
    public boolean isFocused() {
        if (systemFocusEnabled)
            return super.isFocused();
        else
            return true;   // manually bypass Android focus system
    }

    /**
     * Switches back to real focus before detaching. Reattaching does not disable it again, so a
     * reused view must call disableSystemFocus() itself.
     */
    @Override
    public void onDetachedFromWindow() {
        // Restore to Android default behavior
        enableSystemFocus();
        super.onDetachedFromWindow();
    }
}
