/*
 * Shows the entries of one call-log section found during a scan. onCreate reads a section id from
 * the launching intent and asks the scan screen registered in AppDirProvider for that section. If
 * there is no such section, it finishes at once. Otherwise the section name and the number of its
 * first entry fill the header, and CallLogAdapter renders each entry of the same list as a row
 * with an icon, a label, a formatted date and, for some types, a duration. ButterKnife.bind runs
 * after setContentView so that the views it binds already exist.
 */
package app.scan;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.deepsea.restore.utility.R;
import com.game.humpbackwhale.recover.master.GpveModel.GpveCalllogsBean;
import com.game.humpbackwhale.recover.master.GpveModel.GpveCalllogsSection;

import com.jaeger.library.StatusBarUtil;

import core.AppDirProvider;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Detail screen for one call-log section, looked up by the "sectionId" extra in the section store
 * of a CallLogScanActivity.
 */
public class CallLogDetailActivity extends AppCompatActivity{
    @BindView(R.id.yx) TextView name_text_gpve;
    @BindView(R.id.yy) TextView num_text_gpve;
    @BindView(R.id.zs) RelativeLayout reRecoveGpve;
    public GpveCalllogsSection sectionGpve;
    public CallLogAdapter adapter;
    public RecyclerView recyclerView;

    /**
     * Finds the list by view id and gives it a vertical LinearLayoutManager and the given adapter,
     * also storing it in the recyclerView field. Fixed size is declared and nested scrolling is
     * turned off. cacheSize sets how many off-screen rows are kept, and onCreate passes 1.
     */
    public RecyclerView setupRecyclerView(CallLogAdapter adapter,int id,int cacheSize) {
        recyclerView = findViewById(id);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(cacheSize);
        recyclerView.setDrawingCacheEnabled(true);

        recyclerView.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setNestedScrollingEnabled(false);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }
    /**
     * Replaces the action bar content with the given custom layout and shows a back arrow tinted
     * with R.color.c8. If the activity has no support action bar, nothing is set and null is
     * returned.
     */
    public ActionBar setupActionBar(int res) {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM); // 显示自定义视图
            supportActionBar.setCustomView(res); // 自定义布局
            supportActionBar.setHomeButtonEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            //设置无阴影
            supportActionBar.setElevation(0);
            Drawable upArrow = getResources().getDrawable(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
            upArrow.setColorFilter(getResources().getColor(R.color.c8), PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }

        return supportActionBar;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ci);
        // 设置标题相关
        this.setupActionBar(R.layout.cj);
        ButterKnife.bind(this);
        // A missing extra gives 0, which is then looked up like any other id.
        long sectionIdGpve = getIntent().getLongExtra("sectionId", 0);
        // Whatever is stored under key 5 is cast to CallLogScanActivity; any other type throws
        // ClassCastException.
        CallLogScanActivity activity = (CallLogScanActivity)AppDirProvider.getInstance().findActivity(5);
        // With no scan page (e.g. after the process was restored) or no such section there is
        // nothing to show.
        sectionGpve = activity == null ? null : activity.presenter.getSection(sectionIdGpve);
        if (sectionGpve == null) {
            finish();
            return;
        }
        name_text_gpve.setText(sectionGpve.nameGpve);
        // The number is read from the first entry, so a found section must hold at least one
        // entry.
        num_text_gpve.setText(sectionGpve.getCopyGpve().get(0).getNumberGpve());
        StatusBarUtil.setColorNoTranslucent(this, this.getResources().getColor(R.color.bb));
        adapter = new CallLogAdapter(sectionGpve.getCopyGpve());
        // The rows are built from the same getCopyGpve list that supplied the header number.
        recyclerView = setupRecyclerView(adapter, R.id.zr,1);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    public class CallLogAdapter extends BaseQuickAdapter<GpveCalllogsBean, BaseViewHolder> {
        /**
         * One formatter per adapter is reused for every row. It uses the default locale and a
         * 12-hour clock with an AM/PM marker.
         */
        public SimpleDateFormat dateFormat = new SimpleDateFormat("MM月 dd,yyyy,hh:mm a");

        public CallLogAdapter(List<GpveCalllogsBean> data) {
            super(R.layout.d8, data);
        }


        @Override
        public void convert(BaseViewHolder helper, GpveCalllogsBean item) {

            // Type 1, type 2 and every other type each get their own icon and label in yw and yz.
            // Type 2 is split again by whether its duration is above zero.
            if (item.getTypeGpve() == 1) {
                helper.setImageResource(R.id.yw, R.drawable.ir);
                helper.setText(R.id.yz, R.string.i5);
            } else if (item.getTypeGpve() == 2) {
                if (item.getDurationGpve() > 0) {
                    helper.setImageResource(R.id.yw, R.drawable.is);
                    helper.setText(R.id.yz, R.string.ma);
                } else {
                    helper.setImageResource(R.id.yw, R.drawable.iu);
                    helper.setText(R.id.yz, R.string.hh);
                }
            } else {
                helper.setImageResource(R.id.yw, R.drawable.it);
                helper.setText(R.id.yz, R.string.kk);
            }
            helper.setText(R.id.z0, dateFormat.format(item.getDateGpve()));

            // Worked example: 3725 s gives 1 hour, leaving 125, then 2 min, leaving 5, so the text
            // is "1 hour 2 min 5 sec". Zero parts are left out, and a duration of 0 or less leaves
            // yv empty, also in a recycled row.
            helper.setText(R.id.yv, "");
            int secs = item.getDurationGpve();
            if (secs > 0) {
                int hours = 0;
                int minutes = 0;
                if (secs >= 3600) {
                    hours = secs / 3600;
                    secs -= hours * 3600;
                }

                if (secs >= 60) {
                    minutes = secs / 60;
                    secs -= minutes * 60;
                }

                StringBuffer sBuffer = new StringBuffer();
                if (hours > 0) {
                    sBuffer.append(hours).append(" hour ");
                }

                if (minutes > 0) {
                    sBuffer.append(minutes).append(" min ");
                }

                if (secs > 0) {
                    sBuffer.append(secs).append(" sec");
                }

                // Type 3 entries get no duration text even when the duration is positive, so yv
                // stays cleared for them.
                if (item.getTypeGpve() != 3) {
                    helper.setText(R.id.yv, sBuffer.toString());
                }

            }
            StringBuilder builder = new StringBuilder("typeGpve = ");
            builder.append(item.getTypeGpve()).append(" duration=").append(item.getDurationGpve());
        }
    }
}
