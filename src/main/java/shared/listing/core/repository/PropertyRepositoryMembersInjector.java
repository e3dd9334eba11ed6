/*
 * Gives a factory one static setter per dependency of MyPropertiesRepository, each writing its
 * argument straight into the matching field of the given instance. The calls are independent of
 * each other: any order works, a later call replaces an earlier value, and a null argument is
 * stored as it is. Because the fields are assigned from another package, they have to stay public
 * on MyPropertiesRepository or this class stops compiling.
 */
package shared.listing.core.repository;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;

import common.properties.repositories.MyPropertiesRepository;
import library.data.core.network.toblerone.TobleroneService;
import shared.listing.core.dao.PropertyInfoDao;

/**
 * Sets the fields of a property repository (MyPropertiesRepository and its subclasses) after it is
 * constructed (api/errors/RepositoryFactory).
 */
public final class PropertyRepositoryMembersInjector {

    /**
     * Only static setters live here, so the class is never instantiated from outside.
     */
    private PropertyRepositoryMembersInjector() {
    }

    /**
     * Each setter takes the base type, so any subclass of MyPropertiesRepository is filled through
     * the same methods.
     */
    public static void injectTobleroneService(MyPropertiesRepository instance, TobleroneService tobleroneService) {
        instance.tobleroneService = tobleroneService;
    }

    public static void injectNetworkUtils(MyPropertiesRepository instance, NetworkUtils networkUtils) {
        instance.networkUtils = networkUtils;
    }

    public static void injectApi6Service(MyPropertiesRepository instance, Api6Service api6Service) {
        instance.api6Service = api6Service;
    }

    public static void injectPropertyInfoDao(MyPropertiesRepository instance, PropertyInfoDao propertyInfoDao) {
        instance.propertyInfoDao = propertyInfoDao;
    }

    public static void injectImageRepository(MyPropertiesRepository instance, ImageRepository imageRepository) {
        instance.imageRepository = imageRepository;
    }

    public static void injectPreferenceHandler(MyPropertiesRepository instance, PreferenceHandler preferenceHandler) {
        instance.preferenceHandler = preferenceHandler;
    }

    public static void injectAreaRepository(MyPropertiesRepository instance, AreaRepository areaRepository) {
        instance.areaRepository = areaRepository;
    }

    public static void injectUserManager(MyPropertiesRepository instance, UserManager userManager) {
        instance.userManager = userManager;
    }
}
