/*
 * Shows a bottom sheet for picking one or more bedroom or bathroom counts; the isBeds constructor
 * flag chooses which. It inflates a data-bound layout, wires close and confirm, and then builds
 * one SelectionAdapter seeded from the view model's current query. Rows are checkboxes whose
 * clicks go through the adapter's clickAction, and each selection notifies
 * SelectionBottomSheetCallback.onItemSelected. Confirm writes the adapter's selected items to the
 * view model with setBeds or setBaths, notifies onDismissDialog and dismisses. Only the adapter
 * matching isBeds is created, so the other adapter field stays null.
 */
package com.talrinia.browselisting.listing.ui.bottomsheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.BottomSheetDialogSelectionLayoutBinding;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.common.adapter.SelectionAdapter;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog;
import com.talrinia.common.util.StringUtils;

public class SelectionBottomSheet extends BaseBottomSheetDialog {


    SelectionBottomSheetCallback bottomSheetCallback;
    BottomSheetDialogSelectionLayoutBinding bottomSheetDialogSelectionLayoutBinding;
    /**
     * Defaults to true and is overwritten in the constructor after initUI. The confirm listener
     * reads it only at click time, so the constructor's value is the one used.
     */
    boolean isBeds = true;
    public SearchResultsViewModelBase searchResultsViewModel;

    private SelectionAdapter bathSelectionAdapter;
    Context mContext;
    private SelectionAdapter bedSelectionAdapter;

    /**
     * @param context       context
     * @param themeResId    id
     * @param onClickAction callback
     */
    public SelectionBottomSheet(Context context, int themeResId, SearchResultsViewModelBase viewModel,
                                boolean isBeds, SelectionBottomSheetCallback onClickAction) {
        super(context, themeResId);


        this.mContext = context;
        this.bottomSheetCallback = onClickAction;
        this.searchResultsViewModel = viewModel;
        bottomSheetDialogSelectionLayoutBinding =
                DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                        R.layout.bottom_sheet_dialog_selection_layout, null, false);
        setContentView(bottomSheetDialogSelectionLayoutBinding.getRoot());

        // Runs before isBeds is assigned, which works because the listeners set up here read the
        // flag only when clicked.
        initUI();

        this.isBeds = isBeds;
        if (isBeds) {
            setBedsAdapter();


        } else {
            setBathsAdapter();


        }

    }


    private void initUI() {

        bottomSheetDialogSelectionLayoutBinding.closeIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        bottomSheetDialogSelectionLayoutBinding.confirmTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                if (isBeds) {
                    // Uses only the adapter for the current mode, the one the constructor built.
                    searchResultsViewModel.setBeds(bedSelectionAdapter.getSelectedItems());
                } else {
                    searchResultsViewModel.setBaths(bathSelectionAdapter.getSelectedItems());
                }
                if (bottomSheetCallback != null) {
                    bottomSheetCallback.onDismissDialog(isBeds);
                }
                dismiss();

            }
        });

    }

    /**
     * Sets the title and the bath adapter; unlike setBedsAdapter, it assigns no layout manager to
     * the list.
     */
    public void setBathsAdapter() {

        bottomSheetDialogSelectionLayoutBinding.setTitle(getContext().getString(R.string.lbl_quick_filter_bath_room));
        bathSelectionAdapter = new SelectionAdapter(KeyValueModel.class, mContext,
                R.layout.row_bottom_sheet_baths);
        // The first argument, derived from the query's current baths and the bath list, seeds
        // which rows start selected; the bath list itself supplies the rows.
        bathSelectionAdapter.setData(searchResultsViewModel.convertValueToIds(

                searchResultsViewModel.getPropertySearchQueryModel().getBaths()
                , searchResultsViewModel.getBathList())
                , searchResultsViewModel.getBathList());
        bathSelectionAdapter.setMultiSelection(true);
        bathSelectionAdapter.setOnAdapterCallBack(new SelectionAdapter.OnAdapterCallBack() {
            @Override
            public void onBindViewHolder(SelectionAdapter.ViewHolder holder,
                                         int position, final SelectionAdapter.ItemSelectionModel
                                                 itemSelectionModel) {
                // The check state is taken from the adapter's model on every bind, and clicks go
                // to the adapter's clickAction, so selection state lives in the adapter rather
                // than in the CheckBox.
                CheckBox checkBox = (CheckBox) holder.view.findViewById(R.id.frequency_cb);

                checkBox.setChecked(itemSelectionModel.isChecked());
                KeyValueModel keyValueModel = (KeyValueModel) itemSelectionModel.getModel();

                // The row value is a string resource id, cast to int and resolved to the label
                // text.
                checkBox.setText(StringUtils.getStringFromId(getContext(), (int) keyValueModel.getValue()));

                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured when this row was bound.
                        bathSelectionAdapter.clickAction(position);

                    }
                });

            }

            @Override
            public void onItemSelected(int position) {
                if (bottomSheetCallback != null) {
                    // false tells the callback the change came from the baths list.
                    bottomSheetCallback.onItemSelected(false);
                }
            }
        });
        bottomSheetDialogSelectionLayoutBinding.recyclerSelection.setAdapter(bathSelectionAdapter);
    }

    public void setBedsAdapter() {
        bottomSheetDialogSelectionLayoutBinding.setTitle(getContext().getString(R.string.STR_BEDROOMS));
        bedSelectionAdapter = new SelectionAdapter(KeyValueModel.class, mContext,
                R.layout.row_bottom_sheet_beds);
        bedSelectionAdapter.setData(searchResultsViewModel.convertValueToIds(

                searchResultsViewModel.getPropertySearchQueryModel().getBeds()
                , searchResultsViewModel.getBedList())
                , searchResultsViewModel.getBedList());
        bedSelectionAdapter.setMultiSelection(true);
        bedSelectionAdapter.setOnAdapterCallBack(new SelectionAdapter.OnAdapterCallBack() {
            @Override
            public void onBindViewHolder(SelectionAdapter.ViewHolder holder,
                                         int position, final SelectionAdapter.ItemSelectionModel
                                                 itemSelectionModel) {
                CheckBox checkBox = (CheckBox) holder.view.findViewById(R.id.frequency_cb);

                checkBox.setChecked(itemSelectionModel.isChecked());
                KeyValueModel keyValueModel = (KeyValueModel) itemSelectionModel.getModel();
                checkBox.setText(StringUtils.getStringFromId(getContext(), (int) keyValueModel.getValue()));

                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bedSelectionAdapter.clickAction(position);

                    }
                });

            }

            @Override
            public void onItemSelected(int position) {
                if (bottomSheetCallback != null) {
                    bottomSheetCallback.onItemSelected(true);
                }
            }
        });
        bottomSheetDialogSelectionLayoutBinding.recyclerSelection.setAdapter(bedSelectionAdapter);
        // A 7-span grid where the first and last beds take 2 spans and the rest take 1. Example: 5
        // items use 2+1+1+1+2 = 7 spans, one full row; 6 items need 8, so the last item wraps to a
        // second row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 7);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) { //First item selected
                    return 2;
                } else if (position == searchResultsViewModel.getBedList().size() - 1) { //last item selected;
                    return 2;

                } else {
                    return 1;
                }
            }
        });

        bottomSheetDialogSelectionLayoutBinding.recyclerSelection.setLayoutManager(manager);
        // The scroll is posted so that it runs after the new layout manager has laid out the grid,
        // leaving the list at its first item.
        bottomSheetDialogSelectionLayoutBinding.recyclerSelection.post(new Runnable() {
            @Override
            public void run() {
                bottomSheetDialogSelectionLayoutBinding.recyclerSelection.scrollToPosition(0);
            }
        });


    }


    /**
     * The isBeds argument tells the receiver which list the event came from.
     */
    public interface SelectionBottomSheetCallback {

        void onDismissDialog(boolean isBeds);

        void onItemSelected(boolean isBeds);
    }

}
