/*
 * Defines an immutable proto2 message built on the Wire runtime, holding 21 fields (tags 1 to 21)
 * that are optional scalars, enums or repeated lists, plus any unknown bytes. Values are made
 * through the constructor, through copy, or through Builder, whose build passes every field and
 * buildUnknownFields to the constructor; newBuilder goes the other way and loads an existing
 * message into a fresh Builder. The companion ADAPTER turns a message into wire bytes and back.
 * Its decode gathers fields into locals and then calls the constructor once. Unknown tags and enum
 * numbers that the enum types do not list are kept in unknownFields, so a decode followed by an
 * encode keeps them.
 */
package com.avast.analytics.payload.filerep.idp.check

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
 * Each scalar field is null when absent, and every field's tag must match the tag the ADAPTER uses
 * for it. The three list parameters are plain constructor parameters and not properties, because
 * the body turns them into the stored properties through immutableCopyOf. That includes the
 * default emptyList(), so a list property is never null. For example, IdpCheckRequest(guid = "g")
 * leaves every other scalar null and every list empty.
 */
class IdpCheckRequest(
    @field:WireField(tag = 1, adapter = "com.avast.analytics.payload.filerep.idp.check.RequestType#ADAPTER")
    @JvmField
    val request_type: RequestType? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    @JvmField
    val sha256: ByteString? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val guid: String? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val request_id: String? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val agent_id: String? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val agent_version: String? = null,
    @field:WireField(tag = 7, adapter = "com.avast.analytics.payload.filerep.idp.check.Edition#ADAPTER")
    @JvmField
    val edition: Edition? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val internal_list_version: Int? = null,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val characteristics_version: Int? = null,
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val machine_os: String? = null,
    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val machine_locale: String? = null,
    @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val file_path: String? = null,
    @field:WireField(tag = 13, adapter = "com.avast.analytics.payload.filerep.idp.check.PathCategory#ADAPTER")
    @JvmField
    val file_path_category: PathCategory? = null,
    @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val file_size: Int? = null,
    characteristics_process: List<Int> = emptyList(),
    characteristics_executable: List<Int> = emptyList(),
    @field:WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val source_url: String? = null,
    @field:WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val source_ip: String? = null,
    @field:WireField(tag = 19, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField
    val detected: Boolean? = null,
    @field:WireField(tag = 20, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val trigger_classifier: String? = null,
    classifiers: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<IdpCheckRequest, IdpCheckRequest.Builder>(ADAPTER, unknownFields) {
    // PACKED means the encoder writes all process values as one length-delimited record under tag
    // 15 instead of one tag per value. An empty list writes nothing at all.
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.PACKED
    )
    // The name string passed to immutableCopyOf labels this field in the error that is raised if
    // the list holds a null element.
    @JvmField
    val characteristics_process: List<Int> = immutableCopyOf("characteristics_process", characteristics_process)

    // This field follows the same packed int32 rules as characteristics_process, under tag 16.
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.PACKED
    )
    @JvmField
    val characteristics_executable: List<Int> = immutableCopyOf("characteristics_executable",
            characteristics_executable)

    // REPEATED (not packed) strings are written as one tag-21 record per element, in list order.
    // For example, ["a","b"] gives two records.
    @field:WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val classifiers: List<String> = immutableCopyOf("classifiers", classifiers)

    // The Builder receives the same list objects this message holds, not new lists. Unknown fields
    // are appended through addUnknownFields, so build on that Builder gives back an equal message.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.request_type = request_type
        builder.sha256 = sha256
        builder.guid = guid
        builder.request_id = request_id
        builder.agent_id = agent_id
        builder.agent_version = agent_version
        builder.edition = edition
        builder.internal_list_version = internal_list_version
        builder.characteristics_version = characteristics_version
        builder.machine_os = machine_os
        builder.machine_locale = machine_locale
        builder.file_path = file_path
        builder.file_path_category = file_path_category
        builder.file_size = file_size
        builder.characteristics_process = characteristics_process
        builder.characteristics_executable = characteristics_executable
        builder.source_url = source_url
        builder.source_ip = source_ip
        builder.detected = detected
        builder.trigger_classifier = trigger_classifier
        builder.classifiers = classifiers
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only if their unknown bytes and all 21 fields match. Lists and
    // ByteString compare by content. A message that carries unknown data is therefore never equal
    // to the same fields without it.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IdpCheckRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (request_type != other.request_type) return false
        if (sha256 != other.sha256) return false
        if (guid != other.guid) return false
        if (request_id != other.request_id) return false
        if (agent_id != other.agent_id) return false
        if (agent_version != other.agent_version) return false
        if (edition != other.edition) return false
        if (internal_list_version != other.internal_list_version) return false
        if (characteristics_version != other.characteristics_version) return false
        if (machine_os != other.machine_os) return false
        if (machine_locale != other.machine_locale) return false
        if (file_path != other.file_path) return false
        if (file_path_category != other.file_path_category) return false
        if (file_size != other.file_size) return false
        if (characteristics_process != other.characteristics_process) return false
        if (characteristics_executable != other.characteristics_executable) return false
        if (source_url != other.source_url) return false
        if (source_ip != other.source_ip) return false
        if (detected != other.detected) return false
        if (trigger_classifier != other.trigger_classifier) return false
        if (classifiers != other.classifiers) return false
        return true
    }

    // The hash is computed once and cached in the base class's hashCode field. This is valid only
    // because every field is a val and the lists cannot change after construction.
    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero stands for "not yet computed". A message whose hash really comes out as 0 is
        // recomputed on every call, which gives the same result each time.
        if (result != 0) return result
        // The hash starts from the unknown bytes and then folds in each field as result*37 +
        // fieldHash, with null counting as 0. For example, if unknownFields hashes to 1 and only
        // request_type is set with hash 5, the first two steps give 1*37 + 5 = 42, and each later
        // null field multiplies that by 37 again. Int overflow simply wraps around.
        result = unknownFields.hashCode()
        result = result * 37 + (request_type?.hashCode() ?: 0)
        result = result * 37 + (sha256?.hashCode() ?: 0)
        result = result * 37 + (guid?.hashCode() ?: 0)
        result = result * 37 + (request_id?.hashCode() ?: 0)
        result = result * 37 + (agent_id?.hashCode() ?: 0)
        result = result * 37 + (agent_version?.hashCode() ?: 0)
        result = result * 37 + (edition?.hashCode() ?: 0)
        result = result * 37 + (internal_list_version?.hashCode() ?: 0)
        result = result * 37 + (characteristics_version?.hashCode() ?: 0)
        result = result * 37 + (machine_os?.hashCode() ?: 0)
        result = result * 37 + (machine_locale?.hashCode() ?: 0)
        result = result * 37 + (file_path?.hashCode() ?: 0)
        result = result * 37 + (file_path_category?.hashCode() ?: 0)
        result = result * 37 + (file_size?.hashCode() ?: 0)
        result = result * 37 + characteristics_process.hashCode()
        result = result * 37 + characteristics_executable.hashCode()
        result = result * 37 + (source_url?.hashCode() ?: 0)
        result = result * 37 + (source_ip?.hashCode() ?: 0)
        result = result * 37 + (detected?.hashCode() ?: 0)
        result = result * 37 + (trigger_classifier?.hashCode() ?: 0)
        result = result * 37 + classifiers.hashCode()
        // The value is stored only after the whole fold is done, so a call on another thread sees
        // either 0 (and recomputes) or the final value.
        super.hashCode = result
        return result
    }

    // Only set fields appear in the output. Nulls and empty lists are skipped, so a message with
    // nothing set prints as "IdpCheckRequest{}". Strings pass through sanitize before they are
    // joined with ", ".
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (request_type != null) result += """request_type=$request_type"""
        if (sha256 != null) result += """sha256=$sha256"""
        if (guid != null) result += """guid=${sanitize(guid)}"""
        if (request_id != null) result += """request_id=${sanitize(request_id)}"""
        if (agent_id != null) result += """agent_id=${sanitize(agent_id)}"""
        if (agent_version != null) result += """agent_version=${sanitize(agent_version)}"""
        if (edition != null) result += """edition=$edition"""
        if (internal_list_version != null) result += """internal_list_version=$internal_list_version"""
        if (characteristics_version != null) result += """characteristics_version=$characteristics_version"""
        if (machine_os != null) result += """machine_os=${sanitize(machine_os)}"""
        if (machine_locale != null) result += """machine_locale=${sanitize(machine_locale)}"""
        if (file_path != null) result += """file_path=${sanitize(file_path)}"""
        if (file_path_category != null) result += """file_path_category=$file_path_category"""
        if (file_size != null) result += """file_size=$file_size"""
        if (characteristics_process.isNotEmpty()) result += """characteristics_process=$characteristics_process"""
        if (characteristics_executable.isNotEmpty()) result += """characteristics_executable=$characteristics_executable"""
        if (source_url != null) result += """source_url=${sanitize(source_url)}"""
        if (source_ip != null) result += """source_ip=${sanitize(source_ip)}"""
        if (detected != null) result += """detected=$detected"""
        if (trigger_classifier != null) result += """trigger_classifier=${sanitize(trigger_classifier)}"""
        // The whole list goes through sanitize, not each element on its own.
        if (classifiers.isNotEmpty()) result += """classifiers=${sanitize(classifiers)}"""
        return result.joinToString(prefix = "IdpCheckRequest{", separator = ", ", postfix = "}")
    }

    // Any argument left out keeps this message's value. The new message goes through the
    // constructor, so list arguments get the same immutableCopyOf null check. Example:
    // copy(detected = true) returns a message equal to this one except for tag 19.
    fun copy(
        request_type: RequestType? = this.request_type,
        sha256: ByteString? = this.sha256,
        guid: String? = this.guid,
        request_id: String? = this.request_id,
        agent_id: String? = this.agent_id,
        agent_version: String? = this.agent_version,
        edition: Edition? = this.edition,
        internal_list_version: Int? = this.internal_list_version,
        characteristics_version: Int? = this.characteristics_version,
        machine_os: String? = this.machine_os,
        machine_locale: String? = this.machine_locale,
        file_path: String? = this.file_path,
        file_path_category: PathCategory? = this.file_path_category,
        file_size: Int? = this.file_size,
        characteristics_process: List<Int> = this.characteristics_process,
        characteristics_executable: List<Int> = this.characteristics_executable,
        source_url: String? = this.source_url,
        source_ip: String? = this.source_ip,
        detected: Boolean? = this.detected,
        trigger_classifier: String? = this.trigger_classifier,
        classifiers: List<String> = this.classifiers,
        unknownFields: ByteString = this.unknownFields
    ): IdpCheckRequest = IdpCheckRequest(request_type, sha256, guid, request_id, agent_id,
            agent_version, edition, internal_list_version, characteristics_version, machine_os,
            machine_locale, file_path, file_path_category, file_size, characteristics_process,
            characteristics_executable, source_url, source_ip, detected, trigger_classifier,
            classifiers, unknownFields)

    // The Builder is a mutable collector whose fields start null or empty. Nothing is checked
    // until build, apart from the element check in the three list setters. Setters return the
    // Builder so calls can be chained.
    class Builder : Message.Builder<IdpCheckRequest, Builder>() {
        @JvmField
        var request_type: RequestType? = null

        @JvmField
        var sha256: ByteString? = null

        @JvmField
        var guid: String? = null

        @JvmField
        var request_id: String? = null

        @JvmField
        var agent_id: String? = null

        @JvmField
        var agent_version: String? = null

        @JvmField
        var edition: Edition? = null

        @JvmField
        var internal_list_version: Int? = null

        @JvmField
        var characteristics_version: Int? = null

        @JvmField
        var machine_os: String? = null

        @JvmField
        var machine_locale: String? = null

        @JvmField
        var file_path: String? = null

        @JvmField
        var file_path_category: PathCategory? = null

        @JvmField
        var file_size: Int? = null

        // Setting this public field directly skips the checkElementsNotNull call that the setter
        // makes. A null element is then caught only by immutableCopyOf when build runs.
        @JvmField
        var characteristics_process: List<Int> = emptyList()

        @JvmField
        var characteristics_executable: List<Int> = emptyList()

        @JvmField
        var source_url: String? = null

        @JvmField
        var source_ip: String? = null

        @JvmField
        var detected: Boolean? = null

        @JvmField
        var trigger_classifier: String? = null

        @JvmField
        var classifiers: List<String> = emptyList()

        fun request_type(request_type: RequestType?): Builder {
            this.request_type = request_type
            return this
        }

        fun sha256(sha256: ByteString?): Builder {
            this.sha256 = sha256
            return this
        }

        fun guid(guid: String?): Builder {
            this.guid = guid
            return this
        }

        fun request_id(request_id: String?): Builder {
            this.request_id = request_id
            return this
        }

        fun agent_id(agent_id: String?): Builder {
            this.agent_id = agent_id
            return this
        }

        fun agent_version(agent_version: String?): Builder {
            this.agent_version = agent_version
            return this
        }

        fun edition(edition: Edition?): Builder {
            this.edition = edition
            return this
        }

        fun internal_list_version(internal_list_version: Int?): Builder {
            this.internal_list_version = internal_list_version
            return this
        }

        fun characteristics_version(characteristics_version: Int?): Builder {
            this.characteristics_version = characteristics_version
            return this
        }

        fun machine_os(machine_os: String?): Builder {
            this.machine_os = machine_os
            return this
        }

        fun machine_locale(machine_locale: String?): Builder {
            this.machine_locale = machine_locale
            return this
        }

        fun file_path(file_path: String?): Builder {
            this.file_path = file_path
            return this
        }

        fun file_path_category(file_path_category: PathCategory?): Builder {
            this.file_path_category = file_path_category
            return this
        }

        fun file_size(file_size: Int?): Builder {
            this.file_size = file_size
            return this
        }

        // The list is checked for null elements before it is stored, so a bad list fails here
        // rather than later in build. The Builder keeps the caller's list object as it is.
        fun characteristics_process(characteristics_process: List<Int>): Builder {
            checkElementsNotNull(characteristics_process)
            this.characteristics_process = characteristics_process
            return this
        }

        fun characteristics_executable(characteristics_executable: List<Int>): Builder {
            checkElementsNotNull(characteristics_executable)
            this.characteristics_executable = characteristics_executable
            return this
        }

        fun source_url(source_url: String?): Builder {
            this.source_url = source_url
            return this
        }

        fun source_ip(source_ip: String?): Builder {
            this.source_ip = source_ip
            return this
        }

        fun detected(detected: Boolean?): Builder {
            this.detected = detected
            return this
        }

        fun trigger_classifier(trigger_classifier: String?): Builder {
            this.trigger_classifier = trigger_classifier
            return this
        }

        // This setter follows the same null-element check as the other list setters, here for the
        // tag-21 strings.
        fun classifiers(classifiers: List<String>): Builder {
            checkElementsNotNull(classifiers)
            this.classifiers = classifiers
            return this
        }

        // Each call makes a new message from the current field values. buildUnknownFields hands
        // over whatever was added through addUnknownFields, such as the bytes that newBuilder
        // carried over.
        override fun build(): IdpCheckRequest {
            return IdpCheckRequest(
                request_type,
                sha256,
                guid,
                request_id,
                agent_id,
                agent_version,
                edition,
                internal_list_version,
                characteristics_version,
                machine_os,
                machine_locale,
                file_path,
                file_path_category,
                file_size,
                characteristics_process,
                characteristics_executable,
                source_url,
                source_ip,
                detected,
                trigger_classifier,
                classifiers,
                buildUnknownFields()
            )
        }
    }

    companion object {
        /**
         * The single adapter shared by the message constructor, encoding and decoding.
         * LENGTH_DELIMITED is how this message is framed when it is nested inside another one. The
         * type URL and PROTO_2 describe its schema, and the last argument (null) is the source
         * file.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<IdpCheckRequest> = object : ProtoAdapter<IdpCheckRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            IdpCheckRequest::class, 
            "type.googleapis.com/com.avast.analytics.payload.filerep.idp.check.IdpCheckRequest", 
            Syntax.PROTO_2, 
            null
        ) {
            // This must count exactly the bytes that encode writes, since the writer and any
            // enclosing message use it for length prefixes. A field added to encode must be added
            // here too. Null scalars and empty lists add 0. The unknown bytes are counted at their
            // raw size because encode writes them unchanged.
            override fun encodedSize(value: IdpCheckRequest): Int {
                var size = value.unknownFields.size
                size += RequestType.ADAPTER.encodedSizeWithTag(1, value.request_type)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.sha256)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.guid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.request_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.agent_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.agent_version)
                size += Edition.ADAPTER.encodedSizeWithTag(7, value.edition)
                size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.internal_list_version)
                size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.characteristics_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.machine_os)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.machine_locale)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.file_path)
                size += PathCategory.ADAPTER.encodedSizeWithTag(13, value.file_path_category)
                size += ProtoAdapter.INT32.encodedSizeWithTag(14, value.file_size)
                // asPacked sizes the tag, the length prefix and the packed varints together. For
                // example, [1, 2] gives 1 tag byte, 1 length byte and 2 value bytes, 4 in all.
                size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(15, value.characteristics_process)
                size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(16, value.characteristics_executable)
                size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.source_url)
                size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.source_ip)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(19, value.detected)
                size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.trigger_classifier)
                // asRepeated sizes each string as its own tagged record, so an empty list adds 0.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(21, value.classifiers)
                return size
            }

            // Known fields are written in ascending tag order and are skipped when null or empty.
            // The stored unknown bytes are appended last, so an unknown field that came before
            // known ones on input comes after them on output.
            override fun encode(writer: ProtoWriter, value: IdpCheckRequest) {
                RequestType.ADAPTER.encodeWithTag(writer, 1, value.request_type)
                ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.sha256)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.guid)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.request_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.agent_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.agent_version)
                Edition.ADAPTER.encodeWithTag(writer, 7, value.edition)
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.internal_list_version)
                ProtoAdapter.INT32.encodeWithTag(writer, 9, value.characteristics_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.machine_os)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.machine_locale)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.file_path)
                PathCategory.ADAPTER.encodeWithTag(writer, 13, value.file_path_category)
                ProtoAdapter.INT32.encodeWithTag(writer, 14, value.file_size)
                ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 15, value.characteristics_process)
                ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 16, value.characteristics_executable)
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.source_url)
                ProtoAdapter.STRING.encodeWithTag(writer, 18, value.source_ip)
                ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.detected)
                ProtoAdapter.STRING.encodeWithTag(writer, 20, value.trigger_classifier)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 21, value.classifiers)
                // Unknown bytes are written raw. They already hold their own tags from decoding,
                // so no tag is added here.
                writer.writeBytes(value.unknownFields)
            }

            // Scalars start as null and lists as empty, so any tag missing from the input leaves
            // its field unset. If a non-repeated tag appears more than once, the last value wins
            // because each branch overwrites its local.
            override fun decode(reader: ProtoReader): IdpCheckRequest {
                var request_type: RequestType? = null
                var sha256: ByteString? = null
                var guid: String? = null
                var request_id: String? = null
                var agent_id: String? = null
                var agent_version: String? = null
                var edition: Edition? = null
                var internal_list_version: Int? = null
                var characteristics_version: Int? = null
                var machine_os: String? = null
                var machine_locale: String? = null
                var file_path: String? = null
                var file_path_category: PathCategory? = null
                var file_size: Int? = null
                // The lists are mutable while decoding and are passed to the constructor, where
                // immutableCopyOf fixes them.
                val characteristics_process = mutableListOf<Int>()
                val characteristics_executable = mutableListOf<Int>()
                var source_url: String? = null
                var source_ip: String? = null
                var detected: Boolean? = null
                var trigger_classifier: String? = null
                val classifiers = mutableListOf<String>()
                // forEachTag calls the lambda once per tag in input order and returns the
                // unknown-field bytes collected along the way. Those bytes come from
                // readUnknownField and addUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number that RequestType does not list is not an error.
                        // request_type stays as it was (null if this is its first occurrence), and
                        // the raw number is saved under tag 1 as a varint. For example, number 99
                        // leaves the field null and makes a re-encode write tag 1 with value 99
                        // after the known fields.
                        1 -> try {
                            request_type = RequestType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> sha256 = ProtoAdapter.BYTES.decode(reader)
                        3 -> guid = ProtoAdapter.STRING.decode(reader)
                        4 -> request_id = ProtoAdapter.STRING.decode(reader)
                        5 -> agent_id = ProtoAdapter.STRING.decode(reader)
                        6 -> agent_version = ProtoAdapter.STRING.decode(reader)
                        // This branch follows the same rule as tag 1: an Edition number the enum
                        // does not list is kept as a tag-7 varint in the unknown bytes.
                        7 -> try {
                            edition = Edition.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        8 -> internal_list_version = ProtoAdapter.INT32.decode(reader)
                        9 -> characteristics_version = ProtoAdapter.INT32.decode(reader)
                        10 -> machine_os = ProtoAdapter.STRING.decode(reader)
                        11 -> machine_locale = ProtoAdapter.STRING.decode(reader)
                        12 -> file_path = ProtoAdapter.STRING.decode(reader)
                        // This branch also keeps an unlisted PathCategory number, here as a tag-13
                        // varint in the unknown bytes.
                        13 -> try {
                            file_path_category = PathCategory.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        14 -> file_size = ProtoAdapter.INT32.decode(reader)
                        // Each call adds one value, and this branch runs once per value the reader
                        // reports under tag 15. Values from several tag-15 records therefore pile
                        // up in order rather than replacing one another.
                        15 -> characteristics_process.add(ProtoAdapter.INT32.decode(reader))
                        16 -> characteristics_executable.add(ProtoAdapter.INT32.decode(reader))
                        17 -> source_url = ProtoAdapter.STRING.decode(reader)
                        18 -> source_ip = ProtoAdapter.STRING.decode(reader)
                        19 -> detected = ProtoAdapter.BOOL.decode(reader)
                        20 -> trigger_classifier = ProtoAdapter.STRING.decode(reader)
                        // Repeated strings add up the same way. Each tag-21 record adds one
                        // element, in order.
                        21 -> classifiers.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The constructor runs the list null checks and the base Message gets the unknown
                // bytes, so a decoded message follows the same rules as one built by hand.
                return IdpCheckRequest(
                    request_type = request_type,
                    sha256 = sha256,
                    guid = guid,
                    request_id = request_id,
                    agent_id = agent_id,
                    agent_version = agent_version,
                    edition = edition,
                    internal_list_version = internal_list_version,
                    characteristics_version = characteristics_version,
                    machine_os = machine_os,
                    machine_locale = machine_locale,
                    file_path = file_path,
                    file_path_category = file_path_category,
                    file_size = file_size,
                    characteristics_process = characteristics_process,
                    characteristics_executable = characteristics_executable,
                    source_url = source_url,
                    source_ip = source_ip,
                    detected = detected,
                    trigger_classifier = trigger_classifier,
                    classifiers = classifiers,
                    unknownFields = unknownFields
                )
            }

            // Redacting drops only the unknown bytes. None of the 21 known fields is cleared here,
            // so their values, lists included, stay as they are.
            override fun redact(value: IdpCheckRequest): IdpCheckRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Pinning the value at zero keeps Java serialization from deriving a version from the
         * class's shape.
         */
        private const val serialVersionUID: Long = 0L
    }
}
