package com.talrinia.common.util;

import android.content.Context;

import com.talrinia.common.R;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Converts areas between units and prices between currencies, and writes prices in words.
 */
public class ConverstionUtils {

    private static final long CRORE = 10000000L;
    private static final long LAKH = 100000L;

    /**
     * The area in the target unit, rounded to the decimals given. Rates are from square feet, so
     * the area goes through square feet: 1000 Sq. Ft. to Sq. M. (rate 0.0929) gives "92.9" with
     * one decimal. A missing unit or rate leaves the value as it is.
     */
    public static String getConvertedArea(AreaUnitInfo from, AreaUnitInfo to, Double value, int decimals) {
        double area = value == null ? 0 : value;
        if (from != null && to != null && from.getConversionRate() > 0 && to.getConversionRate() > 0) {
            area = area / from.getConversionRate() * to.getConversionRate();
        }
        return round(area, decimals);
    }

    /**
     * The price in the target currency, rounded to the decimals given. Rates are from one common
     * unit, so the price goes through it. A missing currency or rate leaves the value as it is.
     */
    public static String getConvertedPrice(CurrencyInfo from, CurrencyInfo to, double value, int decimals) {
        double price = value;
        if (from != null && to != null && from.getRate() != null && to.getRate() != null
                && from.getRate() > 0 && to.getRate() > 0) {
            price = price / from.getRate() * to.getRate();
        }
        return round(price, decimals);
    }

    /**
     * A price in lakh and crore words, as PKR prices are read: "25000000" gives "2.5 Crore",
     * "500000" gives "5 Lakh"; smaller prices and text that is not a number come back unchanged.
     */
    public static String convertPriceDigitToName(Context context, String price) {
        long value = StringUtils.toLong(price, -1);
        if (value >= CRORE) {
            return stripZeros(value / (double) CRORE) + " " + context.getString(R.string.price_unit_crore);
        } else if (value >= LAKH) {
            return stripZeros(value / (double) LAKH) + " " + context.getString(R.string.price_unit_lakh);
        }
        return price;
    }

    private static String round(double value, int decimals) {
        BigDecimal rounded = BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP);
        return rounded.stripTrailingZeros().toPlainString();
    }

    private static String stripZeros(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
