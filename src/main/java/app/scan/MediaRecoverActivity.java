/*
 * Shows a swipeable pager whose first page is photo recovery and whose second is video recovery. A
 * static launcher rate-limits opening the screen and sends a type extra that onCreate keeps in
 * recoverType. onCreate binds views before it builds the pager, because the pager field is null
 * until it is bound.
 */
package app.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.game.deepsea.restore.utility.R;
import com.game.humpbackwhale.recover.master.GpveAdaper.GpveMyPagerAdapter;
import com.game.humpbackwhale.recover.master.GpveFragment.GpveRecPhotoFragment;
import com.game.humpbackwhale.recover.master.GpveFragment.GpveRecVideoFragment;
import com.google.android.material.tabs.TabLayout;

import app.common.UiUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import throttle.ClickThrottle;

public class MediaRecoverActivity extends BaseActivity {
    public int recoverType;
    @BindView(R.id.a76)
    ViewPager viewpagerGpve;
    @BindView(R.id.a3t)
    TabLayout tablayoutGpve;

    /**
     * Checks key "V" against a 1000 ms span. If throttled, only a toast appears. Otherwise mark
     * records this launch under the same key, so a second tap inside the span is refused.
     */
    public static void launch(Context context) {
        if (ClickThrottle.isThrottled(TimeUnit.MILLISECONDS, 1000L, "V")) {
            ToastUtils.showLong("Please wait...");
            return;
        }
        ClickThrottle.mark("V");
        Intent intent = new Intent(context, MediaRecoverActivity.class);
        // Type 1 marks starts made through launch; other starts read the default 0 in onCreate.
        intent.putExtra("typeGpve", 1);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cb);
        initPlaceholder();
        bindViews();
        setupViewPager();
        Intent intent = getIntent();
        recoverType = intent.getIntExtra("typeGpve", 0);
    }

    public final void initPlaceholder() {
    }

    public final void setupViewPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new GpveRecPhotoFragment());
        fragments.add(new GpveRecVideoFragment());
        GpveMyPagerAdapter pagerAdapter = new GpveMyPagerAdapter(this.getSupportFragmentManager(), 0);
        // Page order follows list order, so setCurrentItem(0) opens on photos.
        pagerAdapter.fragments = fragments;
        viewpagerGpve.setAdapter(pagerAdapter);
        viewpagerGpve.setCurrentItem(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void bindViews() {
        setContentLayout(R.layout.c4);
        // Binding follows the layout call because ButterKnife's required-view lookups fail on ids
        // that are not yet inflated.
        ButterKnife.bind(this);
    }


    public void clearCacheInBackground() {
        UiUtils.getWorker().execute(new ScanTask<String>() {

            @Override
            public void run() {
                // Glide forbids clearing its disk cache on the main thread, which is why this runs
                // inside the worker task.
                Glide.get(MediaRecoverActivity.this).clearDiskCache();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The home (up) button closes the screen; any other item goes to the superclass.
        if (i == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
