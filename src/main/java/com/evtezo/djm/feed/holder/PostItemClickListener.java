/*
 * Handles a tap on a pending post's cancel text, choosing the action by the post's type code.
 * Types 1 and 2 turn their JSON params into a draft bean and open a draft or save dialog, or
 * remove the post when parsing yields null. Type 3 opens the video save dialog, type 4 removes the
 * post, and any other type does nothing. Every dialog casts the holder's context to Activity, so
 * the item view must have been inflated with an Activity context.
 */
package com.evtezo.djm.feed.holder;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.evtezo.djm.app.chat.PostManager;
import com.evtezo.djm.app.chat.PostPublisher;
import com.evtezo.djm.mvp.model.entry.PostDynamicBean;
import com.evtezo.djm.mvp.model.entry.PostEntity;
import com.evtezo.djm.mvp.model.entry.PublishArticleBean;
import com.evtezo.djm.util.PublishManager;

class PostItemClickListener implements View.OnClickListener{

    private final PostViewHolder2 holder;
    private final PostEntity entity;

    PostItemClickListener(PostViewHolder2 holder, PostEntity entity){
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        switch (entity.getType()){
            case 1:{
                // A null bean from Gson removes the post instead of showing an empty draft.
                PostDynamicBean bean = new Gson().fromJson(entity.getParams(),PostDynamicBean.class);
                if(bean == null){
                    PostManager.getInstance().removePost(entity);
                }else{
                    // The draft content and images are loaded into the publisher before the dialog
                    // opens, so the dialog works on this post's data.
                    PostPublisher.getInstance().setDynamicDraft(bean.getContent(),bean.getImg(),bean.getImgDate());
                    PostPublisher.getInstance().showDraftDialog((Activity) holder.context,true,entity);
                }
                break;
            }
            case 2:{
                // Type 2 params are JSON; if parsing gives null the post is just removed.
                PublishArticleBean bean = new Gson().fromJson(entity.getParams(),PublishArticleBean.class);
                // A null bean from Gson removes the post instead of showing an empty article
                // dialog.
                if(bean == null){
                    PostManager.getInstance().removePost(entity);
                }else{
                    PublishManager.getInstance().showArticleSaveDialog((Activity) holder.context,
                            bean.getTitle(),bean.getContent(),entity,bean.isActivity());
                }
                break;
            }
            case 3:{
                // Video posts go to the save dialog directly, without parsing any params.
                PublishManager.getInstance().showVideoSaveDialog((Activity) holder.context,entity);
                break;
            }
            case 4:{
                PostManager.getInstance().removePost(entity);
                break;
            }
        }
    }
}
