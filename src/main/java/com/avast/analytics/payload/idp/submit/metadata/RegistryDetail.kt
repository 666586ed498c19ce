/*
 * Defines an immutable proto2 message with twelve optional fields (booleans, 64-bit integers and
 * strings) on wire tags 1 to 12, plus a byte string holding any unrecognized tags so they survive
 * a decode and re-encode. Instances come from the constructor, from copy, from the mutable
 * Builder, or from ADAPTER decoding a ProtoReader. newBuilder copies every field into a Builder,
 * and build turns it back into a new message. ADAPTER is handed to the Message base constructor,
 * so the base class's encode and decode entry points all run through it. equals and hashCode cover
 * every field and the unknown bytes, and hashCode stores its result in the base-class cache field.
 */
package com.avast.analytics.payload.idp.submit.metadata

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field defaults to null, which means absent on the wire. A null field is not written by
 * encode, adds nothing in encodedSize and is left out of toString. unknownFields keeps the raw
 * bytes of tags this class does not declare.
 */
class RegistryDetail(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    val is_error: Boolean? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val time: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val t_id: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val root: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val key_path: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val name: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val value: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val value_type: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val archive_path: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val error_description: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val error_time: Long? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    val is_value_removed: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RegistryDetail, RegistryDetail.Builder>(ADAPTER, unknownFields) {
    // A builder made here and built without changes yields a message equal to this one, because
    // every field and the unknown bytes are carried over.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.is_error = is_error
        builder.time = time
        builder.t_id = t_id
        builder.root = root
        builder.key_path = key_path
        builder.name = name
        builder.value = value
        builder.value_type = value_type
        builder.archive_path = archive_path
        builder.error_description = error_description
        builder.error_time = error_time
        builder.is_value_removed = is_value_removed
        // Without this step, a message rebuilt through its builder would lose unrecognized tags
        // and would no longer equal the original, since equals compares unknownFields.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // unknownFields is compared first, then each field with Kotlin ==, where two nulls are equal
    // but null differs from a set value. For example, is_error=null and is_error=false make two
    // messages unequal, although both look false to a reader that ignores presence.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RegistryDetail) return false
        if (unknownFields != other.unknownFields) return false
        if (is_error != other.is_error) return false
        if (time != other.time) return false
        if (t_id != other.t_id) return false
        if (root != other.root) return false
        if (key_path != other.key_path) return false
        if (name != other.name) return false
        if (value != other.value) return false
        if (value_type != other.value_type) return false
        if (archive_path != other.archive_path) return false
        if (error_description != other.error_description) return false
        if (error_time != other.error_time) return false
        if (is_value_removed != other.is_value_removed) return false
        return true
    }

    // A cached value of 0 means not computed yet. Nulls add 0 and each of the twelve steps
    // multiplies by 37 with Int wraparound, so the unknownFields hash ends up scaled by 37^12.
    // With only is_error=true set, that field adds 1231*37^11, 1231 being Java's hash of true. A
    // hash that truly comes out as 0 is recomputed on every call, which is slower but still
    // correct.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (is_error?.hashCode() ?: 0)
            result = result * 37 + (time?.hashCode() ?: 0)
            result = result * 37 + (t_id?.hashCode() ?: 0)
            result = result * 37 + (root?.hashCode() ?: 0)
            result = result * 37 + (key_path?.hashCode() ?: 0)
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (value?.hashCode() ?: 0)
            result = result * 37 + (value_type?.hashCode() ?: 0)
            result = result * 37 + (archive_path?.hashCode() ?: 0)
            result = result * 37 + (error_description?.hashCode() ?: 0)
            result = result * 37 + (error_time?.hashCode() ?: 0)
            result = result * 37 + (is_value_removed?.hashCode() ?: 0)
            // Caching holds only because every property is a val, so the hash cannot change after
            // construction.
            hashCode = result
        }
        return result
    }

    // Fields are listed in declaration order, and string values pass through sanitize while
    // numbers and booleans print as they are. A message with only time=5 and t_id=7 prints
    // RegistryDetail{time=5, t_id=7}, and an empty one prints RegistryDetail{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (is_error != null) result += """is_error=$is_error"""
        if (time != null) result += """time=$time"""
        if (t_id != null) result += """t_id=$t_id"""
        if (root != null) result += """root=${sanitize(root)}"""
        if (key_path != null) result += """key_path=${sanitize(key_path)}"""
        if (name != null) result += """name=${sanitize(name)}"""
        if (value != null) result += """value=${sanitize(value)}"""
        if (value_type != null) result += """value_type=${sanitize(value_type)}"""
        if (archive_path != null) result += """archive_path=${sanitize(archive_path)}"""
        if (error_description != null) result += """error_description=${sanitize(error_description)}"""
        if (error_time != null) result += """error_time=$error_time"""
        if (is_value_removed != null) result += """is_value_removed=$is_value_removed"""
        return result.joinToString(prefix = "RegistryDetail{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so naming one replaces just that field and
    // passing null clears it. The receiver is left unchanged. unknownFields is kept unless
    // overridden, which is what redact relies on.
    fun copy(
        is_error: Boolean? = this.is_error,
        time: Long? = this.time,
        t_id: Long? = this.t_id,
        root: String? = this.root,
        key_path: String? = this.key_path,
        name: String? = this.name,
        value: String? = this.value,
        value_type: String? = this.value_type,
        archive_path: String? = this.archive_path,
        error_description: String? = this.error_description,
        error_time: Long? = this.error_time,
        is_value_removed: Boolean? = this.is_value_removed,
        unknownFields: ByteString = this.unknownFields,
    ): RegistryDetail = RegistryDetail(is_error, time, t_id, root, key_path, name, value, value_type, archive_path,
            error_description, error_time, is_value_removed, unknownFields)

    // The Builder holds mutable state, and its public fields let Java callers assign them
    // directly. Each setter returns the same builder so calls can be chained, and build can be
    // called more than once, each call producing a new message.
    class Builder : Message.Builder<RegistryDetail, Builder>() {
        @JvmField
        var is_error: Boolean? = null

        @JvmField
        var time: Long? = null

        @JvmField
        var t_id: Long? = null

        @JvmField
        var root: String? = null

        @JvmField
        var key_path: String? = null

        @JvmField
        var name: String? = null

        @JvmField
        var value: String? = null

        @JvmField
        var value_type: String? = null

        @JvmField
        var archive_path: String? = null

        @JvmField
        var error_description: String? = null

        @JvmField
        var error_time: Long? = null

        @JvmField
        var is_value_removed: Boolean? = null

        // Passing null clears the field, so it will be absent from the built message.
        fun is_error(is_error: Boolean?): Builder {
            this.is_error = is_error
            return this
        }

        fun time(time: Long?): Builder {
            this.time = time
            return this
        }

        fun t_id(t_id: Long?): Builder {
            this.t_id = t_id
            return this
        }

        fun root(root: String?): Builder {
            this.root = root
            return this
        }

        fun key_path(key_path: String?): Builder {
            this.key_path = key_path
            return this
        }

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun value(value: String?): Builder {
            this.value = value
            return this
        }

        fun value_type(value_type: String?): Builder {
            this.value_type = value_type
            return this
        }

        fun archive_path(archive_path: String?): Builder {
            this.archive_path = archive_path
            return this
        }

        fun error_description(error_description: String?): Builder {
            this.error_description = error_description
            return this
        }

        fun error_time(error_time: Long?): Builder {
            this.error_time = error_time
            return this
        }

        fun is_value_removed(is_value_removed: Boolean?): Builder {
            this.is_value_removed = is_value_removed
            return this
        }

        // buildUnknownFields gathers whatever was added through addUnknownFields, for example by
        // newBuilder, so built messages keep unrecognized tags.
        override fun build(): RegistryDetail = RegistryDetail(
          is_error = is_error,
          time = time,
          t_id = t_id,
          root = root,
          key_path = key_path,
          name = name,
          value = value,
          value_type = value_type,
          archive_path = archive_path,
          error_description = error_description,
          error_time = error_time,
          is_value_removed = is_value_removed,
          unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the encoding used when this message is nested inside another one,
         * where its bytes are written with a length prefix. The type URL string and PROTO_2
         * describe the message to Wire's type machinery.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<RegistryDetail> = object : ProtoAdapter<RegistryDetail>(
          FieldEncoding.LENGTH_DELIMITED, 
          RegistryDetail::class, 
          "type.googleapis.com/com.avast.analytics.payload.idp.submit.metadata.RegistryDetail", 
          Syntax.PROTO_2, 
          null
        ) {
            // This must add up to exactly what encode writes, because a nested message's length
            // prefix comes from it. A field added to one method needs the same tag and adapter in
            // the other. For example, only is_error=true gives 2 bytes: one tag byte (field 1,
            // varint) and one value byte.
            override fun encodedSize(`value`: RegistryDetail): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_error)
                size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.time)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.t_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.root)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.key_path)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.value)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.value_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.archive_path)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.error_description)
                size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.error_time)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.is_value_removed)
                return size
            }

            // Known fields are written in tag order, then the unknown bytes are appended as they
            // are. After a round trip, unrecognized tags therefore follow the known ones, whatever
            // their original position.
            override fun encode(writer: ProtoWriter, `value`: RegistryDetail) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_error)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.time)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.t_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.root)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.key_path)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.name)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.value)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.value_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.archive_path)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.error_description)
                ProtoAdapter.INT64.encodeWithTag(writer, 11, value.error_time)
                ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.is_value_removed)
                writer.writeBytes(value.unknownFields)
            }

            // Locals start as null and keep that value for any tag missing from the input.
            // forEachTag reads tags until the message ends and returns the unknown bytes it
            // collected. If a known tag appears twice, the later value overwrites the earlier one.
            override fun decode(reader: ProtoReader): RegistryDetail {
                var is_error: Boolean? = null
                var time: Long? = null
                var t_id: Long? = null
                var root: String? = null
                var key_path: String? = null
                var name: String? = null
                var value: String? = null
                var value_type: String? = null
                var archive_path: String? = null
                var error_description: String? = null
                var error_time: Long? = null
                var is_value_removed: Boolean? = null
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    1 -> is_error = ProtoAdapter.BOOL.decode(reader)
                    // INT64 is a plain varint with no zigzag step, so a negative time or t_id
                    // takes ten bytes on the wire.
                    2 -> time = ProtoAdapter.INT64.decode(reader)
                    3 -> t_id = ProtoAdapter.INT64.decode(reader)
                    4 -> root = ProtoAdapter.STRING.decode(reader)
                    5 -> key_path = ProtoAdapter.STRING.decode(reader)
                    6 -> name = ProtoAdapter.STRING.decode(reader)
                    7 -> value = ProtoAdapter.STRING.decode(reader)
                    8 -> value_type = ProtoAdapter.STRING.decode(reader)
                    9 -> archive_path = ProtoAdapter.STRING.decode(reader)
                    10 -> error_description = ProtoAdapter.STRING.decode(reader)
                    11 -> error_time = ProtoAdapter.INT64.decode(reader)
                    12 -> is_value_removed = ProtoAdapter.BOOL.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                return RegistryDetail(
                  is_error = is_error,
                  time = time,
                  t_id = t_id,
                  root = root,
                  key_path = key_path,
                  name = name,
                  value = value,
                  value_type = value_type,
                  archive_path = archive_path,
                  error_description = error_description,
                  error_time = error_time,
                  is_value_removed = is_value_removed,
                  unknownFields = unknownFields
                )
            }

            // All twelve fields are kept and only the unknown bytes are removed, because none of
            // the declared fields is marked for redaction.
            override fun redact(`value`: RegistryDetail): RegistryDetail = value.copy(
        unknownFields = ByteString.EMPTY
      )
        }

        /**
         * Message is Java-serializable, and this fixed value has to stay the same for instances
         * serialized earlier to deserialize.
         */
        private const val serialVersionUID: Long = 0L
    }
}
