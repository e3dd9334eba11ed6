/*
 * Select-city view model that hands the shared AddSelectCityViewModel the app's locations
 * repository. locationsRepository must be assigned before getLocationRepository is called.
 */
package com.ixrotor.main.location.viewmodel

import android.app.Application
import com.ixrotor.main.repositries.AppLocationsRepository
import com.talrinia.locations.viewmodel.AddSelectCityViewModel

open class AppSelectCityViewModel (application: Application) : AddSelectCityViewModel(application) {

    lateinit var locationsRepository: AppLocationsRepository

    override fun getLocationRepository(): AppLocationsRepository {
        return locationsRepository
    }

}
