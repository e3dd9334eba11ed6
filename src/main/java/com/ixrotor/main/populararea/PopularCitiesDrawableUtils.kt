/*
 * Maps a city slug to its normal or selected drawable resource by scanning a fixed table of cities
 * in declaration order. Both lookups share one loop shape: the first city whose slug equals the
 * input wins. An unmatched or null slug returns -1. Any exception thrown during the scan is logged
 * and also ends in -1.
 */
package com.ixrotor.main.populararea

import android.content.Context

import androidx.annotation.DrawableRes

import com.talrinia.common.util.Logger
import com.talrinia.common.util.PopularCitiesDrawableUtilsBase
import com.lamudi.gamoraph.R

class PopularCitiesDrawableUtils(context: Context?) : PopularCitiesDrawableUtilsBase(context) {

    @DrawableRes
    override fun getCheckedDrawableResource(s: String?): Int? {
        try {
            for (city in City.values()) {
                // Kotlin's nullable equals treats null equal to null, so a null value matches a
                // null input.
                if (city.value?.slug.equals(s)) {
                    return city.value?.checkedResourceId
                }
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
        return -1
    }

    @DrawableRes
    override fun getDrawableResource(s: String?): Int? {
        try {
            for (city in City.values()) {
                if (city.value?.slug.equals(s)) {
                    return city.value?.resourceId
                }
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
        return -1

    }

    /**
     * Slugs are opaque strings. Each must be unique, or only the first match is ever returned.
     */
    protected enum class City constructor(var value: CityDrawable?) {
        MAKATI(CityDrawable("1977", R.drawable.ic_city_makati, R.drawable.ic_city_makati_selected)), QUEZON_CITY(CityDrawable("1988", R.drawable.ic_city_quezon_city, R.drawable.ic_city_quezon_city_selected)), TAGUIG(CityDrawable("1990", R.drawable.ic_city_taguig, R.drawable.ic_city_taguig_selected)), CEBU(CityDrawable("1456", R.drawable.ic_city_cebu, R.drawable.ic_city_cebu_selected)), PASIG(CityDrawable("1986", R.drawable.ic_city_pasig, R.drawable.ic_city_pasig_selected)), MANDALUYONG(
                CityDrawable("1979", R.drawable.ic_city_mandaluyong, R.drawable.ic_city_mandaluyong_selected)), PARANAQUE(CityDrawable("1984", R.drawable.ic_city_paranaque, R.drawable.ic_city_paranaque_selected)), MANILA(CityDrawable("1980", R.drawable.ic_city_manila, R.drawable.ic_city_manila_selected)), LAS_PINAS(CityDrawable("1976", R.drawable.ic_city_las_pinas, R.drawable.ic_city_las_pinas_selected)), ANGELES(
                CityDrawable("2223", R.drawable.ic_city_angeles, R.drawable.ic_city_angeles_selected))
    }

    /**
     * All fields are var, so the table stays mutable at runtime.
     */
    class CityDrawable(var slug: String, @DrawableRes var resourceId: Int, @DrawableRes var checkedResourceId: Int)

}
