/*
 * Preview dialog for one MediaFile passed in through its arguments. It shows an image, a playing
 * video or a document icon with the file's size, original path and deletion time, and offers
 * recover, delete and share actions. Recovery and deletion go through a GpveRestoreMediaVM taken
 * from the host activity's ViewModel store. Recovering may first show an interstitial ad loaded in
 * initData, and the file is recovered only after that ad closes or when no ad is shown. Video
 * playback pauses and resumes with the fragment and stops when it is destroyed.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bumptech.glide.Glide;
import com.game.humpbackwhale.recover.master.GpveModel.GpveAdBean;
import com.game.humpbackwhale.recover.master.GpveUtil.GpveAds.GpveAdsManager;
import com.game.humpbackwhale.recover.master.GpveViewModel.GpveRestoreMediaVM;
import com.game.humpbackwhale.recover.master.R;
import com.game.humpbackwhale.recover.master.databinding.DialogMediaPreviewBinding;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.AdPlacement;

import app.common.EventLogger;
import app.common.ShareHelper;

import app.callback.ConfirmCallback;

import media.MediaFile;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ConvertUtils;

public class GpveMediaPreDialog extends
    GpveBasicBindingDialogFrg<DialogMediaPreviewBinding> implements View.OnClickListener {

  public static final String MEDIA_FILE_KEY = "media_file";

  public MediaFile mediaFile;
  public GpveRestoreMediaVM viewModel;
  public GpveAdsManager adsManager;
  public GpveAdBean adBean;

  @Override
  public int getLayoutId() {
    return R.layout.dialog_media_preview;
  }

  /**
   * The file travels as a Serializable argument so readArguments can restore it whenever the
   * fragment is created from its arguments.
   */
  public static GpveMediaPreDialog newInstance(MediaFile mediaFile) {
    Bundle args = new Bundle();
    args.putSerializable(MEDIA_FILE_KEY, mediaFile);
    GpveMediaPreDialog fragment = new GpveMediaPreDialog();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void readArguments(@NonNull Bundle arguments) {
    mediaFile = (MediaFile) arguments.getSerializable(MEDIA_FILE_KEY);
  }

  @Override
  public void initListeners(final View view) {
    binding.itemRecover.setOnClickListener(this);
    binding.itemDelete.setOnClickListener(this);
    binding.itemShare.setOnClickListener(this);
  }

  @Override
  public void initData() {
    loadAd();
    // mediaFile must already be set by readArguments when this runs.
    final long fileSize = mediaFile.getFileSize();
    final int fileType = mediaFile.getFileType();
    final long deleteTime = mediaFile.getDeleteTime();
    final String filePath = mediaFile.getOriginalPath();
    final String protectPath = mediaFile.getProtectPath();
    // Type 1 loads the protected copy as an image, type 2 plays it as video, and any other type
    // shows a generic document icon. The original path is only displayed.
    if (fileType == 1) {
      Glide.with(this)
          .load(protectPath)
          .into(binding.mediaImg);
      binding.mediaImg.setVisibility(View.VISIBLE);
    } else if (fileType == 2) {
      playVideo(protectPath);
      binding.mediaVideo.setVisibility(View.VISIBLE);
    } else {
      Glide.with(this)
          .load(R.drawable.ic_document)
          .into(binding.mediaImg);
      binding.mediaImg.setVisibility(View.VISIBLE);
    }
    binding.fileSize.setText(getString(R.string.medium_files_size_gpve, ConvertUtils.byte2FitMemorySize(fileSize)));
    binding.filePath.setText(getString(R.string.medium_files_location_gpve, filePath));
    // Deletion time is in milliseconds and is formatted with the fixed pattern shown, in the
    // device's default time zone.
    binding.fileDeleteTime.setText(
        getString(R.string.medium_files_delete_date_gpve, TimeUtils.millis2String(deleteTime, "yyyy-MM-dd HH:mm:ss")));
  }

  public final void loadAd() {
    adsManager = GpveAdsManager.getInstance(activity);
    // The ad bean is kept in a field so onClick shows the same interstitial that was loaded here.
    adBean = adsManager.resolveAdBean(
        "ca-app-pub-0000000000000000/0000000000",
        AdPlacement.INSERT_RECOVERY_BIN_GPVE.getKey(),
        GpveAdsManager.TYPE_INTERSTITIAL
    );
    adsManager.loadInterstitials(adBean);
  }

  public final void playVideo(String filePath) {
    // The controller supplies the on-screen play, pause and seek controls for the video view.
    final MediaController mediaController = new MediaController(activity);
    binding.mediaVideo.setMediaController(mediaController);
    binding.mediaVideo.setVideoPath(filePath);
    binding.mediaVideo.requestFocus();
    binding.mediaVideo.start();
  }

  public final void recoverAndDismiss() {
    viewModel.recoverFile(mediaFile);
    dismiss();
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.item_recover) {
      // showInterstitial reports whether the ad was shown; when it was, recovery and dismissal run
      // from onDismissed instead of here.
      final boolean adShown = GpveAdsManager.getInstance(activity).showInterstitial(adBean, new GpveAdsManager.InterstitialCallback() {
        @Override
        public void onShown() {
          EventLogger.logRestoreEventPair(activity, "ad_show", "Interstitial", "ad_media_pre");
        }

        @Override
        public void onDismissed(final InterstitialAd interstitialAd) {
          recoverAndDismiss();
        }
      });
      // With no ad shown, the file is recovered at once, so the tap still takes effect.
      if (!adShown) {
        recoverAndDismiss();
      }
    } else if (v.getId() == R.id.item_delete) {
      GpveMessageDialogs.showConfirm(activity, R.string.medium_files_delete_tips_gpve, new ConfirmCallback() {
        @Override
        public void onCancel(AppCompatDialog dialog) {
        }

        @Override
        public void onConfirm(AppCompatDialog dialog) {
          // Deletion happens only after confirmation. Cancelling leaves both the confirm dialog
          // and this preview open.
          viewModel.deleteProtectFile(mediaFile);
          dialog.dismiss();
          GpveMediaPreDialog.this.dismiss();
        }
      });
    } else if (v.getId() == R.id.item_share) {
      // Shares the protected copy, passing its MIME type along with the path.
      ShareHelper.shareFileWithType(activity, mediaFile.getProtectPath(), mediaFile.getMimeType());
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The host activity must be a ViewModelStoreOwner, or this cast throws. Scoping to the
    // activity shares the view model with it instead of giving this dialog its own.
    viewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(GpveRestoreMediaVM.class);
  }

  @Override
  public void onPause() {
    super.onPause();
    binding.mediaVideo.pause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Resumes playback after a pause; the check keeps start() from being called on a video that is
    // already playing.
    if (!binding.mediaVideo.isPlaying()) {
      binding.mediaVideo.start();
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops playback and releases the video when the fragment is destroyed.
    binding.mediaVideo.stopPlayback();
  }
}
