/*
 * Builds two tabs with custom title views and shows one list at a time in a single RecyclerView,
 * replacing its adapter on each switch. Each tab's data is LiveData observed through observeShown,
 * which keeps in stopShown how to remove that observer; showTab runs it first, so a late update
 * from the tab left behind cannot overwrite the list now shown. Favourites are looked up from the
 * ids stored for the logged-in user or the guest id, while searches show shimmer rows until the
 * recent searches arrive. Both paths end in showItems, which sets the empty message and an adapter
 * made from a text function and a tap action.
 */
package com.ixrotor.main.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.browselisting.ui.FilterSearchActivity;
import com.ixrotor.main.databinding.StepIndicatorBinding;
import com.ixrotor.main.databinding.TabTitleBinding;
import com.ixrotor.main.home.HomeViewModel;
import com.lamudi.gamoraph.R;
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity;
import com.talrinia.browselisting.listing.enums.FavouriteStatusEnum;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.common.enums.ClassNameEnum;
import com.talrinia.common.enums.FlowTypeEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.util.Configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved tab: the user's favourites (tap: the details) and saved searches (tap: the search
 * again; shimmer rows while they load), on two tabs.
 */
public class SavedFragment extends HomePageFragment<HomeViewModel, ViewDataBinding> {

    /**
     * How many shimmer rows stand for the searches while they load.
     */
    private static final int SHIMMER_ROWS = 3;

    /**
     * Stops the observer of the tab shown now, if any.
     */
    private Runnable stopShown;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_favourite_saved_searches;
    }

    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    @Override
    public int getScreenResId() {
        return R.string.bottom_nav_saved;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tabs are added before the listener is registered, so adding them fires no selection
        // callback and showTab(0) below shows the first tab explicitly.
        TabLayout tabs = view.findViewById(R.id.tab_saved);
        for (int title : new int[]{R.string.saved_tab_favourites, R.string.saved_tab_searches}) {
            // attachToParent is false because the TabLayout takes the title as a tab's custom view
            // instead.
            TabTitleBinding tabTitle = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tab_item_favourite_saved_searches, tabs, false);
            tabTitle.setTabTitle(getString(title));
            tabTitle.executePendingBindings();
            tabs.addTab(tabs.newTab().setCustomView(tabTitle.getRoot()));
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reselecting the current tab does nothing, so the list and its observer stay as
                // they are.
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        showTab(0);
    }

    private void showTab(int position) {
        // Removes the previous tab's observer before anything else, and clears the field so it is
        // never run twice.
        if (stopShown != null) {
            stopShown.run();
            stopShown = null;
        }
        if (position == 0) {
            showFavourites();
        } else {
            // The shimmer rows fill the list until the searches' observer swaps in the real
            // adapter.
            showShimmer();
            // Tapping a search opens the filter search screen for it, with this class's screen
            // name and the listing flow type.
            observeShown(viewModel.getRecentSearches(), searches -> showItems(searches,
                    R.string.saved_msg_no_searches, this::searchTitle,
                    search -> com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(requireActivity(), search,
                            true, true, true, null, ClassNameEnum.HOME_FRAGMENT_REVISION_2.getClassName(), false,
                            FlowTypeEnum.FLOW_TYPE_LISTING.getValue(), FilterSearchActivity.class)));
        }
    }

    /**
     * The listings the user (or a guest on this device) marked as favourite.
     */
    private void showFavourites() {
        FavouritesRepository favourites = AppApplication.getInstance().getGraph().getSearch().getFavouritesRepository();
        // A logged-out user reads the favourites saved under the guest id.
        int userId = viewModel.getUserManager().isUserLoggedIn() ? viewModel.getUserManager().getUserId() : Configuration.GUEST_USER_ID;
        List<Double> ids = new ArrayList<>();
        // Ids with either of the two statuses are gathered, those with the first status first;
        // each stored string id is parsed to a Double for the lookup.
        for (int status : new int[]{FavouriteStatusEnum.IS_SYNCED.getValue(), FavouriteStatusEnum.IS_TO_ADD.getValue()}) {
            for (String id : favourites.getFavouriteIdsByStatus(status, userId)) {
                ids.add(Double.valueOf(id));
            }
        }
        // With no ids, no request is made and no observer is added, so stopShown stays null; the
        // null action is never called because the list has no rows.
        if (ids.isEmpty()) {
            showItems(new ArrayList<PropertyInfo>(), R.string.saved_msg_no_favourites, PropertyInfo::getTitle, null);
            return;
        }
        // The properties arrive through observeShown, so switching to the searches tab removes
        // this observer.
        observeShown(viewModel.getPropertiesById(ids), properties -> showItems(properties,
                R.string.saved_msg_no_favourites, PropertyInfo::getTitle,
                property -> PropertyDetailsActivity.open(requireActivity(), property, null, null, SavedFragment.class.getName(),
                        com.ixrotor.main.detail.ui.PropertyDetailsActivity.class)));
    }

    /**
     * The searches' shimmer rows (row_save_search_shimmer_item), while the searches load.
     */
    private void showShimmer() {
        // Hides the empty message, which a previous list may have left visible, so only the
        // shimmer rows show.
        requireView().findViewById(R.id.tv_saved_empty).setVisibility(View.GONE);
        ((RecyclerView) requireView().findViewById(R.id.rv_saved)).setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                // Always the same fixed number of rows, whatever number of searches later arrives.
                return SHIMMER_ROWS;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                StepIndicatorBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_save_search_shimmer_item, parent, false);
                return new RecyclerView.ViewHolder(row.getRoot()) {
                };
            }

            // Shimmer rows carry no data, so there is nothing to bind.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }
        });
    }

    /**
     * stopShown keeps only the latest observer, so a caller must run it before observing again, as
     * showTab does.
     */
    private <T> void observeShown(LiveData<T> data, Observer<T> observer) {
        data.observe(getViewLifecycleOwner(), observer);
        stopShown = () -> data.removeObserver(observer);
    }

    /**
     * The title is the purpose's label alone, or the purpose with the city's name in the user's
     * chosen language when the search has a city.
     */
    private String searchTitle(PropertySearchQueryModel search) {
        String purpose = getString(search.getPurpose().getTitleReference());
        return search.getSelectedCity() != null
                ? getString(R.string.saved_lbl_search_in, purpose, search.getSelectedCity().getCityTitle(viewModel.getPreferenceHandler().getLanguage()))
                : purpose;
    }

    /**
     * Small callbacks let showItems take both method references, such as PropertyInfo::getTitle,
     * and lambdas for any item type.
     */
    private interface Text<T> {
        String of(T item);
    }

    private interface Action<T> {
        void on(T item);
    }

    /**
     * Each call replaces the whole adapter; the empty message is shown when the list is null or
     * empty and hidden otherwise.
     */
    private <T> void showItems(List<T> items, int emptyText, Text<T> text, Action<T> onSelected) {
        View root = requireView();
        TextView empty = root.findViewById(R.id.tv_saved_empty);
        empty.setText(emptyText);
        empty.setVisibility(items == null || items.isEmpty() ? View.VISIBLE : View.GONE);
        ((RecyclerView) root.findViewById(R.id.rv_saved)).setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return items != null ? items.size() : 0;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The row's root view is used as the TextView that onBindViewHolder writes the
                // item's text into.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_saved_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The item is captured for each bound row, so a tap runs the action on the item
                // that row shows.
                T item = items.get(position);
                ((TextView) holder.itemView).setText(text.of(item));
                holder.itemView.setOnClickListener(v -> onSelected.on(item));
            }
        });
    }
}
