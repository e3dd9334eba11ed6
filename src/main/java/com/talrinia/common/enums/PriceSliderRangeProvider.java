/*
 * Chooses the price slider table for a search from its purpose and the selected currency's bank
 * code, and wraps it in a PriceRange. The nested enum pairs each currency and purpose with an
 * index-to-label map from SliderRanges, whose bounds run from index 0 to the last index in steps
 * of 1. PriceRange then maps typed prices back onto slider positions through closeValueInMap and
 * lists the numeric labels through getValues.
 */
package com.talrinia.common.enums;

import android.content.Context;

import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.util.SliderRanges;
import com.talrinia.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PriceSliderRangeProvider {


    /**
     * minRange is always 0 and maxRange is the table's size minus one, so the slider moves over
     * map keys, not prices; this relies on keys running from 0 to size minus one.
     */
    private enum PriceSliderRangesEnums {
        PKR_RENT(0, (SliderRanges.PRICE_PKR_RENT.size() - 1), 1, SliderRanges.PRICE_PKR_RENT, "PKR"),
        CAD_RENT(0, (SliderRanges.PRICE_CAD_RENT.size() - 1), 1, SliderRanges.PRICE_CAD_RENT, "CAD"),
        SAR_RENT(0, (SliderRanges.PRICE_SAR_RENT.size() - 1), 1, SliderRanges.PRICE_SAR_RENT, "SAR"),
        AED_RENT(0, (SliderRanges.PRICE_AED_RENT.size() - 1), 1, SliderRanges.PRICE_AED_RENT, "AED"),
        GBP_RENT(0, (SliderRanges.PRICE_GBP_RENT.size() - 1), 1, SliderRanges.PRICE_GBP_RENT, "GBP"),
        USD_RENT(0, (SliderRanges.PRICE_USD_RENT.size() - 1), 1, SliderRanges.PRICE_USD_RENT, "USD"),


        PKR_BUY(0, (SliderRanges.PRICE_PKR_BUY.size() - 1), 1, SliderRanges.PRICE_PKR_BUY, "PKR"),
        CAD_BUY(0, (SliderRanges.PRICE_CAD_BUY.size() - 1), 1, SliderRanges.PRICE_CAD_BUY, "CAD"),
        SAR_BUY(0, (SliderRanges.PRICE_SAR_BUY.size() - 1), 1, SliderRanges.PRICE_SAR_BUY, "SAR"),
        AED_BUY(0, (SliderRanges.PRICE_AED_BUY.size() - 1), 1, SliderRanges.PRICE_AED_BUY, "AED"),
        GBP_BUY(0, (SliderRanges.PRICE_GBP_BUY.size() - 1), 1, SliderRanges.PRICE_GBP_BUY, "GBP"),
        USD_BUY(0, (SliderRanges.PRICE_USD_BUY.size() - 1), 1, SliderRanges.PRICE_USD_BUY, "USD"),
        BDT_BUY(0, (SliderRanges.PRICE_BDT_BUY.size() - 1), 1, SliderRanges.PRICE_BDT_BUY, "BDT"),
        PHP_BUY(0, (SliderRanges.PRICE_PHP_BUY.size() - 1), 1, SliderRanges.PRICE_PHP_BUY, "PHP"),

        PHP_RENT(0, (SliderRanges.PRICE_PHP_RENT.size() - 1), 1, SliderRanges.PRICE_PHP_RENT, "PHP"),

        BDT_COMMERCIAL_RENT(0, (SliderRanges.PRICE_BDT_COMMERCIAL_RENT.size() - 1), 1, SliderRanges.PRICE_BDT_COMMERCIAL_RENT, "BDT"),
        BDT_RESIDENTIAL_RENT(0, (SliderRanges.PRICE_BDT_RESIDENTIAL_RENT.size() - 1), 1, SliderRanges.PRICE_BDT_RESIDENTIAL_RENT, "BDT");


        int minRange;
        int maxRange;
        int step;
        HashMap<Integer, String> map;
        /**
         * Currency code of the table; both BDT rent entries carry BDT.
         */
        String bankCode;

        PriceSliderRangesEnums(int minRange, int maxRange, int step, HashMap<Integer, String> hashMap, String bankCode) {
            this.minRange = minRange;
            this.maxRange = maxRange;
            this.step = step;
            map = hashMap;
            this.bankCode = bankCode;
        }
    }

    public PriceRange getPriceSliderRange(Context c, PropertySearchQueryModel propertySearchQuery, CurrencyInfo selectedCurrency) {
        // This is the fallback when the query or currency is null, or when a buy search's bank
        // code matches no case below; a rent search falls back to PKR_RENT.
        PriceSliderRangesEnums p = PriceSliderRangesEnums.PKR_BUY;
        if (propertySearchQuery != null && selectedCurrency != null) {
            // Only the for-sale slug picks a buy table; every other purpose, including wanted,
            // uses a rent table.
            if (propertySearchQuery.getPurpose().getSlug().equals(PurposeEnum.for_sale.getSlug())) {

                // A switch on a String throws NullPointerException when the bank code is null, so
                // the selected currency must carry one.
                switch (selectedCurrency.getBankCode()) {
                    case "PKR":
                        p = PriceSliderRangesEnums.PKR_BUY;
                        break;
                    case "AED":
                        p = PriceSliderRangesEnums.AED_BUY;
                        break;
                    case "GBP":
                        p = PriceSliderRangesEnums.GBP_BUY;
                        break;
                    case "SAR":
                        p = PriceSliderRangesEnums.SAR_BUY;
                        break;
                    case "CAD":
                        p = PriceSliderRangesEnums.CAD_BUY;
                        break;
                    case "USD":
                        p = PriceSliderRangesEnums.USD_BUY;
                        break;
                    case "BDT":
                        p = PriceSliderRangesEnums.BDT_BUY;
                        break;
                    case "PHP":
                        p = PriceSliderRangesEnums.PHP_BUY;
                        break;
                }
            } else {
                p = PriceSliderRangesEnums.PKR_RENT;
                switch (selectedCurrency.getBankCode()) {
                    case "PKR":
                        p = PriceSliderRangesEnums.PKR_RENT;
                        break;
                    case "AED":
                        p = PriceSliderRangesEnums.AED_RENT;
                        break;
                    case "GBP":
                        p = PriceSliderRangesEnums.GBP_RENT;
                        break;
                    case "SAR":
                        p = PriceSliderRangesEnums.SAR_RENT;
                        break;
                    case "CAD":
                        p = PriceSliderRangesEnums.CAD_RENT;
                        break;
                    case "USD":
                        p = PriceSliderRangesEnums.USD_RENT;
                        break;
                    case "BDT":
                        // BDT rent is split by parent type: a parent matching the residential type
                        // id picks the residential table, and any other parent picks the
                        // commercial one.
                        if (propertySearchQuery.getTypeParentId() == (PropertyTypeEnum.RESIDENTIAL.getTypeId(c).intValue())) {
                            p = PriceSliderRangesEnums.BDT_RESIDENTIAL_RENT;
                        } else {
                            p = PriceSliderRangesEnums.BDT_COMMERCIAL_RENT;
                        }
                        break;
                    case "PHP":
                        p = PriceSliderRangesEnums.PHP_RENT;
                        break;
                }
            }
        }
        // The enum's map reference is passed on as is, so every PriceRange built from one constant
        // shares the same map object.
        return new PriceRange(p.minRange, p.maxRange, p.step, p.map, p.bankCode);
    }


    /**
     * Slider bounds and labels for one currency and purpose; the map keys are slider positions and
     * the values are price labels.
     */
    public static class PriceRange {

        int minRange;
        int maxRange;
        int step;
        HashMap<Integer, String> map;
        String bankCode;

        public PriceRange(int minRange, int maxRange, int step, HashMap<Integer, String> priceMap, String bankCode) {
            this.minRange = minRange;
            this.maxRange = maxRange;
            this.step = step;
            this.map = priceMap;
            this.bankCode = bankCode;
        }


        /**
         * Returns the slider position for a typed price: the first index whose label equals it,
         * else the last index whose label is smaller. It stops at index i when that label is "Any"
         * or the stripped input is empty, and non-numeric labels or input count as 0. With labels
         * 0, 5000, 10000 and input 7000: i=0 gives diff -7000 so key 0, i=1 gives -2000 so key 1,
         * i=2 gives 3000 and returns 1. Input above every label returns the last index; input
         * below the first label returns 0.
         */
        public Integer closeValueInMap(String value) {
            String unDelimeterString = StringUtils.getUnDelimeterString(value);

            int key = 0;
            // Keys must run from 0 to size minus one with no gap, since map.get(i) is dereferenced
            // for each i.
            for (int i = 0; i < map.size(); i++) {
                if (map.get(i).equals("Any") || unDelimeterString.equals("")) {
                    return i;
                }
                long diff = StringUtils.toLong(map.get(i), 0) - StringUtils.toLong(unDelimeterString, 0);
                if (diff < 0) {
                    key = i;
                    continue;
                }
                if (diff == 0) {
                    return i;
                }
                return key;
            }
            return key;
        }

        public String getBankCode() {
            return bankCode;
        }

        public HashMap<Integer, String> getMap() {
            return map;
        }

        public int getMaxRange() {
            return maxRange;
        }

        public int getMinRange() {
            return minRange;
        }

        public int getStep() {
            return step;
        }

        /**
         * Keeps only labels that parse to a positive int, dropping "Any", "0" and non-numeric
         * entries; the order follows HashMap iteration, which HashMap does not guarantee.
         */
        public List<String> getValues() {
            List<String> list = new ArrayList<>();
            for (String s : map.values()) {
                if (StringUtils.toInt(s, 0) > 0) {
                    list.add(s);
                }
            }
            return list;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        /**
         * Replacing the map changes what closeValueInMap and getValues read but leaves minRange
         * and maxRange as they were set.
         */
        public void setMap(HashMap<Integer, String> map) {
            this.map = map;
        }
    }
}
