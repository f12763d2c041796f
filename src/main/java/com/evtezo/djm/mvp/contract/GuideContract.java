/*
 * onRequestAge and onRequestTab fetch GuideListBean lists typed by GuideAgeBean and GuideTabBean,
 * which match showAgeList and showTabList. onPostGuide submits token, age and tagIds as strings,
 * so several tag ids travel in one String, and showGuideComplete is the matching view call.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.GuideAgeBean;
import com.evtezo.djm.mvp.model.entry.GuideListBean;
import com.evtezo.djm.mvp.model.entry.GuideTabBean;

import io.reactivex.Observable;

import java.util.List;

import com.google.gson.JsonObject;

public interface GuideContract {
    interface View2 extends IView {
        void showAgeList(List<GuideAgeBean> guideAgeList);

        void showTabList(List<GuideTabBean> tabList);

        void showGuideComplete();
    }

    interface Model extends IModel {
        Observable<BaseBean<GuideListBean<GuideAgeBean>>> onRequestAge();

        Observable<BaseBean<GuideListBean<GuideTabBean>>> onRequestTab();

        Observable<BaseBean<JsonObject>> onPostGuide(String token, String age, String tagIds);
    }
}
