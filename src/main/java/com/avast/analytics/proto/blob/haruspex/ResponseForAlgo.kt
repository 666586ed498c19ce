/*
 * Holds one proto2 message with seven optional fields, as an immutable value with an attached
 * codec. ADAPTER decodes bytes into an instance and encodes it back. Tags it does not recognize
 * are kept in unknownFields and written out again, so they survive a round trip. Builder is the
 * mutable counterpart: newBuilder fills it from an instance, and build turns it back into one.
 * equals, hashCode and toString read the same seven fields plus unknownFields. The hash is
 * computed once and then stored in the inherited hashCode field.
 */
package com.avast.analytics.proto.blob.haruspex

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

/**
 * Every field is nullable, and null means the field was absent on the wire. Absent fields are
 * skipped when encoding and left out of toString.
 */
class ResponseForAlgo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val code: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val virus_name: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val virus_variant: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val is_zachytka: Boolean? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val is_nonblocking_zachytka: Boolean? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val submit_file: Boolean? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val submit_amsi_pair: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ResponseForAlgo, ResponseForAlgo.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes, so calling build() on the returned builder without
     * changes yields a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.code = code
        builder.virus_name = virus_name
        builder.virus_variant = virus_variant
        builder.is_zachytka = is_zachytka
        builder.is_nonblocking_zachytka = is_nonblocking_zachytka
        builder.submit_file = submit_file
        builder.submit_amsi_pair = submit_amsi_pair
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields are compared too. Two messages with identical known fields but different
     * unrecognized tag bytes are therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ResponseForAlgo) return false
        if (unknownFields != other.unknownFields) return false
        if (code != other.code) return false
        if (virus_name != other.virus_name) return false
        if (virus_variant != other.virus_variant) return false
        if (is_zachytka != other.is_zachytka) return false
        if (is_nonblocking_zachytka != other.is_nonblocking_zachytka) return false
        if (submit_file != other.submit_file) return false
        if (submit_amsi_pair != other.submit_amsi_pair) return false
        return true
    }

    /**
     * A stored value of 0 means the hash is not yet computed. If the real hash happens to be 0, it
     * is recomputed on each call, which still gives the same answer. For example, with
     * unknownFields hashing to u, code = 5 and everything else null, the result is
     * ((u*37+5)*37^6).
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (code?.hashCode() ?: 0)
            result = result * 37 + (virus_name?.hashCode() ?: 0)
            result = result * 37 + (virus_variant?.hashCode() ?: 0)
            result = result * 37 + (is_zachytka?.hashCode() ?: 0)
            result = result * 37 + (is_nonblocking_zachytka?.hashCode() ?: 0)
            result = result * 37 + (submit_file?.hashCode() ?: 0)
            result = result * 37 + (submit_amsi_pair?.hashCode() ?: 0)
            // All fields are vals and ByteString is immutable, so the cached value stays valid for
            // the life of the instance.
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields appear, and unknown fields never do. For example, code = 3 and
     * submit_file = true print as ResponseForAlgo{code=3, submit_file=true}. Strings go through
     * sanitize before printing.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (code != null) result += """code=$code"""
        if (virus_name != null) result += """virus_name=${sanitize(virus_name)}"""
        if (virus_variant != null) result += """virus_variant=${sanitize(virus_variant)}"""
        if (is_zachytka != null) result += """is_zachytka=$is_zachytka"""
        if (is_nonblocking_zachytka != null) result += """is_nonblocking_zachytka=$is_nonblocking_zachytka"""
        if (submit_file != null) result += """submit_file=$submit_file"""
        if (submit_amsi_pair != null) result += """submit_amsi_pair=$submit_amsi_pair"""
        return result.joinToString(prefix = "ResponseForAlgo{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so callers pass only what changes.
     * unknownFields is carried over unless explicitly replaced.
     */
    fun copy(
        code: Int? = this.code,
        virus_name: String? = this.virus_name,
        virus_variant: String? = this.virus_variant,
        is_zachytka: Boolean? = this.is_zachytka,
        is_nonblocking_zachytka: Boolean? = this.is_nonblocking_zachytka,
        submit_file: Boolean? = this.submit_file,
        submit_amsi_pair: Boolean? = this.submit_amsi_pair,
        unknownFields: ByteString = this.unknownFields
    ): ResponseForAlgo = ResponseForAlgo(code, virus_name, virus_variant, is_zachytka, is_nonblocking_zachytka,
            submit_file, submit_amsi_pair, unknownFields)

    /**
     * Setters only assign and return this for chaining. Nothing is validated, and any field may be
     * left null.
     */
    class Builder : Message.Builder<ResponseForAlgo, Builder>() {
        @JvmField
        var code: Int? = null

        @JvmField
        var virus_name: String? = null

        @JvmField
        var virus_variant: String? = null

        @JvmField
        var is_zachytka: Boolean? = null

        @JvmField
        var is_nonblocking_zachytka: Boolean? = null

        @JvmField
        var submit_file: Boolean? = null

        @JvmField
        var submit_amsi_pair: Boolean? = null

        fun code(code: Int?): Builder {
            this.code = code
            return this
        }

        fun virus_name(virus_name: String?): Builder {
            this.virus_name = virus_name
            return this
        }

        fun virus_variant(virus_variant: String?): Builder {
            this.virus_variant = virus_variant
            return this
        }

        fun is_zachytka(is_zachytka: Boolean?): Builder {
            this.is_zachytka = is_zachytka
            return this
        }

        fun is_nonblocking_zachytka(is_nonblocking_zachytka: Boolean?): Builder {
            this.is_nonblocking_zachytka = is_nonblocking_zachytka
            return this
        }

        fun submit_file(submit_file: Boolean?): Builder {
            this.submit_file = submit_file
            return this
        }

        fun submit_amsi_pair(submit_amsi_pair: Boolean?): Builder {
            this.submit_amsi_pair = submit_amsi_pair
            return this
        }

        // buildUnknownFields supplies the bytes gathered by addUnknownFields, such as those copied
        // in newBuilder.
        override fun build(): ResponseForAlgo = ResponseForAlgo(
            code = code,
            virus_name = virus_name,
            virus_variant = virus_variant,
            is_zachytka = is_zachytka,
            is_nonblocking_zachytka = is_nonblocking_zachytka,
            submit_file = submit_file,
            submit_amsi_pair = submit_amsi_pair,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * The adapter's LENGTH_DELIMITED encoding is used when this message is nested inside
         * another. The type URL and PROTO_2 syntax identify it to reflection and Any-style
         * packing.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ResponseForAlgo> =
                object :
                ProtoAdapter<ResponseForAlgo>(
                FieldEncoding.LENGTH_DELIMITED, 
                ResponseForAlgo::class, 
                "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.ResponseForAlgo", 
                Syntax.PROTO_2, 
                null
            ) {
            // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing.
            // Example: only code = 1 set and no unknown bytes gives 1 key byte (tag 1, varint)
            // plus 1 value byte, so 2. A true bool at tag 4 likewise costs 2 bytes. The sum must
            // match what encode writes.
            override fun encodedSize(value: ResponseForAlgo): Int {
                var size = value.unknownFields.size
                size += UINT32.encodedSizeWithTag(1, value.code)
                size += STRING.encodedSizeWithTag(2, value.virus_name)
                size += STRING.encodedSizeWithTag(3, value.virus_variant)
                size += BOOL.encodedSizeWithTag(4, value.is_zachytka)
                size += BOOL.encodedSizeWithTag(5, value.is_nonblocking_zachytka)
                size += BOOL.encodedSizeWithTag(6, value.submit_file)
                size += BOOL.encodedSizeWithTag(7, value.submit_amsi_pair)
                return size
            }

            // Known fields are written in ascending tag order, null ones skipped, and the
            // preserved unknown bytes are appended last.
            override fun encode(writer: ProtoWriter, value: ResponseForAlgo) {
                UINT32.encodeWithTag(writer, 1, value.code)
                STRING.encodeWithTag(writer, 2, value.virus_name)
                STRING.encodeWithTag(writer, 3, value.virus_variant)
                BOOL.encodeWithTag(writer, 4, value.is_zachytka)
                BOOL.encodeWithTag(writer, 5, value.is_nonblocking_zachytka)
                BOOL.encodeWithTag(writer, 6, value.submit_file)
                BOOL.encodeWithTag(writer, 7, value.submit_amsi_pair)
                writer.writeBytes(value.unknownFields)
            }

            // Locals start null so that tags missing from the input stay absent. forEachTag calls
            // the lambda once per field read and returns the bytes recorded for unrecognized tags.
            // If a tag appears more than once, the later assignment overwrites the earlier, so the
            // last value wins.
            override fun decode(reader: ProtoReader): ResponseForAlgo {
                var code: Int? = null
                var virus_name: String? = null
                var virus_variant: String? = null
                var is_zachytka: Boolean? = null
                var is_nonblocking_zachytka: Boolean? = null
                var submit_file: Boolean? = null
                var submit_amsi_pair: Boolean? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // The unsigned 32-bit value is stored in a signed Int, so values above
                        // Int.MAX_VALUE read back negative; for example, 4294967295 becomes -1.
                        1 -> code = UINT32.decode(reader)
                        2 -> virus_name = STRING.decode(reader)
                        3 -> virus_variant = STRING.decode(reader)
                        4 -> is_zachytka = BOOL.decode(reader)
                        5 -> is_nonblocking_zachytka = BOOL.decode(reader)
                        6 -> submit_file = BOOL.decode(reader)
                        7 -> submit_amsi_pair = BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Decoding builds the instance directly from the locals, without going through
                // Builder.
                return ResponseForAlgo(
                    code = code,
                    virus_name = virus_name,
                    virus_variant = virus_variant,
                    is_zachytka = is_zachytka,
                    is_nonblocking_zachytka = is_nonblocking_zachytka,
                    submit_file = submit_file,
                    submit_amsi_pair = submit_amsi_pair,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped. No field is marked as redacted, so every known
            // value stays.
            override fun redact(value: ResponseForAlgo): ResponseForAlgo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
