package com.talrinia.common.base;

import com.talrinia.common.enums.ViewModelEventsEnum;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit callback tied to the view model that made the call, under a request code. When the
 * call ends the screen is told (ON_API_CALL_STOP); a call that got no answer also tells it of the
 * failure (ON_API_REQUEST_FAILURE, with the error's message). The callers read the answer itself.
 */
public abstract class BaseNetworkCallBack<T> implements Callback<T> {

    protected final BaseViewModel baseViewModel;
    protected final int requestCode;

    public BaseNetworkCallBack(BaseViewModel baseViewModel) {
        this(baseViewModel, 0);
    }

    public BaseNetworkCallBack(BaseViewModel baseViewModel, int requestCode) {
        this.baseViewModel = baseViewModel;
        this.requestCode = requestCode;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (baseViewModel != null) {
            baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_STOP, requestCode, null);
        }
    }

    /**
     * A cancelled call ends silently.
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (baseViewModel != null && !call.isCanceled()) {
            baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_STOP, requestCode, null);
            baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, requestCode, t.getMessage());
        }
    }
}
