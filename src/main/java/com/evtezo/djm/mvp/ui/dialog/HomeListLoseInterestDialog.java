/*
 * Shows a centred dialog where the user picks reasons for disliking an item from a two-column tag
 * grid. On confirm it closes, shows a toast, reports the chosen tags with the target id and
 * origin, and then notifies an optional listener. initView builds the tag list from three fixed
 * reasons plus up to two optional ones. It also creates empty selectedTags and extraValues, which
 * are read on confirm, and gives the tag adapter a selection listener built with this dialog.
 */
package com.evtezo.djm.mvp.ui.dialog;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.ActionLogger;
import com.evtezo.djm.ui.adapter.TagAdapter;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.mvp.model.entry.TagBean;
import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.shape.RoundTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class HomeListLoseInterestDialog extends AppCompatDialog implements View.OnClickListener {

    Context context;
    private RecyclerView recyclerView;
    RoundTextView sureButton;
    ArrayList<String> selectedTags;
    private String targetId;
    private String fromType;
    private String fromSource;
    HashMap<String, String> extraValues;
    private ArrayList<TagBean> tagList;
    private String extraTitle;
    private OnConfirmListener listener;

    private String cause;
    ExpandableTextView titleText;

    public HomeListLoseInterestDialog(Context context, String targetId, String fromType, String fromSource, List<TagBean> arrayList, String cause) {
        super(context);
        this.context = context;
        this.targetId = targetId;
        this.fromType = fromType;
        this.fromSource = fromSource;
        // Only the first tag's title is used; a null or empty list gives an empty title, which
        // later keeps tag 4 out of the grid.
        this.extraTitle = arrayList != null && arrayList.size() != 0 ? arrayList.get(0).getTitle() : "";
        this.cause = cause;
        // initView reads context, extraTitle and cause, so it has to run after they are assigned.
        initView();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rtv_sure) {
            dismiss();
            ToastUtil.showCenterToast(context.getString(R.string.lose_inerest_msg));
            // Joins the selected tags with a comma after each one, e.g. tags 1 and 3 give "1,3,";
            // with no selection the string is empty.
            StringBuffer stringBuffer = new StringBuffer();
            for (String value : selectedTags) {
                stringBuffer.append(value + ",");
            }
            // No report is sent for a blank target id. The values under keys 4 and 5 are passed as
            // they are and are null when those keys were never put.
            if (!StringUtils.isBlank(targetId))
                ActionLogger.getInstance().reportDislike(targetId, stringBuffer.toString(), extraValues.get("4"), extraValues.get("5"), fromType, fromSource);

            // The listener is optional and runs after the dialog has already been dismissed.
            if (listener != null)
                listener.onConfirm();
        }
    }

    private void initView() {
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        View contentView = View.inflate(getContext(), R.layout.dialog_lose_interest, null);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_lose_interest);
        sureButton = (RoundTextView) contentView.findViewById(R.id.rtv_sure);
        titleText = contentView.findViewById(R.id.tv_title);
        extraValues = new LinkedHashMap<>();
        selectedTags = new ArrayList<>();
        tagList = new ArrayList<>();

        // Ids 1 to 3 are always present, and ids 4 and 5 are added only when their text is
        // non-blank, so the grid shows three to five tags.
        tagList.add(new TagBean("1", context.getString(R.string.dislike1)));
        tagList.add(new TagBean("2", context.getString(R.string.dislike2)));
        tagList.add(new TagBean("3", context.getString(R.string.dislike3)));

        if (!StringUtils.isBlank(extraTitle))
            tagList.add(new TagBean("4", extraTitle));
        if (!StringUtils.isBlank(cause))
            tagList.add(new TagBean("5", context.getString(R.string.dislike4, cause)));

        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));//设置为一个2列的纵向网格布局
        TagAdapter listAdapter = new TagAdapter(tagList);
        listAdapter.setListener(new LoseInterestSelectListener(this));
        recyclerView.setAdapter(listAdapter);

        sureButton.setOnClickListener(this);
        setContentView(contentView);
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
