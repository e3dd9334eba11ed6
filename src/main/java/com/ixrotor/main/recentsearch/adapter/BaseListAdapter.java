/*
 * Drives the home screen's vertical list: dataList fixes which sections appear and in what order,
 * while each section's data sits in its own field that the fragment fills through the update
 * methods. Each update stores its data and calls notifySection, which rebinds only the rows of
 * that section type, so onBindViewHolder always reads the current field. Projects, news and videos
 * share CardSectionViewHolder, which feeds a nested CardAdapter with lambdas for title, picture
 * and tap, and showSection collapses any row whose data is empty.
 */
package com.ixrotor.main.recentsearch.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixrotor.main.browse.category.BrowseByCategoryViewHolder;
import com.ixrotor.main.home.HomeViewModel;
import com.ixrotor.main.listeners.HomeScreenActionListener;
import com.ixrotor.main.model.HomeSectionItem;
import com.ixrotor.main.populararea.PropertySectionType;
import com.ixrotor.main.viewholder.AddPropertyViewHolder;
import com.ixrotor.main.viewholder.RecentSearchesSectionViewHolder;
import com.ixrotor.main.viewholder.RecentlyViewedSectionViewHolder;
import com.lamudi.gamoraph.R;
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.browsebycategory.BrowseByCategoryModel;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.common.util.MultiLangMarginItemDecoration;
import com.talrinia.networking.models.YoutubeDataModel;
import com.talrinia.networking.models.api6.NewsImagesModel;
import com.talrinia.networking.models.api6.NewsInfoModel;
import com.talrinia.networking.models.api6.ProjectInfoModel;
import com.talrinia.networking.models.api6.addatamodels.AdResponseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The home's list of sections (the items of dataList, one view type each): browse-by-category
 * tiles, recent searches, recently viewed properties, the add-property card, new projects, news,
 * videos and the banner ad. The fragment hands each section its data through the update methods;
 * a section with no data yet takes no room.
 */
public class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Told when the banner ad is tapped.
     */
    public interface BannerAdListener {
        void onBannerAdSelected(AdResponseModel model);
    }

    /**
     * Fixed list of sections; its order is the screen's order and each entry's section type is
     * also its view type. The adapter never adds to or removes from it, so positions stay stable.
     */
    private final List<HomeSectionItem> dataList;
    protected final HomeViewModel viewModel;
    private final LanguageEnum languageEnum;
    private final HomeScreenActionListener listener;
    /**
     * May stay null; the banner's tap handler checks it on each tap, so it can be set after
     * binding.
     */
    private BannerAdListener bannerAdListener;

    /**
     * Stays null until the first updateBrowseShortcutsDataSet; until then the browse row is
     * created but left unbound.
     */
    private BrowseByCategoryModel browseShortcuts;
    /**
     * These lists start empty rather than null so the isEmpty checks in onBindViewHolder work
     * before any data arrives.
     */
    private List<PropertySearchQueryModel> recentSearches = new ArrayList<>();
    private List<PropertyInfo> recentlyViewed = new ArrayList<>();
    private List<RecentlyViewedProperty> recentlyViewedTimestamps;
    private List<ProjectInfoModel> projects = new ArrayList<>();
    private List<NewsInfoModel> news = new ArrayList<>();
    private List<YoutubeDataModel> videos = new ArrayList<>();
    private AdResponseModel bannerAd;

    public BaseListAdapter(List<HomeSectionItem> dataList, HomeViewModel viewModel, LanguageEnum languageEnum,
                           HomeScreenActionListener listener) {
        this.dataList = dataList;
        this.viewModel = viewModel;
        this.languageEnum = languageEnum;
        this.listener = listener;
    }

    /**
     * The generator of the listing rows' map pictures.
     */
    public MapBoxStaticImageGeneratorBase getMapboxStaticImageGenerator() {
        return viewModel.getMapBoxStaticImageGenerator();
    }

    public void setBannerAdListener(BannerAdListener bannerAdListener) {
        this.bannerAdListener = bannerAdListener;
    }

    public void updateBrowseShortcutsDataSet(BrowseByCategoryModel model) {
        browseShortcuts = model;
        notifySection(HomeSectionItem.TYPE_BROWSE_SHORTCUTS);
    }

    public void updateRecentSearchesDataSet(List<PropertySearchQueryModel> list) {
        recentSearches = list != null ? list : new ArrayList<>();
        notifySection(HomeSectionItem.TYPE_RECENT_SEARCHES);
    }

    public void setRecentViewedPropertiesTimestamp(List<RecentlyViewedProperty> timestamps) {
        // Only stores the timestamps and rebinds nothing, so they are seen only if set before the
        // next updateRecentViewedPropertiesDataSet or other rebind of that row.
        recentlyViewedTimestamps = timestamps;
    }

    public void updateRecentViewedPropertiesDataSet(List<PropertyInfo> list) {
        // Copies the list, so updateRecommendedPropertiesDataInfo edits the adapter's own copy and
        // not the caller's; the copy constructor needs a non-null list.
        recentlyViewed = new ArrayList<>(list);
        notifySection(HomeSectionItem.TYPE_RECENTLY_VIEWED);
    }

    /**
     * A property that came back from its details screen replaces its card (same id).
     */
    public void updateRecommendedPropertiesDataInfo(PropertyInfo propertyInfo) {
        // Scans every card without stopping at the first match, so each card with the same
        // external ID is replaced and rebinds the row; with no match nothing changes. Example: ids
        // [A, B] and an updated B replace position 1.
        for (int i = 0; i < recentlyViewed.size(); i++) {
            if (recentlyViewed.get(i).getExternalID().equals(propertyInfo.getExternalID())) {
                recentlyViewed.set(i, propertyInfo);
                notifySection(HomeSectionItem.TYPE_RECENTLY_VIEWED);
            }
        }
    }

    public void updateProjectsDataSet(List<ProjectInfoModel> list) {
        projects = list;
        notifySection(HomeSectionItem.TYPE_PROJECTS);
    }

    public void updateNewsDataSet(List<NewsInfoModel> list) {
        news = list;
        notifySection(HomeSectionItem.TYPE_NEWS);
    }

    public void updateInterviewsDataSet(List<YoutubeDataModel> list) {
        videos = list;
        notifySection(HomeSectionItem.TYPE_VIDEOS);
    }

    public void updateBannerAd(AdResponseModel model) {
        bannerAd = model;
        notifySection(HomeSectionItem.TYPE_BANNER_AD);
    }

    /**
     * Rebinds every dataList position whose section type matches; if the type is absent the data
     * is kept but nothing redraws. With dataList types [1, 2, 3] and TYPE_RECENT_SEARCHES (2),
     * only position 1 is notified.
     */
    private void notifySection(int sectionType) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getSectionType() == sectionType) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the section type as view type ties each row to one holder class, which is why
        // onBindViewHolder can cast the holder from the same type.
        return dataList.get(position).getSectionType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // A fresh margin decoration per created holder, sized from the locations module's _10sdp
        // dimension and mirrored when the preference says right-to-left; the browse and
        // add-property holders don't take it.
        MultiLangMarginItemDecoration decoration = new MultiLangMarginItemDecoration(
                (int) parent.getResources().getDimension(com.talrinia.locations.R.dimen._10sdp),
                viewModel.getPreferenceHandler().isRTL());
        switch (viewType) {
            case HomeSectionItem.TYPE_BROWSE_SHORTCUTS:
                return new BrowseByCategoryViewHolder(inflater.inflate(R.layout.row_browse_shortcuts_section, parent, false),
                        languageEnum, listener);
            case HomeSectionItem.TYPE_RECENT_SEARCHES:
                return new RecentSearchesSectionViewHolder(inflater.inflate(R.layout.row_recent_searches_section, parent, false),
                        viewModel.getAreaRepository(), languageEnum, listener, decoration);
            case HomeSectionItem.TYPE_RECENTLY_VIEWED:
                return new RecentlyViewedSectionViewHolder(inflater.inflate(R.layout.row_properties_lisitng_section, parent, false),
                        parent.getContext().getString(R.string.home_lbl_recently_viewed), viewModel.getCurrencyRepository(),
                        viewModel.getAreaRepository(), viewModel.areaUnitConstraints, PropertySectionType.RECENTLY_VIEWED_PROPERTIES_SECTION,
                        getMapboxStaticImageGenerator(), listener, decoration);
            case HomeSectionItem.TYPE_ADD_PROPERTY:
                return new AddPropertyViewHolder(inflater.inflate(R.layout.add_property_card_view, parent, false), listener);
            case HomeSectionItem.TYPE_PROJECTS:
                // Projects, news and videos share one holder class, told apart only by the section
                // layout and the card layout passed in.
                return new CardSectionViewHolder(inflater.inflate(R.layout.row_projects_section, parent, false), decoration,
                        R.layout.row_highlight_project);
            case HomeSectionItem.TYPE_NEWS:
                return new CardSectionViewHolder(inflater.inflate(R.layout.row_news_section, parent, false), decoration,
                        R.layout.row_latest_news);
            case HomeSectionItem.TYPE_VIDEOS:
                return new CardSectionViewHolder(inflater.inflate(R.layout.row_interviews_section, parent, false), decoration,
                        R.layout.row_youtube_video);
            // The banner row and any unknown view type get a plain holder over the banner layout;
            // onBindViewHolder finds its image by id.
            default:
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.row_banner_ads_section, parent, false)) {
                };
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case HomeSectionItem.TYPE_BROWSE_SHORTCUTS:
                // Before shortcut data arrives the row is left unbound and, unlike the other
                // sections, is not collapsed.
                if (browseShortcuts != null) {
                    ((BrowseByCategoryViewHolder) holder).bindData(browseShortcuts);
                }
                break;
            case HomeSectionItem.TYPE_RECENT_SEARCHES:
                ((RecentSearchesSectionViewHolder) holder).bindData(recentSearches);
                // Runs on every bind, because a recycled row may have been collapsed for an
                // earlier empty list and has to be reopened.
                showSection(holder, !recentSearches.isEmpty());
                break;
            case HomeSectionItem.TYPE_RECENTLY_VIEWED:
                ((RecentlyViewedSectionViewHolder) holder).bindData(recentlyViewed, recentlyViewedTimestamps);
                showSection(holder, !recentlyViewed.isEmpty());
                break;
            // Each card section binds the same way: its list plus lambdas that cast an item to its
            // model for title, picture and tap. Projects and videos give no picture, so their
            // images are cleared; project titles use the language fixed at construction.
            case HomeSectionItem.TYPE_PROJECTS:
                ((CardSectionViewHolder) holder).bind(projects, item -> ((ProjectInfoModel) item).getProjectTitle(languageEnum.getValue()),
                        item -> null,
                        (item, i) -> listener.onProjectItemSelected((ProjectInfoModel) item, i),
                        v -> listener.onViewAllProjectsSelected());
                break;
            case HomeSectionItem.TYPE_NEWS:
                ((CardSectionViewHolder) holder).bind(news, item -> ((NewsInfoModel) item).getTitle(),
                        item -> newsImageUrl((NewsInfoModel) item),
                        (item, i) -> listener.onNewsItemSelected((NewsInfoModel) item, i),
                        v -> listener.onViewAllNewSelected());
                break;
            case HomeSectionItem.TYPE_VIDEOS:
                ((CardSectionViewHolder) holder).bind(videos, item -> ((YoutubeDataModel) item).getTitle(),
                        item -> null,
                        (item, i) -> listener.onVideoItemSelected((YoutubeDataModel) item, i),
                        v -> listener.onViewAllVideosSelected());
                break;
            case HomeSectionItem.TYPE_BANNER_AD:
                ImageView banner = holder.itemView.findViewById(R.id.iv_banner);
                // With no ad the image and its tap handler are left as they were, and the row is
                // collapsed below.
                if (bannerAd != null) {
                    Glide.with(banner).load(bannerAd.getImageUrl()).into(banner);
                    // The handler reads bannerAd at tap time, so a later updateBannerAd changes
                    // what a tap reports even before the row rebinds.
                    banner.setOnClickListener(v -> {
                        if (bannerAdListener != null) {
                            bannerAdListener.onBannerAdSelected(bannerAd);
                        }
                    });
                }
                showSection(holder, bannerAd != null);
                break;
            // Reached by TYPE_ADD_PROPERTY, whose holder needs no data from here.
            default:
                break;
        }
    }

    /**
     * A section without data takes no room in the list.
     */
    private static void showSection(RecyclerView.ViewHolder holder, boolean isShown) {
        // Edits the existing RecyclerView.LayoutParams in place; the cast holds because
        // RecyclerView gives its children these params.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Height 0 together with GONE keeps the row from taking space; WRAP_CONTENT and VISIBLE
        // bring it back when data arrives on a later bind.
        params.height = isShown ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        holder.itemView.setLayoutParams(params);
        holder.itemView.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    /**
     * The picture of a news article: its medium size, else its thumbnail.
     */
    private static String newsImageUrl(NewsInfoModel model) {
        if (model.getMedia() == null) {
            return null;
        }
        // Prefers medium over thumbnail: with medium null and a thumbnail present the thumbnail's
        // source URL is returned; with no media or neither size, null, which clears the card's
        // image.
        NewsImagesModel image = model.getMedia().getMedium() != null ? model.getMedia().getMedium() : model.getMedia().getThumbnail();
        return image != null ? image.getSourceUrl() : null;
    }

    /**
     * Reads a text of a card's item.
     */
    private interface ItemText {
        String of(Object item);
    }

    /**
     * Acts on the item of a tapped card, at its position.
     */
    private interface ItemAction {
        void on(Object item, int position);
    }

    /**
     * A section of cards (projects, news, videos): a heading with "view all" and a horizontal list
     * of cards, each a picture and a title.
     */
    private static class CardSectionViewHolder extends RecyclerView.ViewHolder {
        private final CardAdapter cardAdapter;

        CardSectionViewHolder(View itemView, MultiLangMarginItemDecoration decoration, int cardLayout) {
            super(itemView);
            // Each holder owns one CardAdapter for its whole life; bind only swaps the adapter's
            // data and lambdas.
            cardAdapter = new CardAdapter(cardLayout);
            RecyclerView recyclerView = itemView.findViewById(R.id.recycler_section);
            recyclerView.addItemDecoration(decoration);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(cardAdapter);
        }

        void bind(List<?> items, ItemText title, ItemText imageUrl, ItemAction onSelected, View.OnClickListener onViewAll) {
            // All four fields are set before notifyDataSetChanged, because
            // CardAdapter.onBindViewHolder calls the title, imageUrl and onSelected lambdas
            // without null checks.
            cardAdapter.items = items != null ? items : new ArrayList<>();
            cardAdapter.title = title;
            cardAdapter.imageUrl = imageUrl;
            cardAdapter.onSelected = onSelected;
            cardAdapter.notifyDataSetChanged();
            itemView.findViewById(R.id.tv_view_all).setOnClickListener(onViewAll);
            // Collapses the whole section row, heading included, when it has no cards.
            showSection(this, !cardAdapter.items.isEmpty());
        }
    }

    private static class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int cardLayout;
        /**
         * Starts empty so getItemCount works before the first bind; the lambdas stay null until
         * then, which is harmless while no card is bound.
         */
        private List<?> items = new ArrayList<>();
        private ItemText title;
        private ItemText imageUrl;
        private ItemAction onSelected;

        CardAdapter(int cardLayout) {
            this.cardLayout = cardLayout;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every card in one adapter uses the same layout, chosen by the section; the anonymous
            // subclass exists because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(cardLayout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object item = items.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(title.of(item));
            String url = imageUrl.of(item);
            ImageView image = holder.itemView.findViewById(R.id.iv_image);
            // Clearing when there is no URL stops a reused card from keeping a previous item's
            // picture.
            if (url != null) {
                Glide.with(holder.itemView).load(url).into(image);
            } else {
                Glide.with(holder.itemView).clear(image);
            }
            // The item is captured at bind time, while the position is read from the holder at tap
            // time, so it reflects the adapter's current layout.
            holder.itemView.setOnClickListener(v -> onSelected.on(item, holder.getAdapterPosition()));
        }
    }
}
