/*
 * Defines an immutable proto2 message with an optional enum atype, an optional uint32 rtype, an
 * optional string value, and retained unknown bytes. It is assembled through Builder or copy and
 * serialized by the companion ADAPTER. The nested AnswerType enum maps wire numbers 1 to 4 to
 * constants and has its own adapter. During decode, a number outside that set does not fail the
 * parse. Instead it is stored among the unknown fields, so re-encoding writes it back out.
 */
package com.avast.analytics.proto.blob.wininternal

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * All three fields are nullable, and null means the tag was absent. The adapter string for atype
 * names the nested enum's ADAPTER, with the escaped dollar sign separating the outer class from
 * the inner one.
 */
class SecureDnsValue(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.wininternal.SecureDnsValue${'$'}AnswerType#ADAPTER"
    )
    @JvmField
    val atype: AnswerType? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val rtype: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val value: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SecureDnsValue, SecureDnsValue.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies each field and the unknown bytes, so rebuilding without changes gives an equal
     * message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.atype = atype
        builder.rtype = rtype
        builder.value = value
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SecureDnsValue) return false
        // Unknown bytes count toward equality. An unmapped atype number kept there makes two
        // otherwise identical values unequal.
        if (unknownFields != other.unknownFields) return false
        if (atype != other.atype) return false
        if (rtype != other.rtype) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Cached in the inherited hashCode field, with 0 meaning not yet computed. For example,
        // unknown bytes hashing to 1 and only rtype=2 set gives (1*37+0)*37+2 = 1371, then
        // 1371*37+0 = 50727.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (atype?.hashCode() ?: 0)
            result = result * 37 + (rtype?.hashCode() ?: 0)
            result = result * 37 + (value?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * atype prints as the constant's name and value goes through sanitize. For example, with
     * atype=DnsAnswer and rtype=1 set, the output is SecureDnsValue{atype=DnsAnswer, rtype=1}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (atype != null) result += """atype=$atype"""
        if (rtype != null) result += """rtype=$rtype"""
        if (value != null) result += """value=${sanitize(value)}"""
        return result.joinToString(prefix = "SecureDnsValue{", separator = ", ", postfix = "}")
    }

    fun copy(
        atype: AnswerType? = this.atype,
        rtype: Int? = this.rtype,
        value: String? = this.value,
        unknownFields: ByteString = this.unknownFields
    ): SecureDnsValue = SecureDnsValue(atype, rtype, value, unknownFields)

    /**
     * Mutable counterpart used to assemble a value. build() snapshots the three fields along with
     * any unknown bytes added to the builder.
     */
    class Builder : Message.Builder<SecureDnsValue, Builder>() {
        @JvmField
        var atype: AnswerType? = null

        @JvmField
        var rtype: Int? = null

        @JvmField
        var value: String? = null

        fun atype(atype: AnswerType?): Builder = apply {
            this.atype = atype
        }

        fun rtype(rtype: Int?): Builder = apply {
            this.rtype = rtype
        }

        fun value(value: String?): Builder = apply {
            this.value = value
        }

        override fun build(): SecureDnsValue = SecureDnsValue(
            atype = atype,
            rtype = rtype,
            value = value,
            unknownFields = buildUnknownFields()
        )
    }

    /**
     * Each constant carries its wire number in value. Neither 0 nor any number above 4 has a
     * constant.
     */
    enum class AnswerType(
        override val `value`: Int
    ) : WireEnum {
        DnsQuestion(1),
        DnsAnswer(2),
        DnsAuthority(3),
        DnsAdditional(4);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<AnswerType> = object : EnumAdapter<AnswerType>(
                AnswerType::class,
                Syntax.PROTO_2,
                null
            ) {
                // EnumAdapter calls this to map a decoded number. A null return makes the library
                // throw EnumConstantNotFoundException, which decode in the outer adapter catches.
                override fun fromValue(`value`: Int): AnswerType? = AnswerType.fromValue(value)
            }

            @JvmStatic
            fun fromValue(`value`: Int): AnswerType? = when (value) {
                1 -> DnsQuestion
                2 -> DnsAnswer
                3 -> DnsAuthority
                4 -> DnsAdditional
                else -> null
            }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SecureDnsValue> = object : ProtoAdapter<SecureDnsValue>(
            FieldEncoding.LENGTH_DELIMITED,
            SecureDnsValue::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.wininternal.SecureDnsValue",
            Syntax.PROTO_2,
            null
        ) {
            override fun encodedSize(value: SecureDnsValue): Int {
                var size = value.unknownFields.size
                // The enum's size is that of its number written as a varint under tag 1. A null
                // atype adds nothing.
                size += AnswerType.ADAPTER.encodedSizeWithTag(1, value.atype)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rtype)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.value)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SecureDnsValue) {
                AnswerType.ADAPTER.encodeWithTag(writer, 1, value.atype)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rtype)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.value)
                // Unknown bytes come after the declared tags. This includes any unmapped atype
                // number saved by decode, so such a number is written out after tags 2 and 3.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): SecureDnsValue {
                var atype: AnswerType? = null
                var rtype: Int? = null
                var value: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // On an unmapped number such as 7, atype stays null and tag 1 with varint
                        // 7 is added to the unknown fields, so the value still reaches the output
                        // when the message is encoded again. The last occurrence wins if tag 1
                        // appears more than once with mapped values.
                        1 -> try {
                            atype = AnswerType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Unknown enum values are kept as unknown fields.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // uint32 is held in an Int, so wire values above 2147483647 appear
                        // negative. For example, 4294967295 reads as -1.
                        2 -> rtype = ProtoAdapter.UINT32.decode(reader)
                        3 -> value = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SecureDnsValue(
                    atype = atype,
                    rtype = rtype,
                    value = value,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are cleared, which also discards any unmapped atype number
            // kept there. atype, rtype and value are returned as they are.
            override fun redact(value: SecureDnsValue): SecureDnsValue = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
