/*
 * Binds the gpve_activity_main layout. Its RelativeLayout root holds a Toolbar, three LinearLayout
 * views, six RelativeLayout entries, six image views, a login text view, a NativeAdView and a
 * SwitchableFocusTextView. Either inflate method loads the layout detached and, if asked, adds it
 * to the parent before calling bind. bind looks up nineteen required children by id in a fixed
 * order. The first one absent ends the search with a NullPointerException naming its resource.
 * Otherwise all nineteen, with the root first, go into the constructor in the order of its
 * parameters.
 */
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

public final class GpveActivityMainBinding implements ViewBinding {
    /**
     * The layout's top RelativeLayout, returned by both getRoot and getRootLayout.
     */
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
    /**
     * Typed as ads.NativeAdView, so the view at main_native_view must be that class or a subclass,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final NativeAdView nativeView;
    @NonNull
    public final LinearLayout oneLayout;
    @NonNull
    public final ImageView personalImage;
    /**
     * This is the androidx.appcompat Toolbar, so the layout must use that class at main_toolbar,
     * not android.widget.Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout twoLayout;
    @NonNull
    public final LinearLayout recycleBin;
    /**
     * Found by the id tv_calllog_Gpve. Like the other five tv_*_Gpve and tv_whatsapp_gpve entry
     * ids, this id must resolve to a RelativeLayout, whatever its prefix suggests.
     */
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
    /**
     * Typed as app.common.SwitchableFocusTextView. It is the only field of that type, found at
     * tv_whatsapp_text_gpve.
     */
    @NonNull
    public final SwitchableFocusTextView whatsappText;

    /**
     * Arguments are stored without checks. Six ImageView parameters and six RelativeLayout item
     * parameters share types, so a reordering here or in bind would compile and bind the wrong
     * views.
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

    /**
     * Uses no parent and no attachment, leaving the caller to place getRoot in a hierarchy.
     */
    @NonNull
    public static GpveActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GpveActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater, so the view is never attached twice.
        // The manual addView below is the only attach.
        View root = inflater.inflate(R.layout.gpve_activity_main, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GpveActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // Every step records its id before the lookup. A break therefore carries the id of the
        // first missing view, in the order listed, out to the error code below.
        missingId: {
            id = R.id.im_call_Gpve;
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

            // A view at main_native_view of a class other than NativeAdView does not reach the
            // null check. It fails earlier, with ClassCastException.
            id = R.id.main_native_view;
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

            id = R.id.recycle_bin;
            LinearLayout recycleBin = ViewBindings.findChildViewById(rootView, id);
            if (recycleBin == null) {
                break missingId;
            }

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
            SwitchableFocusTextView whatsappText = ViewBindings.findChildViewById(rootView, id);
            if (whatsappText == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeed. The root must also be a
            // RelativeLayout, or this cast throws ClassCastException.
            return new GpveActivityMainBinding((RelativeLayout) rootView, callImage, documentImage,
                photoImage, userImage, whatsappImage, loginText, nativeView, oneLayout, personalImage,
                toolbar, twoLayout, recycleBin, calllogItem, contactsItem, documentItem, fileItem,
                sdcardItem, whatsappItem, whatsappText);
        }
        // Runs only after a break. For example, if main_toolbar is absent, id still holds
        // R.id.main_toolbar, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
