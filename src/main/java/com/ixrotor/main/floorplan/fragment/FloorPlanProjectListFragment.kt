/*
 * Floor plan search results list that connects the hosting search activity as its listener and
 * logs screen-open analytics whenever the floor plan tree updates. The page name logged depends on
 * whether the update is for a project or a neighbourhood.
 */
package com.ixrotor.main.floorplan.fragment

import android.content.Context

import androidx.fragment.app.activityViewModels

import com.ixrotor.main.floorplan.ui.activity.FloorPlanSearchActivity
import com.ixrotor.main.base.AppBaseViewModel
import com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanSearchListFragment
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.FloorPlanTree

class FloorPlanProjectListFragment : FloorPlanSearchListFragment() {

    private val appBaseViewModel: AppBaseViewModel by activityViewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves the inherited listener as it is.
        if (context is FloorPlanSearchActivity) {
            mListener = context as OnFloorPlanListListener?
        }
    }

    /**
     * Example: isProject = false logs the neighbourhood page name. The tree, which may be null, is
     * passed with the event.
     */
    override fun onUpdateFloorPlanTree(isProject: Boolean, tree: FloorPlanTree?) {
        var screenName = PageNamesEnum.PAGE_FLOOR_PLAN_PROJECT
        if (!isProject) {
            screenName = PageNamesEnum.PAGE_FLOOR_PLAN_NEIGHBOURHOOD
        }
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, screenName, null, tree)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
