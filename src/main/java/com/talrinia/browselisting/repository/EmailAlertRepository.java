package com.talrinia.browselisting.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api7.ManageAlertsResponseModel;
import com.talrinia.networking.api7.Api7Service;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Saves a search on the server with an e-mail alert: the server sends the user's address the new
 * listings that match it.
 */
public class EmailAlertRepository {

    private final Api7Service api7Service;

    public EmailAlertRepository(Api7Service api7Service) {
        this.api7Service = api7Service;
    }

    /**
     * The alert goes to the logged-in user's address. The holder gets the server's answer (with the
     * id of the saved search); a refusal reaches the screen as a request failure with the server's
     * message.
     */
    public MutableLiveData<ManageAlertsResponseModel> createAlert(BaseViewModel baseViewModel, MutableLiveData<ManageAlertsResponseModel> createAlert,
                                                                  PropertySearchQueryModel propertySearchQueryModel, Context context) {
        UserManager userManager = baseViewModel.getUserManager();
        api7Service.createAlert(userManager.getEmail(), userManager.getUserId(), ListingRepository.getSearchParameters(propertySearchQueryModel))
                .enqueue(new BaseNetworkCallBack<ManageAlertsResponseModel>(baseViewModel) {
                    @Override
                    public void onResponse(Call<ManageAlertsResponseModel> call, Response<ManageAlertsResponseModel> response) {
                        super.onResponse(call, response);
                        if (response.isSuccessful()) {
                            createAlert.setValue(response.body());
                        } else {
                            baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, requestCode, ListingRepository.errorMessage(response));
                        }
                    }
                });
        return createAlert;
    }
}
