/*
 * Holds one record of a network detection pass as an immutable proto2 message: three optional
 * 64-bit values, a repeated list of scan results, four optional nested messages, and any bytes for
 * tags this class does not know. The companion ADAPTER converts it to and from the protobuf wire
 * format: encode writes tags 1 to 8 in order and then the unknown bytes, while decode collects
 * tags in any order into locals and builds one instance at the end. To get a changed instance, use
 * copy, or use newBuilder followed by build. equals, hashCode, toString, copy, Builder and the
 * adapter all list the same fields, so a new field has to be added to each of them.
 */
package com.avast.analytics.proto.blob.androidhns

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class AndroidHnsDetectionInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val detectors_num: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val detection_init_time: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val detection_end_time: Long? = null,
    detection_info: List<AndroidHnsScanResultMap> = emptyList(),
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.proto.blob.androidhns.HttpProbeResponse#ADAPTER",
    )
    @JvmField
    val http_injection_detail: HttpProbeResponse? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.proto.blob.androidhns.HttpProbeResponse#ADAPTER",
    )
    @JvmField
    val ssl_strip_detail: HttpProbeResponse? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.proto.blob.androidhns.SslProbeResponse#ADAPTER",
    )
    @JvmField
    val mitm_detail: SslProbeResponse? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.avast.analytics.proto.blob.androidhns.ConnectionInfo#ADAPTER",
    )
    @JvmField
    val weak_wifi_detail: ConnectionInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AndroidHnsDetectionInfo, AndroidHnsDetectionInfo.Builder>(ADAPTER, unknownFields) {
    // Tag 4 is REPEATED, so it may hold zero or more entries; an empty list puts nothing on the
    // wire.
    @WireField(
        tag = 4,
        adapter = "com.avast.analytics.proto.blob.androidhns.AndroidHnsScanResultMap#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    // immutableCopyOf detaches the message from the caller's list, so later changes to that list
    // do not reach this message; it rejects null elements and names this field in the error.
    @JvmField
    val detection_info: List<AndroidHnsScanResultMap> =
        immutableCopyOf("detection_info", detection_info)

    // The list is passed to the builder as is, since the message holds an immutable copy; adding
    // unknownFields lets a later build() keep the unrecognized bytes.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.detectors_num = detectors_num
        builder.detection_init_time = detection_init_time
        builder.detection_end_time = detection_end_time
        builder.detection_info = detection_info
        builder.http_injection_detail = http_injection_detail
        builder.ssl_strip_detail = ssl_strip_detail
        builder.mitm_detail = mitm_detail
        builder.weak_wifi_detail = weak_wifi_detail
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // unknownFields takes part in the comparison, so two messages with equal known fields but
    // different unrecognized bytes are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AndroidHnsDetectionInfo) return false
        return unknownFields == other.unknownFields &&
            detectors_num == other.detectors_num &&
            detection_init_time == other.detection_init_time &&
            detection_end_time == other.detection_end_time &&
            detection_info == other.detection_info &&
            http_injection_detail == other.http_injection_detail &&
            ssl_strip_detail == other.ssl_strip_detail &&
            mitm_detail == other.mitm_detail &&
            weak_wifi_detail == other.weak_wifi_detail
    }

    override fun hashCode(): Int {
        // hashCode here is the cached value from the Message base, with 0 meaning not yet
        // computed; a message whose real hash is 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, and a
            // null counts as 0; for example, running 2 with a next hash of 5 gives 79.
            result = result * 37 + (detectors_num?.hashCode() ?: 0)
            result = result * 37 + (detection_init_time?.hashCode() ?: 0)
            result = result * 37 + (detection_end_time?.hashCode() ?: 0)
            result = result * 37 + detection_info.hashCode()
            result = result * 37 + (http_injection_detail?.hashCode() ?: 0)
            result = result * 37 + (ssl_strip_detail?.hashCode() ?: 0)
            result = result * 37 + (mitm_detail?.hashCode() ?: 0)
            result = result * 37 + (weak_wifi_detail?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Null fields and an empty list are left out, and unknown fields are never shown; with only
    // detectors_num = 3 set, the result is AndroidHnsDetectionInfo{detectors_num=3}, and with
    // nothing set it is AndroidHnsDetectionInfo{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (detectors_num != null) result += """detectors_num=$detectors_num"""
        if (detection_init_time != null) result += """detection_init_time=$detection_init_time"""
        if (detection_end_time != null) result += """detection_end_time=$detection_end_time"""
        if (detection_info.isNotEmpty()) result += """detection_info=$detection_info"""
        if (http_injection_detail != null) result += """http_injection_detail=$http_injection_detail"""
        if (ssl_strip_detail != null) result += """ssl_strip_detail=$ssl_strip_detail"""
        if (mitm_detail != null) result += """mitm_detail=$mitm_detail"""
        if (weak_wifi_detail != null) result += """weak_wifi_detail=$weak_wifi_detail"""
        return result.joinToString(prefix = "AndroidHnsDetectionInfo{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so callers name only what changes; the result
    // goes through the constructor, so a new detection_info list is copied and null-checked again.
    fun copy(
        detectors_num: Long? = this.detectors_num,
        detection_init_time: Long? = this.detection_init_time,
        detection_end_time: Long? = this.detection_end_time,
        detection_info: List<AndroidHnsScanResultMap> = this.detection_info,
        http_injection_detail: HttpProbeResponse? = this.http_injection_detail,
        ssl_strip_detail: HttpProbeResponse? = this.ssl_strip_detail,
        mitm_detail: SslProbeResponse? = this.mitm_detail,
        weak_wifi_detail: ConnectionInfo? = this.weak_wifi_detail,
        unknownFields: ByteString = this.unknownFields,
    ): AndroidHnsDetectionInfo = AndroidHnsDetectionInfo(
        detectors_num = detectors_num,
        detection_init_time = detection_init_time,
        detection_end_time = detection_end_time,
        detection_info = detection_info,
        http_injection_detail = http_injection_detail,
        ssl_strip_detail = ssl_strip_detail,
        mitm_detail = mitm_detail,
        weak_wifi_detail = weak_wifi_detail,
        unknownFields = unknownFields
    )

    // A mutable staging area whose public fields can be set directly or through chained setters
    // that return this; build() can be called more than once, and each call makes a new message.
    class Builder : Message.Builder<AndroidHnsDetectionInfo, Builder>() {
        @JvmField
        var detectors_num: Long? = null

        @JvmField
        var detection_init_time: Long? = null

        @JvmField
        var detection_end_time: Long? = null

        @JvmField
        var detection_info: List<AndroidHnsScanResultMap> = emptyList()

        @JvmField
        var http_injection_detail: HttpProbeResponse? = null

        @JvmField
        var ssl_strip_detail: HttpProbeResponse? = null

        @JvmField
        var mitm_detail: SslProbeResponse? = null

        @JvmField
        var weak_wifi_detail: ConnectionInfo? = null

        fun detectors_num(detectors_num: Long?): Builder {
            this.detectors_num = detectors_num
            return this
        }

        fun detection_init_time(detection_init_time: Long?): Builder {
            this.detection_init_time = detection_init_time
            return this
        }

        fun detection_end_time(detection_end_time: Long?): Builder {
            this.detection_end_time = detection_end_time
            return this
        }

        fun detection_info(detection_info: List<AndroidHnsScanResultMap>): Builder {
            // Null elements fail here, at set time. Assigning the field directly skips this check,
            // but the constructor's immutableCopyOf still rejects nulls when build() runs.
            checkElementsNotNull(detection_info)
            this.detection_info = detection_info
            return this
        }

        fun http_injection_detail(http_injection_detail: HttpProbeResponse?): Builder {
            this.http_injection_detail = http_injection_detail
            return this
        }

        fun ssl_strip_detail(ssl_strip_detail: HttpProbeResponse?): Builder {
            this.ssl_strip_detail = ssl_strip_detail
            return this
        }

        fun mitm_detail(mitm_detail: SslProbeResponse?): Builder {
            this.mitm_detail = mitm_detail
            return this
        }

        fun weak_wifi_detail(weak_wifi_detail: ConnectionInfo?): Builder {
            this.weak_wifi_detail = weak_wifi_detail
            return this
        }

        // buildUnknownFields returns the bytes collected through addUnknownFields, such as those
        // copied in by newBuilder.
        override fun build(): AndroidHnsDetectionInfo = AndroidHnsDetectionInfo(
            detectors_num = detectors_num,
            detection_init_time = detection_init_time,
            detection_end_time = detection_end_time,
            detection_info = detection_info,
            http_injection_detail = http_injection_detail,
            ssl_strip_detail = ssl_strip_detail,
            mitm_detail = mitm_detail,
            weak_wifi_detail = weak_wifi_detail,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * LENGTH_DELIMITED matches how a message is embedded in another: as bytes with a length
         * prefix. The string is the type URL used when the message is packed as an Any, the syntax
         * is proto2, and null stands for the source file.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AndroidHnsDetectionInfo> = object :
            ProtoAdapter<AndroidHnsDetectionInfo>(
                FieldEncoding.LENGTH_DELIMITED,
                AndroidHnsDetectionInfo::class,
                "type.googleapis.com/com.avast.android.sdk.proto.AndroidHnsDetectionInfo",
                Syntax.PROTO_2,
                null
            ) {
            // Must add up exactly the fields that encode writes, so a parent message can write a
            // correct length prefix; null optionals and an empty list add 0.
            override fun encodedSize(value: AndroidHnsDetectionInfo): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.detectors_num)
                size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.detection_init_time)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.detection_end_time)
                size += AndroidHnsScanResultMap.ADAPTER.asRepeated().encodedSizeWithTag(4, value.detection_info)
                size += HttpProbeResponse.ADAPTER.encodedSizeWithTag(5, value.http_injection_detail)
                size += HttpProbeResponse.ADAPTER.encodedSizeWithTag(6, value.ssl_strip_detail)
                size += SslProbeResponse.ADAPTER.encodedSizeWithTag(7, value.mitm_detail)
                size += ConnectionInfo.ADAPTER.encodedSizeWithTag(8, value.weak_wifi_detail)
                return size
            }

            // Known tags go out in ascending order and the unknown bytes last, so unrecognized
            // fields that arrived between known ones end up after them on re-encode.
            override fun encode(writer: ProtoWriter, value: AndroidHnsDetectionInfo) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.detectors_num)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.detection_init_time)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.detection_end_time)
                AndroidHnsScanResultMap.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.detection_info)
                HttpProbeResponse.ADAPTER.encodeWithTag(writer, 5, value.http_injection_detail)
                HttpProbeResponse.ADAPTER.encodeWithTag(writer, 6, value.ssl_strip_detail)
                SslProbeResponse.ADAPTER.encodeWithTag(writer, 7, value.mitm_detail)
                ConnectionInfo.ADAPTER.encodeWithTag(writer, 8, value.weak_wifi_detail)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): AndroidHnsDetectionInfo {
                // Every optional starts as null, so a tag that never appears in the input stays
                // null in the result.
                var detectors_num: Long? = null
                var detection_init_time: Long? = null
                var detection_end_time: Long? = null
                var http_injection_detail: HttpProbeResponse? = null
                var ssl_strip_detail: HttpProbeResponse? = null
                var mitm_detail: SslProbeResponse? = null
                var weak_wifi_detail: ConnectionInfo? = null
                val detection_info = mutableListOf<AndroidHnsScanResultMap>()
                // forEachTag calls the block once per field and returns the unrecognized bytes
                // gathered by readUnknownField. Each tag 4 adds one list entry. For the other
                // tags, a second occurrence replaces the earlier value rather than merging with
                // it.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> detectors_num = ProtoAdapter.INT64.decode(reader)
                        2 -> detection_init_time = ProtoAdapter.INT64.decode(reader)
                        3 -> detection_end_time = ProtoAdapter.INT64.decode(reader)
                        4 -> detection_info.add(AndroidHnsScanResultMap.ADAPTER.decode(reader))
                        5 -> http_injection_detail = HttpProbeResponse.ADAPTER.decode(reader)
                        6 -> ssl_strip_detail = HttpProbeResponse.ADAPTER.decode(reader)
                        7 -> mitm_detail = SslProbeResponse.ADAPTER.decode(reader)
                        8 -> weak_wifi_detail = ConnectionInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable list handed in here is turned into an immutable copy by the
                // constructor, so the decoder's list does not escape.
                return AndroidHnsDetectionInfo(
                    detectors_num = detectors_num,
                    detection_init_time = detection_init_time,
                    detection_end_time = detection_end_time,
                    detection_info = detection_info,
                    http_injection_detail = http_injection_detail,
                    ssl_strip_detail = ssl_strip_detail,
                    mitm_detail = mitm_detail,
                    weak_wifi_detail = weak_wifi_detail,
                    unknownFields = unknownFields
                )
            }

            // Clears unknownFields and redacts each present nested message through its own
            // adapter, including every list entry. The three numeric fields are kept unchanged,
            // and absent nested messages stay null.
            override fun redact(value: AndroidHnsDetectionInfo): AndroidHnsDetectionInfo = value.copy(
                detection_info = value.detection_info.redactElements(AndroidHnsScanResultMap.ADAPTER),
                http_injection_detail = value.http_injection_detail?.let(HttpProbeResponse.ADAPTER::redact),
                ssl_strip_detail = value.ssl_strip_detail?.let(HttpProbeResponse.ADAPTER::redact),
                mitm_detail = value.mitm_detail?.let(SslProbeResponse.ADAPTER::redact),
                weak_wifi_detail = value.weak_wifi_detail?.let(ConnectionInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
