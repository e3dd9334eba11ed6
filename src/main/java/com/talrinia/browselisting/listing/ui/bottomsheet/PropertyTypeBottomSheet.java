package com.talrinia.browselisting.listing.ui.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.viewmodel.PropertyTypeBottomSheetViewModel;
import com.talrinia.common.adapter.SelectionAdapter;
import com.talrinia.common.base.BaseDialogFragment;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.util.Configuration;

/**
 * The property-type picker of the filters, in a bottom sheet: the types under the search's parent
 * type, one of which may be picked (none: all types of the parent). Done tells the listener; reset
 * clears the choice. The app's PropertyTypeCategoryBottomSheet adds the parent categories above.
 */
public class PropertyTypeBottomSheet extends BaseDialogFragment<BaseViewModel, ViewDataBinding> {

    protected PropertyTypeInfo mSelectedPropertyType;
    protected int mSelectedPropertyTypeParentId;
    protected RecyclerView recyclerViewSubCategories;
    protected SelectionAdapter<PropertyTypeInfo, ViewDataBinding> mSubCategoryAdapter;
    private OnPropertyTypeSelectedListener listener;

    /**
     * The type the search has (null: none) under its parent type, and who hears the choice.
     */
    public void setSelection(PropertyTypeInfo selectedPropertyType, int typeParentId, OnPropertyTypeSelectedListener listener) {
        this.mSelectedPropertyType = selectedPropertyType;
        this.mSelectedPropertyTypeParentId = getParentTypeId(typeParentId, selectedPropertyType);
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_property_type;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Class<BaseViewModel> getViewModel() {
        return (Class) PropertyTypeBottomSheetViewModel.class;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initParentCategoryUI();
        initSubCategoriesUI();
        view.findViewById(R.id.close_ib).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_reset).setOnClickListener(v -> resetValues());
        view.findViewById(R.id.confirm_tv).setOnClickListener(v -> {
            if (listener != null) {
                listener.onPropertyTypeSelected(mSelectedPropertyType);
            }
            dismiss();
        });
        loadData();
    }

    /**
     * Sets up a list of parent categories; the module's sheet has none.
     */
    public void initParentCategoryUI() {
    }

    public void initSubCategoriesUI() {
        recyclerViewSubCategories = getView().findViewById(R.id.recycler_view_sub_categories);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        recyclerViewSubCategories.setLayoutManager(layoutManager);
        mSubCategoryAdapter = new SelectionAdapter<>(PropertyTypeInfo.class, requireContext(), R.layout.row_property_type);
        mSubCategoryAdapter.setMultiSelection(false);
        mSubCategoryAdapter.setOnAdapterCallBack(new SelectionAdapter.OnAdapterCallBack() {
            @Override
            public void onBindViewHolder(SelectionAdapter.ViewHolder holder, int position, SelectionAdapter.ItemSelectionModel<?> itemSelectionModel) {
                onCategoryBindViewHolder(mSubCategoryAdapter, holder, itemSelectionModel, position);
            }

            @Override
            public void onItemSelected(int position) {
                onSubCategoryItemSelected();
            }
        });
        recyclerViewSubCategories.setAdapter(mSubCategoryAdapter);
    }

    /**
     * The types under the search's parent type.
     */
    public void loadData() {
        getSubCategoriesData(mSelectedPropertyTypeParentId);
    }

    /**
     * Lists the types under this parent, the chosen one checked.
     */
    public void getSubCategoriesData(int parentId) {
        ((PropertyTypeBottomSheetViewModel) viewModel).getPropertyTypesByParentId(parentId).observe(getViewLifecycleOwner(),
                propertyTypeInfos -> mSubCategoryAdapter.setData(getCheckedPropertyTypeId(mSelectedPropertyType), propertyTypeInfos, "typeId"));
    }

    /**
     * The type id of the type given; -1 for none.
     */
    public int getCheckedPropertyTypeId(PropertyTypeInfo propertyTypeInfo) {
        return propertyTypeInfo != null && propertyTypeInfo.getTypeId() != null ? propertyTypeInfo.getTypeId() : -1;
    }

    /**
     * Draws a type of a list: its title, checked when chosen; a tap chooses it (or unchooses it).
     */
    public void onCategoryBindViewHolder(SelectionAdapter<?, ?> adapter, SelectionAdapter.ViewHolder holder,
                                         SelectionAdapter.ItemSelectionModel<?> itemModel, int position) {
        CheckBox checkBox = holder.view.findViewById(R.id.cb_property_type);
        PropertyTypeInfo info = (PropertyTypeInfo) itemModel.getModel();
        checkBox.setText(info.getTitle(Configuration.getLanguageEnum(viewModel.getPreferenceHandler())));
        checkBox.setChecked(itemModel.isChecked());
        checkBox.setOnClickListener(v -> adapter.clickAction(position));
    }

    public void onSubCategoryItemSelected() {
        mSelectedPropertyType = mSubCategoryAdapter.getSelectedItem();
    }

    public void resetValues() {
        mSelectedPropertyType = null;
        mSubCategoryAdapter.deSelectAll();
    }

    /**
     * The parent whose types the sheet lists: the search's parent type.
     */
    public int getParentTypeId(int cid, PropertyTypeInfo ptis) {
        return cid;
    }

    public interface OnPropertyTypeSelectedListener {
        void onPropertyTypeSelected(PropertyTypeInfo info);
    }
}
