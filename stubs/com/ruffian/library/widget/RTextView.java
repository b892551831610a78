// Stand-in for com.ruffian.library.widget.RTextView (RWidgetHelper, not served by the registries here):
// a TextView the layouts use; the app sets none of its extra shape attributes from code.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RTextView extends AppCompatTextView {

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
