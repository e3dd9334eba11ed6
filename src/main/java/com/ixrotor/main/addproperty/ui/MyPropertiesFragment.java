/*
 * onViewCreated builds two tabs, position 0 for server listings and 1 for drafts. Each selection
 * or reselection calls load, which feeds show from the view model: drafts as a plain list at once,
 * listings through LiveData. show copies the list into rows and refreshes RowsAdapter, whose row
 * layout follows the selected tab. Edits come back through onActivityResult and status changes
 * through their LiveData, and both reload. Refused requests reach onObserve, which shows the
 * server's message in a dialog.
 */
package com.ixrotor.main.addproperty.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixrotor.main.addproperty.viewmodel.MyPropertiesViewModel;
import com.ixrotor.main.databinding.FragmentMyPropertiesBinding;
import com.ixrotor.main.ui.dialog.MessageDialog;
import com.lamudi.gamoraph.R;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.ui.dialog.DialogBottomMessage;

import java.util.ArrayList;
import java.util.List;

import common.properties.repositories.MyPropertiesRepository;

/**
 * My properties: the user's listings on the server (each with its status; activate, deactivate,
 * delete or edit it) and the drafts kept on this device (edit or delete), a tab each. A refused
 * action tells the server's message.
 */
public class MyPropertiesFragment extends BaseFragment<MyPropertiesViewModel, FragmentMyPropertiesBinding> {

    public static final String ARG_SHOW_DRAFTS = "show_drafts";
    /**
     * Request code of the edit screen; any result under it, a cancel included, reloads the list.
     */
    static final int REQUEST_EDIT = 701;

    /**
     * The adapter's backing list, which show replaces as a whole.
     */
    private final List<PropertyInfoApi6> rows = new ArrayList<>();
    private TabLayout tabs;
    private RecyclerView list;
    /**
     * The LiveData observed for the listings tab, kept so the next load can detach it.
     */
    private LiveData<? extends List<PropertyInfoApi6>> listings;

    public static MyPropertiesFragment newInstance(boolean showDrafts) {
        MyPropertiesFragment fragment = new MyPropertiesFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_SHOW_DRAFTS, showDrafts);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_properties;
    }

    @Override
    public Class<MyPropertiesViewModel> getViewModel() {
        return MyPropertiesViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list = view.findViewById(R.id.my_properties_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new RowsAdapter());
        tabs = view.findViewById(R.id.my_properties_tabs);
        // The tab order fixes the positions that showingDrafts relies on: 0 is listings and 1 is
        // drafts.
        for (int title : new int[]{R.string.my_properties_listings, R.string.my_properties_drafts}) {
            View tab = getLayoutInflater().inflate(R.layout.tab_item_my_properties, tabs, false);
            ((TextView) tab.findViewById(R.id.tv_tab_title)).setText(title);
            tabs.addTab(tabs.newTab().setCustomView(tab));
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                load();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the selected tab again reloads it, which refreshes the list.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                load();
            }
        });
        // The first added tab is already selected and the listener was added later, so position 0
        // fires no selection event and is loaded directly. Selecting position 1 does fire one, and
        // that loads the drafts.
        if (getArguments() != null && getArguments().getBoolean(ARG_SHOW_DRAFTS)) {
            tabs.selectTab(tabs.getTabAt(1));
        } else {
            load();
        }
    }

    private boolean showingDrafts() {
        return tabs.getSelectedTabPosition() == 1;
    }

    private void load() {
        // Without this, listings arriving late from an earlier load could overwrite the drafts
        // tab's rows.
        if (listings != null) {
            listings.removeObservers(getViewLifecycleOwner());
        }
        // Drafts are shown at once; listings arrive through the observed LiveData, which calls
        // show with each value.
        if (showingDrafts()) {
            show(viewModel.getDrafts());
        } else {
            (listings = viewModel.getMyProperties()).observe(getViewLifecycleOwner(), this::show);
        }
    }

    private void show(List<PropertyInfoApi6> properties) {
        rows.clear();
        rows.addAll(properties);
        // A full refresh rebinds every row, which a tab change needs because the view type follows
        // the tab.
        list.getAdapter().notifyDataSetChanged();
        getView().findViewById(R.id.my_properties_empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, int requestCode, Object data) {
        super.onObserve(event, requestCode, data);
        // Only failures that carry a String message get the dialog; the others are left to the
        // base class.
        if (event == ViewModelEventsEnum.ON_API_REQUEST_FAILURE && data instanceof String) {
            new MessageDialog(requireActivity(), false, (String) data, getString(R.string.my_properties_title),
                    getString(R.string.add_property_ok), DialogBottomMessage.DIALOG_STYLE.ERROR, null).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT) {
            load();
        }
    }

    private void changeStatus(PropertyInfoApi6 listing, String status) {
        // The returned status is not used; once the LiveData delivers it, the whole list is loaded
        // again.
        viewModel.changeStatus(listing, status).observe(getViewLifecycleOwner(), newStatus -> load());
    }

    private class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // The view type is the layout resource itself, so onCreateViewHolder inflates it
            // directly; at any one time all rows share one type.
            return showingDrafts() ? R.layout.row_drafts : R.layout.row_my_properties;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // A null or empty title shows the untitled text. The details line is the location
            // title and a dot, then the price with grouping and no decimals: for example,
            // 1234567.8 gives 1,234,568.
            PropertyInfoApi6 row = rows.get(position);
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.my_property_title)).setText(row.getTitleLang1() == null || row.getTitleLang1().isEmpty()
                    ? getString(R.string.my_properties_untitled) : row.getTitleLang1());
            ((TextView) view.findViewById(R.id.my_property_details)).setText(
                    (row.getLocation() == null || row.getLocation().getTitleLang1() == null ? "" : row.getLocation().getTitleLang1() + " · ")
                            + (row.getPrice() == null ? "" : String.format(java.util.Locale.US, "%,.0f", row.getPrice())));
            view.findViewById(R.id.my_property_edit).setOnClickListener(v ->
                    startActivityForResult(AddPropertyActivity.intent(requireContext(), row), REQUEST_EDIT));
            // Drafts get only edit and delete; binding of the status and the toggle is skipped.
            if (showingDrafts()) {
                view.findViewById(R.id.my_property_delete).setOnClickListener(v -> {
                    viewModel.deleteDraft(row);
                    load();
                });
                return;
            }
            ((TextView) view.findViewById(R.id.my_property_status)).setText(getString(R.string.my_properties_status, row.getStatus()));
            // Only STATUS_ACTIVE counts as active. Any other status offers Activate, and the
            // toggle sends the opposite status.
            boolean active = MyPropertiesRepository.STATUS_ACTIVE.equals(row.getStatus());
            TextView toggle = view.findViewById(R.id.my_property_toggle);
            toggle.setText(active ? R.string.my_properties_deactivate : R.string.my_properties_activate);
            toggle.setOnClickListener(v -> changeStatus(row, active ? MyPropertiesRepository.STATUS_INACTIVE : MyPropertiesRepository.STATUS_ACTIVE));
            // Deleting a server listing is a status change to deleted, not a local delete.
            view.findViewById(R.id.my_property_delete).setOnClickListener(v -> changeStatus(row, MyPropertiesRepository.STATUS_DELETED));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
