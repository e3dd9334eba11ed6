/*
 * Represents the home-screen section for recent searches. It adds margin decoration to a nested
 * list and turns off its nested scrolling. It then attaches a RecentSearchesAdapter created over
 * an empty list. Each later bindData call hands a new list of search queries to the adapter, which
 * redraws every row. Row taps reach the given listener through the adapter.
 */
package com.ixrotor.main.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.databinding.RecentSearchesSectionBinding;
import com.ixrotor.main.recentsearch.adapter.RecentSearchesAdapter;
import com.ixrotor.main.listeners.HomeScreenActionListener;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.util.MultiLangMarginItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RecentSearchesSectionViewHolder extends RecyclerView.ViewHolder {

    RecentSearchesSectionBinding binding;
    /**
     * The empty starting list given to the adapter; bindData never updates it, because it passes
     * each new list straight to the adapter.
     */
    List<PropertySearchQueryModel> recentSearchesList = new ArrayList<>();
    RecentSearchesAdapter recentSearchesAdapter;

    public RecentSearchesSectionViewHolder(View view, AreaRepository areaRepository
            , LanguageEnum selectedLanguage, HomeScreenActionListener onItemSelection
            , MultiLangMarginItemDecoration multiLangMarginItemDecoration) {
        super(view);
        this.binding = DataBindingUtil.bind(view);
        binding.recyclerRecentSearches.addItemDecoration(multiLangMarginItemDecoration);
        binding.recyclerRecentSearches.setNestedScrollingEnabled(false);
        this.recentSearchesAdapter = new RecentSearchesAdapter(selectedLanguage, recentSearchesList, areaRepository, onItemSelection);
        binding.recyclerRecentSearches.setAdapter(recentSearchesAdapter);
    }

    public void bindData(List<PropertySearchQueryModel> propertySearchQueryModel ){
        recentSearchesAdapter.updateDataSet(propertySearchQueryModel);
    }

}
