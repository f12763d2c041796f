/*
 * Copies the forward, comment and praise counts and the follow and praise flags from origin onto
 * dest, leaving dest's other fields untouched.
 */
package com.evtezo.djm.util;

import com.evtezo.djm.mvp.model.entry.HomeBean;

public class HomeBeanUtils {
    public static void copyCounts(HomeBean dest, HomeBean origin) {
        dest.setForward_count(origin.getForward_count());
        dest.setComment_count(origin.getComment_count());
        dest.setPraise_count(origin.getPraise_count());
        dest.setIs_follow(origin.getIs_follow());
        dest.setIs_praise(origin.getIs_praise());
    }
}
