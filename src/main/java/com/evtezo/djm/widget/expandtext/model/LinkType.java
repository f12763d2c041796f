package com.evtezo.djm.widget.expandtext.model;

/**
 * The kind of highlighted piece of an ExpandableTextView: a web link, an @mention or a
 * self-defined "[text](link)".
 */
public enum LinkType {
    /**
     * content is the full URL, shown as "网页链接".
     */
    LINK_TYPE,
    MENTION_TYPE,
    /**
     * content is the shown text, and selfContent is the link part.
     */
    SELF
}
