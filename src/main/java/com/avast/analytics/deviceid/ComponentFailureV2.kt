/*
 * Holds two optional strings, a component id and failure details, as an immutable proto2 message
 * and converts it to and from the protobuf wire format through Wire. Instances come from the
 * constructor, from copy, or from a Builder that newBuilder fills with every field and the unknown
 * bytes, so a round trip through the builder keeps everything. The companion ADAPTER handles
 * sizing, encoding, decoding and redaction. equals, hashCode and toString all account for
 * unknownFields as well as the two declared fields.
 */
package com.avast.analytics.deviceid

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
 * Both fields are nullable, and a null field is absent on the wire. unknownFields keeps the bytes
 * of tags this class does not know, so encode writes them back out unchanged.
 */
class ComponentFailureV2(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val component_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val failure_details: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ComponentFailureV2, ComponentFailureV2.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.component_id = component_id
        builder.failure_details = failure_details
        // This copies the preserved unknown tags into the builder. Without it, build() would
        // produce a message without them.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ComponentFailureV2) return false
        // Unknown bytes take part in equality, so two messages with equal fields but different
        // unknown tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (component_id != other.component_id) return false
        if (failure_details != other.failure_details) return false
        return true
    }

    override fun hashCode(): Int {
        // The base class caches the hash, and 0 means not yet computed. A hash that itself comes
        // out as 0 is therefore recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (component_id?.hashCode() ?: 0)
            result = result * 37 + (failure_details?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so a message with only failure_details set prints as
        // ComponentFailureV2{failure_details=...}.
        if (component_id != null) result += """component_id=${sanitize(component_id)}"""
        if (failure_details != null) result += """failure_details=${sanitize(failure_details)}"""
        return result.joinToString(", ", "ComponentFailureV2{", "}")
    }

    fun copy(
        component_id: String? = this.component_id,
        failure_details: String? = this.failure_details,
        unknownFields: ByteString = this.unknownFields,
    ): ComponentFailureV2 = ComponentFailureV2(component_id, failure_details, unknownFields)

    /**
     * This is a mutable staging object whose setters return the builder so calls can be chained.
     * build() snapshots the current values into a new immutable message.
     */
    class Builder : Message.Builder<ComponentFailureV2, Builder>() {
        @JvmField
        var component_id: String? = null

        @JvmField
        var failure_details: String? = null

        fun component_id(component_id: String?): Builder {
            this.component_id = component_id
            return this
        }

        fun failure_details(failure_details: String?): Builder {
            this.failure_details = failure_details
            return this
        }

        override fun build(): ComponentFailureV2 = ComponentFailureV2(
            component_id = component_id,
            failure_details = failure_details,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * This is the version id used when the message is written with Java serialization.
         */
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ComponentFailureV2> = object : ProtoAdapter<ComponentFailureV2>(
            FieldEncoding.LENGTH_DELIMITED,
            ComponentFailureV2::class,
            "type.googleapis.com/com.avast.analytics.deviceid.ComponentFailureV2",
            Syntax.PROTO_2,
            null
        ) {
            override fun encodedSize(value: ComponentFailureV2): Int {
                var size = value.unknownFields.size
                // A null field adds 0 bytes. For component_id "abc" it adds one key byte, one
                // length byte and three data bytes, 5 in all.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.component_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.failure_details)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ComponentFailureV2) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.component_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.failure_details)
                // Unknown bytes are stored already tagged, so they are appended as-is after the
                // known fields.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ComponentFailureV2 {
                var component_id: String? = null
                var failure_details: String? = null
                // forEachTag reads until the message ends. It returns the bytes collected by
                // readUnknownField for every tag other than 1 and 2.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the later value replaces the earlier
                        // one.
                        1 -> component_id = ProtoAdapter.STRING.decode(reader)
                        2 -> failure_details = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ComponentFailureV2(
                    component_id = component_id,
                    failure_details = failure_details,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are removed; both string fields are kept as they are.
            override fun redact(value: ComponentFailureV2): ComponentFailureV2 = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
