/*
 * Defines an immutable proto2 message with an optional MSP id, role string and suspended flag. It
 * has the same shape as MspCompanyRole without the company id, so here role is tag 2 and suspended
 * is tag 3. Instances come from the constructor or Builder and are edited through newBuilder() or
 * copy(). The companion ADAPTER serialises and parses them, keeping unrecognised tags in
 * unknownFields so a round trip loses nothing.
 */
package com.avast.analytics.payload.smb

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

class MspRole(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val msp_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val role: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    val suspended: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<MspRole, MspRole.Builder>(ADAPTER, unknownFields) {

    /**
     * Transfers all three fields and the unknown bytes, so an unchanged builder rebuilds an equal
     * message.
     */
    override fun newBuilder(): Builder
            = Builder().also {
        it.msp_id = msp_id
        it.role = role
        it.suspended = suspended
        it.addUnknownFields(unknownFields)
    }

    /**
     * Any parameter not passed keeps the current value; redact relies on this to change
     * unknownFields alone.
     */
    fun copy(
        msp_id: String? = this.msp_id,
        role: String? = this.role,
        suspended: Boolean? = this.suspended,
        unknownFields: ByteString = this.unknownFields
    ): MspRole = MspRole(msp_id, role, suspended, unknownFields)

    /**
     * Compares unknownFields first and then each known field. Null equals only null, so an unset
     * role differs from an empty-string role.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MspRole) return false
        if (unknownFields != other.unknownFields) return false
        if (msp_id != other.msp_id) return false
        if (role != other.role) return false
        if (suspended != other.suspended) return false
        return true
    }

    override fun hashCode(): Int {
        // Returns the value cached in Message unless it is 0. Otherwise it folds unknownFields and
        // the three fields together with multiplier 37, counting null as 0, and stores the result.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (msp_id?.hashCode() ?: 0)
            result = result * 37 + (role?.hashCode() ?: 0)
            result = result * 37 + (suspended?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null fields are skipped, so a message with only role set shows just the role entry inside
     * MspRole{ }.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        msp_id?.let { result += """msp_id=${sanitize(it)}""" }
        role?.let { result += """role=${sanitize(it)}""" }
        suspended?.let { result += """suspended=$it""" }
        return result.joinToString(prefix = "MspRole{", separator = ", ", postfix = "}")
    }

    class Builder : Message.Builder<MspRole, Builder>() {
        @JvmField
        var msp_id: String? = null

        @JvmField
        var role: String? = null

        @JvmField
        var suspended: Boolean? = null

        fun msp_id(msp_id: String?): Builder {
            this.msp_id = msp_id
            return this
        }

        fun role(role: String?): Builder {
            this.role = role
            return this
        }

        fun suspended(suspended: Boolean?): Builder {
            this.suspended = suspended
            return this
        }

        /**
         * Unknown bytes come from buildUnknownFields, so any copied in by newBuilder reappear in
         * the built message.
         */
        override fun build(): MspRole {
            return MspRole(
                msp_id = msp_id,
                role = role,
                suspended = suspended,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MspRole> = object : ProtoAdapter<MspRole>(
            FieldEncoding.LENGTH_DELIMITED,
            MspRole::class,
            "type.googleapis.com/com.avast.analytics.payload.smb.MspRole",
            Syntax.PROTO_2,
            null
        ) {
            // Null fields add nothing. With role = "owner" and suspended = false, the size is 1 +
            // 1 + 5 for the string plus 1 + 1 for the boolean, giving 9, since a non-null false is
            // still written.
            override fun encodedSize(value: MspRole): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.msp_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.role)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.suspended)
                return size
            }

            // Tag numbers must stay matched with decode below. Here role is 2 and suspended is 3,
            // unlike in MspCompanyRole, so the two messages' bytes are not interchangeable.
            override fun encode(writer: ProtoWriter, value: MspRole) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.msp_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.role)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.suspended)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): MspRole {
                var msp_id: String? = null
                var role: String? = null
                var suspended: Boolean? = null
                // Tags other than 1 to 3 go to readUnknownField, whose bytes forEachTag returns. A
                // repeated tag keeps its last value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> msp_id = ProtoAdapter.STRING.decode(reader)
                        2 -> role = ProtoAdapter.STRING.decode(reader)
                        3 -> suspended = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MspRole(
                    msp_id = msp_id,
                    role = role,
                    suspended = suspended,
                    unknownFields = unknownFields
                )
            }

            // Redaction clears only the unknown bytes; msp_id, role and suspended are returned
            // unchanged.
            override fun redact(value: MspRole): MspRole = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
