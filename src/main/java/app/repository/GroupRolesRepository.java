package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.dao.UserRolesDao;
import com.talrinia.common.model.GroupUserRolesInfo;
import com.talrinia.common.model.UserRoles;
import com.talrinia.common.util.Logger;
import com.talrinia.networking.api6.Api6Service;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import retrofit2.Response;

/**
 * The user roles of the user_roles table, grouped by role type for the role picker. An empty table
 * is filled from the API first.
 */
public class GroupRolesRepository {

    private static final String TAG = "GroupRolesRepository";
    private final UserRolesDao userRolesDao;
    private final Api6Service api6Service;
    private final Executor executor = Executors.newSingleThreadExecutor();

    public GroupRolesRepository(UserRolesDao userRolesDao, Api6Service api6Service) {
        this.userRolesDao = userRolesDao;
        this.api6Service = api6Service;
    }

    /**
     * Posts one group a role type, in the order of the roles' ids, less the excluded role ids. A
     * group's heading is its first role (the adapter shows its type title); its list starts with
     * the type (the heading row), then its roles.
     */
    public void fetchGroupUserRoles(MutableLiveData<List<GroupUserRolesInfo>> groupRolesLive, List<Integer> excludedRoleIds) {
        executor.execute(() -> {
            List<UserRoles> roles = userRolesDao.getUserRoles();
            if (roles.isEmpty()) {
                try {
                    Response<List<UserRoles>> response = api6Service.getUserRoles("get_user_roles", "user", false).execute();
                    if (response.isSuccessful() && response.body() != null) {
                        userRolesDao.saveUserRoles(response.body());
                        roles = userRolesDao.getUserRoles();
                    }
                } catch (Exception e) {
                    Logger.e(TAG, "user roles not fetched: " + e.getMessage());
                }
            }
            Map<String, GroupUserRolesInfo> groups = new LinkedHashMap<>();
            for (UserRoles role : roles) {
                if (excludedRoleIds.contains(role.getUserRoleId())) {
                    continue;
                }
                GroupUserRolesInfo group = groups.get(role.getUserRoleTypeLang1());
                if (group == null) {
                    group = new GroupUserRolesInfo();
                    group.setHeading(role);
                    List<Object> entries = new ArrayList<>();
                    entries.add(role.getUserRoleTypeLang1());
                    group.setUserRoles(entries);
                    groups.put(role.getUserRoleTypeLang1(), group);
                }
                group.getObjectsList().add(role);
            }
            groupRolesLive.postValue(new ArrayList<>(groups.values()));
        });
    }
}
