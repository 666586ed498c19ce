/*
 * Defines an immutable proto2 message with 26 optional string fields, tags 1 to 26, together with
 * its mutable Builder and the Wire ProtoAdapter that turns it into bytes and back. Decoding runs
 * through ADAPTER.decode, which fills local variables tag by tag and then calls the constructor
 * once. Encoding runs through ADAPTER.encode, which writes each non-null field in tag order and
 * then appends any bytes of tags it did not recognise. newBuilder and copy are the two ways to
 * derive a changed message, and neither alters the receiver. Each of the 26 fields is listed again
 * in the constructor, newBuilder, equals, hashCode, toString, copy, Builder, build, encodedSize,
 * encode and decode, so adding or renumbering a field means editing all of these in step.
 */
package com.avast.analytics.proto.blob.browser

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each property is a nullable String that defaults to null, and null means the field is absent
 * from the wire form. An empty string is a present value and is still written. Values such as
 * install_date, server_timestamp and tracking_sample_percentage are carried as plain text and are
 * never parsed or range-checked here. unknownFields holds the raw bytes of any tag outside 1 to
 * 26, so a decode followed by an encode keeps them.
 */
@Suppress("DEPRECATION")
class AvastBackendEvent(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val bot: String? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val campaign_id: String? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val country_code: String? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val event: String? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val event_action: String? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val event_category: String? = null,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val event_extra: String? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val event_label: String? = null,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val event_type: String? = null,
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val event_value: String? = null,
    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val event_uuid: String? = null,
    @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val extra: String? = null,
    @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val flag: String? = null,
    @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val install_date: String? = null,
    @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val request_uuid: String? = null,
    @field:WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val server_date: String? = null,
    @field:WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val server_deploy_datetime: String? = null,
    @field:WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val server_timestamp: String? = null,
    @field:WireField(tag = 19, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val server_uuid: String? = null,
    @field:WireField(tag = 20, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val tracking_environment: String? = null,
    @field:WireField(tag = 21, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val tracking_gitref: String? = null,
    @field:WireField(tag = 22, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val tracking_mode: String? = null,
    @field:WireField(tag = 23, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val tracking_sample_percentile: String? = null,
    @field:WireField(tag = 24, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val tracking_sample_percentage: String? = null,
    @field:WireField(tag = 25, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val user_id: String? = null,
    @field:WireField(tag = 26, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val page_domain: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AvastBackendEvent, AvastBackendEvent.Builder>(ADAPTER, unknownFields) {
    // Returns a fresh Builder loaded with this message's current values. The message itself stays
    // unchanged, so edits made on the builder only show up in the new instance that its build call
    // returns.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.bot = bot
        builder.campaign_id = campaign_id
        builder.country_code = country_code
        builder.event = event
        builder.event_action = event_action
        builder.event_category = event_category
        builder.event_extra = event_extra
        builder.event_label = event_label
        builder.event_type = event_type
        builder.event_value = event_value
        builder.event_uuid = event_uuid
        builder.extra = extra
        builder.flag = flag
        builder.install_date = install_date
        builder.request_uuid = request_uuid
        builder.server_date = server_date
        builder.server_deploy_datetime = server_deploy_datetime
        builder.server_timestamp = server_timestamp
        builder.server_uuid = server_uuid
        builder.tracking_environment = tracking_environment
        builder.tracking_gitref = tracking_gitref
        builder.tracking_mode = tracking_mode
        builder.tracking_sample_percentile = tracking_sample_percentile
        builder.tracking_sample_percentage = tracking_sample_percentage
        builder.user_id = user_id
        builder.page_domain = page_domain
        // Carries the unrecognised bytes over as well. Without this line, a message rebuilt from
        // its builder would drop every tag outside 1 to 26 and would then compare unequal to the
        // original.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Gives value equality: two instances are equal only when their unknown bytes and all 26
    // fields match, and null equals only null. Because unknownFields is compared first, two
    // messages with identical known fields but different leftover bytes are never equal. For
    // example, one decoded from input that carried an extra tag 30 differs from one built without
    // it.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // Any other type, a Builder included, is never equal to a message.
        if (other !is AvastBackendEvent) return false
        if (unknownFields != other.unknownFields) return false
        if (bot != other.bot) return false
        if (campaign_id != other.campaign_id) return false
        if (country_code != other.country_code) return false
        if (event != other.event) return false
        if (event_action != other.event_action) return false
        if (event_category != other.event_category) return false
        if (event_extra != other.event_extra) return false
        if (event_label != other.event_label) return false
        if (event_type != other.event_type) return false
        if (event_value != other.event_value) return false
        if (event_uuid != other.event_uuid) return false
        if (extra != other.extra) return false
        if (flag != other.flag) return false
        if (install_date != other.install_date) return false
        if (request_uuid != other.request_uuid) return false
        if (server_date != other.server_date) return false
        if (server_deploy_datetime != other.server_deploy_datetime) return false
        if (server_timestamp != other.server_timestamp) return false
        if (server_uuid != other.server_uuid) return false
        if (tracking_environment != other.tracking_environment) return false
        if (tracking_gitref != other.tracking_gitref) return false
        if (tracking_mode != other.tracking_mode) return false
        if (tracking_sample_percentile != other.tracking_sample_percentile) return false
        if (tracking_sample_percentage != other.tracking_sample_percentage) return false
        if (user_id != other.user_id) return false
        if (page_domain != other.page_domain) return false
        return true
    }

    // Computes the hash once and caches it in the hashCode field inherited from Message. The cache
    // stays valid because every property is a val and unknownFields is an immutable okio
    // ByteString. Each step multiplies the running total by 37 and adds the next field's hash,
    // using 0 for null, so field order matters. For example, a running total of 2 and a next field
    // hash of 5 give 2 * 37 + 5 = 79. Int arithmetic wraps on overflow without error.
    override fun hashCode(): Int {
        var result = hashCode
        // A stored value of 0 means the hash has not been computed yet. A message whose real hash
        // happens to be 0 is therefore recomputed on every call, with the same result each time.
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + (bot?.hashCode() ?: 0)
        result = result * 37 + (campaign_id?.hashCode() ?: 0)
        result = result * 37 + (country_code?.hashCode() ?: 0)
        result = result * 37 + (event?.hashCode() ?: 0)
        result = result * 37 + (event_action?.hashCode() ?: 0)
        result = result * 37 + (event_category?.hashCode() ?: 0)
        result = result * 37 + (event_extra?.hashCode() ?: 0)
        result = result * 37 + (event_label?.hashCode() ?: 0)
        result = result * 37 + (event_type?.hashCode() ?: 0)
        result = result * 37 + (event_value?.hashCode() ?: 0)
        result = result * 37 + (event_uuid?.hashCode() ?: 0)
        result = result * 37 + (extra?.hashCode() ?: 0)
        result = result * 37 + (flag?.hashCode() ?: 0)
        result = result * 37 + (install_date?.hashCode() ?: 0)
        result = result * 37 + (request_uuid?.hashCode() ?: 0)
        result = result * 37 + (server_date?.hashCode() ?: 0)
        result = result * 37 + (server_deploy_datetime?.hashCode() ?: 0)
        result = result * 37 + (server_timestamp?.hashCode() ?: 0)
        result = result * 37 + (server_uuid?.hashCode() ?: 0)
        result = result * 37 + (tracking_environment?.hashCode() ?: 0)
        result = result * 37 + (tracking_gitref?.hashCode() ?: 0)
        result = result * 37 + (tracking_mode?.hashCode() ?: 0)
        result = result * 37 + (tracking_sample_percentile?.hashCode() ?: 0)
        result = result * 37 + (tracking_sample_percentage?.hashCode() ?: 0)
        result = result * 37 + (user_id?.hashCode() ?: 0)
        result = result * 37 + (page_domain?.hashCode() ?: 0)
        // Stores the result so that later calls return early at the zero check.
        hashCode = result
        return result
    }

    // Builds a readable form that lists only the non-null fields, in tag order. Each value passes
    // through Wire's sanitize helper, which escapes characters used by the surrounding format. For
    // bot = "x" and flag = "y" with everything else null, the result is the class name followed by
    // {bot=x, flag=y}. An instance with every field null gives the class name followed by {}.
    // Unknown bytes never appear in the output.
    override fun toString(): String {
        val result = mutableListOf<String>()
        bot?.let { result += """bot=${sanitize(it)}""" }
        campaign_id?.let { result += """campaign_id=${sanitize(it)}""" }
        country_code?.let { result += """country_code=${sanitize(it)}""" }
        event?.let { result += """event=${sanitize(it)}""" }
        event_action?.let { result += """event_action=${sanitize(it)}""" }
        event_category?.let { result += """event_category=${sanitize(it)}""" }
        event_extra?.let { result += """event_extra=${sanitize(it)}""" }
        event_label?.let { result += """event_label=${sanitize(it)}""" }
        event_type?.let { result += """event_type=${sanitize(it)}""" }
        event_value?.let { result += """event_value=${sanitize(it)}""" }
        event_uuid?.let { result += """event_uuid=${sanitize(it)}""" }
        extra?.let { result += """extra=${sanitize(it)}""" }
        flag?.let { result += """flag=${sanitize(it)}""" }
        install_date?.let { result += """install_date=${sanitize(it)}""" }
        request_uuid?.let { result += """request_uuid=${sanitize(it)}""" }
        server_date?.let { result += """server_date=${sanitize(it)}""" }
        server_deploy_datetime?.let { result += """server_deploy_datetime=${sanitize(it)}""" }
        server_timestamp?.let { result += """server_timestamp=${sanitize(it)}""" }
        server_uuid?.let { result += """server_uuid=${sanitize(it)}""" }
        tracking_environment?.let { result += """tracking_environment=${sanitize(it)}""" }
        tracking_gitref?.let { result += """tracking_gitref=${sanitize(it)}""" }
        tracking_mode?.let { result += """tracking_mode=${sanitize(it)}""" }
        tracking_sample_percentile?.let { result += """tracking_sample_percentile=${sanitize(it)}""" }
        tracking_sample_percentage?.let { result += """tracking_sample_percentage=${sanitize(it)}""" }
        user_id?.let { result += """user_id=${sanitize(it)}""" }
        page_domain?.let { result += """page_domain=${sanitize(it)}""" }
        return result.joinToString(prefix = "AvastBackendEvent{", separator = ", ", postfix = "}")
    }

    // Returns a new instance in which each named argument replaces the matching property. Every
    // omitted argument keeps this instance's value, including the unknown bytes. Passing null
    // explicitly clears a field: copy(user_id = null) drops user_id and keeps the other 25 fields.
    // The receiver is not modified.
    fun copy(
        bot: String? = this.bot,
        campaign_id: String? = this.campaign_id,
        country_code: String? = this.country_code,
        event: String? = this.event,
        event_action: String? = this.event_action,
        event_category: String? = this.event_category,
        event_extra: String? = this.event_extra,
        event_label: String? = this.event_label,
        event_type: String? = this.event_type,
        event_value: String? = this.event_value,
        event_uuid: String? = this.event_uuid,
        extra: String? = this.extra,
        flag: String? = this.flag,
        install_date: String? = this.install_date,
        request_uuid: String? = this.request_uuid,
        server_date: String? = this.server_date,
        server_deploy_datetime: String? = this.server_deploy_datetime,
        server_timestamp: String? = this.server_timestamp,
        server_uuid: String? = this.server_uuid,
        tracking_environment: String? = this.tracking_environment,
        tracking_gitref: String? = this.tracking_gitref,
        tracking_mode: String? = this.tracking_mode,
        tracking_sample_percentile: String? = this.tracking_sample_percentile,
        tracking_sample_percentage: String? = this.tracking_sample_percentage,
        user_id: String? = this.user_id,
        page_domain: String? = this.page_domain,
        unknownFields: ByteString = this.unknownFields,
    ): AvastBackendEvent = AvastBackendEvent(
        bot =
            bot,
        campaign_id =
            campaign_id,
        country_code =
            country_code,
        event =
            event,
        event_action =
            event_action,
        event_category =
            event_category,
        event_extra =
            event_extra,
        event_label =
            event_label,
        event_type =
            event_type,
        event_value =
            event_value,
        event_uuid =
            event_uuid,
        extra =
            extra,
        flag =
            flag,
        install_date =
            install_date,
        request_uuid =
            request_uuid,
        server_date =
            server_date,
        server_deploy_datetime =
            server_deploy_datetime,
        server_timestamp =
            server_timestamp,
        server_uuid =
            server_uuid,
        tracking_environment =
            tracking_environment,
        tracking_gitref =
            tracking_gitref,
        tracking_mode =
            tracking_mode,
        tracking_sample_percentile =
            tracking_sample_percentile,
        tracking_sample_percentage =
            tracking_sample_percentage,
        user_id =
            user_id,
        page_domain =
            page_domain,
        unknownFields =
            unknownFields
    )

    // Mutable counterpart used to assemble a message field by field. The base Message.Builder
    // keeps any unknown bytes added through addUnknownFields. A Builder is not tied to the message
    // it came from, so it can be changed and built again to make several distinct instances.
    class Builder : Message.Builder<AvastBackendEvent, Builder>() {
        // Fields are public @JvmField vars, so callers can assign them directly instead of using
        // the chaining setters. Both routes write the same storage, and null leaves the field
        // absent in the built message.
        @JvmField
        var bot: String? = null

        @JvmField
        var campaign_id: String? = null

        @JvmField
        var country_code: String? = null

        @JvmField
        var event: String? = null

        @JvmField
        var event_action: String? = null

        @JvmField
        var event_category: String? = null

        @JvmField
        var event_extra: String? = null

        @JvmField
        var event_label: String? = null

        @JvmField
        var event_type: String? = null

        @JvmField
        var event_value: String? = null

        @JvmField
        var event_uuid: String? = null

        @JvmField
        var extra: String? = null

        @JvmField
        var flag: String? = null

        @JvmField
        var install_date: String? = null

        @JvmField
        var request_uuid: String? = null

        @JvmField
        var server_date: String? = null

        @JvmField
        var server_deploy_datetime: String? = null

        @JvmField
        var server_timestamp: String? = null

        @JvmField
        var server_uuid: String? = null

        @JvmField
        var tracking_environment: String? = null

        @JvmField
        var tracking_gitref: String? = null

        @JvmField
        var tracking_mode: String? = null

        // Like every other builder field, this one holds text. A percentile is therefore set as a
        // string such as "95", and no numeric check is applied.
        @JvmField
        var tracking_sample_percentile: String? = null

        @JvmField
        var tracking_sample_percentage: String? = null

        @JvmField
        var user_id: String? = null

        // Tag 26 is the highest in use, and decode treats 27 and above as unknown.
        @JvmField
        var page_domain: String? = null

        // Each setter stores its argument, null included, and returns the same Builder so that
        // calls can chain, for example Builder().bot("b").flag("f").build(). When a field is set
        // more than once, the last call wins.
        fun bot(bot: String?): Builder {
            this.bot = bot
            return this
        }

        fun campaign_id(campaign_id: String?): Builder {
            this.campaign_id = campaign_id
            return this
        }

        fun country_code(country_code: String?): Builder {
            this.country_code = country_code
            return this
        }

        fun event(event: String?): Builder {
            this.event = event
            return this
        }

        fun event_action(event_action: String?): Builder {
            this.event_action = event_action
            return this
        }

        fun event_category(event_category: String?): Builder {
            this.event_category = event_category
            return this
        }

        fun event_extra(event_extra: String?): Builder {
            this.event_extra = event_extra
            return this
        }

        fun event_label(event_label: String?): Builder {
            this.event_label = event_label
            return this
        }

        fun event_type(event_type: String?): Builder {
            this.event_type = event_type
            return this
        }

        fun event_value(event_value: String?): Builder {
            this.event_value = event_value
            return this
        }

        fun event_uuid(event_uuid: String?): Builder {
            this.event_uuid = event_uuid
            return this
        }

        fun extra(extra: String?): Builder {
            this.extra = extra
            return this
        }

        fun flag(flag: String?): Builder {
            this.flag = flag
            return this
        }

        fun install_date(install_date: String?): Builder {
            this.install_date = install_date
            return this
        }

        fun request_uuid(request_uuid: String?): Builder {
            this.request_uuid = request_uuid
            return this
        }

        fun server_date(server_date: String?): Builder {
            this.server_date = server_date
            return this
        }

        fun server_deploy_datetime(server_deploy_datetime: String?): Builder {
            this.server_deploy_datetime = server_deploy_datetime
            return this
        }

        fun server_timestamp(server_timestamp: String?): Builder {
            this.server_timestamp = server_timestamp
            return this
        }

        fun server_uuid(server_uuid: String?): Builder {
            this.server_uuid = server_uuid
            return this
        }

        fun tracking_environment(tracking_environment: String?): Builder {
            this.tracking_environment = tracking_environment
            return this
        }

        fun tracking_gitref(tracking_gitref: String?): Builder {
            this.tracking_gitref = tracking_gitref
            return this
        }

        fun tracking_mode(tracking_mode: String?): Builder {
            this.tracking_mode = tracking_mode
            return this
        }

        fun tracking_sample_percentile(tracking_sample_percentile: String?): Builder {
            this.tracking_sample_percentile = tracking_sample_percentile
            return this
        }

        fun tracking_sample_percentage(tracking_sample_percentage: String?): Builder {
            this.tracking_sample_percentage = tracking_sample_percentage
            return this
        }

        fun user_id(user_id: String?): Builder {
            this.user_id = user_id
            return this
        }

        // This is the setter for tag 26. A new field would need its own setter here, plus entries
        // in build and in the adapter.
        fun page_domain(page_domain: String?): Builder {
            this.page_domain = page_domain
            return this
        }

        // Creates an immutable instance from the current builder state. buildUnknownFields returns
        // the bytes gathered through addUnknownFields. No field is required, so build never fails
        // for missing values. A Builder with nothing set yields a message whose 26 fields are all
        // null.
        override fun build(): AvastBackendEvent = AvastBackendEvent(
            bot = bot,
            campaign_id = campaign_id,
            country_code = country_code,
            event = event,
            event_action = event_action,
            event_category = event_category,
            event_extra = event_extra,
            event_label = event_label,
            event_type = event_type,
            event_value = event_value,
            event_uuid = event_uuid,
            extra = extra,
            flag = flag,
            install_date = install_date,
            request_uuid = request_uuid,
            server_date = server_date,
            server_deploy_datetime = server_deploy_datetime,
            server_timestamp = server_timestamp,
            server_uuid = server_uuid,
            tracking_environment = tracking_environment,
            tracking_gitref = tracking_gitref,
            tracking_mode = tracking_mode,
            tracking_sample_percentile = tracking_sample_percentile,
            tracking_sample_percentage = tracking_sample_percentage,
            user_id = user_id,
            page_domain = page_domain,
            unknownFields = buildUnknownFields()
        )
    }

    // Holds the single shared adapter that the Message constructor receives. Encode, decode and
    // size calls on any instance all go through this object.
    companion object {
        /**
         * LENGTH_DELIMITED is the wire type of a message embedded inside another one, where it is
         * written as a byte length followed by the content. The type URL identifies this message
         * when it is packed into a protobuf Any. PROTO_2 selects proto2 rules, under which any
         * non-null value, empty string included, is written.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AvastBackendEvent> = object : ProtoAdapter<AvastBackendEvent>(
            FieldEncoding.LENGTH_DELIMITED,
            AvastBackendEvent::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.browser.AvastBackendEvent",
            Syntax.PROTO_2,
            null
        ) {
            // Returns the exact byte count that encode will produce. The writer relies on it to
            // emit the length prefix of an enclosing message, so this sum and the encode body must
            // cover the same fields with the same tags. A null field adds 0, and strings count by
            // their UTF-8 byte length. Tags 1 to 15 take a one-byte key, while tags 16 to 26 take
            // a two-byte key. For example, bot = "abc" costs 1 key + 1 length + 3 data = 5 bytes.
            // page_domain = "abc" under tag 26 has key 26 * 8 + 2 = 210, so it costs 2 + 1 + 3 = 6
            // bytes.
            override fun encodedSize(`value`: AvastBackendEvent): Int {
                // Starts from the length of the unknown bytes, which encode copies verbatim at the
                // end.
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.bot)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.campaign_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.country_code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.event)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.event_action)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.event_category)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.event_extra)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.event_label)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.event_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.event_value)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.event_uuid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.extra)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.flag)
                size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.install_date)
                size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.request_uuid)
                // This is the first field whose tag, 16 or above, needs a two-byte key.
                size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.server_date)
                size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.server_deploy_datetime)
                size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.server_timestamp)
                size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.server_uuid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.tracking_environment)
                size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.tracking_gitref)
                size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.tracking_mode)
                size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.tracking_sample_percentile)
                size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.tracking_sample_percentage)
                size += ProtoAdapter.STRING.encodedSizeWithTag(25, value.user_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(26, value.page_domain)
                return size
            }

            // Writes fields strictly in tag order 1 to 26, each as key, length and UTF-8 bytes,
            // and skips nulls. A write failure from the underlying sink surfaces as IOException.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, `value`: AvastBackendEvent) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bot)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.campaign_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.event)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.event_action)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.event_category)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.event_extra)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.event_label)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.event_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.event_value)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.event_uuid)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.extra)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.flag)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.install_date)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.request_uuid)
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.server_date)
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.server_deploy_datetime)
                ProtoAdapter.STRING.encodeWithTag(writer, 18, value.server_timestamp)
                ProtoAdapter.STRING.encodeWithTag(writer, 19, value.server_uuid)
                ProtoAdapter.STRING.encodeWithTag(writer, 20, value.tracking_environment)
                ProtoAdapter.STRING.encodeWithTag(writer, 21, value.tracking_gitref)
                ProtoAdapter.STRING.encodeWithTag(writer, 22, value.tracking_mode)
                ProtoAdapter.STRING.encodeWithTag(writer, 23, value.tracking_sample_percentile)
                ProtoAdapter.STRING.encodeWithTag(writer, 24, value.tracking_sample_percentage)
                ProtoAdapter.STRING.encodeWithTag(writer, 25, value.user_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 26, value.page_domain)
                // Unknown bytes go last. A decode then encode round trip keeps them, but moves
                // them after the known fields if the input had them interleaved. Decoding that
                // output again still gives an equal message, because the unknown bytes keep their
                // relative order.
                writer.writeBytes(value.unknownFields)
            }

            // Reads one message from the reader up to its end. Every field starts at null, so any
            // tag missing from the input stays absent. Malformed or truncated input raises
            // IOException from the reader.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): AvastBackendEvent {
                var bot: String? = null
                var campaign_id: String? = null
                var country_code: String? = null
                var event: String? = null
                var event_action: String? = null
                var event_category: String? = null
                var event_extra: String? = null
                var event_label: String? = null
                var event_type: String? = null
                var event_value: String? = null
                var event_uuid: String? = null
                var extra: String? = null
                var flag: String? = null
                var install_date: String? = null
                var request_uuid: String? = null
                var server_date: String? = null
                var server_deploy_datetime: String? = null
                var server_timestamp: String? = null
                var server_uuid: String? = null
                var tracking_environment: String? = null
                var tracking_gitref: String? = null
                var tracking_mode: String? = null
                var tracking_sample_percentile: String? = null
                var tracking_sample_percentage: String? = null
                var user_id: String? = null
                var page_domain: String? = null
                // forEachTag loops over each tag in the message and returns the bytes collected by
                // readUnknownField as a ByteString. A tag seen more than once overwrites the
                // earlier value. For example, with tag 4 read first as "a" and then as "b", event
                // ends as "b".
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each known tag is read as a length-prefixed UTF-8 string. In decode,
                        // this when body is where tag numbers are mapped to properties.
                        1 -> bot = ProtoAdapter.STRING.decode(reader)
                        2 -> campaign_id = ProtoAdapter.STRING.decode(reader)
                        3 -> country_code = ProtoAdapter.STRING.decode(reader)
                        4 -> event = ProtoAdapter.STRING.decode(reader)
                        5 -> event_action = ProtoAdapter.STRING.decode(reader)
                        6 -> event_category = ProtoAdapter.STRING.decode(reader)
                        7 -> event_extra = ProtoAdapter.STRING.decode(reader)
                        8 -> event_label = ProtoAdapter.STRING.decode(reader)
                        9 -> event_type = ProtoAdapter.STRING.decode(reader)
                        10 -> event_value = ProtoAdapter.STRING.decode(reader)
                        11 -> event_uuid = ProtoAdapter.STRING.decode(reader)
                        12 -> extra = ProtoAdapter.STRING.decode(reader)
                        13 -> flag = ProtoAdapter.STRING.decode(reader)
                        14 -> install_date = ProtoAdapter.STRING.decode(reader)
                        15 -> request_uuid = ProtoAdapter.STRING.decode(reader)
                        16 -> server_date = ProtoAdapter.STRING.decode(reader)
                        17 -> server_deploy_datetime = ProtoAdapter.STRING.decode(reader)
                        18 -> server_timestamp = ProtoAdapter.STRING.decode(reader)
                        19 -> server_uuid = ProtoAdapter.STRING.decode(reader)
                        20 -> tracking_environment = ProtoAdapter.STRING.decode(reader)
                        21 -> tracking_gitref = ProtoAdapter.STRING.decode(reader)
                        22 -> tracking_mode = ProtoAdapter.STRING.decode(reader)
                        23 -> tracking_sample_percentile = ProtoAdapter.STRING.decode(reader)
                        24 -> tracking_sample_percentage = ProtoAdapter.STRING.decode(reader)
                        25 -> user_id = ProtoAdapter.STRING.decode(reader)
                        26 -> page_domain = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Hands the gathered values and unknown bytes to the constructor. Nothing is
                // validated, so any combination of present and absent fields is accepted.
                return AvastBackendEvent(
                    bot = bot,
                    campaign_id = campaign_id,
                    country_code = country_code,
                    event = event,
                    event_action = event_action,
                    event_category = event_category,
                    event_extra = event_extra,
                    event_label = event_label,
                    event_type = event_type,
                    event_value = event_value,
                    event_uuid = event_uuid,
                    extra = extra,
                    flag = flag,
                    install_date = install_date,
                    request_uuid = request_uuid,
                    server_date = server_date,
                    server_deploy_datetime = server_deploy_datetime,
                    server_timestamp = server_timestamp,
                    server_uuid = server_uuid,
                    tracking_environment = tracking_environment,
                    tracking_gitref = tracking_gitref,
                    tracking_mode = tracking_mode,
                    tracking_sample_percentile = tracking_sample_percentile,
                    tracking_sample_percentage = tracking_sample_percentage,
                    user_id = user_id,
                    page_domain = page_domain,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy with the unknown bytes removed. No field carries a redaction marker
            // here, so all 26 string values are kept as they are.
            override fun redact(`value`: AvastBackendEvent): AvastBackendEvent = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version id used by Java serialization of instances.
         */
        private const val serialVersionUID: Long = 0L
    }
}
