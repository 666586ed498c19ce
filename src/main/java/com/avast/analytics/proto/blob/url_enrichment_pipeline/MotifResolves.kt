/*
 * Pairs a URL with an optional prevalence value as a proto2 message, with a Builder for stepwise
 * construction and a companion ADAPTER that sizes, writes, reads and redacts instances. Both
 * fields are nullable. A null field is neither written nor shown in toString, so a message with
 * neither field set encodes to just its unknown bytes. It is the element type of the repeated
 * motif_resolves field in MotifBoxResponseData, whose adapter calls this one for every entry.
 */
package com.avast.analytics.proto.blob.url_enrichment_pipeline

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class MotifResolves(
    url: String? = null,
    prevalence: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<MotifResolves, MotifResolves.Builder>(ADAPTER, unknownFields) {
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val url: String? = url

    /**
     * Encoded as a plain int32 varint, so a negative value costs ten bytes after the tag.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val prevalence: Int? = prevalence

    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.url = url
        builder.prevalence = prevalence
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public fun copy(
        url: String? = this.url,
        prevalence: Int? = this.prevalence,
        unknownFields: ByteString = this.unknownFields,
    ): MotifResolves = MotifResolves(url, prevalence, unknownFields)

    /**
     * Unknown bytes take part in the comparison, so instances decoded from inputs that differ only
     * in unrecognised fields are unequal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MotifResolves) return false
        if (unknownFields != other.unknownFields) return false
        if (url != other.url) return false
        if (prevalence != other.prevalence) return false
        return true
    }

    /**
     * Cached in the inherited hashCode field, where 0 means not computed. A null field contributes
     * 0.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (url?.hashCode() ?: 0)
            result = result * 37 + (prevalence?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (url != null) result += """url=${sanitize(url)}"""
        if (prevalence != null) result += """prevalence=$prevalence"""
        return result.joinToString(prefix = "MotifResolves{", separator = ", ", postfix = "}")
    }

    public class Builder : Message.Builder<MotifResolves, Builder>() {
        @JvmField
        public var url: String? = null

        @JvmField
        public var prevalence: Int? = null

        public fun setUrl(url: String?): Builder {
            this.url = url
            return this
        }

        public fun setPrevalence(prevalence: Int?): Builder {
            this.prevalence = prevalence
            return this
        }

        /**
         * Unknown fields gathered through addUnknownFields, for example by newBuilder, carry over
         * into the built message.
         */
        public override fun build(): MotifResolves = MotifResolves(url, prevalence, buildUnknownFields())
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<MotifResolves> = object : ProtoAdapter<MotifResolves>(
            FieldEncoding.LENGTH_DELIMITED,
            MotifResolves::class,
            "type.googleapis.com/MotifResolves",
            Syntax.PROTO_2,
            null,
        ) {
            // Example: url "ab" and prevalence 5 give 1+1+2 = 4 bytes for tag 1 and 1+1 = 2 bytes
            // for tag 2, 6 in total. A prevalence of -1 would need 1+10 = 11 bytes instead of 2.
            public override fun encodedSize(`value`: MotifResolves): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.prevalence)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: MotifResolves) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.prevalence)
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): MotifResolves {
                var url: String? = null
                var prevalence: Int? = null
                // forEachTag walks the fields until the message ends. It returns the bytes of
                // every field passed to readUnknownField, and these become the new instance's
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> url = ProtoAdapter.STRING.decode(reader)
                        // A repeated tag overwrites the earlier value, so the last prevalence read
                        // wins.
                        2 -> prevalence = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MotifResolves(
                    url = url,
                    prevalence = prevalence,
                    unknownFields = unknownFields
                )
            }

            // Neither field is marked for redaction, so url and prevalence stay and only the
            // unknown bytes are cleared.
            public override fun redact(`value`: MotifResolves): MotifResolves = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
