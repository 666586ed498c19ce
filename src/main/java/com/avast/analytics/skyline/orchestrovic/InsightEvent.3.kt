package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class InsightEvent : Message<InsightEvent, InsightEvent.Builder> {

    class IotProtectionData(
        @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val url: String? = null,
        @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val device_id: String? = null,
        @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val mac_friendly: String? = null,
        @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64")
        @JvmField
        val count: Long? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<IotProtectionData, IotProtectionData.Builder>(ADAPTER, unknownFields) {

        /**
         * Unknown fields are copied too; without that, build() on the returned builder would lose
         * them.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.url = url
            builder.device_id = device_id
            builder.mac_friendly = mac_friendly
            builder.count = count
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is IotProtectionData) return false
            // Unknown fields take part in equality, so two messages with the same known values but
            // different extra tags are not equal.
            return unknownFields == other.unknownFields
                    && url == other.url
                    && device_id == other.device_id
                    && mac_friendly == other.mac_friendly
                    && count == other.count
        }

        override fun hashCode(): Int {
            // Cached in the inherited hashCode field; 0 means not computed yet.
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                // A null field adds 0, and the Int arithmetic wraps on overflow. A total that
                // itself comes to 0 is not kept, so it is recomputed on each call.
                result = result * 37 + (url?.hashCode() ?: 0)
                result = result * 37 + (device_id?.hashCode() ?: 0)
                result = result * 37 + (mac_friendly?.hashCode() ?: 0)
                result = result * 37 + (count?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Null fields are left out, so a message with nothing set prints as "IotProtectionData{}".
         * String values go through sanitize before they are joined.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (url != null) result += """url=${sanitize(url)}"""
            if (device_id != null) result += """device_id=${sanitize(device_id)}"""
            if (mac_friendly != null) result += """mac_friendly=${sanitize(mac_friendly)}"""
            if (count != null) result += """count=$count"""
            return result.joinToString(prefix = "IotProtectionData{", separator = ", ", postfix = "}")
        }

        /**
         * Each parameter defaults to the current value, so passing null for one clears just that
         * field.
         */
        fun copy(
            url: String? = this.url,
            device_id: String? = this.device_id,
            mac_friendly: String? = this.mac_friendly,
            count: Long? = this.count,
            unknownFields: ByteString = this.unknownFields
        ): IotProtectionData = IotProtectionData(url, device_id, mac_friendly, count, unknownFields)

        class Builder : Message.Builder<IotProtectionData, Builder>() {

            @JvmField var count: Long? = null
            @JvmField var device_id: String? = null
            @JvmField var mac_friendly: String? = null
            @JvmField var url: String? = null

            fun url(url: String?): Builder {
                this.url = url
                return this
            }

            fun device_id(device_id: String?): Builder {
                this.device_id = device_id
                return this
            }

            fun mac_friendly(mac_friendly: String?): Builder {
                this.mac_friendly = mac_friendly
                return this
            }

            fun count(count: Long?): Builder {
                this.count = count
                return this
            }

            override fun build(): IotProtectionData = IotProtectionData(url, device_id, mac_friendly, count, buildUnknownFields())
        }

        companion object {

            /**
             * LENGTH_DELIMITED means that when this message sits inside another one, it is written
             * with a length prefix. The type URL is the name it carries when packed into
             * google.protobuf.Any.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<IotProtectionData> = object : ProtoAdapter<IotProtectionData>(
                    FieldEncoding.LENGTH_DELIMITED,
                    IotProtectionData::class,
                    "type.googleapis.com/com.avast.skyline.skysniffer.proto.InsightEvent.IotProtectionData",
                    Syntax.PROTO_2,
                    null
            ) {
                // Must match encode byte for byte, since the writer sizes the length prefix from
                // it. Null fields add 0. For example, url "abc" costs 5 bytes (tag 1, length 1,
                // data 3), and count 1 costs 2 bytes, but a negative count costs 11, because INT64
                // writes negatives as 10-byte varints.
                override fun encodedSize(value: IotProtectionData): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_id)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.mac_friendly)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.count)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: IotProtectionData) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_id)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mac_friendly)
                    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.count)
                    // Unknown fields are written after the known ones, so a decoded message
                    // re-encodes with its known fields first, whatever order they arrived in.
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): IotProtectionData {
                    var url: String? = null
                    var device_id: String? = null
                    var mac_friendly: String? = null
                    var count: Long? = null
                    // Tags not listed below go to readUnknownField, and forEachTag returns those
                    // bytes, so fields added later survive a decode and re-encode. A tag seen
                    // twice keeps its last value; a tag never seen stays null.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> url = ProtoAdapter.STRING.decode(reader)
                            2 -> device_id = ProtoAdapter.STRING.decode(reader)
                            3 -> mac_friendly = ProtoAdapter.STRING.decode(reader)
                            4 -> count = ProtoAdapter.INT64.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return IotProtectionData(
                            url = url,
                            device_id = device_id,
                            mac_friendly = mac_friendly,
                            count = count,
                            unknownFields = unknownFields
                    )
                }

                // Only the unknown fields are dropped. url, device_id, mac_friendly and count stay
                // as they are in the redacted copy.
                override fun redact(value: IotProtectionData): IotProtectionData = value.copy(
                        unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    class SecurityFeatures(
        @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
        @JvmField
        val iot_protection: Boolean? = null,
        @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
        @JvmField
        val anomaly_detection: Boolean? = null,
        @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
        @JvmField
        val tv_anti_tracking: Boolean? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<SecurityFeatures, SecurityFeatures.Builder>(ADAPTER, unknownFields) {

        /**
         * Unknown fields are carried into the builder so that a rebuild keeps them.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.iot_protection = iot_protection
            builder.anomaly_detection = anomaly_detection
            builder.tv_anti_tracking = tv_anti_tracking
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is SecurityFeatures) return false
            // Unknown fields count here as well, so equal flags alone do not make two instances
            // equal.
            return unknownFields == other.unknownFields
                    && iot_protection == other.iot_protection
                    && anomaly_detection == other.anomaly_detection
                    && tv_anti_tracking == other.tv_anti_tracking
        }

        override fun hashCode(): Int {
            // Cached in the inherited hashCode field; 0 means not computed yet.
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (iot_protection?.hashCode() ?: 0)
                result = result * 37 + (anomaly_detection?.hashCode() ?: 0)
                result = result * 37 + (tv_anti_tracking?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // Booleans print as they are. Unset flags are omitted, so an empty message prints as
            // "SecurityFeatures{}".
            if (iot_protection != null) result += """iot_protection=$iot_protection"""
            if (anomaly_detection != null) result += """anomaly_detection=$anomaly_detection"""
            if (tv_anti_tracking != null) result += """tv_anti_tracking=$tv_anti_tracking"""
            return result.joinToString(prefix = "SecurityFeatures{", separator = ", ", postfix = "}")
        }

        fun copy(
            iot_protection: Boolean? = this.iot_protection,
            anomaly_detection: Boolean? = this.anomaly_detection,
            tv_anti_tracking: Boolean? = this.tv_anti_tracking,
            unknownFields: ByteString = this.unknownFields
        ): SecurityFeatures = SecurityFeatures(iot_protection, anomaly_detection, tv_anti_tracking, unknownFields)

        class Builder : Message.Builder<SecurityFeatures, Builder>() {

            @JvmField var anomaly_detection: Boolean? = null
            @JvmField var iot_protection: Boolean? = null
            @JvmField var tv_anti_tracking: Boolean? = null

            fun iot_protection(iot_protection: Boolean?): Builder {
                this.iot_protection = iot_protection
                return this
            }

            fun anomaly_detection(anomaly_detection: Boolean?): Builder {
                this.anomaly_detection = anomaly_detection
                return this
            }

            fun tv_anti_tracking(tv_anti_tracking: Boolean?): Builder {
                this.tv_anti_tracking = tv_anti_tracking
                return this
            }

            override fun build(): SecurityFeatures = SecurityFeatures(iot_protection, anomaly_detection, tv_anti_tracking, buildUnknownFields())
        }

        companion object {

            @JvmField
            val ADAPTER: ProtoAdapter<SecurityFeatures> = object : ProtoAdapter<SecurityFeatures>(
                    FieldEncoding.LENGTH_DELIMITED,
                    SecurityFeatures::class,
                    "type.googleapis.com/com.avast.skyline.skysniffer.proto.InsightEvent.SecurityFeatures",
                    Syntax.PROTO_2,
                    null
            ) {
                // All three flags set encode to 6 bytes, 2 per flag, plus any unknown fields.
                // Unset flags add nothing.
                override fun encodedSize(value: SecurityFeatures): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.iot_protection)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.anomaly_detection)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.tv_anti_tracking)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: SecurityFeatures) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.iot_protection)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.anomaly_detection)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.tv_anti_tracking)
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): SecurityFeatures {
                    var iot_protection: Boolean? = null
                    var anomaly_detection: Boolean? = null
                    var tv_anti_tracking: Boolean? = null
                    // Missing flags stay null rather than false, so "not sent" and "false" remain
                    // apart after decoding.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> iot_protection = ProtoAdapter.BOOL.decode(reader)
                            2 -> anomaly_detection = ProtoAdapter.BOOL.decode(reader)
                            3 -> tv_anti_tracking = ProtoAdapter.BOOL.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return SecurityFeatures(
                            iot_protection = iot_protection,
                            anomaly_detection = anomaly_detection,
                            tv_anti_tracking = tv_anti_tracking,
                            unknownFields = unknownFields
                    )
                }

                // The three flags survive redaction; only the unknown tags are removed.
                override fun redact(value: SecurityFeatures): SecurityFeatures = value.copy(
                        unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }
}
