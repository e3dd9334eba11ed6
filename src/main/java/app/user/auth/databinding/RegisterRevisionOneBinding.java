/*
 * Keeps the register screen's role button and role error line in step with a RegisterViewModel2.
 * Setting the view model, and observed changes of the view model or its registerModel, each set a
 * dirty bit. executeBindings then recomputes only the values whose bits are set, re-registers the
 * current registerModel for observation, and writes the two text views.
 */
package app.user.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraph.R;
import com.talrinia.browselisting.BR;
import com.talrinia.common.model.UserRoles;
import com.talrinia.common.model.useraccounts.RegisterModel;
import com.talrinia.common.util.Configuration;

import app.viewmodel.RegisterViewModel2;

/**
 * Binds activity_register_revision_one to its viewModel: the role button shows the title of the
 * role picked (viewModel.registerModel.role, else the prompt), and the line below it the role
 * check's message (viewModel.roleErrorString), gone while there is none. Reading roleErrorString
 * is what records the role check (RegisterViewModel2.validate notifies it).
 */
public class RegisterRevisionOneBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView selectRole;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private RegisterViewModel2 mViewModel;
    // 0x1 viewModel, 0x2 viewModel.registerModel, 0x4 viewModel.roleErrorString, 0x8 invalidateAll
    private long mDirtyFlags = -1L;

    public RegisterRevisionOneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 the root, 1 the role button, 2 the error line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RegisterRevisionOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the observed viewModel, 1 its observed registerModel.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.selectRole = (TextView) bindings[1];
        this.selectRole.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks of executeBindings, so the first pass fills the title and
                // the error line.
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
        if (BR.viewModel == variableId) {
            setViewModel((RegisterViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RegisterViewModel2 ViewModel) {
        // updateRegistration moves observation slot 0 from any previous view model to this one, so
        // changes of a replaced view model stop reaching the binding.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to onChangeViewModel and 1 to onChangeViewModelRegisterModel. A true
        // result marks the binding for a rebind, and false leaves it alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RegisterViewModel2) object, fieldId);
            case 1 :
                return onChangeViewModelRegisterModel((RegisterModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(RegisterViewModel2 ViewModel, int fieldId) {
        // A whole-view-model change (0x1) redoes both views. A roleErrorString change (0x4) redoes
        // only the error line. Other properties are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.roleErrorString) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRegisterModel(RegisterModel ViewModelRegisterModel, int fieldId) {
        // Only a whole-object change of registerModel counts, and it redoes only the role button
        // (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        RegisterViewModel2 viewModel = mViewModel;
        RegisterModel viewModelRegisterModel = null;
        UserRoles viewModelRegisterModelRole = null;
        String roleTitle = null;
        String viewModelRoleErrorString = null;
        int roleErrorVisibility = 0;
        // 0xb is any of 0x1, 0x2 or 0x8: a new view model, a changed registerModel, or
        // invalidateAll.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                viewModelRegisterModel = viewModel.getRegisterModel();
            }
            // This is called even with a null model, so observation follows whichever
            // registerModel the view model holds now and drops the previous one.
            updateRegistration(1, viewModelRegisterModel);
            if (viewModelRegisterModel != null) {
                viewModelRegisterModelRole = viewModelRegisterModel.getRole();
            }
            if (viewModelRegisterModelRole != null) {
                // viewModel is non-null here, because the role could only be read through its
                // registerModel.
                roleTitle = viewModelRegisterModelRole.getUserRoleTitle(Configuration.getLanguageEnum(viewModel.getPreferenceHandler()));
            }
            // ?? @string/register_select_role: the prompt until a role is picked
            if (roleTitle == null) {
                roleTitle = selectRole.getResources().getString(R.string.register_select_role);
            }
        }
        // 0xd is any of 0x1, 0x4 or 0x8. A roleErrorString change alone (0x4) skips the title
        // block above and leaves the button text as it is.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelRoleErrorString = viewModel.getRoleErrorString();
            }
            // Example: a message makes the line VISIBLE with that text. A null message, or no view
            // model, gives GONE.
            roleErrorVisibility = viewModelRoleErrorString != null ? View.VISIBLE : View.GONE;
        }
        // Both views are written only after both values are computed, under the same masks that
        // computed them.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectRole, roleTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRoleErrorString);
            this.mboundView2.setVisibility(roleErrorVisibility);
        }
    }
}
