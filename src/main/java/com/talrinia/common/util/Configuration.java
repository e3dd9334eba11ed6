package com.talrinia.common.util;

import android.content.Context;

import com.talrinia.common.R;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.api6.VideoHostingApiObject;
import com.talrinia.common.preference.PreferenceHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * The settings of the modules: languages, sort codes and labels, paging sizes, the choice lists of
 * the filters and the video hosts. The lists are built once, when the class loads.
 */
public class Configuration {

    public static final String PRIMARY_LANGUAGE = "en";
    public static final String SECONDARY_LANGUAGE = "ar";

    public static final String DEFAULT_COUNTRY_CODE = "PH";
    public static final String DEFAULT_CURRENCY_CODE = "PHP";

    /**
     * Algolia's level of a city, and the level the locations of a city are searched at.
     */
    public static String ALGOLIA_CITY_LEVEL = "2";
    public static String DEFAULT_CITY_LEVEL = "2";

    public static final int GUEST_USER_ID = 0;

    public static final int AGENCIES_PAGE_SIZE_COUNT = 20;
    public static final int AGENCY_SELECTION_LIMIT = 5;
    public static final boolean IS_AGENCY_DIVIDER_DECORATION_ENABLED = true;
    public static final boolean VIDEOS_SHOULD_BE_ON_TOP_OF_LIST = false;

    /**
     * Sort codes the API takes; a query's sort starts with one of them.
     */
    public static final String POPULARITY = "city-level-score-";
    public static final String DATE_HIGH_TO_LOW = "date-desc-";
    public static final String PRICE_LOW_TO_HIGH = "price-asc-";
    public static final String PRICE_HIGH_TO_LOW = "price-desc-";

    public static final String SORT_STRING_POPULAR = "Popular";
    public static final String SORT_STRING_NEWEST = "Newest";
    public static final String SORT_STRING_PRICE_LOW = "Lowest price";
    public static final String SORT_STRING_PRICE_HIGH = "Highest price";

    /**
     * The analytics client id, set once analytics gives one.
     */
    public static String gaClientId;

    private static String clientSessionId;

    /**
     * Bed and bath choices: the key is the count sent to the API, the value the label.
     */
    public static final List<KeyValueModel> bedList = new ArrayList<KeyValueModel>() {
        {
            add(new KeyValueModel(0, "1", R.string.STR_ONE));
            add(new KeyValueModel(1, "2", R.string.STR_TWO));
            add(new KeyValueModel(2, "3", R.string.STR_THREE));
            add(new KeyValueModel(3, "4", R.string.STR_FOUR));
            add(new KeyValueModel(4, "5", R.string.STR_FIVE_PLUS));
        }
    };

    public static final List<KeyValueModel> bathList = new ArrayList<KeyValueModel>() {
        {
            add(new KeyValueModel(0, "1", R.string.STR_ONE));
            add(new KeyValueModel(1, "2", R.string.STR_TWO));
            add(new KeyValueModel(2, "3", R.string.STR_THREE));
            add(new KeyValueModel(3, "4", R.string.STR_FOUR));
            add(new KeyValueModel(4, "5", R.string.STR_FIVE_PLUS));
        }
    };

    /**
     * Rent frequencies: the key is sent to the API; the first is the default.
     */
    public static final List<KeyValueModel> frequeryList = new ArrayList<KeyValueModel>() {
        {
            add(new KeyValueModel(0, "yearly", R.string.STR_YEARLY));
            add(new KeyValueModel(1, "monthly", R.string.STR_MONTHLY));
            add(new KeyValueModel(2, "weekly", R.string.STR_WEEKLY));
            add(new KeyValueModel(3, "daily", R.string.STR_DAILY));
            add(new KeyValueModel(4, "any", R.string.STR_ANY));
        }
    };

    /**
     * The area units a search offers, by their primary title (the value); the screens put the unit
     * itself in the value and its title in the key once the units are loaded.
     */
    public static final List<KeyValueModel> areaUnitList = new ArrayList<KeyValueModel>() {
        {
            add(new KeyValueModel(1, "Square Feet", "Square Feet"));
            add(new KeyValueModel(2, "Square Meters", "Square Meters"));
            add(new KeyValueModel(3, "Square Yards", "Square Yards"));
        }
    };

    /**
     * The currencies a search offers, by bank code (the value), filled in the same way.
     */
    public static final List<KeyValueModel> currencyList = new ArrayList<KeyValueModel>() {
        {
            add(new KeyValueModel(19, "PHP", "PHP"));
        }
    };

    /**
     * The city ids shown as popular cities, in their order.
     */
    public static final List<String> popularCitiesList = new ArrayList<String>() {
        {
            add("1977");
            add("1988");
            add("1990");
            add("1456");
            add("1986");
            add("1979");
            add("1984");
            add("1980");
            add("1976");
            add("2223");
        }
    };

    /**
     * Role ids the sign-up role list leaves out.
     */
    public static final List<Integer> userRolesExcluded = new ArrayList<>();

    /**
     * How to embed the player of each video host.
     */
    public static final HashMap<String, VideoHostingApiObject> iFrameSettings = new HashMap<String, VideoHostingApiObject>() {
        {
            put("youtube", new VideoHostingApiObject("https://www.youtube.com/embed", "allowfullscreen", "autoplay=1&fs=0&rel=0&showinfo=0&theme=light&autohide=0", "fs=0&rel=0&showinfo=0&theme=light&autohide=0"));
        }
    };

    /**
     * The language the user picked; the primary one until one is picked.
     */
    public static LanguageEnum getLanguageEnum(PreferenceHandler preferenceHandler) {
        return LanguageEnum.fromString(preferenceHandler.getLanguage());
    }

    /**
     * The secondary language is written right to left.
     */
    public static boolean isRTL(PreferenceHandler preferenceHandler) {
        return getLanguageEnum(preferenceHandler) == LanguageEnum.SECONDARY_LANGUAGE;
    }

    /**
     * One id for this run of the app, sent with the metrics of a session.
     */
    public static synchronized String getClientSessionId(Context context) {
        if (clientSessionId == null) {
            clientSessionId = UUID.randomUUID().toString();
        }
        return clientSessionId;
    }
}
