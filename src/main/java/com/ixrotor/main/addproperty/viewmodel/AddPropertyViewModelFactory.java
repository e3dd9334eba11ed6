package com.ixrotor.main.addproperty.viewmodel;

import android.app.Application;

import com.ixrotor.main.AppGraph;

/**
 * Builds an AddPropertyViewModel on the AppGraph: the app view model fields first, then the fields
 * AddPropertyViewModel declares (several of them under the same names as the base's, so both are set).
 */
public final class AddPropertyViewModelFactory {
    private AddPropertyViewModelFactory() {
    }

    public static AddPropertyViewModel create(Application application, AppGraph graph) {
        AddPropertyViewModel instance = graph.injectApp(new AddPropertyViewModel(application));
        instance.networkUtils = graph.getNetworkUtils();
        instance.appUserManager = graph.getAppUserManager();
        instance.userRepository = graph.getUserRepository();
        instance.generalRepository = graph.getConsumerAppRepository();
        instance.featuresRepository = graph.newFeaturesRepository();
        instance.propertyTypesRepository = graph.getPropertyTypesRepository();
        instance.priceCheckRepository = graph.newPriceCheckRepository();
        instance.locationsRepository = graph.getLocationsRepository();
        instance.myPropertiesRepository = graph.getPropertyRepository();
        instance.loginRepository = graph.getLoginRepository();
        return instance;
    }
}
