/*
 * Holds four optional fields as an immutable proto2 message: two PhoneNumberParams, a country
 * string and a CallParams. The companion ADAPTER turns instances into protobuf wire bytes and
 * back, and hands the nested messages to their own adapters. newBuilder, copy and Builder.build
 * move every field, plus the unknown-field bytes, between instance and builder, so data survives
 * round trips. equals, hashCode and toString all work over the same four fields and unknownFields,
 * and hashCode is cached after its first computation.
 */
package com.avast.analytics.proto.blob.phonerep

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class PhoneRepStorageParams(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.phonerep.PhoneNumberParams#ADAPTER"
    )
    @JvmField
    val myself: PhoneNumberParams? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.phonerep.PhoneNumberParams#ADAPTER"
    )
    @JvmField
    val other_side: PhoneNumberParams? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val device_country: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.proto.blob.phonerep.CallParams#ADAPTER"
    )
    @JvmField
    val call: CallParams? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PhoneRepStorageParams, PhoneRepStorageParams.Builder>(ADAPTER, unknownFields) {
    /**
     * Appending unknownFields is what lets build() reproduce an equal message. A field left out
     * here would silently reset to null on a newBuilder().build() round trip.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.myself = myself
        builder.other_side = other_side
        builder.device_country = device_country
        builder.call = call
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields count toward equality, so two messages decoded from bytes that differ only in
     * unrecognised tags are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PhoneRepStorageParams) return false
        if (unknownFields != other.unknownFields) return false
        if (myself != other.myself) return false
        if (other_side != other.other_side) return false
        if (device_country != other.device_country) return false
        if (call != other.call) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning "not computed yet", so
     * a message whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and
     * adds a field's hash, with null adding 0. For example, an unknownFields hash of 1 with all
     * fields null gives 1·37⁴ = 1874161.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (myself?.hashCode() ?: 0)
            result = result * 37 + (other_side?.hashCode() ?: 0)
            result = result * 37 + (device_country?.hashCode() ?: 0)
            result = result * 37 + (call?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, so a message with every field null prints as
     * "PhoneRepStorageParams{}".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (myself != null) result += """myself=$myself"""
        if (other_side != null) result += """other_side=$other_side"""
        if (device_country != null) result += """device_country=${sanitize(device_country)}"""
        if (call != null) result += """call=$call"""
        return result.joinToString(prefix = "PhoneRepStorageParams{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value, while an explicit null clears that field in
     * the new instance.
     */
    fun copy(
        myself: PhoneNumberParams? = this.myself,
        other_side: PhoneNumberParams? = this.other_side,
        device_country: String? = this.device_country,
        call: CallParams? = this.call,
        unknownFields: ByteString = this.unknownFields
    ): PhoneRepStorageParams = PhoneRepStorageParams(myself, other_side, device_country, call,
            unknownFields)

    /**
     * Mutable counterpart used to assemble a message field by field; each setter returns the
     * builder so calls can be chained.
     */
    class Builder : Message.Builder<PhoneRepStorageParams, Builder>() {
        @JvmField
        var myself: PhoneNumberParams? = null

        @JvmField
        var other_side: PhoneNumberParams? = null

        @JvmField
        var device_country: String? = null

        @JvmField
        var call: CallParams? = null

        fun myself(myself: PhoneNumberParams?): Builder {
            this.myself = myself
            return this
        }

        fun other_side(other_side: PhoneNumberParams?): Builder {
            this.other_side = other_side
            return this
        }

        fun device_country(device_country: String?): Builder {
            this.device_country = device_country
            return this
        }

        fun call(call: CallParams?): Builder {
            this.call = call
            return this
        }

        // Nothing is validated: every field is optional, so even an empty builder yields a
        // message. buildUnknownFields returns the bytes gathered through addUnknownFields.
        override fun build(): PhoneRepStorageParams = PhoneRepStorageParams(
            myself,
            other_side,
            device_country,
            call,
            buildUnknownFields()
        )
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the wire type this message takes when nested in another message, and
         * the type URL identifies it when packed in a google.protobuf.Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<PhoneRepStorageParams> = object : ProtoAdapter<PhoneRepStorageParams>(
            FieldEncoding.LENGTH_DELIMITED, 
            PhoneRepStorageParams::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.phonerep.PhoneRepStorageParams", 
            Syntax.PROTO_2, 
            null
        ) {
            // encodedSizeWithTag gives 0 for a null value, so absent fields add nothing. This sum
            // must match what encode writes, because Wire uses it for length prefixes.
            override fun encodedSize(value: PhoneRepStorageParams): Int = PhoneNumberParams.ADAPTER.encodedSizeWithTag(1, value.myself) +
                    PhoneNumberParams.ADAPTER.encodedSizeWithTag(2, value.other_side) +
                    ProtoAdapter.STRING.encodedSizeWithTag(3, value.device_country) +
                    CallParams.ADAPTER.encodedSizeWithTag(4, value.call) +
                    value.unknownFields.size

            // Fields are written in tag order, with the raw unknown bytes last, so a
            // decoded-then-re-encoded message keeps its unrecognised fields but may move them to
            // the end.
            override fun encode(writer: ProtoWriter, value: PhoneRepStorageParams) {
                PhoneNumberParams.ADAPTER.encodeWithTag(writer, 1, value.myself)
                PhoneNumberParams.ADAPTER.encodeWithTag(writer, 2, value.other_side)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_country)
                CallParams.ADAPTER.encodeWithTag(writer, 4, value.call)
                writer.writeBytes(value.unknownFields)
            }

            // Tags may arrive in any order. A repeated tag simply overwrites the earlier value,
            // and tags that never appear leave their field null. forEachTag returns the bytes that
            // readUnknownField collected for unrecognised tags.
            override fun decode(reader: ProtoReader): PhoneRepStorageParams {
                var myself: PhoneNumberParams? = null
                var other_side: PhoneNumberParams? = null
                var device_country: String? = null
                var call: CallParams? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> myself = PhoneNumberParams.ADAPTER.decode(reader)
                        2 -> other_side = PhoneNumberParams.ADAPTER.decode(reader)
                        3 -> device_country = ProtoAdapter.STRING.decode(reader)
                        4 -> call = CallParams.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PhoneRepStorageParams(
                    myself = myself,
                    other_side = other_side,
                    device_country = device_country,
                    call = call,
                    unknownFields = unknownFields
                )
            }

            // device_country is kept as is, the nested messages are redacted by their own
            // adapters, and all unknown fields are discarded.
            override fun redact(value: PhoneRepStorageParams): PhoneRepStorageParams = value.copy(
                myself = value.myself?.let(PhoneNumberParams.ADAPTER::redact),
                other_side = value.other_side?.let(PhoneNumberParams.ADAPTER::redact),
                call = value.call?.let(CallParams.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
