package com.ixrotor.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.home.BrowseListingViewModel;
import com.ixrotor.main.home.NewProjectsViewModel;
import com.talrinia.browselisting.listing.ui.viewmodel.AddAgencyViewModel;
import com.talrinia.browselisting.listing.viewmodel.PropertyTypeBottomSheetViewModel;
import com.talrinia.common.base.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The screens' view-model factory (AppApplication hands it out): each view model class has a
 * creator that builds it through its first-commit factory or injectors, on the objects of the
 * AppGraph, so that no repository field stays null. A view model of the modules that no creator
 * names and that needs only the base fields is made with its (Application) constructor and filled
 * as a BaseViewModel.
 */
public class AppViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;
    private final AppGraph graph;
    private final Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> creators = new HashMap<>();

    public AppViewModelFactory(Application application, AppGraph graph) {
        this.application = application;
        this.graph = graph;
        // appdata
        creators.put(AppBaseViewModel.class, () -> graph.injectApp(new AppBaseViewModel(application)));
        creators.put(NewProjectsViewModel.class, () -> graph.injectApp(new NewProjectsViewModel(application)));
        // search
        creators.put(BrowseListingViewModel.class, () -> {
            BrowseListingViewModel viewModel = graph.injectSearch(new BrowseListingViewModel(application));
            viewModel.firebaseEventsRepository = graph.getFirebaseEventsRepository();
            return viewModel;
        });
        creators.put(AddAgencyViewModel.class, () -> {
            AddAgencyViewModel viewModel = graph.injectBase(new AddAgencyViewModel(application));
            viewModel.agencyRepository = graph.getSearch().getAgencyRepository();
            return viewModel;
        });
        creators.put(PropertyTypeBottomSheetViewModel.class, () -> {
            PropertyTypeBottomSheetViewModel viewModel = graph.injectBase(new PropertyTypeBottomSheetViewModel(application));
            viewModel.propertyTypesRepository = graph.getPropertyTypesRepository();
            return viewModel;
        });
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator != null) {
            return modelClass.cast(creator.get());
        }
        if (BaseViewModel.class.isAssignableFrom(modelClass) && !AppBaseViewModel.class.isAssignableFrom(modelClass)) {
            try {
                BaseViewModel viewModel = (BaseViewModel) modelClass.getConstructor(Application.class).newInstance(application);
                return modelClass.cast(graph.injectBase(viewModel));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot make " + modelClass.getName(), e);
            }
        }
        throw new IllegalArgumentException("No creator for the view model " + modelClass.getName());
    }
}
