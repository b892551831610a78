package com.game.humpbackwhale.recover.master.databinding;

import ads.NativeAdView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;

import app.common.SwitchableFocusTextView;

/**
 * Binding for gpve_activity_main, with a RelativeLayout root. bind resolves all nineteen child
 * views or throws, so every public field is non-null once a binding exists.
 */
public final class GpveActivityMainBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView callImage;
    @NonNull
    public final ImageView documentImage;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final ImageView userImage;
    @NonNull
    public final ImageView whatsappImage;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final NativeAdView nativeView;
    @NonNull
    public final LinearLayout oneLayout;
    @NonNull
    public final ImageView personalImage;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout twoLayout;
    @NonNull
    public final LinearLayout recycleBin;
    @NonNull
    public final RelativeLayout calllogItem;
    @NonNull
    public final RelativeLayout contactsItem;
    @NonNull
    public final RelativeLayout documentItem;
    @NonNull
    public final RelativeLayout fileItem;
    @NonNull
    public final RelativeLayout sdcardItem;
    @NonNull
    public final RelativeLayout whatsappItem;
    @NonNull
    public final SwitchableFocusTextView whatsappText;

    /**
     * Parameters follow the same order bind passes them in. Several share a type, so swapping two
     * of them would still compile while binding the wrong views.
     */
    public GpveActivityMainBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView callImage,
        @NonNull ImageView documentImage, @NonNull ImageView photoImage,
        @NonNull ImageView userImage,
        @NonNull ImageView whatsappImage, @NonNull TextView loginText,
        @NonNull NativeAdView nativeView, @NonNull LinearLayout oneLayout,
        @NonNull ImageView personalImage, @NonNull Toolbar toolbar,
        @NonNull LinearLayout twoLayout, @NonNull LinearLayout recycleBin,
        @NonNull RelativeLayout calllogItem, @NonNull RelativeLayout contactsItem,
        @NonNull RelativeLayout documentItem, @NonNull RelativeLayout fileItem,
        @NonNull RelativeLayout sdcardItem, @NonNull RelativeLayout whatsappItem,
        @NonNull SwitchableFocusTextView whatsappText) {
        this.rootLayout = rootLayout;
        this.callImage = callImage;
        this.documentImage = documentImage;
        this.photoImage = photoImage;
        this.userImage = userImage;
        this.whatsappImage = whatsappImage;
        this.loginText = loginText;
        this.nativeView = nativeView;
        this.oneLayout = oneLayout;
        this.personalImage = personalImage;
        this.toolbar = toolbar;
        this.twoLayout = twoLayout;
        this.recycleBin = recycleBin;
        this.calllogItem = calllogItem;
        this.contactsItem = contactsItem;
        this.documentItem = documentItem;
        this.fileItem = fileItem;
        this.sdcardItem = sdcardItem;
        this.whatsappItem = whatsappItem;
        this.whatsappText = whatsappText;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static GpveActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GpveActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that the parent supplies layout params only. The
        // attach, if requested, happens once through addView below. That step needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.gpve_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GpveActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order and stop at the first null. id always holds the id just tried,
        // so the message after the block names the missing view. If several are absent, only the
        // earliest one here is reported.
        missingId: {
            id = R.id.im_call_Gpve;
            // The view class comes from the variable's declared type. A view of a different class
            // under an id fails with ClassCastException instead of the missing-view error.
            ImageView callImage = ViewBindings.findChildViewById(rootView, id);
            if (callImage == null) {
                break missingId;
            }

            id = R.id.im_document_Gpve;
            ImageView documentImage = ViewBindings.findChildViewById(rootView, id);
            if (documentImage == null) {
                break missingId;
            }

            id = R.id.im_photo;
            ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
            if (photoImage == null) {
                break missingId;
            }

            id = R.id.im_user_Gpve;
            ImageView userImage = ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }

            id = R.id.im_whatsapp;
            ImageView whatsappImage = ViewBindings.findChildViewById(rootView, id);
            if (whatsappImage == null) {
                break missingId;
            }

            id = R.id.login_tv;
            TextView loginText = ViewBindings.findChildViewById(rootView, id);
            if (loginText == null) {
                break missingId;
            }

            id = R.id.main_native_view;
            // Must be an ads.NativeAdView or a subclass in the layout.
            NativeAdView nativeView = ViewBindings.findChildViewById(rootView, id);
            if (nativeView == null) {
                break missingId;
            }

            id = R.id.main_one_layout;
            LinearLayout oneLayout = ViewBindings.findChildViewById(rootView, id);
            if (oneLayout == null) {
                break missingId;
            }

            id = R.id.main_personal;
            ImageView personalImage = ViewBindings.findChildViewById(rootView, id);
            if (personalImage == null) {
                break missingId;
            }

            id = R.id.main_toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.main_two_layout;
            LinearLayout twoLayout = ViewBindings.findChildViewById(rootView, id);
            if (twoLayout == null) {
                break missingId;
            }

            // Declared as a LinearLayout, unlike the RelativeLayout rows below.
            id = R.id.recycle_bin;
            LinearLayout recycleBin = ViewBindings.findChildViewById(rootView, id);
            if (recycleBin == null) {
                break missingId;
            }

            // The tv_ ids in this run are RelativeLayouts, not TextViews. The layout must declare
            // them that way for the inferred cast to hold.
            id = R.id.tv_calllog_Gpve;
            RelativeLayout calllogItem = ViewBindings.findChildViewById(rootView, id);
            if (calllogItem == null) {
                break missingId;
            }

            id = R.id.tv_contacts_Gpve;
            RelativeLayout contactsItem = ViewBindings.findChildViewById(rootView, id);
            if (contactsItem == null) {
                break missingId;
            }

            id = R.id.tv_document_Gpve;
            RelativeLayout documentItem = ViewBindings.findChildViewById(rootView, id);
            if (documentItem == null) {
                break missingId;
            }

            id = R.id.tv_file_Gpve;
            RelativeLayout fileItem = ViewBindings.findChildViewById(rootView, id);
            if (fileItem == null) {
                break missingId;
            }

            id = R.id.tv_sdcard_Gpve;
            RelativeLayout sdcardItem = ViewBindings.findChildViewById(rootView, id);
            if (sdcardItem == null) {
                break missingId;
            }

            id = R.id.tv_whatsapp_gpve;
            RelativeLayout whatsappItem = ViewBindings.findChildViewById(rootView, id);
            if (whatsappItem == null) {
                break missingId;
            }

            id = R.id.tv_whatsapp_text_gpve;
            // The layout must declare an app.common.SwitchableFocusTextView, or a subclass, under
            // this id.
            SwitchableFocusTextView whatsappText = ViewBindings.findChildViewById(rootView, id);
            if (whatsappText == null) {
                break missingId;
            }

            // The root is cast unchecked. Anything other than a RelativeLayout root throws
            // ClassCastException even when every child was found.
            return new GpveActivityMainBinding((RelativeLayout) rootView, callImage, documentImage,
                photoImage, userImage, whatsappImage, loginText, nativeView, oneLayout, personalImage,
                toolbar, twoLayout, recycleBin, calllogItem, contactsItem, documentItem, fileItem,
                sdcardItem, whatsappItem, whatsappText);
        }
        // Reached only after a break, so id is the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
