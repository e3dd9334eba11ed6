/*
 * Abstract base for the home screen fragment. It ties a collapsing app bar, a RecyclerView of home
 * sections, a city picker, a buy/rent toggle and a search-by-id overlay to one HomeViewModel;
 * subclasses supply the adapter, the section list and data loading. onViewCreated finds the views,
 * makes sure the view model holds a PropertySearchQueryModel, builds the adapter from the shared
 * dataList, and after a 500 ms delay inflates the search stub and calls loadHomeSectionsData. That
 * query model is the shared state: city and purpose changes are written into it, then projects and
 * browse-by-category shortcuts are reloaded for the new city and purpose. onResume registers the
 * connectivity and EventBus listeners, and onPause removes them.
 */
package com.ixrotor.main.views.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrotor.main.AppApplication
import com.ixrotor.main.analytics.events.AnalyticsEventSource
import com.ixrotor.main.browselisting.ui.FilterSearchActivity
import com.ixrotor.main.events.UserLoginStatusEvent
import com.ixrotor.main.home.HomeViewModel
import com.ixrotor.main.imagestyle.ImageStyle
import com.ixrotor.main.listeners.HomeScreenActionListener
import com.ixrotor.main.locations.ui.activity.SelectCityActivity
import com.ixrotor.main.locations.ui.activity.SelectCityBottomSheetActivity
import com.ixrotor.main.model.CategoryFilter
import com.ixrotor.main.model.HomeSectionItem
import com.ixrotor.main.populararea.PropertySectionType
import com.ixrotor.main.recentsearch.adapter.BaseListAdapter
import com.ixrotor.main.recentsearch.adapter.SpacingItemDecoration
import com.ixrotor.main.support.AnalyticsBundleFactory
import com.ixrotor.main.support.LoginLauncher
import com.ixrotor.main.views.activities.ProjectWebViewActivity
import com.ixrotor.main.views.activities.home.HomeActivity
import com.ixrotor.main.views.activities.home.HomeActivity.HomeScreenListener
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty
import com.talrinia.browselisting.utils.segmantedbutton.SegmentedButton
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.base.BaseWebViewActivity
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.FirebaseScreensValue
import com.talrinia.common.enums.FirstRunWizardEnum
import com.talrinia.common.enums.FlowTypeEnum
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.interfaces.StatusBarStyleListener
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.browsebycategory.SearchItem
import com.talrinia.common.ui.dialog.ActionDialog
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.AppBarForceExpandCollapseHandler
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Logger
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.Utils
import com.talrinia.locations.interfaces.OnSelectCityBottomSheetCallback
import com.talrinia.networking.models.YoutubeDataModel
import com.talrinia.networking.models.api6.NewsInfoModel
import com.talrinia.networking.models.api6.ProjectInfoModel
import com.talrinia.networking.models.api6.addatamodels.AdResponseModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import com.lamudi.gamoraph.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale
import kotlin.math.abs
import kotlin.math.absoluteValue

/**
 * Implements several listener interfaces so that the adapter, the host HomeActivity and the
 * connectivity receiver can all call back into this one fragment; abstract members marked override
 * leave those callbacks to subclasses.
 */
abstract class AbstractHomeFragment :
    BaseFragment<HomeViewModel, ViewDataBinding>(), HomeScreenActionListener, HomeScreenListener, View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener,
    StatusBarStyleListener {

    companion object {
        val TAG: String = HomeFragment::class.java.simpleName
    }

    private var recyclerView: RecyclerView? = null
    private var imgBuildings: ImageView? = null
    private var ivDrawerSecondary: ImageView? = null
    private var appbar: AppBarLayout? = null
    private var citySearchParent: RelativeLayout? = null
    private var rootView: View? = null
    private var vCornerRight: View? = null
    private var tvCity: TextView? = null
    private var handlerFeedbackDialog: Handler? = null
    /**
     * Last vertical offset the app bar listener handled; a callback with the same offset returns
     * at once, so layout work is not repeated.
     */
    private var lastAppbarOffset = 0
    private var adapter: BaseListAdapter? = null
    /**
     * Created once per fragment instance and handed by reference to getHomeScreenAdapter;
     * subclasses reach the same instance through getDataList.
     */
    private val dataList: MutableList<HomeSectionItem> = mutableListOf()
    private var toolbar: Toolbar? = null
    private var collapsingToolbarLayout: CollapsingToolbarLayout? = null
    /**
     * Cached background state of the city/search container, so a drawable is assigned only when
     * the collapse fraction crosses into a new band, not on every scroll frame.
     */
    private var toolbarImageState: ImageStyle = ImageStyle.NO_IMAGE
    /**
     * Cached background state of the collapsing toolbar; it starts as the full app-bar image,
     * which matches the expanded state.
     */
    private var appBarImageState: ImageStyle = ImageStyle.APP_BAR_FULL_IMAGE
    private var citySearchContainer: LinearLayout? = null
    private var segBuyRent: SegmentedButton? = null
    private var searchByIdContainer: FrameLayout? = null
    private var ivSearchButton: View? = null
    private var ivCrossBtn: ImageView? = null
    private var searchByIdDim: View? = null
    private var searchByIdEtContainer: View? = null
    private var etSearchById: EditText? = null
    /**
     * Result is passed to setUpToolbar in onViewCreated.
     */
    abstract fun isShowSearchById(): Boolean
    abstract override fun categorySubTypeEvent(searchKey:String)
    /**
     * Called once per view creation, from the delayed runnable in onViewCreated, after the search
     * stub is inflated.
     */
    abstract fun loadHomeSectionsData()
    abstract override fun onNetworkConnectionChanged(isConnected: Boolean)
    /**
     * Called from the sticky login-status subscriber, and only once an adapter exists.
     */
    abstract fun onUserLoggedInStatusChanged(isLoggedIn:Boolean)
    abstract fun bannerAdsSelected(model: AdResponseModel)
    abstract override fun onViewAllVideosSelected()
    /**
     * Factory for the section adapter; it receives the shared dataList, the view model, the
     * language from preferences and this fragment as the action listener. A null result leaves the
     * RecyclerView without an adapter, and every adapter update in this class is null-safe.
     */
    abstract fun getHomeScreenAdapter(
    dataList: MutableList<HomeSectionItem>?,
    viewModel: HomeViewModel?,
    language: LanguageEnum?,
    homeActionListener: HomeScreenActionListener?
    ): BaseListAdapter?
    open fun onPlotFinderItemSelected() {}
    open fun onNewServiceSelected(item : Any?) {}
    /**
     * Assigned to the overlay container, so a tap on the dimmed area around the input closes the
     * search-by-id view.
     */
    private val closeSearchView = View.OnClickListener {
        hideSearchPropertyByIdView()
    }

    /**
     * Called in onViewCreated before the adapter is built from dataList.
     */
    protected abstract fun populateSectionList()

    /**
     * Class token the base fragment uses to obtain the view model.
     */
    override fun getViewModel(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    /**
     * The feedback dialog is offered only when the first-run wizard is not due, the fragment is
     * still attached and the remote flag is on, so the wizard and the dialog never compete.
     */
    private fun isNeedToShowUserFeedbackDialog(): Boolean {
        return !isNeedToTriggerFirstRunWizerd() && isAdded && viewModel.getRemoteConfigBooleanValue(
            "is_show_user_feedback_dialog"
        )
    }

    /**
     * The wizard is due when it has not been recorded as shown under the home-screen key and the
     * remote flag enables it.
     */
    private fun isNeedToTriggerFirstRunWizerd(): Boolean {
        return !viewModel.isFirstRunWizardShown(FirstRunWizardEnum.HOME_SCREEN_WIZARD.value) && viewModel.getRemoteConfigBooleanValue(
            "show_onboarding"
        )
    }



    override fun backPressed(): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * Delegates to setAddPropertyListener, which logs the tap and then either launches the add
     * flow or asks the user to log in first.
     */
    override fun onAddPropertyItemSelected() {
        setAddPropertyListener()
    }

    /**
     * Only the search-by-id icon is handled here; clicks on any other id do nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            com.talrinia.locations.R.id.iv_search_by_id -> {
                showHideSearchByIdView()
            }
        }
    }

    /**
     * Logs the news id, then opens the article in the in-app web view with a webview query
     * parameter appended to its link.
     */
    override fun onNewsItemSelected(model: NewsInfoModel, position: Int) {
        viewModel.logNewItemViewEvent(model.id)
        BaseWebViewActivity.open(activity, model.title, model.link + "?webview=1")
    }

    /**
     * Request codes 35, 36 and 38 are handled identically: no connection shows the internet
     * snackbar at the bottom of the binding root, and an API failure shows obj as text. A null obj
     * therefore shows "null". Other events and codes are ignored, and nothing runs once the
     * fragment is detached.
     */
    override fun onObserve(event: ViewModelEventsEnum, requestCode: Int, obj: Any?) {
        super.onObserve(event, requestCode, obj)
        if (isAdded) {
            if (35 == requestCode) {
                when (event) {
                    ViewModelEventsEnum.NO_INTERNET_CONNECTION -> showInternetErrorSnackbar(
                        true,
                        binding?.root,
                        Gravity.BOTTOM,
                        R.id.snackbar
                    )
                    ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> showSnack(obj.toString())
                    else -> {
                    }
                }
            } else if (36 == requestCode) {
                when (event) {
                    ViewModelEventsEnum.NO_INTERNET_CONNECTION -> showInternetErrorSnackbar(
                        true,
                        binding?.root,
                        Gravity.BOTTOM,
                        R.id.snackbar
                    )
                    ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> showSnack(obj.toString())
                    else -> {
                    }
                }
            } else if (38 == requestCode) {
                when (event) {
                    ViewModelEventsEnum.NO_INTERNET_CONNECTION -> showInternetErrorSnackbar(
                        true,
                        binding?.root,
                        Gravity.BOTTOM,
                        R.id.snackbar
                    )
                    ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> showSnack(obj.toString())
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Undoes each registration made in onResume. Clearing the handler's callbacks cancels a
     * feedback dialog still waiting to appear, so it cannot show over another screen.
     */
    override fun onPause() {
        super.onPause()
        AppApplication.getInstance().setConnectivityListener(null)
        if (null != handlerFeedbackDialog) {
            handlerFeedbackDialog?.removeCallbacksAndMessages(null)
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * Title and URL are both resolved for the language stored in preferences, and the page is
     * opened with request code 213.
     */
    override fun onProjectItemSelected(model: ProjectInfoModel, position: Int) {
        viewModel.logProjectViewEvent(model.projectId, position)
        ProjectWebViewActivity.open(
            activity,
            model.getProjectTitle(viewModel.getPreferenceHandler().language),
            model.getProjectUrl(viewModel.getPreferenceHandler().language) + "?webview=1",
            213
        )
    }

    /**
     * Only the recommended section goes through onRecommendedPropertyClicked; every other section
     * type is treated as a recently viewed property.
     */
    override fun onPropertyItemSelected(
        propertyInfo: PropertyInfo,
        position: Int,
        thumbView: View,
        sectionTypeEnum: PropertySectionType
    ) {
        if (sectionTypeEnum == PropertySectionType.RECOMMENDED_PROPERTIES_SECTION) onRecommendedPropertyClicked(
            propertyInfo,
            position,
            thumbView,
            sectionTypeEnum
        ) else onViewedPropertyClicked(propertyInfo, position, thumbView)
    }

    /**
     * Reopens the filter search with the stored query model, then records the navigation for
     * analytics.
     */
    override fun onRecentSearchSelected(
        position: Int,
        selectedSearch: PropertySearchQueryModel
    ) {
        viewModel.logRecentSearchEvent(selectedSearch, position)
        activity?.let {
            com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(
                it, selectedSearch, true,
                true, true, null,
                ClassNameEnum.HOME_FRAGMENT_REVISION_2.className, false,
                FlowTypeEnum.FLOW_TYPE_LISTING.value,FilterSearchActivity::class.java
            )
        }
        viewModel.pushEvent(
            FcmEventsEnums.EVENT_RECENT_SEARCH,
            PageNamesEnum.PAGE_HOME_FRAGMENT_REVISION_2,
            AnalyticsEventSource.NAVIGATION.value
        )
    }

    /**
     * Registration order matters because onPause removes these listeners; EventBus throws if the
     * same subscriber is registered twice without unregistering in between.
     */
    override fun onResume() {
        super.onResume()

        AppApplication.getInstance().setConnectivityListener(this)

        // apply a city the user picked elsewhere and reload the shortcuts if it changed
        val userSelectedCity = viewModel.getUserSelectedCity()
        // Only runs once the user-selected city LiveData holds a value; until then the query model
        // keeps whatever city it already had.
        if (userSelectedCity.value != null) {
            val model: PropertySearchQueryModel = viewModel.propertySearchQueryModel
            val cityDefault: LocationInfo? = model.selectedCity
            viewModel.setSelectedCity(userSelectedCity.value)
            model.selectedCity = userSelectedCity.value
            viewModel.propertySearchQueryModel = model
            // Shortcuts are reloaded only when a previous city existed and its locationId differs.
            // For example, old locationId A and new B reload with the new cityId and the current
            // purpose id, while a first selection with no previous city skips the reload.
            if (cityDefault != null && userSelectedCity.value != null && userSelectedCity.value?.locationId != cityDefault.locationId) {
                viewModel.loadBrowseByCategoryData(
                    userSelectedCity.value?.cityId,
                    viewModel.propertySearchQueryModel.purpose.id
                )
            }
        }
        EventBus.getDefault().register(this)
        // The view model returns the Handler that schedules the dialog, and it is stored so
        // onPause can cancel it.
        if (isNeedToShowUserFeedbackDialog()) {
            handlerFeedbackDialog = viewModel.showUserFeedbackDialog(
                activity,
                viewLifecycleOwner
            )
        }
        // Restores the buy/rent toggle on every resume, after a short delay.
        setUserSelectedPurpose()
    }

    /**
     * A sticky subscription also receives the last event posted before registration. The event is
     * removed only when an adapter exists; otherwise it stays sticky and is delivered again after
     * the next registration in onResume.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUserLoginStatusChanged(userLoginStatusChanged: UserLoginStatusEvent) {
        if (null != adapter) {
            onUserLoggedInStatusChanged(userLoginStatusChanged.isLoggedIn)

            val event =
                EventBus.getDefault().getStickyEvent(UserLoginStatusEvent::class.java)
            if (event != null) {
                EventBus.getDefault().removeStickyEvent(event)
            }
        }
    }

    /**
     * YoutubeVideo has been clicked do some relative work with associated model
     *
     * @param model    youtube model selected
     */
    override fun onVideoItemSelected(model: YoutubeDataModel, position: Int) {
        viewModel.logInterviewItemViewEvent(model.videoId, position)
    }

    /**
     * Works only when the host is HomeActivity: it opens the news entry of the navigation drawer,
     * then logs the event. Any other host ignores the tap.
     */
    override fun onViewAllNewSelected() {
        if (activity is HomeActivity) {
            (activity as HomeActivity?)?.selectAndOpenNavigationDrawerMenu(R.string.drawer_menu_lbl_news)
            viewModel.logViewAllNewsEvent()
        }
    }

    /**
     * Same pattern as the news action, for the new-projects drawer entry.
     */
    override fun onViewAllProjectsSelected() {
        if (activity is HomeActivity) {
            (activity as HomeActivity?)?.selectAndOpenNavigationDrawerMenu(R.string.drawer_title_new_projects)
            viewModel.logViewAllProjectsEvent(AnalyticsEventSource.HOME_SCREEN)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Must run first, because initUI, populateSelectedCity and setListeners all use the fields
        // it fills.
        initViews(getView())

        var model = viewModel.propertySearchQueryModel

        // Builds a default query from the saved purpose and frequency plus the default area unit
        // when the view model has none yet.
        if (model == null) {
            model = PropertySearchQueryModel(
                viewModel.getUserSelectedPurpose(),
                viewModel.getFrequency()
            )
            model.areaInfo = viewModel.getAreaRepository().defaultSelectedAreaUnit
        }

        // Stored before populateSelectedCity, which reads propertySearchQueryModel with a non-null
        // assertion.
        viewModel.propertySearchQueryModel = model


        initUI()
        populateSelectedCity()

        // Empty title on a transparent toolbar; this fragment is passed as the listener argument.
        setUpToolbar(toolbar, "", com.talrinia.locations.R.color.transparent, isShowSearchById(),this)
        populateSectionList()
        val layoutManager: LinearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView?.layoutManager = layoutManager
        // Item spacing in pixels taken from dimension resources, with an extra bottom value from
        // decoration_nav_padding_bottom.
        val decoration = SpacingItemDecoration(
            resources.getDimension(com.talrinia.locations.R.dimen._4sdp).toInt(),
            resources.getDimension(com.talrinia.locations.R.dimen._4sdp).toInt(),
            resources.getDimension(com.talrinia.locations.R.dimen._2sdp).toInt(),
            resources.getDimension(com.talrinia.locations.R.dimen._2sdp).toInt(),
            0,
            resources.getDimension(R.dimen.decoration_nav_padding_bottom).toInt()
        )

        recyclerView?.addItemDecoration(decoration)
        setListeners()
     val dlist = dataList
        // The adapter receives the same dataList instance the subclass filled in
        // populateSectionList.
        adapter = getHomeScreenAdapter(dlist,viewModel,Configuration.getLanguageEnum(viewModel.getPreferenceHandler()),this)
        recyclerView?.adapter = adapter
        // Deferred by 500 ms. Inside the runnable the stub's layout is chosen by the view model
        // before inflate, and section loading starts only after that, so loaded data lands after
        // the search header exists.
        binding?.root?.postDelayed({
            binding?.root?.findViewById<ViewStub?>(R.id.view_stub_search_properties)?.let {
                it.layoutResource = viewModel.getLayoutResForSearchPropertiesText()
                it.inflate()
            }
            //load home screen data
            loadHomeSectionsData()
        }, 500)

    }



    /**
     * The viewed-property event is logged only when the host is HomeActivity. The details screen
     * opens with the thumbnail as its transition view and ViewedPropertiesFragment's class name as
     * the source.
     */
    protected fun onViewedPropertyClicked(
        propertyInfo: PropertyInfo,
        position: Int,
        thumbView: View
    ) {
        if (activity is HomeActivity) {
            (activity as HomeActivity?)?.logViewedPropertyEvent(propertyInfo.externalID, position)
        }
        activity?.let {
            PropertyDetailsActivity.open(
                it, propertyInfo, thumbView, null,
                ViewedPropertiesFragment::class.java.name,com.ixrotor.main.detail.ui.PropertyDetailsActivity::class.java
            )
        }
    }


    protected open fun cityTapTargetAction() {}
    /**
     * Maps the app bar's collapse progress onto the menu button, the city label and the search
     * container. The whole setup is wrapped so that a failure while attaching the listener is only
     * printed.
     */
    protected open fun initUI() {
        try {
            AppBarForceExpandCollapseHandler(appbar)
            appbar?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                // End margin is always 0, so the end-side margin in the layout params below stays
                // 0 at every offset.
                var maxMenuButtonEMargin: Int = 0
                var maxHeightBottomView: Int =
                    resources.getDimension(com.talrinia.locations.R.dimen._30sdp).toInt()
                var maxWidthOfMenuButton: Int =
                    resources.getDimension(com.talrinia.locations.R.dimen._15sdp).toInt()
                var maxMenuButtonSMargin: Int =
                    resources.getDimension(com.talrinia.locations.R.dimen._10sdp).toInt()
                var maxExpandedWidthCityText: Int =
                    resources.getDimension(com.talrinia.locations.R.dimen._110sdp).toInt()
                var maxCollapsedWidthCityText: Int =
                    resources.getDimension(com.talrinia.locations.R.dimen._95sdp).toInt()
                // AppBarLayout reports 0 when fully expanded and down to minus totalScrollRange
                // when fully collapsed.
                override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
                    if (offset == lastAppbarOffset) return
                    lastAppbarOffset = offset
                    val maxDistance: Int = appbar?.totalScrollRange ?: 0
                    var absoluteButtonVisibility = 0f
                    try {
                        // The ratio is rounded to two decimals through a string, then made
                        // positive. For offset -150 and a range of 300 this gives "-0.50", so the
                        // fraction is 0.5. Values above 0.99 snap to 1. A zero range gives a
                        // non-finite double rather than an exception, and a parse failure leaves
                        // the fraction at 0.
                        var calc = String.format(
                            Locale.ENGLISH,
                            "%.2f",
                            1.0 * offset / maxDistance * 1.0
                        )
                        calc = calc.toFloat().absoluteValue.toString()
                        absoluteButtonVisibility = calc.toFloat()
                        if (absoluteButtonVisibility > 0.99) {
                            absoluteButtonVisibility = 1.0f
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The city label gets the narrower limit once the bar is more than half
                    // collapsed.
                    if (absoluteButtonVisibility > 0.5) {
                        tvCity?.maxWidth = maxCollapsedWidthCityText
                    } else {
                        tvCity?.maxWidth = maxExpandedWidthCityText
                    }
                    // Button width and margins scale with the fraction; at 0.5 the button is half
                    // of its maximum width. It is hidden while the width is 1 px or less.
                    val mWidthMenuButton =
                        (absoluteButtonVisibility * maxWidthOfMenuButton).absoluteValue.toInt()
                    val mSEdgeMenuButton =
                        (absoluteButtonVisibility * maxMenuButtonSMargin).absoluteValue.toInt()
                    val mEEdgeMenuButton =
                        (absoluteButtonVisibility * maxMenuButtonEMargin).absoluteValue.toInt()
                    if (mWidthMenuButton > 1) {
                        ivDrawerSecondary?.visibility = View.VISIBLE
                    } else {
                        ivDrawerSecondary?.visibility = View.GONE
                    }
                    val params = LinearLayout.LayoutParams(
                        mWidthMenuButton,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Left and right margins are swapped for right-to-left layouts.
                    if (!viewModel.getPreferenceHandler().isRTL) {
                        params.setMargins(mEEdgeMenuButton, 0, mSEdgeMenuButton, 0)
                    } else {
                        params.setMargins(mSEdgeMenuButton, 0, mEEdgeMenuButton, 0)
                    }
                    ivDrawerSecondary?.layoutParams = params

                    // The bottom margin shrinks from the full bottom-view height when expanded to
                    // 0 when collapsed; at 0.5 it is half the height.
                    val maxDistanceBottomView = Math.abs((1 - absoluteButtonVisibility) * maxHeightBottomView).toInt()
                    val citySearchParams =
                        citySearchContainer?.layoutParams
                                as ConstraintLayout.LayoutParams
                    citySearchParams.setMargins(0, 0, 0, maxDistanceBottomView)
                    citySearchContainer?.layoutParams = citySearchParams

                    // Three background bands: below 0.2 no drawable, between 0.2 and 0.95 the
                    // half-rounded one, above 0.95 the fully rounded one. A fraction of exactly
                    // 0.2 or 0.95 keeps the current band.
                    if (absoluteButtonVisibility < 0.2f && toolbarImageState != ImageStyle.NO_IMAGE) {
                        citySearchContainer?.setBackgroundResource(0)
                        toolbarImageState = ImageStyle.NO_IMAGE
                    } else if (absoluteButtonVisibility > 0.2f && absoluteButtonVisibility < 0.95f && toolbarImageState != ImageStyle.HALF_ROUNDED_IMAGE){
                        citySearchContainer?.background = context?.let {
                            AppCompatResources.getDrawable(
                                it,
                                R.drawable.ic_bg_round_toolbar_half
                            )
                        }
                        toolbarImageState = ImageStyle.HALF_ROUNDED_IMAGE
                    } else if (absoluteButtonVisibility > 0.95f && toolbarImageState != ImageStyle.FULL_ROUNDED_IMAGE){
                        citySearchContainer?.background = context?.let {
                            AppCompatResources.getDrawable(
                                it,
                                R.drawable.ic_bg_round_toolbar
                            )
                        }
                        toolbarImageState = ImageStyle.FULL_ROUNDED_IMAGE
                    }

                    // hide/show background image of appbar
                    if (absoluteButtonVisibility == 1.0f && maxDistance == abs(offset) && appBarImageState !=
                        ImageStyle.FULL_ROUNDED_IMAGE){
                        collapsingToolbarLayout?.background = context?.let {
                            AppCompatResources.getDrawable(
                                it,
                                R.drawable.ic_bg_round_toolbar
                            )
                        }
                        appBarImageState = ImageStyle.FULL_ROUNDED_IMAGE
                    } else {
                        if (appBarImageState != ImageStyle.APP_BAR_FULL_IMAGE) {
                            collapsingToolbarLayout?.background = context?.let {
                                AppCompatResources.getDrawable(
                                    it,
                                    R.drawable.ic_bg_app_bar
                                )
                            }
                            appBarImageState = ImageStyle.APP_BAR_FULL_IMAGE
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null root leaves every view field unchanged. home_root_layout becomes rootView, which
     * showSnack uses as its anchor.
     */
    protected open fun initViews(rootView: View?) {
        if (rootView == null) return
        recyclerView = rootView.findViewById(R.id.recycler_view)
        appbar = rootView.findViewById(R.id.appbar)
        toolbar = rootView.findViewById(com.talrinia.networking.R.id.toolbar)
        tvCity = rootView.findViewById(R.id.tv_city)
        ivDrawerSecondary = rootView.findViewById(R.id.iv_drawer_secondary)
        this.rootView = rootView.findViewById(R.id.home_root_layout)
        citySearchContainer = rootView.findViewById(R.id.citySearchContainer)
        collapsingToolbarLayout = rootView.findViewById(R.id.htab_collapse_toolbar)
        segBuyRent = rootView.findViewById(R.id.segBuyRent)
        searchByIdContainer = rootView.findViewById(R.id.search_by_id_view_container)
        ivSearchButton = rootView.findViewById(R.id.iv_search_btn)
        ivCrossBtn = rootView.findViewById(R.id.iv_cross_btn)
        searchByIdDim = rootView.findViewById(R.id.search_by_id_dim)
        searchByIdEtContainer = rootView.findViewById(R.id.searchByIdEt)
        etSearchById = rootView.findViewById(R.id.et_search_by_id)
    }

    /**
     * Replaces the content of the given container in the child fragment manager, with an optional
     * fade. A null fragment commits an empty transaction. If commit throws,
     * commitAllowingStateLoss is tried, and the outer catch prints any other failure.
     */
    fun initiateFragmentView(fragment: Fragment?, TAG: String?, isAnimation: Boolean,
                             rootFragmentContainer: Int) {
        try {
            val fragmentManager = childFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            if (isAnimation) fragmentTransaction.setCustomAnimations(
                com.talrinia.locations.R.anim.anim_fade_in,
                com.talrinia.locations.R.anim.anim_fade_out
            )
            if (fragment != null) {
                fragmentTransaction.replace(rootFragmentContainer, fragment, TAG)
            }
            try {
                fragmentTransaction.commit()
            } catch (e: Exception) {
                fragmentTransaction.commitAllowingStateLoss()
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Request code 207 is checked in onActivityResult, which restores the saved city when the add
     * flow returns without RESULT_OK.
     */
    open fun launchAddProperty() {
        viewModel.launchAddPropertyActivity(
            activity,
            null,
            false,
            207
        )
    }

    override fun logFbEventOpenSideMenu() {
        viewModel.logOpenSideMenuEvent()
    }

    /**
     * Among OK results the branches are checked in order: the city-selection code stored in the
     * extras, location code 300 in the extras, then request code 102 from the details screen. A
     * non-OK result matters only for 207.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            if (data != null && data.extras != null && data.extras!!
                    .getInt("key_request_code_city") == HomeViewModel.REQUEST_CODE_SELECT_CITY
            ) {
                if (null != data && data.getParcelableArrayListExtra<LocationInfo?>("selected_cities") != null) {
                    val locations = data.getParcelableArrayListExtra<LocationInfo?>(
                        "selected_cities"
                    )
                    // Only the first selected location is used. When a previous city exists and
                    // the cityId differs, the location filters are cleared and the change is
                    // logged; for example, previous cityId 1 and picked 2 clears the list. In
                    // every case the city is saved and selected, and projects and shortcuts are
                    // reloaded. The bottom-sheet callback in openCityActivity repeats this logic,
                    // so change both together.
                    if (locations!=null && locations.size > 0) {
                        val model: LocationInfo? = locations[0]
                         if(viewModel.propertySearchQueryModel.selectedCity != null && model?.cityId!=viewModel.propertySearchQueryModel.selectedCity?.cityId){
                            viewModel.propertySearchQueryModel.locationList = null
                           viewModel.eventSelectContent(
                              FirebaseEventsEnums.SELECT_CITY.value,
                              model?.cityId,
                              viewModel.propertySearchQueryModel.purpose.slug,
                              AnalyticsBundleFactory.createCitySelectionCustomAttributes(model?.cityTitleLang1)
                          )}
                            viewModel.saveUserSelectedCity(locations[0])
                            viewModel.setSelectedCity(locations[0])
                            viewModel
                                .getProjectsList(
                                    viewModel
                                        .propertySearchQueryModel!!.selectedCity?.getCityId()
                                )
                            viewModel.loadBrowseByCategoryData(
                                viewModel.propertySearchQueryModel.selectedCity?.getCityId(),
                                viewModel.propertySearchQueryModel.purpose.id
                            )

                    }
                }
            } else if (data != null && data.extras != null && data.extras!!
                    .getInt("key_request_code_location") == 300
            ) {
                if (null != data && data.getParcelableArrayListExtra<LocationInfo?>("added_locations") != null) {
                    val addedLocations = data.getParcelableArrayListExtra<LocationInfo>(
                        "added_locations"
                    )
                    // Replaces the query's location list with the added locations.
                    viewModel.propertySearchQueryModel!!.setLocationList(addedLocations as ArrayList<LocationInfo>?)
                }
            } else if ((data != null && data.extras != null) && requestCode == 102) {
                // The details screen may send back an updated PropertyInfo; the adapter refreshes
                // that entry in the recommended section.
                val property: PropertyInfo? = data.getParcelableExtra<PropertyInfo?>("propertyInfo")
                property?.let { adapter?.updateRecommendedPropertiesDataInfo(it) }
            }
        } else if (requestCode == 207) {
            //logic to handle when back from add property without saving or saving
            if (viewModel.getUserSelectedCity().value != null) viewModel.setSelectedCity(
                viewModel.getUserSelectedCity().value
            )
        }
    }


    /**
     * Runs only when the has_city_implementation resource is true and no city is selected yet. It
     * applies the default city, then follows later user choices through setUserSelectedCity.
     */
    protected fun updateCitySelection() {
        if (context?.resources
                ?.getBoolean(com.talrinia.locations.R.bool.has_city_implementation) == true
        ) {
            if (viewModel.propertySearchQueryModel == null || viewModel.propertySearchQueryModel!!.selectedCity == null) {
                viewModel.setSelectedCity(viewModel.getDefaultCityHandler().getDefaultCity(""))
                viewModel.getUserSelectedCity().observe(viewLifecycleOwner,
                    { city ->
                        setUserSelectedCity(city)
                    })
            }
        }
    }


    /**
     * Subclasses can override this to react to a user city change; by default it only updates the
     * selected city.
     */
    protected open fun setUserSelectedCity(city: LocationInfo?) {
        viewModel.setSelectedCity(city)
    }

    /**
     * Opens browse listing through an ACTION_VIEW intent whose data is the shortcut URL, with the
     * screen name, a deeplink marker and the analytics model as extras. CLEAR_TOP removes
     * activities above an existing instance of the target.
     */
    override fun onCategorySelected(
        searchItem: SearchItem,
        quickSearchFirebaseEventModel: CategoryFilter
    ) {
        val browseListingIntent =
            Intent(context, FilterSearchActivity::class.java)
        browseListingIntent.action = Intent.ACTION_VIEW
        browseListingIntent.putExtra(
            "screen-name",
            ClassNameEnum.HOME_FRAGMENT_REVISION_2.className
        )
        browseListingIntent.putExtra("deeplinkOpened", "browse_shortcut_link")
        browseListingIntent.putExtra("quickSearchEventData", quickSearchFirebaseEventModel)
        browseListingIntent.data = Uri.parse(searchItem.url)
        browseListingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(browseListingIntent)
    }

    override fun getScreenResId(): Int {
        return R.string.home
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_home_revision_2
    }

    override fun getStatusBarBgColor(): Int {
        return R.color.status_bar_color
    }

    /**
     * Returns false whatever value is passed in.
     */
    override fun isStatusBarContentLight(isContentLight: Int): Boolean {
        return false
    }

    override fun isToUseActivityContext(): Boolean {
        return true
    }

    /**
     * Observes the selected-city LiveData and also writes the current query city at once, so the
     * label is filled before the first emission.
     */
    private fun populateSelectedCity() {
        viewModel.getSelectedCityLiveData().observe(viewLifecycleOwner, { city ->
            setSelectedCityTextOnView(
                city
            )
        })
        setSelectedCityTextOnView(viewModel.propertySearchQueryModel!!.selectedCity)
    }

    // restores the buy/rent toggle from the saved purpose once the view has settled
    private fun setUserSelectedPurpose() {
        // Waits 600 ms, then sets the toggle; checked means rent, so for_sale unchecks it and
        // every other purpose checks it.
        Handler().postDelayed({
            val userSelectedPurpose = viewModel.getUserSelectedPurpose()
            if (userSelectedPurpose.id == PurposeEnum.for_sale.id) {
                segBuyRent?.setChecked(false)
            } else {
                segBuyRent?.setChecked(true)
            }
        }, 600)
    }

    fun setAdapter(adapter: BaseListAdapter?) {
        this.adapter = adapter
    }

    fun getAdapter(): BaseListAdapter? {
        return adapter
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Listeners are attached after the views are found and the adapter is built; every target is
     * null-safe, so a layout without one of these views simply skips it.
     */
    protected open fun setListeners() {
        view?.findViewById<View?>(R.id.searchViewContainer)
            ?.setOnClickListener { openFilterActivity() }
        tvCity?.setOnClickListener {
            openCityActivity()
        }
        // Checked maps to to_rent and unchecked to for_sale. The new purpose is written into the
        // query, shortcuts are reloaded for the current city and the new purpose id, and the
        // purpose is saved.
        segBuyRent?.setOnCheckChangeListener { checked ->
            Logger.d("DEBUG_", "on check changed $checked")
            val purpose = if (checked) PurposeEnum.to_rent.value else PurposeEnum.for_sale.value
            viewModel.propertySearchQueryModel!!.purpose = purpose
            viewModel.loadBrowseByCategoryData(
                viewModel.propertySearchQueryModel.selectedCity?.getCityId(),
                viewModel.propertySearchQueryModel.purpose.id
            )
            viewModel.saveUserPurpose(purpose)
        }
        ivDrawerSecondary?.setOnClickListener { onDrawerAction.onDrawerOpen() }
        ivSearchButton?.setOnClickListener { searchPropertyById() }
        searchByIdContainer?.setOnClickListener(closeSearchView)
        // The first tap clears typed text; a tap on an empty field closes the overlay.
        ivCrossBtn?.setOnClickListener {
            if (TextUtils.isEmpty(etSearchById?.text.toString())) {
                hideSearchPropertyByIdView()
            } else etSearchById?.setText("")
        }
        etSearchById?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Hardware Enter on key down and the IME Done action both start the search.
                // Returning false leaves the event unconsumed.
                if ((event?.getKeyCode() == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_DOWN) ||
                                                        (actionId == EditorInfo.IME_ACTION_DONE)) {
                    searchPropertyById()
                }
                return false
            }
        });
    }

    /**
     * Pushes every recent-search emission into the adapter. An exception, such as asking for the
     * view lifecycle owner without a view, is only logged.
     */
    protected fun setupRecentSearches() {
        try {
            viewModel.getRecentSearches().observe(viewLifecycleOwner, { queries ->
                // Update the recent searches in the adapter.
                adapter?.updateRecentSearchesDataSet(queries)
            })
        } catch (e : Exception){
            Logger.logException(e)
        }
    }
    /**
     * Starts a residential search: the parent type is set, any specific property type is cleared,
     * the category event is logged, and the filter search opens with the updated query.
     */
    fun openSearchHome(view: View?) {
        viewModel.propertySearchQueryModel.setTypeParentId(
            PropertyTypeEnum.RESIDENTIAL.getTypeId
                (context))
        viewModel.propertySearchQueryModel.setPropertyType(null)
        viewModel.eventSelectContent(
            FirebaseEventsEnums.CATEGORY.value,
            PropertyTypeEnum.RESIDENTIAL.getTypeId(context).toString(),
            viewModel.propertySearchQueryModel.purpose.slug,
            AnalyticsBundleFactory.createCategoriesCustomAttributes(
                PropertyTypeEnum.RESIDENTIAL.getTypeName(context),
                viewModel.propertySearchQueryModel
            )
        )
        activity?.let {
            com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(
                it, viewModel.propertySearchQueryModel, true,
                true, true, null,
                ClassNameEnum.HOME_FRAGMENT_REVISION_2.className,
                false, FlowTypeEnum.FLOW_TYPE_LISTING.value, FilterSearchActivity::class.java
            )
        }
    }

    /**
     * Same flow as openSearchHome with the commercial parent type.
     */
    fun openSearchCommercial(view: View?) {
        viewModel.propertySearchQueryModel.setTypeParentId(
            PropertyTypeEnum.COMMERCIAL.getTypeId(
                context
            )
        )
        viewModel.propertySearchQueryModel.setPropertyType(null)
        viewModel.eventSelectContent(
            FirebaseEventsEnums.CATEGORY.value,
            PropertyTypeEnum.COMMERCIAL.getTypeId(context).toString(),
            viewModel.propertySearchQueryModel.purpose.slug,
            AnalyticsBundleFactory.createCategoriesCustomAttributes(
                PropertyTypeEnum.COMMERCIAL.getTypeName(context),
                viewModel.propertySearchQueryModel
            )
        )
        activity?.let {
            com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(
                it, viewModel.propertySearchQueryModel, true,
                true, true, null,
                ClassNameEnum.HOME_FRAGMENT_REVISION_2.className,
                false, FlowTypeEnum.FLOW_TYPE_LISTING.value, FilterSearchActivity::class.java
            )
        }
    }

    /**
     * Same flow as openSearchHome with the plots parent type.
     */
    fun openSearchPlots(view: View?) {
        viewModel.propertySearchQueryModel.setTypeParentId(
            PropertyTypeEnum.PLOTS.getTypeId(
                context
            )
        )
        viewModel.propertySearchQueryModel.setPropertyType(null)
        viewModel.eventSelectContent(
            FirebaseEventsEnums.CATEGORY.value,
            PropertyTypeEnum.PLOTS.getTypeId(context).toString(),
            viewModel.propertySearchQueryModel.purpose.slug,
            AnalyticsBundleFactory.createCategoriesCustomAttributes(
                PropertyTypeEnum.PLOTS.getTypeName(context),
                viewModel.propertySearchQueryModel
            )
        )
        activity?.let {
            com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(
                it, viewModel.propertySearchQueryModel, true,
                true, true, null,
                ClassNameEnum.HOME_FRAGMENT_REVISION_2.className,
                false, FlowTypeEnum.FLOW_TYPE_LISTING.value, FilterSearchActivity::class.java
            )
        }
    }

    /**
     * Opens the filter search with false as the third argument, where the category shortcuts pass
     * true, then logs three analytics events.
     */
    fun openFilterActivity() {
        activity?.let {
            com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(
                it, viewModel.propertySearchQueryModel, false,
                true, true, null,
                ClassNameEnum.HOME_FRAGMENT_REVISION_2.className,
                false, FlowTypeEnum.FLOW_TYPE_LISTING.value, FilterSearchActivity::class.java
            )
        }
        viewModel.pushEvent(
            FcmEventsEnums.EVENT_SEARCH_HOME,
            PageNamesEnum.PAGE_HOME_FRAGMENT_REVISION_2,
            AnalyticsEventSource.NAVIGATION.value
        )

        viewModel.eventStartSearch(
            FirebaseEventsEnums.SEARCH.value,
            viewModel.propertySearchQueryModel?.let {
                AnalyticsBundleFactory.createStartSearchBundle(
                    it
                )
            }
        )
        viewModel.logSearchFiltersEvent(AnalyticsEventSource.HOME_SCREEN)
    }

    /**
     * A missing container is treated as hidden, so the call takes the show path.
     */
    protected fun showHideSearchByIdView() {
        if (null == searchByIdContainer || searchByIdContainer?.visibility != View.VISIBLE) {
            showHideSearchByIdView(true)
        } else {
            showHideSearchByIdView(false)
        }
    }

    /**
     * Showing sets the container visible at once; the dim layer and the input panel become visible
     * only when their animations end, and then the field takes focus and the keyboard opens.
     * Hiding closes the keyboard as the slide-out starts and sets the container GONE only after
     * the fade ends.
     */
    private fun showHideSearchByIdView(isToShow: Boolean) {
        if (isToShow) {
            searchByIdContainer?.visibility = View.VISIBLE
            val fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.search_by_id_fade_in)
            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    searchByIdDim?.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationStart(animation: Animation) {}
            })
            searchByIdDim?.startAnimation(fadeInAnimation)
            val slideInAnimation = AnimationUtils.loadAnimation(context, R.anim.search_by_id_top_in)
            slideInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    searchByIdEtContainer?.visibility = View.VISIBLE
                    etSearchById?.requestFocus()
                    Utils.showSoftKeyboard(activity, etSearchById)
                }

                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationStart(animation: Animation) {}
            })
            searchByIdEtContainer?.startAnimation(slideInAnimation)
        } else {
            val fadeOutAnimation =
                AnimationUtils.loadAnimation(context, R.anim.search_by_id_fade_out)
            fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    searchByIdDim?.visibility = View.GONE
                    searchByIdContainer?.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationStart(animation: Animation) {}
            })
            searchByIdDim?.startAnimation(fadeOutAnimation)
            val slideOutAnimation =
                AnimationUtils.loadAnimation(context, R.anim.search_by_id_top_out)
            slideOutAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    searchByIdEtContainer?.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationStart(animation: Animation) {
                    Utils.hideSoftKeyboard(activity)
                }
            })
            searchByIdEtContainer?.startAnimation(slideOutAnimation)
        }
    }

    protected fun setRecentViewedProperties() {
        loadViewedPropertyIds()
    }

    /**
     * Returns true only if it started closing the overlay, so a caller can tell whether the action
     * was used.
     */
    protected fun hideSearchPropertyByIdView(): Boolean {
        if (null != searchByIdContainer && searchByIdContainer?.visibility == View.VISIBLE) {
            showHideSearchByIdView(false)
            return true
        }
        return false
    }

    /**
     * An empty id shows a prompt and stops. Otherwise the id is logged, the field is cleared, the
     * overlay closes, and details open by id with HomeActivity's canonical name as the source.
     */
    private fun searchPropertyById() {
        searchByIdContainer?.bringToFront()
        val id: String = etSearchById?.text.toString()
        if (TextUtils.isEmpty(id)) {
            ActionDialog(
                context,
                getString(R.string.STR_PLEASE_ENTER_PROPERTY_ID),
                null,
                true
            ).show()
            return
        }
        viewModel.eventSearchById(
            id,
            AnalyticsEventSource.SEARCH_BY_ID.value,
            AnalyticsEventSource.HOME_SCREEN.value
        )

        etSearchById?.setText("")
        hideSearchPropertyByIdView()
        activity?.let {
            PropertyDetailsActivity.open(
                it, null, null, null,
                HomeActivity::class.java.canonicalName, id,
                com.ixrotor.main.detail.ui.PropertyDetailsActivity::class.java
            )
        }
    }

    /**
     * viewLifecycleOwner throws when no view exists; this returns null instead, so callers skip
     * observing.
     */
    private fun getLifeCycleOwner(): LifecycleOwner? {
        var lifecycleOwner: LifecycleOwner? = null
        try {
            lifecycleOwner = viewLifecycleOwner
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return lifecycleOwner
    }

    /**
     * The argument only decides between a title and the placeholder text; the shown title always
     * comes from the query model's selected city, in the preference language.
     */
    private fun setSelectedCityTextOnView(locationInfo: LocationInfo?) {
        if (locationInfo != null) {
            val languageEnum =
                Configuration.getLanguageEnum(viewModel.getPreferenceHandler())
            if (viewModel.propertySearchQueryModel != null && viewModel.propertySearchQueryModel.selectedCity != null) {
                tvCity?.text = viewModel.propertySearchQueryModel.selectedCity
                    .getCityTitle((languageEnum)?.value)
            }
        } else {
            tvCity?.setText(R.string.str_select_a_location)
        }
    }

    /**
     * Only non-empty lists reach the adapter, so an empty emission keeps the news already shown.
     */
    protected fun setupLatestNews() {
        getLifeCycleOwner()?.let {
            viewModel.getLatestNews().observe(it, { list ->
                // Update the list of latest news
                if (null != list && list.size > 0) {
                    adapter?.updateNewsDataSet(list)
                }
            })
        }
    }

    /**
     * Needs a selected city with a non-empty cityId. Each project gets its property type from the
     * repository before the adapter update; the property_type string is parsed to an int with 0 as
     * the default.
     */
    protected fun setupHighlightProject() {
        val cityInfo: LocationInfo? = viewModel.propertySearchQueryModel.selectedCity
        if (cityInfo != null && !TextUtils.isEmpty(cityInfo.cityId)) {
            val projectsModel = viewModel.getProjectsList(cityInfo.getCityId())
            val lifecycleOwner: LifecycleOwner? = getLifeCycleOwner()
            if (lifecycleOwner != null) {
                projectsModel?.observe(lifecycleOwner
                ) { list ->
                    // Update the list of projects
                    if ((null != list)) {
                        for (model in list) {
                            model.setPropertyTypeInfo(
                                viewModel.getPropertyTypesRepository().getPropertyTypeSync(
                                    StringUtils.toInt(model.property_type, 0)
                                )
                            )
                        }
                        adapter?.updateProjectsDataSet(list)
                    }
                }
            }
        }
    }

    /**
     * Rebinds every section, because profile settings can affect any of them.
     */
    override fun profileSettingChanged() {
        adapter?.notifyDataSetChanged()
    }


    /**
     * Unlike news, an empty list is passed through; only null is ignored.
     */
    protected fun setupYoutubeVideos() {
        getLifeCycleOwner()?.let {
            viewModel.getYoutube().observe(it) { list ->
                // Update the list of interviews
                if (null != list) {
                    adapter?.updateInterviewsDataSet(list)
                }
            }
        }
    }
    /**
     * Of the places that call loadBrowseByCategoryData, this is the only one shown that observes
     * the LiveData it returns and feeds it to the adapter; failures are logged.
     */
    protected fun showBrowseByCategoryFragment() {
        try {
            viewModel.loadBrowseByCategoryData(
                viewModel.propertySearchQueryModel?.selectedCity?.getCityId(),
                viewModel.propertySearchQueryModel.purpose.id
            )
                ?.observe(viewLifecycleOwner, { browseByCategoryModel ->
                    // Update the browse shortcuts
                    adapter?.updateBrowseShortcutsDataSet(browseByCategoryModel)
                })
        }catch (ex : Exception){
            Logger.logException(ex)
        }
    }
    /**
     * Logs the tap with the selected city's title. A logged-in user goes straight to the add flow;
     * otherwise login opens with request code 205.
     */
    private fun setAddPropertyListener() {
        val city: LocationInfo? = viewModel.propertySearchQueryModel.selectedCity
        viewModel.eventAddProperty(city?.cityTitleLang1 ?: "",
            AnalyticsEventSource.HOME_SCREEN.value)
        if (viewModel.checkLoginForAddProperty()) launchAddProperty()
        else LoginLauncher.openLoginActivityForResult(
            activity,
            205,
            PageNamesEnum.PAGE_ADD_PROPERTY,
            null
        )
    }


    /**
     * Returns without observing when no view exists. Each emission first hands the timestamps to
     * the adapter, then parses every propertyId to a Double, with 0.0 for unparsable values, and
     * fetches those properties.
     */
    private fun loadViewedPropertyIds() {
        viewModel.getRecentlyViewedProperties()?.let { livedataRegistered ->
            val lifecycleOwner: LifecycleOwner = try {
                viewLifecycleOwner
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: return
            livedataRegistered.observe(lifecycleOwner, { recentlyViewedProperties: List<RecentlyViewedProperty?>? ->
                if (adapter != null) {
                    adapter?.setRecentViewedPropertiesTimestamp(recentlyViewedProperties)
                }
                if (recentlyViewedProperties != null && recentlyViewedProperties.size > 0) {
                    val ids: ArrayList<Double> = ArrayList<Double>()
                    for (id in recentlyViewedProperties) {
                        ids.add(StringUtils.toDouble(id!!.propertyId, 0.0))
                    }
                    if (ids.size > 0) {
                        fetchPropertiesFromAlgolia(ids)
                    }
                }
            })
        }
    }

    /**
     * Returns early unless there is an activity and the host BaseActivity's isAlreadyInteracted
     * reports true for the root view.
     */
    private fun onRecommendedPropertyClicked(
        propertyInfo: PropertyInfo,
        position: Int,
        thumbView: View?,
        sectionTypeEnum: PropertySectionType?
    ) {
        if (activity == null || !(activity as BaseActivity<*, *>).isAlreadyInteracted(binding.root)) return
        val screen: String
        if (sectionTypeEnum == PropertySectionType.RECOMMENDED_PROPERTIES_SECTION) {
            viewModel.pushEvent(
                FcmEventsEnums.EVENT_RECOMMAENDED_PROPERTY_CLICK,
                PageNamesEnum.PAGE_OFFER_DETAIL,
                AnalyticsEventSource.NAVIGATION.value
            )
            screen = AnalyticsEventSource.HOME_SCREEN.value
        } else {
            viewModel.pushEvent(
                FcmEventsEnums.EVENT_SIMILAR_RECOMMENDED_PROPERTY_DETAIL,
                PageNamesEnum.PAGE_OFFER_DETAIL,
                AnalyticsEventSource.CLICK.value
            )
            screen = AnalyticsEventSource.PROPERTY_DETAILS.value
        }
        val city: LocationInfo? = viewModel.getUserSelectedCity().value
        // The content value joins the external id and the 1-based position; id 55 at position 2
        // gives "55, 3".
        viewModel.eventSelectContent(
            FirebaseEventsEnums.RECOMMENDED_PROPERTIES.value,
            propertyInfo.externalID + ", " + (position + 1),
            propertyInfo.purpose,
        AnalyticsBundleFactory.createBundleForSource(FirebaseScreensValue.home_revision_1.value))
        openPropertyDetailsActivity(thumbView, position, propertyInfo)
    }
    /**
     * Null results are ignored; otherwise the fetched properties replace the recently viewed
     * section's data.
     */
    private fun fetchPropertiesFromAlgolia(propertyIds: ArrayList<Double>) {
        viewModel.getPropertiesById(propertyIds)?.observe(viewLifecycleOwner
        ) { result ->
            if (result == null) return@observe
            adapter?.updateRecentViewedPropertiesDataSet(result)
        }
    }
    /**
     * Uses request code 102, so onActivityResult can update the recommended entry when details
     * return. With a view, a shared-element transition named by a string resource is used and runs
     * only while an activity exists; without one, the screen starts plainly.
     */
    protected fun openPropertyDetailsActivity(
        view: View?,
        position: Int,
        propertyInfo: PropertyInfo
    ) {
        val intent: Intent? = PropertyDetailsActivity.newIntent(
            context,
            propertyInfo,
            position,
            null,
            false,
            com.ixrotor.main.detail.ui.PropertyDetailsActivity::class.java
        )
        if (view != null) {
            activity?.let {
                val pairView =
                    Pair.create(view, resources.getString(R.string.STR_PROP_DETAILS_TRANSITION))
                val activityOptionsCompat =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(it, pairView)
                startActivityForResult(intent, 102,activityOptionsCompat.toBundle())
            }
        } else {
           startActivityForResult(intent, 102)
        }
    }

      /**
       * Opens the news page URL from resources in the in-app web view, with the webview parameter
       * appended.
       */
      fun openNews(view: View?) {
          BaseWebViewActivity.open(
              activity,
              getString(R.string.home_lbl_news_heading),
              getString(
                  R.string.STR_NEWS_URL
              ) + "?webview=1"
          )
      }

    fun openCityActivity() {
        val listener: OnSelectCityBottomSheetCallback = object : OnSelectCityBottomSheetCallback {
            // Applies the picked city with the same steps as the city branch of onActivityResult.
            override fun onCitySelected(intent: Intent?) {
                if (null != intent && intent.getParcelableArrayListExtra<LocationInfo?>("selected_cities") != null) {
                    val locations = intent.getParcelableArrayListExtra<LocationInfo?>(
                        "selected_cities"
                    )
                    if (locations!=null &&  locations.size > 0) {
                        val model: LocationInfo? = locations[0]
                        if(viewModel.propertySearchQueryModel.selectedCity != null && model?.cityId  !=viewModel.propertySearchQueryModel.selectedCity?.cityId ) {
                            viewModel.propertySearchQueryModel.locationList = null
                            viewModel.eventSelectContent(
                                FirebaseEventsEnums.SELECT_CITY.value,
                                model?.cityId,
                                viewModel.propertySearchQueryModel.purpose.slug,
                                AnalyticsBundleFactory.createCitySelectionCustomAttributes(model?.cityTitleLang1)
                            )}
                            viewModel.saveUserSelectedCity(locations[0])
                            viewModel.setSelectedCity(locations[0])
                            viewModel.getProjectsList(viewModel.propertySearchQueryModel!!.selectedCity?.getCityId())
                            viewModel.loadBrowseByCategoryData(
                                viewModel.propertySearchQueryModel.selectedCity?.cityId,
                                viewModel.propertySearchQueryModel.purpose.id
                            )

                    }
                }
            }



            // Closes the keyboard that the city search may have opened.
            override fun onDismissDialog() {
                Utils.hideSoftKeyboard(activity)
            }
        }
        // Passes selectCityClassName as the activity to use and the callback above for the result,
        // then logs the city-change navigation.
        viewModel.openCityActivity(
            this, selectCityClassName,
            ClassNameEnum.HOME_FRAGMENT_REVISION_2.className, listener
        )
        viewModel.pushEvent(
            FcmEventsEnums.EVENT_CHANGE_CITY,
            PageNamesEnum.PAGE_HOME_FRAGMENT_REVISION_2,
            AnalyticsEventSource.NAVIGATION.value
        )

        viewModel.logSelectCityEvent()
    }

    /**
     * Shown only while a context exists, anchored on the home root layout found in initViews.
     */
    fun showSnack(message: String?) {
        context?.let {
            AppAlerts.showSnackBarWithoutAction(
                rootView,
                context,
                message,
                Snackbar.LENGTH_LONG,
                Gravity.BOTTOM,
                R.id.snackbar
            )
        }
    }

    val selectCityClassName: Class<out SelectCityActivity>
        get() = SelectCityActivity::class.java

    val selectCityBottomSheetClassName: Class<out SelectCityBottomSheetActivity>
        get() = SelectCityBottomSheetActivity::class.java

    protected fun getImgBuildings(): ImageView? {
        return imgBuildings
    }

    protected fun setImgBuildings(imgBuildings: ImageView?) {
        this.imgBuildings = imgBuildings
    }


    protected fun getAppbar(): AppBarLayout? {
        return appbar
    }

    protected fun setAppbar(appbar: AppBarLayout?) {
        this.appbar = appbar
    }

    protected fun getCitySearchParent(): RelativeLayout? {
        return citySearchParent
    }

    protected fun setCitySearchParent(citySearchParent: RelativeLayout?) {
        this.citySearchParent = citySearchParent
    }

    protected fun getRootView(): View? {
        return rootView
    }

    protected fun setRootView(rootView: View?) {
        this.rootView = rootView
    }

    protected fun getVCornerRight(): View? {
        return vCornerRight
    }

    protected fun setVCornerRight(vCornerRight: View?) {
        this.vCornerRight = vCornerRight
    }

    protected fun getTvCity(): TextView? {
        return tvCity
    }

    protected fun setTvCity(tvCity: TextView?) {
        this.tvCity = tvCity
    }


    protected fun getLastAppbarOffset(): Int {
        return lastAppbarOffset
    }

    /**
     * Setting this to the next expected offset makes the app bar listener skip that callback.
     */
    protected fun setLastAppbarOffset(lastAppbarOffset: Int) {
        this.lastAppbarOffset = lastAppbarOffset
    }


    /**
     * After 100 ms the app bar expands with animation and the list scrolls smoothly back to its
     * first item.
     */
    fun scrollToStart() {
        recyclerView?.postDelayed({
            appbar?.setExpanded(true, true)
            recyclerView?.smoothScrollToPosition(0)
        }, 100)
    }


    /**
     * Returns the same instance given to getHomeScreenAdapter, not a copy.
     */
    protected fun getDataList(): MutableList<HomeSectionItem> {
        return dataList
    }


    protected fun getIvDrawerSecondary(): ImageView? {
        return ivDrawerSecondary
    }

    protected fun setIvDrawerSecondary(ivDrawerSecondary: ImageView?) {
        this.ivDrawerSecondary = ivDrawerSecondary
    }
}
