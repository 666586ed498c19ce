/*
 * Base class for license-server requests that tries each server listed in the "sas.servers"
 * property in turn. Each attempt goes through a subclass's executeProtocol, which builds a URL and
 * calls executeSasRequestResponseProtocol to send an HTTP request and parse the reply into a
 * shared Response. The numeric return code on that Response decides whether execute stops, moves
 * to the next server or returns early. The failover field and the current connection are instance
 * state: failover is read by subclasses when they build the next request, and cancel may run on
 * another thread to abort the connection.
 */
package com.lanretro.drm.malt.protocol;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.lanretro.crypto.t8.T8;
import com.lanretro.drm.malt.license.LicenseManager;
import com.lanretro.drm.malt.license.LicenseUtil;
import com.lanretro.propertymanager.PropertyManager;
import com.lanretro.symlog.SymLog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

public abstract class Protocol {
    private static final String TAG = "Protocol";
    private static final int CONNECTION_TIMEOUT = 30000;
    private static final int SOCKET_TIMEOUT = 30000;
    /**
     * Shared with subclasses, which draw their seed and random request values from it.
     */
    protected final SecureRandom random = new SecureRandom();
    protected String endpointId;
    protected Context context;
    /**
     * Written by execute after each server attempt, before the next executeProtocol call, so a
     * subclass can encode in the next request how the previous server ended.
     */
    protected int failover = 0;
    /**
     * Assigned under the instance lock so cancel on another thread can disconnect the live
     * request.
     */
    private HttpURLConnection urlConnection = null;
    private boolean isRequestCancelled = false;

    public Protocol(String endpointId) {
        this.endpointId = endpointId;
    }

    /**
     * Tries each configured server in turn, failing over on connection errors.
     */
    public Response execute() {
        // Starts at 3 so an empty loop still returns a non-success code.
        Response response = new Response();
        response.setReturnCode(3);

        PropertyManager propertyManager = new PropertyManager();

        String serversStr = propertyManager.getProperties().getProperty("sas.servers");
        // Splits a comma-separated list with no per-entry trimming, so "a, b" yields " b" as the
        // second server.
        String[] servers = serversStr.trim().split(",");
        SymLog.d(TAG, "servers=" + Arrays.toString(servers));

        failover = 0;
        for (String server : servers) {
            response.reset();
            executeProtocol(server, response);
            // Code 2 (abort) stops at once; code 4 (connection failure) records failover 1 and
            // tries the next server; code 0 stops unless the reply sets its failover flag, which
            // records 2 and moves on. Any other code returns at once. If every server fails with
            // 4, the last response is returned.
            if (2 == response.getReturnCode()) {
                break;
            } else if (4 == response.getReturnCode()) {
                failover = 1;
            } else if (response.getReturnCode() == 0) {
                if (!response.isFailover()) {
                    break;
                } else {
                    failover = 2;
                }
            } else {
                SymLog.d(TAG, "invalid or no response from " + server);
                return response;
            }
        }
        return response;
    }

    protected abstract void executeProtocol(String server, Response response);

    /**
     * Only has an effect while a connection object exists; disconnecting makes the blocked I/O
     * throw, and the flag lets the catch block report code 2 instead of 4.
     */
    public void cancel() {
        synchronized (this) {
            SymLog.d(TAG, "aborting http get " + (urlConnection != null));
            if (urlConnection != null) {
                urlConnection.disconnect();
                isRequestCancelled = true;
            }
        }
    }

    /**
     * Both conditions are required, so a cancel before any connection is opened does not count as
     * an abort.
     */
    public synchronized boolean isAborted() {
        return (urlConnection != null && isRequestCancelled);
    }

    /**
     * Starts the query with "?", so the buffer must hold a URL without a query string. Each Base64
     * value uses NO_WRAP so no line break is inserted into the URL.
     */
    protected void appendGlobalRequestParameters(StringBuffer url) {
        String unencodedValue;
        String encodedValue;

        // MFN parameter
        unencodedValue = Build.MANUFACTURER;
        SymLog.d(TAG, "MANUFACTURER=" + unencodedValue);
        unencodedValue = unencodedValue.trim();
        String manufacturerTrimmed = unencodedValue;
        SymLog.d(TAG, "manufacturerTrimmed=" + unencodedValue);
        encodedValue = Base64.encodeToString(unencodedValue.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        SymLog.d(TAG, "MFN=" + encodedValue);
        url.append("?MFN=");
        url.append(encodedValue);

        // MFM parameter
        unencodedValue = Build.MODEL;
        SymLog.d(TAG, "MODEL=" + unencodedValue);
        unencodedValue = unencodedValue.trim();
        String modelTrimmed = unencodedValue;
        SymLog.d(TAG, "modelTrimmed=" + unencodedValue);
        encodedValue = Base64.encodeToString(unencodedValue.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        SymLog.d(TAG, "MFM=" + encodedValue);
        url.append("&MFM=");
        url.append(encodedValue);

        // OLA parameter
        try {
            unencodedValue = getLocale().getISO3Language().toUpperCase(Locale.US);
            SymLog.d(TAG, "ISO3Language=" + unencodedValue);
            url.append("&OLA=");
            url.append(unencodedValue);
        } catch (MissingResourceException ee) {
            SymLog.e(TAG, "MissingResourceException OLA: " + ee);
        }

        // OLO parameter
        try {
            unencodedValue = getLocale().getISO3Country().toUpperCase(Locale.US);
            SymLog.d(TAG, "ISO3COUNTRY=" + unencodedValue);
            url.append("&OLO=");
            url.append(unencodedValue);
        } catch (MissingResourceException ee) {
            SymLog.e(TAG, "MissingResourceException OLO: " + ee);
        }

        // NAM parameter
        unencodedValue = manufacturerTrimmed + "_" + modelTrimmed;
        encodedValue = Base64.encodeToString(unencodedValue.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        SymLog.d(TAG, "NAM=" + encodedValue);
        url.append("&NAM=");
        url.append(encodedValue);
    }

    protected void executeSasRequestResponseProtocol(String url, Response response) {
        SymLog.d(TAG, "url=" + url);
        URL hurl;
        try {
            hurl = new URL(url);
        } catch (MalformedURLException ee) {
            SymLog.e(TAG, "Unable to parse URL " + url);
            response.setReturnCode(3);
            return;
        }

        // Checked before a new connection is opened, so a request cancelled earlier ends with code
        // 2 without network traffic.
        if (isAborted()) {
            SymLog.w(TAG, "abort has been signalled");
            response.setReturnCode(2);
            return;
        }

        Map<String, String> httpHeaders = new HashMap<String, String>();
        addHttpHeader(httpHeaders, response);
        // addHttpHeader reports through the Response code; anything other than 0 ends the request
        // before connecting.
        if (response.getReturnCode() != 0) {
            SymLog.e(TAG, "addHttpHeader failed");
            return;
        }

        try {
            synchronized (this) {
                urlConnection = (HttpURLConnection) hurl.openConnection();
            }
            urlConnection.setConnectTimeout(CONNECTION_TIMEOUT);
            urlConnection.setReadTimeout(SOCKET_TIMEOUT);

            for (String key : httpHeaders.keySet()) {
                String value = httpHeaders.get(key);
                urlConnection.addRequestProperty(key, value);
                SymLog.d(TAG, "add Http header " + key + " = " + value);
            }
            urlConnection.connect();

            int responseCode = urlConnection.getResponseCode();

            // request to a SAS server returned
            response.setReturnCode(5);

            if (HttpURLConnection.HTTP_OK == responseCode) {
                if (response.parseSasResponse(urlConnection)) {
                    response.setReturnCode(0);
                    SymLog.d(TAG, "response received");
                } else {
                    SymLog.e(TAG, "Response.parse failed");
                }
            } else {
                SymLog.e(TAG, "http response status invalid " + responseCode);
            }
        } catch (IOException exp) {
            SymLog.e(TAG, "Exception during connection: " + exp);
            // An IOException caused by cancel's disconnect is reported as 2 (aborted); any other
            // I/O failure gives 4, which execute treats as a reason to fail over.
            if (true == isAborted()) {
                response.setReturnCode(2);
            } else {
                response.setReturnCode(4);
            }
        } finally {
            // The connection is released on every path, including after an exception.
            if (null != urlConnection) {
                urlConnection.disconnect();
            }
        }
    }

    /**
     * Sets the code to 0 first, as the caller treats any non-zero code left here as failure.
     */
    protected void addHttpHeader(Map<String, String> httpHeaders, Response response) {
        response.setReturnCode(0);

        PropertyManager propertyManager = new PropertyManager();
        String userAgent = propertyManager.getUserAgent();

        httpHeaders.put("User-Agent", userAgent);
    }

    /**
     * Rebuilds the signed bytes locally and checks the reply's SIGNATURE against the authorization
     * public key. Returns false when the signature or the android id hash is missing.
     */
    protected boolean verifySignedStructure(Response response) {
        String signature = response.getDataValue("SIGNATURE");
        if (TextUtils.isEmpty(signature)) {
            return false;
        }

        SymLog.d(TAG, "SIGNATURE=" + signature);

        StringBuilder signedStructure = new StringBuilder();

        String androidIdHash = LicenseUtil.getAndroidIdHash(context);
        if (androidIdHash == null) {
            SymLog.e(TAG, "null android id hash");
            return false;
        }

        // The order is fixed: id hash, vendor id, product id, SKU, a literal eight zeros, then the
        // hex of the subscription value. It must match the layout the server signed, or
        // verification fails.
        signedStructure.append(androidIdHash);
        signedStructure.append(LicenseManager.getInstance().getLicenseWrapInfo().getVendorId());
        signedStructure.append(LicenseManager.getInstance().getLicenseWrapInfo().getProductId());
        signedStructure.append(LicenseManager.getInstance().getLicenseWrapInfo().getSkuX());

        signedStructure.append("00000000");
        // N2OV5 is preferred; DAYS is used only when N2OV5 is empty, and if both are empty nothing
        // is appended.
        String encodedSubscription = response.getDataValue("N2OV5");
        if (TextUtils.isEmpty(encodedSubscription)) {
            encodedSubscription = response.getDataValue("DAYS");
        }
        if (!TextUtils.isEmpty(encodedSubscription)) {
            SymLog.v(TAG, "encodedSubscription=" + encodedSubscription);
            signedStructure.append(LicenseUtil.toHexString(encodedSubscription.getBytes()));
        }

        SymLog.v(TAG, "signed structure data=" + signedStructure);

        String authorizationPublicKey = LicenseManager.getInstance().getLicenseWrapInfo().getAuthorizationPublicKey();
        boolean signatureVerified = LicenseUtil.verifySignature(signedStructure.toString().getBytes(),
            signature, authorizationPublicKey);

        if (!signatureVerified) {
            SymLog.v(TAG, "signed structure verification failed");
            return false;
        }

        SymLog.d(TAG, "signed structure signature verification succeeded");
        return true;
    }

    protected void setEndPointId(T8 t8, String endpointId) {
        LicenseUtil.generateOLPEndpointID(t8, endpointId);
    }

    /**
     * Needs context to be set by the subclass before execute runs.
     */
    protected Locale getLocale() {
        return context.getResources().getConfiguration().locale;
    }
}
