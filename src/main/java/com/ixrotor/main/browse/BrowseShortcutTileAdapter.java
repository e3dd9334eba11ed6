/*
 * Shows each row of up to three search shortcut tiles in a RecyclerView. Every adapter item is one
 * inner list, and its holder fills three fixed tile bindings from that list, hiding any tile the
 * list has no entry for. A tap on a tile reads the tile's SearchItem back from the view tag and
 * passes it to the CategorySelectListener given at construction. updateData swaps the whole list
 * of rows and redraws every position.
 */
package com.ixrotor.main.browse;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.databinding.RowBrowseShortcutTileBinding;
import com.ixrotor.main.databinding.ShortcutTileBinding;
import com.ixrotor.main.listeners.CategorySelectListener;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.browsebycategory.SearchItem;
import com.lamudi.gamoraph.R;

import java.util.ArrayList;
import java.util.List;

public class BrowseShortcutTileAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each adapter position is one row; its inner list supplies that row's tiles, and only the
     * first three are shown.
     */
    List<ArrayList<SearchItem>> dataLists = new ArrayList<>();
    CategorySelectListener listerner;
    final LanguageEnum languageEnum;
    RowBrowseShortcutTileBinding binding;

    public BrowseShortcutTileAdapter(List<ArrayList<SearchItem>> data, LanguageEnum languageEnum, CategorySelectListener listener)
    {
        this.dataLists = data;
        this.languageEnum = languageEnum;
        this.listerner = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is shown and no row is read.
        return (dataLists == null)?  0 : dataLists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TileViewHolder)holder).bindData(dataLists.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_browse_shortcut_tile, parent, false);
        return new TileViewHolder(view, listerner);
    }

    /**
     * Replaces the row list outright and refreshes all positions; null is allowed and gives zero
     * items.
     */
    public void updateData(List<ArrayList<SearchItem>> data)
    {
        dataLists =data;
        notifyDataSetChanged();
    }

    public class TileViewHolder extends RecyclerView.ViewHolder {

        ShortcutTileBinding views[] = new ShortcutTileBinding[3];
        CategorySelectListener onCategorySelected ;

        public TileViewHolder(@NonNull View itemView, CategorySelectListener listener) {
            super(itemView);
            // Also stores the binding in the adapter's shared field, so that field refers to the
            // holder created most recently.
            binding = DataBindingUtil.bind(itemView);
            onCategorySelected = listener;
            views[0] = binding.tile1;
            views[1] = binding.tile2;
            views[2] = binding.tile3;
        }

        /**
         * A null row returns before touching the tiles, so a recycled holder keeps its earlier
         * content.
         */
        public void bindData(List<SearchItem> data)
        {
            if(data == null)
            {
                return;
            }

            for(int i = 0; i< views.length; i++)
            {
               if(i < data.size()) {
                   views[i].setLanguageEnum(languageEnum);
                   views[i].setSearchItem(data.get(i));

                   // With no description in the chosen language, the name may wrap to two lines
                   // and the description is removed. Otherwise the name stays on one line above a
                   // visible description.
                   if(TextUtils.isEmpty(data.get(i).getDescription(languageEnum)))
                   {
                       views[i].txtName.setSingleLine(false);
                       views[i].txtName.setMaxLines(2);
                       views[i].txtDescription.setVisibility(View.GONE);
                   }
                   else{
                       views[i].txtName.setSingleLine(true);
                       views[i].txtName.setMaxLines(1);
                       views[i].txtDescription.setVisibility(View.VISIBLE);
                   }

                   // The click handler reads the item from the tag, so it reports the item bound
                   // most recently even after the holder is recycled.
                   views[i].tileRoot.setTag(data.get(i));
                   views[i].tileRoot.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {
                           if(onCategorySelected != null)
                           {
                               SearchItem selectedFilter = (SearchItem)view.getTag();
                               onCategorySelected.onCategorySelected(selectedFilter);
                           }
                       }
                   });

                   views[i].tileRoot.setVisibility(View.VISIBLE);
               }
               else{
                   // Slots past the row's size are removed from layout; for example, a row of one
                   // item shows tile1 only.
                   views[i].tileRoot.setVisibility(View.GONE);
               }
            }
        }
    }
}
