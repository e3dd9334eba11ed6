/*
 * Defines the listing purposes, each wrapping a PurposeModel with a slug, an id and two string
 * resource ids. The static lookups scan the constants in declaration order, match
 * case-insensitively on slug or id, stop at the first hit and return null when nothing matches.
 */
package com.talrinia.common.enums;

import android.content.Context;

import com.talrinia.common.model.PurposeModel;

import com.talrinia.common.R;

public enum PurposeEnum {
    for_sale(new PurposeModel("for-sale","1", R.string.STR_FOR_SALE,R.string.STR_BUY)),
    to_rent(new PurposeModel("for-rent","2", R.string.STR_TO_RENT,R.string.STR_RENT)),
    wanted(new PurposeModel("wanted","3", R.string.STR_FOR_WANTED,R.string.STR_WANTED)),
    /**
     * The wanted sub-purposes use "Buy" and "Rent" as ids instead of numbers, and getPurposeFromId
     * matches them in any letter case.
     */
    wanted_buy(new PurposeModel("wanted-buy","Buy", R.string.STR_BUY,R.string.STR_BUY)),
    wanted_rent(new PurposeModel("wanted-rent","Rent", R.string.STR_TO_RENT,R.string.STR_RENT));

    PurposeModel value;

    PurposeEnum(PurposeModel s) {
        value = s;
    }

    public String getSlug() {
        return value.getSlug();
    }

    public String getId() {
        return value.getId();
    }
    public int getStringRef() {
        return value.getTitleReference();
    }

    public int getStringSingleRef() {
        return value.getTitleSingleReference();
    }



    public PurposeModel getValue() {
        return value;
    }

    /**
     * A null param matches nothing, since equalsIgnoreCase(null) returns false, so the result is
     * null.
     */
    public static PurposeModel fromString(String param) {
        PurposeModel retunRef = null;
        for (PurposeEnum purposeEnum : values()) {
            if (purposeEnum.getSlug().equalsIgnoreCase(param)) {
                retunRef = purposeEnum.getValue();
                break;
            }
        }
        return retunRef;
    }


    public static PurposeModel getPurposeFromId(String param) {
        PurposeModel retunRef = null;
        for (PurposeEnum purposeEnum : values()) {
            if (purposeEnum.getId().equalsIgnoreCase(param)) {
                retunRef = purposeEnum.getValue();
                break;
            }
        }
        return retunRef;
    }


    /**
     * The context is used only when a slug matches, through getString; for-sale resolves to
     * STR_FOR_SALE here.
     */
    public static String getTitleFromRefernce(String param, Context context) {
        String retunRef = null;
        for (PurposeEnum purposeEnum : values()) {
            if (purposeEnum.getSlug().equalsIgnoreCase(param)) {
                retunRef = context.getString(purposeEnum.getStringRef());
                break;
            }
        }
        return retunRef;
    }

    /**
     * Same lookup, but resolves the single reference, so for-sale yields STR_BUY instead of
     * STR_FOR_SALE.
     */
    public static String getTitleFromSingleRefernce(String param, Context context) {
        String retunRef = null;
        for (PurposeEnum purposeEnum : values()) {
            if (purposeEnum.getSlug().equalsIgnoreCase(param)) {
                retunRef = context.getString(purposeEnum.getStringSingleRef());
                break;
            }
        }
        return retunRef;
    }

}
