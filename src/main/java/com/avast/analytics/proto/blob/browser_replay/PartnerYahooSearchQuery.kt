/*
 * Defines an immutable protobuf message of thirty-four optional string fields, together with its
 * mutable Builder and the ProtoAdapter that turns it into wire bytes and back. Reading starts at
 * ADAPTER.decode, which fills local variables tag by tag and then calls the constructor. Writing
 * goes through encodedSize and encode, which walk the same tags in ascending order. newBuilder,
 * copy and Builder.build all pass values through the constructor, and each carries the
 * unknownFields bytes so unrecognised tags survive. Field tags must agree across the annotations,
 * encodedSize, encode and decode, or a round trip loses or misplaces data.
 */
package com.avast.analytics.proto.blob.browser_replay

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
 * Every field is a nullable String defaulting to null, so an absent field and a never-set field
 * look the same; unknownFields holds raw bytes of tags this class does not know and is handed to
 * the Message base class along with ADAPTER.
 */
class PartnerYahooSearchQuery(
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
) : Message<PartnerYahooSearchQuery, PartnerYahooSearchQuery.Builder>(ADAPTER, unknownFields) {
  // Returns a fresh Builder preloaded with every field of this message plus its unknown bytes, so
  // later edits to the builder never reach this instance, whose properties are vals fixed at
  // construction.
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
    // Without this step a builder round trip would silently drop any tags that decode could not
    // map to a field.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when their unknown bytes and all thirty-four fields match;
  // comparison stops at the first mismatch, so the order of checks changes speed, not the result.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // The type check also smart-casts other, which lets the following lines read its fields
    // directly.
    if (other !is PartnerYahooSearchQuery) return false
    // Messages that differ only in unrecognised tags count as unequal, even though their known
    // fields match.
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
    if (tracking_sample_percentage != other.tracking_sample_percentage) return false
    return true
  }

  // Computes the hash once and caches it in the base class field; the value mixes unknownFields
  // and then each field in tag order by multiplying the running result by 37 and adding the
  // field's hash.
  override fun hashCode(): Int {
    // A cached value of zero means not yet computed, so a message whose hash really comes out as
    // zero is recomputed on every call, with the same answer.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Kotlin's hashCode on a null String yields 0, so an unset field still shifts the result;
      // for example a running value of 2 followed by a null field gives 2 * 37 + 0 = 74. Overflow
      // wraps silently, which is harmless for a hash.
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
      // Writing back is safe to repeat because the fields are immutable and every computation
      // gives the same number.
      super.hashCode = result
    }
    return result
  }

  // Builds a readable form listing only non-null fields in tag order, each value passed through
  // sanitize; unknown bytes are not shown.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped rather than printed as null, so bot set to x and event set to y
    // yields PartnerYahooSearchQuery{bot=x, event=y}.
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
    if (schema != null) result += """schema=${sanitize(schema)}"""
    if (adblock_version != null) result += """adblock_version=${sanitize(adblock_version)}"""
    if (antitrack_version != null) result += """antitrack_version=${sanitize(antitrack_version)}"""
    if (tracking_sample_percentage != null) result +=
        """tracking_sample_percentage=${sanitize(tracking_sample_percentage)}"""
    // With no fields set the output is just PartnerYahooSearchQuery{} because joinToString still
    // adds prefix and postfix to an empty list.
    return result.joinToString(prefix = "PartnerYahooSearchQuery{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to this instance's current value, so callers name only what changes;
  // passing null explicitly clears a field, and unknownFields is kept unless replaced, as redact
  // does.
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
  ): PartnerYahooSearchQuery = PartnerYahooSearchQuery(bot, browser_name, browser_version,
      campaign_id, click_type, client_timestamp, client_timestamp_offset, country_code, event,
      event_uuid, extra, flag, initial_country_code, install_date, output, request_uuid,
      search_provider, search_provider_code, search_provider_form, search_provider_market,
      search_source, server_date, server_deploy_datetime, server_timestamp, tracking_burger_schema,
      tracking_environment, tracking_mode, tracking_sample_percentile, user_date, user_id, schema,
      adblock_version, antitrack_version, tracking_sample_percentage, unknownFields)

  // Mutable counterpart of the message with one public field and one chaining setter per tag;
  // nothing is validated, so build never fails for missing values.
  class Builder : Message.Builder<PartnerYahooSearchQuery, Builder>() {
    // Fields are plain JvmField vars, so Java callers may assign them directly instead of using
    // the setter methods.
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

    // Each setter stores its argument, null included, and returns the same builder so calls can be
    // chained before build.
    fun bot(bot: String?): Builder {
      this.bot = bot
      return this
    }

    fun browser_name(browser_name: String?): Builder {
      this.browser_name = browser_name
      return this
    }

    fun browser_version(browser_version: String?): Builder {
      this.browser_version = browser_version
      return this
    }

    fun campaign_id(campaign_id: String?): Builder {
      this.campaign_id = campaign_id
      return this
    }

    fun click_type(click_type: String?): Builder {
      this.click_type = click_type
      return this
    }

    fun client_timestamp(client_timestamp: String?): Builder {
      this.client_timestamp = client_timestamp
      return this
    }

    fun client_timestamp_offset(client_timestamp_offset: String?): Builder {
      this.client_timestamp_offset = client_timestamp_offset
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

    fun initial_country_code(initial_country_code: String?): Builder {
      this.initial_country_code = initial_country_code
      return this
    }

    fun install_date(install_date: String?): Builder {
      this.install_date = install_date
      return this
    }

    fun output(output: String?): Builder {
      this.output = output
      return this
    }

    fun request_uuid(request_uuid: String?): Builder {
      this.request_uuid = request_uuid
      return this
    }

    fun search_provider(search_provider: String?): Builder {
      this.search_provider = search_provider
      return this
    }

    fun search_provider_code(search_provider_code: String?): Builder {
      this.search_provider_code = search_provider_code
      return this
    }

    fun search_provider_form(search_provider_form: String?): Builder {
      this.search_provider_form = search_provider_form
      return this
    }

    fun search_provider_market(search_provider_market: String?): Builder {
      this.search_provider_market = search_provider_market
      return this
    }

    fun search_source(search_source: String?): Builder {
      this.search_source = search_source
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

    fun tracking_burger_schema(tracking_burger_schema: String?): Builder {
      this.tracking_burger_schema = tracking_burger_schema
      return this
    }

    fun tracking_environment(tracking_environment: String?): Builder {
      this.tracking_environment = tracking_environment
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

    fun user_date(user_date: String?): Builder {
      this.user_date = user_date
      return this
    }

    fun user_id(user_id: String?): Builder {
      this.user_id = user_id
      return this
    }

    fun schema(schema: String?): Builder {
      this.schema = schema
      return this
    }

    fun adblock_version(adblock_version: String?): Builder {
      this.adblock_version = adblock_version
      return this
    }

    fun antitrack_version(antitrack_version: String?): Builder {
      this.antitrack_version = antitrack_version
      return this
    }

    fun tracking_sample_percentage(tracking_sample_percentage: String?): Builder {
      this.tracking_sample_percentage = tracking_sample_percentage
      return this
    }

    // Creates a new immutable message from the current builder state; the builder can keep being
    // changed afterwards without touching messages already built.
    override fun build(): PartnerYahooSearchQuery = PartnerYahooSearchQuery(
      bot = bot,
      browser_name = browser_name,
      browser_version = browser_version,
      campaign_id = campaign_id,
      click_type = click_type,
      client_timestamp = client_timestamp,
      client_timestamp_offset = client_timestamp_offset,
      country_code = country_code,
      event = event,
      event_uuid = event_uuid,
      extra = extra,
      flag = flag,
      initial_country_code = initial_country_code,
      install_date = install_date,
      output = output,
      request_uuid = request_uuid,
      search_provider = search_provider,
      search_provider_code = search_provider_code,
      search_provider_form = search_provider_form,
      search_provider_market = search_provider_market,
      search_source = search_source,
      server_date = server_date,
      server_deploy_datetime = server_deploy_datetime,
      server_timestamp = server_timestamp,
      tracking_burger_schema = tracking_burger_schema,
      tracking_environment = tracking_environment,
      tracking_mode = tracking_mode,
      tracking_sample_percentile = tracking_sample_percentile,
      user_date = user_date,
      user_id = user_id,
      schema = schema,
      adblock_version = adblock_version,
      antitrack_version = antitrack_version,
      tracking_sample_percentage = tracking_sample_percentage,
      unknownFields = buildUnknownFields()
    )
  }

  // Holds the single shared adapter that the constructor passes to Message, plus the serialization
  // constant.
  companion object {
    /**
     * Declared as a length-delimited type so it can be nested inside other messages, with its type
     * URL, proto2 syntax and no source file path.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PartnerYahooSearchQuery> = object :
        ProtoAdapter<PartnerYahooSearchQuery>(
      FieldEncoding.LENGTH_DELIMITED, 
      PartnerYahooSearchQuery::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.browser_replay.PartnerYahooSearchQuery", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must return exactly the number of bytes encode writes, since callers use it to size length
      // prefixes when this message is embedded.
      override fun encodedSize(value: PartnerYahooSearchQuery): Int {
        // Starts from the unknown byte count because encode appends those bytes unchanged after
        // the known fields.
        var size = value.unknownFields.size
        // A null field adds nothing; a set field adds key, length varint and UTF-8 bytes, so bot
        // set to abc adds 1 + 1 + 3 = 5 bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.bot)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.browser_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.browser_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.campaign_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.click_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.client_timestamp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.client_timestamp_offset)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.country_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.event)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.event_uuid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.extra)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.flag)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.initial_country_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.install_date)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.output)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.request_uuid)
        // Tags of 16 and above need a two-byte key, so search_provider set to abc adds 2 + 1 + 3 =
        // 6 bytes, one more than the same value under tag 1.
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.search_provider)
        size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.search_provider_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.search_provider_form)
        size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.search_provider_market)
        size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.search_source)
        size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.server_date)
        size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.server_deploy_datetime)
        size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.server_timestamp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(25, value.tracking_burger_schema)
        size += ProtoAdapter.STRING.encodedSizeWithTag(26, value.tracking_environment)
        size += ProtoAdapter.STRING.encodedSizeWithTag(27, value.tracking_mode)
        size += ProtoAdapter.STRING.encodedSizeWithTag(28, value.tracking_sample_percentile)
        size += ProtoAdapter.STRING.encodedSizeWithTag(29, value.user_date)
        size += ProtoAdapter.STRING.encodedSizeWithTag(30, value.user_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(31, value.schema)
        size += ProtoAdapter.STRING.encodedSizeWithTag(32, value.adblock_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(33, value.antitrack_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(34, value.tracking_sample_percentage)
        return size
      }

      // Writes fields in ascending tag order and skips nulls; keep this list in step with
      // encodedSize, since a field added to one but not the other corrupts the length prefix of
      // any enclosing message.
      override fun encode(writer: ProtoWriter, value: PartnerYahooSearchQuery) {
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
        // Unknown bytes always go last, so re-encoding a decoded message moves unrecognised tags
        // after the known ones even if they came earlier in the input.
        writer.writeBytes(value.unknownFields)
      }

      // Reads one message from the reader; fields missing from the input stay null, and the
      // message is built only after the whole input is consumed, so an error from the reader
      // leaves no partial result.
      override fun decode(reader: ProtoReader): PartnerYahooSearchQuery {
        // Locals start at null so that decode, like the constructor, treats every field as
        // optional.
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
        // forEachTag calls the block once per field key until the message ends and returns the
        // bytes of fields handed to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the same tag appears twice the later value replaces the earlier one, matching
            // proto2 handling of repeated scalar fields.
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
        // Named arguments guard against mixing up the thirty-four String parameters, which share
        // one type and would compile in any order.
        return PartnerYahooSearchQuery(
          bot = bot,
          browser_name = browser_name,
          browser_version = browser_version,
          campaign_id = campaign_id,
          click_type = click_type,
          client_timestamp = client_timestamp,
          client_timestamp_offset = client_timestamp_offset,
          country_code = country_code,
          event = event,
          event_uuid = event_uuid,
          extra = extra,
          flag = flag,
          initial_country_code = initial_country_code,
          install_date = install_date,
          output = output,
          request_uuid = request_uuid,
          search_provider = search_provider,
          search_provider_code = search_provider_code,
          search_provider_form = search_provider_form,
          search_provider_market = search_provider_market,
          search_source = search_source,
          server_date = server_date,
          server_deploy_datetime = server_deploy_datetime,
          server_timestamp = server_timestamp,
          tracking_burger_schema = tracking_burger_schema,
          tracking_environment = tracking_environment,
          tracking_mode = tracking_mode,
          tracking_sample_percentile = tracking_sample_percentile,
          user_date = user_date,
          user_id = user_id,
          schema = schema,
          adblock_version = adblock_version,
          antitrack_version = antitrack_version,
          tracking_sample_percentage = tracking_sample_percentage,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with unknown bytes cleared; all thirty-four known fields are kept as they
      // are because none is marked for redaction.
      override fun redact(value: PartnerYahooSearchQuery): PartnerYahooSearchQuery = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed Java serialization version for message instances, which are serializable through the
     * Message base class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
