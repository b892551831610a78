/*
 * Center popup that registers a purchase listener with the shared PurchaseManager as soon as it is
 * created, then binds its layout. The video button starts the recover_file_video purchase. A
 * successful PURCHASED result logs two events, dismisses this popup and asks MediaScanner to copy
 * filePath out; once the copy reports a path, a FileRecoveryPopup shows it and cannot be closed by
 * outside taps or the back key. The listener is keyed by the activity, and onDismiss removes it
 * with the same key.
 */
package app.document;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.game.humpbackwhale.recover.master.R;
import com.game.humpbackwhale.recover.master.databinding.GpvePopupDocumentRecoveryBinding;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import app.common.EventLogger;
import app.common.MediaScanner;
import app.purchase.PurchaseManager;
import app.purchase.RecoverPurchaseListener;

import com.lxj.xpopup.XPopup;

public class DocumentRecoveryPopup extends CenterPopupView implements View.OnClickListener {

    /**
     * The context cast to Activity; both constructors throw ClassCastException when given a
     * context that is not an activity.
     */
    public Activity activity;
    public GpvePopupDocumentRecoveryBinding binding;
    /**
     * Only the two-argument constructor sets this, so after the one-argument constructor it stays
     * null and null is what copyToRecover receives.
     */
    public String filePath;
    /**
     * Set by launchPurchase during onCreate; it stays null if the popup is never created, which is
     * why onDismiss checks it.
     */
    public PurchaseManager billingHelper;

    public DocumentRecoveryPopup(@NonNull Context context) {
        super(context);
        activity = (Activity) context;
    }

    public static Activity getActivity(DocumentRecoveryPopup popup) {
        return popup.activity;
    }

    public static String getFilePath(DocumentRecoveryPopup popup) {
        return popup.filePath;
    }

    @Override
    public void onCreate() {
        // The listener is registered before the views are bound, so billingHelper is already set
        // by the time a click can reach onClick.
        initPurchaseFlow();

        bindViews();
    }

    @Override
    public void onDismiss() {
        if (billingHelper != null) {
            // Passes the same activity that served as the key in addListener.
            billingHelper.removeListener(activity);
        }
    }

    public void launchPurchase() {

        billingHelper = PurchaseManager.getInstance();
        // Only onPurchaseResult acts here; the consumed and product-details callbacks are
        // overridden with empty bodies.
        billingHelper.addListener(activity,new RecoverPurchaseListener(activity){
            @Override
            public void onPurchaseConsumed(@NonNull String productId, boolean success) {
            }

            @Override
            public void onProductDetailsError(@NonNull PurchaseManager.PurchaseTag stage, int responseCode, boolean success) {
            }

            @Override
            public boolean onPurchaseResult(@NonNull Purchase purchase, boolean success) {
                // A failure or any state other than PURCHASED (pending, for example) goes straight
                // to the base listener without copying.
                if (!success || purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    return super.onPurchaseResult(purchase,success);
                }
                // Paid: copy the file out and show where it was restored
                EventLogger.logRestoreEvent(getActivity(DocumentRecoveryPopup.this),"file_recovery","paid_success");
                EventLogger.logRestoreEvent(activity,"purchase","file_purchase");
                // This popup is dismissed before the copy starts; the result popup is built later,
                // inside the copy callback.
                DocumentRecoveryPopup.this.dismiss();
                MediaScanner.getInstance().copyToRecover(filePath,new id.CopyCallback() {
                    @Override
                    public void onPath(String filePath) {
                XPopup.Builder builder = new XPopup.Builder(activity);
                // With outside taps and the back key disabled, the result popup's own close button
                // is the only way to dismiss it.
                builder.popupInfo.dismissOnTouchOutside = Boolean.FALSE;
                builder.popupInfo.dismissOnBackPressed = Boolean.FALSE;
                BasePopupView popup = new FileRecoveryPopup(activity, filePath);
                // The builder is used only for its popupInfo, which must be assigned before show()
                // so these flags take effect.
                popup.popupInfo = builder.popupInfo;
                popup.show();
                    }
                });
                // The base listener's result is returned in both branches, so this override only
                // adds the copy step on success.
                return super.onPurchaseResult(purchase,success);
            }
        });

    }

    public final void initPurchaseFlow() {
        launchPurchase();
    }

    public final void bindViews() {
        binding = GpvePopupDocumentRecoveryBinding.bind(this.getPopupImplView());
        binding.setOnClickListener(this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.gpve_popup_document_recovery;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.closeButton) {
            dismiss();
        } else if (v == binding.videoButton) {
            // Starts the purchase for the recover_file_video product id; the outcome arrives in
            // the listener registered in launchPurchase.
            billingHelper.launchPurchase(activity, "recover_file_video");
        }

    }

    /**
     * Stores the source path that the paid copy will use; the activity cast matches the other
     * constructor.
     */
    public DocumentRecoveryPopup(@NonNull Context context, String filePath) {
        super(context);
        this.filePath = filePath;
        activity = (Activity) context;

    }
}
