/*
 * Holds the state of one property listing while it is created or edited across the add-property
 * screens, and hands lookups, local storage and uploads to repositories. The current
 * PropertyInfoApi6 lives in a LiveData: screens read and mutate it through getPropertyInfo, while
 * setPropertyInfo republishes it asynchronously. resetPropertyInfoModelInCache blanks that model
 * and stores it in a per-user cache. Before an upload, preUploadProperty stamps the queue status,
 * user and job ids, saves the listing locally and ties each image to the new local row id;
 * processAddPropertyRequest then marks the images STARTED and starts the upload service with that
 * id. Feature lists per property type sit in static fields shared by every instance and are filled
 * on the first request.
 */
package com.ixrotor.main.addproperty.viewmodel;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.ixrotor.main.managers.AppUserManager;
import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.api.errors.FeaturesRepository;
import com.ixrotor.main.api.errors.PriceCheckRepository;
import com.ixrotor.main.api.errors.PropertyApiErrorHandler;
import com.ixrotor.main.modules.propertymanagement.service.PropertyUploadService;
import com.ixrotor.main.populararea.ApiRequestEnum;
import com.ixrotor.main.populararea.PropertyTypeDrawableUtils;
import com.ixrotor.main.repositries.AppLocationsRepository;
import com.ixrotor.main.repositries.ConsumerAppRepository;
import com.ixrotor.main.repositries.UserRepository;
import com.ixrotor.main.constants.PropertyConstants;
import app.repository.LoginRepository;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.model.FeaturesWithGroup;
import com.talrinia.common.model.Image;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.TypeFeatures;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CrossCityModel;
import com.talrinia.common.model.api6.Images;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.model.api6.QuotaInfo;
import com.talrinia.common.model.api6.UserDetail;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.FileUtilsKt;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.PropertyTypeDrawableUtilsBase;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.Utils;
import com.talrinia.networking.models.api6.PriceCheck;
import com.talrinia.networking.models.api6.ZonefactorModel;
import com.talrinia.pm.service.PropertyUploadServiceBase;
import com.lamudi.gamoraph.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddPropertyViewModel extends AppBaseViewModel {

    /**
     * Shared by every instance; assigned only when the repository delivers features in
     * getFeaturesWithGroupByTypeIdAPI, so it stays null until the first fetch completes.
     */
    public static ArrayList<FeaturesWithGroup> featuresWithGroups;
    /**
     * Keys are type ids turned into strings (typeId + ""). While the map is empty, every features
     * request triggers a repository fetch; after the fetch the field points at the repository's
     * own map rather than a copy.
     */
    public static HashMap<String, ArrayList<TypeFeatures>> typeFeaturesMap = new HashMap<>();
    private static final String TAG = AddPropertyViewModel.class.getCanonicalName();
    public ObservableBoolean showFeatures = new ObservableBoolean(true);
    ConsumerAppRepository generalRepository;
    FeaturesRepository featuresRepository;
    PropertyTypesRepository propertyTypesRepository;
    PriceCheckRepository priceCheckRepository;
    AppLocationsRepository locationsRepository;
    UserRepository userRepository;
    public AreaUnitInfo mSelectedAreaUnitInfo;
    protected AppUserManager appUserManager;
    PropertyApiErrorHandler myPropertiesRepository;
    LoginRepository loginRepository;
    NetworkUtils networkUtils;
    private MutableLiveData<List<AreaUnitInfo>> areaUnitsKeyModel = new MutableLiveData();
    /**
     * Created in the constructor and seeded with an empty PropertyInfoApi6, so getPropertyInfo is
     * non-null right after construction. Most methods mutate that one object in place rather than
     * replacing it.
     */
    private MutableLiveData<PropertyInfoApi6> propertyInfoLive;
    /**
     * Images that preUploadProperty stamps with the local row id, persists, and then attaches to
     * the model.
     */
    public List<Images> propertyImageList
            = new ArrayList<>();
    /**
     * The list whose statuses updateStatusImageAdapter rewrites just before the upload service
     * starts.
     */
    public List<Images> imagesListAdapter = new ArrayList<>();
    private CrossCityModel crossCityModel;
    private List<KeyValueModel> frequencyList;
    private List<KeyValueModel> bedList;
    private PriceCheck priceCheckModel;

    public void clearImagesFromView() {
        // Clears the image list in place and then sets the same object again so observers are
        // notified; setValue has to run on the main thread.
        if (propertyInfoLive != null && propertyInfoLive.getValue() != null && propertyInfoLive.getValue().getImagesList() != null) {
            propertyInfoLive.getValue().getImagesList().clear();
            propertyInfoLive.setValue(getPropertyInfo());
        }
    }

    public List<String> getPropertyImageAndFeturesString() {
        Context context = getApplication();
        List<String> header = new ArrayList<>();
        // Returns a two-element list, title then description, read from app resources at call
        // time; the other *Strings getters follow the same shape.
        header.add(context.getResources().getString(R.string.STR_TITLE_ADD_PHOTOS_FEATURES));
        header.add(context.getResources().getString(R.string.STR_DESC_ADD_PHOTOS_FEATURES));
        return header;
    }

    /**
     * Returns the shared constant list itself, so changing the returned list changes
     * PropertyConstants as well.
     */
    public List<KeyValueModel> getFrequeryList() {
        return frequencyList;
    }

    public List<KeyValueModel> getBedList() {
        return bedList;
    }

    public void setBedList(List<KeyValueModel> bedList) {
        this.bedList = bedList;
    }

    boolean isPropertyEdit = false;

    public boolean isPropertyEdit() {
        return isPropertyEdit;
    }

    public void setPropertyEdit(boolean propertyEdit) {
        isPropertyEdit = propertyEdit;
    }

    public AddPropertyViewModel(Application application) {
        super(application);
        if (propertyInfoLive == null) {
            propertyInfoLive = new MutableLiveData<>();
        }
        // Both lists are references to shared constants, not copies.
        frequencyList = PropertyConstants.frequeryList;
        bedList = PropertyConstants.bedListAddProperty;
        // setValue is synchronous, so the model exists before any screen asks for it; it also
        // means construction must happen on the main thread.
        propertyInfoLive.setValue(new PropertyInfoApi6());
        priceCheckModel = new PriceCheck();
    }

    /**
     * Copies field by field. The default CDN path goes into cdnPathShort, and the API status goes
     * into status.
     */
    private static Image convertToImage(Images images) {
        Image image = new Image();
        image.setImageId(images.getImageId());
        image.setPropertyId(images.getPropertyId());
        image.setPathLocal(images.getPathLocal());
        image.setTitle(images.getTitle());
        image.setImageTitle(images.getImageTitle());
        image.setImageUrl(images.getImageUrl());
        image.setCdnPath(images.getCdnPath());
        image.setCdnPathHd(images.getCdnPathHd());
        image.setCdnPathLarge(images.getCdnPathLarge());
        image.setCdnPathMedium(images.getCdnPathMedium());
        image.setCdnPathXl(images.getCdnPathXl());
        image.setCdnPathShort(images.getDefaultCdnPath());
        image.setWidth(images.getWidth());
        image.setHeight(images.getHeight());
        image.setUrl(images.getUrl());
        image.setStatus(images.getApiStatus());
        image.setResizePath(images.getResizePath());
        return image;
    }

    /**
     * A null input gives null, while an empty input gives an empty list; each element is converted
     * in order.
     */
    public static List<Image> getConvertedImageList(List<Images> imagesList) {
        List<Image> imageList = new ArrayList<>();
        if (imagesList == null) {
            return null;
        }
        for (int i = 0; i < imagesList.size(); i++) {
            imageList.add(convertToImage(imagesList.get(i)));
        }
        return imageList;
    }

    /**
     * The reset mutates the same instance that getPropertyInfo returns, so the contact values
     * written here land on the freshly reset model before it is cached.
     */
    public void resetPropertyInfoModelInCache(boolean fillContactDetails) {
        resetPropertyInfoModelValues();
        PropertyInfoApi6 model = getPropertyInfo();
        // Contact data is copied only when the user manager has a phone number object; the email
        // is skipped too if that object is missing.
        if (fillContactDetails && getUserManager() != null && getUserManager().getPhoneNumber() != null) {
            model.setEmail(getUserManager().getEmail());
            model.setMobile(getUserManager().getPhoneNumber().getMobile());
            model.setPhone(getUserManager().getPhoneNumber().getPhone());
            model.notifyPropertyChanged(141);
            model.notifyPropertyChanged(168);
        }
        // Caching is skipped silently when no logged-in profile exists.
        storePropertyInfoModelInCache(model);
    }

    /**
     * Blanks the current model in place. The new id is the last local row id plus one, so a last
     * row of 41 gives 42. Purpose is set back to "1", beds and baths to empty strings, and images
     * and features to empty lists with counts of "0".
     */
    private void resetPropertyInfoModelValues() {
        if (getPropertyInfo() != null) {
            PropertyInfoApi6 propertyInfo = getPropertyInfo();
            propertyInfo.setId((int) getLastRowId() + 1);
            propertyInfo.setJobId(null);
            propertyInfo.setStatus(null);
            propertyInfo.setPropertyId(null);
            propertyInfo.setSelectedCity(getDefaultCityHandler().getDefaultCity(""));
            propertyInfo.setLocation(null);
            propertyInfo.setLocationTextLang1(null);
            propertyInfo.setLocationTextLang2(null);
            propertyInfo.setPropertyPackage(null);
            propertyInfo.setTypeTitleAtl1Lang1(null);
            propertyInfo.setTypeTitleAtl1Lang2(null);
            propertyInfo.setApiName(null);
            propertyInfo.setApiStatus(null);
            propertyInfo.resetLatLong();
            propertyInfo.setPropertyTypeInfo(null);
            propertyInfo.setPurposeId("1");
            propertyInfo.setTitleLang1(null);
            propertyInfo.setTitleLang2(null);
            propertyInfo.setDescriptionLang1(null);
            propertyInfo.setDescriptionLang2(null);
            propertyInfo.setArea(null);
            propertyInfo.setAreaUnit(null);
            propertyInfo.setPrice(null);
            propertyInfo.setBeds("");
            propertyInfo.setBaths("");
            propertyInfo.setFeaturesList(null);
            propertyInfo.setImagesList(new ArrayList<>());
            propertyInfo.setImagesCount("0");
            propertyInfo.setFeaturesList(new ArrayList<>());
            propertyInfo.setFeaturesCount("0");
            // Posts the same instance again; observers see the change only after the main thread
            // dispatches it.
            setPropertyInfo(propertyInfo);
        }
    }

    @Override
    public void storePropertyInfoModelInCache(@NonNull PropertyInfoApi6 propertyInfoModel) {
        // The cache is keyed by the logged-in profile id, so each user has a separate draft.
        if (appUserManager != null && appUserManager.getLoginUser() != null && appUserManager.getLoginUser().getProfile() != null) {
            preferenceHandler.storePropertyInfoModelInCache(appUserManager.getLoginUser().getProfile().getId(), propertyInfoModel);
        }
    }

    @Override
    public PropertyInfoApi6 getPropertyInfoModelFromCache() {
        // With no logged-in user, a new empty model is returned instead of a cached one.
        if (appUserManager != null && appUserManager.getLoginUser() != null) {
            return preferenceHandler.getPropertyInfoModelFromCache(appUserManager.getLoginUser().getProfile().getId());
        }
        return new PropertyInfoApi6();
    }

    /**
     * Runs only when contact details are not yet filled, and it expects a logged-in user. The
     * email is always overwritten, but mobile and phone are overwritten only when the profile's
     * values are non-null.
     */
    public void assignContactValues(Boolean isContactDetailsFilled) {
        if (!isContactDetailsFilled) {
            String email = appUserManager.getLoginUser().getProfile().getEmail();
            getPropertyInfo().setEmail(email);
            Profile user = appUserManager.getLoginUser().getProfile();
            if (user.getPhoneNumber().getMobile() != null) {
                getPropertyInfo().setMobile(user.getPhoneNumber().getMobile());
            }
            if (user.getPhoneNumber().getPhone() != null) {
                getPropertyInfo().setPhone(user.getPhoneNumber().getPhone());
            }
        }
    }

    public void setPropertyType(PropertyTypeInfo propertyTypeInfo) {
        getPropertyInfo().setPropertyTypeInfo(propertyTypeInfo);
    }

    public LiveData<PropertyTypeInfo> getPropertyTypeByTypeId(int typeId) {
        return propertyTypesRepository.getPropertyTypeByTypeId(typeId);
    }

    /**
     * Returns a new helper instance on every call.
     */
    public PropertyTypeDrawableUtilsBase getPropertyTypeDrawableUtils() {
        return new PropertyTypeDrawableUtils();
    }

    public LiveData<List<PropertyTypeInfo>> getPropertyTypesByParentId(int parentId) {
        return propertyTypesRepository.getPropertyTypesByParentId(parentId);
    }

    public List<String> getPurposeStrings() {
        Context context = getApplication();
        List<String> purpose = new ArrayList<>();
        purpose.add(context.getResources().getString(R.string.STR_TITLE_PURPOSE));
        purpose.add(context.getResources().getString(R.string.STR_DESC_PURPOSE));
        return purpose;
    }

    public List<String> getPropertyTypeStrings() {
        Context context = getApplication();
        List<String> purpose = new ArrayList<>();
        purpose.add(context.getResources().getString(R.string.STR_TITLE_PROPERTY_TYPE));
        purpose.add(context.getResources().getString(R.string.STR_DESC_PROPERTY_TYPE));
        return purpose;
    }

    public List<String> getLocationsStrings() {
        Context context = getApplication();
        List<String> locations = new ArrayList<>();
        locations.add(context.getResources().getString(R.string.STR_TITLE_LOCATION));
        locations.add(context.getResources().getString(R.string.STR_DESC_LOCATION));
        return locations;
    }

    public List<String> getPriceAreaStrings() {
        Context context = getApplication();
        List<String> locations = new ArrayList<>();
        locations.add(context.getResources().getString(R.string.STR_TITLE_PRICE_AREA));
        locations.add(context.getResources().getString(R.string.STR_DESC_PRICE_AREA));
        return locations;
    }

    public List<String> getBedsBathsStrings() {
        Context context = getApplication();
        List<String> locations = new ArrayList<>();
        locations.add(context.getResources().getString(R.string.STR_TITLE_BEDS_BATHS));
        locations.add(context.getResources().getString(R.string.STR_DESC_BEDS_BATHS));
        return locations;
    }

    public List<String> getDetailStrings() {
        Context context = getApplication();
        List<String> locations = new ArrayList<>();
        locations.add(context.getResources().getString(R.string.STR_TITLE_DETAIL));
        locations.add(context.getResources().getString(R.string.STR_DESC_DETAIL));
        return locations;
    }

    public List<String> getContactDetailStrings() {
        Context context = getApplication();
        List<String> locations = new ArrayList<>();
        locations.add(context.getResources().getString(R.string.STR_TITLE_CONTACT_DETAIL));
        locations.add(context.getResources().getString(R.string.STR_DESC_CONTACT_DETAIL));
        return locations;
    }

    public List<String> getUploadNowLaterStrings() {
        Context context = getApplication();
        List<String> nowLaterList = new ArrayList<>();
        nowLaterList.add(context.getResources().getString(R.string.STR_TITLE_UPLOAD_NOW_LATER));
        nowLaterList.add(context.getResources().getString(R.string.STR_DESC_UPLOAD_NOW_LATER));
        return nowLaterList;
    }

    public LiveData<LocationInfo> getCityById(String cityId) {
        return locationsRepository.getSingleCityByIdAsync(getApplication(), cityId);
    }

    public LiveData<List<LocationInfo>> getCitiesFromAlgolia() {
        return locationsRepository.getCitiesFromAlgolia(this, PropertyConstants.ALGOLIA_CITY_LEVEL);
    }

    /**
     * Returns true only when a location is already chosen and its city id differs from the given
     * city; with no location yet, picking a first city does not count as a change.
     */
    public boolean isCityChanged(LocationInfo city) {
        if (getPropertyInfo().getLocation() != null && city != null) {
            if (!getPropertyInfo().getLocation().getCityId().equals(city.getCityId()))
                return true;
            else
                return false;
        } else
            return false;
    }


    /**
     * Counts as a change only when an existing type with id above 0 differs from the new one. For
     * example, current 3 and new 5 give true, while current 0 and new 5 give false, so a first
     * selection never counts.
     */
    public boolean isPropertyTypeChanged(PropertyTypeInfo propertyTypeInfo) {
        if (getPropertyInfo() != null && propertyTypeInfo != null) {
            if (getPropertyInfo().getPropertyTypeInfo() != null) {
                if (getPropertyInfo().getPropertyTypeInfo().getTypeId() > 0 && !propertyTypeInfo.getTypeId().equals(getPropertyInfo().getPropertyTypeInfo().getTypeId()))
                    return true;
                else
                    return false;
            } else
                return false;
        } else
            return false;
    }

    /**
     * An area that was never set (null) is not treated as changed. For example, a stored 100 and a
     * new 120 give true.
     */
    public boolean isAreaChanged(double area) {
        if (getPropertyInfo() != null) {
            if (getPropertyInfo().getArea() != null && getPropertyInfo().getArea() != area) {
                return true;
            } else
                return false;
        } else
            return false;
    }

    /**
     * Same rule as for area: a null stored price gives false, and any differing value gives true.
     */
    public boolean isPriceChanged(double price) {
        if (getPropertyInfo() != null) {
            if (getPropertyInfo().getPrice() != null && getPropertyInfo().getPrice() != price) {
                return true;
            } else
                return false;
        } else
            return false;
    }

    // The features map is loaded once from the repository; later calls are served from the static cache.
    public LiveData<List<TypeFeatures>> getFeaturesWithGroupByTypeIdAPI(int typeId, LifecycleOwner lifecycleOwner) {
        // Each call returns a new LiveData. In the fetch branch its value arrives later through an
        // observer tied to lifecycleOwner; in the cached branch it is set right away. A type id
        // with no entry, such as 7 when the map has no "7", yields a null value.
        final MutableLiveData<List<TypeFeatures>> listMutableLiveData = new MutableLiveData<>();
        if (typeFeaturesMap.size() == 0) {
            featuresRepository.getFeaturesWithGroupByTypeIdAPI6(this).observe(lifecycleOwner, new Observer<List<FeaturesWithGroup>>() {
                @Override
                public void onChanged(List<FeaturesWithGroup> featuresWithGroups) {
                    // After this line the shared map is the repository's map, so later lookups
                    // read whatever the repository holds.
                    typeFeaturesMap = featuresRepository.listHashMap;
                    // The cast requires the repository to emit an ArrayList.
                    AddPropertyViewModel.featuresWithGroups = (ArrayList<FeaturesWithGroup>) featuresWithGroups;
                    listMutableLiveData.setValue(typeFeaturesMap.get(typeId + ""));
                }
            });
            return listMutableLiveData;
        } else {
            listMutableLiveData.setValue(typeFeaturesMap.get(typeId + ""));
        }
        return listMutableLiveData;
    }

    /**
     * Used by the reset to choose the next model id.
     */
    public long getLastRowId() {
        return myPropertiesRepository.getLastRowId();
    }

    /**
     * Must run before processAddPropertyRequest, because it saves the listing and sets the local
     * id that the service receives.
     */
    public void preUploadProperty(String frequencyKey, String bedKey, boolean isAddedAsDraft) {
        getPropertyInfo().setQueueStatus("", ApiStatusEnum.PENDING, ApiRequestEnum.ADD_PROPERTY_API.getValue());
        getPropertyInfo().setUserId(appUserManager.getLoginUser().getProfile().getId());
        getPropertyInfo().setCreationDateLocal(System.currentTimeMillis());
        getPropertyInfo().setInDraft(isAddedAsDraft);

        if (frequencyKey != null && !frequencyKey.isEmpty())
            getPropertyInfo().setRentFrequency(frequencyKey);

        if (bedKey != null && !bedKey.isEmpty())
            getPropertyInfo().setBeds(bedKey);

        // A listing that already has a server property id always gets a fresh job id. A new
        // listing keeps its existing job id and gets one only when it has none.
        if (!TextUtils.isEmpty(getPropertyInfo().getPropertyId())) {
            String jobId = Utils.getUniqueId(getApplication(), getPropertyInfo().getPropertyId());
            getPropertyInfo().setJobId(jobId);
        } else {
            if (TextUtils.isEmpty(getPropertyInfo().getJobId())) {
                String jobId = Utils.getUniqueId(getApplication(), getPropertyInfo().getPropertyId());
                getPropertyInfo().setJobId(jobId);
            }
        }
        // Saves whatever the LiveData currently holds; the returned row id becomes the model id
        // and links the images to the listing.
        long id = savePropertyInfoLocal();
        getPropertyInfo().setId((int) id);
        for (int i = 0; i < propertyImageList.size(); i++) {
            // Runs before the DELETED check, so deleted images are also re-linked to the new row
            // id.
            propertyImageList.get(i).setPropertyId(String.valueOf(id));
            if (propertyImageList.get(i).getApiStatus() == ApiStatusEnum.DELETED) continue;
            // An image with a server image id is marked UPLOADED. Otherwise it becomes PENDING
            // with a job id suffixed by its index, for example "_2" for the third image, but only
            // if it has no job id yet; images that already have a job id keep their status.
            if (propertyImageList.get(i).getApiStatus() != ApiStatusEnum.DELETED && StringUtils.isNotEmptyOrNULL(propertyImageList.get(i).getImageId())) {
                propertyImageList.get(i).setApiStatus(ApiStatusEnum.UPLOADED);
            } else {
                if (TextUtils.isEmpty(propertyImageList.get(i).getJobId())) {
                    String jobId = Utils.getUniqueId(getApplication(), getPropertyInfo().getPropertyId()) + "_" + i;
                    propertyImageList.get(i).setJobId(jobId);
                    propertyImageList.get(i).setApiStatus(ApiStatusEnum.PENDING);
                }
            }
        }
        savePropertyImagesLocal(propertyImageList);
        getPropertyInfo().setImagesList(propertyImageList);
    }

    /**
     * For example, statuses PENDING, UPLOADED and DELETED become STARTED, UPLOADED and DELETED.
     */
    public void updateStatusImageAdapter(ApiStatusEnum apiStatusEnum) {
        // Images already marked UPLOADED or DELETED keep that status; every other status is overwritten. The
        // whole list is then persisted.
        for (int i = 0; i < imagesListAdapter.size(); i++) {
            if (imagesListAdapter.get(i).getApiStatus() == ApiStatusEnum.DELETED) continue;
            if (imagesListAdapter.get(i).getApiStatus() != ApiStatusEnum.UPLOADED)
                imagesListAdapter.get(i).setApiStatus(apiStatusEnum);
        }
        savePropertyImagesLocal(imagesListAdapter);
    }

    public void processAddPropertyRequest() {
        // Statuses are persisted before the service starts, so the service reads the STARTED
        // images.
        updateStatusImageAdapter(ApiStatusEnum.STARTED);
        // The intent carries the local id set in preUploadProperty, not the server property id.
        getApplication().startService(PropertyUploadServiceBase.newIntent(getApplication(), getPropertyInfo().getId(),
                PropertyUploadService.class));
    }

    public void deletePropertyImageLocal(Images propertyImage) {
        myPropertiesRepository.deletePropertyImageLocal(propertyImage);
    }

    public long savePropertyImageLocal(Images propertyImage) {
        return myPropertiesRepository.savePropertyImageLocal(propertyImage);
    }

    public void savePropertyImagesLocal(List<Images> imageList) {
        myPropertiesRepository.savePropertyImagesLocal(imageList);
    }

    /**
     * Saves the value currently held; a model still pending from setPropertyInfo is not the one
     * written.
     */
    public long savePropertyInfoLocal() {
        return myPropertiesRepository.savePropertyInfoLocal(propertyInfoLive.getValue());
    }

    public LiveData<PropertyInfoApi6> getPropertyInfoLocal(int id) {

        String uid = "";
        // With no logged-in user, the lookup uses an empty user id.
        if (appUserManager.getLoginUser() == null) {
            uid = "";
        } else {
            uid = appUserManager.getLoginUser().getProfile().getId();
        }

        return myPropertiesRepository.getPropertyWithImagesLocal(String.valueOf(id), uid);
    }

    /**
     * Requires a logged-in user for the auth key; the returned LiveData is filled asynchronously
     * by the login repository.
     */
    public LiveData<UserDetail> getUserQuotaInfo() {
        String authKey = appUserManager.getLoginUser().getProfile().getAuthKey();
        LiveData<UserDetail> data = new MutableLiveData<>();
        loginRepository.fetchUserDetail(this, (MutableLiveData<UserDetail>) data, authKey, "1", 0);
        return data;
    }

    /**
     * Matches on the local file path. Null entries are skipped, and path itself must be non-null.
     */
    public boolean isImageAlreadyExistInTheList(String path) {
        List<Images> imageList = getPropertyInfo().getImagesList();
        if (imageList != null) {
            for (int i = 0; i < imageList.size(); i++) {
                Images propertyImage = imageList.get(i);
                if (propertyImage != null) {
                    if (path.equals(propertyImage.getPathLocal())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean isShowDialog(String roleType, int cityId) {
        if (roleType == null) {
            return true;
        } else if (roleType.equalsIgnoreCase("edited")) {
            return false;
        } else if (roleType.equals("on")) {
            if (cityId == 0 || cityId == 1) {
                return false;
            }
        }
        return true;
    }

    public PriceCheck getPriceCheckModel() {
        return priceCheckModel;
    }

    public void setPriceCheckModel(PriceCheck priceCheckModel) {
        this.priceCheckModel = priceCheckModel;
    }

    public void processPriceCheckRequest(PropertyInfoApi6 propertyInfo, AreaUnitInfo areaUnitInfo, int typeId, MutableLiveData<PriceCheck> priceCheckModelContainer) {
        // The result is written into the caller's container, not returned.
        priceCheckRepository.processPriceCheckRequest(this, propertyInfo, areaUnitInfo, typeId, priceCheckModelContainer);
    }

    @Override
    public NetworkUtils getNetworkUtils() {
        return networkUtils;
    }

    public LiveData<List<AreaUnitInfo>> getAreaInfolList() {
        // Area units are delivered through areaUnitsKeyModel, which the repository fills.
        return areaRepository.getAreaUnitList(areaUnitsKeyModel);
    }

    public MutableLiveData<ZonefactorModel.Model> getPremiumListingQuotaMessage(PropertyInfoApi6 propertyInfo, int selectedListingMagicPromo, int selectedPurpose) {
        String authKey = appUserManager.getLoginUser().getProfile().getAuthKey();
        // The listing must already have a location, because its city id is read here.
        return generalRepository.getPremiumListingQuotaMessage(this, propertyInfo.getLocation().getCityId(), propertyInfo, 0, selectedListingMagicPromo, String.valueOf(selectedPurpose));
    }

    public Uri getFilUtil(Context context, String path) {
        return FileUtilsKt.getImageUri(context, path, null);
    }

    public void saveUserSelectedCity(LocationInfo locationInfo) {
        generalRepository.saveUserSelectedCity(locationInfo);
    }

    @Override
    public LiveData<LocationInfo> getUserSelectedCity() {
        // The default city is the fallback when the user has no preferred city.
        return generalRepository.getUserPreferredCity(getApplication(), getDefaultCityHandler().getDefaultCity(""));
    }

    public LiveData<PropertyInfoApi6> getPropertyInfoLiveData() {
        return propertyInfoLive;
    }

    /**
     * May not yet reflect a value passed to setPropertyInfo, because that call posts
     * asynchronously.
     */
    public PropertyInfoApi6 getPropertyInfo() {
        return propertyInfoLive.getValue();
    }

    /**
     * postValue works from any thread; if several values are posted before dispatch, observers
     * receive only the last one.
     */
    public void setPropertyInfo(PropertyInfoApi6 propertyInfo) {
        propertyInfoLive.postValue(propertyInfo);
    }

    private boolean isPrimaryInfoUpdatable;

    public boolean getIsPrimaryInfoUpdatable() {
        return isPrimaryInfoUpdatable;
    }

    public void setIsPrimaryInfoUpdatable(boolean isPrimaryInfoUpdatable) {
        this.isPrimaryInfoUpdatable = isPrimaryInfoUpdatable;
    }

    @Override
    public CrossCityModel getCrossCityModel() {
        return crossCityModel;
    }

    @Override
    public void setCrossCityModel(CrossCityModel crossCityModel) {
        this.crossCityModel = crossCityModel;
    }

    private QuotaInfo quotaInfo;

    /**
     * Returns 0 until setUserQuota supplies a quota.
     */
    public float getAvailableQuota() {
        if (quotaInfo == null)
            return 0;
        else
            return quotaInfo.getAvailableQuota();

    }

    public void setUserQuota(QuotaInfo quotaInfo) {
        this.quotaInfo = quotaInfo;
    }

    public long getCitiesLastSyncTime() {
        return generalRepository.getCitiesLastSyncTime();
    }

    @Override
    public void setCitiesLastSyncTime(long lastSyncTime) {
        generalRepository.setCitiesLastSyncTime(lastSyncTime);
    }

    /**
     * Finds the first key that matches, ignoring case; for example, key "3" in keys ["1","2","3"]
     * gives 2. A null key or list, or no match, also gives 0, which cannot be told apart from a
     * match at index 0. Each entry's key must be non-null.
     */
    public int getPositionAgainstKey(@Nullable String key, @NonNull List<KeyValueModel> keyValueModels) {
        if (keyValueModels != null && key != null) {
            for (int i = 0; i < keyValueModels.size(); i++) {
                if (keyValueModels.get(i).getKey().equalsIgnoreCase(key)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * The bed list's index for the model's beds value, used to preselect a spinner-style choice;
     * it falls back to 0.
     */
    public int getSelectedBedKey() {
        return getPositionAgainstKey(getPropertyInfo().getBeds(), getBedList());
    }

    /**
     * The same lookup for the rent frequency against the frequency list.
     */
    public int getSelectedFrequencyKey() {
        return getPositionAgainstKey(getPropertyInfo().getRentFrequency(), getFrequeryList());
    }
}
