// Stand-in for Curtain's builder (com.qw.curtain.lib.Curtain; Curtain is not served by the registries
// here), with its callback Curtain.CallBack: highlights views, sets the top view and shows the guide
// (a GuideView) over the activity.
package com.qw.curtain.lib;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qw.curtain.lib.shape.RoundShape;

import java.util.LinkedHashMap;
import java.util.Map;

public class Curtain {

    private final Activity activity;
    private final Map<View, RoundShape> highlights = new LinkedHashMap<>();
    private int topLayoutId;
    private CallBack callback;

    public Curtain(Activity activity) {
        this.activity = activity;
    }

    /**
     * Highlights view by its bounds. The flag (follow the view's own background outline) needs no
     * work here: an outline, when wanted, comes through withShape().
     */
    public Curtain with(View view, boolean isAutoAdaptViewBackGround) {
        highlights.put(view, highlights.get(view));
        return this;
    }

    public Curtain withShape(View view, RoundShape shape) {
        highlights.put(view, shape);
        return this;
    }

    public Curtain setTopView(int layoutId) {
        topLayoutId = layoutId;
        return this;
    }

    public Curtain setCallBack(CallBack callback) {
        this.callback = callback;
        return this;
    }

    public void show() {
        GuideView guide = new GuideView(activity, highlights, topLayoutId, callback);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(guide,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (callback != null) callback.onShow(guide);
    }

    public interface CallBack {
        /** The guide is shown. */
        void onShow(IGuide curtain);

        /** The guide was dismissed. */
        void onDismiss(IGuide iGuide);
    }
}
