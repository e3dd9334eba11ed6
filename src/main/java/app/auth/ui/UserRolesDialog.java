/*
 * Lets the user pick a role for registration in a dialog. The register model arrives as an
 * argument, and the starting choice is its current role or a placeholder. The group role list
 * fetched through the view model fills a UserRolesAdapter, which reports taps back here. Done
 * writes the choice into the host activity's register model and closes; Cancel closes without
 * writing.
 */
package app.auth.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talrinia.common.base.BaseDialogFragment;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.GroupUserRolesInfo;
import com.talrinia.common.model.UserRoles;
import com.talrinia.common.model.useraccounts.RegisterModel;
import com.talrinia.common.util.Configuration;

import com.lamudi.gamoraph.R;
import app.auth.databinding.UserRolesDialogBinding;
import app.viewmodel.GroupRolesViewModel;
import app.viewmodel.RegisterViewModel2;

import java.util.List;

public class UserRolesDialog extends BaseDialogFragment<GroupRolesViewModel, UserRolesDialogBinding>
        implements View.OnClickListener, UserRolesAdapter.OnRoleSelectedListener {

    UserRoles selectedRole=null;
    /**
     * Set only when the model had no role. Comparing references against it tells whether the user
     * picked anything.
     */
    private UserRoles emptyRole=null;

    public static UserRolesDialog newInstance() {

        return new UserRolesDialog();
    }


    @Override
    public int getLayoutRes() {
        return R.layout.user_roles_dialog;
    }

    @Override
    public Class<GroupRolesViewModel> getViewModel() {
        return GroupRolesViewModel.class;
    }

    @Override
    public void onClick(View view) {
            if (view.getId()==R.id.btn_done)
            {
                // With no prior role, selectedRole and emptyRole are the same object, so nothing
                // is written unless a tap replaced selectedRole. With a prior role, emptyRole is
                // null, so the role is always written back, even if unchanged.
                if (selectedRole!=emptyRole)
                    ((RegisterViewModel2)((RoleHostActivity)getActivity()).viewModel).getRegisterModel().setRole(selectedRole);
                dismiss();
            }else dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.MyDialogTheme);
        // The arguments must hold a "registerModel" parcelable, as openUserRoleDialog supplies.
        RegisterModel registerModel=getArguments().getParcelable("registerModel");
        viewModel.setRegisterModel(registerModel);
        if (registerModel.getRole()==null)
            selectedRole=emptyRole=new UserRoles();
        else selectedRole=registerModel.getRole();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v=super.onCreateView(inflater, container, savedInstanceState);


        binding.btnDone.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);

        binding.rvUserRoles.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));


        // The adapter is built when the role list arrives, using selectedRole's id so the current
        // choice shows as selected. Each new list replaces the adapter.
        viewModel.fetchGroupUserRoles(Configuration.userRolesExcluded)
                .observe(getViewLifecycleOwner(), new Observer<List<GroupUserRolesInfo>>() {
                    @Override
                    public void onChanged(List<GroupUserRolesInfo> request) {

                        UserRolesAdapter adapter=new UserRolesAdapter(getContext(), request,Configuration.getLanguageEnum(viewModel.getPreferenceHandler()),
                                UserRolesDialog.this,selectedRole.getUserRoleId());
                        binding.setAdapter(adapter);

                    }
                });

        return v;
    }

    @Override
    public void onObserve(ViewModelEventsEnum events, Object data) {

    }

    @Override
    public void onObserve(ViewModelEventsEnum events, int requestCode, Object data) {

    }

    @Override
    public void onRoleSelected(int position, UserRoles userRole) {
        // Only records the tap; nothing reaches the register model until Done.
        selectedRole=userRole;
    }
}
