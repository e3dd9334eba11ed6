/*
 * Callback contract for home-screen interactions. View holders and adapters hold no logic of their
 * own here; they forward user taps to whoever implements it. The taps cover adding a property,
 * picking a category, opening a property, news item, project, video or recent search, and the
 * view-all actions.
 */
package com.ixrotor.main.listeners;

import android.view.View;

import com.ixrotor.main.model.CategoryFilter;
import com.ixrotor.main.populararea.PropertySectionType;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.browsebycategory.SearchItem;
import com.talrinia.networking.models.YoutubeDataModel;
import com.talrinia.networking.models.api6.NewsInfoModel;
import com.talrinia.networking.models.api6.ProjectInfoModel;

public interface HomeScreenActionListener {

    void onAddPropertyItemSelected();

    void onCategorySelected(SearchItem category, CategoryFilter categoryFilter);

    /**
     * Besides the tapped property and its position, this receives the shared image view of the
     * tapped card and the section type, so the handler can tell which home section the tap came
     * from.
     */
    void onPropertyItemSelected(PropertyInfo propertyInfo, int position, View cardView, PropertySectionType propertySectionType);

    void onViewAllNewSelected();

    void onNewsItemSelected(NewsInfoModel newsInfo, int position);

    void onProjectItemSelected(ProjectInfoModel projectInfo, int position);

    void onViewAllProjectsSelected();

    /**
     * The position is the adapter position read at click time, which can differ from the position
     * the row was bound at.
     */
    void onRecentSearchSelected(int position, PropertySearchQueryModel propertySearchQueryModel);

    void categorySubTypeEvent(String title);

    void onViewAllVideosSelected();

    void onVideoItemSelected(YoutubeDataModel youtubeDataModel, int position);
}
