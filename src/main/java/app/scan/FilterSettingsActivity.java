/*
 * Screen that edits the scan filter held by MediaScanner: a size limit in KB, an app switch, a
 * date window, and the allowed photo and video file types. onCreate binds the views through
 * ButterKnife, then initSettingViews loads the setting object and fills each control from it.
 * After that, every edit writes straight into that same object. The text watcher stores the size
 * and the checkbox toggles the date window. Clicks on the type rows or date fields open a dialog
 * whose positive action stores the choice. Leaving through back or the home arrow sets result code
 * 200.
 */
package app.scan;

import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.game.deepsea.restore.utility.R;
import com.game.humpbackwhale.recover.master.GpveModel.GpveVideoPhotoSettingBean;
import com.jaeger.library.StatusBarUtil;
import com.rey.material.app.DatePickerDialog;
import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;
import com.suke.widget.SwitchButton;

import app.common.MediaScanner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class FilterSettingsActivity extends AppCompatActivity {
    /**
     * Shared by all instances and used both to show dates and to parse what the picker returns.
     * Stored times and field text therefore share the day-only yyyy-MM-dd form in the device's
     * default time zone.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @BindView(R.id.di)
    SwitchButton appSwitchView;

    @BindView(R.id.xv)
    CheckBox onlyDisplayView;
    @BindView(R.id.a53)
    EditText timeStartView;
    @BindView(R.id.a51)
    EditText timeEndView;
    @BindView(R.id.z5)
    RelativeLayout photoLayoutView;
    @BindView(R.id.a74)
    RelativeLayout videoLayoutView;
    @BindView(R.id.a7i)
    EditText sizeEditView;

    /**
     * Assigned in initSettingViews from MediaScanner. Every handler below writes into it and
     * assumes it is non-null, so initSettingViews must run before any of them.
     */
    public GpveVideoPhotoSettingBean settingBean;
    public static GpveVideoPhotoSettingBean getSettingBean(FilterSettingsActivity activity) {
        return activity.settingBean;
    }

    public static SimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.e0);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.bb));
        // Binding must come before initSettingViews, because it attaches the size text watcher and
        // the checkbox listener that the setText and setChecked calls there will trigger.
        ButterKnife.bind(this);
        initSettingViews();
        onPostSetup();
    }

    public final void onPostSetup() {
    }
    public final void initSettingViews() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.ov));
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setElevation(0);
        }
        // Creates the setting on first use so the read on the next line is not null.
        if (MediaScanner.getInstance().getSetting() == null) {
            MediaScanner.getInstance().ensureSetting();
        }
        settingBean = MediaScanner.getInstance().getSetting();
        int sizeKbGpve = settingBean.getSizeKbGpve();
        // A stored -1 is shown as 10. The watcher is already attached, so this setText runs
        // onTextChangedGpve, which writes the shown number back; a stored -1 therefore becomes 10.
        // settingBean must be assigned before this line.
        sizeEditView.setText(sizeKbGpve == -1 ? "10" : Integer.toString(sizeKbGpve));
        settingBean.setChangeGpve(false);
        appSwitchView = findViewById(R.id.di);
        // Writes each toggle straight into the bean.
        appSwitchView.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(com.suke.widget.SwitchButton view, boolean isChecked) {
                if (view instanceof SwitchButton) {
                    FilterSettingsActivity.getSettingBean(FilterSettingsActivity.this).setAppSwitchGpve(isChecked);
                    if (view.isChecked()) {}
                    else {}
                }
            }
        });
        // Set after the listener is attached, so the listener may run and store the same value
        // back.
        appSwitchView.setChecked(settingBean.isAppSwitchGpve());
        onlyDisplayView = findViewById(R.id.xv);
        timeStartView = findViewById(R.id.a53);
        timeEndView = findViewById(R.id.a51);
        onlyDisplayView.setChecked(settingBean.isOnlyDisplayGpve());
        // Only the checked state is applied here. When unchecked, the five views keep the alpha
        // the layout gives them until the checkbox changes.
        if (settingBean.isOnlyDisplayGpve()) {
            findViewById(R.id.xw).setAlpha(1f);
            findViewById(R.id.a53).setAlpha(1f);
            findViewById(R.id.a51).setAlpha(1f);
            findViewById(R.id.a5_).setAlpha(1f);
            findViewById(R.id.l7).setAlpha(1f);
        }
        long timeStart = settingBean.getTimeStartGpve();
        // DateFormat.format accepts a Number as epoch milliseconds, so the stored long is shown as
        // a local calendar day.
        timeStartView.setText(dateFormat.format(timeStart));
        // Not focusable, so a tap does not open the keyboard and instead reaches onClickGpve,
        // which opens the date picker.
        timeStartView.setFocusable(false);
        long timeEnd = settingBean.getTimeEndGpve();
        timeEndView.setText(dateFormat.format(timeEnd));
        timeEndView.setFocusable(false);
    }


    /**
     * Builds a multi-choice dialog for the photo row (R.id.z5), or for the video row for any other
     * id. Types already stored preselect their rows. The positive action replaces the whole set
     * with the checked names upper-cased, so unchecking every item stores an empty set. Cancel
     * leaves the bean untouched.
     */
    public final Dialog.Builder createTypeDialog(final int viewId) {
        String[] allow;
        if (viewId == R.id.z5) {
            allow = new String[]{ "JPG", "JPEG", "PNG", "BMP", "GIF", "TIF", "FIFF" };
        }
        else {
            allow = new String[]{ "MP4", "3GP", "AVI", "MOV" };
        }

        SimpleDialog.Builder builder = new SimpleDialog.Builder(R.style.na) {
            @Override
            public void onPositiveActionClicked(DialogFragment dialog) {
                // getSelectedValues gives the checked labels; null is treated as no selection,
                // which still stores an empty set below.
                CharSequence[] items = getSelectedValues();
                Set<String> stringSet = new HashSet<>();
                if (items != null) {
                    for (int i = 0; i < items.length; i++) {
                        stringSet.add(items[i].toString().toUpperCase());
                        onSelectionChanged(i, true);
                    }
                }
                if (viewId == R.id.z5) {
                    getSettingBean(FilterSettingsActivity.this).setPhotoTypeGpve(stringSet);
                } else {
                    getSettingBean(FilterSettingsActivity.this).setVideoTypeGpve(stringSet);
                }
                dialog.dismiss();
            }

            @Override
            public void onNegativeActionClicked(DialogFragment dialog) {
                Toast.makeText(FilterSettingsActivity.this, "Cancelled", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        };
        Set<String> values;
        if (viewId == R.id.z5) {
            values = settingBean.getPhotoTypeGpve();
        } else {
            values = settingBean.getVideoTypeGpve();
        }
        ArrayList<Integer> indexList = new ArrayList<>();
        // Matching is case-sensitive against the upper-case names above. A null or empty set
        // preselects nothing, and sets written by the positive action always match.
        if (values != null && !values.isEmpty()) {
            for (int i = 0; i < allow.length; i++) {
                if (values.contains(allow[i])) {
                    indexList.add(i);
                }
            }
        }
        // Example: a stored photo set {PNG, GIF} yields indexes [2, 4], the positions of those
        // names in allow.
        int[] indexes = new int[indexList.size()];
        for (int i = 0; i < indexList.size(); i++) {
            indexes[i] = indexList.get(i);
        }
        builder.multiChoiceItems(allow, indexes)
                .title(getResources().getString(R.string.hw))
                .positiveAction(getResources().getString(R.string.hx))
                .negativeAction(getResources().getString(R.string.hv));

        return builder;
    }

    @OnCheckedChanged(R.id.xv)
    public void onCheckedChangedGpve(CompoundButton checkBox, boolean isChecked) {
        // 1 marks the date views active and 0.3 marks them dimmed. The flag itself goes to the
        // bean, and createDateDialog refuses to open while it is off.
        float alpha = onlyDisplayView.isChecked() ? 1f : 0.3f;
        findViewById(R.id.xw).setAlpha(alpha);
        findViewById(R.id.a53).setAlpha(alpha);
        findViewById(R.id.a51).setAlpha(alpha);
        findViewById(R.id.a5_).setAlpha(alpha);
        findViewById(R.id.l7).setAlpha(alpha);
        settingBean.setOnlyDisplayGpve(onlyDisplayView.isChecked());
        if (onlyDisplayView.isChecked()) {}
        else {}
    }

    /**
     * Returns null, so nothing opens, while the date window is off. The end field offers dates up
     * to now and starts on today. The start field offers dates up to the stored end time and
     * starts on it.
     */
    public Dialog.Builder createDateDialog(final int viewId) {
        if (!onlyDisplayView.isChecked()) {
            return null;
        }
        final EditText targetView = viewId == R.id.a53 ? timeStartView : timeEndView;
        long currentDate;
        if (viewId == R.id.a53) {
            currentDate = settingBean.getTimeEndGpve();
        }
        else {
            currentDate = System.currentTimeMillis();
        }
        Dialog.Builder builder = new DatePickerDialog.Builder(R.style.i9) {
            @Override
            public void onPositiveActionClicked(DialogFragment dialog) {
                DatePickerDialog datePickerDialog = (DatePickerDialog) dialog.getDialog();
                String dateString = datePickerDialog.getFormattedDate(dateFormat);
                try {
                    boolean valid = true;
                    // Parsing the formatted string gives local midnight of the picked day, so a
                    // start time covers that whole day from 00:00.
                    Date date = dateFormat.parse(dateString);
                    long milli = date.getTime();
                    if (viewId == R.id.a51) {
                        // move the end date to the last millisecond of that day
                        milli += 86400000L - 1;
                        // Example: a picked day at midnight M becomes M + 86,399,999 ms. It is
                        // rejected only when that is before a start time that has been set, so
                        // start and end may fall on the same day.
                        long timeStart = settingBean.getTimeStartGpve();
                        if (timeStart != -1 && milli < timeStart) {
                            Toast.makeText(FilterSettingsActivity.this, getString(R.string.ic), Toast.LENGTH_SHORT).show();
                            valid = false;
                        }
                    }
                    else {
                        // A start after a set end, or a start in the future, is rejected. When
                        // both apply, only the end toast shows because of the else-if.
                        long timeEnd = settingBean.getTimeEndGpve();
                        if (timeEnd != -1 && milli > timeEnd) {
                            Toast.makeText(FilterSettingsActivity.this, getString(R.string.ib), Toast.LENGTH_SHORT).show();
                            valid = false;
                        }
                        else if (milli > System.currentTimeMillis()) {
                            Toast.makeText(FilterSettingsActivity.this, getString(R.string.ia), Toast.LENGTH_SHORT).show();
                            valid = false;
                        }
                    }
                    // On rejection the bean and field keep their old values, but the dialog still
                    // closes below.
                    if (valid) {
                        if (viewId == R.id.a53) {
                            settingBean.setTimeStartGpve(milli);
                        }
                        else {
                            settingBean.setTimeEndGpve(milli);
                        }
                        targetView.setText(dateString);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }

            @Override
            public void onNegativeActionClicked(DialogFragment dialog) {
                dialog.dismiss();
            }
        }
                .dateRange(0, currentDate)
                .date(currentDate);
        builder.positiveAction(getResources().getString(R.string.c))
                .negativeAction(getResources().getString(R.string.b));
        return builder;
    }

    @OnClick({R.id.a74, R.id.z5, R.id.a51, R.id.a53, R.id.di, R.id.xv})
    public void onClickGpve(View view) {
        Dialog.Builder builder = null;
        switch (view.getId()) {
            case R.id.z5: { // R.id.z5
                builder = createTypeDialog(R.id.z5);
                break;
            }
            case R.id.a74: { // R.id.a74
                builder = createTypeDialog(R.id.a74);
                break;
            }
            case R.id.a53: { // R.id.a53
                builder = createDateDialog(R.id.a53);
                break;
            }
            case R.id.a51: { // R.id.a51
                builder = createDateDialog(R.id.a51);
                break;
            }
        }
        if (builder != null) {
            DialogFragment.newInstance(builder)
                    .show(getSupportFragmentManager(), null);
        }
    }

    @OnTextChanged(value = R.id.a7i, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChangedGpve(Editable editable) {
    }

    @OnTextChanged(value = R.id.a7i, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    public void beforeTextChangedGpve(CharSequence s, int start, int count, int after) {
    }

    @OnTextChanged(value = R.id.a7i, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChangedGpve(CharSequence s, int start, int before, int count) {
        // An empty field, or a number past the int range, leaves the previous size in the bean, so
        // clearing the text does not reset it.
        if (!sizeEditView.getText().toString().equals("")) {
            try {
                settingBean.setSizeKbGpve(Integer.valueOf(sizeEditView.getText().toString()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Result code 200 is set on every exit through back, including the home arrow handled
        // below.
        this.setResult(200);
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home arrow goes through onBackPressed so it sets the same result code.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
