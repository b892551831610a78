/*
 * Binds the gpve_activity_purchase layout. It shares several ids with the free-three-day binding
 * (btn_Close_gpve, image, ll_text_gpve, sub_caveat_text_gpve, textView2, textView4 and
 * textView_gpve) and adds two material Buttons, a nested ConstraintLayout and a second text view.
 * inflate loads the layout detached, optionally adds it to the parent and passes it to bind. bind
 * fetches twelve required children in order and throws NullPointerException naming the first
 * missing id. Otherwise it wraps them with the root cast to ConstraintLayout.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;
import com.rey.material.widget.Button;

public final class GpveActivityPurchaseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView btnClose;
    /**
     * Both this button and btnSubannual are com.rey.material Buttons. The views at btn_Pur_gpve
     * and btn_Subannual_gpve must be that class.
     */
    @NonNull
    public final Button btnPurchase;
    @NonNull
    public final Button btnSubannual;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout llText;
    /**
     * A ConstraintLayout found under the root, and a different view from rootLayout.
     */
    @NonNull
    public final ConstraintLayout purchasePublic;
    @NonNull
    public final TextView subCaveatText;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textViewGpve;
    /**
     * Bound to R.id.tv_free_gpve. The free-three-day binding uses R.id.tv_Free_gpve, and these are
     * separate resource ids because R field names are case-sensitive.
     */
    @NonNull
    public final TextView tvFree;
    @NonNull
    public final TextView tvPurchase;

    /**
     * The two Button parameters, and the five TextView parameters, share types. Their order must
     * match the constructor call in bind exactly, or fields swap silently.
     */
    public GpveActivityPurchaseBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull ImageView btnClose, @NonNull Button btnPurchase, @NonNull Button btnSubannual,
        @NonNull ImageView image, @NonNull LinearLayout llText,
        @NonNull ConstraintLayout purchasePublic, @NonNull TextView subCaveatText,
        @NonNull TextView textView2, @NonNull TextView textView4, @NonNull TextView textViewGpve,
        @NonNull TextView tvFree, @NonNull TextView tvPurchase) {
        this.rootLayout = rootLayout;
        this.btnClose = btnClose;
        this.btnPurchase = btnPurchase;
        this.btnSubannual = btnSubannual;
        this.image = image;
        this.llText = llText;
        this.purchasePublic = purchasePublic;
        this.subCaveatText = subCaveatText;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.textViewGpve = textViewGpve;
        this.tvFree = tvFree;
        this.tvPurchase = tvPurchase;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static GpveActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns a binding whether or not the root was attached. The result does not record the
     * attach choice.
     */
    @NonNull
    public static GpveActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached. Attachment happens only through the addView below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.gpve_activity_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GpveActivityPurchaseBinding bind(@NonNull View rootView) {
        int id;
        // A null result at any step breaks out with id still set to that view's id. Lookups after
        // it are skipped.
        missingId: {
            id = R.id.btn_Close_gpve;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_Pur_gpve;
            Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
            if (btnPurchase == null) {
                break missingId;
            }

            id = R.id.btn_Subannual_gpve;
            Button btnSubannual = ViewBindings.findChildViewById(rootView, id);
            if (btnSubannual == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.ll_text_gpve;
            LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
            if (llText == null) {
                break missingId;
            }

            // Cast to ConstraintLayout by the generic lookup. A view of another type at
            // purchase_public fails with ClassCastException rather than reaching the null check.
            id = R.id.purchase_public;
            ConstraintLayout purchasePublic = ViewBindings.findChildViewById(rootView, id);
            if (purchasePublic == null) {
                break missingId;
            }

            id = R.id.sub_caveat_text_gpve;
            TextView subCaveatText = ViewBindings.findChildViewById(rootView, id);
            if (subCaveatText == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView_gpve;
            TextView textViewGpve = ViewBindings.findChildViewById(rootView, id);
            if (textViewGpve == null) {
                break missingId;
            }

            id = R.id.tv_free_gpve;
            TextView tvFree = ViewBindings.findChildViewById(rootView, id);
            if (tvFree == null) {
                break missingId;
            }

            id = R.id.tv_pur_gpve;
            TextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchase == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed. The root cast can still throw
            // ClassCastException if the layout's top view is not a ConstraintLayout.
            return new GpveActivityPurchaseBinding((ConstraintLayout) rootView, btnClose,
                btnPurchase, btnSubannual, image, llText, purchasePublic, subCaveatText, textView2,
                textView4, textViewGpve, tvFree, tvPurchase);
        }
        // Runs only after a break. Resolves the recorded id to its resource name so the exception
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
