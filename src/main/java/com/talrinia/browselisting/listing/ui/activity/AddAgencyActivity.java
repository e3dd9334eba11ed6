/*
 * Runs a screen for searching agencies, picking one or more of them, and returning the picks to
 * the caller. The static open method builds an intent that onCreate reads back to get the theme,
 * request code, city and any agencies already chosen. Typing, scrolling, the search-again button
 * and removing a chip all go through loadAllAgencies, which observes the view model's search
 * LiveData and fills the shared agencyList that the adapter draws. Page counters and the total
 * count live in the view model and in a static LiveData; onObserve switches the error group, list
 * and loader as view model events arrive. The current selection lives in the view model and is
 * drawn as removable chips in a FlowLayout; done returns it, while back or up redraws the chips
 * from the earlier selection.
 */
package com.talrinia.browselisting.listing.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.ui.adapter.AddAgencyAdapter;
import com.talrinia.browselisting.listing.ui.viewmodel.AddAgencyViewModel;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.ErrorResponseEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.ErrorResponse;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.EndlessRecyclerViewScrollListener;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.Utils;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic over AddAgencyViewModel; open and getIntent take a Class bound to this type, so a
 * subclass can be launched in its place.
 */
public class AddAgencyActivity extends BaseActivity<AddAgencyViewModel, ViewDataBinding> {
    private static final String TAG = AddAgencyActivity.class.getSimpleName();
    public static final int REQUEST_CODE_SELECT_AGENCY = 305;

    /**
     * Intent extra keys, written only by getIntent and read back in onCreate, initUI, onDestroy
     * and openingTransition.
     */
    private static final String IS_THEME_TRANSPARENT = "isThemeTransparent";
    public static final String REQUEST_CODE = "request_code";
    private static final String IS_SINGLE_SELECTION = "is_single_selection";
    private static final String SELECTED_AGENCIES = "selected_agencies";
    private static final String SELECTED_CITY = "selected_city";

    /**
     * The only animation type this class checks: it gives a slide-in-up on resume and a
     * slide-out-down on destroy.
     */
    public static final String ANIMATION_TYPE_BOTTOM_TO_TOP = "bottom_to_top";
    private static final String ANIMATION_TYPE = "animationType";

    /**
     * Result extra written by done, carrying the request code that onCreate stored in the view
     * model.
     */
    public static final String KEY_REQUEST_CODE_AGENCY = "key_request_code_agency";

    /**
     * Debounces the empty-text reload: afterTextChanged drops every pending callback before
     * posting a new one, so only the last clear within 300 ms reloads. The no-arg constructor
     * binds it to the looper of the creating thread.
     */
    private final Handler mHandler = new Handler();
    private Toolbar toolbar;
    private CoordinatorLayout clSnackbar;

    private AddAgencyAdapter mAdapter;

    private RecyclerView recyclerAgency;

    private EditText etTypeAgency;

    private FlowLayout flowLayout;

    private Button searchAgainBtn;
    private Group contentError;
    private TextView tvDone;
    private ImageView ivSearchResultError;
    private TextView searchResultErrorDetail;
    private TextView searchResultErrorDetail2;
    private LocationInfo selectedCity;

    /**
     * Shared by reference with the adapter. It holds Object rather than Agency so that header
     * entries can sit among the agencies, as with the recent-agencies header removed at index 0 in
     * selectMultipleAgencies.
     */
    public final List<Object> agencyList = new ArrayList<>();

    /**
     * Static, so every instance shares one count. onCreate resets it to 0 before the first load,
     * and the last-page checks unbox it into comparisons with 0, so it must hold a value at that
     * point.
     */
    public static MutableLiveData<Long> mTotalAgenciesCount = new MutableLiveData<>();
    /**
     * In-flight guards for scroll-triggered page loads: one for the unfiltered list and one for a
     * typed query. onChanged clears each for its kind of load, and onLastPage clears both.
     */
    private boolean mLoadingAllCityList = false;
    private boolean mLoadingTypedCityList = false;


    /**
     * Called from onStart, so each time the screen comes back the search field gets focus and the
     * soft keyboard one second later, on the UI thread through the view's queue.
     */
    private void editTextFocusRequest() {
        etTypeAgency.postDelayed(new Runnable() {
            @Override
            public void run() {
                etTypeAgency.requestFocus();
                Utils.showSoftKeyboard(AddAgencyActivity.this,etTypeAgency);
            }
        }, 1000);
    }


    /**
     * Static overload of the Activity getIntent name, with different parameters. The animation
     * extra is only written when non-null, so a null type makes onDestroy and openingTransition
     * skip the bottom-to-top animations.
     */
    private static Intent getIntent(Context context, String animationType, boolean isSingleSelection, LocationInfo city, ArrayList<Agency> selectedAgencies, int requestCode,
                                    boolean isThemeTransparent, Class<? extends AddAgencyActivity> destinationClass) {
        Intent intent = new Intent(context, destinationClass);
        intent.putExtra(REQUEST_CODE, requestCode);
        intent.putExtra(IS_THEME_TRANSPARENT, isThemeTransparent);
        intent.putExtra(IS_SINGLE_SELECTION, isSingleSelection);
        intent.putParcelableArrayListExtra(SELECTED_AGENCIES, selectedAgencies);
        if (null != animationType) {
            intent.putExtra(ANIMATION_TYPE, animationType);
        }
        intent.putExtra(SELECTED_CITY, city);
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_agency;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme must be set before super.onCreate and before any view is inflated, so the
        // extra is read straight from the launch intent here.
        if (getIntent().getBooleanExtra(IS_THEME_TRANSPARENT, false)) {
            setTheme(R.style.LocationsActivityThemeTransparent);
        } else {
            setTheme(R.style.AgencyActivityThemeWhite);
        }
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the extra is missing; done sends this code back unchanged.
        int requestCode = getIntent().getIntExtra(REQUEST_CODE, 0);
        ArrayList<Agency> mSelectedAgencies = getIntent().getParcelableArrayListExtra(SELECTED_AGENCIES);
        selectedCity = getIntent().getParcelableExtra(SELECTED_CITY);
        viewModel.setRequestCode(requestCode);
        // initUI ends with updateErrorUI, which reads fields of viewModel.errorResponse, so an
        // error response has to exist before initUI runs.
        viewModel.setErrorResponse(new ErrorResponse.Builder(ErrorResponseEnum.NO_INTERNET_CONNECTION).build());
        initUI();
        // Incoming agencies seed both the earlier-selection list, which back navigation redraws,
        // and the live selection. The chips are drawn after initUI because flowLayout is only
        // looked up there.
        if (null != mSelectedAgencies && mSelectedAgencies.size() > 0) {
            viewModel.getPreviousSelectedList().addAll(mSelectedAgencies);
            viewModel.getSelectedAgencyList().addAll(mSelectedAgencies);
            addAgencyToFlowLayout(viewModel.getPreviousSelectedList());

        }

        mTotalAgenciesCount.setValue((long) 0);
        // The first load runs 300 ms later through the root view: all agencies for the city with
        // an empty title, and so the viewModel.page counter, appended without clearing, followed
        // by the recent agencies.
        findViewById(android.R.id.content).getRootView().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAllAgencies("", selectedCity, false);
                loadRecentAgencies();
            }
        }, 300);

    }

    /**
     * Every step sits in one try block that only prints the stack trace, so an exception stops the
     * later listeners from being attached while the screen stays open.
     */
    private void initUI() {
        try {
            toolbar = findViewById(R.id.toolbar);
            recyclerAgency = findViewById(R.id.recycler_agency);
            etTypeAgency = findViewById(R.id.type_agency_et);
            flowLayout = findViewById(R.id.flow_layout);
            searchAgainBtn = findViewById(R.id.search_again_btn);
            contentError = findViewById(R.id.content_error);
            clSnackbar = findViewById(R.id.cl_snackbar);
            tvDone = findViewById(R.id.done_tv);

            ivSearchResultError = findViewById(R.id.search_result_error_iv);
            searchResultErrorDetail = findViewById(R.id.search_result_error_detail);
            searchResultErrorDetail2 = findViewById(R.id.search_result_error_detail_2);

            setSupportActionBar(toolbar);

            // The adapter gets the same agencyList instance plus selectMultipleAgencies as its
            // click callback, so every change to the list below is followed by
            // notifyDataSetChanged.
            mAdapter = new AddAgencyAdapter(this, agencyList, viewModel.getPreferenceHandler(), this::selectMultipleAgencies);
            recyclerAgency.setAdapter(mAdapter);
            if (Configuration.IS_AGENCY_DIVIDER_DECORATION_ENABLED)
                recyclerAgency.addItemDecoration(new DividerItemDecoration(recyclerAgency.getContext(), DividerItemDecoration.VERTICAL));

            // With pagination on, onLoadMore first asks the view model whether the last page is
            // loaded, using whether text is typed and the total count. It then uses the matching
            // in-flight flag, so at most one scroll-triggered load per kind runs at a time. Both
            // branches append with clearAll false.
            if (getResources().getBoolean(R.bool.is_agencies_list_pagination_enabled)) {
                EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) recyclerAgency.getLayoutManager()) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                        // Example: with "ab" typed and no typed load pending, the flag is set and
                        // page viewModel.pageByTitle is requested; onChanged increments
                        // pageByTitle and clears the flag when the data arrives.
                        if (!viewModel.isLastPageLoaded(!TextUtils.isEmpty(etTypeAgency.getText().toString()), mTotalAgenciesCount.getValue())) {
                            if (!TextUtils.isEmpty(etTypeAgency.getText().toString())) {
                                if (!mLoadingTypedCityList) {
                                    mLoadingTypedCityList = true;
                                    loadAllAgencies(!TextUtils.isEmpty(etTypeAgency.getText()) ? etTypeAgency.getText().toString() : "", selectedCity, false);
                                }
                            } else {
                                if (!mLoadingAllCityList) {
                                    mLoadingAllCityList = true;
                                    loadAllAgencies(!TextUtils.isEmpty(etTypeAgency.getText()) ? etTypeAgency.getText().toString() : "", selectedCity, false);
                                }
                            }
                        }
                    }
                };
                // Adds the scroll listener to RecyclerView
                recyclerAgency.setOnScrollListener(scrollListener);
            }

            // Only afterTextChanged acts; the other two callbacks are left empty.
            etTypeAgency.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, final int count) {

                }

                @Override
                public void afterTextChanged(final Editable s) {
                    mHandler.removeCallbacksAndMessages(null);

                    // Cleared text waits 300 ms, then resets page and error state and reloads
                    // everything with clearAll true. Non-empty text is not debounced: each edit
                    // clears the list when pagination is on and requests the first typed page at
                    // once. The typed flag is only set by onLoadMore, so it blocks a load here
                    // only while a scroll-triggered typed load is pending.
                    if (s.toString().isEmpty()) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                resetUISearch();
                                loadAllAgencies(etTypeAgency.getText().toString(), selectedCity, true);
                            }

                        }, 300);
                    } else {
                        resetUIAfterSearch();
                        if (getResources().getBoolean(R.bool.is_agencies_list_pagination_enabled)) {
                            if(!mLoadingTypedCityList) {
                                loadAllAgencies(etTypeAgency.getText().toString(), selectedCity, false);
                            }
                        } else {
                            loadAllAgencies(etTypeAgency.getText().toString(), selectedCity, false);
                        }
                    }
                }
            });
            // Null-checked because the layout may not contain the button. It restarts both page
            // counters and replaces the list with clearAll true.
            if (searchAgainBtn != null) {
                searchAgainBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resetUISearch();
                        viewModel.pageByTitle = 0;
                        loadAllAgencies(etTypeAgency.getText().toString(), selectedCity, true);
                    }
                });
            }


            if (tvDone != null) {
                tvDone.setVisibility(getIntent().getBooleanExtra(IS_SINGLE_SELECTION, false) ? View.GONE : View.VISIBLE); //Hide Done btn if only Single selection
            }

            // Starts with the error views hidden, but fills their texts and icon from the
            // NO_INTERNET_CONNECTION response set in onCreate.
            updateErrorUI(false);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Chooses the page as follows: with pagination off it is 0; with pagination on, an empty title
     * uses viewModel.page and a typed title uses viewModel.pageByTitle. The total-count LiveData
     * goes along so the view model can update it. The LiveData returned for this call is observed
     * under this activity's lifecycle.
     */
    private void loadAllAgencies(String title, LocationInfo city, boolean clearAll) {
        viewModel.searchAgency(title, getResources().getBoolean(R.bool.is_city_based_agencies_filter_enabled), getResources().getBoolean(R.bool.is_typo_tolerance_on_agencies_filter_enabled), getResources().getBoolean(R.bool.is_agencies_list_pagination_enabled)
                ? (TextUtils.isEmpty(title) ? viewModel.page : viewModel.pageByTitle) : 0, Configuration.AGENCIES_PAGE_SIZE_COUNT, city, getResources().getBoolean(R.bool.is_sort_by_ad_count_agencies_search_enabled), mTotalAgenciesCount).observe(AddAgencyActivity.this, new Observer<List<Agency>>() {
            @Override
            public void onChanged(final List<Agency> data) {
                // Ignores data that arrives once the activity is finishing.
                if (!isFinishing()) {
                    // Without pagination each response is taken as the full result and replaces
                    // the list; with pagination, data is appended unless clearAll asks for a fresh
                    // list.
                    if (!getResources().getBoolean(R.bool.is_agencies_list_pagination_enabled) || clearAll) {
                        agencyList.clear();
                    }
                    viewModel.addAgenciesToList(AddAgencyActivity.this, getResources().getBoolean(R.bool.is_agencies_adapter_show_headers_enabled), data,
                            TextUtils.isEmpty(title), getResources().getBoolean(R.bool.is_save_recent_agencies_enabled), city, agencyList);
                    mAdapter.notifyDataSetChanged();
                    // Example: pagination on, empty title, page 2 loaded, so viewModel.page
                    // becomes 3 and the unfiltered guard reopens for the next scroll.
                    if (getResources().getBoolean(R.bool.is_agencies_list_pagination_enabled)) {
                        if (TextUtils.isEmpty(title)) {
                            viewModel.page++;
                            mLoadingAllCityList = false;
                        } else {
                            viewModel.pageByTitle++;
                            mLoadingTypedCityList = false;
                        }
                    }
                }
            }
        });

    }

    /**
     * Setting empty text fires the text watcher's empty branch, which schedules the 300 ms full
     * reload.
     */
    private void makeEditorEmpty() {
        etTypeAgency.setText("");
    }

    @Override
    public Class<AddAgencyViewModel> getViewModel() {
        return AddAgencyViewModel.class;
    }

    /**
     * @param mFragment                       - fragment
     * @param mAnimationType                  - animation type
     * @param mIsSingleSelectionLimit         - single selection or multiple
     * @param action                          - shared element view for the transition, may be null
     * @param locationRequest                 -location request
     * @param mInitialSelectedAgencies        - already selected agencies
     * @param mFetchAgenciesRequestCode       -  REQUEST_CODE
     * @param addAgencyActivityClassReference - A reference to your own AddAgencyActivity
     */
    public static void open(Fragment mFragment, String mAnimationType, Boolean mIsSingleSelectionLimit, View action,
                            LocationInfo locationRequest, List<Agency> mInitialSelectedAgencies, int mFetchAgenciesRequestCode,
                            Class<? extends AddAgencyActivity> addAgencyActivityClassReference) {
        // The initial list is cast to ArrayList, so callers must pass an ArrayList or null; the
        // Boolean is unboxed, so it must not be null. The transparent theme is always off through
        // this entry point.
        Intent intent = getIntent(mFragment.getContext(), mAnimationType, mIsSingleSelectionLimit, locationRequest, (ArrayList<Agency>) mInitialSelectedAgencies, mFetchAgenciesRequestCode,
                false, addAgencyActivityClassReference);
        // With a shared element view, the launch runs a scene transition keyed by the
        // transition-name string; either way the fragment gets the result under
        // mFetchAgenciesRequestCode.
        if (null != action) {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(mFragment.getActivity(), action, mFragment.getString(R.string.STR_AGENCY_TRANSISION));
            mFragment.startActivityForResult(intent, mFetchAgenciesRequestCode, options.toBundle());
        } else {
            mFragment.startActivityForResult(intent, mFetchAgenciesRequestCode);
        }

    }


    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_ADD_AGENCY.getValue();
    }


    /**
     * Adds chips without removing the existing ones, so callers that redraw call removeAllViews
     * first. Visibility follows the size of the current selection, not the list passed in;
     * resetAll clears the selection first, so for it this only hides the layout.
     */
    @SuppressLint("SetTextI18n")
    public void addAgencyToFlowLayout(List<Agency> selectedAgenciesList) {
        if (viewModel.getSelectedAgencyList().size() > 0) {
            flowLayout.setVisibility(View.VISIBLE);
            for (final Agency agencyInfo : selectedAgenciesList) {
                @SuppressLint("InflateParams") View agencyNameRow = LayoutInflater.from(this).inflate(R.layout.row_grid_agency, null, false);
                LinearLayout linear = agencyNameRow.findViewById(R.id.linear);
                TextView agencyNameTv = agencyNameRow.findViewById(R.id.agecny_name_tv);

                agencyNameTv.setText(agencyInfo.getTitle(Configuration.getLanguageEnum(viewModel.getPreferenceHandler())));

                // Removing a chip also removes its agency from the selection, then resets paging
                // and reloads both the full list and the recents, so the agency can show up in the
                // list again; the layout is hidden once nothing is selected.
                agencyNameRow.findViewById(R.id.close_ib).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        flowLayout.removeView(linear);
                        viewModel.getSelectedAgencyList().remove(agencyInfo);
                        resetUISearch();
                        viewModel.pageByTitle = 0;
                        loadAllAgencies(etTypeAgency.getText().toString(), selectedCity, true);
                        loadRecentAgencies();
                        if (viewModel.getSelectedAgencyList().size() == 0) {
                            flowLayout.setVisibility(View.GONE);
                        }

                    }
                });
                flowLayout.addView(linear);
            }

        } else {
            flowLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Only runs when saving recent agencies is enabled and the city has a location id. The stored
     * ids for that city are fetched, reordered to match the id order, and kept as
     * recentSelectedAgencies before the view model inserts them into agencyList.
     */
    public void loadRecentAgencies() {
        if (!isFinishing()) {

            if (getResources().getBoolean(R.bool.is_save_recent_agencies_enabled)) {
                if (selectedCity == null) {
                    return;
                }

                if (selectedCity.getLocationId() == null) {
                    return;
                }
                final List<Long> recentAgenciesIds = viewModel.getIdsOfRecentAgencies(selectedCity);
                viewModel.getRecentAgencies(selectedCity, recentAgenciesIds).observe(AddAgencyActivity.this, new Observer<List<Agency>>() {
                    @Override
                    public void onChanged(List<Agency> data) {
                        viewModel.recentSelectedAgencies = viewModel.getOrderedRecentAgencies(data, recentAgenciesIds);
                        viewModel.addRecentAgenciesToList(AddAgencyActivity.this, true, agencyList, selectedCity, getResources().getBoolean(R.bool.is_save_recent_agencies_enabled));
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * The View parameter gives this the shape of a click handler. It empties the live selection
     * and redraws, which hides the chip layout.
     */
    public void resetAll(View view) {
        viewModel.getSelectedAgencyList().clear();
        addAgencyToFlowLayout(viewModel.getSelectedAgencyList());
    }


    /**
     * The result carries a new ArrayList copy of the selection under "agency", with Agency's class
     * loader set so the receiver can unparcel it. When this activity is nested in a parent, the
     * parent receives the result; supportFinishAfterTransition plays any shared element return
     * transition.
     */
    public void done(View clicked) {
        Utils.hideSoftKeyboard(AddAgencyActivity.this);
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("agency", new ArrayList<Parcelable>(viewModel.getSelectedAgencyList()));
        intent.setExtrasClassLoader(Agency.class.getClassLoader());
        intent.putExtra(KEY_REQUEST_CODE_AGENCY, viewModel.getRequestCode());
        if (getParent() == null) {
            setResult(Activity.RESULT_OK, intent);
        } else {
            getParent().setResult(Activity.RESULT_OK, intent);
        }
        supportFinishAfterTransition();
    }

    @Override
    protected void onStart() {
        super.onStart();
        editTextFocusRequest();
    }

    /**
     * Back and up both end here: the keyboard is hidden, the chips are redrawn from the earlier
     * selection, and the activity is closed through the superclass handler, so the overridden
     * onBackPressed does not run again. No result is set on this path.
     */
    @Override
    public boolean onSupportNavigateUp() {
        Utils.hideSoftKeyboard(AddAgencyActivity.this);
        removeFlowLayoutViewsLogic();
        super.onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        onSupportNavigateUp();
    }

    private void removeFlowLayoutViewsLogic() {
        flowLayout.removeAllViews();
        addAgencyToFlowLayout(viewModel.getPreviousSelectedList());
    }

    /**
     * Uses the layout's own baseProgressbar and its parent view when it exists, and otherwise
     * falls back to the base class progress methods.
     */
    public void showHideLoader(boolean show) {
        if (findViewById(R.id.baseProgressbar) != null) {
            if (show) {
                findViewById(R.id.baseProgressbar).setVisibility(View.VISIBLE);
                ((View) findViewById(R.id.baseProgressbar).getParent()).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.baseProgressbar).setVisibility(View.GONE);
                ((View) findViewById(R.id.baseProgressbar).getParent()).setVisibility(View.GONE);
            }
        } else {
            if (show) {
                showProgress();
            } else {
                hideProgress();
            }
        }
    }

    /**
     * Click handler that takes the same back path as the up button.
     */
    public void onClose(View view) {
        onBackPressed();

    }

    public void showSnack(final String message, final int colorId) {
        AppAlerts.showSnackBarWithoutAction(clSnackbar, this, message, colorId, Gravity.TOP);
    }


    /**
     * Returns with only a snackbar once the selection limit is reached; for example, with a limit
     * of 5 and 5 agencies picked, the sixth tap adds nothing. An agency already in the selection
     * is not added again, but the chips are still redrawn.
     */
    private void selectMultipleAgencies(Agency agency) {
        if (viewModel.getSelectedAgencyList().size() < Configuration.AGENCY_SELECTION_LIMIT) {
            if (!viewModel.getSelectedAgencyList().contains(agency)) {
                // Recents are only shown with an empty search field, so when saving recents is off
                // or text is typed, the agency can appear only once and remove(Object) drops its
                // first equal entry.
                if (!getResources().getBoolean(R.bool.is_save_recent_agencies_enabled) || !TextUtils.isEmpty(etTypeAgency.getText())) {
                    viewModel.getSelectedAgencyList().add(agency);
                    agencyList.remove(agency);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A recent agency can appear twice, in the recent section and in the full
                    // list. The probe Agency carries only the external id, so the lookups rely on
                    // Agency equality matching on that id. Example: with two copies, the first and
                    // then the last are removed; with one copy, the first removal takes it and
                    // lastIndexOf returns -1.
                    if (viewModel.recentSelectedAgencies.contains(agency)) {
                        Agency duplicateAgency = new Agency();
                        //noinspection ConstantConditions
                        duplicateAgency.setExternalID(agency.getExternalID());
                        viewModel.getSelectedAgencyList().add(agency);
                        //noinspection ConstantConditions
                        int firstIndex = agencyList.indexOf(duplicateAgency);
                        if (firstIndex > -1) {
                            agencyList.remove(firstIndex);
                        }
                        //noinspection ConstantConditions
                        int lastIndex = agencyList.lastIndexOf(duplicateAgency);
                        if (lastIndex > -1) {
                            agencyList.remove(lastIndex);
                        }
                        viewModel.recentSelectedAgencies.remove(agency);
                        // Once no recents are left, the recent header is removed from index 0, but
                        // only if the view model confirms it is there.
                        if (viewModel.recentSelectedAgencies.size() == 0) {
                            String headerTitle = viewModel.getHeaderTitle(this, true, selectedCity);
                            if (viewModel.containsRecentHeader(headerTitle, agencyList)) {
                                agencyList.remove(0); // Remove header of Recent
                            }
                        }

                    } else {
                        viewModel.getSelectedAgencyList().add(agency);
                        agencyList.remove(agency);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
            flowLayout.removeAllViews();
            addAgencyToFlowLayout(viewModel.getSelectedAgencyList());
            // Clear editor after adding the agency except in recent agencies selection case
            if (!TextUtils.isEmpty(etTypeAgency.getText()) && !viewModel.recentSelectedAgencies.contains(agency)) {
                // Emptying the field makes the text watcher reload the full list 300 ms later with
                // clearAll true.
                makeEditorEmpty();
            }
        } else {
            showSnack(getString(R.string.add_agency_selection_limit_txt, Configuration.AGENCY_SELECTION_LIMIT), R.color.red);
        }
    }

    /**
     * Change ui according to error
     */
    public void updateErrorUI(boolean isErrorEnable) {
        setErrorVisibility(isErrorEnable);
        // The button label falls back to the search-again string when the response's action
        // message resolves to empty text.
        final String buttonResponse = StringUtils.getStringFromId(this, viewModel.errorResponse.actionMessage);
        if (searchAgainBtn != null) {
            searchAgainBtn.setText(TextUtils.isEmpty(buttonResponse) ? getString(R.string.STR_SEARCH_AGAIN) : buttonResponse);
        }
        ivSearchResultError.setImageResource(viewModel.errorResponse.getResourceId());
        // Three cases for the detail text. With the city filter on and a city that has an id, the
        // message title is formatted with the city title in the preferred language. With the
        // filter on but no such city, the text depends on whether a query is typed. Otherwise the
        // title is formatted with an empty argument.
        if (getResources().getBoolean(R.bool.is_city_based_agencies_filter_enabled) && selectedCity != null && selectedCity.getLocationId() != null) {
            searchResultErrorDetail.setText(StringUtils.getStringFromId(this, viewModel.errorResponse.getMessageTitle(), selectedCity != null ? selectedCity.getCityTitle(viewModel.getPreferenceHandler().getLanguage()) : ""));
        } else if (getResources().getBoolean(R.bool.is_city_based_agencies_filter_enabled)) {
            searchResultErrorDetail.setText(StringUtils.getStringFromId(this, !etTypeAgency.getText().toString().isEmpty() ? R.string.STR_NO_AGENCY_RESULTS : R.string.STR_NO_AGENCIES_RESULTS_NO_CITY));
        } else {
            searchResultErrorDetail.setText(StringUtils.getStringFromId(this, viewModel.errorResponse.getMessageTitle(), ""));
        }
        searchResultErrorDetail2.setText(StringUtils.getStringFromId(this, viewModel.errorResponse.getMessageDetails()));

    }

    /**
     * Set error ui according to error logic e.g No Agency found,  No internet Error
     */
    private void setErrorVisibility(boolean isVisible) {
        // contentError is used without a null check, while the icon and the two detail views are
        // only touched when found.
        if (isVisible) {
            contentError.setVisibility(View.VISIBLE);
            if (ivSearchResultError != null) {
                ivSearchResultError.setVisibility(View.VISIBLE);
            }
            if (searchResultErrorDetail != null) {
                searchResultErrorDetail.setVisibility(View.VISIBLE);
            }
            if (searchResultErrorDetail2 != null) {
                searchResultErrorDetail2.setVisibility(View.VISIBLE);
            }
        } else {
            contentError.setVisibility(View.GONE);
            if (ivSearchResultError != null) {
                ivSearchResultError.setVisibility(View.GONE);
            }
            if (searchResultErrorDetail != null) {
                searchResultErrorDetail.setVisibility(View.GONE);
            }
            if (searchResultErrorDetail2 != null) {
                searchResultErrorDetail2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears both in-flight guards and sets both page counters back to 0, so the next typed or
     * unfiltered load starts from page 0.
     */
    public void onLastPage() {
        mLoadingAllCityList = false;
        mLoadingTypedCityList = false;
        viewModel.pageByTitle = 0;
        viewModel.page = 0;
    }

    /**
     * Only resets viewModel.page, and only with pagination on; callers that also need pageByTitle
     * reset set it themselves.
     */
    private void resetUISearch() {
        if (getResources().getBoolean(R.bool.is_agencies_list_pagination_enabled)) {
            viewModel.page = 0;
        }
        setErrorVisibility(false);
    }

    private void resetUIAfterSearch() {
        // With pagination off nothing is done here, since loadAllAgencies replaces the list on
        // every response anyway.
        if (getResources().getBoolean(R.bool.is_agencies_list_pagination_enabled)) {
            // We need to clear the list and adapter if paginations is enabled only
            agencyList.clear();
            mAdapter.notifyDataSetChanged();
            viewModel.pageByTitle = 0;
        }
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, Object data) {
        super.onObserve(event, data);
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, int requestCode, Object data) {
        super.onObserve(event, requestCode, data);
        // Events only change this screen for these two request codes; any other code goes only to
        // the base handler.
        if (requestCode == 42 || requestCode == 43332) {
            switch (event) {
                case ON_NO_DATA_RECEIVED:
                    // With the consistent-error flag, both request codes show the same no-data
                    // error; without it, each code maps to its own not-found error. Either way the
                    // list is hidden and the loader stopped.
                    if (!getResources().getBoolean(R.bool.is_consistent_error_enabled)) {
                        if (requestCode == 42) {
                            viewModel.setErrorResponse(new ErrorResponse.Builder(ErrorResponseEnum.NO_AGENCIES_FOUND).build());
                            updateErrorUI(true);
                        } else if (requestCode == 43332) {
                            viewModel.setErrorResponse(new ErrorResponse.Builder(ErrorResponseEnum.NO_AGENCY_FOUND).build());
                            updateErrorUI(true);
                        }
                    } else {
                        viewModel.setErrorResponse(new ErrorResponse.Builder(ErrorResponseEnum.NO_DATA_RECEIVED).build());
                        updateErrorUI(true);
                    }
                    contentError.setVisibility(View.VISIBLE);
                    recyclerAgency.setVisibility(View.GONE);
                    showHideLoader(false);
                    break;
                case ON_LAST_PAGE_REACHED:
                    // An error is only shown when the total is 0; the typed text decides between
                    // the single not-found and the none-found response. Example: "xy" typed with a
                    // count of 0 gives NO_AGENCY_FOUND. Paging is reset afterwards in either case.
                    if (!etTypeAgency.getText().toString().isEmpty() && mTotalAgenciesCount.getValue() == 0) {
                        viewModel.setErrorResponse(new ErrorResponse.Builder(ErrorResponseEnum.NO_AGENCY_FOUND).build());
                        updateErrorUI(true);
                    }
                    if (etTypeAgency.getText().toString().isEmpty() && mTotalAgenciesCount.getValue() == 0) {
                        viewModel.setErrorResponse(new ErrorResponse.Builder(ErrorResponseEnum.NO_AGENCIES_FOUND).build());
                        updateErrorUI(true);
                    }

                    onLastPage();
                    showHideLoader(false);

                    break;
                case NO_INTERNET_CONNECTION:
                    viewModel.setErrorResponse(new ErrorResponse.Builder(ErrorResponseEnum.NO_INTERNET_CONNECTION).build());
                    updateErrorUI(true);
                    contentError.setVisibility(View.VISIBLE);
                    recyclerAgency.setVisibility(View.GONE);
                    showHideLoader(false);
                    break;
                // While a call runs, both the error group and the list are hidden and only the
                // loader shows; ON_DATA_RECEIVED brings the list back.
                case ON_API_CALL_START:
                    contentError.setVisibility(View.GONE);
                    recyclerAgency.setVisibility(View.GONE);
                    showHideLoader(true);
                    break;
                case ON_DATA_RECEIVED:
                    contentError.setVisibility(View.GONE);
                    recyclerAgency.setVisibility(View.VISIBLE);
                    showHideLoader(false);
                    break;
                default:
            }
        }
    }

    /**
     * This is used to set the exit transition
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Plays the slide-out-down exit only for the bottom-to-top type; any other or missing type
        // keeps the default animation.
        String mAnimationType = getIntent().getStringExtra(ANIMATION_TYPE);
        if (!TextUtils.isEmpty(mAnimationType) && mAnimationType.equals(ANIMATION_TYPE_BOTTOM_TO_TOP)) {
            overridePendingTransition(com.talrinia.locations.R.anim.slide_in_up, com.talrinia.locations.R.anim.slide_out_down);
        }
    }

    public void openingTransition() {
        // Runs on every resume, and only when the consistent-animation flag is on. Bottom-to-top
        // slides in upward; otherwise the right-to-left slide is used only when the launch intent
        // carried no preselected agencies.
        String mAnimationType = getIntent().getStringExtra(ANIMATION_TYPE);
        List<Agency> mSelectedAgencies = getIntent().getParcelableArrayListExtra(SELECTED_AGENCIES);
        if (getResources().getBoolean(R.bool.is_agencies_fitler_animation_conistant)) {
            if (!TextUtils.isEmpty(mAnimationType) && mAnimationType.equals(ANIMATION_TYPE_BOTTOM_TO_TOP)) {
                overridePendingTransition(com.talrinia.locations.R.anim.slide_in_up, com.talrinia.locations.R.anim.slide_no_change);
            } else if (null == mSelectedAgencies || mSelectedAgencies.size() <= 0) {
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        openingTransition();
    }

}
