// Stands in for XPopup's AttachPopupView (com.lxj.xpopup.core): a custom layout shown in a PopupWindow at a view.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class AttachPopupView extends FrameLayout {

    private View atView;
    private boolean hasShadowBg;
    private PopupWindow window;

    public AttachPopupView(Context context) {
        super(context);
    }

    /** The popup's own layout, inflated into this view on the first show. */
    protected abstract int getImplLayoutId();

    /** Called once, after the layout is inflated: find and wire its views here. */
    protected void onCreate() {
    }

    public void setOptions(View atView, boolean hasShadowBg) {
        this.atView = atView;
        this.hasShadowBg = hasShadowBg;
    }

    /** Shows the popup below the view given to the builder's atView. */
    public AttachPopupView show() {
        if (window == null) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
            window = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(true);
        }
        window.showAsDropDown(atView, 0, 0, Gravity.END);
        View root = getRootView();
        if (hasShadowBg && root.getLayoutParams() instanceof WindowManager.LayoutParams) {
            // The shadow dims what lies behind the popup.
            WindowManager.LayoutParams p = (WindowManager.LayoutParams) root.getLayoutParams();
            p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            p.dimAmount = 0.5f;
            getContext().getSystemService(WindowManager.class).updateViewLayout(root, p);
        }
        return this;
    }

    public void dismiss() {
        if (window != null) {
            window.dismiss();
        }
    }
}
