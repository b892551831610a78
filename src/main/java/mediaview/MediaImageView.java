package mediaview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image shown in the media preview dialog.
 */
public class MediaImageView extends AppCompatImageView {

    public MediaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
