package com.lannovia.panda_android.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Lists to JSON text and back.
 */
public final class JsonUtil {

    private JsonUtil() {
    }

    /** type is the list's full type, e.g. new TypeToken<ArrayList<String>>(){}.getType(). */
    public static <T> List<T> parseJsonToList(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

    public static String listToJson(List<?> list) {
        return new Gson().toJson(list);
    }
}
