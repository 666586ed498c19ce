package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class InsightEvent(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<InsightEvent, InsightEvent.Builder>(ADAPTER, unknownFields) {

    class PolicyCharacteristics(
        @WireField(adapter = "com.avast.analytics.skyline.orchestrovic.InsightEvent\$PolicyCharacteristics\$PolicyEventType#ADAPTER", tag = 1)
        @JvmField
        val policy_event_type: PolicyEventType? = null,
        content_category: List<String> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<PolicyCharacteristics, PolicyCharacteristics.Builder>(ADAPTER, unknownFields) {

        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 2)
        @JvmField
        val content_category: List<String> = immutableCopyOf("content_category", content_category)

        companion object {
            private const val serialVersionUID: Long = 0L

            @JvmField
            val ADAPTER: ProtoAdapter<PolicyCharacteristics> = object : ProtoAdapter<PolicyCharacteristics>(
                FieldEncoding.LENGTH_DELIMITED,
                PolicyCharacteristics::class,
                "type.googleapis.com/com.avast.skyline.skysniffer.proto.InsightEvent.PolicyCharacteristics",
                Syntax.PROTO_2,
                null
            ) {
                // This must equal the bytes written by encode; a null policy_event_type and an
                // empty content_category each add zero.
                override fun encodedSize(value: PolicyCharacteristics): Int = value.unknownFields.size + PolicyEventType.ADAPTER.encodedSizeWithTag(1, value.policy_event_type) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.content_category)

                override fun encode(writer: ProtoWriter, value: PolicyCharacteristics) {
                    PolicyEventType.ADAPTER.encodeWithTag(writer, 1, value.policy_event_type)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.content_category)
                    // Unknown fields are written after the known fields, so a decode-then-encode
                    // round trip keeps them, though possibly in a different position.
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): PolicyCharacteristics {
                    var policy_event_type: PolicyEventType? = null
                    val content_category = mutableListOf<String>()
                    // The token pairs with endMessageAndGetUnknownFields, which returns every
                    // field collected by readUnknownField or addUnknownField between the two
                    // calls.
                    val token = reader.beginMessage()
                    while (true) {
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            // An enum number not listed in PolicyEventType is kept as a VARINT
                            // unknown field so it survives re-encoding, and policy_event_type
                            // keeps its previous value, null if the tag appeared only once.
                            1 -> try {
                                policy_event_type = PolicyEventType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                // Unknown enum values are preserved as unknown fields
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            // The field is repeated, so each tag 2 occurrence appends one element
                            // in wire order; a message without tag 2 decodes to an empty list.
                            2 -> content_category.add(ProtoAdapter.STRING.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return PolicyCharacteristics(
                        policy_event_type = policy_event_type,
                        content_category = content_category,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Only unknown fields are dropped; both declared fields are returned unchanged.
                override fun redact(value: PolicyCharacteristics): PolicyCharacteristics = value.copy(
                    policy_event_type = value.policy_event_type,
                    content_category = value.content_category,
                    unknownFields = ByteString.EMPTY
                )
            }
        }

        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.policy_event_type = policy_event_type
            builder.content_category = content_category
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is PolicyCharacteristics) return false
            // Unknown fields take part in equality, so two messages with the same declared values
            // but different unknown bytes are unequal.
            if (unknownFields != other.unknownFields) return false
            if (policy_event_type != other.policy_event_type) return false
            if (content_category != other.content_category) return false
            return true
        }

        override fun hashCode(): Int {
            // A hash of 0 marks "not yet computed", so a message whose real hash is 0 recomputes
            // it on every call.
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (policy_event_type?.hashCode() ?: 0)
                result = result * 37 + content_category.hashCode()
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            if (policy_event_type != null) result += """policy_event_type=$policy_event_type"""
            // An empty list is omitted from the output, the same as a null policy_event_type.
            if (content_category.isNotEmpty()) result += """content_category=${sanitize(content_category)}"""
            return result.joinToString(prefix = "PolicyCharacteristics{", separator = ", ", postfix = "}")
        }

        fun copy(
            policy_event_type: PolicyEventType? = this.policy_event_type,
            content_category: List<String> = this.content_category,
            unknownFields: ByteString = this.unknownFields
        ): PolicyCharacteristics = PolicyCharacteristics(policy_event_type, content_category, unknownFields)

        class Builder : Message.Builder<PolicyCharacteristics, Builder>() {
            @JvmField
            var policy_event_type: PolicyEventType? = null

            @JvmField
            var content_category: List<String> = emptyList()

            fun policy_event_type(policy_event_type: PolicyEventType?) = apply {
                this.policy_event_type = policy_event_type
            }

            fun content_category(content_category: List<String>) = apply {
                // Rejects a list holding null elements, which Java callers can pass.
                checkElementsNotNull(content_category)
                this.content_category = content_category
            }

            override fun build() = PolicyCharacteristics(
                policy_event_type = policy_event_type,
                content_category = content_category,
                unknownFields = buildUnknownFields()
            )
        }

        enum class PolicyEventType(override val value: Int) : WireEnum {
            UNKWNOWN(0),
            CUSTOM_BLACKLIST(1),
            CONTENT_FILTER(2),
            BLOCKED(3);

            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<PolicyEventType> = object : EnumAdapter<PolicyEventType>(
                    PolicyEventType::class,
                    Syntax.PROTO_2,
                    PolicyEventType.UNKWNOWN
                ) {
                    override fun fromValue(value: Int) = PolicyEventType.fromValue(value)
                }

                @JvmStatic
                fun fromValue(value: Int): PolicyEventType? = when (value) {
                    0 -> UNKWNOWN
                    1 -> CUSTOM_BLACKLIST
                    2 -> CONTENT_FILTER
                    3 -> BLOCKED
                    else -> null
                }
            }
        }
    }
}
