/*
 * Subclasses the shared floor plan search screen. It supplies this app's add-location activity,
 * floor plan detail activity and project list fragment.
 */
package com.ixrotor.main.floorplan.ui.activity

import androidx.fragment.app.Fragment

import com.ixrotor.main.floorplan.fragment.FloorPlanProjectListFragment
import com.ixrotor.main.locations.ui.activity.AddLocationActivity

class FloorPlanSearchActivity : com.talrinia.browselisting.floorplan.ui.activity.FloorPlanSearchActivity() {

    override fun getAddLocationClassName(): Class<AddLocationActivity> {
        return AddLocationActivity::class.java
    }


    override fun getFloorPlanDetailClass(): Class<FloorPlanDetailActivity> {
        return FloorPlanDetailActivity::class.java
    }

    /**
     * Each call creates a new fragment instance.
     */
    override fun getFloorPlanSearchListFragment(): Fragment {

        return FloorPlanProjectListFragment()

    }
}
