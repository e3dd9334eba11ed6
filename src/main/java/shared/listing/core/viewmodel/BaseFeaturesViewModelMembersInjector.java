package shared.listing.core.viewmodel;

import com.talrinia.common.preference.PreferenceHandler;

import shared.listing.core.repository.BaseFeaturesRepository;

/**
 * Sets the fields of BaseFeaturesViewModel (the app's FeaturesViewModelFactory and
 * FeaturesViewModelMembersInjector call it after the base view model's injector).
 */
public final class BaseFeaturesViewModelMembersInjector {

    private BaseFeaturesViewModelMembersInjector() {
    }

    public static void injectFeaturesRepository(BaseFeaturesViewModel instance, BaseFeaturesRepository featuresRepository) {
        instance.featuresRepository = featuresRepository;
    }

    public static void injectPreferenceHandler(BaseFeaturesViewModel instance, PreferenceHandler preferenceHandler) {
        instance.preferenceHandler = preferenceHandler;
    }
}
