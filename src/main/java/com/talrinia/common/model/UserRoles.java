/*
 * Holds one user role as Gson reads it from JSON: the key in each @SerializedName annotation fills
 * the field under it, and plain getters and setters expose the fields. The two language-aware
 * getters choose between the paired lang-1 and lang-2 strings, so callers pass a LanguageEnum
 * instead of picking a field themselves.
 */
package com.talrinia.common.model;

import com.google.gson.annotations.SerializedName;
import com.talrinia.common.enums.LanguageEnum;

/**
 * A user role with its titles and the title of its role type, in both languages.
 */
public class UserRoles {

    /**
     * The id is a primitive int, so a response without user_role_id leaves it at 0 rather than
     * null.
     */
    @SerializedName("user_role_id")
    private int userRoleId;
    @SerializedName("user_role_title_lang_1")
    private String userRoleTitleLang1;
    @SerializedName("user_role_title_lang_2")
    private String userRoleTitleLang2;
    @SerializedName("user_role_type_lang_1")
    private String userRoleTypeLang1;
    @SerializedName("user_role_type_lang_2")
    private String userRoleTypeLang2;

    public int getUserRoleId() {
        return userRoleId;
    }

    public void setUserRoleId(int userRoleId) {
        this.userRoleId = userRoleId;
    }

    public String getUserRoleTitleLang1() {
        return userRoleTitleLang1;
    }

    public void setUserRoleTitleLang1(String userRoleTitleLang1) {
        this.userRoleTitleLang1 = userRoleTitleLang1;
    }

    public String getUserRoleTitleLang2() {
        return userRoleTitleLang2;
    }

    public void setUserRoleTitleLang2(String userRoleTitleLang2) {
        this.userRoleTitleLang2 = userRoleTitleLang2;
    }

    public String getUserRoleTypeLang1() {
        return userRoleTypeLang1;
    }

    public void setUserRoleTypeLang1(String userRoleTypeLang1) {
        this.userRoleTypeLang1 = userRoleTypeLang1;
    }

    public String getUserRoleTypeLang2() {
        return userRoleTypeLang2;
    }

    public void setUserRoleTypeLang2(String userRoleTypeLang2) {
        this.userRoleTypeLang2 = userRoleTypeLang2;
    }

    public String getUserRoleTitle(LanguageEnum language) {
        // Only SECONDARY_LANGUAGE selects the lang-2 title; any other value, null included, gets
        // lang-1. A missing lang-2 string comes back as null and is not replaced by lang-1.
        return language == LanguageEnum.SECONDARY_LANGUAGE ? userRoleTitleLang2 : userRoleTitleLang1;
    }

    public String getUserRoleTypeTitle(LanguageEnum language) {
        // Same rule as getUserRoleTitle, applied to the role type title.
        return language == LanguageEnum.SECONDARY_LANGUAGE ? userRoleTypeLang2 : userRoleTypeLang1;
    }
}
