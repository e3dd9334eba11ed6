/*
 * Turns a view tag such as "layout/quota_0" into a layout resource id through getLayoutId and
 * LayoutIdKeys, and turns a resource id into a binding object through getDataBinder. getDataBinder
 * maps the resource id to an internal id from 1 to 135 through INTERNAL_LAYOUT_ID_LOOKUP, then
 * picks one of three switch methods by (internalId - 1) / 50. Each case compares the view's tag
 * with one exact string and constructs that layout's binding class, or throws
 * IllegalArgumentException. The two tables, the LAYOUT_ constants and the switch cases must stay
 * in step, or lookups fall back to 0 or null. collectDependencies lists further mappers, and
 * convertBrIdToString reads names from BrIdNames.
 */
package com.ixrotor.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.databinding.AddPropertyCardViewBinding;
import com.ixrotor.main.databinding.ContactUsFormLayoutBinding;
import com.ixrotor.main.databinding.FragmentContactUsBinding;
import com.ixrotor.main.databinding.FragmentNewsWebviewBinding;
import com.ixrotor.main.databinding.ItemGridviewBinding;
import com.ixrotor.main.databinding.LayoutItemStaticPageCheckListBinding;
import com.ixrotor.main.databinding.RowBannerAdsSectionBinding;
import com.ixrotor.main.databinding.RowInterviewsSectionBinding;
import com.ixrotor.main.databinding.RowShimmerHighlightProjectBinding;
import com.ixrotor.main.databinding.ToolbarLayoutBinding;
import com.ixrotor.main.databinding.AddPropertyFeatureGroupBinding;
import com.ixrotor.main.databinding.ContentHomeBinding;
import com.ixrotor.main.databinding.ContactUsFragmentBindingImpl;
import com.ixrotor.main.databinding.WebViewActivityBindingImpl;
import com.ixrotor.main.databinding.ViewAllBindingImpl;
import com.ixrotor.main.databinding.TitleSectionBindingImpl;
import com.ixrotor.main.databinding.FrequencyItemBindingImpl;
import com.ixrotor.main.databinding.RowItemRangeBinding;
import com.ixrotor.main.databinding.RowShimmerLatestNewsBinding;
import com.ixrotor.main.databinding.ToolbarWithBackButtonBinding;
import com.ixrotor.main.databinding.AddPropertyFeatureSelectChildBinding;
import com.ixrotor.main.databinding.CpmlFormFieldPhoneBinding;
import com.ixrotor.main.databinding.FragmentEmailAlertsBinding;
import com.ixrotor.main.databinding.ProfileBindingImpl;
import com.ixrotor.main.databinding.LayoutAdBannerBinding;
import com.ixrotor.main.databinding.LayoutPropertyCategoryItemBinding;
import com.ixrotor.main.databinding.RowBrowseShortcutTileBinding;
import com.ixrotor.main.databinding.RowLatestNewsBinding;
import com.ixrotor.main.databinding.RowShimmerYoutubeVideoBinding;
import com.ixrotor.main.databinding.ToolbarWithCrossButtonBinding;
import com.ixrotor.main.databinding.AddPropertyFeatureTextChildBinding;
import com.ixrotor.main.databinding.CpmlFormFieldSelectBinding;
import com.ixrotor.main.databinding.FragmentFavouriteSavedSearchesBinding;
import com.ixrotor.main.databinding.FragmentProjectListingWebviewBinding;
import com.ixrotor.main.databinding.LayoutCheckAlertSimilarPropertiesBinding;
import com.ixrotor.main.databinding.LayoutSearchPropertyByIdBinding;
import com.ixrotor.main.databinding.RowBrowseShortcutsSectionBinding;
import com.ixrotor.main.databinding.RowListingsBinding;
import com.ixrotor.main.databinding.RowSimilarPropertiesBinding;
import com.ixrotor.main.databinding.ToolbarWithTitleAndBackButtonLowerCaseBinding;
import com.ixrotor.main.databinding.ActivityGetStartedBinding;
import com.ixrotor.main.databinding.PropertyFeaturesBindingImpl;
import com.ixrotor.main.databinding.FormFieldBindingImpl;
import com.ixrotor.main.databinding.GetStartedBindingImpl;
import com.ixrotor.main.databinding.AmenitiesBindingImpl;
import com.ixrotor.main.databinding.DrawerItemBindingImpl;
import com.ixrotor.main.databinding.TrendBindingImpl;
import com.ixrotor.main.databinding.LabelBindingImpl;
import com.ixrotor.main.databinding.RowManageAlertBinding;
import com.ixrotor.main.databinding.RowViewAllLatestNewsBinding;
import com.ixrotor.main.databinding.ToolbarWithTitleBackAndShareButtonBinding;
import com.ixrotor.main.databinding.ActivityHomeBinding;
import com.ixrotor.main.databinding.AlertButtonDesignBinding;
import com.ixrotor.main.databinding.CpmlFormFieldTextBinding;
import com.ixrotor.main.databinding.FragmentGuidesWebviewBinding;
import com.ixrotor.main.databinding.FragmentPropertyTypeBinding;
import com.ixrotor.main.databinding.LayoutDrawerCustomItemBinding;
import com.ixrotor.main.databinding.ListingIconsBinding;
import com.ixrotor.main.databinding.RowDraftsBinding;
import com.ixrotor.main.databinding.RowMyPropertiesBinding;
import com.ixrotor.main.databinding.RowYoutubeVideoBinding;
import com.ixrotor.main.databinding.ActivityOpenFloorBinding;
import com.ixrotor.main.databinding.AmenitiesGroupLayoutBinding;
import com.ixrotor.main.databinding.DialogFeedbackInitiateBinding;
import com.ixrotor.main.databinding.FragmentHomeBinding;
import com.ixrotor.main.databinding.FragmentQuotaBinding;
import com.ixrotor.main.databinding.LayoutDrawerItemBinding;
import com.ixrotor.main.databinding.ManageAlertListItemBinding;
import com.ixrotor.main.databinding.RowFilterFrequencyBinding;
import com.ixrotor.main.databinding.RowNewsSectionBinding;
import com.ixrotor.main.databinding.RowZonefactorItemBinding;
import com.ixrotor.main.databinding.PropertyDetailsBinding;
import com.ixrotor.main.databinding.ActivitySendEmailBinding;
import com.ixrotor.main.databinding.AppBarBlogBinding;
import com.ixrotor.main.databinding.DrawerHomeBinding;
import com.ixrotor.main.databinding.FragmentHomeRevision2Binding;
import com.ixrotor.main.databinding.FragmentRecentlyViewedPropertiesBinding;
import com.ixrotor.main.databinding.LayoutDrawerSectionBinding;
import com.ixrotor.main.databinding.NavHeaderHomeBinding;
import com.ixrotor.main.databinding.RowGridAgencyBinding;
import com.ixrotor.main.databinding.RowProjectsSectionBinding;
import com.ixrotor.main.databinding.ShimmerLayoutUserPackageBindingImpl;
import com.ixrotor.main.databinding.ActivitySendPhoneBinding;
import com.ixrotor.main.databinding.AppBarHomeBinding;
import com.ixrotor.main.databinding.DrawerViewRevision2Binding;
import com.ixrotor.main.databinding.FragmentLeadButtonsBinding;
import com.ixrotor.main.databinding.FragmentSendReportAdsBinding;
import com.ixrotor.main.databinding.LayoutDrawerSubItemBinding;
import com.ixrotor.main.databinding.PriceCheckDialogBinding;
import com.ixrotor.main.databinding.RowGridCitySelectionBinding;
import com.ixrotor.main.databinding.RowPropertiesListingSectionBinding;
import com.ixrotor.main.databinding.SimpleSpinnerDropdownBinding;
import com.ixrotor.main.databinding.ActivitySplashBinding;
import com.ixrotor.main.databinding.AskAboutPropertyLayoutBinding;
import com.ixrotor.main.databinding.FilterPropertyTypesBinding;
import com.ixrotor.main.databinding.FragmentManageAlertsBinding;
import com.ixrotor.main.databinding.FragmentWebviewBinding;
import com.ixrotor.main.databinding.LayoutErrorBindingImpl;
import com.ixrotor.main.databinding.PropertyDetailsIconsBindingImpl;
import com.ixrotor.main.databinding.RowGridFeaturesBinding;
import com.ixrotor.main.databinding.RowRecentSearchesBinding;
import com.ixrotor.main.databinding.SimpleSpinnerDropdownItemBinding;
import com.ixrotor.main.databinding.ActivityStaticInformationPageBinding;
import com.ixrotor.main.databinding.BottomSheetCpmlFormSubmittedBinding;
import com.ixrotor.main.databinding.FragmentAboutBinding;
import com.ixrotor.main.databinding.FragmentMoreBinding;
import com.ixrotor.main.databinding.FragmentYoutubePlayerBinding;
import com.ixrotor.main.databinding.LayoutErrorFavouriteSavedSearchesBinding;
import com.ixrotor.main.databinding.PropertyDetailsSectionButtonLayoutBinding;
import com.ixrotor.main.databinding.RowGridSelectionHintBinding;
import com.ixrotor.main.databinding.RowRecentSearchesSectionBinding;
import com.ixrotor.main.databinding.SimpleSpinnerItemAddPropertyBinding;
import com.ixrotor.main.databinding.ActivityWebviewFragmentBinding;
import com.ixrotor.main.databinding.ContactUsAddressBinding;
import com.ixrotor.main.databinding.FragmentBlogWebviewBinding;
import com.ixrotor.main.databinding.FragmentMyPropertiesBinding;
import com.ixrotor.main.databinding.FragmentYoutubeWebviewBinding;
import com.ixrotor.main.databinding.LayoutHeaderOnBoardingBinding;
import com.ixrotor.main.databinding.QuotaCardBindingImpl;
import com.ixrotor.main.databinding.RowHighlightProjectBinding;
import com.ixrotor.main.databinding.StepIndicatorBindingImpl;
import com.ixrotor.main.databinding.TabTitleBindingImpl;
import com.ixrotor.main.databinding.FrameLayoutBindingImpl;
import com.ixrotor.main.databinding.ContactBarBindingImpl;
import com.ixrotor.main.databinding.BrowsePropertiesTabsBindingImpl;
import com.ixrotor.main.databinding.FragmentNewProjectsBinding;
import com.ixrotor.main.databinding.HorizontalLoadMoreProgressBindingImpl;
import com.ixrotor.main.databinding.LayoutHomeTabsBindingImpl;
import com.ixrotor.main.databinding.QuotaBreakdownDialogBindingImpl;
import com.ixrotor.main.databinding.RowHighlightsViewAllBindingImpl;
import com.ixrotor.main.databinding.RowShimmerBrowsePropertiesBindingImpl;
import com.ixrotor.main.databinding.TabItemMyPropertiesBindingImpl;
import com.ixrotor.main.databinding.ActivityAddLocationBinding;
import com.ixrotor.main.databinding.ActivityContainerBinding;
import com.ixrotor.main.databinding.ActivityCpmlRetargetingBinding;
import com.lamudi.gamoraph.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the DataBinderMapper lookups for the layouts listed below. Every table and switch here
 * is static, so instances hold no state of their own and any number of them behave alike. For a
 * layout id this class does not list, getDataBinder returns null and getLayoutId returns 0, and
 * neither throws.
 */
public class AppDataBinderMapper extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 135 with no gaps and follow the alphabetical order of the layout
   * file names. 0 is never assigned, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as a layout this class does not bind.
   */
  private static final int LAYOUT_ACTIVITYADDLOCATION = 1;

  private static final int LAYOUT_ACTIVITYCONTAINER = 2;

  private static final int LAYOUT_ACTIVITYCPMLRETARGETING = 3;

  private static final int LAYOUT_ACTIVITYGETSTARTED = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYOPENFLOOR = 6;

  /**
   * The layout activity_property_details_new is bound by PropertyDetailsBinding, so the constant
   * follows the layout name and not the class name. The class choice lives only in the switch case
   * for this id.
   */
  private static final int LAYOUT_ACTIVITYPROPERTYDETAILSNEW = 7;

  private static final int LAYOUT_ACTIVITYSENDEMAIL = 8;

  private static final int LAYOUT_ACTIVITYSENDPHONE = 9;

  private static final int LAYOUT_ACTIVITYSPLASH = 10;

  private static final int LAYOUT_ACTIVITYSTATICINFORMATIONPAGE = 11;

  private static final int LAYOUT_ACTIVITYWEBVIEWFRAGMENT = 12;

  /**
   * Its switch case builds FrameLayoutBindingImpl, a class whose name does not follow the layout
   * name. Only the tag literal in that case ties the two together, so a search by layout name
   * finds the constant but not the class.
   */
  private static final int LAYOUT_ACTIVITYYOUTUBEPLAYER = 13;

  private static final int LAYOUT_ADDPROPERTYCARDVIEW = 14;

  private static final int LAYOUT_ADDPROPERTYFEATUREGROUP = 15;

  private static final int LAYOUT_ADDPROPERTYFEATURESELECTCHILD = 16;

  private static final int LAYOUT_ADDPROPERTYFEATURETEXTCHILD = 17;

  private static final int LAYOUT_ADDPROPERTYFEATURESACTIVITY = 18;

  private static final int LAYOUT_ALERTBUTTONDESIGN = 19;

  private static final int LAYOUT_AMENITIESGROUPLAYOUT = 20;

  private static final int LAYOUT_APPBARBLOG = 21;

  private static final int LAYOUT_APPBARHOME = 22;

  private static final int LAYOUT_ASKABOUTPROPERTYLAYOUT = 23;

  private static final int LAYOUT_BOTTOMSHEETCPMLFORMSUBMITTED = 24;

  private static final int LAYOUT_CONTACTUSADDRESS = 25;

  private static final int LAYOUT_CONTACTUSCALLCARD = 26;

  private static final int LAYOUT_CONTACTUSFORMLAYOUT = 27;

  private static final int LAYOUT_CONTENTHOME = 28;

  private static final int LAYOUT_CPMLFORMFIELDPHONE = 29;

  private static final int LAYOUT_CPMLFORMFIELDSELECT = 30;

  private static final int LAYOUT_CPMLFORMFIELDTEXT = 31;

  /**
   * Id 32 falls in the first block: (32 - 1) / 50 = 0, so internalGetViewDataBinding0 handles the
   * cpml_form_field_text_area layout.
   */
  private static final int LAYOUT_CPMLFORMFIELDTEXTAREA = 32;

  private static final int LAYOUT_DIALOGFEEDBACKINITIATE = 33;

  private static final int LAYOUT_DRAWERHOME = 34;

  private static final int LAYOUT_DRAWERVIEWREVISION2 = 35;

  private static final int LAYOUT_FILTERPROPERTYTYPES = 36;

  private static final int LAYOUT_FRAGMENTABOUT = 37;

  private static final int LAYOUT_FRAGMENTBLOGWEBVIEW = 38;

  private static final int LAYOUT_FRAGMENTBROWSEBYCATEGORIES = 39;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 40;

  private static final int LAYOUT_FRAGMENTCONTACTUSPHONE = 41;

  private static final int LAYOUT_FRAGMENTEMAILALERTS = 42;

  private static final int LAYOUT_FRAGMENTFAVOURITESAVEDSEARCHES = 43;

  private static final int LAYOUT_FRAGMENTGETSTARTEDPAGE = 44;

  private static final int LAYOUT_FRAGMENTGUIDESWEBVIEW = 45;

  private static final int LAYOUT_FRAGMENTHOME = 46;

  private static final int LAYOUT_FRAGMENTHOMEREVISION2 = 47;

  private static final int LAYOUT_FRAGMENTLEADBUTTONS = 48;

  private static final int LAYOUT_FRAGMENTMANAGEALERTS = 49;

  /**
   * Last id served by internalGetViewDataBinding0: (50 - 1) / 50 = 0, while the next id, 51, gives
   * 50 / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTMORE = 50;

  /**
   * First id handled by internalGetViewDataBinding1, which covers ids 51 through 100 inclusive.
   */
  private static final int LAYOUT_FRAGMENTMYPROPERTIES = 51;

  private static final int LAYOUT_FRAGMENTNEWPROJECTS = 52;

  private static final int LAYOUT_FRAGMENTNEWSWEBVIEW = 53;

  private static final int LAYOUT_FRAGMENTPLOTFINDERWEBVIEW = 54;

  private static final int LAYOUT_FRAGMENTPROFILEREVISIONONE = 55;

  private static final int LAYOUT_FRAGMENTPROJECTLISTINGWEBVIEW = 56;

  private static final int LAYOUT_FRAGMENTPROPERTYAMENITIESREVISION1 = 57;

  private static final int LAYOUT_FRAGMENTPROPERTYTYPE = 58;

  private static final int LAYOUT_FRAGMENTQUOTA = 59;

  private static final int LAYOUT_FRAGMENTRECENTLYVIEWEDPROPERTIES = 60;

  private static final int LAYOUT_FRAGMENTSENDREPORTADS = 61;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 62;

  private static final int LAYOUT_FRAGMENTYOUTUBEPLAYER = 63;

  private static final int LAYOUT_FRAGMENTYOUTUBEWEBVIEW = 64;

  private static final int LAYOUT_HORIZONTALLOADMOREPROGRESS = 65;

  private static final int LAYOUT_ITEMGRIDVIEW = 66;

  private static final int LAYOUT_ITEMVIEWALL = 67;

  private static final int LAYOUT_LAYOUTADBANNER = 68;

  private static final int LAYOUT_LAYOUTCHECKALERTSIMILARPROPERTIES = 69;

  private static final int LAYOUT_LAYOUTDRAWERAPPVERSIONITEM = 70;

  private static final int LAYOUT_LAYOUTDRAWERCUSTOMITEM = 71;

  private static final int LAYOUT_LAYOUTDRAWERITEM = 72;

  private static final int LAYOUT_LAYOUTDRAWERSECTION = 73;

  private static final int LAYOUT_LAYOUTDRAWERSUBITEM = 74;

  /**
   * Id 75 is the one layout whose resource id in both tables comes from another module's R class;
   * its number still follows the alphabetical order, between layout_drawer_sub_item (74) and
   * layout_error_favourite_saved_searches (76).
   */
  private static final int LAYOUT_LAYOUTERROR = 75;

  private static final int LAYOUT_LAYOUTERRORFAVOURITESAVEDSEARCHES = 76;

  private static final int LAYOUT_LAYOUTHEADERONBOARDING = 77;

  private static final int LAYOUT_LAYOUTHOMETABS = 78;

  private static final int LAYOUT_LAYOUTITEMSTATICPAGECHECKLIST = 79;

  private static final int LAYOUT_LAYOUTITEMSTATICPAGEHEADING = 80;

  private static final int LAYOUT_LAYOUTPROPERTYCATEGORYITEM = 81;

  private static final int LAYOUT_LAYOUTSEARCHPROPERTYBYID = 82;

  private static final int LAYOUT_LAYOUTTRENDROW = 83;

  private static final int LAYOUT_LISTINGICONS = 84;

  private static final int LAYOUT_MANAGEALERTLISTITEM = 85;

  private static final int LAYOUT_NAVHEADERHOME = 86;

  private static final int LAYOUT_PRICECHECKDIALOG = 87;

  private static final int LAYOUT_PROPERTYDETAILSICONS = 88;

  private static final int LAYOUT_PROPERTYDETAILSSECTIONBUTTONLAYOUT = 89;

  /**
   * Both quota (90) and quota_breakdown_dialog (91) fall in the second block, since (90 - 1) / 50
   * and (91 - 1) / 50 both equal 1.
   */
  private static final int LAYOUT_QUOTA = 90;

  private static final int LAYOUT_QUOTABREAKDOWNDIALOG = 91;

  private static final int LAYOUT_ROWBANNERADSSECTION = 92;

  private static final int LAYOUT_ROWBEDBATH = 93;

  /**
   * Numbered 95, after the tile layout at 94, because "row_browse_shortcut_tile" sorts before
   * "row_browse_shortcuts_section": the underscore comes before the letter s. The declaration
   * order here differs from the numeric order; only the values are read.
   */
  private static final int LAYOUT_ROWBROWSESHORTCUTSSECTION = 95;

  private static final int LAYOUT_ROWBROWSESHORTCUTTILE = 94;

  private static final int LAYOUT_ROWCELLHEADERMYPROPERTIES = 96;

  private static final int LAYOUT_ROWDRAFTS = 97;

  private static final int LAYOUT_ROWFILTERFREQUENCY = 98;

  private static final int LAYOUT_ROWGRIDAGENCY = 99;

  /**
   * Last id in the second block: (100 - 1) / 50 = 1, whereas id 101 gives 100 / 50 = 2.
   */
  private static final int LAYOUT_ROWGRIDCITYSELECTION = 100;

  /**
   * First id handled by internalGetViewDataBinding2, which covers 101 through 135. Ids up to 150
   * still give (150 - 1) / 50 = 2, but id 151 gives 3, which would need a fourth method and a
   * matching case in getDataBinder.
   */
  private static final int LAYOUT_ROWGRIDFEATURES = 101;

  private static final int LAYOUT_ROWGRIDSELECTIONHINT = 102;

  private static final int LAYOUT_ROWHIGHLIGHTPROJECT = 103;

  private static final int LAYOUT_ROWHIGHLIGHTSVIEWALL = 104;

  private static final int LAYOUT_ROWINTERVIEWSSECTION = 105;

  private static final int LAYOUT_ROWITEMRANGE = 106;

  private static final int LAYOUT_ROWLATESTNEWS = 107;

  private static final int LAYOUT_ROWLISTINGS = 108;

  private static final int LAYOUT_ROWMANAGEALERT = 109;

  private static final int LAYOUT_ROWMYPROPERTIES = 110;

  private static final int LAYOUT_ROWNEWSSECTION = 111;

  private static final int LAYOUT_ROWPROJECTSSECTION = 112;

  /**
   * The spelling copies the layout resource name row_properties_lisitng_section, its R field and
   * its tag literal. All of these must change together, or the tag check and the table lookups
   * stop matching.
   */
  private static final int LAYOUT_ROWPROPERTIESLISITNGSECTION = 113;

  private static final int LAYOUT_ROWRECENTSEARCHES = 114;

  private static final int LAYOUT_ROWRECENTSEARCHESSECTION = 115;

  private static final int LAYOUT_ROWSAVESEARCHSHIMMERITEM = 116;

  private static final int LAYOUT_ROWSHIMMERBROWSEPROPERTIES = 117;

  private static final int LAYOUT_ROWSHIMMERHIGHLIGHTPROJECT = 118;

  private static final int LAYOUT_ROWSHIMMERLATESTNEWS = 119;

  private static final int LAYOUT_ROWSHIMMERYOUTUBEVIDEO = 120;

  private static final int LAYOUT_ROWSIMILARPROPERTIES = 121;

  private static final int LAYOUT_ROWVIEWALLLATESTNEWS = 122;

  private static final int LAYOUT_ROWYOUTUBEVIDEO = 123;

  private static final int LAYOUT_ROWZONEFACTORITEM = 124;

  private static final int LAYOUT_SHIMMERLAYOUTUSERPACKAGE = 125;

  private static final int LAYOUT_SIMPLESPINNERDROPDOWN = 126;

  private static final int LAYOUT_SIMPLESPINNERDROPDOWNITEM = 127;

  private static final int LAYOUT_SIMPLESPINNERITEMADDPROPERTY = 128;

  private static final int LAYOUT_TABITEMFAVOURITESAVEDSEARCHES = 129;

  private static final int LAYOUT_TABITEMMYPROPERTIES = 130;

  private static final int LAYOUT_TOOLBARLAYOUT = 131;

  private static final int LAYOUT_TOOLBARWITHBACKBUTTON = 132;

  private static final int LAYOUT_TOOLBARWITHCROSSBUTTON = 133;

  private static final int LAYOUT_TOOLBARWITHTITLEANDBACKBUTTONLOWERCASE = 134;

  /**
   * Highest internal id; both lookup tables are sized for 135 entries, one per constant from 1 to
   * this value.
   */
  private static final int LAYOUT_TOOLBARWITHTITLEBACKANDSHAREBUTTON = 135;

  /**
   * Maps a layout resource id, an R.layout value, to the internal id above. Any key not put here
   * returns 0 from get, and getDataBinder returns null for such a layout without reading the
   * view's tag.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(135);

  static {
    // Filled once, when the class is initialised. This class has no other writes to the table, and
    // it is private. Each put pairs one R.layout field with the constant of the matching name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_location, LAYOUT_ACTIVITYADDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cpml_retargeting, LAYOUT_ACTIVITYCPMLRETARGETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_started, LAYOUT_ACTIVITYGETSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_floor, LAYOUT_ACTIVITYOPENFLOOR);
    // The key is the layout id and the value only a switch selector, so the binding class chosen
    // for a layout is decided entirely in the switch case, not here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_details_new, LAYOUT_ACTIVITYPROPERTYDETAILSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_email, LAYOUT_ACTIVITYSENDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_phone, LAYOUT_ACTIVITYSENDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_static_information_page, LAYOUT_ACTIVITYSTATICINFORMATIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_fragment, LAYOUT_ACTIVITYWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube_player, LAYOUT_ACTIVITYYOUTUBEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_property_card_view, LAYOUT_ADDPROPERTYCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_property_feature_group, LAYOUT_ADDPROPERTYFEATUREGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_property_feature_select_child, LAYOUT_ADDPROPERTYFEATURESELECTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_property_feature_text_child, LAYOUT_ADDPROPERTYFEATURETEXTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_property_features_activity, LAYOUT_ADDPROPERTYFEATURESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_button_design, LAYOUT_ALERTBUTTONDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amenities_group_layout, LAYOUT_AMENITIESGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_blog, LAYOUT_APPBARBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_home, LAYOUT_APPBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ask_about_property_layout, LAYOUT_ASKABOUTPROPERTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_cpml_form_submitted, LAYOUT_BOTTOMSHEETCPMLFORMSUBMITTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_address, LAYOUT_CONTACTUSADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_call_card, LAYOUT_CONTACTUSCALLCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_form_layout, LAYOUT_CONTACTUSFORMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_home, LAYOUT_CONTENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cpml_form_field_phone, LAYOUT_CPMLFORMFIELDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cpml_form_field_select, LAYOUT_CPMLFORMFIELDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cpml_form_field_text, LAYOUT_CPMLFORMFIELDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cpml_form_field_text_area, LAYOUT_CPMLFORMFIELDTEXTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback_initiate, LAYOUT_DIALOGFEEDBACKINITIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_home, LAYOUT_DRAWERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_view_revision2, LAYOUT_DRAWERVIEWREVISION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_property_types, LAYOUT_FILTERPROPERTYTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog_webview, LAYOUT_FRAGMENTBLOGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse_by_categories, LAYOUT_FRAGMENTBROWSEBYCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us_phone, LAYOUT_FRAGMENTCONTACTUSPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_alerts, LAYOUT_FRAGMENTEMAILALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourite_saved_searches, LAYOUT_FRAGMENTFAVOURITESAVEDSEARCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_started_page, LAYOUT_FRAGMENTGETSTARTEDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guides_webview, LAYOUT_FRAGMENTGUIDESWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_revision_2, LAYOUT_FRAGMENTHOMEREVISION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lead_buttons, LAYOUT_FRAGMENTLEADBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_alerts, LAYOUT_FRAGMENTMANAGEALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_properties, LAYOUT_FRAGMENTMYPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_projects, LAYOUT_FRAGMENTNEWPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_webview, LAYOUT_FRAGMENTNEWSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plotfinder_webview, LAYOUT_FRAGMENTPLOTFINDERWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_revision_one, LAYOUT_FRAGMENTPROFILEREVISIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_listing_webview, LAYOUT_FRAGMENTPROJECTLISTINGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_property_amenities_revision1, LAYOUT_FRAGMENTPROPERTYAMENITIESREVISION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_property_type, LAYOUT_FRAGMENTPROPERTYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quota, LAYOUT_FRAGMENTQUOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recently_viewed_properties, LAYOUT_FRAGMENTRECENTLYVIEWEDPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_report_ads, LAYOUT_FRAGMENTSENDREPORTADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_youtube_player, LAYOUT_FRAGMENTYOUTUBEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_youtube_webview, LAYOUT_FRAGMENTYOUTUBEWEBVIEW);
    // horizontal_load_more_progress maps to id 65. It is the first layout not starting with
    // "fragment", so the id order keeps matching the name order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_load_more_progress, LAYOUT_HORIZONTALLOADMOREPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gridview, LAYOUT_ITEMGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_all, LAYOUT_ITEMVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ad_banner, LAYOUT_LAYOUTADBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_check_alert_similar_properties, LAYOUT_LAYOUTCHECKALERTSIMILARPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_app_version_item, LAYOUT_LAYOUTDRAWERAPPVERSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_custom_item, LAYOUT_LAYOUTDRAWERCUSTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_item, LAYOUT_LAYOUTDRAWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_section, LAYOUT_LAYOUTDRAWERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_sub_item, LAYOUT_LAYOUTDRAWERSUBITEM);
    // This layout's id comes from com.talrinia.locations.R rather than the R imported at the top.
    // LayoutIdKeys uses the same qualified id at its matching entry, so the value getLayoutId
    // returns for "layout/layout_error_0" is a key in this table. Both entries must name the same
    // R class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.locations.R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_favourite_saved_searches, LAYOUT_LAYOUTERRORFAVOURITESAVEDSEARCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_on_boarding, LAYOUT_LAYOUTHEADERONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_tabs, LAYOUT_LAYOUTHOMETABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_static_page_check_list, LAYOUT_LAYOUTITEMSTATICPAGECHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_static_page_heading, LAYOUT_LAYOUTITEMSTATICPAGEHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_property_category_item, LAYOUT_LAYOUTPROPERTYCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_property_by_id, LAYOUT_LAYOUTSEARCHPROPERTYBYID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trend_row, LAYOUT_LAYOUTTRENDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listing_icons, LAYOUT_LISTINGICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_alert_list_item, LAYOUT_MANAGEALERTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_home, LAYOUT_NAVHEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_check_dialog, LAYOUT_PRICECHECKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_details_icons, LAYOUT_PROPERTYDETAILSICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_details_section_button_layout, LAYOUT_PROPERTYDETAILSSECTIONBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quota, LAYOUT_QUOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quota_breakdown_dialog, LAYOUT_QUOTABREAKDOWNDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_banner_ads_section, LAYOUT_ROWBANNERADSSECTION);
    // The tile entry is put before the section entry to follow id order. SparseIntArray keeps its
    // keys sorted by resource id on its own, so the order of puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_bed_bath, LAYOUT_ROWBEDBATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_browse_shortcut_tile, LAYOUT_ROWBROWSESHORTCUTTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_browse_shortcuts_section, LAYOUT_ROWBROWSESHORTCUTSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cell_header_myproperties, LAYOUT_ROWCELLHEADERMYPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drafts, LAYOUT_ROWDRAFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_frequency, LAYOUT_ROWFILTERFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_grid_agency, LAYOUT_ROWGRIDAGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_grid_city_selection, LAYOUT_ROWGRIDCITYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_grid_features, LAYOUT_ROWGRIDFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_grid_selection_hint, LAYOUT_ROWGRIDSELECTIONHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_highlight_project, LAYOUT_ROWHIGHLIGHTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_highlights_view_all, LAYOUT_ROWHIGHLIGHTSVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_interviews_section, LAYOUT_ROWINTERVIEWSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_range, LAYOUT_ROWITEMRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_latest_news, LAYOUT_ROWLATESTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_listings, LAYOUT_ROWLISTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_manage_alert, LAYOUT_ROWMANAGEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_properties, LAYOUT_ROWMYPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_news_section, LAYOUT_ROWNEWSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_projects_section, LAYOUT_ROWPROJECTSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_properties_lisitng_section, LAYOUT_ROWPROPERTIESLISITNGSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recent_searches, LAYOUT_ROWRECENTSEARCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recent_searches_section, LAYOUT_ROWRECENTSEARCHESSECTION);
    // Id 116 lands in the third block, (116 - 1) / 50 = 2, so this layout is built by
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_save_search_shimmer_item, LAYOUT_ROWSAVESEARCHSHIMMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shimmer_browse_properties, LAYOUT_ROWSHIMMERBROWSEPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shimmer_highlight_project, LAYOUT_ROWSHIMMERHIGHLIGHTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shimmer_latest_news, LAYOUT_ROWSHIMMERLATESTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shimmer_youtube_video, LAYOUT_ROWSHIMMERYOUTUBEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_similar_properties, LAYOUT_ROWSIMILARPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_view_all_latest_news, LAYOUT_ROWVIEWALLLATESTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_youtube_video, LAYOUT_ROWYOUTUBEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_zonefactor_item, LAYOUT_ROWZONEFACTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_layout_user_package, LAYOUT_SHIMMERLAYOUTUSERPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_spinner_dropdown, LAYOUT_SIMPLESPINNERDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_spinner_dropdown_item, LAYOUT_SIMPLESPINNERDROPDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_spinner_item_add_property, LAYOUT_SIMPLESPINNERITEMADDPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_favourite_saved_searches, LAYOUT_TABITEMFAVOURITESAVEDSEARCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_my_properties, LAYOUT_TABITEMMYPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_back_button, LAYOUT_TOOLBARWITHBACKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_cross_button, LAYOUT_TOOLBARWITHCROSSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_title_and_back_button_lower_case, LAYOUT_TOOLBARWITHTITLEANDBACKBUTTONLOWERCASE);
    // Last of 135 pairs, one for every LAYOUT_ constant. A layout added to the constants or the
    // switch but not here is never reached, because get returns 0 for its id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_title_back_and_share_button, LAYOUT_TOOLBARWITHTITLEBACKANDSHAREBUTTON);
  }

  /**
   * Builds the binding for internal ids 1 to 50. The tag is compared by calling equals on the
   * string literal, so a tag of any other type fails the test and reaches the throw instead of
   * raising ClassCastException. A case never returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Ids from 51 upward match no case here and fall through to the return null at the end of the
    // method.
    switch(internalId) {
      // Pattern for every case in all three blocks: a matching tag returns a new binding built
      // from the given component and view. Any other non-null tag throws, and the message names
      // the layout and quotes the tag received, so the crash log shows which layout did not match.
      case  LAYOUT_ACTIVITYADDLOCATION: {
        if ("layout/activity_add_location_0".equals(tag)) {
          return new ActivityAddLocationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTAINER: {
        if ("layout/activity_container_0".equals(tag)) {
          return new ActivityContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCPMLRETARGETING: {
        if ("layout/activity_cpml_retargeting_0".equals(tag)) {
          return new ActivityCpmlRetargetingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cpml_retargeting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETSTARTED: {
        if ("layout/activity_get_started_0".equals(tag)) {
          return new ActivityGetStartedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_started is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENFLOOR: {
        if ("layout/activity_open_floor_0".equals(tag)) {
          return new ActivityOpenFloorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_floor is invalid. Received: " + tag);
      }
      // activity_property_details_new is bound by PropertyDetailsBinding. Renaming the layout file
      // means changing the tag literal, the error text, both tables and the constant, but not the
      // class created here.
      case  LAYOUT_ACTIVITYPROPERTYDETAILSNEW: {
        if ("layout/activity_property_details_new_0".equals(tag)) {
          return new PropertyDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_property_details_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDEMAIL: {
        if ("layout/activity_send_email_0".equals(tag)) {
          return new ActivitySendEmailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDPHONE: {
        if ("layout/activity_send_phone_0".equals(tag)) {
          return new ActivitySendPhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATICINFORMATIONPAGE: {
        if ("layout/activity_static_information_page_0".equals(tag)) {
          return new ActivityStaticInformationPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_static_information_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWFRAGMENT: {
        if ("layout/activity_webview_fragment_0".equals(tag)) {
          return new ActivityWebviewFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_fragment is invalid. Received: " + tag);
      }
      // activity_youtube_player is served by FrameLayoutBindingImpl. fragment_youtube_player, in
      // the second block, uses FragmentYoutubePlayerBinding, so the two YouTube player layouts
      // bind to different classes.
      case  LAYOUT_ACTIVITYYOUTUBEPLAYER: {
        if ("layout/activity_youtube_player_0".equals(tag)) {
          return new FrameLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDPROPERTYCARDVIEW: {
        if ("layout/add_property_card_view_0".equals(tag)) {
          return new AddPropertyCardViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_property_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDPROPERTYFEATUREGROUP: {
        if ("layout/add_property_feature_group_0".equals(tag)) {
          return new AddPropertyFeatureGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_property_feature_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDPROPERTYFEATURESELECTCHILD: {
        if ("layout/add_property_feature_select_child_0".equals(tag)) {
          return new AddPropertyFeatureSelectChildBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_property_feature_select_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDPROPERTYFEATURETEXTCHILD: {
        if ("layout/add_property_feature_text_child_0".equals(tag)) {
          return new AddPropertyFeatureTextChildBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_property_feature_text_child is invalid. Received: " + tag);
      }
      // add_property_features_activity maps to PropertyFeaturesBindingImpl. The three
      // add_property_feature cases just above use classes named after their own layouts.
      case  LAYOUT_ADDPROPERTYFEATURESACTIVITY: {
        if ("layout/add_property_features_activity_0".equals(tag)) {
          return new PropertyFeaturesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_property_features_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTBUTTONDESIGN: {
        if ("layout/alert_button_design_0".equals(tag)) {
          return new AlertButtonDesignBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for alert_button_design is invalid. Received: " + tag);
      }
      case  LAYOUT_AMENITIESGROUPLAYOUT: {
        if ("layout/amenities_group_layout_0".equals(tag)) {
          return new AmenitiesGroupLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for amenities_group_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARBLOG: {
        if ("layout/app_bar_blog_0".equals(tag)) {
          return new AppBarBlogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_blog is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARHOME: {
        if ("layout/app_bar_home_0".equals(tag)) {
          return new AppBarHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ASKABOUTPROPERTYLAYOUT: {
        if ("layout/ask_about_property_layout_0".equals(tag)) {
          return new AskAboutPropertyLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ask_about_property_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCPMLFORMSUBMITTED: {
        if ("layout/bottom_sheet_cpml_form_submitted_0".equals(tag)) {
          return new BottomSheetCpmlFormSubmittedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_cpml_form_submitted is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTUSADDRESS: {
        if ("layout/contact_us_address_0".equals(tag)) {
          return new ContactUsAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_us_address is invalid. Received: " + tag);
      }
      // contact_us_call_card is bound by ContactBarBindingImpl, while its neighbours
      // contact_us_address and contact_us_form_layout use classes named after their layouts.
      case  LAYOUT_CONTACTUSCALLCARD: {
        if ("layout/contact_us_call_card_0".equals(tag)) {
          return new ContactBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_us_call_card is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTUSFORMLAYOUT: {
        if ("layout/contact_us_form_layout_0".equals(tag)) {
          return new ContactUsFormLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_us_form_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTHOME: {
        if ("layout/content_home_0".equals(tag)) {
          return new ContentHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_home is invalid. Received: " + tag);
      }
      case  LAYOUT_CPMLFORMFIELDPHONE: {
        if ("layout/cpml_form_field_phone_0".equals(tag)) {
          return new CpmlFormFieldPhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cpml_form_field_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_CPMLFORMFIELDSELECT: {
        if ("layout/cpml_form_field_select_0".equals(tag)) {
          return new CpmlFormFieldSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cpml_form_field_select is invalid. Received: " + tag);
      }
      case  LAYOUT_CPMLFORMFIELDTEXT: {
        if ("layout/cpml_form_field_text_0".equals(tag)) {
          return new CpmlFormFieldTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cpml_form_field_text is invalid. Received: " + tag);
      }
      // cpml_form_field_text_area is bound by FormFieldBindingImpl. The other three cpml form
      // field layouts use classes carrying the cpml prefix, so they are four separate classes.
      case  LAYOUT_CPMLFORMFIELDTEXTAREA: {
        if ("layout/cpml_form_field_text_area_0".equals(tag)) {
          return new FormFieldBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cpml_form_field_text_area is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFEEDBACKINITIATE: {
        if ("layout/dialog_feedback_initiate_0".equals(tag)) {
          return new DialogFeedbackInitiateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback_initiate is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWERHOME: {
        if ("layout/drawer_home_0".equals(tag)) {
          return new DrawerHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for drawer_home is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWERVIEWREVISION2: {
        if ("layout/drawer_view_revision2_0".equals(tag)) {
          return new DrawerViewRevision2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for drawer_view_revision2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERPROPERTYTYPES: {
        if ("layout/filter_property_types_0".equals(tag)) {
          return new FilterPropertyTypesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for filter_property_types is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOGWEBVIEW: {
        if ("layout/fragment_blog_webview_0".equals(tag)) {
          return new FragmentBlogWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blog_webview is invalid. Received: " + tag);
      }
      // fragment_browse_by_categories is bound by BrowsePropertiesTabsBindingImpl. Only the tag
      // literal ties the layout to that class.
      case  LAYOUT_FRAGMENTBROWSEBYCATEGORIES: {
        if ("layout/fragment_browse_by_categories_0".equals(tag)) {
          return new BrowsePropertiesTabsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browse_by_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTUS: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      // fragment_contact_us_phone is bound by ContactUsFragmentBindingImpl. fragment_contact_us,
      // the case just above, uses FragmentContactUsBinding, so the two contact fragments have
      // different binding classes.
      case  LAYOUT_FRAGMENTCONTACTUSPHONE: {
        if ("layout/fragment_contact_us_phone_0".equals(tag)) {
          return new ContactUsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAILALERTS: {
        if ("layout/fragment_email_alerts_0".equals(tag)) {
          return new FragmentEmailAlertsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVOURITESAVEDSEARCHES: {
        if ("layout/fragment_favourite_saved_searches_0".equals(tag)) {
          return new FragmentFavouriteSavedSearchesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favourite_saved_searches is invalid. Received: " + tag);
      }
      // fragment_get_started_page is bound by GetStartedBindingImpl. activity_get_started, id 4,
      // uses ActivityGetStartedBinding.
      case  LAYOUT_FRAGMENTGETSTARTEDPAGE: {
        if ("layout/fragment_get_started_page_0".equals(tag)) {
          return new GetStartedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_started_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDESWEBVIEW: {
        if ("layout/fragment_guides_webview_0".equals(tag)) {
          return new FragmentGuidesWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guides_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEREVISION2: {
        if ("layout/fragment_home_revision_2_0".equals(tag)) {
          return new FragmentHomeRevision2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_revision_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEADBUTTONS: {
        if ("layout/fragment_lead_buttons_0".equals(tag)) {
          return new FragmentLeadButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lead_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEALERTS: {
        if ("layout/fragment_manage_alerts_0".equals(tag)) {
          return new FragmentManageAlertsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_alerts is invalid. Received: " + tag);
      }
      // Last case of the first block, id 50. A new layout numbered within 1 to 50 would need its
      // case here and not in the other methods.
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
    }
    // getDataBinder calls this method only with ids 1 to 50, and each of them has a case above.
    // The null can therefore come only from a direct call with an id outside that range.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, with the same tag check and the same
   * IllegalArgumentException on a mismatch as the first block.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Ids from the first and third blocks match no case here and fall through to return null.
    switch(internalId) {
      case  LAYOUT_FRAGMENTMYPROPERTIES: {
        if ("layout/fragment_my_properties_0".equals(tag)) {
          return new FragmentMyPropertiesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_properties is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWPROJECTS: {
        if ("layout/fragment_new_projects_0".equals(tag)) {
          return new FragmentNewProjectsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_projects is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSWEBVIEW: {
        if ("layout/fragment_news_webview_0".equals(tag)) {
          return new FragmentNewsWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_webview is invalid. Received: " + tag);
      }
      // fragment_plotfinder_webview is bound by WebViewActivityBindingImpl. The other webview
      // fragment layouts use classes named after their layouts.
      case  LAYOUT_FRAGMENTPLOTFINDERWEBVIEW: {
        if ("layout/fragment_plotfinder_webview_0".equals(tag)) {
          return new WebViewActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plotfinder_webview is invalid. Received: " + tag);
      }
      // fragment_profile_revision_one is bound by ProfileBindingImpl. Only the tag literal ties
      // the layout to that class.
      case  LAYOUT_FRAGMENTPROFILEREVISIONONE: {
        if ("layout/fragment_profile_revision_one_0".equals(tag)) {
          return new ProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_revision_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTLISTINGWEBVIEW: {
        if ("layout/fragment_project_listing_webview_0".equals(tag)) {
          return new FragmentProjectListingWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_listing_webview is invalid. Received: " + tag);
      }
      // fragment_property_amenities_revision1 is bound by AmenitiesBindingImpl.
      // amenities_group_layout, in the first block, uses AmenitiesGroupLayoutBinding.
      case  LAYOUT_FRAGMENTPROPERTYAMENITIESREVISION1: {
        if ("layout/fragment_property_amenities_revision1_0".equals(tag)) {
          return new AmenitiesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_amenities_revision1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTYTYPE: {
        if ("layout/fragment_property_type_0".equals(tag)) {
          return new FragmentPropertyTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUOTA: {
        if ("layout/fragment_quota_0".equals(tag)) {
          return new FragmentQuotaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quota is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENTLYVIEWEDPROPERTIES: {
        if ("layout/fragment_recently_viewed_properties_0".equals(tag)) {
          return new FragmentRecentlyViewedPropertiesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recently_viewed_properties is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDREPORTADS: {
        if ("layout/fragment_send_report_ads_0".equals(tag)) {
          return new FragmentSendReportAdsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_report_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYOUTUBEPLAYER: {
        if ("layout/fragment_youtube_player_0".equals(tag)) {
          return new FragmentYoutubePlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_youtube_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYOUTUBEWEBVIEW: {
        if ("layout/fragment_youtube_webview_0".equals(tag)) {
          return new FragmentYoutubeWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_youtube_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_HORIZONTALLOADMOREPROGRESS: {
        if ("layout/horizontal_load_more_progress_0".equals(tag)) {
          return new HorizontalLoadMoreProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_load_more_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDVIEW: {
        if ("layout/item_gridview_0".equals(tag)) {
          return new ItemGridviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gridview is invalid. Received: " + tag);
      }
      // item_view_all is bound by ViewAllBindingImpl, while its neighbour item_gridview uses
      // ItemGridviewBinding.
      case  LAYOUT_ITEMVIEWALL: {
        if ("layout/item_view_all_0".equals(tag)) {
          return new ViewAllBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_all is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADBANNER: {
        if ("layout/layout_ad_banner_0".equals(tag)) {
          return new LayoutAdBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ad_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHECKALERTSIMILARPROPERTIES: {
        if ("layout/layout_check_alert_similar_properties_0".equals(tag)) {
          return new LayoutCheckAlertSimilarPropertiesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_alert_similar_properties is invalid. Received: " + tag);
      }
      // layout_drawer_app_version_item is bound by DrawerItemBindingImpl, while
      // layout_drawer_item, two cases below, uses LayoutDrawerItemBinding. When editing, keep the
      // two pairings separate, since their class names suggest the other layout.
      case  LAYOUT_LAYOUTDRAWERAPPVERSIONITEM: {
        if ("layout/layout_drawer_app_version_item_0".equals(tag)) {
          return new DrawerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer_app_version_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDRAWERCUSTOMITEM: {
        if ("layout/layout_drawer_custom_item_0".equals(tag)) {
          return new LayoutDrawerCustomItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer_custom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDRAWERITEM: {
        if ("layout/layout_drawer_item_0".equals(tag)) {
          return new LayoutDrawerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDRAWERSECTION: {
        if ("layout/layout_drawer_section_0".equals(tag)) {
          return new LayoutDrawerSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer_section is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDRAWERSUBITEM: {
        if ("layout/layout_drawer_sub_item_0".equals(tag)) {
          return new LayoutDrawerSubItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer_sub_item is invalid. Received: " + tag);
      }
      // The tag literal takes the same form as every other case. The difference for layout_error
      // lies only in which R class supplies its resource id in the two tables.
      case  LAYOUT_LAYOUTERROR: {
        if ("layout/layout_error_0".equals(tag)) {
          return new LayoutErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTERRORFAVOURITESAVEDSEARCHES: {
        if ("layout/layout_error_favourite_saved_searches_0".equals(tag)) {
          return new LayoutErrorFavouriteSavedSearchesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_error_favourite_saved_searches is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADERONBOARDING: {
        if ("layout/layout_header_on_boarding_0".equals(tag)) {
          return new LayoutHeaderOnBoardingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_on_boarding is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMETABS: {
        if ("layout/layout_home_tabs_0".equals(tag)) {
          return new LayoutHomeTabsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMSTATICPAGECHECKLIST: {
        if ("layout/layout_item_static_page_check_list_0".equals(tag)) {
          return new LayoutItemStaticPageCheckListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_static_page_check_list is invalid. Received: " + tag);
      }
      // layout_item_static_page_heading is bound by TitleSectionBindingImpl.
      // layout_item_static_page_check_list, the case above, uses a class named after its layout.
      case  LAYOUT_LAYOUTITEMSTATICPAGEHEADING: {
        if ("layout/layout_item_static_page_heading_0".equals(tag)) {
          return new TitleSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_static_page_heading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROPERTYCATEGORYITEM: {
        if ("layout/layout_property_category_item_0".equals(tag)) {
          return new LayoutPropertyCategoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_property_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHPROPERTYBYID: {
        if ("layout/layout_search_property_by_id_0".equals(tag)) {
          return new LayoutSearchPropertyByIdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_property_by_id is invalid. Received: " + tag);
      }
      // layout_trend_row is bound by TrendBindingImpl. Only the tag literal links them.
      case  LAYOUT_LAYOUTTRENDROW: {
        if ("layout/layout_trend_row_0".equals(tag)) {
          return new TrendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_trend_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTINGICONS: {
        if ("layout/listing_icons_0".equals(tag)) {
          return new ListingIconsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listing_icons is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGEALERTLISTITEM: {
        if ("layout/manage_alert_list_item_0".equals(tag)) {
          return new ManageAlertListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for manage_alert_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERHOME: {
        if ("layout/nav_header_home_0".equals(tag)) {
          return new NavHeaderHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_home is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICECHECKDIALOG: {
        if ("layout/price_check_dialog_0".equals(tag)) {
          return new PriceCheckDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for price_check_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPERTYDETAILSICONS: {
        if ("layout/property_details_icons_0".equals(tag)) {
          return new PropertyDetailsIconsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for property_details_icons is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPERTYDETAILSSECTIONBUTTONLAYOUT: {
        if ("layout/property_details_section_button_layout_0".equals(tag)) {
          return new PropertyDetailsSectionButtonLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for property_details_section_button_layout is invalid. Received: " + tag);
      }
      // quota is bound by QuotaCardBindingImpl. Its tag "layout/quota_0" shares a prefix with
      // "layout/quota_breakdown_dialog_0", but equals compares whole strings, so neither tag
      // matches the other case.
      case  LAYOUT_QUOTA: {
        if ("layout/quota_0".equals(tag)) {
          return new QuotaCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quota is invalid. Received: " + tag);
      }
      case  LAYOUT_QUOTABREAKDOWNDIALOG: {
        if ("layout/quota_breakdown_dialog_0".equals(tag)) {
          return new QuotaBreakdownDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quota_breakdown_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBANNERADSSECTION: {
        if ("layout/row_banner_ads_section_0".equals(tag)) {
          return new RowBannerAdsSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_banner_ads_section is invalid. Received: " + tag);
      }
      // row_bed_bath is bound by FrequencyItemBindingImpl. row_filter_frequency, id 98, uses
      // RowFilterFrequencyBinding.
      case  LAYOUT_ROWBEDBATH: {
        if ("layout/row_bed_bath_0".equals(tag)) {
          return new FrequencyItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_bed_bath is invalid. Received: " + tag);
      }
      // The cases run in id order, tile 94 before shortcuts section 95. In a switch, case order
      // does not affect which case runs.
      case  LAYOUT_ROWBROWSESHORTCUTTILE: {
        if ("layout/row_browse_shortcut_tile_0".equals(tag)) {
          return new RowBrowseShortcutTileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_browse_shortcut_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBROWSESHORTCUTSSECTION: {
        if ("layout/row_browse_shortcuts_section_0".equals(tag)) {
          return new RowBrowseShortcutsSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_browse_shortcuts_section is invalid. Received: " + tag);
      }
      // row_cell_header_myproperties is bound by LabelBindingImpl. Only the tag literal ties the
      // layout to that class.
      case  LAYOUT_ROWCELLHEADERMYPROPERTIES: {
        if ("layout/row_cell_header_myproperties_0".equals(tag)) {
          return new LabelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_cell_header_myproperties is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDRAFTS: {
        if ("layout/row_drafts_0".equals(tag)) {
          return new RowDraftsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_drafts is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFILTERFREQUENCY: {
        if ("layout/row_filter_frequency_0".equals(tag)) {
          return new RowFilterFrequencyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_filter_frequency is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGRIDAGENCY: {
        if ("layout/row_grid_agency_0".equals(tag)) {
          return new RowGridAgencyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_grid_agency is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGRIDCITYSELECTION: {
        if ("layout/row_grid_city_selection_0".equals(tag)) {
          return new RowGridCitySelectionBinding(bindingComponent, view);
        }
        // Last case of the second block, id 100.
        throw new IllegalArgumentException("The tag for row_grid_city_selection is invalid. Received: " + tag);
      }
    }
    // Reached only when this method is called with an id outside 51 to 100, since each id in that
    // range has a case above.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 135. Its tag check and exception match the other two
   * blocks.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ROWGRIDFEATURES: {
        if ("layout/row_grid_features_0".equals(tag)) {
          return new RowGridFeaturesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_grid_features is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGRIDSELECTIONHINT: {
        if ("layout/row_grid_selection_hint_0".equals(tag)) {
          return new RowGridSelectionHintBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_grid_selection_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHIGHLIGHTPROJECT: {
        if ("layout/row_highlight_project_0".equals(tag)) {
          return new RowHighlightProjectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_highlight_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHIGHLIGHTSVIEWALL: {
        if ("layout/row_highlights_view_all_0".equals(tag)) {
          return new RowHighlightsViewAllBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_highlights_view_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWINTERVIEWSSECTION: {
        if ("layout/row_interviews_section_0".equals(tag)) {
          return new RowInterviewsSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_interviews_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMRANGE: {
        if ("layout/row_item_range_0".equals(tag)) {
          return new RowItemRangeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_item_range is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLATESTNEWS: {
        if ("layout/row_latest_news_0".equals(tag)) {
          return new RowLatestNewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_latest_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTINGS: {
        if ("layout/row_listings_0".equals(tag)) {
          return new RowListingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_listings is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMANAGEALERT: {
        if ("layout/row_manage_alert_0".equals(tag)) {
          return new RowManageAlertBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_manage_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMYPROPERTIES: {
        if ("layout/row_my_properties_0".equals(tag)) {
          return new RowMyPropertiesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_my_properties is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNEWSSECTION: {
        if ("layout/row_news_section_0".equals(tag)) {
          return new RowNewsSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_news_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROJECTSSECTION: {
        if ("layout/row_projects_section_0".equals(tag)) {
          return new RowProjectsSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_projects_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROPERTIESLISITNGSECTION: {
        if ("layout/row_properties_lisitng_section_0".equals(tag)) {
          return new RowPropertiesListingSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_properties_lisitng_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRECENTSEARCHES: {
        if ("layout/row_recent_searches_0".equals(tag)) {
          return new RowRecentSearchesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_recent_searches is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRECENTSEARCHESSECTION: {
        if ("layout/row_recent_searches_section_0".equals(tag)) {
          return new RowRecentSearchesSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_recent_searches_section is invalid. Received: " + tag);
      }
      // row_save_search_shimmer_item is bound by StepIndicatorBindingImpl. The other shimmer row
      // layouts below use classes named after their own layouts.
      case  LAYOUT_ROWSAVESEARCHSHIMMERITEM: {
        if ("layout/row_save_search_shimmer_item_0".equals(tag)) {
          return new StepIndicatorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_save_search_shimmer_item is invalid. Received: " + tag);
      }
      // row_shimmer_browse_properties uses an Impl class directly, while the next three shimmer
      // rows use Binding classes. Each case creates exactly the class written in it.
      case  LAYOUT_ROWSHIMMERBROWSEPROPERTIES: {
        if ("layout/row_shimmer_browse_properties_0".equals(tag)) {
          return new RowShimmerBrowsePropertiesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_shimmer_browse_properties is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSHIMMERHIGHLIGHTPROJECT: {
        if ("layout/row_shimmer_highlight_project_0".equals(tag)) {
          return new RowShimmerHighlightProjectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_shimmer_highlight_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSHIMMERLATESTNEWS: {
        if ("layout/row_shimmer_latest_news_0".equals(tag)) {
          return new RowShimmerLatestNewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_shimmer_latest_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSHIMMERYOUTUBEVIDEO: {
        if ("layout/row_shimmer_youtube_video_0".equals(tag)) {
          return new RowShimmerYoutubeVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_shimmer_youtube_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSIMILARPROPERTIES: {
        if ("layout/row_similar_properties_0".equals(tag)) {
          return new RowSimilarPropertiesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_similar_properties is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWVIEWALLLATESTNEWS: {
        if ("layout/row_view_all_latest_news_0".equals(tag)) {
          return new RowViewAllLatestNewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_view_all_latest_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWYOUTUBEVIDEO: {
        if ("layout/row_youtube_video_0".equals(tag)) {
          return new RowYoutubeVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_youtube_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWZONEFACTORITEM: {
        if ("layout/row_zonefactor_item_0".equals(tag)) {
          return new RowZonefactorItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_zonefactor_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERLAYOUTUSERPACKAGE: {
        if ("layout/shimmer_layout_user_package_0".equals(tag)) {
          return new ShimmerLayoutUserPackageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_layout_user_package is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLESPINNERDROPDOWN: {
        if ("layout/simple_spinner_dropdown_0".equals(tag)) {
          return new SimpleSpinnerDropdownBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for simple_spinner_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLESPINNERDROPDOWNITEM: {
        if ("layout/simple_spinner_dropdown_item_0".equals(tag)) {
          return new SimpleSpinnerDropdownItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for simple_spinner_dropdown_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLESPINNERITEMADDPROPERTY: {
        if ("layout/simple_spinner_item_add_property_0".equals(tag)) {
          return new SimpleSpinnerItemAddPropertyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for simple_spinner_item_add_property is invalid. Received: " + tag);
      }
      // tab_item_favourite_saved_searches is bound by TabTitleBindingImpl, while
      // tab_item_my_properties, the next case, uses TabItemMyPropertiesBindingImpl.
      case  LAYOUT_TABITEMFAVOURITESAVEDSEARCHES: {
        if ("layout/tab_item_favourite_saved_searches_0".equals(tag)) {
          return new TabTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_favourite_saved_searches is invalid. Received: " + tag);
      }
      case  LAYOUT_TABITEMMYPROPERTIES: {
        if ("layout/tab_item_my_properties_0".equals(tag)) {
          return new TabItemMyPropertiesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_my_properties is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLAYOUT: {
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHBACKBUTTON: {
        if ("layout/toolbar_with_back_button_0".equals(tag)) {
          return new ToolbarWithBackButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_back_button is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHCROSSBUTTON: {
        if ("layout/toolbar_with_cross_button_0".equals(tag)) {
          return new ToolbarWithCrossButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_cross_button is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHTITLEANDBACKBUTTONLOWERCASE: {
        if ("layout/toolbar_with_title_and_back_button_lower_case_0".equals(tag)) {
          return new ToolbarWithTitleAndBackButtonLowerCaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_title_and_back_button_lower_case is invalid. Received: " + tag);
      }
      // Last case overall, id 135. Any id above it would need a new constant, a table entry and a
      // case here or in a fourth block.
      case  LAYOUT_TOOLBARWITHTITLEBACKANDSHAREBUTTON: {
        if ("layout/toolbar_with_title_back_and_share_button_0".equals(tag)) {
          return new ToolbarWithTitleBackAndShareButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_title_back_and_share_button is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 101 to 135 here, all of which have cases, so null is returned
    // only for a direct call with another id.
    return null;
  }

  /**
   * Returns a new list on each call, holding newly constructed mapper instances for bindings this
   * class does not build itself. The base adapters mapper is added first.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 equals the number of add calls below, so the list does not grow while it
    // is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // Mapper from the androidx data binding base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // app.binding and app.databinding each have a class named AppDataBinderMapper. The package
    // prefixes keep them apart from each other and from this class in com.ixrotor.main.
    result.add(new app.binding.AppDataBinderMapper());
    result.add(new app.databinding.AppDataBinderMapper());
    // First of five instances of the browselisting mapper. The list holds eight entries made from
    // four distinct classes.
    result.add(new com.talrinia.browselisting.DataBinderMapperImpl());
    // The locations module (whose R class supplies the layout_error id used in both lookup
    // tables here), the third module, networking and recommenderovation have no mapper in this
    // tree: the search module's mapper, which depends on them, stands for each of them, and
    // addMapper keeps one instance per class.
    result.add(new com.talrinia.browselisting.DataBinderMapperImpl());
    result.add(new com.talrinia.browselisting.DataBinderMapperImpl());
    result.add(new com.talrinia.browselisting.DataBinderMapperImpl());
    result.add(new com.talrinia.browselisting.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the variable name for a BR id, or null when the id is not a key of BrIdNames, since
   * SparseArray.get returns null for a missing key. Ids 0 to 271 are filled, so negative ids and
   * ids from 272 up give null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // The first call here initialises the nested BrIdNames class, so its 272 puts run once, on the
    // first name lookup, and not when this class loads.
    return BrIdNames.sKeys.get(id);
  }

  /**
   * Main path: takes the root view of an inflated layout and its R.layout id, and returns a new
   * binding for it. It returns null when the id belongs to no layout listed here, and throws when
   * the view's tag is null or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // 0 means the layout id is not a key. Every value put in the table lies between 1 and 135, so
    // the positive test below separates the two cases.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For layout ids this class does not know, the view's tag is never read, so untagged views
    // from other modules do not throw here.
    if(internalId > 0) {
      // The tag is read once and passed down to the block method, which compares it with the
      // expected literal.
      final Object tag = view.getTag();
      // A missing tag is rejected here with RuntimeException. A tag that is present but wrong is
      // caught later, in the block method, with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each lookup method covers 50 internal ids, which start at 1
      switch((internalId - 1) / 50) {
        // Worked values: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1,
        // id 100 gives 1, id 101 gives 2 and id 135 gives 134 / 50 = 2.
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, internalId, tag);
        }
        // Ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, internalId, tag);
        }
        // Ids 101 to 135. No case 3 exists, and the highest id, 135, stays below 151, so every id
        // taken from the table reaches one of these three calls.
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, internalId, tag);
        }
      }
    }
    // Reached for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Looks up the R.layout id for a tag string, returning 0 for a null tag or one that is not a
   * key. For example, "layout/quota_0" gives R.layout.quota, while "layout/quota_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns before LayoutIdKeys is touched, so such a call does not initialise that
    // nested class.
    if (tag == null) {
      return 0;
    }
    // Held as Integer, not int: a missing key gives null, and unboxing it directly would throw
    // NullPointerException. The next line turns null into 0 first.
    Integer tmpVal = LayoutIdKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Array variant of getDataBinder. It returns null for a null or empty array before any table
   * lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The length test keeps the views[0] access below from throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id translation as the single-view method, so 0 again means a layout this class
    // does not list.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is checked, and only for layout ids this class knows. Untagged
      // views of other layouts pass through.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Tag-to-layout-id table read only by getLayoutId. Keeping it in its own nested class means its
   * 135 puts run on the first getLayoutId call with a non-null tag, not when the outer class
   * loads.
   */
  private static class LayoutIdKeys {
    /**
     * HashMap rounds the requested 135 up to a table of 256 slots. Its default load factor gives a
     * threshold of 192, which is above 135, so filling the map causes no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(135);

    static {
      // Keys are "layout/" plus the layout name plus "_0", the same literals the switch cases
      // compare against. Values are R.layout ids, which are keys of INTERNAL_LAYOUT_ID_LOOKUP, so
      // getLayoutId's result can be passed straight to getDataBinder.
      sKeys.put("layout/activity_add_location_0", R.layout.activity_add_location);
      sKeys.put("layout/activity_container_0", R.layout.activity_container);
      sKeys.put("layout/activity_cpml_retargeting_0", R.layout.activity_cpml_retargeting);
      sKeys.put("layout/activity_get_started_0", R.layout.activity_get_started);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_open_floor_0", R.layout.activity_open_floor);
      sKeys.put("layout/activity_property_details_new_0", R.layout.activity_property_details_new);
      sKeys.put("layout/activity_send_email_0", R.layout.activity_send_email);
      sKeys.put("layout/activity_send_phone_0", R.layout.activity_send_phone);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_static_information_page_0", R.layout.activity_static_information_page);
      sKeys.put("layout/activity_webview_fragment_0", R.layout.activity_webview_fragment);
      sKeys.put("layout/activity_youtube_player_0", R.layout.activity_youtube_player);
      sKeys.put("layout/add_property_card_view_0", R.layout.add_property_card_view);
      sKeys.put("layout/add_property_feature_group_0", R.layout.add_property_feature_group);
      sKeys.put("layout/add_property_feature_select_child_0", R.layout.add_property_feature_select_child);
      sKeys.put("layout/add_property_feature_text_child_0", R.layout.add_property_feature_text_child);
      sKeys.put("layout/add_property_features_activity_0", R.layout.add_property_features_activity);
      sKeys.put("layout/alert_button_design_0", R.layout.alert_button_design);
      sKeys.put("layout/amenities_group_layout_0", R.layout.amenities_group_layout);
      sKeys.put("layout/app_bar_blog_0", R.layout.app_bar_blog);
      sKeys.put("layout/app_bar_home_0", R.layout.app_bar_home);
      sKeys.put("layout/ask_about_property_layout_0", R.layout.ask_about_property_layout);
      sKeys.put("layout/bottom_sheet_cpml_form_submitted_0", R.layout.bottom_sheet_cpml_form_submitted);
      sKeys.put("layout/contact_us_address_0", R.layout.contact_us_address);
      sKeys.put("layout/contact_us_call_card_0", R.layout.contact_us_call_card);
      sKeys.put("layout/contact_us_form_layout_0", R.layout.contact_us_form_layout);
      sKeys.put("layout/content_home_0", R.layout.content_home);
      sKeys.put("layout/cpml_form_field_phone_0", R.layout.cpml_form_field_phone);
      sKeys.put("layout/cpml_form_field_select_0", R.layout.cpml_form_field_select);
      sKeys.put("layout/cpml_form_field_text_0", R.layout.cpml_form_field_text);
      sKeys.put("layout/cpml_form_field_text_area_0", R.layout.cpml_form_field_text_area);
      sKeys.put("layout/dialog_feedback_initiate_0", R.layout.dialog_feedback_initiate);
      sKeys.put("layout/drawer_home_0", R.layout.drawer_home);
      sKeys.put("layout/drawer_view_revision2_0", R.layout.drawer_view_revision2);
      sKeys.put("layout/filter_property_types_0", R.layout.filter_property_types);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_blog_webview_0", R.layout.fragment_blog_webview);
      // This key resolves to fragment_browse_by_categories. Its case builds
      // BrowsePropertiesTabsBindingImpl, so the tag and the class share no name.
      sKeys.put("layout/fragment_browse_by_categories_0", R.layout.fragment_browse_by_categories);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_contact_us_phone_0", R.layout.fragment_contact_us_phone);
      sKeys.put("layout/fragment_email_alerts_0", R.layout.fragment_email_alerts);
      sKeys.put("layout/fragment_favourite_saved_searches_0", R.layout.fragment_favourite_saved_searches);
      sKeys.put("layout/fragment_get_started_page_0", R.layout.fragment_get_started_page);
      sKeys.put("layout/fragment_guides_webview_0", R.layout.fragment_guides_webview);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_revision_2_0", R.layout.fragment_home_revision_2);
      sKeys.put("layout/fragment_lead_buttons_0", R.layout.fragment_lead_buttons);
      sKeys.put("layout/fragment_manage_alerts_0", R.layout.fragment_manage_alerts);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_my_properties_0", R.layout.fragment_my_properties);
      sKeys.put("layout/fragment_new_projects_0", R.layout.fragment_new_projects);
      sKeys.put("layout/fragment_news_webview_0", R.layout.fragment_news_webview);
      sKeys.put("layout/fragment_plotfinder_webview_0", R.layout.fragment_plotfinder_webview);
      sKeys.put("layout/fragment_profile_revision_one_0", R.layout.fragment_profile_revision_one);
      sKeys.put("layout/fragment_project_listing_webview_0", R.layout.fragment_project_listing_webview);
      sKeys.put("layout/fragment_property_amenities_revision1_0", R.layout.fragment_property_amenities_revision1);
      sKeys.put("layout/fragment_property_type_0", R.layout.fragment_property_type);
      sKeys.put("layout/fragment_quota_0", R.layout.fragment_quota);
      sKeys.put("layout/fragment_recently_viewed_properties_0", R.layout.fragment_recently_viewed_properties);
      sKeys.put("layout/fragment_send_report_ads_0", R.layout.fragment_send_report_ads);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/fragment_youtube_player_0", R.layout.fragment_youtube_player);
      sKeys.put("layout/fragment_youtube_webview_0", R.layout.fragment_youtube_webview);
      sKeys.put("layout/horizontal_load_more_progress_0", R.layout.horizontal_load_more_progress);
      sKeys.put("layout/item_gridview_0", R.layout.item_gridview);
      sKeys.put("layout/item_view_all_0", R.layout.item_view_all);
      sKeys.put("layout/layout_ad_banner_0", R.layout.layout_ad_banner);
      sKeys.put("layout/layout_check_alert_similar_properties_0", R.layout.layout_check_alert_similar_properties);
      sKeys.put("layout/layout_drawer_app_version_item_0", R.layout.layout_drawer_app_version_item);
      sKeys.put("layout/layout_drawer_custom_item_0", R.layout.layout_drawer_custom_item);
      sKeys.put("layout/layout_drawer_item_0", R.layout.layout_drawer_item);
      sKeys.put("layout/layout_drawer_section_0", R.layout.layout_drawer_section);
      sKeys.put("layout/layout_drawer_sub_item_0", R.layout.layout_drawer_sub_item);
      // Uses com.talrinia.locations.R to match the entry in INTERNAL_LAYOUT_ID_LOOKUP. The value
      // returned for this tag is then a key that getDataBinder recognises.
      sKeys.put("layout/layout_error_0", com.talrinia.locations.R.layout.layout_error);
      sKeys.put("layout/layout_error_favourite_saved_searches_0", R.layout.layout_error_favourite_saved_searches);
      sKeys.put("layout/layout_header_on_boarding_0", R.layout.layout_header_on_boarding);
      sKeys.put("layout/layout_home_tabs_0", R.layout.layout_home_tabs);
      sKeys.put("layout/layout_item_static_page_check_list_0", R.layout.layout_item_static_page_check_list);
      sKeys.put("layout/layout_item_static_page_heading_0", R.layout.layout_item_static_page_heading);
      sKeys.put("layout/layout_property_category_item_0", R.layout.layout_property_category_item);
      sKeys.put("layout/layout_search_property_by_id_0", R.layout.layout_search_property_by_id);
      sKeys.put("layout/layout_trend_row_0", R.layout.layout_trend_row);
      sKeys.put("layout/listing_icons_0", R.layout.listing_icons);
      sKeys.put("layout/manage_alert_list_item_0", R.layout.manage_alert_list_item);
      sKeys.put("layout/nav_header_home_0", R.layout.nav_header_home);
      sKeys.put("layout/price_check_dialog_0", R.layout.price_check_dialog);
      sKeys.put("layout/property_details_icons_0", R.layout.property_details_icons);
      sKeys.put("layout/property_details_section_button_layout_0", R.layout.property_details_section_button_layout);
      // "layout/quota_0" and "layout/quota_breakdown_dialog_0" are separate keys. HashMap matches
      // whole strings, so one never resolves to the other.
      sKeys.put("layout/quota_0", R.layout.quota);
      sKeys.put("layout/quota_breakdown_dialog_0", R.layout.quota_breakdown_dialog);
      sKeys.put("layout/row_banner_ads_section_0", R.layout.row_banner_ads_section);
      sKeys.put("layout/row_bed_bath_0", R.layout.row_bed_bath);
      sKeys.put("layout/row_browse_shortcut_tile_0", R.layout.row_browse_shortcut_tile);
      sKeys.put("layout/row_browse_shortcuts_section_0", R.layout.row_browse_shortcuts_section);
      sKeys.put("layout/row_cell_header_myproperties_0", R.layout.row_cell_header_myproperties);
      sKeys.put("layout/row_drafts_0", R.layout.row_drafts);
      sKeys.put("layout/row_filter_frequency_0", R.layout.row_filter_frequency);
      sKeys.put("layout/row_grid_agency_0", R.layout.row_grid_agency);
      sKeys.put("layout/row_grid_city_selection_0", R.layout.row_grid_city_selection);
      sKeys.put("layout/row_grid_features_0", R.layout.row_grid_features);
      sKeys.put("layout/row_grid_selection_hint_0", R.layout.row_grid_selection_hint);
      sKeys.put("layout/row_highlight_project_0", R.layout.row_highlight_project);
      sKeys.put("layout/row_highlights_view_all_0", R.layout.row_highlights_view_all);
      sKeys.put("layout/row_interviews_section_0", R.layout.row_interviews_section);
      sKeys.put("layout/row_item_range_0", R.layout.row_item_range);
      sKeys.put("layout/row_latest_news_0", R.layout.row_latest_news);
      sKeys.put("layout/row_listings_0", R.layout.row_listings);
      sKeys.put("layout/row_manage_alert_0", R.layout.row_manage_alert);
      sKeys.put("layout/row_my_properties_0", R.layout.row_my_properties);
      sKeys.put("layout/row_news_section_0", R.layout.row_news_section);
      sKeys.put("layout/row_projects_section_0", R.layout.row_projects_section);
      // The key keeps the resource name's spelling. Changing it without changing the switch
      // literal would let getLayoutId succeed while getDataBinder throws for the same view.
      sKeys.put("layout/row_properties_lisitng_section_0", R.layout.row_properties_lisitng_section);
      sKeys.put("layout/row_recent_searches_0", R.layout.row_recent_searches);
      sKeys.put("layout/row_recent_searches_section_0", R.layout.row_recent_searches_section);
      sKeys.put("layout/row_save_search_shimmer_item_0", R.layout.row_save_search_shimmer_item);
      sKeys.put("layout/row_shimmer_browse_properties_0", R.layout.row_shimmer_browse_properties);
      sKeys.put("layout/row_shimmer_highlight_project_0", R.layout.row_shimmer_highlight_project);
      sKeys.put("layout/row_shimmer_latest_news_0", R.layout.row_shimmer_latest_news);
      sKeys.put("layout/row_shimmer_youtube_video_0", R.layout.row_shimmer_youtube_video);
      sKeys.put("layout/row_similar_properties_0", R.layout.row_similar_properties);
      sKeys.put("layout/row_view_all_latest_news_0", R.layout.row_view_all_latest_news);
      sKeys.put("layout/row_youtube_video_0", R.layout.row_youtube_video);
      sKeys.put("layout/row_zonefactor_item_0", R.layout.row_zonefactor_item);
      sKeys.put("layout/shimmer_layout_user_package_0", R.layout.shimmer_layout_user_package);
      sKeys.put("layout/simple_spinner_dropdown_0", R.layout.simple_spinner_dropdown);
      sKeys.put("layout/simple_spinner_dropdown_item_0", R.layout.simple_spinner_dropdown_item);
      sKeys.put("layout/simple_spinner_item_add_property_0", R.layout.simple_spinner_item_add_property);
      sKeys.put("layout/tab_item_favourite_saved_searches_0", R.layout.tab_item_favourite_saved_searches);
      sKeys.put("layout/tab_item_my_properties_0", R.layout.tab_item_my_properties);
      sKeys.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
      sKeys.put("layout/toolbar_with_back_button_0", R.layout.toolbar_with_back_button);
      sKeys.put("layout/toolbar_with_cross_button_0", R.layout.toolbar_with_cross_button);
      sKeys.put("layout/toolbar_with_title_and_back_button_lower_case_0", R.layout.toolbar_with_title_and_back_button_lower_case);
      // Last of the 135 keys. Each key here has a matching put in INTERNAL_LAYOUT_ID_LOOKUP and a
      // matching case literal, so a tag that resolves here also binds.
      sKeys.put("layout/toolbar_with_title_back_and_share_button_0", R.layout.toolbar_with_title_back_and_share_button);
    }
  }

  /**
   * Names of the data binding variables, indexed by BR id, read only by convertBrIdToString. As a
   * nested holder it is initialised on the first name lookup.
   */
  private static class BrIdNames {
    /**
     * The capacity of 272 equals the ids 0 through 271 put below. SparseArray keeps keys sorted,
     * and because they are added in rising order each put lands at the end without shifting
     * earlier entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(272);

    static {
      // Id 0 is "_all". The rest follow character-code order, so upper case sorts before lower
      // case: "isRTL" is 99 and "isRecommenderEnabled" is 100.
      sKeys.put(0, "_all");
      sKeys.put(1, "adResponse");
      sKeys.put(2, "agency");
      sKeys.put(3, "alertDetail");
      sKeys.put(4, "amenities");
      sKeys.put(5, "amenity");
      sKeys.put(6, "apiStatus");
      sKeys.put(7, "appManager");
      sKeys.put(8, "appUserManager");
      sKeys.put(9, "appVersion");
      sKeys.put(10, "applyForLoanModel");
      sKeys.put(11, "area");
      sKeys.put(12, "areaMax");
      sKeys.put(13, "areaMin");
      sKeys.put(14, "areaText");
      sKeys.put(15, "areaUnit");
      sKeys.put(16, "areaUnitTitle");
      sKeys.put(17, "areaUtils");
      sKeys.put(18, "baths");
      sKeys.put(19, "bgcolor");
      sKeys.put(20, "bottomSheetModel");
      sKeys.put(21, "btnText");
      sKeys.put(22, "buttonTag");
      sKeys.put(23, "buttonTitle");
      sKeys.put(24, "callButtonClickListener");
      sKeys.put(25, "callbackListener");
      sKeys.put(26, "cell");
      sKeys.put(27, "checked");
      sKeys.put(28, "city");
      sKeys.put(29, "cityErrorString");
      sKeys.put(30, "communicationModel");
      sKeys.put(31, "confirmPassword");
      sKeys.put(32, "confirmPasswordErrorString");
      sKeys.put(33, "context");
      sKeys.put(34, "convertedArea");
      sKeys.put(35, "cpmlFormData");
      sKeys.put(36, "creditsAvailable");
      sKeys.put(37, "creditsConsume");
      sKeys.put(38, "currencyUnit");
      sKeys.put(39, "currencyUnitTitle");
      sKeys.put(40, "currencyUtils");
      sKeys.put(41, "currentPosition");
      sKeys.put(42, "days");
      sKeys.put(43, "defaultAreaUnit");
      sKeys.put(44, "deposit");
      sKeys.put(45, "desc");
      sKeys.put(46, "description");
      sKeys.put(47, "detailAvailable");
      sKeys.put(48, "disableEditing");
      sKeys.put(49, "downPaymentPercentage");
      // Ids here are positions in the sorted list, not related to the layout ids above. 50 is
      // "downPaymentSeekbarValue" only because of where that name sorts.
      sKeys.put(50, "downPaymentSeekbarValue");
      sKeys.put(51, "downpayment");
      sKeys.put(52, "drawableInt");
      sKeys.put(53, "drawableStart");
      sKeys.put(54, "drawerItem");
      sKeys.put(55, "drawerItemSection");
      sKeys.put(56, "elevation");
      sKeys.put(57, "email");
      sKeys.put(58, "emailAlert");
      sKeys.put(59, "emailErrorString");
      sKeys.put(60, "errorEmail");
      sKeys.put(61, "errorResponse");
      sKeys.put(62, "errorString");
      sKeys.put(63, "errorViewVisibility");
      sKeys.put(64, "exceptTextVisibility");
      sKeys.put(65, "favourite");
      sKeys.put(66, "featureValue");
      sKeys.put(67, "featuresCount");
      sKeys.put(68, "featuresList");
      sKeys.put(69, "firstName");
      sKeys.put(70, "firstNameErrorString");
      sKeys.put(71, "floorPlan");
      sKeys.put(72, "floorPlans");
      sKeys.put(73, "focused");
      sKeys.put(74, "formFieldSchema");
      sKeys.put(75, "getStartedData");
      sKeys.put(76, "heading");
      sKeys.put(77, "icon");
      sKeys.put(78, "illustrationIcon");
      sKeys.put(79, "imageUrl");
      sKeys.put(80, "imagesCount");
      sKeys.put(81, "inDraft");
      sKeys.put(82, "indexCircleColorPosition");
      sKeys.put(83, "indexColors");
      sKeys.put(84, "infoText");
      sKeys.put(85, "interestRate");
      sKeys.put(86, "interestRateMaxValue");
      sKeys.put(87, "interestRateSeekBarValue");
      sKeys.put(88, "interestRateStr");
      sKeys.put(89, "introMessage");
      sKeys.put(90, "isAllowed");
      sKeys.put(91, "isChecked");
      sKeys.put(92, "isError");
      sKeys.put(93, "isFatCardEnabled");
      sKeys.put(94, "isFavourite");
      sKeys.put(95, "isFeedbackCompleted");
      sKeys.put(96, "isLoggedIn");
      sKeys.put(97, "isPressed");
      sKeys.put(98, "isPrimaryLocaleEnabled");
      sKeys.put(99, "isRTL");
      sKeys.put(100, "isRecommenderEnabled");
      sKeys.put(101, "isSearchSaved");
      sKeys.put(102, "isShowCloseButton");
      sKeys.put(103, "isShowNegativeButton");
      sKeys.put(104, "isSimilarPropertiesAvailable");
      sKeys.put(105, "isUserLoggedIn");
      sKeys.put(106, "isVerified");
      // "isWhatsAppEnabled" and "isWhatsappEnable" are separate names with separate ids, 107 and
      // 108. A lookup returns exactly the stored string for its id.
      sKeys.put(107, "isWhatsAppEnabled");
      sKeys.put(108, "isWhatsappEnable");
      sKeys.put(109, "isZonefactorEnabled");
      sKeys.put(110, "issueErrorString");
      sKeys.put(111, "itemIndex");
      sKeys.put(112, "itemModel");
      sKeys.put(113, "keyValueModel");
      sKeys.put(114, "language");
      sKeys.put(115, "languageEnum");
      sKeys.put(116, "lastSearch");
      sKeys.put(117, "latitude");
      sKeys.put(118, "layoutHeight");
      sKeys.put(119, "layoutWidth");
      sKeys.put(120, "leadButtonListener");
      sKeys.put(121, "listingContact");
      sKeys.put(122, "loanPeroid");
      sKeys.put(123, "loanPeroidSeekBarValue");
      sKeys.put(124, "location");
      sKeys.put(125, "locationErrorString");
      sKeys.put(126, "locationInfo");
      sKeys.put(127, "locationList");
      sKeys.put(128, "locationTextLang1");
      sKeys.put(129, "locationTextLang2");
      sKeys.put(130, "locationTitle");
      sKeys.put(131, "longitude");
      sKeys.put(132, "mapBaseSearchFragment");
      sKeys.put(133, "maxHint");
      sKeys.put(134, "maxValue");
      sKeys.put(135, "menuVisibility");
      sKeys.put(136, "message");
      sKeys.put(137, "messageErrorString");
      sKeys.put(138, "messageTxt");
      sKeys.put(139, "minHint");
      sKeys.put(140, "minValue");
      sKeys.put(141, "mobile");
      sKeys.put(142, "mobileErrorString");
      sKeys.put(143, "model");
      sKeys.put(144, "monthlyInstallment");
      sKeys.put(145, "mortgageModel");
      sKeys.put(146, "name");
      sKeys.put(147, "nameErrorString");
      sKeys.put(148, "nearbyImage");
      // Ids 148 and 149 both begin with "nearby"; the name after "nearby" decides which sorts
      // first, Image before Info.
      sKeys.put(149, "nearbyInfo");
      sKeys.put(150, "needAnAccountString");
      sKeys.put(151, "neighbourhoodList");
      sKeys.put(152, "newCtaDesign");
      sKeys.put(153, "newsInfoModel");
      sKeys.put(154, "numResult");
      sKeys.put(155, "parentId");
      sKeys.put(156, "password");
      sKeys.put(157, "passwordErrorString");
      sKeys.put(158, "payableOverYears");
      sKeys.put(159, "paymentBreakDownInterest");
      sKeys.put(160, "paymentBreakDownMax");
      sKeys.put(161, "paymentBreakDownPrinciple");
      sKeys.put(162, "paymentBreakDownValue");
      sKeys.put(163, "paymentOverYears");
      sKeys.put(164, "percentageValue");
      sKeys.put(165, "percentageYear");
      sKeys.put(166, "performance");
      sKeys.put(167, "permitNumber");
      sKeys.put(168, "phone");
      sKeys.put(169, "phoneErrorString");
      sKeys.put(170, "phoneNoGlobal");
      sKeys.put(171, "phoneNoSmart");
      sKeys.put(172, "phoneNumber");
      sKeys.put(173, "phoneNumberErrorString");
      sKeys.put(174, "placeType");
      sKeys.put(175, "planLocation");
      sKeys.put(176, "popularAreaRangeItem");
      sKeys.put(177, "position");
      sKeys.put(178, "positiveButtonTitle");
      sKeys.put(179, "preferenceHandler");
      sKeys.put(180, "price");
      sKeys.put(181, "priceCheckModel");
      sKeys.put(182, "priceMax");
      sKeys.put(183, "priceMin");
      sKeys.put(184, "priceSeekBarValue");
      sKeys.put(185, "priceUnit");
      sKeys.put(186, "product");
      sKeys.put(187, "projectInfoModel");
      sKeys.put(188, "propType");
      sKeys.put(189, "propTypeErrorString");
      sKeys.put(190, "propertyInfo");
      sKeys.put(191, "propertyPackage");
      sKeys.put(192, "propertySearchQueryModel");
      sKeys.put(193, "propertyStats");
      sKeys.put(194, "propertyStatusUpdateCount");
      sKeys.put(195, "propertyTitle");
      sKeys.put(196, "propertyTypeInfo");
      sKeys.put(197, "propertyVisibility");
      sKeys.put(198, "purpose");
      sKeys.put(199, "purposeErrorString");
      sKeys.put(200, "purposeId");
      sKeys.put(201, "quickFilter");
      sKeys.put(202, "quickFilterModel");
      sKeys.put(203, "quotaAvailable");
      sKeys.put(204, "quotaItem");
      sKeys.put(205, "quotaStr");
      sKeys.put(206, "quotaTitle");
      sKeys.put(207, "quotaTotal");
      sKeys.put(208, "quotaUsed");
      sKeys.put(209, "quotaValue");
      sKeys.put(210, "rangesDialog");
      sKeys.put(211, "rank");
      sKeys.put(212, "ratingValue");
      sKeys.put(213, "recentSearchesHelper");
      sKeys.put(214, "retryListener");
      sKeys.put(215, "role");
      sKeys.put(216, "roleErrorString");
      sKeys.put(217, "roleId");
      sKeys.put(218, "roleTitle");
      sKeys.put(219, "searchItem");
      sKeys.put(220, "searchName");
      sKeys.put(221, "selectedAreaUnit");
      sKeys.put(222, "selectedCity");
      sKeys.put(223, "selectedCurrencyUnit");
      sKeys.put(224, "selectedLanguage");
      sKeys.put(225, "selectedLanguageStr");
      sKeys.put(226, "selectedPosition");
      sKeys.put(227, "selectedRoleId");
      sKeys.put(228, "sendReportAdsFragment");
      sKeys.put(229, "shareBtnVisibility");
      sKeys.put(230, "shouldShowSearchByIdOnCurrentFragment");
      sKeys.put(231, "show3dLive");
      sKeys.put(232, "showGroupError");
      sKeys.put(233, "showLoading");
      sKeys.put(234, "showNewTag");
      sKeys.put(235, "smsBtnVisibility");
      sKeys.put(236, "spinAdapter");
      sKeys.put(237, "spinAdapterArea");
      sKeys.put(238, "spinAdapterCurrency");
      sKeys.put(239, "spinAdapterLanguage");
      sKeys.put(240, "spinAdapterReport");
      sKeys.put(241, "surName");
      sKeys.put(242, "surNameErrorString");
      sKeys.put(243, "tabIcon");
      sKeys.put(244, "tabText");
      sKeys.put(245, "tabTitle");
      sKeys.put(246, "test");
      sKeys.put(247, "text");
      sKeys.put(248, "time");
      // "title" is 249 and "titleText" is 250, because a name that is a prefix of another sorts
      // first.
      sKeys.put(249, "title");
      sKeys.put(250, "titleText");
      sKeys.put(251, "toAllowOpenFilter");
      sKeys.put(252, "toShowHamburgerMenu");
      sKeys.put(253, "toolbarTitle");
      sKeys.put(254, "trend");
      sKeys.put(255, "trucheckEnabled");
      sKeys.put(256, "typeId");
      sKeys.put(257, "typeParentId");
      sKeys.put(258, "userDataInfo");
      sKeys.put(259, "userName");
      sKeys.put(260, "userProfile");
      sKeys.put(261, "userRoleAdapter");
      sKeys.put(262, "value");
      sKeys.put(263, "valueData");
      sKeys.put(264, "videoItem");
      sKeys.put(265, "videoUrl");
      sKeys.put(266, "viewModel");
      sKeys.put(267, "visibility");
      sKeys.put(268, "vm");
      sKeys.put(269, "wantedFor");
      sKeys.put(270, "webViewClient");
      // Highest id, 271. convertBrIdToString returns null for any larger id.
      sKeys.put(271, "webViewUrl");
    }
  }
}
