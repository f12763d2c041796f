package com.evtezo.djm.mvp.model.entry;

/**
 * 行业列表的一行，is_title 1=大类（标题行） 0=行业
 */
public class IndustryBean {
    private String name;
    private int is_title;

    public String getName() {
        return name;
    }

    public int getIs_title() {
        return is_title;
    }

    /**
     * Built locally. is_title should be 1 or 0, as the class comment says.
     */
    public IndustryBean(String name, int is_title) {
        this.name = name;
        this.is_title = is_title;
    }
}
