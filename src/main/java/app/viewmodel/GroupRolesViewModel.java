/*
 * Holds one long-lived LiveData of group user roles that the repository fills when roles are
 * requested, plus a register model supplied by the caller.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.repository.GroupRolesRepository;

import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.GroupUserRolesInfo;
import com.talrinia.common.model.useraccounts.RegisterModel;

import java.util.List;

public class GroupRolesViewModel extends BaseViewModel {
    private RegisterModel registerModel;
    /**
     * Created once per view model, so every fetchGroupUserRoles call returns the same LiveData and
     * its observers see each new result.
     */
    private MutableLiveData<List<GroupUserRolesInfo>> groupRolesLive = new MutableLiveData<>();
    GroupRolesRepository groupRolesRepository;

    public GroupRolesViewModel(Application application) {
        super(application);
    }

    public LiveData<List<GroupUserRolesInfo>> fetchGroupUserRoles(List<Integer> roles) {
        // The repository receives the LiveData to write into. The roles reach callers only through
        // groupRolesLive, which is returned straight away.
        groupRolesRepository.fetchGroupUserRoles(groupRolesLive, roles);
        return groupRolesLive;
    }

    public void setRegisterModel(RegisterModel registerModel) {
        this.registerModel = registerModel;
    }
}
