/*
 * Models one proto2 ApkReputationResponse reply: four optional numeric fields, a repeated list of
 * CertificateReputation entries, an optional PartnerResponse, and any bytes under tags it does not
 * recognise. The companion ADAPTER turns wire bytes into an instance and back, and hands the
 * nested messages to their own adapters. The message itself is read-only, so Builder and copy are
 * the ways to get a changed instance. decode keeps unrecognised tags in unknownFields and encode
 * writes them back, so a reply passes through this code without losing data it cannot interpret.
 */
package com.avast.filerep.apk.proto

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
import okio.ByteString

/**
 * Every scalar is nullable, so a field absent from the bytes stays distinct from one sent as zero.
 * Tag 5, the certificate list, is taken here as a plain parameter and stored through the annotated
 * property in the class body.
 */
class ApkReputationResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val return_code: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val emergence: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val flags: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val prevalence: Long? = null,
    certificates: List<CertificateReputation> = emptyList(),
    @field:WireField(
        tag = 6,
        adapter = "com.avast.filerep.apk.proto.PartnerResponse#ADAPTER"
    )
    @JvmField
    val partner: PartnerResponse? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApkReputationResponse, ApkReputationResponse.Builder>(ADAPTER, unknownFields) {
    /**
     * The list goes through immutableCopyOf, labelled "certificates", before it is stored. The
     * constructor, copy, build and decode all route their lists through this step.
     */
    @field:WireField(
        tag = 5,
        adapter = "com.avast.filerep.apk.proto.CertificateReputation#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val certificates: List<CertificateReputation> = immutableCopyOf("certificates", certificates)

    /**
     * Hands the builder the current list and the unknown bytes as they are. build later sends them
     * back through the constructor.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.return_code = return_code
        builder.emergence = emergence
        builder.flags = flags
        builder.prevalence = prevalence
        builder.certificates = certificates
        builder.partner = partner
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes take part in equality, so two replies with the same known fields but different
     * unrecognised tags are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ApkReputationResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (return_code != other.return_code) return false
        if (emergence != other.emergence) return false
        if (flags != other.flags) return false
        if (prevalence != other.prevalence) return false
        if (certificates != other.certificates) return false
        if (partner != other.partner) return false
        return true
    }

    /**
     * The result is cached in the base class hashCode field, where 0 means not yet computed; a
     * hash that really comes out as 0 is just recomputed on each call. Each step multiplies by 37
     * and adds the next field's hash, or 0 for a null field, so the field order fixes the result.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (return_code?.hashCode() ?: 0)
            result = result * 37 + (emergence?.hashCode() ?: 0)
            result = result * 37 + (flags?.hashCode() ?: 0)
            result = result * 37 + (prevalence?.hashCode() ?: 0)
            result = result * 37 + certificates.hashCode()
            result = result * 37 + (partner?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null fields and an empty list are left out. A reply with only flags = 4 prints as
     * ApkReputationResponse{flags=4}, and one with nothing set prints as ApkReputationResponse{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (return_code != null) result += """return_code=$return_code"""
        if (emergence != null) result += """emergence=$emergence"""
        if (flags != null) result += """flags=$flags"""
        if (prevalence != null) result += """prevalence=$prevalence"""
        if (certificates.isNotEmpty()) result += """certificates=$certificates"""
        if (partner != null) result += """partner=$partner"""
        return result.joinToString(prefix = "ApkReputationResponse{", separator = ", ", postfix = "}")
    }

    /**
     * Builds through the primary constructor, so a replacement certificate list passes the same
     * immutableCopyOf step as a freshly built reply.
     */
    fun copy(
        return_code: Int? = this.return_code,
        emergence: Long? = this.emergence,
        flags: Long? = this.flags,
        prevalence: Long? = this.prevalence,
        certificates: List<CertificateReputation> = this.certificates,
        partner: PartnerResponse? = this.partner,
        unknownFields: ByteString = this.unknownFields
    ): ApkReputationResponse = ApkReputationResponse(return_code, emergence, flags, prevalence, certificates,
            partner, unknownFields)

    /**
     * Mutable counterpart for assembling a reply step by step; each setter returns the same
     * builder so calls can be chained.
     */
    class Builder : Message.Builder<ApkReputationResponse, Builder>() {
        @JvmField
        var return_code: Int? = null

        @JvmField
        var emergence: Long? = null

        @JvmField
        var flags: Long? = null

        @JvmField
        var prevalence: Long? = null

        // Because this is a public field, it can be assigned directly, which skips the
        // null-element check in the certificates setter.
        @JvmField
        var certificates: List<CertificateReputation> = emptyList()

        @JvmField
        var partner: PartnerResponse? = null

        fun return_code(return_code: Int?): Builder {
            this.return_code = return_code
            return this
        }

        fun emergence(emergence: Long?): Builder {
            this.emergence = emergence
            return this
        }

        fun flags(flags: Long?): Builder {
            this.flags = flags
            return this
        }

        fun prevalence(prevalence: Long?): Builder {
            this.prevalence = prevalence
            return this
        }

        // Throws here, before build, if the list holds a null element.
        fun certificates(certificates: List<CertificateReputation>): Builder {
            checkElementsNotNull(certificates)
            this.certificates = certificates
            return this
        }

        fun partner(partner: PartnerResponse?): Builder {
            this.partner = partner
            return this
        }

        // buildUnknownFields joins whatever addUnknownFields collected into the ByteString the new
        // reply keeps.
        public override fun build(): ApkReputationResponse = ApkReputationResponse(return_code,
                emergence, flags, prevalence, certificates, partner, buildUnknownFields())
    }

    companion object {
        /**
         * One shared codec for this message, registered as length-delimited with its type URL and
         * proto2 syntax. Nested fields are delegated to CertificateReputation.ADAPTER and
         * PartnerResponse.ADAPTER.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ApkReputationResponse> = object :
                ProtoAdapter<ApkReputationResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            ApkReputationResponse::class, 
            "type.googleapis.com/com.avast.filerep.apk.proto.ApkReputationResponse", 
            Syntax.PROTO_2, 
            null
        ) {
            // The total must equal exactly the bytes that encode writes, because an enclosing
            // message uses this number as the length prefix. A null field adds 0, and the list
            // adds one tagged entry per certificate.
            override fun encodedSize(value: ApkReputationResponse): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.return_code)
                size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.emergence)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.flags)
                size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.prevalence)
                size += CertificateReputation.ADAPTER.asRepeated().encodedSizeWithTag(5,
                        value.certificates)
                size += PartnerResponse.ADAPTER.encodedSizeWithTag(6, value.partner)
                return size
            }

            // Writes the known fields in tag order and the retained unknown bytes last, so on
            // re-encoding unrecognised tags follow the known ones.
            override fun encode(writer: ProtoWriter, value: ApkReputationResponse) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.return_code)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.emergence)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.flags)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.prevalence)
                CertificateReputation.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.certificates)
                PartnerResponse.ADAPTER.encodeWithTag(writer, 6, value.partner)
                writer.writeBytes(value.unknownFields)
            }

            // Reads tags in whatever order they arrive. For a scalar or for partner, a later
            // occurrence replaces the earlier value, while each tag 5 appends one certificate, so
            // three tag 5 entries give a list of three. Tags outside 1 to 6 go to
            // readUnknownField, and the bytes that forEachTag returns become unknownFields.
            override fun decode(reader: ProtoReader): ApkReputationResponse {
                var return_code: Int? = null
                var emergence: Long? = null
                var flags: Long? = null
                var prevalence: Long? = null
                val certificates = mutableListOf<CertificateReputation>()
                var partner: PartnerResponse? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> return_code = ProtoAdapter.INT32.decode(reader)
                        2 -> emergence = ProtoAdapter.INT64.decode(reader)
                        3 -> flags = ProtoAdapter.INT64.decode(reader)
                        4 -> prevalence = ProtoAdapter.INT64.decode(reader)
                        5 -> certificates.add(CertificateReputation.ADAPTER.decode(reader))
                        6 -> partner = PartnerResponse.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ApkReputationResponse(
                    return_code = return_code,
                    emergence = emergence,
                    flags = flags,
                    prevalence = prevalence,
                    certificates = certificates,
                    partner = partner,
                    unknownFields = unknownFields
                )
            }

            // Scalar fields are kept unchanged. Each certificate and the partner go through their
            // own adapter's redact, and the unknown bytes are dropped, so nothing unrecognised
            // survives into the redacted copy.
            override fun redact(value: ApkReputationResponse): ApkReputationResponse = value.copy(
                certificates = value.certificates.redactElements(CertificateReputation.ADAPTER),
                partner = value.partner?.let(PartnerResponse.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version number for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
