package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Both fields are optional, and the constructor does not check them, so an instance may carry
 * either, both or neither. Tags 1001 and 1002 each take a two-byte key on the wire: (1001 << 3) |
 * 2 = 8010, which is above 127.
 */
class InsightEvent(
    @field:WireField(
        tag = 1001,
        adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}SensorEvent#ADAPTER"
    )
    val sensor_event: InsightEvent.SensorEvent? = null,
    @field:WireField(
        tag = 1002,
        adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}SensorEventAggregation#ADAPTER"
    )
    val sensor_events_aggregation: InsightEvent.SensorEventAggregation? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<InsightEvent, InsightEvent.Builder>(ADAPTER, unknownFields) {

    /**
     * This is proto2, so each field is nullable and absence differs from a default value. For
     * example, is_blocked == null means "not sent", which is not the same as false.
     */
    class Digest(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val digest: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val is_blocked: Boolean? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val block_reason: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Digest, Digest.Builder>(ADAPTER, unknownFields) {
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.digest = digest
            builder.is_blocked = is_blocked
            builder.block_reason = block_reason
            // Unknown fields are copied into the builder so that newBuilder().build() keeps tags
            // this class doesn't model.
            builder.addUnknownFields(unknownFields())
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Digest) return false
            // Unknown fields take part in equality, so two messages with equal known fields but
            // different extra tags are not equal.
            if (unknownFields() != other.unknownFields()) return false
            if (digest != other.digest) return false
            if (is_blocked != other.is_blocked) return false
            if (block_reason != other.block_reason) return false
            return true
        }

        override fun hashCode(): Int {
            // super.hashCode caches the result, and 0 means "not computed yet". A hash that really
            // comes out as 0 is recomputed on every call. Any field changed here must also change
            // in equals.
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields().hashCode()
                result = result * 37 + (digest?.hashCode() ?: 0)
                result = result * 37 + (is_blocked?.hashCode() ?: 0)
                result = result * 37 + (block_reason?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // Fields that are null are left out. Strings go through sanitize so that commas or
            // braces inside a value can't be mistaken for the list's own separators.
            if (digest != null) result += """digest=${sanitize(digest)}"""
            if (is_blocked != null) result += """is_blocked=$is_blocked"""
            if (block_reason != null) result += """block_reason=${sanitize(block_reason)}"""
            return result.joinToString(prefix = "Digest{", separator = ", ", postfix = "}")
        }

        /**
         * Every parameter defaults to the current value, including unknownFields, so copy() with
         * no arguments gives an equal message.
         */
        fun copy(
            digest: String? = this.digest,
            is_blocked: Boolean? = this.is_blocked,
            block_reason: String? = this.block_reason,
            unknownFields: ByteString = this.unknownFields()
        ): Digest = Digest(digest, is_blocked, block_reason, unknownFields)

        class Builder : Message.Builder<Digest, Builder>() {
            @JvmField
            var digest: String? = null

            @JvmField
            var is_blocked: Boolean? = null

            @JvmField
            var block_reason: String? = null

            fun digest(digest: String?): Builder = apply { this.digest = digest }
            fun is_blocked(is_blocked: Boolean?): Builder = apply { this.is_blocked = is_blocked }
            fun block_reason(block_reason: String?): Builder = apply { this.block_reason = block_reason }

            // buildUnknownFields() collects whatever was passed to addUnknownFields, so builder
            // round trips keep extra tags.
            override fun build(): Digest = Digest(digest, is_blocked, block_reason, buildUnknownFields())
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Digest> = object : ProtoAdapter<Digest>(
                FieldEncoding.LENGTH_DELIMITED,
                com.avast.analytics.skyline.orchestrovic.InsightEvent.Digest::class,
                "type.googleapis.com/com.avast.skyline.skysniffer.proto.InsightEvent.Digest",
                Syntax.PROTO_2,
                null
            ) {
                // This must count exactly what encode writes, or length prefixes will be wrong. A
                // null field adds 0. For example, digest = "abc" costs 1 key byte + 1 length byte
                // + 3 = 5, and is_blocked = true costs 1 + 1 = 2, for 7 bytes with no unknown
                // fields.
                override fun encodedSize(`value`: Digest): Int {
                    var size = value.unknownFields().size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.digest)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_blocked)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.block_reason)
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: Digest) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.digest)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_blocked)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.block_reason)
                    // Unknown fields are written after the known ones, so re-encoding may reorder
                    // tags compared to the input bytes but loses none.
                    writer.writeBytes(value.unknownFields())
                }

                override fun decode(reader: ProtoReader): Digest {
                    var digest: String? = null
                    var is_blocked: Boolean? = null
                    var block_reason: String? = null
                    // forEachTag returns the bytes of every tag that went to readUnknownField. If
                    // a tag repeats, the last value read wins.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> digest = ProtoAdapter.STRING.decode(reader)
                            2 -> is_blocked = ProtoAdapter.BOOL.decode(reader)
                            3 -> block_reason = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Digest(
                        digest = digest,
                        is_blocked = is_blocked,
                        block_reason = block_reason,
                        unknownFields = unknownFields
                    )
                }

                // Only unknown fields are dropped. digest and block_reason are returned unchanged.
                override fun redact(`value`: Digest): Digest = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Java serialization checks this value. Changing it makes instances serialized with
             * the old value unreadable.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * A device's identifiers plus two nested messages. All four fields are optional proto2 fields.
     */
    class CommonDeviceCharacteristics(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val device_id: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val mac_friendly: String? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}DeviceCPE#ADAPTER"
        )
        @JvmField
        val device_cpe: InsightEvent.DeviceCPE? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}SecurityFeatures#ADAPTER"
        )
        @JvmField
        val security_features: InsightEvent.SecurityFeatures? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<CommonDeviceCharacteristics, CommonDeviceCharacteristics.Builder>(ADAPTER, unknownFields) {
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.device_id = device_id
            builder.mac_friendly = mac_friendly
            builder.device_cpe = device_cpe
            builder.security_features = security_features
            builder.addUnknownFields(unknownFields())
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is CommonDeviceCharacteristics) return false
            // Nested messages are compared with their own equals, so unknown fields inside them
            // count too.
            if (unknownFields() != other.unknownFields()) return false
            if (device_id != other.device_id) return false
            if (mac_friendly != other.mac_friendly) return false
            if (device_cpe != other.device_cpe) return false
            if (security_features != other.security_features) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields().hashCode()
                result = result * 37 + (device_id?.hashCode() ?: 0)
                result = result * 37 + (mac_friendly?.hashCode() ?: 0)
                result = result * 37 + (device_cpe?.hashCode() ?: 0)
                // The nested hashCode calls use their own caches, so after the first call this
                // costs a few lookups.
                result = result * 37 + (security_features?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            if (device_id != null) result += """device_id=${sanitize(device_id)}"""
            if (mac_friendly != null) result += """mac_friendly=${sanitize(mac_friendly)}"""
            // Nested messages are printed with their own toString, which applies sanitize to their
            // strings.
            if (device_cpe != null) result += """device_cpe=$device_cpe"""
            if (security_features != null) result += """security_features=$security_features"""
            return result.joinToString(prefix = "CommonDeviceCharacteristics{", separator = ", ", postfix = "}")
        }

        fun copy(
            device_id: String? = this.device_id,
            mac_friendly: String? = this.mac_friendly,
            device_cpe: InsightEvent.DeviceCPE? = this.device_cpe,
            security_features: InsightEvent.SecurityFeatures? = this.security_features,
            unknownFields: ByteString = this.unknownFields()
        ): CommonDeviceCharacteristics = CommonDeviceCharacteristics(device_id, mac_friendly, device_cpe,
                security_features, unknownFields)

        class Builder : Message.Builder<CommonDeviceCharacteristics, Builder>() {
            @JvmField
            var device_id: String? = null

            @JvmField
            var mac_friendly: String? = null

            @JvmField
            var device_cpe: InsightEvent.DeviceCPE? = null

            @JvmField
            var security_features: InsightEvent.SecurityFeatures? = null

            fun device_id(device_id: String?): Builder = apply { this.device_id = device_id }
            fun mac_friendly(mac_friendly: String?): Builder = apply { this.mac_friendly = mac_friendly }
            fun device_cpe(device_cpe: InsightEvent.DeviceCPE?): Builder = apply { this.device_cpe = device_cpe }
            fun security_features(security_features: InsightEvent.SecurityFeatures?): Builder = apply {
                this.security_features = security_features
            }

            override fun build(): CommonDeviceCharacteristics = CommonDeviceCharacteristics(device_id, mac_friendly,
                    device_cpe, security_features, buildUnknownFields())
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<CommonDeviceCharacteristics> = object :
                    ProtoAdapter<CommonDeviceCharacteristics>(
                FieldEncoding.LENGTH_DELIMITED,
                com.avast.analytics.skyline.orchestrovic.InsightEvent.CommonDeviceCharacteristics::class,
                "type.googleapis.com/com.avast.skyline.skysniffer.proto.InsightEvent.CommonDeviceCharacteristics",
                Syntax.PROTO_2,
                null
            ) {
                override fun encodedSize(`value`: CommonDeviceCharacteristics): Int {
                    var size = value.unknownFields().size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.mac_friendly)
                    // The nested adapter adds the key and length prefix around the nested
                    // message's own size. It returns 0 when device_cpe is null.
                    size += com.avast.analytics.skyline.orchestrovic.InsightEvent.DeviceCPE.ADAPTER.encodedSizeWithTag(3,
                            value.device_cpe)
                    size += com.avast.analytics.skyline.orchestrovic.InsightEvent.SecurityFeatures.ADAPTER.encodedSizeWithTag(4,
                            value.security_features)
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: CommonDeviceCharacteristics) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mac_friendly)
                    com.avast.analytics.skyline.orchestrovic.InsightEvent.DeviceCPE.ADAPTER.encodeWithTag(writer, 3,
                            value.device_cpe)
                    com.avast.analytics.skyline.orchestrovic.InsightEvent.SecurityFeatures.ADAPTER.encodeWithTag(writer, 4,
                            value.security_features)
                    // Must mirror encodedSize field for field. A field added to one but not the
                    // other corrupts the outer length prefix.
                    writer.writeBytes(value.unknownFields())
                }

                override fun decode(reader: ProtoReader): CommonDeviceCharacteristics {
                    var device_id: String? = null
                    var mac_friendly: String? = null
                    var device_cpe: InsightEvent.DeviceCPE? = null
                    var security_features: InsightEvent.SecurityFeatures? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> device_id = ProtoAdapter.STRING.decode(reader)
                            2 -> mac_friendly = ProtoAdapter.STRING.decode(reader)
                            // A repeated tag 3 replaces the earlier DeviceCPE by plain assignment
                            // rather than merging the two.
                            3 -> device_cpe = com.avast.analytics.skyline.orchestrovic.InsightEvent.DeviceCPE.ADAPTER.decode(reader)
                            4 -> security_features =
                                    com.avast.analytics.skyline.orchestrovic.InsightEvent.SecurityFeatures.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return CommonDeviceCharacteristics(
                        device_id = device_id,
                        mac_friendly = mac_friendly,
                        device_cpe = device_cpe,
                        security_features = security_features,
                        unknownFields = unknownFields
                    )
                }

                // Nested messages go through their own redact. device_id and mac_friendly are kept
                // as they are, and unknown fields are dropped at this level.
                override fun redact(`value`: CommonDeviceCharacteristics): CommonDeviceCharacteristics = value.copy(
                    device_cpe = value.device_cpe?.let(com.avast.analytics.skyline.orchestrovic.InsightEvent.DeviceCPE.ADAPTER::redact),
                    security_features = value.security_features?.let(com.avast.analytics.skyline.orchestrovic.InsightEvent.SecurityFeatures.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * See the note on Digest.serialVersionUID. The same rule applies to this class.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

}
