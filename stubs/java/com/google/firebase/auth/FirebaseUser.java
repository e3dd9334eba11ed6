// Stand-in for Firebase Auth's user (com.google.firebase:firebase-auth), which is not served here:
// a signed-in Firebase user, known by its uid.
package com.google.firebase.auth;

public class FirebaseUser {

    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
