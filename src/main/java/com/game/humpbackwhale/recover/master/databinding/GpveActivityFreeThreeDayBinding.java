/*
 * Binds the views of the gpve_activity_free_three_day layout to typed final fields, so callers
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind fetches ten required children by id in a fixed order. It stops at the first one that is
 * absent and throws a NullPointerException naming its resource. Only when all ten are found does
 * it build the binding, whose root is the layout's top view cast to ConstraintLayout.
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

public final class GpveActivityFreeThreeDayBinding implements ViewBinding {
    /**
     * Top view of the layout. getRoot and getRootLayout both return this same instance.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView btnClose;
    /**
     * This is the com.rey.material Button, not android.widget.Button. The view found at
     * btn_SubFree_gpve must be that class, or the generic assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final Button btnSubFree;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout llText;
    @NonNull
    public final TextView subCaveatText;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textViewGpve;
    @NonNull
    public final TextView tvFree;

    /**
     * Stores the views as given and checks none of them. bind is the path that guarantees each
     * argument was really found under the same root.
     */
    public GpveActivityFreeThreeDayBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull ImageView btnClose, @NonNull Button btnSubFree, @NonNull ImageView image,
        @NonNull LinearLayout llText, @NonNull TextView subCaveatText,
        @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
        @NonNull TextView textViewGpve, @NonNull TextView tvFree) {
        this.rootLayout = rootLayout;
        this.btnClose = btnClose;
        this.btnSubFree = btnSubFree;
        this.image = image;
        this.llText = llText;
        this.subCaveatText = subCaveatText;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textViewGpve = textViewGpve;
        this.tvFree = tvFree;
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

    /**
     * Passes a null parent, so the inflated root's layout attributes are not resolved against any
     * container.
     */
    @NonNull
    public static GpveActivityFreeThreeDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GpveActivityFreeThreeDayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view by hand below. The parent is still passed so
        // the root's layout attributes are resolved against it.
        View root = inflater.inflate(R.layout.gpve_activity_free_three_day, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GpveActivityFreeThreeDayBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break out of this block leaves id holding the
        // first view that was not found. If several views are missing, this lookup order decides
        // which one is reported.
        missingId: {
            id = R.id.btn_Close_gpve;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_SubFree_gpve;
            Button btnSubFree = ViewBindings.findChildViewById(rootView, id);
            if (btnSubFree == null) {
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

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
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

            id = R.id.tv_Free_gpve;
            TextView tvFree = ViewBindings.findChildViewById(rootView, id);
            if (tvFree == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // every child was found.
            return new GpveActivityFreeThreeDayBinding((ConstraintLayout) rootView, btnClose,
                btnSubFree, image, llText, subCaveatText, textView2, textView3, textView4,
                textViewGpve, tvFree);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
