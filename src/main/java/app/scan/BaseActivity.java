package app.scan;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the scan and recovered-files screens: puts a custom layout into the action bar.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Shows only the custom view, with the up arrow and no shadow. Returns null when the theme has
     * no action bar.
     */
    public ActionBar setCustomActionBar(int layoutId) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(layoutId);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setElevation(0f);
        }
        return actionBar;
    }

    public void setContentLayout(int layoutId) {
        setCustomActionBar(layoutId);
    }
}
