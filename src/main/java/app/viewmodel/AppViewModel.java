package app.viewmodel;

import android.app.Application;

import app.repository.LoginRepository;

import com.talrinia.common.base.BaseViewModel;

/**
 * The sign-in module's plain view model: the base view model with the user's account
 * (LoginRepository).
 */
public class AppViewModel extends BaseViewModel {

    LoginRepository loginRepository;

    public AppViewModel(Application application) {
        super(application);
    }
}
