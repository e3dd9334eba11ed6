/*
 * Maps one node of the property type tree from JSON through Gson. Each node may list its child
 * types under the childs key as further PropertyTypeInfo objects, so the tree is exactly as deep
 * as the JSON nests it. Every field is boxed or a String with a plain getter and setter, so an
 * absent key reads back as null. The two title methods pick the lang-1 or lang-2 field from a
 * LanguageEnum, and the plural one falls back to the singular title when the alt1 text is missing
 * or empty.
 */
package com.talrinia.common.model.api6;

import com.google.gson.annotations.SerializedName;
import com.talrinia.common.enums.LanguageEnum;

import java.util.List;

/**
 * A property type: its id, its parent type, its URL names and titles in both languages, and its
 * child types as the API nests them.
 */
public class PropertyTypeInfo {

    /**
     * id and type_id come from separate keys and are not tied together by anything in this class.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("type_id")
    private Integer typeId;
    /**
     * Boxed Integer, so sorting by it needs a null check for nodes without an order key.
     */
    @SerializedName("order")
    private Integer order;
    @SerializedName("htaccess_lang_1")
    private String htaccessLang1;
    @SerializedName("htaccess_lang_2")
    private String htaccessLang2;
    /**
     * Points to the parent by id only. The parent object itself is not linked, and the tree is
     * walked downward through childs.
     */
    @SerializedName("parent_id")
    private Integer parentId;
    @SerializedName("title_lang_1")
    private String titleLang1;
    @SerializedName("title_lang_2")
    private String titleLang2;
    @SerializedName("title_alt1_lang_1")
    private String titleAlt1Lang1;
    @SerializedName("title_alt1_lang_2")
    private String titleAlt1Lang2;
    @SerializedName("area_preferred")
    private String areaPreferred;
    /**
     * Same type as the enclosing class, so children can have children of their own. Null when the
     * key is absent; an empty JSON array gives an empty list instead.
     */
    @SerializedName("childs")
    private List<PropertyTypeInfo> childs;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getHtaccessLang1() {
        return htaccessLang1;
    }

    public void setHtaccessLang1(String htaccessLang1) {
        this.htaccessLang1 = htaccessLang1;
    }

    public String getHtaccessLang2() {
        return htaccessLang2;
    }

    public void setHtaccessLang2(String htaccessLang2) {
        this.htaccessLang2 = htaccessLang2;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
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

    public String getTitleAlt1Lang1() {
        return titleAlt1Lang1;
    }

    public void setTitleAlt1Lang1(String titleAlt1Lang1) {
        this.titleAlt1Lang1 = titleAlt1Lang1;
    }

    public String getTitleAlt1Lang2() {
        return titleAlt1Lang2;
    }

    public void setTitleAlt1Lang2(String titleAlt1Lang2) {
        this.titleAlt1Lang2 = titleAlt1Lang2;
    }

    public String getAreaPreferred() {
        return areaPreferred;
    }

    public void setAreaPreferred(String areaPreferred) {
        this.areaPreferred = areaPreferred;
    }

    /**
     * Returns the stored list itself. A caller that changes it changes this node's children.
     */
    public List<PropertyTypeInfo> getChilds() {
        return childs;
    }

    public void setChilds(List<PropertyTypeInfo> childs) {
        this.childs = childs;
    }

    public String getTitle(LanguageEnum language) {
        // SECONDARY_LANGUAGE picks titleLang2; any other value, null included, picks titleLang1.
        return language == LanguageEnum.SECONDARY_LANGUAGE ? titleLang2 : titleLang1;
    }

    /**
     * The plural title (alt1), or the title where the type has none.
     */
    public String getPluralTitle(LanguageEnum language) {
        String plural = language == LanguageEnum.SECONDARY_LANGUAGE ? titleAlt1Lang2 : titleAlt1Lang1;
        // Example: with language = SECONDARY_LANGUAGE and titleAlt1Lang2 = "", the empty check
        // fails, so the result is getTitle, that is titleLang2. If that is null too, null is
        // returned.
        return plural != null && !plural.isEmpty() ? plural : getTitle(language);
    }
}
