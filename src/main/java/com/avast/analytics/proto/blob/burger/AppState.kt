/*
 * Holds two optional counts and an optional flag as an immutable proto2 message, and converts it
 * to and from wire bytes through the ADAPTER in its companion. When decoding, the adapter reads
 * tags 1 to 3 into local variables and builds the instance directly. Any other tag is kept as raw
 * bytes in unknownFields, and encode writes those bytes back after the known fields. A changed
 * instance can be made with copy, or by newBuilder followed by edits and build. newBuilder seeds
 * the Builder with every current value, so building it unchanged gives an equal message.
 */
package com.avast.analytics.proto.blob.burger

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.io.IOException

/**
 * Each property is null when its tag was missing from the input, and a null property writes
 * nothing when encoding. This means an unset field and a field set to zero or false stay distinct
 * after a round trip.
 */
class AppState(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val ignored_issues: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val unresolved_issues: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val widget: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AppState, AppState.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.ignored_issues = ignored_issues
        builder.unresolved_issues = unresolved_issues
        builder.widget = widget
        // Without this step, a message rebuilt through newBuilder would lose any tags it did not
        // recognize.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AppState) return false
        // Unknown bytes count toward equality: two messages with the same three values but
        // different unrecognized tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (ignored_issues != other.ignored_issues) return false
        if (unresolved_issues != other.unresolved_issues) return false
        if (widget != other.widget) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode here is the cache inherited from Message, and 0 means it has not been computed
        // yet. A message whose hash really works out to 0 is therefore recomputed on every call.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // Example: with ignored_issues = 2 and the other two null, the result is ((u*37 + 2)*37 +
        // 0)*37 + 0, where u is the hash of unknownFields. A null field adds 0 at its step.
        result = result * 37 + (ignored_issues?.hashCode() ?: 0)
        result = result * 37 + (unresolved_issues?.hashCode() ?: 0)
        result = result * 37 + (widget?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null properties are left out, so a message with nothing set prints as AppState{}.
        if (ignored_issues != null) result += """ignored_issues=$ignored_issues"""
        if (unresolved_issues != null) result += """unresolved_issues=$unresolved_issues"""
        if (widget != null) result += """widget=$widget"""
        return result.joinToString(prefix = "AppState{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value. The result is a new instance, and the
     * receiver is not modified.
     */
    fun copy(
        ignored_issues: Int? = this.ignored_issues,
        unresolved_issues: Int? = this.unresolved_issues,
        widget: Boolean? = this.widget,
        unknownFields: ByteString = this.unknownFields
    ): AppState = AppState(ignored_issues, unresolved_issues, widget, unknownFields)

    /**
     * Mutable counterpart of AppState whose properties can be set directly or through the
     * chainable setters. build takes a snapshot of the current values along with any unknown bytes
     * added through addUnknownFields.
     */
    class Builder : Message.Builder<AppState, Builder>() {
        @JvmField
        var ignored_issues: Int? = null

        @JvmField
        var unresolved_issues: Int? = null

        @JvmField
        var widget: Boolean? = null

        fun ignored_issues(ignored_issues: Int?): Builder {
            this.ignored_issues = ignored_issues
            return this
        }

        fun unresolved_issues(unresolved_issues: Int?): Builder {
            this.unresolved_issues = unresolved_issues
            return this
        }

        fun widget(widget: Boolean?): Builder {
            this.widget = widget
            return this
        }

        override fun build(): AppState = AppState(
            ignored_issues = ignored_issues,
            unresolved_issues = unresolved_issues,
            widget = widget,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AppState> =
            object : ProtoAdapter<AppState>(FieldEncoding.LENGTH_DELIMITED, AppState::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.burger.AppState", Syntax.PROTO_2, null) {
                // The total must match the bytes encode actually writes. Null fields contribute
                // nothing, and the unknown bytes are counted at their raw length.
                override fun encodedSize(value: AppState): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.ignored_issues)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.unresolved_issues)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.widget)
                    return size
                }

                @Throws(IOException::class)
                override fun encode(writer: ProtoWriter, value: AppState) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ignored_issues)
                    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.unresolved_issues)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.widget)
                    // Unknown bytes come last, after the known tags, in the order they were read.
                    writer.writeBytes(value.unknownFields)
                }

                @Throws(IOException::class)
                override fun decode(reader: ProtoReader): AppState {
                    var ignored_issues: Int? = null
                    var unresolved_issues: Int? = null
                    var widget: Boolean? = null
                    // forEachTag reads to the end of the message and returns the bytes that
                    // readUnknownField collected for tags other than 1 to 3. If a known tag
                    // appears twice, the later value overwrites the earlier one.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> ignored_issues = ProtoAdapter.INT32.decode(reader)
                            2 -> unresolved_issues = ProtoAdapter.INT32.decode(reader)
                            3 -> widget = ProtoAdapter.BOOL.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return AppState(
                        ignored_issues = ignored_issues,
                        unresolved_issues = unresolved_issues,
                        widget = widget,
                        unknownFields = unknownFields
                    )
                }

                // No field is marked as sensitive, so redaction drops only the unknown bytes and
                // keeps all three known values.
                override fun redact(value: AppState): AppState = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

        private const val serialVersionUID: Long = 0L
    }
}
