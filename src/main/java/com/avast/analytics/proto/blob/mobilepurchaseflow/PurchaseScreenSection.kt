/*
 * Models one optional string, section_name on tag 1, as an immutable Wire message with a mutable
 * Builder and a companion ADAPTER that converts it to and from protobuf bytes. decode reads tags
 * into local variables and hands them to the constructor. encode writes the field and then any
 * bytes kept from tags it did not recognise, and encodedSize counts the same two parts. newBuilder
 * and copy carry both section_name and those kept bytes across, so a message rebuilt from another
 * loses nothing that was decoded.
 */
package com.avast.analytics.proto.blob.mobilepurchaseflow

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
 * The purchase screen section an event comes from: its name, optional and null when absent.
 */
class PurchaseScreenSection(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val section_name: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PurchaseScreenSection, PurchaseScreenSection.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.section_name = section_name
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PurchaseScreenSection) return false
        if (unknownFields != other.unknownFields) return false
        if (section_name != other.section_name) return false
        return true
    }

    override fun hashCode(): Int {
        // Caches the hash in the inherited hashCode field and treats 0 as not yet computed; a hash
        // that happens to be 0 is therefore recomputed on each call but stays correct.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Folds in section_name with multiplier 37, with null counting as 0; for example, a
            // null name gives 37 times the unknown-field hash.
            result = result * 37 + (section_name?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so a message with no name prints as PurchaseScreenSection{}.
        if (section_name != null) result += """section_name=${sanitize(section_name)}"""
        return result.joinToString(prefix = "PurchaseScreenSection{", separator = ", ", postfix = "}")
    }

    fun copy(
        section_name: String? = this.section_name,
        unknownFields: ByteString = this.unknownFields
    ): PurchaseScreenSection = PurchaseScreenSection(section_name, unknownFields)

    class Builder : Message.Builder<PurchaseScreenSection, Builder>() {
        @JvmField
        var section_name: String? = null

        fun section_name(section_name: String?): Builder {
            this.section_name = section_name
            return this
        }

        override fun build(): PurchaseScreenSection = PurchaseScreenSection(section_name, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PurchaseScreenSection> = object : ProtoAdapter<PurchaseScreenSection>(
            FieldEncoding.LENGTH_DELIMITED, 
            PurchaseScreenSection::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseScreenSection", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: PurchaseScreenSection): Int {
                var size = value.unknownFields.size
                // A null name adds 0 here and encode writes nothing for it; a two-character ASCII
                // name adds 4 bytes: one tag byte, one length byte and two content bytes.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.section_name)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PurchaseScreenSection) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.section_name)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): PurchaseScreenSection {
                var section_name: String? = null
                // Every tag other than 1 goes to readUnknownField, and forEachTag returns those
                // collected bytes for the constructor; a repeated tag 1 overwrites earlier values,
                // so the last one wins.
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    1 -> section_name = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
                }
                return PurchaseScreenSection(
                        section_name = section_name,
                        unknownFields = unknownFields
                )
            }

            // Only the kept unknown bytes are dropped; section_name is returned unchanged.
            override fun redact(value: PurchaseScreenSection): PurchaseScreenSection = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
