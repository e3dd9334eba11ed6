/*
 * Hosts one MyPropertiesFragment in a container built in code, and passes the drafts flag from the
 * intent into the fragment's arguments.
 */
package com.ixrotor.main.addproperty.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen of MyPropertiesFragment, opened from the profile's my-properties and drafts rows.
 */
public class MyPropertiesActivity extends AppCompatActivity {

    public static void open(Activity activity, boolean showDrafts) {
        activity.startActivity(new Intent(activity, MyPropertiesActivity.class).putExtra(MyPropertiesFragment.ARG_SHOW_DRAFTS, showDrafts));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // A fragment transaction needs a container with an id, and android.R.id.custom serves as
        // that id.
        container.setId(android.R.id.custom);
        setContentView(container);
        // After recreation the fragment manager restores the fragment itself; adding it again
        // would put a second one on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.custom,
                    MyPropertiesFragment.newInstance(getIntent().getBooleanExtra(MyPropertiesFragment.ARG_SHOW_DRAFTS, false))).commit();
        }
    }
}
