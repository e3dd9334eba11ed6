/*
 * A plain model with an id, an external id and a title in each of the two content languages, with
 * getTitle picking the title by LanguageEnum. It is parcelled by writing its whole Gson JSON as
 * one string and read back by parsing that string, so the Java field names serve as the parcel's
 * keys and both ends must agree on them.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.talrinia.common.enums.LanguageEnum;

/**
 * An agency a search can be narrowed to.
 */
public class Agency implements Parcelable {

    private String id;
    private String externalID;
    private String titleLang1;
    private String titleLang2;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExternalID() {
        return externalID;
    }

    public void setExternalID(String externalID) {
        this.externalID = externalID;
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

    public String getTitle(LanguageEnum language) {
        // Any language but SECONDARY_LANGUAGE, null included, gives titleLang1.
        return language == LanguageEnum.SECONDARY_LANGUAGE ? titleLang2 : titleLang1;
    }

    public static final Creator<Agency> CREATOR = new Creator<Agency>() {
        @Override
        public Agency createFromParcel(Parcel in) {
            // Gson fills the fields by reflection from the JSON that writeToParcel wrote; a field
            // missing from that JSON stays null.
            return new Gson().fromJson(in.readString(), Agency.class);
        }

        @Override
        public Agency[] newArray(int size) {
            return new Agency[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The model travels in intents and bundles as its JSON.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }
}
