/*
 * Shows recent property searches in a RecyclerView, binding each row's layout to its query model
 * together with the language, context, area repository and a shared helper. The context is
 * captured in onCreateViewHolder and reused later by binding and click handling, so rows must be
 * created before either runs. When a row is tapped, a pinned search first has its pin-map title
 * rewritten in the field for the current language. The query and its position are then reported to
 * the home-screen listener. updateDataSet replaces the whole backing list.
 */
package com.ixrotor.main.recentsearch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.databinding.RecentSearchRowBinding;
import com.ixrotor.main.listeners.HomeScreenActionListener;
import com.ixrotor.main.support.RecentSearchesHelper;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.util.Configuration;
import com.lamudi.gamoraph.R;

import java.util.List;

public class RecentSearchesAdapter extends RecyclerView.Adapter<RecentSearchesAdapter.RecentSearchViewHolder>{

    private  AreaRepository areaRepository;
    private List<PropertySearchQueryModel> recentSearches;
    private HomeScreenActionListener onItemSelectListener;
    private Context mContext;
    private final LanguageEnum selectedLanguage;
    private RecentSearchesHelper recentSearchesHelper;


    public RecentSearchesAdapter(LanguageEnum selectedLanguage
            , List<PropertySearchQueryModel> recentSearches
            , AreaRepository areaRepository
            , HomeScreenActionListener onItemSelectListener) {
        this.areaRepository = areaRepository;
        this.selectedLanguage = selectedLanguage;
        this.recentSearches = recentSearches;
        this.onItemSelectListener = onItemSelectListener;
        this.recentSearchesHelper = new RecentSearchesHelper();
    }

    /**
     * Builds a title for a query that has a pin-map location. The title goes into the language-1
     * field when the selected language equals the primary language, and into the language-2 field
     * otherwise. Null models and queries without a pin are left unchanged, and the method relies
     * on mContext having been set in onCreateViewHolder.
     */
    private void updatePinMapLocationTitle(PropertySearchQueryModel model){
        if(model!=null){
            if (model.hasPinMapLocation()) {
                String title = recentSearchesHelper.getStringForPinMap(model, mContext, selectedLanguage);
                if(this.selectedLanguage.getValue().equals(Configuration.PRIMARY_LANGUAGE))
                    model.getMapPinLocation().setTitleLang1(title);
                else
                    model.getMapPinLocation().setTitleLang2(title);
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any data arrives.
        return (recentSearches != null ? recentSearches.size(): 0);
    }

    /**
     * Swaps in the caller's list reference and redraws every row.
     */
    public void updateDataSet(List<PropertySearchQueryModel> dataSet){
        this.recentSearches = dataSet;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecentSearchViewHolder viewHolder, int position) {
        viewHolder.binding.setPropertySearchQueryModel(recentSearches.get(position));
        viewHolder.binding.setLanguageEnum(selectedLanguage);
        viewHolder.binding.setContext(mContext);
        viewHolder.binding.setAreaUtils(areaRepository);
        viewHolder.binding.tvPurpose.setSelected(true);
        viewHolder.binding.setRecentSearchesHelper(recentSearchesHelper);

        viewHolder.binding.lytRootRecentSearches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position at click time because the bound position may be stale after
                // updates; NO_POSITION means the row is no longer in the adapter.
                int adapterPosition = viewHolder.getAdapterPosition();
                if (onItemSelectListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    updatePinMapLocationTitle(recentSearches.get(adapterPosition));
                    onItemSelectListener.onRecentSearchSelected(adapterPosition, recentSearches.get(adapterPosition));
                }
            }
        });

    }


    @Override
    public RecentSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        RecentSearchRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext)
                , R.layout.row_recent_searches, parent, false);
        return new RecentSearchViewHolder(binding.getRoot());
    }


    public class RecentSearchViewHolder extends RecyclerView.ViewHolder {
        RecentSearchRowBinding binding;

        public RecentSearchViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    }
