// Stand-in for LitePal (org.litepal.LitePal): the static entry points, over one SQLite database of the app.
package org.litepal;

import android.content.Context;

import org.litepal.crud.Tables;

public final class LitePal {
    private LitePal() {
    }

    /** Opens the app's database; must run before any other call, as with the real library. */
    public static void initialize(Context context) {
        // Always litepal.db; LitePal names the database from assets/litepal.xml.
        Tables.open(context.getApplicationContext().openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null));
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    /** Deletes the rows matching conditions[0] with conditions[1..] as values; all rows when none given. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return Tables.delete(modelClass, conditions);
    }
}
