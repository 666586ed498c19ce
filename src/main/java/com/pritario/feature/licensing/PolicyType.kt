/*
 * Maps policy type strings to entries; fromValue returns null for unknown strings.
 */
package com.pritario.feature.licensing

enum class PolicyType(val type: String) {
    LSA("lsa"),
    PRIVACY_POLICY("privacy_policy");

    companion object {
        fun fromValue(value: String): PolicyType? = entries.find {
            it.type == value
        }
    }
}
