/*
 * Holds one page of home feed data, a main list and a special list, whose getters create empty
 * lists instead of returning null.
 */
package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeListBean implements Serializable {

    private int is_clean;
    private List<HomeBean> list;
    private List<HomeBean> special_list;

    public List<HomeBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public List<HomeBean> getSpecial_list() {
        if (special_list == null) {
            special_list = new ArrayList<>();
        }
        return special_list;
    }

    public int getIs_clean() {
        return is_clean;
    }

    /**
     * Returns a new list; a non-empty special_list becomes one item_type 104 bean placed first,
     * followed by every main item. For example, 3 specials and 10 items give 11 rows.
     */
    public List<HomeBean> getAllList() {
        List<HomeBean> list = new ArrayList<>();
        if (getSpecial_list().size() > 0) {
            HomeBean homeBean = new HomeBean();
            homeBean.setItem_type(104);
            homeBean.setSpecial_list(getSpecial_list());
            list.add(homeBean);
        }
        list.addAll(getList());
        return list;
    }
}
