package com.talrinia.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of a listing's photos and videos.
 */
public class VideoWebViewPager extends ViewPager {

    public VideoWebViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
