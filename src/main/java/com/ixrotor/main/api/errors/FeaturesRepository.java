/*
 * Loads the property-feature catalogue from two backends and regroups it for the UI.
 * getFeaturesAPI6 calls the first service synchronously and returns a flat list of features with
 * duplicates removed. getFeaturesWithGroupByTypeIdAPI6 sends the same request asynchronously and
 * also builds type-to-feature pairs. getFeaturesWithGroupByTypeIdToblerOne parses raw JSON from
 * the second service and pairs every feature with each supplied property type. Both asynchronous
 * methods return a LiveData at once and later fill it with one FeaturesWithGroup per group, each
 * holding its features and their type pairs. Their callbacks overwrite the public
 * typeFeaturesList, and only the first-service callback overwrites listHashMap.
 */
package com.ixrotor.main.api.errors;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.Features;
import com.talrinia.common.model.FeaturesGroup;
import com.talrinia.common.model.FeaturesWithGroup;
import com.talrinia.common.model.FeaturesWithType;
import com.talrinia.common.model.TypeFeatures;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.R;
import com.talrinia.networking.api6.Api6Service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import library.data.core.network.toblerone.TobleroneService;
import library.data.core.repository.BaseRepository;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Response;

import static com.talrinia.common.util.Configuration.PRIMARY_LANGUAGE;
import static com.talrinia.common.util.Configuration.SECONDARY_LANGUAGE;
import static com.talrinia.common.util.StringUtils.getConcatenatedIds;

/**
 * Has no constructor of its own, and its service fields stay null until
 * FeaturesRepository_MembersInjector assigns them.
 */
public class FeaturesRepository extends BaseRepository {
    Api6Service api6Service;
    /**
     * Read first by every fetch method, so calling one on a bare new FeaturesRepository() throws
     * before any request is made.
     */
    NetworkUtils networkUtils;
    /**
     * Only the second-service method reads and replaces this, so it cancels only its own earlier
     * request.
     */
    Call<ResponseBody> fetchFeaturesApi7Call;
    /**
     * Shared by getFeaturesAPI6 and getFeaturesWithGroupByTypeIdAPI6, so starting either one
     * cancels a request from the other that is still in flight.
     */
    Call<HashMap<String, List<FeaturesGroup>>> fetchFeaturesApiCall;
    /**
     * Type/feature pairs from the latest parse. It is reassigned to a new list rather than
     * cleared, so callers holding the old list keep the old data.
     */
    public ArrayList<TypeFeatures> typeFeaturesList = new ArrayList<>();
    /**
     * Pairs grouped by the response's type-id key, kept as text. Only the first-service
     * asynchronous callback assigns it.
     */
    public HashMap<String, ArrayList<TypeFeatures>> listHashMap = new HashMap<>();
    TobleroneService tobleroneService;


    /**
     * Blocks on execute(), so it has to run off Android's main thread. It returns an empty list
     * when offline or when the request fails. When an exception occurs it returns whatever
     * features were collected before it, because the catch only logs.
     */
    public ArrayList<Features> getFeaturesAPI6() {
        ArrayList<Features> listFeatures = new ArrayList<>();

        if (networkUtils.isConnectedToInternet()) {
            if (fetchFeaturesApiCall != null)
                fetchFeaturesApiCall.cancel();

            // Stored in the shared field so that a later call from either first-service method can
            // cancel it.
            Call<HashMap<String, List<FeaturesGroup>>> allFeaturesCall = fetchFeaturesApiCall = api6Service.getAllFeaturesServer("get_all_feature_list", "property", false);

            try {

                Response<HashMap<String, List<FeaturesGroup>>> response = allFeaturesCall.execute();

                if (response.isSuccessful() && response.body() != null) {

                    List<FeaturesGroup> groups = new ArrayList<>();

                    // Each key is parsed as an integer type id below. A non-numeric key throws
                    // NumberFormatException, which ends the loop through the catch.
                    Iterator<Map.Entry<String, List<FeaturesGroup>>> entries = response.body().entrySet().iterator();
                    while (entries.hasNext()) {
                        Map.Entry<String, List<FeaturesGroup>> entry = entries.next();
                        List<FeaturesGroup> fgroups = entry.getValue();

                        for (FeaturesGroup fg : fgroups) {
                            if (!groups.contains(fg))
                                groups.add(fg);

                            for (Features f : fg.getFeaturesList()) {
                                // Sets the owning group id on the response's own feature object,
                                // so the returned features carry their group link.
                                f.setFeatureGroupFk(fg.getGroupId());
                                TypeFeatures tf = new TypeFeatures();
                                tf.setTypeId(Integer.parseInt(entry.getKey()));
                                tf.setFeatureId(f.getFeatureId());

                                // contains uses Features.equals, so a feature repeated under
                                // several keys or groups is kept only once, at its first
                                // occurrence.
                                if (!listFeatures.contains(f))
                                    listFeatures.add(f);

                            }
                        }


                        // Removes each entry through the iterator once it is processed, so the
                        // response body's map is empty when the loop ends.
                        entries.remove();
                    }

                }

            } catch (Exception e) {
                Logger.e("DatabaseSynFeature", e.getMessage());
            }
        }

        return listFeatures;
    }

    /**
     * Linear search that returns the first element with the given id. It returns null for a null
     * list, an empty list or no match, and it skips null elements. Example: for ids [4, null, 9,
     * 9] a search for 9 returns the first 9.
     */
    @Nullable
    public Features getFeaturesByIdAPI6(int featuresId, ArrayList<Features> features) {

        if(features == null)
            return null;

      for(Features f : features)
      {
          if(f != null && f.getFeatureId() == featuresId)
              return f;
      }

      return null;
    }




    /**
     * Returns the LiveData at once. It gets a value only from a successful response that parses
     * completely, so observers see nothing when offline, when the request fails or when parsing
     * throws.
     */
    @SuppressLint("NullSafeMutableLiveData")
    public LiveData<List<FeaturesWithGroup>> getFeaturesWithGroupByTypeIdAPI6(BaseViewModel baseViewModel) {

        MutableLiveData<List<FeaturesWithGroup>> listFeaturesWithGroup = new MutableLiveData<>();

        // When offline no request is made, and the observer gets NO_INTERNET_CONNECTION with the
        // localized message instead.
        if (networkUtils.isConnectedToInternet()) {
            if (fetchFeaturesApiCall != null)
                fetchFeaturesApiCall.cancel();


            fetchFeaturesApiCall = api6Service.getAllFeaturesServer("get_all_feature_list", "property", false);
            fetchFeaturesApiCall.enqueue(new BaseNetworkCallBack<HashMap<String, List<FeaturesGroup>>>(baseViewModel, 45664) {
                @Override
                public void onFailure(Call<HashMap<String, List<FeaturesGroup>>> call, Throwable throwable) {
                    super.onFailure(call, throwable);
                }

                @Override
                public void onResponse(Call<HashMap<String, List<FeaturesGroup>>> call, Response<HashMap<String, List<FeaturesGroup>>> response) {
                    // The base callback sees the response before any parsing here.
                    super.onResponse(call, response);

                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            List<Features> listFeatures = new ArrayList<>();
                            // The shared fields are replaced only after parsing completes. If
                            // parsing throws, the LiveData gets no value and the failure is reported.
                            ArrayList<TypeFeatures> newTypeFeaturesList = new ArrayList<>();
                            HashMap<String, ArrayList<TypeFeatures>> newListHashMap = new HashMap<>();

                            List<FeaturesGroup> groups = new ArrayList<>();
                            List<FeaturesWithGroup> featuresWithGroupList = new ArrayList<>();

                            // Maps the feature id, as text, to every (type, feature) pair seen for
                            // that feature across all type keys.
                            HashMap<String, List<TypeFeatures>> featureIdListHashMap = new HashMap<>();

                            Iterator<Map.Entry<String, List<FeaturesGroup>>> entries = response.body().entrySet().iterator();
                            while (entries.hasNext()) {
                                Map.Entry<String, List<FeaturesGroup>> entry = entries.next();
                                List<FeaturesGroup> fgroups = entry.getValue();

                                for (FeaturesGroup fg : fgroups) {
                                    if (!groups.contains(fg))
                                        groups.add(fg);

                                    for (Features f : fg.getFeaturesList()) {
                                        f.setFeatureGroupFk(fg.getGroupId());
                                        TypeFeatures tf = new TypeFeatures();
                                        // Example: key "3" holding group 7 with feature 12 gives
                                        // the pair (3, 12). That pair goes into
                                        // newTypeFeaturesList, into featureIdListHashMap under
                                        // "12" and into newListHashMap under "3". If the same
                                        // feature also appears under key "5", (5, 12) joins the
                                        // "12" list.
                                        tf.setTypeId(Integer.parseInt(entry.getKey()));
                                        tf.setFeatureId(f.getFeatureId());
                                        // Appended without a duplicate check, unlike the two maps
                                        // below.
                                        newTypeFeaturesList.add(tf);
                                        if (!listFeatures.contains(f))
                                            listFeatures.add(f);


                                        // The cast holds because every value put into this map is
                                        // an ArrayList.
                                        ArrayList<TypeFeatures> typeIdList = (ArrayList<TypeFeatures>) featureIdListHashMap.get("" + f.getFeatureId());

                                        if (typeIdList == null) {
                                            typeIdList = new ArrayList<>();
                                            featureIdListHashMap.put("" + f.getFeatureId(), typeIdList);
                                        }
                                        // The duplicate check uses TypeFeatures.equals.
                                        if (!typeIdList.contains(tf))
                                            typeIdList.add(tf);




                                        ArrayList<TypeFeatures> list = newListHashMap.get(entry.getKey());
                                        if (list == null) {
                                            list = new ArrayList<>();
                                            newListHashMap.put("" + entry.getKey(), list);

                                        }
                                        if (!list.contains(tf))
                                            list.add(tf);

                                    }
                                }


                                entries.remove();
                            }


                            // Builds one FeaturesWithGroup per distinct group, in first-seen
                            // order, holding the features whose group link equals that group's id.
                            // The scan costs groups times features.
                            for (FeaturesGroup featuresGroup : groups) {
                                FeaturesWithGroup fgroup = new FeaturesWithGroup();
                                fgroup.setFeaturesGroup(featuresGroup);
                                List<FeaturesWithType> featuresWithTypes = new ArrayList<>();
                                for (Features feature : listFeatures) {
                                    if (!feature.getFeatureGroupFk().equals(featuresGroup.getGroupId())) continue;
                                    FeaturesWithType featuresWithType = new FeaturesWithType();
                                    featuresWithType.setFeature(feature);

                                    // Gives the feature every pair from all type keys, so a
                                    // feature offered for types 3 and 5 lists both.
                                    featuresWithType.setTypes(featureIdListHashMap.get("" + feature.getFeatureId()));


                                    if (!featuresWithTypes.contains(featuresWithType))
                                        featuresWithTypes.add(featuresWithType);
                                }

                                fgroup.setFeaturesWithType(featuresWithTypes);
                                if (!featuresWithGroupList.contains(fgroup))
                                    featuresWithGroupList.add(fgroup);
                            }

                            typeFeaturesList = newTypeFeaturesList;
                            listHashMap = newListHashMap;
                            listFeaturesWithGroup.setValue(featuresWithGroupList);

                        }
                    } catch (Exception e) {
                        Logger.e("DatabaseSynFeature", e.getMessage());
                        // Sends the parse error through the overridden onFailure, which passes it
                        // to the base callback as if the request itself had failed.
                        onFailure(call, e);
                    }
                }
            });

        } else
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 0, baseViewModel.getApplication().getString(R.string.NO_INTERNET_CONNECTIVITY));

        return listFeaturesWithGroup;
    }


    /**
     * Second-service variant. It parses the raw body itself, and because this response has no
     * per-type keys it pairs every feature with every entry of propertyTypeInfoList. A null list
     * leaves each feature with an empty type list, and listHashMap is not touched.
     */
    @SuppressLint("NullSafeMutableLiveData")
    public LiveData<List<FeaturesWithGroup>> getFeaturesWithGroupByTypeIdToblerOne(BaseViewModel baseViewModel, List<PropertyTypeInfo> propertyTypeInfoList) {

        MutableLiveData<List<FeaturesWithGroup>> listFeaturesWithGroup = new MutableLiveData<>();

        if (networkUtils.isConnectedToInternet()) {
            if (fetchFeaturesApi7Call != null)
                fetchFeaturesApi7Call.cancel();
            fetchFeaturesApi7Call = tobleroneService.getAmenities();
            fetchFeaturesApi7Call.enqueue(new BaseNetworkCallBack<ResponseBody>(baseViewModel, 45664) {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    super.onFailure(call, throwable);
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);

                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            List<Features> listFeatures = new ArrayList<>();
                            // Reassigned before parsing starts, so an exception part way through
                            // leaves this public field holding only the pairs added up to that
                            // point.
                            typeFeaturesList = new ArrayList<>();

                            List<FeaturesGroup> groups = new ArrayList<>();
                            List<FeaturesWithGroup> featuresWithGroupList = new ArrayList<>();

                            HashMap<String, List<TypeFeatures>> featureIdListHashMap = new HashMap<>();


                            // string() reads the whole body, and an OkHttp body can be read only
                            // once.
                            String result = response.body().string();

                            // Only a top-level JSON array is processed. Any other value skips the
                            // loop, and the LiveData then receives an empty list.
                            Object json = new JSONTokener(result).nextValue();

                            if (json instanceof JSONArray) {
                                JSONArray jsonArray = (JSONArray) json; // cast the object to JSONArray.
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    // Each array element describes one feature, with its group
                                    // nested under "group".
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                                    // Stays 0 when the element has no group or its group has no
                                    // id, and the feature is then linked to group 0.
                                    int groupId = 0;
                                    FeaturesGroup featuresGroup = new FeaturesGroup();
                                    List<Features> features = new ArrayList<>();

                                    if (jsonObject.has("group")) {


                                        if (jsonObject.getJSONObject("group").has("id")) {
                                            groupId = jsonObject.getJSONObject("group").optInt("id");
                                            featuresGroup.setGroupId(jsonObject.getJSONObject("group").optInt("id"));
                                        }
                                        // getJSONObject throws if "title" is missing or is not an
                                        // object, which aborts the whole parse through the catch.
                                        // has() guards only the individual language keys.
                                        if (jsonObject.getJSONObject("group").getJSONObject("title").has(PRIMARY_LANGUAGE))
                                            featuresGroup.setGroupTitle1(jsonObject.getJSONObject("group").getJSONObject("title").optString(PRIMARY_LANGUAGE));

                                        if (jsonObject.getJSONObject("group").getJSONObject("title").has(SECONDARY_LANGUAGE))
                                            featuresGroup.setGroupTitle2(jsonObject.getJSONObject("group").getJSONObject("title").optString(SECONDARY_LANGUAGE));

                                    }

                                    // optInt and optString return defaults for missing keys, so
                                    // these four fields cannot abort the parse.
                                    Features feature = new Features();
                                    feature.setFeatureId(jsonObject.optInt("id"));
                                    feature.setFeatureIcon(jsonObject.optString("slug"));
                                    feature.setFeatureValue(jsonObject.optString("value"));
                                    feature.setFeatureFormat(jsonObject.optString("type"));

                                    feature.setFeatureGroupFk(groupId);

                                    // The feature's own "title" object is required in the same way
                                    // as the group's.
                                    if (jsonObject.getJSONObject("title").has(PRIMARY_LANGUAGE))
                                        feature.setFeatureTitle1(jsonObject.getJSONObject("title").optString(PRIMARY_LANGUAGE));
                                    if (jsonObject.getJSONObject("title").has(SECONDARY_LANGUAGE))
                                        feature.setFeatureTitle2(jsonObject.getJSONObject("title").optString(SECONDARY_LANGUAGE));

                                    // isNull is true for a missing key or a JSON null. When
                                    // "options" is present, it has to be an object whose language
                                    // entry is an array; otherwise an opt call returns null and
                                    // the chained call throws into the catch.
                                    if (!(jsonObject.isNull("options")))
                                        if (!(jsonObject.optJSONObject("options").isNull(SECONDARY_LANGUAGE)))
                                            if (jsonObject.optJSONObject("options").optJSONArray(SECONDARY_LANGUAGE).length() > 0) {
                                                List<String> list = new ArrayList<String>();
                                                for (int j = 0; j < jsonObject.optJSONObject("options").optJSONArray(SECONDARY_LANGUAGE).length(); j++) {
                                                    list.add(jsonObject.optJSONObject("options").optJSONArray(SECONDARY_LANGUAGE).getString(j));
                                                }

                                                // getConcatenatedIds joins the option strings into
                                                // one value. An empty array leaves the option unset.
                                                feature.setFeatureOption2(getConcatenatedIds(list.toArray(new String[0])));

                                            }

                                    // Same steps as above for the primary language, stored as
                                    // option 1.
                                    if (!(jsonObject.isNull("options")))
                                        if (!(jsonObject.optJSONObject("options").isNull(PRIMARY_LANGUAGE)))
                                            if (jsonObject.optJSONObject("options").optJSONArray(PRIMARY_LANGUAGE).length() > 0) {
                                                List<String> list = new ArrayList<String>();
                                                for (int j = 0; j < jsonObject.optJSONObject("options").optJSONArray(PRIMARY_LANGUAGE).length(); j++) {
                                                    list.add(jsonObject.optJSONObject("options").optJSONArray(PRIMARY_LANGUAGE).getString(j));
                                                }

                                                feature.setFeatureOption1(getConcatenatedIds(list.toArray(new String[0])));

                                            }


                                    // A group whose id is 1 is never added, so features linked to
                                    // it appear in no output group. The duplicate check uses
                                    // FeaturesGroup.equals.
                                    if (!groups.contains(featuresGroup) && featuresGroup.getGroupId() != 1)
                                        groups.add(featuresGroup);


                                    if (!listFeatures.contains(feature)) {
                                        boolean bad = false;
                                        // Features whose id is in EXCLUDED_FEATURE_IDS are left
                                        // out of the output, but their type pairs are still
                                        // recorded below.
                                        for (Integer s : com.talrinia.pm.utils.FeatureConstants.EXCLUDED_FEATURE_IDS) {
                                            if (s.equals(feature.getFeatureId()))
                                                bad = true;
                                        }

                                        if (!bad)
                                            listFeatures.add(feature);
                                    }


                                    // Creates the type list even for excluded features and when
                                    // propertyTypeInfoList is null, so every parsed feature id has
                                    // an entry.
                                    List<TypeFeatures> featureTypes = featureIdListHashMap.get("" + feature.getFeatureId());
                                    if (featureTypes == null) {
                                        featureTypes = new ArrayList<>();
                                        featureIdListHashMap.put("" + feature.getFeatureId(), featureTypes);
                                    }
                                    if (propertyTypeInfoList != null) {
                                        for (PropertyTypeInfo propertyTypeInfo : propertyTypeInfoList) {
                                            TypeFeatures tf = new TypeFeatures();
                                            tf.setTypeId(propertyTypeInfo.getTypeId());
                                            tf.setFeatureId(feature.getFeatureId());
                                            // Appended for every feature element, including
                                            // excluded ones and repeated ids, without a duplicate
                                            // check.
                                            typeFeaturesList.add(tf);
                                            if (!featureTypes.contains(tf))
                                                featureTypes.add(tf);
                                        }
                                    }
                                }

                            }

                            // Same assembly as in the first-service method: one entry per kept
                            // group, holding the kept features linked to it.
                            for (FeaturesGroup featuresGroup : groups) {
                                FeaturesWithGroup fgroup = new FeaturesWithGroup();
                                fgroup.setFeaturesGroup(featuresGroup);
                                List<FeaturesWithType> featuresWithTypes = new ArrayList<>();
                                for (Features feature : listFeatures) {

                                    if (feature.getFeatureGroupFk().equals(featuresGroup.getGroupId())) {
                                        FeaturesWithType featuresWithType = new FeaturesWithType();
                                        featuresWithType.setFeature(feature);

                                        // Each feature lists only its own type pairs.
                                        // Example: 3 types and 10 features give 30 pairs, and each
                                        // feature lists its 3.
                                        featuresWithType.setTypes(featureIdListHashMap.get("" + feature.getFeatureId()));


                                        if (!featuresWithTypes.contains(featuresWithType))
                                            featuresWithTypes.add(featuresWithType);
                                    }
                                }

                                fgroup.setFeaturesWithType(featuresWithTypes);
                                if (!featuresWithGroupList.contains(fgroup))
                                    featuresWithGroupList.add(fgroup);
                            }

                            // Set even when no group was kept, so a response that parses
                            // completely always yields a value, possibly an empty list.
                            listFeaturesWithGroup.setValue(featuresWithGroupList);

                        }
                    } catch (Exception e) {
                        Logger.e("DatabaseSynFeature", e.getMessage());
                        // Reports the parse error through onFailure in the same way as the
                        // first-service callback.
                        onFailure(call, e);
                    }
                }
            });

        } else
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 0, baseViewModel.getApplication().getString(R.string.NO_INTERNET_CONNECTIVITY));

        return listFeaturesWithGroup;
    }


}
