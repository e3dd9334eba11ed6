/*
 * Holds one tile for a popular area size: a min–max range kept as text, plus a name in each
 * language chosen with a LanguageEnum.
 */
package com.talrinia.common.model.browsebycategory;

import com.talrinia.common.enums.LanguageEnum;

/**
 * A popular area size tile: its range and its name in both languages.
 */
public class PopularAreaRangeItem {

    /**
     * Strings, so any parsing of the bounds is left to the caller.
     */
    private String min;
    private String max;
    private String nameLang1;
    private String nameLang2;

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }

    public PopularAreaRangeItem(String min, String max, String nameLang1, String nameLang2) {
        this.min = min;
        this.max = max;
        this.nameLang1 = nameLang1;
        this.nameLang2 = nameLang2;
    }

    public String getName(LanguageEnum language) {
        // SECONDARY_LANGUAGE picks nameLang2; any other value, null included, picks nameLang1.
        return language == LanguageEnum.SECONDARY_LANGUAGE ? nameLang2 : nameLang1;
    }
}
