/*
 * Defines an immutable protobuf (proto2) message for an account event, built on the Wire runtime.
 * It carries up to nineteen optional fields: an event type and timestamp, account identity and
 * profile data, login-method flags, and a repeated list of verified emails. Instances are created
 * in three ways: through the constructor, through Builder.build(), or by ADAPTER.decode from wire
 * bytes. ADAPTER.encode and encodedSize turn an instance back into bytes, with fields in tag order
 * and any unknown fields after them. newBuilder and copy produce modified variants. equals,
 * hashCode and toString compare and print every field together with the retained unknown bytes.
 */
package com.avast.analytics.payload.id

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.collections.emptyList
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every scalar field is nullable, and null means the field is absent, so it is skipped on encode.
 * verified_emails is taken as a plain constructor parameter rather than a property, so the body
 * can store an immutable copy of it. unknownFields holds bytes for tags this class does not model,
 * and they are re-emitted on encode.
 */
class AccountEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.payload.id.EventType#ADAPTER"
    )
    @JvmField
    val event_type: EventType? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val event_timestamp: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val uuid: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val created: Long? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val p_email: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val username: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val verified: Boolean? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.avast.analytics.payload.id.Brand#ADAPTER"
    )
    @JvmField
    val brand: Brand? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val brand_id: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val shadow: Boolean? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val locale: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val version: Long? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val first_name: String? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val last_name: String? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val last_login: Long? = null,
    verified_emails: List<String> = emptyList(),
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val has_password: Boolean? = null,
    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val has_facebook: Boolean? = null,
    @field:WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val has_google: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AccountEvent, AccountEvent.Builder>(ADAPTER, unknownFields) {
    // Tag 16 is declared here in the class body, unlike the other tags, because the constructor
    // argument must first pass through immutableCopyOf. Later mutation of the caller's list
    // therefore cannot change this message. The field is never null: an empty list means no emails
    // were set.
    @WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val verified_emails: List<String> = immutableCopyOf("verified_emails", verified_emails)

    // Moves every field into a fresh Builder so a caller can change a few values and call build().
    // The builder shares this message's verified_emails list, so replace it through
    // verified_emails(...) rather than mutating it.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event_type = event_type
        builder.event_timestamp = event_timestamp
        builder.uuid = uuid
        builder.created = created
        builder.p_email = p_email
        builder.username = username
        builder.verified = verified
        builder.brand = brand
        builder.brand_id = brand_id
        builder.shadow = shadow
        builder.locale = locale
        builder.version = version
        builder.first_name = first_name
        builder.last_name = last_name
        builder.last_login = last_login
        builder.verified_emails = verified_emails
        builder.has_password = has_password
        builder.has_facebook = has_facebook
        builder.has_google = has_google
        // Carries the retained unknown bytes over, so that a build() from this builder re-encodes
        // tags this class does not understand.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only when all nineteen fields and the raw unknown bytes match. Two
    // events that differ only in an unrecognised tag or enum value are therefore unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AccountEvent) return false
        return unknownFields == other.unknownFields
                && event_type == other.event_type
                && event_timestamp == other.event_timestamp
                && uuid == other.uuid
                && created == other.created
                && p_email == other.p_email
                && username == other.username
                && verified == other.verified
                && brand == other.brand
                && brand_id == other.brand_id
                && shadow == other.shadow
                && locale == other.locale
                && version == other.version
                && first_name == other.first_name
                && last_name == other.last_name
                && last_login == other.last_login
                && verified_emails == other.verified_emails
                && has_password == other.has_password
                && has_facebook == other.has_facebook
                && has_google == other.has_google
    }

    // Lazily computes and caches the hash in the inherited hashCode field, where 0 means "not yet
    // computed". If the combined value itself happens to be 0, it is recomputed on every call,
    // which is still correct.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counting as 0. Reordering these lines changes the hash but keeps it consistent
            // with equals.
            result = result * 37 + (event_type?.hashCode() ?: 0)
            result = result * 37 + (event_timestamp?.hashCode() ?: 0)
            result = result * 37 + (uuid?.hashCode() ?: 0)
            result = result * 37 + (created?.hashCode() ?: 0)
            result = result * 37 + (p_email?.hashCode() ?: 0)
            result = result * 37 + (username?.hashCode() ?: 0)
            result = result * 37 + (verified?.hashCode() ?: 0)
            result = result * 37 + (brand?.hashCode() ?: 0)
            result = result * 37 + (brand_id?.hashCode() ?: 0)
            result = result * 37 + (shadow?.hashCode() ?: 0)
            result = result * 37 + (locale?.hashCode() ?: 0)
            result = result * 37 + (version?.hashCode() ?: 0)
            result = result * 37 + (first_name?.hashCode() ?: 0)
            result = result * 37 + (last_name?.hashCode() ?: 0)
            result = result * 37 + (last_login?.hashCode() ?: 0)
            // The list is never null, so its hash is used directly. An empty list contributes a
            // fixed non-zero value, not 0.
            result = result * 37 + verified_emails.hashCode()
            result = result * 37 + (has_password?.hashCode() ?: 0)
            result = result * 37 + (has_facebook?.hashCode() ?: 0)
            result = result * 37 + (has_google?.hashCode() ?: 0)
            // Storing the hash is safe only because every field is immutable. Making any field
            // mutable would break this cache.
            hashCode = result
        }
        return result
    }

    // Prints only the fields that are set, in tag order. For example, a message with verified=true
    // and version=3 prints as AccountEvent{verified=true, version=3}.
    override fun toString(): String =
        mutableListOf<String>().apply {
            if (event_type != null) add("event_type=$event_type")
            if (event_timestamp != null) add("event_timestamp=$event_timestamp")
            // String values go through Wire's sanitize helper before being embedded. Numbers,
            // booleans and enum values are printed as they are.
            if (uuid != null) add("uuid=${sanitize(uuid)}")
            if (created != null) add("created=$created")
            if (p_email != null) add("p_email=${sanitize(p_email)}")
            if (username != null) add("username=${sanitize(username)}")
            if (verified != null) add("verified=$verified")
            if (brand != null) add("brand=$brand")
            if (brand_id != null) add("brand_id=${sanitize(brand_id)}")
            if (shadow != null) add("shadow=$shadow")
            if (locale != null) add("locale=${sanitize(locale)}")
            if (version != null) add("version=$version")
            if (first_name != null) add("first_name=${sanitize(first_name)}")
            if (last_name != null) add("last_name=${sanitize(last_name)}")
            if (last_login != null) add("last_login=$last_login")
            // An empty list is omitted entirely, matching how null scalars are skipped.
            if (verified_emails.isNotEmpty()) add("verified_emails=${sanitize(verified_emails)}")
            if (has_password != null) add("has_password=$has_password")
            if (has_facebook != null) add("has_facebook=$has_facebook")
            if (has_google != null) add("has_google=$has_google")
        }.joinToString(prefix = "AccountEvent{", separator = ", ", postfix = "}")

    // Creates a new message whose arguments default to the current values. Passing verified_emails
    // runs it through the constructor's immutableCopyOf again, and unknownFields is kept unless it
    // is overridden, as redact does.
    fun copy(
        event_type: EventType? = this.event_type,
        event_timestamp: Long? = this.event_timestamp,
        uuid: String? = this.uuid,
        created: Long? = this.created,
        p_email: String? = this.p_email,
        username: String? = this.username,
        verified: Boolean? = this.verified,
        brand: Brand? = this.brand,
        brand_id: String? = this.brand_id,
        shadow: Boolean? = this.shadow,
        locale: String? = this.locale,
        version: Long? = this.version,
        first_name: String? = this.first_name,
        last_name: String? = this.last_name,
        last_login: Long? = this.last_login,
        verified_emails: List<String> = this.verified_emails,
        has_password: Boolean? = this.has_password,
        has_facebook: Boolean? = this.has_facebook,
        has_google: Boolean? = this.has_google,
        unknownFields: ByteString = this.unknownFields
    ): AccountEvent = AccountEvent(event_type, event_timestamp, uuid, created, p_email, username,
        verified, brand, brand_id, shadow, locale, version, first_name, last_name, last_login,
        verified_emails, has_password, has_facebook, has_google, unknownFields)

    // A mutable counterpart of the message. Its fields can be assigned directly or through the
    // fluent setters, and build() snapshots them into a new AccountEvent each time it is called.
    class Builder : Message.Builder<AccountEvent, Builder>() {
        @JvmField
        var event_type: EventType? = null

        @JvmField
        var event_timestamp: Long? = null

        @JvmField
        var uuid: String? = null

        @JvmField
        var created: Long? = null

        @JvmField
        var p_email: String? = null

        @JvmField
        var username: String? = null

        @JvmField
        var verified: Boolean? = null

        @JvmField
        var brand: Brand? = null

        @JvmField
        var brand_id: String? = null

        @JvmField
        var shadow: Boolean? = null

        @JvmField
        var locale: String? = null

        @JvmField
        var version: Long? = null

        @JvmField
        var first_name: String? = null

        @JvmField
        var last_name: String? = null

        @JvmField
        var last_login: Long? = null

        // Starts empty rather than null, so that build() always passes a list to the constructor.
        @JvmField
        var verified_emails: List<String> = emptyList()

        @JvmField
        var has_password: Boolean? = null

        @JvmField
        var has_facebook: Boolean? = null

        @JvmField
        var has_google: Boolean? = null

        fun event_type(event_type: EventType?): Builder = apply { this.event_type = event_type }

        fun event_timestamp(event_timestamp: Long?): Builder = apply {
            this.event_timestamp = event_timestamp
        }

        fun uuid(uuid: String?): Builder = apply { this.uuid = uuid }

        fun created(created: Long?): Builder = apply { this.created = created }

        fun p_email(p_email: String?): Builder = apply { this.p_email = p_email }

        fun username(username: String?): Builder = apply { this.username = username }

        fun verified(verified: Boolean?): Builder = apply { this.verified = verified }

        fun brand(brand: Brand?): Builder = apply { this.brand = brand }

        fun brand_id(brand_id: String?): Builder = apply { this.brand_id = brand_id }

        fun shadow(shadow: Boolean?): Builder = apply { this.shadow = shadow }

        fun locale(locale: String?): Builder = apply { this.locale = locale }

        fun version(version: Long?): Builder = apply { this.version = version }

        fun first_name(first_name: String?): Builder = apply { this.first_name = first_name }

        fun last_name(last_name: String?): Builder = apply { this.last_name = last_name }

        fun last_login(last_login: Long?): Builder = apply { this.last_login = last_login }

        fun verified_emails(verified_emails: List<String>): Builder = apply {
            // Rejects a list containing null elements before storing it. Assigning the public
            // field directly skips this check.
            checkElementsNotNull(verified_emails)
            this.verified_emails = verified_emails
        }

        fun has_password(has_password: Boolean?): Builder = apply { this.has_password = has_password
        }

        fun has_facebook(has_facebook: Boolean?): Builder = apply { this.has_facebook = has_facebook
        }

        fun has_google(has_google: Boolean?): Builder = apply { this.has_google = has_google }

        // Arguments are positional and must follow the constructor's parameter order.
        // buildUnknownFields supplies the bytes gathered by addUnknownFields.
        override fun build(): AccountEvent = AccountEvent(
            event_type, event_timestamp, uuid, created, p_email, username, verified, brand, brand_id,
            shadow, locale, version, first_name, last_name, last_login, verified_emails,
            has_password, has_facebook, has_google, buildUnknownFields()
        )
    }

    companion object {
        /**
         * The single codec used by Message for serialization. It treats the message as
         * length-delimited when it is embedded in another message, and declares proto2 syntax
         * along with the type URL.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AccountEvent> = object : ProtoAdapter<AccountEvent>(
            FieldEncoding.LENGTH_DELIMITED, AccountEvent::class,
            "type.googleapis.com/com.avast.analytics.payload.id.AccountEvent", Syntax.PROTO_2, null
        ) {
            // Must return exactly the number of bytes that encode writes, so every tag here must
            // match encode. A null field adds 0. For example, version=3 under tag 12 costs one key
            // byte (12<<3 = 96) plus one varint byte, giving 2 bytes. The size of the unknown
            // bytes is added as-is.
            override fun encodedSize(value: AccountEvent): Int = EventType.ADAPTER.encodedSizeWithTag(1,
                value.event_type) + ProtoAdapter.INT64.encodedSizeWithTag(2, value.event_timestamp) +
                    ProtoAdapter.STRING.encodedSizeWithTag(3, value.uuid) +
                    ProtoAdapter.INT64.encodedSizeWithTag(4, value.created) +
                    ProtoAdapter.STRING.encodedSizeWithTag(5, value.p_email) +
                    ProtoAdapter.STRING.encodedSizeWithTag(6, value.username) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(7, value.verified) +
                    Brand.ADAPTER.encodedSizeWithTag(8, value.brand) +
                    ProtoAdapter.STRING.encodedSizeWithTag(9, value.brand_id) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(10, value.shadow) +
                    ProtoAdapter.STRING.encodedSizeWithTag(11, value.locale) +
                    ProtoAdapter.INT64.encodedSizeWithTag(12, value.version) +
                    ProtoAdapter.STRING.encodedSizeWithTag(13, value.first_name) +
                    ProtoAdapter.STRING.encodedSizeWithTag(14, value.last_name) +
                    ProtoAdapter.INT64.encodedSizeWithTag(15, value.last_login) +
                    ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(16, value.verified_emails) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(17, value.has_password) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(18, value.has_facebook) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(19, value.has_google) + value.unknownFields.size

            // Writes the fields in ascending tag order, and each encodeWithTag call writes nothing
            // for a null value.
            override fun encode(writer: ProtoWriter, value: AccountEvent) {
                EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.event_timestamp)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uuid)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.created)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.p_email)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.username)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.verified)
                Brand.ADAPTER.encodeWithTag(writer, 8, value.brand)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.brand_id)
                ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.shadow)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.locale)
                ProtoAdapter.INT64.encodeWithTag(writer, 12, value.version)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.first_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.last_name)
                ProtoAdapter.INT64.encodeWithTag(writer, 15, value.last_login)
                // Each list element is written as its own tag-16 string record, so an empty list
                // writes nothing.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 16, value.verified_emails)
                ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.has_password)
                ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.has_facebook)
                ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.has_google)
                // The unknown bytes are appended after the known fields, already in wire form, so
                // unrecognised data survives a decode and re-encode round trip.
                writer.writeBytes(value.unknownFields)
            }

            // Reads tag/value pairs until the end of the message. If a scalar tag appears twice,
            // the later value wins, while tag 16 accumulates. Fields that never appear stay null,
            // or empty for the list.
            override fun decode(reader: ProtoReader): AccountEvent {
                var event_type: EventType? = null
                var event_timestamp: Long? = null
                var uuid: String? = null
                var created: Long? = null
                var p_email: String? = null
                var username: String? = null
                var verified: Boolean? = null
                var brand: Brand? = null
                var brand_id: String? = null
                var shadow: Boolean? = null
                var locale: String? = null
                var version: Long? = null
                var first_name: String? = null
                var last_name: String? = null
                var last_login: Long? = null
                // Uses a mutable list so that repeated tag-16 records, even when interleaved with
                // other tags, append in the order they were read.
                val verified_emails = mutableListOf<String>()
                var has_password: Boolean? = null
                var has_facebook: Boolean? = null
                var has_google: Boolean? = null
                // The token from beginMessage must be handed back to
                // endMessageAndGetUnknownFields, which closes this message's bounds.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // A tag of -1 signals that this message's bytes are exhausted.
                    if (tag == -1) break
                    when (tag) {
                        // An enum number with no matching EventType constant leaves event_type
                        // null. The raw number is then kept as a VARINT unknown field under tag 1,
                        // so it is written out again on encode.
                        1 -> try {
                            event_type = EventType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> event_timestamp = ProtoAdapter.INT64.decode(reader)
                        3 -> uuid = ProtoAdapter.STRING.decode(reader)
                        4 -> created = ProtoAdapter.INT64.decode(reader)
                        5 -> p_email = ProtoAdapter.STRING.decode(reader)
                        6 -> username = ProtoAdapter.STRING.decode(reader)
                        7 -> verified = ProtoAdapter.BOOL.decode(reader)
                        // Same handling as for tag 1: an unrecognised Brand number is preserved
                        // under tag 8 instead of failing the decode.
                        8 -> try {
                            brand = Brand.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        9 -> brand_id = ProtoAdapter.STRING.decode(reader)
                        10 -> shadow = ProtoAdapter.BOOL.decode(reader)
                        11 -> locale = ProtoAdapter.STRING.decode(reader)
                        12 -> version = ProtoAdapter.INT64.decode(reader)
                        13 -> first_name = ProtoAdapter.STRING.decode(reader)
                        14 -> last_name = ProtoAdapter.STRING.decode(reader)
                        15 -> last_login = ProtoAdapter.INT64.decode(reader)
                        // Each record carries one string and is appended here; the constructor
                        // then makes the immutable copy.
                        16 -> verified_emails.add(ProtoAdapter.STRING.decode(reader))
                        17 -> has_password = ProtoAdapter.BOOL.decode(reader)
                        18 -> has_facebook = ProtoAdapter.BOOL.decode(reader)
                        19 -> has_google = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Builds the message through the constructor, so verified_emails gets the same
                // immutable copy as in any other path.
                return AccountEvent(event_type, event_timestamp, uuid, created, p_email, username,
                    verified, brand, brand_id, shadow, locale, version, first_name, last_name,
                    last_login, verified_emails, has_password, has_facebook, has_google, reader.endMessageAndGetUnknownFields(token))
            }

            // Only the unknown bytes are dropped. Every declared field, including p_email and the
            // names, is kept unchanged because none of them is marked for redaction here.
            override fun redact(value: AccountEvent): AccountEvent = value.copy(
                unknownFields = ByteString.EMPTY)
        }

        /**
         * Fixes the Java serialization version for this message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
