/*
 * Models each SDK as a subclass of a sealed hierarchy. Each subclass fixes its own constant name
 * and takes an API key, and some also carry an sdkVersion.
 */
package com.rendavia.mobile.params

sealed class Sdk(val name: String, val apiKey: String) {
    /**
     * Equality uses only name and apiKey, so Antivirus("k", "1") equals Antivirus("k", "2")
     * despite the differing sdkVersion, and a Set keeps just one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Sdk) return false
        if (name != other.name) return false
        if (apiKey != other.apiKey) return false
        return true
    }

    /**
     * Combines the same two fields as equals with the usual multiplier of 31, so equal instances
     * always share a hash code.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + apiKey.hashCode()
        return result
    }

    class AntiTheft(apiKey: String): Sdk(NAME, apiKey) {
        companion object {
            const val NAME = "AT_SDK"
        }
    }
    class Antivirus(apiKey: String, val sdkVersion: String): Sdk(NAME, apiKey) {
        companion object {
            const val NAME = "AV_SDK"
        }
    }
    class Awf(apiKey: String): Sdk(NAME, apiKey) {
        companion object {
            const val NAME = "AWF_SDK"
        }
    }
    class Feed(apiKey: String): Sdk(NAME, apiKey) {
        companion object {
            const val NAME = "FEED_SDK"
        }
    }
    class Hns(apiKey: String, val sdkVersion: String): Sdk(NAME, apiKey) {
        companion object {
            const val NAME = "HNS_SDK"
        }
    }
    class Secureline(apiKey: String): Sdk(NAME, apiKey) {
        companion object {
            const val NAME = "SL_SDK"
        }
    }
    class UrlInfo(apiKey: String, val sdkVersion: String): Sdk(NAME, apiKey) {
        companion object {
            const val NAME = "URLI_SDK"
        }
    }
}
