package empty;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Placeholder shown in place of a list while the list is empty; its message and picture come from
 * the layout (android:text, android:drawableTop).
 */
public class EmptyStateView extends AppCompatTextView {

    public EmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
