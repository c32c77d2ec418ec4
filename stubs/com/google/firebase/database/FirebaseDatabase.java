// Stand-in for the Firebase Realtime Database SDK (neither the SDK nor its server can be had here): the database is
// a JSON tree read from the file that the system property firebase.database.file names; unset or missing, it is empty.
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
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
