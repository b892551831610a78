/*
 * Connects MainActivity's layout to its fields and its click handler. The constructor looks up
 * each required view under the root and casts it into the matching field. For clickable views it
 * installs a debouncing listener that forwards to onBinClick, where the view id picks the action.
 * Those views are also kept in fields of their own, so unbind can detach their listeners after it
 * clears the target's fields; unbind may run only once.
 */
package app.scan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.game.deepsea.restore.utility.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 主界面视图绑定类。
 * 
 * 该类实现了 Butterknife 的 Unbinder 接口，负责将布局中的视图控件与 MainActivity 的成员变量关联、
 * 为可点击的控件设置点击监听，并在解绑时释放这些引用。
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as cleared.
   */
  public MainActivity target;

  /**
   * Each of these keeps a clickable view so unbind can remove its listener.
   */
  public View llFileView;
  public View callLogView;
  public View documentView;
  public View contactsView;
  public View sdcardView;
  public View personalView;
  public View recycleBinView;
  public View loginView;
  public View manualRecoveryView;

  /**
   * 构造函数，使用 Activity 的根视图进行初始化。
   *
   * @param target MainActivity 实例，不能为空。
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as root, so the lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * 构造函数，使用指定的根视图进行初始化。
   *
   * @param target MainActivity 实例，不能为空。
   * @param source 根视图，用于查找子视图控件。
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // 绑定文件恢复按钮
    view = Utils.findRequiredView(source, R.id.llFile_Gpve, "field 'llFile_Gpve' and method 'onBinClick'");
    target.llFile_Gpve = Utils.castView(view, R.id.llFile_Gpve, "field 'llFile_Gpve'", RelativeLayout.class);
    llFileView = view;
    // The debouncing listener ignores repeated taps in quick succession, then hands the tapped
    // view to onBinClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBinClick(clicked);
      }
    });
    // 绑定快速退款按钮
    view = Utils.findRequiredView(source, R.id.ll_calllog_Gpve, "field 'll_calllog_Gpve' and method 'onBinClick'");
    target.ll_calllog_Gpve = Utils.castView(view, R.id.ll_calllog_Gpve, "field 'll_calllog_Gpve'", RelativeLayout.class);
    callLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBinClick(clicked);
      }
    });
    // 绑定文档应用按钮
    view = Utils.findRequiredView(source, R.id.ll_document_Gpve, "field 'll_document_Gpve' and method 'onBinClick'");
    target.ll_document_Gpve = Utils.castView(view, R.id.ll_document_Gpve, "field 'll_document_Gpve'", RelativeLayout.class);
    documentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBinClick(clicked);
      }
    });
    // 绑定免费版本按钮
    view = Utils.findRequiredView(source, R.id.ll_contacts_Gpve, "field 'll_contacts_Gpve' and method 'onBinClick'");
    target.ll_contacts_Gpve = Utils.castView(view, R.id.ll_contacts_Gpve, "field 'll_contacts_Gpve'", RelativeLayout.class);
    contactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBinClick(clicked);
      }
    });
    // 绑定图标视图
    target.im_user_Gpve = Utils.findRequiredViewAsType(source, R.id.im_user_Gpve, "field 'im_user_Gpve'", ImageView.class);
    target.im_document_Gpve = Utils.findRequiredViewAsType(source, R.id.im_document_Gpve, "field 'im_document_Gpve'", ImageView.class);
    target.im_call_Gpve = Utils.findRequiredViewAsType(source, R.id.im_call_Gpve, "field 'im_call_Gpve'", ImageView.class);
    // 绑定TF卡恢复按钮
    view = Utils.findRequiredView(source, R.id.tv_sdcard_Gpve, "field 'tv_sdcard_Gpve' and method 'onBinClick'");
    target.tv_sdcard_Gpve = Utils.castView(view, R.id.tv_sdcard_Gpve, "field 'tv_sdcard_Gpve'", RelativeLayout.class);
    sdcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBinClick(clicked);
      }
    });
    // 绑定WhatsApp文本
    target.tv_whatsapp_text_gpve = Utils.findRequiredViewAsType(source, R.id.tv_whatsapp_text_gpve, "field 'tv_whatsapp_text_gpve'", TextView.class);
    // 绑定个人中心按钮
    view = Utils.findRequiredView(source, R.id.main_personal, "field 'main_personal' and method 'onBinClick'");
    target.main_personal = Utils.castView(view, R.id.main_personal, "field 'main_personal'", ImageView.class);
    personalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBinClick(clicked);
      }
    });
    // 绑定回收站按钮
    view = Utils.findRequiredView(source, R.id.recycle_bin, "field 'recycle_bin' and method 'onBinClick'");
    target.recycle_bin = Utils.castView(view, R.id.recycle_bin, "field 'recycle_bin'", LinearLayout.class);
    recycleBinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBinClick(clicked);
      }
    });
    // 绑定登录文本
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'loginTv' and method 'onBinClick'");
    target.loginTv = Utils.castView(view, R.id.tv_login, "field 'loginTv'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBinClick(clicked);
      }
    });
    // 绑定手动恢复文本
    view = Utils.findRequiredView(source, R.id.whatsapp_text_home, "method 'onBinClick'");
    // This view has no field in MainActivity and is bound only for its click, so this local
    // reference is what lets unbind reach it.
    manualRecoveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBinClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping these views after unbinding.
    target.llFile_Gpve = null;
    target.ll_calllog_Gpve = null;
    target.ll_document_Gpve = null;
    target.ll_contacts_Gpve = null;
    target.im_user_Gpve = null;
    target.im_document_Gpve = null;
    target.im_call_Gpve = null;
    target.tv_sdcard_Gpve = null;
    target.tv_whatsapp_text_gpve = null;
    target.main_personal = null;
    target.recycle_bin = null;
    target.loginTv = null;

    // Removing each listener also drops that listener's reference to the activity.
    llFileView.setOnClickListener(null);
    llFileView = null;
    callLogView.setOnClickListener(null);
    callLogView = null;
    documentView.setOnClickListener(null);
    documentView = null;
    contactsView.setOnClickListener(null);
    contactsView = null;
    sdcardView.setOnClickListener(null);
    sdcardView = null;
    personalView.setOnClickListener(null);
    personalView = null;
    recycleBinView.setOnClickListener(null);
    recycleBinView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    manualRecoveryView.setOnClickListener(null);
    manualRecoveryView = null;
  }
}
