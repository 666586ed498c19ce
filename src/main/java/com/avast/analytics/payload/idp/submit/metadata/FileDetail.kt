/*
 * Holds one file record as an immutable Wire protobuf message (proto2), with the builder, copy and
 * binary adapter used to create, change and serialize it. Callers build a FileDetail through the
 * constructor, copy() or Builder.build(), and all three paths end in the primary constructor,
 * which makes the repeated fields unmodifiable. ADAPTER turns an instance into tagged protobuf
 * bytes and back: encodedSize and encode walk tags 1 to 21 in the same order, and decode rebuilds
 * an instance from whatever tags arrive. Tags the decoder does not know are kept as unknownFields
 * and written back on encode, so a decode-then-encode round trip keeps them.
 */
package com.avast.analytics.payload.idp.submit.metadata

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
 * Every property is nullable or an empty list by default, so FileDetail() is a valid, empty
 * message that encodes to zero bytes. The three list parameters carry no annotation here because
 * the body properties of the same names, which hold the copied lists, carry the WireField metadata
 * instead.
 */
class FileDetail(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val p_file_id: String? = null,

        @field:WireField(
                tag = 2,
                adapter = "com.avast.analytics.payload.idp.submit.metadata.NormalizedFilePath#ADAPTER"
        )
        @JvmField
        val path: NormalizedFilePath? = null,

        @field:WireField(
                tag = 3,
                adapter = "com.avast.analytics.payload.idp.submit.metadata.Hash#ADAPTER"
        )
        @JvmField
        val hash: Hash? = null,

        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val file_not_exists: Boolean? = null,

        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        @JvmField
        val file_size: Long? = null,
        characteristics: List<Int> = emptyList(),

        prompt_characteristics: List<Int> = emptyList(),

        @field:WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        @JvmField
        val node_id: Long? = null,

        @field:WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        @JvmField
        val response_type: Int? = null,

        @field:WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        @JvmField
        val response_match: Int? = null,

        @field:WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        @JvmField
        val response_action: Int? = null,

        @field:WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val verification_id: String? = null,

        @field:WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        @JvmField
        val server_response_code: Long? = null,

        @field:WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val is_lead_executable: Boolean? = null,

        @field:WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val error_description: String? = null,

        @field:WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val service_removed_description: String? = null,

        @field:WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val service_removed_name: String? = null,

        @field:WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val service_removed_display_name: String? = null,

        @field:WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val archive_path: String? = null,

        registry_entries: List<RegistryDetail> = emptyList(),

        @field:WireField(
            tag = 21,
            adapter = "com.avast.analytics.payload.idp.submit.metadata.AssociatedProcessDetail#ADAPTER"
        )
        @JvmField
        val associated_process: AssociatedProcessDetail? = null,

        unknownFields: ByteString = ByteString.EMPTY
) : Message<FileDetail, FileDetail.Builder>(ADAPTER, unknownFields) {
    // Repeated INT32 under tag 6; with no packed option each element goes on the wire as its own
    // tag 6 record.
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REPEATED
    )
    // immutableCopyOf copies the caller's list into an unmodifiable one and rejects null elements,
    // so later changes to the passed list cannot reach this message.
    @JvmField
    val characteristics: List<Int> = immutableCopyOf("characteristics", characteristics)

    // Repeated INT32 under tag 7, encoded one record per element like tag 6.
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REPEATED
    )
    // Copied the same way as characteristics, so the message never shares a mutable list with its
    // caller.
    @JvmField
    val prompt_characteristics: List<Int> = immutableCopyOf("prompt_characteristics", prompt_characteristics)

    // Repeated nested messages under tag 20; each RegistryDetail is written as its own
    // length-delimited tag 20 record.
    @field:WireField(
        tag = 20,
        adapter = "com.avast.analytics.payload.idp.submit.metadata.RegistryDetail#ADAPTER",
        label = WireField.Label.REPEATED
    )
    // Copied into an unmodifiable list; the RegistryDetail elements themselves are not copied,
    // only referenced.
    @JvmField
    val registry_entries: List<RegistryDetail> = immutableCopyOf("registry_entries", registry_entries)

    // Moves every field into a new mutable Builder so a caller can change a few fields and build a
    // new instance. The lists are handed over as they are, which works because they are already
    // unmodifiable; replacing them on the builder does not affect this message.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.p_file_id = p_file_id
        builder.path = path
        builder.hash = hash
        builder.file_not_exists = file_not_exists
        builder.file_size = file_size
        builder.characteristics = characteristics
        builder.prompt_characteristics = prompt_characteristics
        builder.node_id = node_id
        builder.response_type = response_type
        builder.response_match = response_match
        builder.response_action = response_action
        builder.verification_id = verification_id
        builder.server_response_code = server_response_code
        builder.is_lead_executable = is_lead_executable
        builder.error_description = error_description
        builder.service_removed_description = service_removed_description
        builder.service_removed_name = service_removed_name
        builder.service_removed_display_name = service_removed_display_name
        builder.archive_path = archive_path
        builder.registry_entries = registry_entries
        builder.associated_process = associated_process

        // Unknown fields are carried over as well, so newBuilder().build() gives a message equal
        // to this one and encodes to the same bytes.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Value equality over all 21 fields plus unknownFields; the lists compare element by element
    // through List.equals.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FileDetail) return false
        // Unknown bytes are compared first, so two messages with identical known fields but
        // different preserved unknown tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (p_file_id != other.p_file_id) return false
        if (path != other.path) return false
        if (hash != other.hash) return false
        if (file_not_exists != other.file_not_exists) return false
        if (file_size != other.file_size) return false
        if (characteristics != other.characteristics) return false
        if (prompt_characteristics != other.prompt_characteristics) return false
        if (node_id != other.node_id) return false
        if (response_type != other.response_type) return false
        if (response_match != other.response_match) return false
        if (response_action != other.response_action) return false
        if (verification_id != other.verification_id) return false
        if (server_response_code != other.server_response_code) return false
        if (is_lead_executable != other.is_lead_executable) return false
        if (error_description != other.error_description) return false
        if (service_removed_description != other.service_removed_description) return false
        if (service_removed_name != other.service_removed_name) return false
        if (service_removed_display_name != other.service_removed_display_name) return false
        if (archive_path != other.archive_path) return false
        if (registry_entries != other.registry_entries) return false
        if (associated_process != other.associated_process) return false
        return true
    }

    // Computes a hash from unknownFields and then every field in declaration order, each step as
    // result * 37 + fieldHash, with 0 for a null field. It agrees with equals because it uses
    // exactly the same fields.
    override fun hashCode(): Int {
        // super.hashCode is a cache kept in the Message base class; 0 means it has not been
        // computed yet.
        var result = super.hashCode
        // The instance is immutable, so the value is computed once and reused. If the real hash
        // happens to be 0, the check fails every time and the value is recomputed on each call,
        // which gives the same result.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (p_file_id?.hashCode() ?: 0)
            result = result * 37 + (path?.hashCode() ?: 0)
            result = result * 37 + (hash?.hashCode() ?: 0)
            result = result * 37 + (file_not_exists?.hashCode() ?: 0)
            result = result * 37 + (file_size?.hashCode() ?: 0)
            result = result * 37 + characteristics.hashCode()
            result = result * 37 + prompt_characteristics.hashCode()
            result = result * 37 + (node_id?.hashCode() ?: 0)
            result = result * 37 + (response_type?.hashCode() ?: 0)
            result = result * 37 + (response_match?.hashCode() ?: 0)
            result = result * 37 + (response_action?.hashCode() ?: 0)
            result = result * 37 + (verification_id?.hashCode() ?: 0)
            result = result * 37 + (server_response_code?.hashCode() ?: 0)
            result = result * 37 + (is_lead_executable?.hashCode() ?: 0)
            result = result * 37 + (error_description?.hashCode() ?: 0)
            result = result * 37 + (service_removed_description?.hashCode() ?: 0)
            result = result * 37 + (service_removed_name?.hashCode() ?: 0)
            result = result * 37 + (service_removed_display_name?.hashCode() ?: 0)
            result = result * 37 + (archive_path?.hashCode() ?: 0)
            result = result * 37 + registry_entries.hashCode()
            result = result * 37 + (associated_process?.hashCode() ?: 0)
            // Stores the result so later calls return it right away.
            super.hashCode = result
        }
        return result
    }

    // Builds a readable form listing only set fields: nulls and empty lists are left out. For
    // example, p_file_id "a" with file_size 5 gives FileDetail{p_file_id=a, file_size=5}, and an
    // empty message gives FileDetail{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // String fields pass through sanitize, which escapes characters such as commas and braces
        // that would otherwise break the key=value, brace-and-comma layout; nested messages and
        // numbers are printed as they are.
        if (p_file_id != null) result += """p_file_id=${sanitize(p_file_id)}"""
        if (path != null) result += """path=$path"""
        if (hash != null) result += """hash=$hash"""
        if (file_not_exists != null) result += """file_not_exists=$file_not_exists"""
        if (file_size != null) result += """file_size=$file_size"""
        // Repeated fields are printed only when they have elements, using the list's own bracketed
        // toString.
        if (characteristics.isNotEmpty()) result += """characteristics=$characteristics"""
        if (prompt_characteristics.isNotEmpty()) result += """prompt_characteristics=$prompt_characteristics"""
        if (node_id != null) result += """node_id=$node_id"""
        if (response_type != null) result += """response_type=$response_type"""
        if (response_match != null) result += """response_match=$response_match"""
        if (response_action != null) result += """response_action=$response_action"""
        if (verification_id != null) result += """verification_id=${sanitize(verification_id)}"""
        if (server_response_code != null) result += """server_response_code=$server_response_code"""
        if (is_lead_executable != null) result += """is_lead_executable=$is_lead_executable"""
        if (error_description != null) result += """error_description=${sanitize(error_description)}"""
        if (service_removed_description != null) result += """service_removed_description=${sanitize(service_removed_description)}"""
        if (service_removed_name != null) result += """service_removed_name=${sanitize(service_removed_name)}"""
        if (service_removed_display_name != null) result += """service_removed_display_name=${sanitize(service_removed_display_name)}"""
        if (archive_path != null) result += """archive_path=${sanitize(archive_path)}"""
        if (registry_entries.isNotEmpty()) result += """registry_entries=$registry_entries"""
        if (associated_process != null) result += """associated_process=$associated_process"""
        // Pieces are joined in field declaration order with ", " inside FileDetail{ and }.
        return result.joinToString(prefix = "FileDetail{", separator = ", ", postfix = "}")
    }

    // Returns a new instance that differs from this one only in the arguments given; each other
    // field defaults to the current value. The result goes through the primary constructor, so any
    // list passed in is copied into an unmodifiable one and checked for null elements, and
    // unknownFields are kept unless they are overridden.
    fun copy(
        p_file_id: String? = this.p_file_id,
        path: NormalizedFilePath? = this.path,
        hash: Hash? = this.hash,
        file_not_exists: Boolean? = this.file_not_exists,
        file_size: Long? = this.file_size,
        characteristics: List<Int> = this.characteristics,
        prompt_characteristics: List<Int> = this.prompt_characteristics,
        node_id: Long? = this.node_id,
        response_type: Int? = this.response_type,
        response_match: Int? = this.response_match,
        response_action: Int? = this.response_action,
        verification_id: String? = this.verification_id,
        server_response_code: Long? = this.server_response_code,
        is_lead_executable: Boolean? = this.is_lead_executable,
        error_description: String? = this.error_description,
        service_removed_description: String? = this.service_removed_description,
        service_removed_name: String? = this.service_removed_name,
        service_removed_display_name: String? = this.service_removed_display_name,
        archive_path: String? = this.archive_path,
        registry_entries: List<RegistryDetail> = this.registry_entries,
        associated_process: AssociatedProcessDetail? = this.associated_process,
        unknownFields: ByteString = this.unknownFields
    ): FileDetail = FileDetail(p_file_id, path, hash, file_not_exists, file_size, characteristics,
        prompt_characteristics, node_id, response_type, response_match, response_action, verification_id,
        server_response_code, is_lead_executable, error_description, service_removed_description,
        service_removed_name, service_removed_display_name, archive_path, registry_entries, associated_process,
        unknownFields)

    // Mutable builder whose fields all default to null or an empty list, mirroring an empty
    // message. Each setter returns the builder itself so calls can be chained, and build()
    // produces an immutable FileDetail.
    class Builder : Message.Builder<FileDetail, Builder>() {
        @JvmField
        var p_file_id: String? = null

        @JvmField
        var path: NormalizedFilePath? = null

        @JvmField
        var hash: Hash? = null

        @JvmField
        var file_not_exists: Boolean? = null

        @JvmField
        var file_size: Long? = null

        // Repeated fields default to an empty list, not null, so build() always has a list to pass
        // to the constructor.
        @JvmField
        var characteristics: List<Int> = listOf()

        @JvmField
        var prompt_characteristics: List<Int> = listOf()

        @JvmField
        var node_id: Long? = null

        @JvmField
        var response_type: Int? = null

        @JvmField
        var response_match: Int? = null

        @JvmField
        var response_action: Int? = null

        @JvmField
        var verification_id: String? = null

        @JvmField
        var server_response_code: Long? = null

        @JvmField
        var is_lead_executable: Boolean? = null

        @JvmField
        var error_description: String? = null

        @JvmField
        var service_removed_description: String? = null

        @JvmField
        var service_removed_name: String? = null

        @JvmField
        var service_removed_display_name: String? = null

        @JvmField
        var archive_path: String? = null

        @JvmField
        var registry_entries: List<RegistryDetail> = listOf()

        @JvmField
        var associated_process: AssociatedProcessDetail? = null

        // Scalar and message setters store the value directly; null is accepted and means the
        // field is unset and will not be encoded.
        fun p_file_id(p_file_id: String?): Builder = apply {
            this.p_file_id = p_file_id
        }

        fun path(path: NormalizedFilePath?): Builder = apply {
            this.path = path
        }

        fun hash(hash: Hash?): Builder = apply {
            this.hash = hash
        }

        fun file_not_exists(file_not_exists: Boolean?): Builder = apply {
            this.file_not_exists = file_not_exists
        }

        fun file_size(file_size: Long?): Builder = apply {
            this.file_size = file_size
        }

        // Unlike the scalar setters, the list setters check their argument before storing it.
        fun characteristics(characteristics: List<Int>): Builder = apply {
            // Rejects a list that contains null at the point it is set, not later when the message
            // is built or encoded. Assigning the public field directly skips this check, but
            // build() still goes through immutableCopyOf, which rejects nulls there.
            checkElementsNotNull(characteristics)
            this.characteristics = characteristics
        }

        fun prompt_characteristics(prompt_characteristics: List<Int>): Builder = apply {
            checkElementsNotNull(prompt_characteristics)
            this.prompt_characteristics = prompt_characteristics
        }

        fun node_id(node_id: Long?): Builder = apply {
            this.node_id = node_id
        }

        fun response_type(response_type: Int?): Builder = apply {
            this.response_type = response_type
        }

        fun response_match(response_match: Int?): Builder = apply {
            this.response_match = response_match
        }

        fun response_action(response_action: Int?): Builder = apply {
            this.response_action = response_action
        }

        fun verification_id(verification_id: String?): Builder = apply {
            this.verification_id = verification_id
        }

        fun server_response_code(server_response_code: Long?): Builder = apply {
            this.server_response_code = server_response_code
        }

        fun is_lead_executable(is_lead_executable: Boolean?): Builder = apply {
            this.is_lead_executable = is_lead_executable
        }

        fun error_description(error_description: String?): Builder = apply {
            this.error_description = error_description
        }

        fun service_removed_description(service_removed_description: String?): Builder = apply {
            this.service_removed_description = service_removed_description
        }

        fun service_removed_name(service_removed_name: String?): Builder = apply {
            this.service_removed_name = service_removed_name
        }

        fun service_removed_display_name(service_removed_display_name: String?): Builder = apply {
            this.service_removed_display_name = service_removed_display_name
        }

        fun archive_path(archive_path: String?): Builder = apply {
            this.archive_path = archive_path
        }

        fun registry_entries(registry_entries: List<RegistryDetail>): Builder = apply {
            checkElementsNotNull(registry_entries)
            this.registry_entries = registry_entries
        }

        fun associated_process(associated_process: AssociatedProcessDetail?): Builder = apply {
            this.associated_process = associated_process
        }

        // Passes every field positionally in constructor order, so adding or reordering a
        // constructor parameter means updating this list too. buildUnknownFields() returns the
        // bytes gathered through addUnknownFields, or an empty ByteString if there are none.
        public override fun build(): FileDetail = FileDetail(
            p_file_id,
            path,
            hash,
            file_not_exists,
            file_size,
            characteristics,
            prompt_characteristics,
            node_id,
            response_type,
            response_match,
            response_action,
            verification_id,
            server_response_code,
            is_lead_executable,
            error_description,
            service_removed_description,
            service_removed_name,
            service_removed_display_name,
            archive_path,
            registry_entries,
            associated_process,
            buildUnknownFields()
        )
    }

    // Holds the serialization constant and the shared adapter that all encoding and decoding of
    // this type goes through.
    companion object {
        /**
         * Message implements java.io.Serializable; this fixes the stream version so it does not
         * depend on the class shape.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * The single adapter used by other messages that embed FileDetail and by callers that
         * encode or decode it. LENGTH_DELIMITED is the wire type used whenever this message is
         * nested as a field, and the URL string is the type name in the form used for Any packing.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<FileDetail> = object : ProtoAdapter<FileDetail>(
            FieldEncoding.LENGTH_DELIMITED,
            FileDetail::class,
            "type.googleapis.com/com.avast.analytics.payload.idp.submit.metadata.FileDetail",
            Syntax.PROTO_2,
            null
        ) {
            // Must report exactly the number of bytes encode writes, because an enclosing message
            // writes this length in front of the body. Each encodedSizeWithTag returns 0 for a
            // null field and the repeated forms return 0 for an empty list, so unset fields cost
            // nothing.
            override fun encodedSize(value: FileDetail): Int {
                // Starts with the raw unknown bytes, which encode appends unchanged at the end.
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.p_file_id)
                size += NormalizedFilePath.ADAPTER.encodedSizeWithTag(2, value.path)
                size += Hash.ADAPTER.encodedSizeWithTag(3, value.hash)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.file_not_exists)
                size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.file_size)
                // asRepeated sizes each element as its own tag-plus-varint record. For example,
                // [1, 2] under tag 6 is 2 records of 1 tag byte and 1 value byte each, so 4 bytes.
                size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(6, value.characteristics)
                size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(7, value.prompt_characteristics)
                size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.node_id)
                size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.response_type)
                size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.response_match)
                size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.response_action)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.verification_id)
                size += ProtoAdapter.INT64.encodedSizeWithTag(13, value.server_response_code)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(14, value.is_lead_executable)
                size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.error_description)
                size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.service_removed_description)
                size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.service_removed_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.service_removed_display_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.archive_path)
                size += RegistryDetail.ADAPTER.asRepeated().encodedSizeWithTag(20, value.registry_entries)
                size += AssociatedProcessDetail.ADAPTER.encodedSizeWithTag(21, value.associated_process)
                return size
            }

            // Writes fields in ascending tag order and skips null values and empty lists. Protobuf
            // readers accept any field order, but keeping the same order as encodedSize keeps the
            // two easy to check against each other.
            override fun encode(writer: ProtoWriter, value: FileDetail) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.p_file_id)
                NormalizedFilePath.ADAPTER.encodeWithTag(writer, 2, value.path)
                Hash.ADAPTER.encodeWithTag(writer, 3, value.hash)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.file_not_exists)
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.file_size)
                ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 6, value.characteristics)
                ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 7, value.prompt_characteristics)
                ProtoAdapter.INT64.encodeWithTag(writer, 8, value.node_id)
                ProtoAdapter.INT32.encodeWithTag(writer, 9, value.response_type)
                ProtoAdapter.INT32.encodeWithTag(writer, 10, value.response_match)
                ProtoAdapter.INT32.encodeWithTag(writer, 11, value.response_action)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.verification_id)
                ProtoAdapter.INT64.encodeWithTag(writer, 13, value.server_response_code)
                ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.is_lead_executable)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.error_description)
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.service_removed_description)
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.service_removed_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 18, value.service_removed_display_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 19, value.archive_path)
                RegistryDetail.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.registry_entries)
                AssociatedProcessDetail.ADAPTER.encodeWithTag(writer, 21, value.associated_process)
                // Preserved unknown fields are written last, after all known tags, so bytes from a
                // newer schema survive a decode and encode round trip, though possibly in a
                // different position than before.
                writer.writeBytes(value.unknownFields)
            }

            // Reads tag by tag until the end of this message's bounds, fills locals, and builds
            // the instance at the end. For singular fields the last occurrence wins: if tag 5
            // arrives twice with 10 and then 20, file_size ends up as 20. Repeated tags append in
            // arrival order.
            override fun decode(reader: ProtoReader): FileDetail {
                var p_file_id: String? = null
                var path: NormalizedFilePath? = null
                var hash: Hash? = null
                var file_not_exists: Boolean? = null
                var file_size: Long? = null
                // Repeated fields collect into mutable lists here; the constructor then copies
                // them into unmodifiable ones.
                val characteristics = mutableListOf<Int>()
                val prompt_characteristics = mutableListOf<Int>()
                var node_id: Long? = null
                var response_type: Int? = null
                var response_match: Int? = null
                var response_action: Int? = null
                var verification_id: String? = null
                var server_response_code: Long? = null
                var is_lead_executable: Boolean? = null
                var error_description: String? = null
                var service_removed_description: String? = null
                var service_removed_name: String? = null
                var service_removed_display_name: String? = null
                var archive_path: String? = null
                val registry_entries = mutableListOf<RegistryDetail>()
                var associated_process: AssociatedProcessDetail? = null
                // beginMessage returns a token marking this message's bounds; it must be passed
                // back to endMessageAndGetUnknownFields so the reader can close the nested scope
                // and return the unknown bytes it saw inside it.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 once the bytes of this message are used up, which ends
                    // the loop.
                    if (tag == -1) break
                    when (tag) {
                        1 -> p_file_id = ProtoAdapter.STRING.decode(reader)
                        2 -> path = NormalizedFilePath.ADAPTER.decode(reader)
                        3 -> hash = Hash.ADAPTER.decode(reader)
                        4 -> file_not_exists = ProtoAdapter.BOOL.decode(reader)
                        5 -> file_size = ProtoAdapter.INT64.decode(reader)
                        // Decodes one varint per tag 6 record and appends it, matching the
                        // one-record-per-element form that encode writes.
                        6 -> characteristics.add(ProtoAdapter.INT32.decode(reader))
                        7 -> prompt_characteristics.add(ProtoAdapter.INT32.decode(reader))
                        8 -> node_id = ProtoAdapter.INT64.decode(reader)
                        9 -> response_type = ProtoAdapter.INT32.decode(reader)
                        10 -> response_match = ProtoAdapter.INT32.decode(reader)
                        11 -> response_action = ProtoAdapter.INT32.decode(reader)
                        12 -> verification_id = ProtoAdapter.STRING.decode(reader)
                        13 -> server_response_code = ProtoAdapter.INT64.decode(reader)
                        14 -> is_lead_executable = ProtoAdapter.BOOL.decode(reader)
                        15 -> error_description = ProtoAdapter.STRING.decode(reader)
                        16 -> service_removed_description = ProtoAdapter.STRING.decode(reader)
                        17 -> service_removed_name = ProtoAdapter.STRING.decode(reader)
                        18 -> service_removed_display_name = ProtoAdapter.STRING.decode(reader)
                        19 -> archive_path = ProtoAdapter.STRING.decode(reader)
                        // Each tag 20 record is a full nested message decoded by RegistryDetail's
                        // adapter and appended to the list. Tags not matched by any branch are
                        // handed to readUnknownField, which keeps their bytes for unknownFields
                        // instead of failing.
                        20 -> registry_entries.add(RegistryDetail.ADAPTER.decode(reader))
                        21 -> associated_process = AssociatedProcessDetail.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Uses named arguments, so the order here does not have to match the constructor.
                // Collecting the unknown fields is the last step, after the loop has read every
                // tag in this message.
                return FileDetail(
                        p_file_id = p_file_id,
                        path = path,
                        hash = hash,
                        file_not_exists = file_not_exists,
                        file_size = file_size,
                        characteristics = characteristics,
                        prompt_characteristics = prompt_characteristics,
                        node_id = node_id,
                        response_type = response_type,
                        response_match = response_match,
                        response_action = response_action,
                        verification_id = verification_id,
                        server_response_code = server_response_code,
                        is_lead_executable = is_lead_executable,
                        error_description = error_description,
                        service_removed_description = service_removed_description,
                        service_removed_name = service_removed_name,
                        service_removed_display_name = service_removed_display_name,
                        archive_path = archive_path,
                        registry_entries = registry_entries,
                        associated_process = associated_process,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Produces a copy whose nested messages are redacted by their own adapters and whose
            // unknown bytes are dropped. No field here is marked redacted, so strings and numbers
            // are kept as they are; only the nested path, hash, registry_entries elements and
            // associated_process can change, each according to its own adapter.
            override fun redact(value: FileDetail): FileDetail = value.copy(
                    path = value.path?.let { NormalizedFilePath.ADAPTER.redact(it) },
                    hash = value.hash?.let { Hash.ADAPTER.redact(it) },
                    registry_entries = value.registry_entries.redactElements(RegistryDetail.ADAPTER),
                    associated_process = value.associated_process?.let { AssociatedProcessDetail.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
            )
        }
    }
}
