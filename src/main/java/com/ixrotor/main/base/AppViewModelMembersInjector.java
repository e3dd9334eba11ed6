/*
 * Sets the app's own dependencies on an AppBaseViewModel after it is built, with one static method
 * per field, each writing the package-private field directly. A factory must call all five before
 * the view model's methods use them.
 */
package com.ixrotor.main.base;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.managers.AppUserManager;
import com.ixrotor.main.repositries.ConsumerAppRepository;
import com.ixrotor.main.repositries.FirebaseEventsRepository;
import com.ixrotor.main.repositries.UserRepository;

/**
 * Fills the app's fields of an AppBaseViewModel, one setter per field, as the view-model factories
 * call it (after BaseViewModel_MembersInjector).
 */
public final class AppViewModelMembersInjector {

    /**
     * No instances: the class only holds static setters.
     */
    private AppViewModelMembersInjector() {
    }

    public static void injectAppUserManager(AppBaseViewModel instance, AppUserManager appUserManager) {
        // These are plain field writes with no null checks, so a later call replaces an earlier
        // value.
        instance.appUserManager = appUserManager;
    }

    public static void injectTrackingController(AppBaseViewModel instance, TrackingController trackingController) {
        instance.trackingController = trackingController;
    }

    public static void injectUserRepository(AppBaseViewModel instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectGeneralRepository(AppBaseViewModel instance, ConsumerAppRepository generalRepository) {
        instance.generalRepository = generalRepository;
    }

    public static void injectFirebaseEventsRepository(AppBaseViewModel instance, FirebaseEventsRepository firebaseEventsRepository) {
        instance.firebaseEventsRepository = firebaseEventsRepository;
    }
}
