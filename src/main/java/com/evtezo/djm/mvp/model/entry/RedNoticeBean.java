/*
 * Holds six int counters, three named with a _red suffix and three with _count, each with a plain
 * getter and setter. Being primitives, an unset counter reads as 0. Nothing here sums the counters
 * or keeps them consistent with each other.
 */
package com.evtezo.djm.mvp.model.entry;

public class RedNoticeBean {

    private int feed_red;
    private int follow_red;
    private int message_count;
    private int other_count;
    private int system_count;
    private int user_red;

    public int getFeed_red() {
        return feed_red;
    }

    public int getFollow_red() {
        return follow_red;
    }

    public int getMessage_count() {
        return message_count;
    }

    public int getOther_count() {
        return other_count;
    }

    public int getSystem_count() {
        return system_count;
    }

    public int getUser_red() {
        return user_red;
    }

    public void setFeed_red(int feed_red) {
        this.feed_red = feed_red;
    }

    public void setFollow_red(int follow_red) {
        this.follow_red = follow_red;
    }

    public void setMessage_count(int message_count) {
        this.message_count = message_count;
    }

    public void setOther_count(int other_count) {
        this.other_count = other_count;
    }

    public void setSystem_count(int system_count) {
        this.system_count = system_count;
    }

    public void setUser_red(int user_red) {
        this.user_red = user_red;
    }
}
