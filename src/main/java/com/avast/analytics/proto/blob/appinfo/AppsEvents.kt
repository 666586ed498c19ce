/*
 * Defines a proto2 Wire message that holds a list of PackageNameInfo records, together with its
 * adapter for encoding and decoding. The constructor stores an immutable copy of the list, so
 * later changes to the caller's list cannot alter the message. The builder checks for null
 * elements when the list is set through its setter method. On the wire the list is a series of
 * tag-1 records, one per element, which decode() appends in order. Unknown tags are kept and
 * written back when the message is encoded again.
 */
package com.avast.analytics.proto.blob.appinfo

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

/**
 * The pckg_infos parameter is copied into the property declared below; the parameter itself is not
 * kept.
 */
class AppsEvents(
    pckg_infos: List<PackageNameInfo> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AppsEvents, AppsEvents.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.appinfo.PackageNameInfo#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * immutableCopyOf snapshots the argument, so a caller who later mutates its own list does not
     * change this message.
     */
    @JvmField
    val pckg_infos: List<PackageNameInfo> = immutableCopyOf("pckg_infos", pckg_infos)

    override fun newBuilder(): Builder {
        val builder = Builder()
        // Sharing the list is fine here because it is the immutable copy made by the constructor.
        builder.pckg_infos = pckg_infos
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AppsEvents) return false
        if (unknownFields != other.unknownFields) return false
        if (pckg_infos != other.pckg_infos) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // List hashCode combines element hashes in order, so the same elements in a different
            // order usually hash differently.
            result = result * 37 + pckg_infos.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is omitted, so a message with no entries prints as AppsEvents{}.
        if (pckg_infos.isNotEmpty()) result += """pckg_infos=$pckg_infos"""
        return result.joinToString(prefix = "AppsEvents{", separator = ", ", postfix = "}")
    }

    fun copy(pckg_infos: List<PackageNameInfo> = this.pckg_infos, unknownFields: ByteString =
            this.unknownFields): AppsEvents = AppsEvents(pckg_infos, unknownFields)

    class Builder : Message.Builder<AppsEvents, Builder>() {
        @JvmField
        var pckg_infos: List<PackageNameInfo> = emptyList()

        // checkElementsNotNull rejects a list containing null elements; assigning the field
        // directly skips this check.
        fun pckg_infos(pckg_infos: List<PackageNameInfo>): Builder {
            checkElementsNotNull(pckg_infos)
            this.pckg_infos = pckg_infos
            return this
        }

        // Passing through the constructor means the built message gets its own immutable copy of
        // the builder's list.
        override fun build(): AppsEvents = AppsEvents(pckg_infos, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AppsEvents> = object : ProtoAdapter<AppsEvents>(
            FieldEncoding.LENGTH_DELIMITED, 
            AppsEvents::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.appinfo.AppsEvents", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: AppsEvents): Int {
                var size = value.unknownFields.size
                // asRepeated sizes one tagged record per element; for example, 3 elements give 3
                // tag-1 records, and an empty list adds 0.
                size += PackageNameInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.pckg_infos)
                return size
            }

            override fun encode(writer: ProtoWriter, value: AppsEvents) {
                PackageNameInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.pckg_infos)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): AppsEvents {
                // Each tag-1 occurrence is decoded and appended, so the element order on the wire
                // is kept and duplicates are allowed.
                val pckg_infos = mutableListOf<PackageNameInfo>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> pckg_infos.add(PackageNameInfo.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AppsEvents(
                    pckg_infos = pckg_infos,
                    unknownFields = unknownFields
                )
            }

            // Each element is redacted by PackageNameInfo's adapter, the list order is kept, and
            // the unknown bytes are discarded.
            override fun redact(value: AppsEvents): AppsEvents = value.copy(
                pckg_infos = value.pckg_infos.redactElements(PackageNameInfo.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
