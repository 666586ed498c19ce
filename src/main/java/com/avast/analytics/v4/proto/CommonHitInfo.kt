/*
 * Defines an immutable proto2 message describing one hit, with a file hash, a URL and its type, a
 * list of detections, enum and nested-message fields, and flags for QR and OCR use. Instances are
 * built three ways: directly through the constructor, through the mutable Builder (newBuilder
 * copies a message into one and build copies it back), or by ADAPTER.decode reading wire bytes.
 * ADAPTER.encode and encodedSize walk the same tags 1 to 12 in the same order, so they must change
 * together. Bytes for tags this class does not know are kept in unknownFields, and encode writes
 * them back out. hashCode caches its result in the shared base-class slot.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every scalar and nested field is nullable, and null means the field was absent on the wire. A
 * field that was never set encodes to nothing, rather than to a default value.
 */
class CommonHitInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val sha256: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val url: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val url_type: String? = null,
    detections: List<String> = emptyList(),
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.v4.proto.Confidence#ADAPTER",
    )
    @JvmField
    val confidence: Confidence? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.v4.proto.Engine#ADAPTER",
    )
    @JvmField
    val engine: Engine? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.v4.proto.Taxonomy#ADAPTER",
    )
    @JvmField
    val taxonomy: Taxonomy? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val text_language: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    val is_qr_used: Boolean? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    val is_ocr_used: Boolean? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.avast.analytics.v4.proto.EmailMetadata#ADAPTER",
    )
    @JvmField
    val email_metadata: EmailMetadata? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val sha256_pii_stripped: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CommonHitInfo, CommonHitInfo.Builder>(ADAPTER, unknownFields) {
    // Tag 4 is the only repeated field, so it is declared in the class body instead of the
    // constructor header; this lets the incoming list be wrapped before it is stored.
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val detections: List<String> = immutableCopyOf("detections", detections)

    // The Builder receives the same field references, including the already immutable detections
    // list, together with the retained unknown bytes. A later build therefore reproduces this
    // message exactly unless a setter is called in between.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.sha256 = sha256
        builder.url = url
        builder.url_type = url_type
        builder.detections = detections
        builder.confidence = confidence
        builder.engine = engine
        builder.taxonomy = taxonomy
        builder.text_language = text_language
        builder.is_qr_used = is_qr_used
        builder.is_ocr_used = is_ocr_used
        builder.email_metadata = email_metadata
        builder.sha256_pii_stripped = sha256_pii_stripped
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // unknownFields is compared first. Two messages whose known fields match but which retained
    // different unrecognized bytes are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CommonHitInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (sha256 != other.sha256) return false
        if (url != other.url) return false
        if (url_type != other.url_type) return false
        if (detections != other.detections) return false
        if (confidence != other.confidence) return false
        if (engine != other.engine) return false
        if (taxonomy != other.taxonomy) return false
        if (text_language != other.text_language) return false
        if (is_qr_used != other.is_qr_used) return false
        if (is_ocr_used != other.is_ocr_used) return false
        if (email_metadata != other.email_metadata) return false
        if (sha256_pii_stripped != other.sha256_pii_stripped) return false
        return true
    }

    // The hash is cached in super.hashCode, and 0 means "not yet computed". A message whose real
    // hash comes out as 0 is recomputed on every call, but it still returns the same value.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // Each step multiplies by 37 and adds the next field's hash, with null adding 0. For
        // example, with everything else empty and zero, a non-null sha256 whose hash is h gives h
        // multiplied by 37 eleven times for the remaining fields.
        result = result * 37 + (sha256?.hashCode() ?: 0)
        result = result * 37 + (url?.hashCode() ?: 0)
        result = result * 37 + (url_type?.hashCode() ?: 0)
        result = result * 37 + detections.hashCode()
        result = result * 37 + (confidence?.hashCode() ?: 0)
        result = result * 37 + (engine?.hashCode() ?: 0)
        result = result * 37 + (taxonomy?.hashCode() ?: 0)
        result = result * 37 + (text_language?.hashCode() ?: 0)
        result = result * 37 + (is_qr_used?.hashCode() ?: 0)
        result = result * 37 + (is_ocr_used?.hashCode() ?: 0)
        result = result * 37 + (email_metadata?.hashCode() ?: 0)
        result = result * 37 + (sha256_pii_stripped?.hashCode() ?: 0)
        super.hashCode = result
        return result
    }

    // Null fields and an empty detections list are left out. With nothing set, the result is
    // "CommonHitInfo{}"; with only is_qr_used set to true, it is "CommonHitInfo{is_qr_used=true}".
    // String values go through sanitize, and enum and nested values use their own toString.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (sha256 != null) result += "sha256=${sanitize(sha256)}"
        if (url != null) result += "url=${sanitize(url)}"
        if (url_type != null) result += "url_type=${sanitize(url_type)}"
        if (detections.isNotEmpty()) result += "detections=${sanitize(detections)}"
        if (confidence != null) result += "confidence=$confidence"
        if (engine != null) result += "engine=$engine"
        if (taxonomy != null) result += "taxonomy=$taxonomy"
        if (text_language != null) result += "text_language=${sanitize(text_language)}"
        if (is_qr_used != null) result += "is_qr_used=$is_qr_used"
        if (is_ocr_used != null) result += "is_ocr_used=$is_ocr_used"
        if (email_metadata != null) result += "email_metadata=$email_metadata"
        if (sha256_pii_stripped != null) result += "sha256_pii_stripped=${sanitize(sha256_pii_stripped)}"
        return result.joinToString(prefix = "CommonHitInfo{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value, including unknownFields, so copy(url = x)
    // changes only url and keeps any retained unknown bytes. The detections argument is copied
    // again by the constructor.
    fun copy(
        sha256: String? = this.sha256,
        url: String? = this.url,
        url_type: String? = this.url_type,
        detections: List<String> = this.detections,
        confidence: Confidence? = this.confidence,
        engine: Engine? = this.engine,
        taxonomy: Taxonomy? = this.taxonomy,
        text_language: String? = this.text_language,
        is_qr_used: Boolean? = this.is_qr_used,
        is_ocr_used: Boolean? = this.is_ocr_used,
        email_metadata: EmailMetadata? = this.email_metadata,
        sha256_pii_stripped: String? = this.sha256_pii_stripped,
        unknownFields: ByteString = this.unknownFields
    ): CommonHitInfo = CommonHitInfo(sha256, url, url_type, detections, confidence, engine, taxonomy, text_language, is_qr_used, is_ocr_used, email_metadata, sha256_pii_stripped, unknownFields)

    // The Builder is a mutable counterpart with the same defaults as the constructor: null for
    // each singular field and an empty list for detections. Unknown bytes added through
    // addUnknownFields are collected by the base class until build.
    class Builder : Message.Builder<CommonHitInfo, Builder>() {
        @JvmField
        var sha256: String? = null

        @JvmField
        var url: String? = null

        @JvmField
        var url_type: String? = null

        @JvmField
        var detections: List<String> = emptyList()

        @JvmField
        var confidence: Confidence? = null

        @JvmField
        var engine: Engine? = null

        @JvmField
        var taxonomy: Taxonomy? = null

        @JvmField
        var text_language: String? = null

        @JvmField
        var is_qr_used: Boolean? = null

        @JvmField
        var is_ocr_used: Boolean? = null

        @JvmField
        var email_metadata: EmailMetadata? = null

        @JvmField
        var sha256_pii_stripped: String? = null

        fun sha256(sha256: String?): Builder {
            this.sha256 = sha256
            return this
        }

        fun url(url: String?): Builder {
            this.url = url
            return this
        }

        fun url_type(url_type: String?): Builder {
            this.url_type = url_type
            return this
        }

        // checkElementsNotNull rejects a list that holds null before it is stored, because Java
        // callers can pass one. The list itself is stored by reference and only copied when build
        // runs the constructor.
        fun detections(detections: List<String>): Builder {
            checkElementsNotNull(detections)
            this.detections = detections
            return this
        }

        fun confidence(confidence: Confidence?): Builder {
            this.confidence = confidence
            return this
        }

        fun engine(engine: Engine?): Builder {
            this.engine = engine
            return this
        }

        fun taxonomy(taxonomy: Taxonomy?): Builder {
            this.taxonomy = taxonomy
            return this
        }

        fun text_language(text_language: String?): Builder {
            this.text_language = text_language
            return this
        }

        fun is_qr_used(is_qr_used: Boolean?): Builder {
            this.is_qr_used = is_qr_used
            return this
        }

        fun is_ocr_used(is_ocr_used: Boolean?): Builder {
            this.is_ocr_used = is_ocr_used
            return this
        }

        fun email_metadata(email_metadata: EmailMetadata?): Builder {
            this.email_metadata = email_metadata
            return this
        }

        fun sha256_pii_stripped(sha256_pii_stripped: String?): Builder {
            this.sha256_pii_stripped = sha256_pii_stripped
            return this
        }

        // Each call creates a new message from the current builder state, so the builder can be
        // changed and built again without affecting messages built earlier.
        override fun build(): CommonHitInfo = CommonHitInfo(sha256, url, url_type, detections, confidence, engine, taxonomy, text_language, is_qr_used, is_ocr_used, email_metadata, sha256_pii_stripped, buildUnknownFields())
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the encoding used when this message is nested inside another. The
         * type URL is the name under which the message is identified when packed into an Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CommonHitInfo> = object : ProtoAdapter<CommonHitInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            CommonHitInfo::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.CommonHitInfo",
            Syntax.PROTO_2,
            null
        ) {
            // encodedSizeWithTag contributes 0 for a null value, and a repeated field contributes
            // 0 for an empty list. The result is therefore exactly the number of bytes encode
            // writes for the same value.
            override fun encodedSize(value: CommonHitInfo): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sha256)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.url_type)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.detections)
                size += Confidence.ADAPTER.encodedSizeWithTag(5, value.confidence)
                size += Engine.ADAPTER.encodedSizeWithTag(6, value.engine)
                size += com.avast.analytics.v4.proto.Taxonomy.ADAPTER.encodedSizeWithTag(7, value.taxonomy)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.text_language)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_qr_used)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.is_ocr_used)
                size += com.avast.analytics.v4.proto.EmailMetadata.ADAPTER.encodedSizeWithTag(11, value.email_metadata)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.sha256_pii_stripped)
                return size
            }

            // Known fields are written in ascending tag order, and the unknown bytes are appended
            // last. A decoded message that had unknown tags between known ones re-encodes with
            // those tags moved to the end.
            override fun encode(writer: ProtoWriter, value: CommonHitInfo) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sha256)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url_type)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.detections)
                Confidence.ADAPTER.encodeWithTag(writer, 5, value.confidence)
                Engine.ADAPTER.encodeWithTag(writer, 6, value.engine)
                com.avast.analytics.v4.proto.Taxonomy.ADAPTER.encodeWithTag(writer, 7, value.taxonomy)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.text_language)
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_qr_used)
                ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.is_ocr_used)
                com.avast.analytics.v4.proto.EmailMetadata.ADAPTER.encodeWithTag(writer, 11, value.email_metadata)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.sha256_pii_stripped)
                writer.writeBytes(value.unknownFields)
            }

            // Singular fields keep the last value seen, because each repeated occurrence of tags 1
            // to 3 or 5 to 12 overwrites the local variable. Tag 4 appends one element for each
            // occurrence.
            override fun decode(reader: ProtoReader): CommonHitInfo {
                var sha256: String? = null
                var url: String? = null
                var url_type: String? = null
                val detections = mutableListOf<String>()
                var confidence: Confidence? = null
                var engine: Engine? = null
                var taxonomy: Taxonomy? = null
                var text_language: String? = null
                var is_qr_used: Boolean? = null
                var is_ocr_used: Boolean? = null
                var email_metadata: EmailMetadata? = null
                var sha256_pii_stripped: String? = null
                // forEachTag reads until the end of this message and returns the bytes collected
                // through readUnknownField and addUnknownField, which become unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> sha256 = ProtoAdapter.STRING.decode(reader)
                        2 -> url = ProtoAdapter.STRING.decode(reader)
                        3 -> url_type = ProtoAdapter.STRING.decode(reader)
                        4 -> detections.add(ProtoAdapter.STRING.decode(reader))
                        // An enum number with no matching Confidence constant does not fail the
                        // whole decode. confidence stays null, and the raw number is kept as an
                        // unknown varint under tag 5, so re-encoding still carries it.
                        5 -> try {
                                confidence = Confidence.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                        // Tag 6 uses the same fallback for Engine values that have no matching
                        // constant.
                        6 -> try {
                                engine = Engine.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                        // Tags 7 and 11 have no such fallback, so an exception from their adapters
                        // propagates out of decode.
                        7 -> taxonomy = com.avast.analytics.v4.proto.Taxonomy.ADAPTER.decode(reader)
                        8 -> text_language = ProtoAdapter.STRING.decode(reader)
                        9 -> is_qr_used = ProtoAdapter.BOOL.decode(reader)
                        10 -> is_ocr_used = ProtoAdapter.BOOL.decode(reader)
                        11 -> email_metadata = com.avast.analytics.v4.proto.EmailMetadata.ADAPTER.decode(reader)
                        12 -> sha256_pii_stripped = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable detections list is passed to the constructor, which wraps it so that
                // the finished message cannot be changed through it.
                return CommonHitInfo(
                    sha256 = sha256,
                    url = url,
                    url_type = url_type,
                    detections = detections,
                    confidence = confidence,
                    engine = engine,
                    taxonomy = taxonomy,
                    text_language = text_language,
                    is_qr_used = is_qr_used,
                    is_ocr_used = is_ocr_used,
                    email_metadata = email_metadata,
                    sha256_pii_stripped = sha256_pii_stripped,
                    unknownFields = unknownFields
                )
            }

            // redact runs the nested adapters' redact on taxonomy and email_metadata when they are
            // present, drops all unknown bytes, and leaves every other field as it is. A message
            // with only url and unknown bytes comes back with the same url and empty
            // unknownFields.
            override fun redact(value: CommonHitInfo): CommonHitInfo = value.copy(
                taxonomy = value.taxonomy?.let(com.avast.analytics.v4.proto.Taxonomy.ADAPTER::redact),
                email_metadata = value.email_metadata?.let(com.avast.analytics.v4.proto.EmailMetadata.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * This is the fixed serialization version used for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
