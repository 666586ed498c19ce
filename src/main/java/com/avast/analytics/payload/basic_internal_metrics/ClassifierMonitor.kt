/*
 * Holds one record of sixteen optional protobuf proto2 fields, with tags 1 to 16, and converts it
 * to and from wire bytes through the Wire runtime. The immutable ClassifierMonitor carries the
 * values, and Builder is its mutable counterpart; newBuilder and build move every field plus the
 * unknown-field bytes between the two. ADAPTER does the byte work: decode collects tags into
 * locals and then constructs a message, while encode and encodedSize walk the same fields in tag
 * order. Both must agree field for field. Bytes for tags this class does not know are kept in
 * unknownFields and written back out on encode, so they survive a decode and re-encode round trip.
 */
package com.avast.analytics.payload.basic_internal_metrics

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each property is null when its tag was absent on the wire. The UINT64 fields are held in a
 * signed Long, so values above Long.MAX_VALUE read as negative numbers; for example, 2^64 - 1
 * decodes as -1. The unknownFields parameter defaults to empty and is passed to Message, which
 * exposes it for equality, hashing and re-encoding.
 */
class ClassifierMonitor(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val sha256: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val classifier_user: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val classifier_group: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val cleanbit_set_time: Long? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val detectionbit_set_time: Long? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val first_source_insert_time: Long? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val final_verdict: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val filetype_big: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val filetype_fine: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.avast.analytics.payload.basic_internal_metrics.Prevalence#ADAPTER"
    )
    @JvmField
    val prevalence: Prevalence? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val fixed_classifier_user: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val fixed_classifier_group: String? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val first_fp_source: Long? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val first_fp_source_name: String? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val first_mw_source: Long? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val first_mw_source_name: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ClassifierMonitor, ClassifierMonitor.Builder>(ADAPTER, unknownFields) {
    // Returns a Builder holding this message's current values, including the unknown-field bytes.
    // Calling build on it without changes yields a message equal to this one. Any field added to
    // the constructor must also be added here, or it is silently lost on a builder round trip.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.sha256 = sha256
        builder.classifier_user = classifier_user
        builder.classifier_group = classifier_group
        builder.cleanbit_set_time = cleanbit_set_time
        builder.detectionbit_set_time = detectionbit_set_time
        builder.first_source_insert_time = first_source_insert_time
        builder.final_verdict = final_verdict
        builder.filetype_big = filetype_big
        builder.filetype_fine = filetype_fine
        builder.prevalence = prevalence
        builder.fixed_classifier_user = fixed_classifier_user
        builder.fixed_classifier_group = fixed_classifier_group
        builder.first_fp_source = first_fp_source
        builder.first_fp_source_name = first_fp_source_name
        builder.first_mw_source = first_mw_source
        builder.first_mw_source_name = first_mw_source_name
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Equality is field by field and includes unknownFields. Two messages with identical known
    // fields but different unrecognized bytes are therefore not equal. Nested prevalence values
    // are compared through their own equals.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClassifierMonitor) return false
        return (unknownFields == other.unknownFields
            && sha256 == other.sha256
            && classifier_user == other.classifier_user
            && classifier_group == other.classifier_group
            && cleanbit_set_time == other.cleanbit_set_time
            && detectionbit_set_time == other.detectionbit_set_time
            && first_source_insert_time == other.first_source_insert_time
            && final_verdict == other.final_verdict
            && filetype_big == other.filetype_big
            && filetype_fine == other.filetype_fine
            && prevalence == other.prevalence
            && fixed_classifier_user == other.fixed_classifier_user
            && fixed_classifier_group == other.fixed_classifier_group
            && first_fp_source == other.first_fp_source
            && first_fp_source_name == other.first_fp_source_name
            && first_mw_source == other.first_mw_source
            && first_mw_source_name == other.first_mw_source_name)
    }

    // The result is cached in the inherited hashCode field, and 0 means "not yet computed". A
    // message whose hash really works out to 0 is recomputed on every call, but the value stays
    // correct. Each step multiplies by 37 and adds the next field's hash, or 0 for null. For
    // example, a running value of 2 followed by a field hashing to 5 becomes 2 * 37 + 5 = 79.
    override fun hashCode(): Int {
        // The cache is safe to reuse because every property is a val, so the inputs to the hash
        // cannot change after construction.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + (sha256?.hashCode() ?: 0)
        result = result * 37 + (classifier_user?.hashCode() ?: 0)
        result = result * 37 + (classifier_group?.hashCode() ?: 0)
        result = result * 37 + (cleanbit_set_time?.hashCode() ?: 0)
        result = result * 37 + (detectionbit_set_time?.hashCode() ?: 0)
        result = result * 37 + (first_source_insert_time?.hashCode() ?: 0)
        result = result * 37 + (final_verdict?.hashCode() ?: 0)
        result = result * 37 + (filetype_big?.hashCode() ?: 0)
        result = result * 37 + (filetype_fine?.hashCode() ?: 0)
        result = result * 37 + (prevalence?.hashCode() ?: 0)
        result = result * 37 + (fixed_classifier_user?.hashCode() ?: 0)
        result = result * 37 + (fixed_classifier_group?.hashCode() ?: 0)
        result = result * 37 + (first_fp_source?.hashCode() ?: 0)
        result = result * 37 + (first_fp_source_name?.hashCode() ?: 0)
        result = result * 37 + (first_mw_source?.hashCode() ?: 0)
        result = result * 37 + (first_mw_source_name?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    // Only non-null fields are listed, in tag order, with string values passed through Wire's
    // sanitize. A message with nothing set prints as ClassifierMonitor{}. Unknown fields are never
    // printed.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (sha256 != null) result.add("sha256=${sanitize(sha256)}")
        if (classifier_user != null) result.add("classifier_user=${sanitize(classifier_user)}")
        if (classifier_group != null) result.add("classifier_group=${sanitize(classifier_group)}")
        if (cleanbit_set_time != null) result.add("cleanbit_set_time=$cleanbit_set_time")
        if (detectionbit_set_time != null) result.add("detectionbit_set_time=$detectionbit_set_time")
        if (first_source_insert_time != null) result.add("first_source_insert_time=$first_source_insert_time")
        if (final_verdict != null) result.add("final_verdict=${sanitize(final_verdict)}")
        if (filetype_big != null) result.add("filetype_big=${sanitize(filetype_big)}")
        if (filetype_fine != null) result.add("filetype_fine=${sanitize(filetype_fine)}")
        // The nested message is rendered through its own toString rather than through sanitize.
        if (prevalence != null) result.add("prevalence=$prevalence")
        if (fixed_classifier_user != null) result.add("fixed_classifier_user=${sanitize(fixed_classifier_user)}")
        if (fixed_classifier_group != null) result.add("fixed_classifier_group=${sanitize(fixed_classifier_group)}")
        if (first_fp_source != null) result.add("first_fp_source=$first_fp_source")
        if (first_fp_source_name != null) result.add("first_fp_source_name=${sanitize(first_fp_source_name)}")
        if (first_mw_source != null) result.add("first_mw_source=$first_mw_source")
        if (first_mw_source_name != null) result.add("first_mw_source_name=${sanitize(first_mw_source_name)}")
        return result.joinToString(prefix = "ClassifierMonitor{", separator = ", ", postfix = "}")
    }

    // Builds a new message in which every argument left out keeps this message's value, including
    // unknownFields. The redact method in ADAPTER relies on this to replace just two fields.
    // Passing null explicitly clears a field, which is different from leaving the argument out.
    fun copy(
        sha256: String? = this.sha256,
        classifier_user: String? = this.classifier_user,
        classifier_group: String? = this.classifier_group,
        cleanbit_set_time: Long? = this.cleanbit_set_time,
        detectionbit_set_time: Long? = this.detectionbit_set_time,
        first_source_insert_time: Long? = this.first_source_insert_time,
        final_verdict: String? = this.final_verdict,
        filetype_big: String? = this.filetype_big,
        filetype_fine: String? = this.filetype_fine,
        prevalence: Prevalence? = this.prevalence,
        fixed_classifier_user: String? = this.fixed_classifier_user,
        fixed_classifier_group: String? = this.fixed_classifier_group,
        first_fp_source: Long? = this.first_fp_source,
        first_fp_source_name: String? = this.first_fp_source_name,
        first_mw_source: Long? = this.first_mw_source,
        first_mw_source_name: String? = this.first_mw_source_name,
        unknownFields: ByteString = this.unknownFields
    ) = ClassifierMonitor(sha256, classifier_user, classifier_group, cleanbit_set_time,
            detectionbit_set_time, first_source_insert_time, final_verdict, filetype_big,
            filetype_fine, prevalence, fixed_classifier_user, fixed_classifier_group,
            first_fp_source, first_fp_source_name, first_mw_source, first_mw_source_name,
            unknownFields)

    // A mutable accumulator for building a message. Fields can be assigned directly, since they
    // are public JvmFields, or through the chaining setters. No field is required, so build
    // succeeds even when nothing has been set.
    class Builder : Message.Builder<ClassifierMonitor, Builder>() {
        // Every Builder field starts as null, which corresponds to an absent tag in the built
        // message.
        @JvmField
        var sha256: String? = null

        @JvmField
        var classifier_user: String? = null

        @JvmField
        var classifier_group: String? = null

        @JvmField
        var cleanbit_set_time: Long? = null

        @JvmField
        var detectionbit_set_time: Long? = null

        @JvmField
        var first_source_insert_time: Long? = null

        @JvmField
        var final_verdict: String? = null

        @JvmField
        var filetype_big: String? = null

        @JvmField
        var filetype_fine: String? = null

        @JvmField
        var prevalence: Prevalence? = null

        @JvmField
        var fixed_classifier_user: String? = null

        @JvmField
        var fixed_classifier_group: String? = null

        @JvmField
        var first_fp_source: Long? = null

        @JvmField
        var first_fp_source_name: String? = null

        @JvmField
        var first_mw_source: Long? = null

        @JvmField
        var first_mw_source_name: String? = null

        // Each setter stores its argument, null included, and returns this same Builder so calls
        // can be chained. A later call for the same field overwrites an earlier one.
        fun sha256(sha256: String?): Builder {
            this.sha256 = sha256
            return this
        }

        fun classifier_user(classifier_user: String?): Builder {
            this.classifier_user = classifier_user
            return this
        }

        fun classifier_group(classifier_group: String?): Builder {
            this.classifier_group = classifier_group
            return this
        }

        fun cleanbit_set_time(cleanbit_set_time: Long?): Builder {
            this.cleanbit_set_time = cleanbit_set_time
            return this
        }

        fun detectionbit_set_time(detectionbit_set_time: Long?): Builder {
            this.detectionbit_set_time = detectionbit_set_time
            return this
        }

        fun first_source_insert_time(first_source_insert_time: Long?): Builder {
            this.first_source_insert_time = first_source_insert_time
            return this
        }

        fun final_verdict(final_verdict: String?): Builder {
            this.final_verdict = final_verdict
            return this
        }

        fun filetype_big(filetype_big: String?): Builder {
            this.filetype_big = filetype_big
            return this
        }

        fun filetype_fine(filetype_fine: String?): Builder {
            this.filetype_fine = filetype_fine
            return this
        }

        fun prevalence(prevalence: Prevalence?): Builder {
            this.prevalence = prevalence
            return this
        }

        fun fixed_classifier_user(fixed_classifier_user: String?): Builder {
            this.fixed_classifier_user = fixed_classifier_user
            return this
        }

        fun fixed_classifier_group(fixed_classifier_group: String?): Builder {
            this.fixed_classifier_group = fixed_classifier_group
            return this
        }

        fun first_fp_source(first_fp_source: Long?): Builder {
            this.first_fp_source = first_fp_source
            return this
        }

        fun first_fp_source_name(first_fp_source_name: String?): Builder {
            this.first_fp_source_name = first_fp_source_name
            return this
        }

        fun first_mw_source(first_mw_source: Long?): Builder {
            this.first_mw_source = first_mw_source
            return this
        }

        fun first_mw_source_name(first_mw_source_name: String?): Builder {
            this.first_mw_source_name = first_mw_source_name
            return this
        }

        // Passes the fields in constructor order, so a misordered argument here would shift values
        // between fields of the same type without a compile error. Any unknown fields added to the
        // builder, for example by newBuilder, are attached through buildUnknownFields.
        override fun build() = ClassifierMonitor(sha256, classifier_user,
                classifier_group, cleanbit_set_time, detectionbit_set_time,
                first_source_insert_time, final_verdict, filetype_big, filetype_fine,
                prevalence, fixed_classifier_user, fixed_classifier_group, first_fp_source,
                first_fp_source_name, first_mw_source, first_mw_source_name, buildUnknownFields())
    }

    companion object {
        /**
         * Kept fixed at 0 so Java serialization of this message class stays compatible as long as
         * the class shape does.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * The single codec for this message, and the one that tag 10 style nested references
         * elsewhere would use. It is length-delimited because an embedded message is framed by its
         * byte length. It carries the type URL used when the message is packed into a protobuf
         * Any. A null source file is passed to the base constructor.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ClassifierMonitor> = object : ProtoAdapter<ClassifierMonitor>(
            FieldEncoding.LENGTH_DELIMITED,
            ClassifierMonitor::class,
            "type.googleapis.com/com.avast.analytics.payload.basic_internal_metrics.ClassifierMonitor",
            Syntax.PROTO_2,
            null
        ) {
            // Must return exactly the number of bytes encode writes, because Wire uses it to write
            // length prefixes. Null fields add 0 through encodedSizeWithTag. The raw unknown-field
            // bytes are counted as they are, since encode appends them verbatim.
            override fun encodedSize(value: ClassifierMonitor): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sha256)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.classifier_user)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.classifier_group)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.cleanbit_set_time)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.detectionbit_set_time)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.first_source_insert_time)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.final_verdict)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.filetype_big)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.filetype_fine)
                // The nested size includes its own tag and length prefix, which encodedSizeWithTag
                // adds for length-delimited types.
                size += Prevalence.ADAPTER.encodedSizeWithTag(10, value.prevalence)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.fixed_classifier_user)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.fixed_classifier_group)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(13, value.first_fp_source)
                size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.first_fp_source_name)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(15, value.first_mw_source)
                size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.first_mw_source_name)
                return size
            }

            // Writes the known fields in ascending tag order and skips nulls. The raw unknown
            // bytes come last. A decoded message whose input interleaved unknown tags among known
            // ones is therefore re-encoded with the same content but possibly a different byte
            // order.
            override fun encode(writer: ProtoWriter, value: ClassifierMonitor) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sha256)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.classifier_user)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.classifier_group)
                ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.cleanbit_set_time)
                ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.detectionbit_set_time)
                ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.first_source_insert_time)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.final_verdict)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.filetype_big)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.filetype_fine)
                Prevalence.ADAPTER.encodeWithTag(writer, 10, value.prevalence)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.fixed_classifier_user)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.fixed_classifier_group)
                ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.first_fp_source)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.first_fp_source_name)
                ProtoAdapter.UINT64.encodeWithTag(writer, 15, value.first_mw_source)
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.first_mw_source_name)
                // Writing unknownFields last keeps data from tags this class does not recognize,
                // so a relay that decodes and re-encodes does not drop it.
                writer.writeBytes(value.unknownFields)
            }

            // Reads until the current message ends, assigning each recognized tag into a local,
            // and then constructs the message once. Tags that never appear leave their locals at
            // null.
            override fun decode(reader: ProtoReader): ClassifierMonitor {
                var sha256: String? = null
                var classifier_user: String? = null
                var classifier_group: String? = null
                var cleanbit_set_time: Long? = null
                var detectionbit_set_time: Long? = null
                var first_source_insert_time: Long? = null
                var final_verdict: String? = null
                var filetype_big: String? = null
                var filetype_fine: String? = null
                var prevalence: Prevalence? = null
                var fixed_classifier_user: String? = null
                var fixed_classifier_group: String? = null
                var first_fp_source: Long? = null
                var first_fp_source_name: String? = null
                var first_mw_source: Long? = null
                var first_mw_source_name: String? = null
                // forEachTag returns the bytes collected by readUnknownField, which become the new
                // message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag repeats in the input, each occurrence overwrites the local, so
                        // the last value wins. For example, tag 1 read as "a" and then "b" yields
                        // sha256 "b".
                        1 -> sha256 = ProtoAdapter.STRING.decode(reader)
                        2 -> classifier_user = ProtoAdapter.STRING.decode(reader)
                        3 -> classifier_group = ProtoAdapter.STRING.decode(reader)
                        4 -> cleanbit_set_time = ProtoAdapter.UINT64.decode(reader)
                        5 -> detectionbit_set_time = ProtoAdapter.UINT64.decode(reader)
                        6 -> first_source_insert_time = ProtoAdapter.UINT64.decode(reader)
                        7 -> final_verdict = ProtoAdapter.STRING.decode(reader)
                        8 -> filetype_big = ProtoAdapter.STRING.decode(reader)
                        9 -> filetype_fine = ProtoAdapter.STRING.decode(reader)
                        // The nested message is decoded whole and replaces any earlier prevalence
                        // rather than being merged with it, unlike protobuf's usual merge rule for
                        // repeated embedded messages.
                        10 -> prevalence = Prevalence.ADAPTER.decode(reader)
                        11 -> fixed_classifier_user = ProtoAdapter.STRING.decode(reader)
                        12 -> fixed_classifier_group = ProtoAdapter.STRING.decode(reader)
                        13 -> first_fp_source = ProtoAdapter.UINT64.decode(reader)
                        14 -> first_fp_source_name = ProtoAdapter.STRING.decode(reader)
                        15 -> first_mw_source = ProtoAdapter.UINT64.decode(reader)
                        16 -> first_mw_source_name = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ClassifierMonitor(sha256, classifier_user, classifier_group,
                        cleanbit_set_time, detectionbit_set_time, first_source_insert_time,
                        final_verdict, filetype_big, filetype_fine, prevalence,
                        fixed_classifier_user, fixed_classifier_group, first_fp_source,
                        first_fp_source_name, first_mw_source, first_mw_source_name,
                        unknownFields)
            }

            // Produces a copy suitable for logging. The nested prevalence is passed through its
            // own adapter's redact, and unknownFields are cleared, since their contents cannot be
            // inspected. Every other field is kept as it is, because none of them is marked for
            // redaction here.
            override fun redact(value: ClassifierMonitor): ClassifierMonitor = value.copy(
                prevalence = value.prevalence?.let(Prevalence.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
