// Stand-in for Curtain's rounded highlight shape (com.qw.curtain.lib.shape.RoundShape; Curtain is not
// served by the registries here): the outline cut out of the guide's dim layer around a highlighted view.
package com.qw.curtain.lib.shape;

import android.graphics.Path;
import android.graphics.RectF;

public class RoundShape {

    private final float radius;

    /** radius: corner radius in pixels. */
    public RoundShape(float radius) {
        this.radius = radius;
    }

    /** Adds the rounded outline of bounds to path. */
    public void addTo(Path path, RectF bounds) {
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }
}
