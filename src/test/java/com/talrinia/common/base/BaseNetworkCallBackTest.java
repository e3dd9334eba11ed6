/*
 * Calls a BaseNetworkCallBack's onFailure directly, with no request sent, and records the view
 * model's events. A failed call must post a stop event and then a failure event carrying request
 * code 7 and the exception's message. A call that was cancelled must post nothing.
 */
package com.talrinia.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talrinia.common.enums.ViewModelEventsEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;

/**
 * A call that gets no answer tells the screen, under its request code, that it ended and failed;
 * a cancelled call ends silently.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseNetworkCallBackTest {

    /**
     * Retrofit needs an interface to build calls; these calls are never executed.
     */
    interface Service {
        @GET("ping")
        Call<ResponseBody> ping();
    }

    @Test
    public void failedCallStopsTheProgressAndReportsTheError() {
        BaseViewModel viewModel = new BaseViewModel(RuntimeEnvironment.getApplication());
        List<ViewModelEvent> events = new ArrayList<>();
        viewModel.getViewModelEvents().observeForever(events::add);
        // An anonymous subclass with request code 7, which the failure event has to carry.
        BaseNetworkCallBack<ResponseBody> callBack = new BaseNetworkCallBack<ResponseBody>(viewModel, 7) {
        };
        // The localhost base URL only serves to build calls.
        Service service = new Retrofit.Builder().baseUrl("http://localhost/").build().create(Service.class);

        callBack.onFailure(service.ping(), new IOException("timed out"));
        assertEquals(2, events.size());
        assertEquals(ViewModelEventsEnum.ON_API_CALL_STOP, events.get(0).getEvent());
        assertEquals(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, events.get(1).getEvent());
        assertEquals(7, events.get(1).getRequestCode());
        assertEquals("timed out", events.get(1).getData());

        Call<ResponseBody> cancelled = service.ping();
        cancelled.cancel();
        callBack.onFailure(cancelled, new IOException("Canceled"));
        // Still two events: the cancelled call added none.
        assertEquals(2, events.size());
        assertTrue(cancelled.isCanceled());
    }
}
