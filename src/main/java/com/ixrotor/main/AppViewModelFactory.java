/*
 * Builds every screen's view model from one table of creators, which the constructor fills. Each
 * creator is a lambda that makes the view model with its Application constructor or its module's
 * factory, then sets its repositories from the AppGraph. create() looks the requested class up in
 * that table. Failing that, a BaseViewModel subclass outside the AppBaseViewModel family is made
 * by reflection and passed through graph.injectBase. Any other class is refused with an
 * IllegalArgumentException. The creators only run inside create(), so the graph's getters are read
 * when a view model is asked for, not when this factory is built.
 */
package com.ixrotor.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixrotor.main.base.AppBaseViewModel;
import com.talrinia.browselisting.floorplan.repository.FloorPlanRepository;
import com.talrinia.browselisting.floorplan.viewmodel.FloorPlanViewModel;
import com.ixrotor.main.home.BrowseListingViewModel;
import com.ixrotor.main.home.HomeViewModel;
import com.ixrotor.main.home.HomeViewModel_MembersInjector;
import com.ixrotor.main.home.NewProjectsViewModel;
import com.ixrotor.main.location.viewmodel.AppLocationViewModel;
import com.ixrotor.main.location.viewmodel.AppSelectCityViewModel;
import com.talrinia.browselisting.listing.ui.viewmodel.AddAgencyViewModel;
import com.talrinia.browselisting.listing.viewmodel.PropertyTypeBottomSheetViewModel;
import com.talrinia.common.base.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.viewmodel.CurrencySettingsViewModel;
import app.viewmodel.CurrencySettingsViewModelFactory;
import app.viewmodel.ForgotPasswordViewModel;
import app.viewmodel.ForgotPasswordViewModel_MembersInjector;
import app.viewmodel.GroupRolesViewModel;
import app.viewmodel.GroupRolesViewModelFactory;
import app.viewmodel.LoginViewModel;
import app.viewmodel.LoginViewModel_MembersInjector;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.ProfileViewModelFactory;
import app.viewmodel.SettingsViewModel;
import app.viewmodel.SettingsViewModelFactory;

/**
 * The screens' view-model factory (AppApplication hands it out): each view model class has a
 * creator that builds it through its factory or injectors, on the objects of the
 * AppGraph, so that no repository field stays null. A view model of the modules that no creator
 * names and that needs only the base fields is made with its (Application) constructor and filled
 * as a BaseViewModel.
 */
public class AppViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;
    private final AppGraph graph;
    /**
     * Keyed by the exact view model class; each Provider is a lambda that runs once per create()
     * call for its class.
     */
    private final Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> creators = new HashMap<>();

    public AppViewModelFactory(Application application, AppGraph graph) {
        this.application = application;
        this.graph = graph;
        // appdata
        creators.put(AppBaseViewModel.class, () -> graph.injectApp(new AppBaseViewModel(application)));
        creators.put(NewProjectsViewModel.class, () -> graph.injectApp(new NewProjectsViewModel(application)));
        // home
        creators.put(HomeViewModel.class, () -> HomeViewModel_MembersInjector.injectMembers(new HomeViewModel(application), graph));
        // loc
        creators.put(AppSelectCityViewModel.class, () -> {
            // injectBase returns the view model with the type it was given, so the location
            // repository setter can be called on its result.
            AppSelectCityViewModel viewModel = graph.injectBase(new AppSelectCityViewModel(application));
            viewModel.setLocationsRepository(graph.getLocationsRepository());
            return viewModel;
        });
        creators.put(AppLocationViewModel.class, () -> {
            // Same pattern as the city screen: base fields first through injectBase, then three
            // more objects through setters.
            AppLocationViewModel viewModel = graph.injectBase(new AppLocationViewModel(application));
            viewModel.setLocationsRepositoryApp(graph.getLocationsRepository());
            viewModel.setFirebaseEventsRepository(graph.getFirebaseEventsRepository());
            viewModel.setAlgoliaManager(graph.getAlgoliaManager());
            return viewModel;
        });
        // signin: through the module's factories and injectors
        Provider<Application> app = () -> application;
        // The factory's create() takes the graph's getters as method references bound to this
        // graph, not as values, and returns an object whose get() yields the view model on the
        // spot.
        creators.put(SettingsViewModel.class, () -> SettingsViewModelFactory.create(app, graph::getCurrencyRepository,
                graph::getAreaRepository, graph::getNetworkUtils, graph::getPreferenceHandler, graph::getAppUserManager,
                graph::getLoginRepository, graph::getFacebookManager, graph::getGoogleSdkManager, graph::getNetworkUtils).get());
        creators.put(ProfileViewModel.class, () -> ProfileViewModelFactory.create(app, graph::getCurrencyRepository,
                graph::getAreaRepository, graph::getNetworkUtils, graph::getPreferenceHandler, graph::getAppUserManager,
                graph::getLoginRepository).get());
        creators.put(CurrencySettingsViewModel.class, () -> CurrencySettingsViewModelFactory.create(app, graph::getCurrencyRepository,
                graph::getAreaRepository, graph::getNetworkUtils, graph::getPreferenceHandler, graph::getAppUserManager,
                graph::getLoginRepository).get());
        creators.put(GroupRolesViewModel.class, () -> GroupRolesViewModelFactory.create(app, graph::getCurrencyRepository,
                graph::getAreaRepository, graph::getNetworkUtils, graph::getPreferenceHandler, graph::getAppUserManager,
                graph::getGroupRolesRepository).get());
        // Login needs two steps: injectBase for the base fields, then its own injector for the
        // network utilities, the login repository and the two sign-in managers.
        creators.put(LoginViewModel.class, () -> {
            LoginViewModel viewModel = graph.injectBase(new LoginViewModel(application));
            new LoginViewModel_MembersInjector(graph::getNetworkUtils, graph::getLoginRepository, graph::getFacebookManager,
                    graph::getGoogleSdkManager).injectMembers(viewModel);
            return viewModel;
        });
        creators.put(ForgotPasswordViewModel.class, () -> {
            ForgotPasswordViewModel viewModel = graph.injectBase(new ForgotPasswordViewModel(application));
            new ForgotPasswordViewModel_MembersInjector(graph::getLoginRepository).injectMembers(viewModel);
            return viewModel;
        });
        // search
        creators.put(BrowseListingViewModel.class, () -> {
            // This view model goes through graph.injectSearch rather than injectBase; the two
            // repositories after it are plain field assignments.
            BrowseListingViewModel viewModel = graph.injectSearch(new BrowseListingViewModel(application));
            viewModel.firebaseEventsRepository = graph.getFirebaseEventsRepository();
            viewModel.consumerAppRepository = graph.getConsumerAppRepository();
            return viewModel;
        });
        creators.put(AddAgencyViewModel.class, () -> {
            AddAgencyViewModel viewModel = graph.injectBase(new AddAgencyViewModel(application));
            // The agency repository is taken from the search graph's getter, not from a getter of
            // AppGraph itself.
            viewModel.agencyRepository = graph.getSearch().getAgencyRepository();
            return viewModel;
        });
        creators.put(PropertyTypeBottomSheetViewModel.class, () -> {
            PropertyTypeBottomSheetViewModel viewModel = graph.injectBase(new PropertyTypeBottomSheetViewModel(application));
            viewModel.propertyTypesRepository = graph.getPropertyTypesRepository();
            return viewModel;
        });
        // addprop: the add-property wizard, its photos and features steps, my properties
        creators.put(com.ixrotor.main.addproperty.viewmodel.AddPropertyViewModel.class, () -> com.ixrotor.main.addproperty.viewmodel.AddPropertyViewModelFactory.create(application, graph));
        creators.put(com.ixrotor.main.addproperty.viewmodel.PropertyInfoViewModel.class, () -> com.ixrotor.main.addproperty.viewmodel.PropertyInfoViewModelFactory.create(
                () -> application, graph::getCurrencyRepository, graph::getAreaRepository, graph::getNetworkUtils, graph::getPreferenceHandler,
                graph::getAppUserManager, graph::getAppUserManager, graph::getTrackingController, graph::getUserRepository,
                graph::getConsumerAppRepository, graph::getFirebaseEventsRepository).get());
        // The features step gets a new BaseFeaturesRepository through its constructor reference
        // and the property types DAO, looked up on the app database inside a lambda.
        creators.put(com.ixrotor.main.addproperty.viewmodel.FeaturesViewModel.class, () -> com.ixrotor.main.addproperty.viewmodel.FeaturesViewModelFactory.create(
                () -> application, graph::getCurrencyRepository, graph::getAreaRepository, graph::getNetworkUtils, graph::getPreferenceHandler,
                graph::getAppUserManager, shared.listing.core.repository.BaseFeaturesRepository::new, graph::getPreferenceHandler,
                graph::newFeaturesRepository, () -> graph.getAppDataBase().propertyTypesDao()).get());
        creators.put(com.ixrotor.main.addproperty.viewmodel.MyPropertiesViewModel.class, () -> {
            com.ixrotor.main.addproperty.viewmodel.MyPropertiesViewModel viewModel = graph.injectBase(new com.ixrotor.main.addproperty.viewmodel.MyPropertiesViewModel(application));
            viewModel.myPropertiesRepository = graph.getPropertyRepository();
            return viewModel;
        });
        // searchui
        creators.put(FloorPlanViewModel.class, () -> {
            FloorPlanViewModel viewModel = graph.injectBase(new FloorPlanViewModel(application));
            // Each floor plan view model gets its own FloorPlanRepository, built on the Api7
            // service.
            viewModel.floorPlanRepository = new FloorPlanRepository(graph.getApi7Service());
            return viewModel;
        });
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The lookup uses the exact class, so a subclass of a registered class finds no creator
        // and falls through to the checks below.
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator != null) {
            // cast checks the creator's result against the requested class; a creator put under
            // the wrong key fails here with a ClassCastException.
            return modelClass.cast(creator.get());
        }
        // This fallback needs a public constructor that takes only an Application, since
        // getConstructor finds public constructors only. AppBaseViewModel subclasses are excluded,
        // so one without an entry in the table ends at the exception below.
        if (BaseViewModel.class.isAssignableFrom(modelClass) && !AppBaseViewModel.class.isAssignableFrom(modelClass)) {
            try {
                BaseViewModel viewModel = (BaseViewModel) modelClass.getConstructor(Application.class).newInstance(application);
                return modelClass.cast(graph.injectBase(viewModel));
            } catch (ReflectiveOperationException e) {
                // A missing constructor, an abstract class or an exception thrown by the
                // constructor all arrive as a ReflectiveOperationException and are rethrown with
                // the class name.
                throw new IllegalArgumentException("Cannot make " + modelClass.getName(), e);
            }
        }
        throw new IllegalArgumentException("No creator for the view model " + modelClass.getName());
    }
}
