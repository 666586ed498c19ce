/*
 * Holds one clickstream record as an immutable proto2 message for the Wire library and converts it
 * to and from the protobuf wire format. Callers create instances through the constructor, through
 * copy, or through the nested Builder; newBuilder fills a Builder from an instance and build turns
 * it back into a message. The companion ADAPTER does all byte work: encodedSize and encode walk
 * the known fields in tag order and then append the retained unknown bytes, while decode accepts
 * tags in any order and rebuilds the message through the constructor. Unrecognised tags and
 * unrecognised enum numbers survive a decode and re-encode through unknownFields, and redact
 * clears those bytes and redacts nested messages.
 */
package com.avast.analytics.payload.clickstream

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is either nullable or a list, so null means the tag was absent rather than set to a
 * default. Each constructor parameter feeds the val of the same name below. unknownFields is
 * handed to the Message base together with ADAPTER, so the base class can serialize the instance
 * and keep the bytes that decode did not map to any field here.
 */
class ClickstreamRaw(
    uri: String? = null,
    logTimestamp: Long? = null,
    region: String? = null,
    callerId: Long? = null,
    identity: Identity? = null,
    compressedUri: ByteString? = null,
    compressionMethod: CompressionMethod? = null,
    customKeyValue: List<KeyValue> = emptyList(),
    referer: String? = null,
    windowNum: Int? = null,
    tabNum: Int? = null,
    windowEvent: EventType? = null,
    origin: OriginType? = null,
    dnl: Boolean? = null,
    reserved: ByteString? = null,
    geoipInfo: GeoIpInfo? = null,
    version: Int? = null,
    client: Client? = null,
    originHash: Int? = null,
    lastOrigin: Origin? = null,
    clientTimestamp: Long? = null,
    serverInfo: UrlinfoServerInfo? = null,
    userAgent: String? = null,
    filterInfo: UrlinfoFilterInfo? = null,
    geoipInfoV2: GeoIpInfoV2? = null,
    stripId: StripId? = null,
    piiTokens: List<PiiToken> = emptyList(),
    initiating_user_action: OriginType? = null,
    served_from_cache: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ClickstreamRaw, ClickstreamRaw.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is a length-delimited UTF-8 string; a repeated tag 1 on the wire leaves only the last
     * value, because decode simply reassigns.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val uri: String? = uri

    /**
     * SINT64 uses zigzag varints, so small negative numbers stay short: -1 is written as 1 and 1
     * as 2, each one byte. Switching this adapter to INT64 would change the bytes and break
     * readers of data already written.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    @JvmField
    val logTimestamp: Long? = logTimestamp

    /**
     * There is no tag 3 in this class, so a tag-3 value arriving on the wire is kept only inside
     * unknownFields and written back unchanged by encode.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val region: String? = region

    /**
     * Also zigzag SINT64 like logTimestamp, so the same byte layout rules apply.
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    @JvmField
    val callerId: Long? = callerId

    /**
     * Nested message read and written through Identity.ADAPTER; redact replaces it with that
     * adapter's redacted form.
     */
    @WireField(
        tag = 6,
        adapter = "com.avast.analytics.payload.clickstream.Identity#ADAPTER"
    )
    @JvmField
    val identity: Identity? = identity

    /**
     * Arbitrary bytes kept as an okio ByteString, which is immutable, so the message keeps its
     * value fixed after construction.
     */
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val compressedUri: ByteString? = compressedUri

    /**
     * If decode meets a number that CompressionMethod does not define, this field stays null and
     * the raw number goes into unknownFields instead. DEFAULT_COMPRESSIONMETHOD is not substituted
     * when the field is absent.
     */
    @WireField(
        tag = 8,
        adapter = "com.avast.analytics.payload.clickstream.CompressionMethod#ADAPTER"
    )
    @JvmField
    val compressionMethod: CompressionMethod? = compressionMethod

    /**
     * Tag 9 belongs to customKeyValue, declared further down with the other list field.
     * Declaration order has no effect on the bytes; encode writes in the order listed in
     * ADAPTER.encode.
     */
    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val referer: String? = referer

    /**
     * SINT32 zigzag encoding: -3 becomes 5 and 3 becomes 6 before the varint is written, so both
     * take one byte.
     */
    @WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#SINT32"
    )
    @JvmField
    val windowNum: Int? = windowNum

    /**
     * Same SINT32 encoding as windowNum, under tag 12.
     */
    @WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#SINT32"
    )
    @JvmField
    val tabNum: Int? = tabNum

    /**
     * Enum field under tag 13; an undefined number on the wire is moved to unknownFields by decode
     * and the field stays null.
     */
    @WireField(
        tag = 13,
        adapter = "com.avast.analytics.payload.clickstream.EventType#ADAPTER"
    )
    @JvmField
    val windowEvent: EventType? = windowEvent

    /**
     * OriginType is shared with initiating_user_action under tag 31. Both fields are decoded
     * independently, and each has its own fallback to unknownFields for undefined numbers.
     */
    @WireField(
        tag = 14,
        adapter = "com.avast.analytics.payload.clickstream.OriginType#ADAPTER"
    )
    @JvmField
    val origin: OriginType? = origin

    /**
     * BOOL is a varint of 0 or 1 on the wire; null means tag 15 was absent, which is not the same
     * as false.
     */
    @WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val dnl: Boolean? = dnl

    /**
     * Raw bytes under tag 16, passed through untouched by redact.
     */
    @WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val reserved: ByteString? = reserved

    /**
     * Nested message under tag 17, independent of geoipInfoV2 under tag 28; either, both or
     * neither may be set.
     */
    @WireField(
        tag = 17,
        adapter = "com.avast.analytics.payload.clickstream.GeoIpInfo#ADAPTER"
    )
    @JvmField
    val geoipInfo: GeoIpInfo? = geoipInfo

    /**
     * Another SINT32 zigzag field; negative values stay short on the wire.
     */
    @WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#SINT32"
    )
    @JvmField
    val version: Int? = version

    @WireField(
        tag = 19,
        adapter = "com.avast.analytics.payload.clickstream.Client#ADAPTER"
    )
    @JvmField
    val client: Client? = client

    /**
     * Plain INT32 rather than zigzag. A negative value such as -1 is sign-extended and takes ten
     * bytes on the wire, while 0 to 127 take one byte.
     */
    @WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val originHash: Int? = originHash

    /**
     * Nested message under tag 21; redact replaces it through Origin.ADAPTER.
     */
    @WireField(
        tag = 21,
        adapter = "com.avast.analytics.payload.clickstream.Origin#ADAPTER"
    )
    @JvmField
    val lastOrigin: Origin? = lastOrigin

    /**
     * Unlike logTimestamp this uses INT64, so the two timestamp fields differ at the byte level.
     * The value 1 is written as byte 0x01 here but as 0x02 under SINT64.
     */
    @WireField(
        tag = 22,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val clientTimestamp: Long? = clientTimestamp

    /**
     * Nested message under tag 23, redacted through its own adapter.
     */
    @WireField(
        tag = 23,
        adapter = "com.avast.analytics.payload.clickstream.UrlinfoServerInfo#ADAPTER"
    )
    @JvmField
    val serverInfo: UrlinfoServerInfo? = serverInfo

    /**
     * Tags 24 and 25 have no field in this class, so values under them are carried only in
     * unknownFields.
     */
    @WireField(
        tag = 26,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val userAgent: String? = userAgent

    /**
     * Nested message under tag 27, redacted through UrlinfoFilterInfo.ADAPTER.
     */
    @WireField(
        tag = 27,
        adapter = "com.avast.analytics.payload.clickstream.UrlinfoFilterInfo#ADAPTER"
    )
    @JvmField
    val filterInfo: UrlinfoFilterInfo? = filterInfo

    /**
     * Separate tag from geoipInfo. Decode fills each only from its own tag and never copies one
     * into the other.
     */
    @WireField(
        tag = 28,
        adapter = "com.avast.analytics.payload.clickstream.GeoIpInfoV2#ADAPTER"
    )
    @JvmField
    val geoipInfoV2: GeoIpInfoV2? = geoipInfoV2

    /**
     * Nested message under tag 29, redacted through StripId.ADAPTER.
     */
    @WireField(
        tag = 29,
        adapter = "com.avast.analytics.payload.clickstream.StripId#ADAPTER"
    )
    @JvmField
    val stripId: StripId? = stripId

    /**
     * Uses the same OriginType adapter as origin but under tag 31. Decode wraps it in the same try
     * and catch, so an undefined number leaves this null and is kept as unknown bytes.
     */
    @WireField(
        tag = 31,
        adapter = "com.avast.analytics.payload.clickstream.OriginType#ADAPTER"
    )
    @JvmField
    val initiating_user_action: OriginType? = initiating_user_action

    /**
     * BOOL under tag 32, the highest tag that decode maps to a field.
     */
    @WireField(
        tag = 32,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val served_from_cache: Boolean? = served_from_cache

    /**
     * Repeated field: each tag-9 record on the wire is one element, and decode appends them in
     * arrival order. The constructor stores the list through immutableCopyOf, which receives the
     * field name for its error messages. An absent tag gives an empty list, never null.
     */
    @WireField(
        tag = 9,
        adapter = "com.avast.analytics.payload.clickstream.KeyValue#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val customKeyValue: List<KeyValue> = immutableCopyOf("customKeyValue", customKeyValue)

    /**
     * Repeated like customKeyValue but under tag 30. toString prints it only when non-empty, and
     * redact redacts each element through PiiToken.ADAPTER.
     */
    @WireField(
        tag = 30,
        adapter = "com.avast.analytics.payload.clickstream.PiiToken#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val piiTokens: List<PiiToken> = immutableCopyOf("piiTokens", piiTokens)

    /**
     * Gives a fresh Builder carrying every field of this message plus its unknown bytes, so build
     * on an unchanged builder yields an equal message. The builder's lists start as this message's
     * own read-only lists; replace them with a new list rather than trying to mutate them. Changes
     * to the builder never alter this instance.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.uri = uri
        builder.logTimestamp = logTimestamp
        builder.region = region
        builder.callerId = callerId
        builder.identity = identity
        builder.compressedUri = compressedUri
        builder.compressionMethod = compressionMethod
        builder.customKeyValue = customKeyValue
        builder.referer = referer
        builder.windowNum = windowNum
        builder.tabNum = tabNum
        builder.windowEvent = windowEvent
        builder.origin = origin
        builder.dnl = dnl
        builder.reserved = reserved
        builder.geoipInfo = geoipInfo
        builder.version = version
        builder.client = client
        builder.originHash = originHash
        builder.lastOrigin = lastOrigin
        builder.clientTimestamp = clientTimestamp
        builder.serverInfo = serverInfo
        builder.userAgent = userAgent
        builder.filterInfo = filterInfo
        builder.geoipInfoV2 = geoipInfoV2
        builder.stripId = stripId
        builder.piiTokens = piiTokens
        builder.initiating_user_action = initiating_user_action
        builder.served_from_cache = served_from_cache
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Compares unknownFields first and then every field, so two messages with the same known
     * values are unequal if one was decoded with extra unknown tags, for example a tag-3 value.
     * Lists compare element by element and in order, so the same KeyValue items in a different
     * order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClickstreamRaw) return false
        if (unknownFields != other.unknownFields) return false
        if (uri != other.uri) return false
        if (logTimestamp != other.logTimestamp) return false
        if (region != other.region) return false
        if (callerId != other.callerId) return false
        if (identity != other.identity) return false
        if (compressedUri != other.compressedUri) return false
        if (compressionMethod != other.compressionMethod) return false
        if (customKeyValue != other.customKeyValue) return false
        if (referer != other.referer) return false
        if (windowNum != other.windowNum) return false
        if (tabNum != other.tabNum) return false
        if (windowEvent != other.windowEvent) return false
        if (origin != other.origin) return false
        if (dnl != other.dnl) return false
        if (reserved != other.reserved) return false
        if (geoipInfo != other.geoipInfo) return false
        if (version != other.version) return false
        if (client != other.client) return false
        if (originHash != other.originHash) return false
        if (lastOrigin != other.lastOrigin) return false
        if (clientTimestamp != other.clientTimestamp) return false
        if (serverInfo != other.serverInfo) return false
        if (userAgent != other.userAgent) return false
        if (filterInfo != other.filterInfo) return false
        if (geoipInfoV2 != other.geoipInfoV2) return false
        if (stripId != other.stripId) return false
        if (piiTokens != other.piiTokens) return false
        if (initiating_user_action != other.initiating_user_action) return false
        if (served_from_cache != other.served_from_cache) return false
        return true
    }

    /**
     * Caches the result in the hashCode field inherited from Message, where 0 means not yet
     * computed. If the combined value happens to be 0 it is recomputed on every call. Each step
     * multiplies by 37 and adds the next field's hash, with 0 for null. If uri is the only set
     * field and its hash is 5, the result is the unknownFields hash times 37 plus 5, then
     * multiplied by 37 once for each later field. Int overflow wraps, so negative results are
     * normal. Caching relies on every field being a val.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (uri?.hashCode() ?: 0)
            result = result * 37 + (logTimestamp?.hashCode() ?: 0)
            result = result * 37 + (region?.hashCode() ?: 0)
            result = result * 37 + (callerId?.hashCode() ?: 0)
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + (compressedUri?.hashCode() ?: 0)
            result = result * 37 + (compressionMethod?.hashCode() ?: 0)
            result = result * 37 + customKeyValue.hashCode()
            result = result * 37 + (referer?.hashCode() ?: 0)
            result = result * 37 + (windowNum?.hashCode() ?: 0)
            result = result * 37 + (tabNum?.hashCode() ?: 0)
            result = result * 37 + (windowEvent?.hashCode() ?: 0)
            result = result * 37 + (origin?.hashCode() ?: 0)
            result = result * 37 + (dnl?.hashCode() ?: 0)
            result = result * 37 + (reserved?.hashCode() ?: 0)
            result = result * 37 + (geoipInfo?.hashCode() ?: 0)
            result = result * 37 + (version?.hashCode() ?: 0)
            result = result * 37 + (client?.hashCode() ?: 0)
            result = result * 37 + (originHash?.hashCode() ?: 0)
            result = result * 37 + (lastOrigin?.hashCode() ?: 0)
            result = result * 37 + (clientTimestamp?.hashCode() ?: 0)
            result = result * 37 + (serverInfo?.hashCode() ?: 0)
            result = result * 37 + (userAgent?.hashCode() ?: 0)
            result = result * 37 + (filterInfo?.hashCode() ?: 0)
            result = result * 37 + (geoipInfoV2?.hashCode() ?: 0)
            result = result * 37 + (stripId?.hashCode() ?: 0)
            result = result * 37 + piiTokens.hashCode()
            result = result * 37 + (initiating_user_action?.hashCode() ?: 0)
            result = result * 37 + (served_from_cache?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only the fields that are set: null fields and empty lists are skipped, and String
     * fields pass through sanitize. A message with only windowNum 2 and tabNum 3 prints as
     * ClickstreamRaw{windowNum=2, tabNum=3}. Nested messages use their own toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (uri != null) result += """uri=${sanitize(uri)}"""
        if (logTimestamp != null) result += """logTimestamp=$logTimestamp"""
        if (region != null) result += """region=${sanitize(region)}"""
        if (callerId != null) result += """callerId=$callerId"""
        if (identity != null) result += """identity=$identity"""
        if (compressedUri != null) result += """compressedUri=$compressedUri"""
        if (compressionMethod != null) result += """compressionMethod=$compressionMethod"""
        if (customKeyValue.isNotEmpty()) result += """customKeyValue=$customKeyValue"""
        if (referer != null) result += """referer=${sanitize(referer)}"""
        if (windowNum != null) result += """windowNum=$windowNum"""
        if (tabNum != null) result += """tabNum=$tabNum"""
        if (windowEvent != null) result += """windowEvent=$windowEvent"""
        if (origin != null) result += """origin=$origin"""
        if (dnl != null) result += """dnl=$dnl"""
        if (reserved != null) result += """reserved=$reserved"""
        if (geoipInfo != null) result += """geoipInfo=$geoipInfo"""
        if (version != null) result += """version=$version"""
        if (client != null) result += """client=$client"""
        if (originHash != null) result += """originHash=$originHash"""
        if (lastOrigin != null) result += """lastOrigin=$lastOrigin"""
        if (clientTimestamp != null) result += """clientTimestamp=$clientTimestamp"""
        if (serverInfo != null) result += """serverInfo=$serverInfo"""
        if (userAgent != null) result += """userAgent=${sanitize(userAgent)}"""
        if (filterInfo != null) result += """filterInfo=$filterInfo"""
        if (geoipInfoV2 != null) result += """geoipInfoV2=$geoipInfoV2"""
        if (stripId != null) result += """stripId=$stripId"""
        if (piiTokens.isNotEmpty()) result += """piiTokens=$piiTokens"""
        if (initiating_user_action != null) result += """initiating_user_action=$initiating_user_action"""
        if (served_from_cache != null) result += """served_from_cache=$served_from_cache"""
        return result.joinToString(prefix = "ClickstreamRaw{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so callers name only what changes. The result
     * goes through the primary constructor, so list arguments pass through immutableCopyOf again
     * and unknownFields carry over unless overridden. redact relies on this to replace only some
     * fields.
     */
    fun copy(
        uri: String? = this.uri,
        logTimestamp: Long? = this.logTimestamp,
        region: String? = this.region,
        callerId: Long? = this.callerId,
        identity: Identity? = this.identity,
        compressedUri: ByteString? = this.compressedUri,
        compressionMethod: CompressionMethod? = this.compressionMethod,
        customKeyValue: List<KeyValue> = this.customKeyValue,
        referer: String? = this.referer,
        windowNum: Int? = this.windowNum,
        tabNum: Int? = this.tabNum,
        windowEvent: EventType? = this.windowEvent,
        origin: OriginType? = this.origin,
        dnl: Boolean? = this.dnl,
        reserved: ByteString? = this.reserved,
        geoipInfo: GeoIpInfo? = this.geoipInfo,
        version: Int? = this.version,
        client: Client? = this.client,
        originHash: Int? = this.originHash,
        lastOrigin: Origin? = this.lastOrigin,
        clientTimestamp: Long? = this.clientTimestamp,
        serverInfo: UrlinfoServerInfo? = this.serverInfo,
        userAgent: String? = this.userAgent,
        filterInfo: UrlinfoFilterInfo? = this.filterInfo,
        geoipInfoV2: GeoIpInfoV2? = this.geoipInfoV2,
        stripId: StripId? = this.stripId,
        piiTokens: List<PiiToken> = this.piiTokens,
        initiating_user_action: OriginType? = this.initiating_user_action,
        served_from_cache: Boolean? = this.served_from_cache,
        unknownFields: ByteString = this.unknownFields
    ): ClickstreamRaw = ClickstreamRaw(uri, logTimestamp, region, callerId, identity,
            compressedUri, compressionMethod, customKeyValue, referer, windowNum, tabNum,
            windowEvent, origin, dnl, reserved, geoipInfo, version, client, originHash, lastOrigin,
            clientTimestamp, serverInfo, userAgent, filterInfo, geoipInfoV2, stripId, piiTokens,
            initiating_user_action, served_from_cache, unknownFields)

    /**
     * Mutable counterpart of the message with every field starting as null or an empty list.
     * Fields may be set through the chained setters or directly, since they are public JvmField
     * vars; only the list setters check their input. Unknown bytes are added through the inherited
     * addUnknownFields and collected again by buildUnknownFields in build.
     */
    class Builder : Message.Builder<ClickstreamRaw, Builder>() {
        @JvmField
        var uri: String? = null

        @JvmField
        var logTimestamp: Long? = null

        @JvmField
        var region: String? = null

        @JvmField
        var callerId: Long? = null

        @JvmField
        var identity: Identity? = null

        @JvmField
        var compressedUri: ByteString? = null

        @JvmField
        var compressionMethod: CompressionMethod? = null

        @JvmField
        var customKeyValue: List<KeyValue> = listOf()

        @JvmField
        var referer: String? = null

        @JvmField
        var windowNum: Int? = null

        @JvmField
        var tabNum: Int? = null

        @JvmField
        var windowEvent: EventType? = null

        @JvmField
        var origin: OriginType? = null

        @JvmField
        var dnl: Boolean? = null

        @JvmField
        var reserved: ByteString? = null

        @JvmField
        var geoipInfo: GeoIpInfo? = null

        @JvmField
        var version: Int? = null

        @JvmField
        var client: Client? = null

        @JvmField
        var originHash: Int? = null

        @JvmField
        var lastOrigin: Origin? = null

        @JvmField
        var clientTimestamp: Long? = null

        @JvmField
        var serverInfo: UrlinfoServerInfo? = null

        @JvmField
        var userAgent: String? = null

        @JvmField
        var filterInfo: UrlinfoFilterInfo? = null

        @JvmField
        var geoipInfoV2: GeoIpInfoV2? = null

        @JvmField
        var stripId: StripId? = null

        @JvmField
        var piiTokens: List<PiiToken> = listOf()

        @JvmField
        var initiating_user_action: OriginType? = null

        @JvmField
        var served_from_cache: Boolean? = null

        // Every plain setter assigns its argument, null included, and returns this so calls can be
        // chained; passing null clears the field.
        fun uri(uri: String?): Builder {
            this.uri = uri
            return this
        }

        fun logTimestamp(logTimestamp: Long?): Builder {
            this.logTimestamp = logTimestamp
            return this
        }

        fun region(region: String?): Builder {
            this.region = region
            return this
        }

        fun callerId(callerId: Long?): Builder {
            this.callerId = callerId
            return this
        }

        fun identity(identity: Identity?): Builder {
            this.identity = identity
            return this
        }

        fun compressedUri(compressedUri: ByteString?): Builder {
            this.compressedUri = compressedUri
            return this
        }

        fun compressionMethod(compressionMethod: CompressionMethod?): Builder {
            this.compressionMethod = compressionMethod
            return this
        }

        // checkElementsNotNull rejects a list that contains a null element before it is stored.
        // Assigning the JvmField customKeyValue directly skips this check, which leaves the
        // constructor's immutableCopyOf as the only step that sees the list.
        fun customKeyValue(customKeyValue: List<KeyValue>): Builder {
            checkElementsNotNull(customKeyValue)
            this.customKeyValue = customKeyValue
            return this
        }

        fun referer(referer: String?): Builder {
            this.referer = referer
            return this
        }

        fun windowNum(windowNum: Int?): Builder {
            this.windowNum = windowNum
            return this
        }

        fun tabNum(tabNum: Int?): Builder {
            this.tabNum = tabNum
            return this
        }

        fun windowEvent(windowEvent: EventType?): Builder {
            this.windowEvent = windowEvent
            return this
        }

        fun origin(origin: OriginType?): Builder {
            this.origin = origin
            return this
        }

        fun dnl(dnl: Boolean?): Builder {
            this.dnl = dnl
            return this
        }

        fun reserved(reserved: ByteString?): Builder {
            this.reserved = reserved
            return this
        }

        fun geoipInfo(geoipInfo: GeoIpInfo?): Builder {
            this.geoipInfo = geoipInfo
            return this
        }

        fun version(version: Int?): Builder {
            this.version = version
            return this
        }

        fun client(client: Client?): Builder {
            this.client = client
            return this
        }

        fun originHash(originHash: Int?): Builder {
            this.originHash = originHash
            return this
        }

        fun lastOrigin(lastOrigin: Origin?): Builder {
            this.lastOrigin = lastOrigin
            return this
        }

        fun clientTimestamp(clientTimestamp: Long?): Builder {
            this.clientTimestamp = clientTimestamp
            return this
        }

        fun serverInfo(serverInfo: UrlinfoServerInfo?): Builder {
            this.serverInfo = serverInfo
            return this
        }

        fun userAgent(userAgent: String?): Builder {
            this.userAgent = userAgent
            return this
        }

        fun filterInfo(filterInfo: UrlinfoFilterInfo?): Builder {
            this.filterInfo = filterInfo
            return this
        }

        fun geoipInfoV2(geoipInfoV2: GeoIpInfoV2?): Builder {
            this.geoipInfoV2 = geoipInfoV2
            return this
        }

        fun stripId(stripId: StripId?): Builder {
            this.stripId = stripId
            return this
        }

        // Same null-element check as customKeyValue, applied before the list is stored.
        fun piiTokens(piiTokens: List<PiiToken>): Builder {
            checkElementsNotNull(piiTokens)
            this.piiTokens = piiTokens
            return this
        }

        fun initiating_user_action(initiating_user_action: OriginType?): Builder {
            this.initiating_user_action = initiating_user_action
            return this
        }

        fun served_from_cache(served_from_cache: Boolean?): Builder {
            this.served_from_cache = served_from_cache
            return this
        }

        // Reads the builder's current state on each call, so one builder can produce several
        // messages, each reflecting the fields at that moment. buildUnknownFields supplies the
        // bytes gathered through addUnknownFields, including those copied in by newBuilder.
        override fun build(): ClickstreamRaw = ClickstreamRaw(uri, logTimestamp,
                region, callerId, identity, compressedUri, compressionMethod, customKeyValue,
                referer, windowNum, tabNum, windowEvent, origin, dnl, reserved, geoipInfo, version,
                client, originHash, lastOrigin, clientTimestamp, serverInfo, userAgent, filterInfo,
                geoipInfoV2, stripId, piiTokens, initiating_user_action, served_from_cache,
                buildUnknownFields())
    }

    companion object {
        /**
         * LENGTH_DELIMITED because an embedded message is written as a length-prefixed field. The
         * type URL has the form used for packing into google.protobuf.Any, and PROTO_2 marks the
         * schema syntax.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ClickstreamRaw> = object : ProtoAdapter<ClickstreamRaw>(
            FieldEncoding.LENGTH_DELIMITED, 
            ClickstreamRaw::class, 
            "type.googleapis.com/com.avast.analytics.payload.clickstream.ClickstreamRaw", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must add up exactly the bytes that encode writes: the same tags and adapters plus
            // the size of the unknown bytes. A field added to encode but not here gives a wrong
            // length prefix wherever this message is embedded in another. A new field therefore
            // needs matching lines here, in encode and in decode.
            override fun encodedSize(value: ClickstreamRaw): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uri)
                size += ProtoAdapter.SINT64.encodedSizeWithTag(2, value.logTimestamp)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.region)
                size += ProtoAdapter.SINT64.encodedSizeWithTag(5, value.callerId)
                size += Identity.ADAPTER.encodedSizeWithTag(6, value.identity)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(7, value.compressedUri)
                size += CompressionMethod.ADAPTER.encodedSizeWithTag(8, value.compressionMethod)
                // asRepeated sizes each element as its own tag-9 record with its own length
                // prefix, matching how encode writes the list.
                size += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(9, value.customKeyValue)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.referer)
                size += ProtoAdapter.SINT32.encodedSizeWithTag(11, value.windowNum)
                size += ProtoAdapter.SINT32.encodedSizeWithTag(12, value.tabNum)
                size += EventType.ADAPTER.encodedSizeWithTag(13, value.windowEvent)
                size += OriginType.ADAPTER.encodedSizeWithTag(14, value.origin)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(15, value.dnl)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(16, value.reserved)
                size += GeoIpInfo.ADAPTER.encodedSizeWithTag(17, value.geoipInfo)
                size += ProtoAdapter.SINT32.encodedSizeWithTag(18, value.version)
                size += Client.ADAPTER.encodedSizeWithTag(19, value.client)
                size += ProtoAdapter.INT32.encodedSizeWithTag(20, value.originHash)
                size += Origin.ADAPTER.encodedSizeWithTag(21, value.lastOrigin)
                size += ProtoAdapter.INT64.encodedSizeWithTag(22, value.clientTimestamp)
                size += UrlinfoServerInfo.ADAPTER.encodedSizeWithTag(23, value.serverInfo)
                size += ProtoAdapter.STRING.encodedSizeWithTag(26, value.userAgent)
                size += UrlinfoFilterInfo.ADAPTER.encodedSizeWithTag(27, value.filterInfo)
                size += GeoIpInfoV2.ADAPTER.encodedSizeWithTag(28, value.geoipInfoV2)
                size += StripId.ADAPTER.encodedSizeWithTag(29, value.stripId)
                size += PiiToken.ADAPTER.asRepeated().encodedSizeWithTag(30, value.piiTokens)
                size += OriginType.ADAPTER.encodedSizeWithTag(31, value.initiating_user_action)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(32, value.served_from_cache)
                return size
            }

            // Writes known fields in ascending tag order and appends the unknown bytes last. After
            // a decode and re-encode, unknown tags therefore move to the end even if they came
            // first in the input, which proto readers accept because field order is not
            // significant.
            override fun encode(writer: ProtoWriter, value: ClickstreamRaw) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uri)
                ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.logTimestamp)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.region)
                ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.callerId)
                Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
                ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.compressedUri)
                CompressionMethod.ADAPTER.encodeWithTag(writer, 8, value.compressionMethod)
                KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.customKeyValue)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.referer)
                ProtoAdapter.SINT32.encodeWithTag(writer, 11, value.windowNum)
                ProtoAdapter.SINT32.encodeWithTag(writer, 12, value.tabNum)
                EventType.ADAPTER.encodeWithTag(writer, 13, value.windowEvent)
                OriginType.ADAPTER.encodeWithTag(writer, 14, value.origin)
                ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.dnl)
                ProtoAdapter.BYTES.encodeWithTag(writer, 16, value.reserved)
                GeoIpInfo.ADAPTER.encodeWithTag(writer, 17, value.geoipInfo)
                ProtoAdapter.SINT32.encodeWithTag(writer, 18, value.version)
                Client.ADAPTER.encodeWithTag(writer, 19, value.client)
                ProtoAdapter.INT32.encodeWithTag(writer, 20, value.originHash)
                Origin.ADAPTER.encodeWithTag(writer, 21, value.lastOrigin)
                ProtoAdapter.INT64.encodeWithTag(writer, 22, value.clientTimestamp)
                UrlinfoServerInfo.ADAPTER.encodeWithTag(writer, 23, value.serverInfo)
                ProtoAdapter.STRING.encodeWithTag(writer, 26, value.userAgent)
                UrlinfoFilterInfo.ADAPTER.encodeWithTag(writer, 27, value.filterInfo)
                GeoIpInfoV2.ADAPTER.encodeWithTag(writer, 28, value.geoipInfoV2)
                StripId.ADAPTER.encodeWithTag(writer, 29, value.stripId)
                PiiToken.ADAPTER.asRepeated().encodeWithTag(writer, 30, value.piiTokens)
                OriginType.ADAPTER.encodeWithTag(writer, 31, value.initiating_user_action)
                ProtoAdapter.BOOL.encodeWithTag(writer, 32, value.served_from_cache)
                writer.writeBytes(value.unknownFields)
            }

            // Every local starts null or as an empty mutable list, so a tag missing from the input
            // leaves its field null or empty in the result.
            override fun decode(reader: ProtoReader): ClickstreamRaw {
                var uri: String? = null
                var logTimestamp: Long? = null
                var region: String? = null
                var callerId: Long? = null
                var identity: Identity? = null
                var compressedUri: ByteString? = null
                var compressionMethod: CompressionMethod? = null
                val customKeyValue = mutableListOf<KeyValue>()
                var referer: String? = null
                var windowNum: Int? = null
                var tabNum: Int? = null
                var windowEvent: EventType? = null
                var origin: OriginType? = null
                var dnl: Boolean? = null
                var reserved: ByteString? = null
                var geoipInfo: GeoIpInfo? = null
                var version: Int? = null
                var client: Client? = null
                var originHash: Int? = null
                var lastOrigin: Origin? = null
                var clientTimestamp: Long? = null
                var serverInfo: UrlinfoServerInfo? = null
                var userAgent: String? = null
                var filterInfo: UrlinfoFilterInfo? = null
                var geoipInfoV2: GeoIpInfoV2? = null
                var stripId: StripId? = null
                val piiTokens = mutableListOf<PiiToken>()
                var initiating_user_action: OriginType? = null
                var served_from_cache: Boolean? = null
                // forEachTag runs the block once for each field in the input and returns the bytes
                // gathered by readUnknownField and addUnknownField during the loop; that
                // ByteString becomes the message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A scalar or nested-message tag that appears twice keeps only the last
                        // value, because each branch reassigns the local; nested messages are
                        // replaced, not merged.
                        1 -> uri = ProtoAdapter.STRING.decode(reader)
                        2 -> logTimestamp = ProtoAdapter.SINT64.decode(reader)
                        4 -> region = ProtoAdapter.STRING.decode(reader)
                        5 -> callerId = ProtoAdapter.SINT64.decode(reader)
                        6 -> identity = Identity.ADAPTER.decode(reader)
                        7 -> compressedUri = ProtoAdapter.BYTES.decode(reader)
                        // When the number is not defined in CompressionMethod, the adapter throws
                        // EnumConstantNotFoundException carrying it. The catch stores that number
                        // as a VARINT unknown field under the same tag and leaves the field null.
                        // For example, tag 8 with value 42 yields compressionMethod null and a
                        // tag-8 varint 42 in unknownFields, which encode writes back after the
                        // known fields.
                        8 -> try {
                            compressionMethod = CompressionMethod.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Each tag-9 occurrence adds one element in arrival order, so records for
                        // the same list may be interleaved with other tags.
                        9 -> customKeyValue.add(KeyValue.ADAPTER.decode(reader))
                        10 -> referer = ProtoAdapter.STRING.decode(reader)
                        11 -> windowNum = ProtoAdapter.SINT32.decode(reader)
                        12 -> tabNum = ProtoAdapter.SINT32.decode(reader)
                        // Same fallback as tag 8: an undefined EventType number is kept as an
                        // unknown varint and windowEvent stays null.
                        13 -> try {
                            windowEvent = EventType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Same fallback for OriginType under tag 14.
                        14 -> try {
                            origin = OriginType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        15 -> dnl = ProtoAdapter.BOOL.decode(reader)
                        16 -> reserved = ProtoAdapter.BYTES.decode(reader)
                        17 -> geoipInfo = GeoIpInfo.ADAPTER.decode(reader)
                        18 -> version = ProtoAdapter.SINT32.decode(reader)
                        19 -> client = Client.ADAPTER.decode(reader)
                        20 -> originHash = ProtoAdapter.INT32.decode(reader)
                        21 -> lastOrigin = Origin.ADAPTER.decode(reader)
                        22 -> clientTimestamp = ProtoAdapter.INT64.decode(reader)
                        23 -> serverInfo = UrlinfoServerInfo.ADAPTER.decode(reader)
                        26 -> userAgent = ProtoAdapter.STRING.decode(reader)
                        27 -> filterInfo = UrlinfoFilterInfo.ADAPTER.decode(reader)
                        28 -> geoipInfoV2 = GeoIpInfoV2.ADAPTER.decode(reader)
                        29 -> stripId = StripId.ADAPTER.decode(reader)
                        // Each tag-30 occurrence appends one decoded PiiToken, keeping input
                        // order.
                        30 -> piiTokens.add(PiiToken.ADAPTER.decode(reader))
                        // Same fallback as the other enum tags, applied to OriginType under tag
                        // 31.
                        31 -> try {
                            initiating_user_action = OriginType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Any tag without a branch here, including 3, 24, 25 and anything above
                        // 32, goes to the else branch. There readUnknownField copies it into the
                        // unknown bytes so it is not lost.
                        32 -> served_from_cache = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Hands the mutable lists to the constructor, which stores them through
                // immutableCopyOf, so the finished message exposes only read-only lists.
                return ClickstreamRaw(
                    uri = uri,
                    logTimestamp = logTimestamp,
                    region = region,
                    callerId = callerId,
                    identity = identity,
                    compressedUri = compressedUri,
                    compressionMethod = compressionMethod,
                    customKeyValue = customKeyValue,
                    referer = referer,
                    windowNum = windowNum,
                    tabNum = tabNum,
                    windowEvent = windowEvent,
                    origin = origin,
                    dnl = dnl,
                    reserved = reserved,
                    geoipInfo = geoipInfo,
                    version = version,
                    client = client,
                    originHash = originHash,
                    lastOrigin = lastOrigin,
                    clientTimestamp = clientTimestamp,
                    serverInfo = serverInfo,
                    userAgent = userAgent,
                    filterInfo = filterInfo,
                    geoipInfoV2 = geoipInfoV2,
                    stripId = stripId,
                    piiTokens = piiTokens,
                    initiating_user_action = initiating_user_action,
                    served_from_cache = served_from_cache,
                    unknownFields = unknownFields
                )
            }

            // Nested messages are redacted through their own adapters, null ones stay null through
            // the safe call, and both lists are redacted element by element. The unknown bytes are
            // dropped. Strings, numbers, booleans, enums and the bytes fields such as uri,
            // referer, userAgent, compressedUri and reserved are left unchanged by this method.
            override fun redact(value: ClickstreamRaw): ClickstreamRaw = value.copy(
                identity = value.identity?.let(Identity.ADAPTER::redact),
                customKeyValue = value.customKeyValue.redactElements(KeyValue.ADAPTER),
                geoipInfo = value.geoipInfo?.let(GeoIpInfo.ADAPTER::redact),
                client = value.client?.let(Client.ADAPTER::redact),
                lastOrigin = value.lastOrigin?.let(Origin.ADAPTER::redact),
                serverInfo = value.serverInfo?.let(UrlinfoServerInfo.ADAPTER::redact),
                filterInfo = value.filterInfo?.let(UrlinfoFilterInfo.ADAPTER::redact),
                geoipInfoV2 = value.geoipInfoV2?.let(GeoIpInfoV2.ADAPTER::redact),
                stripId = value.stripId?.let(StripId.ADAPTER::redact),
                piiTokens = value.piiTokens.redactElements(PiiToken.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed id for Java serialization of the message class.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Not applied by the constructor, the Builder or decode, which all leave compressionMethod
         * null when it is absent.
         */
        @JvmField
        val DEFAULT_COMPRESSIONMETHOD: CompressionMethod = CompressionMethod.NONE
    }
}
