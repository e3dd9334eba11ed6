/*
 * Drives a browse-by-category card in which a tab row picks a property type and a radio group
 * picks one shortcut category within it. The matching search items are shown as tiles in a
 * horizontally paged two-row grid with dot indicators. Tab and radio changes call loadUpdatedData,
 * which reads the model for the selected tab and checked category, splits its items into rows of
 * three and hands them to BrowseShortcutTileAdapter. The model starts as an empty placeholder, is
 * replaced through bindData, and a shimmer placeholder shows until a non-empty list is loaded.
 * Tile taps become a CategoryFilter that is forwarded, along with category changes, to the
 * HomeScreenActionListener.
 */
package com.ixrotor.main.browse.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.ixrotor.main.browse.BrowseShortcutTileAdapter;
import com.ixrotor.main.databinding.BrowseByCategoryBinding;
import com.ixrotor.main.databinding.LayoutHomeTabsBinding;
import com.ixrotor.main.listeners.CategorySelectListener;
import com.ixrotor.main.listeners.HomeScreenActionListener;
import com.ixrotor.main.model.CategoryFilter;
import com.talrinia.common.enums.BrowseShortcutTypeEnum;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.browsebycategory.BrowseByCategoryModel;
import com.talrinia.common.model.browsebycategory.PropertyCategory;
import com.talrinia.common.model.browsebycategory.PropertyType;
import com.talrinia.common.model.browsebycategory.SearchItem;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.lamudi.gamoraph.R;

import java.math.BigDecimal;
import java.util.ArrayList;

public class BrowseByCategoryViewHolder extends RecyclerView.ViewHolder{

    BrowseByCategoryBinding binding;
    /**
     * Placeholder until bindData is called; while its home type is null, the radio listener
     * ignores changes.
     */
    BrowseByCategoryModel browseByCategoryData = new BrowseByCategoryModel();
    private HomeScreenActionListener itemsOnSelectListener;
    LanguageEnum languageEnum;
    BrowseShortcutTileAdapter browseShortcutTileAdapter;
    /**
     * Holds one dot per screen page and is rebuilt by setPageIndicators; it stays null until a
     * list longer than one page is shown.
     */
    ImageView pagerIndicators[];
    Context context;
    ShimmerFrameLayout shimmerLayout;
    /**
     * Number of tiles in one adapter row; TILES_ROW_PER_PAGE rows stack into one screen page, so a
     * page holds six tiles.
     */
    public static final int TILES_PER_PAGE = 3;
    public static final int TILES_ROW_PER_PAGE = 2;

    /**
     * The order of these steps matters. Tabs and the radio listener are set up first, and the grid
     * starts with an empty adapter so that loadUpdatedData has one to update. The shimmer then
     * shows until data arrives. The listener is stored after initRadioButtoms, which works because
     * the radio callback checks it for null.
     */
    public BrowseByCategoryViewHolder(@NonNull View itemView, LanguageEnum languageEnum, HomeScreenActionListener itemsOnSelectListener) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        this.languageEnum = languageEnum;
        context = itemView.getContext();
        initTabs(new BrowseByCategoryModel());
        initRadioButtoms();
        this.itemsOnSelectListener = itemsOnSelectListener;
        setupGridview(new ArrayList<>());
        showHideShimmer(true);
    }

    /**
     * Adds three tabs labelled from the given model after setTabTitleAndIcon fills in defaults.
     * The selection listener reads the current browseByCategoryData, not this argument, so it sees
     * the model set later by bindData.
     */
    private void initTabs(BrowseByCategoryModel browseByCategoryType)
    {
        setTabTitleAndIcon(browseByCategoryType);

        for (int i = 0; i<3;i++) {
            LayoutHomeTabsBinding homeTabsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_home_tabs, null, false);
                PropertyType type = browseByCategoryType.getPropertyTypeForPosition(i);
                if(type != null){
                    homeTabsBinding.setTabIcon(type.getTabIcon());
                    homeTabsBinding.setTabText(type.getTabTitle());
                }

                TabLayout.Tab tab = binding.tabLayout.newTab();
                tab.setCustomView(homeTabsBinding.getRoot());

                binding.tabLayout.addTab(tab);
            }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Showing the buttons for the new type also checks its first available category,
                // which may itself fire the radio listener. The explicit load afterwards covers
                // the case where the checked button did not change.
                setRadioButtonsVisibility(browseByCategoryData.getPropertyTypeForPosition(tab.getPosition()));
                loadUpdatedData(getRadioButtonSelectedType());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * The grid scrolls horizontally, so span count TILES_ROW_PER_PAGE becomes two rows and adapter
     * positions fill column by column in pairs. The PagerSnapHelper snaps one screenful at a time.
     */
    private void setupGridview(ArrayList<SearchItem> dataList)
    {
        if(dataList == null)
        {
            binding.recyclerView.setVisibility(View.INVISIBLE);
            binding.propertyCategoryTabStrip.setVisibility(View.INVISIBLE);
            return;
        }

        binding.recyclerView.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new GridLayoutManager(context,TILES_ROW_PER_PAGE);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView( binding.recyclerView);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState == recyclerView.SCROLL_STATE_IDLE)
                {
                    // After a scroll settles, the adapter position of the snapped view is divided
                    // by two to give the page; for example, position 5 gives page 2, the third
                    // dot.
                    View centerView = snapHelper.findSnapView(recyclerView.getLayoutManager());
                    if(binding.recyclerView.getLayoutManager() != null
                    &&  centerView != null)
                    {
                        int currentPosition =  binding.recyclerView.getLayoutManager().getPosition(centerView);
                        if(currentPosition >= 0)
                        {
                            updatePagerIndicatorPosition(currentPosition/TILES_ROW_PER_PAGE);
                        }
                    }
                }
            }
        });

        ArrayList<ArrayList<SearchItem>> filterSearchList = changeSearchListInPages(dataList);
        showHideTabStrips(filterSearchList);

        binding.recyclerView.setNestedScrollingEnabled(false);

        browseShortcutTileAdapter = new BrowseShortcutTileAdapter(filterSearchList, languageEnum, new CategorySelectListener() {
            @Override
            public void onCategorySelected(SearchItem selectedItem) {

                if(selectedItem == null)
                {
                    return;
                }

               // The checked radio button's tag supplies the category for the filter, and the
               // selected tab position picks the property type whose screen name is recorded.
               int checkedRadioButtonId = binding.radiogroupSubcategories.getCheckedRadioButtonId();
               View radioButton = binding.getRoot().findViewById(checkedRadioButtonId);

               CategoryFilter categoryFilter = new CategoryFilter();
               categoryFilter.setTileTitle(selectedItem.getName());
               // The position is looked up across all category lists of the selected type and is
               // -1 if the item is not found.
               categoryFilter.setListPosition(String.valueOf(findIndexOf(selectedItem)));
               categoryFilter.setPropertyCategory(String.valueOf(radioButton.getTag()));
               categoryFilter.setPropertyType(browseByCategoryData.getPropertyTypeForPosition(binding.tabLayout.getSelectedTabPosition()).getFirebaseScreenName());

                if(itemsOnSelectListener != null)
                {
                    itemsOnSelectListener.onCategorySelected(selectedItem, categoryFilter);
                }
            }
        });
        binding.recyclerView.setAdapter(browseShortcutTileAdapter);
    }

    //Displays tab strips
    private void showHideTabStrips(ArrayList<ArrayList<SearchItem>> filterSearchList)
    {
        // Dots appear only when there are more rows than fit on one page; for example, three rows
        // need two pages. A null list also takes this branch, but setPageIndicators returns at
        // once for it.
        if(filterSearchList == null ||filterSearchList.size() > TILES_ROW_PER_PAGE)
        {
            setPageIndicators(filterSearchList);
            binding.propertyCategoryTabStrip.setVisibility(View.VISIBLE);
        }
        else{
            binding.propertyCategoryTabStrip.setVisibility(View.INVISIBLE);
        }
    }

    //Splits the items into pages of TILES_PER_PAGE items
    private ArrayList<ArrayList<SearchItem>> changeSearchListInPages(ArrayList<SearchItem> dataList)
    {
        ArrayList<ArrayList<SearchItem>> searchList = new ArrayList<>();
        int size = dataList.size();
        // Rows are cut every TILES_PER_PAGE items, with the last row holding the remainder: seven
        // items become rows of 3, 3 and 1, and an empty list gives no rows. The argument must not
        // be null.
        for(int i =0; i< size;)
        {
            int endIndex = i + TILES_PER_PAGE;
            if(endIndex > dataList.size())
            {
                endIndex = dataList.size();
            }
            searchList.add(new ArrayList<>(dataList.subList(i, endIndex)));
            i = endIndex;
        }
        return searchList;
    }

    /**
     * Shows each category button only when the type has a non-empty item list for it, then checks
     * the first visible one in the order popular, types, location. If none of those three is
     * visible, area size is checked whatever its own visibility. A null type leaves everything
     * unchanged.
     */
    private void setRadioButtonsVisibility(PropertyType propertyType)
    {
        if(propertyType !=null){
            if(propertyType.getPopular() != null && propertyType.getPopular().getSearchItemList() != null
                    && propertyType.getPopular().getSearchItemList().size() != 0 )
            {
               binding.categoryPopular.setVisibility(View.VISIBLE);
            }
            else{
                binding.categoryPopular.setVisibility(View.GONE);
            }

            if(propertyType.getTypes() != null && propertyType.getTypes().getSearchItemList() != null
                    && propertyType.getTypes().getSearchItemList().size()!=0 )
            {
               binding.categoryTypes.setVisibility(View.VISIBLE);
            }
            else{
                binding.categoryTypes.setVisibility(View.GONE);
            }

            if(propertyType.getAreaSize() != null && propertyType.getAreaSize().getSearchItemList() != null
                    && propertyType.getAreaSize().getSearchItemList().size() !=0 )
            {
                binding.categoryAreaSize.setVisibility(View.VISIBLE);
            }
            else{
                binding.categoryAreaSize.setVisibility(View.GONE);
            }

            if(propertyType.getLocation() != null && propertyType.getLocation().getSearchItemList() != null
                    && propertyType.getLocation().getSearchItemList().size() != 0)
            {
                binding.categoryLocation.setVisibility(View.VISIBLE);
            }
            else{
                binding.categoryLocation.setVisibility(View.GONE);
            }

            if(binding.categoryPopular.getVisibility() == View.GONE)
            {
                if(binding.categoryTypes.getVisibility() == View.GONE)
                {
                    if(binding.categoryLocation.getVisibility() == View.GONE)
                    {
                        binding.categoryAreaSize.setChecked(true);
                    }
                    else{
                        binding.categoryLocation.setChecked(true);
                    }
                }
                else{
                    binding.categoryTypes.setChecked(true);
                }
            }
            else{
                binding.categoryPopular.setChecked(true);
            }
        }
    }

    private void setPageIndicators(ArrayList<ArrayList<SearchItem>> filterSearchList)
    {
        if(filterSearchList == null)
        {
            return;
        }
        binding.propertyCategoryTabStrip.removeAllViews();

        float dataSize = filterSearchList.size();
        // The page count is rounded up, since rounding mode 0 is BigDecimal.ROUND_UP: five rows
        // give 2.5, which becomes three dots.
        BigDecimal pages = new BigDecimal(dataSize/TILES_ROW_PER_PAGE);
        pages = pages.setScale(0,0);

        pagerIndicators = new ImageView[pages.intValue()];
        // This margin goes straight to setMargins and so is in pixels, while the dot size comes
        // from a dimension resource.
        int margin = 3;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int)context.getResources().getDimension(com.talrinia.locations.R.dimen._7sdp), (int) context.getResources().getDimension(com.talrinia.locations.R.dimen._7sdp));
        params.setMargins(margin,0, margin,0);


        for (int i = 0; i< pagerIndicators.length; i++)
        {
            pagerIndicators[i] = new ImageView(context);
            pagerIndicators[i].setBackgroundResource(R.drawable.dots_browse_property_unselected);
            // Each dot draws the unselected shape as its background; updatePagerIndicatorPosition
            // then sets the image per dot, starting with the first page selected.
            pagerIndicators[i].setImageResource(R.drawable.dots_browse_property_selected);
            pagerIndicators[i].setLayoutParams(params);
            binding.propertyCategoryTabStrip.addView(pagerIndicators[i]);
        }
        updatePagerIndicatorPosition(0);
    }

    //changeIndicators to selected and unselected
    private void updatePagerIndicatorPosition(int currentPosition)
    {
        // A position past the last dot is ignored, so the dot selection already shown stays as it
        // is.
        if(pagerIndicators == null || pagerIndicators.length <= currentPosition)
        {
            return;
        }

        for(int i =0; i<pagerIndicators.length; i++)
        {
            if(currentPosition == i)
            {
                pagerIndicators[i].setImageResource(R.drawable.dots_browse_property_selected);
            }
            else{
                pagerIndicators[i].setImageResource(R.drawable.dots_browse_property_unselected);
            }
        }
    }

    private void initRadioButtoms()
    {
        binding.radiogroupSubcategories.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedIndex) {

                // Checks made before bindData supplies a model with a home type are ignored, so no
                // load happens and no event is sent.
                if(browseByCategoryData.getHome() == null)
                {
                    return;
                }

                // An id outside the four buttons, such as -1 when the group is cleared, loads
                // nothing and reports an empty category string.
                String propertyCategory = "";
                switch (checkedIndex)
                {
                    case R.id.category_area_size:
                        loadUpdatedData(BrowseShortcutTypeEnum.AREA);
                        propertyCategory = "size";
                        break;

                    case R.id.category_location:
                        loadUpdatedData(BrowseShortcutTypeEnum.LOCATION);
                        propertyCategory = "locations";
                        break;

                    case R.id.category_popular:
                        loadUpdatedData(BrowseShortcutTypeEnum.POPULAR);
                        propertyCategory = "popular";
                        break;

                    case R.id.category_types:
                        loadUpdatedData(BrowseShortcutTypeEnum.TYPES);
                        propertyCategory = "types";
                        break;
                }

                if(itemsOnSelectListener != null)
                {
                    itemsOnSelectListener.categorySubTypeEvent(propertyCategory);
                }
            }
        });
    }

    /**
     * Falls back to POPULAR when no button is checked, which matches the first category bindData
     * selects.
     */
    private BrowseShortcutTypeEnum getRadioButtonSelectedType()
    {
        if(binding.categoryPopular.isChecked())
        {
            return BrowseShortcutTypeEnum.POPULAR;
        }
        else if(binding.categoryTypes.isChecked())
        {
            return BrowseShortcutTypeEnum.TYPES;
        }
        else if(binding.categoryLocation.isChecked())
        {
            return BrowseShortcutTypeEnum.LOCATION;
        }
        else if(binding.categoryAreaSize.isChecked())
        {
            return BrowseShortcutTypeEnum.AREA;
        }
        else{
            return BrowseShortcutTypeEnum.POPULAR;
        }
    }

    private void loadUpdatedData(BrowseShortcutTypeEnum browseByCategoryTypeEnum)
    {
        // A null result, when the selected type lacks this category or its list, leaves the
        // current tiles, dots and shimmer unchanged.
        ArrayList<ArrayList<SearchItem>> searchLists = getTilesListInPages(browseByCategoryTypeEnum);
        if(searchLists != null) {
            browseShortcutTileAdapter.updateData(searchLists);
            showHideTabStrips(searchLists);
            // Returns to the first page so that the grid matches the dot selection reset to page
            // one.
            binding.recyclerView.smoothScrollToPosition(0);
            // An empty list brings the shimmer back, and any rows hide it.
            showHideShimmer(searchLists.isEmpty());
        }
    }

    private ArrayList<ArrayList<SearchItem>> getTilesListInPages(BrowseShortcutTypeEnum browseByCategoryTypeEnum)
    {
        PropertyCategory propertyCategory = null;
        PropertyType propertyType = browseByCategoryData.getPropertyTypeForPosition(binding.tabLayout.getSelectedTabPosition());
        if(propertyType != null)
        {
            propertyCategory = propertyType.getBrowseShortcutType(browseByCategoryTypeEnum);
        }

        ArrayList<ArrayList<SearchItem>> filterSearchList = null;
        if(propertyCategory != null && propertyCategory.getSearchItemList() != null)
        {
            filterSearchList = changeSearchListInPages(propertyCategory.getSearchItemList());
        }

        return filterSearchList;
    }

    /**
     * Ensures the commercial, plots and home types exist on the model, creating empty ones where
     * missing, then sets their icon, localized title and analytics screen name. The passed model
     * is changed in place.
     */
    private void setTabTitleAndIcon(BrowseByCategoryModel dataModel)
    {
        if(dataModel == null)
        { return; }

        if(dataModel.getCommercial() == null){
            dataModel.setCommercial(new PropertyType());
        }
        dataModel.getCommercial().setTabIcon(R.drawable.ic_tab_commercial);
        dataModel.getCommercial().setTabTitle(context.getString(R.string.browsebycategory_lbl_commercial));
        dataModel.getCommercial().setFirebaseScreenName("commercial");

        if(dataModel.getPlots() == null){
            dataModel.setPlots(new PropertyType());
        }
        dataModel.getPlots().setTabIcon(R.drawable.ic_tab_plots);
        dataModel.getPlots().setTabTitle(context.getString(R.string.browsebycategory_lbl_plots));
        dataModel.getPlots().setFirebaseScreenName("plots");

        if(dataModel.getHome() == null){
            dataModel.setHome(new PropertyType());
        }
        dataModel.getHome().setTabIcon(R.drawable.ic_tab_home);
        dataModel.getHome().setTabTitle(context.getString(R.string.browsebycategory_lbl_homes));
        dataModel.getHome().setFirebaseScreenName("homes");
    }

    /**
     * Sets the model, then loads popular tiles explicitly. Selecting tab 0 when it is already
     * selected only reaches onTabReselected, which does nothing, and checking the popular button
     * fires the radio listener only if the checked id changes.
     */
    public void bindData(BrowseByCategoryModel browseByCategoryData)
    {
        this.browseByCategoryData = browseByCategoryData;
        setTabTitleAndIcon(this.browseByCategoryData);
        loadUpdatedData(BrowseShortcutTypeEnum.POPULAR);

        // It is selected first time.
        binding.tabLayout.getTabAt(0).select();
        binding.radiogroupSubcategories.check(R.id.category_popular);
    }

    SnapHelper snapHelper;
    /**
     * Inflating replaces the stub in the hierarchy, so later lookups of it return null and the
     * shimmer is inflated at most once.
     */
    private void initShimmerViewStub()
    {
        ViewStub viewStub = binding.getRoot().findViewById(R.id.view_stub_shimmer);
        if(viewStub != null)
        {
            viewStub.inflate();
            shimmerLayout = binding.getRoot().findViewById(R.id.shimmer_view_container);
        }
    }

    /**
     * The stub is inflated only when showing; hiding before it was ever inflated does nothing.
     */
    public void showHideShimmer(boolean value)
    {
        if(shimmerLayout == null && value)
        {
            initShimmerViewStub();
        }

        if(shimmerLayout != null)
        {
            if(value)
            {
                shimmerLayout.setVisibility(View.VISIBLE);
                shimmerLayout.startShimmer();
            }
            else {
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Searches the area size, location, popular and types lists of the selected type in that order
     * and returns the index of the first match, compared with equals. It returns -1 when the
     * model, type or item is missing.
     */
    private int findIndexOf(SearchItem searchItem)
    {
        int index = -1;
        if(browseByCategoryData == null)
        {
            return index;
        }

        PropertyType propertyType = browseByCategoryData.getPropertyTypeForPosition( binding.tabLayout.getSelectedTabPosition());
        if(propertyType != null)
        {
            if(propertyType.getAreaSize() != null && propertyType.getAreaSize().getSearchItemList() !=null) {
                index = propertyType.getAreaSize().getSearchItemList().indexOf(searchItem);
            }
            if(index<0 && propertyType.getLocation() != null && propertyType.getLocation().getSearchItemList() !=null) {
                index = propertyType.getLocation().getSearchItemList().indexOf(searchItem);
            }
            if(index<0 && propertyType.getPopular() != null && propertyType.getPopular().getSearchItemList() !=null) {
                index = propertyType.getPopular().getSearchItemList().indexOf(searchItem);
            }
            if(index<0 && propertyType.getTypes() != null && propertyType.getTypes().getSearchItemList() !=null) {
                index = propertyType.getTypes().getSearchItemList().indexOf(searchItem);
            }
        }
        return index;
    }
}
