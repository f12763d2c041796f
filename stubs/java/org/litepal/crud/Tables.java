// Stand-in helper for LitePal (org.litepal): maps a model class to an SQLite table through Android's SQLiteDatabase, one column per plain field, values always bound as parameters.
package org.litepal.crud;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class Tables {
    private static SQLiteDatabase database;
    private static final Set<Class<?>> created = new HashSet<>();

    private Tables() {
    }

    public static synchronized void open(SQLiteDatabase db) {
        database = db;
        created.clear();
    }

    static String table(Class<?> type) {
        return "\"" + type.getSimpleName().toLowerCase() + "\"";
    }

    /** The stored fields: primitives, their boxes and strings, except a field named id (the key column). */
    static List<Field> columns(Class<?> type) {
        List<Field> out = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                // Only a field named id is the key; LitePal also takes _id, which here becomes an
                // ordinary column.
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || "id".equalsIgnoreCase(f.getName())) continue;
                // Fields of other types, such as Date or byte[], are silently not stored; LitePal
                // stores both.
                if (sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == int.class || t == long.class || t == short.class || t == byte.class || t == boolean.class
                || t == Integer.class || t == Long.class || t == Short.class || t == Byte.class || t == Boolean.class) return "INTEGER";
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) return "REAL";
        return null;
    }

    static Field idField(Class<?> type) {
        for (Class<?> c = type; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if ("id".equalsIgnoreCase(f.getName()) && !Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    public static synchronized SQLiteDatabase db(Class<?> type) {
        if (database == null) throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        if (created.add(type)) {
            // The table is made once with the fields present then; a later field gets no column,
            // since IF NOT EXISTS keeps an old table (LitePal alters tables when litepal.xml's
            // version rises).
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(type)).append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(type)) sql.append(", \"").append(f.getName()).append("\" ").append(sqlType(f.getType()));
            database.execSQL(sql.append(")").toString());
        }
        return database;
    }

    static void bind(SQLiteStatement st, int index, Object value) {
        if (value == null) st.bindNull(index);
        else if (value instanceof String) st.bindString(index, (String) value);
        else if (value instanceof Boolean) st.bindLong(index, (Boolean) value ? 1 : 0);
        else if (value instanceof Float || value instanceof Double) st.bindDouble(index, ((Number) value).doubleValue());
        else st.bindLong(index, ((Number) value).longValue());
    }

    /** Inserts the object's fields and returns the new row id. */
    static long insert(Object model) throws IllegalAccessException {
        List<Field> cols = columns(model.getClass());
        StringBuilder names = new StringBuilder(), marks = new StringBuilder();
        for (Field f : cols) {
            names.append(names.length() == 0 ? "" : ",").append('"').append(f.getName()).append('"');
            marks.append(marks.length() == 0 ? "?" : ",?");
        }
        String sql = cols.isEmpty() ? "INSERT INTO " + table(model.getClass()) + " DEFAULT VALUES"
                : "INSERT INTO " + table(model.getClass()) + " (" + names + ") VALUES (" + marks + ")";
        SQLiteStatement st = db(model.getClass()).compileStatement(sql);
        for (int i = 0; i < cols.size(); i++) bind(st, i + 1, cols.get(i).get(model));
        return st.executeInsert();
    }

    /** Writes every stored field of the object into row id; returns the rows changed. */
    static int update(Object model, long id) throws IllegalAccessException {
        List<Field> cols = columns(model.getClass());
        if (cols.isEmpty()) return 0;
        StringBuilder sets = new StringBuilder();
        for (Field f : cols) sets.append(sets.length() == 0 ? "" : ",").append('"').append(f.getName()).append("\"=?");
        SQLiteStatement st = db(model.getClass()).compileStatement("UPDATE " + table(model.getClass()) + " SET " + sets + " WHERE id=?");
        for (int i = 0; i < cols.size(); i++) bind(st, i + 1, cols.get(i).get(model));
        st.bindLong(cols.size() + 1, id);
        return st.executeUpdateDelete();
    }

    /** Writes the fields whose values differ from a new object's into the rows matching conditions[0] (conditions[1..] its arguments). */
    static int updateAll(Object model, String[] conditions) throws ReflectiveOperationException {
        Object fresh = newInstance(model.getClass());
        android.content.ContentValues values = new android.content.ContentValues();
        for (Field f : columns(model.getClass())) {
            Object v = f.get(model);
            if (v == null ? f.get(fresh) == null : v.equals(f.get(fresh))) continue;
            if (v instanceof Boolean) values.put(f.getName(), (Boolean) v ? 1 : 0);
            else values.put(f.getName(), v == null ? null : v.toString());
        }
        if (values.size() == 0) return 0;
        String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions != null && conditions.length > 1 ? java.util.Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return db(model.getClass()).update(table(model.getClass()), values, where, args);
    }

    /** Rows matching conditions[0] (with conditions[1..] as its arguments), sorted by orderBy, as objects. */
    public static <T> List<T> find(Class<T> type, String orderBy, String[] conditions) {
        String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions != null && conditions.length > 1 ? java.util.Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        List<T> out = new ArrayList<>();
        try (Cursor cursor = db(type).query(table(type), null, where, args, null, null, orderBy)) {
            List<Field> cols = columns(type);
            Field id = idField(type);
            while (cursor.moveToNext()) {
                T item = newInstance(type);
                for (Field f : cols) set(f, item, cursor, cursor.getColumnIndex(f.getName()));
                long rowId = cursor.getLong(cursor.getColumnIndex("id"));
                if (id != null) set(id, item, cursor, cursor.getColumnIndex("id"));
                if (item instanceof LitePalSupport) ((LitePalSupport) item).baseObjId = rowId;
                out.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + type.getName(), e);
        }
        return out;
    }

    public static int delete(Class<?> type, String[] conditions) {
        String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions != null && conditions.length > 1 ? java.util.Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return db(type).delete(table(type), where, args);
    }

    private static <T> T newInstance(Class<T> type) throws ReflectiveOperationException {
        java.lang.reflect.Constructor<T> c = type.getDeclaredConstructor();
        c.setAccessible(true);
        return c.newInstance();
    }

    private static void set(Field f, Object target, Cursor cursor, int index) throws IllegalAccessException {
        if (index < 0 || cursor.isNull(index)) return;
        Class<?> t = f.getType();
        if (t == String.class) f.set(target, cursor.getString(index));
        else if (t == int.class || t == Integer.class) f.set(target, cursor.getInt(index));
        else if (t == long.class || t == Long.class) f.set(target, cursor.getLong(index));
        else if (t == short.class || t == Short.class) f.set(target, cursor.getShort(index));
        else if (t == byte.class || t == Byte.class) f.set(target, (byte) cursor.getInt(index));
        else if (t == boolean.class || t == Boolean.class) f.set(target, cursor.getInt(index) != 0);
        else if (t == float.class || t == Float.class) f.set(target, cursor.getFloat(index));
        else if (t == double.class || t == Double.class) f.set(target, cursor.getDouble(index));
    }
}
