// Stand-in for Curtain's guide overlay (com.qw.curtain.lib.GuideView; Curtain is not served by the
// registries here), the IGuide that Curtain.show() puts over the activity. It dims the screen except
// the highlighted views, shows the top view on top, takes all touches, and is removed by dismissGuide().
package com.qw.curtain.lib;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qw.curtain.lib.shape.RoundShape;

import java.util.Map;

class GuideView extends FrameLayout implements IGuide {

    private final Map<View, RoundShape> highlights;
    private final Curtain.CallBack callback;
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    GuideView(Activity activity, Map<View, RoundShape> highlights, int topLayoutId, Curtain.CallBack callback) {
        super(activity);
        this.highlights = highlights;
        this.callback = callback;
        dimPaint.setColor(0xAA000000);
        setClickable(true);
        if (topLayoutId != 0) LayoutInflater.from(activity).inflate(topLayoutId, this, true);
    }

    @Override
    public <T extends View> T findViewByIdInTopView(int id) {
        return findViewById(id);
    }

    @Override
    public void dismissGuide() {
        if (getParent() == null) return;
        ((ViewGroup) getParent()).removeView(this);
        if (callback != null) callback.onDismiss(this);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        int[] self = new int[2];
        int[] at = new int[2];
        getLocationInWindow(self);
        for (Map.Entry<View, RoundShape> entry : highlights.entrySet()) {
            View view = entry.getKey();
            view.getLocationInWindow(at);
            RectF bounds = new RectF(at[0] - self[0], at[1] - self[1],
                    at[0] - self[0] + view.getWidth(), at[1] - self[1] + view.getHeight());
            if (entry.getValue() != null) entry.getValue().addTo(path, bounds);
            else path.addRect(bounds, Path.Direction.CW);
        }
        canvas.drawPath(path, dimPaint);
        super.dispatchDraw(canvas);
    }
}
