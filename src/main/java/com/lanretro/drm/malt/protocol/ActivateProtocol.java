/*
 * Activates a license with a user-entered activation key and checks the server's signed reply. The
 * constructor upper-cases the key. createRequest resets the shared t8 field and fills it with a
 * random seed, fixed flags, the inherited failover value, product and SKU data from LicenseManager
 * and the endpoint id. The tail is built from the formatted key, any stored transaction id for
 * that same key and the Android ID hash. executeProtocol sends the encoded request and accepts the
 * reply only when the return code and status pass, the signature verifies and the seed matches t8.
 * Only then does it store the remaining subscription days.
 */
package com.lanretro.drm.malt.protocol;

import android.content.Context;
import android.text.TextUtils;

import com.lanretro.crypto.t8.Base16;
import com.lanretro.crypto.t8.Base64;
import com.lanretro.crypto.t8.T8;
import com.lanretro.drm.malt.license.LicenseInfo;
import com.lanretro.drm.malt.license.LicenseManager;
import com.lanretro.drm.malt.license.LicenseUtil;
import com.lanretro.symlog.SymLog;

import java.util.Locale;

public class ActivateProtocol extends Protocol {

    private static final String TAG = "ActivateProtocol";

    /**
     * Longer than the account and token layouts because it also carries a, z, p and h; each of
     * these is set in createRequest.
     */
    private static final String ACTIVATE_2012_8800122_TEMPLATE = "/8800122/$6-s~5-r/~1-a/#0-z/^3C^3-P~5-p/"
            + "~1-e~5-m~1-v/~3-S^3-V/@0h~5-g~5-u~5-x~5-y@6-c/";

    private final String activationKey;
    /**
     * Shared by createRequest and executeProtocol; the seed check reads the value written during
     * the most recent createRequest.
     */
    private final T8 t8 = new T8();

    public ActivateProtocol(Context context, String licenseServerUrl, String activationKey) {
        super(licenseServerUrl);
        t8.init();
        this.context = context;
        // A null key throws here, because toUpperCase is called on it directly; Locale.US keeps
        // case mapping the same on every device.
        this.activationKey = activationKey.toUpperCase(Locale.US);
    }

    /**
     *
     * @return The activationKey value
     */
    public String getActivationKey() {
        return activationKey;
    }

    /** {@inheritDoc} */
    @Override
    protected void executeProtocol(String licenseServerUrl, Response response) {

        // Create request T8 data
        String request = createRequest(response);
        // createRequest returns null only after setting code 7 or 8, so nothing more needs
        // recording here.
        if (TextUtils.isEmpty(request)) {
            SymLog.e(TAG, "request is empty. this is bad.");
            return;
        }

        executeSasRequestResponseProtocol(licenseServerUrl + request, response);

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
            SymLog.e(TAG, "n2o not available)");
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

        // Runs only once the reply is verified and matched to this request.
        response.setSubscriptionRemainingDays(n2o.getElement(T8.Element.d));
    }

    private String createRequest(Response response) {

        // Reinitialize the T8 data
        t8.init();

        // Set the standard fields for request
        t8.setElement(T8.Element.s, random.nextInt(268435455));
        t8.setElement(T8.Element.r, random.nextInt(268435455));
        // a is fixed at 1, and p and h are fixed at 0, for every request built here.
        t8.setElement(T8.Element.a, 1);
        // Uses the inherited failover value as it stands when the request is built.
        t8.setElement(T8.Element.z, failover);
        t8.setElement(T8.Element.pid, Base16.btoi(LicenseManager.getInstance().getLicenseWrapInfo()
                .getProductId()));
        t8.setElement(T8.Element.p, 0);
        t8.setElement(T8.Element.e, Base64.btoi(getLocale().getLanguage().toUpperCase(
                Locale.US)));
        t8.setElement(T8.Element.m, LicenseUtil.getSkuLeft(LicenseManager.getInstance()
                .getLicenseWrapInfo().getSkuMedia()));
        t8.setElement(T8.Element.v, LicenseUtil.getSkuRight(LicenseManager.getInstance()
                .getLicenseWrapInfo().getSkuMedia()));
        t8.setElement(T8.Element.sid, Base16.btoi(LicenseManager.getInstance().getLicenseWrapInfo()
                .getSkuX()));
        t8.setElement(T8.Element.vid, Base16.btoi(LicenseManager.getInstance().getLicenseWrapInfo()
                .getVendorId()));
        t8.setElement(T8.Element.h, 0);

        // A missing endpoint id stops the build with code 7 before any tail is assembled.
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

        StringBuffer clientKey = new StringBuffer();
        // The key is formatted with the stored template base and input before it goes into the
        // tail.
        clientKey.append(LicenseUtil.getBaseFormat(LicenseManager.getInstance().getLicenseWrapInfo()
                .getTemplateBase(), LicenseManager.getInstance().getLicenseWrapInfo()
                .getTemplateInput(), activationKey));
        clientKey.append("&");

        // Include the stored transaction id only when it belongs to this key
        LicenseInfo licenseInfo = LicenseManager.getInstance().getLicenseInfo();
        // The stored transaction id is sent only for the key it was recorded with; otherwise the
        // field stays empty, giving "KEY&&hash" instead of "KEY&tx&hash".
        if (activationKey.equalsIgnoreCase(licenseInfo.getActivationKey())) {
            clientKey.append(licenseInfo.getTransactionId());
        }
        clientKey.append("&");
        // Add the Android ID
        clientKey.append(androidIdHash);

        // toString and getBytes run twice, but both produce the same bytes, so the length matches
        // the array.
        t8.setBytes(T8.Element.tail, clientKey.toString().getBytes(), clientKey.toString()
                .getBytes().length);
        t8.setElement(T8.Element.c, 0);

        // Encoding computes and sets the checksum
        StringBuffer request = new StringBuffer();
        request.append(t8.encode(ACTIVATE_2012_8800122_TEMPLATE, T8.ChkAlgorithm.CRC32));

        // Global parameters are added after encoding and sit outside the checksummed T8 data.
        appendGlobalRequestParameters(request);
        LicenseUtil.printT8("ACTIVATE_2012_8800122_TEMPLATE", t8);
        return request.toString();
    }
}
