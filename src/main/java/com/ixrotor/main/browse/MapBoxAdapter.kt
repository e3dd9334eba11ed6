/*
 * Adapts BaseListAdapter for home-section items by supplying the view model's static map image
 * generator, returned through the getMapboxStaticImageGenerator override.
 */
package com.ixrotor.main.browse

import com.ixrotor.main.home.HomeViewModel
import com.ixrotor.main.model.HomeSectionItem
import com.ixrotor.main.recentsearch.adapter.BaseListAdapter
import com.ixrotor.main.listeners.HomeScreenActionListener
import com.ixrotor.main.utils.MapBoxStaticImageGenerator
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase

class MapBoxAdapter(pDataList: List<HomeSectionItem>, viewModel: HomeViewModel, le: LanguageEnum?, listener: HomeScreenActionListener?): BaseListAdapter(pDataList,viewModel,le,listener) {

    /**
     * The cast throws ClassCastException during construction unless the view model returns a
     * MapBoxStaticImageGenerator.
     */
    private val mapBoxStaticImageGenerator: MapBoxStaticImageGenerator = viewModel.getMapBoxStaticImageGenerator() as MapBoxStaticImageGenerator

    override fun getMapboxStaticImageGenerator(): MapBoxStaticImageGeneratorBase {
        return mapBoxStaticImageGenerator
    }

}
