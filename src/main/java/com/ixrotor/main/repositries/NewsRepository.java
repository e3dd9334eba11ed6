package com.ixrotor.main.repositries;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.ixrotor.main.parser.NewsParser;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.models.api6.NewsInfoModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The latest news articles of the home feed, read from the API's news feed with NewsParser.
 */
public class NewsRepository {

    /** The request code the screen's events about the news carry. */
    public static final int REQUEST_CODE_NEWS = 35;

    private final Api6Service api6Service;
    private final NetworkUtils networkUtils;
    private Call<JsonArray> newsApiCall;

    public NewsRepository(Api6Service api6Service, NetworkUtils networkUtils) {
        this.api6Service = api6Service;
        this.networkUtils = networkUtils;
    }

    /**
     * The articles, newest first; offline the screen is told and the LiveData gets nothing.
     */
    public MutableLiveData<List<NewsInfoModel>> getNewsList(final BaseViewModel baseViewModel) {
        final MutableLiveData<List<NewsInfoModel>> news = new MutableLiveData<>();
        if (!networkUtils.isConnectedToInternet()) {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, REQUEST_CODE_NEWS, null);
            return news;
        }
        if (newsApiCall != null) {
            newsApiCall.cancel();
        }
        newsApiCall = api6Service.getLatestNews("get_latest_news", "news");
        newsApiCall.enqueue(new BaseNetworkCallBack<JsonArray>(baseViewModel, REQUEST_CODE_NEWS) {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                super.onResponse(call, response);
                if (!call.isCanceled() && response.isSuccessful()) {
                    news.setValue(NewsParser.parserNewsModel(response.body()));
                }
            }
        });
        return news;
    }
}
