/*
 * Locations repository that supplies its own location parser and an externally assigned Algolia
 * manager. algoliaMnager must be set before getAlgoliaManager is called. Otherwise Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.ixrotor.main.repositries

import com.ixrotor.main.algolia.AlgoliaManager
import com.ixrotor.main.parser.LocationParserApp
import com.talrinia.locations.LocationParserBase
import com.talrinia.locations.LocationsRepository
import com.talrinia.locations.dao.RecentLocationsDao

class AppLocationsRepository(dao: RecentLocationsDao?) : LocationsRepository(dao) {

    lateinit var algoliaMnager: AlgoliaManager

    /**
     * Created once per repository, so every call to getLocationParser returns this same parser
     * instance.
     */
    var locationParserApp = LocationParserApp()

    override fun getLocationParser(): LocationParserBase {
        return locationParserApp
    }

    override fun getAlgoliaManager(): AlgoliaManager {
        return algoliaMnager
    }

}
