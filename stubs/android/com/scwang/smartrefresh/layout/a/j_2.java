// Stand-in for SmartRefreshLayout 1.1 (obfuscated a.j_2): the RefreshLayout handed to a refresh listener.
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface j_2 extends RefreshLayout {
}
