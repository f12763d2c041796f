/*
 * Keys under which PublishManager stores, through SpUtils, the title and content of the article
 * draft and of the activities draft.
 */
package com.evtezo.djm.util;

class PublishConstants {
    static final String KEY_ARTICLE_TITLE = "article_title";
    static final String KEY_ARTICLE_CONTENT = "article_content";
    static final String KEY_ACTIVITIES_ARTICLE_TITLE = "activities_article_title";
    static final String KEY_ACTIVITIES_ARTICLE_CONTENT = "activities_article_content";
}
