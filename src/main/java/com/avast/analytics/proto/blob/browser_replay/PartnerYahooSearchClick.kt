/*
 * Holds one event record as an immutable protobuf message of thirty-four optional string fields
 * and converts it to and from the proto2 wire format. Data enters either through the Builder,
 * whose build call copies its fields into a new instance, or through ADAPTER.decode, which reads
 * tagged fields from a ProtoReader. It leaves through ADAPTER.encode, which writes the same tag
 * numbers back out. Bytes for tags the class does not recognise are kept in unknownFields, so a
 * decode-then-encode pass carries them along. newBuilder and copy start from an existing instance,
 * and equals, hashCode and toString each walk the same full set of fields.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is a nullable String that defaults to null, so an instance built with no arguments
 * has no known fields set and encodes to nothing but its unknown bytes. The tag numbers in the
 * WireField annotations, 1 to 34, are each field's identity on the wire. Renaming a property
 * leaves the byte format alone, but changing a tag makes previously written data decode into the
 * wrong field. The order of the constructor parameters matters because copy passes its arguments
 * to this constructor by position.
 */
class PartnerYahooSearchClick(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val bot: String? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val browser_name: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val browser_version: String? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val campaign_id: String? = null,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val click_type: String? = null,
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val client_timestamp: String? = null,
  @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val client_timestamp_offset: String? = null,
  @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val country_code: String? = null,
  @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val event: String? = null,
  @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val event_uuid: String? = null,
  @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val extra: String? = null,
  @field:WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val flag: String? = null,
  @field:WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val initial_country_code: String? = null,
  @field:WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val install_date: String? = null,
  @field:WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val output: String? = null,
  @field:WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val request_uuid: String? = null,
  @field:WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val search_provider: String? = null,
  @field:WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val search_provider_code: String? = null,
  @field:WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val search_provider_form: String? = null,
  @field:WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val search_provider_market: String? = null,
  @field:WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val search_source: String? = null,
  @field:WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val server_date: String? = null,
  @field:WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val server_deploy_datetime: String? = null,
  @field:WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val server_timestamp: String? = null,
  @field:WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val tracking_burger_schema: String? = null,
  @field:WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val tracking_environment: String? = null,
  @field:WireField(
      tag = 27,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val tracking_mode: String? = null,
  @field:WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val tracking_sample_percentile: String? = null,
  @field:WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val user_date: String? = null,
  @field:WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val user_id: String? = null,
  @field:WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val schema: String? = null,
  @field:WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val adblock_version: String? = null,
  @field:WireField(
      tag = 33,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val antitrack_version: String? = null,
  @field:WireField(
      tag = 34,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val tracking_sample_percentage: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PartnerYahooSearchClick, PartnerYahooSearchClick.Builder>(ADAPTER, unknownFields) {
  // Produces a mutable Builder preloaded with every field of this instance. A caller can change a
  // few fields and call build to get a modified message, while this instance stays unchanged.
  override fun newBuilder(): Builder {
    // A fresh builder starts with every field null and no unknown bytes, so the assignments below
    // and addUnknownFields are its only sources of data.
    val builder = Builder()
    // Fields are copied in tag order. A field added to the class must also be added here, or
    // newBuilder().build() would quietly drop its value.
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
    // Carries the retained unknown bytes across so a message rebuilt from this builder keeps them;
    // without this step a round trip through the builder would lose data for unrecognised tags.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Treats two messages as equal only when their unknown bytes and all thirty-four fields match.
  // The nullable strings are compared with Kotlin structural equality, so null equals null but
  // null never equals an empty string.
  override fun equals(other: Any?): Boolean {
    // The identity shortcut skips all field comparisons when an instance is compared with itself.
    if (other === this) return true
    // Rejects null and every other type; after this check the smart cast gives access to the other
    // instance's fields.
    if (other !is PartnerYahooSearchClick) return false
    // Unknown bytes are compared first, so two messages with identical known fields still differ
    // if only one was decoded from input carrying extra tags.
    if (unknownFields != other.unknownFields) return false
    // Each remaining check returns false at the first field that differs, going in tag order.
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

  // Computes a hash over exactly the values that equals compares and caches it in the inherited
  // hashCode slot. The cache can stay valid because no field changes after construction.
  override fun hashCode(): Int {
    // A cached value of zero means the hash has not been computed yet. A hash that comes out as
    // zero is therefore recomputed on each call, giving the same answer every time.
    var result = super.hashCode
    if (result == 0) {
      // Seeds the hash from the unknown bytes so they contribute, matching their role in equals.
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, and a null
      // field adds 0 through Kotlin's nullable hashCode. For example, a running value of 2
      // followed by a null bot gives 2 * 37 + 0 = 74. Int arithmetic wraps on overflow without
      // error.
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
      // The last field is folded in before caching. A field added to the class has to be added
      // both here and in equals, or equal messages could hash differently.
      result = result * 37 + tracking_sample_percentage.hashCode()
      // Stores the finished hash so later calls return it without recomputing.
      super.hashCode = result
    }
    return result
  }

  // Builds a readable summary that lists only the fields that are set, each as name=value. The
  // entries are joined by a comma and a space and wrapped in the class name and braces. Unknown
  // bytes are never printed.
  override fun toString(): String {
    // Collects one entry per non-null field in tag order; the list's order is the order of the
    // printed output.
    val result = mutableListOf<String>()
    // Each value goes through the library's sanitize helper before it is printed. A null field is
    // skipped entirely, while an empty string still shows up as a field with nothing after the
    // equals sign.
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
    // joinToString adds the prefix and postfix even when the list is empty. An instance with every
    // field null therefore prints as the class name followed by {}.
    return result.joinToString(prefix = "PartnerYahooSearchClick{", separator = ", ", postfix = "}")
  }

  // Returns a new instance in which every argument left out keeps this instance's value. Passing
  // null explicitly clears that field. unknownFields is carried over unless a replacement is
  // given, which is how redact drops it. The arguments reach the constructor by position, so this
  // call has to follow the constructor's parameter order exactly.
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
  ): PartnerYahooSearchClick = PartnerYahooSearchClick(bot, browser_name, browser_version, campaign_id,
      click_type, client_timestamp, client_timestamp_offset, country_code, event, event_uuid, extra,
      flag, initial_country_code, install_date, output, request_uuid, search_provider,
      search_provider_code, search_provider_form, search_provider_market, search_source, server_date,
      server_deploy_datetime, server_timestamp, tracking_burger_schema, tracking_environment,
      tracking_mode, tracking_sample_percentile, user_date, user_id, schema, adblock_version,
      antitrack_version, tracking_sample_percentage, unknownFields)

  // Mutable staging area for a message. Its fields are public and start at null, each fluent
  // setter assigns one field and returns this builder for chaining, and build copies the current
  // values into a new immutable instance. Unknown bytes added through addUnknownFields are
  // collected by the base builder and attached at build time.
  class Builder : Message.Builder<PartnerYahooSearchClick, Builder>() {
    // JvmField exposes each property as a plain public Java field, so Java callers can assign it
    // directly as well as through the setter of the same name.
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

    // Like every builder property, this holds the string exactly as assigned; nothing parses or
    // checks its format before build.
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

    // This is the property for the last tag, 34. Adding a tag means adding a property here, a
    // setter below, an entry in build, and matching lines in the message class and the adapter.
    @JvmField
    var tracking_sample_percentage: String? = null

    // Each setter returns this builder through apply, so calls can be chained before a final
    // build.
    fun bot(bot: String?) = apply { this.bot = bot }

    // A setter stores its argument as given, with no validation or trimming. Passing null clears a
    // value that newBuilder had filled in.
    fun browser_name(browser_name: String?) = apply { this.browser_name = browser_name }

    fun browser_version(browser_version: String?) = apply { this.browser_version = browser_version }

    fun campaign_id(campaign_id: String?) = apply { this.campaign_id = campaign_id }

    fun click_type(click_type: String?) = apply { this.click_type = click_type }

    fun client_timestamp(client_timestamp: String?) = apply { this.client_timestamp = client_timestamp }

    fun client_timestamp_offset(client_timestamp_offset: String?) = apply { this.client_timestamp_offset = client_timestamp_offset }

    fun country_code(country_code: String?) = apply { this.country_code = country_code }

    fun event(event: String?) = apply { this.event = event }

    fun event_uuid(event_uuid: String?) = apply { this.event_uuid = event_uuid }

    fun extra(extra: String?) = apply { this.extra = extra }

    fun flag(flag: String?) = apply { this.flag = flag }

    fun initial_country_code(initial_country_code: String?) = apply { this.initial_country_code = initial_country_code }

    fun install_date(install_date: String?) = apply { this.install_date = install_date }

    fun output(output: String?) = apply { this.output = output }

    fun request_uuid(request_uuid: String?) = apply { this.request_uuid = request_uuid }

    fun search_provider(search_provider: String?) = apply { this.search_provider = search_provider }

    fun search_provider_code(search_provider_code: String?) = apply { this.search_provider_code = search_provider_code }

    fun search_provider_form(search_provider_form: String?) = apply { this.search_provider_form = search_provider_form }

    fun search_provider_market(search_provider_market: String?) = apply { this.search_provider_market = search_provider_market }

    fun search_source(search_source: String?) = apply { this.search_source = search_source }

    fun server_date(server_date: String?) = apply { this.server_date = server_date }

    fun server_deploy_datetime(server_deploy_datetime: String?) = apply { this.server_deploy_datetime = server_deploy_datetime }

    fun server_timestamp(server_timestamp: String?) = apply { this.server_timestamp = server_timestamp }

    fun tracking_burger_schema(tracking_burger_schema: String?) = apply { this.tracking_burger_schema = tracking_burger_schema }

    fun tracking_environment(tracking_environment: String?) = apply { this.tracking_environment = tracking_environment }

    fun tracking_mode(tracking_mode: String?) = apply { this.tracking_mode = tracking_mode }

    fun tracking_sample_percentile(tracking_sample_percentile: String?) = apply { this.tracking_sample_percentile = tracking_sample_percentile }

    fun user_date(user_date: String?) = apply { this.user_date = user_date }

    fun user_id(user_id: String?) = apply { this.user_id = user_id }

    fun schema(schema: String?) = apply { this.schema = schema }

    fun adblock_version(adblock_version: String?) = apply { this.adblock_version = adblock_version }

    fun antitrack_version(antitrack_version: String?) = apply { this.antitrack_version = antitrack_version }

    // Assigning a field twice keeps only the last value, since every setter overwrites the
    // property.
    fun tracking_sample_percentage(tracking_sample_percentage: String?) = apply { this.tracking_sample_percentage = tracking_sample_percentage }

    // Passes every property by name, together with the unknown bytes collected through
    // addUnknownFields. Fields never set stay null in the result.
    override fun build(): PartnerYahooSearchClick = PartnerYahooSearchClick(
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

  // Holds the single adapter shared by every instance for sizing, encoding, decoding and
  // redaction.
  companion object {
    /**
     * ADAPTER is handed to the Message superclass in the class header, and as a JvmField in the
     * companion it is reachable from Java as a static field. It declares length-delimited
     * encoding, which is how a nested message of this type is written, along with proto2 syntax,
     * the type URL and no source file path.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PartnerYahooSearchClick> = object :
        ProtoAdapter<PartnerYahooSearchClick>(
      FieldEncoding.LENGTH_DELIMITED, 
      PartnerYahooSearchClick::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.browser_replay.PartnerYahooSearchClick",
      Syntax.PROTO_2, 
      null
    ) {
      // Returns the byte count encode writes, adding up each field's tagged size plus the raw
      // unknown bytes; a null field adds 0. The value must match what encode writes, because a
      // parent message writes this length before the body. For example, bot = "ab" alone costs 4
      // bytes: one key byte for tag 1 with wire type 2 (value 10), one length byte and two data
      // bytes. Tags from 16 up need a two-byte key, because 16 shifted left by 3 plus wire type 2
      // gives 130, above the one-byte limit of 127.
      override fun encodedSize(value: PartnerYahooSearchClick): Int = 0 +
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
          ProtoAdapter.STRING.encodedSizeWithTag(34, value.tracking_sample_percentage) +
          value.unknownFields.size

      // Writes each set field as a tagged, length-prefixed UTF-8 string in ascending tag order,
      // then the retained unknown bytes. The order of these calls fixes the byte layout, and the
      // total must equal what encodedSize reports.
      override fun encode(writer: ProtoWriter, value: PartnerYahooSearchClick) {
        // A null field writes nothing, so only fields that are set reach the output.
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
        // Unknown bytes are appended raw after all known fields. After a decode-then-encode pass
        // they end up at the end even if they came first in the input, though the total length is
        // unchanged.
        writer.writeBytes(value.unknownFields)
      }

      // Reads one message into local variables, one per field, and constructs the instance only
      // after every tag has been read, because the immutable class cannot be filled in place.
      override fun decode(reader: ProtoReader): PartnerYahooSearchClick {
        // Every local starts as null, so a tag missing from the input leaves its field unset.
        // These proto2 optional fields are not checked for presence.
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
        // forEachTag reads one tag at a time until the message ends. It returns the bytes of every
        // tag that the lambda passed to readUnknownField, and these become the new instance's
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag occurs more than once, each assignment overwrites the earlier value, so the
            // last occurrence wins.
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
            // Any tag outside 1 to 34 falls through to the else branch and is kept as unknown
            // bytes instead of causing an error.
            34 -> tracking_sample_percentage = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Maps each local variable back to its named constructor parameter; if reading failed
        // partway through, no instance is produced.
        return PartnerYahooSearchClick(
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

      // No field is marked redacted, so all fields are kept and only unknown fields are dropped.
      override fun redact(value: PartnerYahooSearchClick): PartnerYahooSearchClick = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the version number that Java serialization checks when reading a serialized instance
     * back, rather than letting the JVM derive one from the class shape.
     */
    private const val serialVersionUID: Long = 0L
  }
}
