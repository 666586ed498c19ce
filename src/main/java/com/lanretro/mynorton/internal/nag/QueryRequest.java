/*
 * Builds the JSON request body for one dashboard query that asks for a status plus selected data
 * fields of nine service sections. The constructor only stores the two arguments. getBody creates
 * a Body, whose constructor escapes them, splices them into the query text and joins the
 * per-section field selections. Gson then writes that Body as an object with a single "query"
 * member. A fresh body string is built on every call.
 */
package com.lanretro.mynorton.internal.nag;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

class QueryRequest {
    private final String mPsn;
    private final String mLcid;

    QueryRequest(String psn, String lcid) {
        mPsn = psn;
        mLcid = lcid;
    }

    /**
     * Yields text of the form {"query":"..."}; Gson escapes quotes and backslashes in the query a
     * second time for the JSON string, on top of what escape does.
     */
    String getBody() {
        return new Gson().toJson(new Body());
    }

    /**
     * Non-static so the constructor can read mPsn and mLcid of the enclosing request; the whole
     * query is fixed once it is constructed.
     */
    private class Body {
        @SerializedName("query")
        final String mQuery;

        private Body() {
            // Example: psn A"1 becomes the argument text psn: "A\"1".
            String psn = String.format(Locale.US, "psn: \"%s\"", escape(mPsn));
            // A null or empty lcid drops the argument: psn A1 gives dashboard (psn: "A1" ), while
            // lcid xy gives dashboard (psn: "A1" , lcid: "xy").
            String lcid = mLcid != null && !mLcid.isEmpty() ?
                    String.format(Locale.US, ", lcid: \"%s\"", escape(mLcid)) : "";
            // The section strings contain no % signs, so the two %s in the argument list are the
            // only placeholders the format call fills.
            String broker = "{" +
                    "   dashboard (%s %s) {" +
                    "      status" +
                    "      data {" +
                    licensing() +
                    deviceSecurity() +
                    darkWebMonitoring() +
                    backup() +
                    identityProtection() +
                    onlineFamily() +
                    creditMonitoring() +
                    vpn() +
                    passwordManager() +
                    "      }" +
                    "   }" +
                    "}";
            // Arguments are inserted verbatim, so a % inside an escaped value is not read as a
            // format specifier.
            mQuery = String.format(Locale.US, broker, psn, lcid);
        }

        // Keeps quotes and backslashes in a value from ending the quoted query argument.
        private String escape(String value) {
            if (value == null) {
                return null;
            }
            // Backslashes must be doubled first: in the reverse order a"b would become a\\"b, and
            // the doubled backslash would let the quote close the string early.
            return value.replace("\\", "\\\\").replace("\"", "\\\"");
        }

        /**
         * Each section selection must use the names its QueryResponse section class reads: status
         * directly and the data members through Gson.
         */
        private String backup() {
            return "backup {" +
                    "    status" +
                    "    data {" +
                    "        used" +
                    "        limit" +
                    "        units" +
                    "        enrolled" +
                    "        entitlementState" +
                    "    }" +
                    "}";
        }

        private String creditMonitoring() {
            return "creditMonitoring {" +
                    "    status" +
                    "    data {" +
                    "        enrolled" +
                    "        entitlementState" +
                    "        bureausCount" +
                    "        enrollmentState" +
                    "    }" +
                    "}";
        }

        private String darkWebMonitoring() {
            return "darkWebMonitoring {" +
                    "    status" +
                    "    data {" +
                    "        enrolled" +
                    "        entitlementState" +
                    "        inboxAlertsCount" +
                    "        enrollmentState" +
                    "    }" +
                    "}";
        }

        private String deviceSecurity() {
            return "deviceSecurity {" +
                    "   status" +
                    "   data {" +
                    "       entitlementState" +
                    "   }" +
                    "}";
        }

        private String identityProtection() {
            return "identityProtection {" +
                    "    status" +
                    "    data {" +
                    "        enrolled" +
                    "        entitlementState" +
                    "        inboxAlertsCount" +
                    "        enrollmentState" +
                    "    }" +
                    "}";
        }

        /**
         * Only licensing selects a nested object, seatInfo, which the response side reads into
         * Licensing.SeatInfo.
         */
        private String licensing() {
            return "licensing {" +
                    "    status" +
                    "    data {" +
                    "        addDevice" +
                    "        trial" +
                    "        perpetual" +
                    "        platformType" +
                    "        paidUntilDate" +
                    "        psn" +
                    "        remainingDays" +
                    "        autoRenew" +
                    "        entitlementState" +
                    "        displayName" +
                    "        seatInfo {" +
                    "            used" +
                    "            limit" +
                    "            unlimited" +
                    "        }" +
                    "    }" +
                    "}";
        }

        private String onlineFamily() {
            return "onlineFamily {" +
                    "    status" +
                    "    data {" +
                    "        enrolled" +
                    "        entitlementState" +
                    "    }" +
                    "}";
        }

        private String passwordManager() {
            return "passwordManager {" +
                    "    status" +
                    "    data {" +
                    "        entitlementState" +
                    "    }" +
                    "}";
        }

        /**
         * vpn, passwordManager and deviceSecurity each request only entitlementState inside data.
         */
        private String vpn() {
            return "vpn {" +
                    "    status" +
                    "    data {" +
                    "        entitlementState" +
                    "    }" +
                    "}";
        }
    }
}
