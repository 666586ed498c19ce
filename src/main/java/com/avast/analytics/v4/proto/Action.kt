/*
 * Wraps a single optional action name as a protobuf message and converts it to and from bytes
 * through the companion ADAPTER. Decoding keeps unrecognised tags as raw bytes, and encoding
 * writes tag 1 followed by those bytes. Builder, newBuilder and copy create altered instances
 * while carrying the unknown bytes along.
 */
package com.avast.analytics.v4.proto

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

class Action(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val actionName: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Action, Action.Builder>(ADAPTER, unknownFields) {
    /**
     * Seeds a Builder with the current name and unknown bytes, so build() reproduces an equal
     * Action.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.actionName = actionName
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Both the name and the unknown-field bytes must match for two Actions to be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Action) return false
        if (unknownFields != other.unknownFields) return false
        if (actionName != other.actionName) return false
        return true
    }

    /**
     * Caches the result in the inherited hashCode field, with 0 meaning not yet computed. With no
     * name set, the result is the unknown bytes' hash times 37.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (actionName?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * An Action with no name prints Action{}. Otherwise the name passes through sanitize before it
     * is embedded in the output.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (actionName != null) result += """actionName=${sanitize(actionName)}"""
        return result.joinToString(prefix = "Action{", separator = ", ", postfix = "}")
    }

    fun copy(actionName: String? = this.actionName, unknownFields: ByteString =
            this.unknownFields): Action = Action(actionName, unknownFields)

    class Builder : Message.Builder<Action, Builder>() {
        @JvmField
        var actionName: String? = null

        fun actionName(actionName: String?): Builder {
            this.actionName = actionName
            return this
        }

        override fun build(): Action = Action(
            actionName = actionName,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Action> = object : ProtoAdapter<Action>(
            FieldEncoding.LENGTH_DELIMITED, 
            Action::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.Action", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must match what encode writes. A null name adds nothing, so an Action with no name
            // and no unknown bytes has a size of 0.
            override fun encodedSize(value: Action): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.actionName)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Action) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.actionName)
                writer.writeBytes(value.unknownFields)
            }

            // Any tag other than 1 is kept in unknownFields. If tag 1 repeats, the last string
            // read is the one kept.
            override fun decode(reader: ProtoReader): Action {
                var actionName: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> actionName = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Action(
                    actionName = actionName,
                    unknownFields = unknownFields
                )
            }

            // Keeps actionName unchanged and only drops the unknown bytes, so a redacted Action
            // still carries its name.
            override fun redact(value: Action): Action = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
