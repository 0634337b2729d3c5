/*
 * Room converters between a List<String> and the text of its JSON array, built on org.json.
 * Reading keeps JSON null elements as null entries, and writing turns a null list into NULL.
 */
package com.obnera.data.user.room;

import androidx.room.TypeConverter;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a list of strings as the text of a JSON array, e.g. ["vocab", "listening"], the form the
 * 6 to 7 migration writes into products.
 */
public class ListTypeConverter {
    /**
     * A NULL column gives an empty list.
     */
    @TypeConverter
    public static List<String> stringToListOfString(String data) {
        List<String> list = new ArrayList<>();
        if (data == null) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(data);
            for (int i = 0; i < array.length(); i++) {
                // Elements that are not strings are read through getString, so a number 3 becomes
                // "3".
                list.add(array.isNull(i) ? null : array.getString(i));
            }
        } catch (JSONException e) {
            // Text that is not a JSON array throws an unchecked IllegalArgumentException that
            // carries the text, rather than the checked JSONException.
            throw new IllegalArgumentException("Not a JSON array of strings: " + data, e);
        }
        return list;
    }

    /**
     * A null list is stored as NULL.
     */
    @TypeConverter
    public static String someObjectListToString(List<String> someObjects) {
        if (someObjects == null) {
            return null;
        }
        return new JSONArray(someObjects).toString();
    }
}
