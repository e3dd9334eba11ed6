package com.talrinia.common.util;

import android.content.Context;

import com.talrinia.common.model.PropertyInfo;

/**
 * The texts a listing is shared and enquired with. This base gives the plain texts (the title, the
 * slug, the URL); the app formats them with its own string resources.
 */
public class BaseStringResourceFormatter {

    public String getFormattedEmailString(Context appContext, PropertyInfo propertyInfo) {
        return propertyInfo != null && propertyInfo.getTitle() != null ? propertyInfo.getTitle() : "";
    }

    public String getFormattedSMSString(Context context, PropertyInfo propertyInfo, boolean isRTL) {
        return getFormattedSharePropertyLink(context, propertyInfo);
    }

    public String getFormattedSharePropertyLink(Context context, PropertyInfo propertyInfo) {
        return propertyInfo != null && propertyInfo.getSlug() != null ? propertyInfo.getSlug() : "";
    }

    public String getFormattedSharePropertyMessage(Context context, String url) {
        return url;
    }

    public String getFormattedMortgageAfterNYears(Context context, int numberOfYears) {
        return String.valueOf(numberOfYears);
    }

    /**
     * The text of the last search: the format (a string resource) filled with the property type,
     * the purpose, the word "in" and the places, without the spaces left at the ends or doubled.
     */
    public String makeLastSearchString(Context context, String propertyType, String purpose, String places, String in,
                                       int formatResId) {
        return context.getString(formatResId, propertyType, purpose, in, places).trim().replaceAll("\\s+", " ");
    }
}
