/*
 * Defines a protobuf message for one form component, with Wire's immutable value type, mutable
 * Builder and binary adapter. Data enters through the constructor, through Builder.build() or
 * through ADAPTER.decode, and leaves through ADAPTER.encode. encodedSize and encode must list the
 * same tags in the same order. Field numbers skip 5, and decode keeps any unrecognised tag as raw
 * bytes in unknownFields so it can be written out again. All fields except the repeated value list
 * are nullable, and null means the field is absent on the wire.
 */
package com.avast.analytics.v4.proto.feedback

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField
import java.io.IOException

/**
 * Each nullable property stays null when its tag was absent. This lets "not sent" be told apart
 * from an empty string or false.
 */
class FormComponent(
        @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val id: String? = null,
        @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val type: String? = null,
        value: List<String> = emptyList(),
        @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
        @JvmField
        val commented: Boolean? = null,
        @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val unique_name: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<FormComponent, FormComponent.Builder>(ADAPTER, unknownFields) {

    /**
     * Declared in the body so the constructor argument passes through immutableCopyOf first. Later
     * changes to the caller's list then do not reach this message.
     */
    @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    @JvmField
    val value: List<String> = immutableCopyOf("value", value)

    /**
     * The builder gets this message's immutable list itself, not a copy. Assigning builder.value
     * directly skips the null-element check that value() performs.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.id = id
        builder.type = type
        builder.value = value
        builder.commented = commented
        builder.unique_name = unique_name
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields is compared first. Two messages with equal known fields but different retained
     * unparsed bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FormComponent) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (value != other.value) return false
        if (commented != other.commented) return false
        if (unique_name != other.unique_name) return false
        return true
    }

    /**
     * The hash is cached in the base class's hashCode slot, where 0 means it has not been computed
     * yet. A computed result that happens to be 0 is worked out again on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + value.hashCode()
            result = result * 37 + (commented?.hashCode() ?: 0)
            result = result * 37 + (unique_name?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null fields and an empty value list are left out. For example, id "x" with commented true
     * prints as FormComponent{id=x, commented=true}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (id != null) result += """id=${sanitize(id)}"""
        if (type != null) result += """type=${sanitize(type)}"""
        if (value.isNotEmpty()) result += """value=${sanitize(value)}"""
        if (commented != null) result += """commented=$commented"""
        if (unique_name != null) result += """unique_name=${sanitize(unique_name)}"""
        return result.joinToString(prefix = "FormComponent{", separator = ", ", postfix = "}")
    }

    fun copy(
            id: String? = this.id,
            type: String? = this.type,
            value: List<String> = this.value,
            commented: Boolean? = this.commented,
            unique_name: String? = this.unique_name,
            unknownFields: ByteString = this.unknownFields
    ): FormComponent = FormComponent(id, type, value, commented, unique_name, unknownFields)

    class Builder : Message.Builder<FormComponent, Builder>() {
        @JvmField
        var id: String? = null

        @JvmField
        var type: String? = null

        @JvmField
        var value: List<String> = emptyList()

        @JvmField
        var commented: Boolean? = null

        @JvmField
        var unique_name: String? = null

        fun id(id: String?): Builder {
            this.id = id
            return this
        }

        fun type(type: String?): Builder {
            this.type = type
            return this
        }

        // Throws if any element is null, so build() cannot produce a list that encode would fail
        // on.
        fun value(value: List<String>): Builder {
            checkElementsNotNull(value)
            this.value = value
            return this
        }

        fun commented(commented: Boolean?): Builder {
            this.commented = commented
            return this
        }

        fun unique_name(unique_name: String?): Builder {
            this.unique_name = unique_name
            return this
        }

        override fun build(): FormComponent = FormComponent(
                id = id,
                type = type,
                value = value,
                commented = commented,
                unique_name = unique_name,
                unknownFields = buildUnknownFields()
        )

    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FormComponent> = object : ProtoAdapter<FormComponent>(
                FieldEncoding.LENGTH_DELIMITED,
                FormComponent::class,
                "type.googleapis.com/com.avast.analytics.v4.proto.feedback.FormComponent",
                Syntax.PROTO_2,
                null
        ) {
            // Must match encode byte for byte, and null fields add 0. For example, id "ab" costs 1
            // tag byte, 1 length byte and 2 data bytes, 4 in all.
            override fun encodedSize(value: FormComponent): Int = 0 + value.unknownFields.size +
                    ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.type) +
                    ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.value) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(4, value.commented) +
                    ProtoAdapter.STRING.encodedSizeWithTag(6, value.unique_name)

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: FormComponent) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
                // Each list element is written as its own tag-3 record, and an empty list writes
                // nothing.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.value)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.commented)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.unique_name)
                // Unrecognised fields kept from decoding are written after all known fields.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): FormComponent {
                var id: String? = null
                var type: String? = null
                val value = mutableListOf<String>()
                var commented: Boolean? = null
                var unique_name: String? = null
                // Reads tags until nextTag returns -1 at the end of the message. The token must be
                // handed back to endMessageAndGetUnknownFields to collect skipped fields.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> type = ProtoAdapter.STRING.decode(reader)
                        // Repeated tag-3 records are appended in order, while the other fields
                        // keep the last value seen.
                        3 -> value.add(ProtoAdapter.STRING.decode(reader))
                        4 -> commented = ProtoAdapter.BOOL.decode(reader)
                        6 -> unique_name = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FormComponent(
                        id = id,
                        type = type,
                        value = value,
                        commented = commented,
                        unique_name = unique_name,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only the retained unknown fields are removed, and every known field passes through
            // unchanged.
            override fun redact(value: FormComponent): FormComponent = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
