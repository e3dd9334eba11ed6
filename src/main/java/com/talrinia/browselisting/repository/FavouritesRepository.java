package com.talrinia.browselisting.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrinia.browselisting.listing.enums.FavouriteStatusEnum;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.FavouritesModel;
import com.talrinia.common.util.Configuration;
import com.talrinia.networking.api6.Api6Service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The user's favourite listings. A logged-in user's favourites live on the server (api6
 * favourites module); the device keeps a copy of them, and the favourites of a guest, which wait
 * (IS_TO_ADD) to be sent to the server once a user logs in.
 */
public class FavouritesRepository {

    static final String MODULE = "favourites";
    static final String ACTION_LIST = "get_favourite_ids";
    static final String ACTION_ADD = "add_to_favourites";
    static final String ACTION_REMOVE = "remove_from_favourites";
    private static final String KEY_FAVOURITES = "favourites";

    private final Api6Service api6Service;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    /** How many sends the server has answered. */
    private volatile int sent;
    /** The count of sends answered when a toggle last removed each listing. */
    private final Map<String, Integer> removedAt = new HashMap<>();

    public FavouritesRepository(Context context, Api6Service api6Service) {
        this.api6Service = api6Service;
        this.preferences = context.getSharedPreferences("favourites", Context.MODE_PRIVATE);
    }

    private List<FavouritesModel> readAll() {
        List<FavouritesModel> list = gson.fromJson(preferences.getString(KEY_FAVOURITES, "[]"),
                new TypeToken<List<FavouritesModel>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private void writeAll(List<FavouritesModel> list) {
        preferences.edit().putString(KEY_FAVOURITES, gson.toJson(list)).apply();
    }

    /**
     * Stores the favourite, replacing the one of the same listing and user.
     */
    public synchronized void saveOrEditFavourite(FavouritesModel favouritesModel) {
        List<FavouritesModel> list = readAll();
        removeFrom(list, favouritesModel.getListingId(), favouritesModel.getUserId());
        list.add(favouritesModel);
        writeAll(list);
    }

    private synchronized void deleteFavourite(String listingId, int userId) {
        List<FavouritesModel> list = readAll();
        removeFrom(list, listingId, userId);
        writeAll(list);
    }

    private static void removeFrom(List<FavouritesModel> list, String listingId, int userId) {
        Iterator<FavouritesModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            FavouritesModel model = iterator.next();
            if (model.getListingId().equals(listingId) && model.getUserId() == userId) {
                iterator.remove();
            }
        }
    }

    /**
     * The listings of that status kept for the user, and those a guest kept on this device (they
     * become the user's once sent).
     */
    public synchronized List<String> getFavouriteIdsByStatus(int status, int userId) {
        List<String> ids = new ArrayList<>();
        for (FavouritesModel model : readAll()) {
            if (model.getStatus() == status && (model.getUserId() == userId || model.getUserId() == Configuration.GUEST_USER_ID)
                    && !ids.contains(model.getListingId())) {
                ids.add(model.getListingId());
            }
        }
        return ids;
    }

    /**
     * A guest's favourite is only kept on the device, to be sent once a user logs in.
     */
    public MutableLiveData<Boolean> toggleFavoritesLocal(String propertyId, boolean isFavourite) {
        if (isFavourite) {
            saveOrEditFavourite(new FavouritesModel(propertyId, Configuration.GUEST_USER_ID, FavouriteStatusEnum.IS_TO_ADD.getValue()));
        } else {
            deleteFavourite(propertyId, Configuration.GUEST_USER_ID);
        }
        return new MutableLiveData<>(true);
    }

    /**
     * Adds the listing to the logged-in user's favourites on the server (isFavourite), or removes
     * it; the answer is whether the server took it.
     */
    public MutableLiveData<Boolean> toggleFavorites(BaseViewModel baseViewModel, String propertyId, boolean isFavourite, Integer userId) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        api6Service.updateFavourites(isFavourite ? ACTION_ADD : ACTION_REMOVE, MODULE, propertyId, null, String.valueOf(userId))
                .enqueue(new BaseNetworkCallBack<ResponseBody>(baseViewModel) {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        super.onResponse(call, response);
                        if (response.isSuccessful()) {
                            synchronized (FavouritesRepository.this) {
                                sent++;
                                if (isFavourite) {
                                    removedAt.remove(propertyId);
                                    saveOrEditFavourite(new FavouritesModel(propertyId, userId, FavouriteStatusEnum.IS_SYNCED.getValue()));
                                } else {
                                    removedAt.put(propertyId, sent);
                                    deleteFavourite(propertyId, userId);
                                }
                            }
                        }
                        result.setValue(response.isSuccessful());
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        super.onFailure(call, t);
                        result.setValue(false);
                    }
                });
        return result;
    }

    /**
     * Fetches the user's favourites from the server; they replace the user's synced favourites on
     * the device (those waiting to be sent stay, and so do those a send answered while the list was
     * on its way, and those a toggle removed meanwhile stay away: the server's list may have been
     * made before it took them).
     */
    public void getFavoriteListingIds(BaseViewModel baseViewModel, String userId) {
        int sentBefore = sent;
        api6Service.getFavouriteListingIds(ACTION_LIST, MODULE, userId).enqueue(new BaseNetworkCallBack<List<String>>(baseViewModel) {
            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                super.onResponse(call, response);
                if (response.isSuccessful() && response.body() != null) {
                    replaceSynced(Integer.parseInt(userId), response.body(), sentBefore);
                }
            }
        });
    }

    private synchronized void replaceSynced(int userId, List<String> listingIds, int sentBefore) {
        List<FavouritesModel> list = readAll();
        Iterator<FavouritesModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            FavouritesModel model = iterator.next();
            if (model.getUserId() == userId && model.getStatus() == FavouriteStatusEnum.IS_SYNCED.getValue()
                    && (sent == sentBefore || listingIds.contains(model.getListingId()))) {
                iterator.remove();
            }
        }
        for (String listingId : listingIds) {
            Integer removed = removedAt.get(listingId);
            if (removed == null || removed <= sentBefore) {
                list.add(new FavouritesModel(listingId, userId, FavouriteStatusEnum.IS_SYNCED.getValue()));
            }
        }
        writeAll(list);
    }

    /**
     * Sends the listings waiting to be added; once the server has them they are the user's synced
     * favourites.
     */
    public void addToFavoriteRequest(BaseViewModel baseViewModel, List<String> listingIds, String authKey, String userId) {
        sendWaiting(baseViewModel, ACTION_ADD, listingIds, authKey, userId);
    }

    /**
     * Sends the listings waiting to be removed; once the server has dropped them they go from the
     * device too.
     */
    public void removeFromFavoriteRequest(BaseViewModel baseViewModel, List<String> listingIds, String authKey, String userId) {
        sendWaiting(baseViewModel, ACTION_REMOVE, listingIds, authKey, userId);
    }

    private void sendWaiting(BaseViewModel baseViewModel, String action, List<String> listingIds, String authKey, String userId) {
        api6Service.updateFavourites(action, MODULE, TextUtils.join(",", listingIds), authKey, userId)
                .enqueue(new BaseNetworkCallBack<ResponseBody>(baseViewModel) {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        super.onResponse(call, response);
                        if (response.isSuccessful()) {
                            markSent(listingIds, Integer.parseInt(userId), ACTION_ADD.equals(action));
                        }
                    }
                });
    }

    private synchronized void markSent(List<String> listingIds, int userId, boolean added) {
        sent++;
        List<FavouritesModel> list = readAll();
        for (String listingId : listingIds) {
            removeFrom(list, listingId, userId);
            removeFrom(list, listingId, Configuration.GUEST_USER_ID);
            if (added) {
                list.add(new FavouritesModel(listingId, userId, FavouriteStatusEnum.IS_SYNCED.getValue()));
            }
        }
        writeAll(list);
    }
}
