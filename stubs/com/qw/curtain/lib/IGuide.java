// Stand-in for Curtain's guide handle (com.qw.curtain.lib.IGuide; Curtain is not served by the
// registries here): what a Curtain.CallBack is given to reach the shown guide.
package com.qw.curtain.lib;

import android.view.View;

public interface IGuide {

    /** The view with this id in the guide's top view. */
    <T extends View> T findViewByIdInTopView(int id);

    /** Removes the guide. */
    void dismissGuide();
}
