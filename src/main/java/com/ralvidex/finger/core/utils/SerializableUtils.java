/*
 * Static helpers that turn objects to and from JSON through one shared Gson instance.
 */
package com.ralvidex.finger.core.utils;

import com.google.gson.Gson;

import java.io.StringReader;

public final class SerializableUtils {

    private static Gson gson = new Gson();

    private SerializableUtils() {

    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * Reads the string through a StringReader into an instance of clazz. A null jsonString throws
     * NullPointerException in the StringReader constructor.
     */
    public static <T> T fromJson(String jsonString, Class<T> clazz) {
        StringReader reader = new StringReader(jsonString);
        return gson.fromJson(reader, clazz);
    }
}
