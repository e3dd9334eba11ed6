/*
 * Shows one floor plan, passed as a JSON string under EXTRA_FLOOR_PLAN. onCreate parses it with
 * Gson, fills the title and the beds/area/unit text, and loads the picture with Glide. Tapping the
 * picture forwards the same JSON string to the full-image screen the subclass names, and the back
 * icon finishes.
 */
package com.talrinia.browselisting.floorplan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.floorplan.viewmodel.FloorPlanViewModel;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.model.FloorPlanTree;

/**
 * A floor plan: its picture, bedrooms and size. The picture opens full screen (the app names that
 * screen).
 */
public abstract class FloorPlanDetailActivity extends BaseActivity<FloorPlanViewModel, ViewDataBinding> {

    /**
     * Set in onCreate from the intent's JSON.
     */
    protected FloorPlanTree mFloorPlan;

    /**
     * The screen opened by a tap on the picture; it reads EXTRA_FLOOR_PLAN as a JSON string, as
     * FloorPlanFullImageActivity does.
     */
    public abstract Class<?> getFloorPlanFullImageClass();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_floor_plan_detail;
    }

    @Override
    public Class<FloorPlanViewModel> getViewModel() {
        return FloorPlanViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFloorPlan = new Gson().fromJson(getIntent().getStringExtra(FloorPlanSearchActivity.EXTRA_FLOOR_PLAN), FloorPlanTree.class);
        ((TextView) findViewById(R.id.tv_floor_plan_title)).setText(mFloorPlan.getTitle());
        ((TextView) findViewById(R.id.tv_floor_plan_detail)).setText(getString(R.string.floor_plan_details,
                mFloorPlan.getBeds(), String.valueOf(mFloorPlan.getArea()), mFloorPlan.getAreaUnit()));
        ImageView image = findViewById(R.id.iv_floor_plan);
        // The loading picture shows until Glide has the plan's image.
        Glide.with(this).load(mFloorPlan.getImageUrl()).placeholder(R.drawable.img_loading_pics).into(image);
        image.setOnClickListener(v -> {
            Intent intent = new Intent(this, getFloorPlanFullImageClass());
            // Forwards the original string from the intent rather than serializing mFloorPlan
            // again.
            intent.putExtra(FloorPlanSearchActivity.EXTRA_FLOOR_PLAN, getIntent().getStringExtra(FloorPlanSearchActivity.EXTRA_FLOOR_PLAN));
            startActivity(intent);
        });
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
