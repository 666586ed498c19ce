/*
 * Models five optional values, a text id, three unsigned 32-bit numbers and a Protocol enum, as an
 * immutable proto2 message that the companion ADAPTER encodes and decodes under tags 1 to 5.
 * Decoding reads tags in turn, and a field is overwritten each time its tag repeats. Unrecognized
 * tags and unrecognized enum numbers are moved into unknownFields. Encoding writes the known
 * fields in tag order and then those stored bytes. Builder, newBuilder and copy produce changed
 * instances, while equals, hashCode and toString cover all five fields plus the unknown bytes.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

class ExecutedProcessor(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val proc_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val interface_ip_idx: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.hns.Protocol#ADAPTER"
    )
    @JvmField
    val service_protocol: Protocol? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val service_port: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val reports_count: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ExecutedProcessor, ExecutedProcessor.Builder>(ADAPTER, unknownFields) {

    /**
     * All five fields and the unknown bytes are carried over, so an unchanged builder rebuilds an
     * equal message.
     */
    override fun newBuilder(): Builder = Builder().apply {
        proc_id = this@ExecutedProcessor.proc_id
        interface_ip_idx = this@ExecutedProcessor.interface_ip_idx
        service_protocol = this@ExecutedProcessor.service_protocol
        service_port = this@ExecutedProcessor.service_port
        reports_count = this@ExecutedProcessor.reports_count
        addUnknownFields(unknownFields)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ExecutedProcessor) return false
        // The stored unknown bytes count for equality, so messages that differ only in
        // unrecognized data, including an unknown enum number kept from tag 3, are not equal.
        if (unknownFields != other.unknownFields) return false
        if (proc_id != other.proc_id) return false
        if (interface_ip_idx != other.interface_ip_idx) return false
        if (service_protocol != other.service_protocol) return false
        if (service_port != other.service_port) return false
        if (reports_count != other.reports_count) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited field, with 0 meaning not yet computed. Each step
        // multiplies by 37 and adds the next field's hash, counting null as 0, so the order of
        // fields matters and overflow simply wraps.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (proc_id?.hashCode() ?: 0)
            result = result * 37 + (interface_ip_idx?.hashCode() ?: 0)
            result = result * 37 + (service_protocol?.hashCode() ?: 0)
            result = result * 37 + (service_port?.hashCode() ?: 0)
            result = result * 37 + (reports_count?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (proc_id != null) result += """proc_id=${sanitize(proc_id)}"""
        // The three UINT32 values are Kotlin Ints and print as signed numbers. For example, a wire
        // value of 4294967295 shows as -1.
        if (interface_ip_idx != null) result += """interface_ip_idx=$interface_ip_idx"""
        if (service_protocol != null) result += """service_protocol=$service_protocol"""
        if (service_port != null) result += """service_port=$service_port"""
        if (reports_count != null) result += """reports_count=$reports_count"""
        return result.joinToString(prefix = "ExecutedProcessor{", separator = ", ", postfix = "}")
    }

    fun copy(
        proc_id: String? = this.proc_id,
        interface_ip_idx: Int? = this.interface_ip_idx,
        service_protocol: Protocol? = this.service_protocol,
        service_port: Int? = this.service_port,
        reports_count: Int? = this.reports_count,
        unknownFields: ByteString = this.unknownFields
    ): ExecutedProcessor = ExecutedProcessor(proc_id, interface_ip_idx, service_protocol, service_port,
        reports_count, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ExecutedProcessor> = object : ProtoAdapter<ExecutedProcessor>(
            FieldEncoding.LENGTH_DELIMITED, 
            ExecutedProcessor::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.hns.ExecutedProcessor", 
            Syntax.PROTO_2, 
            null
        ) {
            // The total must match what encode writes. Null fields add 0, and the unknown bytes
            // count at their full length because encode copies them unchanged.
            override fun encodedSize(`value`: ExecutedProcessor): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.proc_id)
                // UINT32 treats the Int's bits as unsigned, so a negative Int such as -1 is sized
                // as 4294967295 and takes five bytes.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.interface_ip_idx)
                size += Protocol.ADAPTER.encodedSizeWithTag(3, value.service_protocol)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.service_port)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.reports_count)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: ExecutedProcessor) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.proc_id)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.interface_ip_idx)
                Protocol.ADAPTER.encodeWithTag(writer, 3, value.service_protocol)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.service_port)
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.reports_count)
                // Unknown bytes always go after the known fields, so an unknown enum number kept
                // from tag 3 moves behind tags 4 and 5 when the message is encoded again.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ExecutedProcessor {
                var proc_id: String? = null
                var interface_ip_idx: Int? = null
                var service_protocol: Protocol? = null
                var service_port: Int? = null
                var reports_count: Int? = null
                // forEachTag runs the block once per tag until the message ends and returns the
                // bytes gathered for unrecognized tags. Those bytes become unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> proc_id = ProtoAdapter.STRING.decode(reader)
                        // Wire values above 2147483647 arrive here as negative Ints, for example
                        // 4294967295 as -1.
                        2 -> interface_ip_idx = ProtoAdapter.UINT32.decode(reader)
                        // A number with no matching Protocol constant throws this exception.
                        // Catching it leaves service_protocol null and records the raw number as a
                        // varint under tag 3, so a value N is written back as tag 3 with N on
                        // encode instead of being lost.
                        3 -> try {
                                service_protocol = Protocol.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                        4 -> service_port = ProtoAdapter.UINT32.decode(reader)
                        5 -> reports_count = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ExecutedProcessor(
                    proc_id = proc_id,
                    interface_ip_idx = interface_ip_idx,
                    service_protocol = service_protocol,
                    service_port = service_port,
                    reports_count = reports_count,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are removed; all five known fields are kept.
            override fun redact(`value`: ExecutedProcessor): ExecutedProcessor = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }

    /**
     * The setters return the builder for chaining, and the public fields can also be assigned
     * directly. No value is checked, so any field may stay null.
     */
    class Builder : Message.Builder<ExecutedProcessor, Builder>() {
        @JvmField
        var proc_id: String? = null

        @JvmField
        var interface_ip_idx: Int? = null

        @JvmField
        var service_protocol: Protocol? = null

        @JvmField
        var service_port: Int? = null

        @JvmField
        var reports_count: Int? = null

        fun proc_id(proc_id: String?): Builder {
            this.proc_id = proc_id
            return this
        }

        fun interface_ip_idx(interface_ip_idx: Int?): Builder {
            this.interface_ip_idx = interface_ip_idx
            return this
        }

        fun service_protocol(service_protocol: Protocol?): Builder {
            this.service_protocol = service_protocol
            return this
        }

        fun service_port(service_port: Int?): Builder {
            this.service_port = service_port
            return this
        }

        fun reports_count(reports_count: Int?): Builder {
            this.reports_count = reports_count
            return this
        }

        /**
         * buildUnknownFields supplies the bytes added through addUnknownFields, for example those
         * copied in newBuilder.
         */
        override fun build(): ExecutedProcessor = ExecutedProcessor(
            proc_id = proc_id,
            interface_ip_idx = interface_ip_idx,
            service_protocol = service_protocol,
            service_port = service_port,
            reports_count = reports_count,
            unknownFields = buildUnknownFields()
        )
    }
}
