package com.talrinia.pm.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.model.api6.Images;
import com.talrinia.common.model.api6.PropertyInfoApi6;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import common.properties.repositories.MyPropertiesRepository;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Sends a listing saved on this device (by its local id) to the server, on its own worker thread:
 * the listing first, then its photos that are not sent yet, and the removal of the photos marked
 * deleted. The local copy keeps the outcome: UPLOADED with the server's property id and status, or,
 * when the server refuses, the message the repository makes of the refusal in status (PENDING, or
 * QUOTA_INSUFFICIENT when the user's quota is used up), and the end is told (ACTION_UPLOAD_DONE). The
 * app's subclass names the repository.
 */
public abstract class PropertyUploadServiceBase extends IntentService {

    public static final String EXTRA_PROPERTY_LOCAL_ID = "property_local_id";
    /** Told (LocalBroadcastManager) when an upload is over: the listing's local id and, for a refusal, its message. */
    public static final String ACTION_UPLOAD_DONE = "com.talrinia.pm.UPLOAD_DONE";
    public static final String EXTRA_REFUSAL = "refusal";

    public PropertyUploadServiceBase() {
        super("PropertyUploadService");
    }

    public static Intent newIntent(Context context, int id, Class<? extends PropertyUploadServiceBase> cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(EXTRA_PROPERTY_LOCAL_ID, id);
        return intent;
    }

    protected abstract MyPropertiesRepository getRepository();

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            upload(intent.getIntExtra(EXTRA_PROPERTY_LOCAL_ID, 0));
        }
    }

    /**
     * Uploads the listing of this local id and answers it as it stands after; null when there is
     * no such listing.
     */
    public PropertyInfoApi6 upload(int id) {
        MyPropertiesRepository repository = getRepository();
        PropertyInfoApi6 propertyInfo = repository.getPropertyWithImages(id);
        if (propertyInfo == null) {
            return null;
        }
        try {
            Response<ResponseBody> response = repository.uploadProperty(propertyInfo);
            if (!response.isSuccessful()) {
                propertyInfo.setApiStatus(ApiStatusEnum.PENDING);
                propertyInfo.setStatus(repository.handleError(this, response, propertyInfo));
                repository.savePropertyInfoLocal(propertyInfo);
                tellDone(id, propertyInfo.getStatus());
                return propertyInfo;
            }
            JSONObject answer = new JSONObject(response.body().string());
            propertyInfo.setPropertyId(answer.getString("property_id"));
            propertyInfo.setStatus(answer.optString("status"));
            boolean allImagesSent = uploadImages(repository, propertyInfo);
            propertyInfo.setApiStatus(allImagesSent ? ApiStatusEnum.UPLOADED : ApiStatusEnum.PENDING);
        } catch (IOException | JSONException e) {
            // not reached or not understood: the listing stays queued for another try
            propertyInfo.setApiStatus(ApiStatusEnum.PENDING);
        }
        repository.savePropertyInfoLocal(propertyInfo);
        tellDone(id, null);
        return propertyInfo;
    }

    private void tellDone(int id, String refusal) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_UPLOAD_DONE)
                .putExtra(EXTRA_PROPERTY_LOCAL_ID, id).putExtra(EXTRA_REFUSAL, refusal));
    }

    private boolean uploadImages(MyPropertiesRepository repository, PropertyInfoApi6 propertyInfo) throws IOException, JSONException {
        boolean allSent = true;
        List<Images> kept = new ArrayList<>();
        for (Images image : propertyInfo.getImagesList()) {
            if (image.getApiStatus() == ApiStatusEnum.DELETED) {
                if (TextUtils.isEmpty(image.getImageId()) || repository.deleteImage(propertyInfo.getPropertyId(), image).isSuccessful()) {
                    repository.deletePropertyImageLocal(image);
                    continue;
                }
                allSent = false;
            } else if (image.getApiStatus() != ApiStatusEnum.UPLOADED) {
                Response<ResponseBody> response = repository.uploadImage(propertyInfo.getPropertyId(), image);
                if (response.isSuccessful()) {
                    JSONObject answer = new JSONObject(response.body().string());
                    image.setImageId(answer.getString("image_id"));
                    image.setUrl(answer.optString("url"));
                    image.setApiStatus(ApiStatusEnum.UPLOADED);
                } else {
                    allSent = false;
                }
            }
            kept.add(image);
        }
        repository.savePropertyImagesLocal(kept);
        propertyInfo.setImagesList(kept);
        return allSent;
    }
}
