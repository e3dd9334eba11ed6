package com.talrinia.common.util;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Makes an app bar never stop half collapsed: when the scroll ends it snaps to fully expanded or
 * fully collapsed, whichever is nearer.
 */
public class AppBarForceExpandCollapseHandler {

    public AppBarForceExpandCollapseHandler(AppBarLayout appBarLayout) {
        if (appBarLayout == null || appBarLayout.getChildCount() == 0) {
            return;
        }
        View child = appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) child.getLayoutParams();
        params.setScrollFlags(params.getScrollFlags() | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        child.setLayoutParams(params);
    }
}
