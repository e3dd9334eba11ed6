/*
 * Exposes the HomeActivity class through a static getter on a NavigationBase subclass.
 */
package com.ixrotor.main.support;

import com.ixrotor.main.views.activities.home.HomeActivity;

public class HomeActivityRoutes extends NavigationBase {
    public static Class getHomeActivityClass() {
        return HomeActivity.class;
    }
}
