/*
 * Holds nothing: the constructor takes a Context and neither keeps nor uses it.
 */
package com.evtezo.djm.app.chat;

import android.content.Context;

public class EmptyContextHolder {

    public EmptyContextHolder(Context context) {
    }
}
