/* Stand-in for LitePal 1.x's DataSupport (org.litepal.android:core is not served): a model's
 * table is its lower-cased class name, created on first use, with one column per field and "id" as
 * the row id. save inserts all fields and sets id; update(id), as in LitePal, leaves out fields
 * that hold their default value; findAll reads every row in id order, and deleteAll takes the where
 * clause's values as parameters. */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataSupport {

    public synchronized boolean save() {
        long rowId = table(getClass()).insert(name(getClass()), null, values(this, true));
        if (rowId == -1) {
            return false;
        }
        try {
            getClass().getField("id").set(this, (int) rowId);
        } catch (ReflectiveOperationException e) {
            // a model without an int id field keeps only the row
        }
        return true;
    }

    public synchronized int update(long id) {
        return table(getClass()).update(name(getClass()), values(this, false), "id = ?",
                new String[]{String.valueOf(id)});
    }

    public static synchronized <T> List<T> findAll(Class<T> modelClass) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = table(modelClass).query(name(modelClass), null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                T row = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : fields(modelClass)) {
                    int column = cursor.getColumnIndexOrThrow(field.getName().toLowerCase());
                    Class<?> type = field.getType();
                    // Only String, int, long and double fields are filled from the row; fields of
                    // other types keep the value the constructor gave them, while LitePal also
                    // maps boolean, float, Date and more.
                    if (type == String.class) {
                        field.set(row, cursor.getString(column));
                    } else if (type == int.class) {
                        field.setInt(row, cursor.getInt(column));
                    } else if (type == long.class) {
                        field.setLong(row, cursor.getLong(column));
                    } else if (type == double.class) {
                        field.setDouble(row, cursor.getDouble(column));
                    }
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return table(modelClass).delete(name(modelClass), where, args);
    }

    private static String name(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The database, with the model's table created if it is not there yet. */
    private static SQLiteDatabase table(Class<?> modelClass) {
        StringBuilder columns = new StringBuilder("id integer primary key autoincrement");
        for (Field field : fields(modelClass)) {
            String column = field.getName().toLowerCase();
            if (!column.equals("id")) {
                Class<?> type = field.getType();
                columns.append(", ").append(column).append(type == String.class ? " text"
                        : type == double.class ? " real" : " integer");
            }
        }
        SQLiteDatabase db = LitePal.getDatabase();
        // A table that already exists is never altered, so a field added to a model later has no
        // column; LitePal instead upgrades its tables when the version in litepal.xml goes up.
        db.execSQL("create table if not exists " + name(modelClass) + " (" + columns + ")");
        return db;
    }

    private static ContentValues values(Object model, boolean withDefaults) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(model.getClass())) {
                String column = field.getName().toLowerCase();
                Object value = field.get(model);
                boolean isDefault = value == null || value.equals(0) || value.equals(0L) || value.equals(0.0);
                if (column.equals("id") || (isDefault && !withDefaults)) {
                    continue;
                }
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof String) {
                    values.put(column, (String) value);
                } else if (value instanceof Double) {
                    values.put(column, (Double) value);
                } else {
                    values.put(column, ((Number) value).longValue());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }
}
