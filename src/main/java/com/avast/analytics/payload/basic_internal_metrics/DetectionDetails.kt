/*
 * Holds seven optional detection values as an immutable proto2 message on the Wire runtime,
 * together with the raw bytes of any tags it does not know. Callers either fill a mutable Builder
 * and call build(), or use the constructor or copy() directly; newBuilder() turns a message back
 * into a prefilled Builder. The companion ADAPTER converts messages to and from the protobuf wire
 * format by tags 1 to 7. Tags outside that range land in unknownFields, so a decode followed by an
 * encode keeps them. The message state is never changed after construction, which is what lets
 * hashCode() cache its result.
 */
package com.avast.analytics.payload.basic_internal_metrics

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

/**
 * Every field is nullable, and null means the field is absent: the adapter neither writes nor
 * counts it. The UINT64 and UINT32 values are held in signed Long and Int, so wire values above
 * Long.MAX_VALUE or Int.MAX_VALUE read back as negative numbers. unknownFields holds the encoded
 * bytes of tags this class does not declare.
 */
class DetectionDetails(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val detection_time: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val detection_vps_version: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val detection_os_version: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val detection_device_manufacturer: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val detection_device_name: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val detection_uuid: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val detection_vps_version_string: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DetectionDetails, DetectionDetails.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes, so calling build() on the returned Builder without
     * changes gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.detection_time = detection_time
        builder.detection_vps_version = detection_vps_version
        builder.detection_os_version = detection_os_version
        builder.detection_device_manufacturer = detection_device_manufacturer
        builder.detection_device_name = detection_device_name
        builder.detection_uuid = detection_uuid
        builder.detection_vps_version_string = detection_vps_version_string
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Two messages with the same known fields but different unknown bytes count as unequal,
     * because unknownFields is compared first.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        val detectionDetails = other as? DetectionDetails ?: return false

        if (unknownFields != detectionDetails.unknownFields) return false
        if (detection_time != detectionDetails.detection_time) return false
        if (detection_vps_version != detectionDetails.detection_vps_version) return false
        if (detection_os_version != detectionDetails.detection_os_version) return false
        if (detection_device_manufacturer != detectionDetails.detection_device_manufacturer) return false
        if (detection_device_name != detectionDetails.detection_device_name) return false
        if (detection_uuid != detectionDetails.detection_uuid) return false
        if (detection_vps_version_string != detectionDetails.detection_vps_version_string) return false
        return true
    }

    /**
     * Caches the result in the inherited hashCode field, which starts at 0. With all seven fields
     * null the result is unknownFields.hashCode() times 37 to the seventh power, wrapping on Int
     * overflow.
     */
    override fun hashCode(): Int {
        var result = hashCode
        // A computed hash that happens to be 0 cannot be told apart from "not computed yet", so in
        // that case it is recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (detection_time?.hashCode() ?: 0)
            result = result * 37 + (detection_vps_version?.hashCode() ?: 0)
            result = result * 37 + (detection_os_version?.hashCode() ?: 0)
            result = result * 37 + (detection_device_manufacturer?.hashCode() ?: 0)
            result = result * 37 + (detection_device_name?.hashCode() ?: 0)
            result = result * 37 + (detection_uuid?.hashCode() ?: 0)
            result = result * 37 + (detection_vps_version_string?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields and omits unknown fields. String values go through sanitize. For
     * example, with only detection_time = 5 set, the result is
     * "DetectionDetails{detection_time=5}", and with nothing set it is "DetectionDetails{}".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (detection_time != null) result += """detection_time=$detection_time"""
        if (detection_vps_version != null) result += """detection_vps_version=$detection_vps_version"""
        if (detection_os_version != null) result += """detection_os_version=$detection_os_version"""
        if (detection_device_manufacturer != null) result += """detection_device_manufacturer=${sanitize(detection_device_manufacturer)}"""
        if (detection_device_name != null) result += """detection_device_name=${sanitize(detection_device_name)}"""
        if (detection_uuid != null) result += """detection_uuid=${sanitize(detection_uuid)}"""
        if (detection_vps_version_string != null) result += """detection_vps_version_string=${sanitize(detection_vps_version_string)}"""
        return result.joinToString(prefix = "DetectionDetails{", separator = ", ", postfix = "}")
    }

    /**
     * Each named argument defaults to this message's current value, so copy(detection_uuid = null)
     * changes only that field and keeps the unknown bytes. The result is always a new instance.
     */
    fun copy(
        detection_time: Long? = this.detection_time,
        detection_vps_version: Int? = this.detection_vps_version,
        detection_os_version: Int? = this.detection_os_version,
        detection_device_manufacturer: String? = this.detection_device_manufacturer,
        detection_device_name: String? = this.detection_device_name,
        detection_uuid: String? = this.detection_uuid,
        detection_vps_version_string: String? = this.detection_vps_version_string,
        unknownFields: ByteString = this.unknownFields
    ) = DetectionDetails(
        detection_time, detection_vps_version, detection_os_version,
        detection_device_manufacturer, detection_device_name, detection_uuid,
        detection_vps_version_string, unknownFields
    )

    /**
     * Mutable counterpart of the message. The fields are public through JvmField, so Java code can
     * assign them directly instead of calling the setters.
     */
    class Builder : Message.Builder<DetectionDetails, Builder>() {
        @JvmField
        var detection_time: Long? = null

        @JvmField
        var detection_vps_version: Int? = null

        @JvmField
        var detection_os_version: Int? = null

        @JvmField
        var detection_device_manufacturer: String? = null

        @JvmField
        var detection_device_name: String? = null

        @JvmField
        var detection_uuid: String? = null

        @JvmField
        var detection_vps_version_string: String? = null

        // Each setter stores its value and returns the same Builder so calls can be chained.
        // Passing null clears the field.
        fun detection_time(detection_time: Long?): Builder {
            this.detection_time = detection_time
            return this
        }

        fun detection_vps_version(detection_vps_version: Int?): Builder {
            this.detection_vps_version = detection_vps_version
            return this
        }

        fun detection_os_version(detection_os_version: Int?): Builder {
            this.detection_os_version = detection_os_version
            return this
        }

        fun detection_device_manufacturer(detection_device_manufacturer: String?): Builder {
            this.detection_device_manufacturer = detection_device_manufacturer
            return this
        }

        fun detection_device_name(detection_device_name: String?): Builder {
            this.detection_device_name = detection_device_name
            return this
        }

        fun detection_uuid(detection_uuid: String?): Builder {
            this.detection_uuid = detection_uuid
            return this
        }

        fun detection_vps_version_string(detection_vps_version_string: String?): Builder {
            this.detection_vps_version_string = detection_vps_version_string
            return this
        }

        // buildUnknownFields() supplies the bytes gathered through addUnknownFields, for example
        // those copied in by newBuilder(). Fields left unset stay null in the built message.
        override fun build(): DetectionDetails {
            return DetectionDetails(
                detection_time, detection_vps_version, detection_os_version,
                detection_device_manufacturer, detection_device_name, detection_uuid,
                detection_vps_version_string, buildUnknownFields()
            )
        }
    }

    companion object {
        /**
         * Fixed serialization id for the Java-serializable message type.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Uses LENGTH_DELIMITED because an embedded message is written as a length prefix followed
         * by its bytes. The string is the type URL used when the message is packed into a
         * google.protobuf.Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DetectionDetails> = object : ProtoAdapter<DetectionDetails>(
            FieldEncoding.LENGTH_DELIMITED,
            DetectionDetails::class,
            "type.googleapis.com/com.avast.analytics.payload.basic_internal_metrics.DetectionDetails",
            Syntax.PROTO_2,
            null
        ) {
            // Adds the size of each present field, that is its tag plus its value, to the raw
            // length of unknownFields; null fields add 0. For example, detection_time = 300 alone
            // costs 1 tag byte plus a 2-byte varint, 3 bytes in total.
            override fun encodedSize(value: DetectionDetails): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.detection_time)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.detection_vps_version)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.detection_os_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.detection_device_manufacturer)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.detection_device_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.detection_uuid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.detection_vps_version_string)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: DetectionDetails) {
                // Known fields are written in ascending tag order, and the unknown bytes are
                // always appended after them. After a round trip, unknown tags therefore end up
                // behind the known ones, whatever their original position.
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.detection_time)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.detection_vps_version)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.detection_os_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.detection_device_manufacturer)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.detection_device_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.detection_uuid)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.detection_vps_version_string)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): DetectionDetails {
                // Every local starts as null, so a tag missing from the input leaves its field
                // null in the result.
                var detection_time: Long? = null
                var detection_vps_version: Int? = null
                var detection_os_version: Int? = null
                var detection_device_manufacturer: String? = null
                var detection_device_name: String? = null
                var detection_uuid: String? = null
                var detection_vps_version_string: String? = null
                // forEachTag reads tags until the end of this message and returns the bytes that
                // readUnknownField kept for unrecognised tags. If a known tag appears more than
                // once, the later value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> detection_time = ProtoAdapter.UINT64.decode(reader)
                        2 -> detection_vps_version = ProtoAdapter.UINT32.decode(reader)
                        3 -> detection_os_version = ProtoAdapter.UINT32.decode(reader)
                        4 -> detection_device_manufacturer = ProtoAdapter.STRING.decode(reader)
                        5 -> detection_device_name = ProtoAdapter.STRING.decode(reader)
                        6 -> detection_uuid = ProtoAdapter.STRING.decode(reader)
                        7 -> detection_vps_version_string = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Builds the message straight from the decoded locals and the collected unknown
                // bytes, without going through the Builder.
                return DetectionDetails(
                    detection_time, detection_vps_version, detection_os_version,
                    detection_device_manufacturer, detection_device_name, detection_uuid,
                    detection_vps_version_string, unknownFields
                )
            }

            // Drops only the unknown bytes. No field carries a redaction marker, so every known
            // value survives redaction unchanged.
            override fun redact(value: DetectionDetails): DetectionDetails = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
