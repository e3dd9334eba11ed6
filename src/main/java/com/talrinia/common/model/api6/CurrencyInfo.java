/*
 * Holds one currency as Gson maps it from JSON, with a getter and setter per field and two
 * language-aware title getters. The class keeps two separate title pairs, currency_title_* and
 * title_*, each read from its own key, and getTitle and getCurrencyTitle never fall back from one
 * pair to the other. The String overload of getCurrencyTitle turns the text into a LanguageEnum
 * and then applies the same rule as the enum version.
 */
package com.talrinia.common.model.api6;

import com.google.gson.annotations.SerializedName;
import com.talrinia.common.enums.LanguageEnum;

/**
 * A currency with its bank code, its rate and its titles in both languages.
 */
public class CurrencyInfo {

    /**
     * Every field is boxed or a String, so a key missing from the JSON reads back as null instead
     * of 0.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("country_id")
    private Integer countryId;
    @SerializedName("paypal_abbreviate")
    private String paypalAbbreviate;
    @SerializedName("bank_code")
    private String bankCode;
    /**
     * A Double that callers must null-check before unboxing, because an absent rate key leaves it
     * null.
     */
    @SerializedName("rate")
    private Double rate;
    @SerializedName("currency_title_lang_1")
    private String currencyTitleLang1;
    @SerializedName("currency_title_lang_2")
    private String currencyTitleLang2;
    @SerializedName("title_lang_1")
    private String titleLang1;
    @SerializedName("title_lang_2")
    private String titleLang2;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public String getPaypalAbbreviate() {
        return paypalAbbreviate;
    }

    public void setPaypalAbbreviate(String paypalAbbreviate) {
        this.paypalAbbreviate = paypalAbbreviate;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public String getCurrencyTitleLang1() {
        return currencyTitleLang1;
    }

    public void setCurrencyTitleLang1(String currencyTitleLang1) {
        this.currencyTitleLang1 = currencyTitleLang1;
    }

    public String getCurrencyTitleLang2() {
        return currencyTitleLang2;
    }

    public void setCurrencyTitleLang2(String currencyTitleLang2) {
        this.currencyTitleLang2 = currencyTitleLang2;
    }

    public String getTitleLang1() {
        return titleLang1;
    }

    public void setTitleLang1(String titleLang1) {
        this.titleLang1 = titleLang1;
    }

    public String getTitleLang2() {
        return titleLang2;
    }

    public void setTitleLang2(String titleLang2) {
        this.titleLang2 = titleLang2;
    }

    /**
     * SECONDARY_LANGUAGE picks titleLang2; every other value, null included, picks titleLang1.
     */
    public String getTitle(LanguageEnum language) {
        return language == LanguageEnum.SECONDARY_LANGUAGE ? titleLang2 : titleLang1;
    }

    /**
     * Reads the currency_title_* pair, not the title_* pair, using the same SECONDARY_LANGUAGE
     * test.
     */
    public String getCurrencyTitle(LanguageEnum language) {
        return language == LanguageEnum.SECONDARY_LANGUAGE ? currencyTitleLang2 : currencyTitleLang1;
    }

    /**
     * The string goes through LanguageEnum.fromString first. Any result other than
     * SECONDARY_LANGUAGE then yields currencyTitleLang1.
     */
    public String getCurrencyTitle(String language) {
        return getCurrencyTitle(LanguageEnum.fromString(language));
    }
}
