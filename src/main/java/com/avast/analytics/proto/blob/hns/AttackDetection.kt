/*
 * Holds one detected attack as an immutable proto2 message with a 64-bit integer time, an
 * AttackType and a text description, each optional and null when absent. The companion ADAPTER
 * reads and writes the wire form, and the type field goes through AttackType.ADAPTER as a varint
 * enum number. Builder, newBuilder and copy produce changed instances. Bytes under unrecognised
 * tags are carried in unknownFields and take part in equals, hashCode and re-encoding.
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

class AttackDetection(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val time: Long? = null,
    @field:WireField(tag = 2, adapter = "com.avast.analytics.proto.blob.hns.AttackType#ADAPTER")
    @JvmField
    val type: AttackType? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val desc: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AttackDetection, AttackDetection.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all three fields and the unknown bytes, so newBuilder().build() equals this record.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.time = time
        builder.type = type
        builder.desc = desc
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AttackDetection) return false
        // Unknown bytes count, so a record holding an unrecognised attack number in them differs
        // from one with the same fields and no unknown bytes.
        return unknownFields == other.unknownFields
                && time == other.time
                && type == other.type
                && desc == other.desc
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. Each
     * field is folded in with a factor of 37, and a null field counts as 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (time?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (desc?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields, and the enum prints by its constant name, so time 5 with type
     * PortScan gives AttackDetection{time=5, type=PortScan}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (time != null) result += """time=$time"""
        if (type != null) result += """type=$type"""
        if (desc != null) result += """desc=${sanitize(desc)}"""
        return result.joinToString(prefix = "AttackDetection{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep the current values, unknown bytes included.
     */
    fun copy(
        time: Long? = this.time,
        type: AttackType? = this.type,
        desc: String? = this.desc,
        unknownFields: ByteString = this.unknownFields
    ): AttackDetection = AttackDetection(time, type, desc, unknownFields)

    /**
     * Each setter returns the same builder for chaining, and any field left unset stays null in
     * the built record.
     */
    class Builder : Message.Builder<AttackDetection, Builder>() {
        @JvmField
        var time: Long? = null

        @JvmField
        var type: AttackType? = null

        @JvmField
        var desc: String? = null

        fun time(time: Long?): Builder {
            this.time = time
            return this
        }

        fun type(type: AttackType?): Builder {
            this.type = type
            return this
        }

        fun desc(desc: String?): Builder {
            this.desc = desc
            return this
        }

        override fun build(): AttackDetection = AttackDetection(
            time,
            type,
            desc,
            buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AttackDetection> = object : ProtoAdapter<AttackDetection>(
            FieldEncoding.LENGTH_DELIMITED,
            AttackDetection::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.hns.AttackDetection",
            Syntax.PROTO_2,
            null
        ) {
            // Must equal the number of bytes encode writes; null fields contribute 0.
            override fun encodedSize(value: AttackDetection): Int {
                var size = value.unknownFields.size + ProtoAdapter.INT64.encodedSizeWithTag(1,
                        value.time) + AttackType.ADAPTER.encodedSizeWithTag(2, value.type) +
                        ProtoAdapter.STRING.encodedSizeWithTag(3, value.desc)
                return size
            }

            // Fields are written in tag order 1 to 3, followed by any unknown bytes.
            override fun encode(writer: ProtoWriter, value: AttackDetection) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.time)
                AttackType.ADAPTER.encodeWithTag(writer, 2, value.type)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.desc)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): AttackDetection {
                var time: Long? = null
                var type: AttackType? = null
                var desc: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> time = ProtoAdapter.INT64.decode(reader)
                        // An enum number with no AttackType constant makes the decode throw.
                        // Catching it leaves type null and stores the number as an unknown varint
                        // under tag 2, so decoding type 3 and re-encoding writes tag 2 with value
                        // 3 again.
                        2 -> try {
                            type = AttackType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> desc = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AttackDetection(
                    time = time,
                    type = type,
                    desc = desc,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped, so a number kept from an unrecognised attack
            // type is lost, while time, type and desc stay.
            override fun redact(value: AttackDetection): AttackDetection = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
