/*
 * AsyncQueryHandler subclass with no behaviour of its own; it only passes the content resolver to
 * the superclass.
 */
package com.evtezo.djm.util;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

final class QueryHandler extends AsyncQueryHandler {
    QueryHandler(ContentResolver contentResolver) {
        super(contentResolver);
    }
}
