/*
 * Holds three optional 32-bit protobuf values as an immutable proto2 message built on the Wire
 * runtime. A mutable Builder mirrors the fields, and the companion ADAPTER converts between
 * instances and wire bytes. Decoding fills the fields and then calls the constructor. Encoding
 * writes tags 1 to 3 and then any unknown bytes. A field missing on the wire stays null. Tags the
 * adapter does not know are kept in unknownFields, and newBuilder, copy, build and encode all
 * carry them, so a decode followed by an encode keeps them.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Tags 1 and 2 are uint32 but are held as Kotlin Int, so a count of 2^31 or more reads as negative
 * while its bits still round-trip unchanged.
 */
class HnsBackendStats(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    val deviceid_enhance_cnt_ok: Int? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    val deviceid_enhance_cnt_fail: Int? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val netclassify_submit_status: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<HnsBackendStats, HnsBackendStats.Builder>(ADAPTER, unknownFields) {
    /**
     * Copying the unknown bytes as well means build() on the returned Builder gives a message
     * equal to this one.
     */
    public override fun newBuilder(): Builder = Builder().also {
        it.deviceid_enhance_cnt_ok = deviceid_enhance_cnt_ok
        it.deviceid_enhance_cnt_fail = deviceid_enhance_cnt_fail
        it.netclassify_submit_status = netclassify_submit_status
        it.addUnknownFields(unknownFields)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HnsBackendStats) return false
        // Unknown bytes count toward equality, so two messages with the same three values but
        // different unknown tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (deviceid_enhance_cnt_ok != other.deviceid_enhance_cnt_ok) return false
        if (deviceid_enhance_cnt_fail != other.deviceid_enhance_cnt_fail) return false
        if (netclassify_submit_status != other.netclassify_submit_status) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
        // yet. A message whose real hash is 0 is recomputed on every call, which is slower but
        // still correct.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null field adds 0, the same as the value 0, so those two hash alike even though
            // equals tells them apart.
            result = result * 37 + (deviceid_enhance_cnt_ok?.hashCode() ?: 0)
            result = result * 37 + (deviceid_enhance_cnt_fail?.hashCode() ?: 0)
            result = result * 37 + (netclassify_submit_status?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null fields and unknown bytes are left out, so a message with only deviceid_enhance_cnt_ok=5
     * prints as HnsBackendStats{deviceid_enhance_cnt_ok=5}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (deviceid_enhance_cnt_ok != null) result +=
            "deviceid_enhance_cnt_ok=" + deviceid_enhance_cnt_ok
        if (deviceid_enhance_cnt_fail != null) result +=
            "deviceid_enhance_cnt_fail=" + deviceid_enhance_cnt_fail
        if (netclassify_submit_status != null) result +=
            "netclassify_submit_status=" + netclassify_submit_status
        return result.joinToString(prefix = "HnsBackendStats{", separator = ", ", postfix = "}")
    }

    fun copy(
        deviceid_enhance_cnt_ok: Int? = this.deviceid_enhance_cnt_ok,
        deviceid_enhance_cnt_fail: Int? = this.deviceid_enhance_cnt_fail,
        netclassify_submit_status: Int? = this.netclassify_submit_status,
        unknownFields: ByteString = this.unknownFields,
    ): HnsBackendStats = HnsBackendStats(deviceid_enhance_cnt_ok, deviceid_enhance_cnt_fail,
        netclassify_submit_status, unknownFields)

    class Builder : Message.Builder<HnsBackendStats, Builder>() {
        @JvmField
        var deviceid_enhance_cnt_ok: Int? = null

        @JvmField
        var deviceid_enhance_cnt_fail: Int? = null

        @JvmField
        var netclassify_submit_status: Int? = null

        fun deviceid_enhance_cnt_ok(deviceid_enhance_cnt_ok: Int?): Builder {
            this.deviceid_enhance_cnt_ok = deviceid_enhance_cnt_ok
            return this
        }

        fun deviceid_enhance_cnt_fail(deviceid_enhance_cnt_fail: Int?): Builder {
            this.deviceid_enhance_cnt_fail = deviceid_enhance_cnt_fail
            return this
        }

        fun netclassify_submit_status(netclassify_submit_status: Int?): Builder {
            this.netclassify_submit_status = netclassify_submit_status
            return this
        }

        // buildUnknownFields returns the bytes gathered through addUnknownFields, such as those
        // newBuilder passes in.
        public override fun build(): HnsBackendStats = HnsBackendStats(deviceid_enhance_cnt_ok,
            deviceid_enhance_cnt_fail, netclassify_submit_status, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<HnsBackendStats> = object : ProtoAdapter<HnsBackendStats>(
            FieldEncoding.LENGTH_DELIMITED, 
            HnsBackendStats::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.hns.HnsBackendStats", 
            Syntax.PROTO_2, 
            null
        ) {
            // This must agree byte for byte with encode, and a null field adds nothing. For
            // example, field 1 set to 5 adds one tag byte plus one varint byte, which is 2. A
            // negative netclassify_submit_status costs ten varint bytes plus its tag.
            override fun encodedSize(value: HnsBackendStats): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.deviceid_enhance_cnt_ok)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.deviceid_enhance_cnt_fail)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.netclassify_submit_status)
                return size
            }

            // Known fields go out in tag order, then the unknown bytes are appended unchanged.
            override fun encode(writer: ProtoWriter, value: HnsBackendStats) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.deviceid_enhance_cnt_ok)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.deviceid_enhance_cnt_fail)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.netclassify_submit_status)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): HnsBackendStats {
                var deviceid_enhance_cnt_ok: Int? = null
                var deviceid_enhance_cnt_fail: Int? = null
                var netclassify_submit_status: Int? = null
                // forEachTag reads tags until the message ends and returns the skipped fields as
                // bytes. If a tag repeats, the last value read wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> deviceid_enhance_cnt_ok = ProtoAdapter.UINT32.decode(reader)
                        2 -> deviceid_enhance_cnt_fail = ProtoAdapter.UINT32.decode(reader)
                        3 -> netclassify_submit_status = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return HnsBackendStats(deviceid_enhance_cnt_ok, deviceid_enhance_cnt_fail,
                    netclassify_submit_status, unknownFields)
            }

            // Only the unknown bytes are dropped, because none of the three fields is marked for
            // redaction.
            override fun redact(value: HnsBackendStats): HnsBackendStats = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed serial version keeps Java-serialized forms of this message compatible.
         */
        private const val serialVersionUID: Long = 0L
    }
}
