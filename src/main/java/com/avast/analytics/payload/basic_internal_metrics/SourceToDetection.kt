/*
 * Holds one detection record as an immutable protobuf message made of a name, a type, an author, a
 * creation time, hit counters and four string lists, and converts it to and from the proto2 wire
 * format. Instances come from the primary constructor, Builder.build, copy or ADAPTER.decode, and
 * each of these ends in the constructor, which copies the four list arguments into immutable
 * lists. ADAPTER.encode writes the known fields in tag order, then any unknown field bytes kept
 * from decoding, so tags this class does not know survive a decode and re-encode round trip.
 * newBuilder and Builder let callers change a copy field by field. equals and hashCode take the
 * unknown bytes into account, while toString leaves them out.
 */
package com.avast.analytics.payload.basic_internal_metrics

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
 * Scalar fields are nullable to keep proto2 presence: null means the tag was absent, which is not
 * the same as an empty string or zero. The four list parameters are plain constructor arguments
 * rather than properties because the body stores copies of them under the same names. The uint64
 * fields are held in Long, so a wire value above Long.MAX_VALUE reads as a negative number with
 * the same 64 bits.
 */
class SourceToDetection(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val detection_name: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val detection_type: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val author: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val detection_creation_time: Long? = null,
    sources: List<String> = emptyList(),
    related_files: List<String> = emptyList(),
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val classifier: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val hits: Long? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val guid_hits: Long? = null,
    classifiers: List<String> = emptyList(),
    classifires_type: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SourceToDetection, SourceToDetection.Builder>(ADAPTER, unknownFields) {
    /**
     * Each repeated string field stores an immutable copy of its argument, so later changes to a
     * mutable list passed in, such as the lists filled in decode, do not reach this message; the
     * copy also rejects null elements.
     */
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val sources: List<String> = immutableCopyOf("sources", sources)

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val related_files: List<String> = immutableCopyOf("related_files", related_files)

    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val classifiers: List<String> = immutableCopyOf("classifiers", classifiers)

    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val classifires_type: List<String> = immutableCopyOf("classifires_type", classifires_type)

    /**
     * Returns a Builder seeded with every field; the immutable lists are handed over by reference,
     * and build copies them again.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.detection_name = detection_name
        builder.detection_type = detection_type
        builder.author = author
        builder.detection_creation_time = detection_creation_time
        builder.sources = sources
        builder.related_files = related_files
        builder.classifier = classifier
        builder.hits = hits
        builder.guid_hits = guid_hits
        builder.classifiers = classifiers
        builder.classifires_type = classifires_type
        // Unknown bytes are carried into the builder so that a message rebuilt from it still
        // re-encodes them.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Equality is by value over every field.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SourceToDetection) return false
        // Comparing unknownFields first means two messages with the same known fields but
        // different unknown bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        if (detection_name != other.detection_name) return false
        if (detection_type != other.detection_type) return false
        if (author != other.author) return false
        if (detection_creation_time != other.detection_creation_time) return false
        if (sources != other.sources) return false
        if (related_files != other.related_files) return false
        if (classifier != other.classifier) return false
        if (hits != other.hits) return false
        if (guid_hits != other.guid_hits) return false
        if (classifiers != other.classifiers) return false
        if (classifires_type != other.classifires_type) return false
        return true
    }

    /**
     * Folds each field into the result with the factor 37, and null scalars count as 0; for
     * instance, a running result of 2 followed by a field hash of 5 gives 2 * 37 + 5 = 79.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed,
        // so a message whose hash really is 0 recomputes it on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (detection_name?.hashCode() ?: 0)
            result = result * 37 + (detection_type?.hashCode() ?: 0)
            result = result * 37 + (author?.hashCode() ?: 0)
            result = result * 37 + (detection_creation_time?.hashCode() ?: 0)
            result = result * 37 + sources.hashCode()
            result = result * 37 + related_files.hashCode()
            result = result * 37 + (classifier?.hashCode() ?: 0)
            result = result * 37 + (hits?.hashCode() ?: 0)
            result = result * 37 + (guid_hits?.hashCode() ?: 0)
            result = result * 37 + classifiers.hashCode()
            result = result * 37 + classifires_type.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Lists only the fields that are set, skipping null scalars and empty lists, and leaves
     * unknownFields out; a message with detection_name x and hits 3 prints as
     * SourceToDetection{detection_name=x, hits=3}.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        // String values and string lists pass through sanitize before printing, while the numeric
        // fields are printed directly.
        if (detection_name != null) result += """detection_name=${sanitize(detection_name)}"""
        if (detection_type != null) result += """detection_type=${sanitize(detection_type)}"""
        if (author != null) result += """author=${sanitize(author)}"""
        if (detection_creation_time != null) result +=
                """detection_creation_time=$detection_creation_time"""
        if (sources.isNotEmpty()) result += """sources=${sanitize(sources)}"""
        if (related_files.isNotEmpty()) result += """related_files=${sanitize(related_files)}"""
        if (classifier != null) result += """classifier=${sanitize(classifier)}"""
        if (hits != null) result += """hits=$hits"""
        if (guid_hits != null) result += """guid_hits=$guid_hits"""
        if (classifiers.isNotEmpty()) result += """classifiers=${sanitize(classifiers)}"""
        if (classifires_type.isNotEmpty()) result +=
                """classifires_type=${sanitize(classifires_type)}"""
        return result.joinToString(separator = ", ", prefix = "SourceToDetection{", postfix = "}")
    }

    /**
     * Every argument defaults to the current value, so copy(hits = 5) changes only hits; the
     * result goes through the primary constructor, so list arguments are copied and checked for
     * null elements again.
     */
    public fun copy(
        detection_name: String? = this.detection_name,
        detection_type: String? = this.detection_type,
        author: String? = this.author,
        detection_creation_time: Long? = this.detection_creation_time,
        sources: List<String> = this.sources,
        related_files: List<String> = this.related_files,
        classifier: String? = this.classifier,
        hits: Long? = this.hits,
        guid_hits: Long? = this.guid_hits,
        classifiers: List<String> = this.classifiers,
        classifires_type: List<String> = this.classifires_type,
        unknownFields: ByteString = this.unknownFields
    ): SourceToDetection = SourceToDetection(detection_name, detection_type, author,
    detection_creation_time, sources, related_files, classifier, hits, guid_hits, classifiers,
    classifires_type, unknownFields)

    /**
     * Mutable staging area whose public fields can be set directly or through the chained setter
     * methods, each of which returns this Builder.
     */
    public class Builder : Message.Builder<SourceToDetection, Builder>() {
        @JvmField
        public var detection_name: String? = null

        @JvmField
        public var detection_type: String? = null

        @JvmField
        public var author: String? = null

        @JvmField
        public var detection_creation_time: Long? = null

        // List fields start empty rather than null, so build has a list to copy.
        @JvmField
        public var sources: List<String> = emptyList()

        @JvmField
        public var related_files: List<String> = emptyList()

        @JvmField
        public var classifier: String? = null

        @JvmField
        public var hits: Long? = null

        @JvmField
        public var guid_hits: Long? = null

        @JvmField
        public var classifiers: List<String> = emptyList()

        @JvmField
        public var classifires_type: List<String> = emptyList()

        // Scalar setters accept null, which puts the field back to absent.
        public fun detection_name(detection_name: String?): Builder = apply {
            this.detection_name = detection_name
        }

        public fun detection_type(detection_type: String?): Builder = apply {
            this.detection_type = detection_type
        }

        public fun author(author: String?): Builder = apply {
            this.author = author
        }

        public fun detection_creation_time(detection_creation_time: Long?): Builder = apply {
            this.detection_creation_time = detection_creation_time
        }

        // The list setters check for null elements up front, whereas assigning the public field
        // directly skips that check until build reaches the constructor's copy.
        public fun sources(sources: List<String>): Builder = apply {
            checkElementsNotNull(sources)
            this.sources = sources
        }

        public fun related_files(related_files: List<String>): Builder = apply {
            checkElementsNotNull(related_files)
            this.related_files = related_files
        }

        public fun classifier(classifier: String?): Builder = apply {
            this.classifier = classifier
        }

        public fun hits(hits: Long?): Builder = apply {
            this.hits = hits
        }

        public fun guid_hits(guid_hits: Long?): Builder = apply {
            this.guid_hits = guid_hits
        }

        public fun classifiers(classifiers: List<String>): Builder = apply {
            checkElementsNotNull(classifiers)
            this.classifiers = classifiers
        }

        public fun classifires_type(classifires_type: List<String>): Builder = apply {
            checkElementsNotNull(classifires_type)
            this.classifires_type = classifires_type
        }

        // Creates a new message from the current builder state plus any unknown fields added to
        // it.
        public override fun build(): SourceToDetection = SourceToDetection(
            detection_name = detection_name,
            detection_type = detection_type,
            author = author,
            detection_creation_time = detection_creation_time,
            sources = sources,
            related_files = related_files,
            classifier = classifier,
            hits = hits,
            guid_hits = guid_hits,
            classifiers = classifiers,
            classifires_type = classifires_type,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        /**
         * Fixed version number for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Single shared codec for this type; LENGTH_DELIMITED is the wire encoding used when this
         * message is nested in another, and the type URL string identifies it when it is packed in
         * a google.protobuf.Any.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<SourceToDetection> = object :
                ProtoAdapter<SourceToDetection>(
            FieldEncoding.LENGTH_DELIMITED, 
            SourceToDetection::class, 
            "type.googleapis.com/com.avast.analytics.payload.basic_internal_metrics.SourceToDetection",
            Syntax.PROTO_2, 
            null
        ) {
            // Must agree byte for byte with encode, because writers use it to size the length
            // prefix of this message; fields that are null add nothing. For example,
            // detection_name abc alone costs one tag byte, one length byte and three content
            // bytes, 5 bytes in total.
            public override fun encodedSize(`value`: SourceToDetection): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.detection_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.detection_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.author)
                // UINT64 is a varint, so its size grows with the value: 1 byte for values below
                // 128 plus the tag byte, up to 10 bytes for a value that reads as negative in
                // Long.
                size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.detection_creation_time)
                // Repeated strings are not packed: each element gets its own tag and length, so an
                // empty list adds 0, and two one-character strings at tag 5 add 2 * 3 = 6 bytes.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.sources)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.related_files)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.classifier)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(8, value.hits)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(9, value.guid_hits)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.classifiers)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11,
                        value.classifires_type)
                return size
            }

            // Writes fields in ascending tag order, skipping nulls, and writes the lists element
            // by element in list order.
            public override fun encode(writer: ProtoWriter, `value`: SourceToDetection): Unit {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.detection_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.detection_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.author)
                ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.detection_creation_time)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.sources)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.related_files)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.classifier)
                ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.hits)
                ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.guid_hits)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.classifiers)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.classifires_type)
                // Unknown bytes kept from decoding are appended after the known fields, so if they
                // came earlier in the input they move to the end on re-encoding.
                writer.writeBytes(value.unknownFields)
            }

            // Fields start as null or empty, so tags missing from the input leave them unset,
            // matching proto2 presence.
            public override fun decode(reader: ProtoReader): SourceToDetection {
                var detection_name: String? = null
                var detection_type: String? = null
                var author: String? = null
                var detection_creation_time: Long? = null
                val sources = mutableListOf<String>()
                val related_files = mutableListOf<String>()
                var classifier: String? = null
                var hits: Long? = null
                var guid_hits: Long? = null
                val classifiers = mutableListOf<String>()
                val classifires_type = mutableListOf<String>()
                // forEachTag reads tags until the end of this message and returns the bytes of
                // every field passed to readUnknownField, which become unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // When a scalar tag appears more than once, the last value read wins,
                        // because each case simply overwrites the local variable.
                        1 -> detection_name = ProtoAdapter.STRING.decode(reader)
                        2 -> detection_type = ProtoAdapter.STRING.decode(reader)
                        3 -> author = ProtoAdapter.STRING.decode(reader)
                        4 -> detection_creation_time = ProtoAdapter.UINT64.decode(reader)
                        // Repeated tags append, so elements keep their input order even when other
                        // tags come between them.
                        5 -> sources.add(ProtoAdapter.STRING.decode(reader))
                        6 -> related_files.add(ProtoAdapter.STRING.decode(reader))
                        7 -> classifier = ProtoAdapter.STRING.decode(reader)
                        8 -> hits = ProtoAdapter.UINT64.decode(reader)
                        9 -> guid_hits = ProtoAdapter.UINT64.decode(reader)
                        10 -> classifiers.add(ProtoAdapter.STRING.decode(reader))
                        11 -> classifires_type.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The constructor copies the mutable lists built above into immutable ones.
                return SourceToDetection(
                    detection_name = detection_name,
                    detection_type = detection_type,
                    author = author,
                    detection_creation_time = detection_creation_time,
                    sources = sources,
                    related_files = related_files,
                    classifier = classifier,
                    hits = hits,
                    guid_hits = guid_hits,
                    classifiers = classifiers,
                    classifires_type = classifires_type,
                    unknownFields = unknownFields
                )
            }

            // No field here is marked as redacted, so redact keeps every known field and drops
            // only the unknown bytes, which could otherwise carry data this class cannot inspect.
            public override fun redact(`value`: SourceToDetection): SourceToDetection =
                    value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
