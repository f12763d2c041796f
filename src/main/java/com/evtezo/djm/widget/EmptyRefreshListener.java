package com.evtezo.djm.widget;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.f_2;
import com.scwang.smartrefresh.layout.a.g_2;
import com.scwang.smartrefresh.layout.a.j_2;
import com.scwang.smartrefresh.layout.b.b_2;
import com.scwang.smartrefresh.layout.c.c_2;

/**
 * No-op implementation of every SmartRefresh multi-listener callback, so a subclass can override
 * only the ones it needs.
 */
public class EmptyRefreshListener implements c_2 {

    @Override
    public void a(@NonNull j_2 refreshLayout) {

    }

    @Override
    public void b(@NonNull j_2 refreshLayout) {

    }

    @Override
    public void a(@NonNull j_2 refreshLayout, @NonNull b_2 oldState, @NonNull b_2 newState) {

    }

    @Override
    public void a(f_2 header, int offset, int extendHeight) {

    }

    @Override
    public void a(f_2 header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void b(f_2 header, int offset, int extendHeight) {

    }

    @Override
    public void a(f_2 header, boolean success) {

    }

    @Override
    public void a(g_2 footer, int offset, int extendHeight) {

    }

    @Override
    public void a(g_2 footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void b(g_2 footer, int offset, int extendHeight) {

    }

    @Override
    public void a(g_2 footer, boolean success) {

    }
}
