// Stand-in for LitePal (org.litepal): stores LitePalSupport models in SQLite, one table per class, one column per field.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    private static SQLiteOpenHelper helper;
    private static final Set<String> TABLES = new HashSet<>();

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null, null);
    }

    public static <T> T findLast(Class<T> modelClass) {
        List<T> list = query(modelClass, null, null, "id DESC LIMIT 1");
        return list.isEmpty() ? null : list.get(0);
    }

    public static int delete(Class<?> modelClass, long id) {
        return db(modelClass).delete(table(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return db(modelClass).delete(table(modelClass), conditions.length > 0 ? conditions[0] : null,
                conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null);
    }

    static <T> List<T> query(Class<T> modelClass, String selection, String[] args, String orderBy) {
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db(modelClass).query(table(modelClass), null, selection, args, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field f : fields(modelClass)) {
                    int i = cursor.getColumnIndex(f.getName().toLowerCase());
                    if (i < 0 || cursor.isNull(i)) continue;
                    Class<?> t = f.getType();
                    f.set(model, t == String.class ? cursor.getString(i) : t == int.class || t == Integer.class ? (Object) cursor.getInt(i)
                            : t == long.class || t == Long.class ? (Object) cursor.getLong(i) : t == boolean.class || t == Boolean.class ? (Object) (cursor.getInt(i) != 0)
                            : t == float.class || t == Float.class ? (Object) cursor.getFloat(i) : (Object) cursor.getDouble(i));
                }
                assignId(model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    /** Used by LitePalSupport.save. */
    public static long insert(Object model) {
        long id = db(model.getClass()).insert(table(model.getClass()), null, values(model, false));
        if (id != -1) assignId(model, id);
        return id;
    }

    /** Used by LitePalSupport; skipDefaults leaves out fields that hold null, 0 or false. */
    public static int update(Object model, long id, boolean skipDefaults) {
        ContentValues values = values(model, skipDefaults);
        return values.size() == 0 ? 0 : db(model.getClass()).update(table(model.getClass()), values, "id = ?", new String[]{String.valueOf(id)});
    }

    private static void assignId(Object model, long id) {
        try {
            if (model instanceof LitePalSupport) {
                Field base = LitePalSupport.class.getDeclaredField("baseObjId");
                base.setAccessible(true);
                base.set(model, id);
            }
            for (Class<?> c = model.getClass(); c != null && c != LitePalSupport.class; c = c.getSuperclass())
                for (Field f : c.getDeclaredFields())
                    if (f.getName().equals("id") && (f.getType() == long.class || f.getType() == int.class)) {
                        f.setAccessible(true);
                        if (f.getType() == long.class) f.setLong(model, id);
                        else f.setInt(model, (int) id);
                    }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ContentValues values(Object model, boolean skipDefaults) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(model.getClass())) {
                Object v = f.get(model);
                if (v instanceof Boolean) v = (Boolean) v ? 1 : 0;
                if (skipDefaults && (v == null || (v instanceof Number && ((Number) v).doubleValue() == 0))) continue;
                if (v == null) values.putNull(f.getName().toLowerCase());
                else if (v instanceof Number && !(v instanceof Float || v instanceof Double)) values.put(f.getName().toLowerCase(), ((Number) v).longValue());
                else if (v instanceof Number) values.put(f.getName().toLowerCase(), ((Number) v).doubleValue());
                else values.put(f.getName().toLowerCase(), v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** The stored fields: instance fields of simple types, less id (the key column). */
    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass())
            for (Field f : c.getDeclaredFields()) {
                Class<?> t = f.getType();
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()) || f.isSynthetic() || f.getName().equals("id")) continue;
                // Only primitives, String, Number types and Boolean are stored, so Date fields and
                // fields that refer to other models are skipped, unlike LitePal, which stores
                // dates and maps associations.
                if (t.isPrimitive() || t == String.class || Number.class.isAssignableFrom(t) || t == Boolean.class) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        return fields;
    }

    private static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    /**
     * Takes the application through ActivityThread on first use, so nothing has to set this stub
     * up first, unlike LitePal, which needs LitePal.initialize(context) before any database work.
     */
    private static synchronized SQLiteDatabase db(Class<?> modelClass) {
        if (helper == null) {
            Context context;
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            // The name and version are fixed, onUpgrade is empty and tables use CREATE TABLE IF
            // NOT EXISTS, so a field added later never gets a column, unlike LitePal, which reads
            // these from litepal.xml and adds columns when the version rises.
            helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = table(modelClass);
        if (TABLES.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields(modelClass)) {
                Class<?> t = f.getType();
                sql.append(", ").append(f.getName().toLowerCase()).append(t == String.class || t == char.class ? " TEXT"
                        : t == float.class || t == double.class || t == Float.class || t == Double.class ? " REAL" : " INTEGER");
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }
}
