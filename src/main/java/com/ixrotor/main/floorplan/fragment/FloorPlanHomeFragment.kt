/*
 * Floor plan home screen that reuses the shared floor plan fragment, supplying the search activity
 * class and a white status bar. On each view creation it logs an open-screen event through the
 * activity-scoped view model, then delegates layout inflation to the base class.
 */
package com.ixrotor.main.floorplan.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.ixrotor.main.floorplan.ui.activity.FloorPlanSearchActivity
import com.ixrotor.main.base.AppBaseViewModel
import com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanFragment
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.interfaces.StatusBarStyleListener
import com.talrinia.locations.R

class FloorPlanHomeFragment : FloorPlanFragment(), StatusBarStyleListener {

    override val floorPlanSearchClass: Class<FloorPlanSearchActivity>
        get() = FloorPlanSearchActivity::class.java

    /**
     * Scoped to the host activity, so sibling fragments using the same factory share this
     * instance.
     */
    private val appBaseViewModel: AppBaseViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before inflation, so the event is pushed each time the view is recreated, including
        // on return from the back stack.
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_FLOOR_PLAN_HOME, null, null)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getStatusBarBgColor(): Int {
        // A colour resource id, not a resolved colour value.
        return R.color.white
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
