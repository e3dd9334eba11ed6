/*
 * Binds the property details screen. A static table maps each view and each of five included
 * sub-layouts to a slot in a 94-entry array, and the constructor hands that array's entries to the
 * base class fields. A dirty-flag long then decides what executeBindings reapplies. Bit 0x20, set
 * by invalidateAll, triggers a pass that fills icons, tints, texts, colours and gravity from
 * resources. Bits 0x1 to 0x10 are set when one of the included bindings reports a change. Every
 * pass ends by running the five included bindings, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner all reach the same five children.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talrinia.common.ui.ExpandableTextView;
import com.talrinia.common.ui.VideoWebViewPager;
import com.talrinia.common.util.bindingAdapters.DataBindingAdapters;
import com.talrinia.locations.R;

/**
 * Holds no bindable variables of its own: every value it applies comes from resources or from the
 * included bindings.
 */
public class PropertyDetailsBinding extends PropertyDetailsBaseBinding {

    /**
     * For a parent slot, lists the layouts included inside it and the slots their bindings occupy;
     * mapBindings reads this in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, each id mapped to its slot in the bindings
     * array so the constructor can hand it to a field.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1L (all bits set) until the constructor's invalidateAll replaces it with 0x20.
     * Bits: 0x1 error include, 0x2 icons include, 0x4 commute section, 0x8 maps section, 0x10
     * nearby section, 0x20 full resource pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // 94 is the total slot count and must match the count given to mapBindings; slots run 0 to
        // 93, the highest being ll_lead_buttons at 93.
        sIncludes = new ViewDataBinding.IncludedLayouts(94);
        // The view in slot 0 includes the error layout, whose binding object takes slot 19.
        sIncludes.setIncludes(
                0,
                new String[]{"layout_error"},
                new int[]{19},
                new int[]{R.layout.layout_error});
        // The view in slot 1 includes the icons layout, whose binding takes slot 15.
        sIncludes.setIncludes(
                1,
                new String[]{"property_details_icons"},
                new int[]{15},
                new int[]{com.lamudi.gamoraph.R.layout.property_details_icons});
        // The view in slot 10 includes the same section-button layout three times; each copy gets
        // its own binding, in slots 16, 17 and 18.
        sIncludes.setIncludes(
                10,
                new String[]{"property_details_section_button_layout", "property_details_section_button_layout", "property_details_section_button_layout"},
                new int[]{16, 17, 18},
                new int[]{com.lamudi.gamoraph.R.layout.property_details_section_button_layout, com.lamudi.gamoraph.R.layout.property_details_section_button_layout, com.lamudi.gamoraph.R.layout.property_details_section_button_layout});
        // Id-only views take slots 13, 14 and 20 upward. Slots 15 to 19 are skipped because the
        // included bindings above occupy them, and slots 0 to 12 are the views found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.image_slider_loader, 13);
        sViewsWithIds.put(com.talrinia.networking.R.id.loader, 14);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.appbar, 20);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.htab_collapse_toolbar, 21);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.view_pager, 22);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.ib_previous, 23);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.ib_next, 24);
        sViewsWithIds.put(com.talrinia.networking.R.id.toolbar, 25);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.rl_top_bar, 26);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.toolbar_gradient, 27);
        sViewsWithIds.put(R.id.progress_bar_title, 28);
        sViewsWithIds.put(com.talrinia.networking.R.id.title_tv_tb, 29);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.cl_content, 30);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.ns_details, 31);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.rl_bottom_details, 32);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.rl_address_price, 33);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.ll_type_purpose, 34);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_type, 35);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_purpose, 36);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.rl_price, 37);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_price, 38);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_rental_frequency, 39);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.rl_title, 40);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_details_label, 41);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_title, 42);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.ll_beds_bath, 43);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.v_address_divider, 44);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.ll_address, 45);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_address, 46);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.v_address_divider2, 47);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.rl_details, 48);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.ll_details_table, 49);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.ll_property_type, 50);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_type_label, 51);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_type_value, 52);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.ll_property_price, 53);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_price_label, 54);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.ll_property_beds, 55);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_beds_label, 56);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_beds_value, 57);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.ll_property_baths, 58);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_baths_label, 59);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.bath_value_tv, 60);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.ll_property_area, 61);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_area_label, 62);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_area_value, 63);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.ll_property_purpose, 64);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_purpose_label, 65);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_purpose_value, 66);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.ll_property_location, 67);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_location_label, 68);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_location_value, 69);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_description_label, 70);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_description, 71);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.rl_featured_amenities, 72);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.v_description_divider, 73);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.txt_feature_title, 74);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.rl_feature_main, 75);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.fl_property_amenities, 76);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.top_divider, 77);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.cl_linked_floor_plan_section, 78);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.linked_floor_plan_guideline_left, 79);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.linked_floor_plan_guideline_right, 80);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.linked_floor_plan_pager_guideline_left, 81);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.linked_floor_plan_pager_guideline_right, 82);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_lbl_floor_plans, 83);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.rg_plan_dimension, 84);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.rb_3d_live, 85);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.rb_3d, 86);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.rb_2d, 87);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.linked_floor_plan_view_pager, 88);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.linked_floor_plan_divider, 89);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.fl_ask_about_property_container, 90);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.rl_featured_properties, 91);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.view_divider_2, 92);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.ll_lead_buttons, 93);
    }

    /**
     * mapBindings walks the inflated tree once and returns 94 entries: plain views by slot, and
     * each included layout already wrapped in its own binding object.
     */
    public PropertyDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 94, sIncludes, sViewsWithIds));
    }

    private PropertyDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per included binding, and matches the
        // five cases in onFieldChange. Each cast must follow the base constructor's parameter
        // order. A wrong type fails with ClassCastException at inflation, while a wrong slot of
        // the right type silently wires the wrong view to a field.
        super(bindingComponent, root, 5
                , (com.google.android.material.appbar.AppBarLayout) bindings[20]
                , (android.widget.TextView) bindings[60]
                , (android.widget.ImageButton) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
                , (LayoutErrorBinding) bindings[19]
                , (android.widget.FrameLayout) bindings[90]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[76]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[21]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ImageButton) bindings[24]
                , (android.widget.ImageButton) bindings[23]
                , (android.widget.ImageButton) bindings[3]
                , (android.view.View) bindings[13]
                , (SectionButtonLayoutBinding) bindings[17]
                , (SectionButtonLayoutBinding) bindings[18]
                , (SectionButtonLayoutBinding) bindings[16]
                , (View) bindings[89]
                , (androidx.constraintlayout.widget.Guideline) bindings[79]
                , (androidx.constraintlayout.widget.Guideline) bindings[80]
                , (androidx.constraintlayout.widget.Guideline) bindings[81]
                , (androidx.constraintlayout.widget.Guideline) bindings[82]
                , (ViewPager) bindings[88]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[49]
                , (android.widget.LinearLayout) bindings[93]
                , (android.widget.LinearLayout) bindings[61]
                , (android.widget.LinearLayout) bindings[58]
                , (android.widget.LinearLayout) bindings[55]
                , (android.widget.LinearLayout) bindings[67]
                , (android.widget.LinearLayout) bindings[53]
                , (android.widget.LinearLayout) bindings[64]
                , (android.widget.LinearLayout) bindings[50]
                , (android.widget.LinearLayout) bindings[34]
                , (android.view.View) bindings[14]
                , (android.widget.ImageView) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[31]
                , (android.widget.ProgressBar) bindings[28]
                , (PropertyDetailsIconsBinding) bindings[15]
                , (android.widget.RadioButton) bindings[87]
                , (android.widget.RadioButton) bindings[86]
                , (android.widget.RadioButton) bindings[85]
                , (android.widget.RadioGroup) bindings[84]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.RelativeLayout) bindings[32]
                , (android.widget.RelativeLayout) bindings[48]
                , (android.widget.RelativeLayout) bindings[75]
                , (android.widget.RelativeLayout) bindings[72]
                , (android.widget.FrameLayout) bindings[91]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[40]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[29]
                , (androidx.appcompat.widget.Toolbar) bindings[25]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[77]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[57]
                , (ExpandableTextView) bindings[71]
                , (android.widget.TextView) bindings[70]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[83]
                , (android.widget.TextView) bindings[68]
                , (android.widget.TextView) bindings[69]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[74]
                , (android.view.View) bindings[44]
                , (android.view.View) bindings[47]
                , (android.view.View) bindings[73]
                , (View) bindings[92]
                , (VideoWebViewPager) bindings[22]
        );
        // Clears the tags on the thirteen views located by tag rather than by id, so the markers
        // mapBindings used no longer sit on those views.
        this.cbFav.setTag(null);
        this.flBlankView.setTag(null);
        this.ibCancel.setTag(null);
        this.ibShare.setTag(null);
        this.locationIcon.setTag(null);
        this.rlMain.setTag(null);
        this.rlSectionButtons.setTag(null);
        this.rlViewPager.setTag(null);
        this.tvArea.setTag(null);
        this.tvBaths.setTag(null);
        this.tvBeds.setTag(null);
        this.tvFloorPlanImageCount.setTag(null);
        this.tvPriceValue.setTag(null);
        // Links the root view to this binding, so looking up the binding from the root view
        // returns this object.
        setRootTag(root);
        // Sets 0x20 and schedules the first pass; without it none of the resource values would
        // ever be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 32 (0x20) replaces any pending child bits, since the full
            // pass ends by running every child anyway.
            mDirtyFlags = 32L;
        }
        // Each child is invalidated too, outside this object's lock, so the children rebind fully
        // when this pass runs them.
        propertyDetailIcon.invalidateAll();
        layoutMapsSection.invalidateAll();
        layoutCommuteSection.invalidateAll();
        layoutLocationNearbySection.invalidateAll();
        constraintError.invalidateAll();
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (propertyDetailIcon.hasPendingBindings()) {
            return true;
        }
        if (layoutMapsSection.hasPendingBindings()) {
            return true;
        }
        if (layoutCommuteSection.hasPendingBindings()) {
            return true;
        }
        if (layoutLocationNearbySection.hasPendingBindings()) {
            return true;
        }
        if (constraintError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId without storing the value, so the call changes nothing
        // that executeBindings applies.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index under which an included binding was registered: 0 error, 1
        // icons, 2 commute, 3 maps, 4 nearby. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeConstraintError((LayoutErrorBinding) object, fieldId);
            case 1:
                return onChangePropertyDetailIcon((PropertyDetailsIconsBinding) object, fieldId);
            case 2:
                return onChangeLayoutCommuteSection((SectionButtonLayoutBinding) object, fieldId);
            case 3:
                return onChangeLayoutMapsSection((SectionButtonLayoutBinding) object, fieldId);
            case 4:
                return onChangeLayoutLocationNearbySection((SectionButtonLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConstraintError(LayoutErrorBinding ConstraintError, int fieldId) {
        // Only fieldId 0, a change to the included binding as a whole, marks bit 0x1; any other
        // field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePropertyDetailIcon(PropertyDetailsIconsBinding PropertyDetailIcon, int fieldId) {
        // Same rule as for the error layout, recorded as bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutCommuteSection(SectionButtonLayoutBinding LayoutCommuteSection, int fieldId) {
        // Same rule, recorded as bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutMapsSection(SectionButtonLayoutBinding LayoutMapsSection, int fieldId) {
        // Same rule, recorded as bit 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutLocationNearbySection(SectionButtonLayoutBinding LayoutLocationNearbySection, int fieldId) {
        // Same rule, recorded as bit 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first, then on each child, so LiveData observed by the
        // included layouts follows the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        propertyDetailIcon.setLifecycleOwner(lifecycleOwner);
        layoutMapsSection.setLifecycleOwner(lifecycleOwner);
        layoutCommuteSection.setLifecycleOwner(lifecycleOwner);
        layoutLocationNearbySection.setLifecycleOwner(lifecycleOwner);
        constraintError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving while this pass runs sets fresh
        // bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isRightToLeft = false;
        if ((dirtyFlags & 0x20L) != 0) {
            // Read from the price view's resources, so it follows the current configuration's
            // value of is_right_to_left.
            isRightToLeft = tvPriceValue.getResources().getBoolean(R.bool.is_right_to_left);
            // remember which gravity branch applies
            if ((dirtyFlags & 0x20L) != 0) {
                if (isRightToLeft) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // Runs only when 0x20 is set. On the first pass the flags are 32, and 32 & 0x20 = 32, so
        // the block runs. A pass started only by a child change, for example flags 0x4, gives 0x4
        // & 0x20 = 0, so it skips straight to the child bindings.
        if ((dirtyFlags & 0x20L) != 0) {
            // The tint colour is resolved through the favourite view itself, so it follows that
            // view's context and theme.
            DataBindingAdapters.setColorTint(this.cbFav, getColorFromResource(this.cbFav, com.lamudi.gamoraph.R.color.icon_color_1));
            // AppCompatResources is used so vector drawables load on every supported API level.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ibCancel, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ibCancel.getContext(), R.drawable.ic_back_white));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ibShare, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ibShare.getContext(), com.lamudi.gamoraph.R.drawable.ic_share_updated_24));
            // Each section include is filled through its own setters; the child applies these
            // values when executeBindingsOn runs it below.
            this.layoutCommuteSection.setBgcolor(getColorFromResource(getRoot(), com.lamudi.gamoraph.R.color.commute_bg_color));
            this.layoutCommuteSection.setDesc(getRoot().getResources().getString(com.lamudi.gamoraph.R.string.commute_description));
            this.layoutCommuteSection.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.lamudi.gamoraph.R.drawable.ic_commute_24));
            this.layoutCommuteSection.setTitle(getRoot().getResources().getString(com.lamudi.gamoraph.R.string.COMMUTE_TITLE));
            // 8 is the value of View.GONE, so the commute section starts hidden.
            this.layoutCommuteSection.setVisibility(8);
            this.layoutLocationNearbySection.setBgcolor(getColorFromResource(getRoot(), com.lamudi.gamoraph.R.color.near_by_bg_color));
            this.layoutLocationNearbySection.setDesc(getRoot().getResources().getString(com.lamudi.gamoraph.R.string.nearby_description));
            this.layoutLocationNearbySection.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.lamudi.gamoraph.R.drawable.ic_location_nearby_24));
            this.layoutLocationNearbySection.setTitle(getRoot().getResources().getString(com.lamudi.gamoraph.R.string.NAERBY_TITLE));
            // Also 8 (View.GONE): the nearby section starts hidden too, although it shares its
            // colour and description resources with the maps section.
            this.layoutLocationNearbySection.setVisibility(8);
            this.layoutMapsSection.setBgcolor(getColorFromResource(getRoot(), com.lamudi.gamoraph.R.color.near_by_bg_color));
            this.layoutMapsSection.setDesc(getRoot().getResources().getString(com.lamudi.gamoraph.R.string.nearby_description));
            this.layoutMapsSection.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.lamudi.gamoraph.R.drawable.ic_location_nearby_24));
            this.layoutMapsSection.setTitle(getRoot().getResources().getString(com.lamudi.gamoraph.R.string.STR_LOC_NEARBY));
            this.layoutMapsSection.setVisibility(1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.locationIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.locationIcon.getContext(), com.lamudi.gamoraph.R.drawable.ic_location_on));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvArea, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvArea.getContext(), com.lamudi.gamoraph.R.drawable.ic_area_sq));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvBaths, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvBaths.getContext(), com.lamudi.gamoraph.R.drawable.ic_bath));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvBeds, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvBeds.getContext(), com.lamudi.gamoraph.R.drawable.ic_beds));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvFloorPlanImageCount, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvFloorPlanImageCount.getContext(), com.lamudi.gamoraph.R.drawable.ic_floor_plan_white));
            // RIGHT when the is_right_to_left boolean resource is true, otherwise LEFT. For
            // example, with the resource false the price text aligns left.
            this.tvPriceValue.setGravity(this.tvPriceValue.getResources().getBoolean(R.bool.is_right_to_left) ? android.view.Gravity.RIGHT : android.view.Gravity.LEFT);
        }
        // The children run after the block above so they pick up, in the same pass, the values
        // just set on them. They run on every pass, whatever the flags hold.
        executeBindingsOn(propertyDetailIcon);
        executeBindingsOn(layoutMapsSection);
        executeBindingsOn(layoutCommuteSection);
        executeBindingsOn(layoutLocationNearbySection);
        executeBindingsOn(constraintError);
    }
}
