// Stand-in for XPopup's builder: a(px) sets the popup width, a(popup) (asCustom) hands that width to the popup.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        private final Context context;
        private int popupWidth;

        public Builder(Context context) {
            this.context = context;
        }

        /** popupWidth(px) */
        public Builder a(int width) {
            popupWidth = width;
            return this;
        }

        /** asCustom */
        public BasePopupView a(BasePopupView popupView) {
            popupView.setPopupWidth(popupWidth);
            return popupView;
        }
    }
}
