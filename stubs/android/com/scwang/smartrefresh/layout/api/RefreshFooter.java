// Stand-in for SmartRefreshLayout 1.1 api.RefreshFooter: the view kept below the content for loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}
