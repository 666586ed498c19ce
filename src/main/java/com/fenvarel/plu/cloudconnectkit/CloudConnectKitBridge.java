package com.fenvarel.plu.cloudconnectkit;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CloudConnectKitBridge {

    private WebView mWebView;
    private Object mCCTMinedData;
    private String mEnv;
    private String mUserAgent = null;
    private String mXSymcTelemetryId = null;
    private String mAccessToken = null;

    public CloudConnectKitBridge(WebView webView, Object cctMinedData, String env, String userAgent, Boolean debug, String accessToken, String xSymcTelemetryId) {
        mWebView = webView;
        mCCTMinedData = cctMinedData;
        mEnv = env;
        mUserAgent = userAgent;
        mAccessToken = accessToken;
        if (xSymcTelemetryId != null) {
            mXSymcTelemetryId = xSymcTelemetryId;
        } else {
            mXSymcTelemetryId = mUserAgent + "_" + UUID.randomUUID().toString();
        }
        if(debug) {
            CloudConnectKitLogger.setLogLevel("CloudConnectKit", CloudConnectKitLogger.LogLevels.DEBUG);
        } else {
            CloudConnectKitLogger.setLogLevel("CloudConnectKit", CloudConnectKitLogger.LogLevels.INFO);
        }
        // Initialize the web view for Cloud Connect Kit
        initWebView();
    }

    /**
     * It initializes java implementation of WebViewClient
     */
    private void setupWebViewClient() {
        mWebView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                CloudConnectKitLogger.d("CloudConnectKit",
                        "shouldOverrideUrlLoading called");
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                CloudConnectKitLogger.d("CloudConnectKit",
                        "didFinishLoad called on url: " + url);
                CloudConnectKitBridge.this.didFinishLoad(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                CloudConnectKitBridge.this.didStartLoad(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                CloudConnectKitLogger.d("CloudConnectKit",
                        "didFailLoad called on url: " + failingUrl);
                CloudConnectKitBridge.this.didFailLoad(failingUrl, errorCode);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                onReceivedError(view, error.getErrorCode(), error.getDescription().toString(),
                        request.getUrl().toString());
            }
        });
    }

    /**
     * It initializes java implementation of WebChromClient
     */
    private void setupWebChromeClient() {
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                CloudConnectKitLogger.d("CloudConnectKit",
                        "onProgressChanged called: " + newProgress);
                CloudConnectKitBridge.this.onProgressChanged(newProgress);
            }
        });
    }

    /**
     * Initialize the web view for the data mining webpage
     */
    private void initWebView() {
        setupWebViewClient();
        setupWebChromeClient();

        // This ensure all the cookies are removed so every time we start from landing page it won't use the user session
        // from the last attempt (from Lollipop on, just before the page loads, below)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
        }

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Add java interface for call native code
        mWebView.addJavascriptInterface(new CloudConnectKitJsInterface(this, mWebView, mCCTMinedData), CloudConnectKitConstants.NATIVE_NAMESPACE);


        // Add CCT environment header if needed
        final Map<String, String> mExtraHeaders = new HashMap<String, String>();
        mExtraHeaders.put(CloudConnectKitConstants.SYMC_USER_AGENT, mUserAgent);
        mExtraHeaders.put(CloudConnectKitConstants.SYMC_TELEMETRY_ID, mXSymcTelemetryId);
        if (mAccessToken != null) {
            mExtraHeaders.put("Authorization", "Bearer " + mAccessToken);
        }

        CloudConnectKitLogger.d("CloudConnectKit",
                "X-Symc-User-Agent: " + mUserAgent);
        CloudConnectKitLogger.d("CloudConnectKit",
                "X-Symc-Telemetry-Id: " + mXSymcTelemetryId);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Load only once the cookie removal has completed
            CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean value) {
                    CookieManager.getInstance().flush();
                    mWebView.loadUrl(mEnv, mExtraHeaders);
                }
            });
        } else {
            mWebView.loadUrl(mEnv, mExtraHeaders);
        }
    }

    //region CloudConnect Bridge Methods

    /**
     * This method will notify the native side when the webpage is ready to launched
     * By default will load no data back to the webpage
     */
    public void onAppReady() {
        CloudConnectKitLogger.d("CloudConnectKit",
                "onAppReady called");
    }

    /**
     * This method will show ready from Cloud Connect webpage
     */
    public abstract void showMe();

    /**
     * This method will close ready from Cloud Connect webpage
     * @param closeCase
     */
    public abstract void closeMe(String closeCase);

    /**
     * This method will hide from Cloud Connect webpage
     */
    public abstract void hideMe();

    /**
     * This method will show progress UI
     */
    public abstract void showProgress();

    /**
     * This method will dismiss progress UI
     */
    public abstract void dismissProgress();

    /**
     * This method will handler event.launch_uri from Cloud Connect webpage
     * @param url
     */
    public abstract void launchUri(String url);

    /**
     * This method will handler launch_purchase from Cloud Connect webpage
     * @param arguments
     * @param context
     */
    public abstract void launchPurchase(JSONArray arguments, String context);

    /**
     * This method will handler command.process_job from Cloud Connect webpage
     * @param arguments
     * @param context
     */
    public abstract void jobsHandler(JSONArray arguments, String context);

    /**
     * This method will be used to handler Cloud Connect webpage request which was
     * not defined in current CloudConnectinKit
     * @param namespace
     * @param data
     * @param contexts
     */
    public abstract void genericHandler(String namespace, String data, String contexts);

    //endregion

    //region Web View Load Status Callback
    public void didStartLoad(String url) {}
    public void didFinishLoad(String url) {}
    public void onProgressChanged(int newProgress) {}
    public void didFailLoad(String failingUrl, int errorCode) {}
    //endregion

    /**
     * This method will be used to send data back to the webpage
     * @param data
     * @param context
     */
    public void sendDataBackToCloudConnect(JSONObject data, String context) {
        CloudConnectKitUtil.execWebCallback(data, context, mWebView);
    }
}
