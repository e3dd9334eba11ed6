/*
 * Fetches the latest videos from the API, one request at a time, and gives the result to the
 * caller through a new LiveData on each call. getVideoListFromApi checks connectivity first,
 * cancels a request still pending from an earlier call and enqueues a new one. On a successful
 * response from a request that was not cancelled, it sets the body on that call's LiveData.
 */
package com.ixrotor.main.repositries;

import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.models.YoutubeDataModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The latest videos of the home feed.
 */
public class YoutubeRepository {

    /** The request code the screen's events about the videos carry. */
    public static final int REQUEST_CODE_VIDEOS = 36;

    private final Api6Service api6Service;
    private final NetworkUtils networkUtils;
    /**
     * The request enqueued last, kept so that the next call can cancel it.
     */
    private Call<List<YoutubeDataModel>> videosApiCall;

    public YoutubeRepository(Api6Service api6Service, NetworkUtils networkUtils) {
        this.api6Service = api6Service;
        this.networkUtils = networkUtils;
    }

    /**
     * The videos, newest first; offline the screen is told and the LiveData gets nothing.
     */
    public MutableLiveData<List<YoutubeDataModel>> getVideoListFromApi(final BaseViewModel baseViewModel) {
        // A new LiveData per call: an observer of an earlier call's LiveData never receives a
        // later result.
        final MutableLiveData<List<YoutubeDataModel>> videos = new MutableLiveData<>();
        if (!networkUtils.isConnectedToInternet()) {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, REQUEST_CODE_VIDEOS, null);
            return videos;
        }
        if (videosApiCall != null) {
            videosApiCall.cancel();
        }
        videosApiCall = api6Service.getLatestVideos("get_latest_videos", "videos");
        videosApiCall.enqueue(new BaseNetworkCallBack<List<YoutubeDataModel>>(baseViewModel, REQUEST_CODE_VIDEOS) {
            @Override
            public void onResponse(Call<List<YoutubeDataModel>> call, Response<List<YoutubeDataModel>> response) {
                super.onResponse(call, response);
                // A response from a request that a newer call has cancelled is dropped here. A
                // failed response leaves the LiveData without a value.
                if (!call.isCanceled() && response.isSuccessful()) {
                    videos.setValue(response.body());
                }
            }
        });
        // Returned before the request completes; the value arrives later from the enqueue
        // callback.
        return videos;
    }
}
