/*
 * Defines a proto2 message tree for the Wire library. The top-level event holds one optional
 * start-check state. That state nests an intercept config of six flags and four per-network check
 * statuses, each a flag plus a counter. It also holds an enum naming the triggering network, a
 * success flag and two unsigned 64-bit counts. Each message class is immutable and keeps the bytes
 * of tags it did not recognise. Each pairs with a companion ADAPTER that sizes, writes, reads and
 * redacts it, and outer adapters call inner ones, so encoding, decoding and redaction recurse down
 * the tree.
 */
package com.avast.analytics.proto.blob.macav

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Top-level message whose only known field is tag 1. Any other tag read from the wire is kept in
 * unknownFields, so re-encoding writes it back. In the adapter string, ${'$'} yields a literal
 * dollar sign, so the string matches the JVM binary name of the nested ExtStartCheckState class
 * whose ADAPTER encodes this field.
 */
class MacAVSecurednsEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.macav.MacAVSecurednsEvent${'$'}ExtStartCheckState#ADAPTER"
    )
    @JvmField
    val ext_start_check_state: ExtStartCheckState? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<MacAVSecurednsEvent, MacAVSecurednsEvent.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the field and the unknown bytes into a fresh Builder, so build() on an untouched
     * builder gives an instance equal to this one. Later edits to the builder never reach this
     * immutable message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.ext_start_check_state = ext_start_check_state
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Equality covers the unknown-field bytes too. Two events with the same ext_start_check_state
     * but different unrecognised tags, or the same tags in another byte order, are unequal. The
     * nested field compares through ExtStartCheckState.equals, so the check reaches every level of
     * the tree.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MacAVSecurednsEvent) return false
        if (unknownFields != other.unknownFields) return false
        if (ext_start_check_state != other.ext_start_check_state) return false
        return true
    }

    /**
     * The hash is cached in the base Message field, where 0 means not yet computed. A hash that
     * happens to work out to exactly 0 is simply recomputed on each call, giving the same value.
     * Starting from the unknown bytes' hash u, each field is folded in with factor 37 and 0 for
     * null, so an event without state hashes to u*37.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (ext_start_check_state?.hashCode() ?: 0)
            // Concurrent callers may both compute and store the hash, but they store the same
            // value, since every input is an immutable field.
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields, so an event with no state prints MacAVSecurednsEvent{}. The
     * nested state is rendered through its own toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (ext_start_check_state != null) result += """ext_start_check_state=$ext_start_check_state"""
        return result.joinToString(prefix = "MacAVSecurednsEvent{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy() yields an equal instance.
     * copy(ext_start_check_state = null) clears the field but keeps the unknown bytes. The
     * redacting adapter below uses this to replace only what it changes.
     */
    fun copy(
        ext_start_check_state: ExtStartCheckState? = this.ext_start_check_state,
        unknownFields: ByteString = this.unknownFields
    ): MacAVSecurednsEvent = MacAVSecurednsEvent(ext_start_check_state, unknownFields)

    class Builder : Message.Builder<MacAVSecurednsEvent, Builder>() {
        @JvmField
        var ext_start_check_state: ExtStartCheckState? = null

        fun ext_start_check_state(ext_start_check_state: ExtStartCheckState?): Builder {
            this.ext_start_check_state = ext_start_check_state
            return this
        }

        // buildUnknownFields returns the bytes added through addUnknownFields, as newBuilder does.
        // A builder made from scratch yields an empty set, so its message encodes only the known
        // field.
        override fun build(): MacAVSecurednsEvent = MacAVSecurednsEvent(
            ext_start_check_state = ext_start_check_state,
            unknownFields = buildUnknownFields()
        )
    }

    /**
     * Six independent optional proto2 bools at tags 1 to 6. Null means the tag was absent, which
     * differs from an explicit false: false is still written on the wire and compares unequal to
     * null. The flags are stored exactly as given, and no combination of them is rejected or
     * normalised here.
     */
    class ExtInterceptConfig(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val kext_intercept_enabled: Boolean? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val sext_intercept_enabled: Boolean? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val sext_intercept_network_specific: Boolean? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val sext_intercept_wifi_only: Boolean? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val sext_intercept_ethernet_only: Boolean? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val sext_intercept_wifi_and_ethernet: Boolean? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<ExtInterceptConfig, ExtInterceptConfig.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies all six flags and the unknown bytes. A field added to the class must be copied
         * here as well, or newBuilder().build() would lose it.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.kext_intercept_enabled = kext_intercept_enabled
            builder.sext_intercept_enabled = sext_intercept_enabled
            builder.sext_intercept_network_specific = sext_intercept_network_specific
            builder.sext_intercept_wifi_only = sext_intercept_wifi_only
            builder.sext_intercept_ethernet_only = sext_intercept_ethernet_only
            builder.sext_intercept_wifi_and_ethernet = sext_intercept_wifi_and_ethernet
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Compares the unknown bytes first, then each flag. Boolean? equality treats null and
         * false as different, so a config decoded from bytes that omitted tag 3 differs from one
         * whose bytes carried false for tag 3.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ExtInterceptConfig) return false
            if (unknownFields != other.unknownFields) return false
            if (kext_intercept_enabled != other.kext_intercept_enabled) return false
            if (sext_intercept_enabled != other.sext_intercept_enabled) return false
            if (sext_intercept_network_specific != other.sext_intercept_network_specific) return false
            if (sext_intercept_wifi_only != other.sext_intercept_wifi_only) return false
            if (sext_intercept_ethernet_only != other.sext_intercept_ethernet_only) return false
            if (sext_intercept_wifi_and_ethernet != other.sext_intercept_wifi_and_ethernet) return false
            return true
        }

        /**
         * Folds the six flags in declaration order with factor 37. A Boolean hashes to 1231 for
         * true and 1237 for false, and null adds 0. Reordering these lines changes the hash values
         * but not equality.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (kext_intercept_enabled?.hashCode() ?: 0)
                result = result * 37 + (sext_intercept_enabled?.hashCode() ?: 0)
                result = result * 37 + (sext_intercept_network_specific?.hashCode() ?: 0)
                result = result * 37 + (sext_intercept_wifi_only?.hashCode() ?: 0)
                result = result * 37 + (sext_intercept_ethernet_only?.hashCode() ?: 0)
                result = result * 37 + (sext_intercept_wifi_and_ethernet?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Appends only the flags that are set, in declaration order. A config with just
         * sext_intercept_enabled=false prints ExtInterceptConfig{sext_intercept_enabled=false},
         * and an all-null one prints ExtInterceptConfig{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (kext_intercept_enabled != null) result +=
                """kext_intercept_enabled=$kext_intercept_enabled"""
            if (sext_intercept_enabled != null) result +=
                """sext_intercept_enabled=$sext_intercept_enabled"""
            if (sext_intercept_network_specific != null) result +=
                """sext_intercept_network_specific=$sext_intercept_network_specific"""
            if (sext_intercept_wifi_only != null) result +=
                """sext_intercept_wifi_only=$sext_intercept_wifi_only"""
            if (sext_intercept_ethernet_only != null) result +=
                """sext_intercept_ethernet_only=$sext_intercept_ethernet_only"""
            if (sext_intercept_wifi_and_ethernet != null) result +=
                """sext_intercept_wifi_and_ethernet=$sext_intercept_wifi_and_ethernet"""
            return result.joinToString(prefix = "ExtInterceptConfig{", separator = ", ", postfix = "}")
        }

        /**
         * The constructor call passes arguments by position in declared field order. All six flags
         * share the type Boolean?, so reordering the constructor parameters without updating this
         * call would silently swap flags with no type error.
         */
        fun copy(
            kext_intercept_enabled: Boolean? = this.kext_intercept_enabled,
            sext_intercept_enabled: Boolean? = this.sext_intercept_enabled,
            sext_intercept_network_specific: Boolean? = this.sext_intercept_network_specific,
            sext_intercept_wifi_only: Boolean? = this.sext_intercept_wifi_only,
            sext_intercept_ethernet_only: Boolean? = this.sext_intercept_ethernet_only,
            sext_intercept_wifi_and_ethernet: Boolean? = this.sext_intercept_wifi_and_ethernet,
            unknownFields: ByteString = this.unknownFields
        ): ExtInterceptConfig = ExtInterceptConfig(kext_intercept_enabled, sext_intercept_enabled,
                sext_intercept_network_specific, sext_intercept_wifi_only, sext_intercept_ethernet_only,
                sext_intercept_wifi_and_ethernet, unknownFields)

        /**
         * Holds the six flags as public mutable fields with chaining setters. Nothing is validated
         * before build(), which passes every flag through as set.
         */
        class Builder : Message.Builder<ExtInterceptConfig, Builder>() {
            @JvmField
            var kext_intercept_enabled: Boolean? = null

            @JvmField
            var sext_intercept_enabled: Boolean? = null

            @JvmField
            var sext_intercept_network_specific: Boolean? = null

            @JvmField
            var sext_intercept_wifi_only: Boolean? = null

            @JvmField
            var sext_intercept_ethernet_only: Boolean? = null

            @JvmField
            var sext_intercept_wifi_and_ethernet: Boolean? = null

            fun kext_intercept_enabled(kext_intercept_enabled: Boolean?): Builder {
                this.kext_intercept_enabled = kext_intercept_enabled
                return this
            }

            fun sext_intercept_enabled(sext_intercept_enabled: Boolean?): Builder {
                this.sext_intercept_enabled = sext_intercept_enabled
                return this
            }

            fun sext_intercept_network_specific(sext_intercept_network_specific: Boolean?): Builder {
                this.sext_intercept_network_specific = sext_intercept_network_specific
                return this
            }

            fun sext_intercept_wifi_only(sext_intercept_wifi_only: Boolean?): Builder {
                this.sext_intercept_wifi_only = sext_intercept_wifi_only
                return this
            }

            fun sext_intercept_ethernet_only(sext_intercept_ethernet_only: Boolean?): Builder {
                this.sext_intercept_ethernet_only = sext_intercept_ethernet_only
                return this
            }

            fun sext_intercept_wifi_and_ethernet(sext_intercept_wifi_and_ethernet: Boolean?): Builder {
                this.sext_intercept_wifi_and_ethernet = sext_intercept_wifi_and_ethernet
                return this
            }

            // Passes every flag through unchanged, along with the unknown bytes gathered by the
            // base builder.
            override fun build(): ExtInterceptConfig = ExtInterceptConfig(
                kext_intercept_enabled = kext_intercept_enabled,
                sext_intercept_enabled = sext_intercept_enabled,
                sext_intercept_network_specific = sext_intercept_network_specific,
                sext_intercept_wifi_only = sext_intercept_wifi_only,
                sext_intercept_ethernet_only = sext_intercept_ethernet_only,
                sext_intercept_wifi_and_ethernet = sext_intercept_wifi_and_ethernet,
                unknownFields = buildUnknownFields()
            )
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<ExtInterceptConfig> = object : ProtoAdapter<ExtInterceptConfig>(
                FieldEncoding.LENGTH_DELIMITED, 
                ExtInterceptConfig::class, 
                "type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVSecurednsEvent.ExtInterceptConfig", 
                PROTO_2, 
                null
            ) {
                // Must agree byte for byte with encode, because a parent writes this number as the
                // length prefix before the child's bytes. Each set flag costs 2 bytes, one tag
                // byte and one value byte, while a null flag costs 0. A config with all six flags
                // set is therefore 12 bytes plus its unknown bytes.
                override fun encodedSize(value: ExtInterceptConfig): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.kext_intercept_enabled)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.sext_intercept_enabled)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.sext_intercept_network_specific)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.sext_intercept_wifi_only)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.sext_intercept_ethernet_only)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.sext_intercept_wifi_and_ethernet)
                    return size
                }

                // Writes tags 1 to 6 in order and skips null flags, then appends the unknown bytes
                // verbatim. Unrecognised fields therefore always come after the known ones on
                // re-encode, wherever they stood in the input.
                override fun encode(writer: ProtoWriter, value: ExtInterceptConfig) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.kext_intercept_enabled)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.sext_intercept_enabled)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.sext_intercept_network_specific)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.sext_intercept_wifi_only)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.sext_intercept_ethernet_only)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.sext_intercept_wifi_and_ethernet)
                    writer.writeBytes(value.unknownFields)
                }

                // Reads tags until this message's bytes end. forEachTag returns, as a ByteString,
                // whatever readUnknownField kept for tags other than 1 to 6. A tag repeated on the
                // wire keeps the last value read, and an empty payload yields a config with all
                // six flags null.
                override fun decode(reader: ProtoReader): ExtInterceptConfig {
                    var kext_intercept_enabled: Boolean? = null
                    var sext_intercept_enabled: Boolean? = null
                    var sext_intercept_network_specific: Boolean? = null
                    var sext_intercept_wifi_only: Boolean? = null
                    var sext_intercept_ethernet_only: Boolean? = null
                    var sext_intercept_wifi_and_ethernet: Boolean? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> kext_intercept_enabled = ProtoAdapter.BOOL.decode(reader)
                            2 -> sext_intercept_enabled = ProtoAdapter.BOOL.decode(reader)
                            3 -> sext_intercept_network_specific = ProtoAdapter.BOOL.decode(reader)
                            4 -> sext_intercept_wifi_only = ProtoAdapter.BOOL.decode(reader)
                            5 -> sext_intercept_ethernet_only = ProtoAdapter.BOOL.decode(reader)
                            6 -> sext_intercept_wifi_and_ethernet = ProtoAdapter.BOOL.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ExtInterceptConfig(
                        kext_intercept_enabled = kext_intercept_enabled,
                        sext_intercept_enabled = sext_intercept_enabled,
                        sext_intercept_network_specific = sext_intercept_network_specific,
                        sext_intercept_wifi_only = sext_intercept_wifi_only,
                        sext_intercept_ethernet_only = sext_intercept_ethernet_only,
                        sext_intercept_wifi_and_ethernet = sext_intercept_wifi_and_ethernet,
                        unknownFields = unknownFields
                    )
                }

                // No field here is marked for redaction, so redaction only drops the unknown bytes
                // and keeps all six flags as they are.
                override fun redact(value: ExtInterceptConfig): ExtInterceptConfig = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Fixes the Java serialization version for this Message subclass.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Pairs an optional disabled flag at tag 1 with an optional signed 32-bit counter at tag 2.
     * ExtStartCheckState reuses this single type for four differently named status fields.
     */
    class NetworkTypeCheckStatus(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val disabled: Boolean? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        @JvmField
        val counter: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<NetworkTypeCheckStatus, NetworkTypeCheckStatus.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies both fields and the unknown bytes, so an untouched builder rebuilds an equal
         * status.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.disabled = disabled
            builder.counter = counter
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * The counter compares by numeric value through Int? equality. The unknown bytes also have
         * to match for two statuses to be equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is NetworkTypeCheckStatus) return false
            if (unknownFields != other.unknownFields) return false
            if (disabled != other.disabled) return false
            if (counter != other.counter) return false
            return true
        }

        /**
         * With unknown-bytes hash u, disabled=true and counter=5 give (u*37 + 1231)*37 + 5. A
         * status with both fields null hashes to u*37*37.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (disabled?.hashCode() ?: 0)
                result = result * 37 + (counter?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Prints each non-null field. A status with counter 0 and no flag prints
         * NetworkTypeCheckStatus{counter=0}, because 0 is a value, not an absence.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (disabled != null) result += """disabled=$disabled"""
            if (counter != null) result += """counter=$counter"""
            return result.joinToString(prefix = "NetworkTypeCheckStatus{", separator = ", ", postfix = "}")
        }

        /**
         * Defaults keep current values. Passing counter = null removes tag 2 from the next
         * encoding rather than writing 0.
         */
        fun copy(
            disabled: Boolean? = this.disabled,
            counter: Int? = this.counter,
            unknownFields: ByteString = this.unknownFields
        ): NetworkTypeCheckStatus = NetworkTypeCheckStatus(disabled, counter, unknownFields)

        /**
         * Mutable form with public fields and chaining setters. Values are not range-checked, so
         * any Int counter, negative included, reaches the built message.
         */
        class Builder : Message.Builder<NetworkTypeCheckStatus, Builder>() {
            @JvmField
            var disabled: Boolean? = null

            @JvmField
            var counter: Int? = null

            fun disabled(disabled: Boolean?): Builder {
                this.disabled = disabled
                return this
            }

            fun counter(counter: Int?): Builder {
                this.counter = counter
                return this
            }

            override fun build(): NetworkTypeCheckStatus = NetworkTypeCheckStatus(
                disabled = disabled,
                counter = counter,
                unknownFields = buildUnknownFields()
            )
        }

        companion object {
            /**
             * Codec for a status written as a length-prefixed nested message under the tags given
             * by ExtStartCheckState.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<NetworkTypeCheckStatus> = object : ProtoAdapter<NetworkTypeCheckStatus>(
                FieldEncoding.LENGTH_DELIMITED, 
                NetworkTypeCheckStatus::class, 
                "type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVSecurednsEvent.NetworkTypeCheckStatus", 
                PROTO_2, 
                null
            ) {
                // INT32 uses a plain varint. counter=300 costs 3 bytes, one tag byte plus two
                // value bytes, while any negative counter is sign-extended to ten value bytes, 11
                // in all. disabled adds 2 bytes when set.
                override fun encodedSize(value: NetworkTypeCheckStatus): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.disabled)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.counter)
                    return size
                }

                // Writes tag 1, then tag 2, skipping nulls, then the unknown bytes. The byte count
                // must match encodedSize above.
                override fun encode(writer: ProtoWriter, value: NetworkTypeCheckStatus) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.disabled)
                    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.counter)
                    writer.writeBytes(value.unknownFields)
                }

                // INT32 decode narrows the varint back to Int, so the ten-byte form written for -1
                // reads back as -1. A repeated tag keeps the last value read.
                override fun decode(reader: ProtoReader): NetworkTypeCheckStatus {
                    var disabled: Boolean? = null
                    var counter: Int? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> disabled = ProtoAdapter.BOOL.decode(reader)
                            2 -> counter = ProtoAdapter.INT32.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return NetworkTypeCheckStatus(
                        disabled = disabled,
                        counter = counter,
                        unknownFields = unknownFields
                    )
                }

                // No field is marked for redaction, so only the unknown bytes are dropped and
                // disabled and counter are kept.
                override fun redact(value: NetworkTypeCheckStatus): NetworkTypeCheckStatus = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Wire enum for the network kind. value is the number written on the wire; the constants use
     * 1, 2 and 3, and no constant maps to 0 or to any other number.
     */
    enum class ExtNetworkType(
        override val value: Int
    ) : WireEnum {
        /**
         * Only value is stored on the wire. Renumbering a constant changes what already encoded
         * data decodes to, while renaming one does not.
         */
        ENT_Wifi(1),
        ENT_WifiAndEthernet(2),
        ENT_Ethernet(3);

        companion object {
            /**
             * Encodes a constant as its value in a varint. On decode, a number for which fromValue
             * returns null makes the adapter throw EnumConstantNotFoundException, which
             * ExtStartCheckState's decoder catches.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<ExtNetworkType> = object : EnumAdapter<ExtNetworkType>(
                ExtNetworkType::class, 
                PROTO_2, 
                null
            ) {
                // Delegates to the companion's fromValue, so the adapter and Java callers share
                // one mapping.
                override fun fromValue(value: Int): ExtNetworkType? = ExtNetworkType.fromValue(value)
            }

            /**
             * Maps 1, 2 and 3 to constants and returns null for every other Int, including 0 and
             * negatives, rather than throwing.
             */
            @JvmStatic
            fun fromValue(value: Int): ExtNetworkType? = when (value) {
                1 -> ENT_Wifi
                2 -> ENT_WifiAndEthernet
                3 -> ENT_Ethernet
                else -> null
            }
        }
    }

    /**
     * Snapshot of one start check. It holds the intercept config, four NetworkTypeCheckStatus
     * values at tags 2 to 5, the triggering network enum, a success flag, and two counts carried
     * as proto uint64 in Kotlin Long. Every field is optional on its own, and none depends on
     * another being set.
     */
    class ExtStartCheckState(
        @field:WireField(
            tag = 1,
            adapter = "com.avast.analytics.proto.blob.macav.MacAVSecurednsEvent${'$'}ExtInterceptConfig#ADAPTER"
        )
        @JvmField
        val config: ExtInterceptConfig? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.avast.analytics.proto.blob.macav.MacAVSecurednsEvent${'$'}NetworkTypeCheckStatus#ADAPTER"
        )
        @JvmField
        val wifi_check_status: NetworkTypeCheckStatus? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.avast.analytics.proto.blob.macav.MacAVSecurednsEvent${'$'}NetworkTypeCheckStatus#ADAPTER"
        )
        @JvmField
        val wifi_and_ethernet_check_status: NetworkTypeCheckStatus? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.avast.analytics.proto.blob.macav.MacAVSecurednsEvent${'$'}NetworkTypeCheckStatus#ADAPTER"
        )
        @JvmField
        val ethernet_check_status: NetworkTypeCheckStatus? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.avast.analytics.proto.blob.macav.MacAVSecurednsEvent${'$'}NetworkTypeCheckStatus#ADAPTER"
        )
        @JvmField
        val trigger_check_status: NetworkTypeCheckStatus? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.avast.analytics.proto.blob.macav.MacAVSecurednsEvent${'$'}ExtNetworkType#ADAPTER"
        )
        @JvmField
        val trigger_network_type: ExtNetworkType? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val trigger_check_succeeded: Boolean? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        @JvmField
        val check_count: Long? = null,
        @field:WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        @JvmField
        val failure_count: Long? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<ExtStartCheckState, ExtStartCheckState.Builder>(ADAPTER, unknownFields) {
        // Copies all nine fields and the unknown bytes. Nested messages are shared, not copied,
        // which is sound because they are immutable.
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.config = config
            builder.wifi_check_status = wifi_check_status
            builder.wifi_and_ethernet_check_status = wifi_and_ethernet_check_status
            builder.ethernet_check_status = ethernet_check_status
            builder.trigger_check_status = trigger_check_status
            builder.trigger_network_type = trigger_network_type
            builder.trigger_check_succeeded = trigger_check_succeeded
            builder.check_count = check_count
            builder.failure_count = failure_count
            builder.addUnknownFields(unknownFields)
            return builder
        }

        // Nested messages compare through their own equals, so two states match only if the
        // unknown bytes at every nested level match as well. The enum compares as a single
        // constant.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ExtStartCheckState) return false
            if (unknownFields != other.unknownFields) return false
            if (config != other.config) return false
            if (wifi_check_status != other.wifi_check_status) return false
            if (wifi_and_ethernet_check_status != other.wifi_and_ethernet_check_status) return false
            if (ethernet_check_status != other.ethernet_check_status) return false
            if (trigger_check_status != other.trigger_check_status) return false
            if (trigger_network_type != other.trigger_network_type) return false
            if (trigger_check_succeeded != other.trigger_check_succeeded) return false
            if (check_count != other.check_count) return false
            if (failure_count != other.failure_count) return false
            return true
        }

        // Nested messages contribute their own cached hashes. The enum contributes its identity
        // hash, which holds within one JVM run but may differ between runs, so hashes of states
        // with trigger_network_type set should not be persisted.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (config?.hashCode() ?: 0)
                result = result * 37 + (wifi_check_status?.hashCode() ?: 0)
                result = result * 37 + (wifi_and_ethernet_check_status?.hashCode() ?: 0)
                result = result * 37 + (ethernet_check_status?.hashCode() ?: 0)
                result = result * 37 + (trigger_check_status?.hashCode() ?: 0)
                result = result * 37 + (trigger_network_type?.hashCode() ?: 0)
                result = result * 37 + (trigger_check_succeeded?.hashCode() ?: 0)
                result = result * 37 + (check_count?.hashCode() ?: 0)
                result = result * 37 + (failure_count?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // Nested values print through their own toString, giving one line such as
        // ExtStartCheckState{config=ExtInterceptConfig{kext_intercept_enabled=true},
        // check_count=3}. The enum prints as its constant name.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (config != null) result += """config=$config"""
            if (wifi_check_status != null) result += """wifi_check_status=$wifi_check_status"""
            if (wifi_and_ethernet_check_status != null) result +=
                """wifi_and_ethernet_check_status=$wifi_and_ethernet_check_status"""
            if (ethernet_check_status != null) result += """ethernet_check_status=$ethernet_check_status"""
            if (trigger_check_status != null) result += """trigger_check_status=$trigger_check_status"""
            if (trigger_network_type != null) result += """trigger_network_type=$trigger_network_type"""
            if (trigger_check_succeeded != null) result +=
                """trigger_check_succeeded=$trigger_check_succeeded"""
            if (check_count != null) result += """check_count=$check_count"""
            if (failure_count != null) result += """failure_count=$failure_count"""
            return result.joinToString(prefix = "ExtStartCheckState{", separator = ", ", postfix = "}")
        }

        // Four parameters share the type NetworkTypeCheckStatus?, and the call below passes them
        // by position. Callers using positional arguments could swap two statuses without any type
        // error, while named arguments keep them apart.
        fun copy(
            config: ExtInterceptConfig? = this.config,
            wifi_check_status: NetworkTypeCheckStatus? = this.wifi_check_status,
            wifi_and_ethernet_check_status: NetworkTypeCheckStatus? =
                    this.wifi_and_ethernet_check_status,
            ethernet_check_status: NetworkTypeCheckStatus? = this.ethernet_check_status,
            trigger_check_status: NetworkTypeCheckStatus? = this.trigger_check_status,
            trigger_network_type: ExtNetworkType? = this.trigger_network_type,
            trigger_check_succeeded: Boolean? = this.trigger_check_succeeded,
            check_count: Long? = this.check_count,
            failure_count: Long? = this.failure_count,
            unknownFields: ByteString = this.unknownFields
        ): ExtStartCheckState = ExtStartCheckState(config, wifi_check_status, wifi_and_ethernet_check_status,
                ethernet_check_status, trigger_check_status, trigger_network_type, trigger_check_succeeded,
                check_count, failure_count, unknownFields)

        // Mutable form of the state. Counts are not checked, so a negative Long is accepted and
        // later written as a large unsigned varint.
        class Builder : Message.Builder<ExtStartCheckState, Builder>() {
            @JvmField
            var config: ExtInterceptConfig? = null

            @JvmField
            var wifi_check_status: NetworkTypeCheckStatus? = null

            @JvmField
            var wifi_and_ethernet_check_status: NetworkTypeCheckStatus? = null

            @JvmField
            var ethernet_check_status: NetworkTypeCheckStatus? = null

            @JvmField
            var trigger_check_status: NetworkTypeCheckStatus? = null

            @JvmField
            var trigger_network_type: ExtNetworkType? = null

            @JvmField
            var trigger_check_succeeded: Boolean? = null

            @JvmField
            var check_count: Long? = null

            @JvmField
            var failure_count: Long? = null

            fun config(config: ExtInterceptConfig?): Builder {
                this.config = config
                return this
            }

            fun wifi_check_status(wifi_check_status: NetworkTypeCheckStatus?): Builder {
                this.wifi_check_status = wifi_check_status
                return this
            }

            fun wifi_and_ethernet_check_status(wifi_and_ethernet_check_status: NetworkTypeCheckStatus?):
                    Builder {
                this.wifi_and_ethernet_check_status = wifi_and_ethernet_check_status
                return this
            }

            fun ethernet_check_status(ethernet_check_status: NetworkTypeCheckStatus?): Builder {
                this.ethernet_check_status = ethernet_check_status
                return this
            }

            fun trigger_check_status(trigger_check_status: NetworkTypeCheckStatus?): Builder {
                this.trigger_check_status = trigger_check_status
                return this
            }

            fun trigger_network_type(trigger_network_type: ExtNetworkType?): Builder {
                this.trigger_network_type = trigger_network_type
                return this
            }

            fun trigger_check_succeeded(trigger_check_succeeded: Boolean?): Builder {
                this.trigger_check_succeeded = trigger_check_succeeded
                return this
            }

            fun check_count(check_count: Long?): Builder {
                this.check_count = check_count
                return this
            }

            fun failure_count(failure_count: Long?): Builder {
                this.failure_count = failure_count
                return this
            }

            // Builds from the current builder fields plus the unknown bytes collected by the base
            // builder. Calling it again yields another equal, independent message.
            override fun build(): ExtStartCheckState = ExtStartCheckState(
                config = config,
                wifi_check_status = wifi_check_status,
                wifi_and_ethernet_check_status = wifi_and_ethernet_check_status,
                ethernet_check_status = ethernet_check_status,
                trigger_check_status = trigger_check_status,
                trigger_network_type = trigger_network_type,
                trigger_check_succeeded = trigger_check_succeeded,
                check_count = check_count,
                failure_count = failure_count,
                unknownFields = buildUnknownFields()
            )
        }

        companion object {
            /**
             * Codec for the state. It delegates the config to ExtInterceptConfig.ADAPTER, the four
             * statuses to NetworkTypeCheckStatus.ADAPTER, and the enum to ExtNetworkType.ADAPTER.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<ExtStartCheckState> = object : ProtoAdapter<ExtStartCheckState>(
                FieldEncoding.LENGTH_DELIMITED, 
                ExtStartCheckState::class, 
                "type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVSecurednsEvent.ExtStartCheckState", 
                PROTO_2, 
                null
            ) {
                // Each nested field costs a tag byte, a length varint and the child's encodedSize;
                // a config with all six flags set adds 1 + 1 + 12 = 14 bytes. The uint64 counts
                // use unsigned varints, so check_count=3 costs 2 bytes and any negative Long costs
                // 11.
                override fun encodedSize(value: ExtStartCheckState): Int {
                    var size = value.unknownFields.size
                    size += ExtInterceptConfig.ADAPTER.encodedSizeWithTag(1, value.config)
                    size += NetworkTypeCheckStatus.ADAPTER.encodedSizeWithTag(2,
                        value.wifi_check_status)
                    size += NetworkTypeCheckStatus.ADAPTER.encodedSizeWithTag(3,
                        value.wifi_and_ethernet_check_status)
                    size += NetworkTypeCheckStatus.ADAPTER.encodedSizeWithTag(4,
                        value.ethernet_check_status)
                    size += NetworkTypeCheckStatus.ADAPTER.encodedSizeWithTag(5,
                        value.trigger_check_status)
                    size += ExtNetworkType.ADAPTER.encodedSizeWithTag(6, value.trigger_network_type)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.trigger_check_succeeded)
                    size += ProtoAdapter.UINT64.encodedSizeWithTag(8, value.check_count)
                    size += ProtoAdapter.UINT64.encodedSizeWithTag(9, value.failure_count)
                    return size
                }

                // Field order here sets the byte order on the wire. Each nested message is written
                // with a length prefix taken from the child adapter's encodedSize, so each child's
                // encodedSize and encode must stay consistent.
                override fun encode(writer: ProtoWriter, value: ExtStartCheckState) {
                    ExtInterceptConfig.ADAPTER.encodeWithTag(writer, 1, value.config)
                    NetworkTypeCheckStatus.ADAPTER.encodeWithTag(writer, 2, value.wifi_check_status)
                    NetworkTypeCheckStatus.ADAPTER.encodeWithTag(writer, 3,
                        value.wifi_and_ethernet_check_status)
                    NetworkTypeCheckStatus.ADAPTER.encodeWithTag(writer, 4,
                        value.ethernet_check_status)
                    NetworkTypeCheckStatus.ADAPTER.encodeWithTag(writer, 5,
                        value.trigger_check_status)
                    ExtNetworkType.ADAPTER.encodeWithTag(writer, 6, value.trigger_network_type)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.trigger_check_succeeded)
                    ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.check_count)
                    ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.failure_count)
                    writer.writeBytes(value.unknownFields)
                }

                // Child messages are decoded by their own adapters over the nested, length-limited
                // span. A status tag that appears twice keeps only the last decoded status,
                // replacing the earlier one whole.
                override fun decode(reader: ProtoReader): ExtStartCheckState {
                    var config: ExtInterceptConfig? = null
                    var wifi_check_status: NetworkTypeCheckStatus? = null
                    var wifi_and_ethernet_check_status: NetworkTypeCheckStatus? = null
                    var ethernet_check_status: NetworkTypeCheckStatus? = null
                    var trigger_check_status: NetworkTypeCheckStatus? = null
                    var trigger_network_type: ExtNetworkType? = null
                    var trigger_check_succeeded: Boolean? = null
                    var check_count: Long? = null
                    var failure_count: Long? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> config = ExtInterceptConfig.ADAPTER.decode(reader)
                            2 -> wifi_check_status = NetworkTypeCheckStatus.ADAPTER.decode(reader)
                            3 -> wifi_and_ethernet_check_status =
                                    NetworkTypeCheckStatus.ADAPTER.decode(reader)
                            4 -> ethernet_check_status =
                                    NetworkTypeCheckStatus.ADAPTER.decode(reader)
                            5 -> trigger_check_status =
                                    NetworkTypeCheckStatus.ADAPTER.decode(reader)
                            // An unknown enum number is not dropped. The catch records it as a
                            // VARINT unknown field under tag 6, so trigger_network_type stays null
                            // but re-encoding writes the number back. For example, wire value 7
                            // yields trigger_network_type=null, with unknownFields holding tag 6
                            // and value 7.
                            6 -> try {
                                trigger_network_type = ExtNetworkType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            7 -> trigger_check_succeeded = ProtoAdapter.BOOL.decode(reader)
                            // UINT64 reads all 64 bits into a Long. A count above Long.MAX_VALUE
                            // when read as unsigned therefore shows up as a negative Kotlin Long,
                            // and it encodes back to the same bytes.
                            8 -> check_count = ProtoAdapter.UINT64.decode(reader)
                            9 -> failure_count = ProtoAdapter.UINT64.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ExtStartCheckState(
                        config = config,
                        wifi_check_status = wifi_check_status,
                        wifi_and_ethernet_check_status = wifi_and_ethernet_check_status,
                        ethernet_check_status = ethernet_check_status,
                        trigger_check_status = trigger_check_status,
                        trigger_network_type = trigger_network_type,
                        trigger_check_succeeded = trigger_check_succeeded,
                        check_count = check_count,
                        failure_count = failure_count,
                        unknownFields = unknownFields
                    )
                }

                // Redacts recursively: each present nested message goes through its own adapter's
                // redact, which strips its unknown bytes, and this level's unknown bytes are
                // cleared too. The enum, the success flag and both counts are copied unchanged.
                // Null nested fields stay null through the safe-call let.
                override fun redact(value: ExtStartCheckState): ExtStartCheckState = value.copy(
                    config = value.config?.let { ExtInterceptConfig.ADAPTER.redact(it) },
                    wifi_check_status = value.wifi_check_status?.let { NetworkTypeCheckStatus.ADAPTER.redact(it) },
                    wifi_and_ethernet_check_status =
                            value.wifi_and_ethernet_check_status?.let { NetworkTypeCheckStatus.ADAPTER.redact(it) },
                    ethernet_check_status =
                            value.ethernet_check_status?.let { NetworkTypeCheckStatus.ADAPTER.redact(it) },
                    trigger_check_status =
                            value.trigger_check_status?.let { NetworkTypeCheckStatus.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Fixes the Java serialization version for this Message subclass.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        /**
         * Root codec for a whole event. It hands tag 1 to ExtStartCheckState.ADAPTER, which hands
         * the nested parts further down.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<MacAVSecurednsEvent> = object : ProtoAdapter<MacAVSecurednsEvent>(
            FieldEncoding.LENGTH_DELIMITED, 
            MacAVSecurednsEvent::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.macav.MacAVSecurednsEvent", 
            PROTO_2, 
            null
        ) {
            // Size is the unknown bytes plus the framed state. An event with no state and no
            // unknown bytes sizes to 0 and encodes to an empty byte string.
            override fun encodedSize(value: MacAVSecurednsEvent): Int {
                var size = value.unknownFields.size
                size += ExtStartCheckState.ADAPTER.encodedSizeWithTag(1, value.ext_start_check_state)
                return size
            }

            // Writes the state first, then the unknown bytes, so on re-encode any unrecognised
            // top-level tags follow tag 1.
            override fun encode(writer: ProtoWriter, value: MacAVSecurednsEvent) {
                ExtStartCheckState.ADAPTER.encodeWithTag(writer, 1, value.ext_start_check_state)
                writer.writeBytes(value.unknownFields)
            }

            // Decoding empty input yields an event with null state. Unrecognised top-level tags go
            // into unknownFields, and a repeated tag 1 keeps the last state read.
            override fun decode(reader: ProtoReader): MacAVSecurednsEvent {
                var ext_start_check_state: ExtStartCheckState? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> ext_start_check_state = ExtStartCheckState.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MacAVSecurednsEvent(
                    ext_start_check_state = ext_start_check_state,
                    unknownFields = unknownFields
                )
            }

            // Keeps the whole state tree but strips unknown bytes at every level through the
            // nested redact calls. An event without state just loses its top-level unknown bytes.
            override fun redact(value: MacAVSecurednsEvent): MacAVSecurednsEvent = value.copy(
                ext_start_check_state = value.ext_start_check_state?.let { ExtStartCheckState.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version for the top-level message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
