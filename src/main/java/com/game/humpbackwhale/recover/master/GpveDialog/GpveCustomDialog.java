/*
 * Builds and shows a centered Android dialog. Its size, cancel behavior, theme and content view
 * are gathered on a Builder and copied into the dialog when it is built. The Builder inflates the
 * content view from a layout and converts sizes to pixels, from either dp or dimension resources.
 * It can also attach click listeners to views inside the inflated layout before the dialog exists.
 * onCreate then installs that view, applies one cancel flag to both back-press and outside-touch,
 * and writes the stored width and height into the window's layout parameters.
 */
package com.game.humpbackwhale.recover.master.GpveDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.common.DisplayUtils;

import com.game.humpbackwhale.recover.master.R;

/**
 * Centered dialog of a fixed size, built from a layout.
 */
public class GpveCustomDialog extends Dialog {
    public Context context;
    public int height;
    public int width;
    public boolean cancelable;
    public View contentView;

    /**
     * Copies every Builder setting without a theme; build picks this constructor only when the
     * Builder's theme is -1.
     */
    public GpveCustomDialog(Builder builder) {
        super(builder.context);
        this.context = builder.context;
        this.height = builder.height;
        this.width = builder.width;
        this.cancelable = builder.cancelable;
        this.contentView = builder.view;
    }

    public GpveCustomDialog(Builder builder, int themeResId) {
        super(builder.context, themeResId);
        this.context = builder.context;
        this.height = builder.height;
        this.width = builder.width;
        this.cancelable = builder.cancelable;
        this.contentView = builder.view;
    }

    public View getContentView(){
        return contentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        // The same flag drives both outside-touch dismissal and back-key cancellation, so a
        // non-cancelable dialog closes only when dismiss or cancel is called.
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Height and width are already pixel values from the Builder; if no setter was called they
        // stay 0.
        params.height = height;
        params.width = width;
        window.setAttributes(params);
    }

    public static final class Builder {
        public Context context;
        public int height;
        public int width;
        /**
         * Defaults to the app's CustomDialog style; setting -1 makes build use the constructor
         * without a theme.
         */
        public int themeRes = R.style.CustomDialog;
        public boolean cancelable;
        public View view;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Must be called after setLayout, because it looks the id up inside the inflated view;
         * before that, view is null and the call throws.
         */
        public Builder setClickListener(int viewId,View.OnClickListener listener) {
            view.findViewById(viewId).setOnClickListener(listener);
            return this;
        }

        public GpveCustomDialog build() {
            if (themeRes != -1) {
                return new GpveCustomDialog(this, themeRes);
            }
            return new GpveCustomDialog(this);
        }

        public GpveCustomDialog.Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public GpveCustomDialog.Builder setHeightRes(int height) {
            // Reads a dimension resource and converts it to whole pixels via
            // getDimensionPixelOffset, which truncates rather than rounds; the last call among
            // setHeight and setHeightRes wins.
            this.height = context.getResources().getDimensionPixelOffset(height);
            return this;
        }

        public GpveCustomDialog.Builder setHeight(int height) {
            // Takes a dp value and stores the pixel result of DisplayUtils.dpToPx, replacing any
            // earlier setHeightRes value.
            this.height = DisplayUtils.dpToPx(context, height);
            return this;
        }

        public GpveCustomDialog.Builder setThemeRes(int themeResId) {
            this.themeRes = themeResId;
            return this;
        }

        public GpveCustomDialog.Builder setLayout(int layoutId) {
            // Inflated with no parent, so layout_ attributes on the layout's root element are not
            // applied; the size comes from the window parameters set in onCreate.
            this.view = LayoutInflater.from(context).inflate(layoutId, null);
            return this;
        }

        public GpveCustomDialog.Builder setWidthRes(int width) {
            this.width = context.getResources().getDimensionPixelOffset(width);
            return this;
        }

        public GpveCustomDialog.Builder setWidth(int width) {
            this.width = DisplayUtils.dpToPx(context, width);
            return this;
        }
    }
}
