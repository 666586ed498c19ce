/*
 * Pairs a path with a hash of it as an immutable Wire proto2 message: a PathType enum, the path
 * string, a HashType enum and the raw hash bytes. Instances come from the constructor or Builder
 * and change through newBuilder() or copy(). The companion ADAPTER turns them into bytes and back,
 * handling tags 1 to 4 in order. Enum numbers with no matching constant are not rejected on
 * decode; they are kept with the unknown bytes so re-encoding still carries them.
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
 * Any of the four fields may be null, and a null field is left out of the encoding rather than
 * written as a default.
 */
class PathHashRecord(
    @field:WireField(tag = 1, adapter = "com.avast.analytics.proto.blob.morphisec.PathType#ADAPTER")
    @JvmField
    val path_type: PathType? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val path: String? = null,
    @field:WireField(tag = 3, adapter = "com.avast.analytics.proto.blob.morphisec.HashType#ADAPTER")
    @JvmField
    val hash_type: HashType? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    @JvmField
    val hash: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PathHashRecord, PathHashRecord.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.path_type = path_type
        builder.path = path
        builder.hash_type = hash_type
        builder.hash = hash
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PathHashRecord) return false
        // The unknown bytes must match too, and they include any enum numbers that decode could
        // not map.
        if (unknownFields != other.unknownFields) return false
        if (path_type != other.path_type) return false
        if (path != other.path) return false
        if (hash_type != other.hash_type) return false
        if (hash != other.hash) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // A cached 0 means not computed; each field is folded in as result * 37 + hash, so a
        // running 3 and a path_type hash of 4 give 115.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (path_type?.hashCode() ?: 0)
            result = result * 37 + (path?.hashCode() ?: 0)
            result = result * 37 + (hash_type?.hashCode() ?: 0)
            result = result * 37 + (hash?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (path_type != null) result += """path_type=$path_type"""
        if (path != null) result += """path=${sanitize(path)}"""
        if (hash_type != null) result += """hash_type=$hash_type"""
        // The hash bytes print with ByteString's own toString instead of sanitize.
        if (hash != null) result += """hash=$hash"""
        return result.joinToString(prefix = "PathHashRecord{", separator = ", ", postfix = "}")
    }

    /**
     * Defaults keep the current values, so copy(hash = null) removes only the hash and leaves the
     * unknown bytes, kept enum numbers included, in place.
     */
    fun copy(
        path_type: PathType? = this.path_type,
        path: String? = this.path,
        hash_type: HashType? = this.hash_type,
        hash: ByteString? = this.hash,
        unknownFields: ByteString = this.unknownFields
    ): PathHashRecord = PathHashRecord(path_type, path, hash_type, hash, unknownFields)

    /**
     * Setters return the same Builder for chaining; build() turns the collected unknown bytes into
     * the record's unknownFields.
     */
    class Builder : Message.Builder<PathHashRecord, Builder>() {
        @JvmField
        var path_type: PathType? = null
        @JvmField
        var path: String? = null
        @JvmField
        var hash_type: HashType? = null
        @JvmField
        var hash: ByteString? = null

        fun path_type(path_type: PathType?): Builder {
            this.path_type = path_type
            return this
        }

        fun path(path: String?): Builder {
            this.path = path
            return this
        }

        fun hash_type(hash_type: HashType?): Builder {
            this.hash_type = hash_type
            return this
        }

        fun hash(hash: ByteString?): Builder {
            this.hash = hash
            return this
        }

        override fun build(): PathHashRecord = PathHashRecord(
            path_type = path_type,
            path = path,
            hash_type = hash_type,
            hash = hash,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PathHashRecord> = object : ProtoAdapter<PathHashRecord>(
            FieldEncoding.LENGTH_DELIMITED, 
            PathHashRecord::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.morphisec.PathHashRecord", 
            Syntax.PROTO_2, 
            null
        ) {
            // Enum fields are sized through their own adapters; with every field null only the
            // unknown bytes count.
            override fun encodedSize(value: PathHashRecord): Int {
                var size = value.unknownFields.size
                size += PathType.ADAPTER.encodedSizeWithTag(1, value.path_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.path)
                size += HashType.ADAPTER.encodedSizeWithTag(3, value.hash_type)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.hash)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PathHashRecord) {
                PathType.ADAPTER.encodeWithTag(writer, 1, value.path_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.path)
                HashType.ADAPTER.encodeWithTag(writer, 3, value.hash_type)
                ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.hash)
                // Unknown bytes, which may hold enum numbers set aside by decode, are written
                // after tag 4, so such a number moves behind the known fields when the record is
                // encoded again.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): PathHashRecord {
                var path_type: PathType? = null
                var path: String? = null
                var hash_type: HashType? = null
                var hash: ByteString? = null
                // The returned bytes hold both unread tags and numbers added through
                // addUnknownField below.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Unknown enum values are kept as unknown varint fields
                        1 -> try {
                            path_type = PathType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // The property stays null, and the raw number is stored under the same
                            // tag as a varint so it is not lost when the record is encoded again.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> path = ProtoAdapter.STRING.decode(reader)
                        // Same handling as tag 1: an unmapped hash algorithm number leaves
                        // hash_type null and goes into the unknown bytes.
                        3 -> try {
                            hash_type = HashType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // An empty hash decodes to an empty ByteString, not null.
                        4 -> hash = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PathHashRecord(
                    path_type = path_type,
                    path = path,
                    hash_type = hash_type,
                    hash = hash,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are removed, so any enum numbers kept there by decode are
            // lost in the redacted copy; path and hash stay as they are.
            override fun redact(value: PathHashRecord): PathHashRecord = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
