/*
 * Shows the post list held by the PostManager singleton in a vertical RecyclerView whose adapter
 * wraps that same list, so both public methods only notify the adapter after the shared list has
 * changed.
 */
package com.evtezo.djm.mvp.ui.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.PostManager;
import com.evtezo.djm.ui.adapter.PostAdapter;

public class HomePostView extends RelativeLayout {
    private RecyclerView postList;
    private PostAdapter postAdapter;

    public HomePostView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearPosts(){
        // Clears the shared list in place, so the adapter and every other reader of PostManager
        // see it empty; the notify is skipped while the adapter does not yet exist.
        if (PostManager.getInstance().getPosts().size() > 0){
            PostManager.getInstance().getPosts().clear();
            if (postAdapter != null){
                postAdapter.notifyDataSetChanged();
            }
        }

    }

    public void refreshPosts(){
        // Redraws from whatever the shared list now holds, and does nothing before onFinishInflate
        // has created the adapter.
        if (postAdapter != null){
            postAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        postList = (RecyclerView)findViewById(R.id.rv_post);
        // 竖直
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        postList.setLayoutManager(layoutManager);
        postAdapter = new PostAdapter(PostManager.getInstance().getPosts());
        postList.setAdapter(postAdapter);
    }
}
