/*
 * Defines an immutable proto2 message of 34 optional string fields, together with a mutable
 * Builder and a Wire ProtoAdapter that converts it to protobuf bytes and back. Callers create
 * values through the constructor, copy() or the Builder, and ADAPTER.encode writes tags 1 to 34 in
 * ascending order, followed by any unknown bytes. ADAPTER.decode reads tags into locals and
 * constructs a new instance. The unknownFields bytes pass through decode, newBuilder/build, copy
 * and encode, so tags this class does not know survive a round trip. encodedSize and encode must
 * list the same fields, because Wire takes the length prefix of a nested message from encodedSize.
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
import okio.ByteString

class PartnerYahooSearchClick(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val bot: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val browser_name: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val browser_version: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val campaign_id: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val click_type: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val client_timestamp: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val client_timestamp_offset: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val country_code: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val event: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val event_uuid: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val extra: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val flag: String? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val initial_country_code: String? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val install_date: String? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val output: String? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val request_uuid: String? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val search_provider: String? = null,
    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val search_provider_code: String? = null,
    @field:WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val search_provider_form: String? = null,
    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val search_provider_market: String? = null,
    @field:WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val search_source: String? = null,
    @field:WireField(
        tag = 22,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val server_date: String? = null,
    @field:WireField(
        tag = 23,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val server_deploy_datetime: String? = null,
    @field:WireField(
        tag = 24,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val server_timestamp: String? = null,
    @field:WireField(
        tag = 25,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val tracking_burger_schema: String? = null,
    @field:WireField(
        tag = 26,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val tracking_environment: String? = null,
    @field:WireField(
        tag = 27,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val tracking_mode: String? = null,
    @field:WireField(
        tag = 28,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val tracking_sample_percentile: String? = null,
    @field:WireField(
        tag = 29,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val user_date: String? = null,
    @field:WireField(
        tag = 30,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val user_id: String? = null,
    @field:WireField(
        tag = 31,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val schema: String? = null,
    @field:WireField(
        tag = 32,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val adblock_version: String? = null,
    @field:WireField(
        tag = 33,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val antitrack_version: String? = null,
    @field:WireField(
        tag = 34,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val tracking_sample_percentage: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PartnerYahooSearchClick, PartnerYahooSearchClick.Builder>(ADAPTER, unknownFields) {
    // Copies every known field and the unknown bytes into a fresh Builder. Changes made to the
    // builder never reach this instance; they only appear in the new object that build() returns.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.bot = bot
        builder.browser_name = browser_name
        builder.browser_version = browser_version
        builder.campaign_id = campaign_id
        builder.click_type = click_type
        builder.client_timestamp = client_timestamp
        builder.client_timestamp_offset = client_timestamp_offset
        builder.country_code = country_code
        builder.event = event
        builder.event_uuid = event_uuid
        builder.extra = extra
        builder.flag = flag
        builder.initial_country_code = initial_country_code
        builder.install_date = install_date
        builder.output = output
        builder.request_uuid = request_uuid
        builder.search_provider = search_provider
        builder.search_provider_code = search_provider_code
        builder.search_provider_form = search_provider_form
        builder.search_provider_market = search_provider_market
        builder.search_source = search_source
        builder.server_date = server_date
        builder.server_deploy_datetime = server_deploy_datetime
        builder.server_timestamp = server_timestamp
        builder.tracking_burger_schema = tracking_burger_schema
        builder.tracking_environment = tracking_environment
        builder.tracking_mode = tracking_mode
        builder.tracking_sample_percentile = tracking_sample_percentile
        builder.user_date = user_date
        builder.user_id = user_id
        builder.schema = schema
        builder.adblock_version = adblock_version
        builder.antitrack_version = antitrack_version
        builder.tracking_sample_percentage = tracking_sample_percentage
        // Without this line, newBuilder().build() would drop tags that were kept from decoding.
        // The rebuilt message would then encode to fewer bytes and would no longer equal the
        // original.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Value equality over the unknown bytes and all 34 fields. A null field equals only another
    // null.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // The class is final (the Kotlin default), so this type check alone decides whether the
        // other object can have the same shape.
        if (other !is PartnerYahooSearchClick) return false
        // The unknown bytes count toward equality. For example, two messages with identical known
        // fields are unequal if only one was decoded from input that held an extra tag such as 40.
        // Each comparison uses String equality, so it is case-sensitive.
        return unknownFields == other.unknownFields
            && bot == other.bot
            && browser_name == other.browser_name
            && browser_version == other.browser_version
            && campaign_id == other.campaign_id
            && click_type == other.click_type
            && client_timestamp == other.client_timestamp
            && client_timestamp_offset == other.client_timestamp_offset
            && country_code == other.country_code
            && event == other.event
            && event_uuid == other.event_uuid
            && extra == other.extra
            && flag == other.flag
            && initial_country_code == other.initial_country_code
            && install_date == other.install_date
            && output == other.output
            && request_uuid == other.request_uuid
            && search_provider == other.search_provider
            && search_provider_code == other.search_provider_code
            && search_provider_form == other.search_provider_form
            && search_provider_market == other.search_provider_market
            && search_source == other.search_source
            && server_date == other.server_date
            && server_deploy_datetime == other.server_deploy_datetime
            && server_timestamp == other.server_timestamp
            && tracking_burger_schema == other.tracking_burger_schema
            && tracking_environment == other.tracking_environment
            && tracking_mode == other.tracking_mode
            && tracking_sample_percentile == other.tracking_sample_percentile
            && user_date == other.user_date
            && user_id == other.user_id
            && schema == other.schema
            && adblock_version == other.adblock_version
            && antitrack_version == other.antitrack_version
            && tracking_sample_percentage == other.tracking_sample_percentage
    }

    // Computes the hash once and caches it in the transient hashCode slot of the Message base
    // class. Because the message is immutable, the cached value stays valid.
    override fun hashCode(): Int {
        var result = super.hashCode
        // A stored 0 means "not yet computed". A message whose hash truly works out to 0 is
        // therefore recomputed on every call, and the result is still the same.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash. A null field adds 0
            // through Kotlin's nullable hashCode extension. For example, if the running result is
            // 2 and bot is null, it becomes 74. The order of these lines fixes the hash, so
            // changing the order changes every hash.
            result = result * 37 + bot.hashCode()
            result = result * 37 + browser_name.hashCode()
            result = result * 37 + browser_version.hashCode()
            result = result * 37 + campaign_id.hashCode()
            result = result * 37 + click_type.hashCode()
            result = result * 37 + client_timestamp.hashCode()
            result = result * 37 + client_timestamp_offset.hashCode()
            result = result * 37 + country_code.hashCode()
            result = result * 37 + event.hashCode()
            result = result * 37 + event_uuid.hashCode()
            result = result * 37 + extra.hashCode()
            result = result * 37 + flag.hashCode()
            result = result * 37 + initial_country_code.hashCode()
            result = result * 37 + install_date.hashCode()
            result = result * 37 + output.hashCode()
            result = result * 37 + request_uuid.hashCode()
            result = result * 37 + search_provider.hashCode()
            result = result * 37 + search_provider_code.hashCode()
            result = result * 37 + search_provider_form.hashCode()
            result = result * 37 + search_provider_market.hashCode()
            result = result * 37 + search_source.hashCode()
            result = result * 37 + server_date.hashCode()
            result = result * 37 + server_deploy_datetime.hashCode()
            result = result * 37 + server_timestamp.hashCode()
            result = result * 37 + tracking_burger_schema.hashCode()
            result = result * 37 + tracking_environment.hashCode()
            result = result * 37 + tracking_mode.hashCode()
            result = result * 37 + tracking_sample_percentile.hashCode()
            result = result * 37 + user_date.hashCode()
            result = result * 37 + user_id.hashCode()
            result = result * 37 + schema.hashCode()
            result = result * 37 + adblock_version.hashCode()
            result = result * 37 + antitrack_version.hashCode()
            result = result * 37 + tracking_sample_percentage.hashCode()
            // This writes to the cache only after the full fold, so the slot never holds a partial
            // value.
            super.hashCode = result
        }
        return result
    }

    // Produces a readable dump that lists only fields that are set. Unknown bytes are never
    // printed.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // Each set field is added as name=value, with the value passed through Wire's sanitize
        // helper. A null field adds nothing, while an empty string still appears, with nothing
        // after the "=".
        if (bot != null) result += """bot=${sanitize(bot)}"""
        if (browser_name != null) result += """browser_name=${sanitize(browser_name)}"""
        if (browser_version != null) result += """browser_version=${sanitize(browser_version)}"""
        if (campaign_id != null) result += """campaign_id=${sanitize(campaign_id)}"""
        if (click_type != null) result += """click_type=${sanitize(click_type)}"""
        if (client_timestamp != null) result += """client_timestamp=${sanitize(client_timestamp)}"""
        if (client_timestamp_offset != null) result += """client_timestamp_offset=${sanitize(client_timestamp_offset)}"""
        if (country_code != null) result += """country_code=${sanitize(country_code)}"""
        if (event != null) result += """event=${sanitize(event)}"""
        if (event_uuid != null) result += """event_uuid=${sanitize(event_uuid)}"""
        if (extra != null) result += """extra=${sanitize(extra)}"""
        if (flag != null) result += """flag=${sanitize(flag)}"""
        if (initial_country_code != null) result += """initial_country_code=${sanitize(initial_country_code)}"""
        if (install_date != null) result += """install_date=${sanitize(install_date)}"""
        if (output != null) result += """output=${sanitize(output)}"""
        if (request_uuid != null) result += """request_uuid=${sanitize(request_uuid)}"""
        if (search_provider != null) result += """search_provider=${sanitize(search_provider)}"""
        if (search_provider_code != null) result += """search_provider_code=${sanitize(search_provider_code)}"""
        if (search_provider_form != null) result += """search_provider_form=${sanitize(search_provider_form)}"""
        if (search_provider_market != null) result += """search_provider_market=${sanitize(search_provider_market)}"""
        if (search_source != null) result += """search_source=${sanitize(search_source)}"""
        if (server_date != null) result += """server_date=${sanitize(server_date)}"""
        if (server_deploy_datetime != null) result += """server_deploy_datetime=${sanitize(server_deploy_datetime)}"""
        if (server_timestamp != null) result += """server_timestamp=${sanitize(server_timestamp)}"""
        if (tracking_burger_schema != null) result += """tracking_burger_schema=${sanitize(tracking_burger_schema)}"""
        if (tracking_environment != null) result += """tracking_environment=${sanitize(tracking_environment)}"""
        if (tracking_mode != null) result += """tracking_mode=${sanitize(tracking_mode)}"""
        if (tracking_sample_percentile != null) result += """tracking_sample_percentile=${sanitize(tracking_sample_percentile)}"""
        if (user_date != null) result += """user_date=${sanitize(user_date)}"""
        if (user_id != null) result += """user_id=${sanitize(user_id)}"""
        if (schema != null) result += """schema=${sanitize(schema)}"""
        if (adblock_version != null) result += """adblock_version=${sanitize(adblock_version)}"""
        if (antitrack_version != null) result += """antitrack_version=${sanitize(antitrack_version)}"""
        if (tracking_sample_percentage != null) result += """tracking_sample_percentage=${sanitize(tracking_sample_percentage)}"""
        // The parts are joined with ", " inside the class name and braces. With only bot and flag
        // set, the text is the class name, "{", the bot entry, ", ", the flag entry and "}". With
        // nothing set, it is just the class name followed by "{}".
        return result.joinToString(prefix = "PartnerYahooSearchClick{", separator = ", ", postfix = "}")
    }

    // Returns a new instance in which each argument defaults to this object's current value. Only
    // the named arguments change: copy(bot = "x") keeps the other 33 fields and the unknown bytes.
    // Passing null explicitly clears a field. Any field added to the class must be added both here
    // and to the positional constructor call below, or it will be lost on copy and redact.
    fun copy(
        bot: String? = this.bot,
        browser_name: String? = this.browser_name,
        browser_version: String? = this.browser_version,
        campaign_id: String? = this.campaign_id,
        click_type: String? = this.click_type,
        client_timestamp: String? = this.client_timestamp,
        client_timestamp_offset: String? = this.client_timestamp_offset,
        country_code: String? = this.country_code,
        event: String? = this.event,
        event_uuid: String? = this.event_uuid,
        extra: String? = this.extra,
        flag: String? = this.flag,
        initial_country_code: String? = this.initial_country_code,
        install_date: String? = this.install_date,
        output: String? = this.output,
        request_uuid: String? = this.request_uuid,
        search_provider: String? = this.search_provider,
        search_provider_code: String? = this.search_provider_code,
        search_provider_form: String? = this.search_provider_form,
        search_provider_market: String? = this.search_provider_market,
        search_source: String? = this.search_source,
        server_date: String? = this.server_date,
        server_deploy_datetime: String? = this.server_deploy_datetime,
        server_timestamp: String? = this.server_timestamp,
        tracking_burger_schema: String? = this.tracking_burger_schema,
        tracking_environment: String? = this.tracking_environment,
        tracking_mode: String? = this.tracking_mode,
        tracking_sample_percentile: String? = this.tracking_sample_percentile,
        user_date: String? = this.user_date,
        user_id: String? = this.user_id,
        schema: String? = this.schema,
        adblock_version: String? = this.adblock_version,
        antitrack_version: String? = this.antitrack_version,
        tracking_sample_percentage: String? = this.tracking_sample_percentage,
        unknownFields: ByteString = this.unknownFields
    ): PartnerYahooSearchClick = PartnerYahooSearchClick(bot, browser_name, browser_version, campaign_id, click_type, client_timestamp, client_timestamp_offset, country_code, event, event_uuid, extra, flag, initial_country_code, install_date, output, request_uuid, search_provider, search_provider_code, search_provider_form, search_provider_market, search_source, server_date, server_deploy_datetime, server_timestamp, tracking_burger_schema, tracking_environment, tracking_mode, tracking_sample_percentile, user_date, user_id, schema, adblock_version, antitrack_version, tracking_sample_percentage, unknownFields)

    // A mutable, single-use assembly area for the message. Nothing is validated, since every field
    // is optional, and build() can be called on an empty builder to get a message with all fields
    // null.
    class Builder : Message.Builder<PartnerYahooSearchClick, Builder>() {
        // The 34 public vars mirror the message fields one to one and all start as null. Java code
        // can assign them directly as fields, and Kotlin can use either these vars or the chained
        // setters below.
        @JvmField
        var bot: String? = null

        @JvmField
        var browser_name: String? = null

        @JvmField
        var browser_version: String? = null

        @JvmField
        var campaign_id: String? = null

        @JvmField
        var click_type: String? = null

        @JvmField
        var client_timestamp: String? = null

        @JvmField
        var client_timestamp_offset: String? = null

        @JvmField
        var country_code: String? = null

        @JvmField
        var event: String? = null

        @JvmField
        var event_uuid: String? = null

        @JvmField
        var extra: String? = null

        @JvmField
        var flag: String? = null

        @JvmField
        var initial_country_code: String? = null

        @JvmField
        var install_date: String? = null

        @JvmField
        var output: String? = null

        @JvmField
        var request_uuid: String? = null

        @JvmField
        var search_provider: String? = null

        @JvmField
        var search_provider_code: String? = null

        @JvmField
        var search_provider_form: String? = null

        @JvmField
        var search_provider_market: String? = null

        @JvmField
        var search_source: String? = null

        @JvmField
        var server_date: String? = null

        @JvmField
        var server_deploy_datetime: String? = null

        @JvmField
        var server_timestamp: String? = null

        @JvmField
        var tracking_burger_schema: String? = null

        @JvmField
        var tracking_environment: String? = null

        @JvmField
        var tracking_mode: String? = null

        @JvmField
        var tracking_sample_percentile: String? = null

        @JvmField
        var user_date: String? = null

        @JvmField
        var user_id: String? = null

        @JvmField
        var schema: String? = null

        @JvmField
        var adblock_version: String? = null

        @JvmField
        var antitrack_version: String? = null

        @JvmField
        var tracking_sample_percentage: String? = null

        // Each setter stores its argument, including null, and returns the same builder through
        // apply, so calls can be chained. If the same setter is called twice, the later value
        // wins.
        fun bot(bot: String?) = apply {
            this.bot = bot
        }

        fun browser_name(browser_name: String?) = apply {
            this.browser_name = browser_name
        }

        fun browser_version(browser_version: String?) = apply {
            this.browser_version = browser_version
        }

        fun campaign_id(campaign_id: String?) = apply {
            this.campaign_id = campaign_id
        }

        fun click_type(click_type: String?) = apply {
            this.click_type = click_type
        }

        fun client_timestamp(client_timestamp: String?) = apply {
            this.client_timestamp = client_timestamp
        }

        fun client_timestamp_offset(client_timestamp_offset: String?) = apply {
            this.client_timestamp_offset = client_timestamp_offset
        }

        fun country_code(country_code: String?) = apply {
            this.country_code = country_code
        }

        fun event(event: String?) = apply {
            this.event = event
        }

        fun event_uuid(event_uuid: String?) = apply {
            this.event_uuid = event_uuid
        }

        fun extra(extra: String?) = apply {
            this.extra = extra
        }

        fun flag(flag: String?) = apply {
            this.flag = flag
        }

        fun initial_country_code(initial_country_code: String?) = apply {
            this.initial_country_code = initial_country_code
        }

        fun install_date(install_date: String?) = apply {
            this.install_date = install_date
        }

        fun output(output: String?) = apply {
            this.output = output
        }

        fun request_uuid(request_uuid: String?) = apply {
            this.request_uuid = request_uuid
        }

        fun search_provider(search_provider: String?) = apply {
            this.search_provider = search_provider
        }

        fun search_provider_code(search_provider_code: String?) = apply {
            this.search_provider_code = search_provider_code
        }

        // These setters perform no trimming, checks or copying. The exact string object passed in
        // is what build() puts into the message.
        fun search_provider_form(search_provider_form: String?) = apply {
            this.search_provider_form = search_provider_form
        }

        fun search_provider_market(search_provider_market: String?) = apply {
            this.search_provider_market = search_provider_market
        }

        fun search_source(search_source: String?) = apply {
            this.search_source = search_source
        }

        fun server_date(server_date: String?) = apply {
            this.server_date = server_date
        }

        fun server_deploy_datetime(server_deploy_datetime: String?) = apply {
            this.server_deploy_datetime = server_deploy_datetime
        }

        fun server_timestamp(server_timestamp: String?) = apply {
            this.server_timestamp = server_timestamp
        }

        fun tracking_burger_schema(tracking_burger_schema: String?) = apply {
            this.tracking_burger_schema = tracking_burger_schema
        }

        fun tracking_environment(tracking_environment: String?) = apply {
            this.tracking_environment = tracking_environment
        }

        fun tracking_mode(tracking_mode: String?) = apply {
            this.tracking_mode = tracking_mode
        }

        fun tracking_sample_percentile(tracking_sample_percentile: String?) = apply {
            this.tracking_sample_percentile = tracking_sample_percentile
        }

        fun user_date(user_date: String?) = apply {
            this.user_date = user_date
        }

        fun user_id(user_id: String?) = apply {
            this.user_id = user_id
        }

        fun schema(schema: String?) = apply {
            this.schema = schema
        }

        fun adblock_version(adblock_version: String?) = apply {
            this.adblock_version = adblock_version
        }

        fun antitrack_version(antitrack_version: String?) = apply {
            this.antitrack_version = antitrack_version
        }

        fun tracking_sample_percentage(tracking_sample_percentage: String?) = apply {
            this.tracking_sample_percentage = tracking_sample_percentage
        }

        // Passes the fields in constructor order, so the positional order here must match the
        // primary constructor exactly. A swap between two String parameters would still compile
        // but would store values under the wrong tags. buildUnknownFields() supplies the bytes
        // collected through addUnknownFields.
        override fun build(): PartnerYahooSearchClick = PartnerYahooSearchClick(bot, browser_name, browser_version, campaign_id, click_type, client_timestamp, client_timestamp_offset, country_code, event, event_uuid, extra, flag, initial_country_code, install_date, output, request_uuid, search_provider, search_provider_code, search_provider_form, search_provider_market, search_source, server_date, server_deploy_datetime, server_timestamp, tracking_burger_schema, tracking_environment, tracking_mode, tracking_sample_percentile, user_date, user_id, schema, adblock_version, antitrack_version, tracking_sample_percentage, buildUnknownFields())
    }

    // Holds the shared, stateless adapter and the serialization id. The adapter is safe to share
    // because it keeps no fields of its own.
    companion object {
        /**
         * The adapter declares LENGTH_DELIMITED encoding, which is how protobuf embeds a message
         * inside another. It also passes the Kotlin class, a type URL string used to identify the
         * message type, proto2 syntax and no source file path. Every Message instance refers to
         * this same object.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<PartnerYahooSearchClick> = object : ProtoAdapter<PartnerYahooSearchClick>(
            FieldEncoding.LENGTH_DELIMITED,
            PartnerYahooSearchClick::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.browser.PartnerYahooSearchClick",
            Syntax.PROTO_2,
            null
        ) {
            // The total size is the unknown bytes plus, for each set field, key bytes, length
            // bytes and the UTF-8 bytes of the string. A null field adds 0. For example, bot =
            // "ab" on tag 1 gives key (1 shl 3) or 2 = 10, one byte, plus one length byte and 2
            // data bytes, for 4 in total. The same value on tag 16 gives key 130, which needs two
            // varint bytes, for 5 in total.
            override fun encodedSize(value: PartnerYahooSearchClick): Int = value.unknownFields.size +
                    ProtoAdapter.STRING.encodedSizeWithTag(1, value.bot) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.browser_name) +
                    ProtoAdapter.STRING.encodedSizeWithTag(3, value.browser_version) +
                    ProtoAdapter.STRING.encodedSizeWithTag(4, value.campaign_id) +
                    ProtoAdapter.STRING.encodedSizeWithTag(5, value.click_type) +
                    ProtoAdapter.STRING.encodedSizeWithTag(6, value.client_timestamp) +
                    ProtoAdapter.STRING.encodedSizeWithTag(7, value.client_timestamp_offset) +
                    ProtoAdapter.STRING.encodedSizeWithTag(8, value.country_code) +
                    ProtoAdapter.STRING.encodedSizeWithTag(9, value.event) +
                    ProtoAdapter.STRING.encodedSizeWithTag(10, value.event_uuid) +
                    ProtoAdapter.STRING.encodedSizeWithTag(11, value.extra) +
                    ProtoAdapter.STRING.encodedSizeWithTag(12, value.flag) +
                    ProtoAdapter.STRING.encodedSizeWithTag(13, value.initial_country_code) +
                    ProtoAdapter.STRING.encodedSizeWithTag(14, value.install_date) +
                    ProtoAdapter.STRING.encodedSizeWithTag(15, value.output) +
                    ProtoAdapter.STRING.encodedSizeWithTag(16, value.request_uuid) +
                    ProtoAdapter.STRING.encodedSizeWithTag(17, value.search_provider) +
                    ProtoAdapter.STRING.encodedSizeWithTag(18, value.search_provider_code) +
                    ProtoAdapter.STRING.encodedSizeWithTag(19, value.search_provider_form) +
                    ProtoAdapter.STRING.encodedSizeWithTag(20, value.search_provider_market) +
                    ProtoAdapter.STRING.encodedSizeWithTag(21, value.search_source) +
                    ProtoAdapter.STRING.encodedSizeWithTag(22, value.server_date) +
                    ProtoAdapter.STRING.encodedSizeWithTag(23, value.server_deploy_datetime) +
                    ProtoAdapter.STRING.encodedSizeWithTag(24, value.server_timestamp) +
                    ProtoAdapter.STRING.encodedSizeWithTag(25, value.tracking_burger_schema) +
                    ProtoAdapter.STRING.encodedSizeWithTag(26, value.tracking_environment) +
                    ProtoAdapter.STRING.encodedSizeWithTag(27, value.tracking_mode) +
                    ProtoAdapter.STRING.encodedSizeWithTag(28, value.tracking_sample_percentile) +
                    ProtoAdapter.STRING.encodedSizeWithTag(29, value.user_date) +
                    ProtoAdapter.STRING.encodedSizeWithTag(30, value.user_id) +
                    ProtoAdapter.STRING.encodedSizeWithTag(31, value.schema) +
                    ProtoAdapter.STRING.encodedSizeWithTag(32, value.adblock_version) +
                    ProtoAdapter.STRING.encodedSizeWithTag(33, value.antitrack_version) +
                    ProtoAdapter.STRING.encodedSizeWithTag(34, value.tracking_sample_percentage)

            // Writes set fields in tag order from 1 to 34 and skips null ones. The sequence of
            // calls here must cover exactly the fields summed in encodedSize.
            override fun encode(writer: ProtoWriter, value: PartnerYahooSearchClick) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bot)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.browser_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.browser_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.campaign_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.click_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.client_timestamp)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.client_timestamp_offset)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.country_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.event)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.event_uuid)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.extra)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.flag)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.initial_country_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.install_date)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.output)
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.request_uuid)
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.search_provider)
                ProtoAdapter.STRING.encodeWithTag(writer, 18, value.search_provider_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 19, value.search_provider_form)
                ProtoAdapter.STRING.encodeWithTag(writer, 20, value.search_provider_market)
                ProtoAdapter.STRING.encodeWithTag(writer, 21, value.search_source)
                ProtoAdapter.STRING.encodeWithTag(writer, 22, value.server_date)
                ProtoAdapter.STRING.encodeWithTag(writer, 23, value.server_deploy_datetime)
                ProtoAdapter.STRING.encodeWithTag(writer, 24, value.server_timestamp)
                ProtoAdapter.STRING.encodeWithTag(writer, 25, value.tracking_burger_schema)
                ProtoAdapter.STRING.encodeWithTag(writer, 26, value.tracking_environment)
                ProtoAdapter.STRING.encodeWithTag(writer, 27, value.tracking_mode)
                ProtoAdapter.STRING.encodeWithTag(writer, 28, value.tracking_sample_percentile)
                ProtoAdapter.STRING.encodeWithTag(writer, 29, value.user_date)
                ProtoAdapter.STRING.encodeWithTag(writer, 30, value.user_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 31, value.schema)
                ProtoAdapter.STRING.encodeWithTag(writer, 32, value.adblock_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 33, value.antitrack_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 34, value.tracking_sample_percentage)
                // Unknown bytes are written last, unchanged. A decoded message whose input held
                // unrecognized tags therefore re-encodes them, placed after the known fields.
                writer.writeBytes(value.unknownFields)
            }

            // Decodes a message by collecting each known tag into a local and building the
            // instance once at the end.
            override fun decode(reader: ProtoReader): PartnerYahooSearchClick {
                // The locals start as null, so any tag missing from the input stays null in the
                // result instead of becoming an empty string.
                var bot: String? = null
                var browser_name: String? = null
                var browser_version: String? = null
                var campaign_id: String? = null
                var click_type: String? = null
                var client_timestamp: String? = null
                var client_timestamp_offset: String? = null
                var country_code: String? = null
                var event: String? = null
                var event_uuid: String? = null
                var extra: String? = null
                var flag: String? = null
                var initial_country_code: String? = null
                var install_date: String? = null
                var output: String? = null
                var request_uuid: String? = null
                var search_provider: String? = null
                var search_provider_code: String? = null
                var search_provider_form: String? = null
                var search_provider_market: String? = null
                var search_source: String? = null
                var server_date: String? = null
                var server_deploy_datetime: String? = null
                var server_timestamp: String? = null
                var tracking_burger_schema: String? = null
                var tracking_environment: String? = null
                var tracking_mode: String? = null
                var tracking_sample_percentile: String? = null
                var user_date: String? = null
                var user_id: String? = null
                var schema: String? = null
                var adblock_version: String? = null
                var antitrack_version: String? = null
                var tracking_sample_percentage: String? = null
                // forEachTag runs the block once per field in the input and returns the unknown
                // bytes gathered by readUnknownField as a ByteString. An empty input yields a
                // message with all fields null and no unknown bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each branch overwrites its local. If a tag appears twice, for example
                        // tag 1 with "a" and then "b", bot ends up as "b". Tags outside 1 to 34
                        // fall to the else branch, where readUnknownField keeps them for
                        // re-encoding.
                        1 -> bot = ProtoAdapter.STRING.decode(reader)
                        2 -> browser_name = ProtoAdapter.STRING.decode(reader)
                        3 -> browser_version = ProtoAdapter.STRING.decode(reader)
                        4 -> campaign_id = ProtoAdapter.STRING.decode(reader)
                        5 -> click_type = ProtoAdapter.STRING.decode(reader)
                        6 -> client_timestamp = ProtoAdapter.STRING.decode(reader)
                        7 -> client_timestamp_offset = ProtoAdapter.STRING.decode(reader)
                        8 -> country_code = ProtoAdapter.STRING.decode(reader)
                        9 -> event = ProtoAdapter.STRING.decode(reader)
                        10 -> event_uuid = ProtoAdapter.STRING.decode(reader)
                        11 -> extra = ProtoAdapter.STRING.decode(reader)
                        12 -> flag = ProtoAdapter.STRING.decode(reader)
                        13 -> initial_country_code = ProtoAdapter.STRING.decode(reader)
                        14 -> install_date = ProtoAdapter.STRING.decode(reader)
                        15 -> output = ProtoAdapter.STRING.decode(reader)
                        16 -> request_uuid = ProtoAdapter.STRING.decode(reader)
                        17 -> search_provider = ProtoAdapter.STRING.decode(reader)
                        18 -> search_provider_code = ProtoAdapter.STRING.decode(reader)
                        19 -> search_provider_form = ProtoAdapter.STRING.decode(reader)
                        20 -> search_provider_market = ProtoAdapter.STRING.decode(reader)
                        21 -> search_source = ProtoAdapter.STRING.decode(reader)
                        22 -> server_date = ProtoAdapter.STRING.decode(reader)
                        23 -> server_deploy_datetime = ProtoAdapter.STRING.decode(reader)
                        24 -> server_timestamp = ProtoAdapter.STRING.decode(reader)
                        25 -> tracking_burger_schema = ProtoAdapter.STRING.decode(reader)
                        26 -> tracking_environment = ProtoAdapter.STRING.decode(reader)
                        27 -> tracking_mode = ProtoAdapter.STRING.decode(reader)
                        28 -> tracking_sample_percentile = ProtoAdapter.STRING.decode(reader)
                        29 -> user_date = ProtoAdapter.STRING.decode(reader)
                        30 -> user_id = ProtoAdapter.STRING.decode(reader)
                        31 -> schema = ProtoAdapter.STRING.decode(reader)
                        32 -> adblock_version = ProtoAdapter.STRING.decode(reader)
                        33 -> antitrack_version = ProtoAdapter.STRING.decode(reader)
                        34 -> tracking_sample_percentage = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Constructs the result with the same positional order as the primary constructor.
                // The decoded unknown bytes become this instance's unknownFields.
                return PartnerYahooSearchClick(bot, browser_name, browser_version, campaign_id, click_type, client_timestamp, client_timestamp_offset, country_code, event, event_uuid, extra, flag, initial_country_code, install_date, output, request_uuid, search_provider, search_provider_code, search_provider_form, search_provider_market, search_source, server_date, server_deploy_datetime, server_timestamp, tracking_burger_schema, tracking_environment, tracking_mode, tracking_sample_percentile, user_date, user_id, schema, adblock_version, antitrack_version, tracking_sample_percentage, unknownFields)
            }

            // Returns a copy with the unknown bytes cleared and all 34 strings kept, because none
            // of the fields here is marked as redacted. Only the raw data that this class cannot
            // interpret is removed.
            override fun redact(value: PartnerYahooSearchClick): PartnerYahooSearchClick = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization id for Java serialization of the message, which Wire's Message base
         * supports. Changing it makes previously serialized instances fail to deserialize.
         */
        private const val serialVersionUID: Long = 0L
    }
}
