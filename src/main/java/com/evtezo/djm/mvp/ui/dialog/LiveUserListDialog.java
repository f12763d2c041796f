/*
 * Shows a non-hideable bottom sheet that lists users of a live room, with pull-to-refresh and
 * load-more paging; tapping a row closes the sheet and reports that user's uid. Refresh resets
 * page to 1, load-more increments it, and both request that page for roomId through QuickApi with
 * a response listener built with this dialog. appendUsers adds results to the list the adapter
 * shares and ends load-more once the list holds fewer than pageSize entries.
 */
package com.evtezo.djm.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.ui.adapter.LiveUserAdapter;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.LiveUserBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class LiveUserListDialog extends BottomSheetDialog implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    SmartRefreshLayout refreshLayout;
    OnUserSelectedListener listener;
    LiveUserAdapter adapter;
    /**
     * The adapter is built on this same list, so users added here are what the adapter shows.
     */
    List<LiveUserBean.UserlistBean> users = new ArrayList<>();
    private RecyclerView listView;
    int page = 1;
    int pageSize = 50;
    private String roomId;
    private FragmentActivity activity;

    public LiveUserListDialog(@NonNull Context context) {
        super(context);
        activity = (FragmentActivity) context;
        initView();
    }

    private void initView() {
        getWindow().setWindowAnimations(R.style.BottomAnimationStyle);
        View contentView = getLayoutInflater().inflate(R.layout.dialog_live_user_list, null);
        refreshLayout = contentView.findViewById(R.id.refreshLayout);
        listView = contentView.findViewById(R.id.rv_live_user_list);
        listView.setLayoutManager(new LinearLayoutManager(activity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new LiveUserAdapter(users);
        // position indexes users directly because the adapter holds this same list.
        adapter.setOnItemClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) (baseAdapter, view, position) -> {
            dismiss();
            if (listener != null) {
                listener.onUserSelected(users.get(position).getUid());
            }
        });
        setContentView(contentView);
        // Posted so it runs after the content is laid out and the design_bottom_sheet view can be
        // found; setHideable(false) stops a downward drag from hiding the sheet.
        contentView.post(() -> {
            BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from(findViewById(R.id.design_bottom_sheet));
            mDialogBehavior.setHideable(false);
        });
    }

    private void requestList() {
        // Without a room id nothing is requested; a non-numeric id would make parseInt throw
        // NumberFormatException.
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        QuickApi.ins().onLiveUserList(activity, Integer.parseInt(roomId), page, new LiveUserListResponseListener(this));
    }

    public void appendUsers(List<LiveUserBean.UserlistBean> userList) {
        users.addAll(userList);
        if (users == null) {
            users = new ArrayList<>();
        } else {
            // Counts every user held, not only the last page: with pageSize 50, a total of 30
            // users ends load-more.
            if (users.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            listView.setAdapter(adapter);
        }
        requestList();
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        page = 1;
        requestList();
    }

    public OnUserSelectedListener getListener() {
        return listener;
    }

    public void setListener(OnUserSelectedListener listener) {
        this.listener = listener;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        page++;
        requestList();
    }

    /**
     * 被选中用户
     */
    public interface OnUserSelectedListener {
        void onUserSelected(String uid);
        void onUserCountChanged(int userCount);
    }
}
