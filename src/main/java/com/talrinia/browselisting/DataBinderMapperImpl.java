/*
 * Creates the data-binding objects for this module's layouts. A layout resource id is turned into
 * a small local number, that number picks a switch case, and the case checks the root view's tag
 * before it builds the matching binding class. getLayoutId works the other way, turning a tag
 * string back into a layout resource id, and convertBrIdToString turns a binding variable id into
 * its name. The three static tables are filled once during class initialization and are only read
 * after that, so every method works on the same fixed data. collectDependencies returns the other
 * mappers that sit beside this one.
 */
package com.talrinia.browselisting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.core.ModuleBinderMapper;

import com.talrinia.browselisting.databinding.ActivityAddAgencyBindingImpl;
import com.talrinia.browselisting.databinding.ActivityApplyForLoanBindingImpl;
import com.talrinia.browselisting.databinding.ActivityFloorPlanDetailBindingImpl;
import com.talrinia.browselisting.databinding.ActivityFloorPlanFullImageBindingImpl;
import com.talrinia.browselisting.databinding.ActivityFloorPlanSearchBindingImpl;
import com.talrinia.browselisting.databinding.ActivityGalleryImagesBindingImpl;
import com.talrinia.browselisting.databinding.ActivityMortagageNewBindingImpl;
import com.talrinia.browselisting.databinding.ActivityMortgageAdcbBankBindingImpl;
import com.talrinia.browselisting.databinding.ActivityNearbyLocationBindingImpl;
import com.talrinia.browselisting.databinding.ActivityPropertyDetailsNewBindingImpl;
import com.talrinia.browselisting.databinding.ActivitySellerProfileBindingImpl;
import com.talrinia.browselisting.databinding.ActivitySendEmailBindingImpl;
import com.talrinia.browselisting.databinding.ActivitySendReportAdsBindingImpl;
import com.talrinia.browselisting.databinding.ActivityTrendsStatsBindingImpl;
import com.talrinia.browselisting.databinding.ActivityWebViewBindingImpl;
import com.talrinia.browselisting.databinding.AlertEmailDialogBindingImpl;
import com.talrinia.browselisting.databinding.AmenitiesGroupLayoutBindingImpl;
import com.talrinia.browselisting.databinding.AmenityGridItemBindingImpl;
import com.talrinia.browselisting.databinding.AmenityGridItemMoreBindingImpl;
import com.talrinia.browselisting.databinding.AmenityGridItemNewBindingImpl;
import com.talrinia.browselisting.databinding.AmenityRowBindingImpl;
import com.talrinia.browselisting.databinding.AppliedFilterChipItemBindingImpl;
import com.talrinia.browselisting.databinding.AppliedFilterClearAllItemBindingImpl;
import com.talrinia.browselisting.databinding.AppliedFilterExcludedLocItemBindingImpl;
import com.talrinia.browselisting.databinding.BottomSheetAlertBindingImpl;
import com.talrinia.browselisting.databinding.BottomSheetDialogSelectionLayoutBindingImpl;
import com.talrinia.browselisting.databinding.BottomSheetMoreFilterLayoutBindingImpl;
import com.talrinia.browselisting.databinding.BottomSheetPriceSliderLayoutBindingImpl;
import com.talrinia.browselisting.databinding.BottomSheetPropertySortBindingImpl;
import com.talrinia.browselisting.databinding.BottomSheetPropertyStatsBindingImpl;
import com.talrinia.browselisting.databinding.DialogRangesBindingImpl;
import com.talrinia.browselisting.databinding.EmptyLayoutForLoadingBindingImpl;
import com.talrinia.browselisting.databinding.FloorPlanItemBindingImpl;
import com.talrinia.browselisting.databinding.FloorPlanListHeaderBindingImpl;
import com.talrinia.browselisting.databinding.FloorPlanListItemBindingImpl;
import com.talrinia.browselisting.databinding.FloorPlanParentListItemBindingImpl;
import com.talrinia.browselisting.databinding.FloorPlanSearchListItemBindingImpl;
import com.talrinia.browselisting.databinding.FragmentAgentReviewBindingImpl;
import com.talrinia.browselisting.databinding.FragmentFloorPlanImageBindingImpl;
import com.talrinia.browselisting.databinding.FragmentFloorPlanParentListBindingImpl;
import com.talrinia.browselisting.databinding.FragmentFloorPlanSearchListBindingImpl;
import com.talrinia.browselisting.databinding.FragmentLeadButtonsBindingImpl;
import com.talrinia.browselisting.databinding.FragmentMapBaseSearchBindingImpl;
import com.talrinia.browselisting.databinding.FragmentMyPropertyActionSectionBindingImpl;
import com.talrinia.browselisting.databinding.FragmentPropertyAmenitiesBindingImpl;
import com.talrinia.browselisting.databinding.FragmentReportAdSuccessBindingImpl;
import com.talrinia.browselisting.databinding.FragmentSendReportAdsBindingImpl;
import com.talrinia.browselisting.databinding.FragmentSimilarPropertiesBindingImpl;
import com.talrinia.browselisting.databinding.HeadAgencyItemBindingImpl;
import com.talrinia.browselisting.databinding.InfoDisplayDialogBindingImpl;
import com.talrinia.browselisting.databinding.ItemShimmerFatCardviewBindingImpl;
import com.talrinia.browselisting.databinding.LayoutFilterPropertyTypeTabsBindingImpl;
import com.talrinia.browselisting.databinding.LayoutMonthlyPaymentValueBindingImpl;
import com.talrinia.browselisting.databinding.LayoutSearchResultToolbarBindingImpl;
import com.talrinia.browselisting.databinding.ListingIconsBindingImpl;
import com.talrinia.browselisting.databinding.LytTotalPayableAmountBindingImpl;
import com.talrinia.browselisting.databinding.NearybyLocationFooterBindingImpl;
import com.talrinia.browselisting.databinding.ProgressbarBlackTransparentBindingImpl;
import com.talrinia.browselisting.databinding.PropertyDetailsIconsBindingImpl;
import com.talrinia.browselisting.databinding.PropertyDetailsSectionButtonLayoutBindingImpl;
import com.talrinia.browselisting.databinding.PropertyVerificationDialogBindingImpl;
import com.talrinia.browselisting.databinding.QuickFilterItemBindingImpl;
import com.talrinia.browselisting.databinding.QuickFilterItemDummyBindingImpl;
import com.talrinia.browselisting.databinding.QuickFilterItemSortBindingImpl;
import com.talrinia.browselisting.databinding.RowBottomSheetBedsBindingImpl;
import com.talrinia.browselisting.databinding.RowFilterRangesBindingImpl;
import com.talrinia.browselisting.databinding.RowGalleryPhotoBindingImpl;
import com.talrinia.browselisting.databinding.RowGridAgencyBindingImpl;
import com.talrinia.browselisting.databinding.RowInlineItemBindingImpl;
import com.talrinia.browselisting.databinding.RowInlineLocationFatCardBindingImpl;
import com.talrinia.browselisting.databinding.RowItemAgencyBindingImpl;
import com.talrinia.browselisting.databinding.RowListingHorizontalBindingImpl;
import com.talrinia.browselisting.databinding.RowListingRemarketingBindingImpl;
import com.talrinia.browselisting.databinding.RowListingShimmerBindingImpl;
import com.talrinia.browselisting.databinding.RowListingsBindingImpl;
import com.talrinia.browselisting.databinding.RowListingsMapSearchBindingImpl;
import com.talrinia.browselisting.databinding.RowPlacesListItemBindingImpl;
import com.talrinia.browselisting.databinding.RowPopularAreaItemBindingImpl;
import com.talrinia.browselisting.databinding.SaveSearchDialogBindingImpl;
import com.talrinia.browselisting.databinding.SmsDialogListItemBindingImpl;
import com.talrinia.browselisting.databinding.ToolbarWithTitleAndBackButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override below answers one kind of question the binding runtime asks. The class has no
 * instance fields, so every instance gives the same answers, including the extra instances that
 * collectDependencies creates.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 81 with no gaps and no repeats. 0 is left out because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as "not one
   * of this module's layouts". Each value must be a literal constant because the switch in
   * getDataBinder uses it as a case label, and two equal values there would not compile.
   */
  private static final int LAYOUT_ACTIVITYADDAGENCY = 1;

  private static final int LAYOUT_ACTIVITYAPPLYFORLOAN = 2;

  private static final int LAYOUT_ACTIVITYFLOORPLANDETAIL = 3;

  private static final int LAYOUT_ACTIVITYFLOORPLANFULLIMAGE = 4;

  private static final int LAYOUT_ACTIVITYFLOORPLANSEARCH = 5;

  private static final int LAYOUT_ACTIVITYGALLERYIMAGES = 6;

  private static final int LAYOUT_ACTIVITYMORTAGAGENEW = 7;

  private static final int LAYOUT_ACTIVITYMORTGAGEADCBBANK = 8;

  private static final int LAYOUT_ACTIVITYNEARBYLOCATION = 9;

  /**
   * The constants are used only by name, in the lookup puts and in the case labels. Nothing
   * depends on their numeric values except that they are distinct and positive, so renumbering
   * changes no behaviour.
   */
  private static final int LAYOUT_ACTIVITYPROPERTYDETAILSNEW = 10;

  private static final int LAYOUT_ACTIVITYSELLERPROFILE = 11;

  private static final int LAYOUT_ACTIVITYSENDEMAIL = 12;

  private static final int LAYOUT_ACTIVITYSENDREPORTADS = 13;

  private static final int LAYOUT_ACTIVITYTRENDSSTATS = 14;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 15;

  private static final int LAYOUT_ALERTEMAILDIALOG = 16;

  private static final int LAYOUT_AMENITIESGROUPLAYOUT = 17;

  /**
   * AMENITYGRIDITEM (18), AMENITYGRIDITEMMORE (19) and AMENITYGRIDITEMNEW (20) are independent
   * ids. A shared stem in the layout names does not group them in any way, and each has its own
   * case and its own tag.
   */
  private static final int LAYOUT_AMENITYGRIDITEM = 18;

  private static final int LAYOUT_AMENITYGRIDITEMMORE = 19;

  private static final int LAYOUT_AMENITYGRIDITEMNEW = 20;

  private static final int LAYOUT_AMENITYROW = 21;

  private static final int LAYOUT_APPLIEDFILTERCHIPITEM = 22;

  private static final int LAYOUT_APPLIEDFILTERCLEARALLITEM = 23;

  private static final int LAYOUT_APPLIEDFILTEREXCLUDEDLOCITEM = 24;

  private static final int LAYOUT_BOTTOMSHEETALERT = 25;

  private static final int LAYOUT_BOTTOMSHEETDIALOGSELECTIONLAYOUT = 26;

  private static final int LAYOUT_BOTTOMSHEETMOREFILTERLAYOUT = 27;

  private static final int LAYOUT_BOTTOMSHEETPRICESLIDERLAYOUT = 28;

  private static final int LAYOUT_BOTTOMSHEETPROPERTYSORT = 29;

  private static final int LAYOUT_BOTTOMSHEETPROPERTYSTATS = 30;

  private static final int LAYOUT_DIALOGRANGES = 31;

  private static final int LAYOUT_EMPTYLAYOUTFORLOADING = 32;

  private static final int LAYOUT_FLOORPLANITEM = 33;

  private static final int LAYOUT_FLOORPLANLISTHEADER = 34;

  private static final int LAYOUT_FLOORPLANLISTITEM = 35;

  private static final int LAYOUT_FLOORPLANPARENTLISTITEM = 36;

  private static final int LAYOUT_FLOORPLANSEARCHLISTITEM = 37;

  private static final int LAYOUT_FRAGMENTAGENTREVIEW = 38;

  private static final int LAYOUT_FRAGMENTFLOORPLANIMAGE = 39;

  private static final int LAYOUT_FRAGMENTFLOORPLANPARENTLIST = 40;

  private static final int LAYOUT_FRAGMENTFLOORPLANSEARCHLIST = 41;

  private static final int LAYOUT_FRAGMENTLEADBUTTONS = 42;

  private static final int LAYOUT_FRAGMENTMAPBASESEARCH = 43;

  private static final int LAYOUT_FRAGMENTMYPROPERTYACTIONSECTION = 44;

  private static final int LAYOUT_FRAGMENTPROPERTYAMENITIES = 45;

  private static final int LAYOUT_FRAGMENTREPORTADSUCCESS = 46;

  private static final int LAYOUT_FRAGMENTSENDREPORTADS = 47;

  private static final int LAYOUT_FRAGMENTSIMILARPROPERTIES = 48;

  /**
   * HEADAGENCYITEM is 49, the value INTERNAL_LAYOUT_ID_LOOKUP returns for
   * R.layout.head_agency_item. It is also the label of the case that builds
   * HeadAgencyItemBindingImpl.
   */
  private static final int LAYOUT_HEADAGENCYITEM = 49;

  private static final int LAYOUT_INFODISPLAYDIALOG = 50;

  private static final int LAYOUT_ITEMSHIMMERFATCARDVIEW = 51;

  private static final int LAYOUT_LAYOUTFILTERPROPERTYTYPETABS = 52;

  private static final int LAYOUT_LAYOUTMONTHLYPAYMENTVALUE = 53;

  private static final int LAYOUT_LAYOUTSEARCHRESULTTOOLBAR = 54;

  private static final int LAYOUT_LISTINGICONS = 55;

  private static final int LAYOUT_LYTTOTALPAYABLEAMOUNT = 56;

  private static final int LAYOUT_NEARYBYLOCATIONFOOTER = 57;

  private static final int LAYOUT_PROGRESSBARBLACKTRANSPARENT = 58;

  private static final int LAYOUT_PROPERTYDETAILSICONS = 59;

  private static final int LAYOUT_PROPERTYDETAILSSECTIONBUTTONLAYOUT = 60;

  private static final int LAYOUT_PROPERTYVERIFICATIONDIALOG = 61;

  private static final int LAYOUT_QUICKFILTERITEM = 62;

  private static final int LAYOUT_QUICKFILTERITEMDUMMY = 63;

  private static final int LAYOUT_QUICKFILTERITEMSORT = 64;

  private static final int LAYOUT_ROWBOTTOMSHEETBEDS = 65;

  private static final int LAYOUT_ROWFILTERRANGES = 66;

  private static final int LAYOUT_ROWGALLERYPHOTO = 67;

  private static final int LAYOUT_ROWGRIDAGENCY = 68;

  private static final int LAYOUT_ROWINLINEITEM = 69;

  private static final int LAYOUT_ROWINLINELOCATIONFATCARD = 70;

  private static final int LAYOUT_ROWITEMAGENCY = 71;

  private static final int LAYOUT_ROWLISTINGHORIZONTAL = 72;

  private static final int LAYOUT_ROWLISTINGREMARKETING = 73;

  private static final int LAYOUT_ROWLISTINGSHIMMER = 74;

  /**
   * ROWLISTINGS (75) and ROWLISTINGSMAPSEARCH (76) are neighbours only because their layout names
   * sort next to each other. Their cases accept different tags.
   */
  private static final int LAYOUT_ROWLISTINGS = 75;

  private static final int LAYOUT_ROWLISTINGSMAPSEARCH = 76;

  private static final int LAYOUT_ROWPLACESLISTITEM = 77;

  private static final int LAYOUT_ROWPOPULARAREAITEM = 78;

  private static final int LAYOUT_SAVESEARCHDIALOG = 79;

  private static final int LAYOUT_SMSDIALOGLISTITEM = 80;

  /**
   * The last local id equals the number of layouts handled, 81, which is also the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup. A new layout would take 82 and
   * needs four matching edits: a constant here, a put in the static block, a case in getDataBinder
   * and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_TOOLBARWITHTITLEANDBACKBUTTON = 81;

  /**
   * Maps an R.layout resource id to the local id above. SparseIntArray keeps its keys sorted and
   * finds them by binary search, so the puts below need not be in numeric order, and a lookup
   * among 81 keys takes about seven comparisons. The capacity of 81 matches the number of puts, so
   * the backing arrays need not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);

  static {
    // Runs once, when the outer class is initialized and before any method can read the table. If
    // the same resource id were put twice, the later value would replace the earlier one, because
    // SparseIntArray.put overwrites an existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.activity_add_agency, LAYOUT_ACTIVITYADDAGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.activity_apply_for_loan, LAYOUT_ACTIVITYAPPLYFORLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.activity_floor_plan_detail, LAYOUT_ACTIVITYFLOORPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.activity_floor_plan_full_image, LAYOUT_ACTIVITYFLOORPLANFULLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.activity_floor_plan_search, LAYOUT_ACTIVITYFLOORPLANSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.activity_gallery_images, LAYOUT_ACTIVITYGALLERYIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.activity_mortagage_new, LAYOUT_ACTIVITYMORTAGAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.activity_mortgage_adcb_bank, LAYOUT_ACTIVITYMORTGAGEADCBBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.activity_nearby_location, LAYOUT_ACTIVITYNEARBYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.activity_property_details_new, LAYOUT_ACTIVITYPROPERTYDETAILSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.activity_seller_profile, LAYOUT_ACTIVITYSELLERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.activity_send_email, LAYOUT_ACTIVITYSENDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.activity_send_report_ads, LAYOUT_ACTIVITYSENDREPORTADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.activity_trends_stats, LAYOUT_ACTIVITYTRENDSSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.alert_email_dialog, LAYOUT_ALERTEMAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.amenities_group_layout, LAYOUT_AMENITIESGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.amenity_grid_item, LAYOUT_AMENITYGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.amenity_grid_item_more, LAYOUT_AMENITYGRIDITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.amenity_grid_item_new, LAYOUT_AMENITYGRIDITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.amenity_row, LAYOUT_AMENITYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.applied_filter_chip_item, LAYOUT_APPLIEDFILTERCHIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.applied_filter_clear_all_item, LAYOUT_APPLIEDFILTERCLEARALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.applied_filter_excluded_loc_item, LAYOUT_APPLIEDFILTEREXCLUDEDLOCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.bottom_sheet_alert, LAYOUT_BOTTOMSHEETALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.bottom_sheet_dialog_selection_layout, LAYOUT_BOTTOMSHEETDIALOGSELECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.bottom_sheet_more_filter_layout, LAYOUT_BOTTOMSHEETMOREFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.bottom_sheet_price_slider_layout, LAYOUT_BOTTOMSHEETPRICESLIDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.bottom_sheet_property_sort, LAYOUT_BOTTOMSHEETPROPERTYSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.bottom_sheet_property_stats, LAYOUT_BOTTOMSHEETPROPERTYSTATS);
    // Example: R.layout.dialog_ranges is stored with the value 31. When getDataBinder later
    // receives that id it reads 31 and enters the LAYOUT_DIALOGRANGES case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.dialog_ranges, LAYOUT_DIALOGRANGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.empty_layout_for_loading, LAYOUT_EMPTYLAYOUTFORLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.floor_plan_item, LAYOUT_FLOORPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.floor_plan_list_header, LAYOUT_FLOORPLANLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.floor_plan_list_item, LAYOUT_FLOORPLANLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.floor_plan_parent_list_item, LAYOUT_FLOORPLANPARENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.floor_plan_search_list_item, LAYOUT_FLOORPLANSEARCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.fragment_agent_review, LAYOUT_FRAGMENTAGENTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.fragment_floor_plan_image, LAYOUT_FRAGMENTFLOORPLANIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.fragment_floor_plan_parent_list, LAYOUT_FRAGMENTFLOORPLANPARENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.fragment_floor_plan_search_list, LAYOUT_FRAGMENTFLOORPLANSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.fragment_lead_buttons, LAYOUT_FRAGMENTLEADBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.fragment_map_base_search, LAYOUT_FRAGMENTMAPBASESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.fragment_my_property_action_section, LAYOUT_FRAGMENTMYPROPERTYACTIONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.fragment_property_amenities, LAYOUT_FRAGMENTPROPERTYAMENITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.fragment_report_ad_success, LAYOUT_FRAGMENTREPORTADSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.fragment_send_report_ads, LAYOUT_FRAGMENTSENDREPORTADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.fragment_similar_properties, LAYOUT_FRAGMENTSIMILARPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.head_agency_item, LAYOUT_HEADAGENCYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.info_display_dialog, LAYOUT_INFODISPLAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.item_shimmer_fat_cardview, LAYOUT_ITEMSHIMMERFATCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.layout_filter_property_type_tabs, LAYOUT_LAYOUTFILTERPROPERTYTYPETABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.layout_monthly_payment_value, LAYOUT_LAYOUTMONTHLYPAYMENTVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.layout_search_result_toolbar, LAYOUT_LAYOUTSEARCHRESULTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.listing_icons, LAYOUT_LISTINGICONS);
    // Example: R.layout.lyt_total_payable_amount is stored with the value 56. That value leads to
    // the case that builds LytTotalPayableAmountBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.lyt_total_payable_amount, LAYOUT_LYTTOTALPAYABLEAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.nearyby_location_footer, LAYOUT_NEARYBYLOCATIONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.progressbar_black_transparent, LAYOUT_PROGRESSBARBLACKTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.property_details_icons, LAYOUT_PROPERTYDETAILSICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.property_details_section_button_layout, LAYOUT_PROPERTYDETAILSSECTIONBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.property_verification_dialog, LAYOUT_PROPERTYVERIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.quick_filter_item, LAYOUT_QUICKFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.quick_filter_item_dummy, LAYOUT_QUICKFILTERITEMDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.quick_filter_item_sort, LAYOUT_QUICKFILTERITEMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.row_bottom_sheet_beds, LAYOUT_ROWBOTTOMSHEETBEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.row_filter_ranges, LAYOUT_ROWFILTERRANGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.row_gallery_photo, LAYOUT_ROWGALLERYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.row_grid_agency, LAYOUT_ROWGRIDAGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.row_inline_item, LAYOUT_ROWINLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.row_inline_location_fat_card, LAYOUT_ROWINLINELOCATIONFATCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.row_item_agency, LAYOUT_ROWITEMAGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.row_listing_horizontal, LAYOUT_ROWLISTINGHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.row_listing_remarketing, LAYOUT_ROWLISTINGREMARKETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.row_listing_shimmer, LAYOUT_ROWLISTINGSHIMMER);
    // Example: R.layout.row_listings is stored with the value 75, which sends getDataBinder to the
    // LAYOUT_ROWLISTINGS case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.row_listings, LAYOUT_ROWLISTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.row_listings_map_search, LAYOUT_ROWLISTINGSMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.row_places_list_item, LAYOUT_ROWPLACESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.row_popular_area_item, LAYOUT_ROWPOPULARAREAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.save_search_dialog, LAYOUT_SAVESEARCHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.sms_dialog_list_item, LAYOUT_SMSDIALOGLISTITEM);
    // This is the last of the 81 puts. A layout left out of this block would get 0 from the
    // lookup, and getDataBinder would return null for it even if the switch had a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.toolbar_with_title_and_back_button, LAYOUT_TOOLBARWITHTITLEANDBACKBUTTON);
  }

  /**
   * Builds the binding for a layout with a single root view, in a fixed order: translate layoutId
   * to a local id, return null if that id is 0, require a non-null root tag, then let the case for
   * that layout compare the tag with the one exact string it accepts. An unknown layout gives null
   * rather than an exception, which lets another mapper answer for a layout that belongs
   * elsewhere. A known layout always ends in a new binding or an exception, never in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id that was not put in the static block gives 0 here. That includes 0 itself, which is
    // never a valid Android resource id, and any layout id from another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values mark this module's layouts, because the local ids start at 1.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, and the binding class below is built on that
      // same view.
      final Object tag = view.getTag();
      // A missing tag fails here, before the switch runs. So even the correct layout throws
      // RuntimeException if its root view has no tag, for example after setTag(null) has been
      // called on it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value INTERNAL_LAYOUT_ID_LOOKUP can return has a case below, and each case either
      // returns a new binding or throws. Control can therefore leave the switch only for a
      // positive id with no case, which the table never produces.
      switch(localizedLayoutId) {
        // Each case follows the same pattern: compare the tag with one literal string, and build
        // the binding class if they match. equals is called on the literal, so a tag of another
        // type, such as an Integer, simply fails to match instead of throwing ClassCastException.
        case  LAYOUT_ACTIVITYADDAGENCY: {
          // Only the _0 form of the tag is accepted. The string must match this layout's key in
          // InnerLayoutIdLookup character for character, or getLayoutId and this method would
          // disagree about the same view.
          if ("layout/activity_add_agency_0".equals(tag)) {
            return new ActivityAddAgencyBindingImpl(component, view);
          }
          // The message is built by string concatenation, which calls the tag's toString, so the
          // error shows which tag was actually found on the view.
          throw new IllegalArgumentException("The tag for activity_add_agency is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYFORLOAN: {
          if ("layout/activity_apply_for_loan_0".equals(tag)) {
            return new ActivityApplyForLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_for_loan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOORPLANDETAIL: {
          if ("layout/activity_floor_plan_detail_0".equals(tag)) {
            return new ActivityFloorPlanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_floor_plan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOORPLANFULLIMAGE: {
          if ("layout/activity_floor_plan_full_image_0".equals(tag)) {
            return new ActivityFloorPlanFullImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_floor_plan_full_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOORPLANSEARCH: {
          if ("layout/activity_floor_plan_search_0".equals(tag)) {
            return new ActivityFloorPlanSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_floor_plan_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYIMAGES: {
          if ("layout/activity_gallery_images_0".equals(tag)) {
            return new ActivityGalleryImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_images is invalid. Received: " + tag);
        }
        // Local id 7 arrives here. The accepted tag and the binding class name use
        // activity_mortagage_new and ActivityMortagageNew with the same spelling as the layout
        // resource, and all three must stay identical for the lookup to succeed.
        case  LAYOUT_ACTIVITYMORTAGAGENEW: {
          if ("layout/activity_mortagage_new_0".equals(tag)) {
            return new ActivityMortagageNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mortagage_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORTGAGEADCBBANK: {
          if ("layout/activity_mortgage_adcb_bank_0".equals(tag)) {
            return new ActivityMortgageAdcbBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mortgage_adcb_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEARBYLOCATION: {
          if ("layout/activity_nearby_location_0".equals(tag)) {
            return new ActivityNearbyLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nearby_location is invalid. Received: " + tag);
        }
        // Local id 10 arrives here only for R.layout.activity_property_details_new. A view
        // inflated from a different details layout carries a different tag and is rejected with
        // IllegalArgumentException.
        case  LAYOUT_ACTIVITYPROPERTYDETAILSNEW: {
          if ("layout/activity_property_details_new_0".equals(tag)) {
            return new ActivityPropertyDetailsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_property_details_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERPROFILE: {
          if ("layout/activity_seller_profile_0".equals(tag)) {
            return new ActivitySellerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDEMAIL: {
          if ("layout/activity_send_email_0".equals(tag)) {
            return new ActivitySendEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDREPORTADS: {
          if ("layout/activity_send_report_ads_0".equals(tag)) {
            return new ActivitySendReportAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_report_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRENDSSTATS: {
          if ("layout/activity_trends_stats_0".equals(tag)) {
            return new ActivityTrendsStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trends_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTEMAILDIALOG: {
          if ("layout/alert_email_dialog_0".equals(tag)) {
            return new AlertEmailDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_email_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_AMENITIESGROUPLAYOUT: {
          if ("layout/amenities_group_layout_0".equals(tag)) {
            return new AmenitiesGroupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amenities_group_layout is invalid. Received: " + tag);
        }
        // The tag test is exact equality, not a prefix test. So the tags of amenity_grid_item_more
        // and amenity_grid_item_new, which begin with the same letters, never match this case, and
        // the three grid item layouts stay apart.
        case  LAYOUT_AMENITYGRIDITEM: {
          if ("layout/amenity_grid_item_0".equals(tag)) {
            return new AmenityGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amenity_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AMENITYGRIDITEMMORE: {
          if ("layout/amenity_grid_item_more_0".equals(tag)) {
            return new AmenityGridItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amenity_grid_item_more is invalid. Received: " + tag);
        }
        case  LAYOUT_AMENITYGRIDITEMNEW: {
          if ("layout/amenity_grid_item_new_0".equals(tag)) {
            return new AmenityGridItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amenity_grid_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_AMENITYROW: {
          if ("layout/amenity_row_0".equals(tag)) {
            return new AmenityRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amenity_row is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLIEDFILTERCHIPITEM: {
          if ("layout/applied_filter_chip_item_0".equals(tag)) {
            return new AppliedFilterChipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for applied_filter_chip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLIEDFILTERCLEARALLITEM: {
          if ("layout/applied_filter_clear_all_item_0".equals(tag)) {
            return new AppliedFilterClearAllItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for applied_filter_clear_all_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLIEDFILTEREXCLUDEDLOCITEM: {
          if ("layout/applied_filter_excluded_loc_item_0".equals(tag)) {
            return new AppliedFilterExcludedLocItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for applied_filter_excluded_loc_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETALERT: {
          if ("layout/bottom_sheet_alert_0".equals(tag)) {
            return new BottomSheetAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_alert is invalid. Received: " + tag);
        }
        // Local id 26. A bottom sheet root view that was inflated without data binding, and so
        // carries no tag, never reaches this comparison; it fails earlier with RuntimeException.
        case  LAYOUT_BOTTOMSHEETDIALOGSELECTIONLAYOUT: {
          if ("layout/bottom_sheet_dialog_selection_layout_0".equals(tag)) {
            return new BottomSheetDialogSelectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_selection_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMOREFILTERLAYOUT: {
          if ("layout/bottom_sheet_more_filter_layout_0".equals(tag)) {
            return new BottomSheetMoreFilterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_more_filter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPRICESLIDERLAYOUT: {
          if ("layout/bottom_sheet_price_slider_layout_0".equals(tag)) {
            return new BottomSheetPriceSliderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_price_slider_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPROPERTYSORT: {
          if ("layout/bottom_sheet_property_sort_0".equals(tag)) {
            return new BottomSheetPropertySortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_property_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPROPERTYSTATS: {
          if ("layout/bottom_sheet_property_stats_0".equals(tag)) {
            return new BottomSheetPropertyStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_property_stats is invalid. Received: " + tag);
        }
        // Worked example: getDataBinder(component, view, R.layout.dialog_ranges) reads 31 from the
        // table and enters this case. With the tag layout/dialog_ranges_0 it returns a new
        // DialogRangesBindingImpl. With the tag layout/row_listings_0 on the same view it throws
        // IllegalArgumentException naming dialog_ranges and the tag it received.
        case  LAYOUT_DIALOGRANGES: {
          if ("layout/dialog_ranges_0".equals(tag)) {
            return new DialogRangesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ranges is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLAYOUTFORLOADING: {
          if ("layout/empty_layout_for_loading_0".equals(tag)) {
            return new EmptyLayoutForLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_layout_for_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOORPLANITEM: {
          if ("layout/floor_plan_item_0".equals(tag)) {
            return new FloorPlanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floor_plan_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOORPLANLISTHEADER: {
          if ("layout/floor_plan_list_header_0".equals(tag)) {
            return new FloorPlanListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floor_plan_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOORPLANLISTITEM: {
          if ("layout/floor_plan_list_item_0".equals(tag)) {
            return new FloorPlanListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floor_plan_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOORPLANPARENTLISTITEM: {
          if ("layout/floor_plan_parent_list_item_0".equals(tag)) {
            return new FloorPlanParentListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floor_plan_parent_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOORPLANSEARCHLISTITEM: {
          if ("layout/floor_plan_search_list_item_0".equals(tag)) {
            return new FloorPlanSearchListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floor_plan_search_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGENTREVIEW: {
          if ("layout/fragment_agent_review_0".equals(tag)) {
            return new FragmentAgentReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agent_review is invalid. Received: " + tag);
        }
        // Local id 39. Fragment layouts follow the same rule as activity layouts here: the root
        // view passed in must be the one carrying the fragment layout's own tag.
        case  LAYOUT_FRAGMENTFLOORPLANIMAGE: {
          if ("layout/fragment_floor_plan_image_0".equals(tag)) {
            return new FragmentFloorPlanImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_floor_plan_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLOORPLANPARENTLIST: {
          if ("layout/fragment_floor_plan_parent_list_0".equals(tag)) {
            return new FragmentFloorPlanParentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_floor_plan_parent_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLOORPLANSEARCHLIST: {
          if ("layout/fragment_floor_plan_search_list_0".equals(tag)) {
            return new FragmentFloorPlanSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_floor_plan_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEADBUTTONS: {
          if ("layout/fragment_lead_buttons_0".equals(tag)) {
            return new FragmentLeadButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lead_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPBASESEARCH: {
          if ("layout/fragment_map_base_search_0".equals(tag)) {
            return new FragmentMapBaseSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_base_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROPERTYACTIONSECTION: {
          if ("layout/fragment_my_property_action_section_0".equals(tag)) {
            return new FragmentMyPropertyActionSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_property_action_section is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROPERTYAMENITIES: {
          if ("layout/fragment_property_amenities_0".equals(tag)) {
            return new FragmentPropertyAmenitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_property_amenities is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTADSUCCESS: {
          if ("layout/fragment_report_ad_success_0".equals(tag)) {
            return new FragmentReportAdSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_ad_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDREPORTADS: {
          if ("layout/fragment_send_report_ads_0".equals(tag)) {
            return new FragmentSendReportAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_report_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMILARPROPERTIES: {
          if ("layout/fragment_similar_properties_0".equals(tag)) {
            return new FragmentSimilarPropertiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_similar_properties is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADAGENCYITEM: {
          if ("layout/head_agency_item_0".equals(tag)) {
            return new HeadAgencyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_agency_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFODISPLAYDIALOG: {
          if ("layout/info_display_dialog_0".equals(tag)) {
            return new InfoDisplayDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_display_dialog is invalid. Received: " + tag);
        }
        // Local id 51. Placeholder layouts such as this shimmer card still need their tag and
        // still produce a full binding object.
        case  LAYOUT_ITEMSHIMMERFATCARDVIEW: {
          if ("layout/item_shimmer_fat_cardview_0".equals(tag)) {
            return new ItemShimmerFatCardviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shimmer_fat_cardview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERPROPERTYTYPETABS: {
          if ("layout/layout_filter_property_type_tabs_0".equals(tag)) {
            return new LayoutFilterPropertyTypeTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filter_property_type_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMONTHLYPAYMENTVALUE: {
          if ("layout/layout_monthly_payment_value_0".equals(tag)) {
            return new LayoutMonthlyPaymentValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_monthly_payment_value is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHRESULTTOOLBAR: {
          if ("layout/layout_search_result_toolbar_0".equals(tag)) {
            return new LayoutSearchResultToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_result_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTINGICONS: {
          if ("layout/listing_icons_0".equals(tag)) {
            return new ListingIconsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listing_icons is invalid. Received: " + tag);
        }
        case  LAYOUT_LYTTOTALPAYABLEAMOUNT: {
          if ("layout/lyt_total_payable_amount_0".equals(tag)) {
            return new LytTotalPayableAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lyt_total_payable_amount is invalid. Received: " + tag);
        }
        // Local id 57. The tag literal, the layout resource name and the binding class all use the
        // spelling nearyby, and they must keep matching each other and the key in
        // InnerLayoutIdLookup.
        case  LAYOUT_NEARYBYLOCATIONFOOTER: {
          if ("layout/nearyby_location_footer_0".equals(tag)) {
            return new NearybyLocationFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nearyby_location_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBARBLACKTRANSPARENT: {
          if ("layout/progressbar_black_transparent_0".equals(tag)) {
            return new ProgressbarBlackTransparentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progressbar_black_transparent is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYDETAILSICONS: {
          if ("layout/property_details_icons_0".equals(tag)) {
            return new PropertyDetailsIconsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_details_icons is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYDETAILSSECTIONBUTTONLAYOUT: {
          if ("layout/property_details_section_button_layout_0".equals(tag)) {
            return new PropertyDetailsSectionButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_details_section_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYVERIFICATIONDIALOG: {
          if ("layout/property_verification_dialog_0".equals(tag)) {
            return new PropertyVerificationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_verification_dialog is invalid. Received: " + tag);
        }
        // Local id 62. As with the amenity grid items, quick_filter_item_dummy and
        // quick_filter_item_sort have their own cases, and their tags do not satisfy this exact
        // comparison.
        case  LAYOUT_QUICKFILTERITEM: {
          if ("layout/quick_filter_item_0".equals(tag)) {
            return new QuickFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICKFILTERITEMDUMMY: {
          if ("layout/quick_filter_item_dummy_0".equals(tag)) {
            return new QuickFilterItemDummyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_filter_item_dummy is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICKFILTERITEMSORT: {
          if ("layout/quick_filter_item_sort_0".equals(tag)) {
            return new QuickFilterItemSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_filter_item_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBOTTOMSHEETBEDS: {
          if ("layout/row_bottom_sheet_beds_0".equals(tag)) {
            return new RowBottomSheetBedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_bottom_sheet_beds is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFILTERRANGES: {
          if ("layout/row_filter_ranges_0".equals(tag)) {
            return new RowFilterRangesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_filter_ranges is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGALLERYPHOTO: {
          if ("layout/row_gallery_photo_0".equals(tag)) {
            return new RowGalleryPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_gallery_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGRIDAGENCY: {
          if ("layout/row_grid_agency_0".equals(tag)) {
            return new RowGridAgencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_grid_agency is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINLINEITEM: {
          if ("layout/row_inline_item_0".equals(tag)) {
            return new RowInlineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_inline_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINLINELOCATIONFATCARD: {
          if ("layout/row_inline_location_fat_card_0".equals(tag)) {
            return new RowInlineLocationFatCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_inline_location_fat_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMAGENCY: {
          if ("layout/row_item_agency_0".equals(tag)) {
            return new RowItemAgencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_agency is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTINGHORIZONTAL: {
          if ("layout/row_listing_horizontal_0".equals(tag)) {
            return new RowListingHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_listing_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTINGREMARKETING: {
          if ("layout/row_listing_remarketing_0".equals(tag)) {
            return new RowListingRemarketingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_listing_remarketing is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTINGSHIMMER: {
          if ("layout/row_listing_shimmer_0".equals(tag)) {
            return new RowListingShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_listing_shimmer is invalid. Received: " + tag);
        }
        // Names that share a stem, such as row_listings and row_listings_map_search, never match
        // each other's case, because the whole tag string has to be equal.
        case  LAYOUT_ROWLISTINGS: {
          if ("layout/row_listings_0".equals(tag)) {
            return new RowListingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_listings is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTINGSMAPSEARCH: {
          if ("layout/row_listings_map_search_0".equals(tag)) {
            return new RowListingsMapSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_listings_map_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPLACESLISTITEM: {
          if ("layout/row_places_list_item_0".equals(tag)) {
            return new RowPlacesListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_places_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPOPULARAREAITEM: {
          if ("layout/row_popular_area_item_0".equals(tag)) {
            return new RowPopularAreaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_popular_area_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVESEARCHDIALOG: {
          if ("layout/save_search_dialog_0".equals(tag)) {
            return new SaveSearchDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for save_search_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SMSDIALOGLISTITEM: {
          if ("layout/sms_dialog_list_item_0".equals(tag)) {
            return new SmsDialogListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sms_dialog_list_item is invalid. Received: " + tag);
        }
        // The final case, local id 81, matches the last constant and the last put in the static
        // block.
        case  LAYOUT_TOOLBARWITHTITLEANDBACKBUTTON: {
          if ("layout/toolbar_with_title_and_back_button_0".equals(tag)) {
            return new ToolbarWithTitleAndBackButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_with_title_and_back_button is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning a layout id this module does not hold. Callers
    // must handle the null.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. Only the first view's tag is
   * checked, and the switch has no cases, so every call returns null or throws. It returns null
   * for a null or empty array, for a layout id outside this module, or for one of this module's
   * layouts whose first view has a tag. It throws RuntimeException when that first view has no
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that views[0] below is never read from an empty array. A null or
    // empty array gives null even for a known layout.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view method; 0 means the layout belongs elsewhere.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so every known layout with a tagged first view falls through to the
      // final return.
      switch(localizedLayoutId) {
      }
    }
    // Every call that does not throw ends here.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: it takes a root tag string and returns the R.layout
   * id that getDataBinder expects. It returns 0 both for null and for any string not in
   * InnerLayoutIdLookup. Passing that 0 to getDataBinder gives null rather than an exception,
   * because the lookup there also returns 0 for it.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here for null also avoids initializing InnerLayoutIdLookup, since sKeys is first
    // touched on the next line.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so the 81 tag
    // entries are built on the first non-null call and not before. Example: layout/row_listings_0
    // gives R.layout.row_listings, while layout/row_listings_1 is absent and gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because converting a null Integer to int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 174 each have a
   * name, and any other id, negative or 175 and above, gives null because SparseArray.get returns
   * null for a missing key. Example: 0 gives _all, 98 gives name and 174 gives wantedFor.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the table lives in a nested class, so the 175 names are built on the
    // first call here rather than when the outer class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // A null result for an unknown id is returned unchanged, so callers must allow for it.
    return tmpVal;
  }

  /**
   * Lists the mappers to consult together with this one. Each call builds a new ArrayList, so a
   * caller may change the list without affecting any static state. The initial capacity of 5
   * matches the five entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Added first: the mapper from the base adapters package of the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Added second: the mapper from app.common.core. Layouts that mapper handles are not in
    // INTERNAL_LAYOUT_ID_LOOKUP, so this class returns null for them.
    result.add(new ModuleBinderMapper());
    // The locations, networking and recommenderovation modules have no mapper in this tree: this
    // mapper stands for each of them, and addMapper keeps one instance per class.
    result.add(new com.talrinia.browselisting.DataBinderMapperImpl());
    result.add(new com.talrinia.browselisting.DataBinderMapperImpl());
    result.add(new com.talrinia.browselisting.DataBinderMapperImpl());
    // The returned list is never null and always holds exactly five elements.
    return result;
  }

  /**
   * Holds binding variable names keyed by their numeric ids. As a nested static class it is
   * initialized only when sKeys is first read, and that happens only inside convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 175 matches the ids 0 through 174 put below, one key per id with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(175);

    static {
      // Names rise with their ids in character-code order. _all comes first because the underscore
      // sorts before every lowercase letter, and an uppercase letter sorts before a lowercase one,
      // which is why downPaymentPercentage (29) precedes downpayment (31).
      sKeys.put(0, "_all");
      sKeys.put(1, "amenities");
      sKeys.put(2, "amenity");
      sKeys.put(3, "apiStatus");
      sKeys.put(4, "applyForLoanModel");
      sKeys.put(5, "area");
      sKeys.put(6, "areaMax");
      sKeys.put(7, "areaMin");
      sKeys.put(8, "areaUnit");
      sKeys.put(9, "areaUnitTitle");
      sKeys.put(10, "areaUtils");
      sKeys.put(11, "baths");
      sKeys.put(12, "bgcolor");
      sKeys.put(13, "cell");
      sKeys.put(14, "checked");
      sKeys.put(15, "communicationModel");
      sKeys.put(16, "confirmPassword");
      sKeys.put(17, "confirmPasswordErrorString");
      sKeys.put(18, "context");
      sKeys.put(19, "convertedArea");
      sKeys.put(20, "currencyUnit");
      sKeys.put(21, "currencyUnitTitle");
      sKeys.put(22, "currencyUtils");
      sKeys.put(23, "currentPosition");
      sKeys.put(24, "deposit");
      sKeys.put(25, "desc");
      // desc (25) precedes description (26) because a string that is a prefix of another sorts
      // first. The same holds for area (5) before areaMax (6) and price (126) before priceMax
      // (127).
      sKeys.put(26, "description");
      sKeys.put(27, "detailAvailable");
      sKeys.put(28, "disableEditing");
      sKeys.put(29, "downPaymentPercentage");
      sKeys.put(30, "downPaymentSeekbarValue");
      sKeys.put(31, "downpayment");
      sKeys.put(32, "drawableInt");
      sKeys.put(33, "elevation");
      sKeys.put(34, "email");
      sKeys.put(35, "emailErrorString");
      sKeys.put(36, "errorEmail");
      sKeys.put(37, "errorResponse");
      sKeys.put(38, "errorString");
      sKeys.put(39, "errorViewVisibility");
      sKeys.put(40, "favourite");
      sKeys.put(41, "featureValue");
      sKeys.put(42, "featuresCount");
      sKeys.put(43, "featuresList");
      sKeys.put(44, "firstName");
      sKeys.put(45, "firstNameErrorString");
      sKeys.put(46, "floorPlan");
      sKeys.put(47, "floorPlans");
      sKeys.put(48, "focused");
      sKeys.put(49, "icon");
      sKeys.put(50, "imagesCount");
      sKeys.put(51, "inDraft");
      sKeys.put(52, "interestRate");
      sKeys.put(53, "interestRateMaxValue");
      sKeys.put(54, "interestRateSeekBarValue");
      sKeys.put(55, "interestRateStr");
      sKeys.put(56, "isAllowed");
      // isChecked (57) and checked (14) are separate keys with separate ids. A reverse lookup by
      // name would have to tell them apart by the exact string.
      sKeys.put(57, "isChecked");
      sKeys.put(58, "isError");
      sKeys.put(59, "isFatCardEnabled");
      sKeys.put(60, "isFavourite");
      sKeys.put(61, "isPressed");
      sKeys.put(62, "isPrimaryLocaleEnabled");
      sKeys.put(63, "isRTL");
      sKeys.put(64, "isSearchSaved");
      sKeys.put(65, "isShowCloseButton");
      sKeys.put(66, "isShowNegativeButton");
      sKeys.put(67, "isSimilarPropertiesAvailable");
      sKeys.put(68, "isVerified");
      sKeys.put(69, "isWhatsAppEnabled");
      sKeys.put(70, "issueErrorString");
      sKeys.put(71, "itemModel");
      sKeys.put(72, "keyValueModel");
      sKeys.put(73, "language");
      sKeys.put(74, "languageEnum");
      sKeys.put(75, "latitude");
      sKeys.put(76, "leadButtonListener");
      sKeys.put(77, "loanPeroid");
      sKeys.put(78, "loanPeroidSeekBarValue");
      sKeys.put(79, "location");
      sKeys.put(80, "locationInfo");
      sKeys.put(81, "locationList");
      sKeys.put(82, "locationTextLang1");
      sKeys.put(83, "locationTextLang2");
      sKeys.put(84, "longitude");
      sKeys.put(85, "mapBaseSearchFragment");
      sKeys.put(86, "maxHint");
      sKeys.put(87, "maxValue");
      sKeys.put(88, "message");
      sKeys.put(89, "messageErrorString");
      sKeys.put(90, "messageTxt");
      sKeys.put(91, "minHint");
      sKeys.put(92, "minValue");
      sKeys.put(93, "mobile");
      sKeys.put(94, "mobileErrorString");
      sKeys.put(95, "model");
      sKeys.put(96, "monthlyInstallment");
      sKeys.put(97, "mortgageModel");
      sKeys.put(98, "name");
      sKeys.put(99, "nameErrorString");
      sKeys.put(100, "nearbyImage");
      sKeys.put(101, "nearbyInfo");
      sKeys.put(102, "neighbourhoodList");
      sKeys.put(103, "numResult");
      sKeys.put(104, "parentId");
      sKeys.put(105, "password");
      sKeys.put(106, "passwordErrorString");
      sKeys.put(107, "payableOverYears");
      sKeys.put(108, "paymentBreakDownInterest");
      sKeys.put(109, "paymentBreakDownMax");
      sKeys.put(110, "paymentBreakDownPrinciple");
      sKeys.put(111, "paymentBreakDownValue");
      sKeys.put(112, "paymentOverYears");
      sKeys.put(113, "percentageValue");
      sKeys.put(114, "percentageYear");
      sKeys.put(115, "performance");
      sKeys.put(116, "permitNumber");
      sKeys.put(117, "phone");
      sKeys.put(118, "phoneErrorString");
      sKeys.put(119, "phoneNumber");
      sKeys.put(120, "phoneNumberErrorString");
      sKeys.put(121, "placeType");
      sKeys.put(122, "planLocation");
      sKeys.put(123, "popularAreaRangeItem");
      sKeys.put(124, "positiveButtonTitle");
      sKeys.put(125, "preferenceHandler");
      sKeys.put(126, "price");
      sKeys.put(127, "priceMax");
      sKeys.put(128, "priceMin");
      sKeys.put(129, "priceSeekBarValue");
      sKeys.put(130, "priceUnit");
      sKeys.put(131, "product");
      sKeys.put(132, "propertyInfo");
      sKeys.put(133, "propertyStats");
      sKeys.put(134, "propertyTypeInfo");
      sKeys.put(135, "propertyVisibility");
      sKeys.put(136, "purpose");
      sKeys.put(137, "purposeId");
      sKeys.put(138, "quickFilter");
      sKeys.put(139, "quickFilterModel");
      sKeys.put(140, "rangesDialog");
      sKeys.put(141, "rank");
      sKeys.put(142, "retryListener");
      sKeys.put(143, "role");
      sKeys.put(144, "roleErrorString");
      sKeys.put(145, "searchName");
      sKeys.put(146, "selectedCity");
      sKeys.put(147, "selectedLanguage");
      sKeys.put(148, "selectedPosition");
      sKeys.put(149, "sendReportAdsFragment");
      sKeys.put(150, "shouldShowSearchByIdOnCurrentFragment");
      sKeys.put(151, "show3dLive");
      sKeys.put(152, "showGroupError");
      sKeys.put(153, "showLoading");
      sKeys.put(154, "showNewTag");
      sKeys.put(155, "spinAdapterReport");
      sKeys.put(156, "surName");
      sKeys.put(157, "surNameErrorString");
      sKeys.put(158, "tabText");
      sKeys.put(159, "test");
      sKeys.put(160, "text");
      sKeys.put(161, "title");
      sKeys.put(162, "toAllowOpenFilter");
      sKeys.put(163, "toShowHamburgerMenu");
      sKeys.put(164, "toolbarTitle");
      sKeys.put(165, "trucheckEnabled");
      sKeys.put(166, "typeId");
      sKeys.put(167, "typeParentId");
      sKeys.put(168, "userProfile");
      // value (169) and valueData (170) are adjacent ids for two distinct names, in the same
      // prefix-first order as elsewhere in the table.
      sKeys.put(169, "value");
      sKeys.put(170, "valueData");
      sKeys.put(171, "videoUrl");
      sKeys.put(172, "visibility");
      sKeys.put(173, "vm");
      // wantedFor is the highest id, 174. Any id above it, or any negative id, is absent, and
      // convertBrIdToString returns null for it.
      sKeys.put(174, "wantedFor");
    }
  }

  /**
   * Maps each accepted root tag back to its R.layout id and covers the same 81 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP. Like InnerBrLookup it is built lazily, on the first read of sKeys
   * in getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap asked for 81 rounds its table up to 128 slots. At the default load factor of 0.75
     * that holds 96 entries before resizing, so the 81 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

    static {
      // Every key here is the same literal that the matching case in getDataBinder compares
      // against. Changing a tag on only one side would make getLayoutId return an id whose case
      // then rejects the view.
      sKeys.put("layout/activity_add_agency_0", com.talrinia.browselisting.R.layout.activity_add_agency);
      sKeys.put("layout/activity_apply_for_loan_0", com.talrinia.browselisting.R.layout.activity_apply_for_loan);
      sKeys.put("layout/activity_floor_plan_detail_0", com.talrinia.browselisting.R.layout.activity_floor_plan_detail);
      sKeys.put("layout/activity_floor_plan_full_image_0", com.talrinia.browselisting.R.layout.activity_floor_plan_full_image);
      sKeys.put("layout/activity_floor_plan_search_0", com.talrinia.browselisting.R.layout.activity_floor_plan_search);
      sKeys.put("layout/activity_gallery_images_0", com.talrinia.browselisting.R.layout.activity_gallery_images);
      sKeys.put("layout/activity_mortagage_new_0", com.talrinia.browselisting.R.layout.activity_mortagage_new);
      sKeys.put("layout/activity_mortgage_adcb_bank_0", com.talrinia.browselisting.R.layout.activity_mortgage_adcb_bank);
      sKeys.put("layout/activity_nearby_location_0", com.talrinia.browselisting.R.layout.activity_nearby_location);
      sKeys.put("layout/activity_property_details_new_0", com.talrinia.browselisting.R.layout.activity_property_details_new);
      sKeys.put("layout/activity_seller_profile_0", com.talrinia.browselisting.R.layout.activity_seller_profile);
      sKeys.put("layout/activity_send_email_0", com.talrinia.browselisting.R.layout.activity_send_email);
      sKeys.put("layout/activity_send_report_ads_0", com.talrinia.browselisting.R.layout.activity_send_report_ads);
      sKeys.put("layout/activity_trends_stats_0", com.talrinia.browselisting.R.layout.activity_trends_stats);
      sKeys.put("layout/activity_web_view_0", com.talrinia.browselisting.R.layout.activity_web_view);
      sKeys.put("layout/alert_email_dialog_0", com.talrinia.browselisting.R.layout.alert_email_dialog);
      sKeys.put("layout/amenities_group_layout_0", com.talrinia.browselisting.R.layout.amenities_group_layout);
      sKeys.put("layout/amenity_grid_item_0", com.talrinia.browselisting.R.layout.amenity_grid_item);
      sKeys.put("layout/amenity_grid_item_more_0", com.talrinia.browselisting.R.layout.amenity_grid_item_more);
      sKeys.put("layout/amenity_grid_item_new_0", com.talrinia.browselisting.R.layout.amenity_grid_item_new);
      sKeys.put("layout/amenity_row_0", com.talrinia.browselisting.R.layout.amenity_row);
      sKeys.put("layout/applied_filter_chip_item_0", com.talrinia.browselisting.R.layout.applied_filter_chip_item);
      sKeys.put("layout/applied_filter_clear_all_item_0", com.talrinia.browselisting.R.layout.applied_filter_clear_all_item);
      sKeys.put("layout/applied_filter_excluded_loc_item_0", com.talrinia.browselisting.R.layout.applied_filter_excluded_loc_item);
      sKeys.put("layout/bottom_sheet_alert_0", com.talrinia.browselisting.R.layout.bottom_sheet_alert);
      sKeys.put("layout/bottom_sheet_dialog_selection_layout_0", com.talrinia.browselisting.R.layout.bottom_sheet_dialog_selection_layout);
      sKeys.put("layout/bottom_sheet_more_filter_layout_0", com.talrinia.browselisting.R.layout.bottom_sheet_more_filter_layout);
      sKeys.put("layout/bottom_sheet_price_slider_layout_0", com.talrinia.browselisting.R.layout.bottom_sheet_price_slider_layout);
      sKeys.put("layout/bottom_sheet_property_sort_0", com.talrinia.browselisting.R.layout.bottom_sheet_property_sort);
      sKeys.put("layout/bottom_sheet_property_stats_0", com.talrinia.browselisting.R.layout.bottom_sheet_property_stats);
      // Example round trip: layout/dialog_ranges_0 gives R.layout.dialog_ranges here, the lookup
      // table turns that into 31, and case 31 accepts exactly this tag.
      sKeys.put("layout/dialog_ranges_0", com.talrinia.browselisting.R.layout.dialog_ranges);
      sKeys.put("layout/empty_layout_for_loading_0", com.talrinia.browselisting.R.layout.empty_layout_for_loading);
      sKeys.put("layout/floor_plan_item_0", com.talrinia.browselisting.R.layout.floor_plan_item);
      sKeys.put("layout/floor_plan_list_header_0", com.talrinia.browselisting.R.layout.floor_plan_list_header);
      sKeys.put("layout/floor_plan_list_item_0", com.talrinia.browselisting.R.layout.floor_plan_list_item);
      sKeys.put("layout/floor_plan_parent_list_item_0", com.talrinia.browselisting.R.layout.floor_plan_parent_list_item);
      sKeys.put("layout/floor_plan_search_list_item_0", com.talrinia.browselisting.R.layout.floor_plan_search_list_item);
      sKeys.put("layout/fragment_agent_review_0", com.talrinia.browselisting.R.layout.fragment_agent_review);
      sKeys.put("layout/fragment_floor_plan_image_0", com.talrinia.browselisting.R.layout.fragment_floor_plan_image);
      sKeys.put("layout/fragment_floor_plan_parent_list_0", com.talrinia.browselisting.R.layout.fragment_floor_plan_parent_list);
      sKeys.put("layout/fragment_floor_plan_search_list_0", com.talrinia.browselisting.R.layout.fragment_floor_plan_search_list);
      sKeys.put("layout/fragment_lead_buttons_0", com.talrinia.browselisting.R.layout.fragment_lead_buttons);
      sKeys.put("layout/fragment_map_base_search_0", com.talrinia.browselisting.R.layout.fragment_map_base_search);
      sKeys.put("layout/fragment_my_property_action_section_0", com.talrinia.browselisting.R.layout.fragment_my_property_action_section);
      sKeys.put("layout/fragment_property_amenities_0", com.talrinia.browselisting.R.layout.fragment_property_amenities);
      sKeys.put("layout/fragment_report_ad_success_0", com.talrinia.browselisting.R.layout.fragment_report_ad_success);
      sKeys.put("layout/fragment_send_report_ads_0", com.talrinia.browselisting.R.layout.fragment_send_report_ads);
      sKeys.put("layout/fragment_similar_properties_0", com.talrinia.browselisting.R.layout.fragment_similar_properties);
      sKeys.put("layout/head_agency_item_0", com.talrinia.browselisting.R.layout.head_agency_item);
      sKeys.put("layout/info_display_dialog_0", com.talrinia.browselisting.R.layout.info_display_dialog);
      sKeys.put("layout/item_shimmer_fat_cardview_0", com.talrinia.browselisting.R.layout.item_shimmer_fat_cardview);
      sKeys.put("layout/layout_filter_property_type_tabs_0", com.talrinia.browselisting.R.layout.layout_filter_property_type_tabs);
      sKeys.put("layout/layout_monthly_payment_value_0", com.talrinia.browselisting.R.layout.layout_monthly_payment_value);
      sKeys.put("layout/layout_search_result_toolbar_0", com.talrinia.browselisting.R.layout.layout_search_result_toolbar);
      sKeys.put("layout/listing_icons_0", com.talrinia.browselisting.R.layout.listing_icons);
      sKeys.put("layout/lyt_total_payable_amount_0", com.talrinia.browselisting.R.layout.lyt_total_payable_amount);
      sKeys.put("layout/nearyby_location_footer_0", com.talrinia.browselisting.R.layout.nearyby_location_footer);
      sKeys.put("layout/progressbar_black_transparent_0", com.talrinia.browselisting.R.layout.progressbar_black_transparent);
      sKeys.put("layout/property_details_icons_0", com.talrinia.browselisting.R.layout.property_details_icons);
      sKeys.put("layout/property_details_section_button_layout_0", com.talrinia.browselisting.R.layout.property_details_section_button_layout);
      sKeys.put("layout/property_verification_dialog_0", com.talrinia.browselisting.R.layout.property_verification_dialog);
      sKeys.put("layout/quick_filter_item_0", com.talrinia.browselisting.R.layout.quick_filter_item);
      sKeys.put("layout/quick_filter_item_dummy_0", com.talrinia.browselisting.R.layout.quick_filter_item_dummy);
      sKeys.put("layout/quick_filter_item_sort_0", com.talrinia.browselisting.R.layout.quick_filter_item_sort);
      sKeys.put("layout/row_bottom_sheet_beds_0", com.talrinia.browselisting.R.layout.row_bottom_sheet_beds);
      sKeys.put("layout/row_filter_ranges_0", com.talrinia.browselisting.R.layout.row_filter_ranges);
      sKeys.put("layout/row_gallery_photo_0", com.talrinia.browselisting.R.layout.row_gallery_photo);
      sKeys.put("layout/row_grid_agency_0", com.talrinia.browselisting.R.layout.row_grid_agency);
      sKeys.put("layout/row_inline_item_0", com.talrinia.browselisting.R.layout.row_inline_item);
      sKeys.put("layout/row_inline_location_fat_card_0", com.talrinia.browselisting.R.layout.row_inline_location_fat_card);
      sKeys.put("layout/row_item_agency_0", com.talrinia.browselisting.R.layout.row_item_agency);
      sKeys.put("layout/row_listing_horizontal_0", com.talrinia.browselisting.R.layout.row_listing_horizontal);
      sKeys.put("layout/row_listing_remarketing_0", com.talrinia.browselisting.R.layout.row_listing_remarketing);
      sKeys.put("layout/row_listing_shimmer_0", com.talrinia.browselisting.R.layout.row_listing_shimmer);
      // Example round trip: layout/row_listings_0 gives R.layout.row_listings, which maps to local
      // id 75, and the LAYOUT_ROWLISTINGS case accepts this same tag and builds
      // RowListingsBindingImpl.
      sKeys.put("layout/row_listings_0", com.talrinia.browselisting.R.layout.row_listings);
      sKeys.put("layout/row_listings_map_search_0", com.talrinia.browselisting.R.layout.row_listings_map_search);
      sKeys.put("layout/row_places_list_item_0", com.talrinia.browselisting.R.layout.row_places_list_item);
      sKeys.put("layout/row_popular_area_item_0", com.talrinia.browselisting.R.layout.row_popular_area_item);
      sKeys.put("layout/save_search_dialog_0", com.talrinia.browselisting.R.layout.save_search_dialog);
      sKeys.put("layout/sms_dialog_list_item_0", com.talrinia.browselisting.R.layout.sms_dialog_list_item);
      // This is the last of the 81 tag entries. A layout missing from this block would make
      // getLayoutId return 0 for its tag, even though getDataBinder could still bind it when given
      // the resource id directly.
      sKeys.put("layout/toolbar_with_title_and_back_button_0", com.talrinia.browselisting.R.layout.toolbar_with_title_and_back_button);
    }
  }
}
