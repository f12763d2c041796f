/*
 * Groups a main HomeBean item, a user HomeBean and a list of recommended HomeBeans; only
 * getRecommend guards against null, creating and keeping an empty list, while getItem and getUser
 * may return null.
 */
package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetailListBean implements Serializable {

    private HomeBean item;
    private List<HomeBean> recommend;
    private HomeBean user;

    public HomeBean getItem() {
        return item;
    }

    public List<HomeBean> getRecommend() {
        if(recommend == null) recommend = new ArrayList<>();
        return recommend;
    }

    public HomeBean getUser() {
        return user;
    }

    public void setItem(HomeBean item) {
        this.item = item;
    }

    public void setRecommend(List<HomeBean> recommend) {
        this.recommend = recommend;
    }

    public void setUser(HomeBean user) {
        this.user = user;
    }
}
