package com.weldera.memberapp.businesslogic.domain.member

/**
 * @param fullName Full name of member
 * @param accountId String version of member's account id
 */
class MembershipViewModel constructor(val fullName: String,
                                      val accountId: String) {

    /**
     * The nullable product name
     */
    var planName: String? = null
        private set

    /**
     * Sets the product name
     * @param planName
     */
    fun setPlanName(planName: String?) {
        this.planName = planName
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MembershipViewModel

        if (fullName != other.fullName) return false
        if (accountId != other.accountId) return false
        if (planName != other.planName) return false

        return true
    }

    /**
     * planName is mutable and part of this hash, so calling setPlanName on an instance already
     * stored in a hash-based set or used as a map key leaves it unfindable there.
     */
    override fun hashCode(): Int {
        var result = fullName.hashCode()
        result = 31 * result + accountId.hashCode()
        // A null plan name hashes as 0.
        result = 31 * result + (planName?.hashCode() ?: 0)
        return result
    }
}
