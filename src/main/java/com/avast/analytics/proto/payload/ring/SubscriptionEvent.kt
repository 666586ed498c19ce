/*
 * Holds a change to a subscription as an immutable proto2 message whose eight fields are all
 * optional and nullable, together with a mutable Builder and the Wire ProtoAdapter that turns it
 * to and from bytes. Instances come from the constructor or copy, from Builder.build after
 * newBuilder or setter calls, or from ADAPTER.decode. ADAPTER.encode writes the known fields in
 * tag order and then the raw bytes of any tags the decoder did not recognize, so that data
 * survives a decode-encode round trip. equals and hashCode take unknownFields into account;
 * toString leaves them out.
 */
package com.avast.analytics.proto.payload.ring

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
 * Each property maps to the tag number in its WireField annotation, and null means the field is
 * absent on the wire. unknownFields holds the encoded bytes of tags this class does not declare
 * and defaults to empty.
 */
class SubscriptionEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.payload.ring.SubscriptionServiceInstanceId#ADAPTER"
    )
    val instance_id: SubscriptionServiceInstanceId? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val event_type: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val event_timestamp: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val account_number_encrypted: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val old_plan: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val old_is_paid: Boolean? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val new_plan: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val new_is_paid: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SubscriptionEvent, SubscriptionEvent.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown-field bytes into a fresh Builder, so calling build() with
     * no further changes gives an instance equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.instance_id = instance_id
        builder.event_type = event_type
        builder.event_timestamp = event_timestamp
        builder.account_number_encrypted = account_number_encrypted
        builder.old_plan = old_plan
        builder.old_is_paid = old_is_paid
        builder.new_plan = new_plan
        builder.new_is_paid = new_is_paid
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Two messages are equal only when their unknownFields bytes match as well as all eight
     * fields, so two events that differ only in an unrecognized tag are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SubscriptionEvent) return false
        if (unknownFields != other.unknownFields) return false
        if (instance_id != other.instance_id) return false
        if (event_type != other.event_type) return false
        if (event_timestamp != other.event_timestamp) return false
        if (account_number_encrypted != other.account_number_encrypted) return false
        if (old_plan != other.old_plan) return false
        if (old_is_paid != other.old_is_paid) return false
        if (new_plan != other.new_plan) return false
        if (new_is_paid != other.new_is_paid) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose computed hash is exactly 0 is recomputed on every call, but it gets the
        // same result each time.
        var result = hashCode
        if (result == 0) {
            // Folds in each field in declaration order as result * 37 plus that field's hash,
            // using 0 for null, so reordering these lines changes the hash value.
            result = unknownFields.hashCode()
            result = result * 37 + (instance_id?.hashCode() ?: 0)
            result = result * 37 + (event_type?.hashCode() ?: 0)
            result = result * 37 + (event_timestamp?.hashCode() ?: 0)
            result = result * 37 + (account_number_encrypted?.hashCode() ?: 0)
            result = result * 37 + (old_plan?.hashCode() ?: 0)
            result = result * 37 + (old_is_paid?.hashCode() ?: 0)
            result = result * 37 + (new_plan?.hashCode() ?: 0)
            result = result * 37 + (new_is_paid?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Lists only non-null fields, passing strings through sanitize. For example, with only
        // event_timestamp = 5 and new_is_paid = true set, the result is
        // SubscriptionEvent{event_timestamp=5, new_is_paid=true}, and with nothing set it is
        // SubscriptionEvent{}.
        val result = mutableListOf<String>()
        if (instance_id != null) result += """instance_id=$instance_id"""
        if (event_type != null) result += """event_type=${sanitize(event_type)}"""
        if (event_timestamp != null) result += """event_timestamp=$event_timestamp"""
        if (account_number_encrypted != null) result +=
                """account_number_encrypted=${sanitize(account_number_encrypted)}"""
        if (old_plan != null) result += """old_plan=${sanitize(old_plan)}"""
        if (old_is_paid != null) result += """old_is_paid=$old_is_paid"""
        if (new_plan != null) result += """new_plan=${sanitize(new_plan)}"""
        if (new_is_paid != null) result += """new_is_paid=$new_is_paid"""
        return result.joinToString(prefix = "SubscriptionEvent{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to this instance's current value. So copy(new_plan = null) clears
     * only new_plan and keeps everything else, unknown fields included.
     */
    fun copy(
        instance_id: SubscriptionServiceInstanceId? = this.instance_id,
        event_type: String? = this.event_type,
        event_timestamp: Long? = this.event_timestamp,
        account_number_encrypted: String? = this.account_number_encrypted,
        old_plan: String? = this.old_plan,
        old_is_paid: Boolean? = this.old_is_paid,
        new_plan: String? = this.new_plan,
        new_is_paid: Boolean? = this.new_is_paid,
        unknownFields: ByteString = this.unknownFields
    ): SubscriptionEvent = SubscriptionEvent(instance_id, event_type, event_timestamp,
            account_number_encrypted, old_plan, old_is_paid, new_plan, new_is_paid, unknownFields)

    /**
     * Mutable counterpart filled by newBuilder. The public fields and the chained setters write
     * the same storage, and nothing is validated, so any mix of nulls builds.
     */
    class Builder : Message.Builder<SubscriptionEvent, Builder>() {
        @JvmField
        var instance_id: SubscriptionServiceInstanceId? = null

        @JvmField
        var event_type: String? = null

        @JvmField
        var event_timestamp: Long? = null

        @JvmField
        var account_number_encrypted: String? = null

        @JvmField
        var old_plan: String? = null

        @JvmField
        var old_is_paid: Boolean? = null

        @JvmField
        var new_plan: String? = null

        @JvmField
        var new_is_paid: Boolean? = null

        fun instance_id(instance_id: SubscriptionServiceInstanceId?): Builder {
            this.instance_id = instance_id
            return this
        }

        fun event_type(event_type: String?): Builder {
            this.event_type = event_type
            return this
        }

        fun event_timestamp(event_timestamp: Long?): Builder {
            this.event_timestamp = event_timestamp
            return this
        }

        fun account_number_encrypted(account_number_encrypted: String?): Builder {
            this.account_number_encrypted = account_number_encrypted
            return this
        }

        fun old_plan(old_plan: String?): Builder {
            this.old_plan = old_plan
            return this
        }

        fun old_is_paid(old_is_paid: Boolean?): Builder {
            this.old_is_paid = old_is_paid
            return this
        }

        fun new_plan(new_plan: String?): Builder {
            this.new_plan = new_plan
            return this
        }

        fun new_is_paid(new_is_paid: Boolean?): Builder {
            this.new_is_paid = new_is_paid
            return this
        }

        // buildUnknownFields() carries over bytes added through addUnknownFields, such as those
        // newBuilder copies in.
        override fun build(): SubscriptionEvent = SubscriptionEvent(instance_id, event_type,
                event_timestamp, account_number_encrypted, old_plan, old_is_paid, new_plan,
                new_is_paid, buildUnknownFields())
    }

    companion object {
        /**
         * Length-delimited adapter identified by the given type URL under proto2 rules.
         * encodedSize, encode and decode must agree on every tag number and field adapter.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SubscriptionEvent> = object : ProtoAdapter<SubscriptionEvent>(
                FieldEncoding.LENGTH_DELIMITED, 
                SubscriptionEvent::class, 
                "type.googleapis.com/com.avast.analytics.proto.payload.ring.SubscriptionEvent", 
                Syntax.PROTO_2, 
                null
            ) {
            // Adds each field's tagged size to the retained unknown bytes. A null field adds
            // nothing, which matches encode skipping it.
            override fun encodedSize(value: SubscriptionEvent): Int {
                var size = value.unknownFields.size
                size += SubscriptionServiceInstanceId.ADAPTER.encodedSizeWithTag(1, value.instance_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.event_type)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.event_timestamp)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.account_number_encrypted)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.old_plan)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.old_is_paid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.new_plan)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.new_is_paid)
                return size
            }

            // Writes known fields in ascending tag order and appends unknownFields last. A decoded
            // message therefore re-encodes with its unrecognized tags placed after the known ones.
            override fun encode(writer: ProtoWriter, value: SubscriptionEvent) {
                SubscriptionServiceInstanceId.ADAPTER.encodeWithTag(writer, 1, value.instance_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.event_type)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.event_timestamp)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.account_number_encrypted)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.old_plan)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.old_is_paid)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.new_plan)
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.new_is_paid)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): SubscriptionEvent {
                var instance_id: SubscriptionServiceInstanceId? = null
                var event_type: String? = null
                var event_timestamp: Long? = null
                var account_number_encrypted: String? = null
                var old_plan: String? = null
                var old_is_paid: Boolean? = null
                var new_plan: String? = null
                var new_is_paid: Boolean? = null
                // forEachTag reads tags until the message ends and returns, as the unknown fields,
                // the bytes collected through readUnknownField and addUnknownField. A tag that
                // appears more than once overwrites its earlier value, so the last occurrence
                // wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number with no matching constant, say 7, throws here. The catch
                        // records it as a varint unknown field on tag 1 so it is re-encoded rather
                        // than lost. instance_id keeps its previous value, which is null if tag 1
                        // had not been read before.
                        1 -> try {
                            instance_id = SubscriptionServiceInstanceId.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> event_type = ProtoAdapter.STRING.decode(reader)
                        3 -> event_timestamp = ProtoAdapter.INT64.decode(reader)
                        4 -> account_number_encrypted = ProtoAdapter.STRING.decode(reader)
                        5 -> old_plan = ProtoAdapter.STRING.decode(reader)
                        6 -> old_is_paid = ProtoAdapter.BOOL.decode(reader)
                        7 -> new_plan = ProtoAdapter.STRING.decode(reader)
                        8 -> new_is_paid = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SubscriptionEvent(
                  instance_id = instance_id,
                  event_type = event_type,
                  event_timestamp = event_timestamp,
                  account_number_encrypted = account_number_encrypted,
                  old_plan = old_plan,
                  old_is_paid = old_is_paid,
                  new_plan = new_plan,
                  new_is_paid = new_is_paid,
                  unknownFields = unknownFields
                )
            }

            // Returns a copy that drops only the unknown-field bytes. Every declared field,
            // including account_number_encrypted, is kept as it is.
            override fun redact(value: SubscriptionEvent): SubscriptionEvent = value.copy(
              unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serial version used when the message is serialized with Java serialization.
         */
        private const val serialVersionUID: Long = 0L
    }
}
