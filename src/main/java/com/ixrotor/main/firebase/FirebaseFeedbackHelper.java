package com.ixrotor.main.firebase;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixrotor.main.model.UserFeedbackModel;
import com.talrinia.common.model.useraccounts.Profile;

/**
 * The users' feedback in the Firebase feedback store: one document a Firebase user (its uid) in
 * the user_feedback collection, written after an anonymous Firebase sign-in. Each answer arrives
 * on the main thread through the returned LiveData.
 */
public final class FirebaseFeedbackHelper {

    static final String COLLECTION = "user_feedback";

    private FirebaseFeedbackHelper() {
    }

    /**
     * Signs in to Firebase anonymously; the LiveData gets the user, or null when the sign-in fails.
     */
    public static MutableLiveData<FirebaseUser> authenticateUser() {
        MutableLiveData<FirebaseUser> user = new MutableLiveData<>();
        FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener(task ->
                user.setValue(task.isSuccessful() ? task.getResult().getUser() : null));
        return user;
    }

    /**
     * The feedback stored under the document id, or null when there is none.
     */
    public static MutableLiveData<UserFeedbackModel> getUserFeedbackByDocId(String docId) {
        MutableLiveData<UserFeedbackModel> feedback = new MutableLiveData<>();
        document(docId).get().addOnCompleteListener(task ->
                feedback.setValue(task.isSuccessful() ? task.getResult().toObject(UserFeedbackModel.class) : null));
        return feedback;
    }

    /**
     * Stores the user's feedback; the LiveData gets the document id once it is stored, or an empty
     * string when the store refused it.
     */
    public static MutableLiveData<String> sendNewUserFeedback(String uid, UserFeedbackModel model) {
        MutableLiveData<String> documentId = new MutableLiveData<>();
        DocumentReference document = document(uid);
        document.set(model).addOnCompleteListener(task ->
                documentId.setValue(task.isSuccessful() ? document.getId() : ""));
        return documentId;
    }

    /**
     * Adds the profile to the user's stored feedback; the LiveData gets the document id, or an
     * empty string when the user has no feedback stored.
     */
    public static MutableLiveData<String> updateUserFeedbackWithProfile(String uid, Profile profile) {
        MutableLiveData<String> documentId = new MutableLiveData<>();
        DocumentReference document = document(uid);
        document.update("profileData", profile).addOnCompleteListener(task ->
                documentId.setValue(task.isSuccessful() ? document.getId() : ""));
        return documentId;
    }

    private static DocumentReference document(String id) {
        return FirebaseFirestore.getInstance().collection(COLLECTION).document(id);
    }
}
