/*
 * Models a parsed email as a proto2 message with three repeated fields: headers, text parts and
 * attachments. Each text part holds an optional type and an optional string body. Reading goes
 * through the companion `ADAPTER`: `decode` fills mutable lists tag by tag and then builds the
 * message. `encode` writes the fields in tag order and appends any unknown fields last. A
 * `Builder` gathers field values and hands them to the constructor in `build()`, and `redact`
 * strips unknown fields at every level while keeping the known data.
 */
package com.avast.analytics.payload.email_security_dataset

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * The constructor passes each incoming list through `immutableCopyOf` under its field name. Bytes
 * that the decoder did not recognise travel in `unknownFields`, so they survive a decode/encode
 * round trip.
 */
class ParsedEmail(
    headers: List<EmailHeader> = emptyList(),
    text_parts: List<TextPart> = emptyList(),
    attachments: List<Attachment> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ParsedEmail, ParsedEmail.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is repeated. Element order follows the order the elements were added or decoded.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.payload.email_security_dataset.EmailHeader#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val headers: List<EmailHeader> = immutableCopyOf("headers", headers)

    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.payload.email_security_dataset.ParsedEmail${'$'}TextPart#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val text_parts: List<TextPart> = immutableCopyOf("text_parts", text_parts)

    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.payload.email_security_dataset.Attachment#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val attachments: List<Attachment> = immutableCopyOf("attachments", attachments)

    /**
     * The builder receives the same list references held by this message, so setting a builder
     * field replaces the list rather than changing this message. Unknown fields are carried over
     * so a rebuilt message keeps them.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.headers = headers
        builder.text_parts = text_parts
        builder.attachments = attachments
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes take part in equality, so two messages with identical lists but different
     * unknown fields are not equal. Lists compare element by element, in order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ParsedEmail) return false
        if (unknownFields != other.unknownFields) return false
        if (headers != other.headers) return false
        if (text_parts != other.text_parts) return false
        if (attachments != other.attachments) return false
        return true
    }

    /**
     * The result is cached in the inherited `hashCode` field, and zero means "not yet computed".
     * The formula is `((u*37 + h)*37 + t)*37 + a`, where u, h, t and a are the hashes of the
     * unknown bytes and the three lists. A message whose hash really comes out as 0 is recomputed
     * on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + headers.hashCode()
            result = result * 37 + text_parts.hashCode()
            result = result * 37 + attachments.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Empty lists are left out of the output, so a message with no content prints `ParsedEmail{}`.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        headers.let { if (it.isNotEmpty()) result += """headers=$it""" }
        text_parts.let { if (it.isNotEmpty()) result += """text_parts=$it""" }
        attachments.let { if (it.isNotEmpty()) result += """attachments=$it""" }
        return result.joinToString(prefix = "ParsedEmail{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument not given keeps this message's value. The result goes through the constructor
     * again, so the same list handling applies.
     */
    fun copy(
        headers: List<EmailHeader> = this.headers,
        text_parts: List<TextPart> = this.text_parts,
        attachments: List<Attachment> = this.attachments,
        unknownFields: ByteString = this.unknownFields,
    ): ParsedEmail = ParsedEmail(headers, text_parts, attachments, unknownFields)

    /**
     * The public fields can be assigned directly, which skips the null-element checks done in the
     * setter methods.
     */
    class Builder : Message.Builder<ParsedEmail, Builder>() {
        @JvmField
        var headers: List<EmailHeader> = emptyList()

        @JvmField
        var text_parts: List<TextPart> = emptyList()

        @JvmField
        var attachments: List<Attachment> = emptyList()

        // `checkElementsNotNull` rejects a list containing a null element. This guards against
        // callers from Java, where the element type is not enforced.
        fun headers(headers: List<EmailHeader>): Builder {
            checkElementsNotNull(headers)
            this.headers = headers
            return this
        }

        fun text_parts(text_parts: List<TextPart>): Builder {
            checkElementsNotNull(text_parts)
            this.text_parts = text_parts
            return this
        }

        fun attachments(attachments: List<Attachment>): Builder {
            checkElementsNotNull(attachments)
            this.attachments = attachments
            return this
        }

        // `buildUnknownFields()` collects whatever unknown fields were added, for example those
        // copied in by `newBuilder()`.
        override fun build(): ParsedEmail =
            ParsedEmail(
                headers = headers,
                text_parts = text_parts,
                attachments = attachments,
                unknownFields = buildUnknownFields()
            )
    }

    /**
     * Both fields are optional, and null means the field is absent. Encoding writes nothing for a
     * null field.
     */
    class TextPart(
        @field:WireField(
            tag = 1,
            adapter = "com.avast.analytics.payload.email_security_dataset.ParsedEmail${'$'}TextPart${'$'}TextType#ADAPTER",
        )
        @JvmField
        val type: TextType? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        val body: String? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<TextPart, TextPart.Builder>(ADAPTER, unknownFields) {
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.type = type
            builder.body = body
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TextPart) return false
            if (unknownFields != other.unknownFields) return false
            if (type != other.type) return false
            if (body != other.body) return false
            return true
        }

        /**
         * Same caching scheme as the outer class, with a null field contributing 0 to the sum.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (type?.hashCode() ?: 0)
                result = result * 37 + (body?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            type?.let { result += """type=$it""" }
            // The body is passed through `sanitize` before it is printed.
            body?.let { result += """body=${sanitize(it)}""" }
            return result.joinToString(prefix = "TextPart{", separator = ", ", postfix = "}")
        }

        fun copy(
            type: TextType? = this.type,
            body: String? = this.body,
            unknownFields: ByteString = this.unknownFields,
        ): TextPart = TextPart(type, body, unknownFields)

        class Builder : Message.Builder<TextPart, Builder>() {
            @JvmField
            var type: TextType? = null

            @JvmField
            var body: String? = null

            fun type(type: TextType?): Builder {
                this.type = type
                return this
            }

            fun body(body: String?): Builder {
                this.body = body
                return this
            }

            override fun build(): TextPart =
                TextPart(
                    type = type,
                    body = body,
                    unknownFields = buildUnknownFields()
                )
        }

        /**
         * Each constant's `value` is the number written on the wire for tag 1.
         */
        enum class TextType(
            override val value: Int,
        ) : WireEnum {
            TEXT_TYPE_UNSPECIFIED(0),
            TEXT_TYPE_PLAIN(1),
            TEXT_TYPE_HTML(2);

            companion object {
                /**
                 * The enum adapter treats `TEXT_TYPE_UNSPECIFIED` as the proto2 default and maps
                 * numbers through `fromValue` below.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<TextType> = object : EnumAdapter<TextType>(TextType::class,
                        Syntax.PROTO_2, TEXT_TYPE_UNSPECIFIED) {
                    override fun fromValue(`value`: Int): TextType? = TextType.fromValue(value)
                }

                @JvmStatic
                fun fromValue(`value`: Int): TextType? = when (value) {
                    0 -> TEXT_TYPE_UNSPECIFIED
                    1 -> TEXT_TYPE_PLAIN
                    2 -> TEXT_TYPE_HTML
                    else -> null
                }
            }
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TextPart> = object : ProtoAdapter<TextPart>(
                FieldEncoding.LENGTH_DELIMITED, 
                TextPart::class, 
                "type.googleapis.com/com.avast.analytics.payload.email_security_dataset.ParsedEmail.TextPart", 
                Syntax.PROTO_2, 
                null
            ) {
                // The size is the unknown bytes plus each present field with its tag. For example,
                // type PLAIN with body "hi" takes 2 bytes for tag and varint, plus 4 bytes for
                // tag, length and text, giving 6 bytes in total.
                override fun encodedSize(`value`: TextPart): Int {
                    var size = value.unknownFields.size
                    size += TextType.ADAPTER.encodedSizeWithTag(1, value.type)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.body)
                    return size
                }

                // Known fields are written in tag order and unknown bytes last. Re-encoding can
                // therefore move unknown fields to the end compared with the input.
                override fun encode(writer: ProtoWriter, `value`: TextPart) {
                    TextType.ADAPTER.encodeWithTag(writer, 1, value.type)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.body)
                    writer.writeBytes(value.unknownFields)
                }

                // If a tag appears more than once, the later value overwrites the earlier one.
                override fun decode(reader: ProtoReader): TextPart {
                    var type: TextType? = null
                    var body: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // When an unrecognised enum number arrives, for example 7, it is
                            // recorded as an unknown varint field under tag 1. `type` keeps its
                            // previous value, null if none was seen, and the 7 is written back out
                            // on encode.
                            1 -> try {
                                type = TextType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                // Unknown enum values are kept as unknown fields
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            2 -> body = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return TextPart(
                        type = type,
                        body = body,
                        unknownFields = unknownFields
                    )
                }

                // Only the unknown fields are cleared, so `type` and `body` remain in the redacted
                // copy.
                override fun redact(`value`: TextPart): TextPart = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ParsedEmail> = object : ProtoAdapter<ParsedEmail>(
            FieldEncoding.LENGTH_DELIMITED, 
            ParsedEmail::class, 
            "type.googleapis.com/com.avast.analytics.payload.email_security_dataset.ParsedEmail", 
            Syntax.PROTO_2, 
            null
        ) {
            // The repeated adapters add up each element's tag, its length prefix and its own
            // encoded size.
            override fun encodedSize(`value`: ParsedEmail): Int {
                var size = value.unknownFields.size
                size += EmailHeader.ADAPTER.asRepeated().encodedSizeWithTag(1, value.headers)
                size += TextPart.ADAPTER.asRepeated().encodedSizeWithTag(2, value.text_parts)
                size += Attachment.ADAPTER.asRepeated().encodedSizeWithTag(3, value.attachments)
                return size
            }

            // Lists are written in tag order, with each element framed as its own length-delimited
            // entry. Unknown bytes follow at the end.
            override fun encode(writer: ProtoWriter, `value`: ParsedEmail) {
                EmailHeader.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.headers)
                TextPart.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.text_parts)
                Attachment.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.attachments)
                writer.writeBytes(value.unknownFields)
            }

            // Each occurrence of tags 1, 2 or 3 appends one decoded element, so the list order
            // matches the order on the wire. Elements of the same tag do not have to be
            // contiguous.
            override fun decode(reader: ProtoReader): ParsedEmail {
                val headers = mutableListOf<EmailHeader>()
                val text_parts = mutableListOf<TextPart>()
                val attachments = mutableListOf<Attachment>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> headers.add(EmailHeader.ADAPTER.decode(reader))
                        2 -> text_parts.add(TextPart.ADAPTER.decode(reader))
                        // Any other tag is read and kept as an unknown field rather than rejected.
                        3 -> attachments.add(Attachment.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ParsedEmail(
                    headers = headers,
                    text_parts = text_parts,
                    attachments = attachments,
                    unknownFields = unknownFields
                )
            }

            // Each element is redacted by its own adapter, and the unknown fields are cleared at
            // this level as well.
            override fun redact(`value`: ParsedEmail): ParsedEmail = value.copy(
                headers = value.headers.redactElements(EmailHeader.ADAPTER),
                text_parts = value.text_parts.redactElements(TextPart.ADAPTER),
                attachments = value.attachments.redactElements(Attachment.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
