/*
 * Shows the app's popup dialogs through a lazily created singleton. Every method follows the same
 * steps: build the dialog view, take the default PopupInfo of a newly created XPopup.Builder,
 * override some of its flags, assign it to the view's popupInfo field, then call show(). The
 * assignment comes before show() so the overrides are in place when the popup is displayed. The
 * methods differ only in the dialog class, its arguments and which flags they override; a flag
 * left alone keeps the builder's default.
 */
package app.common;

import android.app.Activity;
import android.content.Context;

import com.game.humpbackwhale.recover.master.GpveDialog.GpveCancelSubsDialog;
import com.game.humpbackwhale.recover.master.GpveDialog.GpveFragmentRepairDialog;
import com.game.humpbackwhale.recover.master.GpveDialog.GpveFragmentSuccessDialog;
import com.game.humpbackwhale.recover.master.GpveDialog.GpveFragmentTipDialog;
import com.game.humpbackwhale.recover.master.GpveDialog.GpveFragmentUploadDialog;
import com.game.humpbackwhale.recover.master.GpveDialog.GpveMoreDialog;
import com.game.humpbackwhale.recover.master.GpveDialog.GpveRatingDialog;
import com.game.humpbackwhale.recover.master.GpveDialog.GpveRefundDialog;
import com.game.humpbackwhale.recover.master.GpveDialog.GpveTrialDialog;
import com.game.humpbackwhale.recover.master.GpveDialog.GpveVipDialog;
import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PopupInfo;

/**
 * Builds and shows the app's popup dialogs, each with its own freshly built XPopup.Builder.
 */
public class DialogManager {
    /**
     * Public and mutable, so code outside getInstance can read or replace it.
     */
    public static DialogManager instance;
    /**
     * The outer null test skips locking once the instance exists. The inner test under the class
     * lock stops two first callers that both pass the outer test from each creating an instance.
     */
    public static DialogManager getInstance(){
        if(instance == null){
            synchronized (DialogManager.class){
                if(instance == null){
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }
    /**
     * Overrides only autoDismiss and hasShadowBg, as showRatingDialog and showRefundDialog also
     * do; isDarkTheme and isViewMode keep the builder defaults.
     */
    public void showCancelSubsDialog(Context context){
       BasePopupView baseDialog =
               new GpveCancelSubsDialog(context);
       // The builder is created only to obtain a default PopupInfo and is then discarded.
       PopupInfo popupConfig = new XPopup.Builder(context).popupInfo;
       popupConfig.autoDismiss = Boolean.TRUE;
       popupConfig.hasShadowBg = Boolean.FALSE;
       baseDialog.popupInfo = popupConfig;
       baseDialog.show();
    }
    /**
     * The repair, success, tip and upload dialogs use the fullest override set: auto dismiss on,
     * and shadow background, dark theme and view mode all off.
     */
    public void showRepairDialog(Context context, Activity activity){
       BasePopupView baseDialog = new GpveFragmentRepairDialog(context,activity);
       PopupInfo popupConfig = new XPopup.Builder(context).popupInfo;
       popupConfig.autoDismiss = Boolean.TRUE;
       popupConfig.hasShadowBg = Boolean.FALSE;
       popupConfig.isDarkTheme = Boolean.FALSE;
       popupConfig.isViewMode = Boolean.FALSE;
       baseDialog.popupInfo = popupConfig;
       // Only this method checks isShow() before calling show(). Every other method calls show()
       // unconditionally.
       if(!baseDialog.isShow()){
           baseDialog.show();
       }
    }
    public void showSuccessDialog(Context context,Activity activity){
        BasePopupView baseDialog = new GpveFragmentSuccessDialog(context,activity);
        PopupInfo popupConfig = new XPopup.Builder(context).popupInfo;
        popupConfig.autoDismiss = Boolean.TRUE;
        popupConfig.hasShadowBg = Boolean.FALSE;
        popupConfig.isDarkTheme = Boolean.FALSE;
        popupConfig.isViewMode = Boolean.FALSE;
        baseDialog.popupInfo = popupConfig;
        baseDialog.show();
    }
    public void showTipDialog(Context context,Activity activity){
        BasePopupView baseDialog = new GpveFragmentTipDialog(context, activity);
        PopupInfo popupConfig = new XPopup.Builder(context).popupInfo;
        popupConfig.autoDismiss = Boolean.TRUE;
        popupConfig.hasShadowBg = Boolean.FALSE;
        popupConfig.isDarkTheme = Boolean.FALSE;
        popupConfig.isViewMode = Boolean.FALSE;
        baseDialog.popupInfo = popupConfig;
        baseDialog.show();
    }
    public void showUploadDialog(Context context,Activity activity){
        BasePopupView baseDialog = new GpveFragmentUploadDialog(context,activity);
        PopupInfo popupConfig = new XPopup.Builder(context).popupInfo;
        popupConfig.autoDismiss = Boolean.TRUE;
        popupConfig.hasShadowBg = Boolean.FALSE;
        popupConfig.isDarkTheme = Boolean.FALSE;
        popupConfig.isViewMode = Boolean.FALSE;
        baseDialog.popupInfo = popupConfig;
        baseDialog.show();
    }

    /**
     * The activity is passed twice, as both the dialog's context and its activity argument, and
     * also seeds the builder; from is forwarded unchanged.
     */
    public void showMoreDialog(Activity activity,int from) {
        BasePopupView baseDialog = new GpveMoreDialog(activity,activity, from);
        PopupInfo popupConfig = new XPopup.Builder(activity).popupInfo;
        popupConfig.autoDismiss = Boolean.TRUE;
        popupConfig.isViewMode = Boolean.FALSE;
        popupConfig.hasShadowBg = Boolean.FALSE;
        baseDialog.popupInfo = popupConfig;
        baseDialog.show();
    }
    /**
     * needFinishActivity is only handed to GpveRatingDialog; nothing in this method finishes the
     * activity.
     */
    public void showRatingDialog(Activity activity,boolean needFinishActivity){
        BasePopupView baseDialog = new GpveRatingDialog(activity,activity,needFinishActivity);
        PopupInfo popupConfig = new XPopup.Builder(activity).popupInfo;
        popupConfig.autoDismiss = Boolean.TRUE;
        popupConfig.hasShadowBg = Boolean.FALSE;
        baseDialog.popupInfo = popupConfig;
        baseDialog.show();
    }

    public void showRefundDialog(Activity activity){
        BasePopupView baseDialog = new GpveRefundDialog(activity,activity);
        PopupInfo popupConfig = new XPopup.Builder(activity).popupInfo;
        popupConfig.autoDismiss = Boolean.TRUE;
        popupConfig.hasShadowBg = Boolean.FALSE;
        baseDialog.popupInfo = popupConfig;
        baseDialog.show();
    }
    /**
     * Like showMoreDialog and showVipDialog, this turns isViewMode off but leaves isDarkTheme at
     * its default; from is passed to the dialog untouched.
     */
    public void showTrialDialog(Context context,Activity activity,String from){
            BasePopupView baseDialog = new GpveTrialDialog(context,activity,from);
            PopupInfo popupConfig = new XPopup.Builder(context).popupInfo;
            popupConfig.autoDismiss = Boolean.TRUE;
            popupConfig.isViewMode = Boolean.FALSE;
            popupConfig.hasShadowBg = Boolean.FALSE;
            baseDialog.popupInfo = popupConfig;
            baseDialog.show();
    }
    public void showVipDialog(Context context, Activity activity, String from){
            BasePopupView baseDialog = new GpveVipDialog(context,activity,from);
            PopupInfo popupConfig = new XPopup.Builder(context).popupInfo;
            popupConfig.autoDismiss = Boolean.TRUE;
            popupConfig.isViewMode = Boolean.FALSE;
            popupConfig.hasShadowBg = Boolean.FALSE;
            baseDialog.popupInfo = popupConfig;
            baseDialog.show();

    }
}
