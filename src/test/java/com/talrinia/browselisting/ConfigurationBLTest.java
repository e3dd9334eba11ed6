/*
 * Checks the fixed tables in ConfigurationBL against the code that uses them. Each sort option
 * must have a non-empty title resource, and its key must map through getSortString to the four
 * sort strings in order. The report reasons must be the five enum values in their order. The
 * mortgage limits must each have a minimum no larger than their maximum.
 */
package com.talrinia.browselisting;

import static com.talrinia.browselisting.SearchTestSupport.searchViewModel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.talrinia.browselisting.detail.reportproperty.ReportIssueTypeEnum;
import com.talrinia.browselisting.listing.model.PropertySortModel;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.common.util.Configuration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * S16: the search's configuration tables: the sort options (each a sort the results name), the
 * report reasons in their order, and the mortgage limits.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationBLTest {

    @Test
    public void sortOptionsNameTheirSortsAndTheTablesHoldTheirLimits() {
        Context context = RuntimeEnvironment.getApplication();
        SearchResultsViewModelBase viewModel = searchViewModel();
        List<String> sortLabels = new ArrayList<>();
        // Reading each title through the context fails on a resource id that does not exist, and
        // isEmpty catches a blank title.
        for (PropertySortModel option : ConfigurationBL.propertySortModelList) {
            assertFalse(context.getString(option.getTitleResId()).isEmpty());
            // Sort keys are turned into labels by the view model, so a key it does not map shows
            // up here as a wrong label.
            sortLabels.add(viewModel.getSortString(option.getSortKey()));
        }
        // The order of this list is the order the sort options are listed in.
        assertEquals(Arrays.asList(Configuration.SORT_STRING_POPULAR, Configuration.SORT_STRING_NEWEST,
                Configuration.SORT_STRING_PRICE_LOW, Configuration.SORT_STRING_PRICE_HIGH), sortLabels);

        // Compared as a whole list, so an added, missing or moved reason fails the check.
        assertEquals(Arrays.asList(ReportIssueTypeEnum.WRONG_LOCATION, ReportIssueTypeEnum.INACCURATE_IMAGE,
                ReportIssueTypeEnum.UNAUTHORIZED_IMAGE, ReportIssueTypeEnum.PROPERTY_UNAVAILABLE, ReportIssueTypeEnum.OTHER),
                ConfigurationBL.getReportIssueList);
        // Only the order of each pair is checked, not the values themselves.
        assertTrue(ConfigurationBL.MortgageConfig.LOAN_PEROID_MIN <= ConfigurationBL.MortgageConfig.LOAN_PEROID_MAX
                && ConfigurationBL.MortgageConfig.DOWNPAYMENT_MIN <= ConfigurationBL.MortgageConfig.DOWNPAYMENT_MAX);
    }
}
