/*
 * Static configuration for a property-listing Android app: locale and unit defaults, option lists
 * that pair string keys with label resource ids, validation regexes, map defaults, and
 * URL-matching patterns. Most members are plain data fields initialised at class load in textual
 * order, so a field that reads another, such as defaultRentalFrequency, must stay below the field
 * it reads. A few methods build results from this data: getDrawerItemList filters the shared
 * drawer list by user flags, getBlogDrawerItemList picks a per-region list, and getGuidesUrl joins
 * a resource base URL with a slug made from a location name. Several public lists and fields are
 * mutable, so any caller can change what later readers see.
 */
package com.ixrotor.main.constants;

import android.content.Context;

import com.ixrotor.main.constants.support.AppConstantsBase;
import com.ixrotor.main.model.BlogDrawerItem;
import com.ixrotor.main.model.DrawerItem;
import com.ixrotor.main.model.DrawerSectionHeader;
import com.ixrotor.main.model.GuideSubItem;
import com.ixrotor.main.model.NavigationDrawerItem;
import com.talrinia.browselisting.detail.reportproperty.ReportIssueTypeEnum;
import com.talrinia.browselisting.listing.model.PropertySortModel;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.VideoHostingApiObject;
import com.talrinia.common.util.StringUtils;
import com.talrinia.locations.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Holds only static members. Because it extends AppConstantsBase, inherited constants such as
 * AREA_UNIT_SHORT_TITLE_SQUARE_FEET can be reached through this class name too.
 */
public class PropertyConstants extends AppConstantsBase {

    public static final boolean FILTERS_BUTTON_RECOMMENDED_PROPERTIES_VISIBILITY = false;

    // constant for getting preshipped db sync time
    public static long PRE_SHIP_DB_SYNC_TIME_IN_HOURS = 24;
    public static final String COM_ACTION_SERVICE_BROAD_CAST_RECIEVER_IHOME = "com.Action.Service.BroadCastReciever.ihome";
    public static final String USER_DATABASE = "user_db.db";
    public static final String APP_DATABASE = "app_db_v1.db";
    public static final Boolean LOAD_DEAL_OF_WEEK = false;
    public static final String DEFAULT_LANGUAGE = "en";
    /**
     * Same text as the title_lang_2 of the Square Feet entry (id 1) in the JSON inside
     * getAreaUnitsList; keep the two in step.
     */
    public static final String DEFAULT_AREA_TITLE2 = "قدم مربع";
    public static final String DEFAULT_CURRENCY_CODE = "PHP";
    public static final String DEFAULT_AREA_CODE = "SQFT";
    public static final String DEFAULT_REGION_CODE = "PH";
    /**
     * Not final, unlike the neighbouring defaults, so any code can reassign it at runtime and
     * later readers see the new value.
     */
    public static String COUNTRY_CODE = "+63";
    public static String DEFAULT_CURRENCY_UNIT = "PHP";
    /**
     * These four unit defaults all equal the short_title_lang_1 of the Square Meters entry (id 2)
     * in getAreaUnitsList.
     */
    public static final String DEFAULT_AREA_UNIT = "Sq. M.";
    public static final String DEFAULT_PROPERTY_MANAGEMTN_AREA_UNIT = "Sq. M.";
    public static final String DEFAULT_CONVERSION_AREA_UNIT = "Sq. M.";
    public static final String DEFAULT_STRAT_AREA_UNIT = "Sq. M.";
    public static final String DEFAULT_PRICE_UNIT = "PHP";
    /**
     * Takes its value from the base-class constant rather than a literal, so it follows any change
     * made there.
     */
    public static final String DEFAULT_DEEPLINK_AREA_UNIT = AppConstantsBase.AREA_UNIT_SHORT_TITLE_SQUARE_FEET;
    public static final String DEFAULT_SELECTED_AREA_UNIT = "Square Meters";
    public static String KEY_LAC = "Lakh";
    public static String KEY_CRORE = "Crore";

    public static final int REFRESH_LISTING = 1;
    /**
     * Keys are strings and skip from 9 to 18 and onward. As a public non-final array, both the
     * reference and each element can be replaced by any caller.
     */
    public static String[] toShowBedList = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "18", "24", "26", "28", "29", "31"};

    /**
     * Each sort key ends in a hyphen. Four of these five keys appear in propertySortModelList;
     * ADS_COUNT_HIGH_TO_LOW is not among them.
     */
    public static final String POPULARITY = "city-level-score-";
    public static final String DATE_HIGH_TO_LOW = "date-desc-";
    public static final String PRICE_LOW_TO_HIGH = "price-asc-";
    public static final String PRICE_HIGH_TO_LOW = "price-desc-";
    public static final String ADS_COUNT_HIGH_TO_LOW = "ads-count-desc-";

    /**
     * Both entries pass 1 as the first argument. SECONDARY_LANGUAGE is declared further down, but
     * as a compile-time constant string it is inlined, so it is already set when this initializer
     * runs.
     */
    public final static List<KeyValueModel> languages = new ArrayList<KeyValueModel>() {
        {
            add(new KeyValueModel(1, DEFAULT_LANGUAGE, R.string.settings_spinner_english));
            add(new KeyValueModel(1, SECONDARY_LANGUAGE, com.lamudi.gamoraph.R.string.settings_spinner_arabic));
        }
    };

    public static String ALGOLIA_CITY_LEVEL = "2";
    public static String CITY_LEVEL = "3";

    /**
     * Each call builds a fresh one-entry list, so a caller may modify it without affecting others.
     * The value matches DEFAULT_SELECTED_AREA_UNIT.
     */
    public static List<KeyValueModel> getAreaUnitList() {
        return new ArrayList<KeyValueModel>() {
            {
                add(new KeyValueModel(14,"SQM", "Square Meters"));
            }
        };
    }

    /**
     * Each call returns a fresh one-entry list whose key and value are both the same currency code
     * as DEFAULT_CURRENCY_CODE.
     */
    public static List<KeyValueModel> getCurrencyList() {
        return new ArrayList<KeyValueModel>() {
            {

                add(new KeyValueModel(19 , "PHP", "PHP"));

            }
        };
    }



    /**
     * Parses the embedded JSON on every call and returns a new list of three units in id order 1,
     * 2, 3. Ids are JSON strings, not numbers.
     */
    public static List<AreaUnitInfo> getAreaUnitsList() {
        List<AreaUnitInfo> areaList = new ArrayList<>();
        // Conversion rates are stated against Square Feet, whose rate is 1.0; Square Meters
        // carries 0.0929030403494835 and Square Yards 0.111111111938953.
        String array= "[\n" +
                "      {\n" +
                "        \"id\": \"1\",\n" +
                "        \"title_lang_1\": \"Square Feet\",\n" +
                "        \"title_lang_2\": \"قدم مربع\",\n" +
                "        \"short_title_lang_1\": \"Sq. Ft.\",\n" +
                "        \"short_title_lang_2\": \"قدم مربع\",\n" +
                "        \"conversion_rate\": 1.0\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": \"2\",\n" +
                "        \"title_lang_1\": \"Square Meters\",\n" +
                "        \"title_lang_2\": \"متر مربع\",\n" +
                "        \"short_title_lang_1\": \"Sq. M.\",\n" +
                "        \"short_title_lang_2\": \"متر مربع\",\n" +
                "        \"conversion_rate\": 0.0929030403494835\n" +
                "      },\n" +
                "      {\n" +
                "        \"id\": \"3\",\n" +
                "        \"title_lang_1\": \"Square Yards\",\n" +
                "        \"title_lang_2\": \"ياردة مربعة\",\n" +
                "        \"short_title_lang_1\": \"Sq. Yd\",\n" +
                "        \"short_title_lang_2\": \"ياردة مربعة\",\n" +
                "        \"conversion_rate\": 0.111111111938953\n" +
                "      }\n" +
                "    ]";
        // TypeToken keeps the generic List<AreaUnitInfo> type, which a plain class literal cannot
        // carry. Without it Gson would fill the list with generic maps instead of AreaUnitInfo
        // objects.
        java.lang.reflect.Type type=new TypeToken<List<AreaUnitInfo>>(){}.getType();
          areaList  =new Gson().fromJson(array,type);
          return areaList;

    }

    /**
     * Scans bathList linearly at call time. A null key returns null. A matching key returns that
     * entry's value cast to String. An unknown key comes back unchanged, e.g. "7" returns "7".
     */
    public static String getBathValue(String key) {
        if (key == null) {
            return null;
        }
        for (int i = 0; i < bathList.size(); i++) {
            if (key.equals(bathList.get(i).getKey())) {
                return (String) bathList.get(i).getValue();
            }
        }
        return key;
    }


    /**
     * Unlike the other option lists, the first argument here is position plus one (1 to 6), not
     * the position itself.
     */
    public final static List<KeyValueModel> manageAlertsFrequencyList = new ArrayList<KeyValueModel>() {
        {
            add(new KeyValueModel(1, "auto", com.lamudi.gamoraph.R.string.manage_alert_spinner_auto));
            add(new KeyValueModel(2, "twice_a_day", com.lamudi.gamoraph.R.string.manage_alert_spinner_twice_a_day));
            add(new KeyValueModel(3, "daily", com.lamudi.gamoraph.R.string.manage_alert_spinner_daily));
            add(new KeyValueModel(4, "one_day_after", com.lamudi.gamoraph.R.string.manage_alert_spinner_every_two_days));
            add(new KeyValueModel(5, "two_day_after", com.lamudi.gamoraph.R.string.manage_alert_spinner_every_three_days));
            add(new KeyValueModel(6, "weekly", com.lamudi.gamoraph.R.string.manage_alert_spinner_weekly));
        }
    };

    /**
     * The first argument of each entry equals its position, 0 to 4. frequeryMap repeats the same
     * keys and resource ids, so an edit here must be mirrored there.
     */
    public final static List<KeyValueModel> frequeryList = new ArrayList<KeyValueModel>() {
        {
            add(new KeyValueModel(0, "yearly", R.string.STR_YEARLY));
            add(new KeyValueModel(1, "monthly", R.string.STR_MONTHLY));
            add(new KeyValueModel(2, "weekly", R.string.STR_WEEKLY));
            add(new KeyValueModel(3, "daily", R.string.STR_DAILY));
            add(new KeyValueModel(4, "any", R.string.STR_ANY));
        }
    };

    /**
     * Read from frequeryList once at class load, giving "yearly". Static fields initialise in
     * textual order, so moving this above frequeryList would hit a null list during class init.
     * Being non-final, it can later be reassigned.
     */
    public static String defaultRentalFrequency = frequeryList.get(0).getKey();
    public static final String ROUTE_SCREEN = "route_screen";
    /**
     * A list field despite the getter-like name. It holds five report types in a fixed order, and
     * the list stays mutable.
     */
    public static final List<ReportIssueTypeEnum> getReportIssueList = new ArrayList<ReportIssueTypeEnum>() {
        {
                add(ReportIssueTypeEnum.WRONG_LOCATION);
                add(ReportIssueTypeEnum.INACCURATE_IMAGE);
                add(ReportIssueTypeEnum.UNAUTHORIZED_IMAGE);
                add(ReportIssueTypeEnum.PROPERTY_UNAVAILABLE);
                add(ReportIssueTypeEnum.OTHER);
        }
    };

    /**
     * Gives direct key-to-label lookup for the same data as frequeryList. An absent key returns
     * null from HashMap.get.
     */
    public final static HashMap<String, Integer> frequeryMap = new HashMap<String, Integer>() {
        {
            put("yearly", R.string.STR_YEARLY);
            put("monthly", R.string.STR_MONTHLY);
            put("weekly", R.string.STR_WEEKLY);
            put("daily", R.string.STR_DAILY);
            put("any", R.string.STR_ANY);
        }
    };

    /**
     * Keys run "1" to "5", and the last is labelled five-plus, so "5" stands for five or more
     * here. First arguments equal list positions.
     */
    public final static List<KeyValueModel> bedList = new ArrayList<KeyValueModel>() {
        {
            add(new KeyValueModel(0, "1", R.string.STR_ONE));
            add(new KeyValueModel(1, "2", R.string.STR_TWO));
            add(new KeyValueModel(2, "3", R.string.STR_THREE));
            add(new KeyValueModel(3, "4", R.string.STR_FOUR));
            add(new KeyValueModel(4, "5", R.string.STR_FIVE_PLUS));
        }
    };

    /**
     * Two sentinel keys come before the numeric counts: "-2" with the please-select label and "-1"
     * with the studio label. So position and key differ, e.g. position 2 holds key "1" and
     * position 13 holds "12".
     */
    public final static List<KeyValueModel> bedListAddProperty = new ArrayList<KeyValueModel>() {
        {
            add(new KeyValueModel(0, "-2", com.lamudi.gamoraph.R.string.STR_PLEASE_SELECT));
            add(new KeyValueModel(1, "-1", R.string.STR_STUDIO));
            add(new KeyValueModel(2, "1", R.string.STR_ONE));
            add(new KeyValueModel(3, "2", R.string.STR_TWO));
            add(new KeyValueModel(4, "3", R.string.STR_THREE));
            add(new KeyValueModel(5, "4", R.string.STR_FOUR));
            add(new KeyValueModel(6, "5", R.string.STR_FIVE));
            add(new KeyValueModel(7, "6", R.string.STR_SIX));
            add(new KeyValueModel(8, "7", R.string.STR_SEVEN));
            add(new KeyValueModel(9, "8", R.string.STR_EIGHT));
            add(new KeyValueModel(10, "9", R.string.STR_NINE));
            add(new KeyValueModel(11, "10", R.string.STR_TEN));
            add(new KeyValueModel(12, "11", R.string.STR_ELEVEN));
            add(new KeyValueModel(13, "12", R.string.STR_TWELVE));
        }
    };

    /**
     * Not final, so reassigning this field changes what getBathValue looks up from then on.
     */
    public static List<KeyValueModel> bathList = new ArrayList<KeyValueModel>() {
        {
            add(new KeyValueModel(0, "1", R.string.STR_ONE));
            add(new KeyValueModel(1, "2", R.string.STR_TWO));
            add(new KeyValueModel(2, "3", R.string.STR_THREE));
            add(new KeyValueModel(3, "4", R.string.STR_FOUR));
            add(new KeyValueModel(4, "5", R.string.STR_FIVE_PLUS));
        }
    };



    /**
     * Four sort options in display-list order. Each pairs a label and an icon with one of the
     * hyphen-ended sort keys above and an empty fourth argument.
     */
    public static final List<PropertySortModel> propertySortModelList = new ArrayList<PropertySortModel>() {
        {
            add(new PropertySortModel(R.string.STR_POPULAR, com.lamudi.gamoraph.R.drawable.ic_popular_24, POPULARITY, ""));
            add(new PropertySortModel(com.lamudi.gamoraph.R.string.STR_NEWEST, com.lamudi.gamoraph.R.drawable.ic_newest_24, DATE_HIGH_TO_LOW, ""));
            add(new PropertySortModel(com.lamudi.gamoraph.R.string.STR_LOW_TO_HIGH_PRICE, com.lamudi.gamoraph.R.drawable.ic_price_lowtohigh_24, PRICE_LOW_TO_HIGH, ""));
            add(new PropertySortModel(com.lamudi.gamoraph.R.string.STR_HIGH_TO_LOW_PRICE, com.lamudi.gamoraph.R.drawable.ic_high_to_low, PRICE_HIGH_TO_LOW, ""));
        }
    };

    public static final String RANGE_MIN_VALUE = "0";

    /**
     * CITY_LEVEL holds the same number 3 but as a String, so the two cannot be compared with
     * equals without converting one of them.
     */
    public static final int LOCAION_LEVEL = 3;

    //List of iFrame configuration for each video hosting domain


    public static final HashMap<String, VideoHostingApiObject> iFrameSettings = new HashMap<String, VideoHostingApiObject>() {
        {
            // Keys are lowercase host names and HashMap lookups are exact and case-sensitive, so a
            // caller must pass "youtube", not "YouTube". An unknown host returns null.
            put("youtube", new VideoHostingApiObject("https://www.youtube.com/embed", "allowfullscreen", "autoplay=1&fs=0&rel=0&showinfo=0&theme=light&autohide=0", "fs=0&rel=0&showinfo=0&theme=light&autohide=0"));
            put("dailymotion", new VideoHostingApiObject("http://www.dailymotion.com/services/oembed", "", "&autoplay=1", ""));
            put("vimeo", new VideoHostingApiObject("http://vimeo.com/api/oembed.json", "webkitallowfullscreen mozallowfullscreen allowfullscreen", "autoplay=1&fs=0&rel=0&showinfo=0&theme=light&autohide=0", "&autoplay=1"));
        }
    };

    /**
     * Ids are stored as strings, so membership tests with contains must be given String values,
     * not numbers.
     */
    public static final List<String> studioLogicExternalIdList = new ArrayList<String>() {
        {
            add("4");
            add("21");
        }
    };


    /**
     * NO_SELECTION and DEFAULT_LOGGED_OUT_USER_ID share -1 while GUEST_USER_ID is 0, so the guest
     * id and the logged-out id are distinct values.
     */
    public static final int NO_SELECTION = -1;
    public static final int GUEST_USER_ID = 0;
    public static final int DEFAULT_LOGGED_OUT_USER_ID = -1;

    public static final String REG_UTILS_NEXT_SCREEN = "next_screen";
    public static final String REG_UTILS_BACK_SCREEN = "back_screen";






    /**
     * Entries are listed in drawer order. getDrawerItemList filters this list or, for one case,
     * returns it as is. final fixes only the reference; the list itself can still be changed.
     */
    public final static List<DrawerItem> drawerItemList = new ArrayList<DrawerItem>() {
        {

            add(new NavigationDrawerItem(com.lamudi.gamoraph.R.string.home, com.lamudi.gamoraph.R.drawable.ic_home_selector, "", false, false, "", null));
            add(new NavigationDrawerItem(com.lamudi.gamoraph.R.string.new_search, com.lamudi.gamoraph.R.drawable.ic_newsearch_selector, "", true, false, "", null));
            add(new NavigationDrawerItem(com.lamudi.gamoraph.R.string.last_search, com.lamudi.gamoraph.R.drawable.ic_lastsearch_selector, "", true, false, "", null));
            add(new NavigationDrawerItem(com.lamudi.gamoraph.R.string.lbl_floor_plans, com.lamudi.gamoraph.R.drawable.ic_floorplans_selector, "", false, false, "", null));

            List<GuideSubItem> guides = new ArrayList<>();

            guides.add(new GuideSubItem(com.lamudi.gamoraph.R.string.home_nav_guides_area, false, true));
            guides.add(new GuideSubItem(com.lamudi.gamoraph.R.string.home_nav_guides_buildings, false, true));
            guides.add(new GuideSubItem(com.lamudi.gamoraph.R.string.home_nav_guides_schools, false, true));

            add(new DrawerSectionHeader(com.lamudi.gamoraph.R.string.manage_properties, true));
            add(new NavigationDrawerItem(R.string.STR_ADD_PROPERTY, com.lamudi.gamoraph.R.drawable.ic_addproperty_selector, "", true, true, "", null));
            add(new NavigationDrawerItem(com.lamudi.gamoraph.R.string.STR_MY_PROPERTIES, com.lamudi.gamoraph.R.drawable.ic_myproperties_selector, "", false, true, "", null));
            add(new NavigationDrawerItem(com.lamudi.gamoraph.R.string.STR_DRAFTS_SMALL, com.lamudi.gamoraph.R.drawable.ic_drafts_selector, "", false, true, "", null));
            add(new NavigationDrawerItem(com.lamudi.gamoraph.R.string.quota, com.lamudi.gamoraph.R.drawable.ic_quota_selector, "", false, true, "", null));
            add(new DrawerSectionHeader(-1, true));
            add(new NavigationDrawerItem(com.lamudi.gamoraph.R.string.contact_us, com.lamudi.gamoraph.R.drawable.ic_contactus_selector, "", false, false, "", null));
            add(new NavigationDrawerItem(com.lamudi.gamoraph.R.string.about_us, com.lamudi.gamoraph.R.drawable.ic_aboutus_selector, "", false, false, "", null));
            add(new NavigationDrawerItem(com.lamudi.gamoraph.R.string.STR_LOGOUT, com.lamudi.gamoraph.R.drawable.ic_logout_selector, "", false, true, "", null));
        }
    };

    /**
     * Each Boolean is unboxed, so a null canAddProperty throws NullPointerException, as does a
     * null isWebUser wherever it is tested. planStatus must be non-null whenever isWebUser is
     * true. The result is either the shared drawerItemList or a new filtered list.
     */
    public static final List<DrawerItem> getDrawerItemList(Boolean isWebUser, Boolean isPermium, String planStatus, Boolean canAddProperty) {


        if (canAddProperty) {

            // A paid web user gets the shared static list itself, not a copy, so callers must not
            // modify this result or every later caller sees the change.
            if (isWebUser && planStatus.equalsIgnoreCase("Paid")) {
                return drawerItemList;
            } else if (isWebUser && planStatus.equalsIgnoreCase("Free")) {
                List<DrawerItem> result = new ArrayList<>();

                for (DrawerItem item : drawerItemList) {
                    if (!item.getLoginRequired()) {
                        result.add(item);
                    }
                }
                result.add(new NavigationDrawerItem(com.lamudi.gamoraph.R.string.STR_LOGOUT, com.lamudi.gamoraph.R.drawable.ic_logout_selector, "", false, true, "", null));
                return result;
            } else {
                // Any other case where properties can be added, such as a non-web user or another
                // plan status, gets the same filtered list with no logout item appended.
                List<DrawerItem> result = new ArrayList<>();
                for (DrawerItem item : drawerItemList) {
                    if (!item.getLoginRequired()) {
                        result.add(item);
                    }
                }

                return result;
            }
        } else {
            // When properties cannot be added, the list is filtered the same way. The logout item
            // is appended only for web users, and planStatus is never read on this path.
            List<DrawerItem> result = new ArrayList<>();
            for (DrawerItem item : drawerItemList) {
                if (!item.getLoginRequired()) {
                    result.add(item);
                }
            }
            if (isWebUser) {
                result.add(new NavigationDrawerItem(com.lamudi.gamoraph.R.string.STR_LOGOUT, com.lamudi.gamoraph.R.drawable.ic_logout_selector, "", false, true, "", null));
            }
            return result;
        }
    }


    /**
     * Get Blog Drawer Item List for blog widget drawer.
     *
     * @param regionId - selected region code.
     * @return returns list of DrawerItems.
     */
    public static List<DrawerItem> getBlogDrawerItemList(int regionId) {
        // Looks up the region key directly. Keys 1, 2 and 3 hold 8, 5 and 4 items, each list
        // beginning with the home item. Any other regionId returns null, because HashMap.get
        // returns null for an absent key. The returned list is the stored one, not a copy.
        return blogDrawerItemsList.size() > 0 ? blogDrawerItemsList.get(regionId) : new ArrayList<>();
    }

    /**
     * Private and filled only in this initializer, so the set of regions is fixed at class load.
     * The item order differs between regions, e.g. region 2 places ajman before sharjah.
     */
    private static final HashMap<Integer, ArrayList<DrawerItem>> blogDrawerItemsList = new HashMap<Integer, ArrayList<DrawerItem>>() {
        {
            put(1, new ArrayList<DrawerItem>() {
                {
                    add(new BlogDrawerItem(com.lamudi.gamoraph.R.string.location_str_home, com.lamudi.gamoraph.R.drawable.ic_empty, "", false, false));
                    add(new BlogDrawerItem(com.lamudi.gamoraph.R.string.location_str_dubai, com.lamudi.gamoraph.R.drawable.ic_empty, "", false, false));
                    add(new BlogDrawerItem(com.lamudi.gamoraph.R.string.location_str_abu_dhabi, com.lamudi.gamoraph.R.drawable.ic_empty, "", false, false));
                    add(new BlogDrawerItem(com.lamudi.gamoraph.R.string.location_str_sharjah, com.lamudi.gamoraph.R.drawable.ic_empty, "", false, false));
                    add(new BlogDrawerItem(com.lamudi.gamoraph.R.string.location_str_ajman, com.lamudi.gamoraph.R.drawable.ic_empty, "", false, false));
                    add(new BlogDrawerItem(com.lamudi.gamoraph.R.string.location_str_ras_al_khaimah, com.lamudi.gamoraph.R.drawable.ic_empty, "", false, false));
                    add(new BlogDrawerItem(com.lamudi.gamoraph.R.string.location_str_ummal_quwain, com.lamudi.gamoraph.R.drawable.ic_empty, "", false, false));
                    add(new BlogDrawerItem(com.lamudi.gamoraph.R.string.location_str_al_ain, com.lamudi.gamoraph.R.drawable.ic_empty, "", false, false));
                }
            });
            put(2, new ArrayList<DrawerItem>() {
                {
                    add(new BlogDrawerItem(com.lamudi.gamoraph.R.string.location_str_home, com.lamudi.gamoraph.R.drawable.ic_empty, "", false, false));
                    add(new BlogDrawerItem(com.lamudi.gamoraph.R.string.location_str_dubai, com.lamudi.gamoraph.R.drawable.ic_empty, "", false, false));
                    add(new BlogDrawerItem(com.lamudi.gamoraph.R.string.location_str_abu_dhabi, com.lamudi.gamoraph.R.drawable.ic_empty, "", false, false));
                    add(new BlogDrawerItem(com.lamudi.gamoraph.R.string.location_str_ajman, com.lamudi.gamoraph.R.drawable.ic_empty, "", false, false));
                    add(new BlogDrawerItem(com.lamudi.gamoraph.R.string.location_str_sharjah, com.lamudi.gamoraph.R.drawable.ic_empty, "", false, false));
                }
            });

            put(3, new ArrayList<DrawerItem>() {
                {
                    add(new BlogDrawerItem(com.lamudi.gamoraph.R.string.location_str_home, com.lamudi.gamoraph.R.drawable.ic_empty, "", false, false));
                    add(new BlogDrawerItem(com.lamudi.gamoraph.R.string.location_str_dubai, com.lamudi.gamoraph.R.drawable.ic_empty, "", false, false));
                    add(new BlogDrawerItem(com.lamudi.gamoraph.R.string.location_str_abu_dhabi, com.lamudi.gamoraph.R.drawable.ic_empty, "", false, false));
                    add(new BlogDrawerItem(com.lamudi.gamoraph.R.string.location_str_sharjah, com.lamudi.gamoraph.R.drawable.ic_empty, "", false, false));
                }
            });
        }
    };

    public static String getGuidesUrl(Context context, String locationName, int addType) {

        // Builds a URL slug by lowercasing the name and turning each space into a hyphen, e.g.
        // "Abu Dhabi" becomes "abu-dhabi". An empty name skips this step, and a null name throws
        // NullPointerException here.
        if (!locationName.isEmpty()) {
            locationName = locationName.toLowerCase().replace(" ", "-");
        }


        // addType chooses the base string: 1 reads the area resource, 2 buildings, 3 schools. If
        // the slug equals the home location string ignoring case, only the base is returned.
        // Otherwise the result is the base, then the slug, then "/", e.g. base + "abu-dhabi/".
        if (addType == 1) {
            if (locationName.equalsIgnoreCase(StringUtils.getStringFromId(context, com.lamudi.gamoraph.R.string.location_str_home))) {
                return StringUtils.getStringFromId(context, com.lamudi.gamoraph.R.string.blog_nav_guides_area);
            } else
                return StringUtils.getStringFromId(context, com.lamudi.gamoraph.R.string.blog_nav_guides_area).concat(locationName).concat("/");
        } else if (addType == 2) {
            if (locationName.equalsIgnoreCase(StringUtils.getStringFromId(context, com.lamudi.gamoraph.R.string.location_str_home))) {
                return StringUtils.getStringFromId(context, com.lamudi.gamoraph.R.string.blog_nav_guides_buildings);
            } else
                return StringUtils.getStringFromId(context, com.lamudi.gamoraph.R.string.blog_nav_guides_buildings).concat(locationName).concat("/");
        } else if (addType == 3) {
            if (locationName.equalsIgnoreCase(StringUtils.getStringFromId(context, com.lamudi.gamoraph.R.string.location_str_home))) {
                return StringUtils.getStringFromId(context, com.lamudi.gamoraph.R.string.blog_nav_guides_schools);
            } else
                return StringUtils.getStringFromId(context, com.lamudi.gamoraph.R.string.blog_nav_guides_schools).concat(locationName).concat("/");
        } else {
            // Any addType other than 1, 2 or 3 yields an empty string rather than null.
            return "";
        }
    }


    public static final String MESSAGE = "message";

    /**
     * Same value as DEFAULT_LANGUAGE; the two are separate constants, so changing one does not
     * change the other.
     */
    public static final String PRIMARY_LANGUAGE = "en";
    public static final String SECONDARY_LANGUAGE = "ar";

    /**
     * A negated character class: it matches one character outside the allowed set of ASCII
     * letters, digits, listed punctuation, space and newline. A successful find therefore signals
     * a disallowed character.
     */
    public static final String PATTERN_PRIMARY_LANGUAGE = "[^a-zA-Z0-9`!@#$%^&*()_+|\\-=\\{}\\[\\]:\"\";'<>?,. .|\n]";
    public static final String PATTERN_SECONDARY_LANGUAGE = "[^0-9`\u0600-\u06ff`!@#$%^&*()_+|\\-=\\{}\\[\\]:\"\";'<>?,. .|\n]";
    public static final String PATTERN_EMAIL_ADDRESS = "[A-z0-9][\\w.-]*@[A-z0-9][\\w\\-\\.]+\\.[A-z0-9]{2,3}|(\\[redacted email address])";

    public static final String PHONE_PATTERN_WITH_PREFIX_DETAIL_DESC = "\\[redacted phone number]";

    /**
     * Both alternatives take a prefix (+63, "+ 63", 0063, 63 or 0), then one of the listed codes,
     * then three groups of 2 to 4 digits, each optionally separated by spaces or hyphens. "0917
     * 123 4567" matches as 0, 9, 17, 123, 4567. The second alternative also allows a bracketed
     * digit after the prefix, as in "+63 (0) 2 12 34 56".
     */
    public static final String PHONE_PATTERN_DETAIL_DESC = "(?:\\+63|\\+ 63|0063|63|0)[- ]{0,}(?:2|3|4|5|6|7|9|04|50|52|54|55|56)[- ]{0,}[0-9]{2,4}[- ]{0,}[0-9]{2,4}[- ]{0,}[0-9]{2,4}" +
            "|(?:\\+63|\\+ 63|0063|63|0)[- ]{0,}[(][0-9][)]{0,}[- ]{0,}(?:2|3|4|5|6|7|9|04|50|52|54|55|56)[- ]{0,}[0-9]{2,4}[- ]{0,}[0-9]{2,4}[- ]{0,}[0-9]{2,4}";

    /**
     * Repeats both alternatives of PHONE_PATTERN_DETAIL_DESC and adds a third, so a change to the
     * shared parts must be made in both strings.
     */
    public static final String PHONE_PATTERN = "(?:\\+63|\\+ 63|0063|63|0)[- ]{0,}(?:2|3|4|5|6|7|9|04|50|52|54|55|56)[- ]{0,}[0-9]{2,4}[- ]{0,}[0-9]{2,4}[- ]{0,}[0-9]{2,4}" +
            "|(?:\\+63|\\+ 63|0063|63|0)[- ]{0,}[(][0-9][)]{0,}[- ]{0,}(?:2|3|4|5|6|7|9|04|50|52|54|55|56)[- ]{0,}[0-9]{2,4}[- ]{0,}[0-9]{2,4}[- ]{0,}[0-9]{2,4}" +
            "|(\\[redacted phone number])";


    /**
     * This flag and the one below are public and non-final, so runtime code can switch them and
     * every later reader sees the new value.
     */
    public static boolean IS_PARENT_PROPERTY_TYPE_SELECTABLE = false;

    public static boolean SHOULD_REVERSE_PATH_SEGMENTS_IN_TRANSLATION = false;

    public static final String MAP_API_DIR_LIST = "1,4,2,3";

    public static final String MAP_API_VALUES = "25";

    /**
     * This centre lies inside the default bounds below: latitude 25.009 is between 22.497 and
     * 26.055, and longitude 55.338 is between 51.580 and 56.397.
     */
    public static final double MAP_CENTER_LAT = 25.009227393493262;
    public static final double MAP_CENTER_LNG = 55.338250000000016;

    // Coordinates boundary
    public static final double MAP_DEFAULT_LAT_BOUNDS_NORTH_EAST = 26.0554641790;
    public static final double MAP_DEFAULT_LNG_BOUNDS_NORTH_EAST = 56.3968473651;

    /**
     * Together with the north-east corner this box spans about 3.5585 degrees of latitude
     * (26.0554641790 - 22.4969475367) and 4.8173 degrees of longitude.
     */
    public static final double MAP_DEFAULT_LAT_BOUNDS_SOUTH_WEST = 22.49694753670;

    public static final double MAP_DEFAULT_LNG_BOUNDS_SOUTH_WEST = 51.57951867050;

    // Map Zoom value
    public static int MAP_ZOOM_LEVEL = 11;


    /**
     * The suffixes match PRIMARY_LANGUAGE and SECONDARY_LANGUAGE, so a name field can be picked by
     * appending the current language code to "name_".
     */
    public static final String MAPBOX_PRIMARY_LANGUAGE = "name_en";
    public static final String MAPBOX_SECONDARY_LANGUAGE = "name_ar";

    /**
     * Matches a whole string containing "details-" followed by digits and ending in "html", e.g.
     * "/flat-details-4521.html". These Pattern fields are non-final and can be replaced at
     * runtime.
     */
    public static Pattern PROPERTY_ID_PATTERN = Pattern.compile("^.*details-\\d+.*html$");

    public static Pattern PROPERTY_DETAIL_PM_PATTERN = Pattern.compile("^.*/pm/.*");

    /**
     * Every string this matches also matches PROPERTY_DETAIL_PM_PATTERN, so the two can be told
     * apart only by testing this one first.
     */
    public static Pattern PROPERTY_DETAIL_PM_AR_PATTERN = Pattern.compile("^.*/ar/pm/.*");

    /**
     * Matches any run of digits. With Matcher.find() the first run in the input is returned, so
     * "flat-details-4521.html" yields "4521", but any digits earlier in the string would be found
     * first.
     */
    public static Pattern PROPERTY_DETAIL_GET_ID_PATTERN = Pattern.compile("\\d+");

    public static double DUBAI_OFFICE_LATITUDE = 25.187503;
    public static double DUBAI_OFFICE_LONGITUDE = 55.297441;

    /**
     * The maximum is 100 times the minimum: 10,000,000 against 100,000. Both are doubles, so
     * comparisons against them happen in floating point.
     */
    public static final double CONVERSION_MAX_VALUE = 10000000;
    public static final double CONVERSION_MIN_VALUE = 100000;




    // Property upload retry count
    public static final int PROPERTY_UPLOAD_RETRY_COUNT = 3;
    public static final String PropertySyncer_ImageUploading_BroadCastKey = "ImageUploading";

    /**
     * Non-final and written as a date plus a 12-hour clock time with an AM/PM marker in one
     * string, so any parser must use a pattern of that same shape.
     */
    public static String PRE_SHIPPED_DB_SYNC_TIME = "2019-05-23 6:25:00 PM";

    public static final String PROGRESS = "progress";
    public static final String SYNC_STATUS = "sync_status";
    public static final String IMAGE_PID = "image_pid";
    public static final String LOCAL_PROPERTY_ID = "local_property_id";

    public static final String NO_IMAGE_URL = "/no_image.jpg";

    public static final int INITIAL_POSITION = -1;

    /**
     * Returns a new empty map on each call, so a caller can fill it without affecting any other
     * caller.
     */
    public static HashMap<String, String> getDeepLinkTranslations(){
        HashMap<String, String> deeplinkTranslations = new HashMap<>();

        return deeplinkTranslations;
    }

    /**
     * Each add index equals the list's current size, so every call simply appends. The result is a
     * new list of ten id strings in this fixed order.
     */
    public static ArrayList<String> getPopularCitiesList(){
        ArrayList<String> popularCitiesList = new ArrayList<>();

        popularCitiesList.add(0, "1977");
        popularCitiesList.add(1, "1988");
        popularCitiesList.add(2, "1990");
        popularCitiesList.add(3, "1456");
        popularCitiesList.add(4, "1986");
        popularCitiesList.add(5, "1979");
        popularCitiesList.add(6, "1984");
        popularCitiesList.add(7, "1980");
        popularCitiesList.add(8, "1976");
        popularCitiesList.add(9, "2223");

        return  popularCitiesList;
    }
    /**
     * These anonymous subclasses add nothing in their initializers, so both lists start empty, and
     * only code that adds to them at runtime fills them.
     */
    public final static List<String> userRoles = new ArrayList<String>() {
    };
    public final static List<String> purposes = new ArrayList<String>() {
    };

    /**
     * Maps currency codes to display strings written in the secondary-language script; PHP maps to
     * itself. A code not listed returns null.
     */
    public final static HashMap<String, String> currencyLangHashMap = new HashMap<String, String>() {
        {
            put("AED", "درهم");
            put("INR", "روبية");
            put("GBP", "جنيه إسترليني");
            put("PKR", "روبية");
            put("USD", "دولار");
            put("RUB", "روبل");
            put("EUR", "يورو");
            put("PHP", "PHP");
        }
    };


    /**
     * Keys are the title_lang_1 values and values the title_lang_2 values of the Square Yards and
     * Square Meters entries in getAreaUnitsList. Square Feet has no entry, so looking it up
     * returns null.
     */
    public final static HashMap<String, String> areaUnitWrapper = new HashMap<String, String>() {
        {
            put("Square Yards", "ياردة مربعة");
            put("Square Meters", "متر مربع");
        }
    };



}
