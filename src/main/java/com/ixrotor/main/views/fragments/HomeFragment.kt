package com.ixrotor.main.views.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.ixrotor.main.browse.MapBoxAdapter
import com.ixrotor.main.home.HomeViewModel
import com.ixrotor.main.listeners.HomeScreenActionListener
import com.ixrotor.main.model.HomeSectionItem
import com.ixrotor.main.recentsearch.adapter.BaseListAdapter
import com.ixrotor.main.views.activities.YoutubePlayerActivity
import com.ixrotor.main.views.activities.home.HomeActivity
import com.lamudi.gamoraph.R
import com.talrinia.common.base.BaseWebViewActivity
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.networking.models.YoutubeDataModel
import com.talrinia.networking.models.api6.addatamodels.AdResponseModel

/**
 * The home feed: the app bar with the city, the search and the buy/rent toggle (the base), and the
 * sections below it, each filled from the view model's data.
 */
class HomeFragment : AbstractHomeFragment(), BaseListAdapter.BannerAdListener {

    private var isWelcomeShown = false

    /** The home's search query is the activity's too: its drawer and its viewed-property event read it. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? HomeActivity)?.viewModel?.propertySearchQueryModel = viewModel.propertySearchQueryModel
    }

    override fun isShowSearchById(): Boolean {
        return true
    }

    override fun categorySubTypeEvent(searchKey: String) {
        viewModel.logBrowsePropertyTabsEvent(searchKey)
    }

    /**
     * Nothing loads once the view is gone (the load is posted when the view is made).
     */
    override fun loadHomeSectionsData() {
        if (view == null) {
            return
        }
        updateCitySelection()
        showBrowseByCategoryFragment()
        setupRecentSearches()
        setRecentViewedProperties()
        setupHighlightProject()
        setupLatestNews()
        setupYoutubeVideos()
        setupBannerAd()
        setupWelcomeMessage()
    }

    /**
     * The portal's welcome message of the day, once while the home shows.
     */
    private fun setupWelcomeMessage() {
        viewModel.loadWelcomeMessage()?.observe(viewLifecycleOwner) { messages ->
            if (!isWelcomeShown && !messages.isNullOrEmpty()) {
                isWelcomeShown = true
                Toast.makeText(requireContext(), messages[0].message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The first banner ad of the selected city.
     */
    private fun setupBannerAd() {
        viewModel.getGeneralRepository().loadAdDataRequest(viewModel, viewModel.propertySearchQueryModel?.selectedCity?.cityId)
            .observe(viewLifecycleOwner) { ads ->
                if (!ads.isNullOrEmpty()) {
                    getAdapter()?.updateBannerAd(ads[0])
                }
            }
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            loadHomeSectionsData()
        } else {
            showInternetErrorSnackbar(true, binding?.root, Gravity.BOTTOM, R.id.snackbar)
        }
    }

    /**
     * The sections that differ for a logged-in user are drawn again.
     */
    override fun onUserLoggedInStatusChanged(isLoggedIn: Boolean) {
        getAdapter()?.notifyDataSetChanged()
    }

    override fun bannerAdsSelected(model: AdResponseModel) {
        BaseWebViewActivity.open(activity, getString(R.string.home_lbl_banner_ad), model.link)
    }

    override fun onBannerAdSelected(model: AdResponseModel) {
        bannerAdsSelected(model)
    }

    override fun onVideoItemSelected(model: YoutubeDataModel, position: Int) {
        super.onVideoItemSelected(model, position)
        YoutubePlayerActivity.open(activity, "https://www.youtube.com/watch?v=" + model.videoId, model.title)
    }

    override fun onViewAllVideosSelected() {
        BaseWebViewActivity.open(activity, getString(R.string.home_lbl_videos_heading), getString(R.string.STR_VIDEOS_URL))
    }

    override fun getHomeScreenAdapter(
        dataList: MutableList<HomeSectionItem>?,
        viewModel: HomeViewModel?,
        language: LanguageEnum?,
        homeActionListener: HomeScreenActionListener?
    ): BaseListAdapter? {
        val adapter = MapBoxAdapter(dataList!!, viewModel!!, language, homeActionListener)
        adapter.setBannerAdListener(this)
        return adapter
    }

    override fun populateSectionList() {
        val sections = getDataList()
        sections.clear()
        for (type in intArrayOf(
            HomeSectionItem.TYPE_BROWSE_SHORTCUTS,
            HomeSectionItem.TYPE_RECENT_SEARCHES,
            HomeSectionItem.TYPE_RECENTLY_VIEWED,
            HomeSectionItem.TYPE_BANNER_AD,
            HomeSectionItem.TYPE_ADD_PROPERTY,
            HomeSectionItem.TYPE_PROJECTS,
            HomeSectionItem.TYPE_NEWS,
            HomeSectionItem.TYPE_VIDEOS
        )) {
            sections.add(HomeSectionItem(type))
        }
    }

    /**
     * Back closes the search-by-id overlay when it is open.
     */
    override fun backPressed(): Boolean {
        return hideSearchPropertyByIdView()
    }
}
