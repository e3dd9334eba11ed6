/*
 * Fills the inherited details screen from a PropertyInfo. loadProperty fetches a listing by id
 * through the listing repository. When a result arrives, it stores the first item in the inherited
 * propertyInfo field and calls showProperty; otherwise it shows the error view. showProperty
 * records the visit, writes the text facts through showFacts, fills a photo pager and wires back,
 * gallery, paging, favourite and share actions. Both methods cast the inherited binding to
 * PropertyDetailsBaseBinding, so the base screen must inflate that layout.
 */
package com.ixrotor.main.detail.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.AppGraph;
import com.ixrotor.main.browse.GalleryImagesActivity;
import com.ixrotor.main.constants.PropertyConstants;
import com.ixrotor.main.databinding.PropertyDetailsBaseBinding;
import com.lamudi.gamoraph.R;
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ImageLoadingPriortiesEnum;
import com.talrinia.common.enums.PropertyViewedStatusEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.Image;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.StringUtils;

import java.util.Collections;
import java.util.List;

/**
 * The app's property details: the property on the app's details layout (PropertyDetailsBinding);
 * opened by id, the listing is fetched first, and an unknown id shows the error view.
 */
public class PropertyDetailsActivity extends com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity {

    @Override
    protected void showProperty(PropertyInfo info) {
        // Runs on every call, so a listing whose LiveData emits twice is recorded twice.
        recordViewed(info);
        // Throws ClassCastException if the inherited binding is another type.
        PropertyDetailsBaseBinding details = (PropertyDetailsBaseBinding) binding;
        // Hides the error view that a previous empty result in loadProperty may have shown.
        details.constraintError.getRoot().setVisibility(View.GONE);
        details.titleTvTb.setText(info.getTitle());
        details.tvTitle.setText(info.getTitle());
        details.tvAddress.setText(info.getLocationBreadCrumb());
        details.tvLocationValue.setText(info.getLocationBreadCrumb());
        showFacts(details, info);
        details.ibCancel.setOnClickListener(v -> finish());
        details.rlViewPager.setOnClickListener(v -> GalleryImagesActivity.open(this, info));
        // Null images become an empty list, so the pager reports 0 pages instead of failing in
        // getCount.
        List<Image> photos = info.getImages() != null ? info.getImages() : Collections.emptyList();
        details.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so identity is the
                // right check.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView photo = new ImageView(container.getContext());
                photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // A tap on a photo reuses the container's listener, so both open the gallery.
                photo.setOnClickListener(v -> details.rlViewPager.performClick());
                // Glide.with(photo) ties the request to the view, and the LARGE image URL is used.
                Glide.with(photo).load(photos.get(position).getUrl(ImageLoadingPriortiesEnum.LARGE, true)).into(photo);
                container.addView(photo);
                return photo;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the exact view that instantiateItem added for this position.
                container.removeView((View) object);
            }
        });
        // ViewPager clamps out-of-range indices. On page 0, previous asks for -1 and stays at 0;
        // next on the last page likewise stays.
        details.ibPrevious.setOnClickListener(v -> details.viewPager.setCurrentItem(details.viewPager.getCurrentItem() - 1));
        details.ibNext.setOnClickListener(v -> details.viewPager.setCurrentItem(details.viewPager.getCurrentItem() + 1));
        details.cbFav.setSelected(info.isFavourite());
        // Flips the flag on info and then mirrors it into the view, so both show the same state
        // after each tap.
        details.cbFav.setOnClickListener(v -> {
            info.setFavourite(!info.isFavourite());
            v.setSelected(info.isFavourite());
        });
        details.ibShare.setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // For example, a title "Villa" with external id 123 gives the text "Villa (123)".
            share.putExtra(Intent.EXTRA_TEXT, info.getTitle() + " (" + info.getExternalID() + ")");
            startActivity(Intent.createChooser(share, info.getTitle()));
        });
    }

    /**
     * The listing's price (in the default currency, as the results read it: its title, else its
     * code; with its rent frequency), type, purpose, beds, baths and area.
     */
    private void showFacts(PropertyDetailsBaseBinding details, PropertyInfo info) {
        AppGraph graph = AppApplication.getInstance().getGraph();
        CurrencyInfo currency = graph.getCurrencyRepository().getDefaultCurrencyUnit();
        // With no default currency, the configured code is used instead of the currency's title.
        String price = getString(R.string.listing_price,
                currency != null ? currency.getTitleLang1() : Configuration.DEFAULT_CURRENCY_CODE,
                StringUtils.getDelimeterString(String.valueOf(info.getPrice())));
        details.tvPrice.setText(price);
        details.tvPriceValue.setText(price);
        // Unknown or missing rent frequencies have no entry, and the view is set to an empty
        // string.
        Integer frequency = PropertyConstants.frequeryMap.get(info.getRentFrequency());
        details.tvRentalFrequency.setText(frequency != null ? getString(frequency) : "");
        PropertyTypeInfo type = graph.getPropertyTypesRepository().getPropertyTypeSync(info.getTypeId());
        // The type's title is taken in the language from preferences; if there is no type for the
        // id, the text is empty.
        String typeTitle = type != null ? type.getTitle(Configuration.getLanguageEnum(graph.getPreferenceHandler())) : "";
        details.tvType.setText(typeTitle);
        details.tvTypeValue.setText(typeTitle);
        String purpose = PurposeEnum.getTitleFromRefernce(info.getPurpose(), this);
        details.tvPurpose.setText(purpose);
        details.tvPurposeValue.setText(purpose);
        // The cast to long truncates, so an area of 120.7 is formatted from "120", followed by a
        // space and the unit.
        String area = StringUtils.getDelimeterString(String.valueOf((long) info.getArea())) + " " + info.getAreaUnit();
        // Each fact is written to two views: the header view and the facts-table view.
        for (TextView beds : new TextView[]{details.tvBeds, details.tvBedsValue}) {
            beds.setText(String.valueOf(info.getBeds()));
        }
        for (TextView baths : new TextView[]{details.tvBaths, details.bathValueTv}) {
            baths.setText(String.valueOf(info.getBaths()));
        }
        details.tvArea.setText(area);
        details.tvAreaValue.setText(area);
    }

    @Override
    protected void loadProperty(String propertyId) {
        PropertyDetailsBaseBinding details = (PropertyDetailsBaseBinding) binding;
        // Shows the raw id as the title until the listing arrives.
        details.titleTvTb.setText(propertyId);
        // Scoped to this activity, so the same BaseViewModel instance is returned for the
        // activity's lifetime.
        BaseViewModel viewModel = new ViewModelProvider(this).get(BaseViewModel.class);
        AppApplication.getInstance().getGraph().getSearch().getListingRepository()
                .getRecentViewedPropertiesById(viewModel, Collections.singletonList(StringUtils.toDouble(propertyId, 0.0)))
                .observe(this, properties -> {
                    if (properties != null && !properties.isEmpty()) {
                        // Only the first result is used.
                        propertyInfo = properties.get(0);
                        showProperty(propertyInfo);
                    } else {
                        // A null or empty result shows the error view and leaves the id as the
                        // title.
                        details.constraintError.getRoot().setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * The property goes to the top of the recently viewed ones (the home's section).
     */
    private void recordViewed(PropertyInfo info) {
        // Only the external id, the update time and the VIEWED status are set before the object
        // goes to the repository.
        RecentlyViewedProperty viewed = new RecentlyViewedProperty();
        viewed.setPropertyId(info.getExternalID());
        viewed.setPropertyUpdatedTime(info.getUpdatedAt());
        viewed.setViewedStatus(PropertyViewedStatusEnum.VIEWED.getViewedStatus());
        AppApplication.getInstance().getGraph().getSearch().getListingRepository().addContactedFromCardProperty(viewed);
    }
}
