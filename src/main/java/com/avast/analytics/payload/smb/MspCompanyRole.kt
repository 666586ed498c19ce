/*
 * Defines an immutable proto2 message with four optional fields: an MSP id, a company id, a role
 * string and a suspended flag. A null field means it was absent on the wire. The Builder collects
 * values and build() turns them into an instance, while newBuilder() goes the other way so a
 * message can be edited and rebuilt. The companion ADAPTER sizes, encodes and decodes instances.
 * Fields with unrecognised tags travel along as unknownFields, so they survive a
 * decode-then-encode round trip.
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

class MspCompanyRole(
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
    val company_id: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val role: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    val suspended: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<MspCompanyRole, MspCompanyRole.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies every field plus the unknown-field bytes into a fresh Builder, so calling build() on
     * an unedited builder yields a message equal to this one.
     */
    override fun newBuilder(): Builder
            = Builder().also {
        it.msp_id = msp_id
        it.company_id = company_id
        it.role = role
        it.suspended = suspended
        it.addUnknownFields(unknownFields)
    }

    /**
     * Returns a new instance in which any parameter left out keeps this message's value; redact
     * uses it to replace only unknownFields.
     */
    fun copy(
        msp_id: String? = this.msp_id,
        company_id: String? = this.company_id,
        role: String? = this.role,
        suspended: Boolean? = this.suspended,
        unknownFields: ByteString = this.unknownFields
    ): MspCompanyRole = MspCompanyRole(msp_id, company_id, role, suspended, unknownFields)

    /**
     * Equality also requires identical unknown-field bytes, so two messages with the same known
     * fields but different unrecognised tags are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MspCompanyRole) return false
        if (unknownFields != other.unknownFields) return false
        if (msp_id != other.msp_id) return false
        if (company_id != other.company_id) return false
        if (role != other.role) return false
        if (suspended != other.suspended) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is the cached value held by Message, and zero means not yet computed. A message
        // whose hash really is zero therefore recomputes it on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, counting null as 0, so
            // swapping the values of two string fields usually changes the result.
            result = result * 37 + (msp_id?.hashCode() ?: 0)
            result = result * 37 + (company_id?.hashCode() ?: 0)
            result = result * 37 + (role?.hashCode() ?: 0)
            result = result * 37 + (suspended?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, so a message with nothing set prints as MspCompanyRole{}.
     * String values pass through sanitize, but the boolean does not.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        msp_id?.let { result += """msp_id=${sanitize(it)}""" }
        company_id?.let { result += """company_id=${sanitize(it)}""" }
        role?.let { result += """role=${sanitize(it)}""" }
        suspended?.let { result += """suspended=$it""" }
        return result.joinToString(prefix = "MspCompanyRole{", separator = ", ", postfix = "}")
    }

    class Builder : Message.Builder<MspCompanyRole, Builder>() {
        @JvmField
        var msp_id: String? = null

        @JvmField
        var company_id: String? = null

        @JvmField
        var role: String? = null

        @JvmField
        var suspended: Boolean? = null

        fun msp_id(msp_id: String?): Builder {
            this.msp_id = msp_id
            return this
        }

        fun company_id(company_id: String?): Builder {
            this.company_id = company_id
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
         * buildUnknownFields returns the bytes gathered through addUnknownFields, such as those
         * newBuilder copied, so they carry into the new message.
         */
        override fun build(): MspCompanyRole {
            return MspCompanyRole(
                msp_id = msp_id,
                company_id = company_id,
                role = role,
                suspended = suspended,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MspCompanyRole> = object : ProtoAdapter<MspCompanyRole>(
            FieldEncoding.LENGTH_DELIMITED,
            MspCompanyRole::class,
            "type.googleapis.com/com.avast.analytics.payload.smb.MspCompanyRole",
            Syntax.PROTO_2,
            null
        ) {
            // Sums key plus payload for each present field, and a null field adds 0. For example,
            // msp_id = "abc" costs 1 key byte, 1 length byte and 3 data bytes, 5 in total.
            // suspended = true costs 2.
            override fun encodedSize(value: MspCompanyRole): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.msp_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.company_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.role)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.suspended)
                return size
            }

            // Writes the known fields in tag order, skipping nulls, and then appends the
            // unknown-field bytes as read, so those always come after the known fields in the
            // output.
            override fun encode(writer: ProtoWriter, value: MspCompanyRole) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.msp_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.company_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.role)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.suspended)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): MspCompanyRole {
                var msp_id: String? = null
                var company_id: String? = null
                var role: String? = null
                var suspended: Boolean? = null
                // forEachTag runs the block once per tag in the input and returns the bytes
                // collected by readUnknownField. If a tag appears twice, the later value
                // overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> msp_id = ProtoAdapter.STRING.decode(reader)
                        2 -> company_id = ProtoAdapter.STRING.decode(reader)
                        3 -> role = ProtoAdapter.STRING.decode(reader)
                        4 -> suspended = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MspCompanyRole(
                    msp_id = msp_id,
                    company_id = company_id,
                    role = role,
                    suspended = suspended,
                    unknownFields = unknownFields
                )
            }

            // Nothing among msp_id, company_id, role or suspended is masked; only the
            // unknown-field bytes are cleared.
            override fun redact(value: MspCompanyRole): MspCompanyRole = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
