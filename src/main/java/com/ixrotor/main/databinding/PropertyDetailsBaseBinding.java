/*
 * Holds final references to the property details screen's views and to five included layout
 * bindings: the error layout, three section-button layouts and the icons layout. It declares no
 * bindable variables and no setters, so nothing here decides what any view shows; callers work
 * with the views and included bindings through these public fields. The constructor, called by a
 * subclass, stores each argument in the field of the same name and registers every included
 * binding as contained in this one, so their rebind requests are routed through this binding.
 */
package com.ixrotor.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talrinia.common.ui.ExpandableTextView;
import com.talrinia.common.ui.VideoWebViewPager;

/**
 * The property details screen (activity_property_details_new): the photo pager and top bar,
 * the price, address and details table, the description, amenities and floor plans, and the
 * icons, section-button and error layouts it includes.
 */
public abstract class PropertyDetailsBaseBinding extends ViewDataBinding {
    /**
     * Material's AppBarLayout, which accepts offset listeners for tracking how far the bar has
     * collapsed.
     */
    @NonNull
    public final AppBarLayout appbar;
    /**
     * A TextView separate from tvBaths and tvBathsLabel; each of the three is its own view.
     */
    @NonNull
    public final TextView bathValueTv;
    /**
     * An ImageButton, so it has no checked state of its own; any on or off look must be tracked
     * and drawn from outside.
     */
    @NonNull
    public final ImageButton cbFav;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clLinkedFloorPlanSection;
    /**
     * Binding of the included error layout; its setRetryListener puts a click listener on the
     * retry button, as LayoutErrorBindingImpl shows.
     */
    @NonNull
    public final LayoutErrorBinding constraintError;
    /**
     * Three FrameLayouts in a row; this class never adds children to them.
     */
    @NonNull
    public final FrameLayout flAskAboutPropertyContainer;
    @NonNull
    public final FrameLayout flBlankView;
    @NonNull
    public final FrameLayout flPropertyAmenities;
    /**
     * Material's CollapsingToolbarLayout, which collapses only as a direct child of an
     * AppBarLayout.
     */
    @NonNull
    public final CollapsingToolbarLayout htabCollapseToolbar;
    /**
     * The four ImageButtons get no click listeners here; each must be wired from outside.
     */
    @NonNull
    public final ImageButton ibCancel;
    @NonNull
    public final ImageButton ibNext;
    @NonNull
    public final ImageButton ibPrevious;
    @NonNull
    public final ImageButton ibShare;
    /**
     * Typed as plain View, so only View methods such as setVisibility are available without a
     * cast; loader below is the same.
     */
    @NonNull
    public final View imageSliderLoader;
    /**
     * Three fields share the SectionButtonLayoutBinding type, so only constructor argument order
     * ties each to its include.
     */
    @NonNull
    public final SectionButtonLayoutBinding layoutCommuteSection;
    @NonNull
    public final SectionButtonLayoutBinding layoutLocationNearbySection;
    @NonNull
    public final SectionButtonLayoutBinding layoutMapsSection;
    /**
     * A plain View, separate from the linkedFloorPlan guidelines and pager below.
     */
    @NonNull
    public final View linkedFloorPlanDivider;
    /**
     * Four guidelines that position other views in a ConstraintLayout and draw nothing.
     */
    @NonNull
    public final Guideline linkedFloorPlanGuidelineLeft;
    @NonNull
    public final Guideline linkedFloorPlanGuidelineRight;
    @NonNull
    public final Guideline linkedFloorPlanPagerGuidelineLeft;
    @NonNull
    public final Guideline linkedFloorPlanPagerGuidelineRight;
    /**
     * A plain androidx ViewPager, unlike viewPager below, which is a VideoWebViewPager; each needs
     * its own adapter.
     */
    @NonNull
    public final ViewPager linkedFloorPlanViewPager;
    /**
     * Twelve LinearLayouts from llAddress to llTypePurpose; hiding one hides all its children with
     * it.
     */
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llBedsBath;
    @NonNull
    public final LinearLayout llDetailsTable;
    @NonNull
    public final LinearLayout llLeadButtons;
    @NonNull
    public final LinearLayout llPropertyArea;
    @NonNull
    public final LinearLayout llPropertyBaths;
    @NonNull
    public final LinearLayout llPropertyBeds;
    @NonNull
    public final LinearLayout llPropertyLocation;
    @NonNull
    public final LinearLayout llPropertyPrice;
    @NonNull
    public final LinearLayout llPropertyPurpose;
    @NonNull
    public final LinearLayout llPropertyType;
    @NonNull
    public final LinearLayout llTypePurpose;
    @NonNull
    public final View loader;
    /**
     * An ImageView, so its icon can be replaced with setImageResource.
     */
    @NonNull
    public final ImageView locationIcon;
    /**
     * A NestedScrollView, so its scrolling can be passed up to a parent that takes part in nested
     * scrolling.
     */
    @NonNull
    public final NestedScrollView nsDetails;
    /**
     * A ProgressBar, unlike loader and imageSliderLoader, which are typed as plain View.
     */
    @NonNull
    public final ProgressBar progressBarTitle;
    /**
     * Binding of the included icons layout; its own views and variables are reached through it.
     */
    @NonNull
    public final PropertyDetailsIconsBinding propertyDetailIcon;
    @NonNull
    public final RadioButton rb2d;
    @NonNull
    public final RadioButton rb3d;
    @NonNull
    public final RadioButton rb3dLive;
    /**
     * A RadioGroup keeps at most one RadioButton child checked; rb2d, rb3d and rb3dLive are still
     * stored as separate fields.
     */
    @NonNull
    public final RadioGroup rgPlanDimension;
    @NonNull
    public final RelativeLayout rlAddressPrice;
    @NonNull
    public final RelativeLayout rlBottomDetails;
    @NonNull
    public final RelativeLayout rlDetails;
    @NonNull
    public final RelativeLayout rlFeatureMain;
    @NonNull
    public final RelativeLayout rlFeaturedAmenities;
    /**
     * A FrameLayout, not a RelativeLayout like its neighbours, so its children take FrameLayout
     * layout params.
     */
    @NonNull
    public final FrameLayout rlFeaturedProperties;
    @NonNull
    public final RelativeLayout rlMain;
    /**
     * A ConstraintLayout, unlike the RelativeLayout fields around it.
     */
    @NonNull
    public final ConstraintLayout rlPrice;
    @NonNull
    public final RelativeLayout rlSectionButtons;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout rlTopBar;
    @NonNull
    public final RelativeLayout rlViewPager;
    /**
     * A TextView separate from tvTitle; setting one leaves the other unchanged.
     */
    @NonNull
    public final TextView titleTvTb;
    /**
     * The androidx Toolbar, not the platform android.widget.Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View toolbarGradient;
    @NonNull
    public final View topDivider;
    /**
     * From here to tvTypeValue every field is a TextView except tvDescription; sharing one type,
     * they depend on argument order alone.
     */
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvAreaLabel;
    @NonNull
    public final TextView tvAreaValue;
    @NonNull
    public final TextView tvBaths;
    @NonNull
    public final TextView tvBathsLabel;
    @NonNull
    public final TextView tvBeds;
    @NonNull
    public final TextView tvBedsLabel;
    @NonNull
    public final TextView tvBedsValue;
    /**
     * An ExpandableTextView from the shared common UI package, the one tv field that is not a
     * plain TextView.
     */
    @NonNull
    public final ExpandableTextView tvDescription;
    @NonNull
    public final TextView tvDescriptionLabel;
    @NonNull
    public final TextView tvDetailsLabel;
    /**
     * A plain TextView, so any count text must be formatted before it is set.
     */
    @NonNull
    public final TextView tvFloorPlanImageCount;
    @NonNull
    public final TextView tvLblFloorPlans;
    @NonNull
    public final TextView tvLocationLabel;
    @NonNull
    public final TextView tvLocationValue;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceLabel;
    @NonNull
    public final TextView tvPriceValue;
    @NonNull
    public final TextView tvPurpose;
    @NonNull
    public final TextView tvPurposeLabel;
    @NonNull
    public final TextView tvPurposeValue;
    @NonNull
    public final TextView tvRentalFrequency;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvTypeLabel;
    @NonNull
    public final TextView tvTypeValue;
    @NonNull
    public final TextView txtFeatureTitle;
    /**
     * Plain View dividers; only View methods apply without a cast.
     */
    @NonNull
    public final View vAddressDivider;
    @NonNull
    public final View vAddressDivider2;
    @NonNull
    public final View vDescriptionDivider;
    @NonNull
    public final View viewDivider2;
    /**
     * A VideoWebViewPager from the shared common UI package; only its type is fixed here.
     */
    @NonNull
    public final VideoWebViewPager viewPager;

    /**
     * Parameters come in the same name-sorted order as the fields; since dozens share the TextView
     * or View type, a swapped argument still compiles and wires the wrong view.
     */
    protected PropertyDetailsBaseBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , AppBarLayout appbar
        , TextView bathValueTv
        , ImageButton cbFav
        , ConstraintLayout clContent
        , ConstraintLayout clLinkedFloorPlanSection
        , LayoutErrorBinding constraintError
        , FrameLayout flAskAboutPropertyContainer
        , FrameLayout flBlankView
        , FrameLayout flPropertyAmenities
        , CollapsingToolbarLayout htabCollapseToolbar
        , ImageButton ibCancel
        , ImageButton ibNext
        , ImageButton ibPrevious
        , ImageButton ibShare
        , View imageSliderLoader
        , SectionButtonLayoutBinding layoutCommuteSection
        , SectionButtonLayoutBinding layoutLocationNearbySection
        , SectionButtonLayoutBinding layoutMapsSection
        , View linkedFloorPlanDivider
        , Guideline linkedFloorPlanGuidelineLeft
        , Guideline linkedFloorPlanGuidelineRight
        , Guideline linkedFloorPlanPagerGuidelineLeft
        , Guideline linkedFloorPlanPagerGuidelineRight
        , ViewPager linkedFloorPlanViewPager
        , LinearLayout llAddress
        , LinearLayout llBedsBath
        , LinearLayout llDetailsTable
        , LinearLayout llLeadButtons
        , LinearLayout llPropertyArea
        , LinearLayout llPropertyBaths
        , LinearLayout llPropertyBeds
        , LinearLayout llPropertyLocation
        , LinearLayout llPropertyPrice
        , LinearLayout llPropertyPurpose
        , LinearLayout llPropertyType
        , LinearLayout llTypePurpose
        , View loader
        , ImageView locationIcon
        , NestedScrollView nsDetails
        , ProgressBar progressBarTitle
        , PropertyDetailsIconsBinding propertyDetailIcon
        , RadioButton rb2d
        , RadioButton rb3d
        , RadioButton rb3dLive
        , RadioGroup rgPlanDimension
        , RelativeLayout rlAddressPrice
        , RelativeLayout rlBottomDetails
        , RelativeLayout rlDetails
        , RelativeLayout rlFeatureMain
        , RelativeLayout rlFeaturedAmenities
        , FrameLayout rlFeaturedProperties
        , RelativeLayout rlMain
        , ConstraintLayout rlPrice
        , RelativeLayout rlSectionButtons
        , RelativeLayout rlTitle
        , RelativeLayout rlTopBar
        , RelativeLayout rlViewPager
        , TextView titleTvTb
        , Toolbar toolbar
        , View toolbarGradient
        , View topDivider
        , TextView tvAddress
        , TextView tvArea
        , TextView tvAreaLabel
        , TextView tvAreaValue
        , TextView tvBaths
        , TextView tvBathsLabel
        , TextView tvBeds
        , TextView tvBedsLabel
        , TextView tvBedsValue
        , ExpandableTextView tvDescription
        , TextView tvDescriptionLabel
        , TextView tvDetailsLabel
        , TextView tvFloorPlanImageCount
        , TextView tvLblFloorPlans
        , TextView tvLocationLabel
        , TextView tvLocationValue
        , TextView tvPrice
        , TextView tvPriceLabel
        , TextView tvPriceValue
        , TextView tvPurpose
        , TextView tvPurposeLabel
        , TextView tvPurposeValue
        , TextView tvRentalFrequency
        , TextView tvTitle
        , TextView tvType
        , TextView tvTypeLabel
        , TextView tvTypeValue
        , TextView txtFeatureTitle
        , View vAddressDivider
        , View vAddressDivider2
        , View vDescriptionDivider
        , View viewDivider2
        , VideoWebViewPager viewPager
        ) {
        // _localFieldCount is passed on for the superclass's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.bathValueTv = bathValueTv;
        this.cbFav = cbFav;
        this.clContent = clContent;
        this.clLinkedFloorPlanSection = clLinkedFloorPlanSection;
        this.constraintError = constraintError;
        // Registers the error binding as contained right after storing it, so its rebind requests
        // go to this binding instead of being scheduled alone.
        setContainedBinding(this.constraintError);
        this.flAskAboutPropertyContainer = flAskAboutPropertyContainer;
        this.flBlankView = flBlankView;
        this.flPropertyAmenities = flPropertyAmenities;
        this.htabCollapseToolbar = htabCollapseToolbar;
        this.ibCancel = ibCancel;
        this.ibNext = ibNext;
        this.ibPrevious = ibPrevious;
        this.ibShare = ibShare;
        this.imageSliderLoader = imageSliderLoader;
        this.layoutCommuteSection = layoutCommuteSection;
        // The three section bindings are registered the same way, each right after its assignment.
        setContainedBinding(this.layoutCommuteSection);
        this.layoutLocationNearbySection = layoutLocationNearbySection;
        setContainedBinding(this.layoutLocationNearbySection);
        this.layoutMapsSection = layoutMapsSection;
        setContainedBinding(this.layoutMapsSection);
        this.linkedFloorPlanDivider = linkedFloorPlanDivider;
        this.linkedFloorPlanGuidelineLeft = linkedFloorPlanGuidelineLeft;
        this.linkedFloorPlanGuidelineRight = linkedFloorPlanGuidelineRight;
        this.linkedFloorPlanPagerGuidelineLeft = linkedFloorPlanPagerGuidelineLeft;
        this.linkedFloorPlanPagerGuidelineRight = linkedFloorPlanPagerGuidelineRight;
        this.linkedFloorPlanViewPager = linkedFloorPlanViewPager;
        this.llAddress = llAddress;
        this.llBedsBath = llBedsBath;
        this.llDetailsTable = llDetailsTable;
        this.llLeadButtons = llLeadButtons;
        this.llPropertyArea = llPropertyArea;
        this.llPropertyBaths = llPropertyBaths;
        this.llPropertyBeds = llPropertyBeds;
        this.llPropertyLocation = llPropertyLocation;
        this.llPropertyPrice = llPropertyPrice;
        this.llPropertyPurpose = llPropertyPurpose;
        this.llPropertyType = llPropertyType;
        this.llTypePurpose = llTypePurpose;
        this.loader = loader;
        this.locationIcon = locationIcon;
        this.nsDetails = nsDetails;
        this.progressBarTitle = progressBarTitle;
        this.propertyDetailIcon = propertyDetailIcon;
        // The icons binding is the fifth and last contained binding.
        setContainedBinding(this.propertyDetailIcon);
        this.rb2d = rb2d;
        this.rb3d = rb3d;
        this.rb3dLive = rb3dLive;
        this.rgPlanDimension = rgPlanDimension;
        this.rlAddressPrice = rlAddressPrice;
        this.rlBottomDetails = rlBottomDetails;
        this.rlDetails = rlDetails;
        this.rlFeatureMain = rlFeatureMain;
        this.rlFeaturedAmenities = rlFeaturedAmenities;
        this.rlFeaturedProperties = rlFeaturedProperties;
        this.rlMain = rlMain;
        this.rlPrice = rlPrice;
        this.rlSectionButtons = rlSectionButtons;
        this.rlTitle = rlTitle;
        this.rlTopBar = rlTopBar;
        this.rlViewPager = rlViewPager;
        this.titleTvTb = titleTvTb;
        this.toolbar = toolbar;
        this.toolbarGradient = toolbarGradient;
        this.topDivider = topDivider;
        this.tvAddress = tvAddress;
        this.tvArea = tvArea;
        this.tvAreaLabel = tvAreaLabel;
        this.tvAreaValue = tvAreaValue;
        this.tvBaths = tvBaths;
        this.tvBathsLabel = tvBathsLabel;
        this.tvBeds = tvBeds;
        this.tvBedsLabel = tvBedsLabel;
        this.tvBedsValue = tvBedsValue;
        this.tvDescription = tvDescription;
        this.tvDescriptionLabel = tvDescriptionLabel;
        this.tvDetailsLabel = tvDetailsLabel;
        this.tvFloorPlanImageCount = tvFloorPlanImageCount;
        this.tvLblFloorPlans = tvLblFloorPlans;
        this.tvLocationLabel = tvLocationLabel;
        this.tvLocationValue = tvLocationValue;
        this.tvPrice = tvPrice;
        this.tvPriceLabel = tvPriceLabel;
        this.tvPriceValue = tvPriceValue;
        this.tvPurpose = tvPurpose;
        this.tvPurposeLabel = tvPurposeLabel;
        this.tvPurposeValue = tvPurposeValue;
        this.tvRentalFrequency = tvRentalFrequency;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.tvTypeLabel = tvTypeLabel;
        this.tvTypeValue = tvTypeValue;
        this.txtFeatureTitle = txtFeatureTitle;
        this.vAddressDivider = vAddressDivider;
        this.vAddressDivider2 = vAddressDivider2;
        this.vDescriptionDivider = vDescriptionDivider;
        this.viewDivider2 = viewDivider2;
        // viewPager is stored last, matching its place at the end of the name-sorted parameter
        // list.
        this.viewPager = viewPager;
    }
}
