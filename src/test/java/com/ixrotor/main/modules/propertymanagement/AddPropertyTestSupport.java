package com.ixrotor.main.modules.propertymanagement;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.Await;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.model.api6.PropertyTypeInfo;

/**
 * What the add-property tests share: a seed user logged in (as the login screen does it) and a listing as the wizard fills it.
 */
public final class AddPropertyTestSupport {

    private AddPropertyTestSupport() {
    }

    /** Logs the seed user in (1: Ayesha, 3: Chaudhry Estates) through the app's login repository. */
    public static void logIn(AppApplication app, int userId) {
        String[] account = userId == 1 ? new String[]{"ayesha@example.com", "secret-1"} : new String[]{"chaudhry@example.com", "secret-3"};
        Await.value(app.getGraph().getLoginRepository().login(new BaseViewModel(app), null, account[0], account[1]));
    }

    /** A house for sale in Gulberg (location 101, type 9) of this price and area. */
    public static PropertyInfoApi6 house(double price, double area) {
        PropertyInfoApi6 listing = new PropertyInfoApi6();
        LocationInfo location = new LocationInfo();
        location.setLocationId("101");
        location.setCityId("11");
        listing.setLocation(location);
        PropertyTypeInfo type = new PropertyTypeInfo();
        type.setTypeId(9);
        listing.setPropertyTypeInfo(type);
        listing.setPurposeId("1");
        listing.setTitleLang1("House in Gulberg");
        listing.setPrice(price);
        listing.setArea(area);
        return listing;
    }
}
