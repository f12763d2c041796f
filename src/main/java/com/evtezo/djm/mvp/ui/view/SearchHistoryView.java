/*
 * Shows saved search keywords in a two-column grid with an edit mode for removing them. The
 * keyword list is loaded from UserSession when the layout is inflated and is handed to the
 * adapter. refreshHistory reloads the list in place, and finishing edit mode saves it back. The
 * title row is visible only while the list holds at least one keyword.
 */
package com.evtezo.djm.mvp.ui.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.ui.adapter.SearchHistoryAdapter;

import java.util.List;

public class SearchHistoryView extends RelativeLayout implements View.OnClickListener {

    private RelativeLayout titleLayout;
    private TextView finishButton;
    private ImageButton deleteButton;
    private RecyclerView historyListView;
    private SearchHistoryAdapter historyAdapter;
    OnSearchHistoryListener searchHistoryListener;
    /**
     * Passed to the adapter and afterwards only changed in place, never reassigned.
     */
    List<String> keywords;

    public SearchHistoryView(Context context) {
        super(context);
    }

    public SearchHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        titleLayout = (RelativeLayout) findViewById(R.id.rl_history_title);
        finishButton = (TextView) findViewById(R.id.tv_history_finish);
        deleteButton = (ImageButton) findViewById(R.id.ib_history_del);
        historyListView = (RecyclerView) findViewById(R.id.rv_history);

        deleteButton.setOnClickListener(this);
        finishButton.setOnClickListener(this);

        // Loaded here because the child views exist only after inflation. The list must be
        // non-null, since its size is read at once.
        keywords = UserSession.getInstance().getSearchHistory();
        if (keywords.size() > 0) {
            titleLayout.setVisibility(VISIBLE);
        } else {
            titleLayout.setVisibility(GONE);
        }

        // Although declared as a LinearLayoutManager, this is a two-column grid, and
        // setOrientation keeps it filling row by row downwards.
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        historyListView.setLayoutManager(layoutManager);
        historyAdapter = new SearchHistoryAdapter(keywords);
        historyListView.setAdapter(historyAdapter);

        historyAdapter.setOnItemClickListener(new SearchHistoryItemClickListener(this));
    }

    public void setOnSearchHistoryListener(OnSearchHistoryListener l) {
        this.searchHistoryListener = l;
    }

    public void refreshHistory() {
        // Clearing and refilling the same list keeps it the list the adapter was built with, so
        // notifyDataSetChanged can show the new entries.
        keywords.clear();
        keywords.addAll(UserSession.getInstance().getSearchHistory());
        if (keywords.size() > 0) {
            titleLayout.setVisibility(VISIBLE);
        } else {
            titleLayout.setVisibility(GONE);
        }
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_history_del:
                // Entering edit mode swaps the delete icon for the finish button.
                historyAdapter.setEditMode(true);
                finishButton.setVisibility(VISIBLE);
                deleteButton.setVisibility(GONE);
                break;
            case R.id.tv_history_finish:
                historyAdapter.setEditMode(false);
                // Whatever remains in keywords after editing is written back. The title row is
                // then shown or hidden by the remaining count, so removing every entry hides it.
                UserSession.getInstance().saveSearchHistory(keywords);
                finishButton.setVisibility(GONE);
                deleteButton.setVisibility(VISIBLE);
                if (keywords.size() > 0) {
                    titleLayout.setVisibility(VISIBLE);
                } else {
                    titleLayout.setVisibility(GONE);
                }
                break;
            default:
                break;
        }
    }

    public interface OnSearchHistoryListener {
        void onHistoryClick(String keyword);
    }
}
