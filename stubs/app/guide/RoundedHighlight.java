// Stand-in for Curtain's rounded highlight shape (com.qw.curtain.lib.shape.RoundShape; Curtain is not
// served by the registries here), which this tree names app.guide.RoundedHighlight: the outline cut out
// of the guide's dim layer around a highlighted view.
package app.guide;

import android.graphics.Path;
import android.graphics.RectF;

public class RoundedHighlight {

    private final float radius;

    /** radius: corner radius in pixels. */
    public RoundedHighlight(int radius) {
        this.radius = radius;
    }

    void addTo(Path path, RectF bounds) {
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }
}
