/*
 * Builds and sends a renewal-status request, then checks the reply before storing the remaining
 * subscription days on the Response. createStatusRequest fills an inner structure (random value,
 * product, SKU and vendor ids, serial and seat key) and encodes it with a CRC32 check. It then
 * embeds that, plus the android id hash, as the tail of an outer structure that holds the seed,
 * action, failover state and endpoint id. executeProtocol sends it and accepts the reply only if
 * its status, signature and echoed seed all match.
 */
package com.lanretro.drm.malt.protocol;

import android.content.Context;
import android.text.TextUtils;

import com.lanretro.crypto.t8.Base16;
import com.lanretro.crypto.t8.T8;
import com.lanretro.drm.malt.license.LicenseInfo;
import com.lanretro.drm.malt.license.LicenseManager;
import com.lanretro.drm.malt.license.LicenseUtil;
import com.lanretro.symlog.SymLog;

public class RenewalStatusProtocol extends Protocol {
    public static final String TAG = "RenewalStatusProtocol";

    /**
     * Keeps the seed of the last request built, which executeProtocol compares with the reply, so
     * it must not be reinitialized between building and checking.
     */
    private final T8 t8RenewalStatus = new T8();

    private final T8 t8RenewalStatusElement = new T8();

    private static final String RENEWAL_STATUS_2012_100972122_TEMPLATE = ""
            + "/100972122"
            + "/~5-r"
            + "^6-s" // SEED
            + "^3C#0-z" // failover state
            + "@1-a" // ACTION (1 == renewal status)
            + "/@0h"
            + "~5-g"
            + "~5-u"
            + "~5-x"
            + "~5-y"
            + "/";

    private static final String RENEWAL_STATUS_ELEMENT_TEMPLATE_V2 = ""
            + "^6-r" // RANDOM
            + "^3-V"
            + "~3-S"
            + "@3C"
            + "^3-P";

    public RenewalStatusProtocol(Context context, String endpointId) {
        super(endpointId);

        this.context = context;
        t8RenewalStatus.init();
        t8RenewalStatusElement.init();
    }

    @Override
    protected void executeProtocol(String server, Response response) {

        String renewalStatusRequest = createStatusRequest(response);
        // createStatusRequest has already set code 6, 7 or 8. Because none of these is handled by
        // execute, it returns without trying other servers.
        if (TextUtils.isEmpty(renewalStatusRequest)) {
            SymLog.e(TAG, "renewal status request is empty. this is bad.");
            return;
        }

        executeSasRequestResponseProtocol(server + renewalStatusRequest, response);
        // Any non-zero code here, including abort (2) or connection failure (4), is replaced by 5,
        // so execute stops at this server.
        if (response.getReturnCode() != 0) {
            SymLog.d(TAG, "returnCode=" + response.getReturnCode());
            response.setReturnCode(5);
            return;
        }

        // Any other status returns with code 0 and no days set, which execute treats as a finished
        // attempt.
        if ((response.getStatus() == 0)
                || (768 == response.getStatus())) {
            // accepted statuses

        } else {
            SymLog.d(TAG, "invalid status=" + response.getStatus());
            return;
        }

        if (!verifySignedStructure(response)) {
            SymLog.e(TAG, "invalid signed structure");
            response.setReturnCode(5);
            return;
        }

        T8 n2o = response.getN2o();
        if (n2o == null) {
            SymLog.e(TAG, "n2o not avaialble)");
            response.setReturnCode(5);
            return;
        }

        T8.Element slot = T8.Element.s;
        // The reply must echo the seed sent in this request, which ties it to this request rather
        // than an earlier one.
        if (n2o.getElement(slot) != t8RenewalStatus.getElement(slot)) {
            SymLog.e(TAG, "seeds dont match " + n2o.getElement(slot) + " "
                    + t8RenewalStatus.getElement(slot));
            response.setReturnCode(5);
            return;
        }

        response.debugPrintN2o("renew", n2o);
        int days = n2o.getElement(T8.Element.d);
        response.setSubscriptionRemainingDays(days);
    }

    private String createStatusRequest(Response response) {

        t8RenewalStatus.init();

        // 1. Add SEED, RANDOM, ACTION and OLP (endpoint ID) elements.

        int random = this.random.nextInt(0xfffffff /* 28 bits */);
        // nextInt(0xfffffff) gives a value from 0 to 0xffffffe, which fits in 28 bits.
        t8RenewalStatus.setElement(T8.Element.s, random);

        random = this.random.nextInt(0xfffffff /* 28 bits */);
        t8RenewalStatus.setElement(T8.Element.r, random);

        t8RenewalStatus.setElement(T8.Element.a, 1);

        t8RenewalStatus.setElement(T8.Element.h, 0);

        // 0 on the first server, then 1 or 2 as set by execute after the previous server's result.
        int failoverState = this.failover;
        t8RenewalStatus.setElement(T8.Element.z, failoverState);

        if (endpointId == null) {
            SymLog.e(TAG, "null mid");
            response.setReturnCode(7);
            return null;
        }

        this.setEndPointId(t8RenewalStatus, endpointId);

        String androidIdHash = LicenseUtil.getAndroidIdHash(context);
        if (androidIdHash == null) {
            SymLog.e(TAG, "null android id hash");
            response.setReturnCode(8);
            return null;
        }

        // 2. Build the encoded request string
        StringBuffer t8Data = new StringBuffer();
        // The inner structure is built and encoded first because its text becomes part of the
        // outer structure's tail.
        if (!this.createRenewalElementV2Template()) {
            response.setReturnCode(6);
            return null;
        }
        t8Data = t8Data.append(this.t8RenewalStatusElement.encode(
                RENEWAL_STATUS_ELEMENT_TEMPLATE_V2, T8.ChkAlgorithm.CRC32));
        LicenseUtil.printT8("RENEWAL_STATUS_ELEMENT_TEMPLATE_V2", t8RenewalStatusElement);

        // The tail is "<encoded inner>_<android id hash>", stored as bytes in the platform's
        // default charset.
        t8Data = t8Data.append("_" + androidIdHash);
        String data = t8Data.toString();
        t8RenewalStatus.setBytes(T8.Element.tail, data.getBytes(), data.getBytes().length);

        t8Data = new StringBuffer();

        t8Data.append(t8RenewalStatus.encode(
                RENEWAL_STATUS_2012_100972122_TEMPLATE, T8.ChkAlgorithm.CRC32));
        // Global device and locale parameters follow the encoded path as the query string.
        appendGlobalRequestParameters(t8Data);

        LicenseUtil.printT8("RENEWAL_STATUS_2012_100972122_TEMPLATE", t8RenewalStatus);

        return t8Data.toString();
    }

    private boolean createRenewalElementV2Template() {
        t8RenewalStatusElement.init();

        int random = this.random.nextInt(0xfffffff /* 28 bits */);
        t8RenewalStatusElement.setElement(T8.Element.r, random);

        // Product, SKU and vendor ids come from the license wrap info and are converted to
        // integers by Base16.btoi.
        t8RenewalStatusElement.setElement(T8.Element.pid, Base16.btoi(LicenseManager.getInstance().getLicenseWrapInfo().getProductId()));
        t8RenewalStatusElement.setElement(T8.Element.sid, Base16.btoi(LicenseManager.getInstance().getLicenseWrapInfo().getSkuX()));
        t8RenewalStatusElement.setElement(T8.Element.vid, Base16.btoi(LicenseManager.getInstance().getLicenseWrapInfo().getVendorId()));

        LicenseInfo licenseInfo = LicenseManager.getInstance().getLicenseInfo();
        // A missing serial makes the caller stop with code 6.
        if (TextUtils.isEmpty(licenseInfo.getProductSerial())) {
            SymLog.e(TAG, "product serial is empty");
            return false;
        }
        StringBuffer buffer = new StringBuffer();
        // Tail text is "<serial>:<seat key>".
        buffer.append(licenseInfo.getProductSerial()).append(":")
            .append(licenseInfo.getSeatKey());
        String data = buffer.toString();
        t8RenewalStatusElement.setBytes(T8.Element.tail, data.getBytes(), data.getBytes().length);
        return true;
    }
}
