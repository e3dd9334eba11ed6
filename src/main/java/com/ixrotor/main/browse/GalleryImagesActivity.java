/*
 * Shows a listing's photos and videos in a two-column grid, plus a full-screen photo view. The
 * listing arrives through open as a parcelable extra. onCreate hands its images, videos and cover
 * photo to GalleryAdapter. When a tapped item is an Image, its large URL is loaded into the
 * overlay ImageView and the overlay is shown.
 */
package com.ixrotor.main.browse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lamudi.gamoraph.R;
import com.talrinia.common.enums.ImageLoadingPriortiesEnum;
import com.talrinia.common.model.Image;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.util.NetworkUtils;

/**
 * The gallery of a listing: its photos and videos (GalleryAdapter), every third row across the
 * screen and the others two to a row. A tapped photo shows full screen until tapped again.
 */
public class GalleryImagesActivity extends AppCompatActivity {

    private static final String EXTRA_PROPERTY_INFO = "property_info";

    public static void open(Context context, PropertyInfo propertyInfo) {
        Intent intent = new Intent(context, GalleryImagesActivity.class);
        intent.putExtra(EXTRA_PROPERTY_INFO, propertyInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_images);
        // Null when the extra is missing; every use below checks it and passes null lists instead.
        PropertyInfo info = getIntent().getParcelableExtra(EXTRA_PROPERTY_INFO);
        ImageView fullImage = findViewById(R.id.iv_full_image);
        // Tapping the overlay hides it, uncovering the grid again.
        fullImage.setOnClickListener(v -> fullImage.setVisibility(View.GONE));
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());

        RecyclerView recyclerView = findViewById(R.id.rv_gallery);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Of every three items the first spans both columns: positions 0, 3 and 6 each
                // fill a row, while 1 and 2, or 4 and 5, share one.
                return position % 3 == 0 ? 2 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new GalleryAdapter(info != null ? info.getImages() : null, info != null ? info.getVideos() : null,
                info != null ? info.getCoverPhoto() : null, false, new NetworkUtils(getApplicationContext()),
                (position, view, mediaModel) -> {
                    // Only photos open the overlay; a tapped video does nothing here.
                    if (mediaModel instanceof Image) {
                        Glide.with(this).load(((Image) mediaModel).getUrl(ImageLoadingPriortiesEnum.LARGE, true))
                                .placeholder(R.drawable.img_loading_pics).into(fullImage);
                        // Shown only after the load starts, so the placeholder covers the gap
                        // until the large image arrives.
                        fullImage.setVisibility(View.VISIBLE);
                    }
                }));
    }
}
