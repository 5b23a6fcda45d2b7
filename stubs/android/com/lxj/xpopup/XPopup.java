// Stand-in for XPopup's builder: popupWidth(px) sets the popup width, asCustom(popup) hands that width to the popup.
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

        public Builder popupWidth(int width) {
            popupWidth = width;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setPopupWidth(popupWidth);
            return popupView;
        }
    }
}
