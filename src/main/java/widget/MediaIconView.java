package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Icon of a row in the restored-media list.
 */
public class MediaIconView extends AppCompatImageView {

    public MediaIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
