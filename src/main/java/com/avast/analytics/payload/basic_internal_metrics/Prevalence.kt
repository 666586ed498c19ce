/*
 * Holds a proto2 message with seven optional fields and converts it to and from protobuf bytes
 * through the Wire library. The fields are three unsigned 64-bit counts, a nested message paired
 * with each count, and last_update_time. An immutable Prevalence comes from the constructor, from
 * copy, or from the mutable Builder, which newBuilder seeds from an existing instance. All
 * serialization goes through the companion ADAPTER: encodedSize and encode walk tags 1 to 7 and
 * append unknown bytes last. decode reads tags until the message ends and keeps unrecognized ones,
 * so they survive a round trip.
 */
package com.avast.analytics.payload.basic_internal_metrics

import com.squareup.wire.WireField

/**
 * A null field means the field is absent and nothing is written for it. unknownFields carries the
 * raw bytes of tags this class does not declare; it is handed to Message so that re-encoding
 * writes them back unchanged.
 */
class Prevalence(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val users: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.payload.basic_internal_metrics.Users#ADAPTER"
    )
    @JvmField
    val users_info: Users? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val users_malware: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.payload.basic_internal_metrics.UsersMalware#ADAPTER"
    )
    @JvmField
    val users_malware_info: UsersMalware? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val users_clean: Long? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.payload.basic_internal_metrics.UsersClean#ADAPTER"
    )
    @JvmField
    val users_clean_info: UsersClean? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val last_update_time: Long? = null,
    unknownFields: okio.ByteString = okio.ByteString.EMPTY
) : com.squareup.wire.Message<com.avast.analytics.payload.basic_internal_metrics.Prevalence, com.avast.analytics.payload.basic_internal_metrics.Prevalence.Builder>(
    ADAPTER,
    unknownFields
) {
    /**
     * Copies every field and the unknown-field bytes into a fresh Builder, so editing the builder
     * leaves this instance untouched; call build() on it to get a modified copy.
     */
    override fun newBuilder(): com.avast.analytics.payload.basic_internal_metrics.Prevalence.Builder {
        val builder = com.avast.analytics.payload.basic_internal_metrics.Prevalence.Builder()
        builder.users = users
        builder.users_info = users_info
        builder.users_malware = users_malware
        builder.users_malware_info = users_malware_info
        builder.users_clean = users_clean
        builder.users_clean_info = users_clean_info
        builder.last_update_time = last_update_time
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Equal only when the unknown-field bytes and all seven fields match. Null equals only null,
     * so an absent count and an explicit 0 make two messages unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is com.avast.analytics.payload.basic_internal_metrics.Prevalence) return false
        if (unknownFields != other.unknownFields) return false
        if (users != other.users) return false
        if (users_info != other.users_info) return false
        if (users_malware != other.users_malware) return false
        if (users_malware_info != other.users_malware_info) return false
        if (users_clean != other.users_clean) return false
        if (users_clean_info != other.users_clean_info) return false
        if (last_update_time != other.last_update_time) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed. Each
     * step multiplies by 37 and adds the next field's hash, with null adding 0. For example, with
     * users = 5 and everything else null, the result is (h * 37 + 5) multiplied by 37 six more
     * times, where h is the unknown-field hash. Int overflow simply wraps. A hash that really
     * comes out as 0 is recomputed on every call but is still correct.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (users?.hashCode() ?: 0)
            result = result * 37 + (users_info?.hashCode() ?: 0)
            result = result * 37 + (users_malware?.hashCode() ?: 0)
            result = result * 37 + (users_malware_info?.hashCode() ?: 0)
            result = result * 37 + (users_clean?.hashCode() ?: 0)
            result = result * 37 + (users_clean_info?.hashCode() ?: 0)
            result = result * 37 + (last_update_time?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only the non-null fields, in declaration order, and never shows unknown fields. users
     * = 3 and last_update_time = 9 give "Prevalence{users=3, last_update_time=9}"; a message with
     * every field null gives "Prevalence{}".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (users != null) result += "users=$users"
        if (users_info != null) result += "users_info=$users_info"
        if (users_malware != null) result += "users_malware=$users_malware"
        if (users_malware_info != null) result += "users_malware_info=$users_malware_info"
        if (users_clean != null) result += "users_clean=$users_clean"
        if (users_clean_info != null) result += "users_clean_info=$users_clean_info"
        if (last_update_time != null) result += "last_update_time=$last_update_time"
        return result.joinToString(
            separator = ", ",
            prefix = "Prevalence{",
            postfix = "}"
        )
    }

    /**
     * Every parameter defaults to the current value, so naming only the fields to change yields a
     * new instance with the rest kept. Passing null explicitly clears a field. Nested messages are
     * passed on as the same references.
     */
    fun copy(
        users: Long? = this.users,
        users_info: Users? = this.users_info,
        users_malware: Long? = this.users_malware,
        users_malware_info: UsersMalware? = this.users_malware_info,
        users_clean: Long? = this.users_clean,
        users_clean_info: UsersClean? = this.users_clean_info,
        last_update_time: Long? = this.last_update_time,
        unknownFields: okio.ByteString = this.unknownFields
    ): com.avast.analytics.payload.basic_internal_metrics.Prevalence = com.avast.analytics.payload.basic_internal_metrics.Prevalence(
        users,
        users_info,
        users_malware,
        users_malware_info,
        users_clean,
        users_clean_info,
        last_update_time,
        unknownFields
    )

    /**
     * The mutable counterpart of Prevalence, with every field starting as null. Values can be set
     * through the public fields or the chained setters. Unknown fields live in the base builder
     * and are added with addUnknownFields, as newBuilder does.
     */
    class Builder : com.squareup.wire.Message.Builder<com.avast.analytics.payload.basic_internal_metrics.Prevalence, com.avast.analytics.payload.basic_internal_metrics.Prevalence.Builder>() {
        @JvmField
        var users: Long? = null

        @JvmField
        var users_info: Users? = null

        @JvmField
        var users_malware: Long? = null

        @JvmField
        var users_malware_info: UsersMalware? = null

        @JvmField
        var users_clean: Long? = null

        @JvmField
        var users_clean_info: UsersClean? = null

        @JvmField
        var last_update_time: Long? = null

        // Like the setters after it, this assigns the field and returns the same builder, so calls
        // can be chained; passing null clears the field.
        fun users(users: Long?): com.avast.analytics.payload.basic_internal_metrics.Prevalence.Builder {
            this.users = users
            return this
        }

        fun users_info(users_info: Users?): com.avast.analytics.payload.basic_internal_metrics.Prevalence.Builder {
            this.users_info = users_info
            return this
        }

        fun users_malware(users_malware: Long?): com.avast.analytics.payload.basic_internal_metrics.Prevalence.Builder {
            this.users_malware = users_malware
            return this
        }

        fun users_malware_info(users_malware_info: UsersMalware?): com.avast.analytics.payload.basic_internal_metrics.Prevalence.Builder {
            this.users_malware_info = users_malware_info
            return this
        }

        fun users_clean(users_clean: Long?): com.avast.analytics.payload.basic_internal_metrics.Prevalence.Builder {
            this.users_clean = users_clean
            return this
        }

        fun users_clean_info(users_clean_info: UsersClean?): com.avast.analytics.payload.basic_internal_metrics.Prevalence.Builder {
            this.users_clean_info = users_clean_info
            return this
        }

        fun last_update_time(last_update_time: Long?): com.avast.analytics.payload.basic_internal_metrics.Prevalence.Builder {
            this.last_update_time = last_update_time
            return this
        }

        // Builds a new message from the builder's current values. Nothing is checked, because
        // every field is optional. Unknown fields come from whatever the base builder has
        // gathered.
        override fun build(): com.avast.analytics.payload.basic_internal_metrics.Prevalence = com.avast.analytics.payload.basic_internal_metrics.Prevalence(
            users = users,
            users_info = users_info,
            users_malware = users_malware,
            users_malware_info = users_malware_info,
            users_clean = users_clean,
            users_clean_info = users_clean_info,
            last_update_time = last_update_time,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * A single shared adapter that does all the byte work for Prevalence. It uses
         * LENGTH_DELIMITED because an embedded message is written as a length-prefixed byte block,
         * and PROTO_2 because the fields are optional with no defaults. The string is the type URL
         * used when the message is packed into an Any.
         */
        @JvmField
        val ADAPTER: com.squareup.wire.ProtoAdapter<com.avast.analytics.payload.basic_internal_metrics.Prevalence> =
            object :
                com.squareup.wire.ProtoAdapter<com.avast.analytics.payload.basic_internal_metrics.Prevalence>(
                    com.squareup.wire.FieldEncoding.LENGTH_DELIMITED,
                    com.avast.analytics.payload.basic_internal_metrics.Prevalence::class,
                    "type.googleapis.com/com.avast.analytics.payload.basic_internal_metrics.Prevalence",
                    com.squareup.wire.Syntax.PROTO_2,
                    null
                ) {
                // Must agree byte for byte with encode, because a parent message writes this total
                // as the length prefix. encodedSizeWithTag adds nothing for a null field. For
                // example, users = 300 costs one key byte for tag 1 plus two varint bytes, 3 in
                // all. Each nested field's size includes its own length prefix.
                override fun encodedSize(value: com.avast.analytics.payload.basic_internal_metrics.Prevalence): Int {
                    var size = value.unknownFields.size
                    size += com.squareup.wire.ProtoAdapter.UINT64.encodedSizeWithTag(1, value.users)
                    size += com.avast.analytics.payload.basic_internal_metrics.Users.ADAPTER.encodedSizeWithTag(
                        2,
                        value.users_info
                    )
                    size += com.squareup.wire.ProtoAdapter.UINT64.encodedSizeWithTag(3, value.users_malware)
                    size += com.avast.analytics.payload.basic_internal_metrics.UsersMalware.ADAPTER.encodedSizeWithTag(
                        4,
                        value.users_malware_info
                    )
                    size += com.squareup.wire.ProtoAdapter.UINT64.encodedSizeWithTag(5, value.users_clean)
                    size += com.avast.analytics.payload.basic_internal_metrics.UsersClean.ADAPTER.encodedSizeWithTag(
                        6,
                        value.users_clean_info
                    )
                    size += com.squareup.wire.ProtoAdapter.UINT64.encodedSizeWithTag(7, value.last_update_time)
                    return size
                }

                // Writes the fields in tag order, skipping nulls, and then appends the unknown
                // bytes unchanged. UINT64 treats the Long as unsigned: a negative value takes a
                // 10-byte varint and decodes back to the same bit pattern.
                override fun encode(
                    writer: com.squareup.wire.ProtoWriter,
                    value: com.avast.analytics.payload.basic_internal_metrics.Prevalence
                ) {
                    com.squareup.wire.ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.users)
                    com.avast.analytics.payload.basic_internal_metrics.Users.ADAPTER.encodeWithTag(
                        writer,
                        2,
                        value.users_info
                    )
                    com.squareup.wire.ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.users_malware)
                    com.avast.analytics.payload.basic_internal_metrics.UsersMalware.ADAPTER.encodeWithTag(
                        writer,
                        4,
                        value.users_malware_info
                    )
                    com.squareup.wire.ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.users_clean)
                    com.avast.analytics.payload.basic_internal_metrics.UsersClean.ADAPTER.encodeWithTag(
                        writer,
                        6,
                        value.users_clean_info
                    )
                    com.squareup.wire.ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.last_update_time)
                    writer.writeBytes(value.unknownFields)
                }

                // Every local starts as null, so a tag that never appears in the input stays
                // absent in the result.
                override fun decode(reader: com.squareup.wire.ProtoReader): com.avast.analytics.payload.basic_internal_metrics.Prevalence {
                    var users: Long? = null
                    var users_info: com.avast.analytics.payload.basic_internal_metrics.Users? = null
                    var users_malware: Long? = null
                    var users_malware_info: com.avast.analytics.payload.basic_internal_metrics.UsersMalware? =
                        null
                    var users_clean: Long? = null
                    var users_clean_info: com.avast.analytics.payload.basic_internal_metrics.UsersClean? =
                        null
                    var last_update_time: Long? = null
                    // The token marks where this message starts; it must be handed to
                    // endMessageAndGetUnknownFields below to close the message and collect the
                    // skipped bytes.
                    val token = reader.beginMessage()
                    while (true) {
                        // nextTag returns -1 once the message's bytes are used up. If a tag
                        // appears more than once, each branch simply reassigns its local, so the
                        // last value wins, including for nested messages.
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            1 -> users = com.squareup.wire.ProtoAdapter.UINT64.decode(reader)
                            2 -> users_info =
                                com.avast.analytics.payload.basic_internal_metrics.Users.ADAPTER.decode(
                                    reader
                                )
                            3 -> users_malware = com.squareup.wire.ProtoAdapter.UINT64.decode(reader)
                            4 -> users_malware_info =
                                com.avast.analytics.payload.basic_internal_metrics.UsersMalware.ADAPTER.decode(
                                    reader
                                )
                            5 -> users_clean = com.squareup.wire.ProtoAdapter.UINT64.decode(reader)
                            6 -> users_clean_info =
                                com.avast.analytics.payload.basic_internal_metrics.UsersClean.ADAPTER.decode(
                                    reader
                                )
                            // Any tag other than 1 to 7, such as 8, falls to readUnknownField,
                            // which stores its bytes for unknownFields instead of failing.
                            7 -> last_update_time = com.squareup.wire.ProtoAdapter.UINT64.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Unknown fields are read only after the loop, because they are finished only
                    // once the message has ended.
                    return com.avast.analytics.payload.basic_internal_metrics.Prevalence(
                        users = users,
                        users_info = users_info,
                        users_malware = users_malware,
                        users_malware_info = users_malware_info,
                        users_clean = users_clean,
                        users_clean_info = users_clean_info,
                        last_update_time = last_update_time,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Runs each nested message through its own adapter's redact and keeps the four
                // Long fields as they are. Unknown fields are dropped entirely, so a redacted
                // message never carries bytes this class does not describe.
                override fun redact(
                    value: com.avast.analytics.payload.basic_internal_metrics.Prevalence
                ): com.avast.analytics.payload.basic_internal_metrics.Prevalence = value.copy(
                    users_info = value.users_info?.let(com.avast.analytics.payload.basic_internal_metrics.Users.ADAPTER::redact),
                    users_malware_info = value.users_malware_info?.let(com.avast.analytics.payload.basic_internal_metrics.UsersMalware.ADAPTER::redact),
                    users_clean_info = value.users_clean_info?.let(com.avast.analytics.payload.basic_internal_metrics.UsersClean.ADAPTER::redact),
                    unknownFields = okio.ByteString.EMPTY
                )
            }

        private const val serialVersionUID: Long = 0L
    }
}
