package app.viewmodel;

import android.app.Application;

/**
 * The view model of the sign-up screen (RegisterActivity): the sign-up form of RegisterViewModel2.
 */
public class ProfileViewModel extends RegisterViewModel2 {

    public ProfileViewModel(Application application) {
        super(application);
    }
}
