/*
 * Lookup tables that turn a price slider's integer position into a price, one per currency and
 * purpose (rent or buy, and for BDT rent, commercial or residential). Each table is built once,
 * when the class loads, by steps. It numbers the given prices from position 0 and puts "Any" one
 * past the last, so a table of n prices has n + 1 entries and its top position is n, which is
 * size() - 1. The prices are digit strings, so parsing them as numbers fails on "Any".
 */
package com.talrinia.common.util;

import java.util.HashMap;

/**
 * The steps of the price sliders, one table per currency and purpose: slider position to price.
 * Each table rises from "0" and ends with "Any" (no upper bound).
 */
public class SliderRanges {

    /**
     * 15 prices, so positions 0 to 14 are prices and position 15 is "Any"; position 7, for
     * example, gives "50000".
     */
    public static final HashMap<Integer, String> PRICE_PKR_RENT = steps("0", "5000", "10000", "15000", "20000", "30000", "40000", "50000", "75000", "100000", "150000", "200000", "300000", "500000", "1000000");
    public static final HashMap<Integer, String> PRICE_CAD_RENT = steps("0", "500", "750", "1000", "1250", "1500", "2000", "2500", "3000", "4000", "5000", "7500", "10000");
    /**
     * SAR and AED rent hold the same 12 prices but are two separate maps, so a change to one does
     * not reach the other; "Any" is at 12.
     */
    public static final HashMap<Integer, String> PRICE_SAR_RENT = steps("0", "10000", "20000", "30000", "40000", "50000", "75000", "100000", "150000", "200000", "300000", "500000");
    public static final HashMap<Integer, String> PRICE_AED_RENT = steps("0", "10000", "20000", "30000", "40000", "50000", "75000", "100000", "150000", "200000", "300000", "500000");
    /**
     * GBP and USD rent hold the same 13 prices as separate maps, with "Any" at 13.
     */
    public static final HashMap<Integer, String> PRICE_GBP_RENT = steps("0", "250", "500", "750", "1000", "1500", "2000", "2500", "3000", "4000", "5000", "7500", "10000");
    public static final HashMap<Integer, String> PRICE_USD_RENT = steps("0", "250", "500", "750", "1000", "1500", "2000", "2500", "3000", "4000", "5000", "7500", "10000");
    public static final HashMap<Integer, String> PRICE_PKR_BUY = steps("0", "500000", "1000000", "2000000", "3000000", "5000000", "7500000", "10000000", "15000000", "20000000", "30000000", "50000000", "100000000", "250000000", "500000000");
    public static final HashMap<Integer, String> PRICE_CAD_BUY = steps("0", "50000", "100000", "150000", "200000", "300000", "400000", "500000", "750000", "1000000", "1500000", "2000000", "5000000");
    public static final HashMap<Integer, String> PRICE_SAR_BUY = steps("0", "100000", "250000", "500000", "750000", "1000000", "1500000", "2000000", "3000000", "5000000", "10000000", "20000000");
    public static final HashMap<Integer, String> PRICE_AED_BUY = steps("0", "250000", "500000", "750000", "1000000", "1500000", "2000000", "3000000", "5000000", "10000000", "20000000", "50000000");
    public static final HashMap<Integer, String> PRICE_GBP_BUY = steps("0", "50000", "100000", "150000", "200000", "300000", "400000", "500000", "750000", "1000000", "2000000", "5000000");
    public static final HashMap<Integer, String> PRICE_USD_BUY = steps("0", "50000", "100000", "150000", "200000", "300000", "400000", "500000", "750000", "1000000", "2000000", "5000000");
    /**
     * 11 prices, so "Any" is at 11: the top position differs from table to table, and each slider
     * has to take it from its own table.
     */
    public static final HashMap<Integer, String> PRICE_BDT_BUY = steps("0", "1000000", "2500000", "5000000", "7500000", "10000000", "15000000", "20000000", "30000000", "50000000", "100000000");
    public static final HashMap<Integer, String> PRICE_PHP_BUY = steps("0", "500000", "1000000", "2000000", "3000000", "5000000", "7500000", "10000000", "15000000", "20000000", "30000000", "50000000", "100000000");
    public static final HashMap<Integer, String> PRICE_PHP_RENT = steps("0", "5000", "10000", "15000", "20000", "30000", "40000", "50000", "75000", "100000", "150000", "200000", "300000", "500000");
    public static final HashMap<Integer, String> PRICE_BDT_COMMERCIAL_RENT = steps("0", "10000", "25000", "50000", "75000", "100000", "150000", "200000", "300000", "500000", "1000000");
    public static final HashMap<Integer, String> PRICE_BDT_RESIDENTIAL_RENT = steps("0", "5000", "10000", "15000", "20000", "25000", "30000", "40000", "50000", "75000", "100000");

    /**
     * The table of the prices given, at positions 0, 1, ..., with "Any" after the last.
     */
    private static HashMap<Integer, String> steps(String... prices) {
        // Keys are boxed positions, so a get for a position below 0 or past "Any" returns null.
        HashMap<Integer, String> map = new HashMap<>();
        for (int i = 0; i < prices.length; i++) {
            map.put(i, prices[i]);
        }
        // Put after the loop, so its key is prices.length; steps("0", "500") gives {0: "0", 1:
        // "500", 2: "Any"}, and no arguments at all give just {0: "Any"}.
        map.put(prices.length, "Any");
        return map;
    }
}
