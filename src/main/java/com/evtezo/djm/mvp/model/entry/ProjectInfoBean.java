/*
 * Pairs one HomeBean with a list of HomeBean items and is Serializable. Only the list getter adds
 * behaviour: it guarantees a non-null list.
 */
package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProjectInfoBean implements Serializable {
    private List<HomeBean> recommand_list;
    private HomeBean special_info;

    public List<HomeBean> getRecommand_list() {
        // Replaces a null list with an empty ArrayList and stores it, so callers never get null
        // and items they add to the returned list stay in this object; setRecommand_list(null)
        // only resets it to be recreated on the next access.
        if (recommand_list == null) {
            recommand_list = new ArrayList<>();
        }
        return recommand_list;
    }

    public HomeBean getSpecial_info() {
        return special_info;
    }

    public void setRecommand_list(List<HomeBean> recommand_list) {
        this.recommand_list = recommand_list;
    }

    public void setSpecial_info(HomeBean special_info) {
        this.special_info = special_info;
    }
}
