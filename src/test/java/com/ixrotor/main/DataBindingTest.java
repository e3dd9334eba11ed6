package com.ixrotor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ixrotor.main.databinding.LayoutHomeTabsBinding;
import com.ixrotor.main.databinding.PropertySectionBinding;
import com.ixrotor.main.databinding.RecentSearchesSectionBinding;
import com.ixrotor.main.databinding.RowBrowseShortcutTileBinding;
import com.lamudi.gamoraph.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * DataBindingUtil finds the app mapper's bindings: by layout id when it inflates, by the root's
 * tag when a view holder binds a view an adapter inflated, and for the layouts a layout includes.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void layoutsInflateAndBindToTheMappersBindingsWithTheirViews() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

        // The mapper's binding for row_properties_lisitng_section is the one its view holder names.
        PropertySectionBinding section = DataBindingUtil.inflate(inflater, R.layout.row_properties_lisitng_section, null, false);
        assertNotNull(section.tvSecctionTitle);
        assertNotNull(section.recyclerViewPropertiesListing);

        // A view inflated without binding is bound later through its root tag.
        View view = inflater.inflate(R.layout.row_recent_searches_section, null, false);
        RecentSearchesSectionBinding recent = DataBindingUtil.bind(view);
        assertNotNull(recent.recyclerRecentSearches);

        // Each included tile gets its own binding.
        RowBrowseShortcutTileBinding row = DataBindingUtil.inflate(inflater, R.layout.row_browse_shortcut_tile, null, false);
        assertNotSame(row.tile1, row.tile3);
        assertNotNull(row.tile3.txtName);

        // A variable set on a binding reaches its view.
        LayoutHomeTabsBinding tab = DataBindingUtil.inflate(inflater, R.layout.layout_home_tabs, null, false);
        tab.setTabText("Homes");
        tab.executePendingBindings();
        assertEquals("Homes", ((TextView) ((ViewGroup) tab.getRoot()).getChildAt(1)).getText().toString());
    }
}
