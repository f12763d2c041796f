/*
 * Shows one of three views of a theatre detail bean passed in the arguments: a description panel,
 * a five-column grid of its sub-detail entries, or a vertical list of them. The caller builds it
 * with newInstance and must call setType before initData runs, because initData reads type once to
 * choose the layout. initData copies the entries into items, tags each with the layout's item type
 * and binds them to a TheatreDirectoryAdapter, whose child clicks go to
 * TheatreDetailItemClickListener. setSelectedPosition and setSlidingPanel may be called before or
 * after the views exist; each covers both orders.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.TheatreDetailBean;
import com.evtezo.djm.ui.adapter.TheatreDirectoryAdapter;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

public class TheatreDetailFragment extends BaseFragment {
    /**
     * Accepted values for setType; any other value configures no views, so whether an adapter is
     * bound then depends only on the recycler's visibility in the inflated layout.
     */
    public static final int TYPE_DESC = 1;
    public static final int TYPE_GRID = 2;
    public static final int TYPE_LIST = 3;

    @BindView(R.id.ib_close)
    ImageButton ibClose;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_theatre_title)
    TextView tvTheatreTitle;
    @BindView(R.id.tv_tag_time)
    TextView tvTagTime;
    @BindView(R.id.tv_theatre_desc)
    TextView tvTheatreDesc;
    @BindView(R.id.rl_desc)
    RelativeLayout rlDesc;
    @BindView(R.id.rv_theatre_directory)
    RecyclerView rvTheatreDirectory;

    private int type;

    /**
     * Filled from clone() of each sub-detail entry, so the setItemType calls in initData act on
     * these clones rather than on the beans held in the arguments.
     */
    private List<TheatreDetailBean.SubDetailListBean> items;
    /**
     * Stays null unless the recycler is visible at the end of initData, which is why
     * setSelectedPosition checks it before notifying.
     */
    TheatreDirectoryAdapter adapter;

    private SlidingUpPanelLayout slidingPanel;

    // 当前选中项
    int selectedPosition;

    /**
     * Only read in initData, so a call after the views are set up does not change the displayed
     * layout.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_theatre, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requires the arguments bundle that newInstance sets; the bean is read back under the
        // same "key_obj" key.
        TheatreDetailBean detailModel = (TheatreDetailBean) getArguments().getSerializable("key_obj");
        items = new ArrayList<>();
        // On missing data the toast is shown and items stays empty; no view is configured and no
        // adapter is bound.
        if (detailModel == null || detailModel.getInfo() == null) {
            ToastUtil.showCenterToast("数据错误");
            return;
        }
        for (TheatreDetailBean.SubDetailListBean subDetailListBean : detailModel.getSub_detail_list()) {
            try {
                // An entry whose clone throws CloneNotSupportedException is logged and skipped, so
                // items can then be shorter than the source list.
                items.add(subDetailListBean.clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }

        switch (type) {
            case TYPE_DESC: {
                rlDesc.setVisibility(View.VISIBLE);
                rvTheatreDirectory.setVisibility(View.GONE);
                toolbarTitle.setText(getString(R.string.user_edit_intro));
                tvTheatreTitle.setText(detailModel.getInfo().getTitle());
                // With a classify name of "Drama" the line reads "Drama • " followed by the
                // formatted view-count string; a blank name drops both the name and the separator,
                // leaving only the view-count string.
                tvTagTime.setText(((!StringUtils.isBlank(detailModel.getInfo().getClassify_name()) ? detailModel.getInfo().getClassify_name() + " • " : "")
                        + getString(R.string.detail_video_preview_num, detailModel.getInfo().getView_count())));
                tvTheatreDesc.setText(detailModel.getInfo().getDesc());
                break;
            }
            case TYPE_GRID: {
                rlDesc.setVisibility(View.GONE);
                rvTheatreDirectory.setVisibility(View.VISIBLE);
                toolbarTitle.setText(getString(R.string.theatre_detail_4));
                // Five cells per row, matching item type 1 set on each entry below.
                rvTheatreDirectory.setLayoutManager(new GridLayoutManager(getContext(), 5));

                // Covers the case where setSlidingPanel ran before the view existed; only the grid
                // case registers the recycler with the panel here.
                if (slidingPanel != null) {
                    slidingPanel.setScrollableView(rvTheatreDirectory);
                }

                if (items != null) {
                    for (TheatreDetailBean.SubDetailListBean item : items) {
                        item.setItemType(1);
                    }
                }
                break;
            }
            case TYPE_LIST: {
                rlDesc.setVisibility(View.GONE);
                rvTheatreDirectory.setVisibility(View.VISIBLE);
                toolbarTitle.setText(getString(R.string.theatre_detail_5));
                rvTheatreDirectory.setLayoutManager(new LinearLayoutManager(getContext()));

                if (items != null) {
                    for (TheatreDetailBean.SubDetailListBean item : items) {
                        // Item type 3 pairs with the linear list, as type 1 pairs with the grid
                        // above.
                        item.setItemType(3);
                    }
                }
                break;
            }
            default:
                break;
        }

        // The grid and list cases make the recycler visible and the description case hides it, so
        // only the first two get an adapter.
        if (rvTheatreDirectory.getVisibility() == View.VISIBLE) {
            adapter = new TheatreDirectoryAdapter(items);
            // Applies a position stored by setSelectedPosition before the adapter existed.
            adapter.setSelectedPosition(selectedPosition);
            rvTheatreDirectory.setAdapter(adapter);

            adapter.setOnItemChildClickListener(new TheatreDetailItemClickListener(this));
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick(R.id.ib_close)
    public void onViewClicked() {
        getActivity().onBackPressed();
    }

    /**
     * Refreshes both the old and new rows. With selectedPosition 2 and position 5, row 2 is
     * redrawn to drop its selected state and row 5 to take it. Without an adapter the value is
     * only stored and applied later in initData.
     */
    public void setSelectedPosition(int position) {
        if (adapter != null) {
            adapter.notifyItemChanged(selectedPosition);
            adapter.setSelectedPosition(position);
            adapter.notifyItemChanged(position);
        }
        selectedPosition = position;
    }

    /**
     * Only the bean goes into the arguments; the display type is not stored there and must be set
     * separately with setType.
     */
    public static TheatreDetailFragment newInstance(TheatreDetailBean detailModel) {
        TheatreDetailFragment fragment = new TheatreDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_obj", detailModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setSlidingPanel(SlidingUpPanelLayout slidingPanel) {
        this.slidingPanel = slidingPanel;

        // rvTheatreDirectory is null until the views are bound, so the panel is wired here only if
        // the view already exists; otherwise the grid branch of initData wires it.
        if (this.slidingPanel != null && rvTheatreDirectory != null) {
            this.slidingPanel.setScrollableView(rvTheatreDirectory);
        }
    }
}
