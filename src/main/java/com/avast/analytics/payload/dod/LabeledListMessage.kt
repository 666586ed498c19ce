/*
 * Models a proto2 record of a URL paired with a target, a type, two timestamp strings and an
 * optional Source category, and converts it to and from protobuf bytes. Every field is nullable,
 * and a null field is left out of the encoded form. Callers create instances through the
 * constructor, copy or the mutable Builder, and the companion ADAPTER encodes, sizes and decodes
 * them. Decoding gathers fields into locals and constructs the immutable message once.
 * Unrecognized tags and unknown Source numbers are kept in unknownFields, so they are written back
 * out on re-encoding.
 */
package com.avast.analytics.payload.dod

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
 * The WireField tags 1 to 6 fix the wire numbers, so changing a tag makes already encoded data
 * decode into the wrong field; unknownFields holds the raw bytes of fields this class does not
 * model.
 */
class LabeledListMessage(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val url: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val target: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val type: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val url_timestamp: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val domain_timestamp: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.payload.dod.LabeledListMessage${'$'}Source#ADAPTER"
    )
    @JvmField
    val src: Source? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<LabeledListMessage, LabeledListMessage.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes into a fresh Builder, so editing the builder and
     * calling build yields a modified copy while this instance stays unchanged.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.url = url
        builder.target = target
        builder.type = type
        builder.url_timestamp = url_timestamp
        builder.domain_timestamp = domain_timestamp
        builder.src = src
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LabeledListMessage) return false
        // Unknown bytes take part in equality, so two messages with the same known fields but
        // different preserved unknown data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (url != other.url) return false
        if (target != other.target) return false
        if (type != other.type) return false
        if (url_timestamp != other.url_timestamp) return false
        if (domain_timestamp != other.domain_timestamp) return false
        if (src != other.src) return false
        return true
    }

    /**
     * Caches the result in the base class field, where 0 means not yet computed, so a message
     * whose hash truly comes out as 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        // Each step multiplies the running value by 37 before adding the next field's hash, so
        // field order matters and a null field adds 0; with every field null the result is
        // unknownFields.hashCode() times 37 six times, wrapping on overflow.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (url?.hashCode() ?: 0)
            result = result * 37 + (target?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (url_timestamp?.hashCode() ?: 0)
            result = result * 37 + (domain_timestamp?.hashCode() ?: 0)
            result = result * 37 + (src?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields, so a message with just url and src set prints as
     * LabeledListMessage{url=..., src=PHISH}; string values pass through sanitize while src prints
     * its enum name.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (url != null) result += """url=${sanitize(url)}"""
        if (target != null) result += """target=${sanitize(target)}"""
        if (type != null) result += """type=${sanitize(type)}"""
        if (url_timestamp != null) result += """url_timestamp=${sanitize(url_timestamp)}"""
        if (domain_timestamp != null) result += """domain_timestamp=${sanitize(domain_timestamp)}"""
        if (src != null) result += """src=$src"""
        return result.joinToString(prefix = "LabeledListMessage{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so callers override only what they pass, and
     * passing null explicitly clears a field.
     */
    fun copy(
        url: String? = this.url,
        target: String? = this.target,
        type: String? = this.type,
        url_timestamp: String? = this.url_timestamp,
        domain_timestamp: String? = this.domain_timestamp,
        src: Source? = this.src,
        unknownFields: ByteString = this.unknownFields
    ): LabeledListMessage = LabeledListMessage(url, target, type, url_timestamp, domain_timestamp,
            src, unknownFields)

    /**
     * Mutable counterpart filled by newBuilder or by callers; JvmField exposes its fields directly
     * to Java, and each setter returns this for chaining.
     */
    class Builder : Message.Builder<LabeledListMessage, Builder>() {
        @JvmField
        var url: String? = null

        @JvmField
        var target: String? = null

        @JvmField
        var type: String? = null

        @JvmField
        var url_timestamp: String? = null

        @JvmField
        var domain_timestamp: String? = null

        @JvmField
        var src: Source? = null

        // A null argument clears the field, so it is omitted when the built message is encoded.
        fun url(url: String?): Builder {
            this.url = url
            return this
        }

        fun target(target: String?): Builder {
            this.target = target
            return this
        }

        fun type(type: String?): Builder {
            this.type = type
            return this
        }

        fun url_timestamp(url_timestamp: String?): Builder {
            this.url_timestamp = url_timestamp
            return this
        }

        fun domain_timestamp(domain_timestamp: String?): Builder {
            this.domain_timestamp = domain_timestamp
            return this
        }

        fun src(src: Source?): Builder {
            this.src = src
            return this
        }

        // buildUnknownFields collects the bytes added through addUnknownFields, as newBuilder
        // does, so preserved unknown data carries into the built message.
        override fun build(): LabeledListMessage = LabeledListMessage(
            url = url,
            target = target,
            type = type,
            url_timestamp = url_timestamp,
            domain_timestamp = domain_timestamp,
            src = src,
            unknownFields = buildUnknownFields()
        )
    }

    /**
     * Category stored in src; each constant's value is the number written on the wire, and no
     * constant uses 0.
     */
    enum class Source(
        override val `value`: Int
    ) : WireEnum {
        PHISH(1),
        SCAM(2),
        MALWARE(3),
        CONTENT(4),
        ;

        companion object {
            /**
             * Encodes a Source as its value number; no identity constant is given, and none of the
             * constants uses 0.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Source> = object : EnumAdapter<Source>(
                Source::class,
                Syntax.PROTO_2,
                null
            ) {
                // Delegates to the companion lookup, so a number outside 1 to 4 yields null, which
                // the enum adapter reports as EnumConstantNotFoundException during decode.
                override fun fromValue(`value`: Int): Source? = Source.fromValue(value)
            }

            /**
             * Maps a wire number back to its constant, for example 3 gives MALWARE and 7 gives
             * null.
             */
            @JvmStatic
            fun fromValue(`value`: Int): Source? = when (value) {
                1 -> PHISH
                2 -> SCAM
                3 -> MALWARE
                4 -> CONTENT
                else -> null
            }
        }
    }

    companion object {
        /**
         * Length-delimited, since a message written inside another is framed by its byte length;
         * the string is this message's type URL.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<LabeledListMessage> = object : ProtoAdapter<LabeledListMessage>(
            FieldEncoding.LENGTH_DELIMITED, 
            LabeledListMessage::class, 
            "type.googleapis.com/com.avast.analytics.payload.dod.LabeledListMessage", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must count exactly the bytes encode writes: each non-null field's tag plus value,
            // plus the raw unknown bytes, with null fields adding 0.
            override fun encodedSize(`value`: LabeledListMessage): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.target)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.url_timestamp)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.domain_timestamp)
                // src is sized by its enum number written as a varint.
                size += Source.ADAPTER.encodedSizeWithTag(6, value.src)
                return size
            }

            // Writes the known fields in tag order and skips the null ones.
            override fun encode(writer: ProtoWriter, `value`: LabeledListMessage) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.target)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url_timestamp)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.domain_timestamp)
                Source.ADAPTER.encodeWithTag(writer, 6, value.src)
                // Unknown bytes go last, after the known fields, so a decode followed by an encode
                // keeps them.
                writer.writeBytes(value.unknownFields)
            }

            // Accepts tags in any order; a tag seen twice keeps its last value, because each case
            // simply reassigns the local.
            override fun decode(reader: ProtoReader): LabeledListMessage {
                var url: String? = null
                var target: String? = null
                var type: String? = null
                var url_timestamp: String? = null
                var domain_timestamp: String? = null
                var src: Source? = null
                // forEachTag loops over the input and returns the collected unknown-field bytes
                // once the message ends.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> url = ProtoAdapter.STRING.decode(reader)
                        2 -> target = ProtoAdapter.STRING.decode(reader)
                        3 -> type = ProtoAdapter.STRING.decode(reader)
                        4 -> url_timestamp = ProtoAdapter.STRING.decode(reader)
                        5 -> domain_timestamp = ProtoAdapter.STRING.decode(reader)
                        // Catching here keeps an unrecognized Source number from failing the whole
                        // decode.
                        6 -> try {
                            src = Source.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Stores the raw number as a varint unknown field under tag 6 and
                            // leaves src null, so re-encoding writes the same number back out.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Built once after all tags are read, so the immutable message never exists partly
                // filled.
                return LabeledListMessage(
                    url = url,
                    target = target,
                    type = type,
                    url_timestamp = url_timestamp,
                    domain_timestamp = domain_timestamp,
                    src = src,
                    unknownFields = unknownFields
                )
            }

            // Drops only the unknown bytes; no field carries a redacted marker, so url, the
            // timestamps and the rest are kept.
            override fun redact(`value`: LabeledListMessage): LabeledListMessage =
                    value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
