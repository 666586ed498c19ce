/*
 * Holds one record of 34 optional text fields as an immutable Wire protobuf message in proto2
 * syntax, and converts it to and from the wire format. Values arrive through the constructor,
 * through the mutable Builder and its build(), or through ADAPTER.decode, which reads tagged
 * fields from a ProtoReader; ADAPTER.encodedSize and ADAPTER.encode go the other way. Tag numbers
 * 1 to 34 tie each property to its wire field, and they must agree across the WireField
 * annotations and the adapter's size, encode and decode code. Bytes under tags the class does not
 * recognise are kept in unknownFields, so a decode followed by an encode does not lose them.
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

/**
 * Immutable message whose constructor takes all 34 values by position, in tag order, followed by
 * unknownFields. Every parameter is String?, so a swapped argument still compiles; copy, build and
 * decode must therefore keep exactly this order. A null property means the field is absent and is
 * neither encoded nor printed, while an empty string is a present value and is encoded. Nothing
 * here parses or checks the text, so fields whose names suggest times, versions or percentages
 * hold whatever string the sender wrote.
 */
class PartnerYahooSearchQuery(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val bot: String? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val browser_name: String? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val browser_version: String? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val campaign_id: String? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val click_type: String? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val client_timestamp: String? = null,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val client_timestamp_offset: String? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val country_code: String? = null,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val event: String? = null,
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val event_uuid: String? = null,
    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val extra: String? = null,
    @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val flag: String? = null,
    @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val initial_country_code: String? = null,
    @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val install_date: String? = null,
    @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val output: String? = null,
    @field:WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val request_uuid: String? = null,
    @field:WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val search_provider: String? = null,
    @field:WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val search_provider_code: String? = null,
    @field:WireField(tag = 19, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val search_provider_form: String? = null,
    @field:WireField(tag = 20, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val search_provider_market: String? = null,
    @field:WireField(tag = 21, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val search_source: String? = null,
    @field:WireField(tag = 22, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val server_date: String? = null,
    @field:WireField(tag = 23, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val server_deploy_datetime: String? = null,
    @field:WireField(tag = 24, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val server_timestamp: String? = null,
    @field:WireField(tag = 25, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val tracking_burger_schema: String? = null,
    @field:WireField(tag = 26, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val tracking_environment: String? = null,
    @field:WireField(tag = 27, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val tracking_mode: String? = null,
    @field:WireField(tag = 28, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val tracking_sample_percentile: String? = null,
    @field:WireField(tag = 29, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val user_date: String? = null,
    @field:WireField(tag = 30, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val user_id: String? = null,
    @field:WireField(tag = 31, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val schema: String? = null,
    @field:WireField(tag = 32, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val adblock_version: String? = null,
    @field:WireField(tag = 33, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val antitrack_version: String? = null,
    @field:WireField(tag = 34, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val tracking_sample_percentage: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PartnerYahooSearchQuery, PartnerYahooSearchQuery.Builder>(ADAPTER, unknownFields) {
    // Starts a Builder preloaded with every property of this instance plus its unknown bytes.
    // Callers can then change a few fields and build a new message while this one stays untouched.
    // Any property added to the class must also be copied here, or newBuilder().build() would
    // quietly drop it.
    override fun newBuilder(): Builder {
        val builder = Builder()
        // Each assignment shares the same immutable String, so later edits on the builder never
        // reach this message.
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
        // Carries the bytes from unrecognised tags forward; without this step, rebuilding a
        // decoded message would lose data the sender included under tags outside 1 to 34.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Value equality over unknownFields and all 34 properties, so two instances that differ only
    // in unknown bytes are unequal. Kotlin's != on nullable strings treats two nulls as equal, so
    // an absent field matches only another absent field and never an empty string.
    override fun equals(other: Any?): Boolean {
        // The identity check comes first; the type check after it also smart-casts other so its
        // properties can be read below. Null and instances of any other class are never equal.
        if (other === this) return true
        if (other !is PartnerYahooSearchQuery) return false
        // Unknown bytes are compared first, as ByteString content; a mismatch returns false before
        // any declared field is looked at.
        if (unknownFields != other.unknownFields) return false
        if (bot != other.bot) return false
        if (browser_name != other.browser_name) return false
        if (browser_version != other.browser_version) return false
        if (campaign_id != other.campaign_id) return false
        if (click_type != other.click_type) return false
        if (client_timestamp != other.client_timestamp) return false
        if (client_timestamp_offset != other.client_timestamp_offset) return false
        if (country_code != other.country_code) return false
        if (event != other.event) return false
        if (event_uuid != other.event_uuid) return false
        if (extra != other.extra) return false
        if (flag != other.flag) return false
        if (initial_country_code != other.initial_country_code) return false
        if (install_date != other.install_date) return false
        if (output != other.output) return false
        if (request_uuid != other.request_uuid) return false
        if (search_provider != other.search_provider) return false
        if (search_provider_code != other.search_provider_code) return false
        if (search_provider_form != other.search_provider_form) return false
        if (search_provider_market != other.search_provider_market) return false
        if (search_source != other.search_source) return false
        if (server_date != other.server_date) return false
        if (server_deploy_datetime != other.server_deploy_datetime) return false
        if (server_timestamp != other.server_timestamp) return false
        if (tracking_burger_schema != other.tracking_burger_schema) return false
        if (tracking_environment != other.tracking_environment) return false
        if (tracking_mode != other.tracking_mode) return false
        if (tracking_sample_percentile != other.tracking_sample_percentile) return false
        if (user_date != other.user_date) return false
        if (user_id != other.user_id) return false
        if (schema != other.schema) return false
        if (adblock_version != other.adblock_version) return false
        if (antitrack_version != other.antitrack_version) return false
        // This is the last field checked. equals and hashCode must cover the same fields: if a
        // field were dropped here but kept in hashCode, two equal messages could hash differently.
        if (tracking_sample_percentage != other.tracking_sample_percentage) return false
        return true
    }

    // Combines the same inputs as equals, so equal messages hash alike, and caches the result in
    // the hashCode property inherited from Message. Zero also marks a value that has not been
    // computed yet, so a message whose combined hash really is 0 recomputes it on every call. That
    // is slower, but the result is still correct.
    override fun hashCode(): Int {
        // This hashCode is the cached property from the Message base class, not a recursive call
        // to this method.
        var result = hashCode
        if (result == 0) {
            // Seeds with the unknown bytes, then folds in each property in tag order as result *
            // 37 + fieldHash, using 0 for a null field. For example, a seed of 1 followed by a
            // field hashing to 5 gives 1 * 37 + 5 = 42 before the next field is folded in. Int
            // overflow wraps silently.
            result = unknownFields.hashCode()
            result = result * 37 + (bot?.hashCode() ?: 0)
            result = result * 37 + (browser_name?.hashCode() ?: 0)
            result = result * 37 + (browser_version?.hashCode() ?: 0)
            result = result * 37 + (campaign_id?.hashCode() ?: 0)
            result = result * 37 + (click_type?.hashCode() ?: 0)
            result = result * 37 + (client_timestamp?.hashCode() ?: 0)
            result = result * 37 + (client_timestamp_offset?.hashCode() ?: 0)
            result = result * 37 + (country_code?.hashCode() ?: 0)
            result = result * 37 + (event?.hashCode() ?: 0)
            result = result * 37 + (event_uuid?.hashCode() ?: 0)
            result = result * 37 + (extra?.hashCode() ?: 0)
            result = result * 37 + (flag?.hashCode() ?: 0)
            result = result * 37 + (initial_country_code?.hashCode() ?: 0)
            result = result * 37 + (install_date?.hashCode() ?: 0)
            result = result * 37 + (output?.hashCode() ?: 0)
            result = result * 37 + (request_uuid?.hashCode() ?: 0)
            result = result * 37 + (search_provider?.hashCode() ?: 0)
            result = result * 37 + (search_provider_code?.hashCode() ?: 0)
            result = result * 37 + (search_provider_form?.hashCode() ?: 0)
            result = result * 37 + (search_provider_market?.hashCode() ?: 0)
            result = result * 37 + (search_source?.hashCode() ?: 0)
            result = result * 37 + (server_date?.hashCode() ?: 0)
            result = result * 37 + (server_deploy_datetime?.hashCode() ?: 0)
            result = result * 37 + (server_timestamp?.hashCode() ?: 0)
            result = result * 37 + (tracking_burger_schema?.hashCode() ?: 0)
            result = result * 37 + (tracking_environment?.hashCode() ?: 0)
            result = result * 37 + (tracking_mode?.hashCode() ?: 0)
            result = result * 37 + (tracking_sample_percentile?.hashCode() ?: 0)
            result = result * 37 + (user_date?.hashCode() ?: 0)
            result = result * 37 + (user_id?.hashCode() ?: 0)
            result = result * 37 + (schema?.hashCode() ?: 0)
            result = result * 37 + (adblock_version?.hashCode() ?: 0)
            result = result * 37 + (antitrack_version?.hashCode() ?: 0)
            result = result * 37 + (tracking_sample_percentage?.hashCode() ?: 0)
            // Because every input field is immutable, threads that race here compute the same
            // number, so whichever store wins leaves the same cached value.
            hashCode = result
        }
        return result
    }

    // Builds a readable summary that lists only non-null fields, in tag order, each as name=value
    // passed through Wire's sanitize helper; unknownFields are never printed. With bot = "x" and
    // flag = "y" set and everything else null, the result is PartnerYahooSearchQuery{bot=x,
    // flag=y}. With nothing set, the result is PartnerYahooSearchQuery{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (bot != null) result += """bot=${sanitize(bot)}"""
        if (browser_name != null) result += """browser_name=${sanitize(browser_name)}"""
        if (browser_version != null) result += """browser_version=${sanitize(browser_version)}"""
        if (campaign_id != null) result += """campaign_id=${sanitize(campaign_id)}"""
        if (click_type != null) result += """click_type=${sanitize(click_type)}"""
        if (client_timestamp != null) result += """client_timestamp=${sanitize(client_timestamp)}"""
        if (client_timestamp_offset != null) result +=
                """client_timestamp_offset=${sanitize(client_timestamp_offset)}"""
        if (country_code != null) result += """country_code=${sanitize(country_code)}"""
        if (event != null) result += """event=${sanitize(event)}"""
        if (event_uuid != null) result += """event_uuid=${sanitize(event_uuid)}"""
        if (extra != null) result += """extra=${sanitize(extra)}"""
        if (flag != null) result += """flag=${sanitize(flag)}"""
        if (initial_country_code != null) result +=
                """initial_country_code=${sanitize(initial_country_code)}"""
        if (install_date != null) result += """install_date=${sanitize(install_date)}"""
        if (output != null) result += """output=${sanitize(output)}"""
        if (request_uuid != null) result += """request_uuid=${sanitize(request_uuid)}"""
        if (search_provider != null) result += """search_provider=${sanitize(search_provider)}"""
        if (search_provider_code != null) result +=
                """search_provider_code=${sanitize(search_provider_code)}"""
        if (search_provider_form != null) result +=
                """search_provider_form=${sanitize(search_provider_form)}"""
        if (search_provider_market != null) result +=
                """search_provider_market=${sanitize(search_provider_market)}"""
        if (search_source != null) result += """search_source=${sanitize(search_source)}"""
        if (server_date != null) result += """server_date=${sanitize(server_date)}"""
        if (server_deploy_datetime != null) result +=
                """server_deploy_datetime=${sanitize(server_deploy_datetime)}"""
        if (server_timestamp != null) result += """server_timestamp=${sanitize(server_timestamp)}"""
        if (tracking_burger_schema != null) result +=
                """tracking_burger_schema=${sanitize(tracking_burger_schema)}"""
        if (tracking_environment != null) result +=
                """tracking_environment=${sanitize(tracking_environment)}"""
        if (tracking_mode != null) result += """tracking_mode=${sanitize(tracking_mode)}"""
        if (tracking_sample_percentile != null) result +=
                """tracking_sample_percentile=${sanitize(tracking_sample_percentile)}"""
        if (user_date != null) result += """user_date=${sanitize(user_date)}"""
        if (user_id != null) result += """user_id=${sanitize(user_id)}"""
        // schema (tag 31) is printed as its own entry, separate from tracking_burger_schema (tag
        // 25); the two are unrelated fields in this class.
        if (schema != null) result += """schema=${sanitize(schema)}"""
        if (adblock_version != null) result += """adblock_version=${sanitize(adblock_version)}"""
        if (antitrack_version != null) result += """antitrack_version=${sanitize(antitrack_version)}"""
        if (tracking_sample_percentage != null) result +=
                """tracking_sample_percentage=${sanitize(tracking_sample_percentage)}"""
        // Entries are collected first and joined once, so separators appear only between fields
        // that are present. A new field needs its own null check above, placed in tag order, to
        // keep this output ordered by tag.
        return result.joinToString(prefix = "PartnerYahooSearchQuery{", separator = ", ", postfix = "}")
    }

    // Returns a new instance in which each named argument replaces one property and each omitted
    // argument keeps this instance's value; copy(flag = null), for example, clears only flag.
    // unknownFields is carried over too unless it is overridden, which is how ADAPTER.redact
    // removes it. The arguments are forwarded by position, so their order must keep matching the
    // primary constructor.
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
    ): PartnerYahooSearchQuery = PartnerYahooSearchQuery(bot, browser_name, browser_version, campaign_id,
        click_type, client_timestamp, client_timestamp_offset, country_code, event, event_uuid, extra, flag,
        initial_country_code, install_date, output, request_uuid, search_provider, search_provider_code,
        search_provider_form, search_provider_market, search_source, server_date, server_deploy_datetime,
        server_timestamp, tracking_burger_schema, tracking_environment, tracking_mode, tracking_sample_percentile,
        user_date, user_id, schema, adblock_version, antitrack_version, tracking_sample_percentage, unknownFields)

    // Mutable counterpart for assembling a message step by step. Every property starts null, so
    // fields that are never set stay absent in the built message. The fields are public and
    // @JvmField, so Java callers can assign them directly or chain the setter methods below, which
    // do the same thing.
    class Builder : Message.Builder<PartnerYahooSearchQuery, Builder>() {
        // Like every field of this builder, this is a plain nullable slot that only build() reads;
        // setting it back to null removes the field from the next message built.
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

        // This is the last builder field, tag 34; build() passes it just before the accumulated
        // unknown bytes.
        @JvmField
        var tracking_sample_percentage: String? = null

        // Each setter assigns its value and returns this same builder through apply, so calls
        // chain, as in Builder().bot("a").flag("b").build(). A later call overwrites an earlier
        // one, and passing null clears the field.
        fun bot(bot: String?): Builder = apply {
            this.bot = bot
        }

        fun browser_name(browser_name: String?): Builder = apply {
            this.browser_name = browser_name
        }

        fun browser_version(browser_version: String?): Builder = apply {
            this.browser_version = browser_version
        }

        fun campaign_id(campaign_id: String?): Builder = apply {
            this.campaign_id = campaign_id
        }

        fun click_type(click_type: String?): Builder = apply {
            this.click_type = click_type
        }

        fun client_timestamp(client_timestamp: String?): Builder = apply {
            this.client_timestamp = client_timestamp
        }

        fun client_timestamp_offset(client_timestamp_offset: String?): Builder = apply {
            this.client_timestamp_offset = client_timestamp_offset
        }

        fun country_code(country_code: String?): Builder = apply {
            this.country_code = country_code
        }

        fun event(event: String?): Builder = apply {
            this.event = event
        }

        fun event_uuid(event_uuid: String?): Builder = apply {
            this.event_uuid = event_uuid
        }

        fun extra(extra: String?): Builder = apply {
            this.extra = extra
        }

        fun flag(flag: String?): Builder = apply {
            this.flag = flag
        }

        fun initial_country_code(initial_country_code: String?): Builder = apply {
            this.initial_country_code = initial_country_code
        }

        fun install_date(install_date: String?): Builder = apply {
            this.install_date = install_date
        }

        fun output(output: String?): Builder = apply {
            this.output = output
        }

        fun request_uuid(request_uuid: String?): Builder = apply {
            this.request_uuid = request_uuid
        }

        // search_provider and its code, form and market siblings are four independent fields;
        // setting one neither fills nor clears the others.
        fun search_provider(search_provider: String?): Builder = apply {
            this.search_provider = search_provider
        }

        fun search_provider_code(search_provider_code: String?): Builder = apply {
            this.search_provider_code = search_provider_code
        }

        fun search_provider_form(search_provider_form: String?): Builder = apply {
            this.search_provider_form = search_provider_form
        }

        fun search_provider_market(search_provider_market: String?): Builder = apply {
            this.search_provider_market = search_provider_market
        }

        fun search_source(search_source: String?): Builder = apply {
            this.search_source = search_source
        }

        fun server_date(server_date: String?): Builder = apply {
            this.server_date = server_date
        }

        fun server_deploy_datetime(server_deploy_datetime: String?): Builder = apply {
            this.server_deploy_datetime = server_deploy_datetime
        }

        fun server_timestamp(server_timestamp: String?): Builder = apply {
            this.server_timestamp = server_timestamp
        }

        fun tracking_burger_schema(tracking_burger_schema: String?): Builder = apply {
            this.tracking_burger_schema = tracking_burger_schema
        }

        fun tracking_environment(tracking_environment: String?): Builder = apply {
            this.tracking_environment = tracking_environment
        }

        fun tracking_mode(tracking_mode: String?): Builder = apply {
            this.tracking_mode = tracking_mode
        }

        // tracking_sample_percentile (tag 28) and tracking_sample_percentage (tag 34) are separate
        // fields with separate setters; setting one leaves the other as it was.
        fun tracking_sample_percentile(tracking_sample_percentile: String?): Builder = apply {
            this.tracking_sample_percentile = tracking_sample_percentile
        }

        fun user_date(user_date: String?): Builder = apply {
            this.user_date = user_date
        }

        fun user_id(user_id: String?): Builder = apply {
            this.user_id = user_id
        }

        fun schema(schema: String?): Builder = apply {
            this.schema = schema
        }

        fun adblock_version(adblock_version: String?): Builder = apply {
            this.adblock_version = adblock_version
        }

        fun antitrack_version(antitrack_version: String?): Builder = apply {
            this.antitrack_version = antitrack_version
        }

        fun tracking_sample_percentage(tracking_sample_percentage: String?): Builder = apply {
            this.tracking_sample_percentage = tracking_sample_percentage
        }

        // Creates the immutable message from the current field values plus any unknown bytes
        // gathered through the base Builder's addUnknownFields, as newBuilder does. The arguments
        // are positional and all String?, so their order must mirror the constructor's tag order.
        override fun build(): PartnerYahooSearchQuery = PartnerYahooSearchQuery(bot, browser_name,
            browser_version, campaign_id, click_type, client_timestamp, client_timestamp_offset, country_code,
            event, event_uuid, extra, flag, initial_country_code, install_date, output, request_uuid,
            search_provider, search_provider_code, search_provider_form, search_provider_market, search_source,
            server_date, server_deploy_datetime, server_timestamp, tracking_burger_schema, tracking_environment,
            tracking_mode, tracking_sample_percentile, user_date, user_id, schema, adblock_version,
            antitrack_version, tracking_sample_percentage, buildUnknownFields())
    }

    // Holds the shared adapter and the serialization constant; @JvmField lets Java read ADAPTER as
    // a static field.
    companion object {
        /**
         * Single codec for this message, registered under the type URL string shown and marked as
         * proto2. When this message is nested inside another one, it is length-delimited.
         * Message-level encoding, size calculation, decoding and redaction all go through this
         * object. Its tag numbers in encodedSize, encode and decode must agree with the WireField
         * annotations on the constructor.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<PartnerYahooSearchQuery> = object : ProtoAdapter<PartnerYahooSearchQuery>(
                FieldEncoding.LENGTH_DELIMITED, PartnerYahooSearchQuery::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.browser.PartnerYahooSearchQuery",
                Syntax.PROTO_2, null) {
            // Predicts the exact byte count that encode will write. encodedSizeWithTag returns 0
            // for a null field; otherwise it counts the key, the length prefix and the UTF-8
            // bytes. For bot = "ab" that is 1 + 1 + 2 = 4 bytes. From tag 16 up the key is (16 <<
            // 3) | 2 = 130, which is above 127, so the key takes two varint bytes.
            override fun encodedSize(value: PartnerYahooSearchQuery): Int {
                // Unknown bytes count at their stored length, because encode writes them back as
                // they are, and the total is recomputed on every call.
                var size = value.unknownFields.size + ProtoAdapter.STRING.encodedSizeWithTag(1, value.bot) +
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
                return size
            }

            // Writes the present fields in ascending tag order, skipping nulls, then appends
            // unknownFields last as raw bytes that already carry their own tags. A decoded message
            // therefore re-encodes its unknown fields after all known ones, even if they first
            // appeared between them; protobuf readers accept any field order.
            override fun encode(writer: ProtoWriter, value: PartnerYahooSearchQuery) {
                // with(ProtoAdapter.STRING) makes each encodeWithTag below the string adapter's.
                // That method writes the key with the length-delimited wire type, then the byte
                // length, then the UTF-8 text.
                with(ProtoAdapter.STRING) {
                    encodeWithTag(writer, 1, value.bot)
                    encodeWithTag(writer, 2, value.browser_name)
                    encodeWithTag(writer, 3, value.browser_version)
                    encodeWithTag(writer, 4, value.campaign_id)
                    encodeWithTag(writer, 5, value.click_type)
                    encodeWithTag(writer, 6, value.client_timestamp)
                    encodeWithTag(writer, 7, value.client_timestamp_offset)
                    encodeWithTag(writer, 8, value.country_code)
                    encodeWithTag(writer, 9, value.event)
                    encodeWithTag(writer, 10, value.event_uuid)
                    encodeWithTag(writer, 11, value.extra)
                    encodeWithTag(writer, 12, value.flag)
                    encodeWithTag(writer, 13, value.initial_country_code)
                    encodeWithTag(writer, 14, value.install_date)
                    encodeWithTag(writer, 15, value.output)
                    encodeWithTag(writer, 16, value.request_uuid)
                    encodeWithTag(writer, 17, value.search_provider)
                    encodeWithTag(writer, 18, value.search_provider_code)
                    encodeWithTag(writer, 19, value.search_provider_form)
                    encodeWithTag(writer, 20, value.search_provider_market)
                    encodeWithTag(writer, 21, value.search_source)
                    encodeWithTag(writer, 22, value.server_date)
                    encodeWithTag(writer, 23, value.server_deploy_datetime)
                    encodeWithTag(writer, 24, value.server_timestamp)
                    encodeWithTag(writer, 25, value.tracking_burger_schema)
                    encodeWithTag(writer, 26, value.tracking_environment)
                    encodeWithTag(writer, 27, value.tracking_mode)
                    encodeWithTag(writer, 28, value.tracking_sample_percentile)
                    encodeWithTag(writer, 29, value.user_date)
                    encodeWithTag(writer, 30, value.user_id)
                    encodeWithTag(writer, 31, value.schema)
                    encodeWithTag(writer, 32, value.adblock_version)
                    encodeWithTag(writer, 33, value.antitrack_version)
                    // Tag 34 is the last known field written. A new tag would need a line here as
                    // well as in encodedSize and decode, or the field would exist on the object
                    // but never be sent.
                    encodeWithTag(writer, 34, value.tracking_sample_percentage)
                }
                // The stored bytes are copied as they are, without being checked against any
                // schema.
                writer.writeBytes(value.unknownFields)
            }

            // Reads one message from the stream. All 34 locals start null, each recognised tag
            // overwrites its local, and the loop ends when nextTag returns -1 at the end of the
            // message's bytes. A tag seen twice keeps its last value, and fields whose tags never
            // appear stay null.
            override fun decode(reader: ProtoReader): PartnerYahooSearchQuery {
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
                // beginMessage returns a token that marks where this message's scope starts. It
                // must be passed back to endMessageAndGetUnknownFields after the loop, so the
                // reader can close the scope and hand over the unknown bytes it buffered.
                val token = reader.beginMessage()
                while (true) {
                    // Each branch consumes exactly that field's payload from the reader; -1 is the
                    // reader's end-of-message signal, not a real tag.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // STRING.decode reads the length prefix and then that many bytes as UTF-8
                        // text.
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
                        // After this last known tag, any other tag number falls to the else
                        // branch, where readUnknownField records it for unknownFields instead of
                        // failing the decode.
                        34 -> tracking_sample_percentage = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Builds the result by position in constructor order.
                // endMessageAndGetUnknownFields is the final argument, evaluated only after the
                // loop has read everything, so the unknown bytes are complete.
                return PartnerYahooSearchQuery(bot, browser_name, browser_version, campaign_id, click_type,
                    client_timestamp, client_timestamp_offset, country_code, event, event_uuid, extra, flag,
                    initial_country_code, install_date, output, request_uuid, search_provider,
                    search_provider_code, search_provider_form, search_provider_market, search_source,
                    server_date, server_deploy_datetime, server_timestamp, tracking_burger_schema,
                    tracking_environment, tracking_mode, tracking_sample_percentile, user_date, user_id, schema,
                    adblock_version, antitrack_version, tracking_sample_percentage, reader.endMessageAndGetUnknownFields(token))
            }

            // Returns a copy with unknownFields emptied and all 34 declared fields kept as they
            // are, because none of them is marked as redacted.
            override fun redact(value: PartnerYahooSearchQuery): PartnerYahooSearchQuery = value.copy(
                unknownFields = ByteString.EMPTY)
        }

        /**
         * Fixed serialVersionUID for Java serialization of this type; declaring it explicitly
         * keeps the value from being derived from the shape of the class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
