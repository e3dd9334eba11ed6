/*
 * Shows a web page inside this activity by hosting a NewProjectsFragment. The static open call
 * puts the title and URL into the intent's extras, and onCreate reads them back to build the
 * fragment.
 */
package com.ixrotor.main.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrotor.main.views.fragments.NewProjectsFragment;
import com.lamudi.gamoraph.R;

/**
 * A new project's web page, opened from its card on the home.
 */
public class ProjectWebViewActivity extends AppCompatActivity {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url_to_load";

    public static void open(Activity activity, String title, String url, int requestCode) {
        if (activity == null) {
            // With a null activity nothing starts, so no result ever comes back under requestCode.
            return;
        }
        Intent intent = new Intent(activity, ProjectWebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_fragment);
        // Runs only on a first creation. After a recreation the fragment manager restores the
        // fragment itself, and adding it again would swap it for a fresh copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.webview_fragment_container, NewProjectsFragment.getInstance(
                            getIntent().getStringExtra(EXTRA_URL), getIntent().getStringExtra(EXTRA_TITLE)))
                    .commit();
        }
    }
}
