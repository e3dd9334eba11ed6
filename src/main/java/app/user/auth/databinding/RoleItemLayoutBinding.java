/*
 * Binds one row of a role list: a RadioButton inside a LinearLayout shows roleTitle and is checked
 * when the ObservableInt selectedRoleId holds this row's roleId. Each setter stores its value,
 * sets its own dirty bit and requests a rebind. selectedRoleId is also registered as observed
 * field 0, so a later set on that ObservableInt reaches onFieldChange, marks bit 0x1 and schedules
 * a rebind without the setter being called again. executeBindings takes the bits under the lock
 * and updates only the check state or the text whose inputs changed.
 */
package app.user.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.BR;

import app.auth.databinding.RoleItemBinding;

/**
 * Binds role_item: the RadioButton shows the role title and is checked while selectedRoleId
 * equals roleId. selectedRoleId is observed, so setting it rebinds every row that holds it.
 */
public class RoleItemLayoutBinding extends RoleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RadioButton mboundView1;
    // 0x1 selectedRoleId, 0x2 roleId, 0x4 roleTitle, 0x8 invalidateAll
    private long mDirtyFlags = -1L;

    public RoleItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: index 0 is the root LinearLayout, which becomes roleContainer,
        // and index 1 is the RadioButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RoleItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the observed selectedRoleId.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            );
        this.mboundView1 = (RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.roleContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.selectedRoleId == variableId) {
            setSelectedRoleId((ObservableInt) variable);
        }
        else if (BR.roleId == variableId) {
            setRoleId((Integer) variable);
        }
        else if (BR.roleTitle == variableId) {
            setRoleTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedRoleId(@Nullable ObservableInt SelectedRoleId) {
        // Moves the change listener from any earlier ObservableInt to this one, or drops it on
        // null, so only the latest object's changes reach onChangeSelectedRoleId.
        updateRegistration(0, SelectedRoleId);
        this.mSelectedRoleId = SelectedRoleId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedRoleId);
        super.requestRebind();
    }

    public void setRoleId(int RoleId) {
        this.mRoleId = RoleId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.roleId);
        super.requestRebind();
    }

    public void setRoleTitle(@Nullable String RoleTitle) {
        this.mRoleTitle = RoleTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.roleTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedRoleId((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectedRoleId(ObservableInt SelectedRoleId, int fieldId) {
        // A set on an ObservableInt notifies with BR._all, so every value change lands here.
        // Returning true makes the base class schedule a rebind for the bit set just above.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt selectedRoleId = mSelectedRoleId;
        int roleId = mRoleId;
        String roleTitle = mRoleTitle;
        int selectedRoleIdGet = 0;
        boolean checked = false;
        // 0xb is selectedRoleId, roleId and invalidateAll. For example, selectedRoleId holding 3
        // checks the row whose roleId is 3 and unchecks the others as each row rebinds. With no
        // ObservableInt the compared value stays 0, so only a row whose roleId is 0 shows checked.
        if ((dirtyFlags & 0xbL) != 0) {
            if (selectedRoleId != null) {
                selectedRoleIdGet = selectedRoleId.get();
            }
            checked = selectedRoleIdGet == roleId;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, checked);
        }
        // 0xc is roleTitle and invalidateAll, so a selection change alone never rewrites the text.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, roleTitle);
        }
    }
}
