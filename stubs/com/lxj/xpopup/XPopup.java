// Stands in for XPopup's entry class (com.lxj.xpopup.XPopup): its Builder shows a custom popup at a view.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean hasShadowBg = true;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        /** The popup is shown below this view. */
        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public AttachPopupView asCustom(AttachPopupView popupView) {
            popupView.setOptions(atView, hasShadowBg);
            return popupView;
        }
    }
}
