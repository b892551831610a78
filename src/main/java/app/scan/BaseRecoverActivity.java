/*
 * Hosts a recovery list screen that a subclass fills with its own layout, data and presenter of
 * type T. onCreate first registers the activity with AppDirProvider under its page type and binds
 * the views. It then builds a SectionedRecyclerViewAdapter on the recycler, creates the presenter
 * and adds a PurchaseManager listener. The presenter drives the list, while the activity answers
 * its ClickListener callbacks, shows progress and empty state in the bound views, and passes
 * search text from its Handler to presenter.search. The error dialog's confirm button starts a
 * purchase, a purchase result redraws the adapter, and onDestroy removes the listener and the
 * AppDirProvider registration.
 */
package app.scan;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.Purchase;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.game.deepsea.restore.utility.R;
import com.jaeger.library.StatusBarUtil;

import app.common.EventLogger;
import cn.pedant.SweetAlert.SweetAlertDialog;
import app.loader.RecordLoader;
import app.purchase.PurchaseManager;
import app.purchase.RecoverPurchaseListener;
import app.purchase.SubscriptionStore;
import core.AppDirProvider;
import core.MessageDispatcher;
import listhost.ClickListener;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.io.File;
import java.io.FileFilter;
import java.util.HashMap;

/**
 * Base screen for recovery lists. Subclasses supply the layout, initData, initPage and the
 * presenter, which initPresenter creates near the end of onCreate.
 */
public abstract class BaseRecoverActivity<T extends RecordLoader> extends AppCompatActivity implements ClickListener {
    /**
     * Filled by updateProgress with the whole percent of items scanned.
     */
    @BindView(R.id.a0y)
    NumberProgressBar progressBar_gpve;

    /**
     * Count line, rewritten by both updateProgress and updateEmptyState from the oe template.
     */
    @BindView(R.id.a15)
    TextView scanningDetailedGpve;

    /**
     * setRecoverEnabled changes only its alpha, so it stays clickable when dimmed.
     */
    @BindView(R.id.zs)
    RelativeLayout reRecove_gpve;

    @BindView(R.id.a16)
    TextView scanning_gpve;

    /**
     * Uses the same id, zr, that setupRecycler looks up, so it and recyclerView end up as the same
     * view.
     */
    @BindView(R.id.zr)
    RecyclerView rc_list_gpve;
    @BindView(R.id.eh)
    TextView bar_text_gpve;
    /**
     * Shown instead of the list when updateEmptyState reports no items.
     */
    @BindView(R.id.a64)
    TextView tv_noting_gpve;
    public RecyclerView recyclerView;

    public SectionedRecyclerViewAdapter sectionAdapter;
    public PurchaseManager purchaseManager;
    public T presenter;
    public long startTime;
    public String activityName;
    /**
     * Messages with what 1 carry the search text in obj. They are dropped while presenter is still
     * null, which is the case before setupPresenter has run in onCreate.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && presenter != null) {
                String inputText = (String) msg.obj; // 获取传递的数据
                presenter.search(sectionAdapter, inputText);
            }
        }
    };

    /**
     * Static, so the dialog can take it as a method reference for its cancel listener.
     */
    public static void cancelDialog(SweetAlertDialog builder) {
        builder.cancel();
    }

    /**
     * Runs only from the error dialog's confirm button, by which time setupBilling has assigned
     * purchaseManager.
     */
    private void dismissAndPurchase(SweetAlertDialog dialogBuilder) {
        dialogBuilder.dismiss();
        purchaseManager.launchPurchase(this, "recover_photo_video");
        EventLogger.logEvent(this, "click_in_app_purchase_button");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read back through getStartTime.
        startTime = System.currentTimeMillis();   // Activity 启动时间
        setContentView(getLayoutId());

        // The key comes from getPageType, so the subclass must return a stable value that
        // onDestroy can reuse to unregister.
        int key = getKey();
        AppDirProvider dir = AppDirProvider.getInstance();
        dir.register(key, this);

        ActionBar supportActionBar = setupActionBar(R.layout.e1);

        // Binding has to follow setContentView, because the view ids are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        StatusBarUtil.setColorNoTranslucent(this,
                getResources().getColor(R.color.bb));

        // sectionAdapter is not yet created at this point, so a subclass's initData must not use
        // it.
        initData();
        this.sectionAdapter = new SectionedRecyclerViewAdapter();
        this.recyclerView =
                setupRecycler(sectionAdapter, R.id.zr, 1);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(sectionAdapter);
        // Views, presenter and billing are set up in this order. setupPresenter attaches the
        // adapter created above.
        initPage();
        setupPresenter();
        // showErrorDialog's confirm path needs purchaseManager, and purchaseManager is only
        // assigned here.
        setupBilling();

    }


    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void setRecoverEnabled(boolean enabled) {
        if (enabled) {
            reRecove_gpve.setAlpha(1);
        } else {
            reRecove_gpve.setAlpha(0.1f);
        }

    }

    @Override
    public SectionedRecyclerViewAdapter getAdapter() {
        return sectionAdapter;
    }


    /**
     * Reasons 1, 2 and 3 pick strings p6, p4 and p3, and any other value, including 0 or a
     * negative, falls through to p5. Cancel closes the dialog, and confirm closes it and starts
     * the recover_photo_video purchase.
     */
    public void showErrorDialog(int reason) {
        String msg;
        switch (reason) {
            case 1:
                msg = getResources().getString(R.string.p6);
                break;

            case 2:
                msg = getResources().getString(R.string.p4);
                break;

            case 3:
                msg = getResources().getString(R.string.p3);
                break;

            default:
                msg = getResources().getString(R.string.p5);
        }

        this.activityName = getClass().getName();
        new SweetAlertDialog(this, 4)
                .setTitleText(getResources().getString(R.string.ki))
                .setContentText(msg)
                .setCancelText(getResources().getString(R.string.g))
                .setConfirmText(getResources().getString(R.string.mw))
                .showCancelButton(true)
                .setCancelClickListener(BaseRecoverActivity::cancelDialog)
                .setConfirmClickListener(this::dismissAndPurchase)
                .show();

    }


    public boolean isPremium() {
        return SubscriptionStore.getInstance(this).isInAppData();
    }

    /**
     * Looks the view up by id, gives it a fresh LinearLayoutManager and the adapter, and stores it
     * in recyclerView before returning it.
     */
    public RecyclerView setupRecycler(SectionedRecyclerViewAdapter adapter, int layoutResId, int flags) {
        this.recyclerView = findViewById(layoutResId);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);

        this.recyclerView.setLayoutManager(mLayoutManager);
        this.recyclerView.setAdapter(adapter);
        return this.recyclerView;
    }


    /**
     * Writes straight into the presenter, so this throws if called before setupPresenter.
     */
    @Override
    public void setFileType(final int displayMode) {
        presenter.gsDisplayMode = displayMode;
    }

    /**
     * The ClickListener members from here on are defaults for subclasses to override: no filter,
     * no file allowed, no selection mode, no long click, and empty callbacks.
     */
    @Override
    public FileFilter getFileFilter() {
        return null;
    }

    @Override
    public void onDataChanged() {

    }

    @Override
    public boolean isSelectionMode() {
        return false;
    }

    @Override
    public void onSelectionCleared() {

    }

    @Override
    public boolean isItemLongClickable(int position) {
        return false;
    }

    public void setDisplayMode(int mode) {

    }

    /**
     * Each page registers under its page type, where its detail screen looks it up.
     */
    @Override
    public int getKey() {
        return getPageType();
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void onDetached() {

    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void onScanComplete() {

    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public void onFilterChanged() {

    }

    /**
     * Passes the event on to MessageDispatcher, with this activity as its source.
     */
    @Override
    public void sendEvent(int what, Object obj) {
        MessageDispatcher.dispatch(this, what, obj);
    }


    @Override
    public void updateProgress(int current, int total) {
        // Float division keeps the fraction, so 3 of 8 gives 0.375 × 100 = 37.5, which is cut to
        // 37. With total 0 and current 0, the result is NaN, which casts to 0.
        int percent = (int) ((current / (total * 1f)) * 100);

        this.progressBar_gpve.setProgress(percent);
        // Shows the finished text once every item is counted, which also happens when both values
        // are 0.
        if (current == total) {
            this.scanning_gpve.setText(this.getResources().getString(R.string.o5));

        } else {
            String text = this.getString(R.string.og);
            // replaceAll treats "0" as a regex and replaces every 0 in the og template with the
            // percent.
            String replace = text.replaceAll("0", percent + "");
            this.scanning_gpve.setText(replace);
        }


        String text1 = this.getString(R.string.oe);
        // If the template does not contain "0 file", the text is left unchanged.
        text1 = text1.replaceAll("0 file", current + " item");
        this.scanningDetailedGpve.setText(text1);
    }


    @Override
    public boolean isFileAllowed(File file) {
        return false;
    }

    @Override
    public void onDestroy() {
        // Removes the listener added in setupBilling and frees the page-type key, before the
        // framework destroys the activity.
        PurchaseManager.getInstance().removeListener(this);
        int key = this.getKey();
        AppDirProvider dir = AppDirProvider.getInstance();
        dir.unregister(key);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in setupActionBar arrives here as android.R.id.home, and it closes
        // the screen.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public abstract void initPage();

    public abstract void initData();

    public void setupBilling() {
        this.purchaseManager = PurchaseManager.getInstance();
        // The listener is registered with this activity as its key, which is the key onDestroy
        // removes.
        this.purchaseManager.addListener(this, new RecoverPurchaseListener(this) {
            @Override
            public void onPurchaseConsumed(@NonNull String productId, boolean owned) {
            }

            @Override
            public void onProductDetailsError(@NonNull PurchaseManager.PurchaseTag purchaseTag, int responseCode, boolean onWithPrice) {
                HashMap<String, String> map = new HashMap<>();
                map.put("responseCode", responseCode + "");
                map.put("tag", purchaseTag + "");
            }

            @Override
            public boolean onPurchaseResult(@NonNull Purchase purchase, boolean success) {
                // Redraws every row after a purchase, then leaves the return value to
                // RecoverPurchaseListener.
                BaseRecoverActivity.this.getAdapter().notifyDataSetChanged();
                return super.onPurchaseResult(purchase, success);
            }
        });
    }

    public abstract int getLayoutId();

    /**
     * INVISIBLE hides a view but keeps its layout space. Both branches below write the same text,
     * with every 0 in oe replaced by presenter.gsTotal and a space (for example, 12 gives "12 "),
     * so filesCount does not change the label. presenter must be set before this is called.
     */
    public void updateEmptyState(boolean empty, int filesCount) {
        if (empty) {
            this.tv_noting_gpve.setVisibility(View.VISIBLE);
            rc_list_gpve.setVisibility(View.INVISIBLE);
        } else {
            this.tv_noting_gpve.setVisibility(View.INVISIBLE);
            rc_list_gpve.setVisibility(View.VISIBLE);
        }
        if (empty || presenter.gsTotal != filesCount) {
            String text1 = this.getString(R.string.oe);
            text1 = text1.replaceAll("0", presenter.gsTotal + " ");
            this.scanningDetailedGpve.setText(text1);
        } else if (!empty) {
            String text1 = this.getString(R.string.oe);
            text1 = text1.replaceAll("0", presenter.gsTotal + " ");
            this.scanningDetailedGpve.setText(text1);
        }
    }

    public abstract int getPageType();

    /**
     * Creates the presenter; setupPresenter then starts its load and attaches the adapter.
     */
    public abstract void initPresenter();

    /**
     * final, so subclasses cannot change the order: initPresenter must assign presenter, or init()
     * throws a NullPointerException, and init runs before the adapter is attached.
     */
    public final void setupPresenter() {
        initPresenter();
        this.presenter.init();
        this.presenter.attachAdapter(sectionAdapter);
    }


    /**
     * Does nothing when the theme gives no action bar. Otherwise it shows only the custom view
     * layout i, with the up arrow that onOptionsItemSelected handles, and sets elevation 0 to
     * remove the bar's shadow.
     */
    public ActionBar setupActionBar(int i) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(i);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setElevation(0.0F);
        }

        return actionBar;
    }

}
