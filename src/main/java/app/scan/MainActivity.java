/*
 * Runs the home screen. It checks stored subscription flags and may show an upgrade popup, loads
 * interstitial and native ads, and sends every bound tile tap through onBinClick after a
 * storage-permission gate. Billing query results reach handlePurchases, which writes flags to
 * vipStore that later taps read. A time-driven repair counter lives in CacheStore under
 * RepairSize, RepairProgress and endTime. refreshRepairStatus starts a Handler loop while an
 * upload is pending, each tick grows the size and broadcasts updateRepair, and onDestroy stamps
 * endTime so the next start can add the minutes spent away.
 */
package app.scan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.FacebookSdk;
import com.game.deepsea.restore.utility.R;
import com.game.humpbackwhale.recover.master.GpveDialog.GpveVipDialog;
import com.game.humpbackwhale.recover.master.GpveModel.GpveAdBean;
import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;
import com.game.humpbackwhale.recover.master.GpveUtil.GpveAds.GpveAdsManager;
import com.jaeger.library.StatusBarUtil;

import app.ads.AdPlacement;

import app.purchase.PurchaseManager;
import app.purchase.SubscriptionStore;

import app.common.DialogManager;
import app.common.EventLogger;
import app.common.SdCardLocator;
import app.common.StoragePermissionHelper;

import core.AppDirProvider;
import listhost.ClickListener;
import app.service.FreeVersionHelper;

import app.document.ScanDocumentActivity;

import app.login.LoginActivity;

import storage.CacheStore;

import com.qw.curtain.lib.Curtain;
import com.qw.curtain.lib.IGuide;
import com.qw.curtain.lib.shape.RoundShape;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registers itself as the listener of the upgrade popup it builds in onCreate.
 */
public class MainActivity extends AppCompatActivity implements GpveVipDialog.OnVipActionListener {
    public static final int REQUEST_CODE = 1;
    public static final String TAG = "X";
    /**
     * Each of these arrays pairs a mail app package name with the class name of its compose
     * activity.
     */
    public static final String[] EMAIL_COMPOSE_ACTIVITIES = {"com.android.email", "com.android.email.activity.MessageCompose"};
    public static final String[] KINGSOFT_COMPOSE_ACTIVITIES = { "com.android.email", "com.kingsoft.mail.compose.ComposeActivity"};
    public static final String[] SAMSUNG_COMPOSE_ACTIVITIES = { "com.samsung.android.email.provider", "com.samsung.android.email.composer.activity.MessageCompose"};
    @BindView(R.id.llFile_Gpve)
    RelativeLayout llFile_Gpve;
    @BindView(R.id.ll_calllog_Gpve)
    RelativeLayout ll_calllog_Gpve;
    @BindView(R.id.ll_document_Gpve)
    RelativeLayout ll_document_Gpve;
    @BindView(R.id.ll_contacts_Gpve)
    RelativeLayout ll_contacts_Gpve;
    @BindView(R.id.im_user_Gpve)
    ImageView im_user_Gpve;
    @BindView(R.id.im_document_Gpve)
    ImageView im_document_Gpve;
    @BindView(R.id.im_call_Gpve)
    ImageView im_call_Gpve;
    @BindView(R.id.tv_sdcard_Gpve)
    RelativeLayout tv_sdcard_Gpve;
    @BindView(R.id.tv_whatsapp_text_gpve)
    TextView tv_whatsapp_text_gpve;
    @BindView(R.id.main_personal)
    ImageView main_personal;
    @BindView(R.id.recycle_bin)
    LinearLayout recycle_bin;
    @BindView(R.id.tv_login)
    TextView loginTv;
    /**
     * Static so start() can set it before an instance exists; onCreate reads it, and the value
     * carries over to later instances until start() sets it again.
     */
    public static boolean showVipDialog = true;
    public SubscriptionStore vipStore;
    public final Handler handler = new Handler();
    /**
     * Holds the one posted repair tick. startRepairTimer removes it before posting a new one, and
     * accumulateRepairProgress posts the same object again.
     */
    public Runnable repairTimerTask = null;
    public AppDirProvider serviceManager;
    public GpveAdBean insertAd;
    public GpveAdsManager adsManager;
    public String paymentSource = "GooglePlay";

    /**
     * REORDER_TO_FRONT brings a running instance forward instead of creating one, so onCreate, and
     * with it the showVipDialog check, runs only for a new instance. NEW_TASK lets a context that
     * isn't an activity start it.
     */
    public static void start(Context context, boolean show) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        showVipDialog = show;
        context.startActivity(intent);

    }

    public LocalBroadcastManager localBroadcastManager;

    @RequiresApi(api = 21)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.currentTimeMillis();
        setContentView(R.layout.c8);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.bb));
        ButterKnife.bind(this);
        adsManager = GpveAdsManager.getInstance(this);
        // Puts a placeholder in the native ad container first; loadNativeAd at the end of onCreate
        // fills the same container.
        adsManager.addNoAdsPlaceholder(this, findViewById(R.id.nativeAdViewWarp));

        vipStore = SubscriptionStore.getInstance(this);
        // The billing query reports through handlePurchases, while the popup check just below
        // reads vipStore as it stands when that line runs.
        refreshPurchases();
        registerReceivers();
        // The popup shows only when neither the trial nor the annual flag is set and showVipDialog
        // is true; back and outside touches can't close it.
        if (!vipStore.isSubsAnnual() && !vipStore.isSubsFree())
            if (showVipDialog) {
                GpveVipDialog gpveDialog = new GpveVipDialog(this, this, "openPurGpve");
                XPopup.Builder builder = new XPopup.Builder(MainActivity.this);
                PopupInfo options = builder.popupInfo;
                options.autoDismiss = Boolean.TRUE;
                options.dismissOnBackPressed = options.dismissOnTouchOutside = Boolean.FALSE;
                gpveDialog.popupInfo = options;
                gpveDialog.setOnVipActionListener(this);
                gpveDialog.show();
            }
        //添加测试模式，和真正购买的模式区分开。
        GpveControllerModel.setTestGpve(false);
        serviceManager = AppDirProvider.getInstance();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
            actionBar.setElevation(0);
        }
        // These calls come after ButterKnife.bind because refreshRepairStatus and
        // updateLoginVisibility write to bound views.
        loadInsertAd();
        refreshRepairStatus();
        initFacebookSdk();
        updateLoginVisibility();
        loadNativeAd();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated only while the clock is before a fixed epoch-millisecond cut-off;
        // after it the menu stays empty.
        long currentTime = System.currentTimeMillis();
        // 设置目标时间
        long targetTime = 1688270400000L;
        // 比较时间
        if (currentTime < targetTime) {
            // 当前时间在目标时间之前
            getMenuInflater().inflate(R.menu.d, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The single menu item opens login with request code 201, the code onActivityResult
            // handles.
            case R.id.apk: {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("from", MainActivity.class.getName());
                startActivityForResult(intent, 201);
                return true;
            }
            default:

        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Returns true when storage permissions are already held. Otherwise it starts a request and
     * returns false. On grant, only the file and SD card tiles are clicked again automatically, so
     * any other tap must be repeated. On denial, a dialog offers to ask again.
     */
    public final boolean checkStoragePermission(View view) {
        if (!StoragePermissionHelper.hasStoragePermissions(MainActivity.this)) {
            StoragePermissionHelper.requestStoragePermissions(this,
                new StoragePermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions) {
                        if (view.getId() == R.id.llFile_Gpve ||
                            view.getId() == R.id.tv_sdcard_Gpve) {
                            view.performClick();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean foreverReject) {
                        showRecoverDialog(view);
                    }
                });
            return false;
        }
        return true;
    }

    @OnClick({R.id.whatsapp_text_home, R.id.recycle_bin, R.id.ll_calllog_Gpve, R.id.ll_document_Gpve, R.id.llFile_Gpve, R.id.ll_contacts_Gpve, R.id.tv_sdcard_Gpve, R.id.main_personal, R.id.tv_login})
    public void onBinClick(View view) {
        if (!checkStoragePermission(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_login: {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("from", MainActivity.class.getName());
                startActivityForResult(intent, 201);
            }
            break;
            case R.id.main_personal: {
                HomeActivity.start(this);
                EventLogger.logRestoreEvent(MainActivity.this,"main_click","main_personal");
            }
            break;
            case R.id.recycle_bin: {
                EventLogger.logRestoreEvent(MainActivity.this, "main_click","main_recycle_bin");
                MediaRestoreActivity.start(this);
            }
            break;
            case R.id.ll_calllog_Gpve: {
                // Purchases are re-queried, but the flags are read right away, so they hold
                // whatever handlePurchases has stored so far. Trial users, subscribers and test
                // mode get the refund dialog; everyone else gets a toast and the upgrade dialog.
                refreshPurchases();
                if (vipStore.isSubsFree() || vipStore.isSubsAnnual() || GpveControllerModel.isTestGpve()) {
                    DialogManager.getInstance().showRefundDialog(this);
                } else {
                    ToastUtils.showLong(getString(R.string.nr));
                    DialogManager.getInstance().showVipDialog(this, this, "refundPurGpve");
                }
                EventLogger.logEvent(MainActivity.this, "main_fast_refund");
                EventLogger.logRestoreEvent(this, "main_click","main_fast_refund");
            }
            break;
            case R.id.ll_contacts_Gpve:
                FreeVersionHelper.open();
                EventLogger.logEvent(this, "main_free_version");
                EventLogger.logRestoreEvent(MainActivity.this, "main_click","main_free_version");
                break;
            case R.id.ll_document_Gpve:
                com.blankj.utilcode.util.ActivityUtils.startActivity(new Intent(this, ScanDocumentActivity.class));
                EventLogger.logEvent(MainActivity.this, "main_document_app");
                EventLogger.logRestoreEvent(this, "main_click","main_document_app");
                break;
            case R.id.llFile_Gpve:
                openScreenOnce(ScanMediaActivity.class);
                EventLogger.logEvent(MainActivity.this, "main_media_gallery");
                EventLogger.logRestoreEvent(MainActivity.this,"main_click","main_media_gallery");
                break;
            case R.id.tv_sdcard_Gpve:
                // The click is logged before the mount check, so it is recorded even when there is
                // no card and the toast appears.
                EventLogger.logRestoreEvent(MainActivity.this, "main_click","main_sd_card");
                if (!SdCardLocator.isSdCardMounted(this)) {
                    ToastUtils.showLong(getResources().getString(R.string.e));
                    return;
                }
                openScreenOnce(SdCardScanActivity.class);
                EventLogger.logEvent(MainActivity.this, "main_sd_card");
                break;
            case R.id.whatsapp_text_home:
                EventLogger.logEvent(MainActivity.this, "main_manual_recovery");
                EventLogger.logRestoreEvent(MainActivity.this, "main_click","main_manual_recovery");
                //开展广告
                if (isUploadPending()) {
                    // While an upload is pending and not yet acknowledged, one rewarded ad is
                    // queued and the repair dialog replaces the more dialog.
                    ArrayList<GpveAdBean> gpveAdModels = new ArrayList<>();
                    GpveAdBean rewardedAd = adsManager.resolveAdBean("YOUR_REWARDED_AD_UNIT_ID", AdPlacement.REWARDED_GPVE.getKey(), 3);
                    gpveAdModels.add(rewardedAd);
                    GpveAdsManager.getInstance(this).loadRewardedList(gpveAdModels);
                    DialogManager.getInstance().showRepairDialog(this, this);
                    return;
                }
                DialogManager.getInstance().showMoreDialog(this, 0);
                break;
            default:
                return;
        }
    }

    /**
     * Complete once stored progress reaches 100, the value completeRepairIfDone writes when the
     * size hits its maximum.
     */
    public boolean isRepairComplete() {
        return CacheStore.get("RepairProgress", 0) >= 100;
    }

    /**
     * True after isUpload is set and until successKnow is set; both default to false, so a fresh
     * install reports false.
     */
    public boolean isUploadPending() {
        return CacheStore.get("isUpload", false) && !CacheStore.get("successKnow", false);
    }

    @Override
    public void onDestroy() {
        // Removing all handler callbacks stops the repair loop, and endTime records the stop time
        // so estimateRepairSize can credit the minutes away.
        serviceManager.release();
        serviceManager = null;
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(guideReceiver);
        }
        handler.removeCallbacksAndMessages(null);
        CacheStore.put("endTime", System.currentTimeMillis());

        super.onDestroy();
    }

    public final void refreshPurchases() {
        PurchaseManager.getInstance().queryPurchases(this, purchases -> handlePurchases(purchases));
    }

    /**
     * Maps each product id to its order id and stores the map under _orderId; a product found in
     * two purchases keeps the later order id. A non-empty list only sets the trial and annual
     * flags and never clears a flag whose product is absent. An empty list clears both flags
     * unless test mode is on, so flags granted by a login in onActivityResult survive an empty
     * query.
     */
    void handlePurchases(List<Purchase> purchases) {
        HashMap<String, String> orderIds = new HashMap<>();
        if (purchases.size() > 0) {
            for (Purchase purchase : purchases) {
                List<String> skus = purchase.getProducts();
                String orderId = purchase.getOrderId();
                purchase.getPurchaseToken();
                for (String sku : skus) {
                    switch (sku) {
                        case "3_days_trial_free":
                            vipStore.setSubsFree(true);
                            break;
                        case "recycle_image_yearly":
                            vipStore.setSubsAnnual(true);
                            break;
                        default:
                            break;
                    }
                    orderIds.put(sku, orderId);
                }
            }
            CacheStore.put("_orderId", orderIds);
        } else if (!GpveControllerModel.isTestGpve()) {
            vipStore.setSubsFree(false);
            vipStore.setSubsAnnual(false);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Coming back re-queries purchases and rebuilds the menu, so login state and the cut-off
        // are checked again.
        refreshPurchases();
        supportInvalidateOptionsMenu();
    }
    public final void registerReceivers() {
        // Registered once in onCreate and unregistered in onDestroy; both actions go to
        // guideReceiver.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("showGuide");
        filter.addAction("successKnow");
        localBroadcastManager.registerReceiver(guideReceiver, filter);
    }

    // 按距上次记录经过的整分钟数估算当前修复大小
    public final float estimateRepairSize(float max) {
        // Each whole minute away adds one tick's increment, max/20/4320. With max 1524 that is
        // about 0.0176 per minute, and 119 seconds counts as 1 minute because of integer division.
        // When no endTime is stored, the default is now, so nothing is added.
        long endTime = CacheStore.get("endTime", System.currentTimeMillis());
        long newTime = System.currentTimeMillis();
        long minutes = (newTime - endTime) / 1000L / 60L;
        return CacheStore.get("RepairSize", 0.0F) + max / 20.0F / 4320.0F * minutes;
    }

    public final void startRepairTimer() {
        if (isRepairComplete()) {
            return;
        }
        // Turns the media size into the counter's maximum: above 1 MiB it is in MiB, otherwise in
        // KiB, and anything below 1024 gets 1024 added. For example, 500 MiB gives 500 + 1024 =
        // 1524, and 300 KiB gives 1324.
        long fileSize = GpveControllerModel.getMediaSize();
        //媒体文件的大小
        float max = fileSize > (1024 * 1024) ? ((fileSize / 1024f) / 1024f) : ((float) fileSize / 1024f);
        if (max < 1024) {
            max = max + 1024;
        }
        // If time away has already pushed the estimate to max, the counter finishes and no loop
        // starts.
        if (completeRepairIfDone(max, (estimateRepairSize(max)))) return;
        float finalMax = max;
        // Saves the estimate so the first tick continues from it.
        CacheStore.put("RepairSize", (estimateRepairSize(max)));
        // A timer already posted is taken off first, so a second call does not run two loops.
        handler.removeCallbacks(repairTimerTask);
        repairTimerTask = () -> accumulateRepairProgress(finalMax);
        handler.post(repairTimerTask);
    }

    /**
     * Each tick adds max/20/4320, which is 1/86400 of max. From zero a full count therefore takes
     * 86400 ticks of 3 seconds, 72 hours, while time away counts only one tick per minute. Saving
     * endTime on every tick keeps the away estimate anchored to the last tick.
     */
    private void accumulateRepairProgress(float max) {
        float repairingSize = CacheStore.get("RepairSize", 0.0F);
        float mediaSize = repairingSize + max / 20.0F / 4320.0F;
        if (completeRepairIfDone(max, mediaSize)) return;
        Intent intent = new Intent("updateRepair");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        CacheStore.put("RepairSize", mediaSize);
        CacheStore.put("endTime", System.currentTimeMillis());
        handler.postDelayed(repairTimerTask, 3 * 1000);
    }

    /**
     * Once mediaSize reaches max, the size is clamped to max, progress is set to 100 and
     * updateRepair is broadcast. isRepairComplete then turns true and keeps startRepairTimer from
     * starting again.
     */
    public final boolean completeRepairIfDone(float max, float mediaSize) {
        if (mediaSize >= max) {
            CacheStore.put("RepairSize", max);
            CacheStore.put("RepairProgress", 100);
            Intent intent = new Intent("updateRepair");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            return true;
        }
        return false;
    }

    public final void loadInsertAd() {
        // The interstitial slot is resolved and begins loading as the screen is created.
        insertAd = adsManager.resolveAdBean("YOUR_INTERSTITIAL_AD_UNIT_ID", AdPlacement.INSERT_RECOVERY_BIN_GPVE.getKey(), 2);
        adsManager.loadInterstitials(insertAd);
    }

    public final void initFacebookSdk(){
        FacebookSdk.setAutoLogAppEventsEnabled(true);
    }

    /**
     * Overrides a callback of the popup listener; loads into the container that got the
     * placeholder in onCreate and logs each impression.
     */
    @Override
    public void loadNativeAd() {
        GpveAdBean nativeAd = adsManager.resolveAdBean("YOUR_NATIVE_AD_UNIT_ID", AdPlacement.NATIVE_GPVE.getKey(), 1);
        adsManager.loadNativeAd(findViewById(R.id.nativeAdViewWarp), nativeAd, new GpveAdsManager.NativeImpressionCallback() {
            @Override
            public void onImpression() {
                EventLogger.logRestoreEventPair(MainActivity.this, "ad_show", "native", "ad_main");
            }
        });
    }

    /**
     * showGuide highlights the manual recovery button and re-checks repair status. successKnow
     * only re-checks, which turns the button back once isUploadPending becomes false.
     */
    public BroadcastReceiver guideReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("showGuide")) {
                showTutorial();
                refreshRepairStatus();
            }
            if (intent.getAction().equals("successKnow")) {
                refreshRepairStatus();
            }
        }
    };

    public final void showTutorial() {
        // Highlights the manual recovery view with a rounded cut-out of radius 10; the button in
        // the top layout dismisses the guide, and onDismiss does nothing.
        new Curtain(this)
                .with(findViewById(R.id.whatsapp_text_home), true)
                .withShape(findViewById(R.id.whatsapp_text_home), new RoundShape(10))
                .setTopView(R.layout.d5)
                .setCallBack(new Curtain.CallBack() {
                    @Override
                    public void onShow(final IGuide controller) {
                        View confirmView = controller.findViewByIdInTopView(R.id.btn_share);
                        confirmView.setOnClickListener(clicked -> controller.dismissGuide());
                    }

                    @Override
                    public void onDismiss(IGuide controller) {
                    }

                })
                .show();

    }

    public final void updateLoginVisibility() {
        long currentTime = System.currentTimeMillis();
        // 设置目标时间
        long targetTime = 1688270400000L;
        // The login link shows only before the same cut-off used for the menu and while isLogin is
        // false.
        boolean isLogin = CacheStore.get("isLogin", false);
        // 比较时间
        if (currentTime < targetTime && !isLogin) {
            // 当前时间在目标时间之前
            loginTv.setVisibility(View.VISIBLE);
        } else {
            loginTv.setVisibility(View.GONE);
        }
    }

    public final void showRecoverDialog(View view) {
        // Back and outside touches both close it; confirm runs checkStoragePermission again, which
        // requests permissions once more, and cancel does nothing.
        XPopup.Builder builder = new XPopup.Builder(this);
        PopupInfo options = builder.popupInfo;
        options.dismissOnTouchOutside = Boolean.TRUE;
        options.dismissOnBackPressed = Boolean.TRUE;
        builder.asConfirm(getString(R.string.mj), getString(R.string.mh),
                getString(cn.pedant.SweetAlert.R.string.dialog_cancel), getString(R.string.mg),
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        checkStoragePermission(view);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                }, false, R.layout.bu).show();
    }

    public final void openScreenOnce(Class cls) {
        // Skips starting cls when serviceManager.listeners holds a value whose class has the same
        // simple name; otherwise it passes this class's name as from.
        for (ClickListener listener : serviceManager.listeners.values()) {
            if (listener.getClass().getSimpleName().equals(cls.getSimpleName())) return;
        }
        Intent intent = new Intent(this, cls);
        intent.putExtra("from", MainActivity.class.getName());
        startActivity(intent);
    }

    public final void openScreen(Class cls) {
        // Unlike openScreenOnce, it neither checks the listeners nor sets from.
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    public final void refreshRepairStatus() {
        // While an upload is pending, the button switches to its working look and text and the
        // repair timer starts; otherwise it shows the idle look and text.
        if (isUploadPending()) {
            findViewById(R.id.whatsAppId).setBackgroundResource(R.drawable.ji);
            tv_whatsapp_text_gpve.setText(getString(R.string.fw));
            startRepairTimer();
        } else {
            findViewById(R.id.whatsAppId).setBackgroundResource(R.drawable.jv);
            tv_whatsapp_text_gpve.setText(getString(R.string.ay));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A successful login from request 201 turns on test mode, sets the trial flag and every
        // in-app flag, and shows the idle text. Test mode then keeps handlePurchases from clearing
        // the flags on an empty query.
        switch (requestCode) {
            case 201:
                if (RESULT_OK == resultCode) {
                    GpveControllerModel.setTestGpve(true);
                    vipStore.setSubsFree(true);
                    vipStore.setInAppVideo(true);
                    vipStore.setInAppDocument(true);
                    vipStore.setInAppData(true);
                    tv_whatsapp_text_gpve.setText(getText(R.string.ay));
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super is not called here; until the user has rated, back shows the rating dialog, and
        // afterward the more dialog in mode 1.
        if (!GpveControllerModel.isRate()) {
            DialogManager.getInstance().showRatingDialog(this, true);
        } else {
            DialogManager.getInstance().showMoreDialog(this, 1);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        updateMenuVisibility(menu);
        return super.onPrepareOptionsMenu(menu);
    }

    public void updateMenuVisibility(Menu menu) {
        // The login item is hidden once isLogin is set.
        MenuItem apk = menu.findItem(R.id.apk);
        boolean isLogin = CacheStore.get("isLogin", false);
        // After the cut-off the menu is not inflated, so there is no item to hide.
        if (isLogin && apk != null) {
            apk.setVisible(false);
        }
    }
}
