/*
 * Binds each teacher entry of a course detail to a row that shows the teacher's name and an avatar
 * loaded through ImageLoader2 from the logo value. The holder looks up both views once when it is
 * created, and convert fills them on every bind.
 */
package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.VideoCourseDetailBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class TeacherAdapter extends BaseQuickAdapter<VideoCourseDetailBean.TeaInfoBean, TeacherAdapter.TeacherViewHolder> {
    public TeacherAdapter(@Nullable List<VideoCourseDetailBean.TeaInfoBean> data) {
        super(R.layout.view_teacher_item, data);
    }

    @Override
    protected void convert(TeacherViewHolder holder, VideoCourseDetailBean.TeaInfoBean item) {
        holder.nameView.setText(item.getTeacher_name());
        ImageLoader2.getInstance().loadImage(mContext, item.getTeacher_logo(), holder.avatar);
    }

    /**
     * The views are found once per holder, so binding only sets their content.
     */
    class TeacherViewHolder extends BaseViewHolder {
        RoundedImageView avatar;
        TextView nameView;

        public TeacherViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.iv_fauthor);
            nameView = view.findViewById(R.id.tv_fname);
        }
    }
}
