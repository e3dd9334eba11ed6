/*
 * Binds the roles dialog layout: a RecyclerView of roles plus two TextView buttons, with a
 * RecyclerView.Adapter as its one variable. setAdapter (or setVariable with BR.userRoleAdapter)
 * stores the adapter, sets bit 0x1 and requests a rebind. executeBindings then hands the adapter
 * to the RecyclerView when that bit or the full-invalidate bit 0x2 is set. The constructor's
 * invalidateAll makes the first pass set the adapter, null if none was given yet.
 */
package app.user.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lamudi.gamoraph.R;
import com.talrinia.browselisting.BR;

import app.auth.databinding.UserRolesDialogBinding;

/**
 * Binds user_roles_dialog. The module names the adapter variable userRoleAdapter; it is the
 * adapter of the roles list.
 */
public class UserRolesDialogBindingImpl extends UserRolesDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two buttons are found by id rather than by binding tag. They land at indices 2 and 3
        // of the bindings array, after the root at 0 and the tagged RecyclerView at 1; the private
        // constructor relies on these indices when it casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_done, 3);
    }
    // views
    @NonNull
    private final View mboundView0;
    // 0x1 adapter, 0x2 invalidateAll
    private long mDirtyFlags = -1L;

    public UserRolesDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: root, RecyclerView and the two buttons. It must cover the highest
        // index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserRolesDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.rvUserRoles.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userRoleAdapter == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.userRoleAdapter, the same id setVariable matches, so observers and
        // setVariable callers use one id.
        notifyPropertyChanged(BR.userRoleAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.Adapter adapter = mAdapter;
        // 0x3 means the adapter bit or invalidateAll. For example, setAdapter(a) leaves the flags
        // at 0x1, so a is set on rvUserRoles at the next pass. Passing null clears the list's
        // adapter the same way.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rvUserRoles.setAdapter(adapter);
        }
    }
}
