// Stand-in for BannerViewPager's BannerUtils (obfuscated e.a_2): a(dp) is dp2px.
package com.zhpan.bannerview.e;

import android.content.res.Resources;

public class a_2 {
    public static int a(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }
}
