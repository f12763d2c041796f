// Stand-in for SmartRefreshLayout's api.RefreshKernel: what a header or footer is handed on setup.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
