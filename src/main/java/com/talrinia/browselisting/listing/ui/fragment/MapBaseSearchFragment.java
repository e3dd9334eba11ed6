package com.talrinia.browselisting.listing.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelStoreOwner;

import com.mapbox.geojson.Feature;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.ui.MapPointsView;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.util.StringUtils;

import java.util.List;

/**
 * The map search: the map points of the search's purpose and category, filtered on the device by
 * the search's other filters (price, area, beds, baths, frequency, status), in clusters. A tapped
 * cluster lists its listings (best first). The search is the activity's; a change of its filters
 * filters the points again, a change of purpose or category fetches them again.
 */
public class MapBaseSearchFragment extends BaseFragment<SearchResultsViewModelBase, ViewDataBinding> {

    private MapPointsView mapPointsView;
    private TextView countTv;
    private LinearLayout clusterListings;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_map_base_search;
    }

    /**
     * The view model class of the activity's search, whichever it is.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Class<SearchResultsViewModelBase> getViewModel() {
        return (Class<SearchResultsViewModelBase>) ((com.talrinia.common.base.BaseActivity<?, ?>) requireActivity()).getViewModel();
    }

    /**
     * The search is the activity's.
     */
    @Override
    public ViewModelStoreOwner getViewModelOwner() {
        return requireActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mapPointsView = view.findViewById(R.id.map_points);
        countTv = view.findViewById(R.id.tv_map_count);
        clusterListings = view.findViewById(R.id.ll_cluster_listings);
        view.findViewById(R.id.iv_back).setOnClickListener(v -> requireActivity().onBackPressed());
        mapPointsView.setOnClusterClickListener(this::showCluster);
        viewModel.showMapLoading.observe(getViewLifecycleOwner(), loading -> countTv.setText(Boolean.TRUE.equals(loading)
                ? getString(R.string.lbl_map_loading) : countTv.getText()));
        viewModel.getMapFeatureLiveData().observe(getViewLifecycleOwner(), features -> {
            viewModel.showMapLoading.setValue(false);
            mapPointsView.setFeatures(features);
            countTv.setText(getResources().getQuantityString(R.plurals.map_listing_count, features.size(), features.size()));
            clusterListings.removeAllViews();
        });
        viewModel.propertySearchQueryModel.observe(getViewLifecycleOwner(), model -> viewModel.getMapBaseSearchResult());
    }

    private void showCluster(List<Feature> cluster) {
        List<Feature> listings = viewModel.getClustersFromMainList(cluster);
        viewModel.setClickedClusterFeatureList(listings);
        viewModel.sortFeatureList(listings, viewModel.getPreferenceHandler().getLanguage(), true);
        clusterListings.removeAllViews();
        for (Feature listing : listings) {
            TextView row = (TextView) LayoutInflater.from(requireContext()).inflate(R.layout.row_map_cluster_listing, clusterListings, false);
            row.setText(getString(R.string.map_cluster_listing, listing.getStringProperty("object_id"),
                    StringUtils.getDelimeterString(String.valueOf(listing.getNumberProperty("price").longValue())),
                    listing.getNumberProperty("bed_count").intValue()));
            clusterListings.addView(row);
        }
    }
}
