/*
 * Builds and sends a license activation request that identifies the account by a service ticket,
 * then checks the server's reply. executeProtocol first calls createRequest, which fills the
 * shared t8 field with a random seed, product and SKU data from LicenseManager, the endpoint id
 * and a tail holding the ticket plus the Android ID hash. It then appends the encoded request to
 * the server URL. The reply passes only if the return code is 0, the status is 0 or 1, the signed
 * structure verifies and the reply echoes the seed held in t8. On success it stores the remaining
 * subscription days. addHttpHeader adds the machine id header when the inherited endpointId is
 * set.
 */
package com.lanretro.drm.malt.protocol;

import android.content.Context;
import android.text.TextUtils;

import com.lanretro.crypto.t8.Base16;
import com.lanretro.crypto.t8.Base64;
import com.lanretro.crypto.t8.T8;
import com.lanretro.drm.malt.license.LicenseManager;
import com.lanretro.drm.malt.license.LicenseUtil;
import com.lanretro.symlog.SymLog;

import java.util.Locale;
import java.util.Map;

public class ActivateByAccountProtocol extends Protocol {

    private static final String TAG = "ActivateByAccountProto";
    /**
     * Layout handed to T8.encode in createRequest; it differs from the connect-token layout only
     * in its leading number.
     */
    private static final String ACTIVATE_BY_ACCOUNT_2012_228292212_TEMPLATE = "/228292212/$6-s~5-r/^3C^3-P/~1-e~5-m~1-v/~3-S^3-V/~5-g~5-u~5-x~5-y@6-c/";

    private final String serviceTicket;
    /**
     * Kept after the request is sent so executeProtocol can compare the reply's seed with the seed
     * sent in this request.
     */
    private final T8 t8 = new T8();

    public ActivateByAccountProtocol(Context context, String licenseServerUrl, String serviceTicket) {
        super(licenseServerUrl);
        t8.init();
        this.context = context;
        this.serviceTicket = serviceTicket;
    }

    /** {@inheritDoc} */
    @Override
    protected void executeProtocol(String licenseServerUrl, Response response) {

        // Create request T8 data
        String request = createRequest(response);
        // A null request means createRequest already set return code 7 or 8, so this only stops
        // without overwriting that code.
        if (TextUtils.isEmpty(request)) {
            SymLog.e(TAG, "request is empty. this is bad.");
            return;
        }

        executeSasRequestResponseProtocol(licenseServerUrl + request, response);

        // A transport or parse failure recorded by executeSasRequestResponseProtocol is left in
        // the response as it is.
        if (response.getReturnCode() != 0) {
            SymLog.d(TAG, "returnCode=" + response.getReturnCode());
            return;
        }

        // Verify response status
        if (response.getStatus() != 0
                && 1 != response.getStatus()) {
            SymLog.d(TAG, "status=" + response.getStatus());
            return;
        }

        // Check for a valid signed response
        if (!verifySignedStructure(response)) {
            SymLog.e(TAG, "invalid signed structure");
            response.setReturnCode(5);
            return;
        }

        T8 n2o = response.getN2o();
        if (n2o == null) {
            SymLog.d(TAG, "n2o not available)");
            response.setReturnCode(5);
            return;
        }

        // Confirm the seed response matches
        if (n2o.getElement(T8.Element.s) != t8.getElement(T8.Element.s)) {
            SymLog.v(TAG, "seeds don't match " + n2o.getElement(T8.Element.s) + " "
                    + t8.getElement(T8.Element.s));
            response.setReturnCode(5);
            return;
        }
        response.debugPrintN2o("activate", n2o);

        // Only reached when every check passed, so the day count comes from a verified, matching
        // reply.
        response.setSubscriptionRemainingDays(n2o.getElement(T8.Element.d));
    }

    /** {@inheritDoc} */
    @Override
    protected void addHttpHeader(Map<String, String> headers, Response response) {
        super.addHttpHeader(headers, response);

        if (response.getReturnCode() != 0) {
            return;
        }

        // A null endpointId marks the request failed with code 7 rather than sending it without
        // the header.
        String machineId = this.endpointId;
        if (machineId == null) {
            SymLog.e(TAG, "null mid");
            response.setReturnCode(7);
            return;
        } else {
            headers.put("X-Symc-Machine-Id", machineId);
        }
    }

    private String createRequest(Response response) {

        // Reinitialize the T8 data
        t8.init();

        // nextInt(268435455) gives 0 to 268434454 inclusive, drawn fresh on every call so each
        // request has its own seed.
        t8.setElement(T8.Element.s, random.nextInt(268435455));
        t8.setElement(T8.Element.r, random.nextInt(268435455));

        t8.setElement(T8.Element.pid, Base16.btoi(LicenseManager.getInstance().getLicenseWrapInfo()
                .getProductId()));
        // The language is upper-cased with Locale.US before conversion, so "en" becomes "EN"
        // whatever the device locale.
        t8.setElement(T8.Element.e, Base64.btoi(getLocale().getLanguage().toUpperCase(Locale.US)));
        t8.setElement(T8.Element.m, LicenseUtil.getSkuLeft(LicenseManager.getInstance()
                .getLicenseWrapInfo().getSkuMedia()));
        t8.setElement(T8.Element.v, LicenseUtil.getSkuRight(LicenseManager.getInstance()
                .getLicenseWrapInfo().getSkuMedia()));
        t8.setElement(T8.Element.sid, Base16.btoi(LicenseManager.getInstance().getLicenseWrapInfo()
                .getSkuX()));
        t8.setElement(T8.Element.vid, Base16.btoi(LicenseManager.getInstance().getLicenseWrapInfo()
                .getVendorId()));
        // The same null check as in addHttpHeader; here it also stops the request body being
        // built.
        String machineId = this.endpointId;
        if (machineId == null) {
            SymLog.e(TAG, "null mid");
            response.setReturnCode(7);
            return null;
        } else {
            setEndPointId(t8, endpointId);
        }
        String androidIdHash = LicenseUtil.getAndroidIdHash(context);
        if (androidIdHash == null) {
            SymLog.e(TAG, "null android id hash");
            response.setReturnCode(8);
            return null;
        }

        // Tail carries the service ticket and the Android ID hash
        String clientKey = serviceTicket + "&" + androidIdHash;
        // The byte length is passed rather than the character count, so a ticket such as "abc"
        // with hash "h1" goes in as the 6 bytes of "abc&h1".
        t8.setBytes(T8.Element.tail, clientKey.getBytes(), clientKey.getBytes().length);
        // Set the checksum to zero for computation
        t8.setElement(T8.Element.c, 0);

        StringBuffer request = new StringBuffer();
        // Encoding computes and sets the checksum
        request.append(t8.encode(ACTIVATE_BY_ACCOUNT_2012_228292212_TEMPLATE, T8.ChkAlgorithm.CRC32));

        // Global parameters follow the encoded T8 path, so they come after the checksummed part of
        // the URL.
        appendGlobalRequestParameters(request);
        LicenseUtil.printT8("ACTIVATE_BY_ACCOUNT_2012_228292212_TEMPLATE", t8);
        return request.toString();
    }
}
