/*
 * Holds one license record of six optional fields and converts it to and from the protobuf proto2
 * wire format. The companion ADAPTER is the codec for the record. encodedSize and encode write the
 * set fields in ascending tag order and then the preserved unknown bytes. decode reads tags in
 * whatever order they arrive and keeps the tags it does not recognise. Changed instances come from
 * copy or from a Builder that newBuilder seeds with the current values. The nested ModeTypeV3 enum
 * maps wire integers 1 to 9 to constants, and tag 16 uses its adapter.
 */
package com.avast.analytics.sender.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The tag and adapter in each WireField annotation must agree with the tags hard-coded in ADAPTER
 * below (1, 5, 13, 15, 16, 17), because encode and decode do not read the annotations.
 * unknownFields carries the raw bytes of fields that decode did not recognise, so they survive a
 * decode and re-encode round trip.
 */
class GenLicenseV3(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OPTIONAL
    )
    @JvmField
    val psn: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OPTIONAL
    )
    @JvmField
    val skup: String? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OPTIONAL
    )
    @JvmField
    val replaced_psn: String? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OPTIONAL
    )
    @JvmField
    val partner_id: Long? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.avast.analytics.sender.proto.GenLicenseV3${'$'}ModeTypeV3#ADAPTER",
        label = WireField.Label.OPTIONAL
    )
    @JvmField
    val license_type: ModeTypeV3? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OPTIONAL
    )
    @JvmField
    val account_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GenLicenseV3, GenLicenseV3.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes, so newBuilder().build() yields a message equal to
     * this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.psn = psn
        builder.skup = skup
        builder.replaced_psn = replaced_psn
        builder.partner_id = partner_id
        builder.license_type = license_type
        builder.account_id = account_id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields is compared first, so two messages with identical named fields but different
     * preserved bytes are not equal, and hashCode includes those bytes to match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GenLicenseV3) return false
        if (unknownFields != other.unknownFields) return false
        if (psn != other.psn) return false
        if (skup != other.skup) return false
        if (replaced_psn != other.replaced_psn) return false
        if (partner_id != other.partner_id) return false
        if (license_type != other.license_type) return false
        if (account_id != other.account_id) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // hash that really works out to 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field folds in as result * 37 + field hash, and a null field contributes 0, so
            // field order matters to the result.
            result = result * 37 + (psn?.hashCode() ?: 0)
            result = result * 37 + (skup?.hashCode() ?: 0)
            result = result * 37 + (replaced_psn?.hashCode() ?: 0)
            result = result * 37 + (partner_id?.hashCode() ?: 0)
            result = result * 37 + (license_type?.hashCode() ?: 0)
            result = result * 37 + (account_id?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed and unknownFields never appears, so an empty message prints
     * GenLicenseV3{}. The Long and enum fields are printed directly, while the string fields go
     * through sanitize.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (psn != null) result += """psn=${sanitize(psn)}"""
        if (skup != null) result += """skup=${sanitize(skup)}"""
        if (replaced_psn != null) result += """replaced_psn=${sanitize(replaced_psn)}"""
        if (partner_id != null) result += """partner_id=$partner_id"""
        if (license_type != null) result += """license_type=$license_type"""
        if (account_id != null) result += """account_id=${sanitize(account_id)}"""
        return result.joinToString(
            separator = ", ",
            prefix = "GenLicenseV3{",
            postfix = "}"
        )
    }

    /**
     * Omitted arguments keep the current values, including unknownFields. Passing ByteString.EMPTY
     * drops the unknown bytes, which is how redact uses it.
     */
    fun copy(
        psn: String? = this.psn,
        skup: String? = this.skup,
        replaced_psn: String? = this.replaced_psn,
        partner_id: Long? = this.partner_id,
        license_type: ModeTypeV3? = this.license_type,
        account_id: String? = this.account_id,
        unknownFields: ByteString = this.unknownFields
    ): GenLicenseV3 = GenLicenseV3(psn, skup, replaced_psn, partner_id, license_type, account_id,
            unknownFields)

    /**
     * Mutable counterpart of the message. The fields are public for Java callers, and each setter
     * returns this so calls can be chained. build needs no field to be set, because every field is
     * optional.
     */
    class Builder : Message.Builder<GenLicenseV3, Builder>() {
        @JvmField
        var `psn`: String? = null

        @JvmField
        var `skup`: String? = null

        @JvmField
        var `replaced_psn`: String? = null

        @JvmField
        var `partner_id`: Long? = null

        @JvmField
        var `license_type`: ModeTypeV3? = null

        @JvmField
        var `account_id`: String? = null

        fun psn(psn: String?): Builder {
            this.`psn` = psn
            return this
        }

        fun skup(skup: String?): Builder {
            this.`skup` = skup
            return this
        }

        fun replaced_psn(replaced_psn: String?): Builder {
            this.`replaced_psn` = replaced_psn
            return this
        }

        fun partner_id(partner_id: Long?): Builder {
            this.`partner_id` = partner_id
            return this
        }

        fun license_type(license_type: ModeTypeV3?): Builder {
            this.`license_type` = license_type
            return this
        }

        fun account_id(account_id: String?): Builder {
            this.`account_id` = account_id
            return this
        }

        // buildUnknownFields returns the bytes added through addUnknownFields, for example the
        // ones that newBuilder copies over.
        override fun build(): GenLicenseV3 = GenLicenseV3(
                psn = psn,
            skup = skup,
            replaced_psn = replaced_psn,
            partner_id = partner_id,
            license_type = license_type,
            account_id = account_id,
            unknownFields =
            buildUnknownFields())
    }

    /**
     * value is the integer written on the wire. Numbering starts at NO_LICENSE = 1, so no constant
     * has the value 0.
     */
    enum class ModeTypeV3(
        override val `value`: Int
    ) : WireEnum {
        NO_LICENSE(1),
        FREE(2),
        TRIAL(3),
        PAID(4),
        OEM(5),
        PRE_AUTH_TRIAL(6),
        BETA(7),
        FREEMIUM(8),
        TRIAL_HARDCODED(9);

        companion object {
            /**
             * The adapter is built with a null identity and delegates lookups to fromValue below.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<ModeTypeV3> = object : EnumAdapter<ModeTypeV3>(
                ModeTypeV3::class, Syntax.PROTO_2, null) {
                override fun fromValue(`value`: Int): ModeTypeV3? = ModeTypeV3.fromValue(value)
            }

            @JvmStatic
            fun fromValue(`value`: Int): ModeTypeV3? = when (value) {
                1 -> NO_LICENSE
                2 -> FREE
                3 -> TRIAL
                4 -> PAID
                5 -> OEM
                6 -> PRE_AUTH_TRIAL
                7 -> BETA
                8 -> FREEMIUM
                9 -> TRIAL_HARDCODED
                else -> null
            }
        }
    }

    companion object {
        /**
         * The single codec for this message. The type.googleapis.com URL is the name used when the
         * message is packed into a protobuf Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<GenLicenseV3> = object : ProtoAdapter<GenLicenseV3>(
            FieldEncoding.LENGTH_DELIMITED,
            GenLicenseV3::class,
            "type.googleapis.com/com.avast.analytics.sender.proto.GenLicenseV3",
            Syntax.PROTO_2,
            null
        ) {
            // Must equal the byte count that encode writes. encodedSizeWithTag returns 0 for a
            // null value, so unset fields add nothing, and the unknown bytes are counted as they
            // are.
            override fun encodedSize(`value`: GenLicenseV3): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.psn)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.skup)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.replaced_psn)
                size += ProtoAdapter.INT64.encodedSizeWithTag(15, value.partner_id)
                size += ModeTypeV3.ADAPTER.encodedSizeWithTag(16, value.license_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.account_id)
                return size
            }

            // Null fields are skipped by encodeWithTag. The unknown bytes are appended after the
            // known fields, so re-encoding a decoded message keeps them.
            override fun encode(writer: ProtoWriter, `value`: GenLicenseV3) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.psn)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.skup)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.replaced_psn)
                ProtoAdapter.INT64.encodeWithTag(writer, 15, value.partner_id)
                ModeTypeV3.ADAPTER.encodeWithTag(writer, 16, value.license_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.account_id)
                writer.writeBytes(value.unknownFields)
            }

            // Each local starts null, so a tag that is absent from the input leaves its field
            // unset. If a tag repeats, the later assignment wins.
            override fun decode(reader: ProtoReader): GenLicenseV3 {
                var psn: String? = null
                var skup: String? = null
                var replaced_psn: String? = null
                var partner_id: Long? = null
                var license_type: ModeTypeV3? = null
                var account_id: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> psn = ProtoAdapter.STRING.decode(reader)
                        5 -> skup = ProtoAdapter.STRING.decode(reader)
                        13 -> replaced_psn = ProtoAdapter.STRING.decode(reader)
                        15 -> partner_id = ProtoAdapter.INT64.decode(reader)
                        // An out-of-range number such as 12 leaves license_type null and stores
                        // tag 16 with varint 12 in unknownFields, so encode writes it back
                        // unchanged.
                        16 -> try {
                            license_type = ModeTypeV3.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        17 -> account_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GenLicenseV3(
                    psn = psn,
                    skup = skup,
                    replaced_psn = replaced_psn,
                    partner_id = partner_id,
                    license_type = license_type,
                    account_id = account_id,
                    unknownFields = unknownFields
                )
            }

            // No field here is treated as sensitive, so redaction only discards the unknown bytes
            // and keeps all six named fields.
            override fun redact(`value`: GenLicenseV3): GenLicenseV3 = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
