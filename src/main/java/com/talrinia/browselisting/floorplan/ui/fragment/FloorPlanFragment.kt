package com.talrinia.browselisting.floorplan.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.talrinia.browselisting.R
import com.talrinia.browselisting.floorplan.ui.activity.FloorPlanSearchActivity
import com.talrinia.browselisting.floorplan.viewmodel.FloorPlanViewModel
import com.talrinia.common.base.BaseFragment

/**
 * The floor-plan page of the home: what the search finds, and the search bar that opens the
 * floor-plan search (the app names its screen).
 */
abstract class FloorPlanFragment : BaseFragment<FloorPlanViewModel, ViewDataBinding>() {

    /**
     * The app's floor-plan search screen.
     */
    abstract val floorPlanSearchClass: Class<out FloorPlanSearchActivity>

    override fun getLayoutRes(): Int = R.layout.fragment_floor_plan_parent_list

    override fun getViewModel(): Class<FloorPlanViewModel> = FloorPlanViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.floor_plan_search_bar).setOnClickListener {
            startActivity(Intent(requireContext(), floorPlanSearchClass))
        }
    }
}
