/*
 * Row of a multi-type detail list holding a forward, comment or praise bean; getItemType returns
 * itemType, one of the ITEM_DETAIL_* codes 1 to 3, so an adapter can pick the layout. Nothing ties
 * itemType to the bean that is set, so callers must set both consistently, and the getter of an
 * unset bean returns null.
 */
package com.evtezo.djm.mvp.model.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class DetailEntry implements Serializable, MultiItemEntity {

    public static final int ITEM_DETAIL_FORWARD = 1;
    public static final int ITEM_DETAIL_COMMENT = 2;
    public static final int ITEM_DETAIL_PRAISE = 3;

    private int itemType;
    private DetailForwardBean forward;
    private CommentBean comment;
    private DetailPraiseBean praise;

    public CommentBean getComment() {
        return comment;
    }

    public DetailForwardBean getForward() {
        return forward;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public DetailPraiseBean getPraise() {
        return praise;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public void setForward(DetailForwardBean forward) {
        this.forward = forward;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPraise(DetailPraiseBean praise) {
        this.praise = praise;
    }
}
