/*
 * Holds one module entry as an immutable Wire proto2 message: an unsigned 64-bit address and size,
 * a nested PathRecord and three optional strings. Callers pass values to the constructor or fill a
 * Builder and call build(), and they use newBuilder() or copy() to derive changed instances. The
 * companion ADAPTER does all byte work. encodedSize and encode walk tags 1 to 6 in order, while
 * decode collects fields by tag and returns leftover bytes as unknownFields. A null field is
 * simply absent from the encoded form.
 */
package com.avast.analytics.proto.blob.morphisec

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
 * Both UINT64 fields live in a signed Long, so a value above Long.MAX_VALUE, such as an address
 * with its top bit set, reads back as negative but encodes to the same bytes. unknownFields keeps
 * unrecognised tags so they survive a decode-encode round trip.
 */
class ModuleRecord(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    @JvmField
    val address: Long? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    @JvmField
    val size: Long? = null,
    @field:WireField(tag = 3, adapter = "com.avast.analytics.proto.blob.morphisec.PathRecord#ADAPTER")
    @JvmField
    val path: PathRecord? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val version: String? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val build: String? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val fileinfo: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ModuleRecord, ModuleRecord.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field plus the unknown bytes into a fresh Builder, so build() on an unmodified
     * builder yields a record equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.address = address
        builder.size = size
        builder.path = path
        builder.version = version
        builder.build = build
        builder.fileinfo = fileinfo
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ModuleRecord) return false
        // Unknown bytes take part in equality: two records with identical known fields but
        // different unrecognised tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (address != other.address) return false
        if (size != other.size) return false
        if (path != other.path) return false
        if (version != other.version) return false
        if (build != other.build) return false
        if (fileinfo != other.fileinfo) return false
        return true
    }

    override fun hashCode(): Int {
        // The base class caches the hash in hashCode, where 0 means not yet computed; a record
        // whose combined hash really is 0 is recomputed on each call, with the same result.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0;
            // a running value of 5 and an address hash of 2 give 5 * 37 + 2 = 187.
            result = result * 37 + (address?.hashCode() ?: 0)
            result = result * 37 + (size?.hashCode() ?: 0)
            result = result * 37 + (path?.hashCode() ?: 0)
            result = result * 37 + (version?.hashCode() ?: 0)
            result = result * 37 + (build?.hashCode() ?: 0)
            result = result * 37 + (fileinfo?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, in tag order, so a record with just size = 16 prints as
     * ModuleRecord{size=16}; strings pass through sanitize, while the nested path uses its own
     * toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (address != null) result += """address=$address"""
        if (size != null) result += """size=$size"""
        if (path != null) result += """path=$path"""
        if (version != null) result += """version=${sanitize(version)}"""
        if (build != null) result += """build=${sanitize(build)}"""
        if (fileinfo != null) result += """fileinfo=${sanitize(fileinfo)}"""
        return result.joinToString(prefix = "ModuleRecord{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(size = 0) keeps everything else,
     * including unknown bytes, and returns a new instance with its own uncomputed hash.
     */
    fun copy(
        address: Long? = this.address,
        size: Long? = this.size,
        path: PathRecord? = this.path,
        version: String? = this.version,
        build: String? = this.build,
        fileinfo: String? = this.fileinfo,
        unknownFields: ByteString = this.unknownFields
    ): ModuleRecord = ModuleRecord(address, size, path, version, build, fileinfo, unknownFields)

    class Builder : Message.Builder<ModuleRecord, Builder>() {
        @JvmField
        var address: Long? = null
        @JvmField
        var size: Long? = null
        @JvmField
        var path: PathRecord? = null
        @JvmField
        var version: String? = null
        @JvmField
        var build: String? = null
        @JvmField
        var fileinfo: String? = null

        fun address(address: Long?): Builder {
            this.address = address
            return this
        }

        fun size(size: Long?): Builder {
            this.size = size
            return this
        }

        fun path(path: PathRecord?): Builder {
            this.path = path
            return this
        }

        fun version(version: String?): Builder {
            this.version = version
            return this
        }

        // This one-argument setter for the build field overloads the no-argument build() that
        // finishes the builder; Kotlin tells them apart by arity.
        fun build(build: String?): Builder {
            this.build = build
            return this
        }

        fun fileinfo(fileinfo: String?): Builder {
            this.fileinfo = fileinfo
            return this
        }

        override fun build(): ModuleRecord = ModuleRecord(
            address = address,
            size = size,
            path = path,
            version = version,
            build = build,
            fileinfo = fileinfo,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ModuleRecord> = object : ProtoAdapter<ModuleRecord>(
            FieldEncoding.LENGTH_DELIMITED, 
            ModuleRecord::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.morphisec.ModuleRecord", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must agree byte for byte with encode, because writers use it to size a nested
            // message's length prefix; null fields contribute 0.
            override fun encodedSize(value: ModuleRecord): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.address)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.size)
                size += PathRecord.ADAPTER.encodedSizeWithTag(3, value.path)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.build)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.fileinfo)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ModuleRecord) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.address)
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.size)
                PathRecord.ADAPTER.encodeWithTag(writer, 3, value.path)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.version)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.build)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.fileinfo)
                // Unknown bytes always follow the known tags, so unknown tags that sat between
                // known ones are re-emitted in a different order.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ModuleRecord {
                var address: Long? = null
                var size: Long? = null
                var path: PathRecord? = null
                var version: String? = null
                var build: String? = null
                var fileinfo: String? = null
                // forEachTag reads tag by tag until the message ends and returns what
                // readUnknownField stored as the unknown-fields bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A tag seen twice overwrites the earlier value, the nested path at tag 3
                        // included.
                        1 -> address = ProtoAdapter.UINT64.decode(reader)
                        2 -> size = ProtoAdapter.UINT64.decode(reader)
                        3 -> path = PathRecord.ADAPTER.decode(reader)
                        4 -> version = ProtoAdapter.STRING.decode(reader)
                        5 -> build = ProtoAdapter.STRING.decode(reader)
                        6 -> fileinfo = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ModuleRecord(
                    address = address,
                    size = size,
                    path = path,
                    version = version,
                    build = build,
                    fileinfo = fileinfo,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps every scalar and string field, asks PathRecord's adapter to redact
            // the nested path, and drops the unknown bytes entirely.
            override fun redact(value: ModuleRecord): ModuleRecord = value.copy(
                path = value.path?.let(PathRecord.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
