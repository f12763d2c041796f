package com.evtezo.djm.widget;

import android.content.Context;
import android.view.View;

/**
 * LoadingHelper with a chosen kind of empty page; type 0 is the plain "no data" page.
 */
public class StatusLayout extends LoadingHelper {

    public StatusLayout(Context context, View contentView) {
        super(context, contentView);
    }

    public void setEmptyType(int type) {
        // Only type 0 keeps the default text; every other value gives the second text.
        setEmptyText(type == 0 ? "暂无数据" : "暂无内容");
    }
}
