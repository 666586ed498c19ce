/*
 * Models a thread as an optional signed 64-bit id and an optional name, with a Wire builder and a
 * companion ADAPTER for proto2 encoding. The message is immutable: newBuilder or copy produce
 * altered versions, and build assembles a new instance from the builder's fields plus any
 * collected unknown bytes. ADAPTER.encode writes id as tag 1, name as tag 2 and then the kept
 * unknown bytes. decode fills the two fields and keeps any other tags so they survive a re-encode.
 */
package com.avast.analytics.payload.edr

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

class Thread(
    id: Long? = null,
    name: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Thread, Thread.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    /**
     * INT64 encodes a negative id as a 10-byte varint, while a small positive id such as 42 needs
     * a single byte after the tag key.
     */
    val id: Long? = id

    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val name: String? = name

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.id = id
        builder.name = name
        // Carrying unknownFields into the builder keeps unrecognised tags through a
        // newBuilder().build() round trip.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Thread) return false
        // Unknown bytes take part in equality, so equal id and name alone do not make two threads
        // equal.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        // This reuses the hash cached in Message's hashCode field, where 0 marks it as not yet
        // computed. A message whose hash really is 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (name?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (id != null) result += """id=$id"""
        // name goes through sanitize, while the numeric id is printed directly. Null fields and
        // unknownFields are left out of the text.
        if (name != null) result += """name=${sanitize(name)}"""
        return result.joinToString(prefix = "Thread{", separator = ", ", postfix = "}")
    }

    fun copy(
        id: Long? = this.id,
        name: String? = this.name,
        unknownFields: ByteString = this.unknownFields
    ): Thread = Thread(id, name, unknownFields)

    class Builder : Message.Builder<Thread, Builder>() {
        @JvmField
        var id: Long? = null

        @JvmField
        var name: String? = null

        fun id(id: Long?) = apply { this.id = id }

        fun name(name: String?) = apply { this.name = name }

        override fun build(): Thread = Thread(
            id = id,
            name = name,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Thread> = object : ProtoAdapter<Thread>(
            FieldEncoding.LENGTH_DELIMITED,
            Thread::class,
            "type.googleapis.com/com.avast.analytics.payload.edr.Thread",
            Syntax.PROTO_2,
            null
        ) {
            override fun encodedSize(value: Thread): Int {
                // For example, id 42 and name "main" cost 2 bytes for tag 1 and 1 key + 1 length +
                // 4 UTF-8 bytes for tag 2, which is 8 bytes before unknownFields. A null field
                // adds nothing.
                return ProtoAdapter.INT64.encodedSizeWithTag(1, value.id) +
                        ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) +
                        value.unknownFields.size
            }

            override fun encode(writer: ProtoWriter, value: Thread) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Thread {
                var id: Long? = null
                var name: String? = null
                // Tags other than 1 and 2 go into the returned unknownFields. If a known tag
                // appears twice, the later value replaces the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.INT64.decode(reader)
                        2 -> name = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Thread(
                    id = id,
                    name = name,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields are cleared, because neither id nor name is marked redacted.
            override fun redact(value: Thread): Thread = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
