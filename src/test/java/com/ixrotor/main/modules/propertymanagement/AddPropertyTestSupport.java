package com.ixrotor.main.modules.propertymanagement;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.talrinia.common.UserManager;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.model.useraccounts.UserDataInfo;

/**
 * What the add-property tests share: a seed user logged in, a listing as the wizard fills it, and
 * waiting for an answer of the stand-in to reach the main thread.
 */
public final class AddPropertyTestSupport {

    private AddPropertyTestSupport() {
    }

    public static void logIn(Context context, int userId) {
        new UserManager(context).setLoginUser(new Gson().fromJson(
                "{\"profile\":{\"id\":" + userId + ",\"email\":\"user" + userId + "@example.com\"}}", UserDataInfo.class));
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

    public static <T> T await(LiveData<T> data) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (data.getValue() != null) {
                return data.getValue();
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("no answer");
        return null;
    }
}
