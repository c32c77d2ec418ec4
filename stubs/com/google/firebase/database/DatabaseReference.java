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

    /** Hands the node's current value to the listener at once; a file that can't be read cancels it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Object node;
        try {
            node = database.root();
        } catch (Exception e) {
            listener.onCancelled(new DatabaseError(e.getMessage()));
            return listener;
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
        return listener;
    }
}
