package com.talrinia.browselisting.floorplan.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.FloorPlanTree;
import com.talrinia.networking.api7.Api7Service;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The floor plans of a location, from the API: the location with its projects and their plans.
 */
public class FloorPlanRepository {

    private final Api7Service api7Service;

    public FloorPlanRepository(Api7Service api7Service) {
        this.api7Service = api7Service;
    }

    /**
     * The tree of the location (its slug); the view model's screen hears of the request's start,
     * its end and a location without floor plans.
     */
    public LiveData<FloorPlanTree> getFloorPlans(BaseViewModel viewModel, String locationSlug) {
        MutableLiveData<FloorPlanTree> tree = new MutableLiveData<>();
        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);
        api7Service.getFloorPlans(locationSlug).enqueue(new BaseNetworkCallBack<FloorPlanTree>(viewModel) {
            @Override
            public void onResponse(Call<FloorPlanTree> call, Response<FloorPlanTree> response) {
                super.onResponse(call, response);
                FloorPlanTree body = response.body();
                if (response.isSuccessful() && body != null) {
                    tree.setValue(body);
                    boolean isEmpty = body.getChildren() == null || body.getChildren().isEmpty();
                    viewModel.notifyObserver(isEmpty ? ViewModelEventsEnum.ON_NO_DATA_RECEIVED : ViewModelEventsEnum.ON_DATA_RECEIVED, null);
                } else {
                    viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, response.message());
                }
            }
        });
        return tree;
    }
}
