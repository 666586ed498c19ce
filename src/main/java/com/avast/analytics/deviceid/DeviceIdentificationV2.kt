/*
 * Describes one device identification as a proto2 message. It holds a component id, a rule id, a
 * nested IdentificationResultV2, a repeated list of generic observation strings, and the bytes of
 * any unknown tags. The companion ProtoAdapter turns it into tagged bytes and back, handing the
 * nested result to IdentificationResultV2.ADAPTER for sizing, encoding, decoding and redaction.
 * The Builder from newBuilder carries every field across, and build() feeds them back into the
 * constructor, where the observation list passes through immutableCopyOf before it is stored.
 * Equality, hashing and toString cover all four fields and the unknown bytes.
 */
package com.avast.analytics.deviceid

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

import kotlin.jvm.JvmField

import okio.ByteString

/**
 * Observations and identification result of one device identification.
 */
class DeviceIdentificationV2(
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
    val rule_id: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.deviceid.IdentificationResultV2#ADAPTER",
    )
    @JvmField
    val identification_result: IdentificationResultV2? = null,
    generic_observations: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeviceIdentificationV2, DeviceIdentificationV2.Builder>(ADAPTER, unknownFields) {
    /**
     * This field is declared in the class body rather than in the constructor so the incoming list
     * can pass through immutableCopyOf first. Tag 4 is repeated: each element is written as its
     * own tagged string, and an empty list writes nothing.
     */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val generic_observations: List<String> = immutableCopyOf("generic_observations", generic_observations)

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.component_id = component_id
        builder.rule_id = rule_id
        builder.identification_result = identification_result
        // The builder receives the message's own list. Calling generic_observations(...) replaces
        // that list rather than adding to it.
        builder.generic_observations = generic_observations
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeviceIdentificationV2) return false
        // Unknown bytes count here, so otherwise identical messages carrying different unknown
        // tags compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (component_id != other.component_id) return false
        if (rule_id != other.rule_id) return false
        if (identification_result != other.identification_result) return false
        // List equality depends on order, so the same observations in a different order make the
        // messages unequal.
        if (generic_observations != other.generic_observations) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class with 0 meaning not yet computed, so a genuine hash
        // of 0 is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (component_id?.hashCode() ?: 0)
            result = result * 37 + (rule_id?.hashCode() ?: 0)
            // The nested result contributes its own hashCode, or 0 when it is absent.
            result = result * 37 + (identification_result?.hashCode() ?: 0)
            result = result * 37 + generic_observations.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (component_id != null) result += """component_id=${sanitize(component_id)}"""
        if (rule_id != null) result += """rule_id=${sanitize(rule_id)}"""
        // The nested result is printed through its own toString; it is not passed through sanitize
        // like the string fields.
        if (identification_result != null) result += """identification_result=$identification_result"""
        // An empty observation list is omitted, the same way a null scalar field is.
        if (generic_observations.isNotEmpty()) result +=
            """generic_observations=${sanitize(generic_observations)}"""
        return result.joinToString(", ", "DeviceIdentificationV2{", "}")
    }

    fun copy(
        component_id: String? = this.component_id,
        rule_id: String? = this.rule_id,
        identification_result: IdentificationResultV2? = this.identification_result,
        generic_observations: List<String> = this.generic_observations,
        unknownFields: ByteString = this.unknownFields,
    ): DeviceIdentificationV2 = DeviceIdentificationV2(component_id, rule_id, identification_result,
            generic_observations, unknownFields)

    /**
     * Setters return the builder for chaining. build() passes the current values and the gathered
     * unknown bytes to the constructor.
     */
    class Builder : Message.Builder<DeviceIdentificationV2, Builder>() {
        @JvmField
        var component_id: String? = null

        @JvmField
        var rule_id: String? = null

        @JvmField
        var identification_result: IdentificationResultV2? = null

        // This starts as an empty list rather than null, matching the non-null list field of the
        // message.
        @JvmField
        var generic_observations: List<String> = emptyList()

        fun component_id(component_id: String?): Builder {
            this.component_id = component_id
            return this
        }

        fun rule_id(rule_id: String?): Builder {
            this.rule_id = rule_id
            return this
        }

        fun identification_result(identification_result: IdentificationResultV2?): Builder {
            this.identification_result = identification_result
            return this
        }

        fun generic_observations(generic_observations: List<String>): Builder {
            // A list containing a null element is rejected at the moment it is set; such a list
            // can arrive from Java callers.
            checkElementsNotNull(generic_observations)
            this.generic_observations = generic_observations
            return this
        }

        override fun build(): DeviceIdentificationV2 = DeviceIdentificationV2(
            component_id = component_id,
            rule_id = rule_id,
            identification_result = identification_result,
            generic_observations = generic_observations,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * The adapter writes this message length-delimited under the given type URL with proto2
         * rules. Every method below handles fields in tag order 1 to 4 and then the unknown bytes.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DeviceIdentificationV2> = object : ProtoAdapter<DeviceIdentificationV2>(
            FieldEncoding.LENGTH_DELIMITED,
            DeviceIdentificationV2::class,
            "type.googleapis.com/com.avast.analytics.deviceid.DeviceIdentificationV2",
            Syntax.PROTO_2,
            null
        ) {
            override fun encodedSize(value: DeviceIdentificationV2): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.component_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.rule_id)
                // The nested message is sized as a tagged, length-delimited field, and null adds
                // 0.
                size += IdentificationResultV2.ADAPTER.encodedSizeWithTag(3, value.identification_result)
                // Each element is counted with its own key and length. For ["a","bc"] that gives 3
                // + 4 = 7 bytes.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.generic_observations)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DeviceIdentificationV2) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.component_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rule_id)
                IdentificationResultV2.ADAPTER.encodeWithTag(writer, 3, value.identification_result)
                // Elements are written in list order, and decode keeps that order by appending.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.generic_observations)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): DeviceIdentificationV2 {
                var component_id: String? = null
                var rule_id: String? = null
                var identification_result: IdentificationResultV2? = null
                // This list collects every tag-4 occurrence in arrival order. It is then handed to
                // the constructor, which runs it through immutableCopyOf.
                val generic_observations = mutableListOf<String>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> component_id = ProtoAdapter.STRING.decode(reader)
                        2 -> rule_id = ProtoAdapter.STRING.decode(reader)
                        // A repeated tag 3 replaces the earlier result rather than merging with
                        // it.
                        3 -> identification_result = IdentificationResultV2.ADAPTER.decode(reader)
                        4 -> generic_observations.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DeviceIdentificationV2(
                    component_id = component_id,
                    rule_id = rule_id,
                    identification_result = identification_result,
                    generic_observations = generic_observations,
                    unknownFields = unknownFields
                )
            }

            // The nested result is redacted through its own adapter, and null stays null. The
            // strings and the observation list are kept; only the unknown bytes are cleared.
            override fun redact(value: DeviceIdentificationV2): DeviceIdentificationV2 = value.copy(
                identification_result = value.identification_result?.let(IdentificationResultV2.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
