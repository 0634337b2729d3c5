/*
 * Turns cursor rows into objects by reflection. map builds one instance from the current row
 * without moving or closing the cursor; mapAll walks the whole cursor and then closes it. read
 * picks the Cursor getter from the field's Java type.
 */
package com.obnera.data.vocab;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.chalup.microorm.annotations.Column;

/**
 * Fills row models from a cursor by their Column annotations, the way microorm does: each
 * annotated field (the class's own and its superclasses') takes the column of that name; a
 * column missing from the cursor, or NULL, leaves the field at its default.
 */
public final class RowMapper {

    private RowMapper() {
    }

    public static <T> T map(Cursor cursor, Class<T> type) {
        try {
            // Needs a no-argument constructor. Without one, or when a field cannot be set, the
            // reflective error is rethrown as IllegalStateException naming the class.
            T item = type.getDeclaredConstructor().newInstance();
            // Stops before Object, so only model classes' fields are examined.
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    Column column = field.getAnnotation(Column.class);
                    if (column == null) {
                        continue;
                    }
                    int index = cursor.getColumnIndex(column.value());
                    if (index < 0 || cursor.isNull(index)) {
                        continue;
                    }
                    // Opens access so that private fields can be set.
                    field.setAccessible(true);
                    field.set(item, read(cursor, index, field.getType()));
                }
            }
            return item;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot map a row to " + type.getName(), e);
        }
    }

    /**
     * Maps every row and closes the cursor.
     */
    public static <T> List<T> mapAll(Cursor cursor, Class<T> type) {
        List<T> list = new ArrayList<>();
        try {
            // The finally block closes the cursor even when mapping a row throws.
            while (cursor.moveToNext()) {
                list.add(map(cursor, type));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == boolean.class || type == Boolean.class) {
            // Booleans are stored as integers, and any nonzero value reads as true.
            return cursor.getInt(index) != 0;
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        }
        // Every other field type is read as text.
        return cursor.getString(index);
    }
}
