// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which is not served here.
// There is no server: the documents are kept in this process's memory, each as the JSON tree of the
// object written (Gson), and read back into the class asked for.
package com.google.firebase.firestore;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    /** collection name -> document id -> document. */
    final Map<String, Map<String, JsonObject>> collections = new HashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }
}
