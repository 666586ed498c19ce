/*
 * Holds one process path and a set of unsigned 64-bit mail-scan counters as an immutable Wire
 * protobuf message in proto2 syntax, with eleven optional fields on tags 1 to 11. Instances come
 * from the constructor, from copy, or from a Builder that newBuilder seeds with the current
 * values. The companion ADAPTER turns instances into bytes, with encodedSize sized to match
 * encode, and turns bytes back into instances through decode. Tags the adapter does not recognise
 * are kept in unknownFields, so a decode followed by an encode writes them out again. equals,
 * hashCode and toString all work field by field, and hashCode stores its result in a cache
 * inherited from Message.
 */
package com.avast.analytics.proto.blob.mailshield

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The copy parameters reuse the property names, and so do the local variables in decode, so this
 * annotation keeps the compiler from warning about the shadowed names.
 */
@Suppress("NAME_SHADOWING")
class MailShieldCounter(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val process_image_path: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val ms_scan_count: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val ms_unknown_scan_count: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val ms_pop_scan_count: Long? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val ms_imap_scan_count: Long? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val ms_smtp_scan_count: Long? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val ms_nntpin_scan_count: Long? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val ms_nntpout_scan_count: Long? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val ms_detection_count: Long? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val ms_eml_link_scan_count: Long? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val ms_pdf_url_scan_count: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<MailShieldCounter, MailShieldCounter.Builder>(ADAPTER, unknownFields) {
    // Moves every field and the unknown-field bytes into a new Builder, so that build() with no
    // changes gives back an equal message. Setting values on the builder never changes this
    // instance, because these properties are read-only. addUnknownFields is needed so that tags
    // the adapter could not read are kept through an edit.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.process_image_path = this.process_image_path
        builder.ms_scan_count = this.ms_scan_count
        builder.ms_unknown_scan_count = this.ms_unknown_scan_count
        builder.ms_pop_scan_count = this.ms_pop_scan_count
        builder.ms_imap_scan_count = this.ms_imap_scan_count
        builder.ms_smtp_scan_count = this.ms_smtp_scan_count
        builder.ms_nntpin_scan_count = this.ms_nntpin_scan_count
        builder.ms_nntpout_scan_count = this.ms_nntpout_scan_count
        builder.ms_detection_count = this.ms_detection_count
        builder.ms_eml_link_scan_count = this.ms_eml_link_scan_count
        builder.ms_pdf_url_scan_count = this.ms_pdf_url_scan_count
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // unknownFields is compared first, so two messages with the same known values but different
    // unrecognised bytes are not equal. A null field matches only another null, which means an
    // absent counter is not equal to a counter set to 0.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MailShieldCounter) return false
        if (unknownFields != other.unknownFields) return false
        if (process_image_path != other.process_image_path) return false
        if (ms_scan_count != other.ms_scan_count) return false
        if (ms_unknown_scan_count != other.ms_unknown_scan_count) return false
        if (ms_pop_scan_count != other.ms_pop_scan_count) return false
        if (ms_imap_scan_count != other.ms_imap_scan_count) return false
        if (ms_smtp_scan_count != other.ms_smtp_scan_count) return false
        if (ms_nntpin_scan_count != other.ms_nntpin_scan_count) return false
        if (ms_nntpout_scan_count != other.ms_nntpout_scan_count) return false
        if (ms_detection_count != other.ms_detection_count) return false
        if (ms_eml_link_scan_count != other.ms_eml_link_scan_count) return false
        if (ms_pdf_url_scan_count != other.ms_pdf_url_scan_count) return false
        return true
    }

    // The inherited hashCode field acts as a cache, and 0 in it means nothing has been computed
    // yet. Each step multiplies by 37 and adds the field's hash, with null adding 0, and overflow
    // simply wraps. For example, if unknownFields hashed to 1 and only ms_scan_count were set to
    // 2, the path step gives 37 and the next step gives 37*37+2=1371, and nine more steps follow
    // for the null fields. If the result is 0, nothing useful is cached and the hash is worked out
    // again on every call.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (process_image_path?.hashCode() ?: 0)
            result = result * 37 + (ms_scan_count?.hashCode() ?: 0)
            result = result * 37 + (ms_unknown_scan_count?.hashCode() ?: 0)
            result = result * 37 + (ms_pop_scan_count?.hashCode() ?: 0)
            result = result * 37 + (ms_imap_scan_count?.hashCode() ?: 0)
            result = result * 37 + (ms_smtp_scan_count?.hashCode() ?: 0)
            result = result * 37 + (ms_nntpin_scan_count?.hashCode() ?: 0)
            result = result * 37 + (ms_nntpout_scan_count?.hashCode() ?: 0)
            result = result * 37 + (ms_detection_count?.hashCode() ?: 0)
            result = result * 37 + (ms_eml_link_scan_count?.hashCode() ?: 0)
            result = result * 37 + (ms_pdf_url_scan_count?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Lists only the non-null fields, in tag order, and leaves unknownFields out. If only
    // ms_scan_count=5 is set, the output is "MailShieldCounter{ms_scan_count=5}", and if nothing
    // is set it is "MailShieldCounter{}". The path goes through Wire's sanitize helper, while the
    // numbers are printed as plain signed Long values.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (process_image_path != null) {
            result += """process_image_path=${sanitize(process_image_path)}"""
        }
        if (ms_scan_count != null) {
            result += """ms_scan_count=$ms_scan_count"""
        }
        if (ms_unknown_scan_count != null) {
            result += """ms_unknown_scan_count=$ms_unknown_scan_count"""
        }
        if (ms_pop_scan_count != null) {
            result += """ms_pop_scan_count=$ms_pop_scan_count"""
        }
        if (ms_imap_scan_count != null) {
            result += """ms_imap_scan_count=$ms_imap_scan_count"""
        }
        if (ms_smtp_scan_count != null) {
            result += """ms_smtp_scan_count=$ms_smtp_scan_count"""
        }
        if (ms_nntpin_scan_count != null) {
            result += """ms_nntpin_scan_count=$ms_nntpin_scan_count"""
        }
        if (ms_nntpout_scan_count != null) {
            result += """ms_nntpout_scan_count=$ms_nntpout_scan_count"""
        }
        if (ms_detection_count != null) {
            result += """ms_detection_count=$ms_detection_count"""
        }
        if (ms_eml_link_scan_count != null) {
            result += """ms_eml_link_scan_count=$ms_eml_link_scan_count"""
        }
        if (ms_pdf_url_scan_count != null) {
            result += """ms_pdf_url_scan_count=$ms_pdf_url_scan_count"""
        }
        return result.joinToString(prefix = "MailShieldCounter{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to this instance's value, so a caller names only the fields it wants
    // to change. The unknown fields are carried over unless they are passed in, and the adapter's
    // redact uses that to clear them.
    fun copy(
        process_image_path: String? = this.process_image_path,
        ms_scan_count: Long? = this.ms_scan_count,
        ms_unknown_scan_count: Long? = this.ms_unknown_scan_count,
        ms_pop_scan_count: Long? = this.ms_pop_scan_count,
        ms_imap_scan_count: Long? = this.ms_imap_scan_count,
        ms_smtp_scan_count: Long? = this.ms_smtp_scan_count,
        ms_nntpin_scan_count: Long? = this.ms_nntpin_scan_count,
        ms_nntpout_scan_count: Long? = this.ms_nntpout_scan_count,
        ms_detection_count: Long? = this.ms_detection_count,
        ms_eml_link_scan_count: Long? = this.ms_eml_link_scan_count,
        ms_pdf_url_scan_count: Long? = this.ms_pdf_url_scan_count,
        unknownFields: ByteString = this.unknownFields
    ): MailShieldCounter =
        MailShieldCounter(process_image_path, ms_scan_count, ms_unknown_scan_count, ms_pop_scan_count, ms_imap_scan_count, ms_smtp_scan_count, ms_nntpin_scan_count, ms_nntpout_scan_count, ms_detection_count, ms_eml_link_scan_count, ms_pdf_url_scan_count, unknownFields)

    // A mutable counterpart of the message. Its properties are public JVM fields, so Java code can
    // set them directly, and null means the field is absent from the encoded bytes.
    class Builder : Message.Builder<MailShieldCounter, Builder>() {
        @JvmField
        public var process_image_path: String? = null

        @JvmField
        public var ms_scan_count: Long? = null

        @JvmField
        public var ms_unknown_scan_count: Long? = null

        @JvmField
        public var ms_pop_scan_count: Long? = null

        @JvmField
        public var ms_imap_scan_count: Long? = null

        @JvmField
        public var ms_smtp_scan_count: Long? = null

        @JvmField
        public var ms_nntpin_scan_count: Long? = null

        @JvmField
        public var ms_nntpout_scan_count: Long? = null

        @JvmField
        public var ms_detection_count: Long? = null

        @JvmField
        public var ms_eml_link_scan_count: Long? = null

        @JvmField
        public var ms_pdf_url_scan_count: Long? = null

        // Each setter stores the value and returns this same builder so calls can be chained, and
        // passing null clears the field.
        fun process_image_path(process_image_path: String?): Builder {
            this.process_image_path = process_image_path
            return this
        }

        fun ms_scan_count(ms_scan_count: Long?): Builder {
            this.ms_scan_count = ms_scan_count
            return this
        }

        fun ms_unknown_scan_count(ms_unknown_scan_count: Long?): Builder {
            this.ms_unknown_scan_count = ms_unknown_scan_count
            return this
        }

        fun ms_pop_scan_count(ms_pop_scan_count: Long?): Builder {
            this.ms_pop_scan_count = ms_pop_scan_count
            return this
        }

        fun ms_imap_scan_count(ms_imap_scan_count: Long?): Builder {
            this.ms_imap_scan_count = ms_imap_scan_count
            return this
        }

        fun ms_smtp_scan_count(ms_smtp_scan_count: Long?): Builder {
            this.ms_smtp_scan_count = ms_smtp_scan_count
            return this
        }

        fun ms_nntpin_scan_count(ms_nntpin_scan_count: Long?): Builder {
            this.ms_nntpin_scan_count = ms_nntpin_scan_count
            return this
        }

        fun ms_nntpout_scan_count(ms_nntpout_scan_count: Long?): Builder {
            this.ms_nntpout_scan_count = ms_nntpout_scan_count
            return this
        }

        fun ms_detection_count(ms_detection_count: Long?): Builder {
            this.ms_detection_count = ms_detection_count
            return this
        }

        fun ms_eml_link_scan_count(ms_eml_link_scan_count: Long?): Builder {
            this.ms_eml_link_scan_count = ms_eml_link_scan_count
            return this
        }

        fun ms_pdf_url_scan_count(ms_pdf_url_scan_count: Long?): Builder {
            this.ms_pdf_url_scan_count = ms_pdf_url_scan_count
            return this
        }

        // Builds the message from whatever values are set at this moment. No field is required, so
        // building never fails because of a missing value. buildUnknownFields supplies any bytes
        // that newBuilder or a caller added.
        override fun build(): MailShieldCounter = MailShieldCounter(
            process_image_path = process_image_path,
            ms_scan_count = ms_scan_count,
            ms_unknown_scan_count = ms_unknown_scan_count,
            ms_pop_scan_count = ms_pop_scan_count,
            ms_imap_scan_count = ms_imap_scan_count,
            ms_smtp_scan_count = ms_smtp_scan_count,
            ms_nntpin_scan_count = ms_nntpin_scan_count,
            ms_nntpout_scan_count = ms_nntpout_scan_count,
            ms_detection_count = ms_detection_count,
            ms_eml_link_scan_count = ms_eml_link_scan_count,
            ms_pdf_url_scan_count = ms_pdf_url_scan_count,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * The single codec for this type. The message is encoded as LENGTH_DELIMITED so that it
         * can be nested in another message with a length prefix. The type URL names the message
         * for packing into protobuf Any, and proto2 syntax means a field set to 0 is still
         * written, because only null marks a field as absent.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<MailShieldCounter> = object : ProtoAdapter<MailShieldCounter>(
            FieldEncoding.LENGTH_DELIMITED, 
            MailShieldCounter::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.mailshield.MailShieldCounter", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must add up to exactly the number of bytes that encode writes, because a writer
            // relies on it for the length prefix when this message is nested. A null field adds 0.
            // For example, ms_scan_count=300 costs 3 bytes: one key byte for tag 2 with varint
            // type, plus two varint bytes for 300. unknownFields counts its raw length.
            override fun encodedSize(value: MailShieldCounter): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.process_image_path)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.ms_scan_count)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.ms_unknown_scan_count)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.ms_pop_scan_count)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.ms_imap_scan_count)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.ms_smtp_scan_count)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(7, value.ms_nntpin_scan_count)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(8, value.ms_nntpout_scan_count)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(9, value.ms_detection_count)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(10, value.ms_eml_link_scan_count)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(11, value.ms_pdf_url_scan_count)
                return size
            }

            // Writes the fields in ascending tag order and skips null ones, then appends the raw
            // unknown-field bytes at the end. UINT64 treats a negative Long as unsigned, so -1 is
            // written as a ten-byte varint. Any change here must be matched in encodedSize.
            override fun encode(writer: ProtoWriter, value: MailShieldCounter) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.process_image_path)
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.ms_scan_count)
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.ms_unknown_scan_count)
                ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.ms_pop_scan_count)
                ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.ms_imap_scan_count)
                ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.ms_smtp_scan_count)
                ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.ms_nntpin_scan_count)
                ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.ms_nntpout_scan_count)
                ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.ms_detection_count)
                ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.ms_eml_link_scan_count)
                ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.ms_pdf_url_scan_count)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts as null, so a tag that is not in the input is left absent and
            // does not become 0. The loop ends when nextTag returns -1, which marks the end of
            // this message's bytes. beginMessage returns a token, and that same token must later
            // be given to endMessageAndGetUnknownFields.
            override fun decode(reader: ProtoReader): MailShieldCounter {
                val token = reader.beginMessage()
                var process_image_path: String? = null
                var ms_scan_count: Long? = null
                var ms_unknown_scan_count: Long? = null
                var ms_pop_scan_count: Long? = null
                var ms_imap_scan_count: Long? = null
                var ms_smtp_scan_count: Long? = null
                var ms_nntpin_scan_count: Long? = null
                var ms_nntpout_scan_count: Long? = null
                var ms_detection_count: Long? = null
                var ms_eml_link_scan_count: Long? = null
                var ms_pdf_url_scan_count: Long? = null
                while (true) {
                    val tag = reader.nextTag()
                    // When a tag appears more than once, each later value overwrites the earlier
                    // one, so the last value wins. Tags outside 1 to 11 go to readUnknownField,
                    // which keeps them rather than dropping them.
                    when (tag) {
                        -1 -> break
                        1 -> process_image_path = ProtoAdapter.STRING.decode(reader)
                        2 -> ms_scan_count = ProtoAdapter.UINT64.decode(reader)
                        3 -> ms_unknown_scan_count = ProtoAdapter.UINT64.decode(reader)
                        4 -> ms_pop_scan_count = ProtoAdapter.UINT64.decode(reader)
                        5 -> ms_imap_scan_count = ProtoAdapter.UINT64.decode(reader)
                        6 -> ms_smtp_scan_count = ProtoAdapter.UINT64.decode(reader)
                        7 -> ms_nntpin_scan_count = ProtoAdapter.UINT64.decode(reader)
                        8 -> ms_nntpout_scan_count = ProtoAdapter.UINT64.decode(reader)
                        9 -> ms_detection_count = ProtoAdapter.UINT64.decode(reader)
                        10 -> ms_eml_link_scan_count = ProtoAdapter.UINT64.decode(reader)
                        11 -> ms_pdf_url_scan_count = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Closes the message that beginMessage opened and returns the unrecognised fields
                // that were collected during the loop. This has to run after the loop, before the
                // instance is built.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return MailShieldCounter(
                    process_image_path = process_image_path,
                    ms_scan_count = ms_scan_count,
                    ms_unknown_scan_count = ms_unknown_scan_count,
                    ms_pop_scan_count = ms_pop_scan_count,
                    ms_imap_scan_count = ms_imap_scan_count,
                    ms_smtp_scan_count = ms_smtp_scan_count,
                    ms_nntpin_scan_count = ms_nntpin_scan_count,
                    ms_nntpout_scan_count = ms_nntpout_scan_count,
                    ms_detection_count = ms_detection_count,
                    ms_eml_link_scan_count = ms_eml_link_scan_count,
                    ms_pdf_url_scan_count = ms_pdf_url_scan_count,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy with all known fields unchanged and only the unknown-field bytes
            // cleared, since no field here is marked for redaction.
            override fun redact(value: MailShieldCounter): MailShieldCounter = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Gives a fixed serial version for Java serialization of the message, so that changes to
         * the class do not alter the serialized form's version ID.
         */
        private const val serialVersionUID: Long = 0L
    }
}
