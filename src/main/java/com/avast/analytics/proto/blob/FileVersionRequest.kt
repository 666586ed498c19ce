/*
 * Holds a proto2 message with six optional string fields, an optional 32-bit count and two
 * repeated lists of nested File and KeyValue messages, plus any unrecognized bytes kept as
 * unknownFields. Instances are immutable, and changes go through copy() or through newBuilder():
 * the Builder collects values in mutable fields, and build() passes them back into the
 * constructor. The companion ADAPTER turns messages into protobuf wire bytes and back. Its
 * encodedSize and encode must cover the same fields in the same way, so that the computed size
 * matches the bytes written. Equality and hashing include unknownFields, toString leaves them out,
 * and redact drops them.
 */
package com.avast.analytics.proto.blob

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
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Tags 1 to 6 and 8 are optional scalars that stay null when absent. files and registry are plain
 * constructor parameters rather than properties, so the class body can store them under tags 7 and
 * 9 after passing them through immutableCopyOf.
 */
class FileVersionRequest(
    @JvmField
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    val em_update_name: String? = null,
    @JvmField
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    val avast_version: String? = null,
    @JvmField
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    val program_folder: String? = null,
    @JvmField
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    val data_folder: String? = null,
    @JvmField
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    val guid: String? = null,
    @JvmField
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    val edition: String? = null,
    files: List<File> = emptyList(),
    @JvmField
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    val total_file_count: Int? = null,
    registry: List<KeyValue> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FileVersionRequest, FileVersionRequest.Builder>(ADAPTER, unknownFields) {
    /**
     * Each element of this repeated field is written as its own tag-7 record, and decode appends
     * them in the order they appear on the wire.
     */
    @JvmField
    @WireField(tag = 7, adapter =
        "com.avast.analytics.proto.blob.File#ADAPTER", label = WireField.Label.REPEATED)
    /**
     * The constructor argument goes through immutableCopyOf before it is stored, so messages made
     * by the constructor, copy, build or decode all get the same treatment.
     */
    val files: List<File> = immutableCopyOf("files", files)

    @JvmField
    @WireField(tag = 9, adapter =
        "com.avast.analytics.proto.blob.KeyValue#ADAPTER", label = WireField.Label.REPEATED)
    /**
     * Tag 9 works like files: one record per element, stored after the same immutableCopyOf step.
     */
    val registry: List<KeyValue> = immutableCopyOf("registry", registry)

    /**
     * Moves every field to a fresh Builder, unknown bytes included via addUnknownFields, so
     * calling build() on an unchanged builder yields a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.em_update_name = em_update_name
        builder.avast_version = avast_version
        builder.program_folder = program_folder
        builder.data_folder = data_folder
        builder.guid = guid
        builder.edition = edition
        builder.files = files
        builder.total_file_count = total_file_count
        builder.registry = registry
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields count here, so two requests with identical known fields but different
     * unrecognized bytes are unequal. Lists compare element by element in order, so the same files
     * in another order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FileVersionRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (em_update_name != other.em_update_name) return false
        if (avast_version != other.avast_version) return false
        if (program_folder != other.program_folder) return false
        if (data_folder != other.data_folder) return false
        if (guid != other.guid) return false
        if (edition != other.edition) return false
        if (files != other.files) return false
        if (total_file_count != other.total_file_count) return false
        if (registry != other.registry) return false
        return true
    }

    /**
     * Caches the result in the hashCode property inherited from Message, where 0 means not yet
     * computed, so a message whose hash really is 0 is recomputed on every call. Each step
     * multiplies by 37 and adds the next field, with null counting as 0. With only guid set, the
     * value after tag 5 is the unknownFields hash times 37 to the fifth power plus the guid hash.
     * Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (em_update_name?.hashCode() ?: 0)
            result = result * 37 + (avast_version?.hashCode() ?: 0)
            result = result * 37 + (program_folder?.hashCode() ?: 0)
            result = result * 37 + (data_folder?.hashCode() ?: 0)
            result = result * 37 + (guid?.hashCode() ?: 0)
            result = result * 37 + (edition?.hashCode() ?: 0)
            result = result * 37 + files.hashCode()
            result = result * 37 + (total_file_count?.hashCode() ?: 0)
            result = result * 37 + registry.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Lists only fields that are set or non-empty and passes strings through sanitize. For
     * example, a message with only total_file_count = 3 prints as
     * FileVersionRequest{total_file_count=3}. Unknown fields never appear.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (em_update_name != null) result += """em_update_name=${sanitize(em_update_name)}"""
        if (avast_version != null) result += """avast_version=${sanitize(avast_version)}"""
        if (program_folder != null) result += """program_folder=${sanitize(program_folder)}"""
        if (data_folder != null) result += """data_folder=${sanitize(data_folder)}"""
        if (guid != null) result += """guid=${sanitize(guid)}"""
        if (edition != null) result += """edition=${sanitize(edition)}"""
        if (files.isNotEmpty()) result += """files=$files"""
        if (total_file_count != null) result += """total_file_count=$total_file_count"""
        if (registry.isNotEmpty()) result += """registry=$registry"""
        return result.joinToString(prefix = "FileVersionRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a new message through the constructor, so replacement lists go through
     * immutableCopyOf again. Arguments left out keep this message's values, unknownFields
     * included.
     */
    fun copy(
        em_update_name: String? = this.em_update_name,
        avast_version: String? = this.avast_version,
        program_folder: String? = this.program_folder,
        data_folder: String? = this.data_folder,
        guid: String? = this.guid,
        edition: String? = this.edition,
        files: List<File> = this.files,
        total_file_count: Int? = this.total_file_count,
        registry: List<KeyValue> = this.registry,
        unknownFields: ByteString = this.unknownFields
    ): FileVersionRequest = FileVersionRequest(em_update_name, avast_version, program_folder, data_folder, guid,
            edition, files, total_file_count, registry, unknownFields)

    /**
     * Mutable counterpart used by newBuilder and by callers that assemble a message step by step.
     * Each setter returns the builder so calls can be chained.
     */
    class Builder : Message.Builder<FileVersionRequest, Builder>() {
        @JvmField
        var em_update_name: String? = null

        @JvmField
        var avast_version: String? = null

        @JvmField
        var program_folder: String? = null

        @JvmField
        var data_folder: String? = null

        @JvmField
        var guid: String? = null

        @JvmField
        var edition: String? = null

        // Starts empty, so calling build() without files() gives a message with no tag-7 entries
        // rather than a null list.
        @JvmField
        var files: List<File> = emptyList()

        @JvmField
        var total_file_count: Int? = null

        @JvmField
        var registry: List<KeyValue> = emptyList()

        fun em_update_name(em_update_name: String?): Builder {
            this.em_update_name = em_update_name
            return this
        }

        fun avast_version(avast_version: String?): Builder {
            this.avast_version = avast_version
            return this
        }

        fun program_folder(program_folder: String?): Builder {
            this.program_folder = program_folder
            return this
        }

        fun data_folder(data_folder: String?): Builder {
            this.data_folder = data_folder
            return this
        }

        fun guid(guid: String?): Builder {
            this.guid = guid
            return this
        }

        fun edition(edition: String?): Builder {
            this.edition = edition
            return this
        }

        // checkElementsNotNull fails on a list that holds a null element, before the list is
        // stored.
        fun files(files: List<File>): Builder {
            checkElementsNotNull(files)
            this.files = files
            return this
        }

        fun total_file_count(total_file_count: Int?): Builder {
            this.total_file_count = total_file_count
            return this
        }

        // Applies the same null-element check as files() before storing the list.
        fun registry(registry: List<KeyValue>): Builder {
            checkElementsNotNull(registry)
            this.registry = registry
            return this
        }

        // buildUnknownFields returns the bytes gathered by addUnknownFields, so unknown data taken
        // over by newBuilder survives a rebuild.
        override fun build(): FileVersionRequest = FileVersionRequest(
            em_update_name,
            avast_version,
            program_folder,
            data_folder,
            guid,
            edition,
            files,
            total_file_count,
            registry,
            buildUnknownFields()
        )
    }

    companion object {
        /**
         * Fixed version id for Java serialization of message instances.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Shared codec for this message. LENGTH_DELIMITED is how a FileVersionRequest is framed
         * when nested in another message, and under proto2 syntax unset fields stay null rather
         * than being filled with defaults.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<FileVersionRequest> = object :
                ProtoAdapter<FileVersionRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                FileVersionRequest::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.FileVersionRequest",
                Syntax.PROTO_2,
                null
                ) {
            // Must add up exactly what encode writes. encodedSizeWithTag gives 0 for a null scalar
            // or an empty list, so absent fields cost nothing, and unknownFields count at their
            // raw byte length.
            override fun encodedSize(value: FileVersionRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.em_update_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.avast_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.program_folder)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.data_folder)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.guid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.edition)
                size += File.ADAPTER.asRepeated().encodedSizeWithTag(7, value.files)
                size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.total_file_count)
                size += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(9, value.registry)
                return size
            }

            // Writes the fields in ascending tag order, then appends unknownFields as raw bytes,
            // so fields read earlier but not understood are passed on unchanged.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: FileVersionRequest) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.em_update_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.avast_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.program_folder)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.data_folder)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.guid)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.edition)
                File.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.files)
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.total_file_count)
                KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.registry)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): FileVersionRequest {
                // Every scalar starts at null and both lists start empty, so fields missing from
                // the input stay unset.
                var em_update_name: String? = null
                var avast_version: String? = null
                var program_folder: String? = null
                var data_folder: String? = null
                var guid: String? = null
                var edition: String? = null
                val files = mutableListOf<File>()
                var total_file_count: Int? = null
                val registry = mutableListOf<KeyValue>()
                // forEachTag visits each field in the input and returns the bytes of the tags
                // handled by readUnknownField. A scalar tag seen twice keeps the later value,
                // while tags 7 and 9 add one element per occurrence.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> em_update_name = ProtoAdapter.STRING.decode(reader)
                        2 -> avast_version = ProtoAdapter.STRING.decode(reader)
                        3 -> program_folder = ProtoAdapter.STRING.decode(reader)
                        4 -> data_folder = ProtoAdapter.STRING.decode(reader)
                        5 -> guid = ProtoAdapter.STRING.decode(reader)
                        6 -> edition = ProtoAdapter.STRING.decode(reader)
                        7 -> files.add(File.ADAPTER.decode(reader))
                        8 -> total_file_count = ProtoAdapter.INT32.decode(reader)
                        9 -> registry.add(KeyValue.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists are handed to the constructor, which runs them through
                // immutableCopyOf.
                return FileVersionRequest(em_update_name, avast_version, program_folder, data_folder, guid, edition,
                        files, total_file_count, registry, unknownFields)
            }

            // Keeps the six strings and the count as they are, applies each nested adapter's own
            // redaction to every File and KeyValue element, and clears unknownFields.
            override fun redact(value: FileVersionRequest): FileVersionRequest = value.copy(
                files = value.files.redactElements(File.ADAPTER),
                registry = value.registry.redactElements(KeyValue.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
