/*
 * Runs a media scan on top of ScanActivity and hands each MediaFile the scan view model publishes
 * to a recoverer. onCreate sets layout cd, runs ScanActivity's init steps and registers itself as
 * scan callback. It then gets a GpveScanMediaViewModel scoped to this activity and creates a
 * RecycleBinRecoverer. Every MediaFile emitted by getMediaFileData goes to recover, with this
 * activity as listener. Recovery results and errors are printed to standard output, and onAdShow
 * reveals and loads a native ad.
 */
package app.scan;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.game.deepsea.restore.utility.R;
import com.game.humpbackwhale.recover.master.GpveActivity.GpveScanMedia.GpveScanMediaViewModel;
import com.game.humpbackwhale.recover.master.GpveModel.GpveAdBean;
import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;
import com.game.humpbackwhale.recover.master.GpveUtil.GpveAds.GpveAdsManager;

import app.ads.AdPlacement;
import app.ads.FileRecovery;
import app.ads.RecycleBinRecoverer;
import app.common.EventLogger;
import media.MediaFile;
import ads.NativeAdView;

public class ScanMediaActivity extends ScanActivity implements ScanActivity.ScanCallback, FileRecovery.Listener {
    /**
     * Set in onCreate and read from the observer through getPresenter.
     */
    public FileRecovery.Recoverer presenter;

    public GpveScanMediaViewModel viewModel;

    /**
     * Static accessor that the anonymous observer uses to reach the field.
     */
    public static FileRecovery.Recoverer getPresenter(ScanMediaActivity scanMediaActivity) {
        return scanMediaActivity.presenter;
    }

    private void showNativeAd() {
        // The a0v container is made visible before the ad loads into it. Its impression callback
        // logs an ad_show event.
        final NativeAdView nativeAdView = findViewById(R.id.a0v);
        nativeAdView.setVisibility(View.VISIBLE);

        GpveAdsManager adsManager = GpveAdsManager.getInstance(this);
        GpveAdBean data = adsManager.resolveAdBean("YOUR_NATIVE_AD_UNIT_ID", AdPlacement.NATIVE_GPVE.getKey(), 1);
        adsManager.loadNativeAd(nativeAdView, data, new GpveAdsManager.NativeImpressionCallback() {
            @Override
            public void onImpression() {
                EventLogger.logRestoreEventPair(ScanMediaActivity.this, "ad_show", "native", "ad_scan");
            }
        });

    }

    @Override
    public void onError(Throwable throwable) {
        System.out.println("throwable = " + throwable.toString());
    }

    @Override
    public String getFileName() {
        return GpveControllerModel.startScanFileGpve;
    }

    @Override
    public void onRecovered(MediaFile bean) {
        System.out.println("bean111 = " + bean);
    }

    @Override
    public void onAdShow() {
        // showNativeAd changes view visibility, so it is posted to the UI thread. runOnUiThread
        // runs the code at once if already on that thread.
        runOnUiThread(() -> {
            showNativeAd();
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cd);
        initToolbar();
        initViewPager();
        initProgressBar();
        initClickListeners();
        initScan();
        setScanCallback(this);
        // ViewModelProvider with this activity as owner returns the same view model across
        // configuration changes. observe(this) delivers only while the activity is at least
        // started and detaches the observer on destroy.
        viewModel = new ViewModelProvider(this).get(GpveScanMediaViewModel.class);
        // The recoverer is created before observing, so the first delivery already finds presenter
        // set.
        presenter = new RecycleBinRecoverer(this);
        viewModel.getMediaFileData()
                .observe(this, new Observer<MediaFile>() {
                    @Override
                    public void onChanged(MediaFile mediaFileList) {
                        getPresenter(ScanMediaActivity.this).recover(ScanMediaActivity.this, mediaFileList);
                    }
                });

    }


}
