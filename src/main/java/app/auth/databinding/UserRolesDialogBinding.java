package app.auth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for user_roles_dialog: the list of roles and the Cancel and Done buttons. The adapter
 * variable is set on the list.
 */
public abstract class UserRolesDialogBinding extends ViewDataBinding {
    // variables
    protected RecyclerView.Adapter mAdapter;

    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnDone;
    @NonNull
    public final RecyclerView rvUserRoles;

    protected UserRolesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnCancel
        , TextView btnDone
        , RecyclerView rvUserRoles
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
        this.rvUserRoles = rvUserRoles;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);
}
