/*
 * Holds five optional unsigned 64-bit integer fields as a Wire proto2 message and converts them to
 * and from the protobuf wire format. The companion ADAPTER does all encoding and decoding. decode
 * reads tags 1 to 5 into locals and builds an immutable instance. encode writes the same tags
 * back, followed by any unrecognized bytes kept in unknownFields. Builder, newBuilder and copy all
 * carry unknownFields along, so data this class cannot interpret survives a decode and re-encode.
 */
package com.avast.analytics.proto.blob.androidvps

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable, and null means the tag was absent on the wire. UINT64 values are held
 * in a signed Long, so a value of 2^63 or more keeps its bits but reads as negative.
 */
class Prevalence(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    val users: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    val users_clean: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    val users_malware: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    val files: Long? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    val last_update_time: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Prevalence, Prevalence.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the retained unknown bytes, so building an unchanged builder gives an
     * instance equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.users = users
        builder.users_clean = users_clean
        builder.users_malware = users_malware
        builder.files = files
        builder.last_update_time = last_update_time
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Prevalence) return false
        // Unknown bytes are compared too, so two messages with the same five values but different
        // unrecognized fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (users != other.users) return false
        if (users_clean != other.users_clean) return false
        if (users_malware != other.users_malware) return false
        if (files != other.files) return false
        if (last_update_time != other.last_update_time) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in Message's hashCode field, where 0 means not yet computed. A
        // message whose hash really is 0 is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null field adds 0 through Kotlin's nullable hashCode, so users = null and users =
            // 0 hash alike but still differ in equals.
            result = result * 37 + users.hashCode()
            result = result * 37 + users_clean.hashCode()
            result = result * 37 + users_malware.hashCode()
            result = result * 37 + files.hashCode()
            result = result * 37 + last_update_time.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Only non-null fields are listed, so users = 5 and files = 2 print as Prevalence{users=5,
        // files=2}, and an empty message prints Prevalence{}.
        val result = mutableListOf<String>()
        if (users != null) result += """users=$users"""
        if (users_clean != null) result += """users_clean=$users_clean"""
        if (users_malware != null) result += """users_malware=$users_malware"""
        if (files != null) result += """files=$files"""
        if (last_update_time != null) result += """last_update_time=$last_update_time"""
        return result.joinToString(prefix = "Prevalence{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(files = 3) changes only files and
     * keeps the unknown bytes.
     */
    fun copy(
        users: Long? = this.users,
        users_clean: Long? = this.users_clean,
        users_malware: Long? = this.users_malware,
        files: Long? = this.files,
        last_update_time: Long? = this.last_update_time,
        unknownFields: ByteString = this.unknownFields
    ): Prevalence = Prevalence(users, users_clean, users_malware, files, last_update_time, unknownFields)

    /**
     * Mutable counterpart whose public fields and chainable setters may be set in any order before
     * build(). Each setter returns the same builder through apply.
     */
    class Builder : Message.Builder<Prevalence, Builder>() {
        @JvmField
        var users: Long? = null

        @JvmField
        var users_clean: Long? = null

        @JvmField
        var users_malware: Long? = null

        @JvmField
        var files: Long? = null

        @JvmField
        var last_update_time: Long? = null

        fun users(users: Long?) = apply { this.users = users }

        fun users_clean(users_clean: Long?) = apply { this.users_clean = users_clean }

        fun users_malware(users_malware: Long?) = apply { this.users_malware = users_malware }

        fun files(files: Long?) = apply { this.files = files }

        fun last_update_time(last_update_time: Long?) = apply { this.last_update_time = last_update_time }

        // buildUnknownFields() returns the bytes gathered by addUnknownFields, such as those that
        // newBuilder copied in.
        override fun build(): Prevalence {
            return Prevalence(
                users = users,
                users_clean = users_clean,
                users_malware = users_malware,
                files = files,
                last_update_time = last_update_time,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Prevalence> = object : ProtoAdapter<Prevalence>(
            FieldEncoding.LENGTH_DELIMITED, 
            Prevalence::class, 
            "type.googleapis.com/com.avast.vps.analytics.Prevalence", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: Prevalence): Int {
                // The total must equal what encode writes. An absent field adds 0, and the unknown
                // bytes count at their raw length. For example, users = 5 alone costs one tag byte
                // plus one varint byte, 2 in all.
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.users)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.users_clean)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.users_malware)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.files)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.last_update_time)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Prevalence) {
                // Fields go out in ascending tag order, and encodeWithTag skips null ones. The
                // retained unknown bytes are appended last.
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.users)
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.users_clean)
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.users_malware)
                ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.files)
                ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.last_update_time)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Prevalence {
                var users: Long? = null
                var users_clean: Long? = null
                var users_malware: Long? = null
                var files: Long? = null
                var last_update_time: Long? = null
                // forEachTag reads tags until the message ends and returns the bytes of unknown
                // tags. A repeated known tag overwrites the earlier value, and a field never seen
                // stays null.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> users = ProtoAdapter.UINT64.decode(reader)
                        2 -> users_clean = ProtoAdapter.UINT64.decode(reader)
                        3 -> users_malware = ProtoAdapter.UINT64.decode(reader)
                        4 -> files = ProtoAdapter.UINT64.decode(reader)
                        5 -> last_update_time = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Prevalence(
                    users = users,
                    users_clean = users_clean,
                    users_malware = users_malware,
                    files = files,
                    last_update_time = last_update_time,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped, so all five field values pass through unchanged.
            override fun redact(value: Prevalence): Prevalence = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
