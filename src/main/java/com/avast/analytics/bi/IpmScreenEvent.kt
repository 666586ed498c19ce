/*
 * Holds one screen event record as an immutable Wire protobuf message with 27 optional scalar
 * fields, and converts it to and from the protobuf wire format. Instances come from the
 * constructor, from Builder.build(), from copy(), or from ADAPTER.decode(). Builder is the mutable
 * route: newBuilder() seeds it from an existing message, and build() freezes it again. ADAPTER
 * encodes and decodes the message. Its encodedSize and encode must agree field for field so the
 * length prefix matches the bytes written. Bytes with tags outside 1..27 are kept in
 * unknownFields, so they survive a decode, copy and encode round trip.
 */
package com.avast.analytics.bi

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
 * Each field is nullable because the schema is proto2 and every field is optional; null means "not
 * present" and is distinct from 0, "" or false. The WireField tags and adapters must match the
 * ADAPTER code below, since reflection-based Wire tooling reads these annotations while ADAPTER
 * hardcodes the same numbers.
 */
class IpmScreenEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val id: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val build_id: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val screen_type_id: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val variant: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val product_id: Long? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val region_id: Long? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val group_id: Long? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val status: Long? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val created_time: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val version: Long? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val author: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val last_change: String? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val source_code: String? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val draft_source_code: String? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val locked_by: String? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val locked_at: String? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val tracking_name: String? = null,
    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val targeting_id: Long? = null,
    @field:WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val split_test_id: Long? = null,
    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val is_dev_env: Long? = null,
    @field:WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val last_release: String? = null,
    @field:WireField(
        tag = 22,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val release_pending: Boolean? = null,
    @field:WireField(
        tag = 23,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val template_id: Long? = null,
    @field:WireField(
        tag = 24,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val draft_template_id: Long? = null,
    @field:WireField(
        tag = 25,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val draft_author: String? = null,
    @field:WireField(
        tag = 26,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val campaign: String? = null,
    @field:WireField(
        tag = 27,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val priority: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<IpmScreenEvent, IpmScreenEvent.Builder>(ADAPTER, unknownFields) {
    // Copies every field plus the raw unknown bytes into a fresh Builder, so editing the builder
    // never changes this instance and build() returns an equal message if nothing is changed.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.id = id
        builder.build_id = build_id
        builder.screen_type_id = screen_type_id
        builder.variant = variant
        builder.product_id = product_id
        builder.region_id = region_id
        builder.group_id = group_id
        builder.status = status
        builder.created_time = created_time
        builder.version = version
        builder.author = author
        builder.last_change = last_change
        builder.source_code = source_code
        builder.draft_source_code = draft_source_code
        builder.locked_by = locked_by
        builder.locked_at = locked_at
        builder.tracking_name = tracking_name
        builder.targeting_id = targeting_id
        builder.split_test_id = split_test_id
        builder.is_dev_env = is_dev_env
        builder.last_release = last_release
        builder.release_pending = release_pending
        builder.template_id = template_id
        builder.draft_template_id = draft_template_id
        builder.draft_author = draft_author
        builder.campaign = campaign
        builder.priority = priority
        // Without this line the builder would drop fields this code does not recognise, and a
        // decode, newBuilder, build, encode cycle would lose data.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only if all 27 fields and the unknown bytes match; null equals only
    // null, and boxed Long, String and Boolean values are compared by value because Kotlin's !=
    // calls equals.
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        // Also rejects null, since null is not an IpmScreenEvent.
        if (other !is IpmScreenEvent) {
            return false
        }
        // Unknown bytes are compared first, so two events with identical known fields still differ
        // if one carries extra unrecognised tags from the wire.
        if (unknownFields != other.unknownFields) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (build_id != other.build_id) {
            return false
        }
        if (screen_type_id != other.screen_type_id) {
            return false
        }
        if (variant != other.variant) {
            return false
        }
        if (product_id != other.product_id) {
            return false
        }
        if (region_id != other.region_id) {
            return false
        }
        if (group_id != other.group_id) {
            return false
        }
        if (status != other.status) {
            return false
        }
        if (created_time != other.created_time) {
            return false
        }
        if (version != other.version) {
            return false
        }
        if (author != other.author) {
            return false
        }
        if (last_change != other.last_change) {
            return false
        }
        if (source_code != other.source_code) {
            return false
        }
        if (draft_source_code != other.draft_source_code) {
            return false
        }
        if (locked_by != other.locked_by) {
            return false
        }
        if (locked_at != other.locked_at) {
            return false
        }
        if (tracking_name != other.tracking_name) {
            return false
        }
        if (targeting_id != other.targeting_id) {
            return false
        }
        if (split_test_id != other.split_test_id) {
            return false
        }
        if (is_dev_env != other.is_dev_env) {
            return false
        }
        if (last_release != other.last_release) {
            return false
        }
        if (release_pending != other.release_pending) {
            return false
        }
        if (template_id != other.template_id) {
            return false
        }
        if (draft_template_id != other.draft_template_id) {
            return false
        }
        if (draft_author != other.draft_author) {
            return false
        }
        if (campaign != other.campaign) {
            return false
        }
        if (priority != other.priority) {
            return false
        }
        return true
    }

    // The hash mixes the unknown bytes and each field in a fixed order with multiplier 37,
    // matching the fields equals() checks, so equal messages always hash alike.
    override fun hashCode(): Int {
        // hashCode here is the cache field inherited from Wire's Message, which starts at 0; the
        // message is immutable, so the value can be computed once and reused.
        var result = hashCode
        // Zero means "not computed yet"; if the real hash happens to be 0 it is simply recomputed
        // on each call, which gives the same answer.
        if (result != 0) {
            return result
        }
        result = unknownFields.hashCode()
        // A null field adds 0; for example, with id = 5 the step gives h * 37 + 5, since
        // Long.hashCode of 5 is 5. Reordering these lines would change every hash value but not
        // equality.
        result = result * 37 + (id?.hashCode() ?: 0)
        result = result * 37 + (build_id?.hashCode() ?: 0)
        result = result * 37 + (screen_type_id?.hashCode() ?: 0)
        result = result * 37 + (variant?.hashCode() ?: 0)
        result = result * 37 + (product_id?.hashCode() ?: 0)
        result = result * 37 + (region_id?.hashCode() ?: 0)
        result = result * 37 + (group_id?.hashCode() ?: 0)
        result = result * 37 + (status?.hashCode() ?: 0)
        result = result * 37 + (created_time?.hashCode() ?: 0)
        result = result * 37 + (version?.hashCode() ?: 0)
        result = result * 37 + (author?.hashCode() ?: 0)
        result = result * 37 + (last_change?.hashCode() ?: 0)
        result = result * 37 + (source_code?.hashCode() ?: 0)
        result = result * 37 + (draft_source_code?.hashCode() ?: 0)
        result = result * 37 + (locked_by?.hashCode() ?: 0)
        result = result * 37 + (locked_at?.hashCode() ?: 0)
        result = result * 37 + (tracking_name?.hashCode() ?: 0)
        result = result * 37 + (targeting_id?.hashCode() ?: 0)
        result = result * 37 + (split_test_id?.hashCode() ?: 0)
        result = result * 37 + (is_dev_env?.hashCode() ?: 0)
        result = result * 37 + (last_release?.hashCode() ?: 0)
        result = result * 37 + (release_pending?.hashCode() ?: 0)
        result = result * 37 + (template_id?.hashCode() ?: 0)
        result = result * 37 + (draft_template_id?.hashCode() ?: 0)
        result = result * 37 + (draft_author?.hashCode() ?: 0)
        result = result * 37 + (campaign?.hashCode() ?: 0)
        result = result * 37 + (priority?.hashCode() ?: 0)
        // Storing the result is harmless under races: any thread that computes it gets the same
        // number.
        hashCode = result
        return result
    }

    // Builds a readable dump of only the non-null fields, in tag order; for example id = 5 and
    // status = 2 with everything else null gives IpmScreenEvent{id=5, status=2}, and an all-null
    // message gives IpmScreenEvent{}. Unknown bytes are never shown.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (id != null) {
            result += """id=$id"""
        }
        if (build_id != null) {
            result += """build_id=$build_id"""
        }
        if (screen_type_id != null) {
            result += """screen_type_id=$screen_type_id"""
        }
        if (variant != null) {
            // String fields go through Wire's sanitize helper before being joined, while numbers
            // and the Boolean are printed as they are; the !! is only reached after the null check
            // above.
            result += """variant=${sanitize(variant!!)}"""
        }
        if (product_id != null) {
            result += """product_id=$product_id"""
        }
        if (region_id != null) {
            result += """region_id=$region_id"""
        }
        if (group_id != null) {
            result += """group_id=$group_id"""
        }
        if (status != null) {
            result += """status=$status"""
        }
        if (created_time != null) {
            result += """created_time=${sanitize(created_time!!)}"""
        }
        if (version != null) {
            result += """version=$version"""
        }
        if (author != null) {
            result += """author=${sanitize(author!!)}"""
        }
        if (last_change != null) {
            result += """last_change=${sanitize(last_change!!)}"""
        }
        if (source_code != null) {
            result += """source_code=${sanitize(source_code!!)}"""
        }
        if (draft_source_code != null) {
            result += """draft_source_code=${sanitize(draft_source_code!!)}"""
        }
        if (locked_by != null) {
            result += """locked_by=${sanitize(locked_by!!)}"""
        }
        if (locked_at != null) {
            result += """locked_at=${sanitize(locked_at!!)}"""
        }
        if (tracking_name != null) {
            result += """tracking_name=${sanitize(tracking_name!!)}"""
        }
        if (targeting_id != null) {
            result += """targeting_id=$targeting_id"""
        }
        if (split_test_id != null) {
            result += """split_test_id=$split_test_id"""
        }
        if (is_dev_env != null) {
            result += """is_dev_env=$is_dev_env"""
        }
        if (last_release != null) {
            result += """last_release=${sanitize(last_release!!)}"""
        }
        if (release_pending != null) {
            result += """release_pending=$release_pending"""
        }
        if (template_id != null) {
            result += """template_id=$template_id"""
        }
        if (draft_template_id != null) {
            result += """draft_template_id=$draft_template_id"""
        }
        if (draft_author != null) {
            result += """draft_author=${sanitize(draft_author!!)}"""
        }
        if (campaign != null) {
            result += """campaign=${sanitize(campaign!!)}"""
        }
        if (priority != null) {
            result += """priority=$priority"""
        }
        // joinToString adds the prefix and postfix even when the list is empty, so the output
        // always has the type name and braces.
        return result.joinToString(prefix = "IpmScreenEvent{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to this instance's value, so callers name only what changes, for
    // example copy(status = 3). Passing null explicitly clears a field. Unknown bytes are carried
    // over unless overridden, which redact() below relies on.
    fun copy(
        id: Long? = this.id,
        build_id: Long? = this.build_id,
        screen_type_id: Long? = this.screen_type_id,
        variant: String? = this.variant,
        product_id: Long? = this.product_id,
        region_id: Long? = this.region_id,
        group_id: Long? = this.group_id,
        status: Long? = this.status,
        created_time: String? = this.created_time,
        version: Long? = this.version,
        author: String? = this.author,
        last_change: String? = this.last_change,
        source_code: String? = this.source_code,
        draft_source_code: String? = this.draft_source_code,
        locked_by: String? = this.locked_by,
        locked_at: String? = this.locked_at,
        tracking_name: String? = this.tracking_name,
        targeting_id: Long? = this.targeting_id,
        split_test_id: Long? = this.split_test_id,
        is_dev_env: Long? = this.is_dev_env,
        last_release: String? = this.last_release,
        release_pending: Boolean? = this.release_pending,
        template_id: Long? = this.template_id,
        draft_template_id: Long? = this.draft_template_id,
        draft_author: String? = this.draft_author,
        campaign: String? = this.campaign,
        priority: Long? = this.priority,
        unknownFields: ByteString = this.unknownFields
    ): IpmScreenEvent = IpmScreenEvent(id, build_id, screen_type_id, variant, product_id, region_id, group_id, status, created_time, version, author, last_change, source_code, draft_source_code, locked_by, locked_at, tracking_name, targeting_id, split_test_id, is_dev_env, last_release, release_pending, template_id, draft_template_id, draft_author, campaign, priority, unknownFields)

    // Mutable counterpart of the message; fields are public JVM fields so Java callers can assign
    // them directly, and each setter returns the builder so calls can be chained. Nothing is
    // validated, because every field is optional and null stays null in the built message.
    class Builder : Message.Builder<IpmScreenEvent, Builder>() {
        @JvmField
        var id: Long? = null

        @JvmField
        var build_id: Long? = null

        @JvmField
        var screen_type_id: Long? = null

        @JvmField
        var variant: String? = null

        @JvmField
        var product_id: Long? = null

        @JvmField
        var region_id: Long? = null

        @JvmField
        var group_id: Long? = null

        @JvmField
        var status: Long? = null

        @JvmField
        var created_time: String? = null

        @JvmField
        var version: Long? = null

        @JvmField
        var author: String? = null

        @JvmField
        var last_change: String? = null

        @JvmField
        var source_code: String? = null

        @JvmField
        var draft_source_code: String? = null

        @JvmField
        var locked_by: String? = null

        @JvmField
        var locked_at: String? = null

        @JvmField
        var tracking_name: String? = null

        @JvmField
        var targeting_id: Long? = null

        @JvmField
        var split_test_id: Long? = null

        @JvmField
        var is_dev_env: Long? = null

        @JvmField
        var last_release: String? = null

        @JvmField
        var release_pending: Boolean? = null

        @JvmField
        var template_id: Long? = null

        @JvmField
        var draft_template_id: Long? = null

        @JvmField
        var draft_author: String? = null

        @JvmField
        var campaign: String? = null

        @JvmField
        var priority: Long? = null

        // Each setter only stores the value, including null, and returns this same builder, not a
        // copy.
        fun id(id: Long?): IpmScreenEvent.Builder {
            this.id = id
            return this
        }

        fun build_id(build_id: Long?): IpmScreenEvent.Builder {
            this.build_id = build_id
            return this
        }

        fun screen_type_id(screen_type_id: Long?): IpmScreenEvent.Builder {
            this.screen_type_id = screen_type_id
            return this
        }

        fun variant(variant: String?): IpmScreenEvent.Builder {
            this.variant = variant
            return this
        }

        fun product_id(product_id: Long?): IpmScreenEvent.Builder {
            this.product_id = product_id
            return this
        }

        fun region_id(region_id: Long?): IpmScreenEvent.Builder {
            this.region_id = region_id
            return this
        }

        fun group_id(group_id: Long?): IpmScreenEvent.Builder {
            this.group_id = group_id
            return this
        }

        fun status(status: Long?): IpmScreenEvent.Builder {
            this.status = status
            return this
        }

        fun created_time(created_time: String?): IpmScreenEvent.Builder {
            this.created_time = created_time
            return this
        }

        fun version(version: Long?): IpmScreenEvent.Builder {
            this.version = version
            return this
        }

        fun author(author: String?): IpmScreenEvent.Builder {
            this.author = author
            return this
        }

        fun last_change(last_change: String?): IpmScreenEvent.Builder {
            this.last_change = last_change
            return this
        }

        fun source_code(source_code: String?): IpmScreenEvent.Builder {
            this.source_code = source_code
            return this
        }

        fun draft_source_code(draft_source_code: String?): IpmScreenEvent.Builder {
            this.draft_source_code = draft_source_code
            return this
        }

        fun locked_by(locked_by: String?): IpmScreenEvent.Builder {
            this.locked_by = locked_by
            return this
        }

        fun locked_at(locked_at: String?): IpmScreenEvent.Builder {
            this.locked_at = locked_at
            return this
        }

        fun tracking_name(tracking_name: String?): IpmScreenEvent.Builder {
            this.tracking_name = tracking_name
            return this
        }

        fun targeting_id(targeting_id: Long?): IpmScreenEvent.Builder {
            this.targeting_id = targeting_id
            return this
        }

        fun split_test_id(split_test_id: Long?): IpmScreenEvent.Builder {
            this.split_test_id = split_test_id
            return this
        }

        fun is_dev_env(is_dev_env: Long?): IpmScreenEvent.Builder {
            this.is_dev_env = is_dev_env
            return this
        }

        fun last_release(last_release: String?): IpmScreenEvent.Builder {
            this.last_release = last_release
            return this
        }

        fun release_pending(release_pending: Boolean?): IpmScreenEvent.Builder {
            this.release_pending = release_pending
            return this
        }

        fun template_id(template_id: Long?): IpmScreenEvent.Builder {
            this.template_id = template_id
            return this
        }

        fun draft_template_id(draft_template_id: Long?): IpmScreenEvent.Builder {
            this.draft_template_id = draft_template_id
            return this
        }

        fun draft_author(draft_author: String?): IpmScreenEvent.Builder {
            this.draft_author = draft_author
            return this
        }

        fun campaign(campaign: String?): IpmScreenEvent.Builder {
            this.campaign = campaign
            return this
        }

        fun priority(priority: Long?): IpmScreenEvent.Builder {
            this.priority = priority
            return this
        }

        // Passes fields positionally in tag order 1..27, which must match the constructor's
        // parameter order; a swapped pair of the same type, such as two Long ids, would compile
        // but mislabel data. buildUnknownFields() returns the bytes collected through
        // addUnknownFields, or an empty ByteString if none were added.
        override fun build(): IpmScreenEvent = IpmScreenEvent(id, build_id, screen_type_id, variant, product_id, region_id, group_id, status, created_time, version, author, last_change, source_code, draft_source_code, locked_by, locked_at, tracking_name, targeting_id, split_test_id, is_dev_env, last_release, release_pending, template_id, draft_template_id, draft_author, campaign, priority, buildUnknownFields())
    }

    // Holds the serialisation constant and the single shared adapter used by the Message base
    // class for encode, decode and redact.
    companion object {
        /**
         * Wire's Message is Serializable; this fixes the stream version at 0 so serialised forms
         * stay compatible as long as it is not changed.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * LENGTH_DELIMITED is required because a message nested in another is written as a length
         * prefix followed by its bytes. The type URL is the name used when the message is packed
         * into a protobuf Any, and PROTO_2 marks the schema's syntax.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<IpmScreenEvent> = object : ProtoAdapter<IpmScreenEvent>(
            FieldEncoding.LENGTH_DELIMITED, 
            IpmScreenEvent::class, 
            "type.googleapis.com/com.avast.analytics.bi.IpmScreenEvent", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must return exactly the byte count that encode() writes, because Wire uses it to
            // write the length prefix ahead of the body; adding a field to one method and not the
            // other would corrupt the framing.
            override fun encodedSize(value: IpmScreenEvent): Int {
                // Unknown bytes are counted as they stand, since encode() copies them out without
                // change.
                var size = value.unknownFields.size
                // A null value adds 0 bytes, as Wire skips absent fields. For id = 5, tag 1 with
                // varint wire type has key byte 8, plus one varint byte for 5, so 2 bytes. INT64
                // encodes negative numbers as 10-byte varints, so negative ids cost far more than
                // positive ones.
                size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
                size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.build_id)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.screen_type_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.variant)
                size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.product_id)
                size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.region_id)
                size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.group_id)
                size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.status)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.created_time)
                size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.author)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.last_change)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.source_code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.draft_source_code)
                // Tags from 16 up need a two-byte key; for example locked_at = "abc" at tag 16
                // costs 2 key bytes, 1 length byte and 3 data bytes, 6 in all, against 5 for the
                // same string at a tag of 15 or lower.
                size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.locked_by)
                size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.locked_at)
                size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.tracking_name)
                size += ProtoAdapter.INT64.encodedSizeWithTag(18, value.targeting_id)
                size += ProtoAdapter.INT64.encodedSizeWithTag(19, value.split_test_id)
                size += ProtoAdapter.INT64.encodedSizeWithTag(20, value.is_dev_env)
                size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.last_release)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(22, value.release_pending)
                size += ProtoAdapter.INT64.encodedSizeWithTag(23, value.template_id)
                size += ProtoAdapter.INT64.encodedSizeWithTag(24, value.draft_template_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(25, value.draft_author)
                size += ProtoAdapter.STRING.encodedSizeWithTag(26, value.campaign)
                size += ProtoAdapter.INT64.encodedSizeWithTag(27, value.priority)
                return size
            }

            // Writes present fields in ascending tag order, each skipped when null, so an all-null
            // message with no unknown bytes encodes to zero bytes.
            override fun encode(writer: ProtoWriter, value: IpmScreenEvent) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.build_id)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.screen_type_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.variant)
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.product_id)
                ProtoAdapter.INT64.encodeWithTag(writer, 6, value.region_id)
                ProtoAdapter.INT64.encodeWithTag(writer, 7, value.group_id)
                ProtoAdapter.INT64.encodeWithTag(writer, 8, value.status)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.created_time)
                ProtoAdapter.INT64.encodeWithTag(writer, 10, value.version)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.author)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.last_change)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.source_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.draft_source_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.locked_by)
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.locked_at)
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.tracking_name)
                ProtoAdapter.INT64.encodeWithTag(writer, 18, value.targeting_id)
                ProtoAdapter.INT64.encodeWithTag(writer, 19, value.split_test_id)
                ProtoAdapter.INT64.encodeWithTag(writer, 20, value.is_dev_env)
                ProtoAdapter.STRING.encodeWithTag(writer, 21, value.last_release)
                ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.release_pending)
                ProtoAdapter.INT64.encodeWithTag(writer, 23, value.template_id)
                ProtoAdapter.INT64.encodeWithTag(writer, 24, value.draft_template_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 25, value.draft_author)
                ProtoAdapter.STRING.encodeWithTag(writer, 26, value.campaign)
                ProtoAdapter.INT64.encodeWithTag(writer, 27, value.priority)
                // Unknown bytes always go after the known fields, so re-encoding a decoded message
                // can move them relative to their original position; decoders accept fields in any
                // order, so the content read back is the same.
                writer.writeBytes(value.unknownFields)
            }

            // Reads one message body; each local starts as null, so a tag that never appears
            // leaves that field absent in the result.
            override fun decode(reader: ProtoReader): IpmScreenEvent {
                var id: Long? = null
                var build_id: Long? = null
                var screen_type_id: Long? = null
                var variant: String? = null
                var product_id: Long? = null
                var region_id: Long? = null
                var group_id: Long? = null
                var status: Long? = null
                var created_time: String? = null
                var version: Long? = null
                var author: String? = null
                var last_change: String? = null
                var source_code: String? = null
                var draft_source_code: String? = null
                var locked_by: String? = null
                var locked_at: String? = null
                var tracking_name: String? = null
                var targeting_id: Long? = null
                var split_test_id: Long? = null
                var is_dev_env: Long? = null
                var last_release: String? = null
                var release_pending: Boolean? = null
                var template_id: Long? = null
                var draft_template_id: Long? = null
                var draft_author: String? = null
                var campaign: String? = null
                var priority: Long? = null
                // forEachTag loops over every field key until the end of the current message and
                // returns the bytes of every field passed to readUnknownField, which become the
                // new message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If the same tag appears more than once, the later value overwrites the
                        // earlier one, as proto2 scalar fields do, so the last occurrence wins.
                        1 -> id = ProtoAdapter.INT64.decode(reader)
                        2 -> build_id = ProtoAdapter.INT64.decode(reader)
                        3 -> screen_type_id = ProtoAdapter.INT64.decode(reader)
                        4 -> variant = ProtoAdapter.STRING.decode(reader)
                        5 -> product_id = ProtoAdapter.INT64.decode(reader)
                        6 -> region_id = ProtoAdapter.INT64.decode(reader)
                        7 -> group_id = ProtoAdapter.INT64.decode(reader)
                        8 -> status = ProtoAdapter.INT64.decode(reader)
                        9 -> created_time = ProtoAdapter.STRING.decode(reader)
                        10 -> version = ProtoAdapter.INT64.decode(reader)
                        11 -> author = ProtoAdapter.STRING.decode(reader)
                        12 -> last_change = ProtoAdapter.STRING.decode(reader)
                        13 -> source_code = ProtoAdapter.STRING.decode(reader)
                        14 -> draft_source_code = ProtoAdapter.STRING.decode(reader)
                        15 -> locked_by = ProtoAdapter.STRING.decode(reader)
                        16 -> locked_at = ProtoAdapter.STRING.decode(reader)
                        17 -> tracking_name = ProtoAdapter.STRING.decode(reader)
                        18 -> targeting_id = ProtoAdapter.INT64.decode(reader)
                        19 -> split_test_id = ProtoAdapter.INT64.decode(reader)
                        20 -> is_dev_env = ProtoAdapter.INT64.decode(reader)
                        21 -> last_release = ProtoAdapter.STRING.decode(reader)
                        22 -> release_pending = ProtoAdapter.BOOL.decode(reader)
                        23 -> template_id = ProtoAdapter.INT64.decode(reader)
                        24 -> draft_template_id = ProtoAdapter.INT64.decode(reader)
                        25 -> draft_author = ProtoAdapter.STRING.decode(reader)
                        26 -> campaign = ProtoAdapter.STRING.decode(reader)
                        27 -> priority = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments are used here, so an order mistake cannot mislabel fields on
                // this path, unlike the positional calls in build() and copy().
                return IpmScreenEvent(
                    id = id,
                    build_id = build_id,
                    screen_type_id = screen_type_id,
                    variant = variant,
                    product_id = product_id,
                    region_id = region_id,
                    group_id = group_id,
                    status = status,
                    created_time = created_time,
                    version = version,
                    author = author,
                    last_change = last_change,
                    source_code = source_code,
                    draft_source_code = draft_source_code,
                    locked_by = locked_by,
                    locked_at = locked_at,
                    tracking_name = tracking_name,
                    targeting_id = targeting_id,
                    split_test_id = split_test_id,
                    is_dev_env = is_dev_env,
                    last_release = last_release,
                    release_pending = release_pending,
                    template_id = template_id,
                    draft_template_id = draft_template_id,
                    draft_author = draft_author,
                    campaign = campaign,
                    priority = priority,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are removed; no field in this message is marked for
            // redaction, so every known value, including author, source_code and locked_by, stays
            // in the redacted copy.
            override fun redact(value: IpmScreenEvent): IpmScreenEvent = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
