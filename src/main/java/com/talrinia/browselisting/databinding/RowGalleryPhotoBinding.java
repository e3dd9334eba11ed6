package com.talrinia.browselisting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for row_gallery_photo, one gallery cell: the photo, its progress bar, and for videos the
 * web view container, the overlay that takes the taps and the error message.
 */
public abstract class RowGalleryPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPlaceholder;
    @NonNull
    public final LinearLayout llWebView;
    @NonNull
    public final View overlay;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView txtErrorMessage;

    protected RowGalleryPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPlaceholder
        , LinearLayout llWebView
        , View overlay
        , ProgressBar progressBar
        , TextView txtErrorMessage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlaceholder = ivPlaceholder;
        this.llWebView = llWebView;
        this.overlay = overlay;
        this.progressBar = progressBar;
        this.txtErrorMessage = txtErrorMessage;
    }
}
