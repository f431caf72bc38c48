// Stand-in for React Native's JavaOnlyArray: the list behind ReadableArray/WritableArray. Nested
// maps and lists are kept as JavaOnlyMap/JavaOnlyArray; toString gives the JSON that JS would see.
package com.facebook.react.bridge;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

public class JavaOnlyArray implements WritableArray {
    private final List<Object> values = new ArrayList<>();

    public static JavaOnlyArray from(List<?> list) {
        JavaOnlyArray array = new JavaOnlyArray();
        for (Object value : list) {
            array.values.add(JavaOnlyMap.wrap(value));
        }
        return array;
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public ArrayList<Object> toArrayList() {
        ArrayList<Object> list = new ArrayList<>();
        for (Object value : values) {
            list.add(JavaOnlyMap.unwrap(value));
        }
        return list;
    }

    @Override
    public void pushString(String value) {
        values.add(value);
    }

    @Override
    public void pushMap(ReadableMap map) {
        values.add(map);
    }

    @Override
    public String toString() {
        return new Gson().toJson(toArrayList());
    }
}
