/*
 * Keeps the user's own listings in two places. Drafts and pending uploads live in a local Room
 * store, reached through PropertyInfoDao and ImageRepository; uploads, the listing of the user's
 * ads and status changes go to the server through Api6Service. Local reads attach each listing's
 * photos by its local id through withImages. The upload methods block on execute() and throw
 * IOException, while getMyProperties and changePropertyStatus enqueue and report through LiveData
 * and BaseViewModel events. The injected public fields must be set before any method is called,
 * and the server calls read the logged-in user's auth key.
 */
package common.properties.repositories;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.R;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.Features;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.api6.Images;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import library.data.core.network.toblerone.TobleroneService;
import library.data.core.repository.BaseRepository;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import shared.listing.core.dao.PropertyInfoDao;
import shared.listing.core.repository.ImageRepository;

/**
 * The user's listings: those posted from this device are kept locally (drafts and uploads, with
 * their photos) until the upload service has sent them; the server holds the user's listings with
 * their status, which the user manages (ad management). Fields are set by
 * PropertyRepositoryMembersInjector. The app's PropertyApiErrorHandler reads the server's errors.
 */
public class MyPropertiesRepository extends BaseRepository {

    /**
     * Values of a listing's status. They are sent to change_property_status and compared with the
     * status parsed from get_user_properties; only STATUS_REJECTED is counted for the badge.
     */
    public static final String STATUS_ACTIVE = "active";
    public static final String STATUS_INACTIVE = "inactive";
    public static final String STATUS_DELETED = "deleted";
    public static final String STATUS_REJECTED = "rejected";
    /**
     * Preference key under which the rejected count is stored as a string.
     */
    private static final String KEY_STATUS_BADGE_COUNT = "property_status_badge_count";

    /**
     * Set after construction instead of through the constructor, so each field is null until the
     * injector has run.
     */
    public TobleroneService tobleroneService;
    public NetworkUtils networkUtils;
    public Api6Service api6Service;
    public PropertyInfoDao propertyInfoDao;
    public ImageRepository imageRepository;
    public PreferenceHandler preferenceHandler;
    public AreaRepository areaRepository;
    public UserManager userManager;

    /**
     * The message to show for a refused listing request; this base knows no more than that the
     * server failed.
     */
    public String handleError(Context context, Response<ResponseBody> response, PropertyInfoApi6 propertyInfo) {
        // Ignores the response and the listing. Because the method is public and not final, a
        // subclass can override it; changePropertyStatus calls it for every unsuccessful answer.
        return context.getResources().getString(R.string.lbl_error_something_went_wrong);
    }

    // ---- local: the listings posted from this device ----

    public long getLastRowId() {
        // The largest id in property_info, or 0 when the table is empty.
        return propertyInfoDao.getLastRowId();
    }

    public long savePropertyInfoLocal(PropertyInfoApi6 propertyInfo) {
        // Answers the row id SQLite used, which is a fresh id when the listing's id is 0;
        // withImages later looks photos up by this id as a string.
        return propertyInfoDao.savePropertyInfo(propertyInfo);
    }

    public long savePropertyImageLocal(Images propertyImage) {
        return imageRepository.saveImage(propertyImage);
    }

    public void savePropertyImagesLocal(List<Images> imageList) {
        imageRepository.saveImages(imageList);
    }

    public void deletePropertyImageLocal(Images propertyImage) {
        imageRepository.deleteImage(propertyImage);
    }

    /**
     * The user's listing of this local id with its photos; null when the user has none such.
     */
    public LiveData<PropertyInfoApi6> getPropertyWithImagesLocal(String id, String userId) {
        MutableLiveData<PropertyInfoApi6> data = new MutableLiveData<>();
        // The row is read on the calling thread and published with setValue, which LiveData allows
        // only on the main thread. A missing row or another user's id yields a LiveData holding
        // null.
        data.setValue(withImages(propertyInfoDao.getPropertyInfo(id, userId)));
        return data;
    }

    /**
     * The listing of this local id with its photos, for the upload service.
     */
    public PropertyInfoApi6 getPropertyWithImages(int id) {
        // A blocking read. If no row has this id, the null passes through withImages unchanged.
        return withImages(propertyInfoDao.getPropertyInfo(id));
    }

    /**
     * The logged-in user's drafts with their photos, newest first.
     */
    public List<PropertyInfoApi6> getDrafts() {
        List<PropertyInfoApi6> drafts = new ArrayList<>();
        // A logged-out user gets an empty list, and no query is run.
        if (userManager.isUserLoggedIn()) {
            // true selects rows with in_draft set; the newest-first order comes from the query's
            // ORDER BY creation_date_local DESC.
            for (PropertyInfoApi6 draft : propertyInfoDao.getPropertiesOfUser(userManager.getUserId(), true)) {
                drafts.add(withImages(draft));
            }
        }
        return drafts;
    }

    public void deletePropertyLocal(int id) {
        propertyInfoDao.deletePropertyInfo(id);
    }

    /**
     * Photos are keyed by the listing's local row id as text, so id 12 fetches property_id "12". A
     * null listing goes in and comes out as null.
     */
    private PropertyInfoApi6 withImages(PropertyInfoApi6 propertyInfo) {
        if (propertyInfo != null) {
            propertyInfo.setImagesList(imageRepository.getImages(String.valueOf(propertyInfo.getId())));
        }
        return propertyInfo;
    }

    // ---- server: upload (run by the upload service on its own thread) ----

    private String authKey() {
        // Read again on every request, so each call uses whoever is logged in at that moment.
        return userManager.getLoginUser().getProfile().getAuthKey();
    }

    /**
     * Sends the listing: a new one, or the changes of the one it was posted as (its property id).
     */
    public Response<ResponseBody> uploadProperty(PropertyInfoApi6 propertyInfo) throws IOException {
        // LinkedHashMap keeps the fields in the order they are added. Because every plain field
        // goes through put, a new listing with no property id is sent without that key.
        Map<String, String> fields = new LinkedHashMap<>();
        put(fields, "property_id", propertyInfo.getPropertyId());
        put(fields, "purpose_id", propertyInfo.getPurposeId());
        // type_id, location_id and city_id are sent only when the nested type or location object
        // exists.
        if (propertyInfo.getPropertyTypeInfo() != null) {
            put(fields, "type_id", String.valueOf(propertyInfo.getPropertyTypeInfo().getTypeId()));
        }
        if (propertyInfo.getLocation() != null) {
            put(fields, "location_id", propertyInfo.getLocation().getLocationId());
            put(fields, "city_id", propertyInfo.getLocation().getCityId());
        }
        put(fields, "title", propertyInfo.getTitleLang1());
        put(fields, "description", propertyInfo.getDescriptionLang1());
        put(fields, "price", propertyInfo.getPriceStr());
        put(fields, "area", propertyInfo.getAreaStr());
        // the area as the user gave it, in the unit picked
        if (propertyInfo.getAreaUnit() != null) {
            put(fields, "area_unit", propertyInfo.getAreaUnit().getShortTitleLang1());
        }
        put(fields, "beds", propertyInfo.getBeds());
        put(fields, "baths", propertyInfo.getBaths());
        // rent_frequency is sent only when purpose_id equals "2". For any other purpose null is
        // passed, and put drops it.
        put(fields, "rent_frequency", "2".equals(propertyInfo.getPurposeId()) ? propertyInfo.getRentFrequency() : null);
        put(fields, "email", propertyInfo.getEmail());
        put(fields, "mobile", propertyInfo.getMobile());
        put(fields, "phone", propertyInfo.getPhone());
        if (propertyInfo.getFeaturesList() != null) {
            // Features travel as one JSON object text keyed by feature id. For example, ids 3 and
            // 7 with values "yes" and "2" give {"3":"yes","7":"2"}. This bypasses put, so an empty
            // list still sends {}.
            JSONObject features = new JSONObject();
            try {
                for (Features feature : propertyInfo.getFeaturesList()) {
                    features.put(String.valueOf(feature.getFeatureId()), feature.getFeatureValue());
                }
            } catch (JSONException e) {
                // JSONException is wrapped so that callers only handle IOException.
                throw new IOException(e);
            }
            fields.put("features", features.toString());
        }
        // execute() blocks until the answer arrives. A non-2xx answer comes back as a Response;
        // only transport failures throw.
        return api6Service.uploadProperty("add_property", "property", authKey(), userManager.getUserId(), fields).execute();
    }

    private static void put(Map<String, String> fields, String key, String value) {
        // Both null and empty strings are skipped, so an empty value never reaches the request.
        if (value != null && !value.isEmpty()) {
            fields.put(key, value);
        }
    }

    /**
     * Sends the photo's local file to the listing of this server id.
     */
    public Response<ResponseBody> uploadImage(String propertyId, Images image) throws IOException {
        // The file is read from the local path when the request is sent. The multipart part is
        // named image and carries the file's own name.
        File file = new File(image.getPathLocal());
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        return api6Service.uploadPropertyImage("upload_property_image", "property", authKey(), userManager.getUserId(), propertyId, part).execute();
    }

    public Response<ResponseBody> deleteImage(String propertyId, Images image) throws IOException {
        // Deletes by the photo's server image id, not by its local path.
        return api6Service.deletePropertyImage("delete_property_image", "property", authKey(), userManager.getUserId(), propertyId, image.getImageId()).execute();
    }

    // ---- server: my properties and ad management ----

    /**
     * The user's listings on the server, newest first, each with its status (in status) and photos.
     */
    public LiveData<List<PropertyInfoApi6>> getMyProperties(BaseViewModel baseViewModel, int requestCode) {
        MutableLiveData<List<PropertyInfoApi6>> data = new MutableLiveData<>();
        // Without a connection the view model gets NO_INTERNET_CONNECTION, and the returned
        // LiveData never receives a value.
        if (!networkUtils.isConnectedToInternet()) {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, requestCode, null);
            return data;
        }
        // Only this server method sends ON_API_CALL_START; changePropertyStatus does not.
        baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, requestCode, null);
        api6Service.getUserProperties("get_user_properties", "property", authKey(), userManager.getUserId())
                .enqueue(new BaseNetworkCallBack<ResponseBody>(baseViewModel, requestCode) {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        super.onResponse(call, response);
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                // The body is read once with string(). A non-2xx answer, an empty
                                // body, text that is not a JSON array, or a record that fails to
                                // parse all fall through to ON_NO_DATA_RECEIVED below.
                                data.setValue(parseProperties(new JSONArray(response.body().string())));
                                return;
                            }
                        } catch (IOException | JSONException e) {
                            // told below
                        }
                        baseViewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, requestCode, null);
                    }
                });
        return data;
    }

    /**
     * Ad management: makes the listing active or inactive, or deletes it. The answer is the
     * listing's new status; a refusal tells the screen with the server's message.
     */
    public LiveData<String> changePropertyStatus(Context context, BaseViewModel baseViewModel, PropertyInfoApi6 propertyInfo, String status, int requestCode) {
        MutableLiveData<String> data = new MutableLiveData<>();
        if (!networkUtils.isConnectedToInternet()) {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, requestCode, null);
            return data;
        }
        api6Service.changePropertyStatus("change_property_status", "property", authKey(), userManager.getUserId(), propertyInfo.getPropertyId(), status)
                .enqueue(new BaseNetworkCallBack<ResponseBody>(baseViewModel, requestCode) {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        super.onResponse(call, response);
                        if (response.isSuccessful()) {
                            // The passed listing object is changed in place, and only after
                            // success, so callers holding that same object already see the new
                            // status when the LiveData fires.
                            propertyInfo.setStatus(status);
                            data.setValue(status);
                        } else {
                            // On refusal the LiveData stays empty, and the message from
                            // handleError goes with the failure event.
                            baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, requestCode,
                                    handleError(context, response, propertyInfo));
                        }
                    }
                });
        return data;
    }

    /**
     * The number of the user's listings the server has rejected, as last counted.
     */
    public Integer getPropertyStatusBadgeCount() {
        // Before the first refresh the stored default "0" gives 0.
        return Integer.valueOf(preferenceHandler.getString(KEY_STATUS_BADGE_COUNT, "0"));
    }

    /**
     * Counts the user's rejected listings anew from the server into the badge.
     */
    public void refreshPropertyStatusBadgeCount(BaseViewModel baseViewModel, LifecycleOwner owner, MutableLiveData<Integer> badgeCount) {
        // Logged-out users leave both the stored count and the badge untouched.
        if (!userManager.isUserLoggedIn()) {
            return;
        }
        // Request code 0 is used for this count. Each call observes a new LiveData, which fires at
        // most once because getMyProperties sets it only on success.
        getMyProperties(baseViewModel, 0).observe(owner, properties -> {
            int count = 0;
            // For statuses active, rejected and rejected the count is 2; it is saved to
            // preferences and then published to the badge.
            for (PropertyInfoApi6 property : properties) {
                if (STATUS_REJECTED.equals(property.getStatus())) {
                    count++;
                }
            }
            preferenceHandler.setString(KEY_STATUS_BADGE_COUNT, String.valueOf(count));
            badgeCount.setValue(count);
        });
    }

    /**
     * property_id is required, and a missing one throws JSONException, which fails the whole list.
     * The other fields use optString or optInt, so a missing value becomes an empty string or 0.
     */
    private List<PropertyInfoApi6> parseProperties(JSONArray array) throws JSONException {
        List<PropertyInfoApi6> properties = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            PropertyInfoApi6 property = new PropertyInfoApi6();
            property.setPropertyId(o.getString("property_id"));
            property.setStatus(o.optString("status"));
            property.setPurposeId(o.optString("purpose_id"));
            property.setTitleLang1(o.optString("title"));
            property.setDescriptionLang1(o.optString("description"));
            property.setEmail(o.optString("email"));
            property.setMobile(o.optString("mobile"));
            property.setPhone(o.optString("phone"));
            property.setRentFrequency(o.optString("rent_frequency"));
            // A type is always attached, carrying only its id, even when type_id is missing.
            PropertyTypeInfo type = new PropertyTypeInfo();
            type.setTypeId(o.optInt("type_id"));
            property.setPropertyTypeInfo(type);
            LocationInfo location = new LocationInfo();
            location.setLocationId(o.optString("location_id"));
            location.setTitleLang1(o.optString("location_title"));
            location.setCityId(o.optString("city_id"));
            property.setLocation(location);
            // A separate city object is built from the same record, with city_id serving as both
            // its location id and its city id.
            LocationInfo city = new LocationInfo();
            city.setLocationId(o.optString("city_id"));
            city.setCityId(o.optString("city_id"));
            city.setTitleLang1(o.optString("city_title"));
            city.setCityTitleLang1(o.optString("city_title"));
            property.setSelectedCity(city);
            // price and area are set only when present, so absent values keep the model's
            // defaults.
            if (o.has("price")) {
                property.setPrice(o.getDouble("price"));
            }
            if (o.has("area")) {
                property.setArea(o.getDouble("area"));
            }
            // The unit is resolved from its short title through AreaRepository, the reverse of the
            // area_unit sent on upload.
            property.setAreaUnit(areaRepository.getAreaUnitByShortTitle(o.optString("area_unit")));
            List<Features> features = new ArrayList<>();
            // features is read as JSON object text, the inverse of the upload format, and its keys
            // are parsed back to integer ids. For example, {"3":"yes"} becomes feature 3 with
            // value "yes"; a missing field gives an empty list.
            JSONObject featureValues = new JSONObject(o.optString("features", "{}"));
            for (java.util.Iterator<String> ids = featureValues.keys(); ids.hasNext(); ) {
                Features feature = new Features();
                feature.setFeatureId(Integer.valueOf(ids.next()));
                feature.setFeatureValue(featureValues.getString(String.valueOf(feature.getFeatureId())));
                features.add(feature);
            }
            property.setFeaturesList(features);
            property.setBeds(o.optString("beds"));
            property.setBaths(o.optString("baths"));
            List<Images> images = new ArrayList<>();
            // A missing images array gives an empty list, but each image that is present must have
            // an image_id.
            JSONArray imageArray = o.optJSONArray("images");
            for (int j = 0; imageArray != null && j < imageArray.length(); j++) {
                Images image = new Images();
                image.setImageId(imageArray.getJSONObject(j).getString("image_id"));
                image.setUrl(imageArray.getJSONObject(j).optString("url"));
                images.add(image);
            }
            property.setImagesList(images);
            properties.add(property);
        }
        return properties;
    }
}
