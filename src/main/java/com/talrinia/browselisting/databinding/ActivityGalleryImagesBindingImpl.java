package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding of activity_gallery_images: no variables and no bound views.
 */
public class ActivityGalleryImagesBindingImpl extends PlainLayoutBinding {

    public ActivityGalleryImagesBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
