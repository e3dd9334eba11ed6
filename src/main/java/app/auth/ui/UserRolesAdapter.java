/*
 * Shows user roles from several groups as one flat list in a RecyclerView. Positions run through
 * each group's objects list in turn. getRoleGroupAt turns a flat position back into that group's
 * heading plus the single object at that position, and view type and binding both go through it.
 * One ObservableInt holding the selected role id is shared by every bound role row. A tap updates
 * it and reports the role to the listener.
 */
package app.auth.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.GroupUserRolesInfo;
import com.talrinia.common.model.UserRoles;
import com.talrinia.common.util.StringUtils;

import com.lamudi.gamoraph.R;
import app.auth.databinding.RoleHeadingBinding;
import app.auth.databinding.RoleItemBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserRolesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GroupUserRolesInfo> roleGroups;
    private Context context;
    private LanguageEnum language;
    private OnRoleSelectedListener listener;
    /**
     * Starts at -1 so no position matches before the first tap, even when a role id was
     * preselected.
     */
    private ObservableInt selectedPosition = new ObservableInt(-1);
    /**
     * The same instance is bound into every role row, so a change is seen by all rows at once.
     */
    private ObservableInt selectedRoleId=new ObservableInt(0);


    public UserRolesAdapter(Context context, List<GroupUserRolesInfo> roleGroups, LanguageEnum language,
                            OnRoleSelectedListener listener,int selectedRoleId) {
        this.roleGroups = roleGroups;
        this.context = context;
        this.language = language;
        this.listener = listener;
        this.selectedRoleId.set(selectedRoleId);
    }

    /**
     * Walks the groups, adding their sizes until the running total passes position. For example,
     * with group sizes 3 and 2, position 4 stops at the second group (total 5), whose start is 3,
     * giving index 1. A position at or past the total returns an empty GroupUserRolesInfo.
     */
    public GroupUserRolesInfo getRoleGroupAt(int position) {

        int indexTracker = 0;
        int prevPosition = 0;
        GroupUserRolesInfo requestItem = new GroupUserRolesInfo();

        for (int i = 0; i < roleGroups.size(); i++) {
            indexTracker += roleGroups.get(i).getObjectsList().size();
            if (indexTracker > position) {
                int pos = 0;
                // For the first group the offset is 0, so the position is already the index.
                if (i != 0) {
                    prevPosition = indexTracker - roleGroups.get(i).getObjectsList().size();
                    pos = position - prevPosition;
                } else {
                    pos = position;
                }
                requestItem.setHeading(roleGroups.get(i).getHeading());
                // The result wraps only that one object, which is why callers read element 0.
                requestItem.setUserRoles(new ArrayList<>(Arrays.asList(roleGroups.get(i).getObjectsList().get(pos))));
                break;
            }

        }

        return requestItem;
    }


    /**
     * Headings add nothing to the count; only the entries in each group's objects list are
     * counted.
     */
    @Override
    public int getItemCount() {

        int itemCount = 0;
        for (int i = 0; i < roleGroups.size(); i++) {
            itemCount += roleGroups.get(i).getObjectsList().size();
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        GroupUserRolesInfo request = getRoleGroupAt(position);

        // The type comes from the object's class: a UserRoles gives a role row (1), a String gives
        // a heading row (0), and anything else gives -1.
        if (request.getObjectsList().get(0) instanceof UserRoles)
            return 1;
        else if (request.getObjectsList().get(0) instanceof String)
            return 0;
        else return -1;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        GroupUserRolesInfo property = getRoleGroupAt(position);

        switch (holder.getItemViewType()) {
            case 0:
                String header= StringUtils.getFirstLetterCapital(((UserRoles)property.getHeading()).getUserRoleTypeTitle(language));
                ((HeadingViewHolder) holder).headingBinding.setHeading(header);
                break;
            case 1:
                final UserRoles userRole = (UserRoles) property.getObjectsList().get(0);
                final String role = userRole.getUserRoleTitle(language);

                ((RoleViewHolder) holder).itemBinding.setRoleTitle(role);
                ((RoleViewHolder) holder).itemBinding.setRoleId(userRole.getUserRoleId());
                ((RoleViewHolder) holder).itemBinding.setSelectedRoleId(selectedRoleId);

                ((RoleViewHolder) holder).itemBinding.roleContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Re-tapping the selected row changes nothing here, but the listener is
                        // still called.
                        if (selectedPosition.get() != position) {
                            selectedPosition.set(position);
                            selectedRoleId.set(userRole.getUserRoleId());
                        }
                        // The role is looked up again through selectedPosition, which by now
                        // equals this row's position.
                        listener.onRoleSelected(selectedPosition.get(),
                                (UserRoles) UserRolesAdapter.this.getRoleGroupAt(selectedPosition.get()).getObjectsList().get(0));
                    }
                });
                break;
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        // Type 0 inflates the heading layout and type 1 the role layout, matching the values
        // getItemViewType returns.
        switch (viewType) {
            case 0: {
                RoleHeadingBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.role_heading, parent, false);
                viewHolder = new HeadingViewHolder(binding.getRoot());
                break;
            }
            case 1: {
                RoleItemBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.role_item, parent, false);
                viewHolder = new RoleViewHolder(binding.getRoot());
                break;
            }
        }

        return viewHolder;
    }

    /**
     * Receives the flat position and the role of each tapped role row.
     */
    public interface OnRoleSelectedListener {
        void onRoleSelected(int position, UserRoles selectedRole);
    }


    private static class HeadingViewHolder extends RecyclerView.ViewHolder {
        RoleHeadingBinding headingBinding;

        HeadingViewHolder(final View itemView) {
            super(itemView);
            headingBinding = DataBindingUtil.bind(itemView);
        }
    }

    private static class RoleViewHolder extends RecyclerView.ViewHolder {
        RoleItemBinding itemBinding;

        RoleViewHolder(final View itemView) {

            super(itemView);
            itemBinding = DataBindingUtil.bind(itemView);
        }
    }
}
