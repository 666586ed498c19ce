/*
 * Defines an immutable protobuf message that pairs an optional package name string with a repeated
 * list of AppInfoEvent messages, together with the Wire adapter that turns it into bytes and back.
 * Instances come from the constructor, from Builder.build() or from ADAPTER.decode, and
 * newBuilder() and copy() derive changed versions. Tags the adapter does not know are kept as
 * unknownFields. They count in equals and hashCode and are written back after the known fields, so
 * they survive a decode-encode round trip. encodedSize and encode must walk the same fields with
 * the same tags.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

class PackageNameInfo(
    @JvmField
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    val pckg: String? = null,
    events: List<AppInfoEvent> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PackageNameInfo, PackageNameInfo.Builder>(ADAPTER, unknownFields) {
    /**
     * Not a constructor property: the parameter goes through immutableCopyOf, so later changes to
     * the caller's list do not reach this message.
     */
    @JvmField
    @field:WireField(tag = 2, adapter = "com.avast.analytics.proto.blob.appinfo.AppInfoEvent#ADAPTER", label = WireField.Label.REPEATED)
    val events: List<AppInfoEvent> = immutableCopyOf("events", events)

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.pckg = pckg
        builder.events = events
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PackageNameInfo) return false
        // Unknown bytes are compared first, so two messages with the same pckg and events but
        // different unrecognised fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (pckg != other.pckg) return false
        if (events != other.events) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is a cache field inherited from Message and stays zero until first computed, so
        // a result that happens to be zero is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding the next field, so field order matters, and
            // a null pckg adds 0.
            result = result * 37 + (pckg?.hashCode() ?: 0)
            result = result * 37 + events.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null and empty fields are left out, so a message holding only pckg = "abc" prints
        // PackageNameInfo{pckg=abc}.
        if (pckg != null) result += """pckg=${sanitize(pckg)}"""
        if (events.isNotEmpty()) result += """events=$events"""
        return result.joinToString(separator = ", ", prefix = "PackageNameInfo{", postfix = "}")
    }

    fun copy(
        pckg: String? = this.pckg,
        events: List<AppInfoEvent> = this.events,
        unknownFields: ByteString = this.unknownFields
    ): PackageNameInfo = PackageNameInfo(pckg, events, unknownFields)

    class Builder : Message.Builder<PackageNameInfo, Builder>() {
        @JvmField
        var pckg: String? = null

        @JvmField
        var events: List<AppInfoEvent> = emptyList()

        fun pckg(pckg: String?): Builder {
            this.pckg = pckg
            return this
        }

        fun events(events: List<AppInfoEvent>): Builder {
            // Rejects a list with null elements, which only Java callers can pass in; assigning
            // the public events field directly does not run this check.
            checkElementsNotNull(events)
            this.events = events
            return this
        }

        override fun build(): PackageNameInfo = PackageNameInfo(
            pckg = pckg,
            events = events,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PackageNameInfo> = object : ProtoAdapter<PackageNameInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            PackageNameInfo::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.appinfo.PackageNameInfo",
            Syntax.PROTO_2,
            null
        ) {
            override fun encodedSize(value: PackageNameInfo): Int {
                var size = value.unknownFields.size
                // A null pckg adds nothing, while pckg = "abc" adds 5 bytes: one tag byte, one
                // length byte and three content bytes.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.pckg)
                size += AppInfoEvent.ADAPTER.asRepeated().encodedSizeWithTag(2, value.events)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PackageNameInfo) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pckg)
                AppInfoEvent.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.events)
                // Unknown fields go last, after the known fields, which is why encodedSize counts
                // their size too.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): PackageNameInfo {
                var pckg: String? = null
                val events = mutableListOf<AppInfoEvent>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the last value wins, whereas each tag 2
                        // entry appends one decoded event.
                        1 -> pckg = ProtoAdapter.STRING.decode(reader)
                        2 -> events.add(AppInfoEvent.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PackageNameInfo(
                    pckg = pckg,
                    events = events,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps pckg, redacts each nested event through its own adapter and drops
            // the unknown fields.
            override fun redact(value: PackageNameInfo): PackageNameInfo = value.copy(
                events = value.events.redactElements(AppInfoEvent.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
