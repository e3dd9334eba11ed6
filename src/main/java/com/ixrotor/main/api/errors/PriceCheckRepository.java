/*
 * Sends one price-check request for a property and reports the result to a view model.
 * processPriceCheckRequest cancels any earlier request still held in priceCheckCall. It then
 * builds a new request from the property's location, type, purpose, area and price and the
 * area-unit title, and enqueues it. A successful reply is written to the caller's MutableLiveData.
 * A cancelled or unsuccessful reply, or a missing connection, is reported through notifyObserver
 * with the caller's request type.
 */
package com.ixrotor.main.api.errors;

import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.models.api6.PriceCheck;

import retrofit2.Call;
import retrofit2.Response;

public class PriceCheckRepository 
{
    Api6Service api6Service;
    NetworkUtils networkUtils;
    /**
     * Only one request is tracked, so each new call cancels the previous one.
     */
    private Call<PriceCheck> priceCheckCall;

    public PriceCheckRepository() {
    }

    /**
     * requestType goes to BaseNetworkCallBack and to each notifyObserver call, so every event
     * carries the caller's code.
     */
    public void processPriceCheckRequest(BaseViewModel baseViewModel, PropertyInfoApi6 propertyInfo, AreaUnitInfo areaUnitInfo, int requestType, MutableLiveData<PriceCheck> priceCheckObject)
    {
        if (networkUtils.isConnectedToInternet())
        {
            if (priceCheckCall != null)
                priceCheckCall.cancel();

            // A null property part or unit throws here, before anything is enqueued. The exception
            // is only logged, so neither the LiveData nor the view model hears of it.
            try {
                priceCheckCall = api6Service.requestPriceCheck("get_price_percentage_status_msg",
                        "property",
                        propertyInfo.getLocation().getLocationId(),
                        String.valueOf(propertyInfo.getPropertyTypeInfo().getTypeId()),
                        propertyInfo.getPurposeId(),
                        propertyInfo.getAreaStr(),
                        propertyInfo.getPriceStr(),
                        areaUnitInfo.getTitleLang1());

                priceCheckCall.enqueue(new BaseNetworkCallBack<PriceCheck>(baseViewModel,requestType)
                {
                    @Override
                    public void onFailure(Call<PriceCheck> call, Throwable throwable)
                    {
                        super.onFailure(call, throwable);
                    }

                   @Override
                    public void onResponse(Call<PriceCheck> call, Response<PriceCheck> response)
                    {
                        super.onResponse(call, response);

                        // Checked after the base callback has run. Either condition reports
                        // ON_NO_DATA_RECEIVED and leaves the LiveData unchanged.
                        if(call.isCanceled() || !response.isSuccessful())
                        {
                            baseViewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED,requestType,null);
                        }
                        else
                        {
                            priceCheckObject.setValue(response.body());
                        }
                    }
                });

            }
            catch (Exception e)
            {
                Logger.logCrashlyticsException(e);
            }


        }
        else
        {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION,requestType,null);
        }
    }
}
