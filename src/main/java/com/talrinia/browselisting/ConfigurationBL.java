/*
 * Collects settings as static fields on a subclass of com.talrinia.common.util.Configuration. They
 * include a five-entry ReportIssueTypeEnum list, four PropertySortModel entries built from
 * resources and inherited sort constants, mortgage limits, a one-day sync interval, and area-unit
 * and slug strings. Apart from IS_MY_PROPERTY, none of the fields are final, so any code can
 * reassign them, and both lists can be changed in place for every reader.
 */
package com.talrinia.browselisting;

import com.talrinia.browselisting.detail.reportproperty.ReportIssueTypeEnum;
import com.talrinia.browselisting.listing.model.PropertySortModel;
import com.talrinia.common.util.Configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ConfigurationBL extends com.talrinia.common.util.Configuration {

    public static final String IS_MY_PROPERTY = "is_my_property";

    /**
     * The anonymous ArrayList subclass's initializer block runs when ConfigurationBL is
     * initialised and adds these five values in this order.
     */
    public static List<ReportIssueTypeEnum> getReportIssueList = new ArrayList<ReportIssueTypeEnum>() {
        {
            add(ReportIssueTypeEnum.WRONG_LOCATION);
            add(ReportIssueTypeEnum.INACCURATE_IMAGE);
            add(ReportIssueTypeEnum.UNAUTHORIZED_IMAGE);
            add(ReportIssueTypeEnum.PROPERTY_UNAVAILABLE);
            add(ReportIssueTypeEnum.OTHER);
        }
    };

    public static List<PropertySortModel> propertySortModelList = new ArrayList<PropertySortModel>() {
        {
            add(new PropertySortModel(R.string.STR_POPULAR, R.drawable.ic_popular_24, Configuration.POPULARITY, ""));
            add(new PropertySortModel(R.string.STR_NEWEST, R.drawable.ic_newest_24, Configuration.DATE_HIGH_TO_LOW, ""));
            add(new PropertySortModel(R.string.STR_LOW_TO_HIGH_PRICE, R.drawable.ic_price_lowtohigh_24, Configuration.PRICE_LOW_TO_HIGH, ""));
            add(new PropertySortModel(R.string.STR_HIGH_TO_LOW_PRICE, R.drawable.ic_high_to_low, Configuration.PRICE_HIGH_TO_LOW, ""));
        }
    };

    public static class MortgageConfig {
        public static int LOAN_PEROID_MAX = 25;
        public static int LOAN_PEROID_MIN = 5;
        public static int DOWNPAYMENT_MIN = 0;
        public static int DOWNPAYMENT_MAX = 80;
    }

    public static boolean IS_PARENT_PROPERTY_TYPE_SELECTABLE = false;

    /**
     * Converting 1 day gives 86,400,000 ms, that is 24 × 60 × 60 × 1000.
     */
    public static long CITIES_SYNC_TIME = TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS);

    // AREA UNIT CONFIGURATION
    public static String AREA_UNIT_SHORT_TITLE_SQUARE_FEET = "Sq. Ft.";
    public static String DEFAULT_DEEPLINK_AREA_UNIT = "Sq. Ft.";

    public static String DEFAULT_PARENT_SLUG = "/uae";
    // IS_ADD_PROPERTY_TYPE_SELECT_ALL
    public static boolean IS_ADD_PROPERTY_TYPE_SELECT_ALL = false;

}
