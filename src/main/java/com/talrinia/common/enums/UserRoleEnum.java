package com.talrinia.common.enums;

import com.talrinia.common.R;

/**
 * The user roles a profile can hold, by the role id the API gives, with the name shown for each.
 */
public enum UserRoleEnum {
    INDIVIDUAL(1, R.string.user_role_individual),
    AGENT(2, R.string.user_role_agent),
    DEVELOPER(3, R.string.user_role_developer);

    int roleId;
    int displayNameId;

    UserRoleEnum(int roleId, int displayNameId) {
        this.roleId = roleId;
        this.displayNameId = displayNameId;
    }

    public int getDisplayNameId() {
        return displayNameId;
    }

    /**
     * The role with this id, or null for an id no role has.
     */
    public static UserRoleEnum fromRoleId(int roleId) {
        for (UserRoleEnum role : values()) {
            if (role.roleId == roleId) {
                return role;
            }
        }
        return null;
    }
}
