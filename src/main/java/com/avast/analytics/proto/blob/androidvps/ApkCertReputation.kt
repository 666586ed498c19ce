/*
 * Holds an optional proto2 record: a SHA-1 string, a signed flags value and three unsigned 64-bit
 * counters, each null when absent. The companion ADAPTER turns the record into wire bytes and
 * back. It writes tags 1 to 5 in order and carries any unrecognised fields through as raw bytes.
 * Builder collects values mutably and build() produces the immutable record. newBuilder() and
 * copy() start from an existing record, so the original instance never changes. equals, hashCode
 * and toString all read the same five fields, and equality and hashing also cover unknownFields.
 */
package com.avast.analytics.proto.blob.androidvps

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Each property maps to one tag, and the adapter string tells Wire how to encode it. INT64 for
 * flags keeps the sign, while UINT64 reads the same 64 bits of a Long as unsigned, so -1 there
 * means 2^64-1 on the wire.
 */
class ApkCertReputation(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val sha1: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val flags: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    val apk_prevalence: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    val user_prevalence: Long? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    val emergence: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ApkCertReputation, ApkCertReputation.Builder>(ADAPTER, unknownFields) {

    /**
     * Every field is copied, including unknownFields, so calling build() on an untouched builder
     * yields a record equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.sha1 = sha1
        builder.flags = flags
        builder.apk_prevalence = apk_prevalence
        builder.user_prevalence = user_prevalence
        builder.emergence = emergence
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is ApkCertReputation) {
            return false
        }

        // Unknown fields take part here, so two records with the same five values but different
        // unrecognised bytes compare unequal.
        return unknownFields == other.unknownFields &&
                sha1 == other.sha1 &&
                flags == other.flags &&
                apk_prevalence == other.apk_prevalence &&
                user_prevalence == other.user_prevalence &&
                emergence == other.emergence
    }

    override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, where zero means not yet computed,
        // so a record whose hash really is zero is recomputed on every call. Null fields add 0,
        // and each step multiplies by 37 before adding the next field.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (sha1?.hashCode() ?: 0)
            result = result * 37 + (flags?.hashCode() ?: 0)
            result = result * 37 + (apk_prevalence?.hashCode() ?: 0)
            result = result * 37 + (user_prevalence?.hashCode() ?: 0)
            result = result * 37 + (emergence?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val components = mutableListOf<String>()
        // Null fields are left out, so a record with nothing set prints ApkCertReputation{}. Only
        // sha1 goes through sanitize because it is the one free-text field.
        sha1?.let { components += "sha1=${sanitize(it)}" }
        flags?.let { components += "flags=$it" }
        apk_prevalence?.let { components += "apk_prevalence=$it" }
        user_prevalence?.let { components += "user_prevalence=$it" }
        emergence?.let { components += "emergence=$it" }
        return components.joinToString(prefix = "ApkCertReputation{", separator = ", ", postfix = "}")
    }

    fun copy(
        sha1: String? = this.sha1,
        flags: Long? = this.flags,
        apk_prevalence: Long? = this.apk_prevalence,
        user_prevalence: Long? = this.user_prevalence,
        emergence: Long? = this.emergence,
        unknownFields: ByteString = this.unknownFields
    ): ApkCertReputation = ApkCertReputation(
        sha1 = sha1,
        flags = flags,
        apk_prevalence = apk_prevalence,
        user_prevalence = user_prevalence,
        emergence = emergence,
        unknownFields = unknownFields
    )

    /**
     * Fields are public and mutable, and each setter returns the builder for chaining. No field is
     * required, so build() succeeds with any combination of nulls.
     */
    class Builder : Message.Builder<ApkCertReputation, Builder>() {
        @JvmField
        var sha1: String? = null

        @JvmField
        var flags: Long? = null

        @JvmField
        var apk_prevalence: Long? = null

        @JvmField
        var user_prevalence: Long? = null

        @JvmField
        var emergence: Long? = null

        fun sha1(sha1: String?): Builder {
            this.sha1 = sha1
            return this
        }

        fun flags(flags: Long?): Builder {
            this.flags = flags
            return this
        }

        fun apk_prevalence(apk_prevalence: Long?): Builder {
            this.apk_prevalence = apk_prevalence
            return this
        }

        fun user_prevalence(user_prevalence: Long?): Builder {
            this.user_prevalence = user_prevalence
            return this
        }

        fun emergence(emergence: Long?): Builder {
            this.emergence = emergence
            return this
        }

        // buildUnknownFields() attaches whatever was added through addUnknownFields, such as the
        // bytes carried over by newBuilder().
        override fun build(): ApkCertReputation = ApkCertReputation(
            sha1 = sha1,
            flags = flags,
            apk_prevalence = apk_prevalence,
            user_prevalence = user_prevalence,
            emergence = emergence,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ApkCertReputation> = object : ProtoAdapter<ApkCertReputation>(
            FieldEncoding.LENGTH_DELIMITED,
            ApkCertReputation::class,
            "type.googleapis.com/com.avast.vps.analytics.ApkCertReputation",
            Syntax.PROTO_2
        ) {
            // encodedSizeWithTag gives 0 for a null value, so unset fields cost nothing. This sum
            // must match what encode writes, tag by tag, plus the raw unknown bytes.
            override fun encodedSize(value: ApkCertReputation): Int =
                value.unknownFields.size +
                ProtoAdapter.STRING.encodedSizeWithTag(1, value.sha1) +
                ProtoAdapter.INT64.encodedSizeWithTag(2, value.flags) +
                ProtoAdapter.UINT64.encodedSizeWithTag(3, value.apk_prevalence) +
                ProtoAdapter.UINT64.encodedSizeWithTag(4, value.user_prevalence) +
                ProtoAdapter.UINT64.encodedSizeWithTag(5, value.emergence)

            override fun encode(writer: ProtoWriter, value: ApkCertReputation) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sha1)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.flags)
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.apk_prevalence)
                ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.user_prevalence)
                ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.emergence)
                // Unknown bytes are appended after the known tags, so a decode-then-encode round
                // trip keeps fields this class does not define.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ApkCertReputation {
                var sha1: String? = null
                var flags: Long? = null
                var apk_prevalence: Long? = null
                var user_prevalence: Long? = null
                var emergence: Long? = null
                // beginMessage and endMessageAndGetUnknownFields bracket the loop, and nextTag
                // returns -1 once this message's bytes are used up.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) {
                        break
                    }
                    // If a tag repeats, the later value overwrites the earlier one. Tags outside 1
                    // to 5 are buffered by readUnknownField and come back from
                    // endMessageAndGetUnknownFields.
                    when (tag) {
                        1 -> sha1 = ProtoAdapter.STRING.decode(reader)
                        2 -> flags = ProtoAdapter.INT64.decode(reader)
                        3 -> apk_prevalence = ProtoAdapter.UINT64.decode(reader)
                        4 -> user_prevalence = ProtoAdapter.UINT64.decode(reader)
                        5 -> emergence = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ApkCertReputation(
                    sha1 = sha1,
                    flags = flags,
                    apk_prevalence = apk_prevalence,
                    user_prevalence = user_prevalence,
                    emergence = emergence,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only the unknown bytes are stripped. None of the five fields is marked for
            // redaction, so all of them stay as they are.
            override fun redact(value: ApkCertReputation): ApkCertReputation =
                value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
