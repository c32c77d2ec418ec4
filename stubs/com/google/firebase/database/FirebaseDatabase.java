// Stand-in for the Firebase Realtime Database SDK (neither the SDK nor its server can be had here): the database is
// a JSON tree read from the file that the system property firebase.database.file names; unset or missing, it is empty.
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    /** The listeners attached now, with the reference each listens at. */
    final Map<ValueEventListener, DatabaseReference> listeners = new LinkedHashMap<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** Connects again: every attached listener gets its node's value as the file holds it now. */
    public void goOnline() {
        // Redelivers unchanged nodes too; the SDK calls listeners only when data changes.
        for (Map.Entry<ValueEventListener, DatabaseReference> attached : new ArrayList<>(listeners.entrySet())) {
            attached.getValue().deliver(attached.getKey());
        }
    }

    /** The whole tree as the file holds it now. */
    Object root() throws IOException, JSONException {
        String file = System.getProperty("firebase.database.file");
        if (file == null || !Files.exists(Paths.get(file))) {
            return null;
        }
        return new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
    }
}
