/*
 * Defines a proto2 message that holds an optional nested Privacy message with two optional boolean
 * flags, plus the Wire ProtoAdapters that size, write, read and redact both types. Each message is
 * immutable, so changes go through newBuilder() or copy(), and Builder.build() returns a new
 * instance. The outer adapter hands field 1 entirely to Privacy.ADAPTER, so encoding, decoding and
 * redaction pass from the outer type into the nested one. On decode, fields with unrecognised tags
 * are kept as raw bytes in unknownFields. On encode, those bytes are written back after the known
 * fields, so they survive a round trip.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * A null privacy means field 1 was absent. That differs from a Privacy with both flags null, which
 * still encodes as a 2-byte field: a 1-byte key plus a zero length prefix.
 */
class DataSharingPreferences(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.DataSharingPreferences${'$'}Privacy#ADAPTER"
    )
    @JvmField
    val privacy: Privacy? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DataSharingPreferences, DataSharingPreferences.Builder>(ADAPTER, unknownFields) {
    /**
     * The builder starts from this message's values, including unknownFields, so calling build()
     * with no changes gives an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.privacy = privacy
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in equality, so two messages with the same privacy but different
     * preserved bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DataSharingPreferences) return false
        if (unknownFields != other.unknownFields) return false
        if (privacy != other.privacy) return false
        return true
    }

    /**
     * The result is cached in the Message's hashCode field, where 0 means not yet computed. A hash
     * that really works out to 0 is therefore recomputed on every call. An absent privacy adds 0
     * after the multiply by 37.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (privacy?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only fields that are set are listed, so a message with no privacy prints as
     * DataSharingPreferences{}. Unknown fields are never printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (privacy != null) result += """privacy=$privacy"""
        return result.joinToString(prefix = "DataSharingPreferences{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments left out keep this message's current values, and the receiver itself is not
     * changed.
     */
    fun copy(privacy: Privacy? = this.privacy, unknownFields: ByteString = this.unknownFields): DataSharingPreferences = DataSharingPreferences(privacy, unknownFields)

    class Builder : Message.Builder<DataSharingPreferences, Builder>() {
        @JvmField
        var privacy: Privacy? = null

        fun privacy(privacy: Privacy?): Builder {
            this.privacy = privacy
            return this
        }

        // buildUnknownFields() collects any bytes added through addUnknownFields, such as those
        // carried over by newBuilder().
        override fun build(): DataSharingPreferences = DataSharingPreferences(privacy, buildUnknownFields())
    }

    /**
     * Both flags are tri-state. Null means the field was not on the wire, and encode skips it
     * entirely. False is written out explicitly.
     */
    class Privacy(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val personalization_discounts: Boolean? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val share_appusage_3rdparty: Boolean? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Privacy, Privacy.Builder>(ADAPTER, unknownFields) {
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.personalization_discounts = personalization_discounts
            builder.share_appusage_3rdparty = share_appusage_3rdparty
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Privacy) return false
            if (unknownFields != other.unknownFields) return false
            if (personalization_discounts != other.personalization_discounts) return false
            if (share_appusage_3rdparty != other.share_appusage_3rdparty) return false
            return true
        }

        /**
         * Uses the same caching scheme as the outer hashCode, and each null flag adds 0 at its
         * step.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (personalization_discounts?.hashCode() ?: 0)
                result = result * 37 + (share_appusage_3rdparty?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            if (personalization_discounts != null) result += """personalization_discounts=$personalization_discounts"""
            if (share_appusage_3rdparty != null) result += """share_appusage_3rdparty=$share_appusage_3rdparty"""
            return result.joinToString(prefix = "Privacy{", separator = ", ", postfix = "}")
        }

        /**
         * A flag passed explicitly as null is cleared in the copy rather than kept.
         */
        fun copy(
            personalization_discounts: Boolean? = this.personalization_discounts,
            share_appusage_3rdparty: Boolean? = this.share_appusage_3rdparty,
            unknownFields: ByteString = this.unknownFields
        ): Privacy = Privacy(personalization_discounts, share_appusage_3rdparty, unknownFields)

        class Builder : Message.Builder<Privacy, Builder>() {
            @JvmField
            var personalization_discounts: Boolean? = null

            @JvmField
            var share_appusage_3rdparty: Boolean? = null

            fun personalization_discounts(personalization_discounts: Boolean?): Builder {
                this.personalization_discounts = personalization_discounts
                return this
            }

            fun share_appusage_3rdparty(share_appusage_3rdparty: Boolean?): Builder {
                this.share_appusage_3rdparty = share_appusage_3rdparty
                return this
            }

            override fun build(): Privacy = Privacy(personalization_discounts, share_appusage_3rdparty,
                    buildUnknownFields())
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Privacy> = object : ProtoAdapter<Privacy>(
                FieldEncoding.LENGTH_DELIMITED,
                Privacy::class,
                "type.googleapis.com/com.avast.analytics.v4.proto.DataSharingPreferences.Privacy",
                Syntax.PROTO_2,
                null
            ) {
                // Each set flag costs 2 bytes (a 1-byte key and a 1-byte varint value), and each
                // null flag costs 0. So a Privacy with both flags set and no unknown fields is 4
                // bytes. This total must match what encode writes.
                override fun encodedSize(value: Privacy): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.personalization_discounts)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.share_appusage_3rdparty)
                    return size
                }

                // Known fields are written in tag order, and the preserved unknown bytes follow
                // them. A re-encoded message can therefore place unknown fields elsewhere than
                // they were in the input.
                override fun encode(writer: ProtoWriter, value: Privacy) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.personalization_discounts)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.share_appusage_3rdparty)
                    writer.writeBytes(value.unknownFields)
                }

                // Reads tags until nextTag() returns -1 at the end of this message. A flag seen
                // more than once keeps its last value, and readUnknownField stores unrecognised
                // tags. The token from beginMessage() must be passed to
                // endMessageAndGetUnknownFields(), which closes the nested scope and returns those
                // stored bytes.
                override fun decode(reader: ProtoReader): Privacy {
                    var personalization_discounts: Boolean? = null
                    var share_appusage_3rdparty: Boolean? = null
                    val token = reader.beginMessage()
                    while (true) {
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            1 -> personalization_discounts = ProtoAdapter.BOOL.decode(reader)
                            2 -> share_appusage_3rdparty = ProtoAdapter.BOOL.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Privacy(
                        personalization_discounts = personalization_discounts,
                        share_appusage_3rdparty = share_appusage_3rdparty,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Only unknown fields are dropped; both boolean flags are kept unchanged.
                override fun redact(value: Privacy): Privacy = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DataSharingPreferences> = object : ProtoAdapter<DataSharingPreferences>(
            FieldEncoding.LENGTH_DELIMITED,
            DataSharingPreferences::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.DataSharingPreferences",
            Syntax.PROTO_2,
            null
        ) {
            // A present privacy adds a 1-byte key, a length prefix and the nested size. For a
            // Privacy with both flags set that is 1 + 1 + 4 = 6 bytes, while a null privacy adds
            // 0.
            override fun encodedSize(value: DataSharingPreferences): Int {
                var size = value.unknownFields.size
                size += Privacy.ADAPTER.encodedSizeWithTag(1, value.privacy)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DataSharingPreferences) {
                Privacy.ADAPTER.encodeWithTag(writer, 1, value.privacy)
                writer.writeBytes(value.unknownFields)
            }

            // A repeated field 1 replaces the earlier privacy instead of merging with it.
            override fun decode(reader: ProtoReader): DataSharingPreferences {
                var privacy: Privacy? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> privacy = Privacy.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DataSharingPreferences(
                    privacy = privacy,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction recurses into privacy through Privacy.ADAPTER and removes unknown fields
            // at both levels. A null privacy stays null.
            override fun redact(value: DataSharingPreferences): DataSharingPreferences = value.copy(
                privacy = value.privacy?.let(Privacy.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
