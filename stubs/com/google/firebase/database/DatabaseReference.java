// Stand-in for the Firebase Realtime Database SDK's reference (see FirebaseDatabase): it reads the node at its path.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Attaches the listener and hands it the node's current value at once; a file that can't be read cancels and
     * detaches it.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listeners.put(listener, this);
        // Delivered within this call; the SDK calls back later, on the main thread.
        deliver(listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.listeners.remove(listener);
    }

    void deliver(ValueEventListener listener) {
        Object node;
        try {
            node = database.root();
        } catch (Exception e) {
            database.listeners.remove(listener);
            listener.onCancelled(new DatabaseError(e.getMessage()));
            return;
        }
        for (String key : path.split("/")) {
            if (node instanceof JSONObject) {
                node = ((JSONObject) node).opt(key);
            } else if (node instanceof JSONArray && key.matches("\\d+")) {
                node = ((JSONArray) node).opt(Integer.parseInt(key));
            } else {
                node = null;
            }
        }
        listener.onDataChange(new DataSnapshot(node));
    }
}
