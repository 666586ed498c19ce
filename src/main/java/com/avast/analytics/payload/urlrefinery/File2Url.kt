/*
 * Defines an immutable proto2 message, built on the Wire runtime, with twenty-two optional fields:
 * strings, signed and unsigned integers, a boolean, a repeated list of Detection messages and
 * nested YaraRules and VirusTotal messages. Instances come from the primary constructor, the
 * Builder, copy or ADAPTER.decode, and each of those paths ends in the constructor, which stores
 * the detections as its own read-only copy. ADAPTER converts a message to wire bytes and back;
 * encodedSize must agree byte for byte with encode, since Wire uses that size for length prefixes.
 * Tags the decoder does not recognise are kept as raw unknownFields, written back by encode and
 * counted in equals and hashCode; redact drops them.
 */
package com.avast.analytics.payload.urlrefinery

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every scalar and nested field is nullable, and null means absent on the wire, because proto2
 * tells unset apart from zero; an explicitly set 0, false or empty string is therefore still
 * written. The UINT32 and UINT64 adapters keep their values in signed Int and Long, so a wire
 * value above the signed maximum reads back negative; for example, a uint64 of 2^63 appears as
 * Long.MIN_VALUE. file_detections is a plain constructor parameter, and the property of that name
 * is declared in the class body, where it is stored as a copy.
 */
class File2Url(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val sha256: String? = null,
     @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val time_inserted: Long? = null,
     @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val first_seen: Long? = null,
     @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val brand: String? = null,
     @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val reason: String? = null,
     @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val category: String? = null,
     @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val score: Int? = null,
     @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val malicious: Boolean? = null,
     @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val comment: String? = null,
     @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val source_type: String? = null,
     @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val source_reason: String? = null,
     @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val file_size: Long? = null,
     @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val file_source: String? = null,
    file_detections: List<Detection> = emptyList(),
     @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val file_tlsh: String? = null,
     @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val filetype_big: Int? = null,
     @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val filetype_fine: Int? = null,
     @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val prevalence_clean: Long? = null,
     @field:WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val prevalence_malware: Long? = null,
     @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val prevalence: Long? = null,
     @field:WireField(
        tag = 21,
        adapter = "com.avast.analytics.payload.urlrefinery.YaraRules#ADAPTER"
    )
    @JvmField
    val yara: YaraRules? = null,
     @field:WireField(
        tag = 22,
        adapter = "com.avast.analytics.payload.urlrefinery.VirusTotal#ADAPTER"
    )
    @JvmField
    val vt: VirusTotal? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<File2Url, File2Url.Builder>(ADAPTER, unknownFields) {

    // Tag 14 is declared here rather than among the other properties because its stored value is
    // derived from the constructor parameter; REPEATED means each Detection travels as its own
    // tag-14 entry.
    @field:WireField(
        tag = 14,
        adapter = "com.avast.analytics.payload.urlrefinery.Detection#ADAPTER",
        label = WireField.Label.REPEATED
    )
    // immutableCopyOf gives the message its own read-only list, so later changes to the list the
    // caller passed in, such as the MutableList filled in decode, cannot alter this message or its
    // cached hash.
    @JvmField
    val file_detections: List<Detection> = immutableCopyOf("file_detections", file_detections)

    // Copies every field, plus the unknown bytes, into a fresh Builder so a caller can change a
    // few values and build a new message; the message itself is never modified. The detections
    // list is handed over as is, and it is read-only.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.sha256 = sha256
        builder.time_inserted = time_inserted
        builder.first_seen = first_seen
        builder.brand = brand
        builder.reason = reason
        builder.category = category
        builder.score = score
        builder.malicious = malicious
        builder.comment = comment
        builder.source_type = source_type
        builder.source_reason = source_reason
        builder.file_size = file_size
        builder.file_source = file_source
        builder.file_detections = file_detections
        builder.file_tlsh = file_tlsh
        builder.filetype_big = filetype_big
        builder.filetype_fine = filetype_fine
        builder.prevalence_clean = prevalence_clean
        builder.prevalence_malware = prevalence_malware
        builder.prevalence = prevalence
        builder.yara = yara
        builder.vt = vt
        // Without this step, a message rebuilt from its builder would lose every field this schema
        // does not know.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only when their unknown bytes and all 22 fields match; detection
    // lists compare element by element in order, and nested messages use their own equals. Because
    // unknown fields take part, two messages with the same known values but different unrecognised
    // extras are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is File2Url) return false
        if (unknownFields != other.unknownFields) return false
        if (sha256 != other.sha256) return false
        if (time_inserted != other.time_inserted) return false
        if (first_seen != other.first_seen) return false
        if (brand != other.brand) return false
        if (reason != other.reason) return false
        if (category != other.category) return false
        if (score != other.score) return false
        if (malicious != other.malicious) return false
        if (comment != other.comment) return false
        if (source_type != other.source_type) return false
        if (source_reason != other.source_reason) return false
        if (file_size != other.file_size) return false
        if (file_source != other.file_source) return false
        if (file_detections != other.file_detections) return false
        if (file_tlsh != other.file_tlsh) return false
        if (filetype_big != other.filetype_big) return false
        if (filetype_fine != other.filetype_fine) return false
        if (prevalence_clean != other.prevalence_clean) return false
        if (prevalence_malware != other.prevalence_malware) return false
        if (prevalence != other.prevalence) return false
        if (yara != other.yara) return false
        if (vt != other.vt) return false
        return true
    }

    // Mixes exactly the inputs that equals compares, so equal messages hash alike. Each step
    // computes result * 37 + fieldHash, with an absent field adding 0; for example, a running
    // result of 2 and a field hash of 5 give 79. Int overflow wraps silently, and the hash stays
    // deterministic.
    override fun hashCode(): Int {
        // The hashCode field inherited from Message caches the result, and 0 means not yet
        // computed. A message whose mix happens to come out as 0 is therefore recomputed on every
        // call instead of being served from the cache.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (sha256?.hashCode() ?: 0)
            result = result * 37 + (time_inserted?.hashCode() ?: 0)
            result = result * 37 + (first_seen?.hashCode() ?: 0)
            result = result * 37 + (brand?.hashCode() ?: 0)
            result = result * 37 + (reason?.hashCode() ?: 0)
            result = result * 37 + (category?.hashCode() ?: 0)
            result = result * 37 + (score?.hashCode() ?: 0)
            result = result * 37 + (malicious?.hashCode() ?: 0)
            result = result * 37 + (comment?.hashCode() ?: 0)
            result = result * 37 + (source_type?.hashCode() ?: 0)
            result = result * 37 + (source_reason?.hashCode() ?: 0)
            result = result * 37 + (file_size?.hashCode() ?: 0)
            result = result * 37 + (file_source?.hashCode() ?: 0)
            // The list is never null, so no null check is needed; its hash depends on every
            // element and their order.
            result = result * 37 + file_detections.hashCode()
            result = result * 37 + (file_tlsh?.hashCode() ?: 0)
            result = result * 37 + (filetype_big?.hashCode() ?: 0)
            result = result * 37 + (filetype_fine?.hashCode() ?: 0)
            result = result * 37 + (prevalence_clean?.hashCode() ?: 0)
            result = result * 37 + (prevalence_malware?.hashCode() ?: 0)
            result = result * 37 + (prevalence?.hashCode() ?: 0)
            result = result * 37 + (yara?.hashCode() ?: 0)
            result = result * 37 + (vt?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Lists only the fields that are present, in tag order, so a message with nothing set prints
    // as File2Url{}. Strings pass through sanitize, while numbers, booleans, lists and nested
    // messages use their own toString; for instance, sha256 "ab" with score 3 prints
    // File2Url{sha256=ab, score=3}. Unknown fields never appear in the output.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (sha256 != null) result += """sha256=${sanitize(sha256)}"""
        if (time_inserted != null) result += """time_inserted=$time_inserted"""
        if (first_seen != null) result += """first_seen=$first_seen"""
        if (brand != null) result += """brand=${sanitize(brand)}"""
        if (reason != null) result += """reason=${sanitize(reason)}"""
        if (category != null) result += """category=${sanitize(category)}"""
        if (score != null) result += """score=$score"""
        if (malicious != null) result += """malicious=$malicious"""
        if (comment != null) result += """comment=${sanitize(comment)}"""
        if (source_type != null) result += """source_type=${sanitize(source_type)}"""
        if (source_reason != null) result += """source_reason=${sanitize(source_reason)}"""
        if (file_size != null) result += """file_size=$file_size"""
        if (file_source != null) result += """file_source=${sanitize(file_source)}"""
        // An empty list is skipped just like a null field, because a repeated field has no
        // separate unset state.
        if (file_detections.isNotEmpty()) result += """file_detections=$file_detections"""
        if (file_tlsh != null) result += """file_tlsh=${sanitize(file_tlsh)}"""
        if (filetype_big != null) result += """filetype_big=$filetype_big"""
        if (filetype_fine != null) result += """filetype_fine=$filetype_fine"""
        if (prevalence_clean != null) result += """prevalence_clean=$prevalence_clean"""
        if (prevalence_malware != null) result += """prevalence_malware=$prevalence_malware"""
        if (prevalence != null) result += """prevalence=$prevalence"""
        if (yara != null) result += """yara=$yara"""
        if (vt != null) result += """vt=$vt"""
        return result.joinToString(prefix = "File2Url{", separator = ", ", postfix = "}")
    }

    // Builds a new message through the primary constructor. Each parameter defaults to the current
    // value, so only the named arguments change; copy(score = 5), for example, keeps every other
    // field and the unknown bytes. Because the constructor runs again, the detections list is
    // copied anew. redact below relies on this function to replace selected fields.
    fun copy(
        sha256: String? = this.sha256,
        time_inserted: Long? = this.time_inserted,
        first_seen: Long? = this.first_seen,
        brand: String? = this.brand,
        reason: String? = this.reason,
        category: String? = this.category,
        score: Int? = this.score,
        malicious: Boolean? = this.malicious,
        comment: String? = this.comment,
        source_type: String? = this.source_type,
        source_reason: String? = this.source_reason,
        file_size: Long? = this.file_size,
        file_source: String? = this.file_source,
        file_detections: List<Detection> = this.file_detections,
        file_tlsh: String? = this.file_tlsh,
        filetype_big: Int? = this.filetype_big,
        filetype_fine: Int? = this.filetype_fine,
        prevalence_clean: Long? = this.prevalence_clean,
        prevalence_malware: Long? = this.prevalence_malware,
        prevalence: Long? = this.prevalence,
        yara: YaraRules? = this.yara,
        vt: VirusTotal? = this.vt,
        unknownFields: ByteString = this.unknownFields
    ): File2Url = File2Url(sha256, time_inserted, first_seen, brand, reason, category, score,
            malicious, comment, source_type, source_reason, file_size, file_source, file_detections,
            file_tlsh, filetype_big, filetype_fine, prevalence_clean, prevalence_malware, prevalence,
            yara, vt, unknownFields)

    // A mutable, chainable way to assemble a message: each setter stores its value and returns the
    // same builder, and nothing is copied until build. The public @JvmField fields can also be
    // assigned directly. A builder is not tied to any message, so one builder can produce several
    // messages, each holding the values present when build was called.
    class Builder : Message.Builder<File2Url, Builder>() {
        @JvmField
        var sha256: String? = null

        @JvmField
        var time_inserted: Long? = null

        @JvmField
        var first_seen: Long? = null

        @JvmField
        var brand: String? = null

        @JvmField
        var reason: String? = null

        @JvmField
        var category: String? = null

        @JvmField
        var score: Int? = null

        @JvmField
        var malicious: Boolean? = null

        @JvmField
        var comment: String? = null

        @JvmField
        var source_type: String? = null

        @JvmField
        var source_reason: String? = null

        @JvmField
        var file_size: Long? = null

        @JvmField
        var file_source: String? = null

        // Starts empty, so building without setting detections yields a message with no tag-14
        // entries.
        @JvmField
        var file_detections: List<Detection> = listOf()

        @JvmField
        var file_tlsh: String? = null

        @JvmField
        var filetype_big: Int? = null

        @JvmField
        var filetype_fine: Int? = null

        @JvmField
        var prevalence_clean: Long? = null

        @JvmField
        var prevalence_malware: Long? = null

        @JvmField
        var prevalence: Long? = null

        @JvmField
        var yara: YaraRules? = null

        @JvmField
        var vt: VirusTotal? = null

        fun sha256(sha256: String?): Builder {
            this.sha256 = sha256
            return this
        }

        fun time_inserted(time_inserted: Long?): Builder {
            this.time_inserted = time_inserted
            return this
        }

        fun first_seen(first_seen: Long?): Builder {
            this.first_seen = first_seen
            return this
        }

        fun brand(brand: String?): Builder {
            this.brand = brand
            return this
        }

        fun reason(reason: String?): Builder {
            this.reason = reason
            return this
        }

        fun category(category: String?): Builder {
            this.category = category
            return this
        }

        fun score(score: Int?): Builder {
            this.score = score
            return this
        }

        fun malicious(malicious: Boolean?): Builder {
            this.malicious = malicious
            return this
        }

        fun comment(comment: String?): Builder {
            this.comment = comment
            return this
        }

        fun source_type(source_type: String?): Builder {
            this.source_type = source_type
            return this
        }

        fun source_reason(source_reason: String?): Builder {
            this.source_reason = source_reason
            return this
        }

        fun file_size(file_size: Long?): Builder {
            this.file_size = file_size
            return this
        }

        fun file_source(file_source: String?): Builder {
            this.file_source = file_source
            return this
        }

        // Unlike the other setters, this one validates its argument: checkElementsNotNull rejects
        // a list containing null before it is stored. Assigning the public field directly skips
        // this check.
        fun file_detections(file_detections: List<Detection>): Builder {
            checkElementsNotNull(file_detections)
            this.file_detections = file_detections
            return this
        }

        fun file_tlsh(file_tlsh: String?): Builder {
            this.file_tlsh = file_tlsh
            return this
        }

        fun filetype_big(filetype_big: Int?): Builder {
            this.filetype_big = filetype_big
            return this
        }

        fun filetype_fine(filetype_fine: Int?): Builder {
            this.filetype_fine = filetype_fine
            return this
        }

        fun prevalence_clean(prevalence_clean: Long?): Builder {
            this.prevalence_clean = prevalence_clean
            return this
        }

        fun prevalence_malware(prevalence_malware: Long?): Builder {
            this.prevalence_malware = prevalence_malware
            return this
        }

        fun prevalence(prevalence: Long?): Builder {
            this.prevalence = prevalence
            return this
        }

        fun yara(yara: YaraRules?): Builder {
            this.yara = yara
            return this
        }

        fun vt(vt: VirusTotal?): Builder {
            this.vt = vt
            return this
        }

        // Passes every stored value plus buildUnknownFields() to the primary constructor. The new
        // message therefore gets its own copy of the detections list, and later setter calls on
        // this builder do not affect it.
        override fun build(): File2Url = File2Url(
                sha256,
                time_inserted,
                first_seen,
                brand,
                reason,
                category,
                score,
                malicious,
                comment,
                source_type,
                source_reason,
                file_size,
                file_source,
                file_detections,
                file_tlsh,
                filetype_big,
                filetype_fine,
                prevalence_clean,
                prevalence_malware,
                prevalence,
                yara,
                vt,
                buildUnknownFields())
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the wire type this message takes when it is nested in another
         * message. The type URL names it when it is packed into an Any, PROTO_2 selects proto2
         * rules, and null is the source-file argument. The object holds no state of its own, so
         * one shared instance serves every caller.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<File2Url> = object : ProtoAdapter<File2Url>(
            FieldEncoding.LENGTH_DELIMITED, 
            File2Url::class, 
            "type.googleapis.com/com.avast.analytics.payload.urlrefinery.File2Url", 
            Syntax.PROTO_2, 
            null
        ) {
            // Adds up the bytes encode will write, and a null field contributes nothing. Each
            // present field costs its key plus its payload: a 64-character sha256 takes 1 key byte
            // ((1 << 3) | 2 = 10), 1 length byte and 64 data bytes, 66 in all. Tags 16 to 22 need
            // two-byte keys, since 16 << 3 = 128 no longer fits in one varint byte.
            override fun encodedSize(value: File2Url): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sha256)
                size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.time_inserted)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.first_seen)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.brand)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.reason)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.category)
                size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.score)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.malicious)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.comment)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.source_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.source_reason)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(12, value.file_size)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.file_source)
                // Each detection is counted separately with its own key and length prefix, so the
                // total grows with the list; an empty list adds 0.
                size += Detection.ADAPTER.asRepeated().encodedSizeWithTag(14, value.file_detections)
                size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.file_tlsh)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(16, value.filetype_big)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(17, value.filetype_fine)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(18, value.prevalence_clean)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(19, value.prevalence_malware)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(20, value.prevalence)
                size += YaraRules.ADAPTER.encodedSizeWithTag(21, value.yara)
                size += VirusTotal.ADAPTER.encodedSizeWithTag(22, value.vt)
                return size
            }

            // Writes the fields in ascending tag order, followed by the unknown bytes. The byte
            // count must equal what encodedSize reported, so any field added here needs a matching
            // line there. encodeWithTag skips null values, so absent fields never reach the wire.
            override fun encode(writer: ProtoWriter, value: File2Url) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sha256)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.time_inserted)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.first_seen)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.brand)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reason)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.category)
                // score uses INT32, so a negative score is sign-extended and costs ten bytes as a
                // varint, compared with one byte for values 0 to 127.
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.score)
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.malicious)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.comment)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.source_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.source_reason)
                // UINT64 writes the Long's bits as an unsigned varint, so a negative Long is
                // written as a large unsigned number rather than rejected.
                ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.file_size)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.file_source)
                Detection.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.file_detections)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.file_tlsh)
                ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.filetype_big)
                ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.filetype_fine)
                ProtoAdapter.UINT64.encodeWithTag(writer, 18, value.prevalence_clean)
                ProtoAdapter.UINT64.encodeWithTag(writer, 19, value.prevalence_malware)
                ProtoAdapter.UINT64.encodeWithTag(writer, 20, value.prevalence)
                YaraRules.ADAPTER.encodeWithTag(writer, 21, value.yara)
                VirusTotal.ADAPTER.encodeWithTag(writer, 22, value.vt)
                // Appending the raw unknown bytes is what makes the unknownFields.size term in
                // encodedSize necessary.
                writer.writeBytes(value.unknownFields)
            }

            // Starts every field as absent and the detection list as empty, then reads tag after
            // tag until the message ends; any field not seen stays null. For a single-valued tag,
            // a later occurrence overwrites an earlier one: input with tag 7 twice, holding 1 and
            // then 2, decodes to score 2. The nested yara and vt messages are likewise replaced,
            // not merged.
            override fun decode(reader: ProtoReader): File2Url {
                var sha256: String? = null
                var time_inserted: Long? = null
                var first_seen: Long? = null
                var brand: String? = null
                var reason: String? = null
                var category: String? = null
                var score: Int? = null
                var malicious: Boolean? = null
                var comment: String? = null
                var source_type: String? = null
                var source_reason: String? = null
                var file_size: Long? = null
                var file_source: String? = null
                // A MutableList is used because tag 14 may appear any number of times, interleaved
                // with other tags.
                val file_detections = mutableListOf<Detection>()
                var file_tlsh: String? = null
                var filetype_big: Int? = null
                var filetype_fine: Int? = null
                var prevalence_clean: Long? = null
                var prevalence_malware: Long? = null
                var prevalence: Long? = null
                var yara: YaraRules? = null
                var vt: VirusTotal? = null
                // forEachTag calls the lambda once per field and returns the bytes gathered by
                // readUnknownField. Those bytes become this message's unknownFields, so
                // unrecognised tags survive a decode followed by a re-encode.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> sha256 = ProtoAdapter.STRING.decode(reader)
                        2 -> time_inserted = ProtoAdapter.INT64.decode(reader)
                        3 -> first_seen = ProtoAdapter.INT64.decode(reader)
                        4 -> brand = ProtoAdapter.STRING.decode(reader)
                        5 -> reason = ProtoAdapter.STRING.decode(reader)
                        6 -> category = ProtoAdapter.STRING.decode(reader)
                        7 -> score = ProtoAdapter.INT32.decode(reader)
                        8 -> malicious = ProtoAdapter.BOOL.decode(reader)
                        9 -> comment = ProtoAdapter.STRING.decode(reader)
                        10 -> source_type = ProtoAdapter.STRING.decode(reader)
                        11 -> source_reason = ProtoAdapter.STRING.decode(reader)
                        12 -> file_size = ProtoAdapter.UINT64.decode(reader)
                        13 -> file_source = ProtoAdapter.STRING.decode(reader)
                        // The repeated tag appends rather than replaces, which keeps the
                        // detections in the order they arrive.
                        14 -> file_detections.add(Detection.ADAPTER.decode(reader))
                        15 -> file_tlsh = ProtoAdapter.STRING.decode(reader)
                        16 -> filetype_big = ProtoAdapter.UINT32.decode(reader)
                        17 -> filetype_fine = ProtoAdapter.UINT32.decode(reader)
                        18 -> prevalence_clean = ProtoAdapter.UINT64.decode(reader)
                        19 -> prevalence_malware = ProtoAdapter.UINT64.decode(reader)
                        20 -> prevalence = ProtoAdapter.UINT64.decode(reader)
                        21 -> yara = YaraRules.ADAPTER.decode(reader)
                        22 -> vt = VirusTotal.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The constructor turns the mutable detections list into the message's own
                // read-only copy, so the local list can be discarded.
                return File2Url(
                    sha256 = sha256,
                    time_inserted = time_inserted,
                    first_seen = first_seen,
                    brand = brand,
                    reason = reason,
                    category = category,
                    score = score,
                    malicious = malicious,
                    comment = comment,
                    source_type = source_type,
                    source_reason = source_reason,
                    file_size = file_size,
                    file_source = file_source,
                    file_detections = file_detections,
                    file_tlsh = file_tlsh,
                    filetype_big = filetype_big,
                    filetype_fine = filetype_fine,
                    prevalence_clean = prevalence_clean,
                    prevalence_malware = prevalence_malware,
                    prevalence = prevalence,
                    yara = yara,
                    vt = vt,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy in which each detection and the nested yara and vt messages pass
            // through their own adapters' redact; null sub-messages stay null, and all unknown
            // bytes are dropped. The scalar fields are copied unchanged, because none of their
            // @WireField annotations carries a redaction flag.
            override fun redact(value: File2Url): File2Url = value.copy(
                file_detections = value.file_detections.redactElements(Detection.ADAPTER),
                yara = value.yara?.let(YaraRules.ADAPTER::redact),
                vt = value.vt?.let(VirusTotal.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version identifier of this class at 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
