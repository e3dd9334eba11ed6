package app.auth.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for role_item, one selectable role. The row shows as checked while the shared
 * selectedRoleId holds this row's roleId.
 */
public abstract class RoleItemBinding extends ViewDataBinding {
    // variables
    protected String mRoleTitle;
    protected int mRoleId;
    protected ObservableInt mSelectedRoleId;

    @NonNull
    public final LinearLayout roleContainer;

    protected RoleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout roleContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roleContainer = roleContainer;
    }

    public abstract void setRoleTitle(@Nullable String RoleTitle);

    public abstract void setRoleId(int RoleId);

    public abstract void setSelectedRoleId(@Nullable ObservableInt SelectedRoleId);
}
