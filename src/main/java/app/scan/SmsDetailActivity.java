/*
 * onCreate looks up the section and finishes early if it cannot get one. Otherwise it builds a
 * flat list that mixes day-header beans with message beans, sorts it by date and gives it to
 * SmsAdapter. SmsAdapter picks a layout for each item view type. setupActionBar and setupRecycler
 * prepare the custom title bar and the list. setPanelEnabled dims or restores the reRecoveGpve
 * panel.
 */
package app.scan;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.deepsea.restore.utility.R;
import com.game.humpbackwhale.recover.master.GpveModel.GpveBean;
import com.game.humpbackwhale.recover.master.GpveModel.GpveSMSBean;
import com.game.humpbackwhale.recover.master.GpveModel.GpveSMSection;
import com.jaeger.library.StatusBarUtil;

import core.AppDirProvider;

import timeutil.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows one SMS section's messages under date headers. The section comes from a running
 * SmsScanActivity, chosen by the "sectionId" extra.
 */
public class SmsDetailActivity extends AppCompatActivity {
    @BindView(R.id.eh)
    TextView bar_text_gpve;
    @BindView(R.id.zs)
    RelativeLayout reRecoveGpve;
    public RecyclerView recyclerView;
    public SmsAdapter smsAdapter;
    public GpveSMSection section;

    /**
     * When the activity has no support action bar, this returns null and changes nothing. The
     * default back arrow is left untinted.
     */
    public ActionBar setupActionBar(int res) {
        ActionBar ab = getSupportActionBar();

        if (ab != null) {
            ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            ab.setCustomView(res);
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setElevation(0);
        }
        return ab;
    }

    /**
     * Assigns the recyclerView field and also returns it. cache is the number of off-screen item
     * views kept (1 from onCreate).
     */
    public RecyclerView setupRecycler(SmsAdapter smsAdapter, int viewId, int cache) {
        recyclerView = findViewById(viewId);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(cache);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(smsAdapter);
        return recyclerView;
    }

    /**
     * Only the look changes here. Alpha 1 shows the panel fully and 0.1 leaves it faint, while the
     * panel's enabled state and clicks are left as they are.
     */
    public void setPanelEnabled(boolean enabled) {
        if (enabled) {
            reRecoveGpve.setAlpha(1f);
        } else {
            reRecoveGpve.setAlpha(0.1f);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dk);
        setupActionBar(R.layout.e1);
        ButterKnife.bind(this);
        // If the extra is absent, the id is 0.
        long sectionId = getIntent().getLongExtra("sectionId", 0L);
        // Depends on an SmsScanActivity registered under page type 3.
        SmsScanActivity smsScanActivity = (SmsScanActivity) AppDirProvider.getInstance().findActivity(3);
        try {
            section = smsScanActivity.presenter.getSection(sectionId);
        } catch (Exception e) {
            // A lookup failure is logged; with no section there is nothing to show.
            e.printStackTrace();
        }
        // section is still null here both when the lookup threw and when getSection returned null.
        // Finishing before section is used keeps the lines below from dereferencing null.
        if (section == null) {
            finish();
            return;
        }
        bar_text_gpve.setText(section.addressGpve);
        // Keeps a long address on one line.
        bar_text_gpve.setSingleLine(true);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.bb));
        // dateSet holds the day starts that already have a header. This gives each day exactly one
        // header, whatever order filterBeans returns.
        Set<Long> dateSet = new HashSet<>();
        List<GpveSMSBean> totalList = new ArrayList<>();
        // A date header entry precedes the messages of each new date value.
        for (final GpveBean item : smsScanActivity.presenter.filterBeans(section)) {
            // For example, messages at 09:15 and 18:40 on the same day map to the same day start
            // and share one header.
            long millis = TimeUtils.getDayStart(item.dateGpve);

            if (!dateSet.contains(millis)) {
                dateSet.add(millis);
                totalList.add(new GpveSMSBean(millis));
            }
            // The cast needs every bean from filterBeans to be a GpveSMSBean; any other GpveBean
            // throws ClassCastException here.
            totalList.add((GpveSMSBean) item);
        }

        try {
            // Sorts in ascending date order, with null entries first. Collections.sort is stable,
            // so items with equal dates keep the order in which they were added. If sorting
            // throws, the error is logged and the list is shown in insertion order.
            Collections.sort(totalList, new Comparator<GpveSMSBean>() {
                @Override
                public int compare(GpveSMSBean o1, GpveSMSBean o2) {
                    if (o1 == null && o2 == null) {
                        return 0;
                    }

                    if (o1 == null) {
                        return -1;
                    }

                    if (o2 == null) {
                        return 1;
                    }
                    return Long.compare(o1.getDateGpve(), o2.getDateGpve());

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }



        smsAdapter = new SmsAdapter(totalList);
        recyclerView = setupRecycler(smsAdapter, R.id.zr, 1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            finish();
            return true;

        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public class SmsAdapter extends BaseMultiItemQuickAdapter<GpveSMSBean, BaseViewHolder> {
        /**
         * hh is the 12-hour hour, shown with the a marker (for example 06:05 PM). Both formats use
         * the default locale and time zone.
         */
        public SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a");
        public SimpleDateFormat simpleDateFormatTitle = new SimpleDateFormat("yyyy-MM-dd");

        public SmsAdapter(List<GpveSMSBean> data) {
            super(data);
            // Maps item view types to row layouts. Type 3 rows get only a date title; the other
            // types get the message body and a time.
            addItemType(2, R.layout.da);
            addItemType(1, R.layout.d_);
            addItemType(3, R.layout.db);

        }

        @Override
        public void convert(BaseViewHolder helper, final GpveSMSBean item) {
            // format(Object) accepts the date value from getDateGpve as a boxed number of
            // milliseconds.
            if (3 == helper.getItemViewType()) {
                helper.setText(R.id.a52, simpleDateFormatTitle.format(item.getDateGpve()));

            } else {
                helper.setText(R.id.eq, item.getBodyGpve())
                        .setText(R.id.a52, simpleDateFormat.format(item.getDateGpve()));
            }
        }

    }

}
