// Stand-in for XPopup's CenterPopupView: a BasePopupView shown in the middle of the screen (a Dialog's default place).
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }
}
