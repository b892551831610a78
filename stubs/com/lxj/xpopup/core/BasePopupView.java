// Stand-in for com.lxj.xpopup.core.BasePopupView (XPopup, not served by the registries here): a
// popup view shown over the activity in a full-screen transparent Dialog and removed on dismiss.
// onCreate runs once, before the first show; onDismiss and onDestroy run each time it is closed,
// at once (before whatever the closing code does next, e.g. open the next popup).
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;
    /** The window that hosts this popup while it is shown. */
    public Dialog dialog;
    private View implView;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    public abstract int getImplLayoutId();

    protected View createImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    int gravity() {
        return Gravity.CENTER;
    }

    public View getPopupImplView() {
        return implView;
    }

    public int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** Returns true when the popup handled the back key itself. */
    protected boolean onBackPressed() {
        return false;
    }

    public BasePopupView show() {
        if (isShow()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
                @Override
                public void onBackPressed() {
                    if (!BasePopupView.this.onBackPressed() && Boolean.TRUE.equals(popupInfo.dismissOnBackPressed)) {
                        BasePopupView.this.dismiss();
                    }
                }

                @Override
                public void dismiss() {
                    boolean closing = isShowing();
                    super.dismiss();
                    if (closing) {
                        BasePopupView.this.onDismiss();
                        BasePopupView.this.onDestroy();
                    }
                }
            };
            dialog.setContentView(this);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            implView = createImplView();
            LayoutParams params = implView.getLayoutParams() instanceof LayoutParams
                    ? (LayoutParams) implView.getLayoutParams()
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = gravity();
            addView(implView, params);
            onCreate();
        }
        setBackgroundColor(Boolean.FALSE.equals(popupInfo.hasShadowBg) ? Color.TRANSPARENT : 0x7F000000);
        dialog.show();
        if (popupInfo.popupAnimation == PopupAnimation.ScaleAlphaFromCenter) {
            implView.setAlpha(0f);
            implView.setScaleX(0.8f);
            implView.setScaleY(0.8f);
            implView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(popupInfo.animationDuration).start();
        }
        return this;
    }

    public void dismiss() {
        if (isShow()) dialog.dismiss();
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public boolean isDismiss() {
        return !isShow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxWidth = getMaxWidth();
        if (implView != null && maxWidth > 0 && implView.getMeasuredWidth() > maxWidth) {
            implView.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(implView.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    /** A touch outside the popup's own view closes it when dismissOnTouchOutside is on. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo != null
                && Boolean.TRUE.equals(popupInfo.dismissOnTouchOutside)) {
            Rect rect = new Rect();
            implView.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }
}
