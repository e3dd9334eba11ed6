/*
 * Parses the floor plan JSON string under EXTRA_FLOOR_PLAN, in the form the detail screen forwards
 * it. Only the plan's image URL is used: Glide loads it into the full-screen view, with the
 * loading picture meanwhile. The close icon finishes.
 */
package com.talrinia.browselisting.floorplan.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.floorplan.viewmodel.FloorPlanViewModel;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.model.FloorPlanTree;

/**
 * The picture of a floor plan, full screen.
 */
public class FloorPlanFullImageActivity extends BaseActivity<FloorPlanViewModel, ViewDataBinding> {

    protected FloorPlanTree mFloorPlan;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_floor_plan_full_image;
    }

    @Override
    public Class<FloorPlanViewModel> getViewModel() {
        return FloorPlanViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same key and JSON format as FloorPlanDetailActivity.
        mFloorPlan = new Gson().fromJson(getIntent().getStringExtra(FloorPlanSearchActivity.EXTRA_FLOOR_PLAN), FloorPlanTree.class);
        Glide.with(this).load(mFloorPlan.getImageUrl()).placeholder(R.drawable.img_loading_pics).into((ImageView) findViewById(R.id.iv_floor_plan));
        // Closing only finishes, back to the screen that opened this one.
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
    }
}
