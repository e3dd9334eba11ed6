/*
 * Plays a video inside a web view by generating an HTML page around an iframe and handing that
 * string to the view through loadHtml. getInstance stores the URL under "url_to_load", which
 * loadHtml reads back and passes to createHtmlString with isFullScreen false. createHtmlString
 * picks its template from Configuration.iFrameSettings: with a "youtube" entry it builds an embed
 * address from that entry and a video id, otherwise the iframe points at the given URL.
 * onViewCreated wires the toolbar, the back and share buttons and the web view, and the progress
 * and error callbacks only toggle views held by the binding.
 */
package com.ixrotor.main.views.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixrotor.main.databinding.WebViewFragmentBinding
import com.ixrotor.main.support.LoginLauncher
import com.talrinia.common.base.BaseWebViewFragment
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.DisplayUtils
import com.talrinia.common.viewmodel.BaseWebViewViewModel
import com.lamudi.gamoraph.R
import java.util.regex.Pattern

class YoutubeWebViewFragment : BaseWebViewFragment<BaseWebViewViewModel, WebViewFragmentBinding>() {
    companion object {
        /**
         * Builds the fragment with its arguments set before it is attached; of the two keys, only
         * "url_to_load" is read back in this class, by loadHtml.
         */
        fun getInstance(url: String?, title: String?): YoutubeWebViewFragment {
            val f = YoutubeWebViewFragment()
            val b = Bundle()
            b.putString("url_to_load", url)
            b.putString("title", title)
            f.arguments = b
            return f
        }
    }

    /**
     * True when iFrameSettings holds the exact key "youtube", which createHtmlString then reads
     * with !!.
     */
    val isEmbeddedApiUrl: Boolean
        get() {
            for (key: String in Configuration.iFrameSettings.keys) {
                if (key == "youtube") return true
            }
            return false
        }

    /**
     * Returns a whole HTML document as a string; context is used only to size the iframe, and
     * youtubeURL may be a watch link with a "v" parameter or a plain path ending in the id.
     */
    fun createHtmlString(context: Context?, isFullScreen: Boolean, youtubeURL: String?): String {
        val htmlString: String
        val title: String = ""
        if (isEmbeddedApiUrl) {
            Pattern.compile("\\ssrc\\b(\\S*)")
            val url: String = if (!TextUtils.isEmpty(youtubeURL)) {
                val uri: Uri = Uri.parse(youtubeURL)
                // With no query string the video id is the last path segment, so ".../abc123"
                // gives apiUrl + "/abc123". Otherwise it is the "v" parameter, or the last path
                // segment when "v" is absent, so "watch?v=abc123"
                // gives the same result. The value opens the double quote of the src attribute,
                // which is closed after the query parameters.
                if (uri.query == null) "\"" + Configuration.iFrameSettings.get("youtube")!!.apiUrl + "/" + uri.lastPathSegment else "\"" + Configuration.iFrameSettings.get("youtube")!!.apiUrl + "/" + (uri.getQueryParameter("v") ?: uri.lastPathSegment)
            } else {
                ""
            }
            // Both values come from the same "youtube" entry; iframeParameter is appended right
            // after the closing quote of src, so it lands as raw attribute text inside the iframe
            // tag, while queryParameters, when present, follow a "?" inside the src value.
            val iframeParameter: String = Configuration.iFrameSettings.get("youtube")!!.iframeParameter.orEmpty()
            val queryParam: String? = Configuration.iFrameSettings.get("youtube")!!.queryParameters

            // The height asks DisplayUtils for 100 percent of the screen in full screen and 36
            // percent otherwise, converts that from pixels to dp and writes the result as the
            // iframe's CSS px height; loadHtml always passes false, so the 36 percent case is the
            // one used here.
            var vidHeight: Int = DisplayUtils.getPercentageHeight(context, if (isFullScreen) 100 else 36)
            vidHeight = DisplayUtils.convertPixelsToDp(vidHeight.toFloat(), context).toInt()
            htmlString = ("<!DOCTYPE html><html style=\"display: table;width: 100%;height: 100%;\"><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\"></head><body style=\"background-color:#000000; display: table-cell; vertical-align: middle;\">"
                    + "<iframe background=\"black;\" style=\"width:100%; height:" + vidHeight + "px;\" id=\"calling\"  frameborder='0' src=" + url + (if (queryParam != null) "?" + queryParam else title) + "\"" + iframeParameter + "></iframe></body> </html>")
        } else {
            if ("aparat" == "youtube") {
                val url: String? = youtubeURL
                // first check for protocol
                var finalUrl: String? = null
                if (url != null) finalUrl = if (url.startsWith("http://")) {
                    url.replace("http://", "https://")
                } else if (!url.startsWith("https://")) {
                    "https://$url"
                } else url
                val streamId: String? = finalUrl?.replace("/v", "/embed")
                htmlString = ("<!DOCTYPE html><html style=\" display:table;width:100%;height:100%\">"
                        + "<head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0\"><style>"
                        + " iframe{border:none;} </style></head><body style=\"background-color:#000000;margin:0;display:table-cell;vertical-align:middle;\">"
                        + "<div background=\"black\" style=\"\" id=\"14755846548539588\" frameborder='0'><script type=\"text/JavaScript\" src= \"" + streamId + "?data[rnddiv]=14755846548539588&data[responsive]=yes\"></script></div></body> </html>")
            } else {
                // Fallback when iFrameSettings has no "youtube" key: the iframe loads youtubeURL
                // unchanged and an absolutely positioned div stretches it over the whole viewport,
                // so no height calculation is needed.
                htmlString = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\"></head>"
                        + "<body style=\"background-color:#000000;\"> <div style=\"margin:0; padding:0; left:0; right:0; position: absolute;top: 0;bottom: 0; width: 100%;height: 100%; background-color:#000000;\">"
                        + "<iframe background=\"black;\" style=\"margin:0 0 0 0; padding:0 0 0 0; width:100%; height:100%;\" id=\"calling\" frameborder='0' src= \"" + youtubeURL + "\" frameborder=\"0\" ></iframe></div></body> </html>")
            }
        }
        return htmlString
    }

    override fun getPageNameEnum(): PageNamesEnum? {
        return PageNamesEnum.PAGE_NEWS
    }

    override fun getViewModel(): Class<BaseWebViewViewModel> {
        return BaseWebViewViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_youtube_webview
    }

    // -----------------------------------------------------------------------------------------------------------
    // Template Methods Implementations
    // -----------------------------------------------------------------------------------------------------------
    override fun getCustomJs(): String? {
        return null
    }

    override fun hideErrorView() {
        errorViewHelper.setErrorViewVisibility(View.GONE)
    }

    override fun loadHtml() {
        if (binding != null && binding!!.webview != null) {
            // Uses the hosting activity as the sizing context; a missing argument bundle passes a
            // null URL.
            binding!!.webview.loadHtml(createHtmlString(activity, false, arguments?.getString("url_to_load")))
        }
    }

    override fun onExternalPageRequest(url: String) {
        onExternalPageRequest(url, if (binding != null) binding!!.webview else null)
    }

    override fun onPageFinished(url: String) {
        // Hides the fragment's own progress bar and then also runs the base hideProgress.
        if (binding != null && binding!!.progressBar != null) binding!!.progressBar.visibility = View.GONE
        hideProgress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated so the flag is already false while the base class sets up
        // the view.
        isLoadURL = false
        super.onViewCreated(view, savedInstanceState)
        if (binding != null) {
            binding!!.executePendingBindings()
        }
        if (binding != null) {
            // viewModel is dereferenced with !!, so it must exist by the time the view is created.
            binding!!.setToShowHamburgerMenu(viewModel!!.isToShowHamburgerIcon)
        }
        // onWebpageTitleReceived ignores its argument, so this call only hides the share button
        // and puts defaultTitle in the toolbar; it runs before the share listener below is
        // attached.
        val title: String = defaultTitle
        onWebpageTitleReceived(title)
        errorViewHelper.setActionButtonListener(this)
        setupWebView(if (binding != null) binding!!.webview else null)

        if (binding != null && binding!!.ivBack != null) {
            binding!!.ivBack.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (activity != null) {
                        // The activity check skips the back press when the fragment is already
                        // detached, since requireActivity would throw then.
                        requireActivity().onBackPressed()
                    }
                }
            })
        }

        if (binding != null && binding!!.ivShare != null) {
            binding!!.ivShare.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    shareWebUrl()
                }
            })
        }
    }

    /**
     * Every title reported for a loaded page is dropped: each time this runs the toolbar gets
     * defaultTitle and the share button is set to GONE.
     */
    override fun onWebpageTitleReceived(title: String) {
        if (binding != null && binding!!.ivShare != null) binding!!.ivShare.visibility = View.GONE
        if (binding != null && binding!!.tbTitle != null) binding!!.tbTitle.text = defaultTitle
    }

    override fun showErrorSnackBarAlert(errorMsg: String) {
        AppAlerts.showSnack(if (binding != null) binding!!.root else null, context, errorMsg)
    }

    override fun showInternetError() {
        super.showInternetError()
        // After the base handling, the error view and the toolbar are both forced visible.
        errorViewHelper.setErrorViewVisibility(View.VISIBLE)
        if (binding != null && binding!!.toolbar != null) binding!!.toolbar.visibility = View.VISIBLE
    }

    override fun showProgressLoading() {
        if (binding != null && binding!!.progressBar != null) binding!!.progressBar.visibility = View.VISIBLE
    }

    override fun startLoginFlow() {
        super.startLoginFlow()
        // Request code 100 goes to LoginLauncher together with an empty string and pageNameEnum,
        // which resolves to this class's getPageNameEnum and so is PAGE_NEWS.
        LoginLauncher.openLoginActivityForResult(this, 100, pageNameEnum, "")
    }

    override fun updateProgress(progress: Int) {
        if (binding != null && binding!!.progressBar != null) binding!!.progressBar.setProgress(progress)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
