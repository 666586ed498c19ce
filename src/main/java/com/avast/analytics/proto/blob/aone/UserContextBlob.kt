/*
 * Holds a protobuf message whose only declared field is a repeated list of ContextItem values
 * under tag 1, and converts it to and from the wire format through the ADAPTER in the companion
 * object. Decoding collects the items and any unrecognized fields into a new instance. Encoding
 * writes the items and then replays the preserved unknown bytes. Instances are not modified after
 * construction, so changed values come from newBuilder or copy.
 */
package com.avast.analytics.proto.blob.aone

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
import okio.ByteString

class UserContextBlob(
    items: List<ContextItem> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UserContextBlob, UserContextBlob.Builder>(ADAPTER, unknownFields) {

    /**
     * Tag 1 with the REPEATED label means each occurrence on the wire adds one element, and the
     * constructor stores the list through immutableCopyOf.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.aone.ContextItem#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val items: List<ContextItem> = immutableCopyOf("items", items)

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.items = items
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserContextBlob) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * Caches the result in the inherited hashCode field, where 0 means not yet computed. If
     * unknownFields hashes to h and items to k, the result is h*37+k.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + items.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * An empty list is left out, so an instance with no items prints as UserContextBlob{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "UserContextBlob{", separator = ", ", postfix = "}")
    }

    fun copy(items: List<ContextItem> = this.items, unknownFields: ByteString = this.unknownFields): UserContextBlob = UserContextBlob(items, unknownFields)

    class Builder : Message.Builder<UserContextBlob, Builder>() {
        @JvmField
        var items: List<ContextItem> = emptyList()

        // Checks the elements with checkElementsNotNull; assigning the items field directly skips
        // that check.
        fun items(items: List<ContextItem>): Builder {
            checkElementsNotNull(items)
            this.items = items
            return this
        }

        override fun build(): UserContextBlob {
            return UserContextBlob(
                items = items,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UserContextBlob> = object : ProtoAdapter<UserContextBlob>(
            FieldEncoding.LENGTH_DELIMITED, 
            UserContextBlob::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.aone.UserContextBlob", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: UserContextBlob): Int {
                var size = value.unknownFields.size
                size += ContextItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            override fun encode(writer: ProtoWriter, value: UserContextBlob) {
                // encodedSize must count exactly these bytes: the tag-prefixed items first, then
                // the raw unknown fields.
                ContextItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): UserContextBlob {
                val items = mutableListOf<ContextItem>()
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of the message opened by beginMessage. The
                    // same token must then be passed to endMessageAndGetUnknownFields, which
                    // returns the fields kept by readUnknownField.
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> items.add(ContextItem.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UserContextBlob(
                    items = items,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redacts each item through ContextItem.ADAPTER and drops all unknown fields.
            override fun redact(value: UserContextBlob): UserContextBlob = value.copy(
                items = value.items.redactElements(ContextItem.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
