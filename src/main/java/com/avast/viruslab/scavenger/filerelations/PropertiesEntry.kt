/*
 * Holds one optional key string and one optional value string as a proto2 message, and converts it
 * to and from protobuf bytes. Instances are immutable. The constructor, Builder.build() and copy
 * all create new instances, and newBuilder seeds a Builder with the current values so that build()
 * gives back an equal message. The companion ADAPTER does the byte work: encodedSize and encode
 * write tag 1, then tag 2, then any unknown fields. decode reverses this and collects unrecognised
 * tags, so they survive a decode-then-encode round trip.
 */
package com.avast.viruslab.scavenger.filerelations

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

class PropertiesEntry(
        @JvmField
        @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        val key: String? = null,
        @JvmField
        @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        val value: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<PropertiesEntry, PropertiesEntry.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies unknownFields as well, so newBuilder().build() equals this message, including fields
     * this type does not recognise.
     */
    override fun newBuilder() = Builder().also {
        it.key = key
        it.value = value
        it.addUnknownFields(unknownFields)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PropertiesEntry) return false
        if (unknownFields != other.unknownFields) return false
        if (key != other.key) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Cached in the base class's hashCode field, where 0 means not yet computed, so a message
     * whose hash really is 0 is recomputed on every call. The mix is
     * ((unknownFields*37)+key)*37+value, with a null field contributing 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (key?.hashCode() ?: 0)
            result = result * 37 + (value?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so an entry with neither field prints PropertiesEntry{}.
        // sanitize escapes the strings, so a comma inside a key or value cannot be mistaken for a
        // separator.
        if (key != null) result += "key=${sanitize(key)}"
        if (value != null) result += "value=${sanitize(value)}"
        return result.joinToString(", ", "PropertiesEntry{", "}")
    }

    fun copy(
            key: String? = this.key,
            value: String? = this.value,
            unknownFields: ByteString = this.unknownFields
    ): PropertiesEntry = PropertiesEntry(key, value, unknownFields)

    class Builder : Message.Builder<PropertiesEntry, Builder>() {
        @JvmField
        var key: String? = null
        @JvmField
        var value: String? = null

        fun key(key: String?): Builder {
            this.key = key
            return this
        }

        fun value(value: String?): Builder {
            this.value = value
            return this
        }

        override fun build() = PropertiesEntry(
                key = key,
                value = value,
                unknownFields = buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<PropertiesEntry> = object : ProtoAdapter<PropertiesEntry>(
                FieldEncoding.LENGTH_DELIMITED,
                PropertiesEntry::class,
                "type.googleapis.com/com.avast.viruslab.scavenger.filerelations.PropertiesEntry",
                Syntax.PROTO_2,
                null) {
            // A null field adds nothing here. A key of "ab" adds 4 bytes: one tag byte, one length
            // byte and two UTF-8 bytes.
            override fun encodedSize(value: PropertiesEntry): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PropertiesEntry) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
                // Unknown fields always go last, after tag 2, wherever they appeared in the bytes
                // that were decoded.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): PropertiesEntry {
                var key: String? = null
                var value: String? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // -1 marks the end of this message's bytes. If a tag repeats, the later value
                    // overwrites the earlier one.
                    if (tag == -1) break
                    when (tag) {
                        1 -> key = ProtoAdapter.STRING.decode(reader)
                        2 -> value = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PropertiesEntry(
                        key = key,
                        value = value,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Both fields are kept as they are; only the unknown fields are dropped.
            override fun redact(value: PropertiesEntry) = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }
    }
}
