/*
 * Defines an immutable proto2 message for a detected email event, together with three nested
 * messages: UserInfo, Sender and Attachment. Each of these types has the same parts: a constructor
 * with nullable fields and preserved unknown bytes, a mutable Builder, and a companion ADAPTER
 * that sizes, encodes, decodes and redacts it through the Wire runtime. When encoding, the outer
 * ADAPTER writes its own scalar fields and passes nested values to UserInfo.ADAPTER,
 * Sender.ADAPTER, Attachment.ADAPTER and Detection.ADAPTER. Attachment's adapter also calls
 * Detection.ADAPTER for its own list. Decoding walks the same path in reverse, gathering repeated
 * entries into lists and keeping unrecognised tags as raw bytes, so a decode followed by an encode
 * carries them along. Instances never change after construction; to change a value, use copy, or
 * newBuilder followed by build.
 */
package com.avast.analytics.payload.adp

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Top-level message. Each singular field is nullable, and null means the field is absent from the
 * encoded bytes, not set to a default. The two repeated fields come in as plain constructor
 * parameters and become annotated properties in the class body, so callers may pass any list. The
 * tag numbers are the wire field numbers; renumbering one makes previously written bytes decode
 * into the wrong field or into unknownFields.
 */
class DetectedEmailEvent(
        @field:WireField(tag = 1, adapter = "com.avast.analytics.payload.adp.DetectedEmailEvent\$UserInfo#ADAPTER")
        @JvmField
        val user_info: DetectedEmailEvent.UserInfo? = null,
        @field:WireField(tag = 2, adapter = "com.avast.analytics.payload.adp.DetectedEmailEvent\$Sender#ADAPTER")
        @JvmField
        val sender: DetectedEmailEvent.Sender? = null,
        @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val subject: String? = null,
        attachments: List<DetectedEmailEvent.Attachment> = emptyList(),
        detections: List<Detection> = emptyList(),
        @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val basic_email_hash: String? = null,
        @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT64")
        @JvmField
        val received_timestamp_ms: Long? = null,
        @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val email_id: String? = null,
        @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
        @JvmField
        val anti_scam_enabled: Boolean? = null,
        @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val connector: String? = null,
        @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val message_id_hash: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<DetectedEmailEvent, DetectedEmailEvent.Builder>(ADAPTER, unknownFields) {
    // Stored through Wire's immutableCopyOf, which gives an unmodifiable list and rejects a list
    // that contains null. Element order is kept and matters for equality and for the order of
    // records when encoding.
    @field:WireField(tag = 4, adapter = "com.avast.analytics.payload.adp.DetectedEmailEvent\$Attachment#ADAPTER", label = WireField.Label.REPEATED)
    @JvmField
    val attachments: List<DetectedEmailEvent.Attachment> = immutableCopyOf("attachments", attachments)

    // Same copying and null rule as attachments. This list belongs to the event itself and is
    // separate from each Attachment's own detections list.
    @field:WireField(tag = 5, adapter = "com.avast.analytics.payload.adp.Detection#ADAPTER", label = WireField.Label.REPEATED)
    @JvmField
    val detections: List<Detection> = immutableCopyOf("detections", detections)

    // Loads a fresh Builder with every current value, so build() on an unchanged builder gives an
    // event equal to this one. The lists are handed over as they are; build() later sends them
    // back through the constructor.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.user_info = user_info
        builder.sender = sender
        builder.subject = subject
        builder.attachments = attachments
        builder.detections = detections
        builder.basic_email_hash = basic_email_hash
        builder.received_timestamp_ms = received_timestamp_ms
        builder.email_id = email_id
        builder.anti_scam_enabled = anti_scam_enabled
        builder.connector = connector
        builder.message_id_hash = message_id_hash
        // Without this step, build() would lose bytes that were preserved from decoding, and the
        // rebuilt event would no longer equal this one.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Compares unknownFields first, so two events with identical known fields but different
    // preserved bytes are unequal. Lists are compared element by element in order, so [a, b] and
    // [b, a] differ.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DetectedEmailEvent) return false
        if (unknownFields != other.unknownFields) return false
        if (user_info != other.user_info) return false
        if (sender != other.sender) return false
        if (subject != other.subject) return false
        if (attachments != other.attachments) return false
        if (detections != other.detections) return false
        if (basic_email_hash != other.basic_email_hash) return false
        if (received_timestamp_ms != other.received_timestamp_ms) return false
        if (email_id != other.email_id) return false
        if (anti_scam_enabled != other.anti_scam_enabled) return false
        if (connector != other.connector) return false
        if (message_id_hash != other.message_id_hash) return false
        return true
    }

    // The value is cached in the base Message's hashCode slot, where 0 means not yet computed.
    // Each step is result * 37 plus the next field's hash, with 0 for null. For example, with only
    // subject set and u = unknownFields.hashCode(), the chain runs u, u*37, u*37*37, then
    // u*37*37*37 + subject.hashCode(), and continues through the remaining fields. A result that
    // comes out exactly 0 is never cached and is recomputed on every call.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (user_info?.hashCode() ?: 0)
            result = result * 37 + (sender?.hashCode() ?: 0)
            result = result * 37 + (subject?.hashCode() ?: 0)
            // A list hash depends on both its elements and their order. An empty list still
            // contributes its own hash, not 0.
            result = result * 37 + attachments.hashCode()
            result = result * 37 + detections.hashCode()
            result = result * 37 + (basic_email_hash?.hashCode() ?: 0)
            result = result * 37 + (received_timestamp_ms?.hashCode() ?: 0)
            result = result * 37 + (email_id?.hashCode() ?: 0)
            result = result * 37 + (anti_scam_enabled?.hashCode() ?: 0)
            result = result * 37 + (connector?.hashCode() ?: 0)
            result = result * 37 + (message_id_hash?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Lists only the fields that are set; null singular fields and empty lists are left out. An
    // event with only subject "Hi" and received_timestamp_ms 1000 prints
    // DetectedEmailEvent{subject=Hi, received_timestamp_ms=1000}. String fields pass through
    // sanitize so their text stays distinct from the braces and commas of the output, and nested
    // messages print through their own toString.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (user_info != null) result += """user_info=$user_info"""
        if (sender != null) result += """sender=$sender"""
        if (subject != null) result += """subject=${sanitize(subject)}"""
        // Prints the list in its standard form, such as [Attachment{filename=a.pdf}], using each
        // element's toString.
        if (attachments.isNotEmpty()) result += """attachments=$attachments"""
        if (detections.isNotEmpty()) result += """detections=$detections"""
        if (basic_email_hash != null) result += """basic_email_hash=${sanitize(basic_email_hash)}"""
        if (received_timestamp_ms != null) result += """received_timestamp_ms=$received_timestamp_ms"""
        if (email_id != null) result += """email_id=${sanitize(email_id)}"""
        if (anti_scam_enabled != null) result += """anti_scam_enabled=$anti_scam_enabled"""
        if (connector != null) result += """connector=${sanitize(connector)}"""
        if (message_id_hash != null) result += """message_id_hash=${sanitize(message_id_hash)}"""
        return result.joinToString(prefix = "DetectedEmailEvent{", separator = ", ", postfix = "}")
    }

    // Builds a new event through the primary constructor, so any list passed in is copied and
    // checked for null elements again. Every argument defaults to the current value, so
    // copy(subject = null) changes only the subject.
    fun copy(
            user_info: DetectedEmailEvent.UserInfo? = this.user_info,
            sender: DetectedEmailEvent.Sender? = this.sender,
            subject: String? = this.subject,
            attachments: List<DetectedEmailEvent.Attachment> = this.attachments,
            detections: List<Detection> = this.detections,
            basic_email_hash: String? = this.basic_email_hash,
            received_timestamp_ms: Long? = this.received_timestamp_ms,
            email_id: String? = this.email_id,
            anti_scam_enabled: Boolean? = this.anti_scam_enabled,
            connector: String? = this.connector,
            message_id_hash: String? = this.message_id_hash,
            unknownFields: ByteString = this.unknownFields
    ): DetectedEmailEvent = DetectedEmailEvent(user_info, sender, subject, attachments, detections, basic_email_hash, received_timestamp_ms, email_id, anti_scam_enabled, connector, message_id_hash, unknownFields)

    // Mutable collector for DetectedEmailEvent. Its fields are public @JvmField properties, so
    // Java callers can assign them directly and skip the setters. Only the list setters run
    // checkElementsNotNull, but the constructor called by build() still rejects a list holding
    // null either way.
    class Builder : Message.Builder<DetectedEmailEvent, Builder>() {
        @JvmField
        var user_info: UserInfo? = null

        @JvmField
        var sender: Sender? = null

        @JvmField
        var subject: String? = null

        // Holds whatever list was assigned last, without copying it, until build() passes it to
        // the constructor.
        @JvmField
        var attachments: List<Attachment> = emptyList()

        @JvmField
        var detections: List<Detection> = emptyList()

        @JvmField
        var basic_email_hash: String? = null

        @JvmField
        var received_timestamp_ms: Long? = null

        @JvmField
        var email_id: String? = null

        @JvmField
        var anti_scam_enabled: Boolean? = null

        @JvmField
        var connector: String? = null

        @JvmField
        var message_id_hash: String? = null

        fun user_info(user_info: UserInfo?): Builder {
            this.user_info = user_info
            return this
        }

        fun sender(sender: Sender?): Builder {
            this.sender = sender
            return this
        }

        fun subject(subject: String?): Builder {
            this.subject = subject
            return this
        }

        // Fails at once on a null element, so the error points to this call rather than to
        // build(). The list is kept by reference, so changing it before build() changes what gets
        // built.
        fun attachments(attachments: List<Attachment>): Builder {
            checkElementsNotNull(attachments)
            this.attachments = attachments
            return this
        }

        // Same early null check and by-reference storage as attachments.
        fun detections(detections: List<Detection>): Builder {
            checkElementsNotNull(detections)
            this.detections = detections
            return this
        }

        fun basic_email_hash(basic_email_hash: String?): Builder {
            this.basic_email_hash = basic_email_hash
            return this
        }

        fun received_timestamp_ms(received_timestamp_ms: Long?): Builder {
            this.received_timestamp_ms = received_timestamp_ms
            return this
        }

        fun email_id(email_id: String?): Builder {
            this.email_id = email_id
            return this
        }

        fun anti_scam_enabled(anti_scam_enabled: Boolean?): Builder {
            this.anti_scam_enabled = anti_scam_enabled
            return this
        }

        fun connector(connector: String?): Builder {
            this.connector = connector
            return this
        }

        fun message_id_hash(message_id_hash: String?): Builder {
            this.message_id_hash = message_id_hash
            return this
        }

        // Creates the event from the current builder state. buildUnknownFields() gathers the bytes
        // added through addUnknownFields, such as those copied in by newBuilder. Because the
        // constructor copies the lists, later changes to this builder don't reach the built event.
        override fun build(): DetectedEmailEvent = DetectedEmailEvent(
                user_info = user_info,
                sender = sender,
                subject = subject,
                attachments = attachments,
                detections = detections,
                basic_email_hash = basic_email_hash,
                received_timestamp_ms = received_timestamp_ms,
                email_id = email_id,
                anti_scam_enabled = anti_scam_enabled,
                connector = connector,
                message_id_hash = message_id_hash,
                unknownFields = buildUnknownFields()
        )
    }

    // Nested message of three optional strings, carried in the outer event's tag 1. It has the
    // same constructor, Builder and ADAPTER layout as the outer event.
    class UserInfo(
            @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
            @JvmField
            val id_sha256: String? = null,
            @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
            @JvmField
            val country: String? = null,
            @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
            @JvmField
            val brand: String? = null,
            unknownFields: ByteString = ByteString.EMPTY
    ) : Message<UserInfo, UserInfo.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies the three fields and the unknown bytes, so build() on an unchanged builder gives
         * an equal UserInfo.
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
         * unknownFields are checked first, so matching strings with different preserved bytes
         * still compare unequal.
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
         * Uses the same cached multiply-by-37 chain as the outer hashCode, over unknownFields,
         * id_sha256, country and brand in that order. Changing the order changes the resulting
         * hash values.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (id_sha256?.hashCode() ?: 0)
                result = result * 37 + (country?.hashCode() ?: 0)
                result = result * 37 + (brand?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Only non-null fields appear, each one sanitized; with only country "CZ" set, the output
         * is UserInfo{country=CZ}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (id_sha256 != null) result += """id_sha256=${sanitize(id_sha256)}"""
            if (country != null) result += """country=${sanitize(country)}"""
            if (brand != null) result += """brand=${sanitize(brand)}"""
            return result.joinToString(prefix = "UserInfo{", separator = ", ", postfix = "}")
        }

        /**
         * Every parameter defaults to the current value. redact uses this with unknownFields =
         * ByteString.EMPTY to drop the preserved bytes and keep everything else.
         */
        fun copy(
                id_sha256: String? = this.id_sha256,
                country: String? = this.country,
                brand: String? = this.brand,
                unknownFields: ByteString = this.unknownFields
        ): UserInfo = UserInfo(id_sha256, country, brand, unknownFields)

        /**
         * A plain setter chain with no checks, since all three fields are nullable strings and any
         * value, including null, is accepted.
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

            override fun build(): UserInfo = UserInfo(
                    id_sha256 = id_sha256,
                    country = country,
                    brand = brand,
                    unknownFields = buildUnknownFields()
            )
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<UserInfo> = object : ProtoAdapter<UserInfo>(
                    FieldEncoding.LENGTH_DELIMITED,
                    UserInfo::class,
                    "type.googleapis.com/com.avast.analytics.payload.dyna.DetectedEmailEvent.UserInfo",
                    Syntax.PROTO_2,
                    null
            ) {
                // Adds up each present field's key, length prefix and bytes, plus the preserved
                // unknown bytes; a null field adds 0. With only country "CZ" set, the size is 1
                // key byte + 1 length byte + 2 data bytes = 4, and the outer event then spends 1 +
                // 1 + 4 = 6 bytes to embed it at tag 1. This must stay in step with encode,
                // because the outer writer uses this number as the length prefix.
                override fun encodedSize(value: UserInfo): Int = ProtoAdapter.STRING.encodedSizeWithTag(1, value.id_sha256) +
                        ProtoAdapter.STRING.encodedSizeWithTag(2, value.country) +
                        ProtoAdapter.STRING.encodedSizeWithTag(3, value.brand) +
                        value.unknownFields.size

                // Writes the fields in ascending tag order, skipping nulls, then appends the
                // preserved unknown bytes unchanged, so fields this code doesn't know survive a
                // decode and re-encode.
                override fun encode(writer: ProtoWriter, value: UserInfo) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id_sha256)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.country)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.brand)
                    writer.writeBytes(value.unknownFields)
                }

                // Reads tags until the embedded message ends. A repeated tag overwrites the
                // earlier value, so the last occurrence wins. Fields missing from the bytes stay
                // null.
                override fun decode(reader: ProtoReader): UserInfo {
                    var id_sha256: String? = null
                    var country: String? = null
                    var brand: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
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
                            unknownFields = unknownFields
                    )
                }

                // No UserInfo field is marked redacted, so only the unknown bytes are cleared and
                // all three strings are kept.
                override fun redact(value: UserInfo): UserInfo = value.copy(
                        unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Fixed serialization version for the serializable base Message.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    // Nested message of two optional strings, embedded at the outer event's tag 2; its layout
    // mirrors UserInfo.
    class Sender(
            @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
            @JvmField
            val sender_email_address_sha256: String? = null,
            @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
            @JvmField
            val domain: String? = null,
            unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Sender, Sender.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies both fields and the unknown bytes so an unchanged builder rebuilds an equal
         * Sender.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.sender_email_address_sha256 = sender_email_address_sha256
            builder.domain = domain
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Unknown bytes are compared before the two strings, so preserved data affects equality.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Sender) return false
            if (unknownFields != other.unknownFields) return false
            if (sender_email_address_sha256 != other.sender_email_address_sha256) return false
            if (domain != other.domain) return false
            return true
        }

        /**
         * The chain is the unknownFields hash, then *37 + sender_email_address_sha256, then *37 +
         * domain, with 0 standing in for nulls. It is cached unless the result is exactly 0.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (sender_email_address_sha256?.hashCode() ?: 0)
                result = result * 37 + (domain?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Omits null fields; with only domain "a.b" set, it prints Sender{domain=a.b}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (sender_email_address_sha256 != null) result += """sender_email_address_sha256=${sanitize(sender_email_address_sha256)}"""
            if (domain != null) result += """domain=${sanitize(domain)}"""
            return result.joinToString(prefix = "Sender{", separator = ", ", postfix = "}")
        }

        /**
         * Defaults keep the current values, so callers name only the fields they change.
         */
        fun copy(
                sender_email_address_sha256: String? = this.sender_email_address_sha256,
                domain: String? = this.domain,
                unknownFields: ByteString = this.unknownFields
        ): Sender = Sender(sender_email_address_sha256, domain, unknownFields)

        /**
         * No validation is needed here; both fields accept any string or null.
         */
        class Builder : Message.Builder<Sender, Builder>() {
            @JvmField
            var sender_email_address_sha256: String? = null

            @JvmField
            var domain: String? = null

            fun sender_email_address_sha256(sender_email_address_sha256: String?): Builder {
                this.sender_email_address_sha256 = sender_email_address_sha256
                return this
            }

            fun domain(domain: String?): Builder {
                this.domain = domain
                return this
            }

            override fun build(): Sender = Sender(
                    sender_email_address_sha256 = sender_email_address_sha256,
                    domain = domain,
                    unknownFields = buildUnknownFields()
            )
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Sender> = object : ProtoAdapter<Sender>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Sender::class,
                    "type.googleapis.com/com.avast.analytics.payload.dyna.DetectedEmailEvent.Sender",
                    Syntax.PROTO_2,
                    null
            ) {
                // A null field adds nothing. For example, a domain of "a.b" adds 1 key + 1 length
                // + 3 data = 5 bytes, which is the whole size when nothing else is set and there
                // are no unknown bytes.
                override fun encodedSize(value: Sender): Int = ProtoAdapter.STRING.encodedSizeWithTag(1, value.sender_email_address_sha256) +
                        ProtoAdapter.STRING.encodedSizeWithTag(2, value.domain) +
                        value.unknownFields.size

                // Follows the same order and fields as encodedSize, with the unknown bytes last,
                // so the length prefix written ahead of this message matches.
                override fun encode(writer: ProtoWriter, value: Sender) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sender_email_address_sha256)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.domain)
                    writer.writeBytes(value.unknownFields)
                }

                // Tags 1 and 2 fill the fields, with the last occurrence winning; every other tag
                // is kept in unknownFields.
                override fun decode(reader: ProtoReader): Sender {
                    var sender_email_address_sha256: String? = null
                    var domain: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> sender_email_address_sha256 = ProtoAdapter.STRING.decode(reader)
                            2 -> domain = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Sender(
                            sender_email_address_sha256 = sender_email_address_sha256,
                            domain = domain,
                            unknownFields = unknownFields
                    )
                }

                // Only the unknown bytes are dropped; both strings are kept.
                override fun redact(value: Sender): Sender = value.copy(
                        unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    // Nested message for one attachment, repeated at the outer event's tag 4. Its field numbers
    // start at 2, so a tag 1 in the input is not read as a field and ends up in unknownFields.
    class Attachment(
            @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
            @JvmField
            val filename: String? = null,
            @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
            @JvmField
            val sha256: String? = null,
            detections: List<Detection> = emptyList(),
            unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Attachment, Attachment.Builder>(ADAPTER, unknownFields) {
        /**
         * Copied and null-checked the same way as the outer lists. Order is kept and matters for
         * equality.
         */
        @field:WireField(tag = 4, adapter = "com.avast.analytics.payload.adp.Detection#ADAPTER", label = WireField.Label.REPEATED)
        @JvmField
        val detections: List<Detection> = immutableCopyOf("detections", detections)

        /**
         * Carries the detections list over as it is; build() copies it again through the
         * constructor.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.filename = filename
            builder.sha256 = sha256
            builder.detections = detections
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Compares unknown bytes, then filename, sha256 and the detections list in order.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Attachment) return false
            if (unknownFields != other.unknownFields) return false
            if (filename != other.filename) return false
            if (sha256 != other.sha256) return false
            if (detections != other.detections) return false
            return true
        }

        /**
         * The detections list hash includes element order, so the same entries in a different
         * order give a different hash.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (filename?.hashCode() ?: 0)
                result = result * 37 + (sha256?.hashCode() ?: 0)
                result = result * 37 + detections.hashCode()
                super.hashCode = result
            }
            return result
        }

        /**
         * An empty detections list is left out, so Attachment{filename=a.pdf} means there were no
         * detections, not that they were hidden.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (filename != null) result += """filename=${sanitize(filename)}"""
            if (sha256 != null) result += """sha256=${sanitize(sha256)}"""
            if (detections.isNotEmpty()) result += """detections=$detections"""
            return result.joinToString(prefix = "Attachment{", separator = ", ", postfix = "}")
        }

        /**
         * A detections list passed in is copied and checked for nulls again by the constructor.
         */
        fun copy(
                filename: String? = this.filename,
                sha256: String? = this.sha256,
                detections: List<Detection> = this.detections,
                unknownFields: ByteString = this.unknownFields
        ): Attachment = Attachment(filename, sha256, detections, unknownFields)

        class Builder : Message.Builder<Attachment, Builder>() {
            @JvmField
            var filename: String? = null

            @JvmField
            var sha256: String? = null

            // Kept by reference until build() copies it.
            @JvmField
            var detections: List<Detection> = emptyList()

            fun filename(filename: String?): Builder {
                this.filename = filename
                return this
            }

            fun sha256(sha256: String?): Builder {
                this.sha256 = sha256
                return this
            }

            // Rejects a null element at once instead of waiting for build().
            fun detections(detections: List<Detection>): Builder {
                checkElementsNotNull(detections)
                this.detections = detections
                return this
            }

            // Gives a new Attachment whose list is independent of this builder.
            override fun build(): Attachment = Attachment(
                    filename = filename,
                    sha256 = sha256,
                    detections = detections,
                    unknownFields = buildUnknownFields()
            )
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Attachment> = object : ProtoAdapter<Attachment>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Attachment::class,
                    "type.googleapis.com/com.avast.analytics.payload.dyna.DetectedEmailEvent.Attachment",
                    Syntax.PROTO_2,
                    null
            ) {
                // The repeated field is not packed: each Detection is written as its own tag-4
                // record, so the size counts a key and a length prefix for every element. An empty
                // list adds 0.
                override fun encodedSize(value: Attachment): Int = ProtoAdapter.STRING.encodedSizeWithTag(2, value.filename) +
                        ProtoAdapter.STRING.encodedSizeWithTag(3, value.sha256) +
                        Detection.ADAPTER.asRepeated().encodedSizeWithTag(4, value.detections) +
                        value.unknownFields.size

                // Writes filename and sha256, then one tag-4 record per detection in list order,
                // then the unknown bytes.
                override fun encode(writer: ProtoWriter, value: Attachment) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.filename)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sha256)
                    Detection.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.detections)
                    writer.writeBytes(value.unknownFields)
                }

                // Each tag-4 record appends one Detection, so entries keep their order in the
                // bytes even when mixed with other fields. filename and sha256 take their last
                // occurrence.
                override fun decode(reader: ProtoReader): Attachment {
                    var filename: String? = null
                    var sha256: String? = null
                    val detections = mutableListOf<Detection>()
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            2 -> filename = ProtoAdapter.STRING.decode(reader)
                            3 -> sha256 = ProtoAdapter.STRING.decode(reader)
                            4 -> detections.add(Detection.ADAPTER.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Attachment(
                            filename = filename,
                            sha256 = sha256,
                            detections = detections,
                            unknownFields = unknownFields
                    )
                }

                // Unlike the string-only nested types, this one also redacts each Detection
                // through Detection.ADAPTER, giving a new list. filename and sha256 stay as they
                // are.
                override fun redact(value: Attachment): Attachment = value.copy(
                        detections = value.detections.redactElements(Detection.ADAPTER),
                        unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Fixed serialization version for the serializable base Message.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DetectedEmailEvent> = object : ProtoAdapter<DetectedEmailEvent>(
                FieldEncoding.LENGTH_DELIMITED,
                DetectedEmailEvent::class,
                "type.googleapis.com/com.avast.analytics.payload.dyna.DetectedEmailEvent",
                Syntax.PROTO_2,
                null
        ) {
            // Adds up every field's contribution in tag order. Nested messages count a key, a
            // length prefix and their own encodedSize; repeated fields count each element
            // separately. For example, received_timestamp_ms 1000 adds 1 key byte + 2 varint bytes
            // = 3, anti_scam_enabled adds 2 whether true or false, and null adds 0. A negative
            // timestamp takes 10 varint bytes under INT64.
            override fun encodedSize(value: DetectedEmailEvent): Int = UserInfo.ADAPTER.encodedSizeWithTag(1, value.user_info) +
                    Sender.ADAPTER.encodedSizeWithTag(2, value.sender) +
                    ProtoAdapter.STRING.encodedSizeWithTag(3, value.subject) +
                    Attachment.ADAPTER.asRepeated().encodedSizeWithTag(4, value.attachments) +
                    Detection.ADAPTER.asRepeated().encodedSizeWithTag(5, value.detections) +
                    ProtoAdapter.STRING.encodedSizeWithTag(6, value.basic_email_hash) +
                    ProtoAdapter.INT64.encodedSizeWithTag(7, value.received_timestamp_ms) +
                    ProtoAdapter.STRING.encodedSizeWithTag(8, value.email_id) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(9, value.anti_scam_enabled) +
                    ProtoAdapter.STRING.encodedSizeWithTag(10, value.connector) +
                    ProtoAdapter.STRING.encodedSizeWithTag(11, value.message_id_hash) +
                    value.unknownFields.size

            // Writes tags 1 to 11 in order, then the unknown bytes. An empty subject "" is still
            // written as a key with zero length, unlike null, which is skipped. Each attachment
            // and each detection becomes its own record.
            override fun encode(writer: ProtoWriter, value: DetectedEmailEvent) {
                UserInfo.ADAPTER.encodeWithTag(writer, 1, value.user_info)
                Sender.ADAPTER.encodeWithTag(writer, 2, value.sender)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.subject)
                Attachment.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.attachments)
                Detection.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.detections)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.basic_email_hash)
                ProtoAdapter.INT64.encodeWithTag(writer, 7, value.received_timestamp_ms)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.email_id)
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.anti_scam_enabled)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.connector)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.message_id_hash)
                writer.writeBytes(value.unknownFields)
            }

            // Repeated tags 4 and 5 append in arrival order and may be mixed with other fields.
            // Singular fields, including the nested user_info and sender, are replaced by their
            // last occurrence, not merged. Tags outside 1 to 11 are kept as raw bytes.
            override fun decode(reader: ProtoReader): DetectedEmailEvent {
                var user_info: UserInfo? = null
                var sender: Sender? = null
                var subject: String? = null
                val attachments = mutableListOf<Attachment>()
                val detections = mutableListOf<Detection>()
                var basic_email_hash: String? = null
                var received_timestamp_ms: Long? = null
                var email_id: String? = null
                var anti_scam_enabled: Boolean? = null
                var connector: String? = null
                var message_id_hash: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A second tag-1 record replaces the first UserInfo entirely, so fields
                        // set only in the first are lost.
                        1 -> user_info = UserInfo.ADAPTER.decode(reader)
                        2 -> sender = Sender.ADAPTER.decode(reader)
                        3 -> subject = ProtoAdapter.STRING.decode(reader)
                        4 -> attachments.add(Attachment.ADAPTER.decode(reader))
                        5 -> detections.add(Detection.ADAPTER.decode(reader))
                        6 -> basic_email_hash = ProtoAdapter.STRING.decode(reader)
                        7 -> received_timestamp_ms = ProtoAdapter.INT64.decode(reader)
                        8 -> email_id = ProtoAdapter.STRING.decode(reader)
                        9 -> anti_scam_enabled = ProtoAdapter.BOOL.decode(reader)
                        10 -> connector = ProtoAdapter.STRING.decode(reader)
                        11 -> message_id_hash = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists built here go to the constructor, which makes the unmodifiable
                // copies the event keeps.
                return DetectedEmailEvent(
                        user_info = user_info,
                        sender = sender,
                        subject = subject,
                        attachments = attachments,
                        detections = detections,
                        basic_email_hash = basic_email_hash,
                        received_timestamp_ms = received_timestamp_ms,
                        email_id = email_id,
                        anti_scam_enabled = anti_scam_enabled,
                        connector = connector,
                        message_id_hash = message_id_hash,
                        unknownFields = unknownFields
                )
            }

            // Redacts the nested messages through their own adapters, leaving null ones null, and
            // clears this event's unknown bytes. The top-level strings, the timestamp and the flag
            // are kept, since none of them is marked redacted.
            override fun redact(value: DetectedEmailEvent): DetectedEmailEvent = value.copy(
                    user_info = value.user_info?.let(UserInfo.ADAPTER::redact),
                    sender = value.sender?.let(Sender.ADAPTER::redact),
                    attachments = value.attachments.redactElements(Attachment.ADAPTER),
                    detections = value.detections.redactElements(Detection.ADAPTER),
                    unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version for the serializable base Message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
