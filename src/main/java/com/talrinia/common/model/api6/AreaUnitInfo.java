package com.talrinia.common.model.api6;

import com.google.gson.annotations.SerializedName;
import com.talrinia.common.enums.LanguageEnum;

/**
 * An area unit with its titles in both languages and its rate from square feet.
 */
public class AreaUnitInfo {

    @SerializedName("id")
    private String id;
    @SerializedName("code")
    private String code;
    @SerializedName("title_lang_1")
    private String titleLang1;
    @SerializedName("title_lang_2")
    private String titleLang2;
    @SerializedName("short_title_lang_1")
    private String shortTitleLang1;
    @SerializedName("short_title_lang_2")
    private String shortTitleLang2;
    @SerializedName("conversion_rate")
    private double conversionRate;

    public String getTitleLang1() {
        return titleLang1;
    }

    public String getShortTitleLang1() {
        return shortTitleLang1;
    }

    public double getConversionRate() {
        return conversionRate;
    }

    public String getTitle(LanguageEnum language) {
        return language == LanguageEnum.SECONDARY_LANGUAGE ? titleLang2 : titleLang1;
    }

    public String getShortTitle(LanguageEnum language) {
        return language == LanguageEnum.SECONDARY_LANGUAGE ? shortTitleLang2 : shortTitleLang1;
    }

    /**
     * The unit's code; a unit without one goes by its short title.
     */
    public String getCode(LanguageEnum language) {
        return code != null ? code : getShortTitle(language);
    }
}
