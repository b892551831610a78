package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Thumbnail of a scan-result or recovered-media item.
 */
public class ThumbView extends AppCompatImageView {

    public ThumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
