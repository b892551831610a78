/*
 * onCreate reads a "sectionId" extra and asks the contact scan screen's presenter for that
 * section. It puts the section's name in the custom action-bar title and hands the section's copy
 * list to ContactAdapter, which fills one row per entry with its phone number. The up button
 * finishes the screen.
 */
package app.scan;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.deepsea.restore.utility.R;
import com.game.humpbackwhale.recover.master.GpveModel.GpveContactsBean;
import com.game.humpbackwhale.recover.master.GpveModel.GpveContactsSection;
import com.jaeger.library.StatusBarUtil;

import core.AppDirProvider;

import java.util.List;

/**
 * Lists the phone numbers of one contact section. The section comes from a ContactScanActivity
 * registered as page type 4.
 */
public class ContactDetailActivity extends AppCompatActivity {
    @BindView(R.id.yx)
    TextView name_text_gpve;
    @BindView(R.id.zs)
    RelativeLayout reRecoveGpve;
    public RecyclerView recyclerView;
    public ContactAdapter contactAdapter;
    public GpveContactsSection section;

    /**
     * Replaces the default title with the custom view res and tints the AppCompat back arrow with
     * color c8. When the activity has no support action bar, nothing changes and null is returned.
     */
    public ActionBar setupActionBar(int res) {
        ActionBar ab = getSupportActionBar();

        if (ab != null) {
            ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            ab.setCustomView(res);
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setElevation(0);
            Drawable upArrow = getResources().getDrawable(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
            upArrow.setColorFilter(getResources().getColor(R.color.c8), PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(upArrow);

        }
        return ab;
    }

    /**
     * Assigns the recyclerView field and also returns it. cache sets how many off-screen item
     * views are kept (onCreate passes 1). Nested scrolling is turned off and a vertical
     * LinearLayoutManager lays out the rows.
     */
    public RecyclerView setupRecycler(ContactAdapter contactAdapter, int viewId, int cache) {
        recyclerView = findViewById(viewId);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(cache);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(contactAdapter);
        return recyclerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cl);
        setupActionBar(R.layout.cj);

        // Binding must come after setContentView so that name_text_gpve and reRecoveGpve exist in
        // the inflated layout. name_text_gpve is used a few lines below.
        ButterKnife.bind(this);
        // If the extra is absent, the id is 0.
        long sectionId = getIntent().getLongExtra("sectionId", 0L);
        // The cast needs the activity that AppDirProvider returns for type 4 to be a
        // ContactScanActivity.
        ContactScanActivity contactScanActivity = (ContactScanActivity) AppDirProvider.getInstance().findActivity(4);
        section = contactScanActivity.presenter.getSection(sectionId);
        name_text_gpve.setText(section.nameGpve);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.bb));
        // One list row is shown for each entry that getCopyGpve returns.
        contactAdapter = new ContactAdapter(section.getCopyGpve());
        recyclerView = setupRecycler(contactAdapter, R.id.zr, 1);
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

    /**
     * This is an inner class, so each adapter keeps a reference to its activity. Every row uses
     * layout d9, and only the yz text is set.
     */
    public class ContactAdapter extends BaseQuickAdapter<GpveContactsBean, BaseViewHolder> {

        public ContactAdapter(List<GpveContactsBean> data) {
            super(R.layout.d9, data);
        }

        @Override
        public void convert(BaseViewHolder helper, GpveContactsBean item) {
            helper.setText(R.id.yz, item.getPhone_numberGpve());
        }
    }

}
