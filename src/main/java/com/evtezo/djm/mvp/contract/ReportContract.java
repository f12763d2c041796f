/*
 * Declares reporting. The model loads report reasons as strings by int type, submits a report with
 * a reason and image ids, and reports a comment by id. The view lists the reasons and shows
 * success.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import io.reactivex.Observable;

import java.util.List;

public interface ReportContract {

    interface View2 extends IView {

        void showReportReasons(List<String> list);

        void showReportSuccess();
    }

    interface Model extends IModel {

        Observable<BaseBean<List<String>>> requestReportData(int type);

        Observable<BaseBean<com.google.gson.JsonObject>> report(String type, String reason, String imgIds);

        Observable<BaseBean<com.google.gson.JsonObject>> onCommentReport(String id, String reason);
    }
}
