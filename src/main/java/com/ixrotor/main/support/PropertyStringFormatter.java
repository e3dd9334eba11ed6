/*
 * Builds user-facing text about a property from string resources: an email inquiry body, an SMS
 * inquiry, share links and messages, a trends title and a mortgage-years label. Each method fills
 * one resource template with fields from PropertyInfo or with its plain arguments, and the link
 * methods put a fixed site address in front of the property's slug.
 */
package com.ixrotor.main.support;

import android.content.Context;
import android.text.TextUtils;

import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.Logger;
import com.talrinia.locations.R;

/**
 * Common eString formateer class for Property info strings
 */
public class PropertyStringFormatter extends BaseStringResourceFormatter {

    public static String getTrendsTitleString(Context appContext, String freq, String priceDateStr, String areaDateStr) {
        String output = appContext.getString(R.string.TRENDS_TITLE_FULL, freq, priceDateStr, areaDateStr);

        return output;
    }

    @Override
    public String getFormattedEmailString(Context appContext, PropertyInfo propertyInfo) {
        String description = "";

        // A null property yields an empty string, and any exception while formatting is reported
        // and the empty string returned.
        if(propertyInfo != null) {
            try {
                String breadCrumb = propertyInfo.getLocationBreadCrumb();
                // String.format would print the word null for a null argument, so a missing
                // breadcrumb becomes empty text.
                if (breadCrumb == null)
                    breadCrumb = "";

                // The template is chosen by the reference number: with one, the message takes four
                // arguments (title, breadcrumb, reference, external id); without one, it takes
                // three.
                if (!TextUtils.isEmpty(propertyInfo.getReferenceNumber()))
                    description = String.format(appContext.getResources().getString(R.string.STR_EMAIL_INQUIRY_MSG), propertyInfo.getTitle(), breadCrumb, propertyInfo.getReferenceNumber(), propertyInfo.getExternalID());
                else
                    description = String.format(appContext.getResources().getString(R.string.STR_EMAIL_INQUIRY_WITHOUT_REF_MSG), propertyInfo.getTitle(), breadCrumb, propertyInfo.getExternalID());

            } catch (Exception ex){
                Logger.logCrashlyticsException(ex);
            }
        }

        return description;
    }

    @Override
    public String getFormattedSMSString(Context context, PropertyInfo propertyInfo, boolean isRTL) {
        String msg;
        // Fills the SMS template with the site address joined to the property's slug.
        msg = String.format(context.getResources().getString(R.string.property_details_msg_sms_inquiry), "https://www.listings.example/" + propertyInfo.getSlug());
        return msg;
    }

    @Override
    public String getFormattedSharePropertyLink(Context context, PropertyInfo propertyInfo) {
        // A null property fills the template with an empty slug, leaving only the site root and
        // the template text.
        return "https://www.listings.example/" + String.format(context.getString(R.string.STR_PROPERTY_DETAIL_LINK), propertyInfo != null ? propertyInfo.getSlug() : "");
    }

    @Override
    public String getFormattedSharePropertyMessage(Context context, String url) {
        return String.format(context.getString(R.string.STR_SHARE_MSG_1), url);
    }

    @Override
    public String getFormattedMortgageAfterNYears(Context context, int numberOfYears) {
        // The year count is turned into a string before formatting, so the template receives it as
        // text.
        return String.format(context.getResources().getString(R.string.mortgage_after_n_years), numberOfYears + "");
    }
}
