package actionview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Clickable bottom-bar action: its label is the text, its icon is drawn above it (the layout gives
 * both as android:text and android:drawableTop).
 */
public class ActionButton extends AppCompatTextView {

    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setIcon(int drawableRes) {
        setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
    }
}
