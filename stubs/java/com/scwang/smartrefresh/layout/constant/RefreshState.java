// Stand-in for SmartRefreshLayout's constant.RefreshState.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish, Loading, LoadFinish
}
