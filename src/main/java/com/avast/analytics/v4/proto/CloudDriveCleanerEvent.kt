/*
 * Represents one event with five optional text fields (tags 1 to 5) and an optional WebActivity
 * (tag 6), and converts it to and from protobuf bytes with Wire. Instances are immutable, so
 * changes go through copy or through newBuilder. The builder's setters return the builder for
 * chaining until build creates a new event. The companion ADAPTER computes the size, writes fields
 * in tag order followed by the unknown bytes, and reads them back in whatever order they arrive.
 * Any field may be null, and a null field is neither written nor printed by toString.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class CloudDriveCleanerEvent(
    session_id: String? = null,
    wallet_key_hashed: String? = null,
    owner_id: String? = null,
    vendor: String? = null,
    vendor_id: String? = null,
    activity: WebActivity? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CloudDriveCleanerEvent, CloudDriveCleanerEvent.Builder>(ADAPTER, unknownFields) {
    /**
     * The five string fields share this pattern: null means the tag was absent when decoded, and
     * null is also what suppresses writing the field on encode.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val session_id: String? = session_id

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val wallet_key_hashed: String? = wallet_key_hashed

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val owner_id: String? = owner_id

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val vendor: String? = vendor

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val vendor_id: String? = vendor_id

    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.v4.proto.WebActivity#ADAPTER",
    )
    /**
     * The nested message is encoded by WebActivity's own adapter, and it is the only field that
     * redact changes.
     */
    val activity: WebActivity? = activity

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.session_id = session_id
        builder.wallet_key_hashed = wallet_key_hashed
        builder.owner_id = owner_id
        builder.vendor = vendor
        builder.vendor_id = vendor_id
        builder.activity = activity
        // Copies the unknown bytes so that a round trip through the builder keeps fields this
        // class does not define.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CloudDriveCleanerEvent) return false
        // Unknown bytes are compared first and count toward equality, followed by the six fields
        // in tag order.
        if (unknownFields != other.unknownFields) return false
        if (session_id != other.session_id) return false
        if (wallet_key_hashed != other.wallet_key_hashed) return false
        if (owner_id != other.owner_id) return false
        if (vendor != other.vendor) return false
        if (vendor_id != other.vendor_id) return false
        if (activity != other.activity) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the value, and 0 means not yet computed, so a hash that really is
        // 0 is rebuilt on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, or 0 for null. For
            // example, with only vendor set to a string hashing to v and unknown bytes hashing to
            // h, the result is (h×37^4 + v)×37^2, with Int overflow wrapping.
            result = result * 37 + (session_id?.hashCode() ?: 0)
            result = result * 37 + (wallet_key_hashed?.hashCode() ?: 0)
            result = result * 37 + (owner_id?.hashCode() ?: 0)
            result = result * 37 + (vendor?.hashCode() ?: 0)
            result = result * 37 + (vendor_id?.hashCode() ?: 0)
            result = result * 37 + (activity?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Each string goes through sanitize so that characters that clash with the braces and
        // comma separators are escaped, while activity uses its own toString. With only vendor set
        // to x, the output is CloudDriveCleanerEvent{vendor=x}.
        if (session_id != null) result += """session_id=${sanitize(session_id)}"""
        if (wallet_key_hashed != null) result += """wallet_key_hashed=${sanitize(wallet_key_hashed)}"""
        if (owner_id != null) result += """owner_id=${sanitize(owner_id)}"""
        if (vendor != null) result += """vendor=${sanitize(vendor)}"""
        if (vendor_id != null) result += """vendor_id=${sanitize(vendor_id)}"""
        if (activity != null) result += """activity=$activity"""
        return result.joinToString(prefix = "CloudDriveCleanerEvent{", separator = ", ", postfix = "}")
    }

    /**
     * Every parameter defaults to the current value, so callers name only the fields they want
     * changed, and redact relies on this.
     */
    fun copy(
        session_id: String? = this.session_id,
        wallet_key_hashed: String? = this.wallet_key_hashed,
        owner_id: String? = this.owner_id,
        vendor: String? = this.vendor,
        vendor_id: String? = this.vendor_id,
        activity: WebActivity? = this.activity,
        unknownFields: ByteString = this.unknownFields,
    ): CloudDriveCleanerEvent =
        CloudDriveCleanerEvent(session_id, wallet_key_hashed, owner_id, vendor, vendor_id, activity, unknownFields)

    class Builder : Message.Builder<CloudDriveCleanerEvent, Builder>() {
        @JvmField
        var session_id: String? = null

        @JvmField
        var wallet_key_hashed: String? = null

        @JvmField
        var owner_id: String? = null

        @JvmField
        var vendor: String? = null

        @JvmField
        var vendor_id: String? = null

        @JvmField
        var activity: WebActivity? = null

        // Passing null clears the field, and each setter returns this builder so calls can be
        // chained.
        fun session_id(session_id: String?) = apply {
            this.session_id = session_id
        }

        fun wallet_key_hashed(wallet_key_hashed: String?) = apply {
            this.wallet_key_hashed = wallet_key_hashed
        }

        fun owner_id(owner_id: String?) = apply {
            this.owner_id = owner_id
        }

        fun vendor(vendor: String?) = apply {
            this.vendor = vendor
        }

        fun vendor_id(vendor_id: String?) = apply {
            this.vendor_id = vendor_id
        }

        fun activity(activity: WebActivity?) = apply {
            this.activity = activity
        }

        // Hands the collected unknown bytes to the new event so that fields this class does not
        // define survive a rebuild.
        override fun build(): CloudDriveCleanerEvent {
            return CloudDriveCleanerEvent(
                session_id = session_id,
                wallet_key_hashed = wallet_key_hashed,
                owner_id = owner_id,
                vendor = vendor,
                vendor_id = vendor_id,
                activity = activity,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CloudDriveCleanerEvent> = object : ProtoAdapter<CloudDriveCleanerEvent>(
            FieldEncoding.LENGTH_DELIMITED, 
            CloudDriveCleanerEvent::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.CloudDriveCleanerEvent", 
            PROTO_2, 
            null
        ) {
            override fun encodedSize(value: CloudDriveCleanerEvent): Int {
                var size = value.unknownFields.size
                // A null string adds 0, and a present one adds its tag, a length prefix and its
                // UTF-8 bytes.
                size += STRING.encodedSizeWithTag(1, value.session_id)
                size += STRING.encodedSizeWithTag(2, value.wallet_key_hashed)
                size += STRING.encodedSizeWithTag(3, value.owner_id)
                size += STRING.encodedSizeWithTag(4, value.vendor)
                size += STRING.encodedSizeWithTag(5, value.vendor_id)
                // A null activity adds 0, and otherwise this adds the tag, a length prefix and
                // WebActivity's own encoded size.
                size += WebActivity.ADAPTER.encodedSizeWithTag(6, value.activity)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CloudDriveCleanerEvent) {
                STRING.encodeWithTag(writer, 1, value.session_id)
                STRING.encodeWithTag(writer, 2, value.wallet_key_hashed)
                STRING.encodeWithTag(writer, 3, value.owner_id)
                STRING.encodeWithTag(writer, 4, value.vendor)
                STRING.encodeWithTag(writer, 5, value.vendor_id)
                WebActivity.ADAPTER.encodeWithTag(writer, 6, value.activity)
                // Unknown bytes are written last, and encodedSize counts them, so the two methods
                // must stay in step.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): CloudDriveCleanerEvent {
                var session_id: String? = null
                var wallet_key_hashed: String? = null
                var owner_id: String? = null
                var vendor: String? = null
                var vendor_id: String? = null
                var activity: WebActivity? = null
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message, and fields may arrive in any
                    // order.
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        // A repeated tag overwrites the earlier value, so for each field the last
                        // occurrence read wins.
                        1 -> session_id = STRING.decode(reader)
                        2 -> wallet_key_hashed = STRING.decode(reader)
                        3 -> owner_id = STRING.decode(reader)
                        4 -> vendor = STRING.decode(reader)
                        5 -> vendor_id = STRING.decode(reader)
                        6 -> activity = WebActivity.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // endMessageAndGetUnknownFields closes the message begun by beginMessage and
                // returns the bytes that readUnknownField kept for unmatched tags.
                return CloudDriveCleanerEvent(
                    session_id = session_id,
                    wallet_key_hashed = wallet_key_hashed,
                    owner_id = owner_id,
                    vendor = vendor,
                    vendor_id = vendor_id,
                    activity = activity,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only activity is redacted through its adapter, the five strings are kept as they
            // are, and unknown fields are cleared.
            override fun redact(value: CloudDriveCleanerEvent): CloudDriveCleanerEvent = value.copy(
                activity = value.activity?.let(WebActivity.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
