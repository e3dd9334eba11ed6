/*
 * open hands the listing over as a JSON extra, and onCreate moves it into the view model. The view
 * model's images list is the shared state: showPhotos draws one row per photo from it, and the
 * Remove buttons and onActivityResult change it and then call showPhotos again. Done sends that
 * same list back, DELETED entries included.
 */
package com.ixrotor.main.addproperty.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixrotor.main.addproperty.viewmodel.PropertyInfoViewModel;
import com.lamudi.gamoraph.R;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.model.api6.Images;
import com.talrinia.common.model.api6.PropertyInfoApi6;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;


/**
 * The photos step of the wizard: the listing's photos, a photo picked from the device joins them
 * (copied into the app's files, so that the upload can send it later; the same picture twice is
 * refused), and Remove drops one (a photo already on the server stays listed as deleted, so that
 * the upload removes it there). Done hands the photos back as JSON.
 */
public class AddPropertyPhotosActivity extends BaseActivity<PropertyInfoViewModel, ViewDataBinding> {

    /** The listing, as JSON. */
    public static final String EXTRA_PROPERTY = "property";
    /**
     * Result key; its value is the JSON of the images list, not of the whole listing.
     */
    public static final String EXTRA_PHOTOS = "photos";
    /**
     * Request code of the image picker; onActivityResult ignores every other code.
     */
    static final int REQUEST_PICK = 501;
    private static final Gson GSON = new Gson();

    private LinearLayout list;

    /**
     * Starts the screen for a result under the caller's requestCode; the caller reads EXTRA_PHOTOS
     * from the returned intent.
     */
    public static void open(Activity activity, PropertyInfoApi6 propertyInfo, int requestCode) {
        Intent intent = new Intent(activity, AddPropertyPhotosActivity.class);
        intent.putExtra(EXTRA_PROPERTY, GSON.toJson(propertyInfo));
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_property_photos;
    }

    @Override
    public Class<PropertyInfoViewModel> getViewModel() {
        return PropertyInfoViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the view model already holds a listing, that listing and its edits are kept instead
        // of being parsed again from the extra.
        if (viewModel.getPropertyInfo() == null) {
            PropertyInfoApi6 listing = GSON.fromJson(getIntent().getStringExtra(EXTRA_PROPERTY), PropertyInfoApi6.class);
            // A listing without images gets an empty list, so showPhotos, Remove and the picker
            // can use the list with no null checks.
            if (listing.getImagesList() == null) {
                listing.setImagesList(new ArrayList<>());
            }
            viewModel.setPropertyInfo(listing);
        }
        list = findViewById(R.id.add_property_photo_list);
        findViewById(R.id.add_property_add_photo).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK));
        findViewById(R.id.add_property_photos_done).setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_PHOTOS, GSON.toJson(viewModel.getPropertyInfo().getImagesList())));
            finish();
        });
        showPhotos();
    }

    private void showPhotos() {
        // Every call rebuilds all rows, so an added or removed photo shows at once.
        list.removeAllViews();
        for (Images photo : viewModel.getPropertyInfo().getImagesList()) {
            if (photo.getApiStatus() == ApiStatusEnum.DELETED) {
                continue;
            }
            View row = LayoutInflater.from(this).inflate(R.layout.row_add_property_photo, list, false);
            // A picked photo shows its local copy and a server photo its URL; if both are null,
            // String.valueOf turns the name into the text null.
            String path = photo.getPathLocal() != null ? photo.getPathLocal() : photo.getUrl();
            ((TextView) row.findViewById(R.id.add_property_photo_name)).setText(new File(String.valueOf(path)).getName());
            Glide.with(this).load(path).into((ImageView) row.findViewById(R.id.add_property_photo));
            // The click comes after the loop has ended, so removing from the list here does not
            // disturb the iteration.
            row.findViewById(R.id.add_property_photo_remove).setOnClickListener(v -> {
                // A photo with an image id is on the server and is only marked DELETED; one
                // without an id leaves the list.
                if (photo.getImageId() != null) {
                    photo.setApiStatus(ApiStatusEnum.DELETED);
                } else {
                    viewModel.getPropertyInfo().getImagesList().remove(photo);
                }
                showPhotos();
            });
            list.addView(row);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or an intent without a URI leaves the list as it
        // is.
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        File dir = new File(getFilesDir(), "property_photos");
        // The copy's name depends only on the picked URI's text, as its hashCode in hex (a hash of
        // -1 gives ffffffff.jpg). Picking the same URI again yields the same path, and the check
        // below catches it before anything is written.
        File copy = new File(dir, Integer.toHexString(data.getData().toString().hashCode()) + ".jpg");
        if (viewModel.isImageAlreadyExistInTheList(copy.getPath())) {
            Toast.makeText(this, R.string.add_property_photo_there, Toast.LENGTH_SHORT).show();
            return;
        }
        // The folder must exist before FileOutputStream can create the file inside it.
        dir.mkdirs();
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Toast.makeText(this, R.string.lbl_error_something_went_wrong, Toast.LENGTH_SHORT).show();
            return;
        }
        Images photo = new Images();
        photo.setPathLocal(copy.getPath());
        // The new photo has no image id, so its Remove drops it from the list outright.
        photo.setApiStatus(ApiStatusEnum.PENDING);
        viewModel.getPropertyInfo().getImagesList().add(photo);
        showPhotos();
    }
}
