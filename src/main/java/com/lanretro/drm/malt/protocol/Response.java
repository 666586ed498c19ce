/*
 * Holds one licensing server reply as two string maps, one of HTTP headers and one of name/value
 * pairs parsed from the body, plus a return code and a remaining-days count set by the protocol
 * code. parseSasResponse fills the maps from an HttpURLConnection in a fixed order: headers, the
 * Server header check, the body, then the X-Sig check over the raw body text. The getters read the
 * body map by the key constants below, converting through getDataValueAsLong and
 * getDataValueAsBoolean, while getN2o and getSasFlags decode the N2OV5 value with T8. The fields
 * carry Gson serialized names.
 */
package com.lanretro.drm.malt.protocol;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lanretro.crypto.t8.Base64;
import com.lanretro.crypto.t8.T8;
import com.lanretro.drm.malt.license.LicenseManager;
import com.lanretro.drm.malt.license.LicenseUtil;
import com.lanretro.symlog.SymLog;

import java.net.HttpURLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Helper to access response data and flags
 */
public class Response {
    /**
     * Outcome code of the exchange; both constructors and reset set it to 1, and
     * SubscriptionSyncProtocol treats 0 as success and sets codes such as 5 to 8 on failure.
     */
    @SerializedName("6CD0CAC4-9C65-43BC-AEC3-02CE41F79A0E")
    private int returnCode;
    /**
     * Body name/value pairs keyed by the constants below; when a name repeats in the body, the
     * later value overwrites the earlier one.
     */
    @SerializedName("2B8C83A6-8FB0-489B-901C-AC590DD25C6A")
    private HashMap<String, String> httpResponseMap;
    /**
     * One value per header name: when a header repeats, only its last value is kept.
     */
    @SerializedName("E0DAFDD3-6F2B-4F59-9AFE-3B4F6F5E2FFE")
    private HashMap<String, String> httpHeaderMap;
    /**
     * Not filled by parsing; SubscriptionSyncProtocol copies it in through
     * setSubscriptionRemainingDays after a successful sync.
     */
    @SerializedName("CFE6C5E1-C64D-41D7-A478-40801ECE969D")
    private long subscriptionRemainingDays;

    private static final String TAG = "Response";

    // --------------------
    // Name Value Pairs
    // --------------------
    public static final String STATUS = "STATUS";
    public static final String DSTATUS = "DSTATUS";
    public static final String SKU_P = "VSKUp";
    public static final String SKU_F = "VSKUF";
    public static final String PSN = "PRODUCTSERIAL";
    public static final String TRANSACTION_ID = "TRANS";
    public static final String SEAT_COUNT = "SEATCOUNT";
    public static final String N2O_V5 = "N2OV5";
    public static final String FAILOVER = "FO";
    public static final String POP = "POP";
    public static final String ACTIVATION_KEY = "ACTIVATIONKEY";
    public static final String PAID_UNTIL_DATE = "PUDATE";
    public static final String LICENSE_CONSUMER_FLAGS = "LCFLAGS";
    /**
     * These LO keys are read as numbers; the enabled switches go through getDataValueAsBoolean, so
     * a missing, unparsable or 0 value means disabled.
     */
    public static final String LO_SUBSCRIPTION_VALIDTITY_ENABLED = "LO.30";
    public static final String LO_POST_ACTIVATION_GRACE_DAYS = "LO.20";
    public static final String LO_SUB_WARNING_SERVICE_FLAG = "LO.27";
    public static final String LO_SUPPRESS_SUBSCRIPTION_WARNINGS = "LO.61";
    // license expiration
    public static final String LO_LICENSE_VALIDTITY_ENABLED = "LO.31";
    public static final String LO_LICENSE_VALIDTITY_ABSOLUTE_DAYS = "LO.32";
    public static final String LO_LICENSE_VALIDTITY_GRACE_DAYS = "LO.33";
    public static final String LO_LICENSE_VALIDTITY_EARLY_SYNC_DAYS = "LO.34";
    public static final String CAT64 = "CAT64";

    public static final String PRODUCT_LINE_ID = "PLID";
    public static final String SEAT_KEY = "SEATKEY";
    /**
     * Server and X-Sig are header names, not body keys; the verify methods look them up in
     * httpHeaderMap.
     */
    public static final String SERVER = "Server";
    public static final String PARTNER_NAME = "VENDORNAME";
    public static final String PARTNER_ID = "VENDORID";
    public static final String PARTNER_UNIT_NAME = "PUNAME";
    public static final String PARTNER_UNIT_ID = "PUID";
    public static final String XSIG = "X-Sig";
    public static final String SKUP_LICENSE_TYPE = "SKUPLICENSETYPE";

    /**
     * Bit masks for the value from getSasFlags; each constant is one distinct bit, so a flag can
     * be tested with (getSasFlags() & flag.getValue()) != 0, e.g. 0x90 holds OOTW and
     * SUPPRESS_SUB_ALERTS.
     */
    public enum SasFlags {
        AUTO_RENEW(1), // 0x01
        AUTO_UPGRADE(2), // 0x02
        REGISTERED(4), // 0x04
        PAY_FAIL(8), // 0x08
        OOTW(0x10), // 0x10
        OOTW_OPTIN(0x20), // 0x20
        CCAUTH_FAIL(0x40), // 0x40
        SUPPRESS_SUB_ALERTS(0x80), // 0x80
        SUPPRESS_SUBEXPIRE_GRACE(0x100), // 0x100
        EXTERNAL_AR(0x200), // 0x200
        DISABLE_VALIDITY_EXPIRE_GRACE(0x400); // 0x400


        private SasFlags(long value) {
            this.value = value;
        }

        private long value;

        public long getValue() {
            return this.value;
        }
    }

    // ------------------------------
    // N2O
    // ------------------------------
    private static final String N2OV5_TEMPLATE = "^6-r~3C&4-V~5-s^6-k~5-d^3-P~2-S%3-b%3-e~5-n~5-l";

    /**
     * Layout the Server header must decode against for verifySasServerHeader to pass.
     */
    private static final String SAS_SERVER_HEADER_TEMPLATE = "~2-S.~5-r~3C";

    /**
     * Empty maps and return code 1, the same state reset restores.
     */
    public Response() {
        httpHeaderMap = new HashMap<String, String>();
        httpResponseMap = new HashMap<String, String>();
        returnCode = 1;
    }

    /**
     * The maps are copied into new HashMaps, so later puts on either object do not affect the
     * other.
     */
    public Response(final Response theOtherResponse) {
        this.httpHeaderMap = new HashMap<String, String>(theOtherResponse.httpHeaderMap);
        this.httpResponseMap = new HashMap<String, String>(theOtherResponse.httpResponseMap);
        this.returnCode = theOtherResponse.returnCode;
        this.subscriptionRemainingDays = theOtherResponse.getSubscriptionRemainingDays();
    }

    /**
     * Leaves subscriptionRemainingDays unchanged, so a reused instance keeps the last synced day
     * count.
     */
    public void reset() {
        httpHeaderMap.clear();
        httpResponseMap.clear();
        returnCode = 1;
    }

    /*
     * Returns: true if response is parsed successfully; false otherwise
     */
    public boolean parseSasResponse(final HttpURLConnection connection) {
        // A null connection is treated as a caller error rather than a failed parse, hence the
        // exception instead of false.
        if (connection == null) {
            throw new IllegalArgumentException();
        }

        // Headers are stored first because both verification steps read them from httpHeaderMap.
        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            // HttpURLConnection reports the status line under a null key; skipping it keeps only
            // named headers.
            if (entry.getKey() == null) {
                continue;
            }

            List<String> values = entry.getValue();
            if (values == null || values.isEmpty()) {
                continue;
            }
            String value = values.get(values.size() - 1);
            String key = entry.getKey();
            SymLog.i(TAG, "Response Header: " + key + "=" + value);
            httpHeaderMap.put(key, value);
        }

        // verify the server header
        if (!verifySasServerHeader()) {
            SymLog.e(TAG, "Sas server header verification failed");
            return false;
        }

        String responseString = LicenseUtil.getResponseString(connection);
        if (responseString == null) {
            SymLog.d(TAG, "Unable to parse response");
            return false;
        }

        // The body is name=value pairs split on semicolons, e.g. "STATUS=0; SEATCOUNT=3" stores
        // STATUS as "0" and SEATCOUNT as "3" after trimming.
        StringTokenizer st = new StringTokenizer(responseString, ";");

        while (st.hasMoreElements()) {
            String token = st.nextToken();
            // Tokens without '=' are skipped; splitting at the first '=' keeps later ones in the
            // value, so "CAT64=QQ==" stores "QQ==".
            int index = token.indexOf('=');
            if (-1 == index) {
                continue;
            }

            // get name/value
            String name = token.substring(0, index).trim();
            // A token such as "=5" has an empty name and is dropped.
            if (name.length() == 0) {
                continue;
            }

            String value = token.substring(index + 1, token.length()).trim();

            // store
            httpResponseMap.put(name, value);
            SymLog.d(TAG, "name=" + name + " value=" + value);
        }

        // verify x-sig
        if (!verifyResponseSignature(responseString)) {
            SymLog.e(TAG, "response signature verification failed");
            return false;
        }

        return true;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    /**
     * A missing or non-numeric STATUS yields -1.
     */
    public int getStatus() {
        return (int) getDataValueAsLong(STATUS);
    }

    public int getDSStatus() {
        return (int) getDataValueAsLong(DSTATUS);
    }

    public String getSkuCurrent() {
        return getDataValue(SKU_P);
    }

    public String getSkuFamily() {
        return getDataValue(SKU_F);
    }

    public String getProductSerial() {
        return getDataValue(PSN);
    }

    public String getTransactionId() {
        return getDataValue(TRANSACTION_ID);
    }

    public long getSeatCount() {
        return getDataValueAsLong(SEAT_COUNT);
    }

    public int getSkupLicenseType() {
        return (int) getDataValueAsLong(SKUP_LICENSE_TYPE);
    }
    
    /**
     * True only when N2OV5 is present, decodes, and passes its CRC32 check.
     */
    public boolean hasSasFlags() {
        return (getN2o() != null);
    }

    /**
     * Returns 0 when no valid N2O structure exists, which looks the same as no flags set;
     * hasSasFlags tells the two apart.
     */
    public long getSasFlags() {
        long sasFlags = 0;

        T8 t8 = getN2o();
        if (t8 != null) {
            sasFlags = t8.getElement(T8.Element.k);
        } 
        
        return sasFlags;
    }

    public boolean isFailover() {
        return getDataValueAsBoolean(FAILOVER);
    }

    public String getPop() {
        return getDataValue(POP);
    }

    public String getActivationKey() {
        return getDataValue(ACTIVATION_KEY);
    }

    /**
     * Decodes afresh on every call from the value's default-charset bytes; null means absent,
     * undecodable, or a failed CRC32 check.
     */
    public T8 getN2o() {
        String raw_n2o = getDataValue(N2O_V5);
        if (raw_n2o == null) {
            return null;
        }

        T8 t8 = new T8();

        return (t8.decode(N2OV5_TEMPLATE, raw_n2o.getBytes()) && t8.check(T8.ChkAlgorithm.CRC32)) ? t8 : null;
    }

    /**
     * raw_n2o is only logged; every other value comes from the decoded t8, which must not be null.
     */
    public void debugPrintN2o(String raw_n2o, T8 t8) {
        SymLog.d(TAG, "n2o=" + raw_n2o);
        SymLog.v(TAG, "Vendor=" + t8.getElement(T8.Element.vid));
        SymLog.v(TAG, "Product=" + t8.getElement(T8.Element.pid));
        SymLog.v(TAG, "Skux=" + t8.getElement(T8.Element.sid));
        SymLog.d(TAG, "SAS Flags=" + t8.getElement(T8.Element.k));
        SymLog.v(TAG, "Subscription Id=" + t8.getElement(T8.Element.b));
        SymLog.d(TAG, "Subscription Days Remaining=" + t8.getElement(T8.Element.d));
        SymLog.v(TAG, "License Days Remaining=" + t8.getElement(T8.Element.l));
        SymLog.v(TAG, "External Seat Count=" + t8.getElement(T8.Element.e));
        SymLog.v(TAG, "Renewal Count=" + t8.getElement(T8.Element.n));
    }

    public long getPostActivationGraceDays() {
        return getDataValueAsLong(LO_POST_ACTIVATION_GRACE_DAYS);
    }

    public boolean isSubscriptionValidityEnabled() {
        return getDataValueAsBoolean(LO_SUBSCRIPTION_VALIDTITY_ENABLED);
    }

    /**
     * Presence test only: true even when LO.31 is 0 or unparsable, unlike
     * isLicenseValidityEnabled.
     */
    public boolean hasLicenseValidityEnabled() {
        return getDataValue(LO_LICENSE_VALIDTITY_ENABLED) != null ? true : false;
    }

    public boolean isLicenseValidityEnabled() {
        return getDataValueAsBoolean(LO_LICENSE_VALIDTITY_ENABLED);
    }

    public long getLicenseValidityDaysAbsolute() {
        return getDataValueAsLong(LO_LICENSE_VALIDTITY_ABSOLUTE_DAYS);
    }

    public long getLicenseValidityGraceDays() {
        return getDataValueAsLong(LO_LICENSE_VALIDTITY_GRACE_DAYS);
    }

    public long getLicenseValidityEarlySyncDays() {
        return getDataValueAsLong(LO_LICENSE_VALIDTITY_EARLY_SYNC_DAYS);
    }
    
    /**
     * The raw PUDATE string, null when absent, is handed to LicenseUtil.getFormattedDate for
     * conversion.
     */
    public Date getPaidUntilDate() {
        return LicenseUtil.getFormattedDate(getDataValue(PAID_UNTIL_DATE));
    }

    public String getHeaderValue(final String name) {
        return httpHeaderMap.get(name);
    }

    public String getDataValue(final String name) {
        return httpResponseMap.get(name);
    }

    public boolean hasDataValue(final String name) {
        return httpResponseMap.containsKey(name);
    }

    /**
     * Missing, unparsable, 0 and -1 all give false; any other number, e.g. "2" or "-5", gives
     * true.
     */
    public boolean getDataValueAsBoolean(final String name) {
        long value = getDataValueAsLong(name);
        if ((-1 == value) || (0 == value)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Parses with Integer.parseInt, so only values in int range succeed; "3000000000" or "1.5" log
     * an error and return -1, the same result as an absent name.
     */
    public long getDataValueAsLong(final String name) {
        String svalue = getDataValue(name);
        if (svalue == null) {
            return -1;
        }

        int value;
        try {
            value = Integer.parseInt(svalue);
        } catch (NumberFormatException e) {
            SymLog.e(TAG, "NumberFormatException: getDataValueAsLong "
                    + "name=" + name + " value=" + svalue);
            return -1;
        }

        return value;
    }

    /**
     * Returns the live map, not a copy, so changes by callers alter this response.
     */
    public HashMap<String, String> getHeaders() {
        return httpHeaderMap;
    }

    public HashMap<String, String> getData() {
        return httpResponseMap;
    }

    public long getSubscriptionRemainingDays() {
        return subscriptionRemainingDays;
    }

    public void setSubscriptionRemainingDays(int subscriptionRemainingDays) {
        this.subscriptionRemainingDays = subscriptionRemainingDays;
    }

    // Get the product line ID 
    public long getProductLineId() {
        return getDataValueAsLong(PRODUCT_LINE_ID);
    }
    
    // Get the seat key from the response, if present
    public String getSeatKey() {
        return getDataValue(SEAT_KEY);
    }

    public String getPartnerName() {
        return getDataValue(PARTNER_NAME);
    }

    public long getPartnerId() {
        return getDataValueAsLong(PARTNER_ID);
    }

    public String getPartnerUnitName() {
        return getDataValue(PARTNER_UNIT_NAME);
    }

    public String getPartnerUnitId() {
        return getDataValue(PARTNER_UNIT_ID);
    }

    // Get the Base64-decoded CAT64 value, or null if absent
    public byte[] getCat() {
        String scat = getDataValue(CAT64);
        if (scat == null) {
            return null;
        }

        return Base64.b64dec(scat.getBytes());
    }

    // verify validity of the "X-Sig" header
    private boolean verifyResponseSignature(final String responseString) {
        String signature = getHeaderValue(XSIG);
        if (TextUtils.isEmpty(signature)) {
            SymLog.w(TAG, "x-sig not found");
            return true;
        }
        SymLog.d(TAG, "X-Sig=" + signature);

        // The public key is read from the LicenseManager singleton's license wrap info at the
        // moment of verification.
        String publickey = LicenseManager.getInstance().getLicenseWrapInfo().getAuthorizationPublicKey();
        boolean isSigValid = LicenseUtil.verifySignature(responseString.getBytes(), signature, publickey);
        if (!isSigValid) {
            SymLog.e(TAG, "x-sig verification failed");
            return false;
        }

        SymLog.d(TAG, "x-sig verified successfully");
        return true;
    }

    /**
     * Passes only if a Server header exists and decodes against SAS_SERVER_HEADER_TEMPLATE; unlike
     * getN2o, no CRC check is run here.
     */
    private boolean verifySasServerHeader() {
        String serverRaw = getHeaderValue(SERVER);
        if (serverRaw == null) {
            SymLog.e(TAG, "server header not found");
            return false;
        }
        SymLog.d(TAG, "server header: " + serverRaw);

        T8 t8 = new T8();
        boolean ret = t8.decode(SAS_SERVER_HEADER_TEMPLATE, serverRaw.getBytes());
        return ret;
    }

}
