// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which is not served here:
// a document of the in-memory store. Writes and reads complete at once.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {

    private static final Gson GSON = new Gson();

    private final FirebaseFirestore store;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore store, String collection, String id) {
        this.store = store;
        this.collection = collection;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** Replaces the document with the fields of data. */
    public Task<Void> set(Object data) {
        synchronized (store) {
            documents().put(id, GSON.toJsonTree(data).getAsJsonObject());
        }
        return Tasks.forResult(null);
    }

    /** Sets one field of an existing document; fails when there is no such document. */
    public Task<Void> update(String field, Object value) {
        synchronized (store) {
            JsonObject document = documents().get(id);
            if (document == null) {
                return Tasks.forException(new IllegalStateException("No document to update: " + collection + "/" + id));
            }
            document.add(field, GSON.toJsonTree(value));
        }
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        synchronized (store) {
            JsonObject document = documents().get(id);
            return Tasks.forResult(new DocumentSnapshot(id, document == null ? null : document.deepCopy()));
        }
    }

    private Map<String, JsonObject> documents() {
        Map<String, JsonObject> documents = store.collections.get(collection);
        if (documents == null) {
            documents = new HashMap<>();
            store.collections.put(collection, documents);
        }
        return documents;
    }
}
