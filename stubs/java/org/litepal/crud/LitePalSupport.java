// Stand-in for LitePal's crud.LitePalSupport: a model object that saves and updates itself in SQLite.
package org.litepal.crud;

import java.lang.reflect.Field;

public class LitePalSupport {
    transient long baseObjId;

    /** Inserts the object as a new row, or writes it over its row when it has been saved before. */
    public boolean save() {
        try {
            if (baseObjId > 0) return Tables.update(this, baseObjId) > 0;
            baseObjId = Tables.insert(this);
            Field id = Tables.idField(getClass());
            if (id != null) {
                if (id.getType() == int.class || id.getType() == Integer.class) id.set(this, (int) baseObjId);
                else if (id.getType() == long.class || id.getType() == Long.class) id.set(this, baseObjId);
            }
            return baseObjId > 0;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the fields set away from their defaults into every row matching conditions; returns the rows changed. */
    public int updateAll(String... conditions) {
        try {
            return Tables.updateAll(this, conditions);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the object's fields into row id; returns the rows changed. */
    public int update(long id) {
        try {
            // Writes every field, defaults too; LitePal's update skips fields left at their
            // default.
            return Tables.update(this, id);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
