/*
 * Shows top-level property categories in a flexbox list and reveals a subcategory list once one
 * category is picked. loadData asks the view model for types under parent ID 1. When the list
 * arrives, a previously selected type preselects its category and loads its subcategories before
 * the adapter is attached. Selection callbacks keep mSelectedPropertyType and
 * mSelectedPropertyTypeParentId in step with both adapters, falling back to null and 1 when
 * nothing is chosen. initParentCategoryUI must run before loadData or resetValues, because
 * mCategoryAdapter is lateinit and is only assigned there when the categories RecyclerView exists.
 */
package com.ixrotor.main.propertytype

import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.talrinia.browselisting.listing.ui.bottomsheet.PropertyTypeBottomSheet
import com.talrinia.browselisting.listing.viewmodel.PropertyTypeBottomSheetViewModel
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.google.android.flexbox.FlexboxLayoutManager
import com.lamudi.gamoraph.R

class PropertyTypeCategoryBottomSheet : PropertyTypeBottomSheet() {
    protected var recyclerViewCategories: RecyclerView? = null
    protected lateinit var mCategoryAdapter: SelectionAdapter<PropertyTypeInfo?, ViewDataBinding?>
    protected var tvLblSubCategory: TextView? = null

    override fun initParentCategoryUI() {
        recyclerViewCategories = view?.findViewById(R.id.recycler_view_categories)
        recyclerViewCategories?.let { recyclerView ->
            val bsRecyclerViewManager = FlexboxLayoutManager(context)
            bsRecyclerViewManager.setFlexDirection(0)
            bsRecyclerViewManager.setJustifyContent(0)
            recyclerView.layoutManager = bsRecyclerViewManager
            mCategoryAdapter = SelectionAdapter(
                PropertyTypeInfo::class.java,
                requireContext(),
                R.layout.row_property_type
            )
            // A boolean resource picks the starting selection: position 0 when it is true, and -1
            // otherwise.
            mCategoryAdapter.setInitialPosition(if (requireContext().resources.getBoolean(R.bool.filter_property_type_select_all)) 0 else -1)
            // Only one category can be selected at a time.
            mCategoryAdapter.setMultiSelection(false)
            mCategoryAdapter.setOnAdapterCallBack(object : SelectionAdapter.OnAdapterCallBack {
                override fun onBindViewHolder(
                    holder: SelectionAdapter.ViewHolder,
                    position: Int,
                    itemModel: SelectionAdapter.ItemSelectionModel<*>
                ) {
                    onCategoryBindViewHolder(mCategoryAdapter, holder, itemModel, position)
                }

                override fun onItemSelected(position: Int) {
                    // When a category is selected, its typeId becomes the parent ID and its
                    // subcategories are fetched. For example, picking typeId 5 sets the parent ID
                    // to 5 and loads the children of 5. When the selection is cleared, the state
                    // drops back to null and 1, and the subcategory UI is hidden and deselected.
                    mSelectedPropertyType = mCategoryAdapter.getSelectedItem() as PropertyTypeInfo?
                    if (mCategoryAdapter.getSelectedItem() != null) {
                        mSelectedPropertyTypeParentId =
                            (mCategoryAdapter.getSelectedItem() as PropertyTypeInfo).getTypeId()

                        getSubCategoriesData((mCategoryAdapter.getSelectedItem() as PropertyTypeInfo).getTypeId())

                        recyclerViewSubCategories?.visibility = View.VISIBLE
                        tvLblSubCategory?.visibility = View.VISIBLE

                    } else {
                        mSelectedPropertyType = null
                        // 1 is the same root parent ID that loadData queries.
                        mSelectedPropertyTypeParentId = 1
                        recyclerViewSubCategories?.visibility = View.GONE
                        tvLblSubCategory?.visibility = View.GONE
                        mSubCategoryAdapter?.deSelectAll()
                    }
                }
            })
        }
    }

    /**
     * The observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed. An
     * empty result is ignored and the adapter stays unattached.
     */
    private fun getCategoriesData(parentId: Int) {
        (viewModel as PropertyTypeBottomSheetViewModel).getPropertyTypesByParentId(parentId)
            .observe(
                viewLifecycleOwner,
                Observer { propertyTypeInfos ->
                    if (propertyTypeInfos.isNotEmpty()) {
                        val selectedCategory = getCheckedPropertyTypeId(mSelectedPropertyType)
                        // A value above -1 means the current selection maps to a known category,
                        // so its subcategories are loaded and labelled right away.
                        if (selectedCategory > -1) {
                            getSubCategoriesData(selectedCategory)
                            tvLblSubCategory?.visibility = View.VISIBLE
                        }
                        mCategoryAdapter.setData(
                            selectedCategory,
                            propertyTypeInfos,
                            "typeId"
                        )
                        // The adapter is attached only after its data is set, so the list never
                        // shows an empty adapter first.
                        recyclerViewCategories?.adapter = mCategoryAdapter
                    }
                }
            )
    }

    override fun initSubCategoriesUI() {
        super.initSubCategoriesUI()

        // Stays null if the layout lacks the label, and every later ?. call then skips it.
        tvLblSubCategory = view?.findViewById(R.id.tv_lbl_subcategories)
    }


    override fun loadData() {
        getCategoriesData(1)
    }

    override fun onSubCategoryItemSelected() {
        // A selected subcategory wins over the category. The parent ID is taken from the
        // subcategory's parentId, otherwise from the category's typeId, otherwise it is 1. For
        // example, with no subcategory selected and category 5 chosen, the result is type 5 with
        // parent ID 5.
        mSelectedPropertyType = if (mSubCategoryAdapter?.getSelectedItem() != null) {
            mSubCategoryAdapter?.getSelectedItem() as PropertyTypeInfo?
        } else mCategoryAdapter.getSelectedItem() as PropertyTypeInfo?
        mSelectedPropertyTypeParentId = if (mSubCategoryAdapter?.getSelectedItem() != null) {
            mSubCategoryAdapter?.getSelectedItem()!!.getParentId()
        } else {
            if (mCategoryAdapter.getSelectedItem() != null) (mCategoryAdapter.getSelectedItem() as PropertyTypeInfo).getTypeId() else 1
        }
    }

    /**
     * Clears both adapters and hides the subcategory list and its label, leaving the same state as
     * a cleared category selection.
     */
    override fun resetValues() {
        mSelectedPropertyType = null
        mSelectedPropertyTypeParentId = 1
        mSubCategoryAdapter?.deSelectAll()
        mCategoryAdapter.deSelectAll()
        tvLblSubCategory?.visibility = View.GONE
        recyclerViewSubCategories?.visibility = View.GONE
    }

    /**
     * Returns 1 for any arguments, so the root is always the parent.
     */
    override fun getParentTypeId(cid: Int, ptis: PropertyTypeInfo?) : Int = 1
}
