/*
 * Combines optional image and video lists into one mixed media list, with a configuration flag
 * setting the order and a blank Image added when both lists are empty. onCreateViewHolder builds
 * the same photo-row holder for every row, and binding branches on the item's type. Image rows
 * load through shared Glide options and forward taps. Video rows are resized, switched to web-view
 * mode, and attached to the shared VideoWebViewHandler instance; a short delay later, HTML built
 * from the model is loaded into it. Each video bind points that shared handler's listener and web
 * view at its own row.
 */
package com.ixrotor.main.browse

import android.content.Context
import android.os.Build
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ixrotor.main.browse.category.GalleryPhotoViewHolder
import com.talrinia.browselisting.R
import com.talrinia.common.model.CoverPhoto
import com.talrinia.common.model.Image
import com.talrinia.common.model.MediaModel
import com.talrinia.common.model.VideoModel
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Logger
import com.talrinia.common.util.NetworkUtils
import com.talrinia.common.util.VideoWebViewHandler
import com.talrinia.common.util.constants.TextSizeConstants

class GalleryAdapter(
    images: List<Image>?,
    videos: List<VideoModel>?,
    val coverPhoto: CoverPhoto?,
    val isFullScreen: Boolean,
    pNetworkUtils: NetworkUtils,
    listener: ItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Mixed images and videos in display order, rebuilt by setMediaList on construction and on
     * updateData; as built there it is never empty.
     */
    var mediaList: ArrayList<MediaModel>
    val networkUtils: NetworkUtils = pNetworkUtils
    /**
     * One set of Glide options, built in init, shared by every image row.
     */
    var imageOptions: RequestOptions
    val onClickListener: ItemClickListener = listener
    /**
     * Sends the HTML for the item at pos to the shared handler; for a non-video item it sends the
     * empty string from getVideoContent.
     */
    fun checkVideoToPlay(pos: Int, context: Context) {
        VideoWebViewHandler.getInstance().loadURLContent(getVideoContent(pos, context))
    }

    override fun getItemCount(): Int {
        return mediaList.size
    }

    /**
     * Builds HTML through VideoModel.createHtmlString, passing this adapter's isFullScreen flag
     * and true. There is no bounds check, so pos must index mediaList.
     */
    fun getVideoContent(pos: Int, context: Context): String{
        if (mediaList[pos] is VideoModel) {

            return (mediaList[pos] as VideoModel).createHtmlString(
                context,
                isFullScreen,
                true
            )

        }
        return ""
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GalleryPhotoViewHolder) {
            if (mediaList[position] is Image) {
                holder.bindData(
                    mediaList[position] as Image,
                    imageOptions,
                    position,
                    mediaList.size
                )
                // Rows are recycled across both item types and video binds make the overlay
                // visible, so image binds hide it again.
                holder.getBinding()?.overlay?.setVisibility(View.GONE)
                holder.getBinding()?.ivPlaceholder?.setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (onClickListener != null) {
                            // Reports the position captured when this row was bound, along with
                            // the item at that index now.
                            onClickListener.onItemClick(position, v, mediaList[position])
                        }
                    }
                })
            } else if (mediaList[position] is VideoModel) {
                // The existing params object is changed in place and then set back on the root so
                // the new height is applied.
                var params = holder.getBinding()?.root?.layoutParams

                // every third video row is drawn taller than the others
                if (position % 3 == 0) {
                    if(params != null) {
                        // Position counts over the whole mixed list. With two images placed first,
                        // the first video sits at position 2 and gets the 100sdp height, while
                        // positions 0, 3 and 6 get 200sdp.
                        params.height =
                            holder.getView().context.resources.getDimension(R.dimen._200sdp).toInt()
                    }
                } else {
                    if(params != null) {
                        params.height = holder.getView().context.resources.getDimension(R.dimen._100sdp).toInt()
                    }

                }
                holder.getBinding()?.root?.setLayoutParams(params)
                val model: VideoModel = mediaList[position] as VideoModel
                // The error text is filled in ahead of time but hidden. The error callback below
                // only has to make it visible.
                holder.getBinding()?.txtErrorMessage?.setText(holder.itemView.context.getString(R.string.STR_VIDEO_NOT_WORKING))
                holder.getBinding()?.txtErrorMessage?.setTextSize(
                    TextSizeConstants.complexUnit,
                    16f
                )

                holder.getBinding()?.txtErrorMessage?.setGravity(Gravity.CENTER)
                // Resets visibility left over from a recycled row: the error and spinner are
                // hidden, the web view and overlay are shown, and the image placeholder is hidden.
                holder.getBinding()?.txtErrorMessage?.setVisibility(View.GONE)
                holder.getBinding()?.llWebView?.setVisibility(View.VISIBLE)
                holder.getBinding()?.overlay?.setVisibility(View.VISIBLE)
                holder.getBinding()?.ivPlaceholder?.setVisibility(View.GONE)
                holder.getBinding()?.progressBar?.setVisibility(View.GONE)

                val videoCallback = object :
                    VideoWebViewHandler.VideoWebViewCallback {
                    // Holds one automatic reload per bind. Each bind creates a new callback
                    // object, so the flag starts false again.
                    var hasReloaded = false

                    override fun onPageStartLoading(): Boolean {
                        holder.getBinding()?.progressBar?.setVisibility(View.VISIBLE)
                        return false
                    }

                    override fun onPageFinished(
                        view: WebView,
                        url: String
                    ) {

                        val sdk = Build.VERSION.SDK_INT
                        Logger.e("Build Version: ", "" + sdk)
                        Logger.e("Target Build Version: ", "" + Build.VERSION_CODES.KITKAT)

                        // Shows the web view and clears the spinner once the page has finished.
                        view.setVisibility(View.VISIBLE)

                        holder.getBinding()?.progressBar?.setVisibility(View.GONE)
                    }

                    fun onClick(v: View) {
                        if (onClickListener != null) {
                            onClickListener.onItemClick(position, v, mediaList[position])
                        }
                    }

                    // Logs the failure and shows the generic video error, leaving the web view
                    // visible.
                    override fun onReceivedError(
                        view: WebView,
                        errorCode: Int,
                        description: String,
                        failingUrl: String
                    ) {
                        Logger.d(
                            "VideoWebControler",
                            " on received error error code $errorCode description $description" +
                                    "failing url $failingUrl"
                        )

                        holder.getBinding()?.txtErrorMessage?.setText(holder.itemView.context.getString(R.string.STR_VIDEO_NOT_WORKING))
                        holder.getBinding()?.txtErrorMessage?.setVisibility(View.VISIBLE)
                    }

                    // With a connection, the failure is treated as transient and the content
                    // reloads once with the spinner shown. Without one, the web view is hidden and a
                    // no-internet message replaces it.
                    override fun onReceivedError(
                        view: WebView,
                        request: WebResourceRequest,
                        error: WebResourceError
                    ) {
                        // WebResourceError's code and description getters need API 23 (M), so the
                        // log is written only there.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            Logger.d(
                                "VideoWebControler",
                                " on received error web error  " + error.getErrorCode() + " desc " + error.getDescription()
                            )
                        }
                        if (networkUtils.isConnectedToInternet()) {
                            // A second failure after the one reload does nothing in the connected
                            // case, so the view stays as it was.
                            if (!hasReloaded) {
                                hasReloaded = true
                                holder.getBinding()?.llWebView?.setVisibility(View.VISIBLE)
                                holder.getBinding()?.progressBar?.setVisibility(View.VISIBLE)
                                VideoWebViewHandler.getInstance().reloadContent()
                            }
                        } else {
                            holder.getBinding()?.llWebView?.setVisibility(View.GONE)
                            holder.getBinding()?.progressBar?.setVisibility(View.GONE)

                            holder.getBinding()?.txtErrorMessage?.setText(holder.itemView.context.getString(R.string.NO_INTERNET_CONNECTIVITY))
                            holder.getBinding()?.txtErrorMessage?.setVisibility(View.VISIBLE)
                        }
                    }
                }
                // The callback is registered before the web view is bound, so loading events from
                // this bind reach this row.
                VideoWebViewHandler.getInstance().setListner(videoCallback)



                // Taps on the overlay report the row's root view, not the clicked view.
                holder.getBinding()?.overlay?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (onClickListener != null) {
                            onClickListener.onItemClick(
                                position,
                                holder.getBinding()?.root,
                                mediaList[position]
                            )
                        }
                    }
                })
                holder.getBinding()?.llWebView?.setVisibility(View.VISIBLE)
                // Video rows get a black background, which is not reset when the row is later
                // bound as an image.
                holder.getBinding()?.root?.setBackgroundColor(
                    holder.getView().context.resources.getColor(
                        android.R.color.black
                    )
                )
                // Binds the row's web view at once; the delayed task below binds it again.
                VideoWebViewHandler.getInstance()
                    .bindWebView(holder.getBinding()?.llWebView)

                // start playback shortly after the web view has been bound
                val handler = Handler()
                // After 10 ms, this row's callback and web view are set on the handler again
                // before loading. If another row was bound in between, this row takes the handler
                // back before playing. Handler() posts to the calling thread's looper.
                handler.postDelayed(Runnable {
                    VideoWebViewHandler.getInstance().setListner(videoCallback)
                    VideoWebViewHandler.getInstance().bindWebView(holder.getBinding()?.llWebView)
                    checkVideoToPlay(position, holder.getView().context)
                },10)


            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_gallery_photo, parent, false)

        // There is one view type; each holder gets the cover photo's URL, or null when there is no
        // cover photo.
        return GalleryPhotoViewHolder(itemView, coverPhoto?.getApi7Url(false))
    }

    /**
     * Replaces the whole list and redraws every row; no per-item change is reported.
     */
    fun updateData(images: List<Image>?, videos: List<VideoModel>?) {
        mediaList = setMediaList(images, videos)
        notifyDataSetChanged()
    }

    fun setMediaList(
        images: List<Image>?,
        videos: List<VideoModel>?
    ): ArrayList<MediaModel> {
        var list = ArrayList<MediaModel>()
        // For example, with the flag set, two videos and three images give positions 0–1 for the
        // videos and 2–4 for the images.
        if (Configuration.VIDEOS_SHOULD_BE_ON_TOP_OF_LIST) {
            list.addAll(videos?:ArrayList<VideoModel>())
            list.addAll(images?:ArrayList<Image>())
        } else {
            list.addAll(images?:ArrayList<Image>())
            list.addAll(videos?:ArrayList<VideoModel>())
        }
        // With no media at all, one blank Image is added, so getItemCount is at least 1 and that
        // row is drawn through the image branch.
        if (list.size == 0) {
            list.add(Image())
        }
        return list
    }

    /**
     * view is the clicked view or the row root and may be null; mediaModel is the item at
     * position.
     */
    interface ItemClickListener {
        fun onItemClick(position: Int, view: View?, mediaModel: MediaModel?)
    }

    /**
     * Assigns the two properties declared without initializers. The Glide options use the loading
     * drawable as both placeholder and error image, cache all variants on disk and request high
     * priority.
     */
    init {
        mediaList = setMediaList(images, videos)
        imageOptions = RequestOptions()
            .placeholder(R.drawable.img_loading_pics)
            .error(R.drawable.img_loading_pics)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
    }
}
