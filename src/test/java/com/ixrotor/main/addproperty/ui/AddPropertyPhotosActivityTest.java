package com.ixrotor.main.addproperty.ui;

import static com.ixrotor.main.modules.propertymanagement.AddPropertyTestSupport.house;
import static com.ixrotor.main.modules.propertymanagement.AddPropertyTestSupport.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.addproperty.viewmodel.AddPropertyViewModel;
import com.ixrotor.main.modules.propertymanagement.service.PropertyUploadService;
import com.lamudi.gamoraph.R;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.model.api6.Images;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.pm.service.PropertyUploadServiceBase;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import standin.StandIns;

/**
 * P5: a photo picked joins the listing (the same one twice is refused), and the upload sends it:
 * it comes back with its id on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AddPropertyPhotosActivityTest {

    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    @Test
    public void photoPickedJoinsTheListingAndIsSent() throws IOException {
        AppApplication app = AppApplication.getInstance();
        logIn(app, 1);
        File picture = new File(app.getCacheDir(), "front.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // any bytes, '%' among them (a multipart body is not URL-encoded)
            out.write(new byte[2048]);
            out.write("%zz".getBytes());
        }
        Activity wizard = Robolectric.buildActivity(Activity.class).setup().get();
        AddPropertyPhotosActivity.open(wizard, house(30000000d, 10d), 402);
        AddPropertyPhotosActivity photos = Robolectric.buildActivity(AddPropertyPhotosActivity.class,
                shadowOf(wizard).getNextStartedActivity()).setup().get();

        for (int i = 0; i < 2; i++) {
            photos.findViewById(R.id.add_property_add_photo).performClick();
            shadowOf(photos).receiveResult(shadowOf(photos).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(picture)));
        }
        assertEquals("This photo is in the listing already.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((LinearLayout) photos.findViewById(R.id.add_property_photo_list)).getChildCount());
        photos.findViewById(R.id.add_property_photos_done).performClick();
        List<Images> picked = new Gson().fromJson(shadowOf(photos).getResultIntent().getStringExtra(AddPropertyPhotosActivity.EXTRA_PHOTOS),
                new TypeToken<List<Images>>() { }.getType());
        assertEquals(1, picked.size());

        // Posted as the wizard posts it: the listing is saved with its photo, and the service sends both.
        AddPropertyViewModel viewModel = (AddPropertyViewModel) app.getDefaultViewModelProviderFactory().create(AddPropertyViewModel.class);
        PropertyInfoApi6 listing = house(30000000d, 10d);
        listing.setTitleLang1("House with a front garden");
        viewModel.getPropertyInfo().setLocation(listing.getLocation());
        viewModel.getPropertyInfo().setPropertyTypeInfo(listing.getPropertyTypeInfo());
        viewModel.getPropertyInfo().setPurposeId("1");
        viewModel.getPropertyInfo().setTitleLang1(listing.getTitleLang1());
        viewModel.getPropertyInfo().setPrice(listing.getPrice());
        viewModel.getPropertyInfo().setArea(listing.getArea());
        viewModel.propertyImageList = picked;
        viewModel.imagesListAdapter = picked;
        viewModel.preUploadProperty(null, null, false);
        viewModel.processAddPropertyRequest();
        Intent upload = shadowOf(app).getNextStartedService();
        PropertyInfoApi6 sent = Robolectric.buildService(PropertyUploadService.class, upload).create().get()
                .upload(upload.getIntExtra(PropertyUploadServiceBase.EXTRA_PROPERTY_LOCAL_ID, 0));

        assertEquals(ApiStatusEnum.UPLOADED, sent.getApiStatus());
        assertEquals(ApiStatusEnum.UPLOADED, sent.getImagesList().get(0).getApiStatus());
        assertEquals(sent.getPropertyId() + "-1", sent.getImagesList().get(0).getImageId());
        assertNotNull(sent.getImagesList().get(0).getUrl());
    }
}
