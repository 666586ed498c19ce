/*
 * Models an uninstall survey record as an immutable proto2 message with three fields: an optional
 * nested app description, a repeated list of reasons and an optional survey identifier. The
 * companion ADAPTER converts it to and from the protobuf wire format. Decoding collects fields tag
 * by tag and then calls the constructor, while encoding writes the stored properties back out in
 * tag order. newBuilder and Builder.build give a mutable route between instances, and copy gives a
 * one-call variant. Tags not recognised during decoding are kept in unknownFields and written back
 * on encode, so they survive a decode-encode round trip.
 */
package com.avast.analytics.proto.blob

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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The tag numbers in the WireField annotations must match the ones used in ADAPTER's encodedSize,
 * encode and decode, and changing one without the others breaks round trips.
 */
class UninstallSurvey(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.UninstalledApp#ADAPTER"
    )
    val uninstalled_app: UninstalledApp? = null,
    uninstall_reason: List<UninstallReason> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val survey_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UninstallSurvey, UninstallSurvey.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.UninstallReason#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * The rest of the class reads only this property, not the constructor parameter of the same
     * name, and the list passes through immutableCopyOf, which also receives the field name for
     * its error messages.
     */
    val uninstall_reason: List<UninstallReason> = immutableCopyOf("uninstall_reason", uninstall_reason)

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.uninstalled_app = uninstalled_app
        builder.uninstall_reason = uninstall_reason
        builder.survey_id = survey_id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields takes part in equality, so two surveys with identical known fields but
     * different unrecognised bytes compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UninstallSurvey) return false
        if (unknownFields != other.unknownFields) return false
        if (uninstalled_app != other.uninstalled_app) return false
        if (uninstall_reason != other.uninstall_reason) return false
        if (survey_id != other.survey_id) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode slot, where 0 means not yet computed, so a
     * message whose hash really is 0 is recomputed on every call. The value is ((unknownFields*37
     * + app)*37 + reasons)*37 + id, with each null field contributing 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (uninstalled_app?.hashCode() ?: 0)
            result = result * 37 + uninstall_reason.hashCode()
            result = result * 37 + (survey_id?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (uninstalled_app != null) result += """uninstalled_app=$uninstalled_app"""
        // An empty reason list is left out, so an explicitly empty list prints the same as the
        // default.
        if (uninstall_reason.isNotEmpty()) result += """uninstall_reason=$uninstall_reason"""
        if (survey_id != null) result += """survey_id=${sanitize(survey_id)}"""
        return result.joinToString(prefix = "UninstallSurvey{", separator = ", ", postfix = "}")
    }

    fun copy(
        uninstalled_app: UninstalledApp? = this.uninstalled_app,
        uninstall_reason: List<UninstallReason> = this.uninstall_reason,
        survey_id: String? = this.survey_id,
        unknownFields: ByteString = this.unknownFields
    ): UninstallSurvey = UninstallSurvey(uninstalled_app,
      uninstall_reason, survey_id, unknownFields)

    /**
     * Builder fields start at the same defaults as the constructor, so build() on a fresh Builder
     * yields a message with no fields set.
     */
    class Builder : Message.Builder<UninstallSurvey, Builder>() {
        @JvmField
        var uninstalled_app: UninstalledApp? = null

        @JvmField
        var uninstall_reason: List<UninstallReason> = emptyList()

        @JvmField
        var survey_id: String? = null

        fun uninstalled_app(uninstalled_app: UninstalledApp?): Builder {
            this.uninstalled_app = uninstalled_app
            return this
        }

        fun uninstall_reason(uninstall_reason: List<UninstallReason>): Builder {
            // A list containing a null element is rejected here, when it is set, rather than later
            // in build().
            checkElementsNotNull(uninstall_reason)
            this.uninstall_reason = uninstall_reason
            return this
        }

        fun survey_id(survey_id: String?): Builder {
            this.survey_id = survey_id
            return this
        }

        override fun build(): UninstallSurvey = UninstallSurvey(uninstalled_app, uninstall_reason,
            survey_id, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UninstallSurvey> = object : ProtoAdapter<UninstallSurvey>(
            FieldEncoding.LENGTH_DELIMITED, 
            UninstallSurvey::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.UninstallSurvey", 
            Syntax.PROTO_2, 
            null
        ) {
            // The result must equal exactly the number of bytes encode writes, since the size is
            // taken ahead of writing when this message is nested. Null optional fields and an
            // empty reason list add 0.
            override fun encodedSize(value: UninstallSurvey): Int {
                var size = value.unknownFields.size
                size += UninstalledApp.ADAPTER.encodedSizeWithTag(1, value.uninstalled_app)
                size += UninstallReason.ADAPTER.asRepeated().encodedSizeWithTag(2, value.uninstall_reason)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.survey_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: UninstallSurvey) {
                UninstalledApp.ADAPTER.encodeWithTag(writer, 1, value.uninstalled_app)
                UninstallReason.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.uninstall_reason)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.survey_id)
                // Unknown bytes are appended after all known fields, so re-encoding a decoded
                // message can move them after fields that originally followed them.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): UninstallSurvey {
                var uninstalled_app: UninstalledApp? = null
                val uninstall_reason = mutableListOf<UninstallReason>()
                var survey_id: String? = null
                // forEachTag walks every field and returns the bytes gathered by readUnknownField
                // for unrecognised tags. A repeated tag 1 or 3 overwrites the earlier value, so of
                // two survey_id entries the last wins, and a second tag 1 replaces the first app
                // rather than merging with it. Every tag 2 occurrence appends, so three tag-2
                // entries yield a three-element list in wire order.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> uninstalled_app = UninstalledApp.ADAPTER.decode(reader)
                        2 -> uninstall_reason.add(UninstallReason.ADAPTER.decode(reader))
                        3 -> survey_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UninstallSurvey(
                    uninstalled_app = uninstalled_app,
                    uninstall_reason = uninstall_reason,
                    survey_id = survey_id,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses into the nested app and into each reason through their own
            // adapters and drops unknownFields, while survey_id is copied unchanged.
            override fun redact(value: UninstallSurvey): UninstallSurvey = value.copy(
                uninstalled_app = value.uninstalled_app?.let(UninstalledApp.ADAPTER::redact),
                uninstall_reason = value.uninstall_reason.redactElements(UninstallReason.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
