/*
 * Defines a proto2 message that records one sent notification: who it targets, when it was sent,
 * its kind, and up to three optional payload messages under tags 101, 102 and 103. Each message
 * class is immutable and pairs with a mutable Builder, a copy function and a companion ADAPTER
 * that sizes, encodes, decodes and redacts it. Encoding writes known fields in tag order and then
 * appends the message's retained unknown bytes. Decoding walks tags with forEachTag and collects
 * unrecognised tags into unknownFields, so bytes from newer schemas survive a decode/encode round
 * trip. Enum numbers that fromValue cannot map are kept as unknown varint fields rather than
 * failing the whole decode.
 */
package com.avast.analytics.skyline.notifications

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Every field is nullable and defaults to null, so an empty byte stream decodes to an instance
 * with all fields null. The tag numbers in the annotations must match those used in ADAPTER's
 * encodedSize, encode and decode, because the wire format carries only tags. unknownFields holds
 * the raw bytes of any tags this class does not declare and is passed to the Message base together
 * with ADAPTER.
 */
class NotificationSent(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.skyline.notifications.NotificationSent${'$'}UserIdentification#ADAPTER"
    )
    val user_identification: UserIdentification? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    val sent_time: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.skyline.notifications.NotificationSent${'$'}NotificationType#ADAPTER"
    )
    val notification_type: NotificationType? = null,
    @field:WireField(
        tag = 101,
        adapter = "com.avast.analytics.skyline.notifications.NotificationSent${'$'}IotProtectionTriggeredPayload#ADAPTER"
    )
    val iot_protection_triggered_payload: IotProtectionTriggeredPayload? = null,
    @field:WireField(
        tag = 102,
        adapter = "com.avast.analytics.skyline.notifications.NotificationSent${'$'}IotProtectionAggregatePayload#ADAPTER"
    )
    val iot_protection_aggregate_payload: IotProtectionAggregatePayload? = null,
    @field:WireField(
        tag = 103,
        adapter = "com.avast.analytics.skyline.notifications.NotificationSent${'$'}AnomalyDetectionTriggeredPayload#ADAPTER"
    )
    val anomaly_detection_triggered_payload: AnomalyDetectionTriggeredPayload? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NotificationSent, NotificationSent.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
     * without changes yields an instance equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.user_identification = user_identification
        builder.sent_time = sent_time
        builder.notification_type = notification_type
        builder.iot_protection_triggered_payload = iot_protection_triggered_payload
        builder.iot_protection_aggregate_payload = iot_protection_aggregate_payload
        builder.anomaly_detection_triggered_payload = anomaly_detection_triggered_payload
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes take part in equality, so two messages whose declared fields match but which
     * were decoded from payloads with different extra tags compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotificationSent) return false
        if (unknownFields != other.unknownFields) return false
        if (user_identification != other.user_identification) return false
        if (sent_time != other.sent_time) return false
        if (notification_type != other.notification_type) return false
        if (iot_protection_triggered_payload != other.iot_protection_triggered_payload) return false
        if (iot_protection_aggregate_payload != other.iot_protection_aggregate_payload) return false
        if (anomaly_detection_triggered_payload != other.anomaly_detection_triggered_payload) return false
        return true
    }

    /**
     * The base class's hashCode field caches the result, and 0 means "not yet computed". A hash
     * that really works out to 0 is therefore recomputed on every call, which is slower but still
     * correct.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0,
            // so field order matters. With Int overflow the product simply wraps. For example, if
            // only sent_time = 5 is set, its step adds Long.hashCode(5) = 5 and every other field
            // adds 0.
            result = result * 37 + (user_identification?.hashCode() ?: 0)
            result = result * 37 + (sent_time?.hashCode() ?: 0)
            result = result * 37 + (notification_type?.hashCode() ?: 0)
            result = result * 37 + (iot_protection_triggered_payload?.hashCode() ?: 0)
            result = result * 37 + (iot_protection_aggregate_payload?.hashCode() ?: 0)
            result = result * 37 + (anomaly_detection_triggered_payload?.hashCode() ?: 0)
            // Stores the computed value so later calls skip the arithmetic; this is safe because
            // every field is a val and cannot change after construction.
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, and nested messages print through their own toString. With
     * only sent_time = 5 set, the output is "NotificationSent{sent_time=5}", and with no fields
     * set it is "NotificationSent{}". Unknown bytes are never printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (user_identification != null) result += """user_identification=$user_identification"""
        if (sent_time != null) result += """sent_time=$sent_time"""
        if (notification_type != null) result += """notification_type=$notification_type"""
        if (iot_protection_triggered_payload != null) result += """iot_protection_triggered_payload=$iot_protection_triggered_payload"""
        if (iot_protection_aggregate_payload != null) result += """iot_protection_aggregate_payload=$iot_protection_aggregate_payload"""
        if (anomaly_detection_triggered_payload != null) result += """anomaly_detection_triggered_payload=$anomaly_detection_triggered_payload"""
        return result.joinToString(prefix = "NotificationSent{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so only the named arguments change. Passing
     * null explicitly clears a field, and passing unknownFields = ByteString.EMPTY drops the
     * retained extra tags, which is how redact uses it.
     */
    fun copy(
        user_identification: UserIdentification? = this.user_identification,
        sent_time: Long? = this.sent_time,
        notification_type: NotificationType? = this.notification_type,
        iot_protection_triggered_payload: IotProtectionTriggeredPayload? = this.iot_protection_triggered_payload,
        iot_protection_aggregate_payload: IotProtectionAggregatePayload? = this.iot_protection_aggregate_payload,
        anomaly_detection_triggered_payload: AnomalyDetectionTriggeredPayload? = this.anomaly_detection_triggered_payload,
        unknownFields: ByteString = this.unknownFields
    ): NotificationSent = NotificationSent(user_identification, sent_time, notification_type, iot_protection_triggered_payload, iot_protection_aggregate_payload, anomaly_detection_triggered_payload, unknownFields)

    class Builder : Message.Builder<NotificationSent, Builder>() {
        @JvmField
        var user_identification: UserIdentification? = null

        @JvmField
        var sent_time: Long? = null

        @JvmField
        var notification_type: NotificationType? = null

        @JvmField
        var iot_protection_triggered_payload: IotProtectionTriggeredPayload? = null

        @JvmField
        var iot_protection_aggregate_payload: IotProtectionAggregatePayload? = null

        @JvmField
        var anomaly_detection_triggered_payload: AnomalyDetectionTriggeredPayload? = null
        // Fluent setters assign the field and return the same Builder; setting a field again
        // overwrites the earlier value.
        fun user_identification(user_identification: UserIdentification?): Builder {
            this.user_identification = user_identification
            return this
        }

        fun sent_time(sent_time: Long?): Builder {
            this.sent_time = sent_time
            return this
        }

        fun notification_type(notification_type: NotificationType?): Builder {
            this.notification_type = notification_type
            return this
        }

        fun iot_protection_triggered_payload(iot_protection_triggered_payload: IotProtectionTriggeredPayload?): Builder {
            this.iot_protection_triggered_payload = iot_protection_triggered_payload
            return this
        }

        fun iot_protection_aggregate_payload(iot_protection_aggregate_payload: IotProtectionAggregatePayload?): Builder {
            this.iot_protection_aggregate_payload = iot_protection_aggregate_payload
            return this
        }

        fun anomaly_detection_triggered_payload(anomaly_detection_triggered_payload: AnomalyDetectionTriggeredPayload?): Builder {
            this.anomaly_detection_triggered_payload = anomaly_detection_triggered_payload
            return this
        }

        // buildUnknownFields() gathers whatever was added through addUnknownFields, for example
        // the bytes newBuilder copied, so they are carried into the new instance.
        override fun build(): NotificationSent = NotificationSent(
            user_identification = user_identification,
            sent_time = sent_time,
            notification_type = notification_type,
            iot_protection_triggered_payload = iot_protection_triggered_payload,
            iot_protection_aggregate_payload = iot_protection_aggregate_payload,
            anomaly_detection_triggered_payload = anomaly_detection_triggered_payload,
            unknownFields = buildUnknownFields()
        )
    }

    /**
     * Identifies target user(s) of provided notification.
     */
    class UserIdentification(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val group_id: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val backend_environment: String? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val deal: String? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.avast.analytics.skyline.notifications.NotificationSent${'$'}UserIdentification${'$'}TargetType#ADAPTER"
        )
        val target_type: TargetType? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val user_id: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<UserIdentification, UserIdentification.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies the five fields and the retained unknown bytes into a new Builder, so build() on
         * it reproduces an equal instance.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.group_id = group_id
            builder.backend_environment = backend_environment
            builder.deal = deal
            builder.target_type = target_type
            builder.user_id = user_id
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * The equality rule matches the outer message: unknown bytes are compared first, then each
         * declared field in tag order.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is UserIdentification) return false
            if (unknownFields != other.unknownFields) return false
            if (group_id != other.group_id) return false
            if (backend_environment != other.backend_environment) return false
            if (deal != other.deal) return false
            if (target_type != other.target_type) return false
            if (user_id != other.user_id) return false
            return true
        }

        /**
         * The hash is cached in the inherited hashCode field using the same 37-multiplier scheme.
         * A computed value of 0 is not remembered and will be recomputed.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (group_id?.hashCode() ?: 0)
                result = result * 37 + (backend_environment?.hashCode() ?: 0)
                result = result * 37 + (deal?.hashCode() ?: 0)
                result = result * 37 + (target_type?.hashCode() ?: 0)
                result = result * 37 + (user_id?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * String fields go through Wire's sanitize helper before being embedded, while target_type
         * is printed by its enum name. For example, target_type = GROUP and user_id = "u1" give
         * "UserIdentification{target_type=GROUP, user_id=u1}".
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (group_id != null) result += """group_id=${sanitize(group_id)}"""
            if (backend_environment != null) result += """backend_environment=${sanitize(backend_environment)}"""
            if (deal != null) result += """deal=${sanitize(deal)}"""
            if (target_type != null) result += """target_type=$target_type"""
            if (user_id != null) result += """user_id=${sanitize(user_id)}"""
            return result.joinToString(prefix = "UserIdentification{", separator = ", ", postfix = "}")
        }

        /**
         * Any argument left out keeps this instance's value; explicit nulls clear fields.
         */
        fun copy(
            group_id: String? = this.group_id,
            backend_environment: String? = this.backend_environment,
            deal: String? = this.deal,
            target_type: TargetType? = this.target_type,
            user_id: String? = this.user_id,
            unknownFields: ByteString = this.unknownFields
        ): UserIdentification = UserIdentification(group_id, backend_environment, deal, target_type, user_id, unknownFields)

        /**
         * value is the number written on the wire for each constant, and fromValue must stay in
         * step with these numbers.
         */
        enum class TargetType(
            override val value: Int
        ) : WireEnum {
            // UNKNOWN with number 0 is also handed to the EnumAdapter below as its identity
            // constant.
            UNKNOWN(0),
            GROUP(1),
            ADMINS(2),
            USER(3);

            companion object {
                /**
                 * The enum adapter converts between wire integers and constants by way of
                 * fromValue. When fromValue returns null while decoding, EnumAdapter raises
                 * EnumConstantNotFoundException, and the message decoder catches it.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<TargetType> = object : EnumAdapter<TargetType>(
                    TargetType::class,
                    Syntax.PROTO_2,
                    UNKNOWN
                ) {
                    // Delegates to the companion fromValue so there is a single number-to-constant
                    // mapping.
                    override fun fromValue(value: Int): TargetType? = TargetType.fromValue(value)
                }

                /**
                 * Returns null for any number outside 0..3, for example 7, instead of throwing.
                 * This lets callers test for unsupported values.
                 */
                @JvmStatic
                fun fromValue(value: Int): TargetType? = when (value) {
                    0 -> UNKNOWN
                    1 -> GROUP
                    2 -> ADMINS
                    3 -> USER
                    else -> null
                }
            }
        }

        /**
         * The mutable builder for UserIdentification uses directly assignable fields plus chaining
         * setters; none of them check their input.
         */
        class Builder : Message.Builder<UserIdentification, Builder>() {
            @JvmField
            var group_id: String? = null

            @JvmField
            var backend_environment: String? = null

            @JvmField
            var deal: String? = null

            @JvmField
            var target_type: TargetType? = null

            @JvmField
            var user_id: String? = null
            fun group_id(group_id: String?): Builder {
                this.group_id = group_id
                return this
            }

            fun backend_environment(backend_environment: String?): Builder {
                this.backend_environment = backend_environment
                return this
            }

            fun deal(deal: String?): Builder {
                this.deal = deal
                return this
            }

            fun target_type(target_type: TargetType?): Builder {
                this.target_type = target_type
                return this
            }

            fun user_id(user_id: String?): Builder {
                this.user_id = user_id
                return this
            }

            /**
             * Passes the builder's current fields through unchanged and attaches any unknown bytes
             * added earlier.
             */
            override fun build(): UserIdentification = UserIdentification(
                group_id = group_id,
                backend_environment = backend_environment,
                deal = deal,
                target_type = target_type,
                user_id = user_id,
                unknownFields = buildUnknownFields()
            )
        }

        companion object {
            /**
             * LENGTH_DELIMITED is used because this message is embedded in its parent as a
             * length-prefixed byte field. The type URL string identifies the message in
             * google.protobuf.Any-style contexts.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<UserIdentification> = object : ProtoAdapter<UserIdentification>(
                FieldEncoding.LENGTH_DELIMITED, 
                UserIdentification::class, 
                "type.googleapis.com/com.avast.analytics.skyline.notifications.NotificationSent.UserIdentification", 
                PROTO_2, 
                null
            ) {
                // Adds the retained unknown bytes to each field's tag, length and payload size;
                // null fields add nothing. For example, group_id = "ab" alone adds 1 tag byte, 1
                // length byte and 2 data bytes, giving 4. This total must agree with what encode
                // writes, because the parent uses it as the length prefix.
                override fun encodedSize(value: UserIdentification): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_id)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.backend_environment)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.deal)
                    size += TargetType.ADAPTER.encodedSizeWithTag(4, value.target_type)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.user_id)
                    return size
                }

                // Fields are written in ascending tag order, and nulls are skipped by
                // encodeWithTag.
                override fun encode(writer: ProtoWriter, value: UserIdentification) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_id)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.backend_environment)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deal)
                    TargetType.ADAPTER.encodeWithTag(writer, 4, value.target_type)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.user_id)
                    // Unknown bytes are already tag-encoded, so they are appended verbatim after
                    // the known fields, and a decoder reading them back sees the original extra
                    // tags.
                    writer.writeBytes(value.unknownFields)
                }

                // Locals start as null, so any tag that is absent from the input leaves its field
                // null. If a tag repeats, a later occurrence replaces the earlier value.
                override fun decode(reader: ProtoReader): UserIdentification {
                    var group_id: String? = null
                    var backend_environment: String? = null
                    var deal: String? = null
                    var target_type: TargetType? = null
                    var user_id: String? = null
                    // forEachTag reads tags until the end of this message's bytes and returns the
                    // unknown fields gathered during the loop.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> group_id = ProtoAdapter.STRING.decode(reader)
                            2 -> backend_environment = ProtoAdapter.STRING.decode(reader)
                            3 -> deal = ProtoAdapter.STRING.decode(reader)
                            // An unrecognised enum number must not abort the decode, so the
                            // exception is caught for this tag only.
                            4 -> try {
                                target_type = TargetType.ADAPTER.decode(reader)
                            } catch (e: EnumConstantNotFoundException) {
                                // Keeps the unmapped number as an unknown varint under the same
                                // tag, so re-encoding writes it back unchanged. For example, a
                                // target_type number of 9 leaves target_type null and puts tag 4
                                // with value 9 into unknownFields.
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            5 -> user_id = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Builds the immutable result from the locals and the unknown bytes that
                    // forEachTag returned.
                    return UserIdentification(
                        group_id = group_id,
                        backend_environment = backend_environment,
                        deal = deal,
                        target_type = target_type,
                        user_id = user_id,
                        unknownFields = unknownFields
                    )
                }

                // Redaction here only drops the unknown bytes. Every declared field, including the
                // identifying strings, is kept as it is.
                override fun redact(value: UserIdentification): UserIdentification = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }
        }
    }

    /**
     * What 'kind' of notification is it.
     */
    enum class NotificationType(
        override val value: Int
    ) : WireEnum {
        /**
         * These numbers are what is stored in notification_type on the wire; fromValue below must
         * list the same pairs.
         */
        UNKNOWN(0),
        IOT_PROTECTION_TRIGGERED(1),
        IOT_PROTECTION_AGGREGATE(2),
        ANOMALY_DETECTION_TRIGGERED(3);

        companion object {
            /**
             * The enum adapter maps numbers through fromValue and uses UNKNOWN as its identity
             * constant. When a number is unmapped it throws EnumConstantNotFoundException, which
             * the parent decoder turns into an unknown field.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<NotificationType> = object : EnumAdapter<NotificationType>(
                NotificationType::class,
                Syntax.PROTO_2,
                UNKNOWN
            ) {
                // Delegates to the companion fromValue so that the adapter and callers share one
                // mapping.
                override fun fromValue(value: Int): NotificationType? = NotificationType.fromValue(value)
            }

            /**
             * Returns null for numbers other than 0 to 3. A caller must handle null rather than
             * assume UNKNOWN is returned.
             */
            @JvmStatic
            fun fromValue(value: Int): NotificationType? = when (value) {
                0 -> UNKNOWN
                1 -> IOT_PROTECTION_TRIGGERED
                2 -> IOT_PROTECTION_AGGREGATE
                3 -> ANOMALY_DETECTION_TRIGGERED
                else -> null
            }
        }
    }

    /**
     * A one-field message carrying a device identifier string; it is embedded under tag 1 of both
     * the triggered IoT payload and the anomaly payload.
     */
    class DeviceIdentification(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val device_id: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<DeviceIdentification, DeviceIdentification.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies device_id and the unknown bytes into a new builder, so build() reproduces an
         * equal instance.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.device_id = device_id
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Equality requires identical unknown bytes as well as the same device_id.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is DeviceIdentification) return false
            if (unknownFields != other.unknownFields) return false
            if (device_id != other.device_id) return false
            return true
        }

        /**
         * The hash is unknownFields' hash times 37 plus device_id's hash, or 0 if device_id is
         * null. It is cached unless it comes out as 0.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (device_id?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * device_id is passed through sanitize; an instance without a device_id prints as
         * "DeviceIdentification{}".
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (device_id != null) result += """device_id=${sanitize(device_id)}"""
            return result.joinToString(prefix = "DeviceIdentification{", separator = ", ", postfix = "}")
        }

        /**
         * Omitted arguments keep the current values; passing ByteString.EMPTY for unknownFields
         * strips the extra tags.
         */
        fun copy(device_id: String? = this.device_id, unknownFields: ByteString = this.unknownFields): DeviceIdentification = DeviceIdentification(device_id, unknownFields)

        /**
         * The builder has one directly assignable field and a chaining setter; build() also
         * attaches unknown bytes that were added earlier.
         */
        class Builder : Message.Builder<DeviceIdentification, Builder>() {
            @JvmField
            var device_id: String? = null
            fun device_id(device_id: String?): Builder {
                this.device_id = device_id
                return this
            }

            override fun build(): DeviceIdentification = DeviceIdentification(
                device_id = device_id,
                unknownFields = buildUnknownFields()
            )
        }

        /**
         * The adapter for the nested device message is length-delimited so it can be embedded as a
         * field of the payload messages.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<DeviceIdentification> = object : ProtoAdapter<DeviceIdentification>(
                FieldEncoding.LENGTH_DELIMITED, 
                DeviceIdentification::class, 
                "type.googleapis.com/com.avast.analytics.skyline.notifications.NotificationSent.DeviceIdentification", 
                PROTO_2, 
                null
            ) {
                // The size is the unknown bytes plus, when device_id is non-null, one tag byte, a
                // varint length and the UTF-8 bytes. For "dev1" that gives 1 + 1 + 4 = 6.
                override fun encodedSize(value: DeviceIdentification): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
                    return size
                }

                // Writes device_id under tag 1, when present, followed by the unknown bytes
                // verbatim.
                override fun encode(writer: ProtoWriter, value: DeviceIdentification) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
                    writer.writeBytes(value.unknownFields)
                }

                // Any tag other than 1 is kept as unknown bytes. A repeated tag 1 leaves the last
                // value.
                override fun decode(reader: ProtoReader): DeviceIdentification {
                    var device_id: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> device_id = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return DeviceIdentification(
                        device_id = device_id,
                        unknownFields = unknownFields
                    )
                }

                // Redaction keeps device_id and drops only the unknown bytes.
                override fun redact(value: DeviceIdentification): DeviceIdentification = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }
        }
    }

    /**
     * The payload for a triggered IoT protection event pairs an optional nested device message
     * (tag 1) with an optional URL string (tag 2). Both fields may be null independently.
     */
    class IotProtectionTriggeredPayload(
        @field:WireField(
            tag = 1,
            adapter = "com.avast.analytics.skyline.notifications.NotificationSent${'$'}DeviceIdentification#ADAPTER"
        )
        val offending_device: DeviceIdentification? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val malicious_url: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<IotProtectionTriggeredPayload, IotProtectionTriggeredPayload.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies both fields and the unknown bytes into a new builder. The nested
         * DeviceIdentification reference is shared, which is harmless because that message is
         * immutable.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.offending_device = offending_device
            builder.malicious_url = malicious_url
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * offending_device is compared through DeviceIdentification.equals, so unknown bytes
         * inside the nested message count too.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is IotProtectionTriggeredPayload) return false
            if (unknownFields != other.unknownFields) return false
            if (offending_device != other.offending_device) return false
            if (malicious_url != other.malicious_url) return false
            return true
        }

        /**
         * The nested message's own cached hash feeds into this one, and null fields contribute 0.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (offending_device?.hashCode() ?: 0)
                result = result * 37 + (malicious_url?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * offending_device prints through its own toString, and malicious_url is passed through
         * sanitize.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (offending_device != null) result += """offending_device=$offending_device"""
            if (malicious_url != null) result += """malicious_url=${sanitize(malicious_url)}"""
            return result.joinToString(prefix = "IotProtectionTriggeredPayload{", separator = ", ", postfix = "}")
        }

        /**
         * Omitted arguments keep the current values; redact uses this with a redacted device and
         * empty unknown bytes.
         */
        fun copy(
            offending_device: DeviceIdentification? = this.offending_device,
            malicious_url: String? = this.malicious_url,
            unknownFields: ByteString = this.unknownFields
        ): IotProtectionTriggeredPayload = IotProtectionTriggeredPayload(offending_device, malicious_url, unknownFields)

        /**
         * The mutable builder for this payload applies no checks; build() accepts any combination
         * of nulls.
         */
        class Builder : Message.Builder<IotProtectionTriggeredPayload, Builder>() {
            @JvmField
            var offending_device: DeviceIdentification? = null

            @JvmField
            var malicious_url: String? = null
            fun offending_device(offending_device: DeviceIdentification?): Builder {
                this.offending_device = offending_device
                return this
            }

            fun malicious_url(malicious_url: String?): Builder {
                this.malicious_url = malicious_url
                return this
            }

            // Builds from the builder's current fields and any unknown bytes added earlier.
            override fun build(): IotProtectionTriggeredPayload = IotProtectionTriggeredPayload(
                offending_device = offending_device,
                malicious_url = malicious_url,
                unknownFields = buildUnknownFields()
            )
        }

        /**
         * The adapter encodes this payload as a length-delimited message under tag 101 of
         * NotificationSent.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<IotProtectionTriggeredPayload> = object : ProtoAdapter<IotProtectionTriggeredPayload>(
                FieldEncoding.LENGTH_DELIMITED, 
                IotProtectionTriggeredPayload::class, 
                "type.googleapis.com/com.avast.analytics.skyline.notifications.NotificationSent.IotProtectionTriggeredPayload", 
                PROTO_2, 
                null
            ) {
                // The nested device is counted as a tag, a length prefix and its own encodedSize.
                // For example, a device with device_id "dev1" has a body of 6 bytes, so it adds 1
                // + 1 + 6 = 8 here.
                override fun encodedSize(value: IotProtectionTriggeredPayload): Int {
                    var size = value.unknownFields.size
                    size += DeviceIdentification.ADAPTER.encodedSizeWithTag(1, value.offending_device)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.malicious_url)
                    return size
                }

                // Writes the nested device, then the URL, then the unknown bytes, in the same
                // order as the tags.
                override fun encode(writer: ProtoWriter, value: IotProtectionTriggeredPayload) {
                    DeviceIdentification.ADAPTER.encodeWithTag(writer, 1, value.offending_device)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.malicious_url)
                    writer.writeBytes(value.unknownFields)
                }

                // A nested device that appears more than once is replaced by the last occurrence
                // rather than merged. Tags other than 1 and 2 become unknown bytes.
                override fun decode(reader: ProtoReader): IotProtectionTriggeredPayload {
                    var offending_device: DeviceIdentification? = null
                    var malicious_url: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> offending_device = DeviceIdentification.ADAPTER.decode(reader)
                            2 -> malicious_url = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return IotProtectionTriggeredPayload(
                        offending_device = offending_device,
                        malicious_url = malicious_url,
                        unknownFields = unknownFields
                    )
                }

                // Recursively redacts the nested device (which strips its unknown bytes too) and
                // drops this payload's unknown bytes. malicious_url is kept unchanged.
                override fun redact(value: IotProtectionTriggeredPayload): IotProtectionTriggeredPayload = value.copy(
                    offending_device = value.offending_device?.let(DeviceIdentification.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }
        }
    }

    /**
     * The aggregate payload carries a single count, declared as UINT32 but held in a Kotlin Int.
     * Counts above Int.MAX_VALUE therefore appear as negative numbers in Kotlin.
     */
    class IotProtectionAggregatePayload(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        val total_count: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<IotProtectionAggregatePayload, IotProtectionAggregatePayload.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies total_count and the unknown bytes into a new builder.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.total_count = total_count
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Equality compares the unknown bytes and total_count, using boxed Int equality on
         * nullable values.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is IotProtectionAggregatePayload) return false
            if (unknownFields != other.unknownFields) return false
            if (total_count != other.total_count) return false
            return true
        }

        /**
         * Hash is unknownFields' hash times 37 plus total_count's hash, or 0 when it is null. It
         * is cached unless it equals 0.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (total_count?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Prints "IotProtectionAggregatePayload{total_count=N}" when a count is set, and empty
         * braces otherwise.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (total_count != null) result += """total_count=$total_count"""
            return result.joinToString(prefix = "IotProtectionAggregatePayload{", separator = ", ", postfix = "}")
        }

        /**
         * Omitted arguments keep the current values; passing null clears the count.
         */
        fun copy(total_count: Int? = this.total_count, unknownFields: ByteString = this.unknownFields): IotProtectionAggregatePayload = IotProtectionAggregatePayload(total_count, unknownFields)

        /**
         * The builder holds one nullable count and a chaining setter, with no range checks.
         */
        class Builder : Message.Builder<IotProtectionAggregatePayload, Builder>() {
            @JvmField
            var total_count: Int? = null
            fun total_count(total_count: Int?): Builder {
                this.total_count = total_count
                return this
            }

            // Builds from the current count and the accumulated unknown bytes.
            override fun build(): IotProtectionAggregatePayload = IotProtectionAggregatePayload(
                total_count = total_count,
                unknownFields = buildUnknownFields()
            )
        }

        /**
         * The adapter for the aggregate payload, which is embedded under tag 102 of
         * NotificationSent.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<IotProtectionAggregatePayload> = object : ProtoAdapter<IotProtectionAggregatePayload>(
                FieldEncoding.LENGTH_DELIMITED, 
                IotProtectionAggregatePayload::class, 
                "type.googleapis.com/com.avast.analytics.skyline.notifications.NotificationSent.IotProtectionAggregatePayload", 
                PROTO_2, 
                null
            ) {
                // A UINT32 varint takes 1 to 5 bytes. For example, total_count = 300 is encoded as
                // 2 varint bytes plus 1 tag byte, so it adds 3.
                override fun encodedSize(value: IotProtectionAggregatePayload): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.total_count)
                    return size
                }

                // Writes the count under tag 1, if present, and then the unknown bytes.
                override fun encode(writer: ProtoWriter, value: IotProtectionAggregatePayload) {
                    ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.total_count)
                    writer.writeBytes(value.unknownFields)
                }

                // Reads tag 1 as an unsigned 32-bit varint into an Int; any other tag is kept as
                // unknown bytes.
                override fun decode(reader: ProtoReader): IotProtectionAggregatePayload {
                    var total_count: Int? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> total_count = ProtoAdapter.UINT32.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return IotProtectionAggregatePayload(
                        total_count = total_count,
                        unknownFields = unknownFields
                    )
                }

                // The count is kept, and only the unknown bytes are dropped.
                override fun redact(value: IotProtectionAggregatePayload): IotProtectionAggregatePayload = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }
        }
    }

    /**
     * The payload for a triggered anomaly detection has the same shape as the IoT triggered
     * payload: a nested device under tag 1 and a free-form anomaly_type string under tag 2.
     */
    class AnomalyDetectionTriggeredPayload(
        @field:WireField(
            tag = 1,
            adapter = "com.avast.analytics.skyline.notifications.NotificationSent${'$'}DeviceIdentification#ADAPTER"
        )
        val offending_device: DeviceIdentification? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val anomaly_type: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<AnomalyDetectionTriggeredPayload, AnomalyDetectionTriggeredPayload.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies both fields and the unknown bytes into a new builder; the nested immutable device
         * reference is shared.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.offending_device = offending_device
            builder.anomaly_type = anomaly_type
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Equality covers the unknown bytes, the nested device (including its own unknown bytes)
         * and anomaly_type.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is AnomalyDetectionTriggeredPayload) return false
            if (unknownFields != other.unknownFields) return false
            if (offending_device != other.offending_device) return false
            if (anomaly_type != other.anomaly_type) return false
            return true
        }

        /**
         * Combines the unknown bytes, the nested device's hash and anomaly_type's hash with the
         * 37-multiplier scheme. The result is cached unless it is 0.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (offending_device?.hashCode() ?: 0)
                result = result * 37 + (anomaly_type?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * The nested device prints through its own toString, and anomaly_type is passed through
         * sanitize.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (offending_device != null) result += """offending_device=$offending_device"""
            if (anomaly_type != null) result += """anomaly_type=${sanitize(anomaly_type)}"""
            return result.joinToString(prefix = "AnomalyDetectionTriggeredPayload{", separator = ", ", postfix = "}")
        }

        /**
         * Omitted arguments keep the current values; redact relies on this to replace only the
         * device and the unknown bytes.
         */
        fun copy(
            offending_device: DeviceIdentification? = this.offending_device,
            anomaly_type: String? = this.anomaly_type,
            unknownFields: ByteString = this.unknownFields
        ): AnomalyDetectionTriggeredPayload = AnomalyDetectionTriggeredPayload(offending_device, anomaly_type, unknownFields)

        /**
         * The builder for the anomaly payload has directly assignable fields and chaining setters,
         * with no validation.
         */
        class Builder : Message.Builder<AnomalyDetectionTriggeredPayload, Builder>() {
            @JvmField
            var offending_device: DeviceIdentification? = null

            @JvmField
            var anomaly_type: String? = null
            fun offending_device(offending_device: DeviceIdentification?): Builder {
                this.offending_device = offending_device
                return this
            }

            fun anomaly_type(anomaly_type: String?): Builder {
                this.anomaly_type = anomaly_type
                return this
            }

            // Builds from the builder's fields and its accumulated unknown bytes.
            override fun build(): AnomalyDetectionTriggeredPayload = AnomalyDetectionTriggeredPayload(
                offending_device = offending_device,
                anomaly_type = anomaly_type,
                unknownFields = buildUnknownFields()
            )
        }

        /**
         * The adapter for the anomaly payload, which is embedded under tag 103 of
         * NotificationSent.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<AnomalyDetectionTriggeredPayload> = object : ProtoAdapter<AnomalyDetectionTriggeredPayload>(
                FieldEncoding.LENGTH_DELIMITED, 
                AnomalyDetectionTriggeredPayload::class, 
                "type.googleapis.com/com.avast.analytics.skyline.notifications.NotificationSent.AnomalyDetectionTriggeredPayload", 
                PROTO_2, 
                null
            ) {
                // Sums the unknown bytes, the tag-and-length-prefixed nested device and the tagged
                // string. Null fields add 0.
                override fun encodedSize(value: AnomalyDetectionTriggeredPayload): Int {
                    var size = value.unknownFields.size
                    size += DeviceIdentification.ADAPTER.encodedSizeWithTag(1, value.offending_device)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.anomaly_type)
                    return size
                }

                // Writes in tag order and then appends the unknown bytes. The byte count must
                // equal encodedSize, because the parent writes that size as the length prefix.
                override fun encode(writer: ProtoWriter, value: AnomalyDetectionTriggeredPayload) {
                    DeviceIdentification.ADAPTER.encodeWithTag(writer, 1, value.offending_device)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.anomaly_type)
                    writer.writeBytes(value.unknownFields)
                }

                // A repeated tag replaces the earlier value, and unlisted tags become unknown
                // bytes that are re-emitted on encode.
                override fun decode(reader: ProtoReader): AnomalyDetectionTriggeredPayload {
                    var offending_device: DeviceIdentification? = null
                    var anomaly_type: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> offending_device = DeviceIdentification.ADAPTER.decode(reader)
                            2 -> anomaly_type = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return AnomalyDetectionTriggeredPayload(
                        offending_device = offending_device,
                        anomaly_type = anomaly_type,
                        unknownFields = unknownFields
                    )
                }

                // Redacts the nested device recursively and drops the unknown bytes; anomaly_type
                // is left as it is.
                override fun redact(value: AnomalyDetectionTriggeredPayload): AnomalyDetectionTriggeredPayload = value.copy(
                    offending_device = value.offending_device?.let(DeviceIdentification.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }
        }
    }

    companion object {
        /**
         * This is the adapter for the top-level message and the one the constructor passes to the
         * Message base. Serialising a NotificationSent goes through its encodedSize and encode.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<NotificationSent> = object : ProtoAdapter<NotificationSent>(
            FieldEncoding.LENGTH_DELIMITED, 
            NotificationSent::class, 
            "type.googleapis.com/com.avast.analytics.skyline.notifications.NotificationSent", 
            PROTO_2, 
            null
        ) {
            // Tags 101 to 103 need a 2-byte field key, because the key (101 << 3) | 2 = 810 does
            // not fit in a single varint byte. Each payload therefore costs 2 key bytes, plus its
            // length prefix and its body.
            override fun encodedSize(value: NotificationSent): Int {
                var size = value.unknownFields.size
                size += UserIdentification.ADAPTER.encodedSizeWithTag(1, value.user_identification)
                // sent_time is written as an unsigned 64-bit varint from a Long, so a negative
                // Long takes the maximum 10 bytes, and values at or above 2^63 come back negative
                // after decoding.
                size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.sent_time)
                size += NotificationType.ADAPTER.encodedSizeWithTag(3, value.notification_type)
                size += IotProtectionTriggeredPayload.ADAPTER.encodedSizeWithTag(101, value.iot_protection_triggered_payload)
                size += IotProtectionAggregatePayload.ADAPTER.encodedSizeWithTag(102, value.iot_protection_aggregate_payload)
                size += AnomalyDetectionTriggeredPayload.ADAPTER.encodedSizeWithTag(103, value.anomaly_detection_triggered_payload)
                return size
            }

            // Writes header fields 1 to 3 first, then any payloads that are present. Nothing
            // prevents several payloads from being set at once, and each non-null one is written.
            override fun encode(writer: ProtoWriter, value: NotificationSent) {
                UserIdentification.ADAPTER.encodeWithTag(writer, 1, value.user_identification)
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.sent_time)
                NotificationType.ADAPTER.encodeWithTag(writer, 3, value.notification_type)
                IotProtectionTriggeredPayload.ADAPTER.encodeWithTag(writer, 101, value.iot_protection_triggered_payload)
                IotProtectionAggregatePayload.ADAPTER.encodeWithTag(writer, 102, value.iot_protection_aggregate_payload)
                AnomalyDetectionTriggeredPayload.ADAPTER.encodeWithTag(writer, 103, value.anomaly_detection_triggered_payload)
                // The retained unknown bytes go last, so tags from a newer schema are passed
                // through unchanged.
                writer.writeBytes(value.unknownFields)
            }

            // Each field stays null unless its tag appears. A payload whose tag repeats is
            // replaced by the last copy, not merged.
            override fun decode(reader: ProtoReader): NotificationSent {
                var user_identification: UserIdentification? = null
                var sent_time: Long? = null
                var notification_type: NotificationType? = null
                var iot_protection_triggered_payload: IotProtectionTriggeredPayload? = null
                var iot_protection_aggregate_payload: IotProtectionAggregatePayload? = null
                var anomaly_detection_triggered_payload: AnomalyDetectionTriggeredPayload? = null
                // forEachTag hands each tag to the when block and returns the bytes of every tag
                // routed to the unknown-field path.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> user_identification = UserIdentification.ADAPTER.decode(reader)
                        2 -> sent_time = ProtoAdapter.UINT64.decode(reader)
                        // Catching here keeps a single unmapped notification kind from failing the
                        // decode of the whole message.
                        3 -> try {
                            notification_type = NotificationType.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            // Preserves the raw kind number as a varint unknown field under tag 3.
                            // For example, a value of 8 leaves notification_type null but
                            // re-encodes as tag 3 with value 8.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Each payload is decoded by its own adapter, which reads only the
                        // length-delimited bytes for that field.
                        101 -> iot_protection_triggered_payload = IotProtectionTriggeredPayload.ADAPTER.decode(reader)
                        102 -> iot_protection_aggregate_payload = IotProtectionAggregatePayload.ADAPTER.decode(reader)
                        103 -> anomaly_detection_triggered_payload = AnomalyDetectionTriggeredPayload.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Assembles the immutable message from the decoded locals and the collected
                // unknown bytes.
                return NotificationSent(
                    user_identification = user_identification,
                    sent_time = sent_time,
                    notification_type = notification_type,
                    iot_protection_triggered_payload = iot_protection_triggered_payload,
                    iot_protection_aggregate_payload = iot_protection_aggregate_payload,
                    anomaly_detection_triggered_payload = anomaly_detection_triggered_payload,
                    unknownFields = unknownFields
                )
            }

            // sent_time and notification_type are kept as they are. Each nested message is
            // replaced by its redacted form, and this level's unknown bytes are discarded.
            override fun redact(value: NotificationSent): NotificationSent = value.copy(
                user_identification = value.user_identification?.let(UserIdentification.ADAPTER::redact),
                iot_protection_triggered_payload = value.iot_protection_triggered_payload?.let(IotProtectionTriggeredPayload.ADAPTER::redact),
                iot_protection_aggregate_payload = value.iot_protection_aggregate_payload?.let(IotProtectionAggregatePayload.ADAPTER::redact),
                anomaly_detection_triggered_payload = value.anomaly_detection_triggered_payload?.let(AnomalyDetectionTriggeredPayload.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
