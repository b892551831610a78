// Stand-in for com.ruffian.library.widget.RConstraintLayout (RWidgetHelper, not served by the registries
// here): a ConstraintLayout the layouts use; the app sets none of its extra shape attributes from code.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class RConstraintLayout extends ConstraintLayout {

    public RConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
