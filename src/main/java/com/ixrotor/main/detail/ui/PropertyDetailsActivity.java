package com.ixrotor.main.detail.ui;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.browse.GalleryImagesActivity;
import com.ixrotor.main.databinding.PropertyDetailsBaseBinding;
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.PropertyViewedStatusEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.util.StringUtils;

import java.util.Collections;

/**
 * The app's property details: the property on the app's details layout (PropertyDetailsBinding);
 * opened by id, the listing is fetched first, and an unknown id shows the error view.
 */
public class PropertyDetailsActivity extends com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity {

    @Override
    protected void showProperty(PropertyInfo info) {
        recordViewed(info);
        PropertyDetailsBaseBinding details = (PropertyDetailsBaseBinding) binding;
        details.constraintError.getRoot().setVisibility(View.GONE);
        details.titleTvTb.setText(info.getTitle());
        details.tvTitle.setText(info.getTitle());
        details.tvAddress.setText(info.getLocationBreadCrumb());
        details.tvLocationValue.setText(info.getLocationBreadCrumb());
        details.tvPurposeValue.setText(info.getPurpose());
        details.ibCancel.setOnClickListener(v -> finish());
        details.rlViewPager.setOnClickListener(v -> GalleryImagesActivity.open(this, info));
        details.cbFav.setSelected(info.isFavourite());
        details.cbFav.setOnClickListener(v -> {
            info.setFavourite(!info.isFavourite());
            v.setSelected(info.isFavourite());
        });
        details.ibShare.setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, info.getTitle() + " (" + info.getExternalID() + ")");
            startActivity(Intent.createChooser(share, info.getTitle()));
        });
    }

    @Override
    protected void loadProperty(String propertyId) {
        PropertyDetailsBaseBinding details = (PropertyDetailsBaseBinding) binding;
        details.titleTvTb.setText(propertyId);
        BaseViewModel viewModel = new ViewModelProvider(this).get(BaseViewModel.class);
        AppApplication.getInstance().getGraph().getSearch().getListingRepository()
                .getRecentViewedPropertiesById(viewModel, Collections.singletonList(StringUtils.toDouble(propertyId, 0.0)))
                .observe(this, properties -> {
                    if (properties != null && !properties.isEmpty()) {
                        propertyInfo = properties.get(0);
                        showProperty(propertyInfo);
                    } else {
                        details.constraintError.getRoot().setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * The property goes to the top of the recently viewed ones (the home's section).
     */
    private void recordViewed(PropertyInfo info) {
        RecentlyViewedProperty viewed = new RecentlyViewedProperty();
        viewed.setPropertyId(info.getExternalID());
        viewed.setPropertyUpdatedTime(info.getUpdatedAt());
        viewed.setViewedStatus(PropertyViewedStatusEnum.VIEWED.getViewedStatus());
        AppApplication.getInstance().getGraph().getSearch().getListingRepository().addContactedFromCardProperty(viewed);
    }
}
