/*
 * Holds one RegexMatch protobuf message (proto2) with six optional string fields under tags 1
 * through 6, and converts it to and from wire bytes with Wire. Instances are immutable. Changed
 * versions come from copy, or from newBuilder, the setters and build, and both paths carry the
 * unknown fields across. ADAPTER in the companion object is passed to the Message base class and
 * handles sizing, encoding, decoding and redaction. equals, hashCode and toString work over the
 * same six fields, and the first two also cover any unknown fields kept from decoding.
 */
package com.avast.analytics.payload.urlrefinery

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * A null string means the field was absent. unknownFields holds the bytes of tags this class does
 * not recognize, so a decode followed by an encode keeps them.
 */
class RegexMatch(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val urlclass_type: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val urlclass_list: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val urlclass_selection: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val urlclass_taxonomy_type: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val urlclass_taxonomy_severity: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val urlclass_strain: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<RegexMatch, RegexMatch.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown fields into a fresh Builder, so calling build() on an
     * unchanged builder yields a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.urlclass_type = urlclass_type
        builder.urlclass_list = urlclass_list
        builder.urlclass_selection = urlclass_selection
        builder.urlclass_taxonomy_type = urlclass_taxonomy_type
        builder.urlclass_taxonomy_severity = urlclass_taxonomy_severity
        builder.urlclass_strain = urlclass_strain
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Equal only to another RegexMatch whose six fields and unknown fields all match, so two
     * messages that differ only in retained unknown tags are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RegexMatch) return false
        return unknownFields == other.unknownFields
                && urlclass_type == other.urlclass_type
                && urlclass_list == other.urlclass_list
                && urlclass_selection == other.urlclass_selection
                && urlclass_taxonomy_type == other.urlclass_taxonomy_type
                && urlclass_taxonomy_severity == other.urlclass_taxonomy_severity
                && urlclass_strain == other.urlclass_strain
    }

    /**
     * The hash is cached in the hashCode field inherited from Message. A computed value of 0 looks
     * the same as the unset state, so such a message recomputes on every call. Each step
     * multiplies by 37 and adds one field's hash, with null adding 0, so position matters: with
     * only urlclass_type set to "a" (hash 97) and unknown-field hash u, the result is u·37^6 +
     * 97·37^5, and Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (urlclass_type?.hashCode() ?: 0)
            result = result * 37 + (urlclass_list?.hashCode() ?: 0)
            result = result * 37 + (urlclass_selection?.hashCode() ?: 0)
            result = result * 37 + (urlclass_taxonomy_type?.hashCode() ?: 0)
            result = result * 37 + (urlclass_taxonomy_severity?.hashCode() ?: 0)
            result = result * 37 + (urlclass_strain?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only the non-null fields in tag order, each passed through sanitize. Unknown fields
     * are never printed, and a message with no fields set prints RegexMatch{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (urlclass_type != null) result += """urlclass_type=${sanitize(urlclass_type)}"""
        if (urlclass_list != null) result += """urlclass_list=${sanitize(urlclass_list)}"""
        if (urlclass_selection != null) result += """urlclass_selection=${sanitize(urlclass_selection)}"""
        if (urlclass_taxonomy_type != null) result += """urlclass_taxonomy_type=${sanitize(urlclass_taxonomy_type)}"""
        if (urlclass_taxonomy_severity != null) result +=
            """urlclass_taxonomy_severity=${sanitize(urlclass_taxonomy_severity)}"""
        if (urlclass_strain != null) result += """urlclass_strain=${sanitize(urlclass_strain)}"""
        return result.joinToString(prefix = "RegexMatch{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this message's value, and passing null explicitly clears that
     * field.
     */
    fun copy(
        urlclass_type: String? = this.urlclass_type,
        urlclass_list: String? = this.urlclass_list,
        urlclass_selection: String? = this.urlclass_selection,
        urlclass_taxonomy_type: String? = this.urlclass_taxonomy_type,
        urlclass_taxonomy_severity: String? = this.urlclass_taxonomy_severity,
        urlclass_strain: String? = this.urlclass_strain,
        unknownFields: ByteString = this.unknownFields
    ): RegexMatch = RegexMatch(urlclass_type, urlclass_list, urlclass_selection, urlclass_taxonomy_type,
             urlclass_taxonomy_severity, urlclass_strain, unknownFields)

    /**
     * Mutable counterpart used by newBuilder. Fields start null, each setter returns the same
     * builder for chaining, and build() attaches whatever unknown fields were added to it.
     */
    class Builder : Message.Builder<RegexMatch, Builder>() {
        @JvmField
        var urlclass_type: String? = null

        @JvmField
        var urlclass_list: String? = null

        @JvmField
        var urlclass_selection: String? = null

        @JvmField
        var urlclass_taxonomy_type: String? = null

        @JvmField
        var urlclass_taxonomy_severity: String? = null

        @JvmField
        var urlclass_strain: String? = null

        fun urlclass_type(urlclass_type: String?): Builder {
            this.urlclass_type = urlclass_type
            return this
        }

        fun urlclass_list(urlclass_list: String?): Builder {
            this.urlclass_list = urlclass_list
            return this
        }

        fun urlclass_selection(urlclass_selection: String?): Builder {
            this.urlclass_selection = urlclass_selection
            return this
        }

        fun urlclass_taxonomy_type(urlclass_taxonomy_type: String?): Builder {
            this.urlclass_taxonomy_type = urlclass_taxonomy_type
            return this
        }

        fun urlclass_taxonomy_severity(urlclass_taxonomy_severity: String?): Builder {
            this.urlclass_taxonomy_severity = urlclass_taxonomy_severity
            return this
        }

        fun urlclass_strain(urlclass_strain: String?): Builder {
            this.urlclass_strain = urlclass_strain
            return this
        }

        // Builds a new message from the current values, so later setter calls do not change a
        // message already built.
        override fun build(): RegexMatch = RegexMatch(
            urlclass_type = urlclass_type,
            urlclass_list = urlclass_list,
            urlclass_selection = urlclass_selection,
            urlclass_taxonomy_type = urlclass_taxonomy_type,
            urlclass_taxonomy_severity = urlclass_taxonomy_severity,
            urlclass_strain = urlclass_strain,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * One adapter serves this type. The type URL and Syntax.PROTO_2 identify the message, and
         * LENGTH_DELIMITED is how it is framed when nested inside another message.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<RegexMatch> = object : ProtoAdapter<RegexMatch>(
            FieldEncoding.LENGTH_DELIMITED, 
            RegexMatch::class, 
            "type.googleapis.com/com.avast.analytics.payload.urlrefinery.RegexMatch", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must agree byte for byte with encode. A null field adds 0, while a set field adds a
            // tag byte, a length varint and its UTF-8 bytes, so urlclass_type="abc" adds 1+1+3=5
            // on top of the raw unknown-field size.
            override fun encodedSize(value: RegexMatch): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.urlclass_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.urlclass_list)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.urlclass_selection)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.urlclass_taxonomy_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.urlclass_taxonomy_severity)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.urlclass_strain)
                return size
            }

            // Writes the fields in tag order, skipping nulls, then appends the retained unknown
            // bytes unchanged so they survive a decode-encode round trip.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: RegexMatch) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.urlclass_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.urlclass_list)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.urlclass_selection)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.urlclass_taxonomy_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.urlclass_taxonomy_severity)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.urlclass_strain)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): RegexMatch {
                var urlclass_type: String? = null
                var urlclass_list: String? = null
                var urlclass_selection: String? = null
                var urlclass_taxonomy_type: String? = null
                var urlclass_taxonomy_severity: String? = null
                var urlclass_strain: String? = null
                // beginMessage returns a token that endMessageAndGetUnknownFields needs later to
                // close this message and collect the skipped tags.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message. A repeated tag overwrites the
                    // earlier value, so the last one read wins, and unrecognized tags go to
                    // readUnknownField instead of failing.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> urlclass_type = ProtoAdapter.STRING.decode(reader)
                        2 -> urlclass_list = ProtoAdapter.STRING.decode(reader)
                        3 -> urlclass_selection = ProtoAdapter.STRING.decode(reader)
                        4 -> urlclass_taxonomy_type = ProtoAdapter.STRING.decode(reader)
                        5 -> urlclass_taxonomy_severity = ProtoAdapter.STRING.decode(reader)
                        6 -> urlclass_strain = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RegexMatch(
                    urlclass_type = urlclass_type,
                    urlclass_list = urlclass_list,
                    urlclass_selection = urlclass_selection,
                    urlclass_taxonomy_type = urlclass_taxonomy_type,
                    urlclass_taxonomy_severity = urlclass_taxonomy_severity,
                    urlclass_strain = urlclass_strain,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Drops only the unknown fields. None of the six strings is treated as redacted, so
            // all of them are kept.
            override fun redact(value: RegexMatch): RegexMatch = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
