package com.ixrotor.main.addproperty.viewmodel;

import static com.ixrotor.main.Await.value;
import static com.ixrotor.main.modules.propertymanagement.AddPropertyTestSupport.house;
import static com.ixrotor.main.modules.propertymanagement.AddPropertyTestSupport.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixrotor.main.AppApplication;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.model.api6.QuotaInfo;
import com.talrinia.networking.models.api6.ZonefactorModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandIns;

/**
 * P3: the quota a listing takes in its zone, told by the server for the listing's city, location,
 * type and purpose (a user's first listing on the new-user promotion takes none), and the user's
 * quota, counted from the listings the user holds. With it, the rules
 * the wizard rests on: a draft saved or posted is flagged as such, and a price or area counts as
 * changed only when it differs.
 */
@RunWith(RobolectricTestRunner.class)
public class AddPropertyViewModelTest {

    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    private static AddPropertyViewModel viewModel(AppApplication app) {
        return (AddPropertyViewModel) app.getDefaultViewModelProviderFactory().create(AddPropertyViewModel.class);
    }

    @Test
    public void quotaMessageTellsWhatTheListingTakesInItsZone() {
        AppApplication app = AppApplication.getInstance();
        logIn(app, 1);
        AddPropertyViewModel viewModel = viewModel(app);
        PropertyInfoApi6 multanHouse = house(9000000d, 5d);
        multanHouse.getLocation().setLocationId("14");
        multanHouse.getLocation().setCityId("14");

        ZonefactorModel.Model model = value(viewModel.getPremiumListingQuotaMessage(multanHouse, 0, 1));
        assertEquals(0, model.getIsError());
        assertEquals("A listing in Multan takes 1 listing of your quota.", model.getMessage());
        assertEquals("Your first listing is free.", value(viewModel.getPremiumListingQuotaMessage(multanHouse, 1, 1)).getMessage());

        // The user's quota counts the listings the user holds on the server, two each in Lahore and
        // Islamabad (popular cities), as the message tells.
        QuotaInfo quota = value(viewModel.getUserQuotaInfo()).getQuota();
        int held = 0;
        for (PropertyInfoApi6 listing : value(app.getGraph().getPropertyRepository().getMyProperties(viewModel, 0))) {
            held += "inactive".equals(listing.getStatus()) ? 0 : 2;
        }
        assertEquals(20, quota.getTotalQuota(), 0);
        assertEquals(held, quota.getUsedQuota(), 0);
        assertEquals(20 - held, quota.getAvailableQuota(), 0);
    }

    @Test
    public void draftFlagAndChangeChecksFollowTheirArguments() {
        AppApplication app = AppApplication.getInstance();
        logIn(app, 1);
        AddPropertyViewModel viewModel = viewModel(app);
        viewModel.getPropertyInfo().setPrice(100d);
        viewModel.getPropertyInfo().setArea(5d);
        assertFalse(viewModel.isPriceChanged(100d));
        assertTrue(viewModel.isPriceChanged(120d));
        assertFalse(viewModel.isAreaChanged(5d));
        assertTrue(viewModel.isAreaChanged(6d));

        viewModel.preUploadProperty(null, null, true);
        assertTrue(viewModel.getPropertyInfo().isInDraft());
        viewModel.preUploadProperty(null, null, false);
        assertFalse(viewModel.getPropertyInfo().isInDraft());
    }
}
