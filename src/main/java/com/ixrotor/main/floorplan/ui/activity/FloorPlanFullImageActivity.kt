/*
 * Subclasses the shared floor plan full-image screen and only adds an analytics event when it is
 * created.
 */
package com.ixrotor.main.floorplan.ui.activity

import android.os.Bundle

import androidx.activity.viewModels

import com.ixrotor.main.base.AppBaseViewModel
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum

class FloorPlanFullImageActivity : com.talrinia.browselisting.floorplan.ui.activity.FloorPlanFullImageActivity() {


    private val appBaseViewModel: AppBaseViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Sent after the parent onCreate. It is tagged with the PAGE_OFFER_DETAIL page name and
        // the inherited mFloorPlan.
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_FLOOR_PLAN_IMAGE_VIEW, PageNamesEnum.PAGE_OFFER_DETAIL, null, mFloorPlan)

    }



}
