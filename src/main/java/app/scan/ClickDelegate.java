/*
 * Adapts a View click to a ClickTarget: every click on the attached view calls handleClick on the
 * wrapped target.
 */
package app.scan;

import android.view.View;

import app.ui.ClickTarget;

public final class ClickDelegate implements View.OnClickListener {
    public final ClickTarget delegate;
    public ClickDelegate(final ClickTarget delegate) { this.delegate = delegate; }
    @Override
    public final void onClick(final View v) {
        delegate.handleClick();
    }
}
