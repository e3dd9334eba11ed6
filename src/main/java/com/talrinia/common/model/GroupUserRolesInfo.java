package com.talrinia.common.model;

import java.util.List;

/**
 * One group of the roles list: its heading (a role whose type names the group) and its entries
 * (roles).
 */
public class GroupUserRolesInfo {

    private Object heading;
    private List<Object> userRoles;

    public Object getHeading() {
        return heading;
    }

    public void setHeading(Object heading) {
        this.heading = heading;
    }

    public List<Object> getObjectsList() {
        return userRoles;
    }

    public void setUserRoles(List<Object> userRoles) {
        this.userRoles = userRoles;
    }
}
