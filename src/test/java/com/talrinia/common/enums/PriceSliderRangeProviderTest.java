/*
 * Checks how PriceSliderRangeProvider picks a price slider table from SliderRanges by the query's
 * purpose and the currency's bank code, and how PriceRange finds the step for a price. Tables are
 * compared with assertSame, so the provider must return the shared map itself and not a copy. The
 * query and currency helpers build the smallest inputs: a purpose with a parent type id, and a
 * bank code.
 */
package com.talrinia.common.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.util.SliderRanges;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The price slider's steps (filter screen, job S1): the table follows the purpose and the currency.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceSliderRangeProviderTest {

    /**
     * The Robolectric application supplies the resources that type ids are read from.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final PriceSliderRangeProvider provider = new PriceSliderRangeProvider();

    @Test
    public void buySearchTakesTheBuyTableOfEachCurrency() {
        // Each bank code doubles as the assertion message, so a failure names its currency.
        Map<String, HashMap<Integer, String>> tables = new LinkedHashMap<>();
        tables.put("PKR", SliderRanges.PRICE_PKR_BUY);
        tables.put("AED", SliderRanges.PRICE_AED_BUY);
        tables.put("GBP", SliderRanges.PRICE_GBP_BUY);
        tables.put("SAR", SliderRanges.PRICE_SAR_BUY);
        tables.put("CAD", SliderRanges.PRICE_CAD_BUY);
        tables.put("USD", SliderRanges.PRICE_USD_BUY);
        tables.put("BDT", SliderRanges.PRICE_BDT_BUY);
        tables.put("PHP", SliderRanges.PRICE_PHP_BUY);
        for (Map.Entry<String, HashMap<Integer, String>> table : tables.entrySet()) {
            // Parent type 0 leaves the type unset.
            PriceSliderRangeProvider.PriceRange range = provider.getPriceSliderRange(context, query(PurposeEnum.for_sale, 0), currency(table.getKey()));
            assertSame(table.getKey(), table.getValue(), range.getMap());
            assertEquals(table.getKey(), range.getBankCode());
            assertEquals(0, range.getMinRange());
            // The range covers every step, from 0 to one less than the table's size; a table of 10
            // steps would give 0 to 9.
            assertEquals(table.getValue().size() - 1, range.getMaxRange());
        }
    }

    @Test
    public void rentSearchTakesTheRentTableOfEachCurrency() {
        Map<String, HashMap<Integer, String>> tables = new LinkedHashMap<>();
        tables.put("PKR", SliderRanges.PRICE_PKR_RENT);
        tables.put("AED", SliderRanges.PRICE_AED_RENT);
        tables.put("GBP", SliderRanges.PRICE_GBP_RENT);
        tables.put("SAR", SliderRanges.PRICE_SAR_RENT);
        tables.put("CAD", SliderRanges.PRICE_CAD_RENT);
        tables.put("USD", SliderRanges.PRICE_USD_RENT);
        // BDT is missing from this loop because its rent table depends on the parent type, as the
        // next test shows.
        tables.put("PHP", SliderRanges.PRICE_PHP_RENT);
        for (Map.Entry<String, HashMap<Integer, String>> table : tables.entrySet()) {
            assertSame(table.getKey(), table.getValue(),
                    provider.getPriceSliderRange(context, query(PurposeEnum.to_rent, 0), currency(table.getKey())).getMap());
        }
    }

    @Test
    public void bdtRentTableFollowsTheParentType() {
        int residential = PropertyTypeEnum.RESIDENTIAL.getTypeId(context);
        int commercial = PropertyTypeEnum.COMMERCIAL.getTypeId(context);
        // Residential BDT rent takes its own table.
        assertSame(SliderRanges.PRICE_BDT_RESIDENTIAL_RENT,
                provider.getPriceSliderRange(context, query(PurposeEnum.to_rent, residential), currency("BDT")).getMap());
        assertSame(SliderRanges.PRICE_BDT_COMMERCIAL_RENT,
                provider.getPriceSliderRange(context, query(PurposeEnum.to_rent, commercial), currency("BDT")).getMap());
        // an unset parent type is not residential
        assertSame(SliderRanges.PRICE_BDT_COMMERCIAL_RENT,
                provider.getPriceSliderRange(context, query(PurposeEnum.wanted, 0), currency("BDT")).getMap());
    }

    @Test
    public void unknownCurrencyFallsBackToPkrOfTheSamePurpose() {
        // EUR has no table, so the PKR buy table is used for a sale.
        assertSame(SliderRanges.PRICE_PKR_BUY,
                provider.getPriceSliderRange(context, query(PurposeEnum.for_sale, 0), currency("EUR")).getMap());
        assertSame(SliderRanges.PRICE_PKR_RENT,
                provider.getPriceSliderRange(context, query(PurposeEnum.to_rent, 0), currency("EUR")).getMap());
        // no query or no currency: the buy table
        assertSame(SliderRanges.PRICE_PKR_BUY, provider.getPriceSliderRange(context, null, currency("AED")).getMap());
        // A rent query with no currency still gets the buy table, so the purpose alone does not
        // select rent.
        assertSame(SliderRanges.PRICE_PKR_BUY, provider.getPriceSliderRange(context, query(PurposeEnum.to_rent, 0), null).getMap());
    }

    @Test
    public void closeValueIsTheStepAtOrBelowThePrice() {
        HashMap<Integer, String> map = new HashMap<>();
        map.put(0, "100");
        map.put(1, "200");
        map.put(2, "300");
        map.put(3, "Any");
        // A table of three priced steps followed by a last step holding Any, with bank code PKR.
        PriceSliderRangeProvider.PriceRange range = new PriceSliderRangeProvider.PriceRange(0, 3, 1, map, "PKR");
        // 250 lies between 200 and 300, so the answer is the step at or below it: 1, the 200 step.
        assertEquals(Integer.valueOf(1), range.closeValueInMap("250"));
        // An exact match returns its own step. In the next case the comma in 1,000 is read as a
        // thousands separator, giving 1000, which is above 300.
        assertEquals(Integer.valueOf(2), range.closeValueInMap("300"));
        // above the last price step: the open-ended "Any" step
        assertEquals(Integer.valueOf(3), range.closeValueInMap("1,000"));
        // A price below the first step still maps to step 0.
        assertEquals(Integer.valueOf(0), range.closeValueInMap("50"));
        // An empty price also gives step 0.
        assertEquals(Integer.valueOf(0), range.closeValueInMap(""));
    }

    private static PropertySearchQueryModel query(PurposeEnum purpose, int typeParentId) {
        PropertySearchQueryModel query = new PropertySearchQueryModel();
        query.setPurpose(purpose.getValue());
        query.setTypeParentId(typeParentId);
        return query;
    }

    private static CurrencyInfo currency(String bankCode) {
        CurrencyInfo currency = new CurrencyInfo();
        currency.setBankCode(bankCode);
        return currency;
    }
}
