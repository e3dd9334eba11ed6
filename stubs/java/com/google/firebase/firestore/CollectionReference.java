// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which is not served here:
// a collection of the in-memory store.
package com.google.firebase.firestore;

public class CollectionReference {

    private final FirebaseFirestore store;
    private final String path;

    CollectionReference(FirebaseFirestore store, String path) {
        this.store = store;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(store, path, documentPath);
    }
}
