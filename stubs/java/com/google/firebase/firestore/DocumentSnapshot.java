// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which is not served here:
// a document as read from the in-memory store.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class DocumentSnapshot {

    private final String id;
    private final JsonObject data;

    DocumentSnapshot(String id, JsonObject data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    /** The document's fields in an object of the class, or null when there is no document. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : new Gson().fromJson(data, valueType);
    }
}
