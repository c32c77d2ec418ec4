// Stand-in for the Firebase Realtime Database SDK's snapshot (see FirebaseDatabase): a node of the JSON tree.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
    private final Object node;

    DataSnapshot(Object node) {
        this.node = node;
    }

    /** The children in key order, as the database sorts them; an array's in index order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof JSONObject) {
            List<String> keys = new ArrayList<>();
            for (Iterator<String> it = ((JSONObject) node).keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            // String order puts "10" before "9"; the database puts integer keys first, in numeric
            // order.
            Collections.sort(keys);
            for (String key : keys) {
                children.add(new DataSnapshot(((JSONObject) node).opt(key)));
            }
        } else if (node instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) node).length(); i++) {
                children.add(new DataSnapshot(((JSONArray) node).opt(i)));
            }
        }
        return children;
    }

    /** Maps an object node onto a new instance of the class, field by field name; any other node gives null. */
    public <T> T getValue(Class<T> type) {
        if (!(node instanceof JSONObject)) {
            return null;
        }
        JSONObject object = (JSONObject) node;
        try {
            T value = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getDeclaredFields()) {
                Object child = object.opt(field.getName());
                if (child == null || child == JSONObject.NULL) {
                    continue;
                }
                field.setAccessible(true);
                Class<?> fieldType = field.getType();
                if (fieldType == int.class || fieldType == Integer.class) {
                    field.set(value, ((Number) child).intValue());
                } else if (fieldType == long.class || fieldType == Long.class) {
                    field.set(value, ((Number) child).longValue());
                } else if (fieldType == double.class || fieldType == Double.class) {
                    field.set(value, ((Number) child).doubleValue());
                } else {
                    field.set(value, fieldType == String.class ? child.toString() : child);
                }
            }
            return value;
        } catch (ReflectiveOperationException | ClassCastException e) {
            // The SDK throws DatabaseException here instead.
            throw new IllegalStateException("Can't map the node onto " + type.getName(), e);
        }
    }
}
