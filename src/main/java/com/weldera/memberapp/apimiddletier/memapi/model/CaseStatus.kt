/*
 * Lists the states a case can be in, each tied by SerialName to the exact status text used in the
 * JSON, and sorts them into open and closed groups.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CaseStatus {
    @SerialName("New")
    NEW,
    @SerialName("Open")
    OPEN,
    @SerialName("Active")
    ACTIVE,
    @SerialName("Pending Member Contact")
    PENDING_MEMBER_CONTACT,
    @SerialName("Closed")
    CLOSED,
    @SerialName("Closed - Restoration Complete")
    CLOSED_COMPLETE,
    @SerialName("Closed - Coaching")
    CLOSED_COACHING,
    @SerialName("Closed - Duplicate")
    CLOSED_DUPLICATE,
    @SerialName("Closed - No Identity Theft")
    CLOSED_NO_IDENTITY_THEFT,
    @SerialName("Closed - Non-compliance")
    CLOSED_NON_COMPLIANCE,
    @SerialName("Closed - No Restoration Required")
    CLOSED_NO_RESTORATION_REQUIRED,
    @SerialName("Closed - Pending Member Contact")
    CLOSED_PENDING_MEMBER_CONTACT,
    @SerialName("Closed - Prior ID Theft")
    CLOSED_PRIOR_ID_THEFT;

    /**
     * True for the nine closed states, including plain CLOSED and CLOSED_PENDING_MEMBER_CONTACT;
     * the list is built anew on each call and searched linearly.
     */
    fun isClosed(): Boolean {
        return listOf(CLOSED_COMPLETE,
            CLOSED_COACHING,
            CLOSED_DUPLICATE,
            CLOSED_NO_IDENTITY_THEFT,
            CLOSED_NON_COMPLIANCE,
            CLOSED_NO_RESTORATION_REQUIRED,
            CLOSED_PENDING_MEMBER_CONTACT,
            CLOSED,
            CLOSED_PRIOR_ID_THEFT).contains(this)
    }

    /**
     * True for the other four states, so for every constant exactly one of isOpen and isClosed
     * holds.
     */
    fun isOpen(): Boolean {
        return listOf(NEW,
            OPEN,
            ACTIVE,
            PENDING_MEMBER_CONTACT).contains(this)
    }
}
