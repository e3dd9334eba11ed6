/*
 * Binds one gallery photo row: it sets the row to a tall or short height, then loads the photo
 * into the placeholder image with Glide. It can add the cover photo as a thumbnail. The binding is
 * nullable and every use goes through ?., so a view with no binding is neither resized nor loaded.
 */
package com.ixrotor.main.browse.category

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.talrinia.browselisting.R
import com.talrinia.browselisting.databinding.RowGalleryPhotoBinding
import com.talrinia.common.enums.ImageLoadingPriortiesEnum
import com.talrinia.common.model.Image

class GalleryPhotoViewHolder(view: View, val coverPhoto: String?) :
    RecyclerView.ViewHolder(view) {

    private val view: View

    fun getView(): View = view

    private val binding: RowGalleryPhotoBinding? = DataBindingUtil.bind(view)

    fun getBinding(): RowGalleryPhotoBinding? = binding

    init {
        this.view = view
    }

    fun bindData(
        photo: Image,
        imageOptions: RequestOptions,
        listSize: Int,
        galleryImageCount: Int
    ) {
        // Every third row, and every row of a small gallery, gets the tall height
        val lp = binding?.root?.layoutParams
        // Worked cases: listSize 6 gives 6 % 3 == 0 and the tall 200sdp height. listSize 0 is also
        // tall. listSize 4 with galleryImageCount 10 gets 100sdp. With galleryImageCount 3, every
        // row is tall.
        if (listSize % 3 == 0 || galleryImageCount <= 3) {
            lp?.height = view.context.resources.getDimension(R.dimen._200sdp).toInt()
        } else {
            lp?.height = view.context.resources.getDimension(R.dimen._100sdp).toInt()
        }
        // Assigning the params back is what applies the changed height to the root view.
        binding?.root?.layoutParams = lp

        val imageLoadingPriortiesEnum = ImageLoadingPriortiesEnum.MEDIUM_400
        // Each bind resets the placeholder to visible and hides the progress bar, since a recycled
        // holder may have held other states.
        binding?.ivPlaceholder?.visibility = View.VISIBLE
        binding?.progressBar?.visibility = View.GONE
        binding?.ivPlaceholder?.scaleType = ImageView.ScaleType.CENTER_CROP

        var thumbnailRequest: RequestBuilder<Drawable>? = null
        // Only the call with listSize 0 and a non-null cover photo builds a thumbnail request;
        // otherwise null is passed to thumbnail.
        if (listSize == 0 && coverPhoto != null) {
            thumbnailRequest = Glide.with(view.context).load(coverPhoto)
        }

        binding?.ivPlaceholder?.let {
            Glide.with(view.context).applyDefaultRequestOptions(imageOptions)
                .load(photo.getUrl(imageLoadingPriortiesEnum, false))
                .thumbnail(thumbnailRequest)
                .into(it)
        }
    }


}
