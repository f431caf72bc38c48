// Stand-in for React Native's JavaOnlyMap: the map behind ReadableMap/WritableMap. Numbers from JS
// are doubles, so getInt takes any Number.
package com.facebook.react.bridge;

import com.google.gson.Gson;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JavaOnlyMap implements WritableMap {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public static JavaOnlyMap from(Map<String, ?> map) {
        JavaOnlyMap result = new JavaOnlyMap();
        for (Map.Entry<String, ?> e : map.entrySet()) {
            result.values.put(e.getKey(), wrap(e.getValue()));
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    static Object wrap(Object value) {
        if (value instanceof Map) return from((Map<String, ?>) value);
        if (value instanceof List) return JavaOnlyArray.from((List<?>) value);
        return value;
    }

    static Object unwrap(Object value) {
        if (value instanceof ReadableMap) return ((ReadableMap) value).toHashMap();
        if (value instanceof ReadableArray) return ((ReadableArray) value).toArrayList();
        return value;
    }

    /**
     * A missing key throws IllegalArgumentException here; React Native's JavaOnlyMap has no such
     * check and fails on the null instead.
     */
    private Object require(String name) {
        if (!values.containsKey(name)) {
            throw new IllegalArgumentException("Could not find key: " + name);
        }
        return values.get(name);
    }

    @Override
    public boolean hasKey(String name) {
        return values.containsKey(name);
    }

    @Override
    public boolean isNull(String name) {
        return values.get(name) == null;
    }

    @Override
    public boolean getBoolean(String name) {
        return (Boolean) require(name);
    }

    @Override
    public int getInt(String name) {
        return ((Number) require(name)).intValue();
    }

    @Override
    public String getString(String name) {
        return (String) values.get(name);
    }

    @Override
    public ReadableArray getArray(String name) {
        return (ReadableArray) values.get(name);
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            map.put(e.getKey(), unwrap(e.getValue()));
        }
        return map;
    }

    @Override
    public void putString(String key, String value) {
        values.put(key, value);
    }

    @Override
    public void putArray(String key, ReadableArray value) {
        values.put(key, value);
    }

    /**
     * Gives JSON here; React Native's JavaOnlyMap prints its backing map's own toString.
     */
    @Override
    public String toString() {
        return new Gson().toJson(toHashMap());
    }
}
