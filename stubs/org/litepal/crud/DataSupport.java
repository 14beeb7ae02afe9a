// Stand-in for LitePal's DataSupport: a model base class stored in a SQLite table whose
// columns are the subclass's declared non-static fields.
package org.litepal.crud;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.litepal.tablemanager.Connector;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Unlike LitePal, which maps only the classes listed in litepal.xml and stores associations
 * between models, this stub makes a table for any subclass on first use and skips fields whose
 * type is another model or a collection.
 */
public class DataSupport {

    private long baseObjId;

    /** The row id, 0 while not saved. */
    public long getBaseObjId() {
        return baseObjId;
    }

    /** Inserts the row, or updates it when it already has an id. */
    public boolean save() {
        Class<?> type = getClass();
        SQLiteDatabase db = open(type);
        List<Field> fields = columns(type);
        StringBuilder sql = new StringBuilder();
        if (baseObjId > 0) {
            sql.append("UPDATE ").append(quote(table(type))).append(" SET ");
            for (int k = 0; k < fields.size(); k++) {
                sql.append(k > 0 ? ", " : "").append(quote(fields.get(k).getName())).append(" = ?");
            }
            if (fields.isEmpty()) {
                sql.append("id = id");
            }
            sql.append(" WHERE id = ?");
        } else {
            sql.append("INSERT INTO ").append(quote(table(type)));
            if (fields.isEmpty()) {
                sql.append(" DEFAULT VALUES");
            } else {
                StringBuilder marks = new StringBuilder();
                sql.append(" (");
                for (int k = 0; k < fields.size(); k++) {
                    sql.append(k > 0 ? ", " : "").append(quote(fields.get(k).getName()));
                    marks.append(k > 0 ? ", ?" : "?");
                }
                sql.append(") VALUES (").append(marks).append(")");
            }
        }
        SQLiteStatement st = db.compileStatement(sql.toString());
        try {
            for (int k = 0; k < fields.size(); k++) {
                bind(st, k + 1, get(fields.get(k), this));
            }
            if (baseObjId > 0) {
                st.bindLong(fields.size() + 1, baseObjId);
                return st.executeUpdateDelete() > 0;
            }
            long id = st.executeInsert();
            if (id == -1) {
                return false;
            }
            baseObjId = id;
            return true;
        } finally {
            st.close();
        }
    }

    /** Deletes the row; returns the number of rows deleted. */
    public int delete() {
        // Only this row is removed, so the count is 0 or 1, while LitePal's delete also removes
        // the rows of associated models and counts them.
        if (baseObjId <= 0) {
            return 0;
        }
        SQLiteStatement st = open(getClass())
                .compileStatement("DELETE FROM " + quote(table(getClass())) + " WHERE id = ?");
        try {
            st.bindLong(1, baseObjId);
            int rows = st.executeUpdateDelete();
            baseObjId = 0;
            return rows;
        } finally {
            st.close();
        }
    }

    public static int count(Class<?> modelClass) {
        Cursor c = open(modelClass).rawQuery("SELECT COUNT(*) FROM " + quote(table(modelClass)), null);
        try {
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            c.close();
        }
    }

    /** The rows with the given ids (all rows when none given), in insertion order. */
    public static <T extends DataSupport> List<T> findAll(Class<T> modelClass, long... ids) {
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(quote(table(modelClass)));
        String[] args = null;
        if (ids != null && ids.length > 0) {
            args = new String[ids.length];
            sql.append(" WHERE id IN (");
            for (int k = 0; k < ids.length; k++) {
                sql.append(k > 0 ? ", ?" : "?");
                args[k] = String.valueOf(ids[k]);
            }
            sql.append(")");
        }
        sql.append(" ORDER BY id");
        List<T> result = new ArrayList<>();
        Cursor c = open(modelClass).rawQuery(sql.toString(), args);
        try {
            List<Field> fields = columns(modelClass);
            while (c.moveToNext()) {
                result.add(read(c, modelClass, fields));
            }
        } finally {
            c.close();
        }
        return result;
    }

    /** The row with this id, or null. */
    public static <T extends DataSupport> T find(Class<T> modelClass, long id) {
        List<T> rows = findAll(modelClass, id);
        return rows.isEmpty() ? null : rows.get(0);
    }

    // Opens the database and creates the class's table if missing.
    private static SQLiteDatabase open(Class<?> type) {
        // CREATE TABLE IF NOT EXISTS runs on every call and leaves an existing table with its old
        // columns, whereas LitePal upgrades the schema when the version in litepal.xml rises.
        SQLiteDatabase db = Connector.getDatabase();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(quote(table(type))).append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : columns(type)) {
            sql.append(", ").append(quote(f.getName())).append(' ').append(sqlType(f.getType()));
        }
        db.execSQL(sql.append(")").toString());
        return db;
    }

    private static String table(Class<?> type) {
        return type.getSimpleName();
    }

    private static String quote(String identifier) {
        return "\"" + identifier + "\"";
    }

    // Declared non-static fields of supported types, from the subclasses down to DataSupport.
    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                        || sqlType(f.getType()) == null) {
                    continue;
                }
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) {
            return "TEXT";
        }
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == boolean.class || t == Boolean.class || t == Date.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        return null;
    }

    private static void bind(SQLiteStatement st, int index, Object value) {
        if (value == null) {
            st.bindNull(index);
        } else if (value instanceof String) {
            st.bindString(index, (String) value);
        } else if (value instanceof Boolean) {
            st.bindLong(index, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            st.bindLong(index, ((Date) value).getTime());
        } else if (value instanceof Float || value instanceof Double) {
            st.bindDouble(index, ((Number) value).doubleValue());
        } else {
            st.bindLong(index, ((Number) value).longValue());
        }
    }

    private static <T extends DataSupport> T read(Cursor c, Class<T> type, List<Field> fields) {
        try {
            Constructor<T> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            T obj = ctor.newInstance();
            ((DataSupport) obj).baseObjId = c.getLong(c.getColumnIndexOrThrow("id"));
            for (Field f : fields) {
                int i = c.getColumnIndexOrThrow(f.getName());
                Class<?> t = f.getType();
                if (c.isNull(i)) {
                    if (!t.isPrimitive()) {
                        f.set(obj, null);
                    }
                } else if (t == String.class) {
                    f.set(obj, c.getString(i));
                } else if (t == int.class || t == Integer.class) {
                    f.set(obj, c.getInt(i));
                } else if (t == long.class || t == Long.class) {
                    f.set(obj, c.getLong(i));
                } else if (t == short.class || t == Short.class) {
                    f.set(obj, c.getShort(i));
                } else if (t == byte.class || t == Byte.class) {
                    f.set(obj, (byte) c.getInt(i));
                } else if (t == boolean.class || t == Boolean.class) {
                    f.set(obj, c.getLong(i) != 0);
                } else if (t == Date.class) {
                    f.set(obj, new Date(c.getLong(i)));
                } else if (t == float.class || t == Float.class) {
                    f.set(obj, c.getFloat(i));
                } else {
                    f.set(obj, c.getDouble(i));
                }
            }
            return obj;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot load " + type.getName(), e);
        }
    }

    private static Object get(Field f, Object obj) {
        try {
            return f.get(obj);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
