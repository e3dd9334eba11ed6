/*
 * Subclasses the shared floor plan detail screen. It supplies this app's full-image activity class
 * and logs an open-screen analytics event on creation.
 */
package com.ixrotor.main.floorplan.ui.activity

import android.os.Bundle

import androidx.activity.viewModels

import com.ixrotor.main.base.AppBaseViewModel
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum

class FloorPlanDetailActivity : com.talrinia.browselisting.floorplan.ui.activity.FloorPlanDetailActivity() {


    /**
     * Created lazily through the inherited viewModelFactory on first access, which happens in
     * onCreate.
     */
    private val appBaseViewModel by viewModels<AppBaseViewModel> { viewModelFactory }

    override fun getFloorPlanFullImageClass(): Class<FloorPlanFullImageActivity> {

        return FloorPlanFullImageActivity::class.java

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sent after super.onCreate, with mFloorPlan as it stands once the parent's setup has run.
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_FLOOR_PLAN_DETAIL, null, mFloorPlan)



    }

}
