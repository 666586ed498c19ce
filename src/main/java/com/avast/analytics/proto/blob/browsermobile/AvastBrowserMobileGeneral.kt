/*
 * Holds one flat protobuf record of 38 optional string fields, tagged 1 to 38, and converts it to
 * and from the proto2 wire format through the Wire runtime. The immutable message class carries
 * the values plus the raw bytes of any tags it does not recognise. The nested Builder is the
 * mutable way to assemble one, and newBuilder and copy move values between the two forms. The
 * ADAPTER in the companion object does all byte-level work: encodedSize and encode walk the fields
 * in tag order and append unknown bytes last, while decode fills locals tag by tag and then calls
 * the constructor once.
 */
package com.avast.analytics.proto.blob.browsermobile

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
 * Every field is a nullable String where null means the field is absent on the wire; there are no
 * required fields and no default other than null. Each WireField annotation pins the tag number
 * that identifies the field in encoded bytes, so renumbering or reusing a tag breaks data written
 * earlier. unknownFields keeps the raw bytes of any tag outside 1..38 so they survive a decode and
 * encode round trip. Note that ac_on sits at tag 19, between mode and request_uuid, and that order
 * is repeated everywhere below.
 */
class AvastBrowserMobileGeneral(
    @field:[WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val aggregator: String? = null,
    @field:[WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val bot: String? = null,
    @field:[WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val brand: String? = null,
    @field:[WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val connected: String? = null,
    @field:[WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val country_code: String? = null,
    @field:[WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val error: String? = null,
    @field:[WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val event: String? = null,
    @field:[WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val event_name: String? = null,
    @field:[WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val event_uuid: String? = null,
    @field:[WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val extra: String? = null,
    @field:[WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val extractor: String? = null,
    @field:[WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val flag: String? = null,
    @field:[WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val from_location: String? = null,
    @field:[WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val from_tabcount: String? = null,
    @field:[WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val host: String? = null,
    @field:[WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val lang: String? = null,
    @field:[WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val location: String? = null,
    @field:[WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val mode: String? = null,
    @field:[WireField(tag = 19, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val ac_on: String? = null,
    @field:[WireField(tag = 20, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val request_uuid: String? = null,
    @field:[WireField(tag = 21, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val screen: String? = null,
    @field:[WireField(tag = 22, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val searchengine: String? = null,
    @field:[WireField(tag = 23, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val server_date: String? = null,
    @field:[WireField(tag = 24, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val server_deploy_datetime: String? = null,
    @field:[WireField(tag = 25, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val server_timestamp: String? = null,
    @field:[WireField(tag = 26, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val server_uuid: String? = null,
    @field:[WireField(tag = 27, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val si: String? = null,
    @field:[WireField(tag = 28, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val state: String? = null,
    @field:[WireField(tag = 29, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val to_location: String? = null,
    @field:[WireField(tag = 30, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val to_tabcount: String? = null,
    @field:[WireField(tag = 31, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val tour: String? = null,
    @field:[WireField(tag = 32, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val tracking_environment: String? = null,
    @field:[WireField(tag = 33, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val tracking_gitref: String? = null,
    @field:[WireField(tag = 34, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val tracking_sample_percentile: String? = null,
    @field:[WireField(tag = 35, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val tracking_sample_percentage: String? = null,
    @field:[WireField(tag = 36, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val user_id: String? = null,
    @field:[WireField(tag = 37, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val ut: String? = null,
    @field:[WireField(tag = 38, adapter = "com.squareup.wire.ProtoAdapter#STRING") JvmField]
    val vpn: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AvastBrowserMobileGeneral, AvastBrowserMobileGeneral.Builder>(ADAPTER, unknownFields) {
    // Returns a Builder preloaded with this message's values, so a caller can change a few fields
    // and call build to get a new message; this message itself is never modified.
    public override fun newBuilder(): Builder {
        // A fresh Builder starts with all fields null, so every field must be copied below or it
        // would silently be lost from the rebuilt message.
        val builder = Builder()
        builder.aggregator = aggregator
        builder.bot = bot
        builder.brand = brand
        builder.connected = connected
        builder.country_code = country_code
        builder.error = error
        builder.event = event
        builder.event_name = event_name
        builder.event_uuid = event_uuid
        builder.extra = extra
        builder.extractor = extractor
        builder.flag = flag
        builder.from_location = from_location
        builder.from_tabcount = from_tabcount
        builder.host = host
        builder.lang = lang
        builder.location = location
        builder.mode = mode
        builder.ac_on = ac_on
        builder.request_uuid = request_uuid
        builder.screen = screen
        builder.searchengine = searchengine
        builder.server_date = server_date
        builder.server_deploy_datetime = server_deploy_datetime
        builder.server_timestamp = server_timestamp
        builder.server_uuid = server_uuid
        builder.si = si
        builder.state = state
        builder.to_location = to_location
        builder.to_tabcount = to_tabcount
        builder.tour = tour
        builder.tracking_environment = tracking_environment
        builder.tracking_gitref = tracking_gitref
        builder.tracking_sample_percentile = tracking_sample_percentile
        builder.tracking_sample_percentage = tracking_sample_percentage
        builder.user_id = user_id
        builder.ut = ut
        builder.vpn = vpn
        // Carries the unknown-tag bytes over as well; without this, a message rebuilt through the
        // builder would drop every field this class does not know about.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only when all 38 fields and the unknown-field bytes match; String
    // equality is by content, and null equals only null.
    public override fun equals(other: Any?): Boolean {
        // Identity shortcut that skips all the field comparisons when a message is compared with
        // itself.
        if (other === this) return true
        // Anything that is not this message class, including a Builder holding the same values, is
        // never equal.
        if (other !is AvastBrowserMobileGeneral) return false
        // Unknown bytes are compared first, so two messages with identical known values but
        // decoded from inputs carrying different extra tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (aggregator != other.aggregator) return false
        if (bot != other.bot) return false
        if (brand != other.brand) return false
        if (connected != other.connected) return false
        if (country_code != other.country_code) return false
        if (error != other.error) return false
        if (event != other.event) return false
        if (event_name != other.event_name) return false
        if (event_uuid != other.event_uuid) return false
        if (extra != other.extra) return false
        if (extractor != other.extractor) return false
        if (flag != other.flag) return false
        if (from_location != other.from_location) return false
        if (from_tabcount != other.from_tabcount) return false
        if (host != other.host) return false
        if (lang != other.lang) return false
        if (location != other.location) return false
        if (mode != other.mode) return false
        if (ac_on != other.ac_on) return false
        if (request_uuid != other.request_uuid) return false
        if (screen != other.screen) return false
        if (searchengine != other.searchengine) return false
        if (server_date != other.server_date) return false
        if (server_deploy_datetime != other.server_deploy_datetime) return false
        if (server_timestamp != other.server_timestamp) return false
        if (server_uuid != other.server_uuid) return false
        if (si != other.si) return false
        if (state != other.state) return false
        if (to_location != other.to_location) return false
        if (to_tabcount != other.to_tabcount) return false
        if (tour != other.tour) return false
        if (tracking_environment != other.tracking_environment) return false
        if (tracking_gitref != other.tracking_gitref) return false
        if (tracking_sample_percentile != other.tracking_sample_percentile) return false
        if (tracking_sample_percentage != other.tracking_sample_percentage) return false
        if (user_id != other.user_id) return false
        if (ut != other.ut) return false
        if (vpn != other.vpn) return false
        return true
    }

    // Computes a hash from the unknown bytes and all 38 fields and caches it in the inherited
    // hashCode property, so later calls return the stored value; the fields are immutable, which
    // keeps the cache valid for the instance's lifetime.
    public override fun hashCode(): Int {
        // A cached 0 means not yet computed; if the real hash happens to be 0, the block below
        // simply runs again on each call and gives the same result.
        var result = hashCode
        if (result == 0) {
            // Seeding with the unknown bytes' hash keeps hashCode consistent with equals, which
            // also compares those bytes.
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // Int overflow wrapping silently; a null field adds 0 because Kotlin's hashCode on a
            // null receiver returns 0. Example: with unknown bytes hashing to u and aggregator
            // hashing to 5, result here is u*37+5, and each of the 37 later null fields only
            // multiplies it by 37 again.
            result = result * 37 + aggregator.hashCode()
            result = result * 37 + bot.hashCode()
            result = result * 37 + brand.hashCode()
            result = result * 37 + connected.hashCode()
            result = result * 37 + country_code.hashCode()
            result = result * 37 + error.hashCode()
            result = result * 37 + event.hashCode()
            result = result * 37 + event_name.hashCode()
            result = result * 37 + event_uuid.hashCode()
            result = result * 37 + extra.hashCode()
            result = result * 37 + extractor.hashCode()
            result = result * 37 + flag.hashCode()
            result = result * 37 + from_location.hashCode()
            result = result * 37 + from_tabcount.hashCode()
            result = result * 37 + host.hashCode()
            result = result * 37 + lang.hashCode()
            result = result * 37 + location.hashCode()
            result = result * 37 + mode.hashCode()
            result = result * 37 + ac_on.hashCode()
            result = result * 37 + request_uuid.hashCode()
            result = result * 37 + screen.hashCode()
            result = result * 37 + searchengine.hashCode()
            result = result * 37 + server_date.hashCode()
            result = result * 37 + server_deploy_datetime.hashCode()
            result = result * 37 + server_timestamp.hashCode()
            result = result * 37 + server_uuid.hashCode()
            result = result * 37 + si.hashCode()
            result = result * 37 + state.hashCode()
            result = result * 37 + to_location.hashCode()
            result = result * 37 + to_tabcount.hashCode()
            result = result * 37 + tour.hashCode()
            result = result * 37 + tracking_environment.hashCode()
            result = result * 37 + tracking_gitref.hashCode()
            result = result * 37 + tracking_sample_percentile.hashCode()
            result = result * 37 + tracking_sample_percentage.hashCode()
            result = result * 37 + user_id.hashCode()
            result = result * 37 + ut.hashCode()
            result = result * 37 + vpn.hashCode()
            // Stores the result so the chain of 38 steps runs at most once per instance, unless
            // the hash is 0.
            hashCode = result
        }
        return result
    }

    // Lists only non-null fields as name=value pairs in tag order inside braces after the class
    // name; for example aggregator="x" and vpn="y" with all else null print {aggregator=x, vpn=y}
    // after the name. Unknown fields are never printed.
    public override fun toString(): String {
        // Entries are collected in a list first so the separator goes only between present fields,
        // with no leading or trailing comma.
        val result = mutableListOf<String>()
        // sanitize escapes commas, brackets, braces and backslashes in the value, so a value
        // containing ", " or "}" cannot be mistaken for a field boundary or the end of the
        // message.
        if (aggregator != null) result += """aggregator=${sanitize(aggregator)}"""
        if (bot != null) result += """bot=${sanitize(bot)}"""
        if (brand != null) result += """brand=${sanitize(brand)}"""
        if (connected != null) result += """connected=${sanitize(connected)}"""
        if (country_code != null) result += """country_code=${sanitize(country_code)}"""
        if (error != null) result += """error=${sanitize(error)}"""
        if (event != null) result += """event=${sanitize(event)}"""
        if (event_name != null) result += """event_name=${sanitize(event_name)}"""
        if (event_uuid != null) result += """event_uuid=${sanitize(event_uuid)}"""
        if (extra != null) result += """extra=${sanitize(extra)}"""
        if (extractor != null) result += """extractor=${sanitize(extractor)}"""
        if (flag != null) result += """flag=${sanitize(flag)}"""
        if (from_location != null) result += """from_location=${sanitize(from_location)}"""
        if (from_tabcount != null) result += """from_tabcount=${sanitize(from_tabcount)}"""
        if (host != null) result += """host=${sanitize(host)}"""
        if (lang != null) result += """lang=${sanitize(lang)}"""
        if (location != null) result += """location=${sanitize(location)}"""
        if (mode != null) result += """mode=${sanitize(mode)}"""
        if (ac_on != null) result += """ac_on=${sanitize(ac_on)}"""
        if (request_uuid != null) result += """request_uuid=${sanitize(request_uuid)}"""
        if (screen != null) result += """screen=${sanitize(screen)}"""
        if (searchengine != null) result += """searchengine=${sanitize(searchengine)}"""
        if (server_date != null) result += """server_date=${sanitize(server_date)}"""
        if (server_deploy_datetime != null) result += """server_deploy_datetime=${sanitize(server_deploy_datetime)}"""
        if (server_timestamp != null) result += """server_timestamp=${sanitize(server_timestamp)}"""
        if (server_uuid != null) result += """server_uuid=${sanitize(server_uuid)}"""
        if (si != null) result += """si=${sanitize(si)}"""
        if (state != null) result += """state=${sanitize(state)}"""
        if (to_location != null) result += """to_location=${sanitize(to_location)}"""
        if (to_tabcount != null) result += """to_tabcount=${sanitize(to_tabcount)}"""
        if (tour != null) result += """tour=${sanitize(tour)}"""
        if (tracking_environment != null) result += """tracking_environment=${sanitize(tracking_environment)}"""
        if (tracking_gitref != null) result += """tracking_gitref=${sanitize(tracking_gitref)}"""
        if (tracking_sample_percentile != null)
            result += """tracking_sample_percentile=${sanitize(tracking_sample_percentile)}"""
        if (tracking_sample_percentage != null)
            result += """tracking_sample_percentage=${sanitize(tracking_sample_percentage)}"""
        if (user_id != null) result += """user_id=${sanitize(user_id)}"""
        if (ut != null) result += """ut=${sanitize(ut)}"""
        if (vpn != null) result += """vpn=${sanitize(vpn)}"""
        // joinToString adds the prefix and postfix even when the list is empty, so a message with
        // no fields set still prints its class name followed by {}.
        return result.joinToString(prefix = "AvastBrowserMobileGeneral{", separator = ", ", postfix = "}")
    }

    // Returns a new message with the named arguments replaced and every other field, unknownFields
    // included, taken from this one; copy(vpn = null) clears only vpn. The constructor call below
    // passes all 39 values by position, so its order must match the primary constructor exactly;
    // since every field is String?, a swapped pair would still compile.
    public fun copy(
        aggregator: String? = this.aggregator,
        bot: String? = this.bot,
        brand: String? = this.brand,
        connected: String? = this.connected,
        country_code: String? = this.country_code,
        error: String? = this.error,
        event: String? = this.event,
        event_name: String? = this.event_name,
        event_uuid: String? = this.event_uuid,
        extra: String? = this.extra,
        extractor: String? = this.extractor,
        flag: String? = this.flag,
        from_location: String? = this.from_location,
        from_tabcount: String? = this.from_tabcount,
        host: String? = this.host,
        lang: String? = this.lang,
        location: String? = this.location,
        mode: String? = this.mode,
        ac_on: String? = this.ac_on,
        request_uuid: String? = this.request_uuid,
        screen: String? = this.screen,
        searchengine: String? = this.searchengine,
        server_date: String? = this.server_date,
        server_deploy_datetime: String? = this.server_deploy_datetime,
        server_timestamp: String? = this.server_timestamp,
        server_uuid: String? = this.server_uuid,
        si: String? = this.si,
        state: String? = this.state,
        to_location: String? = this.to_location,
        to_tabcount: String? = this.to_tabcount,
        tour: String? = this.tour,
        tracking_environment: String? = this.tracking_environment,
        tracking_gitref: String? = this.tracking_gitref,
        tracking_sample_percentile: String? = this.tracking_sample_percentile,
        tracking_sample_percentage: String? = this.tracking_sample_percentage,
        user_id: String? = this.user_id,
        ut: String? = this.ut,
        vpn: String? = this.vpn,
        unknownFields: ByteString = this.unknownFields,
    ): AvastBrowserMobileGeneral =
        AvastBrowserMobileGeneral(aggregator, bot, brand, connected, country_code, error, event,
                event_name, event_uuid, extra, extractor, flag, from_location, from_tabcount, host,
                lang, location, mode, ac_on, request_uuid, screen, searchengine, server_date,
                server_deploy_datetime, server_timestamp, server_uuid, si, state, to_location,
                to_tabcount, tour, tracking_environment, tracking_gitref, tracking_sample_percentile,
                tracking_sample_percentage, user_id, ut, vpn, unknownFields)

    // Mutable counterpart of the message: callers set fields directly or through the chaining
    // setters, then call build, which may be called repeatedly and gives a new message each time
    // from the current values. Unknown-field bytes are held by the Message.Builder base, filled by
    // newBuilder through addUnknownFields and read back in build.
    public class Builder : Message.Builder<AvastBrowserMobileGeneral, Builder>() {
        // Each builder field starts as null, so a field that is never set is absent from the built
        // message and from its encoding.
        @JvmField
        public var aggregator: String? = null

        @JvmField
        public var bot: String? = null

        @JvmField
        public var brand: String? = null

        @JvmField
        public var connected: String? = null

        @JvmField
        public var country_code: String? = null

        @JvmField
        public var error: String? = null

        @JvmField
        public var event: String? = null

        @JvmField
        public var event_name: String? = null

        @JvmField
        public var event_uuid: String? = null

        @JvmField
        public var extra: String? = null

        @JvmField
        public var extractor: String? = null

        @JvmField
        public var flag: String? = null

        @JvmField
        public var from_location: String? = null

        @JvmField
        public var from_tabcount: String? = null

        @JvmField
        public var host: String? = null

        @JvmField
        public var lang: String? = null

        @JvmField
        public var location: String? = null

        @JvmField
        public var mode: String? = null

        // Kept between mode and request_uuid to match tag 19, the same position it holds in the
        // constructor, copy, build and the adapter.
        @JvmField
        public var ac_on: String? = null

        @JvmField
        public var request_uuid: String? = null

        @JvmField
        public var screen: String? = null

        @JvmField
        public var searchengine: String? = null

        @JvmField
        public var server_date: String? = null

        @JvmField
        public var server_deploy_datetime: String? = null

        @JvmField
        public var server_timestamp: String? = null

        @JvmField
        public var server_uuid: String? = null

        @JvmField
        public var si: String? = null

        @JvmField
        public var state: String? = null

        @JvmField
        public var to_location: String? = null

        @JvmField
        public var to_tabcount: String? = null

        @JvmField
        public var tour: String? = null

        @JvmField
        public var tracking_environment: String? = null

        @JvmField
        public var tracking_gitref: String? = null

        @JvmField
        public var tracking_sample_percentile: String? = null

        @JvmField
        public var tracking_sample_percentage: String? = null

        @JvmField
        public var user_id: String? = null

        @JvmField
        public var ut: String? = null

        // Last builder field, for tag 38; a new field has to be added here and in the constructor,
        // newBuilder, equals, hashCode, toString, copy, build and all three adapter methods,
        // keeping the same order.
        @JvmField
        public var vpn: String? = null

        // Each setter assigns one field and returns this same builder via apply, so calls chain,
        // as in Builder().aggregator("a").vpn("b").build(); passing null clears a value set
        // earlier.
        public fun aggregator(aggregator: String?): Builder = apply {
            this.aggregator = aggregator
        }

        public fun bot(bot: String?): Builder = apply {
            this.bot = bot
        }

        public fun brand(brand: String?): Builder = apply {
            this.brand = brand
        }

        public fun connected(connected: String?): Builder = apply {
            this.connected = connected
        }

        public fun country_code(country_code: String?): Builder = apply {
            this.country_code = country_code
        }

        public fun error(error: String?): Builder = apply {
            this.error = error
        }

        public fun event(event: String?): Builder = apply {
            this.event = event
        }

        public fun event_name(event_name: String?): Builder = apply {
            this.event_name = event_name
        }

        public fun event_uuid(event_uuid: String?): Builder = apply {
            this.event_uuid = event_uuid
        }

        public fun extra(extra: String?): Builder = apply {
            this.extra = extra
        }

        public fun extractor(extractor: String?): Builder = apply {
            this.extractor = extractor
        }

        public fun flag(flag: String?): Builder = apply {
            this.flag = flag
        }

        public fun from_location(from_location: String?): Builder = apply {
            this.from_location = from_location
        }

        public fun from_tabcount(from_tabcount: String?): Builder = apply {
            this.from_tabcount = from_tabcount
        }

        public fun host(host: String?): Builder = apply {
            this.host = host
        }

        public fun lang(lang: String?): Builder = apply {
            this.lang = lang
        }

        public fun location(location: String?): Builder = apply {
            this.location = location
        }

        public fun mode(mode: String?): Builder = apply {
            this.mode = mode
        }

        public fun ac_on(ac_on: String?): Builder = apply {
            this.ac_on = ac_on
        }

        public fun request_uuid(request_uuid: String?): Builder = apply {
            this.request_uuid = request_uuid
        }

        public fun screen(screen: String?): Builder = apply {
            this.screen = screen
        }

        public fun searchengine(searchengine: String?): Builder = apply {
            this.searchengine = searchengine
        }

        public fun server_date(server_date: String?): Builder = apply {
            this.server_date = server_date
        }

        public fun server_deploy_datetime(server_deploy_datetime: String?): Builder = apply {
            this.server_deploy_datetime = server_deploy_datetime
        }

        public fun server_timestamp(server_timestamp: String?): Builder = apply {
            this.server_timestamp = server_timestamp
        }

        public fun server_uuid(server_uuid: String?): Builder = apply {
            this.server_uuid = server_uuid
        }

        public fun si(si: String?): Builder = apply {
            this.si = si
        }

        public fun state(state: String?): Builder = apply {
            this.state = state
        }

        public fun to_location(to_location: String?): Builder = apply {
            this.to_location = to_location
        }

        public fun to_tabcount(to_tabcount: String?): Builder = apply {
            this.to_tabcount = to_tabcount
        }

        public fun tour(tour: String?): Builder = apply {
            this.tour = tour
        }

        public fun tracking_environment(tracking_environment: String?): Builder = apply {
            this.tracking_environment = tracking_environment
        }

        public fun tracking_gitref(tracking_gitref: String?): Builder = apply {
            this.tracking_gitref = tracking_gitref
        }

        public fun tracking_sample_percentile(tracking_sample_percentile: String?): Builder = apply {
            this.tracking_sample_percentile = tracking_sample_percentile
        }

        public fun tracking_sample_percentage(tracking_sample_percentage: String?): Builder = apply {
            this.tracking_sample_percentage = tracking_sample_percentage
        }

        public fun user_id(user_id: String?): Builder = apply {
            this.user_id = user_id
        }

        public fun ut(ut: String?): Builder = apply {
            this.ut = ut
        }

        public fun vpn(vpn: String?): Builder = apply {
            this.vpn = vpn
        }

        // Passes the builder's current values by position in constructor order, plus
        // buildUnknownFields(), which hands over the unknown bytes gathered so far; reassigning a
        // builder field afterwards does not change the returned message, which holds its own
        // references to immutable Strings.
        public override fun build(): AvastBrowserMobileGeneral =
            AvastBrowserMobileGeneral(aggregator, bot, brand, connected, country_code, error, event,
                    event_name, event_uuid, extra, extractor, flag, from_location, from_tabcount,
                    host, lang, location, mode, ac_on, request_uuid, screen, searchengine,
                    server_date, server_deploy_datetime, server_timestamp, server_uuid, si, state,
                    to_location, to_tabcount, tour, tracking_environment, tracking_gitref,
                    tracking_sample_percentile, tracking_sample_percentage, user_id, ut, vpn,
                    buildUnknownFields())
    }

    // Holds the single ADAPTER that the message passes to its Message superclass and through which
    // all encoding and decoding go.
    public companion object {
        /**
         * Declared with length-delimited field encoding, the form used when this message is nested
         * inside another, a type URL naming it when packed into an Any, and proto2 syntax, under
         * which a null field is omitted from the output rather than written as a default.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<AvastBrowserMobileGeneral> = object :
                ProtoAdapter<AvastBrowserMobileGeneral>(
            FieldEncoding.LENGTH_DELIMITED, 
            AvastBrowserMobileGeneral::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.browsermobile.AvastBrowserMobileGeneral", 
            Syntax.PROTO_2, 
            null
        ) {
            // Returns the exact byte count encode will write, which the writer needs to prefix
            // length-delimited data; it must stay in step with encode field by field.
            // encodedSizeWithTag counts 0 for a null value, so absent fields cost nothing.
            public override fun encodedSize(value: AvastBrowserMobileGeneral): Int {
                // Starts from the raw unknown bytes because encode appends them unchanged after
                // the known fields.
                var size = value.unknownFields.size
                // A present string costs key bytes, a varint length and its UTF-8 bytes:
                // aggregator="abc" takes a one-byte key ((1 shl 3) or 2 = 10), one length byte and
                // three data bytes, 5 in all.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.aggregator)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.bot)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.brand)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.connected)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.country_code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.error)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.event)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.event_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.event_uuid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.extra)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.extractor)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.flag)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.from_location)
                size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.from_tabcount)
                size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.host)
                // From tag 16 on the key needs two varint bytes because (16 shl 3) or 2 = 130
                // exceeds 127, so lang="en" costs 2+1+2 = 5 bytes, while host at tag 15 (key 122)
                // still takes a one-byte key.
                size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.lang)
                size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.location)
                size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.mode)
                size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.ac_on)
                size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.request_uuid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.screen)
                size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.searchengine)
                size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.server_date)
                size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.server_deploy_datetime)
                size += ProtoAdapter.STRING.encodedSizeWithTag(25, value.server_timestamp)
                size += ProtoAdapter.STRING.encodedSizeWithTag(26, value.server_uuid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(27, value.si)
                size += ProtoAdapter.STRING.encodedSizeWithTag(28, value.state)
                size += ProtoAdapter.STRING.encodedSizeWithTag(29, value.to_location)
                size += ProtoAdapter.STRING.encodedSizeWithTag(30, value.to_tabcount)
                size += ProtoAdapter.STRING.encodedSizeWithTag(31, value.tour)
                size += ProtoAdapter.STRING.encodedSizeWithTag(32, value.tracking_environment)
                size += ProtoAdapter.STRING.encodedSizeWithTag(33, value.tracking_gitref)
                size += ProtoAdapter.STRING.encodedSizeWithTag(34, value.tracking_sample_percentile)
                size += ProtoAdapter.STRING.encodedSizeWithTag(35, value.tracking_sample_percentage)
                size += ProtoAdapter.STRING.encodedSizeWithTag(36, value.user_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(37, value.ut)
                // Tag 38's key is (38 shl 3) or 2 = 306, two varint bytes, so vpn="" still costs 3
                // bytes: two for the key and one for the zero length.
                size += ProtoAdapter.STRING.encodedSizeWithTag(38, value.vpn)
                return size
            }

            // Writes each field in ascending tag order, skipping nulls, then copies the unknown
            // bytes verbatim; an empty string is written as a key with length 0, unlike null,
            // which writes nothing. The bytes written must total exactly what encodedSize returns.
            public override fun encode(writer: ProtoWriter, value: AvastBrowserMobileGeneral) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.aggregator)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bot)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.brand)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.connected)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.country_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.error)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.event)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.event_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.event_uuid)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.extra)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.extractor)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.flag)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.from_location)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.from_tabcount)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.host)
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.lang)
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.location)
                ProtoAdapter.STRING.encodeWithTag(writer, 18, value.mode)
                ProtoAdapter.STRING.encodeWithTag(writer, 19, value.ac_on)
                ProtoAdapter.STRING.encodeWithTag(writer, 20, value.request_uuid)
                ProtoAdapter.STRING.encodeWithTag(writer, 21, value.screen)
                ProtoAdapter.STRING.encodeWithTag(writer, 22, value.searchengine)
                ProtoAdapter.STRING.encodeWithTag(writer, 23, value.server_date)
                ProtoAdapter.STRING.encodeWithTag(writer, 24, value.server_deploy_datetime)
                ProtoAdapter.STRING.encodeWithTag(writer, 25, value.server_timestamp)
                ProtoAdapter.STRING.encodeWithTag(writer, 26, value.server_uuid)
                ProtoAdapter.STRING.encodeWithTag(writer, 27, value.si)
                ProtoAdapter.STRING.encodeWithTag(writer, 28, value.state)
                ProtoAdapter.STRING.encodeWithTag(writer, 29, value.to_location)
                ProtoAdapter.STRING.encodeWithTag(writer, 30, value.to_tabcount)
                ProtoAdapter.STRING.encodeWithTag(writer, 31, value.tour)
                ProtoAdapter.STRING.encodeWithTag(writer, 32, value.tracking_environment)
                ProtoAdapter.STRING.encodeWithTag(writer, 33, value.tracking_gitref)
                ProtoAdapter.STRING.encodeWithTag(writer, 34, value.tracking_sample_percentile)
                ProtoAdapter.STRING.encodeWithTag(writer, 35, value.tracking_sample_percentage)
                ProtoAdapter.STRING.encodeWithTag(writer, 36, value.user_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 37, value.ut)
                ProtoAdapter.STRING.encodeWithTag(writer, 38, value.vpn)
                // Unknown bytes go last wherever they first appeared, so a decoded and re-encoded
                // message can differ in byte order from its input while still decoding to an equal
                // message.
                writer.writeBytes(value.unknownFields)
            }

            // Reads fields in whatever order they arrive into local variables, then builds the
            // message once at the end.
            public override fun decode(reader: ProtoReader): AvastBrowserMobileGeneral {
                // Locals start null, so an input that lacks a tag yields an absent field, and an
                // empty input yields a message with all fields null and no unknown bytes.
                var aggregator: String? = null
                var bot: String? = null
                var brand: String? = null
                var connected: String? = null
                var country_code: String? = null
                var error: String? = null
                var event: String? = null
                var event_name: String? = null
                var event_uuid: String? = null
                var extra: String? = null
                var extractor: String? = null
                var flag: String? = null
                var from_location: String? = null
                var from_tabcount: String? = null
                var host: String? = null
                var lang: String? = null
                var location: String? = null
                var mode: String? = null
                var ac_on: String? = null
                var request_uuid: String? = null
                var screen: String? = null
                var searchengine: String? = null
                var server_date: String? = null
                var server_deploy_datetime: String? = null
                var server_timestamp: String? = null
                var server_uuid: String? = null
                var si: String? = null
                var state: String? = null
                var to_location: String? = null
                var to_tabcount: String? = null
                var tour: String? = null
                var tracking_environment: String? = null
                var tracking_gitref: String? = null
                var tracking_sample_percentile: String? = null
                var tracking_sample_percentage: String? = null
                var user_id: String? = null
                var ut: String? = null
                var vpn: String? = null
                // forEachTag loops over every field key up to the end of this message's bytes and
                // returns what the else branch recorded through readUnknownField as a ByteString;
                // if a tag appears twice, the later value overwrites the earlier one in its local.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // ProtoAdapter.STRING.decode reads a length-prefixed UTF-8 value; a
                        // truncated input makes the reader throw, so no partly filled message is
                        // returned.
                        1 -> aggregator = ProtoAdapter.STRING.decode(reader)
                        2 -> bot = ProtoAdapter.STRING.decode(reader)
                        3 -> brand = ProtoAdapter.STRING.decode(reader)
                        4 -> connected = ProtoAdapter.STRING.decode(reader)
                        5 -> country_code = ProtoAdapter.STRING.decode(reader)
                        6 -> error = ProtoAdapter.STRING.decode(reader)
                        7 -> event = ProtoAdapter.STRING.decode(reader)
                        8 -> event_name = ProtoAdapter.STRING.decode(reader)
                        9 -> event_uuid = ProtoAdapter.STRING.decode(reader)
                        10 -> extra = ProtoAdapter.STRING.decode(reader)
                        11 -> extractor = ProtoAdapter.STRING.decode(reader)
                        12 -> flag = ProtoAdapter.STRING.decode(reader)
                        13 -> from_location = ProtoAdapter.STRING.decode(reader)
                        14 -> from_tabcount = ProtoAdapter.STRING.decode(reader)
                        15 -> host = ProtoAdapter.STRING.decode(reader)
                        16 -> lang = ProtoAdapter.STRING.decode(reader)
                        17 -> location = ProtoAdapter.STRING.decode(reader)
                        18 -> mode = ProtoAdapter.STRING.decode(reader)
                        19 -> ac_on = ProtoAdapter.STRING.decode(reader)
                        20 -> request_uuid = ProtoAdapter.STRING.decode(reader)
                        21 -> screen = ProtoAdapter.STRING.decode(reader)
                        22 -> searchengine = ProtoAdapter.STRING.decode(reader)
                        23 -> server_date = ProtoAdapter.STRING.decode(reader)
                        24 -> server_deploy_datetime = ProtoAdapter.STRING.decode(reader)
                        25 -> server_timestamp = ProtoAdapter.STRING.decode(reader)
                        26 -> server_uuid = ProtoAdapter.STRING.decode(reader)
                        27 -> si = ProtoAdapter.STRING.decode(reader)
                        28 -> state = ProtoAdapter.STRING.decode(reader)
                        29 -> to_location = ProtoAdapter.STRING.decode(reader)
                        30 -> to_tabcount = ProtoAdapter.STRING.decode(reader)
                        31 -> tour = ProtoAdapter.STRING.decode(reader)
                        32 -> tracking_environment = ProtoAdapter.STRING.decode(reader)
                        33 -> tracking_gitref = ProtoAdapter.STRING.decode(reader)
                        34 -> tracking_sample_percentile = ProtoAdapter.STRING.decode(reader)
                        35 -> tracking_sample_percentage = ProtoAdapter.STRING.decode(reader)
                        36 -> user_id = ProtoAdapter.STRING.decode(reader)
                        37 -> ut = ProtoAdapter.STRING.decode(reader)
                        38 -> vpn = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments here, unlike the positional calls in copy and build, bind each
                // local to its parameter by name, so this call does not depend on parameter order.
                return AvastBrowserMobileGeneral(
                    aggregator = aggregator,
                    bot = bot,
                    brand = brand,
                    connected = connected,
                    country_code = country_code,
                    error = error,
                    event = event,
                    event_name = event_name,
                    event_uuid = event_uuid,
                    extra = extra,
                    extractor = extractor,
                    flag = flag,
                    from_location = from_location,
                    from_tabcount = from_tabcount,
                    host = host,
                    lang = lang,
                    location = location,
                    mode = mode,
                    ac_on = ac_on,
                    request_uuid = request_uuid,
                    screen = screen,
                    searchengine = searchengine,
                    server_date = server_date,
                    server_deploy_datetime = server_deploy_datetime,
                    server_timestamp = server_timestamp,
                    server_uuid = server_uuid,
                    si = si,
                    state = state,
                    to_location = to_location,
                    to_tabcount = to_tabcount,
                    tour = tour,
                    tracking_environment = tracking_environment,
                    tracking_gitref = tracking_gitref,
                    tracking_sample_percentile = tracking_sample_percentile,
                    tracking_sample_percentage = tracking_sample_percentage,
                    user_id = user_id,
                    ut = ut,
                    vpn = vpn,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy with the unknown bytes removed; all 38 known fields are kept as they
            // are, since none of the WireField annotations sets redacted.
            public override fun redact(value: AvastBrowserMobileGeneral): AvastBrowserMobileGeneral =
                value.copy(
                    unknownFields = ByteString.EMPTY
                )
        }

        /**
         * Pins the version number Java serialization records for this class, instead of one
         * computed from the class shape.
         */
        private const val serialVersionUID: Long = 0L
    }
}
