/*
 * Defines an immutable proto2 message of six optional scalar fields (one string, four 32-bit
 * integers and one boolean), where null means the field was not set. The companion ADAPTER
 * converts instances to wire bytes and back. decode gathers each tag into locals and then builds
 * the message. encodedSize and encode walk the same tags 1 to 6 in order and then append any
 * unrecognized bytes. newBuilder, Builder.build and copy all carry the unknown bytes along; only
 * redact drops them.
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
import okio.ByteString

/**
 * Each field maps to the tag and the ProtoAdapter named in its WireField annotation. The base
 * Message keeps ADAPTER and unknownFields, which hold the raw bytes of any tags this class does
 * not know.
 */
class ExperimentSegment(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val cohort_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val geek_score: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val installation_age: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val licensing_stage: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    val is_paid_customer: Boolean? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val ipm_element: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ExperimentSegment, ExperimentSegment.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes into a fresh Builder, so calling build() on the
     * unchanged builder yields a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.cohort_id = cohort_id
        builder.geek_score = geek_score
        builder.installation_age = installation_age
        builder.licensing_stage = licensing_stage
        builder.is_paid_customer = is_paid_customer
        builder.ipm_element = ipm_element
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are compared first, so two messages with the same known fields still differ if
     * one was decoded with an extra tag. A null field equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ExperimentSegment) return false
        if (unknownFields != other.unknownFields) return false
        if (cohort_id != other.cohort_id) return false
        if (geek_score != other.geek_score) return false
        if (installation_age != other.installation_age) return false
        if (licensing_stage != other.licensing_stage) return false
        if (is_paid_customer != other.is_paid_customer) return false
        if (ipm_element != other.ipm_element) return false
        return true
    }

    /**
     * Caches the hash in the base class field, where 0 means not yet computed; a hash that truly
     * works out to 0 is recomputed on each call. Each field folds in as result * 37 plus its hash,
     * with null counting as 0. Because of this, moving the same value from geek_score to
     * installation_age changes the hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (cohort_id?.hashCode() ?: 0)
            result = result * 37 + (geek_score?.hashCode() ?: 0)
            result = result * 37 + (installation_age?.hashCode() ?: 0)
            result = result * 37 + (licensing_stage?.hashCode() ?: 0)
            result = result * 37 + (is_paid_customer?.hashCode() ?: 0)
            result = result * 37 + (ipm_element?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields, in declaration order; the string goes through sanitize and the
     * unknown bytes are never shown. ExperimentSegment(geek_score = 3, is_paid_customer = false)
     * prints ExperimentSegment{geek_score=3, is_paid_customer=false}, and an empty message prints
     * ExperimentSegment{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (cohort_id != null) result += """cohort_id=${sanitize(cohort_id)}"""
        if (geek_score != null) result += """geek_score=$geek_score"""
        if (installation_age != null) result += """installation_age=$installation_age"""
        if (licensing_stage != null) result += """licensing_stage=$licensing_stage"""
        if (is_paid_customer != null) result += """is_paid_customer=$is_paid_customer"""
        if (ipm_element != null) result += """ipm_element=$ipm_element"""
        return result.joinToString(prefix = "ExperimentSegment{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(geek_score = null) clears just that
     * field and keeps the rest, including the unknown bytes.
     */
    fun copy(
        cohort_id: String? = this.cohort_id,
        geek_score: Int? = this.geek_score,
        installation_age: Int? = this.installation_age,
        licensing_stage: Int? = this.licensing_stage,
        is_paid_customer: Boolean? = this.is_paid_customer,
        ipm_element: Int? = this.ipm_element,
        unknownFields: ByteString = this.unknownFields,
    ): ExperimentSegment =
        ExperimentSegment(cohort_id, geek_score, installation_age, licensing_stage, is_paid_customer,
            ipm_element, unknownFields)

    /**
     * Mutable counterpart filled by newBuilder. Its fields are public for Java callers, and each
     * setter returns the same Builder so calls can chain.
     */
    class Builder : Message.Builder<ExperimentSegment, Builder>() {
        @JvmField
        var cohort_id: String? = null

        @JvmField
        var geek_score: Int? = null

        @JvmField
        var installation_age: Int? = null

        @JvmField
        var licensing_stage: Int? = null

        @JvmField
        var is_paid_customer: Boolean? = null

        @JvmField
        var ipm_element: Int? = null

        fun cohort_id(cohort_id: String?): Builder {
            this.cohort_id = cohort_id
            return this
        }

        fun geek_score(geek_score: Int?): Builder {
            this.geek_score = geek_score
            return this
        }

        fun installation_age(installation_age: Int?): Builder {
            this.installation_age = installation_age
            return this
        }

        fun licensing_stage(licensing_stage: Int?): Builder {
            this.licensing_stage = licensing_stage
            return this
        }

        fun is_paid_customer(is_paid_customer: Boolean?): Builder {
            this.is_paid_customer = is_paid_customer
            return this
        }

        fun ipm_element(ipm_element: Int?): Builder {
            this.ipm_element = ipm_element
            return this
        }

        // Unknown bytes come from whatever was added through addUnknownFields, as newBuilder does.
        // Changing the builder after build does not alter the message already built.
        override fun build(): ExperimentSegment =
            ExperimentSegment(cohort_id, geek_score, installation_age, licensing_stage, is_paid_customer,
                ipm_element,
                buildUnknownFields())
    }

    companion object {
        /**
         * Proto2 adapter that the Message base uses to encode and decode. LENGTH_DELIMITED is how
         * this message is framed when it is nested inside another.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ExperimentSegment> = object : ProtoAdapter<ExperimentSegment>(
            FieldEncoding.LENGTH_DELIMITED, 
            ExperimentSegment::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.ExperimentSegment", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must agree byte for byte with encode: a null field adds 0 here and is skipped there,
            // and the unknown bytes count once because encode writes them verbatim.
            override fun encodedSize(value: ExperimentSegment): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.cohort_id)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.geek_score)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.installation_age)
                size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.licensing_stage)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_paid_customer)
                size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.ipm_element)
                return size
            }

            // Writes the known tags in ascending order and then the unknown bytes, so a decoded
            // message re-encodes with its unrecognized tags moved after tags 1 to 6.
            override fun encode(writer: ProtoWriter, value: ExperimentSegment) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cohort_id)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.geek_score)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.installation_age)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.licensing_stage)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_paid_customer)
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.ipm_element)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ExperimentSegment {
                var cohort_id: String? = null
                var geek_score: Int? = null
                var installation_age: Int? = null
                var licensing_stage: Int? = null
                var is_paid_customer: Boolean? = null
                var ipm_element: Int? = null
                // Tags are read in whatever order they arrive, and a repeated tag overwrites the
                // earlier value, so the last one wins. Any tag other than 1 to 6 is kept by
                // readUnknownField, and forEachTag returns those bytes once the input is used up.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> cohort_id = ProtoAdapter.STRING.decode(reader)
                        2 -> geek_score = ProtoAdapter.INT32.decode(reader)
                        3 -> installation_age = ProtoAdapter.INT32.decode(reader)
                        4 -> licensing_stage = ProtoAdapter.INT32.decode(reader)
                        5 -> is_paid_customer = ProtoAdapter.BOOL.decode(reader)
                        6 -> ipm_element = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ExperimentSegment(
                    cohort_id = cohort_id,
                    geek_score = geek_score,
                    installation_age = installation_age,
                    licensing_stage = licensing_stage,
                    is_paid_customer = is_paid_customer,
                    ipm_element = ipm_element,
                    unknownFields = unknownFields
                )
            }

            // No field is marked redacted, so the known values stay and only the unknown bytes are
            // dropped.
            override fun redact(value: ExperimentSegment): ExperimentSegment = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
