/*
 * Holds a push notification as an immutable Wire proto2 message with eight optional fields: a
 * notification type, a message id, an event time, a version, a package name, a subscription id, a
 * purchase token and a nested receipt. Changes are made by calling newBuilder or copy, which both
 * produce new instances. The companion ADAPTER writes the fields in tag order and then appends the
 * unknown fields. Its decode keeps unrecognized tags and unrecognized enum numbers as unknown
 * fields, so re-encoding preserves them. Equality and the cached hash both include those unknown
 * fields.
 */
package com.avast.analytics.alpha.anbf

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
 * Every field is nullable and defaults to null, and null means the field is absent from the
 * encoded form. unknownFields holds the raw bytes of tags that this class does not map to a
 * property.
 */
class GooglePushNotification(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.alpha.anbf.GoogleNotificationType#ADAPTER"
    )
    @JvmField
    val notification_type: GoogleNotificationType? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val message_id: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val event_time_millis: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val version: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val package_name: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val subscription_id: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val purchase_token: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.avast.analytics.alpha.anbf.GoogleReceipt#ADAPTER"
    )
    @JvmField
    val receipt: GoogleReceipt? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GooglePushNotification, GooglePushNotification.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every property and the unknown-field bytes, so calling build on the result without
     * changes gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.notification_type = notification_type
        builder.message_id = message_id
        builder.event_time_millis = event_time_millis
        builder.version = version
        builder.package_name = package_name
        builder.subscription_id = subscription_id
        builder.purchase_token = purchase_token
        builder.receipt = receipt
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * The unknown fields are compared as well as the properties, so two messages that differ only
     * in tags this class does not recognize are not equal. Nested receipts are compared through
     * their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GooglePushNotification) return false
        if (unknownFields != other.unknownFields) return false
        if (notification_type != other.notification_type) return false
        if (message_id != other.message_id) return false
        if (event_time_millis != other.event_time_millis) return false
        if (version != other.version) return false
        if (package_name != other.package_name) return false
        if (subscription_id != other.subscription_id) return false
        if (purchase_token != other.purchase_token) return false
        if (receipt != other.receipt) return false
        return true
    }

    /**
     * The hash is cached in the base class's hashCode slot, where 0 means "not yet computed". A
     * message whose hash really works out to 0 is therefore recomputed on each call, but it still
     * gets the same value. Each field is folded in with factor 37, and a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (notification_type?.hashCode() ?: 0)
            result = result * 37 + (message_id?.hashCode() ?: 0)
            result = result * 37 + (event_time_millis?.hashCode() ?: 0)
            result = result * 37 + (version?.hashCode() ?: 0)
            result = result * 37 + (package_name?.hashCode() ?: 0)
            result = result * 37 + (subscription_id?.hashCode() ?: 0)
            result = result * 37 + (purchase_token?.hashCode() ?: 0)
            result = result * 37 + (receipt?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only fields that are not null are listed, and string fields pass through Wire's sanitize
     * before being joined. A message with only message_id "m1" prints as
     * GooglePushNotification{message_id=m1}. A message with no fields set prints as
     * GooglePushNotification{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (notification_type != null) result += """notification_type=$notification_type"""
        if (message_id != null) result += """message_id=${sanitize(message_id)}"""
        if (event_time_millis != null) result += """event_time_millis=$event_time_millis"""
        if (version != null) result += """version=${sanitize(version)}"""
        if (package_name != null) result += """package_name=${sanitize(package_name)}"""
        if (subscription_id != null) result += """subscription_id=${sanitize(subscription_id)}"""
        if (purchase_token != null) result += """purchase_token=${sanitize(purchase_token)}"""
        if (receipt != null) result += """receipt=$receipt"""
        return result.joinToString(
            prefix = "GooglePushNotification{",
            separator = ", ",
            postfix = "}"
        )
    }

    /**
     * Each argument defaults to the current value, so callers name only the fields they change.
     * Unknown fields carry over unless they are passed in explicitly, as redact does.
     */
    fun copy(
        notification_type: GoogleNotificationType? = this.notification_type,
        message_id: String? = this.message_id,
        event_time_millis: Long? = this.event_time_millis,
        version: String? = this.version,
        package_name: String? = this.package_name,
        subscription_id: String? = this.subscription_id,
        purchase_token: String? = this.purchase_token,
        receipt: GoogleReceipt? = this.receipt,
        unknownFields: ByteString = this.unknownFields
    ): GooglePushNotification = GooglePushNotification(notification_type, message_id,
        event_time_millis, version, package_name, subscription_id, purchase_token, receipt,
        unknownFields)

    /**
     * A mutable counterpart of the message whose fields are public for Java callers. Each setter
     * assigns one field and returns the same builder so that calls can be chained.
     */
    class Builder : Message.Builder<GooglePushNotification, Builder>() {
        @JvmField
        var notification_type: GoogleNotificationType? = null

        @JvmField
        var message_id: String? = null

        @JvmField
        var event_time_millis: Long? = null

        @JvmField
        var version: String? = null

        @JvmField
        var package_name: String? = null

        @JvmField
        var subscription_id: String? = null

        @JvmField
        var purchase_token: String? = null

        @JvmField
        var receipt: GoogleReceipt? = null

        fun notification_type(notification_type: GoogleNotificationType?): Builder {
            this.notification_type = notification_type
            return this
        }

        fun message_id(message_id: String?): Builder {
            this.message_id = message_id
            return this
        }

        fun event_time_millis(event_time_millis: Long?): Builder {
            this.event_time_millis = event_time_millis
            return this
        }

        fun version(version: String?): Builder {
            this.version = version
            return this
        }

        fun package_name(package_name: String?): Builder {
            this.package_name = package_name
            return this
        }

        fun subscription_id(subscription_id: String?): Builder {
            this.subscription_id = subscription_id
            return this
        }

        fun purchase_token(purchase_token: String?): Builder {
            this.purchase_token = purchase_token
            return this
        }

        fun receipt(receipt: GoogleReceipt?): Builder {
            this.receipt = receipt
            return this
        }

        // No validation happens here because every field is optional. buildUnknownFields returns
        // whatever was added through addUnknownFields, for example by newBuilder.
        override fun build(): GooglePushNotification = GooglePushNotification(
            notification_type = notification_type,
            message_id = message_id,
            event_time_millis = event_time_millis,
            version = version,
            package_name = package_name,
            subscription_id = subscription_id,
            purchase_token = purchase_token,
            receipt = receipt,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Uses LENGTH_DELIMITED encoding because a message is embedded in a parent as a
         * length-prefixed byte block. The type URL and PROTO_2 syntax identify this message to
         * Wire's reflection and Any handling.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<GooglePushNotification> = object :
                ProtoAdapter<GooglePushNotification>(
            FieldEncoding.LENGTH_DELIMITED, 
            GooglePushNotification::class, 
            "type.googleapis.com/com.avast.analytics.alpha.anbf.GooglePushNotification", 
            Syntax.PROTO_2, 
            null
        ) {
            // The size must equal exactly the number of bytes that encode writes, because a parent
            // message uses it as the length prefix. A null field adds 0, and the unknown fields
            // add their raw byte length.
            override fun encodedSize(value: GooglePushNotification): Int {
                var size = value.unknownFields.size
                size += GoogleNotificationType.ADAPTER.encodedSizeWithTag(1,
                        value.notification_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message_id)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.event_time_millis)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.package_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.subscription_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.purchase_token)
                size += GoogleReceipt.ADAPTER.encodedSizeWithTag(8, value.receipt)
                return size
            }

            // Fields are written in tag order 1 to 8, and null fields are skipped by
            // encodeWithTag. The preserved unknown bytes are appended verbatim at the end.
            override fun encode(writer: ProtoWriter, value: GooglePushNotification) {
                GoogleNotificationType.ADAPTER.encodeWithTag(writer, 1, value.notification_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message_id)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.event_time_millis)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.version)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.package_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.subscription_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.purchase_token)
                GoogleReceipt.ADAPTER.encodeWithTag(writer, 8, value.receipt)
                writer.writeBytes(value.unknownFields)
            }

            // Each local starts as null, so a tag that is missing from the input leaves its
            // property null. When a tag appears more than once, each later occurrence overwrites
            // the earlier one, and this applies to the receipt too.
            override fun decode(reader: ProtoReader): GooglePushNotification {
                var notification_type: GoogleNotificationType? = null
                var message_id: String? = null
                var event_time_millis: Long? = null
                var version: String? = null
                var package_name: String? = null
                var subscription_id: String? = null
                var purchase_token: String? = null
                var receipt: GoogleReceipt? = null
                // forEachTag loops over every tag until the end of the message and returns the
                // bytes gathered by readUnknownField and addUnknownField as the unknown fields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If the number read is not a known GoogleNotificationType constant, the
                        // enum adapter throws and the number is kept as a varint unknown field
                        // under tag 1. For example, an unknown value 99 leaves notification_type
                        // null while unknownFields holds tag 1 with 99, so that value is written
                        // back out on re-encode.
                        1 -> try {
                            notification_type = GoogleNotificationType.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> message_id = ProtoAdapter.STRING.decode(reader)
                        3 -> event_time_millis = ProtoAdapter.INT64.decode(reader)
                        4 -> version = ProtoAdapter.STRING.decode(reader)
                        5 -> package_name = ProtoAdapter.STRING.decode(reader)
                        6 -> subscription_id = ProtoAdapter.STRING.decode(reader)
                        7 -> purchase_token = ProtoAdapter.STRING.decode(reader)
                        8 -> receipt = GoogleReceipt.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Builds the message directly from the decoded locals instead of going through a
                // Builder.
                return GooglePushNotification(
                    notification_type = notification_type,
                    message_id = message_id,
                    event_time_millis = event_time_millis,
                    version = version,
                    package_name = package_name,
                    subscription_id = subscription_id,
                    purchase_token = purchase_token,
                    receipt = receipt,
                    unknownFields = unknownFields
                )
            }

            // The receipt is redacted by its own adapter and the unknown fields are dropped, since
            // their content cannot be inspected. The other fields are returned unchanged.
            override fun redact(value: GooglePushNotification): GooglePushNotification = value.copy(
                receipt = value.receipt?.let(GoogleReceipt.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * The serialization id is fixed at 0, which keeps Java serialization of the message
         * compatible as long as the class keeps this value.
         */
        private const val serialVersionUID: Long = 0L
    }
}
