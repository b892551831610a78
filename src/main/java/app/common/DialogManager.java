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

import popup.Popup;
import popupconfig.PopupConfig;

/**
 * Builds and shows the app's popup dialogs, each with its own freshly built PopupConfig.
 */
public class DialogManager {
    public static DialogManager instance;
    /**
     * Double-checked lazy creation. The field is public, so it can also be set or cleared from
     * outside.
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
    public void showCancelSubsDialog(Context context){
       BasePopupView baseDialog =
               new GpveCancelSubsDialog(context);
       // Every dialog here sets autoDismiss on and hasShadowBg off. Only some also turn off
       // isDarkTheme and isViewMode; the rest keep the builder's defaults.
       PopupConfig popupConfig = new Popup.PopupBuilder(context).popupConfig;
       popupConfig.autoDismiss = Boolean.TRUE;
       popupConfig.hasShadowBg = Boolean.FALSE;
       baseDialog.b_5 = popupConfig;
       baseDialog.L();
    }
    public void showRepairDialog(Context context, Activity activity){
       BasePopupView baseDialog = new GpveFragmentRepairDialog(context,activity);
       PopupConfig popupConfig = new Popup.PopupBuilder(context).popupConfig;
       popupConfig.autoDismiss = Boolean.TRUE;
       popupConfig.hasShadowBg = Boolean.FALSE;
       // Repair, success, tip and upload dialogs share this same four-flag configuration.
       popupConfig.isDarkTheme = Boolean.FALSE;
       popupConfig.isViewMode = Boolean.FALSE;
       baseDialog.b_5 = popupConfig;
       // Only this method checks D() before calling L(). Every other method calls L()
       // unconditionally.
       if(!baseDialog.D()){
           baseDialog.L();
       }
    }
    public void showSuccessDialog(Context context,Activity activity){
        BasePopupView baseDialog = new GpveFragmentSuccessDialog(context,activity);
        PopupConfig popupConfig = new Popup.PopupBuilder(context).popupConfig;
        popupConfig.autoDismiss = Boolean.TRUE;
        popupConfig.hasShadowBg = Boolean.FALSE;
        popupConfig.isDarkTheme = Boolean.FALSE;
        popupConfig.isViewMode = Boolean.FALSE;
        baseDialog.b_5 = popupConfig;
        baseDialog.L();
    }
    public void showTipDialog(Context context,Activity activity){
        BasePopupView baseDialog = new GpveFragmentTipDialog(context, activity);
        PopupConfig popupConfig = new Popup.PopupBuilder(context).popupConfig;
        popupConfig.autoDismiss = Boolean.TRUE;
        popupConfig.hasShadowBg = Boolean.FALSE;
        popupConfig.isDarkTheme = Boolean.FALSE;
        popupConfig.isViewMode = Boolean.FALSE;
        baseDialog.b_5 = popupConfig;
        baseDialog.L();
    }
    public void showUploadDialog(Context context,Activity activity){
        BasePopupView baseDialog = new GpveFragmentUploadDialog(context,activity);
        PopupConfig popupConfig = new Popup.PopupBuilder(context).popupConfig;
        popupConfig.autoDismiss = Boolean.TRUE;
        popupConfig.hasShadowBg = Boolean.FALSE;
        popupConfig.isDarkTheme = Boolean.FALSE;
        popupConfig.isViewMode = Boolean.FALSE;
        baseDialog.b_5 = popupConfig;
        baseDialog.L();
    }

    public void showMoreDialog(Activity activity,int from) {
        // The activity serves as both the Context and the Activity argument, and the popup builder
        // is given it as its context.
        BasePopupView baseDialog = new GpveMoreDialog(activity,activity, from);
        PopupConfig popupConfig = new Popup.PopupBuilder(activity).popupConfig;
        popupConfig.autoDismiss = Boolean.TRUE;
        popupConfig.isViewMode = Boolean.FALSE;
        popupConfig.hasShadowBg = Boolean.FALSE;
        baseDialog.b_5 = popupConfig;
        baseDialog.L();
    }
    public void showRatingDialog(Activity activity,boolean needFinishActivity){
        // needFinishActivity is passed through to the dialog unchanged.
        BasePopupView baseDialog = new GpveRatingDialog(activity,activity,needFinishActivity);
        PopupConfig popupConfig = new Popup.PopupBuilder(activity).popupConfig;
        popupConfig.autoDismiss = Boolean.TRUE;
        popupConfig.hasShadowBg = Boolean.FALSE;
        baseDialog.b_5 = popupConfig;
        baseDialog.L();
    }

    public void showRefundDialog(Activity activity){
        BasePopupView baseDialog = new GpveRefundDialog(activity,activity);
        PopupConfig popupConfig = new Popup.PopupBuilder(activity).popupConfig;
        popupConfig.autoDismiss = Boolean.TRUE;
        popupConfig.hasShadowBg = Boolean.FALSE;
        baseDialog.b_5 = popupConfig;
        baseDialog.L();
    }
    public void showTrialDialog(Context context,Activity activity,String from){
            BasePopupView baseDialog = new GpveTrialDialog(context,activity,from);
            PopupConfig popupConfig = new Popup.PopupBuilder(context).popupConfig;
            popupConfig.autoDismiss = Boolean.TRUE;
            popupConfig.isViewMode = Boolean.FALSE;
            popupConfig.hasShadowBg = Boolean.FALSE;
            baseDialog.b_5 = popupConfig;
            baseDialog.L();
    }
    public void showVipDialog(Context context, Activity activity, String from){
            BasePopupView baseDialog = new GpveVipDialog(context,activity,from);
            PopupConfig popupConfig = new Popup.PopupBuilder(context).popupConfig;
            popupConfig.autoDismiss = Boolean.TRUE;
            popupConfig.isViewMode = Boolean.FALSE;
            popupConfig.hasShadowBg = Boolean.FALSE;
            baseDialog.b_5 = popupConfig;
            baseDialog.L();

    }
}
