package com.lanretro.javascriptbridge.ctworkaround;

import android.net.http.SslError;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import com.lanretro.symlog.SymLog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * The URL check does network I/O in doInBackground on a worker thread. The listener is then called
 * on the main thread through onPostExecute.
 */
public class CertificateTransparencyWorkaround extends AsyncTask<SslError, Void, Boolean> {
    private static final String TAG = "JSB_CTW";

    /**
     * Callback is called asynchronously when done checking sslError to see if it should be proceed on CT Issue.
     */
    public interface Listener {
        /**
         * Callback for final result
         *
         * @param shouldProceed true if the load should continue else set it to false.
         */
        void onComplete(boolean shouldProceed);
    }

    private final Listener mListener;

    public CertificateTransparencyWorkaround(Listener mListener) {
        this.mListener = mListener;
    }

    @Override
    protected Boolean doInBackground(SslError... params) {
        // Only the first error is checked, so execute needs at least one argument.
        return shouldProceedOnCtIssue(params[0]);
    }

    @Override
    protected void onPostExecute(Boolean shouldProceedOnCtIssue) {
        mListener.onComplete(shouldProceedOnCtIssue);
    }

    private boolean shouldProceedOnCtIssue(@NonNull SslError sslError) {
        String sslErrorUrl = sslError.getUrl();
        int sslErrorPrimaryError = sslError.getPrimaryError();
        SymLog.d(TAG, "CertificateTransparencyWorkaround:shouldProceedOnCtIssue(): url = " + sslErrorUrl
                + " error code = " + sslErrorPrimaryError);

        /* Check for SslError code "5" and current WebView package/version to determine whether
        Certificate Transparency Issue has occurred */
        if (sslErrorPrimaryError != SslError.SSL_INVALID ||
                !WebViewCTProblemDetector.currentWebViewHasCTProblem()) {
            SymLog.d(TAG, "CertificateTransparencyWorkaround:shouldProceedOnCtIssue(): " +
                    "current WebView version has no Certificate Transparency Issue");
            return false;
        }

        InputStream is = null;
        // Any IOException, including a certificate rejection, means the load should not proceed.
        try {
            // Succeeds only if the platform TLS stack accepts the site's certificate
            is = new URL(sslErrorUrl).openStream();
        } catch (IOException ex) {
            SymLog.e(TAG, "CertificateTransparencyWorkaround:shouldProceedOnCtIssue(): caught IOException "
                    + ex.getMessage());
            return false;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                    // Close quietly
                }
            }
        }

        // The stream is closed without being read. Opening the connection is all that is needed.
        return true;
    }
}
