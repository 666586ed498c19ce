/*
 * Holds a proto2 push notification made of two enum fields, a boolean, a string and a nested
 * AppleReceipt message under tags 1 to 5, with Wire's builder, copy and binary adapter.
 * ADAPTER.decode reads tags from a ProtoReader and hands tags 1 and 2 to the enum adapters and tag
 * 5 to AppleReceipt.ADAPTER. encodedSize and encode walk the same five fields in the same order.
 * Enum numbers with no matching constant, and any unrecognised tags, are kept as unknown fields,
 * so a later encode writes them back. Redaction reaches into the nested receipt through its own
 * adapter.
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

/**
 * Every field is nullable and defaults to null. An instance with all fields null is valid and
 * encodes to nothing but its unknown bytes.
 */
class ApplePushNotification(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.alpha.anbf.AppleNotificationType#ADAPTER"
    )
    @JvmField
    val notification_type: AppleNotificationType? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.alpha.anbf.AppleEnvironment#ADAPTER"
    )
    @JvmField
    val environment: AppleEnvironment? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val auto_renew_status: Boolean? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val auto_renew_product_id: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.alpha.anbf.AppleReceipt#ADAPTER"
    )
    @JvmField
    val receipt: AppleReceipt? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ApplePushNotification, ApplePushNotification.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies each field and the unknown bytes into a fresh builder. The receipt is handed over as
     * the same reference, not duplicated.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.notification_type = notification_type
        builder.environment = environment
        builder.auto_renew_status = auto_renew_status
        builder.auto_renew_product_id = auto_renew_product_id
        builder.receipt = receipt
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Besides the five fields, unknownFields must match. That includes enum numbers kept there
     * during decode. The receipt is compared with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ApplePushNotification) return false
        return unknownFields == other.unknownFields
                && notification_type == other.notification_type
                && environment == other.environment
                && auto_renew_status == other.auto_renew_status
                && auto_renew_product_id == other.auto_renew_product_id
                && receipt == other.receipt
    }

    /**
     * The hash is cached in the base-class field, where 0 means not computed yet. The receipt
     * contributes through its own hashCode, so a change inside a different receipt instance yields
     * a different hash. Null fields add 0 at their step.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (notification_type?.hashCode() ?: 0)
            result = result * 37 + (environment?.hashCode() ?: 0)
            result = result * 37 + (auto_renew_status?.hashCode() ?: 0)
            result = result * 37 + (auto_renew_product_id?.hashCode() ?: 0)
            result = result * 37 + (receipt?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only the string field goes through sanitize. The enums, the boolean and the nested receipt
     * are rendered by their own toString. Null fields are omitted entirely.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (notification_type != null) result += """notification_type=$notification_type"""
        if (environment != null) result += """environment=$environment"""
        if (auto_renew_status != null) result += """auto_renew_status=$auto_renew_status"""
        if (auto_renew_product_id != null) result +=
            """auto_renew_product_id=${sanitize(auto_renew_product_id)}"""
        if (receipt != null) result += """receipt=$receipt"""
        return result.joinToString(prefix = "ApplePushNotification{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so passing only receipt = null returns the
     * same notification without its receipt.
     */
    fun copy(
        notification_type: AppleNotificationType? = this.notification_type,
        environment: AppleEnvironment? = this.environment,
        auto_renew_status: Boolean? = this.auto_renew_status,
        auto_renew_product_id: String? = this.auto_renew_product_id,
        receipt: AppleReceipt? = this.receipt,
        unknownFields: ByteString = this.unknownFields
    ): ApplePushNotification = ApplePushNotification(
        notification_type = notification_type,
        environment = environment,
        auto_renew_status = auto_renew_status,
        auto_renew_product_id = auto_renew_product_id,
        receipt = receipt,
        unknownFields = unknownFields
    )

    /**
     * Mutable builder with public fields and chaining setters. No field is required, so build
     * succeeds with any of them left null.
     */
    class Builder : Message.Builder<ApplePushNotification, Builder>() {
        @JvmField
        var notification_type: AppleNotificationType? = null

        @JvmField
        var environment: AppleEnvironment? = null

        @JvmField
        var auto_renew_status: Boolean? = null

        @JvmField
        var auto_renew_product_id: String? = null

        @JvmField
        var receipt: AppleReceipt? = null

        fun notification_type(notification_type: AppleNotificationType?) =
            apply { this.notification_type = notification_type }

        fun environment(environment: AppleEnvironment?) = apply { this.environment = environment }

        fun auto_renew_status(auto_renew_status: Boolean?) = apply { this.auto_renew_status = auto_renew_status }

        fun auto_renew_product_id(auto_renew_product_id: String?) =
            apply { this.auto_renew_product_id = auto_renew_product_id }

        fun receipt(receipt: AppleReceipt?) = apply { this.receipt = receipt }

        // buildUnknownFields supplies whatever bytes were added with addUnknownFields, such as
        // those copied by newBuilder.
        override fun build(): ApplePushNotification = ApplePushNotification(
            notification_type = notification_type,
            environment = environment,
            auto_renew_status = auto_renew_status,
            auto_renew_product_id = auto_renew_product_id,
            receipt = receipt,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Length-delimited proto2 adapter for this type URL. Nested adapters are called per field,
         * so encodedSize and encode must stay in step field by field.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ApplePushNotification> = object : ProtoAdapter<ApplePushNotification>(
            FieldEncoding.LENGTH_DELIMITED,
            ApplePushNotification::class,
            "type.googleapis.com/com.avast.analytics.alpha.anbf.ApplePushNotification",
            Syntax.PROTO_2,
            null
        ) {
            // Null fields add 0. For example, auto_renew_status true alone costs 2 bytes: one key
            // byte for tag 3 with wire type 0 and one value byte. The receipt's share includes its
            // key, its length prefix and its own encoded size.
            override fun encodedSize(`value`: ApplePushNotification): Int {
                var size = value.unknownFields.size
                size += AppleNotificationType.ADAPTER.encodedSizeWithTag(1, value.notification_type)
                size += AppleEnvironment.ADAPTER.encodedSizeWithTag(2, value.environment)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.auto_renew_status)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.auto_renew_product_id)
                size += AppleReceipt.ADAPTER.encodedSizeWithTag(5, value.receipt)
                return size
            }

            // Fields are written in tag order with nulls skipped, and the unknown bytes come last.
            // An enum number kept during decode is therefore re-emitted after the known fields.
            override fun encode(writer: ProtoWriter, `value`: ApplePushNotification) {
                AppleNotificationType.ADAPTER.encodeWithTag(writer, 1, value.notification_type)
                AppleEnvironment.ADAPTER.encodeWithTag(writer, 2, value.environment)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.auto_renew_status)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.auto_renew_product_id)
                AppleReceipt.ADAPTER.encodeWithTag(writer, 5, value.receipt)
                writer.writeBytes(value.unknownFields)
            }

            // All fields start null. A repeated tag overwrites the earlier value, and for tag 5
            // the later receipt replaces the earlier one instead of merging with it.
            override fun decode(reader: ProtoReader): ApplePushNotification {
                var notification_type: AppleNotificationType? = null
                var environment: AppleEnvironment? = null
                var auto_renew_status: Boolean? = null
                var auto_renew_product_id: String? = null
                var receipt: AppleReceipt? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If the number read under tag 1 has no matching constant, the adapter
                        // throws EnumConstantNotFoundException carrying that number. Re-adding it
                        // as a VARINT unknown field under the same tag leaves notification_type
                        // null but preserves the number for encode, equals and hashCode.
                        1 -> try {
                            notification_type = AppleNotificationType.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Same treatment for environment: an undefined number leaves the field
                        // null and is kept as a VARINT unknown field under tag 2.
                        2 -> try {
                            environment = AppleEnvironment.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> auto_renew_status = ProtoAdapter.BOOL.decode(reader)
                        4 -> auto_renew_product_id = ProtoAdapter.STRING.decode(reader)
                        // The nested adapter reads the receipt's own length-delimited payload,
                        // including any unknown fields inside it.
                        5 -> receipt = AppleReceipt.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ApplePushNotification(
                    notification_type = notification_type,
                    environment = environment,
                    auto_renew_status = auto_renew_status,
                    auto_renew_product_id = auto_renew_product_id,
                    receipt = receipt,
                    unknownFields = unknownFields
                )
            }

            // The receipt is replaced by AppleReceipt.ADAPTER's redacted copy, or stays null if it
            // was null. All top-level unknown bytes are dropped, including enum numbers preserved
            // during decode. The other four fields are kept.
            override fun redact(`value`: ApplePushNotification): ApplePushNotification = value.copy(
                receipt = value.receipt?.let(AppleReceipt.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version for the serializable message base.
         */
        private const val serialVersionUID: Long = 0L
    }
}
