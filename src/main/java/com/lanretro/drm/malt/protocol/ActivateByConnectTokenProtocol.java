/*
 * Builds and sends a license activation request that carries a connect token, then checks the
 * reply. It follows the same steps as the service-ticket activation. createRequest resets the
 * shared t8 field, fills it with a random seed, product and SKU values from LicenseManager, the
 * inherited endpointId and a tail of token plus Android ID hash, and encodes it with CRC32.
 * executeProtocol sends that request and accepts a reply only when the return code is 0, the
 * status is 0 or 1, the signature verifies and the seed matches t8. Only then does it record the
 * remaining subscription days.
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

public class ActivateByConnectTokenProtocol extends Protocol {

    private static final String TAG = "ActivateByConnectTokenProto";
    /**
     * Layout for T8.encode; every element it names is set in createRequest before encoding.
     */
    private static final String ACTIVATE_BY_CONNECT_TOKEN_2013_228228131_TEMPLATE = "/228228131/$6-s~5-r/^3C^3-P/~1-e~5-m~1-v/~3-S^3-V/~5-g~5-u~5-x~5-y@6-c/";

    private final String connectToken;
    /**
     * Holds the last request sent; executeProtocol reads its seed after the round trip, so
     * createRequest must run first.
     */
    private final T8 t8 = new T8();

    public ActivateByConnectTokenProtocol(Context context, String licenseServerUrl,
            String connectToken) {
        super(licenseServerUrl);
        // Reset again at the start of each createRequest, so values never carry over from one call
        // to the next.
        t8.init();
        this.context = context;
        this.connectToken = connectToken;
    }

    /** {@inheritDoc} */
    @Override
    protected void executeProtocol(String licenseServerUrl, Response response) {

        // Create request T8 data
        String request = createRequest(response);
        // Both null paths in createRequest set return code 7 or 8 first, so returning here keeps
        // that code.
        if (TextUtils.isEmpty(request)) {
            SymLog.e(TAG, "request is empty. this is bad.");
            return;
        }

        executeSasRequestResponseProtocol(licenseServerUrl + request, response);

        // No reply fields are read when the exchange itself failed.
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

        // Element d of the verified reply becomes the subscription's remaining days.
        response.setSubscriptionRemainingDays(n2o.getElement(T8.Element.d));
    }

    /** {@inheritDoc} */
    @Override
    protected void addHttpHeader(Map<String, String> headers, Response response) {
        super.addHttpHeader(headers, response);

        if (response.getReturnCode() != 0) {
            return;
        }

        // addHttpHeader runs separately from createRequest, so it repeats the endpoint check and
        // marks the response with code 7 when the id is missing.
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

        // Two separate draws, each in the range 0 to 268434454; only s is compared against the
        // reply later.
        t8.setElement(T8.Element.s, random.nextInt(268435455));
        t8.setElement(T8.Element.r, random.nextInt(268435455));

        t8.setElement(T8.Element.pid, Base16.btoi(LicenseManager.getInstance().getLicenseWrapInfo()
                .getProductId()));
        // Locale.US keeps case mapping independent of the device locale when the language is
        // upper-cased before Base64.btoi.
        t8.setElement(T8.Element.e, Base64.btoi(getLocale().getLanguage().toUpperCase(Locale.US)));
        t8.setElement(T8.Element.m, LicenseUtil.getSkuLeft(LicenseManager.getInstance()
                .getLicenseWrapInfo().getSkuMedia()));
        t8.setElement(T8.Element.v, LicenseUtil.getSkuRight(LicenseManager.getInstance()
                .getLicenseWrapInfo().getSkuMedia()));
        t8.setElement(T8.Element.sid, Base16.btoi(LicenseManager.getInstance().getLicenseWrapInfo()
                .getSkuX()));
        t8.setElement(T8.Element.vid, Base16.btoi(LicenseManager.getInstance().getLicenseWrapInfo()
                .getVendorId()));
        String machineId = this.endpointId;
        if (machineId == null) {
            SymLog.e(TAG, "null mid");
            response.setReturnCode(7);
            return null;
        } else {
            // Only reached with a non-null id, so setEndPointId never receives null here.
            setEndPointId(t8, endpointId);
        }
        String androidIdHash = LicenseUtil.getAndroidIdHash(context);
        if (androidIdHash == null) {
            SymLog.e(TAG, "null android id hash");
            response.setReturnCode(8);
            return null;
        }

        // Tail carries the connect token and the Android ID hash
        String clientKey = connectToken + "&" + androidIdHash;
        // getBytes is called twice with the same default charset, so the array and the length
        // passed always agree.
        t8.setBytes(T8.Element.tail, clientKey.getBytes(), clientKey.getBytes().length);
        // Set the checksum to zero for computation
        t8.setElement(T8.Element.c, 0);

        StringBuffer request = new StringBuffer();
        // Encoding computes and sets the checksum
        request.append(t8.encode(ACTIVATE_BY_CONNECT_TOKEN_2013_228228131_TEMPLATE,
                T8.ChkAlgorithm.CRC32));

        // Added after encoding, so these parameters are not covered by the CRC32 checksum.
        appendGlobalRequestParameters(request);
        LicenseUtil.printT8("ACTIVATE_BY_TOKEN_2013_228228131_TEMPLATE", t8);
        return request.toString();
    }
}
