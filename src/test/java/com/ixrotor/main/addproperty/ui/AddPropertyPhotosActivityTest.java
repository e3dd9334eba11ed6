/*
 * Tests the photo step and how photos reach the server. The first test picks the same file twice
 * through AddPropertyPhotosActivity and reads the list that Done returns as JSON. It then fills an
 * AddPropertyViewModel as the wizard would, posts it and runs the upload service by hand. The
 * second test saves and uploads a listing with a real JPEG, then opens the wizard in edit mode on
 * the server's copy and swaps that photo for a new one. After posting, it checks that the server
 * kept one image with a different id, and finally deletes the listing.
 */
package com.ixrotor.main.addproperty.ui;

import static com.ixrotor.main.modules.propertymanagement.AddPropertyTestSupport.house;
import static com.ixrotor.main.modules.propertymanagement.AddPropertyTestSupport.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.Await;
import com.ixrotor.main.addproperty.viewmodel.AddPropertyViewModel;
import com.ixrotor.main.api.errors.PropertyApiErrorHandler;
import com.ixrotor.main.modules.propertymanagement.service.PropertyUploadService;
import com.lamudi.gamoraph.R;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.model.api6.Images;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.pm.service.PropertyUploadServiceBase;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;

import standin.StandIns;

/**
 * P5: a photo picked joins the listing (the same one twice is refused), and the upload sends it:
 * it comes back with its id on the server. Editing a posted listing, its photo shows its picture and its removal reaches the server.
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

        // The same file Uri is delivered twice; only the first is kept, which the toast and the
        // single row below confirm.
        for (int i = 0; i < 2; i++) {
            photos.findViewById(R.id.add_property_add_photo).performClick();
            // Each add click starts a picker activity; its result carries the file Uri as data, as
            // a gallery pick would.
            shadowOf(photos).receiveResult(shadowOf(photos).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(picture)));
        }
        assertEquals("This photo is in the listing already.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((LinearLayout) photos.findViewById(R.id.add_property_photo_list)).getChildCount());
        photos.findViewById(R.id.add_property_photos_done).performClick();
        // The anonymous TypeToken subclass keeps the List<Images> type, which Gson needs to build
        // Images objects rather than maps.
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
        // This call is what starts the upload service, whose intent is read next.
        viewModel.processAddPropertyRequest();
        Intent upload = shadowOf(app).getNextStartedService();
        PropertyInfoApi6 sent = Robolectric.buildService(PropertyUploadService.class, upload).create().get()
                .upload(upload.getIntExtra(PropertyUploadServiceBase.EXTRA_PROPERTY_LOCAL_ID, 0));

        assertEquals(ApiStatusEnum.UPLOADED, sent.getApiStatus());
        assertEquals(ApiStatusEnum.UPLOADED, sent.getImagesList().get(0).getApiStatus());
        // Server image ids are the property id plus a counter; for property 500, the first photo
        // is 500-1.
        assertEquals(sent.getPropertyId() + "-1", sent.getImagesList().get(0).getImageId());
        assertNotNull(sent.getImagesList().get(0).getUrl());
    }

    @Test
    public void postedPhotoShowsAndItsRemovalReachesTheServer() throws IOException {
        AppApplication app = AppApplication.getInstance();
        logIn(app, 1);
        File picture = new File(app.getCacheDir(), "back.jpg");
        // Writes a real 8 by 8 JPEG, since the edit screen has to decode it into a drawable.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        PropertyApiErrorHandler repository = app.getGraph().getPropertyRepository();
        PropertyInfoApi6 listing = house(30000000d, 10d);
        listing.setUserId("1");
        int id = (int) repository.savePropertyInfoLocal(listing);
        Images photo = new Images();
        photo.setPropertyId(String.valueOf(id));
        photo.setPathLocal(picture.getPath());
        // The photo is tied to the listing through its local id as a string, so upload sends it
        // with the listing.
        repository.savePropertyImageLocal(photo);
        // The same service instance is reused for the second upload after editing.
        PropertyUploadService service = Robolectric.buildService(PropertyUploadService.class).create().get();
        PropertyInfoApi6 sent = service.upload(id);
        // Keeps the server id of the first photo, to show the image held at the end is a different
        // one.
        String removed = sent.getImagesList().get(0).getImageId();

        // Edited: the posted photo shows its picture; it is removed, another one added, and the listing posted.
        AddPropertyActivity wizard = Robolectric.buildActivity(AddPropertyActivity.class,
                AddPropertyActivity.intent(app, posted(app, sent.getPropertyId()))).setup().get();
        wizard.findViewById(R.id.add_property_photos).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(wizard).getNextStartedActivityForResult();
        AddPropertyPhotosActivity photos = Robolectric.buildActivity(AddPropertyPhotosActivity.class, edit.intent).setup().get();
        // The posted photo loads asynchronously, so the test waits until its ImageView has a
        // drawable before removing it.
        Await.until(() -> ((ImageView) photos.findViewById(R.id.add_property_photo)).getDrawable() != null);
        photos.findViewById(R.id.add_property_photo_remove).performClick();
        photos.findViewById(R.id.add_property_add_photo).performClick();
        shadowOf(photos).receiveResult(shadowOf(photos).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        photos.findViewById(R.id.add_property_photos_done).performClick();
        shadowOf(wizard).receiveResult(edit.intent, shadowOf(photos).getResultCode(), shadowOf(photos).getResultIntent());
        wizard.findViewById(R.id.add_property_post_now).performClick();
        Intent upload = shadowOf(app).getNextStartedService();
        service.upload(upload.getIntExtra(PropertyUploadServiceBase.EXTRA_PROPERTY_LOCAL_ID, 0));

        // The review dialog appearing marks the end of posting, so the server's copy is read only
        // after it.
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.pm_dialog_title) != null);
        List<Images> held = posted(app, sent.getPropertyId()).getImagesList();
        assertEquals(1, held.size());
        assertNotEquals(removed, held.get(0).getImageId());
        // deleted: the user's quota stays for the other tests
        Await.value(repository.changePropertyStatus(app, new BaseViewModel(app), sent, PropertyApiErrorHandler.STATUS_DELETED, 0));
    }

    /**
     * Scans only page 0 of the user's listings on the server and returns null when the id is not
     * there.
     */
    private static PropertyInfoApi6 posted(AppApplication app, String propertyId) {
        for (PropertyInfoApi6 listing : Await.value(app.getGraph().getPropertyRepository().getMyProperties(new BaseViewModel(app), 0))) {
            if (propertyId.equals(listing.getPropertyId())) {
                return listing;
            }
        }
        return null;
    }
}
