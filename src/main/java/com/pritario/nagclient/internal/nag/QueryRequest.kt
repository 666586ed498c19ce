/*
 * Builds the JSON body of a NAG dashboard query for one psn, an optional lcid and a list of
 * dashboard section ids. Body assembles a GraphQL-style query string: a fixed opening with the
 * dashboard arguments, one selection fragment per recognised section id in list order, then the
 * closing braces. toString serializes a fresh Body with Gson, so each call rebuilds the query text
 * from the three stored values.
 */
package com.pritario.nagclient.internal.nag

import android.annotation.SuppressLint
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Holds only the inputs; the query text is produced on demand by toString rather than stored here.
 */
class QueryRequest(private val psn: String, private val lcid: String?, private val sectionIds: List<String>) {

    /**
     * Constructor parameters are plain parameters, not properties, so Gson sees only the query
     * field and the output is a single-key object.
     */
    @SuppressLint("NewApi")
    class Body(psn: String, lcid: String?, sectionIds: List<String>) {

        /**
         * Starts as the opening text and grows by concatenation in init; it ends up holding the
         * full query.
         */
        @SerializedName("query") var query: String

        init {
            // The psn value is placed between literal double quotes as a string argument to
            // dashboard.
            val psnQuery = " psn: \"$psn\" "
            // TextUtils.isEmpty treats null and "" alike, so either one omits the lcid argument;
            // for lcid "en-US" this yields , lcid: "en-US" after the psn argument.
            val lcidQuery = if (TextUtils.isEmpty(lcid)) "" else (", lcid: \"$lcid\" ")

            // Opens three braces (outer block, dashboard, data) that the closing text appended
            // after the loop must balance.
            query = """
                {
                    dashboard ($psnQuery $lcidQuery) {
                        status
                        data {
                        
            """


            // Fragments are appended in the order of sectionIds; a repeated id appends its
            // fragment again, and an empty list adds nothing between the opening and closing text.
            for (id in sectionIds) {
                // Ids are matched exactly and case-sensitively; any unrecognised id contributes an
                // empty string and is silently dropped from the query.
                query += when (id) {
                    "licensing" -> this.licensing()
                    "deviceSecurity" -> this.deviceSecurity()
                    "darkWebMonitoring" -> this.darkWebMonitoring()
                    "backup" -> this.backup()
                    "identityProtection" -> this.identityProtection()
                    "identityProtectionLite" -> this.identityProtectionLite()
                    "onlineFamily" -> this.onlineFamily()
                    "creditMonitoring" -> this.creditMonitoring()
                    "vpn" -> this.vpn()
                    "passwordManager" -> this.passwordManager()
                    "privacyMonitor" -> this.privacyMonitor()
                    "privacyMonitorAssistant" -> this.privacyMonitorAssistant()
                    "antiTrack" -> this.antiTrack()
                    else -> ""
                }
            }

            // Closes the data block, the dashboard block and the outer block opened in the initial
            // text, in that order.
            query += """            }
    }
}"""
        }

        /**
         * Pieces are joined with no newlines, so the leading spaces inside each literal are what
         * separate field names, for example "licensing {    status    data {".
         */
        private fun licensing(): String {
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
                    "}"
        }

        /**
         * Requests only the status and the entitlementState of the section.
         */
        private fun deviceSecurity(): String {
            return "deviceSecurity {" +
                    "   status" +
                    "   data {" +
                    "       entitlementState" +
                    "   }" +
                    "}"
        }

        /**
         * The nested pendingUpdate selection asks for updateState and isDwm inside the section
         * data.
         */
        private fun darkWebMonitoring(): String {
            return "darkWebMonitoring {" +
                    "    status" +
                    "    data {" +
                    "        enrolled" +
                    "        entitlementState" +
                    "        inboxAlertsCount" +
                    "        enrollmentState" +
                    "        pendingUpdate {" +
                    "                 updateState" +
                    "                isDwm" +
                    "        }" +
                    "    }" +
                    "}"
        }

        private fun backup(): String {
            return "backup {" +
                    "    status" +
                    "    data {" +
                    "        used" +
                    "        limit" +
                    "        units" +
                    "        enrolled" +
                    "        entitlementState" +
                    "    }" +
                    "}"
        }

        /**
         * Selects the same fields as the darkWebMonitoring fragment under a different section
         * name.
         */
        private fun identityProtection(): String {
            return "identityProtection {" +
                    "    status" +
                    "    data {" +
                    "        enrolled" +
                    "        entitlementState" +
                    "        inboxAlertsCount" +
                    "        enrollmentState" +
                    "        pendingUpdate {" +
                    "                updateState" +
                    "                isDwm" +
                    "        }" +
                    "    }" +
                    "}"
        }


        /**
         * Unlike identityProtection, this asks for country, a promotion block, priority and
         * recentlyAcquired instead of pendingUpdate.
         */
        private fun identityProtectionLite(): String {
            return "identityProtectionLite {" +
                    "    status" +
                    "    data {" +
                    "        enrolled" +
                    "        entitlementState" +
                    "        inboxAlertsCount" +
                    "        enrollmentState" +
                    "        country" +
                    "        promotion {" +
                    "                getEcomUrlCallbackParams" +
                    "                singleUsageCapableProduct" +
                    "        }" +
                    "        priority" +
                    "        recentlyAcquired" +
                    "    }" +
                    "}"
        }

        private fun onlineFamily(): String {
            return "onlineFamily {" +
                    "    status" +
                    "    data {" +
                    "        enrolled" +
                    "        entitlementState" +
                    "    }" +
                    "}"
        }

        private fun creditMonitoring(): String {
            return "creditMonitoring {" +
                    "    status" +
                    "    data {" +
                    "        enrolled" +
                    "        entitlementState" +
                    "        bureausCount" +
                    "        enrollmentState" +
                    "    }" +
                    "}"
        }

        private fun vpn(): String {
            return "vpn {" +
                    "    status" +
                    "    data {" +
                    "        entitlementState" +
                    "    }" +
                    "}"
        }

        private fun passwordManager(): String {
            return "passwordManager {" +
                    "    status" +
                    "    data {" +
                    "        entitlementState" +
                    "    }" +
                    "}"
        }

        private fun privacyMonitor(): String {
            return "privacyMonitor {" +
                    "    status" +
                    "    data {" +
                    "        enrolled" +
                    "        entitlementState" +
                    "        enrollmentState" +
                    "        country" +
                    "    }" +
                    "}"
        }

        private fun privacyMonitorAssistant(): String {
            return "privacyMonitorAssistant {" +
                    "    status" +
                    "    data {" +
                    "        enrolled" +
                    "        entitlementState" +
                    "        enrollmentState" +
                    "        priority" +
                    "        promotion {" +
                    "           getEcomUrlCallbackParams" +
                    "        }" +
                    "        recentlyAcquired" +
                    "        createCase" +
                    "    }" +
                    "}"
        }

        private fun antiTrack(): String {
            return "antiTrack {" +
                    "    status" +
                    "    data {" +
                    "        entitlementState" +
                    "        promotion {" +
                    "           getEcomUrlCallbackParams" +
                    "        }" +
                    "    }" +
                    "}"
        }


    }

    /**
     * Gson escapes the multi-line query text into a single JSON string value, giving an object of
     * the form {"query": "..."}.
     */
    override fun toString(): String {
        return Gson().toJson(Body(psn, lcid, sectionIds))
    }
}
