package com.talrinia.common.model.browsebycategory;

import com.google.gson.annotations.SerializedName;
import com.talrinia.common.enums.LanguageEnum;

/**
 * A tile of the browse-by-category section: a search named in both languages.
 */
public class SearchItem {

    @SerializedName("name")
    private String name;
    @SerializedName("description_lang_1")
    private String descriptionLang1;
    @SerializedName("description_lang_2")
    private String descriptionLang2;
    /**
     * The search the tile runs: a search URL the search screen reads.
     */
    @SerializedName("url")
    private String url;

    public String getName() {
        return name;
    }

    public String getDescription(LanguageEnum language) {
        return language == LanguageEnum.SECONDARY_LANGUAGE ? descriptionLang2 : descriptionLang1;
    }

    public String getUrl() {
        return url;
    }
}
