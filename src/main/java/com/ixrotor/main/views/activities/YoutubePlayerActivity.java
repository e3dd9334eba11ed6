/*
 * Plays a video page inside this activity. open puts the video URL and title into the intent, and
 * onCreate hands them to a YoutubeWebViewFragment placed in the layout's main view. Unlike the
 * project page, the activity starts with no request code, so no result is awaited.
 */
package com.ixrotor.main.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ixrotor.main.databinding.YoutubePlayerBinding;
import com.ixrotor.main.views.fragments.YoutubeWebViewFragment;
import com.lamudi.gamoraph.R;

/**
 * Plays a video of the home feed: the YouTube player page (YoutubeWebViewFragment) in the screen's
 * frame.
 */
public class YoutubePlayerActivity extends AppCompatActivity {

    /**
     * open writes these keys and onCreate reads them. Renaming one without the other leaves the
     * fragment with null values.
     */
    private static final String EXTRA_URL = "url_to_load";
    private static final String EXTRA_TITLE = "title";

    public static void open(Activity activity, String videoUrl, String title) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, YoutubePlayerActivity.class);
        intent.putExtra(EXTRA_URL, videoUrl);
        intent.putExtra(EXTRA_TITLE, title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YoutubePlayerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_youtube_player);
        // Skipped on recreation, where the restored fragment already fills the frame.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.main.getId(), YoutubeWebViewFragment.Companion.getInstance(
                            getIntent().getStringExtra(EXTRA_URL), getIntent().getStringExtra(EXTRA_TITLE)))
                    .commit();
        }
    }
}
