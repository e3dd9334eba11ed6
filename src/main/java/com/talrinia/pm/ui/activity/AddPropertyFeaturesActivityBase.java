/*
 * Shows a property's features as expandable groups for the user to pick from, and returns the
 * picks to the calling screen. onCreate reads the earlier picks, a type id and an optional group
 * list from the intent. When no groups are passed, it fetches them through the view model.
 * populateAdapter copies the earlier picks into the groups and builds a PropertyFeaturesAdapter,
 * whose rows write the user's edits back into the Features objects. On Done, those objects are
 * read out of the adapter's groups, filtered to the ones with a value, and returned with
 * RESULT_OK; view model events switch between progress, error and list views.
 */
package com.talrinia.pm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.ErrorResponseEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.ErrorResponse;
import com.talrinia.common.model.Features;
import com.talrinia.common.model.FeaturesWithGroup;
import com.talrinia.common.util.Configuration;
import com.talrinia.pm.R;
import com.talrinia.pm.ui.features.PropertyFeatureGroup;
import com.talrinia.pm.ui.features.PropertyFeaturesAdapter;
import com.talrinia.pm.viewmodel.PropertyViewModel;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;
import java.util.List;

public class AddPropertyFeaturesActivityBase<VM extends PropertyViewModel> extends BaseActivity<VM, ViewDataBinding> {

    PropertyFeaturesAdapter adapter;
    List<Features> featuresList;
    private RecyclerView propertyFeaturesRecyclerView;
    private int typeId;
    private ConstraintLayout errorLayout;
    private ArrayList<FeaturesWithGroup> featuresWithGroups;

    /**
     * The three extra keys must match the ones onCreate reads. cls lets a subclass start itself,
     * and the result comes back to the caller under requestCode.
     */
    public static void open(Activity activity, ArrayList<Features> featuresList, Integer typeId, int requestCode, Class<? extends AddPropertyFeaturesActivityBase> cls, ArrayList<FeaturesWithGroup> featuresWithGroups) {
        Intent intent = new Intent(activity, cls);
        intent.putParcelableArrayListExtra(FeaturesExtras.TAG, featuresList);
        intent.putExtra("typeId", typeId);
        intent.putParcelableArrayListExtra("featureWithGroups", featuresWithGroups);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public String getFirebaseScreenName() {
        // A boolean resource picks which of two analytics page names is reported for this screen.
        if (getResources().getBoolean(R.bool.is_legacy_property_managemnet_flow_enabled)) {
            return PageNamesEnum.PAGE_ADD_FEATURE.getValue();
        } else {
            return PageNamesEnum.PAGE_FEATURE_SELECTION.getValue();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.add_property_features_activity;
    }

    @Override
    public Class<VM> getViewModel() {
        return (Class<VM>) PropertyViewModel.class;
    }

    /**
     * Both views are used by populateAdapter and the error handlers, so onCreate must call this
     * before loading or populating anything.
     */
    public void initUI() {
        propertyFeaturesRecyclerView = findViewById(R.id.property_features_recycler_view);
        errorLayout = findViewById(R.id.constraint_error);
    }

    public void onClose(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These are the earlier picks. They may be null, in which case populateAdapter skips
        // merging them.
        featuresList = getIntent().getParcelableArrayListExtra(FeaturesExtras.TAG);
        // A missing typeId reads as 0. That value still filters features in populateAdapter.
        typeId = getIntent().getIntExtra("typeId", 0);
        featuresWithGroups = getIntent().getParcelableArrayListExtra("featureWithGroups");
        initUI();
        // A null or empty group list means a fetch. Otherwise the passed groups are shown
        // directly, with no view model call.
        if (featuresWithGroups == null || featuresWithGroups.size() == 0) {
            getFeaturesList();
        } else {
            populateAdapter(featuresWithGroups);
        }
    }

    /**
     * adapter is created only in populateAdapter; until then Done does nothing.
     */
    public void onDonePressed(View view) {

        if (adapter == null) {
            return;
        }
        // Starts empty for each press and is filled and filtered by getFeaturesFromGroup. The
        // result goes back under the key "feature_list".
        final ArrayList<Features> checkedFeaturesList = new ArrayList<>();
        List<? extends ExpandableGroup> groupList = adapter.getGroups();

        getFeaturesFromGroup(checkedFeaturesList, groupList);
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("feature_list", checkedFeaturesList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onObserve(ViewModelEventsEnum viewModelEventsEnum, Object value) {
        super.onObserve(viewModelEventsEnum, value);
    }

    @Override
    public void onObserve(ViewModelEventsEnum viewModelEventsEnum, int apiToken, Object value) {
        // API failure and no data both lead to the same error view. Other events are only passed
        // to the base class.
        super.onObserve(viewModelEventsEnum, apiToken, value);
        switch (viewModelEventsEnum) {
            case ON_API_CALL_START: {
                onCallStart();
                break;
            }
            case ON_API_CALL_STOP: {
                onCallStop();
                break;
            }
            case NO_INTERNET_CONNECTION: {
                onInternetFailure();
                break;
            }
            case ON_API_REQUEST_FAILURE:
            case ON_NO_DATA_RECEIVED: {
                onNoDataRecieved();
                break;
            }
        }
    }

    /**
     * Each call adds a new observer on the returned LiveData, and retryListener calls this again.
     * Every emission rebuilds the adapter from scratch.
     */
    private void getFeaturesList() {
        ((PropertyViewModel) viewModel).getFeaturesWithGroupByTypeIdToblerOne(this).observe(this, new Observer<List<FeaturesWithGroup>>() {
            @Override
            public void onChanged(List<FeaturesWithGroup> featuresWithGroups) {
                populateAdapter(featuresWithGroups);
            }
        });
    }

    private void populateAdapter(List<FeaturesWithGroup> featuresWithGroups) {
        List<PropertyFeatureGroup> groupDataList = new ArrayList<>();
        // The earlier picks are merged into the group objects before any features are read from
        // them.
        if (featuresList != null)
            addFeaturesToGroups(featuresWithGroups, featuresList);
        for (FeaturesWithGroup featureGroup : featuresWithGroups) {
            // Only features for the current typeId are kept. For example, with three groups where
            // one has no features for typeId, the list shows two groups.
            List<Features> featureWithGroupList = featureGroup.getFeatures(typeId);
            if (featureWithGroupList.size() > 0) {
                String groupTitle = featureGroup.getFeaturesGroup().getGroupTitle(Configuration.getLanguageEnum(((PropertyViewModel) viewModel).getPreferenceHandler()));
                PropertyFeatureGroup group = new PropertyFeatureGroup(groupTitle, featureWithGroupList);
                groupDataList.add(group);
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // A new adapter replaces any earlier one on each call, so expand state and animation
        // records start fresh. onDonePressed reads from whichever adapter is current.
        adapter = new PropertyFeaturesAdapter((PropertyViewModel) viewModel, groupDataList, AddPropertyFeaturesActivityBase.this, ((PropertyViewModel) viewModel).getPreferenceHandler(), propertyFeaturesRecyclerView);
        propertyFeaturesRecyclerView.setLayoutManager(linearLayoutManager);
        propertyFeaturesRecyclerView.setAdapter(adapter);
    }

    // Gathers the features of all groups into the given list and keeps only those with a set value.
    private List<Features> getFeaturesFromGroup(List<Features> checkedFeaturesList, List<? extends ExpandableGroup> groupList) {
        for (ExpandableGroup g : groupList) {
            checkedFeaturesList.addAll(g.getItems());
        }

        // Items to drop are gathered first and removed in one removeAll call, so the indexed loop
        // never shrinks the list it walks.
        List<Features> featureItemsToBeRemoved = new ArrayList<>();
        for (int i = 0; i < checkedFeaturesList.size(); i++) {
            // A feature is dropped when its value is null, empty or "false". For example, values
            // "true", "false", "3" and null leave only the "true" and "3" features.
            if (checkedFeaturesList.get(i).getFeatureValue() == null || (checkedFeaturesList.get(i).getFeatureValue() == "") || checkedFeaturesList.get(i).getFeatureValue().equals("false") || checkedFeaturesList.get(i).getFeatureValue().equals("")) {
                featureItemsToBeRemoved.add(checkedFeaturesList.get(i));
            }
        }
        checkedFeaturesList.removeAll(featureItemsToBeRemoved);

        return checkedFeaturesList;
    }

    /**
     * For each feature in each group, every passed-in feature with an equal id is handed to
     * group.setFeature. An id that appears twice in featuresList leads to two calls.
     */
    private void addFeaturesToGroups(List<FeaturesWithGroup> featuresWithGroups, List<Features> featuresList) {
        for (FeaturesWithGroup group : featuresWithGroups) {
            List<Features> features = group.getFeatures();
            for (int i = 0; i < features.size(); i++) {
                for (Features feature : featuresList) {
                    if (feature.getFeatureId().equals(features.get(i).getFeatureId())) {
                        group.setFeature(feature);
                    }
                }
            }
        }
    }

    private void onCallStart() {
        // Hides any earlier error and shows the list again, so a retry starts from a clean screen.
        showProgress();
        showErrorVisibilty(false);
        propertyFeaturesRecyclerView.setVisibility(View.VISIBLE);
    }

    private void onCallStop() {
        hideProgress();
    }

    private void onInternetFailure() {
        // Does nothing unless the base class supplied errorViewHelper. The retry button is wired
        // only if the error layout contains one.
        if (errorViewHelper != null) {
            showErrorVisibilty(true);
            propertyFeaturesRecyclerView.setVisibility(View.GONE);
            errorViewHelper.setError(this, new ErrorResponse.Builder(ErrorResponseEnum.NO_INTERNET_CONNECTION).build());
            if (errorLayout.findViewById(R.id.btnRetry) != null) {
                errorLayout.findViewById(R.id.btnRetry).setOnClickListener(retryListener);
            }
        }
    }

    private void onNoDataRecieved() {
        if (errorViewHelper != null) {
            showErrorVisibilty(true);
            propertyFeaturesRecyclerView.setVisibility(View.GONE);
            errorViewHelper.setError(this, new ErrorResponse.Builder(ErrorResponseEnum.API_REQUEST_FAILURE).build());
            if (errorLayout.findViewById(R.id.btnRetry) != null) {
                errorLayout.findViewById(R.id.btnRetry).setOnClickListener(retryListener);
            }
        }
    }

    /**
     * errorLayout is null-checked here, but errorViewHelper is used directly.
     */
    private void showErrorVisibilty(boolean b) {
        if (b) {
            if (errorLayout != null) {
                errorLayout.setVisibility(View.VISIBLE);
            }

            errorViewHelper.setErrorViewVisibility(View.VISIBLE);
        } else {
            if (errorLayout != null) {
                errorLayout.setVisibility(View.GONE);
            }
            errorViewHelper.setErrorViewVisibility(View.GONE);
        }
    }

    /**
     * Hides the error, shows the list and fetches the groups again through getFeaturesList.
     */
    View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showErrorVisibilty(false);
            propertyFeaturesRecyclerView.setVisibility(View.VISIBLE);
            getFeaturesList();
        }
    };
}
