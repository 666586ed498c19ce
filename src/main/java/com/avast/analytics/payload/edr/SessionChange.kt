/*
 * Defines a proto2 message that holds an optional session-change reason and an optional unsigned
 * 32-bit session id, along with the Wire builder, enum and adapter that read and write it.
 * Instances are immutable: changes go through newBuilder or copy, and build creates a fresh
 * message. The companion ADAPTER drives serialization. encode writes tag 1, then tag 2, then any
 * kept unknown bytes, and decode rebuilds a message from whatever tags arrive. Unknown tags and
 * unrecognised reason numbers are kept in unknownFields, so a message can pass through this code
 * and be re-encoded without losing data.
 */
package com.avast.analytics.payload.edr

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

class SessionChange(
    reason: SessionChange.Reason? = null,
    session_id: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SessionChange, SessionChange.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
            tag = 1,
            adapter = "com.avast.analytics.payload.edr.SessionChange${'$'}Reason#ADAPTER"
    )
    /**
     * This is null when tag 1 was absent or carried a number that fromValue does not know. In the
     * second case the raw number is kept in unknownFields instead.
     */
    val reason: Reason? = reason

    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    /**
     * The wire type is UINT32 but the property is a signed Int, so values above 2147483647 read
     * back as negatives; for example, 4294967295 becomes -1.
     */
    val session_id: Int? = session_id

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.reason = reason
        builder.session_id = session_id
        // Copying unknownFields into the builder lets build() reproduce them, so a
        // newBuilder().build() round trip keeps bytes this class does not understand.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SessionChange) return false
        // Unknown bytes count toward equality, so two messages with the same reason and session_id
        // are unequal if only one carries extra unrecognised fields.
        if (unknownFields != other.unknownFields) return false
        if (reason != other.reason) return false
        if (session_id != other.session_id) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the hashCode field inherited from Message, and 0 means not yet
        // computed. For example, with reason absent and session_id 5, the result is (u*37 + 0)*37
        // + 5, where u is the unknownFields hash.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (reason?.hashCode() ?: 0)
            result = result * 37 + (session_id?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null fields are listed, so a message with just session_id 7 prints as
        // SessionChange{session_id=7}. unknownFields are never printed.
        if (reason != null) result += """reason=$reason"""
        if (session_id != null) result += """session_id=$session_id"""
        return result.joinToString(prefix = "SessionChange{", separator = ", ", postfix = "}")
    }

    fun copy(
        reason: SessionChange.Reason? = this.reason,
        session_id: Int? = this.session_id,
        unknownFields: ByteString = this.unknownFields
    ): SessionChange = SessionChange(reason, session_id, unknownFields)

    class Builder : Message.Builder<SessionChange, Builder>() {
        @JvmField
        var reason: Reason? = null

        @JvmField
        var session_id: Int? = null

        fun reason(reason: Reason?) = apply { this.reason = reason }

        fun session_id(session_id: Int?) = apply { this.session_id = session_id }

        override fun build(): SessionChange = SessionChange(
            reason = reason,
            session_id = session_id,
            unknownFields = buildUnknownFields()
        )
    }

    enum class Reason(
        override val value: Int
    ) : WireEnum {
        /**
         * Each constant's value is its protobuf number. fromValue below must map the same pairs,
         * because ADAPTER uses it to turn wire numbers back into constants.
         */
        CONSOLE_CONNECT(0),

        CONSOLE_DISCONNECT(1),

        REMOTE_CONNECT(2),

        REMOTE_DISCONNECT(3),

        SESSION_LOGON(4),

        SESSION_LOGOFF(5),

        SESSION_LOCK(6),

        SESSION_UNLOCK(7),

        SESSION_REMOTE_CONTROL(8),

        SESSION_CREATE(9),

        SESSION_TERMINATE(10);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Reason> = object : EnumAdapter<Reason>(
                Reason::class,
                Syntax.PROTO_2,
                Reason.CONSOLE_CONNECT
            ) {
                public override fun fromValue(value: Int): Reason? = Reason.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): Reason? = when (value) {
                0 -> CONSOLE_CONNECT
                1 -> CONSOLE_DISCONNECT
                2 -> REMOTE_CONNECT
                3 -> REMOTE_DISCONNECT
                4 -> SESSION_LOGON
                5 -> SESSION_LOGOFF
                6 -> SESSION_LOCK
                7 -> SESSION_UNLOCK
                8 -> SESSION_REMOTE_CONTROL
                9 -> SESSION_CREATE
                10 -> SESSION_TERMINATE
                else -> null
            }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SessionChange> = object : ProtoAdapter<SessionChange>(
            FieldEncoding.LENGTH_DELIMITED,
            SessionChange::class,
            "type.googleapis.com/com.avast.analytics.payload.edr.SessionChange",
            Syntax.PROTO_2,
            null
        ) {
            override fun encodedSize(value: SessionChange): Int {
                // Null fields add 0 bytes. For example, reason SESSION_LOCK (6) and session_id 5
                // each take one key byte plus one varint byte, which makes 4 bytes, and the length
                // of unknownFields is added on top.
                return SessionChange.Reason.ADAPTER.encodedSizeWithTag(1, value.reason) +
                        ProtoAdapter.UINT32.encodedSizeWithTag(2, value.session_id) +
                        value.unknownFields.size
            }

            override fun encode(writer: ProtoWriter, value: SessionChange) {
                SessionChange.Reason.ADAPTER.encodeWithTag(writer, 1, value.reason)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.session_id)
                // Unknown fields are appended after the known tags, so the re-encoded field order
                // can differ from the order the fields arrived in.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): SessionChange {
                var reason: SessionChange.Reason? = null
                var session_id: Int? = null
                // forEachTag visits every field in this message and returns, as a ByteString, the
                // bytes collected by readUnknownField and addUnknownField. If a tag repeats, each
                // assignment overwrites the earlier one, so the last value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            reason = SessionChange.Reason.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            // An unrecognised reason number such as 42 is stored as a tag-1 varint
                            // in unknownFields while reason stays null, so re-encoding writes the
                            // 42 back out.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> session_id = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SessionChange(
                    reason = reason,
                    session_id = session_id,
                    unknownFields = unknownFields
                )
            }

            // Neither field is marked redacted, so redaction only drops unknownFields and keeps
            // reason and session_id as they are.
            override fun redact(value: SessionChange): SessionChange = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
