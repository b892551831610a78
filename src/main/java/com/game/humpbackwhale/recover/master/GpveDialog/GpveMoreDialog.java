/*
 * Popup with three variants chosen by type: 0 is a contact prompt, and 1 and 2 show an ad area
 * with their own texts. bindContent sets the title, content and button labels for the variant and
 * routes both buttons to onClick. There the go button either opens an email composer (type 0) or
 * calls FreeVersionHelper.open() (types 1 and 2). The close button dismisses the popup, except in
 * the one case handled specially below.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.scan.MainActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.game.humpbackwhale.recover.master.R;
import com.lxj.xpopup.core.CenterPopupView;

import app.service.FreeVersionHelper;

public class GpveMoreDialog extends CenterPopupView implements View.OnClickListener {

  public static final String TAG = "RatingDialog";

  public final Activity activity;
  /**
   * Only 0, 1 and 2 change the texts; any other value keeps the layout's defaults and leaves the
   * go button with no action.
   */
  public final int type;

  public Handler handler = new Handler(Looper.myLooper());


  public GpveMoreDialog(@NonNull Context context, Activity activity, int type) {
    super(context);
    this.activity = activity;
    this.type = type;
  }


  @Override
  public int getImplLayoutId() {
    return R.layout.gpve_dialog_more;
  }


  @Override
  public void onCreate() {
    // Views are looked up here because the popup's layout is inflated by the time onCreate runs.
    bindContent();
    onLayoutReady();
  }

  public final void onLayoutReady() {
  }

  public final void bindContent() {
    TextView mTitle = findViewById(R.id.more_title);
    TextView mContent = findViewById(R.id.more_content);
    Button btnGo = findViewById(R.id.btn_Go);
    Button btnClose = findViewById(R.id.btn_Close);
    btnGo.setOnClickListener(this);
    btnClose.setOnClickListener(this);
    switch (type) {
      // Type 0 hides the ad area and relabels the go button as a contact action; its close button
      // keeps the layout's label.
      case 0: {
        findViewById(R.id.more_ad).setVisibility(View.GONE);
        mTitle.setText(getResources().getString(R.string.dialog_people_title));
        mContent.setText(getResources().getString(R.string.dialog_people_content));
        btnGo.setText(getResources().getString(R.string.setting_contact));
      }
      break;
      // Type 1 keeps the layout's go label and relabels the close button instead.
      case 1: {
        findViewById(R.id.more_ad).setVisibility(View.VISIBLE);
        mTitle.setText(getResources().getString(R.string.dialog_more_title));
        mContent.setText(getResources().getString(R.string.dialog_more_content));
        btnClose.setText(getResources().getString(R.string.dialog_fragment_tip_no));
        break;
      }
      // Type 2 relabels the go button with the OK string and keeps the close label.
      case 2: {
        findViewById(R.id.more_ad).setVisibility(View.VISIBLE);
        mTitle.setText(getResources().getString(R.string.dialog_unlike_title));
        mContent.setText(getResources().getString(R.string.dialog_unlike_content));
        btnGo.setText(getResources().getString(R.string.ok_gpve));
        break;
      }
    }
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.btn_Go) {
      switch (type) {
        case 0: {
          // ACTION_SENDTO with a bare "mailto:" URI targets only email apps; the recipient,
          // subject and body come from string resources.
          Intent data = new Intent(Intent.ACTION_SENDTO);
          data.setData(Uri.parse("mailto:"));
          String[] addresses = {getResources().getString(R.string.email_gpve)};
          data.putExtra(Intent.EXTRA_EMAIL, addresses);
          data.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.Your_question_gpve));
          data.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.describe_problem_gpve));
          try {
            activity.startActivity(data);
          } catch (ActivityNotFoundException e) {
            ToastUtils.showLong(R.string.add_a_mailbox_gpve);
          }
          break;
        }
        // Both ad variants share the same go action.
        case 1:
        case 2: {
          FreeVersionHelper.open();
          break;
        }
      }
    } else if (v.getId() == R.id.btn_Close) {
      // Closing type 1 over MainActivity finishes the activity itself. Every other case only calls
      // dismiss().
      if (type == 1 && activity instanceof MainActivity) {
        activity.finish();
      } else {
        dismiss();
      }
    }
  }

  @Override
  public void dismiss() {
    super.dismiss();
  }
}
