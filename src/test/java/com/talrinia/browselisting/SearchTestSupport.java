package com.talrinia.browselisting;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.gson.Gson;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.AppGraph;
import com.ixrotor.main.Await;
import com.ixrotor.main.home.BrowseListingViewModel;
import com.talrinia.common.UserManager;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.useraccounts.UserDataInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * What the search tests share: view models from the app's factory, logging in a seed user, and the next value a LiveData gets.
 */
final class SearchTestSupport {

    private SearchTestSupport() {
    }

    static AppGraph graph() {
        return AppApplication.getInstance().getGraph();
    }

    /**
     * A view model as a screen gets it: from the app's view-model factory.
     */
    static <T extends ViewModel> T viewModel(Class<T> type) {
        return new ViewModelProvider(new ViewModelStore(), AppApplication.getInstance().getDefaultViewModelProviderFactory()).get(type);
    }

    static BrowseListingViewModel searchViewModel() {
        return viewModel(BrowseListingViewModel.class);
    }

    /**
     * Logs the seed user of that id in (as a login answer would give the user).
     */
    static void logIn(UserManager userManager, int id, String email) {
        userManager.setLoginUser(new Gson().fromJson("{\"profile\":{\"id\":" + id + ",\"email\":\"" + email + "\"}}", UserDataInfo.class));
    }

    static LocationInfo location(String id, String slug) {
        LocationInfo location = new LocationInfo();
        location.setLocationId(id);
        location.setLocationKey(slug);
        location.setLocationSlug(slug);
        return location;
    }

    /** The listings' ids, in their order. */
    static List<String> ids(List<PropertyInfo> listings) {
        List<String> ids = new ArrayList<>();
        for (PropertyInfo listing : listings) {
            ids.add(listing.getExternalID());
        }
        return ids;
    }

    /**
     * The value the LiveData gets once the action has run (its value before that does not count).
     */
    static <T> T next(LiveData<T> data, Runnable action) {
        List<T> values = new ArrayList<>();
        Observer<T> observer = values::add;
        data.observeForever(observer);
        int before = values.size();
        action.run();
        Await.until(() -> values.size() > before);
        data.removeObserver(observer);
        return values.get(values.size() - 1);
    }
}
