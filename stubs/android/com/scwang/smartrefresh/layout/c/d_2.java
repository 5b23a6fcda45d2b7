// Stand-in for SmartRefreshLayout 1.1 (obfuscated c.d_2, OnRefreshListener): a(layout) is onRefresh.
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.j_2;

public interface d_2 {
    void a(j_2 refreshLayout);
}
