package com.ixrotor.main.views.activities.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixrotor.main.addproperty.ui.MyPropertiesFragment;
import com.ixrotor.main.analytics.events.AnalyticsEventSource;
import com.ixrotor.main.browselisting.ui.FilterSearchActivity;
import com.ixrotor.main.constants.PropertyConstants;
import com.ixrotor.main.databinding.ActivityHomeBinding;
import com.ixrotor.main.events.UserLoginStatusEvent;
import com.ixrotor.main.floorplan.fragment.FloorPlanHomeFragment;
import com.ixrotor.main.home.HomeViewModel;
import com.ixrotor.main.model.DrawerItem;
import com.ixrotor.main.model.MoreListItem;
import com.ixrotor.main.model.NavigationDrawerItem;
import com.ixrotor.main.more.MoreExpandableListAdapter;
import com.ixrotor.main.populararea.BottomNavItem;
import com.ixrotor.main.support.LoginLauncher;
import com.ixrotor.main.support.SavedIconBadgeManager;
import com.ixrotor.main.views.fragments.ContactUsFragment;
import com.ixrotor.main.views.fragments.NewProjectsFragment;
import com.ixrotor.main.views.fragments.ProfileFragment;
import com.ixrotor.main.views.fragments.SavedFragment;
import com.lamudi.gamoraph.R;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.base.BaseWebViewActivity;
import com.talrinia.common.enums.ClassNameEnum;
import com.talrinia.common.enums.FlowTypeEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.interfaces.OnDrawerAction;
import com.talrinia.common.interfaces.StatusBarStyleListener;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.useraccounts.Profile;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: the page shown (the home feed first), the bottom tabs (home, search, saved,
 * more: the profile), and the side drawer (constants/PropertyConstants.getDrawerItemList for the
 * user's state), whose rows open their pages. At start it runs the app's background upkeep: the
 * one-time copy of the old tables, the master data, favourites and metrics sync.
 */
public class HomeActivity extends BaseActivity<HomeViewModel, ActivityHomeBinding> implements OnDrawerAction {

    /**
     * True while the saved tab is shown: a new favourite then raises no badge on it.
     */
    public static boolean IS_SAVED_TAB = false;

    /**
     * What the home asks of the page it shows.
     */
    public interface HomeScreenListener {
        /**
         * The back key: true when the page used it (closed an overlay of its own).
         */
        boolean backPressed();

        /**
         * The user's settings (language, currency) changed.
         */
        void profileSettingChanged();

        /**
         * The side drawer was opened over the page.
         */
        void logFbEventOpenSideMenu();

        /**
         * The page's title (a string resource), shown in the app bar.
         */
        int getScreenResId();

        /**
         * Whether the page shows on the activity's window as it is (its own app bar): the home's
         * app bar is hidden for it.
         */
        boolean isToUseActivityContext();

        /**
         * Whether the status bar's icons are light, given the window's system UI flags.
         */
        boolean isStatusBarContentLight(int systemUiVisibility);
    }

    private static final int REQUEST_LOGIN = 205;

    private DrawerLayout drawerLayout;
    private BottomNavigationView bottomNavigation;
    private MoreExpandableListAdapter drawerAdapter;
    private final List<NavigationDrawerItem> drawerItems = new ArrayList<>();
    private boolean isLoggedIn;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_home;
    }

    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_menu_drawer);
        toolbar.setNavigationOnClickListener(v -> onDrawerOpen());
        drawerLayout = findViewById(R.id.drawer_layout);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setVisibility(viewModel.isShowBottomNav());
        bottomNavigation.setOnNavigationItemSelectedListener(this::onBottomNavigationItemSelected);
        ExpandableListView drawerList = findViewById(R.id.elv_drawer);
        drawerList.setOnGroupClickListener((parent, view, groupPosition, id) -> {
            openDrawerItem(drawerItems.get(groupPosition).getTitleResId());
            return false;
        });
        isLoggedIn = viewModel.getUserManager().isUserLoggedIn();
        populateDrawer();
        viewModel.getPropertySearchQuery().observe(this, viewModel::setLastPropertySearchQueryModel);
        if (savedInstanceState == null) {
            showPage(viewModel.getHomeFragmentInstance());
        }
        runStartTasks();
    }

    /**
     * The upkeep of each start: the old tables are copied once, the app's configuration is
     * fetched, the master data and favourites are brought up to date, the metrics are sent, and
     * the user's e-mail is tagged for push.
     */
    private void runStartTasks() {
        viewModel.copyUniqueLeadsTableData(this);
        viewModel.copyOvationTableData(this);
        viewModel.copyConstraintTableData(this);
        viewModel.getGeneralRepository().getAppConfigurations();
        viewModel.loadCurrencyUnitsFromServer();
        viewModel.loadPropertyTypesFromServer();
        syncUserData();
        new Thread(viewModel::populateOvationInfo).start();
    }

    /**
     * The logged-in user's favourites are sent and fetched, and the user's e-mail is tagged for
     * push once.
     */
    private void syncUserData() {
        if (viewModel.getUserManager().isUserLoggedIn()) {
            viewModel.processAddToFavouriteRequest();
            viewModel.processRemoveFavouriteRequest();
            viewModel.getFavouritesRequest();
            viewModel.refreshPropertyStatusBadgeCount(this);
        }
        if (viewModel.isOneSignalSubscription()) {
            viewModel.setEmailOnOneSignal();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A login or logout made on another screen: the drawer and the pages follow it.
        boolean loggedIn = viewModel.getUserManager().isUserLoggedIn();
        if (loggedIn != isLoggedIn) {
            isLoggedIn = loggedIn;
            onLoginStatusChanged();
        }
    }

    private void onLoginStatusChanged() {
        populateDrawer();
        syncUserData();
        EventBus.getDefault().postSticky(new UserLoginStatusEvent(isLoggedIn));
    }

    /**
     * The drawer's rows for the user's state: a logged-out user sees only the rows that need no
     * login.
     */
    private void populateDrawer() {
        Profile profile = isLoggedIn ? viewModel.getUserManager().getLoginUser().getProfile() : null;
        boolean isPremium = profile != null && profile.isPremium();
        drawerItems.clear();
        List<MoreListItem> rows = new ArrayList<>();
        for (DrawerItem item : PropertyConstants.getDrawerItemList(isLoggedIn, isPremium, isPremium ? "Paid" : "Free", isLoggedIn)) {
            if (item instanceof NavigationDrawerItem) {
                NavigationDrawerItem navigationItem = (NavigationDrawerItem) item;
                drawerItems.add(navigationItem);
                rows.add(new MoreListItem(navigationItem.getTitleResId(), navigationItem.getIconResId(), navigationItem.getLoginRequired(),
                        new ArrayList<>()));
            }
        }
        drawerAdapter = new MoreExpandableListAdapter(this, rows);
        ((ExpandableListView) findViewById(R.id.elv_drawer)).setAdapter(drawerAdapter);
    }

    @Override
    public void onDrawerOpen() {
        drawerLayout.openDrawer(GravityCompat.START, false);
        Fragment page = getCurrentPage();
        if (page instanceof HomeScreenListener) {
            ((HomeScreenListener) page).logFbEventOpenSideMenu();
        }
    }

    /**
     * Opens the page of the drawer row titled so (a string resource), and marks the row when the
     * drawer has it.
     */
    public void selectAndOpenNavigationDrawerMenu(int titleResId) {
        int position = -1;
        for (int i = 0; i < drawerItems.size(); i++) {
            if (drawerItems.get(i).getTitleResId() == titleResId) {
                position = i;
            }
        }
        drawerAdapter.setHighlightedGroupPosition(position);
        openDrawerItem(titleResId);
    }

    private void openDrawerItem(int titleResId) {
        drawerLayout.closeDrawer(GravityCompat.START, false);
        viewModel.logMainMenuItemClickEvent(getString(titleResId), "click");
        if (titleResId == R.string.home) {
            bottomNavigation.setSelectedItemId(R.id.nav_home);
        } else if (titleResId == R.string.new_search) {
            openSearch(viewModel.getPropertySearchQueryModel(), false);
        } else if (titleResId == R.string.last_search) {
            // With no search made yet, a new search opens.
            PropertySearchQueryModel last = viewModel.getLastSearchQueryModel();
            openSearch(last != null ? last : viewModel.getPropertySearchQueryModel(), last != null);
        } else if (titleResId == R.string.STR_ADD_PROPERTY) {
            if (viewModel.checkLoginForAddProperty()) {
                viewModel.launchAddPropertyActivity(this, null, false, 207);
            } else {
                LoginLauncher.openLoginActivityForResult(this, REQUEST_LOGIN, PageNamesEnum.PAGE_ADD_PROPERTY, null);
            }
        } else if (titleResId == R.string.STR_MY_PROPERTIES) {
            viewModel.openMyPropertiesFragment(this, viewModel.getPropertySearchQueryModel(), viewModel.getAppUserManager());
        } else if (titleResId == R.string.STR_DRAFTS_SMALL) {
            viewModel.replaceDraftsFragment(this, viewModel.getPropertySearchQueryModel(), viewModel.getAppUserManager());
        } else if (titleResId == R.string.quota) {
            showPage(viewModel.getQuotaFragmentInstance());
        } else if (titleResId == R.string.lbl_floor_plans) {
            showPage(new FloorPlanHomeFragment());
        } else if (titleResId == R.string.contact_us) {
            showPage(new ContactUsFragment());
        } else if (titleResId == R.string.about_us) {
            BaseWebViewActivity.open(this, getString(R.string.about_us), getString(R.string.STR_ABOUT_US_URL));
        } else if (titleResId == R.string.drawer_menu_lbl_news) {
            BaseWebViewActivity.open(this, getString(R.string.drawer_menu_lbl_news), getString(R.string.STR_NEWS_URL) + "?webview=1");
        } else if (titleResId == R.string.drawer_title_new_projects) {
            showPage(NewProjectsFragment.getInstance(getString(R.string.STR_NEW_PROJECT_LINK), getString(R.string.drawer_title_new_projects)));
        } else if (titleResId == R.string.STR_LOGOUT) {
            logout();
        }
    }

    /**
     * The search screen with the query given: its filters, or its results when isResults.
     */
    private void openSearch(PropertySearchQueryModel queryModel, boolean isResults) {
        com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(this, queryModel, isResults, true, true, null,
                ClassNameEnum.HOME_FRAGMENT_REVISION_2.getClassName(), false, FlowTypeEnum.FLOW_TYPE_LISTING.getValue(),
                FilterSearchActivity.class);
    }

    private void logout() {
        Profile profile = viewModel.getUserManager().getLoginUser().getProfile();
        viewModel.logoutUser(profile.getAuthKey(), String.valueOf(profile.getId())).observe(this, response -> {
            viewModel.clearLoggedInUserData();
            isLoggedIn = false;
            onLoginStatusChanged();
            bottomNavigation.setSelectedItemId(R.id.nav_home);
        });
    }

    private boolean onBottomNavigationItemSelected(@NonNull MenuItem item) {
        BottomNavItem selected = item.getItemId() == R.id.nav_search ? BottomNavItem.SEARCH
                : item.getItemId() == R.id.nav_saved ? BottomNavItem.SAVED
                : item.getItemId() == R.id.nav_more ? BottomNavItem.MORE : BottomNavItem.HOME;
        viewModel.logBottomNavigationChangeEvent(selected.name());
        viewModel.setCurrentSelectedBottomNavItem(selected);
        IS_SAVED_TAB = selected == BottomNavItem.SAVED;
        switch (selected) {
            case SEARCH:
                openSearch(viewModel.getPropertySearchQueryModel(), false);
                return false;
            case SAVED:
                updateSavedMenuIcon();
                showPage(new SavedFragment());
                break;
            case MORE:
                viewModel.logViewProfileEvent(AnalyticsEventSource.NAVIGATION);
                showPage(new ProfileFragment());
                break;
            default:
                viewModel.logViewHomeEvent(AnalyticsEventSource.NAVIGATION);
                showPage(viewModel.getHomeFragmentInstance());
                break;
        }
        return true;
    }

    /**
     * Shows the saved tab (favourites and saved searches).
     */
    public void openSavedTab() {
        bottomNavigation.setSelectedItemId(R.id.nav_saved);
    }

    /**
     * The saved tab shows a badge while a favourite was added that the user has not seen yet.
     */
    public void updateSavedMenuIcon() {
        if (IS_SAVED_TAB) {
            SavedIconBadgeManager.setShowSavedIconBadge(false);
        }
        if (SavedIconBadgeManager.isShowSavedIconBadge()) {
            bottomNavigation.getOrCreateBadge(R.id.nav_saved);
        } else {
            bottomNavigation.removeBadge(R.id.nav_saved);
        }
    }

    /**
     * A viewed property opened from the home's list.
     */
    public void logViewedPropertyEvent(String propertyId, int position) {
        viewModel.logViewedPropertyViewEvent(propertyId, position);
    }

    /**
     * Shows the page: its own app bar or the home's with its title, and its status-bar colours.
     */
    public void showPage(Fragment page) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, page).commitNow();
        if (page instanceof HomeScreenListener) {
            HomeScreenListener listener = (HomeScreenListener) page;
            findViewById(R.id.appBarLayout).setVisibility(listener.isToUseActivityContext() ? View.GONE : View.VISIBLE);
            setTitle(listener.getScreenResId());
            View decorView = getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(listener.isStatusBarContentLight(flags)
                    ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            findViewById(R.id.appBarLayout).setVisibility(View.VISIBLE);
        }
        if (page instanceof StatusBarStyleListener) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, ((StatusBarStyleListener) page).getStatusBarBgColor()));
        }
    }

    private Fragment getCurrentPage() {
        return getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK) {
            viewModel.launchAddPropertyActivity(this, null, false, 207);
        }
        Fragment page = getCurrentPage();
        if (viewModel.languageActionPerformed(data) && page instanceof HomeScreenListener) {
            ((HomeScreenListener) page).profileSettingChanged();
        }
        if (requestCode == 207 && resultCode == RESULT_OK) {
            // the add-property review dialog's button: My properties (the drafts, for a draft)
            if (data.getBooleanExtra(MyPropertiesFragment.ARG_SHOW_DRAFTS, false)) {
                viewModel.replaceDraftsFragment(this, viewModel.getPropertySearchQueryModel(), viewModel.getAppUserManager());
            } else {
                viewModel.openMyPropertiesFragment(this, viewModel.getPropertySearchQueryModel(), viewModel.getAppUserManager());
            }
        }
    }

    @Override
    public void onBackPressed() {
        Fragment page = getCurrentPage();
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START, false);
        } else if (page instanceof HomeScreenListener && ((HomeScreenListener) page).backPressed()) {
            return;
        } else if (viewModel.getCurrentSelectedBottomNavItem() != BottomNavItem.HOME || !(page instanceof com.ixrotor.main.views.fragments.HomeFragment)) {
            bottomNavigation.setSelectedItemId(R.id.nav_home);
            showPage(viewModel.getHomeFragmentInstance());
        } else {
            super.onBackPressed();
        }
    }
}
