/*
 * Defines a proto2 message for one email classification result, with two nested messages for user
 * and mailbox details, and the Wire adapters that size, write, read and redact each of them.
 * Instances come from the primary constructors, from copy, or from a Builder obtained through
 * newBuilder and finished with build. All serialization goes through the ADAPTER objects:
 * encodedSize must match what encode writes, and encode writes the known fields in tag order and
 * then the preserved unknown bytes. Decoding reads tags until the message ends, keeps tags it does
 * not recognise as unknown fields, and builds a fresh instance. The outer adapter hands the nested
 * fields to UserInfo.ADAPTER and MailboxInfo.ADAPTER, so a tag number must be changed in the
 * annotation, encodedSize, encode and decode together.
 */
package com.avast.analytics.payload.adp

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

/**
 * Every field is nullable and defaults to null, and null means the field is left off the wire,
 * while a non-null false or 0 is still written. unknownFields holds the bytes of tags this class
 * does not know, so an event that is decoded and then re-encoded keeps them. The adapter strings
 * in the annotations name each nested adapter by its JVM binary name; ${"$"} yields a literal
 * dollar sign, and the string must change if a nested class is renamed.
 */
class ClassificationEmailEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.payload.adp.ClassificationEmailEvent${"$"}UserInfo#ADAPTER"
    )
    @JvmField
    val user_info: UserInfo? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.payload.adp.ClassificationEmailEvent${"$"}MailboxInfo#ADAPTER"
    )
    @JvmField
    val mailbox_info: MailboxInfo? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val classification_type: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val has_malicious_url: Boolean? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val antiscam_enabled: Boolean? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val received_timestamp_ms: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ClassificationEmailEvent, ClassificationEmailEvent.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all six fields and the stored unknown bytes into a new Builder, so calling build() on
     * an unchanged builder gives an event equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.user_info = user_info
        builder.mailbox_info = mailbox_info
        builder.classification_type = classification_type
        builder.has_malicious_url = has_malicious_url
        builder.antiscam_enabled = antiscam_enabled
        builder.received_timestamp_ms = received_timestamp_ms
        builder.addUnknownFields(unknownFields)

        return builder
    }

    /**
     * Two events are equal only if their unknown bytes match and all six fields match. Events that
     * differ only in unrecognised tags are therefore unequal. Nested messages are compared through
     * their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClassificationEmailEvent) return false
        if (unknownFields != other.unknownFields) return false

        if (user_info != other.user_info) return false
        if (mailbox_info != other.mailbox_info) return false
        if (classification_type != other.classification_type) return false
        if (has_malicious_url != other.has_malicious_url) return false
        if (antiscam_enabled != other.antiscam_enabled) return false
        if (received_timestamp_ms != other.received_timestamp_ms) return false

        return true
    }

    /**
     * The hash is cached in the inherited hashCode field. A computed result of 0 looks the same as
     * "not yet computed", so it is recomputed on every call. Each step multiplies by 37 and adds
     * one field's hash, using 0 for null. For example, with unknown hash h and only user_info set,
     * with hash u, the result is (h*37+u)*37^5, because each of the five null fields multiplies by
     * 37. Any field added to equals must also be added here.
     */
    override fun hashCode(): Int {
        var hashCode = this.hashCode
        if (hashCode == 0) {
            hashCode = unknownFields.hashCode()
            hashCode = hashCode * 37 + (user_info?.hashCode() ?: 0)
            hashCode = hashCode * 37 + (mailbox_info?.hashCode() ?: 0)
            hashCode = hashCode * 37 + (classification_type?.hashCode() ?: 0)
            hashCode = hashCode * 37 + (has_malicious_url?.hashCode() ?: 0)
            hashCode = hashCode * 37 + (antiscam_enabled?.hashCode() ?: 0)
            hashCode = hashCode * 37 + (received_timestamp_ms?.hashCode() ?: 0)
            this.hashCode = hashCode
        }

        return hashCode
    }

    /**
     * Lists only the non-null fields, in tag order, so an event with nothing set prints as
     * ClassificationEmailEvent{}. Nested messages print through their own toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()

        if (user_info != null) result += "user_info=$user_info"
        if (mailbox_info != null) result += "mailbox_info=$mailbox_info"
        // The string value goes through sanitize so its content cannot be confused with the commas
        // and braces of this output.
        if (classification_type != null) result += "classification_type=${sanitize(classification_type)}"
        if (has_malicious_url != null) result += "has_malicious_url=$has_malicious_url"
        if (antiscam_enabled != null) result += "antiscam_enabled=$antiscam_enabled"
        if (received_timestamp_ms != null) result += "received_timestamp_ms=$received_timestamp_ms"

        return result.joinToString(
            prefix = "ClassificationEmailEvent{",
            separator = ", ",
            postfix = "}"
        )
    }

    /**
     * Returns a new event in which any named arguments are replaced and every other value is taken
     * from this one. unknownFields are kept unless overridden; redact overrides them to clear
     * them.
     */
    fun copy(
        user_info: UserInfo? = this.user_info,
        mailbox_info: MailboxInfo? = this.mailbox_info,
        classification_type: String? = this.classification_type,
        has_malicious_url: Boolean? = this.has_malicious_url,
        antiscam_enabled: Boolean? = this.antiscam_enabled,
        received_timestamp_ms: Long? = this.received_timestamp_ms,
        unknownFields: ByteString = this.unknownFields
    ): ClassificationEmailEvent = ClassificationEmailEvent(
        user_info,
        mailbox_info,
        classification_type,
        has_malicious_url,
        antiscam_enabled,
        received_timestamp_ms,
        unknownFields
    )

    companion object {
        private const val serialVersionUID: Long = 0L

        // This single adapter is passed to the Message superclass by every instance.
        // LENGTH_DELIMITED means that when the event is embedded in another message its bytes are
        // preceded by their length. The type URL string identifies the message when it is packed
        // into an Any.
        @JvmField
        val ADAPTER: ProtoAdapter<ClassificationEmailEvent> = object :
            ProtoAdapter<ClassificationEmailEvent>(
                FieldEncoding.LENGTH_DELIMITED,
                ClassificationEmailEvent::class,
                "type.googleapis.com/com.avast.analytics.payload.dyna.ClassificationEmailEvent",
                Syntax.PROTO_2,
                null
            ) {
            // Must return exactly the number of bytes encode writes, because that number becomes
            // the length prefix when the event is embedded. Null fields add 0. For example,
            // has_malicious_url = false costs 2 bytes: tag byte 0x20 and value byte 0x00.
            // received_timestamp_ms = 1,700,000,000,000 needs 41 bits, which is 6 varint bytes,
            // plus 1 tag byte, so 7 bytes.
            override fun encodedSize(value: ClassificationEmailEvent): Int {
                var size = value.unknownFields.size
                // Nested sizes include their own tag and length prefix. A UserInfo with only a
                // two-character country is 4 bytes inside (0x12, length 2, then two bytes), so
                // field 1 adds 1 + 1 + 4 = 6 bytes.
                size += UserInfo.ADAPTER.encodedSizeWithTag(1, value.user_info)
                size += MailboxInfo.ADAPTER.encodedSizeWithTag(2, value.mailbox_info)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.classification_type)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.has_malicious_url)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.antiscam_enabled)
                size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.received_timestamp_ms)

                return size
            }

            // Writes the known fields in ascending tag order and skips nulls. The unknown bytes
            // are then appended exactly as they were read, so they always end up after the known
            // fields, wherever they appeared in the input.
            override fun encode(writer: ProtoWriter, value: ClassificationEmailEvent) {
                UserInfo.ADAPTER.encodeWithTag(writer, 1, value.user_info)
                MailboxInfo.ADAPTER.encodeWithTag(writer, 2, value.mailbox_info)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.classification_type)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.has_malicious_url)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.antiscam_enabled)
                ProtoAdapter.INT64.encodeWithTag(writer, 6, value.received_timestamp_ms)
                writer.writeBytes(value.unknownFields)
            }

            // Every local starts as null, so a tag missing from the input leaves its field null.
            // When a tag appears more than once the last occurrence wins, and for fields 1 and 2
            // that means the nested message is replaced, not merged.
            override fun decode(reader: ProtoReader): ClassificationEmailEvent {
                var user_info: UserInfo? = null
                var mailbox_info: MailboxInfo? = null
                var classification_type: String? = null
                var has_malicious_url: Boolean? = null
                var antiscam_enabled: Boolean? = null
                var received_timestamp_ms: Long? = null

                // The token must be passed to endMessageAndGetUnknownFields after the loop. That
                // call closes this message and returns the unknown fields collected for it.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once this message's bytes are used up, which ends the
                    // loop. Any tag not listed below is read by readUnknownField and kept rather
                    // than skipped.
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        1 -> user_info = UserInfo.ADAPTER.decode(reader)
                        2 -> mailbox_info = MailboxInfo.ADAPTER.decode(reader)
                        3 -> classification_type = ProtoAdapter.STRING.decode(reader)
                        4 -> has_malicious_url = ProtoAdapter.BOOL.decode(reader)
                        5 -> antiscam_enabled = ProtoAdapter.BOOL.decode(reader)
                        6 -> received_timestamp_ms = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }

                // The unknown fields gathered during the loop are only returned by
                // endMessageAndGetUnknownFields, so the constructor call has to come after the
                // loop has finished.
                return ClassificationEmailEvent(
                    user_info = user_info,
                    mailbox_info = mailbox_info,
                    classification_type = classification_type,
                    has_malicious_url = has_malicious_url,
                    antiscam_enabled = antiscam_enabled,
                    received_timestamp_ms = received_timestamp_ms,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Builds a redacted copy. Each non-null nested message goes through its own adapter's
            // redact, a null one stays null, and the unknown bytes are cleared. The four scalar
            // fields are kept as they are.
            override fun redact(value: ClassificationEmailEvent): ClassificationEmailEvent =
                value.copy(
                    user_info = value.user_info?.let(UserInfo.ADAPTER::redact),
                    mailbox_info = value.mailbox_info?.let(MailboxInfo.ADAPTER::redact),
                    classification_type = value.classification_type,
                    has_malicious_url = value.has_malicious_url,
                    antiscam_enabled = value.antiscam_enabled,
                    received_timestamp_ms = value.received_timestamp_ms,
                    unknownFields = ByteString.EMPTY
                )
        }

    }

    /**
     * Nested message with three optional strings, embedded in the event as field 1. It follows the
     * same rule that null means absent.
     */
    class UserInfo(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val id_sha256: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val country: String? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val brand: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<UserInfo, UserInfo.Builder>(ADAPTER, unknownFields) {
        /**
         * Carries the three strings and the unknown bytes over into a new Builder.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.id_sha256 = id_sha256
            builder.country = country
            builder.brand = brand
            builder.addUnknownFields(unknownFields)

            return builder
        }

        /**
         * Equal only when the unknown bytes and all three strings match.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is UserInfo) return false
            if (unknownFields != other.unknownFields) return false

            if (id_sha256 != other.id_sha256) return false
            if (country != other.country) return false
            if (brand != other.brand) return false

            return true
        }

        /**
         * Uses the same cached 37-based hash as the outer event. With unknown hash h and only
         * country set, with hash c, the result is ((h*37)*37 + c)*37: id_sha256 adds 0, then
         * country adds c, then brand multiplies once more.
         */
        override fun hashCode(): Int {
            var hashCode = this.hashCode
            if (hashCode == 0) {
                hashCode = unknownFields.hashCode()
                hashCode = hashCode * 37 + (id_sha256?.hashCode() ?: 0)
                hashCode = hashCode * 37 + (country?.hashCode() ?: 0)
                hashCode = hashCode * 37 + (brand?.hashCode() ?: 0)
                this.hashCode = hashCode
            }

            return hashCode
        }

        /**
         * Each field is a string, so each goes through sanitize. An empty message prints as
         * UserInfo{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()

            if (id_sha256 != null) result += "id_sha256=${sanitize(id_sha256)}"
            if (country != null) result += "country=${sanitize(country)}"
            if (brand != null) result += "brand=${sanitize(brand)}"

            return result.joinToString(prefix = "UserInfo{", separator = ", ", postfix = "}")
        }

        /**
         * redact calls this with only unknownFields overridden.
         */
        fun copy(
            id_sha256: String? = this.id_sha256,
            country: String? = this.country,
            brand: String? = this.brand,
            unknownFields: ByteString = this.unknownFields
        ): UserInfo = UserInfo(id_sha256, country, brand, unknownFields)

        companion object {
            private const val serialVersionUID: Long = 0L

            @JvmField
            val ADAPTER: ProtoAdapter<UserInfo> = object : ProtoAdapter<UserInfo>(
                FieldEncoding.LENGTH_DELIMITED,
                UserInfo::class,
                "type.googleapis.com/com.avast.analytics.payload.dyna.ClassificationEmailEvent.UserInfo",
                Syntax.PROTO_2,
                null
            ) {
                // Mirrors encode. Each present string costs a tag byte, a length varint and its
                // UTF-8 bytes, so a 64-character ASCII value in id_sha256 costs 1 + 1 + 64 = 66
                // bytes.
                override fun encodedSize(value: UserInfo): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id_sha256)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.country)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.brand)

                    return size
                }

                // Writes the known fields in tag order and then the unknown bytes. Keep this in
                // step with encodedSize.
                override fun encode(writer: ProtoWriter, value: UserInfo) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id_sha256)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.country)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.brand)
                    writer.writeBytes(value.unknownFields)
                }

                // Uses the same loop as the outer decode: a field stays null until it is seen, the
                // last duplicate wins, and unknown tags are preserved.
                override fun decode(reader: ProtoReader): UserInfo {
                    var id_sha256: String? = null
                    var country: String? = null
                    var brand: String? = null

                    val token = reader.beginMessage()
                    while (true) {
                        val tag = reader.nextTag()
                        when (tag) {
                            -1 -> break
                            1 -> id_sha256 = ProtoAdapter.STRING.decode(reader)
                            2 -> country = ProtoAdapter.STRING.decode(reader)
                            3 -> brand = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }

                    return UserInfo(
                        id_sha256 = id_sha256,
                        country = country,
                        brand = brand,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Only the unknown bytes are cleared; the three strings stay as they are.
                override fun redact(value: UserInfo): UserInfo = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }
        }

        /**
         * Mutable counterpart of UserInfo. Each setter returns the builder so calls can be
         * chained, and any field left unset builds as null.
         */
        class Builder : Message.Builder<UserInfo, Builder>() {
            @JvmField
            var id_sha256: String? = null

            @JvmField
            var country: String? = null

            @JvmField
            var brand: String? = null

            fun id_sha256(id_sha256: String?): Builder {
                this.id_sha256 = id_sha256
                return this
            }

            fun country(country: String?): Builder {
                this.country = country
                return this
            }

            fun brand(brand: String?): Builder {
                this.brand = brand
                return this
            }

            /**
             * Unknown bytes copied in by newBuilder come back through buildUnknownFields.
             */
            override fun build(): UserInfo = UserInfo(
                id_sha256 = id_sha256,
                country = country,
                brand = brand,
                unknownFields = buildUnknownFields()
            )
        }

    }

    /**
     * Nested message with two optional strings, embedded in the event as field 2.
     */
    class MailboxInfo(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val mailbox_email_id_sha256: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val connector: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<MailboxInfo, MailboxInfo.Builder>(ADAPTER, unknownFields) {
        /**
         * Carries both strings and the unknown bytes over into a new Builder.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.mailbox_email_id_sha256 = mailbox_email_id_sha256
            builder.connector = connector
            builder.addUnknownFields(unknownFields)

            return builder
        }

        /**
         * Equal only when the unknown bytes and both strings match.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is MailboxInfo) return false
            if (unknownFields != other.unknownFields) return false

            if (mailbox_email_id_sha256 != other.mailbox_email_id_sha256) return false
            if (connector != other.connector) return false

            return true
        }

        /**
         * With unknown hash h, mailbox hash m and connector hash c, the result is (h*37 + m)*37 +
         * c, with 0 in place of any null.
         */
        override fun hashCode(): Int {
            var hashCode = this.hashCode
            if (hashCode == 0) {
                hashCode = unknownFields.hashCode()
                hashCode = hashCode * 37 + (mailbox_email_id_sha256?.hashCode() ?: 0)
                hashCode = hashCode * 37 + (connector?.hashCode() ?: 0)
                this.hashCode = hashCode
            }

            return hashCode
        }

        override fun toString(): String {
            val result = mutableListOf<String>()

            // Although the template spans several lines, it still adds a single entry with the
            // sanitized value.
            if (mailbox_email_id_sha256 != null) result += "mailbox_email_id_sha256=${
                sanitize(
                    mailbox_email_id_sha256
                )
            }"
            if (connector != null) result += "connector=${sanitize(connector)}"

            return result.joinToString(prefix = "MailboxInfo{", separator = ", ", postfix = "}")
        }

        fun copy(
            mailbox_email_id_sha256: String? = this.mailbox_email_id_sha256,
            connector: String? = this.connector,
            unknownFields: ByteString = this.unknownFields
        ): MailboxInfo = MailboxInfo(mailbox_email_id_sha256, connector, unknownFields)

        companion object {
            private const val serialVersionUID: Long = 0L

            @JvmField
            val ADAPTER: ProtoAdapter<MailboxInfo> = object : ProtoAdapter<MailboxInfo>(
                FieldEncoding.LENGTH_DELIMITED,
                MailboxInfo::class,
                "type.googleapis.com/com.avast.analytics.payload.dyna.ClassificationEmailEvent.MailboxInfo",
                Syntax.PROTO_2,
                null
            ) {
                // Each field's key takes one byte, 0x0A for tag 1 and 0x12 for tag 2, because keys
                // for tags below 16 fit in a single varint byte.
                override fun encodedSize(value: MailboxInfo): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mailbox_email_id_sha256)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.connector)

                    return size
                }

                // Known fields are written first and the unknown bytes after them, matching the
                // sizes counted above.
                override fun encode(writer: ProtoWriter, value: MailboxInfo) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mailbox_email_id_sha256)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.connector)
                    writer.writeBytes(value.unknownFields)
                }

                // A repeated tag overwrites the earlier value. Tags other than 1 and 2 are kept as
                // unknown fields.
                override fun decode(reader: ProtoReader): MailboxInfo {
                    var mailbox_email_id_sha256: String? = null
                    var connector: String? = null

                    val token = reader.beginMessage()
                    while (true) {
                        val tag = reader.nextTag()
                        when (tag) {
                            -1 -> break
                            1 -> mailbox_email_id_sha256 = ProtoAdapter.STRING.decode(reader)
                            2 -> connector = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }

                    return MailboxInfo(
                        mailbox_email_id_sha256 = mailbox_email_id_sha256,
                        connector = connector,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Only the unknown bytes are cleared; both strings are kept.
                override fun redact(value: MailboxInfo): MailboxInfo = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }
        }

        /**
         * Mutable counterpart of MailboxInfo, with chainable setters; any field left unset builds
         * as null.
         */
        class Builder : Message.Builder<MailboxInfo, Builder>() {
            @JvmField
            var mailbox_email_id_sha256: String? = null

            @JvmField
            var connector: String? = null

            fun mailbox_email_id_sha256(mailbox_email_id_sha256: String?): Builder {
                this.mailbox_email_id_sha256 = mailbox_email_id_sha256
                return this
            }

            fun connector(connector: String?): Builder {
                this.connector = connector
                return this
            }

            override fun build(): MailboxInfo = MailboxInfo(
                mailbox_email_id_sha256 = mailbox_email_id_sha256,
                connector = connector,
                unknownFields = buildUnknownFields()
            )
        }

    }

    /**
     * Holds the six event fields while an event is being assembled. Each setter returns this so
     * calls can be chained, and no value is checked because every field is optional.
     */
    class Builder : Message.Builder<ClassificationEmailEvent, Builder>() {
        @JvmField
        var user_info: UserInfo? = null

        @JvmField
        var mailbox_info: MailboxInfo? = null

        @JvmField
        var classification_type: String? = null

        @JvmField
        var has_malicious_url: Boolean? = null

        @JvmField
        var antiscam_enabled: Boolean? = null

        @JvmField
        var received_timestamp_ms: Long? = null

        /**
         * Stores the reference as given; a null clears the field.
         */
        fun user_info(user_info: UserInfo?): Builder {
            this.user_info = user_info
            return this
        }

        fun mailbox_info(mailbox_info: MailboxInfo?): Builder {
            this.mailbox_info = mailbox_info
            return this
        }

        fun classification_type(classification_type: String?): Builder {
            this.classification_type = classification_type
            return this
        }

        fun has_malicious_url(has_malicious_url: Boolean?): Builder {
            this.has_malicious_url = has_malicious_url
            return this
        }

        fun antiscam_enabled(antiscam_enabled: Boolean?): Builder {
            this.antiscam_enabled = antiscam_enabled
            return this
        }

        fun received_timestamp_ms(received_timestamp_ms: Long?): Builder {
            this.received_timestamp_ms = received_timestamp_ms
            return this
        }

        /**
         * Creates the event from the current values. Unknown bytes come from buildUnknownFields,
         * which includes any added by newBuilder through addUnknownFields.
         */
        override fun build(): ClassificationEmailEvent = ClassificationEmailEvent(
            user_info = user_info,
            mailbox_info = mailbox_info,
            classification_type = classification_type,
            has_malicious_url = has_malicious_url,
            antiscam_enabled = antiscam_enabled,
            received_timestamp_ms = received_timestamp_ms,
            unknownFields = buildUnknownFields()
        )
    }

}
