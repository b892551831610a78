// Stand-in for Curtain's builder (com.qw.curtain.lib.Curtain; Curtain is not served by the registries
// here), which this tree reaches under the short name com.qw.curtain.lib.a_2, with its callback a_2.b_2.
// Members keep the short names this tree calls them by: k/n = highlight a view (n with an outline),
// h = top view layout, c = callback, i = show over the activity.
package com.qw.curtain.lib;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.Map;

import app.guide.GuideController;
import app.guide.RoundedHighlight;

public class a_2 {

    private final Activity activity;
    private final Map<View, RoundedHighlight> highlights = new LinkedHashMap<>();
    private int topLayoutId;
    private b_2 callback;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    /**
     * Highlights view by its bounds. The flag (follow the view's own background outline) needs no
     * work here: an outline, when wanted, comes through n().
     */
    public a_2 k(View view, boolean autoAdaptBackground) {
        highlights.put(view, highlights.get(view));
        return this;
    }

    public a_2 n(View view, RoundedHighlight shape) {
        highlights.put(view, shape);
        return this;
    }

    public a_2 h(int layoutId) {
        topLayoutId = layoutId;
        return this;
    }

    public a_2 c(b_2 callback) {
        this.callback = callback;
        return this;
    }

    public GuideController i() {
        GuideController guide = new GuideController(activity, highlights, topLayoutId, callback);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(guide,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (callback != null) callback.a(guide);
        return guide;
    }

    public interface b_2 {
        /** The guide is shown. */
        void a(GuideController guide);

        /** The guide was dismissed. */
        void b(GuideController guide);
    }
}
