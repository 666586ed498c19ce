/*
 * Holds one file's scan record as a proto2 Wire message: a hash string, scanner and classifier
 * strings, a repeated list of detection names, and four nested messages for timestamps, metrics,
 * file types and prevalence. ADAPTER turns wire bytes into an instance by collecting tags into
 * locals and calling the constructor, and writes an instance back in tag order 1 to 9 followed by
 * any unknown bytes. Builder is the mutable side: newBuilder copies every field, unknown bytes
 * included, into a Builder, and build passes them back through the constructor. The size, write,
 * read and redact paths in ADAPTER must all list the same tags and adapters.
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
 * Wrapper of metrics related to a particular file.
 */
class ScavFilesData(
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
    val scan_utility: String? = null,
    detection_names: List<String> = emptyList(),
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.payload.basic_internal_metrics.TimeStamps#ADAPTER"
    )
    @JvmField
    val time_stamps: TimeStamps? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.payload.basic_internal_metrics.ScavMetrics#ADAPTER"
    )
    @JvmField
    val metrics: ScavMetrics? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.payload.basic_internal_metrics.FileTypes#ADAPTER"
    )
    @JvmField
    val file_types: FileTypes? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.payload.basic_internal_metrics.Prevalence#ADAPTER"
    )
    @JvmField
    val prevalence: Prevalence? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val classifier_name: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val classifier_group: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ScavFilesData, ScavFilesData.Builder>(ADAPTER, unknownFields) {
    // Tag 3 is declared in the class body rather than as a constructor property because the
    // constructor argument must first pass through immutableCopyOf; REPEATED means each element
    // goes on the wire as its own tag-3 string.
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    // The field name passed to immutableCopyOf lets Wire name this field if the copy fails; copy
    // and build both go through this line too.
    @JvmField
    val detection_names: List<String> = immutableCopyOf("detection_names", detection_names)

    // Every field, including unknownFields through addUnknownFields, is handed over so that build
    // on an unchanged Builder gives back an equal message.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.sha256 = sha256
        builder.scan_utility = scan_utility
        builder.detection_names = detection_names
        builder.time_stamps = time_stamps
        builder.metrics = metrics
        builder.file_types = file_types
        builder.prevalence = prevalence
        builder.classifier_name = classifier_name
        builder.classifier_group = classifier_group
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScavFilesData) return false
        // Unknown bytes are compared first, so two records with identical known fields but
        // different unrecognised tags are not equal.
        if (unknownFields != other.unknownFields) return false
        return sha256 == other.sha256
            && scan_utility == other.scan_utility
            && detection_names == other.detection_names
            && time_stamps == other.time_stamps
            && metrics == other.metrics
            && file_types == other.file_types
            && prevalence == other.prevalence
            && classifier_name == other.classifier_name
            && classifier_group == other.classifier_group
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result; zero means not computed yet, so a hash
        // that happens to come out as zero is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and wraps on Int overflow; with only sha256 set, the
            // result is hash(unknownFields)*37^9 + hash(sha256)*37^8 + 37^6 times the empty list's
            // hash.
            result = result * 37 + (sha256?.hashCode() ?: 0)
            result = result * 37 + (scan_utility?.hashCode() ?: 0)
            // The list is never null, so its hashCode is used directly without the zero fallback.
            result = result * 37 + detection_names.hashCode()
            result = result * 37 + (time_stamps?.hashCode() ?: 0)
            result = result * 37 + (metrics?.hashCode() ?: 0)
            result = result * 37 + (file_types?.hashCode() ?: 0)
            result = result * 37 + (prevalence?.hashCode() ?: 0)
            result = result * 37 + (classifier_name?.hashCode() ?: 0)
            result = result * 37 + (classifier_group?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Only set fields are listed: strings and the list go through sanitize, while nested
        // messages print through their own toString, so a record with only sha256 "ab" prints
        // ScavFilesData{sha256=ab} and an empty one prints ScavFilesData{}.
        val result = mutableListOf<String>()
        if (sha256 != null) result += """sha256=${sanitize(sha256)}"""
        if (scan_utility != null) result += """scan_utility=${sanitize(scan_utility)}"""
        if (detection_names.isNotEmpty()) result += """detection_names=${sanitize(detection_names)}"""
        if (time_stamps != null) result += """time_stamps=$time_stamps"""
        if (metrics != null) result += """metrics=$metrics"""
        if (file_types != null) result += """file_types=$file_types"""
        if (prevalence != null) result += """prevalence=$prevalence"""
        if (classifier_name != null) result += """classifier_name=${sanitize(classifier_name)}"""
        if (classifier_group != null) result += """classifier_group=${sanitize(classifier_group)}"""
        return result.joinToString(prefix = "ScavFilesData{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so naming one argument replaces just that
    // field; the result is built through the constructor, so detection_names is re-wrapped by
    // immutableCopyOf.
    fun copy(
        sha256: String? = this.sha256,
        scan_utility: String? = this.scan_utility,
        detection_names: List<String> = this.detection_names,
        time_stamps: TimeStamps? = this.time_stamps,
        metrics: ScavMetrics? = this.metrics,
        file_types: FileTypes? = this.file_types,
        prevalence: Prevalence? = this.prevalence,
        classifier_name: String? = this.classifier_name,
        classifier_group: String? = this.classifier_group,
        unknownFields: ByteString = this.unknownFields
    ): ScavFilesData = ScavFilesData(sha256, scan_utility, detection_names, time_stamps, metrics,
        file_types, prevalence, classifier_name, classifier_group, unknownFields)

    // Public @JvmField fields let Java callers set values directly; the chained setters below do
    // the same, and only detection_names adds a check.
    class Builder : Message.Builder<ScavFilesData, Builder>() {
        @JvmField
        var sha256: String? = null

        @JvmField
        var scan_utility: String? = null

        @JvmField
        var detection_names: List<String> = emptyList()

        @JvmField
        var time_stamps: TimeStamps? = null

        @JvmField
        var metrics: ScavMetrics? = null

        @JvmField
        var file_types: FileTypes? = null

        @JvmField
        var prevalence: Prevalence? = null

        @JvmField
        var classifier_name: String? = null

        @JvmField
        var classifier_group: String? = null

        /**
         * Computed hash of the binary.
         */
        fun sha256(sha256: String?): Builder {
            this.sha256 = sha256
            return this
        }

        /**
         * Name of the detection engine that scanned the binary.
         */
        fun scan_utility(scan_utility: String?): Builder {
            this.scan_utility = scan_utility
            return this
        }

        /**
         * Names of the threats detected in the scanned binary.
         */
        fun detection_names(detection_names: List<String>): Builder {
            // Rejects a list with a null element here, before build; assigning the field directly
            // skips this check.
            checkElementsNotNull(detection_names)
            this.detection_names = detection_names
            return this
        }

        fun time_stamps(time_stamps: TimeStamps?): Builder {
            this.time_stamps = time_stamps
            return this
        }

        fun metrics(metrics: ScavMetrics?): Builder {
            this.metrics = metrics
            return this
        }

        fun file_types(file_types: FileTypes?): Builder {
            this.file_types = file_types
            return this
        }

        fun prevalence(prevalence: Prevalence?): Builder {
            this.prevalence = prevalence
            return this
        }

        fun classifier_name(classifier_name: String?): Builder {
            this.classifier_name = classifier_name
            return this
        }

        fun classifier_group(classifier_group: String?): Builder {
            this.classifier_group = classifier_group
            return this
        }

        // buildUnknownFields returns the bytes gathered by addUnknownFields, so unknown tags
        // survive a newBuilder-then-build round trip.
        override fun build(): ScavFilesData {
            return ScavFilesData(
                sha256,
                scan_utility,
                detection_names,
                time_stamps,
                metrics,
                file_types,
                prevalence,
                classifier_name,
                classifier_group,
                buildUnknownFields()
            )
        }
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the encoding used when this record is nested inside another message;
         * the type URL and PROTO_2 syntax identify it, and the null argument is the source-file
         * slot.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ScavFilesData> = object : ProtoAdapter<ScavFilesData>(
            FieldEncoding.LENGTH_DELIMITED,
            ScavFilesData::class,
            "type.googleapis.com/com.avast.analytics.payload.basic_internal_metrics.ScavFilesData",
            Syntax.PROTO_2,
            null
        ) {
            // Must add up the same tags and adapters as encode, since writers use this size for
            // the length prefix; unset fields add nothing, and each detection name adds its own
            // tag and length.
            override fun encodedSize(`value`: ScavFilesData): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sha256)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.scan_utility)
                // asRepeated gives a list adapter that sizes one tag-3 entry per element; strings
                // cannot be packed, so there is no packed form.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.detection_names)
                size += TimeStamps.ADAPTER.encodedSizeWithTag(4, value.time_stamps)
                size += ScavMetrics.ADAPTER.encodedSizeWithTag(5, value.metrics)
                size += FileTypes.ADAPTER.encodedSizeWithTag(6, value.file_types)
                size += Prevalence.ADAPTER.encodedSizeWithTag(7, value.prevalence)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.classifier_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.classifier_group)
                return size
            }

            // Known fields are written in ascending tag order and unknown bytes last, so a
            // decoded-then-encoded record keeps tags this class does not know, placed after the
            // known ones.
            override fun encode(writer: ProtoWriter, `value`: ScavFilesData) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sha256)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.scan_utility)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.detection_names)
                TimeStamps.ADAPTER.encodeWithTag(writer, 4, value.time_stamps)
                ScavMetrics.ADAPTER.encodeWithTag(writer, 5, value.metrics)
                FileTypes.ADAPTER.encodeWithTag(writer, 6, value.file_types)
                Prevalence.ADAPTER.encodeWithTag(writer, 7, value.prevalence)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.classifier_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.classifier_group)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ScavFilesData {
                var sha256: String? = null
                var scan_utility: String? = null
                // A mutable list is used because tag 3 may appear any number of times; the
                // constructor wraps it, so it does not leak out mutable.
                val detection_names = mutableListOf<String>()
                var time_stamps: TimeStamps? = null
                var metrics: ScavMetrics? = null
                var file_types: FileTypes? = null
                var prevalence: Prevalence? = null
                var classifier_name: String? = null
                var classifier_group: String? = null
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields
                // below to close this message and collect its skipped fields.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message's bytes, which ends the loop.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // For single-valued tags a later occurrence overwrites an earlier one, so
                        // if tag 1 appears twice the last value is kept.
                        1 -> sha256 = ProtoAdapter.STRING.decode(reader)
                        2 -> scan_utility = ProtoAdapter.STRING.decode(reader)
                        // Each tag-3 occurrence appends, so names keep their wire order and
                        // duplicates are kept.
                        3 -> detection_names.add(ProtoAdapter.STRING.decode(reader))
                        4 -> time_stamps = TimeStamps.ADAPTER.decode(reader)
                        5 -> metrics = ScavMetrics.ADAPTER.decode(reader)
                        6 -> file_types = FileTypes.ADAPTER.decode(reader)
                        7 -> prevalence = Prevalence.ADAPTER.decode(reader)
                        8 -> classifier_name = ProtoAdapter.STRING.decode(reader)
                        9 -> classifier_group = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ScavFilesData(
                    sha256 = sha256,
                    scan_utility = scan_utility,
                    detection_names = detection_names,
                    time_stamps = time_stamps,
                    metrics = metrics,
                    file_types = file_types,
                    prevalence = prevalence,
                    classifier_name = classifier_name,
                    classifier_group = classifier_group,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction recurses into the four nested messages and drops unknown bytes; the string
            // fields and detection_names are kept unchanged, because none of them is marked for
            // redaction.
            override fun redact(`value`: ScavFilesData): ScavFilesData = value.copy(
                time_stamps = value.time_stamps?.let(TimeStamps.ADAPTER::redact),
                metrics = value.metrics?.let(ScavMetrics.ADAPTER::redact),
                file_types = value.file_types?.let(FileTypes.ADAPTER::redact),
                prevalence = value.prevalence?.let(Prevalence.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version id for Java serialization of Message instances.
         */
        private const val serialVersionUID: Long = 0L
    }
}
