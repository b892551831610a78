/*
 * Lists protected media files in pages and lets the user preview, select, recover, delete or share
 * them, with a native ad on screen and an interstitial on leaving. Loading runs through the view
 * model: loadProtectFiles posts a list to protectFileList, which updates the empty view and hands
 * the page to PagedLoadHelper. The helper calls loadPage for later pages and refreshes. Recover
 * results, delete results and bus change events all end in refreshData, which clears the adapter
 * and starts again from the helper's reset page. Selection mode lives in the adapter and is
 * mirrored by the bottom action bar, which a long press shows and back or a finished action hides.
 */
package app.scan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.game.deepsea.restore.utility.R;
import com.game.humpbackwhale.recover.master.GpveAdaper.GpveMediaRestoreAdapter;
import com.game.humpbackwhale.recover.master.GpveDialog.GpveFileRecoverySuccessDialog;
import com.game.humpbackwhale.recover.master.GpveDialog.GpveMediaPreDialog;
import com.game.humpbackwhale.recover.master.GpveDialog.GpvePopupMoreDialog;
import com.game.humpbackwhale.recover.master.GpveDialog.GpveMessageDialogs;
import com.game.humpbackwhale.recover.master.GpveModel.GpveAdBean;
import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;
import com.game.humpbackwhale.recover.master.GpveUtil.GpveAds.GpveAdsManager;
import com.game.humpbackwhale.recover.master.GpveViewModel.GpveRestoreMediaVM;
import com.game.humpbackwhale.recover.master.databinding.ActivityMediaRestoreBinding;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.ads.AdPlacement;

import media.MediaFile;

import app.common.EventLogger;
import app.common.ShareHelper;
import app.purchase.SubscriptionStore;

import app.paging.PagedLoadHelper;

import app.callback.ConfirmCallback;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.SizeUtils;

import com.lxj.xpopup.enums.PopupAnimation;

public class MediaRestoreActivity extends AppCompatActivity implements View.OnClickListener,
        GpveMediaRestoreAdapter.SelectionListener, PagedLoadHelper.PageLoader {
    public ActivityMediaRestoreBinding binding;
    public GpveRestoreMediaVM viewModel;
    public GpveMediaRestoreAdapter adapter;
    public PagedLoadHelper<MediaFile> loadHelper;
    public GpveAdsManager adsManager;
    public GpveAdBean interstitialAdBean;

    public static void start(Context context) {
        Intent intent = new Intent(context, MediaRestoreActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.game.humpbackwhale.recover.master.R.layout.activity_media_restore);
        // initViews must run before observeViewModel, because the first load reads page and page
        // size from loadHelper, which initViews builds.
        initViews();
        observeViewModel();
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(com.game.deepsea.restore.utility.R.string.ne);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Ads are requested on every start. For annual or free subscribers, and in test mode, the
        // native view is hidden only after that request has been made.
        loadAds();
        SubscriptionStore instance = SubscriptionStore.getInstance(this);
        if (instance.isSubsAnnual() || instance.isSubsFree() || GpveControllerModel.isTestGpve()) {
            binding.nativeAdsView.setVisibility(View.GONE);
        }
    }

    public final void loadAds() {
        // The interstitial bean is kept in a field because onBackPressed shows it later, while the
        // native bean is used only here.
        adsManager = GpveAdsManager.getInstance(this);
        // Load native ad
        GpveAdBean nativeBean = adsManager.resolveAdBean("YOUR_NATIVE_AD_UNIT_ID", AdPlacement.NATIVE_GPVE.getKey(), 1);
        adsManager.loadNativeAd(binding.nativeAdsView, nativeBean, new GpveAdsManager.NativeImpressionCallback() {
            @Override
            public void onImpression() {
                EventLogger.logRestoreEventPair(MediaRestoreActivity.this,
                        "ad_show", "native", "ad_media_restore");
            }
        });
        interstitialAdBean = adsManager.resolveAdBean("YOUR_INTERSTITIAL_AD_UNIT_ID", AdPlacement.INSERT_BACK_GPVE.getKey(), 2);
        adsManager.loadInterstitials(interstitialAdBean);
    }

    public void initViews() {
        viewModel = new ViewModelProvider(this).get(GpveRestoreMediaVM.class);

        binding.moreIcon.setOnClickListener(this);
        binding.recoverButton.setOnClickListener(this);
        binding.deleteButton.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);
        binding.selectAllButton.setOnClickListener(this);
        adapter = new GpveMediaRestoreAdapter();
        adapter.setSelectionListener(this);
        adapter.setOnItemLongClickListener(this::onItemLongClick);
        adapter.setOnItemClickListener(this::onItemClick);

        // pageLoader is this activity, so both load-more and pull-to-refresh come back through
        // loadPage.
        PagedLoadHelper.Builder<MediaFile> builder = new PagedLoadHelper.Builder<>(this, binding.recyclerView, adapter, null);
        builder.pageLoader = this;
        builder.loadMoreEnabled = true;
        builder.refreshEnabled = true;
        loadHelper = builder.build();
    }

    public void observeViewModel() {
        // Observers are bound to this activity's lifecycle, and the first page is requested only
        // once all of them are registered.
        LiveEventBus.get("protect_file_change", Boolean.class).observe(this,
                this::onProtectFileChanged);
        viewModel.protectFileList.observe(this, this::onRestoreListChanged);
        viewModel.recoverResult.observe(this, this::onRestoreSuccess);
        viewModel.deleteResult.observe(this, this::onProtectStateChanged);
        viewModel.loadProtectFiles(loadHelper.getPage(), loadHelper.getPageSize());
    }

    /**
     * The event value is ignored, so any post on this bus key reloads the list from the first
     * page.
     */
    private void onProtectFileChanged(Boolean changed) {
        refreshData();
    }

    @Override
    public void loadPage(int page, int pageSize) {
        viewModel.loadProtectFiles(page, pageSize);
    }

    /**
     * Each list from the view model is handed to the helper as the next page, after the
     * empty-state check has run on its size.
     */
    private void onRestoreListChanged(List<MediaFile> mediaFiles) {
        updateEmptyView(mediaFiles.size());
        loadHelper.onDataLoaded(mediaFiles);
    }

    /**
     * For example, count 3 picks R.string.n7 and count 1 picks R.string.n6. Either string is
     * formatted into R.string.kc together with the count, and the list reload is started before
     * the dialog appears.
     */
    private void onRestoreSuccess(Integer count) {
        refreshData();
        String s = count > 1 ?
                getString(R.string.n7) :
                getString(R.string.n6);
        String s1 = getString(R.string.kc, count, s);
        GpveFileRecoverySuccessDialog.FileRecoverySuccessBuilder builder =
                new GpveFileRecoverySuccessDialog.FileRecoverySuccessBuilder(this);
        builder.tipView.setText(s1);
        builder.show();
    }

    private void onProtectStateChanged(Boolean unused) {
        refreshData();
    }

    public final void refreshData() {
        // Clearing the adapter list and resetting the helper before loading makes the next result
        // start the list over rather than follow the old rows.
        adapter.getData().clear();
        loadHelper.reset();
        viewModel.loadProtectFiles(loadHelper.getPage(), loadHelper.getPageSize());
    }

    public final void updateEmptyView(int mediaSize) {
        // The empty view appears only when a load returns nothing while the helper is on its first
        // page. An empty later page keeps the existing rows visible.
        boolean isEmpty = mediaSize == 0 && loadHelper.isFirstPage();
        binding.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * A long press only enters selection mode: it selects the pressed row and slides the bar in.
     * While already in selection mode, long presses do nothing, and returning true marks the press
     * as handled.
     */
    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int i) {
        if (!this.adapter.isSelectionMode()) {
            this.adapter.setSelectionMode(true);
            this.adapter.toggleItem(i);
            toggleBottomBar(true);
        }
        return true;
    }

    /**
     * In selection mode a tap toggles the row. Otherwise it opens a preview dialog for that file.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        if (this.adapter.isSelectionMode()) {
            this.adapter.toggleItem(i);
        } else {
            MediaFile item = this.adapter.getItem(i);
            GpveMediaPreDialog.newInstance(item).show(getSupportFragmentManager());
        }
    }

    @Override   // 全选状态变化回调
    public void onSelectionChanged(boolean isSelectedAll) {
        // R.drawable.lm is shown when all rows are selected and R.drawable.lp otherwise.
        binding.selectAllButton.setIcon(isSelectedAll ? R.drawable.lm : R.drawable.lp);
    }

    /**
     * Slides the bar by its own current height over 300 ms. Showing makes it visible first and
     * moves it up from below. Hiding moves it down and sets GONE only when the animation ends, so
     * the bar stays drawn while it slides out.
     */
    public final void toggleBottomBar(boolean show) {
        if (show) {
            binding.actionContainer.setVisibility(View.VISIBLE);
            int actionBarHeight = this.binding.actionContainer.getHeight();
            ObjectAnimator animator = ObjectAnimator
                    .ofFloat(this.binding.actionContainer, "translationY", new float[]{(float) actionBarHeight, 0.0F});
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(300L);
            animator.start();
        } else {
            int height = this.binding.actionContainer.getHeight();
            ObjectAnimator animation = ObjectAnimator
                    .ofFloat(this.binding.actionContainer, "translationY", new float[]{0.0F, (float) height});
            animation.setInterpolator(new DecelerateInterpolator());
            animation.setDuration(300L);
            animation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    binding.actionContainer.setVisibility(View.GONE);
                }
            });
            animation.start();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves selection mode when the bar is visible, and only tries the
        // interstitial otherwise.
        if (this.binding.actionContainer.getVisibility() == View.VISIBLE) {
            this.adapter.setSelectionMode(false);
            toggleBottomBar(false);
        } else {
            GpveAdsManager instance = GpveAdsManager.getInstance(this);
            // onDismissed finishes the screen and onShown logs the impression.
            GpveAdsManager.InterstitialCallback callback = new GpveAdsManager.InterstitialCallback() {
                @Override
                public void onDismissed(InterstitialAd ad) {
                    finish();
                }

                @Override
                public void onShown() {
                    EventLogger.logRestoreEventPair(MediaRestoreActivity.this,
                            "ad_show", "Interstitial", "ad_media_restore");
                }
            };
            // When showInterstitial returns false the screen closes at once. When it returns true,
            // closing waits for onDismissed.
            if (!instance.showInterstitial(this.interstitialAdBean, callback)) {
                this.finish();
            }
        }
    }

    /**
     * Only the R.string.al entry has an action. On confirm the list is emptied on screen and the
     * bar hidden before the view model deletes everything, and the later deleteResult then
     * triggers a reload.
     */
    private void onMoreItemSelected(int position, int item) {
        if (item == R.string.al) {
            GpveMessageDialogs.showConfirm(this, R.string.kf, new ConfirmCallback() {
                @Override
                public void onConfirm(AppCompatDialog dialogFragment) {
                    loadHelper.reset();
                    adapter.getData().clear();
                    updateEmptyView(0);
                    adapter.notifyDataSetChanged();
                    adapter.setSelectionMode(false);
                    toggleBottomBar(false);
                    viewModel.deleteProtectFileAll();
                }

                @Override
                public void onCancel(AppCompatDialog dialog) {
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        List<String> selectedPath;
        int id = view.getId();
        // The more icon and select-all return early and keep selection mode. Delete, recover and
        // share fall through to the end, which leaves selection mode and hides the bar.
        if (view == binding.moreIcon) {
            ArrayList<Integer> imgStyle = new ArrayList<>();
            imgStyle.add(R.string.al);
            GpvePopupMoreDialog dialog = new GpvePopupMoreDialog(this, imgStyle);
            dialog.setSelectsListener(this::onMoreItemSelected);
            com.lxj.xpopup.XPopup.Builder popupBuilder = new com.lxj.xpopup.XPopup.Builder(this);
            com.lxj.xpopup.core.PopupInfo popupInfo = popupBuilder.popupInfo;
            popupInfo.atView = view;
            popupInfo.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
            popupInfo.animationDuration = 200;
            popupInfo.hasShadowBg = Boolean.FALSE;
            // The popup is anchored to the tapped icon, shifted down by 2 dp, with a 200 ms
            // scale-and-fade and no shaded background.
            int offset = SizeUtils.dp2px(2.0f);
            popupBuilder.popupInfo.offsetY = offset;
            dialog.popupInfo = popupBuilder.popupInfo;
            dialog.show();
            return;
        } else if (view == binding.selectAllButton) {
            adapter.toggleSelectAll();
            return;
        } else {
            List<MediaFile> selectedMedia;
            // Delete and recover stop with an empty selection or when requestPremium returns
            // false, and both of these early returns keep selection mode.
            if (view == binding.deleteButton) {
                selectedMedia = this.adapter.getSelectedMedia();
                if (selectedMedia.size() == 0) {
                    return;
                } else if (!SubscriptionStore.getInstance(this).requestPremium(this, "openPurGpve")) {
                    return;
                }
                // The dialog does not block, so selection mode ends right after it opens. The
                // selectedMedia list captured here is still the one deleted on confirm.
                GpveMessageDialogs.showConfirm(this, R.string.kf, new ConfirmCallback() {
                    @Override
                    public void onConfirm(AppCompatDialog dialogFragment) {
                        viewModel.deleteProtectFiles(selectedMedia);
                    }

                    @Override
                    public void onCancel(AppCompatDialog dialog) {
                    }
                });
            } else if (view == binding.recoverButton) {
                selectedMedia = this.adapter.getSelectedMedia();
                if (selectedMedia.size() == 0) {
                    return;
                } else if (!SubscriptionStore.getInstance(this).requestPremium(this, "openPurGpve")) {
                    return;
                }
                // The recovered count comes back through recoverResult to onRestoreSuccess.
                viewModel.recoverFiles(selectedMedia);
            } else if (view == binding.shareButton) {
                // Share checks the purchase gate before reading the selection. With more than one
                // path all are shared together, with one only that path is shared, and with none
                // nothing is sent.
                if (!SubscriptionStore.getInstance(this).requestPremium(this, "openPurGpve")) {
                    return;
                }
                selectedPath = adapter.getSelectedPaths();
                if (selectedPath.size() > 1) {
                    ShareHelper.shareFilePaths(this, selectedPath);
                } else if (selectedPath.size() > 0) {
                    ShareHelper.shareFilePath(this, selectedPath.get(0));
                }
            }
        }
        adapter.setSelectionMode(false);
        toggleBottomBar(false);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar arrow goes through onBackPressed, so it also leaves selection mode or shows
        // the interstitial.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
