/*
 * Sends a subscription sync request and, if the reply checks out, stores the remaining
 * subscription days in the Response. executeProtocol calls createRequest, which builds t8 with
 * fresh random seeds, the endpoint ID and a tail of the encoded t8Version plus the Android ID
 * hash; t8Version wraps the encoded t8Syncable, which carries product, locale, SKU, vendor,
 * current days and product serial. After executeSasRequestResponseProtocol fills the Response, the
 * reply needs return code 0, status 0 or 1, a valid signed structure and an N2O whose s element
 * equals the seed sent. The three T8 objects are instance state reinitialised per request.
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

/**
 * Sync full operation retrieves updated subscription information for the product.
 */
public class SubscriptionSyncProtocol extends Protocol {
    /**
     * Must outlive createRequest because executeProtocol compares its s seed with the reply's.
     */
    private final T8 t8 = new T8();
    /**
     * Rebuilt by createSyncableElement and createVersionTemplate on each request; the
     * constructor's init only gives them a clean start.
     */
    private final T8 t8Syncable = new T8();
    private final T8 t8Version = new T8();
    private final String productSerial;

    public SubscriptionSyncProtocol(final Context context, final String endPointId, final String productSerial) {
        super(endPointId);
        this.context = context;
        t8.init();
        t8Syncable.init();
        t8Version.init();
        this.productSerial = productSerial;
    }

    /**
     * Executes SyncFull protocol.
     * @param serverURL server URL to send request to.
     * @param response structure to hold response sent by the server.
     */
    @Override
    protected void executeProtocol(final String serverURL, final Response response) {
        // create request
        String request = createRequest(response);
        // A null request means createRequest already set return code 7, 8 or 6 on the response, so
        // only logging is left here.
        if (TextUtils.isEmpty(request)) {
            SymLog.e(TAG, "request is empty. this is bad.");
            return;
        }

        // send request
        String url = serverURL + request;
        // The encoded request is appended directly to serverURL to form the request URL.
        executeSasRequestResponseProtocol(url, response);

        // examine result
        if (response.getReturnCode() != 0) {
            SymLog.d(TAG, "returnCode=" + response.getReturnCode());
            return;
        }
        // Only STATUS 0 or 1 proceeds; a missing STATUS reads as -1 and stops here with the return
        // code untouched.
        if ((response.getStatus() != 0)
                && (response.getStatus() != 1)) {
            SymLog.d(TAG, "status=" + response.getStatus());
            return;
        }
        // Every failure from here on is reported with return code 5.
        if (!verifySignedStructure(response)) {
            SymLog.e(TAG, "invalid signed structure");
            response.setReturnCode(5);
            return;
        }

        T8 t8Serverstructure = response.getN2o();
        if (t8Serverstructure == null) {
            SymLog.e(TAG, "n2o not avaialble)");
            response.setReturnCode(5);
            return;
        }

        // The reply must echo the s seed createRequest put in t8, tying it to this request;
        // sending 1234 and receiving 1235 sets code 5.
        long seedx = t8Serverstructure.getElement(T8.Element.s);
        long seedy = t8.getElement(T8.Element.s);
        if (seedx != seedy) {
            SymLog.v(TAG, "seeds dont match " + seedx + " " + seedy);
            response.setReturnCode(5);
            return;
        }
        response.debugPrintN2o("sync", t8Serverstructure);

        // Reached only after every check passes.
        response.setSubscriptionRemainingDays(t8Serverstructure.getElement(T8.Element.d));
    }

    /**
     * Create request to be sent to server.
     * @param response
     */
    private String createRequest(final Response response) {
        // Reinitialised so values from an earlier request do not carry into this one.
        t8.init();
        // 268435455 is 2^28-1, so nextInt yields 0 to 268435454.
        t8.setElement(T8.Element.s, random.nextInt(268435455));
        t8.setElement(T8.Element.r, random.nextInt(268435455));
        t8.setElement(T8.Element.p, 1);
        t8.setElement(T8.Element.z, failover);

        String mid = endpointId;
        if (null == mid) {
            SymLog.e(TAG, "null mid");
            response.setReturnCode(7);
            return null;
        }
        setEndPointId(t8, mid);

        String androidid = LicenseUtil.getAndroidIdHash(context);
        if (null == androidid) {
            SymLog.e(TAG, "null android id hash");
            response.setReturnCode(8);
            return null;
        }

        StringBuffer request = new StringBuffer();

        // tail is [VERSION]_[android id hash]
        StringBuffer eid = new StringBuffer();

        // Must run before t8Version is encoded on the next step, since createVersionTemplate fills
        // it.
        if (!createSyncableElement()) {
            response.setReturnCode(6);
            return null;
        }

        eid.append(t8Version.encode(VERSION_TEMPLATE, T8.ChkAlgorithm.CRC32));
        LicenseUtil.printT8("VERSION_TEMPLATE", t8Version);

        // The tail is the version encoding, an underscore and the Android ID hash, set with its
        // byte length rather than its character count.
        eid.append("_").append(androidid);
        t8.setBytes(T8.Element.tail, eid.toString().getBytes(), eid.toString().getBytes().length);

        request.append(t8.encode(SYNC_2016_100977316_TEMPLATE, T8.ChkAlgorithm.CRC32));
        // Global parameters follow the encoded structure, so the encoding stays at the start of
        // the request path.
        appendGlobalRequestParameters(request);

        LicenseUtil.printT8("SYNC_2016_100977316_TEMPLATE", t8);
        return request.toString();
    }

    // Fill the syncable element with product, locale and subscription data, then build the version template
    private boolean createSyncableElement() {
        t8Syncable.init();
        t8Syncable.setElement(T8.Element.s, random.nextInt(268435455));
        t8Syncable.setElement(T8.Element.pid, Base16.btoi(LicenseManager.getInstance().getLicenseWrapInfo()
                .getProductId()));
        // Upper-casing with Locale.US makes the result independent of the device locale, e.g. "en"
        // becomes "EN".
        t8Syncable.setElement(T8.Element.e, Base64.btoi(getLocale().getLanguage().toUpperCase(Locale.US)));
        t8Syncable.setElement(T8.Element.m, LicenseUtil.getSkuLeft(LicenseManager.getInstance().getLicenseWrapInfo()
                .getSkuMedia()));
        t8Syncable.setElement(T8.Element.v, LicenseUtil.getSkuRight(LicenseManager.getInstance()
                .getLicenseWrapInfo().getSkuMedia()));
        t8Syncable.setElement(T8.Element.sid, Base16.btoi(LicenseManager.getInstance().getLicenseWrapInfo().getSkuX()));
        t8Syncable.setElement(T8.Element.vid, Base16.btoi(LicenseManager.getInstance().getLicenseWrapInfo()
                .getVendorId()));
        t8Syncable.setElement(T8.Element.d, (int) LicenseManager.getInstance().getLicenseInfo()
                .getSubscriptionRemainingDays());
        // Checked after the other elements are set; on failure those values stay in t8Syncable but
        // the request is abandoned with return code 6.
        if (TextUtils.isEmpty(productSerial)) {
            SymLog.e(TAG, "product serial is empty");
            return false;
        }
        t8Syncable.setBytes(T8.Element.tail, productSerial.getBytes(), productSerial.getBytes().length);

        createVersionTemplate();
        return true;
    }

    /**
     * The syncable structure is encoded with its own CRC32 and stored as this structure's tail, so
     * t8Syncable must be fully filled first.
     */
    private void createVersionTemplate() {
        t8Version.init();
        t8Version.setElement(T8.Element.v, 2);
        // 4095 as the bound gives r in 0 to 4094.
        t8Version.setElement(T8.Element.r, random.nextInt(4095));
        String te = t8Syncable.encode(SYNCABLE_ELEMENT_TEMPLATE_V3, T8.ChkAlgorithm.CRC32);
        LicenseUtil.printT8("SYNCABLE_ELEMENT_TEMPLATE_V3", t8Syncable);
        t8Version.setBytes(T8.Element.tail, te.getBytes(), te.getBytes().length);
    }

    private static final String SYNCABLE_ELEMENT_TEMPLATE_V3 =
            "^6-s~1-e~2-S#3-V%4C~2-P~5-m~1-v^6-d";
    private static final String VERSION_TEMPLATE = "~1-r~0-v~0C";
    private static final String SYNC_2016_100977316_TEMPLATE =
            "/100977316/" + "~5-r^6-s~3C#0-z%1-p~5-g~5-u~5-x~5-y";
    public static final String TAG = "SubscriptionSyncProto";
}
