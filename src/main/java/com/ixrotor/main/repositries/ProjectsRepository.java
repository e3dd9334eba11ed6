package com.ixrotor.main.repositries;

import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.models.api6.ProjectInfoModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The new projects of a city, shown on the home screen.
 */
public class ProjectsRepository {

    /** The request code the screen's events about the projects carry. */
    public static final int REQUEST_CODE_PROJECTS = 38;

    private final Api6Service api6Service;
    private final NetworkUtils networkUtils;
    private Call<List<ProjectInfoModel>> projectsApiCall;
    private final MutableLiveData<List<ProjectInfoModel>> projects = new MutableLiveData<>();

    public ProjectsRepository(Api6Service api6Service, NetworkUtils networkUtils) {
        this.api6Service = api6Service;
        this.networkUtils = networkUtils;
    }

    /**
     * The projects of the city whose id is given (the screens pass the selected city's id); offline
     * the screen is told and the LiveData gets nothing. A new call cancels the one before.
     */
    public MutableLiveData<List<ProjectInfoModel>> getProjectsList(final BaseViewModel baseViewModel, String cityId) {
        // One LiveData for every call, as the home observes it once and reloads it on a new city.
        final MutableLiveData<List<ProjectInfoModel>> projects = this.projects;
        if (!networkUtils.isConnectedToInternet()) {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, REQUEST_CODE_PROJECTS, null);
            return projects;
        }
        if (projectsApiCall != null) {
            projectsApiCall.cancel();
        }
        projectsApiCall = api6Service.getNewProjects("get_new_projects", "projects", cityId);
        projectsApiCall.enqueue(new BaseNetworkCallBack<List<ProjectInfoModel>>(baseViewModel, REQUEST_CODE_PROJECTS) {
            @Override
            public void onResponse(Call<List<ProjectInfoModel>> call, Response<List<ProjectInfoModel>> response) {
                super.onResponse(call, response);
                if (!call.isCanceled() && response.isSuccessful()) {
                    projects.setValue(response.body());
                }
            }
        });
        return projects;
    }
}
