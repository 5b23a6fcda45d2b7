// Stand-in for SmartRefreshLayout 1.1 api.RefreshLayout: what a header creator may set on its layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout setPrimaryColorsId(int... primaryColorId);
}
