package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtezo.djm.mvp.model.entry.VideoCourseDescBean;
import com.evtezo.djm.mvp.ui.activity.VideoCourseActivity;

/**
 * Tapping a chapter of the course directory plays it in the hosting course screen.
 */
class DirectoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final VideoCourseDirectoryFragment fragment;

    DirectoryItemClickListener(VideoCourseDirectoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only a VideoCourseActivity host plays the chapter. Under any other host, or once
        // detached and getActivity is null, the tap does nothing.
        if (fragment.getActivity() instanceof VideoCourseActivity) {
            ((VideoCourseActivity) fragment.getActivity()).playVideo(
                    (VideoCourseDescBean.ListsBean) adapter.getItem(position));
        }
    }
}
