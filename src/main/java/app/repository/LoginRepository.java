package app.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lamudi.gamoraph.R;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.api6.UserDetail;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api7.Api7Service;

import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The user's account on the API: log in (e-mail, Facebook, Google), register, reset the password,
 * the user's details and settings, log out. A user who logs in or registers becomes the logged-in
 * user of UserManager. Each request tells its view model when it starts and stops; a refused one
 * sends the app's message for it (ON_API_REQUEST_FAILURE), and no connection sends
 * NO_INTERNET_CONNECTION. Answers may arrive on a network thread, so they are posted.
 */
public class LoginRepository {

    private final Api7Service api7Service;
    private final NetworkUtils networkUtils;
    private final UserManager userManager;
    private final Gson gson = new Gson();

    public LoginRepository(Api7Service api7Service, NetworkUtils networkUtils, UserManager userManager) {
        this.api7Service = api7Service;
        this.networkUtils = networkUtils;
        this.userManager = userManager;
    }

    public MutableLiveData<UserDataInfo> login(BaseViewModel viewModel, Call<UserDataInfo> call, String email, String password) {
        MutableLiveData<UserDataInfo> userData = new MutableLiveData<>();
        if (start(viewModel, call)) {
            api7Service.login(email, password).enqueue(new UserCallBack(viewModel, userData));
        }
        return userData;
    }

    public MutableLiveData<UserDataInfo> loginWithEmail(BaseViewModel viewModel, Call<UserDataInfo> call, String email, String password) {
        return login(viewModel, call, email, password);
    }

    /**
     * map: what the Facebook sign-in gave (access token, id, name, e-mail).
     */
    public MutableLiveData<UserDataInfo> loginWithFacebook(BaseViewModel viewModel, Call<UserDataInfo> call, HashMap<String, String> map) {
        MutableLiveData<UserDataInfo> userData = new MutableLiveData<>();
        if (start(viewModel, call)) {
            api7Service.loginWithFacebook(map).enqueue(new UserCallBack(viewModel, userData));
        }
        return userData;
    }

    public MutableLiveData<UserDataInfo> loginWithGoogle(BaseViewModel viewModel, Call<UserDataInfo> call, String idToken) {
        MutableLiveData<UserDataInfo> userData = new MutableLiveData<>();
        if (start(viewModel, call)) {
            api7Service.loginWithGoogle(idToken).enqueue(new UserCallBack(viewModel, userData));
        }
        return userData;
    }

    public void registerUser(BaseViewModel viewModel, Call<UserDataInfo> call, MutableLiveData<UserDataInfo> userData,
                             String name, String email, String password, int roleId, String phone) {
        if (start(viewModel, call)) {
            api7Service.register(name, email, password, roleId, phone).enqueue(new UserCallBack(viewModel, userData));
        }
    }

    /**
     * Posts the API's answer once it has sent the reset link to the e-mail.
     */
    public void requestForgotPassword(BaseViewModel viewModel, Call<ResponseBody> call, MutableLiveData<Object> result, String email) {
        if (start(viewModel, call)) {
            api7Service.forgotPassword(email).enqueue(new ResultCallBack<>(viewModel, result, 0));
        }
    }

    /**
     * Sends the logged-in user's settings; the API answers the user's account as saved, which
     * becomes the stored user.
     */
    public void updateUserSettings(BaseViewModel viewModel, Call<Object> call, MutableLiveData<Object> result,
                                   String name, String email, String phone, String currency, String gender,
                                   String nationality, String area, String bod) {
        if (start(viewModel, call)) {
            UserDataInfo user = userManager.getLoginUser();
            api7Service.updateUserSettings(user.getProfile().getAuthKey(), name, email, phone, currency, gender,
                    nationality, area, bod).enqueue(new ResultCallBack<Object>(viewModel, result, 0) {
                @Override
                void onAnswer(Object answer) {
                    UserDataInfo updated = gson.fromJson(gson.toJsonTree(answer), UserDataInfo.class);
                    if (updated.getProfile() != null) {
                        userManager.setLoginUser(updated);
                    }
                    super.onAnswer(answer);
                }
            });
        }
    }

    public void fetchUserDetail(BaseViewModel viewModel, MutableLiveData<UserDetail> userDetail, String authKey,
                                String appCode, int requestCode) {
        if (start(viewModel, null)) {
            api7Service.getUserDetail(authKey, appCode).enqueue(new ResultCallBack<>(viewModel, userDetail, requestCode));
        }
    }

    /**
     * Ends the session on the API, then forgets the logged-in user.
     */
    public void logout(BaseViewModel viewModel, Call<ResponseBody> call, MutableLiveData<ResponseBody> result,
                       String authKey, String userId) {
        if (start(viewModel, call)) {
            api7Service.logout(authKey, userId).enqueue(new ResultCallBack<ResponseBody>(viewModel, result, 0) {
                @Override
                void onAnswer(ResponseBody answer) {
                    userManager.setLoginUser(null);
                    super.onAnswer(answer);
                }
            });
        }
    }

    /**
     * Cancels the caller's previous request, and tells the view model the new one starts; false
     * (and NO_INTERNET_CONNECTION) when offline.
     */
    private boolean start(BaseViewModel viewModel, Call<?> previous) {
        if (!networkUtils.isConnectedToInternet()) {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION,
                    networkUtils.getContext().getString(R.string.NO_INTERNET_CONNECTIVITY));
            return false;
        }
        if (previous != null) {
            previous.cancel();
        }
        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_CALL_START, null);
        return true;
    }

    /**
     * The app's message for a refused request: wrong e-mail or password (401), an e-mail no account
     * has (404), an e-mail an account already has (409), else the general one.
     */
    private String refusal(Response<?> response) {
        Context context = networkUtils.getContext();
        switch (response.code()) {
            case 401:
                return context.getString(R.string.ERROR_LOGIN_FAILED);
            case 404:
                return context.getString(R.string.ERROR_EMAIL_NOT_REGISTERED);
            case 409:
                return context.getString(R.string.ERROR_EMAIL_ALREADY_REGISTERED);
            default:
                return context.getString(R.string.error_api_request_failure);
        }
    }

    private class ResultCallBack<T> extends BaseNetworkCallBack<T> {
        private final MutableLiveData<? super T> result;

        ResultCallBack(BaseViewModel viewModel, MutableLiveData<? super T> result, int requestCode) {
            super(viewModel, requestCode);
            this.result = result;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            super.onResponse(call, response);
            if (response.isSuccessful() && response.body() != null) {
                onAnswer(response.body());
            } else {
                baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, requestCode, refusal(response));
            }
        }

        void onAnswer(T answer) {
            result.postValue(answer);
        }
    }

    /**
     * The user who logged in or registered becomes the logged-in user.
     */
    private class UserCallBack extends ResultCallBack<UserDataInfo> {
        UserCallBack(BaseViewModel viewModel, MutableLiveData<UserDataInfo> userData) {
            super(viewModel, userData, 0);
        }

        @Override
        void onAnswer(UserDataInfo user) {
            userManager.setLoginUser(user);
            super.onAnswer(user);
        }
    }
}
