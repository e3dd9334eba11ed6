package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stand-in for im.delight.android.webview.AdvancedWebView (Android-AdvancedWebView, not served): a
 * WebView with the members the app calls. loadHtml shows an HTML string; a Listener set with
 * setListener hears page start, finish and error, and a link to another host is handed to it as an
 * external page request instead of being loaded.
 */
public class AdvancedWebView extends WebView {

    /** What the page loading reports to its host screen. */
    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength,
                                 String contentDisposition, String userAgent);

        void onExternalPageRequest(String url);
    }

    private Listener listener;

    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(Activity activity, Listener listener) {
        this.listener = listener;
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (AdvancedWebView.this.listener != null) {
                    AdvancedWebView.this.listener.onPageStarted(url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (AdvancedWebView.this.listener != null) {
                    AdvancedWebView.this.listener.onPageFinished(url);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (AdvancedWebView.this.listener != null && request.isForMainFrame()) {
                    AdvancedWebView.this.listener.onPageError(error.getErrorCode(),
                            String.valueOf(error.getDescription()), request.getUrl().toString());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri url = request.getUrl();
                String current = getUrl() == null ? null : Uri.parse(getUrl()).getHost();
                if (AdvancedWebView.this.listener != null && current != null && url.getHost() != null
                        && !url.getHost().equalsIgnoreCase(current)) {
                    AdvancedWebView.this.listener.onExternalPageRequest(url.toString());
                    return true;
                }
                return false;
            }
        });
    }

    /** Shows the given HTML document. */
    public void loadHtml(String html) {
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
