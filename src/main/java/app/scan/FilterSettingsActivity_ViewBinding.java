/*
 * Wires FilterSettingsActivity to its layout for ButterKnife, which creates this class when the
 * activity calls ButterKnife.bind. The constructor looks up each required view under the given
 * root and casts it into the activity's field. It keeps the raw view and attaches listeners that
 * forward events to the activity. The size field forwards all three text-watcher callbacks, and
 * the checkbox forwards both checked changes and clicks. The other five views forward clicks to
 * onClickGpve. A binding is single-use: after unbind, a second call throws.
 */
package app.scan;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.game.deepsea.restore.utility.R;
import com.suke.widget.SwitchButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds FilterSettingsActivity's fields to views by id and routes their events to its handler methods.
 * unbind reverses every step.
 */
public class FilterSettingsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind nulls it and uses that null to detect a repeated call.
     */
    public FilterSettingsActivity target;

    /**
     * Raw views kept only so unbind can clear the listeners set on them.
     */
    public View boundSwitch;
    public View boundOnlyDisplay;
    public View boundTimeStart;
    public View boundTimeEnd;
    public View boundPhotoLayout;
    public View boundVideoLayout;
    public View boundSizeEdit;
    /**
     * Kept because removeTextChangedListener needs the same instance that was added.
     */
    public TextWatcher sizeTextWatcher;

    @UiThread
    public FilterSettingsActivity_ViewBinding(FilterSettingsActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set,
        // as onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilterSettingsActivity_ViewBinding(final FilterSettingsActivity target, View view) {
        this.target = target;

        View view2;
        // findRequiredView throws with this description if the id is absent under the root.
        // castView does the same if the view is not the expected type.
        view2 = Utils.findRequiredView(view, R.id.a7i, "field 'set_size_gpve', method 'beforeTextChangedGpve', method 'afterTextChangedGpve', and method 'onTextChangedGpve'");
        target.sizeEditView = Utils.castView(view2, R.id.a7i, "field 'set_size_gpve'", EditText.class);
        this.boundSizeEdit = view2;
        // Each callback passes its arguments on unchanged; of the three activity methods, only
        // onTextChangedGpve has a body.
        this.sizeTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChangedGpve(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                target.beforeTextChangedGpve(s, start, count, after);
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.afterTextChangedGpve(s);
            }
        };
        ((TextView) view2).addTextChangedListener(this.sizeTextWatcher);

        view2 = Utils.findRequiredView(view, R.id.di, "field 'a_switch_gpve' and method 'onClickGpve'");
        target.appSwitchView = Utils.castView(view2, R.id.di, "field 'a_switch_gpve'", SwitchButton.class);
        this.boundSwitch = view2;
        // ButterKnife's debouncing listener drops further clicks until it re-enables on a later
        // main-thread pass, so a burst of taps yields one onClickGpve call.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickGpve(view);
            }
        });

        view2 = Utils.findRequiredView(view, R.id.xv, "field 'only_display_gpve', method 'onCheckedChangedGpve', and method 'onClickGpve'");
        target.onlyDisplayView = Utils.castView(view2, R.id.xv, "field 'only_display_gpve'", CheckBox.class);
        this.boundOnlyDisplay = view2;
        ((CompoundButton) view2).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                target.onCheckedChangedGpve(compoundButton, z);
            }
        });
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickGpve(view);
            }
        });

        view2 = Utils.findRequiredView(view, R.id.a53, "field 'time_start_gpve' and method 'onClickGpve'");
        target.timeStartView = Utils.castView(view2, R.id.a53, "field 'time_start_gpve'", EditText.class);
        this.boundTimeStart = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickGpve(view);
            }
        });

        view2 = Utils.findRequiredView(view, R.id.a51, "field 'time_end_gpve' and method 'onClickGpve'");
        target.timeEndView = Utils.castView(view2, R.id.a51, "field 'time_end_gpve'", EditText.class);
        this.boundTimeEnd = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickGpve(view);
            }
        });

        view2 = Utils.findRequiredView(view, R.id.z5, "field 'photo_layout_gpve' and method 'onClickGpve'");
        target.photoLayoutView = Utils.castView(view2, R.id.z5, "field 'photo_layout_gpve'", RelativeLayout.class);
        this.boundPhotoLayout = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickGpve(view);
            }
        });

        view2 = Utils.findRequiredView(view, R.id.a74, "field 'video_layout_gpve' and method 'onClickGpve'");
        target.videoLayoutView = Utils.castView(view2, R.id.a74, "field 'video_layout_gpve'", RelativeLayout.class);
        this.boundVideoLayout = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickGpve(view);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target first marks the binding as cleared before any detaching happens.
        FilterSettingsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            // The activity's view fields are nulled, so code reading them after unbind sees null.
            target.appSwitchView = null;
            target.onlyDisplayView = null;
            target.timeStartView = null;
            target.timeEndView = null;
            target.photoLayoutView = null;
            target.videoLayoutView = null;
            target.sizeEditView = null;

            // The anonymous listeners capture target, so removing them stops the views from
            // holding references back to the activity.
            this.boundSwitch.setOnClickListener(null);
            this.boundSwitch = null;
            ((CompoundButton) this.boundOnlyDisplay).setOnCheckedChangeListener(null);
            this.boundOnlyDisplay.setOnClickListener(null);
            this.boundOnlyDisplay = null;
            this.boundTimeStart.setOnClickListener(null);
            this.boundTimeStart = null;
            this.boundTimeEnd.setOnClickListener(null);
            this.boundTimeEnd = null;
            this.boundPhotoLayout.setOnClickListener(null);
            this.boundPhotoLayout = null;
            this.boundVideoLayout.setOnClickListener(null);
            this.boundVideoLayout = null;
            ((TextView) this.boundSizeEdit).removeTextChangedListener(this.sizeTextWatcher);
            this.sizeTextWatcher = null;
            this.boundSizeEdit = null;
        }
    }
}
