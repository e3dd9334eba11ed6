package com.ixrotor.main.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixrotor.main.base.AppBaseViewModel;

/**
 * The view model of the new projects screen (a web view of a project's page, databinding
 * NewProjectsBinding): the app's base view model.
 */
public class NewProjectsViewModel extends AppBaseViewModel {

    public NewProjectsViewModel(@NonNull Application application) {
        super(application);
    }
}
