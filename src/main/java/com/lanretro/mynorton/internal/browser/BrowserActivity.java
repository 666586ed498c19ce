/*
 * Hosts a single WebView that loads a URL passed in by launch and hands file downloads to the
 * system DownloadManager. launch packs the title and URL into intent extras. onCreate reads them,
 * sets up the action bar, wires the progress clients and the download listener, then loads the
 * page. A download is stored in pendingDownload and enqueued by startDownload, either at once when
 * storage write permission is already held or after onRequestPermissionsResult reports a grant.
 * The back key walks WebView history before leaving, and the up arrow finishes the activity.
 */
package com.lanretro.mynorton.internal.browser;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lanretro.mynorton.MyNortonLog;
import com.lanretro.mynorton.R;

public class BrowserActivity extends AppCompatActivity {
    private static final String EXTRA_URL = "Url";
    private static final String EXTRA_TITLE = "Title";
    private static final int REQUEST_STORAGE_CODE = 10001;

    private ProgressBar progressBar;
    private WebView webView;
    private DownloadInfo pendingDownload;

    /**
     * Prefers the URL's "filename" query parameter and keeps only the text after its last '/', so
     * "?filename=docs/report.pdf" gives "report.pdf". With no slash, lastIndexOf is -1 and the
     * whole value is kept. Empty, "." and ".." results are rejected because the name becomes a
     * path segment under Downloads; in those cases, and when the parameter is absent,
     * URLUtil.guessFileName picks the name from the Content-Disposition and MIME type.
     */
    private String getFileName(DownloadInfo downloadInfo) {
        Uri uri = Uri.parse(downloadInfo.url);
        String fileName = uri.getQueryParameter("filename");
        if(!TextUtils.isEmpty(fileName)) {
            String baseName = fileName.substring(fileName.lastIndexOf('/') + 1);
            if (!TextUtils.isEmpty(baseName) && !".".equals(baseName) && !"..".equals(baseName)) {
                return baseName;
            }
        }
        return URLUtil.guessFileName(downloadInfo.url, downloadInfo.contentDisposition, downloadInfo.mimeType);
    }

    /**
     * Null or empty URLs start nothing. FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity
     * context such as the application context.
     */
    public static void launch(Context context, String title, String url) {

        if (!TextUtils.isEmpty(url)) {
            MyNortonLog.d("BrowserActivity", "Launching url: " + url);
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(EXTRA_TITLE, title);
            intent.putExtra(EXTRA_URL, url);
            context.startActivity(intent);
        }
    }

    /**
     * Fills the bar as the page loads and hides it once progress reaches 100; viewClient shows it
     * again and resets it to 0 on the next page start. Both clients touch progressBar, which
     * onCreate assigns before loadUrl triggers any callback.
     */
    private WebChromeClient chromeClient = new WebChromeClient(){
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            progressBar.setProgress(newProgress);
            if(newProgress == 100){
                progressBar.setVisibility(View.GONE);
            }
        }
    };

    private WebViewClient viewClient = new WebViewClient(){
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
        }
    };

    /**
     * Parameters captured from the WebView download callback. Only one is held at a time, so a new
     * download replaces one that has not started yet.
     */
    private final class DownloadInfo {
        String userAgent;
        String contentDisposition;
        String mimeType;
        String url;
    }


    /**
     * Runs from the download listener when permission is already held, or from the permission
     * result. The page's cookies and user agent are copied into the request so the download
     * manager fetches the file under the same session the WebView used. Clearing pendingDownload
     * at the end means a later permission result cannot enqueue the same file twice.
     */
    private void startDownload() {
        if(pendingDownload == null) {
            return;
        }

        String cookies = CookieManager.getInstance().getCookie(pendingDownload.url);
        String fileName = getFileName(pendingDownload);
        Log.d("BrowserActivity", "Guessed file name: " + fileName);

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pendingDownload.url));
        request.setMimeType(pendingDownload.mimeType);
        request.addRequestHeader("Cookie", cookies);
        request.addRequestHeader("User-Agent", pendingDownload.userAgent);
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        Log.i("BrowserActivity", "Downloading " + pendingDownload.url);
        downloadManager.enqueue(request);
        pendingDownload = null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_browser);

        // Initialize action bar
        ActionBar s = getSupportActionBar();
        if(s != null) {
            s.setDisplayHomeAsUpEnabled(true);
            s.setHomeAsUpIndicator(R.drawable.ic_browser_home);
            String title = getIntent().getStringExtra(EXTRA_TITLE);
            s.setTitle(title);
        }

        progressBar = findViewById(R.id.browser_progress_bar);

        webView = findViewById(R.id.browser_web_view);
        webView.setWebViewClient(viewClient);
        webView.setWebChromeClient(chromeClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.setVisibility(View.VISIBLE);
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // The request is recorded before the permission check because a grant arrives
                // later in onRequestPermissionsResult, which needs it to start the download.
                pendingDownload = new DownloadInfo();
                pendingDownload.url = url;
                pendingDownload.userAgent = userAgent;
                pendingDownload.contentDisposition = contentDisposition;
                pendingDownload.mimeType = mimetype;
                if(ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_CODE);
                } else {
                    startDownload();
                }

            }
        });

        // Comes from the extra set by launch, which only sends non-empty URLs.
        String url = getIntent().getStringExtra(EXTRA_URL);
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back steps through page history first; only when there is no history left does the
        // default handling close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate closes the browser instead of navigating within it.
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == REQUEST_STORAGE_CODE) {
            // Only one permission is requested, so only the first result is checked. An empty
            // result array, as on a cancelled request, leaves pendingDownload in place until the
            // next download replaces it.
            if (grantResults.length != 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startDownload();
                } else  {
                    Log.w("BrowserActivity", "Need WRITE_EXTERNAL_STORAGE permission to download file");
                }
            }
        }
    }
}
