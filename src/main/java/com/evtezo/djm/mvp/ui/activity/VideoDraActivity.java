/*
 * Shows the short video drafts from ShortVideoDraftManager in a two-column grid, with an edit mode
 * in which the user selects drafts and hands them to the manager. initData creates the shown list
 * and the selection list and routes the adapter's select callbacks into the selection list.
 * onResume reloads the drafts from the manager each time the screen returns, keeping the select
 * flag of drafts already shown. The edit button's text doubles as the mode flag, and drafts are
 * matched by tag everywhere, so tags must be non-null.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.ShortVideoDraftManager;
import com.evtezo.djm.app.event.PublisSuccessEvent;
import com.evtezo.djm.di.component.DaggerVideoDraComponent;
import com.evtezo.djm.di.module.VideoDraModule;
import com.evtezo.djm.mvp.contract.ReservedContract;
import com.evtezo.djm.mvp.model.entry.ShortVideoDrafEntity;
import com.evtezo.djm.mvp.presenter.VideoDraPresenter;
import com.evtezo.djm.ui.adapter.VideoDraftAdapter;
import com.evtezo.djm.util.StatusBarUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoDraActivity extends BaseActivity<VideoDraPresenter> implements ReservedContract.ReservedView {
    /**
     * The same list object passed to the adapter in initData; it is only cleared and refilled in
     * place, never reassigned.
     */
    List<ShortVideoDrafEntity> draftList;
    /**
     * Drafts the user has marked in edit mode, compared by tag; its size drives the delete label.
     */
    List<ShortVideoDrafEntity> selectedList;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.rv_video_dra)
    RecyclerView rv_video_dra;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.ll_edit_layout)
    LinearLayout mLlEditLayout;
    private VideoDraftAdapter adapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_dra;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        draftList = new ArrayList<>();
        selectedList = new ArrayList<>();
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rv_video_dra .setLayoutManager(manager);
        adapter = new VideoDraftAdapter(draftList);
        rv_video_dra.setAdapter(adapter);
        adapter.setOnDraftSelectListener(new VideoDraftAdapter.OnDraftSelectListener() {
            @Override
            public void onSelect(ShortVideoDrafEntity entity) {
                onSelect(true, entity);
            }

            @Override
            public void onDeselect(ShortVideoDrafEntity entity) {
                onSelect(false, entity);
            }

            // Selecting appends without checking for an existing tag, so a repeated select adds a
            // second entry; deselecting removes only the first entry whose tag matches and does
            // nothing when none matches.
            void onSelect(boolean isSelect, ShortVideoDrafEntity entity) {
                if (isSelect) {
                    selectedList.add(entity);
                } else {
                    for (int i = 0; i < selectedList.size(); i++) {
                        if (entity.getTag().equals(selectedList.get(i).getTag())) {
                            selectedList.remove(i);
                            break;
                        }
                    }
                }
                updateDeleteLabel();
            }
        });
    }

    /**
     * Shows the plain delete label when nothing is selected, otherwise formats action_delete_num
     * with the count, so 3 selected drafts give that format applied to 3.
     */
    final void updateDeleteLabel() {
        if (selectedList.size() == 0) {
            mTvDelete.setText(getString(R.string.action_delete));
        } else {
            mTvDelete.setText(String.format(getString(R.string.action_delete_num), selectedList.size()));
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVideoDraComponent
                .builder()
                .appComponent(appComponent)
                .videoDraModule(new VideoDraModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        List<ShortVideoDrafEntity> list = ShortVideoDraftManager.getInstance().getDrafts();
        // carry the selection state over from the drafts already shown
        for (ShortVideoDrafEntity entity : list) {
            // The inner match stops at the first shown draft with the same tag; drafts new since
            // the last resume keep the flag the manager returned, and on the first resume
            // draftList is empty so nothing is copied.
            for (ShortVideoDrafEntity bean : draftList) {
                if (entity.getTag().equals(bean.getTag())) {
                    entity.setSelect(bean.isSelect());
                    break;
                }
            }
        }
        draftList.clear();
        draftList.addAll(list);
        adapter.notifyDataSetChanged();
        // The edit button is disabled when the manager returned no drafts.
        mTvEdit.setEnabled(draftList.size() != 0);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublisSuccessEvent(PublisSuccessEvent event) {
        // Only events whose type is 5 close the screen; other types are ignored.
        if (event.getType() == 5) {
            finish();
        }
    }

    @OnClick({R.id.tv_edit, R.id.tv_delete, R.id.iv_back,R.id.tv_select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                // Compares the current button text with the edit label to pick the mode: entering
                // shows the delete bar and passes 1 to the adapter, leaving passes -1, empties the
                // selection and resets the delete label.
                if (getString(R.string.action_edit).equals(mTvEdit.getText())) {
                    mTvEdit.setText(getString(R.string.action_cancel));
                    mLlEditLayout.setVisibility(View.VISIBLE);
                    adapter.setSelectedPosition(1);
                } else {
                    mTvEdit.setText(getString(R.string.action_edit));
                    adapter.setSelectedPosition(-1);
                    selectedList.clear();
                    mTvDelete.setText(getString(R.string.action_delete));
                    mLlEditLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_delete:
                // With nothing selected, delete only resets the labels and hides the bar, and the
                // manager is not called.
                if (selectedList.size() == 0) {
                    mTvEdit.setText(getString(R.string.action_edit));
                    mTvDelete.setText(getString(R.string.action_delete));
                    mLlEditLayout.setVisibility(View.GONE);
                    return;
                }
                ShortVideoDraftManager.getInstance().importDrafts(selectedList);
                // Walks backward so a removal never shifts an index not yet visited; for tags [a,
                // b, c] with a and c selected, i=2 removes c, i=1 keeps b, i=0 removes a, leaving
                // [b].
                for (int i = draftList.size() - 1; i >= 0; i--) {
                    for (ShortVideoDrafEntity entity : selectedList) {
                        if (entity.getTag().equals(draftList.get(i).getTag())) {
                            draftList.remove(i);
                            break;
                        }
                    }
                }
                selectedList.clear();
                adapter.setSelectedPosition(-1);
                mTvEdit.setText(getString(R.string.action_edit));
                mTvDelete.setText(getString(R.string.action_delete));
                mLlEditLayout.setVisibility(View.GONE);
                mTvEdit.setEnabled(draftList.size() == 0 ? false : true);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select_all:
                // Marks every shown draft selected and replaces the selection with the whole list,
                // so earlier selections are not counted twice; with 4 drafts the delete label
                // shows the count 4.
                for (ShortVideoDrafEntity entity : draftList) {
                    entity.setSelect(true);
                }
                adapter.notifyDataSetChanged();
               selectedList.clear();
               selectedList.addAll(draftList);
                updateDeleteLabel();
                break;
        }
    }

}
