package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * A feature group with its features, each with the property types it applies to.
 */
public class FeaturesWithGroup implements Parcelable {

    private FeaturesGroup featuresGroup;
    private List<FeaturesWithType> featuresWithType;

    public FeaturesGroup getFeaturesGroup() {
        return featuresGroup;
    }

    public void setFeaturesGroup(FeaturesGroup featuresGroup) {
        this.featuresGroup = featuresGroup;
    }

    public void setFeaturesWithType(List<FeaturesWithType> featuresWithType) {
        this.featuresWithType = featuresWithType;
    }

    /**
     * All features of the group.
     */
    public List<Features> getFeatures() {
        List<Features> features = new ArrayList<>();
        if (featuresWithType != null) {
            for (FeaturesWithType item : featuresWithType) {
                features.add(item.getFeature());
            }
        }
        return features;
    }

    /**
     * The features of the group that the property type offers.
     */
    public List<Features> getFeatures(int typeId) {
        List<Features> features = new ArrayList<>();
        if (featuresWithType != null) {
            for (FeaturesWithType item : featuresWithType) {
                if (item.getTypes() != null) {
                    for (TypeFeatures type : item.getTypes()) {
                        if (type.getTypeId() != null && type.getTypeId() == typeId) {
                            features.add(item.getFeature());
                            break;
                        }
                    }
                }
            }
        }
        return features;
    }

    /**
     * Gives the group's feature of the same id this one's entered value (a listing's features may
     * carry no more than id and value).
     */
    public void setFeature(Features feature) {
        if (featuresWithType != null) {
            for (FeaturesWithType item : featuresWithType) {
                if (item.getFeature() != null && item.getFeature().getFeatureId().equals(feature.getFeatureId())) {
                    item.getFeature().setFeatureValue(feature.getFeatureValue());
                }
            }
        }
    }

    public static final Creator<FeaturesWithGroup> CREATOR = new Creator<FeaturesWithGroup>() {
        @Override
        public FeaturesWithGroup createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), FeaturesWithGroup.class);
        }

        @Override
        public FeaturesWithGroup[] newArray(int size) {
            return new FeaturesWithGroup[size];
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
