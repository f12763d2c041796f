/*
 * Holds home screen state in one process-wide object: the loaded HomeBean list, paging numbers,
 * search and last keywords, item and scroll positions, and the selected tab. Callers store values
 * with the setters and read them back later. getInstance creates the single instance; no other
 * method takes a lock.
 */
package com.evtezo.djm.app.chat;

import com.evtezo.djm.mvp.model.entry.HomeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页缓存数据
 */
public class HomeCache {

    /**
     * Lazily created shared instance; volatile so the double-checked lock in getInstance publishes
     * a fully built object.
     */
    private static volatile HomeCache instance;

    private String lastKeyword;
    private List<HomeBean> homeBeans;
    private int pageIndex;
    private int pageSize;
    private String searchKeyword;
    private int itemPosition;
    private int scrollPosition;
    private int tabIndex;


    /**
     * Layout type codes 0, 1 and 2, shared with callers.
     */
    public static int TYPE_DEFAULT = 0;
    public static int TYPE_LIST = 1;
    public static int TYPE_GRID = 2;


    private HomeCache() {
    }

    public static HomeCache getInstance() {
        if (instance == null) {
            synchronized (HomeCache.class) {
                if (instance == null) {
                    instance = new HomeCache();
                }
            }
        }
        return instance;
    }


    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    /**
     * Creates the list on first use, so callers always get a non-null list they can add to; after
     * setHomeBeans(null), the next call starts a fresh empty list.
     */
    public List<HomeBean> getHomeBeans() {
        if (homeBeans == null) {
            homeBeans = new ArrayList<>();
        }
        return homeBeans;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Null comes back as an empty string, so callers can compare without a null check.
     */
    public String getSearchKeyword() {
        return searchKeyword == null ? "" : searchKeyword;
    }

    public String getLastKeyword() {
        return lastKeyword == null ? "" : lastKeyword;
    }

    /**
     * Stores the caller's list object itself, so later changes made through either reference are
     * seen by both.
     */
    public void setHomeBeans(List<HomeBean> homeBeans) {
        this.homeBeans = homeBeans;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }

    public int getScrollPosition() {
        return scrollPosition;
    }

    /**
     * With clearList true the cached list is emptied before adding. Example: 20 cached items plus
     * 10 new gives 30 items, or 10 after a clear.
     */
    public void appendHomeBeans(boolean clearList, List<HomeBean> addHomeBeans) {
        if (clearList) {
            getHomeBeans().clear();
        }
        getHomeBeans().addAll(addHomeBeans);
    }

    public void setLastKeyword(String lastKeyword) {
        this.lastKeyword = lastKeyword;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
