package com.ixrotor.main.api.errors;

import static com.ixrotor.main.Await.value;
import static com.ixrotor.main.modules.propertymanagement.AddPropertyTestSupport.house;
import static org.junit.Assert.assertEquals;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.ixrotor.main.AppApplication;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.networking.models.api6.PriceCheck;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandIns;

/**
 * P2: the price check compares the asked price per unit of area with the listings of the same
 * location, type and purpose on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceCheckRepositoryTest {

    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    @Test
    public void priceAboveTheLocationsListingsIsToldWithItsPercentage() {
        AppApplication app = AppApplication.getInstance();
        PriceCheckRepository repository = app.getGraph().newPriceCheckRepository();
        AreaUnitInfo marla = new Gson().fromJson("{\"title_lang_1\":\"Marla\"}", AreaUnitInfo.class);
        MutableLiveData<PriceCheck> answer = new MutableLiveData<>();

        // Gulberg's one house for sale asks 4.5M a marla; 10 marla for 54M is 20% above.
        repository.processPriceCheckRequest(new BaseViewModel(app), house(54000000d, 10d), marla, 3, answer);

        PriceCheck check = value(answer);
        assertEquals(1, check.getStatus());
        assertEquals(20, check.getPercentage());
        assertEquals("The price is 20% above this area's average.", check.getMessage());
    }
}
