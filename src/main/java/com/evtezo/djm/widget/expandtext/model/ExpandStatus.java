package com.evtezo.djm.widget.expandtext.model;

/**
 * What a tap on the expand/collapse text just did.
 */
public enum ExpandStatus {
    /**
     * The full text is now shown.
     */
    STATUS_EXPAND,
    /**
     * The text is folded again.
     */
    STATUS_CONTRACT
}
