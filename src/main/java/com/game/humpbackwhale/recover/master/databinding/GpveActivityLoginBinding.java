/*
 * Binds the gpve_activity_login layout: two EditText fields, a Button, a ProgressBar and the root.
 * inflate loads the layout detached, optionally adds it to the parent, and hands the root to bind.
 * bind looks up four required children in order and throws NullPointerException naming the first
 * missing one. The root is cast to ConstraintLayout and stored twice, as rootLayout and as
 * container.
 */
package com.game.humpbackwhale.recover.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.humpbackwhale.recover.master.R;

public final class GpveActivityLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Holds the same object as rootLayout, since bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final EditText usernameInput;

    /**
     * Parameter order must match the call in bind. The two EditText parameters share a type, so
     * swapping them would still compile but bind the wrong field.
     */
    public GpveActivityLoginBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout container, @NonNull ProgressBar loadingBar,
        @NonNull Button loginButton, @NonNull EditText passwordInput,
        @NonNull EditText usernameInput) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.loadingBar = loadingBar;
        this.loginButton = loginButton;
        this.passwordInput = passwordInput;
        this.usernameInput = usernameInput;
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
    public static GpveActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GpveActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens on the next lines only when asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.gpve_activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GpveActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        // If a lookup breaks out of this block, id names the missing view, and the error is built
        // after the block.
        missingId: {
            // The container is the root itself rather than a looked-up child, so it needs no
            // missing-id check. A root of another type fails here with ClassCastException before
            // any lookup runs.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.loadingGpve;
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            id = R.id.loginGpve;
            Button loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.passwordGpve;
            EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.usernameGpve;
            EditText usernameInput = ViewBindings.findChildViewById(rootView, id);
            if (usernameInput == null) {
                break missingId;
            }

            // Passes rootView a second time as rootLayout, after the same cast already done for
            // container.
            return new GpveActivityLoginBinding((ConstraintLayout) rootView, container, loadingBar,
                loginButton, passwordInput, usernameInput);
        }
        // Reached only through a break. Converts id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
