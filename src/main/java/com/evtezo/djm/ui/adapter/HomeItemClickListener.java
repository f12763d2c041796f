/*
 * Handles a tap on a home feed row. It drops fast repeat taps, lets the adapter consume the tap
 * through toggleChecked, blocks items with status -10, reports the tap to the adapter's
 * commentListener and greys the row's text as read. It then opens a page chosen by the item's
 * type. Some types open with the item itself, others with a fresh HomeBean holding only the fields
 * that page needs, and a few open nothing. The holder supplies the row position and the cover
 * views passed to the short video page.
 */
package com.evtezo.djm.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;
import com.evtezo.djm.mvp.ui.activity.LiveActivity;
import com.evtezo.djm.mvp.ui.activity.LongVideoDetailActivity;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;
import com.evtezo.djm.mvp.ui.activity.PreviewArticleActivity;
import com.evtezo.djm.mvp.ui.activity.ShortTheatreActivity;
import com.evtezo.djm.mvp.ui.activity.ShortVideoActivity;
import com.evtezo.djm.mvp.ui.activity.VideoCourseActivity;
import com.evtezo.djm.util.ClickDebouncer;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.video.VideoPlayManager;

/**
 * 首页列表item项点击监听器
 */
class HomeItemClickListener implements View.OnClickListener {

    final HomeListAdapter adapter;
    final HomeBean item;
    /**
     * When true, type 310 and the default case open the preview page with the original item
     * instead of the detail page.
     */
    final boolean preview;
    final BaseViewHolder holder;

    HomeItemClickListener(HomeListAdapter adapter, BaseViewHolder holder, HomeBean item, boolean preview) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.preview = preview;
    }

    @Override
    public void onClick(View view) {
        if (ClickDebouncer.isFastClick()) {
            return;
        }
        // A true result ends the click here, before the status check and navigation.
        if (adapter.toggleChecked(holder, item)) {
            return;
        }

        if (item.getStatus() == -10) {
            ToastUtil.showBottomToast(adapter.mContext.getString(R.string.news_not_err));
            return;
        }
        if (adapter.commentListener != null) {
            adapter.commentListener.onItemClick(holder.getLayoutPosition(), item);
        }

        // Marking the item as looked and greying the text happen only for rows whose tv_content is
        // an ExpandableTextView; other layouts skip both.
        if (holder.getView(R.id.tv_content) != null && holder.getView(R.id.tv_content) instanceof ExpandableTextView) {
            item.setLook(true);
            ((ExpandableTextView) holder.getView(R.id.tv_content)).setTextColor(ContextCompat.getColor(adapter.mContext, R.color.def_desc_color));
        }
        // Routing uses getItemType. Grouped cases such as 4 and 37 share a page, and any unlisted
        // type falls to the default.
        switch (item.getItemType()) {
            case 3:
            case 36:
                // The play URL and position are copied from the shared player when it holds this
                // item, so the detail page resumes where the list left off.
                if (item.getVideo() != null) {
                    item.setPlayUrl(item.getItem_id().equals(VideoPlayManager.getInstance().getCurrentItemId()) ? VideoPlayManager.getInstance().getCurrentVideoUrl() : item.getVideo().getVideo_url());
                    item.getVideo().setPlayDuration(VideoPlayManager.getInstance().getPlayPosition(item.getPlayUrl()));
                }
                LongVideoDetailActivity.start(adapter.mContext, item, false);
                break;
            case 4:
            case 37:
                // The row's cover view is handed to the short video page along with the item.
                ShortVideoActivity.startWithView(adapter.mContext, holder.getView(R.id.iv_video_cover), item);
                break;
            case 10:
            case 38:
                // Live pages take rid with mode 0 for types 10 and 38, but id with mode 1 for type
                // 11.
                LiveActivity.start(adapter.mContext, item.getRid(), 0);
                break;
            case 11:
                LiveActivity.start(adapter.mContext, item.getId(), 1);
                break;
            case 70:
                PersonalHomePageActivity.start(adapter.mContext, String.valueOf(item.getUid()));
                break;
            case 327:
                // A theater id of 0 opens nothing. Otherwise the theater detail id is passed so
                // the page starts at that entry.
                if(item.getTheater_id()!=0) {
                    ShortTheatreActivity.startWithItemAndCurrent(adapter.mContext, item.getTheater_id(), item.getTheater_detail_id());
                }
                break;
            case 100:
            case 317:
                VideoCourseActivity.start(adapter.mContext, item.getItem_id(), 100);
                break;
            case 101:
            case 318:
                VideoCourseActivity.start(adapter.mContext, item.getItem_id(), 101);
                break;
            case 103:
                // Type 103 opens its detail through a new bean of type 104 built from the item's
                // id, while rows of type 104 do nothing on tap.
                HomeBean detailBean = new HomeBean(item.getId(), 104);
                HomeDetailActivity.startDetailWithCommentFlag(adapter.mContext, detailBean, false);
                break;
            // 不处理
            case 104:
            case 316:
                break;
            case 300: // 短剧详情
            case 301:
            case 302:
                // Blank ids are skipped. Otherwise item_id must parse as an int for the theater
                // page.
                if (!StringUtils.isBlank(item.getItem_id())) {
                    ShortTheatreActivity.startWithItem(adapter.mContext, Integer.parseInt(item.getItem_id()));
                }
                break;
            // 按条目类型构造新的 HomeBean 并打开对应页面
            case 39:
            case 310:
            case 311:
            case 312:
            case 313:
            case 314:
            case 315:
            // Type 325 reaches the bean building below but matches no branch, so its tap only runs
            // the steps before the switch.
            case 325:
                // Only item_id is copied up front. Each type below adds its own item_type and
                // tracking ids; for example, 311 becomes item_type 5 with the same scene and
                // request ids.
                HomeBean bean = new HomeBean();
                bean.setItem_id(item.getItem_id());
                if (item.getItemType() == 39) {
                    bean.setItem_type(1);
                    bean.setScene_id(item.getScene_id());
                    bean.setRequest_id(item.getRequest_id());
                    HomeDetailActivity.startDetailWithCommentFlag(adapter.mContext, bean, false);
                } else {
                    if (item.getItemType() == 310) {
                        bean.setItem_type(2);
                        bean.setScene_id(item.getScene_id());
                        bean.setRequest_id(item.getRequest_id());
                        // Preview passes the original item, not the rebuilt bean.
                        if (preview) {
                            PreviewArticleActivity.start(adapter.mContext, item);
                        } else {
                            HomeDetailActivity.startDetailWithCommentFlag(adapter.mContext, bean, false);
                        }
                    } else {
                        if (item.getItemType() == 311) {
                            bean.setItem_type(5);
                            bean.setScene_id(item.getScene_id());
                            bean.setRequest_id(item.getRequest_id());
                            HomeDetailActivity.startDetailWithCommentFlag(adapter.mContext, bean, false);
                        } else if (item.getItemType() == 312) {
                            // Without a video object, nothing opens for 312. Otherwise the bean
                            // gets the video fields plus the position the shared player holds for
                            // the item's video URL.
                            if (item.getVideo() != null) {
                                bean.setItem_type(3);
                                bean.setTitle(item.getTitle());
                                bean.setVideo_url(item.getVideo_url());
                                bean.setSize(item.getSize());
                                bean.setCover_url(item.getCover_url());
                                bean.setScene_id(item.getScene_id());
                                bean.setRequest_id(item.getRequest_id());
                                bean.setPlayDuration(VideoPlayManager.getInstance()
                                        .getPlayPosition(item.getVideo().getVideo_url()));
                                LongVideoDetailActivity.start(adapter.mContext, bean, false);
                            }
                        } else if (item.getItemType() == 313) {
                            bean.setItem_type(4);
                            bean.setScene_id(item.getScene_id());
                            bean.setRequest_id(item.getRequest_id());
                            // Uses the forwarded cover view, not the iv_video_cover used for type
                            // 4.
                            ShortVideoActivity.startWithView(adapter.mContext, holder.getView(R.id.iv_forward_video_cover), bean);
                        } else if (item.getItemType() == 314) {
                            // Types 314 and 315 map to course types 100 and 101, as 317 and 318
                            // do, without using the built bean.
                            VideoCourseActivity.start(adapter.mContext, item.getItem_id(), 100);
                        } else if (item.getItemType() == 315) {
                            VideoCourseActivity.start(adapter.mContext, item.getItem_id(), 101);
                        }
                    }
                }
                break;

            default:
                // Every other type, such as a plain article, opens with the item itself.
                if (preview) {
                    PreviewArticleActivity.start(adapter.mContext, item);
                } else {
                    HomeDetailActivity.startDetailWithCommentFlag(adapter.mContext, item, false);
                }

        }


    }
}
