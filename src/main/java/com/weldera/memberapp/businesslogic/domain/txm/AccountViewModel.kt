/*
 * Holds one account's display fields and the class of the API model it came from. Instances
 * compare by value over all nine properties, so two built from the same data are equal and hash
 * alike.
 */
package com.weldera.memberapp.businesslogic.domain.txm

class AccountViewModel(
    val accountName: String? = null,
    val typeAndNum: String? = null,
    val amount: String? = null,
    val updatedTime: String? = null,
    val accountType: String? = null,
    val id: String,
    val accountNumber: String? = null,
    val institutionId: String? = null,
    val type: Class<*>? = null
) {
    /**
     * The identity check in super.equals is only a shortcut. Otherwise every property must match,
     * including type, so the same account built from different API model classes is not equal.
     */
    override fun equals(other: Any?): Boolean {
        return (super.equals(other) ||
                (other is AccountViewModel && this.accountName == other.accountName &&
                        this.typeAndNum == other.typeAndNum && this.amount == other.amount &&
                        this.updatedTime == other.updatedTime && this.accountType == other.accountType &&
                        this.id == other.id && this.accountNumber == other.accountNumber &&
                        this.institutionId == other.institutionId && this.type == other.type))
    }

    /**
     * Hashes the same nine properties that equals compares. Any property added to one must be
     * added to the other, or equal objects could land in different hash buckets.
     */
    override fun hashCode(): Int {
        return java.util.Objects.hash(accountName, typeAndNum, amount, updatedTime, accountType,
                id, accountNumber, institutionId, type)
    }
}
