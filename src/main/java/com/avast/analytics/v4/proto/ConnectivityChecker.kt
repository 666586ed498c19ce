/*
 * Holds one connectivity-check record as an immutable proto2 message of nine optional integer
 * fields, plus the raw bytes of any fields it does not recognise. The shared ADAPTER turns
 * instances into protobuf binary and back, and it is also handed to the Message base class.
 * newBuilder copies a message into a mutable Builder, and Builder.build creates a fresh instance
 * from it. Unknown bytes read in decode are kept and written again by encode, so re-encoding does
 * not drop fields this class lacks.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Null in any field means the field is absent and will not be written; unknownFields holds the
 * encoded bytes of tags other than 1 to 9.
 */
class ConnectivityChecker(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val event_time: Long? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val service_id: Int? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val status_code: Int? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val error_code: Int? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val vpn: Int? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val wifi: Int? = null,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val ipv4: Int? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val ipv6: Int? = null,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val count: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ConnectivityChecker, ConnectivityChecker.Builder>(ADAPTER, unknownFields) {
    /**
     * Every field and the unknown bytes are copied, so newBuilder().build() yields a message equal
     * to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event_time = event_time
        builder.service_id = service_id
        builder.status_code = status_code
        builder.error_code = error_code
        builder.vpn = vpn
        builder.wifi = wifi
        builder.ipv4 = ipv4
        builder.ipv6 = ipv6
        builder.count = count
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * The unknown bytes count toward equality, so two messages with the same nine values but
     * different unrecognised data are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ConnectivityChecker) return false
        if (unknownFields != other.unknownFields) return false
        return event_time == other.event_time && service_id == other.service_id && status_code == other.status_code && error_code == other.error_code && vpn == other.vpn && wifi == other.wifi && ipv4 == other.ipv4 && ipv6 == other.ipv6 && count == other.count
    }

    /**
     * The result is cached in the hashCode field inherited from Message, where 0 means not yet
     * computed; a message whose hash really is 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null field hashes to 0 here, so it only multiplies the running result by 37 and
            // adds nothing.
            result = result * 37 + event_time.hashCode()
            result = result * 37 + service_id.hashCode()
            result = result * 37 + status_code.hashCode()
            result = result * 37 + error_code.hashCode()
            result = result * 37 + vpn.hashCode()
            result = result * 37 + wifi.hashCode()
            result = result * 37 + ipv4.hashCode()
            result = result * 37 + ipv6.hashCode()
            result = result * 37 + count.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed and unknown bytes are never shown; with only vpn=1 and
     * count=3 set, the output is ConnectivityChecker{vpn=1, count=3}, and with nothing set it is
     * ConnectivityChecker{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (event_time != null) result += """event_time=$event_time"""
        if (service_id != null) result += """service_id=$service_id"""
        if (status_code != null) result += """status_code=$status_code"""
        if (error_code != null) result += """error_code=$error_code"""
        if (vpn != null) result += """vpn=$vpn"""
        if (wifi != null) result += """wifi=$wifi"""
        if (ipv4 != null) result += """ipv4=$ipv4"""
        if (ipv6 != null) result += """ipv6=$ipv6"""
        if (count != null) result += """count=$count"""
        return result.joinToString(prefix = "ConnectivityChecker{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to this message's current value, so a call names only the fields
     * that change.
     */
    fun copy(
        event_time: Long? = this.event_time,
        service_id: Int? = this.service_id,
        status_code: Int? = this.status_code,
        error_code: Int? = this.error_code,
        vpn: Int? = this.vpn,
        wifi: Int? = this.wifi,
        ipv4: Int? = this.ipv4,
        ipv6: Int? = this.ipv6,
        count: Int? = this.count,
        unknownFields: ByteString = this.unknownFields
    ): ConnectivityChecker = ConnectivityChecker(event_time, service_id, status_code, error_code, vpn, wifi, ipv4, ipv6, count, unknownFields)

    /**
     * The Builder is mutable and not tied to any message; it starts with all fields null, and its
     * public fields can be set directly or through the chained setters.
     */
    class Builder : Message.Builder<ConnectivityChecker, Builder>() {
        @JvmField
        var event_time: Long? = null

        @JvmField
        var service_id: Int? = null

        @JvmField
        var status_code: Int? = null

        @JvmField
        var error_code: Int? = null

        @JvmField
        var vpn: Int? = null

        @JvmField
        var wifi: Int? = null

        @JvmField
        var ipv4: Int? = null

        @JvmField
        var ipv6: Int? = null

        @JvmField
        var count: Int? = null

        // Each setter returns the same builder for chaining, and passing null clears the field.
        fun event_time(event_time: Long?) = apply { this.event_time = event_time }

        fun service_id(service_id: Int?) = apply { this.service_id = service_id }

        fun status_code(status_code: Int?) = apply { this.status_code = status_code }

        fun error_code(error_code: Int?) = apply { this.error_code = error_code }

        fun vpn(vpn: Int?) = apply { this.vpn = vpn }

        fun wifi(wifi: Int?) = apply { this.wifi = wifi }

        fun ipv4(ipv4: Int?) = apply { this.ipv4 = ipv4 }

        fun ipv6(ipv6: Int?) = apply { this.ipv6 = ipv6 }

        fun count(count: Int?) = apply { this.count = count }

        // The unknown bytes come from whatever was passed to addUnknownFields, which newBuilder
        // fills from the source message.
        override fun build(): ConnectivityChecker = ConnectivityChecker(
                event_time = event_time,
                service_id = service_id,
                status_code = status_code,
                error_code = error_code,
                vpn = vpn,
                wifi = wifi,
                ipv4 = ipv4,
                ipv6 = ipv6,
                count = count,
                unknownFields = buildUnknownFields()
            )
    }

    companion object {
        /**
         * This one adapter is passed to every instance's Message constructor. LENGTH_DELIMITED is
         * how the message is framed when nested in another message, and the type URL and proto2
         * syntax identify it to the Wire runtime.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ConnectivityChecker> = object : ProtoAdapter<ConnectivityChecker>(
            FieldEncoding.LENGTH_DELIMITED, 
            ConnectivityChecker::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.ConnectivityChecker", 
            Syntax.PROTO_2, 
            null
        ) {
            // encodedSizeWithTag returns 0 for a null value, so absent fields add no bytes. For
            // example, event_time = 1 costs one tag byte plus one varint byte, which is 2. A
            // negative Int32 is sign-extended to a 10-byte varint.
            override fun encodedSize(value: ConnectivityChecker): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.event_time)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.service_id)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.status_code)
                size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.error_code)
                size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.vpn)
                size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.wifi)
                size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.ipv4)
                size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.ipv6)
                size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.count)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: ConnectivityChecker) {
                // Present fields are written in ascending tag order, and the retained unknown
                // bytes are appended after them unchanged.
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.event_time)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.service_id)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.status_code)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.error_code)
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.vpn)
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.wifi)
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.ipv4)
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.ipv6)
                ProtoAdapter.INT32.encodeWithTag(writer, 9, value.count)
                writer.writeBytes(value.unknownFields)
            }

            // Decoding starts with every field null, so any tag absent from the input stays null
            // in the result.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): ConnectivityChecker {
                var event_time: Long? = null
                var service_id: Int? = null
                var status_code: Int? = null
                var error_code: Int? = null
                var vpn: Int? = null
                var wifi: Int? = null
                var ipv4: Int? = null
                var ipv6: Int? = null
                var count: Int? = null
                // forEachTag calls the block once per field until the message ends and returns the
                // bytes collected by readUnknownField. If a tag appears twice, the later value
                // overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> event_time = ProtoAdapter.INT64.decode(reader)
                        2 -> service_id = ProtoAdapter.INT32.decode(reader)
                        3 -> status_code = ProtoAdapter.INT32.decode(reader)
                        4 -> error_code = ProtoAdapter.INT32.decode(reader)
                        5 -> vpn = ProtoAdapter.INT32.decode(reader)
                        6 -> wifi = ProtoAdapter.INT32.decode(reader)
                        7 -> ipv4 = ProtoAdapter.INT32.decode(reader)
                        8 -> ipv6 = ProtoAdapter.INT32.decode(reader)
                        9 -> count = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ConnectivityChecker(
                    event_time = event_time,
                    service_id = service_id,
                    status_code = status_code,
                    error_code = error_code,
                    vpn = vpn,
                    wifi = wifi,
                    ipv4 = ipv4,
                    ipv6 = ipv6,
                    count = count,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps all nine known values and drops only the unknown bytes, since none
            // of the fields is marked for redaction here.
            override fun redact(value: ConnectivityChecker): ConnectivityChecker = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * The fixed value keeps the Java serialized form of this class the same across builds.
         */
        private const val serialVersionUID: Long = 0L
    }
}
