/*
 * Defines a protobuf (proto2) message built on the Wire runtime that carries hotspot details:
 * nested basic info, upload/download speeds, flags, two raw byte fields and a login type, with
 * every field optional and nullable. Instances are immutable. Changes go through copy() or through
 * newBuilder(), whose Builder's build() makes a new instance. The companion ADAPTER handles wire
 * encoding, decoding and redaction. It keeps tags it does not recognise in unknownFields so they
 * survive a decode/encode round trip. A new field must be added in every member that lists the
 * fields, or it will be lost in equality, hashing, copying or serialization.
 */
package com.avast.analytics.proto.blob.wififinder

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

/**
 * Each constructor parameter's WireField tag and adapter must match the tag used in the ADAPTER
 * below. A null value means the field is absent and is not written.
 */
class HotspotDetailResponse(
    @field:WireField(tag = 1, adapter = "com.avast.analytics.proto.blob.wififinder.HotspotBasicInfo#ADAPTER")
    @JvmField
    val basicInfo: HotspotBasicInfo? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val speedUpload: Int? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val speedDownload: Int? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField
    val speedMeasurementRequired: Boolean? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    @JvmField
    val securityCheckResult: ByteString? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val loginType: Int? = null,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField
    val locatedPoi: Boolean? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    @JvmField
    val gatewayMac: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<HotspotDetailResponse, HotspotDetailResponse.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field, including the preserved unknown fields, so that newBuilder().build()
     * gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.basicInfo = basicInfo
        builder.speedUpload = speedUpload
        builder.speedDownload = speedDownload
        builder.speedMeasurementRequired = speedMeasurementRequired
        builder.securityCheckResult = securityCheckResult
        builder.loginType = loginType
        builder.locatedPoi = locatedPoi
        builder.gatewayMac = gatewayMac
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Value equality over all fields plus unknownFields. Two messages with the same known values
     * but different unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HotspotDetailResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (basicInfo != other.basicInfo) return false
        if (speedUpload != other.speedUpload) return false
        if (speedDownload != other.speedDownload) return false
        if (speedMeasurementRequired != other.speedMeasurementRequired) return false
        if (securityCheckResult != other.securityCheckResult) return false
        if (loginType != other.loginType) return false
        if (locatedPoi != other.locatedPoi) return false
        if (gatewayMac != other.gatewayMac) return false
        return true
    }

    /**
     * Caches the result in the base class's hashCode field, using 0 as "not yet computed". A
     * message whose hash really comes out as 0 is recomputed on every call. Int overflow from the
     * repeated multiply by 37 wraps silently and is harmless here.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step folds in one field as result*37 + fieldHash, with 0 for null. For example,
            // a running value of 5 with basicInfo null becomes 185.
            result = result * 37 + (basicInfo?.hashCode() ?: 0)
            result = result * 37 + (speedUpload?.hashCode() ?: 0)
            result = result * 37 + (speedDownload?.hashCode() ?: 0)
            result = result * 37 + (speedMeasurementRequired?.hashCode() ?: 0)
            result = result * 37 + (securityCheckResult?.hashCode() ?: 0)
            result = result * 37 + (loginType?.hashCode() ?: 0)
            result = result * 37 + (locatedPoi?.hashCode() ?: 0)
            result = result * 37 + (gatewayMac?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only the non-null fields, so a message with every field null prints as
     * HotspotDetailResponse{}. Unknown fields are never shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (basicInfo != null) result += """basicInfo=$basicInfo"""
        if (speedUpload != null) result += """speedUpload=$speedUpload"""
        if (speedDownload != null) result += """speedDownload=$speedDownload"""
        if (speedMeasurementRequired != null) result += """speedMeasurementRequired=$speedMeasurementRequired"""
        if (securityCheckResult != null) result += """securityCheckResult=$securityCheckResult"""
        if (loginType != null) result += """loginType=$loginType"""
        if (locatedPoi != null) result += """locatedPoi=$locatedPoi"""
        if (gatewayMac != null) result += """gatewayMac=$gatewayMac"""
        return result.joinToString(prefix = "HotspotDetailResponse{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value. Passing null explicitly clears that field in
     * the new instance, and the receiver is left unchanged.
     */
    fun copy(
        basicInfo: HotspotBasicInfo? = this.basicInfo,
        speedUpload: Int? = this.speedUpload,
        speedDownload: Int? = this.speedDownload,
        speedMeasurementRequired: Boolean? = this.speedMeasurementRequired,
        securityCheckResult: ByteString? = this.securityCheckResult,
        loginType: Int? = this.loginType,
        locatedPoi: Boolean? = this.locatedPoi,
        gatewayMac: ByteString? = this.gatewayMac,
        unknownFields: ByteString = this.unknownFields
    ): HotspotDetailResponse = HotspotDetailResponse(basicInfo, speedUpload, speedDownload,
        speedMeasurementRequired, securityCheckResult, loginType, locatedPoi, gatewayMac,
        unknownFields)

    /**
     * Mutable counterpart used by newBuilder(). Fields may be set directly or through the chaining
     * setters, and nothing is validated before build().
     */
    class Builder : Message.Builder<HotspotDetailResponse, Builder>() {
        @JvmField
        var basicInfo: HotspotBasicInfo? = null

        @JvmField
        var speedUpload: Int? = null

        @JvmField
        var speedDownload: Int? = null

        @JvmField
        var speedMeasurementRequired: Boolean? = null

        @JvmField
        var securityCheckResult: ByteString? = null

        @JvmField
        var loginType: Int? = null

        @JvmField
        var locatedPoi: Boolean? = null

        @JvmField
        var gatewayMac: ByteString? = null

        // Each setter stores its argument as given, null included, and returns the same builder so
        // that calls can be chained.
        fun basicInfo(basicInfo: HotspotBasicInfo?): Builder {
            this.basicInfo = basicInfo
            return this
        }

        fun speedUpload(speedUpload: Int?): Builder {
            this.speedUpload = speedUpload
            return this
        }

        fun speedDownload(speedDownload: Int?): Builder {
            this.speedDownload = speedDownload
            return this
        }

        fun speedMeasurementRequired(speedMeasurementRequired: Boolean?): Builder {
            this.speedMeasurementRequired = speedMeasurementRequired
            return this
        }

        fun securityCheckResult(securityCheckResult: ByteString?): Builder {
            this.securityCheckResult = securityCheckResult
            return this
        }

        fun loginType(loginType: Int?): Builder {
            this.loginType = loginType
            return this
        }

        fun locatedPoi(locatedPoi: Boolean?): Builder {
            this.locatedPoi = locatedPoi
            return this
        }

        fun gatewayMac(gatewayMac: ByteString?): Builder {
            this.gatewayMac = gatewayMac
            return this
        }

        // Creates a fresh immutable message from the current builder state. buildUnknownFields()
        // supplies any bytes added through addUnknownFields.
        override fun build(): HotspotDetailResponse = HotspotDetailResponse(basicInfo, speedUpload,
            speedDownload, speedMeasurementRequired, securityCheckResult, loginType, locatedPoi,
            gatewayMac, buildUnknownFields())
    }

    companion object {
        /**
         * Messages are encoded length-delimited under the given type URL with proto2 semantics.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<HotspotDetailResponse> = object :
                ProtoAdapter<HotspotDetailResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            HotspotDetailResponse::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.wififinder.HotspotDetailResponse", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must add up to exactly the number of bytes encode() writes, because callers use it
            // to size length prefixes. A null field adds 0 bytes, since Wire's encodedSizeWithTag
            // ignores nulls.
            override fun encodedSize(value: HotspotDetailResponse): Int {
                var size = value.unknownFields.size + HotspotBasicInfo.ADAPTER.encodedSizeWithTag(1, value.basicInfo)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.speedUpload)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.speedDownload)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.speedMeasurementRequired)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.securityCheckResult)
                size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.loginType)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.locatedPoi)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(8, value.gatewayMac)
                return size
            }

            // Writes the known fields in ascending tag order and skips nulls. The preserved
            // unknown bytes come last, so a decoded message with extra tags re-encodes them after
            // the known fields, not in their original position.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: HotspotDetailResponse) {
                HotspotBasicInfo.ADAPTER.encodeWithTag(writer, 1, value.basicInfo)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.speedUpload)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.speedDownload)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.speedMeasurementRequired)
                ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.securityCheckResult)
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.loginType)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.locatedPoi)
                ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.gatewayMac)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts as null, so a tag missing from the input stays null in the
            // result.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): HotspotDetailResponse {
                var basicInfo: HotspotBasicInfo? = null
                var speedUpload: Int? = null
                var speedDownload: Int? = null
                var speedMeasurementRequired: Boolean? = null
                var securityCheckResult: ByteString? = null
                var loginType: Int? = null
                var locatedPoi: Boolean? = null
                var gatewayMac: ByteString? = null
                // forEachTag reads tags until the message ends and returns the bytes collected by
                // readUnknownField. If a tag appears more than once, the later value overwrites
                // the earlier one, including the nested basicInfo.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // The nested message is decoded through HotspotBasicInfo's own adapter,
                        // which reads its length-delimited payload.
                        1 -> basicInfo = HotspotBasicInfo.ADAPTER.decode(reader)
                        2 -> speedUpload = ProtoAdapter.INT32.decode(reader)
                        3 -> speedDownload = ProtoAdapter.INT32.decode(reader)
                        4 -> speedMeasurementRequired = ProtoAdapter.BOOL.decode(reader)
                        5 -> securityCheckResult = ProtoAdapter.BYTES.decode(reader)
                        6 -> loginType = ProtoAdapter.INT32.decode(reader)
                        7 -> locatedPoi = ProtoAdapter.BOOL.decode(reader)
                        8 -> gatewayMac = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments keep each decoded value bound to its own field even though
                // several share the same type.
                return HotspotDetailResponse(
                    basicInfo = basicInfo,
                    speedUpload = speedUpload,
                    speedDownload = speedDownload,
                    speedMeasurementRequired = speedMeasurementRequired,
                    securityCheckResult = securityCheckResult,
                    loginType = loginType,
                    locatedPoi = locatedPoi,
                    gatewayMac = gatewayMac,
                    unknownFields = unknownFields
                )
            }

            // Redacts the nested basicInfo through its own adapter and drops the unknown fields.
            // All other fields are returned unchanged in the copy.
            override fun redact(value: HotspotDetailResponse): HotspotDetailResponse = value.copy(
                basicInfo = value.basicInfo?.let(HotspotBasicInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization id for the Serializable Message base class, so that the serialized
         * form stays compatible across builds.
         */
        private const val serialVersionUID: Long = 0L
    }
}
