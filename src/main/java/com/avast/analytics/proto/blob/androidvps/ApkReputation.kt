/*
 * Wire-generated proto2 message type with an enum return code, four unsigned 64-bit numbers, a
 * repeated list of `ApkCertReputation` messages and two nested messages, `Prevalence` and
 * `Thresholds`. Instances are immutable: the `Builder` collects values and `build()` turns them
 * into a message, while `newBuilder()` and `copy()` start again from an existing message. The
 * companion `ADAPTER` does the wire work. It sizes and writes tags 1 to 8 in order, then the
 * preserved unknown bytes, and decodes tags in any order, keeping unrecognised ones as unknown
 * fields. `equals`, `hashCode` and `toString` cover every field, and `redact` strips the nested
 * and unknown data.
 */
package com.avast.analytics.proto.blob.androidvps

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * Every constructor parameter is optional. `unknownFields` holds raw bytes for tags this class
 * does not model, so decoding and then re-encoding keeps them.
 */
class ApkReputation(
    return_code: ApkRepReturnCode? = null,
    flags: Long? = null,
    prevalence: Long? = null,
    emergence: Long? = null,
    partner_flags: Long? = null,
    cert_reputations: List<ApkCertReputation> = emptyList(),
    file_prevalence: Prevalence? = null,
    thresholds: Thresholds? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ApkReputation, ApkReputation.Builder>(ADAPTER, unknownFields) {
    /**
     * A null value means the field is absent, and the adapter writes nothing for it.
     */
    @field:WireField(tag = 1, adapter = "com.avast.analytics.proto.blob.androidvps.ApkRepReturnCode#ADAPTER")
    @JvmField
    val return_code: ApkRepReturnCode? = return_code

    /**
     * The wire value is an unsigned 64-bit integer held in a signed `Long`, so values above
     * `Long.MAX_VALUE` read as negative; for example, 2^64-1 appears as -1.
     */
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    @JvmField
    val flags: Long? = flags

    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    @JvmField
    val prevalence: Long? = prevalence

    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    @JvmField
    val emergence: Long? = emergence

    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    @JvmField
    val partner_flags: Long? = partner_flags

    /**
     * The list is never null. An absent field is an empty list. The list passed in is stored as a
     * read-only copy so the message stays immutable.
     */
    @field:WireField(tag = 6, adapter = "com.avast.analytics.proto.blob.androidvps.ApkCertReputation#ADAPTER", label = WireField.Label.REPEATED)
    @JvmField
    val cert_reputations: List<ApkCertReputation> =
        immutableCopyOf("cert_reputations", cert_reputations)

    @field:WireField(tag = 7, adapter = "com.avast.analytics.proto.blob.androidvps.Prevalence#ADAPTER")
    @JvmField
    val file_prevalence: Prevalence? = file_prevalence

    @field:WireField(tag = 8, adapter = "com.avast.analytics.proto.blob.androidvps.Thresholds#ADAPTER")
    @JvmField
    val thresholds: Thresholds? = thresholds

    public override
    /**
     * The builder gets the same list reference and the unknown bytes, so calling `build()`
     * unchanged gives a message equal to this one.
     */
    fun newBuilder(): Builder {
        val builder = Builder()
        builder.return_code = return_code
        builder.flags = flags
        builder.prevalence = prevalence
        builder.emergence = emergence
        builder.partner_flags = partner_flags
        builder.cert_reputations = cert_reputations
        builder.file_prevalence = file_prevalence
        builder.thresholds = thresholds
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override
    fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ApkReputation) return false
        // Unknown fields take part in equality, so two messages whose only difference is in
        // unrecognised bytes are not equal.
        return unknownFields == other.unknownFields &&
                return_code == other.return_code &&
                flags == other.flags &&
                prevalence == other.prevalence &&
                emergence == other.emergence &&
                partner_flags == other.partner_flags &&
                cert_reputations == other.cert_reputations &&
                file_prevalence == other.file_prevalence &&
                thresholds == other.thresholds
    }

    public override
    fun hashCode(): Int {
        // The hash is cached in the inherited `hashCode` field, and 0 means it has not been
        // computed yet. A message whose real hash is 0 is recomputed on each call.
        var result: Int = hashCode
        if (result == 0) {
            // Each step multiplies by 37 and adds the next field's hash, with 0 for null. For
            // example, if every field is null, the empty list adds its own hash, 1, at the
            // `cert_reputations` step.
            result = unknownFields.hashCode()
            result = result * 37 + (return_code?.hashCode() ?: 0)
            result = result * 37 + (flags?.hashCode() ?: 0)
            result = result * 37 + (prevalence?.hashCode() ?: 0)
            result = result * 37 + (emergence?.hashCode() ?: 0)
            result = result * 37 + (partner_flags?.hashCode() ?: 0)
            result = result * 37 + cert_reputations.hashCode()
            result = result * 37 + (file_prevalence?.hashCode() ?: 0)
            result = result * 37 + (thresholds?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    public override
    fun toString(): String {
        // Null fields and an empty list are left out, so a message with nothing set prints as
        // `ApkReputation{}`.
        val result = mutableListOf<String>()
        if (return_code != null) result += """return_code=$return_code"""
        if (flags != null) result += """flags=$flags"""
        if (prevalence != null) result += """prevalence=$prevalence"""
        if (emergence != null) result += """emergence=$emergence"""
        if (partner_flags != null) result += """partner_flags=$partner_flags"""
        if (cert_reputations.isNotEmpty()) result += """cert_reputations=$cert_reputations"""
        if (file_prevalence != null) result += """file_prevalence=$file_prevalence"""
        if (thresholds != null) result += """thresholds=$thresholds"""
        return result.joinToString(prefix = "ApkReputation{", separator = ", ", postfix = "}")
    }

    /**
     * Only the named arguments change. Every other field, including `unknownFields`, is reused
     * from this message.
     */
    fun copy(
        return_code: ApkRepReturnCode? = this.return_code,
        flags: Long? = this.flags,
        prevalence: Long? = this.prevalence,
        emergence: Long? = this.emergence,
        partner_flags: Long? = this.partner_flags,
        cert_reputations: List<ApkCertReputation> = this.cert_reputations,
        file_prevalence: Prevalence? = this.file_prevalence,
        thresholds: Thresholds? = this.thresholds,
        unknownFields: ByteString = this.unknownFields
    ): ApkReputation = ApkReputation(
        return_code,
        flags,
        prevalence,
        emergence,
        partner_flags,
        cert_reputations,
        file_prevalence,
        thresholds,
        unknownFields
    )

    class Builder : Message.Builder<ApkReputation, Builder>() {
        @JvmField
        var return_code: ApkRepReturnCode? = null

        @JvmField
        var flags: Long? = null

        @JvmField
        var prevalence: Long? = null

        @JvmField
        var emergence: Long? = null

        @JvmField
        var partner_flags: Long? = null

        @JvmField
        var cert_reputations: List<ApkCertReputation> = emptyList()

        @JvmField
        var file_prevalence: Prevalence? = null

        @JvmField
        var thresholds: Thresholds? = null

        fun return_code(return_code: ApkRepReturnCode?): Builder = apply {
            this.return_code = return_code
        }

        fun flags(flags: Long?): Builder = apply {
            this.flags = flags
        }

        fun prevalence(prevalence: Long?): Builder = apply {
            this.prevalence = prevalence
        }

        fun emergence(emergence: Long?): Builder = apply {
            this.emergence = emergence
        }

        fun partner_flags(partner_flags: Long?): Builder = apply {
            this.partner_flags = partner_flags
        }

        // A list with any null element is rejected here, before it reaches the message.
        fun cert_reputations(cert_reputations: List<ApkCertReputation>): Builder = apply {
            checkElementsNotNull(cert_reputations)
            this.cert_reputations = cert_reputations
        }

        fun file_prevalence(file_prevalence: Prevalence?): Builder = apply {
            this.file_prevalence = file_prevalence
        }

        fun thresholds(thresholds: Thresholds?): Builder = apply {
            this.thresholds = thresholds
        }

        public override
        // No field is required, so `build()` never fails for missing values.
        // `buildUnknownFields()` supplies the bytes gathered through `addUnknownFields`.
        fun build(): ApkReputation = ApkReputation(
            return_code,
            flags,
            prevalence,
            emergence,
            partner_flags,
            cert_reputations,
            file_prevalence,
            thresholds,
            buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * `LENGTH_DELIMITED` is the encoding used when this message is nested inside another. The
         * type URL and `PROTO_2` describe the schema to Wire.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ApkReputation> = object : ProtoAdapter<ApkReputation>(
            FieldEncoding.LENGTH_DELIMITED,
            ApkReputation::class,
            "type.googleapis.com/com.avast.vps.analytics.ApkReputation",
            Syntax.PROTO_2,
            null
        ) {
            public override
            // This must give exactly the byte count that `encode` writes. Null fields and an empty
            // list add 0.
            fun encodedSize(value: ApkReputation): Int {
                var size = value.unknownFields.size
                size += ApkRepReturnCode.ADAPTER.encodedSizeWithTag(1, value.return_code)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.flags)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.prevalence)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.emergence)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.partner_flags)
                size += ApkCertReputation.ADAPTER.asRepeated().encodedSizeWithTag(6, value.cert_reputations)
                size += Prevalence.ADAPTER.encodedSizeWithTag(7, value.file_prevalence)
                size += Thresholds.ADAPTER.encodedSizeWithTag(8, value.thresholds)
                return size
            }

            public override
            // Known fields are written in tag order and the unknown bytes are appended last.
            // Unknown fields that sat between known tags in the input therefore end up at the end.
            fun encode(writer: ProtoWriter, value: ApkReputation) {
                ApkRepReturnCode.ADAPTER.encodeWithTag(writer, 1, value.return_code)
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.flags)
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.prevalence)
                ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.emergence)
                ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.partner_flags)
                // `asRepeated` writes each element as its own tag-6 record and writes nothing for
                // an empty list.
                ApkCertReputation.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.cert_reputations)
                Prevalence.ADAPTER.encodeWithTag(writer, 7, value.file_prevalence)
                Thresholds.ADAPTER.encodeWithTag(writer, 8, value.thresholds)
                writer.writeBytes(value.unknownFields)
            }

            public override
            // Fields are collected into locals and the message is built once at the end. If a
            // singular tag appears more than once, the last value wins.
            fun decode(reader: ProtoReader): ApkReputation {
                var return_code: ApkRepReturnCode? = null
                var flags: Long? = null
                var prevalence: Long? = null
                var emergence: Long? = null
                var partner_flags: Long? = null
                val cert_reputations = mutableListOf<ApkCertReputation>()
                var file_prevalence: Prevalence? = null
                var thresholds: Thresholds? = null
                // The token from `beginMessage` must be handed to `endMessageAndGetUnknownFields`,
                // which closes this message's bounds.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // `nextTag()` returns -1 once the message's bytes are used up.
                    if (tag == -1) break
                    when (tag) {
                        // An enum number not known to `ApkRepReturnCode` is kept as a varint
                        // unknown field under tag 1, so it survives re-encoding. `return_code`
                        // keeps its earlier value, which is null if this is the first occurrence.
                        1 -> try {
                            return_code = ApkRepReturnCode.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }

                        2 -> flags = ProtoAdapter.UINT64.decode(reader)
                        3 -> prevalence = ProtoAdapter.UINT64.decode(reader)
                        4 -> emergence = ProtoAdapter.UINT64.decode(reader)
                        5 -> partner_flags = ProtoAdapter.UINT64.decode(reader)
                        // Each occurrence of tag 6 appends one element, so the order on the wire
                        // is kept.
                        6 -> cert_reputations.add(ApkCertReputation.ADAPTER.decode(reader))
                        7 -> file_prevalence = Prevalence.ADAPTER.decode(reader)
                        8 -> thresholds = Thresholds.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // These are the bytes recorded by `readUnknownField` and `addUnknownField` during
                // the loop.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return ApkReputation(
                    return_code = return_code,
                    flags = flags,
                    prevalence = prevalence,
                    emergence = emergence,
                    partner_flags = partner_flags,
                    cert_reputations = cert_reputations,
                    file_prevalence = file_prevalence,
                    thresholds = thresholds,
                    unknownFields = unknownFields
                )
            }

            public override
            // The scalar fields and `return_code` are kept, while nested messages are redacted
            // recursively and the unknown bytes are dropped.
            fun redact(value: ApkReputation): ApkReputation = value.copy(
                cert_reputations = value.cert_reputations.redactElements(ApkCertReputation.ADAPTER),
                file_prevalence = value.file_prevalence?.let(Prevalence.ADAPTER::redact),
                thresholds = value.thresholds?.let(Thresholds.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
