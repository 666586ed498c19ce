/*
 * Status is an immutable protobuf message (proto2) with nine optional fields: counts and a score
 * held as unsigned 32-bit values, several flags, a nested Extensions message, and a card storage
 * size. Each field is nullable, and null means the field was absent on the wire. Builder is the
 * mutable path in, and newBuilder and copy are the paths out of an existing value. The companion
 * ADAPTER turns instances into bytes and back, computes their encoded size, and redacts them. Tags
 * the adapter does not recognise are kept as raw unknownFields, so they survive a decode-encode
 * round trip.
 */
package com.avast.analytics.proto.blob.pam

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

class Status(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val password_count: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val note_count: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val personal_data_count: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val security_score: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val airbond: Boolean? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val sync: Boolean? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.proto.blob.pam.Extensions#ADAPTER"
    )
    @JvmField
    val extensions: Extensions? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val licensed: Boolean? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val card_storage_size: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Status, Status.Builder>(ADAPTER, unknownFields) {
    // Seeds a fresh Builder with every field of this instance, so calling build without changes
    // yields an equal Status.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.password_count = password_count
        builder.note_count = note_count
        builder.personal_data_count = personal_data_count
        builder.security_score = security_score
        builder.airbond = airbond
        builder.sync = sync
        builder.extensions = extensions
        builder.licensed = licensed
        builder.card_storage_size = card_storage_size
        // Unknown fields are carried over too, otherwise a rebuilt message would silently drop
        // tags it never understood.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only when every known field and the raw unknown-field bytes match. A
    // Status that differs only in an unrecognised tag is therefore not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Status) return false
        // Unknown fields are compared first, before the nine declared fields.
        if (unknownFields != other.unknownFields) return false
        if (password_count != other.password_count) return false
        if (note_count != other.note_count) return false
        if (personal_data_count != other.personal_data_count) return false
        if (security_score != other.security_score) return false
        if (airbond != other.airbond) return false
        if (sync != other.sync) return false
        if (extensions != other.extensions) return false
        if (licensed != other.licensed) return false
        if (card_storage_size != other.card_storage_size) return false
        return true
    }

    // The hash is cached in the base class's hashCode slot. That is sound only because every field
    // is a val and the instance never changes after construction.
    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks "not yet computed". If the mixed result itself happens to be 0, it is
        // recomputed on every call, which costs time but gives the same value.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running hash by 37 and adds the next field's hash, with
            // null counting as 0. For example, starting from h, password_count 2 and everything
            // else null gives (h*37+2) multiplied by 37 eight more times.
            result = result * 37 + (password_count?.hashCode() ?: 0)
            result = result * 37 + (note_count?.hashCode() ?: 0)
            result = result * 37 + (personal_data_count?.hashCode() ?: 0)
            result = result * 37 + (security_score?.hashCode() ?: 0)
            result = result * 37 + (airbond?.hashCode() ?: 0)
            result = result * 37 + (sync?.hashCode() ?: 0)
            result = result * 37 + (extensions?.hashCode() ?: 0)
            result = result * 37 + (licensed?.hashCode() ?: 0)
            result = result * 37 + (card_storage_size?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Only non-null fields are listed, and unknownFields are never printed. An instance with every
    // field null renders as Status{}, and one with only sync set to true renders as
    // Status{sync=true}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (password_count != null) result += """password_count=$password_count"""
        if (note_count != null) result += """note_count=$note_count"""
        if (personal_data_count != null) result += """personal_data_count=$personal_data_count"""
        if (security_score != null) result += """security_score=$security_score"""
        if (airbond != null) result += """airbond=$airbond"""
        if (sync != null) result += """sync=$sync"""
        if (extensions != null) result += """extensions=$extensions"""
        if (licensed != null) result += """licensed=$licensed"""
        if (card_storage_size != null) result += """card_storage_size=$card_storage_size"""
        return result.joinToString(prefix = "Status{", separator = ", ", postfix = "}")
    }

    // Returns a new instance that changes only the named arguments. Passing null for a parameter
    // clears that field; it does not keep the old value.
    fun copy(
        password_count: Int? = this.password_count,
        note_count: Int? = this.note_count,
        personal_data_count: Int? = this.personal_data_count,
        security_score: Int? = this.security_score,
        airbond: Boolean? = this.airbond,
        sync: Boolean? = this.sync,
        extensions: Extensions? = this.extensions,
        licensed: Boolean? = this.licensed,
        card_storage_size: Int? = this.card_storage_size,
        unknownFields: ByteString = this.unknownFields
    ): Status = Status(password_count = password_count, note_count = note_count,
            personal_data_count = personal_data_count, security_score =
            security_score, airbond = airbond, sync = sync, extensions = extensions,
            licensed = licensed, card_storage_size = card_storage_size, unknownFields
            = unknownFields)

    // Mutable staging area for a Status. Fields can be set directly through the public JvmField
    // properties or through the chained setters, in any order, and each setter returns the same
    // builder.
    class Builder : Message.Builder<Status, Builder>() {
        @JvmField
        var password_count: Int? = null

        @JvmField
        var note_count: Int? = null

        @JvmField
        var personal_data_count: Int? = null

        @JvmField
        var security_score: Int? = null

        @JvmField
        var airbond: Boolean? = null

        @JvmField
        var sync: Boolean? = null

        @JvmField
        var extensions: Extensions? = null

        @JvmField
        var licensed: Boolean? = null

        @JvmField
        var card_storage_size: Int? = null

        fun password_count(password_count: Int?): Builder {
            this.password_count = password_count
            return this
        }

        fun note_count(note_count: Int?): Builder {
            this.note_count = note_count
            return this
        }

        fun personal_data_count(personal_data_count: Int?): Builder {
            this.personal_data_count = personal_data_count
            return this
        }

        fun security_score(security_score: Int?): Builder {
            this.security_score = security_score
            return this
        }

        fun airbond(airbond: Boolean?): Builder {
            this.airbond = airbond
            return this
        }

        fun sync(sync: Boolean?): Builder {
            this.sync = sync
            return this
        }

        fun extensions(extensions: Extensions?): Builder {
            this.extensions = extensions
            return this
        }

        fun licensed(licensed: Boolean?): Builder {
            this.licensed = licensed
            return this
        }

        fun card_storage_size(card_storage_size: Int?): Builder {
            this.card_storage_size = card_storage_size
            return this
        }

        // Snapshots the current field values into a new Status together with the unknown fields
        // collected through addUnknownFields. The builder stays usable afterwards.
        override fun build(): Status = Status(password_count = password_count, note_count =
                note_count, personal_data_count = personal_data_count, security_score =
                security_score, airbond = airbond, sync = sync, extensions = extensions,
                licensed = licensed, card_storage_size = card_storage_size,
                unknownFields = buildUnknownFields()
                )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Registered as length-delimited, so when Status is nested inside another message it is
         * written as a tag, a byte length, then its body. The type URL identifies it for Any-style
         * packing.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Status> = object : ProtoAdapter<Status>(
            FieldEncoding.LENGTH_DELIMITED, 
            Status::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.pam.Status", 
            Syntax.PROTO_2, 
            null
        ) {
            // Sums the bytes for each present field, tag key plus value, and adds the raw unknown
            // bytes. Null fields add nothing. For example, password_count 5 with all else null
            // costs one key byte plus one varint byte, 2 in total. A negative Int in a UINT32
            // field is treated as an unsigned 32-bit value and takes five varint bytes.
            override fun encodedSize(value: Status): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.password_count)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.note_count)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.personal_data_count)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.security_score)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.airbond)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.sync)
                // The nested Extensions size includes its own tag and length prefix, worked out by
                // its adapter.
                size += Extensions.ADAPTER.encodedSizeWithTag(7, value.extensions)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.licensed)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.card_storage_size)
                return size
            }

            // Writes fields in ascending tag order and skips nulls. The output length must match
            // encodedSize, which is why both methods walk the same nine fields with the same
            // adapters.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: Status) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.password_count)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.note_count)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.personal_data_count)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.security_score)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.airbond)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.sync)
                Extensions.ADAPTER.encodeWithTag(writer, 7, value.extensions)
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.licensed)
                ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.card_storage_size)
                // Unknown fields go last, as the exact bytes captured when the message was
                // decoded, so tags this code does not know reach the output unchanged.
                writer.writeBytes(value.unknownFields)
            }

            // Starts with every field null and fills in only the tags actually present. A field
            // absent from the input stays null rather than taking the proto default of 0 or false.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): Status {
                var password_count: Int? = null
                var note_count: Int? = null
                var personal_data_count: Int? = null
                var security_score: Int? = null
                var airbond: Boolean? = null
                var sync: Boolean? = null
                var extensions: Extensions? = null
                var licensed: Boolean? = null
                var card_storage_size: Int? = null
                // forEachTag reads until the message ends and returns the bytes gathered by
                // readUnknownField. If a tag appears twice, the later value overwrites the earlier
                // one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> password_count = ProtoAdapter.UINT32.decode(reader)
                        2 -> note_count = ProtoAdapter.UINT32.decode(reader)
                        3 -> personal_data_count = ProtoAdapter.UINT32.decode(reader)
                        4 -> security_score = ProtoAdapter.UINT32.decode(reader)
                        5 -> airbond = ProtoAdapter.BOOL.decode(reader)
                        6 -> sync = ProtoAdapter.BOOL.decode(reader)
                        // Extensions is decoded as a whole nested message. A second occurrence of
                        // tag 7 replaces the first rather than merging with it.
                        7 -> extensions = Extensions.ADAPTER.decode(reader)
                        8 -> licensed = ProtoAdapter.BOOL.decode(reader)
                        9 -> card_storage_size = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Status(
                    password_count = password_count,
                    note_count = note_count,
                    personal_data_count = personal_data_count,
                    security_score = security_score,
                    airbond = airbond,
                    sync = sync,
                    extensions = extensions,
                    licensed = licensed,
                    card_storage_size = card_storage_size,
                    unknownFields = unknownFields
                )
            }

            // Produces a copy suitable for logging. Unknown fields are dropped, and the nested
            // Extensions is passed through its own redact. The scalar counts and flags are kept as
            // they are.
            override fun redact(value: Status): Status = value.copy(
                extensions = value.extensions?.let(Extensions.ADAPTER::redact), 
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
