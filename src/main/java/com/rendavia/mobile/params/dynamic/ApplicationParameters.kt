/*
 * Mutable bag of per-application parameters, all nullable except deviceType, which defaults to -1.
 * toString, equals and hashCode are written by hand rather than left to the data class. Each one
 * covers the same twelve constructor properties in constructor order, so the three stay
 * consistent. hardcodedTests is compared and hashed through List, which relies on TestVariant's
 * own equals and hashCode.
 */
package com.rendavia.mobile.params.dynamic

data class ApplicationParameters(
    var partnerId: String? = null,
    var referer: String? = null,
    var uuid: String? = null,
    var appsFlyerId: String? = null,
    var amcVersion: IntArray? = null,
    var hardcodedTests: List<TestVariant>? = null,
    var offer3rdPartyEnabled: Boolean? = null,
    var salesOnlineContentAvailable: Boolean? = null,
    var deviceType: Int = -1,
    var originalIp: String? = null,
    var resellerId: Long? = null,
    var stackVersion: Long? = null
) {
    // amcVersion is an array, so it is printed, compared and hashed by content.
    override fun toString(): String {
        return "ApplicationParameters(partnerId=$partnerId, referer=$referer, uuid=$uuid, " +
            "appsFlyerId=$appsFlyerId, amcVersion=${amcVersion?.contentToString()}, " +
            "hardcodedTests=$hardcodedTests, offer3rdPartyEnabled=$offer3rdPartyEnabled, " +
            "salesOnlineContentAvailable=$salesOnlineContentAvailable, deviceType=$deviceType, " +
            "originalIp=$originalIp, resellerId=$resellerId, stackVersion=$stackVersion)"
    }

    /**
     * Checks the properties in constructor order and returns false at the first mismatch. A
     * property added to the constructor must also be added here, in hashCode and in toString, or
     * two instances could print differently yet compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ApplicationParameters) {
            return false
        }

        if (partnerId != other.partnerId) {
            return false
        }

        if (referer != other.referer) {
            return false
        }

        if (uuid != other.uuid) {
            return false
        }

        if (appsFlyerId != other.appsFlyerId) {
            return false
        }

        // The local copy lets the compiler smart-cast the mutable property to non-null. Two null
        // arrays count as equal, and null against non-null fails in either direction.
        val amcVersion = this.amcVersion
        if (amcVersion != null) {
            // Distinct arrays [1, 2] and [1, 2] pass, while [1, 2] against [2, 1] or against null
            // fails.
            val otherAmcVersion = other.amcVersion ?: return false
            if (!amcVersion.contentEquals(otherAmcVersion)) {
                return false
            }
        } else if (other.amcVersion != null) {
            return false
        }

        // List equality compares element by element in order, so the same variants in a different
        // order are not equal.
        if (hardcodedTests != other.hardcodedTests) {
            return false
        }

        if (offer3rdPartyEnabled != other.offer3rdPartyEnabled) {
            return false
        }

        if (salesOnlineContentAvailable != other.salesOnlineContentAvailable) {
            return false
        }

        if (deviceType != other.deviceType) {
            return false
        }

        if (originalIp != other.originalIp) {
            return false
        }

        if (resellerId != other.resellerId) {
            return false
        }

        return stackVersion == other.stackVersion
    }

    /**
     * Folds each property with the factor 31, with null adding 0. For a default instance, the
     * result stays 0 until deviceType gives -1, then goes to -31, -961 and finally -29791.
     */
    override fun hashCode(): Int {
        var result = partnerId?.hashCode() ?: 0
        result = 31 * result + (referer?.hashCode() ?: 0)
        result = 31 * result + (uuid?.hashCode() ?: 0)
        result = 31 * result + (appsFlyerId?.hashCode() ?: 0)
        // The array is hashed by content, so it matches the contentEquals check in equals.
        result = 31 * result + (amcVersion?.contentHashCode() ?: 0)
        result = 31 * result + (hardcodedTests?.hashCode() ?: 0)
        result = 31 * result + (offer3rdPartyEnabled?.hashCode() ?: 0)
        result = 31 * result + (salesOnlineContentAvailable?.hashCode() ?: 0)
        result = 31 * result + deviceType
        result = 31 * result + (originalIp?.hashCode() ?: 0)
        result = 31 * result + (resellerId?.hashCode() ?: 0)
        result = 31 * result + (stackVersion?.hashCode() ?: 0)
        return result
    }
}
