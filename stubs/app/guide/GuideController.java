// Stand-in for Curtain's guide handle (com.qw.curtain.lib.IGuide; Curtain is not served by the
// registries here), which this tree names app.guide.GuideController: the overlay that
// com.qw.curtain.lib.a_2 puts over the activity. It dims the screen except the highlighted views,
// shows the top view on top, takes all touches, and is removed by dismiss().
package app.guide;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qw.curtain.lib.a_2;

import java.util.Map;

public class GuideController extends FrameLayout {

    private final Map<View, RoundedHighlight> highlights;
    private final a_2.b_2 callback;
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GuideController(Activity activity, Map<View, RoundedHighlight> highlights, int topLayoutId, a_2.b_2 callback) {
        super(activity);
        this.highlights = highlights;
        this.callback = callback;
        dimPaint.setColor(0xAA000000);
        setClickable(true);
        if (topLayoutId != 0) LayoutInflater.from(activity).inflate(topLayoutId, this, true);
    }

    public View findTopView(int id) {
        return findViewById(id);
    }

    public void dismiss() {
        if (getParent() == null) return;
        ((ViewGroup) getParent()).removeView(this);
        if (callback != null) callback.b(this);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        int[] self = new int[2];
        int[] at = new int[2];
        getLocationInWindow(self);
        for (Map.Entry<View, RoundedHighlight> entry : highlights.entrySet()) {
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
