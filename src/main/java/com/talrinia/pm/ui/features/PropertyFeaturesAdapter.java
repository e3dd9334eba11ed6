/*
 * Lists feature groups as expandable headers, each with an icon, and shows each feature as a
 * checkbox, text or number field, or dropdown, chosen by its format string. Every edit is written
 * straight into the Features object inside the group, so the activity reads the final values from
 * getGroups without the adapter returning anything. Values are kept as strings: "true" or "false"
 * for checkboxes, the typed text for fields, and the chosen option or "" for dropdowns. Group
 * headers slide in once per feature group id, and expand and collapse rotate the header arrow.
 */
package com.talrinia.pm.ui.features;

import android.app.Activity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.common.model.Features;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.AnimationUtils;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Logger;
import com.talrinia.pm.R;
import com.talrinia.pm.utils.AmenityGroupsDrawableMap;
import com.talrinia.pm.viewmodel.PropertyViewModel;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PropertyFeaturesAdapter extends com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter<PropertyFeaturesAdapter.GroupViewHolder, com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder> {

    /**
     * Child view type codes. isChild treats exactly these three as child rows, and
     * getChildViewType returns -1 for any other format.
     */
    private static final int CHECKBOX_VIEW_TYPE = 3;
    private static final int TEXT_VIEW_TYPE = 4;
    private static final int SELECT_VIEW_TYPE = 5;

    public Activity activity;
    private PropertyViewModel viewModel;
    /**
     * Keyed by the group id taken from a group's first feature, not by adapter position. A group
     * that is bound again keeps its record and does not slide in twice.
     */
    private Map<Integer, Boolean> animatedPositions = new HashMap<>();
    private PreferenceHandler preferenceHandler;
    private RecyclerView recyclerView;

    public PropertyFeaturesAdapter(PropertyViewModel viewModel, List<PropertyFeatureGroup> expandableDataList, Activity activity, PreferenceHandler preferenceHandler, RecyclerView recyclerView) {
        super(expandableDataList);
        this.activity = activity;
        this.viewModel = viewModel;
        this.preferenceHandler = preferenceHandler;
        this.recyclerView = recyclerView;
    }

    // Slides a group in only the first time it is shown for its feature group.
    private void animateGroupIn(final GroupViewHolder holder,final int featureId, final int position) {
        Boolean isAlreadyAnimated = animatedPositions.get(featureId);
        // A missing or false entry both lead to animating. Only a stored true skips it.
        if (isAlreadyAnimated != null) {
            if (isAlreadyAnimated) {
                return;
            }
        }
        // The last argument grows with position: 70 times position, so position 3 passes 210.
        AnimationUtils.animateView(activity, R.anim.anim_slide_in_left, holder.parentContainer, position*70);
        animatedPositions.put(featureId, true);
    }

    private void bindCheckBoxChild(final CheckBoxChildViewHolder holder, final int position, final ExpandableGroup group) {
        // Only the exact string "true" counts as checked. Any other value, including "", shows as
        // unchecked.
        holder.checkBox.setChecked(((Features) group.getItems().get(position)).getFeatureValue().equals("true"));

        // The checkbox itself takes no clicks or focus, so taps reach the row listener below,
        // which owns all toggling.
        holder.checkBox.setClickable(false);
        holder.checkBox.setFocusable(false);

        holder.title.setText(((Features) group.getItems().get(position)).getTitle(Configuration.getLanguageEnum(preferenceHandler).getValue()));

        if (((Features) group.getItems().get(position)).getFeatureValue().equals("true")) {
            holder.checkBox.setBackgroundResource(R.drawable.ic_check_primary);
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
            holder.checkBox.setBackgroundResource(R.drawable.ic_check_grey);
        }

        // Toggles the stored value between "true" and "false" and updates the box and its drawable
        // to match. A value that is neither, such as "", counts as unchecked and becomes "true".
        holder.itemView.findViewById(R.id.check_child_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!((Features) group.getItems().get(position)).getFeatureValue().equals("true")) {
                    ((Features) group.getItems().get(position)).setFeatureValue("true");
                    holder.checkBox.setChecked(true);
                    holder.checkBox.setBackgroundResource(R.drawable.ic_check_primary);
                } else {
                    ((Features) group.getItems().get(position)).setFeatureValue("false");
                    holder.checkBox.setChecked(false);
                    holder.checkBox.setBackgroundResource(R.drawable.ic_check_grey);
                }
            }
        });
    }

    private void bindSelectChild(final SelectChildViewHolder holder, final int position, final ExpandableGroup group) {
        holder.title.setText(((Features) group.getItems().get(position)).getTitle(Configuration.getLanguageEnum(preferenceHandler).getValue()));
        // A right-to-left resource flag picks the spinner background.
        if (activity.getResources().getBoolean(R.bool.is_right_to_left)) {
            holder.spinner.setBackgroundResource(R.drawable.spinner_bg_rtl);
        } else {
            holder.spinner.setBackgroundResource(R.drawable.spinner_bg_ltr);
        }
        setupSpinner(holder, position, group);
    }

    private void bindTextChild(final TextChildViewHolder holder, final int position, final ExpandableGroup group) {
        holder.title.setText(((Features) group.getItems().get(position)).getTitle(Configuration.getLanguageEnum(preferenceHandler).getValue()));
        // Only the format "number" gets a numeric keyboard. "text" and any other format get plain
        // text input.
        if (((Features) group.getItems().get(position)).getFeatureFormat().equals("number")) {
            holder.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            holder.editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        // The watcher of the row this holder showed before must not take this row's text.
        holder.editText.removeTextChangedListener(holder.textWatcher);
        // setText runs after the old watcher is removed and before the new one is added. A null
        // value therefore shows as "" without "" being written back into the feature.
        if (!TextUtils.isEmpty(((Features) group.getItems().get(position)).getFeatureValue())) {
            holder.editText.setText(((Features) group.getItems().get(position)).getFeatureValue());
        } else {
            holder.editText.setText("");
        }

        if (activity.getResources().getBoolean(R.bool.is_right_to_left)) {
            holder.editText.setGravity(Gravity.RIGHT);
        } else {
            holder.editText.setGravity(Gravity.LEFT);
        }

        // The watcher is kept on the holder so the next bind can remove it. Every change to the
        // text is saved at once as the feature's value.
        holder.editText.addTextChangedListener(holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ((Features) group.getItems().get(position)).setFeatureValue(s.toString());
            }
        });
    }

    private void setupSpinner(final SelectChildViewHolder holder, final int position, final ExpandableGroup group) {
        // Options are one localised, comma-separated string. For example, "Yes,No" gives the list
        // [placeholder, Yes, No]. split keeps spaces, so "Yes, No" gives " No".
        String options = ((Features) group.getItems().get(position)).getFeatureOption(Configuration.getLanguageEnum(preferenceHandler).getValue());
        String[] optionsArray = options.split(",");
        final List<String> optionsList = new ArrayList<>();
        optionsList.add(activity.getString(R.string.select_option));
        optionsList.addAll(new ArrayList(Arrays.asList(optionsArray)));
        ArrayAdapter adapter = new ArrayAdapter<String>(activity, R.layout.simple_spinner_item_without_databinding, optionsList);
        holder.spinner.setAdapter(adapter);
        // A stored "No" selects index 2. A null or unmatched value gives indexOf -1, which
        // Math.max turns into the placeholder at index 0.
        holder.spinner.setSelection(Math.max(0, optionsList.indexOf(((Features) group.getItems().get(position)).getFeatureValue())));
        holder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The placeholder entry clears the value
                if (!optionsList.get(pos).equals(activity.getString(R.string.select_option))) {
                    ((Features) group.getItems().get(position)).setFeatureValue(optionsList.get(pos));
                } else {
                    ((Features) group.getItems().get(position)).setFeatureValue("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }
        });
    }

    @Override
    public boolean isChild(int viewType) {
        return viewType == CHECKBOX_VIEW_TYPE || viewType == SELECT_VIEW_TYPE || viewType == TEXT_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void onBindChildViewHolder(com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder holder, int groupPosition, ExpandableGroup group, int childPosition) {

        int viewType = getItemViewType(groupPosition);
        if (viewType == CHECKBOX_VIEW_TYPE) {
            final CheckBoxChildViewHolder checkBoxChildViewHolder = (CheckBoxChildViewHolder) holder;
            bindCheckBoxChild(checkBoxChildViewHolder, childPosition, group);
        } else if (viewType == TEXT_VIEW_TYPE) {
            final TextChildViewHolder textChildViewHolder = (TextChildViewHolder) holder;
            bindTextChild(textChildViewHolder, childPosition, group);
        } else if (viewType == SELECT_VIEW_TYPE) {
            final SelectChildViewHolder selectChildViewHolder = (SelectChildViewHolder) holder;
            bindSelectChild(selectChildViewHolder, childPosition, group);
        }
    }

    @Override
    public void onBindGroupViewHolder(GroupViewHolder holder, final int position, ExpandableGroup group) {
        // An empty group gets no title, icon or animation. The icon and the animation key both
        // come from the first feature's group id.
        if (group.getItemCount() > 0) {
            // The regex \n removes newline characters from the title.
            holder.title.setText(group.getTitle().replaceAll("\\n",""));
            final AmenityGroupsDrawableMap amenityGroupsDrawableMap = getAmenityDrawableMap();
            holder.groupIcon.setImageResource(amenityGroupsDrawableMap.getGroupDrawable(((Features) group.getItems().get(0)).getFeatureGroupFk()));
            animateGroupIn(holder,(((Features) group.getItems().get(0)).getFeatureGroupFk()),position);
        }
    }

    @Override
    public int getChildViewType(int groupPosition, ExpandableGroup group, int childPosition) {
        List listItem = group.getItems();

        // Formats are matched exactly and case-sensitively: "checkbox" gives 3, "text" or "number"
        // gives 4, and "select" gives 5.
        if (((Features) listItem.get(childPosition)).getFeatureFormat().equals("checkbox")) {
            return CHECKBOX_VIEW_TYPE;
        } else if (((Features) listItem.get(childPosition)).getFeatureFormat().equals("text") || ((Features) listItem.get(childPosition)).getFeatureFormat().equals("number")) {
            return TEXT_VIEW_TYPE;
        } else if (((Features) listItem.get(childPosition)).getFeatureFormat().equals("select")) {
            return SELECT_VIEW_TYPE;
        } else {
            return -1;
        }
    }


    @Override
    public com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // Returns null for any type other than the three child codes.
        if (viewType == CHECKBOX_VIEW_TYPE) {
            View view = activity.getLayoutInflater().inflate(R.layout.add_property_feature_checked_child, parent, false);
            return new CheckBoxChildViewHolder(view);
        } else if (viewType == TEXT_VIEW_TYPE) {
            View view = activity.getLayoutInflater().inflate(R.layout.add_property_feature_text_child, parent, false);
            return new TextChildViewHolder(view);
        } else if (viewType == SELECT_VIEW_TYPE) {
            View view = activity.getLayoutInflater().inflate(R.layout.add_property_feature_select_child, parent, false);
            return new SelectChildViewHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.add_property_feature_group, parent, false);
        return new GroupViewHolder(view);
    }

    @Override
    public void onGroupCollapsed(int groupPosition, int itemCount) {
        super.onGroupCollapsed(groupPosition, itemCount);
        // Expand and collapse are only logged, at error level, after the library has updated its
        // state.
        Logger.e("onGroupCollapsed", groupPosition + "");
    }

    @Override
    public void onGroupExpanded(int groupPosition, int itemCount) {
        super.onGroupExpanded(groupPosition, itemCount);
        Logger.e("onGroupExpanded", groupPosition + " itemCount:" + itemCount);
    }

    public class CheckBoxChildViewHolder extends com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder {
        View itemView;
        TextView title;
        CheckBox checkBox;

        public CheckBoxChildViewHolder(View itemView) {
            // The view was inflated without attaching to a parent, so getRootView returns that
            // same view. The field itemView keeps it for the bind methods.
            super(itemView.getRootView());
            this.itemView = itemView;
            title = itemView.findViewById(R.id.title_feature_checked_child);
            checkBox = itemView.findViewById(R.id.checkBox_feature_checked_child);

        }
    }

    public class TextChildViewHolder extends com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder {
        View itemView;
        TextView title;
        EditText editText;
        /**
         * Set by bindTextChild and removed on the next bind, so at most one watcher per holder
         * edits a feature.
         */
        TextWatcher textWatcher;
        View checkParent;

        public TextChildViewHolder(View itemView) {
            super(itemView.getRootView());
            this.itemView = itemView;
            title = itemView.findViewById(R.id.title_feature_checked_child);
            editText = itemView.findViewById(R.id.editText_feature_checked_child);
            checkParent = itemView.findViewById(R.id.check_child_parent);

        }
    }

    public class SelectChildViewHolder extends com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder {
        View itemView;
        TextView title;
        Spinner spinner;
        View checkParent;

        public SelectChildViewHolder(View itemView) {
            super(itemView.getRootView());
            this.itemView = itemView;
            title = itemView.findViewById(R.id.title_feature_checked_child);
            spinner = itemView.findViewById(R.id.spinner_feature_checked_child);
            checkParent = itemView.findViewById(R.id.check_child_parent);
        }
    }

    public class GroupViewHolder extends com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder {

        View itemView;
        ImageView arrow;
        TextView title;
        ImageView groupIcon;
        View parentContainer;

        public GroupViewHolder(View itemView) {
            super(itemView.getRootView());
            this.itemView = itemView;
            parentContainer = itemView.findViewById(R.id.parent_container);
            arrow = itemView.findViewById(R.id.arrow);
            groupIcon = itemView.findViewById(R.id.feature_group_icon);
            title = itemView.findViewById(R.id.parent_name_tv);
        }

        private void rotateArrowForCollapse() {
            // Collapse turns the arrow from 180 to 360 degrees, and expand turns it from 360 to
            // 180, each over 300 ms. setFillAfter keeps the arrow at the end angle.
            RotateAnimation rotate = new RotateAnimation(180f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(300);
            rotate.setFillAfter(true);
            arrow.setAnimation(rotate);
        }

        private void rotateArrowForExpand() {
            RotateAnimation rotate = new RotateAnimation(360f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(300);
            rotate.setFillAfter(true);
            arrow.setAnimation(rotate);
        }

        @Override
        public void collapse() {
            super.collapse();
            rotateArrowForCollapse();
        }

        @Override
        public void expand() {
            super.expand();
            rotateArrowForExpand();
        }
    }

    /**
     * Group icons come from the view model's map, looked up by group id in onBindGroupViewHolder.
     */
    public AmenityGroupsDrawableMap getAmenityDrawableMap(){
        return viewModel.getAmenityGroupsDrawableMap();
    }
}
