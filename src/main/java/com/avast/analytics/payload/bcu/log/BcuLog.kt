/*
 * Holds one proto2 record of thirty optional scalar fields and nine repeated toolbar lists, and
 * converts it to and from wire bytes through the Wire library. Instances are immutable. A Builder
 * collects values and build() hands them to the constructor, while newBuilder() and copy() start a
 * changed instance from an existing one. The companion ADAPTER does all byte work: encodedSize and
 * encode walk the fields in ascending tag order, and decode fills locals tag by tag before calling
 * the constructor once. Any tag the class does not map, and any enum number the enum adapters
 * reject, is kept in unknownFields. equals, hashCode, newBuilder and encode carry unknownFields
 * along, while toString leaves it out and redact clears it.
 */
package com.avast.analytics.payload.bcu.log

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The constructor takes the thirty scalar fields as nullable properties, with tags 1 to 14 and 16
 * to 31, where null means the field is absent and is neither encoded nor printed. The nine list
 * parameters are plain parameters that become the repeated properties declared in the body. No
 * property uses tag 15, so a tag 15 read by decode lands in unknownFields rather than in any
 * property. The superclass receives ADAPTER and the unknown bytes, so every instance shares the
 * one adapter in the companion.
 */
class BcuLog(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#BYTES"
        )
        @JvmField
        val guid: ByteString? = null,
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val avast_guid: String? = null,
        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        @JvmField
        val time_stamp: Long? = null,
        @field:WireField(
                tag = 4,
                adapter = "com.avast.analytics.payload.bcu.log.RequestType#ADAPTER"
        )
        @JvmField
        val request_type: RequestType? = null,
        @field:WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val rule_id: String? = null,
        @field:WireField(
                tag = 6,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val template_id: String? = null,
        @field:WireField(
                tag = 7,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val country: String? = null,
        @field:WireField(
                tag = 8,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val product_language: String? = null,
        @field:WireField(
                tag = 9,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val os_language: String? = null,
        @field:WireField(
                tag = 10,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val os_version: String? = null,
        @field:WireField(
                tag = 11,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val client_version: String? = null,
        @field:WireField(
                tag = 12,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val standalone: Boolean? = null,
        @field:WireField(
                tag = 13,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val partner_id: String? = null,
        @field:WireField(
                tag = 14,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        @JvmField
        val priority: Int? = null,
        @field:WireField(
                tag = 16,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val persistentguid: String? = null,
        @field:WireField(
                tag = 17,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val avast_midex: String? = null,
        @field:WireField(
                tag = 18,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val avast_auid: String? = null,
        @field:WireField(
                tag = 19,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val avast_uuid: String? = null,
        @field:WireField(
                tag = 20,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val engine_version: String? = null,
        @field:WireField(
                tag = 21,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val forced_location: Boolean? = null,
        @field:WireField(
                tag = 22,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val silentmode_enabled: Boolean? = null,
        @field:WireField(
                tag = 23,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        @JvmField
        val avast_product_type: Int? = null,
        @field:WireField(
                tag = 24,
                adapter = "com.avast.analytics.payload.bcu.log.BrowserType#ADAPTER"
        )
        @JvmField
        val browser: BrowserType? = null,
        @field:WireField(
                tag = 25,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val search_provider_id: String? = null,
        @field:WireField(
                tag = 26,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val provider_url: String? = null,
        @field:WireField(
                tag = 27,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val homepage: String? = null,
        @field:WireField(
                tag = 28,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val default_browser: Boolean? = null,
        @field:WireField(
                tag = 29,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val browser_version: String? = null,
        @field:WireField(
                tag = 30,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        @JvmField
        val browser_rank: Int? = null,
        @field:WireField(
                tag = 31,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val provider_modified: Boolean? = null,
        toolbar_id: List<String> = emptyList(),
        toolbar_creator: List<String> = emptyList(),
        toolbar_name: List<String> = emptyList(),
        toolbar_version: List<String> = emptyList(),
        toolbar_homepage: List<String> = emptyList(),
        toolbar_enabled: List<Boolean> = emptyList(),
        toolbar_ignored: List<Boolean> = emptyList(),
        toolbar_detected: List<Boolean> = emptyList(),
        toolbar_change_type: List<String> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY
) : Message<BcuLog, BcuLog.Builder>(ADAPTER, unknownFields) {
    // Repeated string field with tag 32. The constructor argument is passed through
    // immutableCopyOf, and the name string given to it only labels this field in any error it
    // raises. An omitted argument defaults to an empty list, so the property is never null and
    // callers can test isNotEmpty without a null check.
    @field:WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    // @JvmField exposes the list as a public field to Java callers, with no getter in between,
    // just like the scalar properties.
    @JvmField
    val toolbar_id: List<String> = immutableCopyOf("toolbar_id", toolbar_id)

    // Tag 33. Nothing in this class ties its length or order to toolbar_id or the other toolbar
    // lists, so each list is encoded, decoded and compared on its own.
    @field:WireField(
            tag = 33,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    @JvmField
    val toolbar_creator: List<String> = immutableCopyOf("toolbar_creator", toolbar_creator)

    @field:WireField(
            tag = 34,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    @JvmField
    val toolbar_name: List<String> = immutableCopyOf("toolbar_name", toolbar_name)

    @field:WireField(
            tag = 35,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    @JvmField
    val toolbar_version: List<String> = immutableCopyOf("toolbar_version", toolbar_version)

    @field:WireField(
            tag = 36,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    @JvmField
    val toolbar_homepage: List<String> = immutableCopyOf("toolbar_homepage", toolbar_homepage)

    // Tag 37, the first of three Boolean lists. Through asRepeated each element is written with
    // its own tag rather than in one packed block, which encodedSize counts the same way.
    @field:WireField(
            tag = 37,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.REPEATED
    )
    @JvmField
    val toolbar_enabled: List<Boolean> = immutableCopyOf("toolbar_enabled", toolbar_enabled)

    @field:WireField(
            tag = 38,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.REPEATED
    )
    @JvmField
    val toolbar_ignored: List<Boolean> = immutableCopyOf("toolbar_ignored", toolbar_ignored)

    @field:WireField(
            tag = 39,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.REPEATED
    )
    @JvmField
    val toolbar_detected: List<Boolean> = immutableCopyOf("toolbar_detected", toolbar_detected)

    // Tag 40 is the highest tag the class maps. Decode appends each occurrence in arrival order,
    // so the list keeps the order the sender wrote.
    @field:WireField(
            tag = 40,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    @JvmField
    val toolbar_change_type: List<String> = immutableCopyOf("toolbar_change_type", toolbar_change_type)

    // Seeds a fresh Builder with every current value so a caller can change a few fields and build
    // a new message. The lists are handed over by reference, not rebuilt, so a builder setter
    // replaces a whole list rather than editing one in place. A message decoded with a tag 15
    // entry still carries that entry after newBuilder().build().
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.guid = guid
        builder.avast_guid = avast_guid
        builder.time_stamp = time_stamp
        builder.request_type = request_type
        builder.rule_id = rule_id
        builder.template_id = template_id
        builder.country = country
        builder.product_language = product_language
        builder.os_language = os_language
        builder.os_version = os_version
        builder.client_version = client_version
        builder.standalone = standalone
        builder.partner_id = partner_id
        builder.priority = priority
        builder.persistentguid = persistentguid
        builder.avast_midex = avast_midex
        builder.avast_auid = avast_auid
        builder.avast_uuid = avast_uuid
        builder.engine_version = engine_version
        builder.forced_location = forced_location
        builder.silentmode_enabled = silentmode_enabled
        builder.avast_product_type = avast_product_type
        builder.browser = browser
        builder.search_provider_id = search_provider_id
        builder.provider_url = provider_url
        builder.homepage = homepage
        builder.default_browser = default_browser
        builder.browser_version = browser_version
        builder.browser_rank = browser_rank
        builder.provider_modified = provider_modified
        builder.toolbar_id = toolbar_id
        builder.toolbar_creator = toolbar_creator
        builder.toolbar_name = toolbar_name
        builder.toolbar_version = toolbar_version
        builder.toolbar_homepage = toolbar_homepage
        builder.toolbar_enabled = toolbar_enabled
        builder.toolbar_ignored = toolbar_ignored
        builder.toolbar_detected = toolbar_detected
        builder.toolbar_change_type = toolbar_change_type
        // Without this step any bytes kept from unmapped tags or rejected enum numbers would be
        // lost on a round trip through the builder.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two instances are equal only when their unknown bytes and all thirty-nine properties match.
    // The checks run in tag order and return at the first difference. Because unknownFields is
    // compared too, two messages with identical known fields but different unknown bytes are
    // unequal.
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: an instance is always equal to itself without any field being
        // compared.
        if (other === this) return true
        // A null or any non-BcuLog argument fails here, which also makes the smart cast to BcuLog
        // possible for the reads below.
        if (other !is BcuLog) return false
        // unknownFields is compared first so messages that differ only in unmapped data fail
        // quickly.
        if (unknownFields != other.unknownFields) return false
        if (guid != other.guid) return false
        if (avast_guid != other.avast_guid) return false
        if (time_stamp != other.time_stamp) return false
        if (request_type != other.request_type) return false
        if (rule_id != other.rule_id) return false
        if (template_id != other.template_id) return false
        if (country != other.country) return false
        if (product_language != other.product_language) return false
        if (os_language != other.os_language) return false
        if (os_version != other.os_version) return false
        if (client_version != other.client_version) return false
        if (standalone != other.standalone) return false
        if (partner_id != other.partner_id) return false
        if (priority != other.priority) return false
        if (persistentguid != other.persistentguid) return false
        if (avast_midex != other.avast_midex) return false
        if (avast_auid != other.avast_auid) return false
        if (avast_uuid != other.avast_uuid) return false
        if (engine_version != other.engine_version) return false
        if (forced_location != other.forced_location) return false
        if (silentmode_enabled != other.silentmode_enabled) return false
        if (avast_product_type != other.avast_product_type) return false
        if (browser != other.browser) return false
        if (search_provider_id != other.search_provider_id) return false
        if (provider_url != other.provider_url) return false
        if (homepage != other.homepage) return false
        if (default_browser != other.default_browser) return false
        if (browser_version != other.browser_version) return false
        if (browser_rank != other.browser_rank) return false
        if (provider_modified != other.provider_modified) return false
        // List equality is order-sensitive, so toolbar_id of ["a","b"] and ["b","a"] make two
        // messages unequal even though they hold the same elements.
        if (toolbar_id != other.toolbar_id) return false
        if (toolbar_creator != other.toolbar_creator) return false
        if (toolbar_name != other.toolbar_name) return false
        if (toolbar_version != other.toolbar_version) return false
        if (toolbar_homepage != other.toolbar_homepage) return false
        if (toolbar_enabled != other.toolbar_enabled) return false
        if (toolbar_ignored != other.toolbar_ignored) return false
        if (toolbar_detected != other.toolbar_detected) return false
        if (toolbar_change_type != other.toolbar_change_type) return false
        return true
    }

    // Computes the hash once and caches it in the hashCode field inherited from Message, where 0
    // means not yet computed. It feeds in the same fields that equals compares, so equal messages
    // get equal hashes. If the computed value itself is 0, it is never cached, and each call
    // recomputes the same 0.
    override fun hashCode(): Int {
        var result = hashCode
        // The cache is only trusted when nonzero. All properties are val and the lists come from
        // immutableCopyOf, so a stored value stays valid for the life of the instance.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the field's hash, with an
            // absent field adding 0. If unknownFields hashed to 3 and guid and avast_guid are both
            // null, the result becomes 3·37 = 111 and then 111·37 = 4107. Int overflow simply
            // wraps around without an error.
            result = result * 37 + (guid?.hashCode() ?: 0)
            result = result * 37 + (avast_guid?.hashCode() ?: 0)
            result = result * 37 + (time_stamp?.hashCode() ?: 0)
            result = result * 37 + (request_type?.hashCode() ?: 0)
            result = result * 37 + (rule_id?.hashCode() ?: 0)
            result = result * 37 + (template_id?.hashCode() ?: 0)
            result = result * 37 + (country?.hashCode() ?: 0)
            result = result * 37 + (product_language?.hashCode() ?: 0)
            result = result * 37 + (os_language?.hashCode() ?: 0)
            result = result * 37 + (os_version?.hashCode() ?: 0)
            result = result * 37 + (client_version?.hashCode() ?: 0)
            result = result * 37 + (standalone?.hashCode() ?: 0)
            result = result * 37 + (partner_id?.hashCode() ?: 0)
            result = result * 37 + (priority?.hashCode() ?: 0)
            result = result * 37 + (persistentguid?.hashCode() ?: 0)
            result = result * 37 + (avast_midex?.hashCode() ?: 0)
            result = result * 37 + (avast_auid?.hashCode() ?: 0)
            result = result * 37 + (avast_uuid?.hashCode() ?: 0)
            result = result * 37 + (engine_version?.hashCode() ?: 0)
            result = result * 37 + (forced_location?.hashCode() ?: 0)
            result = result * 37 + (silentmode_enabled?.hashCode() ?: 0)
            result = result * 37 + (avast_product_type?.hashCode() ?: 0)
            result = result * 37 + (browser?.hashCode() ?: 0)
            result = result * 37 + (search_provider_id?.hashCode() ?: 0)
            result = result * 37 + (provider_url?.hashCode() ?: 0)
            result = result * 37 + (homepage?.hashCode() ?: 0)
            result = result * 37 + (default_browser?.hashCode() ?: 0)
            result = result * 37 + (browser_version?.hashCode() ?: 0)
            result = result * 37 + (browser_rank?.hashCode() ?: 0)
            result = result * 37 + (provider_modified?.hashCode() ?: 0)
            // The lists are never null, so their List hash is used directly with no null fallback.
            // Element order changes the result, matching the order-sensitive check in equals.
            result = result * 37 + toolbar_id.hashCode()
            result = result * 37 + toolbar_creator.hashCode()
            result = result * 37 + toolbar_name.hashCode()
            result = result * 37 + toolbar_version.hashCode()
            result = result * 37 + toolbar_homepage.hashCode()
            result = result * 37 + toolbar_enabled.hashCode()
            result = result * 37 + toolbar_ignored.hashCode()
            result = result * 37 + toolbar_detected.hashCode()
            result = result * 37 + toolbar_change_type.hashCode()
            // Stores the result for later calls.
            hashCode = result
        }
        return result
    }

    // Builds a one-line description listing only fields that are present: non-null scalars and
    // non-empty lists. String values and string lists pass through sanitize, while numbers,
    // Booleans, enums, guid and the Boolean lists are printed as they are. unknownFields is never
    // printed, so unmapped data does not show up in logs. With only time_stamp = 5 and standalone
    // = true set, the result is BcuLog{time_stamp=5, standalone=true}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // guid is a ByteString and is printed through its own toString, not through sanitize like
        // the String fields.
        if (guid != null) result += """guid=${guid}"""
        if (avast_guid != null) result += """avast_guid=${sanitize(avast_guid)}"""
        if (time_stamp != null) result += """time_stamp=${time_stamp}"""
        // Enum fields print through the enum's toString. A request_type rejected during decode is
        // null and is therefore left out here.
        if (request_type != null) result += """request_type=${request_type}"""
        if (rule_id != null) result += """rule_id=${sanitize(rule_id)}"""
        if (template_id != null) result += """template_id=${sanitize(template_id)}"""
        if (country != null) result += """country=${sanitize(country)}"""
        if (product_language != null) result += """product_language=${sanitize(product_language)}"""
        if (os_language != null) result += """os_language=${sanitize(os_language)}"""
        if (os_version != null) result += """os_version=${sanitize(os_version)}"""
        if (client_version != null) result += """client_version=${sanitize(client_version)}"""
        if (standalone != null) result += """standalone=${standalone}"""
        if (partner_id != null) result += """partner_id=${sanitize(partner_id)}"""
        if (priority != null) result += """priority=${priority}"""
        if (persistentguid != null) result += """persistentguid=${sanitize(persistentguid)}"""
        if (avast_midex != null) result += """avast_midex=${sanitize(avast_midex)}"""
        if (avast_auid != null) result += """avast_auid=${sanitize(avast_auid)}"""
        if (avast_uuid != null) result += """avast_uuid=${sanitize(avast_uuid)}"""
        if (engine_version != null) result += """engine_version=${sanitize(engine_version)}"""
        if (forced_location != null) result += """forced_location=${forced_location}"""
        if (silentmode_enabled != null) result += """silentmode_enabled=${silentmode_enabled}"""
        if (avast_product_type != null) result += """avast_product_type=${avast_product_type}"""
        if (browser != null) result += """browser=${browser}"""
        if (search_provider_id != null) result += """search_provider_id=${sanitize(search_provider_id)}"""
        if (provider_url != null) result += """provider_url=${sanitize(provider_url)}"""
        if (homepage != null) result += """homepage=${sanitize(homepage)}"""
        if (default_browser != null) result += """default_browser=${default_browser}"""
        if (browser_version != null) result += """browser_version=${sanitize(browser_version)}"""
        if (browser_rank != null) result += """browser_rank=${browser_rank}"""
        if (provider_modified != null) result += """provider_modified=${provider_modified}"""
        // Empty lists are skipped just as null scalars are, so an instance built with no arguments
        // prints as BcuLog{}.
        if (toolbar_id.isNotEmpty()) result += """toolbar_id=${sanitize(toolbar_id)}"""
        if (toolbar_creator.isNotEmpty()) result += """toolbar_creator=${sanitize(toolbar_creator)}"""
        if (toolbar_name.isNotEmpty()) result += """toolbar_name=${sanitize(toolbar_name)}"""
        if (toolbar_version.isNotEmpty()) result += """toolbar_version=${sanitize(toolbar_version)}"""
        if (toolbar_homepage.isNotEmpty()) result += """toolbar_homepage=${sanitize(toolbar_homepage)}"""
        // Boolean lists are not sanitized and print in list form, for example
        // toolbar_enabled=[true, false].
        if (toolbar_enabled.isNotEmpty()) result += """toolbar_enabled=${toolbar_enabled}"""
        if (toolbar_ignored.isNotEmpty()) result += """toolbar_ignored=${toolbar_ignored}"""
        if (toolbar_detected.isNotEmpty()) result += """toolbar_detected=${toolbar_detected}"""
        if (toolbar_change_type.isNotEmpty()) result += """toolbar_change_type=${sanitize(toolbar_change_type)}"""
        // The pieces are joined with ", " inside the BcuLog{ } wrapper, in the same tag order as
        // the checks above.
        return result.joinToString(prefix = "BcuLog{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so log.copy(priority = 2) keeps every other
    // field, unknownFields included. The new instance goes through the constructor, so its lists
    // pass through immutableCopyOf again and its hash cache starts at 0.
    fun copy(
            guid: ByteString? = this.guid,
            avast_guid: String? = this.avast_guid,
            time_stamp: Long? = this.time_stamp,
            request_type: RequestType? = this.request_type,
            rule_id: String? = this.rule_id,
            template_id: String? = this.template_id,
            country: String? = this.country,
            product_language: String? = this.product_language,
            os_language: String? = this.os_language,
            os_version: String? = this.os_version,
            client_version: String? = this.client_version,
            standalone: Boolean? = this.standalone,
            partner_id: String? = this.partner_id,
            priority: Int? = this.priority,
            persistentguid: String? = this.persistentguid,
            avast_midex: String? = this.avast_midex,
            avast_auid: String? = this.avast_auid,
            avast_uuid: String? = this.avast_uuid,
            engine_version: String? = this.engine_version,
            forced_location: Boolean? = this.forced_location,
            silentmode_enabled: Boolean? = this.silentmode_enabled,
            avast_product_type: Int? = this.avast_product_type,
            browser: BrowserType? = this.browser,
            search_provider_id: String? = this.search_provider_id,
            provider_url: String? = this.provider_url,
            homepage: String? = this.homepage,
            default_browser: Boolean? = this.default_browser,
            browser_version: String? = this.browser_version,
            browser_rank: Int? = this.browser_rank,
            provider_modified: Boolean? = this.provider_modified,
            toolbar_id: List<String> = this.toolbar_id,
            toolbar_creator: List<String> = this.toolbar_creator,
            toolbar_name: List<String> = this.toolbar_name,
            toolbar_version: List<String> = this.toolbar_version,
            toolbar_homepage: List<String> = this.toolbar_homepage,
            toolbar_enabled: List<Boolean> = this.toolbar_enabled,
            toolbar_ignored: List<Boolean> = this.toolbar_ignored,
            toolbar_detected: List<Boolean> = this.toolbar_detected,
            toolbar_change_type: List<String> = this.toolbar_change_type,
            unknownFields: ByteString = this.unknownFields
    ): BcuLog = BcuLog(guid, avast_guid, time_stamp, request_type, rule_id, template_id, country,
            product_language, os_language, os_version, client_version, standalone, partner_id,
            priority, persistentguid, avast_midex, avast_auid, avast_uuid, engine_version,
            forced_location, silentmode_enabled, avast_product_type, browser, search_provider_id,
            provider_url, homepage, default_browser, browser_version, browser_rank, provider_modified,
            toolbar_id, toolbar_creator, toolbar_name, toolbar_version, toolbar_homepage, toolbar_enabled,
            toolbar_ignored, toolbar_detected, toolbar_change_type, unknownFields)

    // Mutable staging object for a BcuLog. Setters and direct field writes can come in any order,
    // and nothing is checked across fields. build() may be called more than once, and each call
    // makes a new message from the values held at that moment.
    class Builder : Message.Builder<BcuLog, Builder>() {
        // Public through @JvmField, so Java callers can assign the field directly. A null left
        // here means guid is absent from the built message.
        @JvmField
        var guid: ByteString? = null

        @JvmField
        var avast_guid: String? = null

        @JvmField
        var time_stamp: Long? = null

        @JvmField
        var request_type: RequestType? = null

        @JvmField
        var rule_id: String? = null

        @JvmField
        var template_id: String? = null

        @JvmField
        var country: String? = null

        @JvmField
        var product_language: String? = null

        @JvmField
        var os_language: String? = null

        @JvmField
        var os_version: String? = null

        @JvmField
        var client_version: String? = null

        @JvmField
        var standalone: Boolean? = null

        @JvmField
        var partner_id: String? = null

        @JvmField
        var priority: Int? = null

        @JvmField
        var persistentguid: String? = null

        @JvmField
        var avast_midex: String? = null

        @JvmField
        var avast_auid: String? = null

        @JvmField
        var avast_uuid: String? = null

        @JvmField
        var engine_version: String? = null

        @JvmField
        var forced_location: Boolean? = null

        @JvmField
        var silentmode_enabled: Boolean? = null

        @JvmField
        var avast_product_type: Int? = null

        @JvmField
        var browser: BrowserType? = null

        @JvmField
        var search_provider_id: String? = null

        @JvmField
        var provider_url: String? = null

        @JvmField
        var homepage: String? = null

        @JvmField
        var default_browser: Boolean? = null

        @JvmField
        var browser_version: String? = null

        @JvmField
        var browser_rank: Int? = null

        @JvmField
        var provider_modified: Boolean? = null

        // Starts as an empty list, so build() without a toolbar call yields an empty toolbar_id. A
        // direct assignment to this field skips the checkElementsNotNull call that the setter
        // makes.
        @JvmField
        var toolbar_id: List<String> = emptyList()

        @JvmField
        var toolbar_creator: List<String> = emptyList()

        @JvmField
        var toolbar_name: List<String> = emptyList()

        @JvmField
        var toolbar_version: List<String> = emptyList()

        @JvmField
        var toolbar_homepage: List<String> = emptyList()

        @JvmField
        var toolbar_enabled: List<Boolean> = emptyList()

        @JvmField
        var toolbar_ignored: List<Boolean> = emptyList()

        @JvmField
        var toolbar_detected: List<Boolean> = emptyList()

        @JvmField
        var toolbar_change_type: List<String> = emptyList()

        // Each scalar setter stores its argument and returns this builder through apply, so calls
        // can be chained. Passing null clears the field.
        fun guid(guid: ByteString?) = apply { this.guid = guid }

        fun avast_guid(avast_guid: String?) = apply { this.avast_guid = avast_guid }

        fun time_stamp(time_stamp: Long?) = apply { this.time_stamp = time_stamp }

        // Accepts any RequestType or null. Only decode can end up with an enum number that
        // RequestType rejects, and that case never reaches this setter.
        fun request_type(request_type: RequestType?) = apply { this.request_type = request_type }

        fun rule_id(rule_id: String?) = apply { this.rule_id = rule_id }

        fun template_id(template_id: String?) = apply { this.template_id = template_id }

        fun country(country: String?) = apply { this.country = country }

        fun product_language(product_language: String?) = apply { this.product_language = product_language }

        fun os_language(os_language: String?) = apply { this.os_language = os_language }

        fun os_version(os_version: String?) = apply { this.os_version = os_version }

        fun client_version(client_version: String?) = apply { this.client_version = client_version }

        fun standalone(standalone: Boolean?) = apply { this.standalone = standalone }

        fun partner_id(partner_id: String?) = apply { this.partner_id = partner_id }

        fun priority(priority: Int?) = apply { this.priority = priority }

        fun persistentguid(persistentguid: String?) = apply { this.persistentguid = persistentguid }

        fun avast_midex(avast_midex: String?) = apply { this.avast_midex = avast_midex }

        fun avast_auid(avast_auid: String?) = apply { this.avast_auid = avast_auid }

        fun avast_uuid(avast_uuid: String?) = apply { this.avast_uuid = avast_uuid }

        fun engine_version(engine_version: String?) = apply { this.engine_version = engine_version }

        fun forced_location(forced_location: Boolean?) = apply { this.forced_location = forced_location }

        fun silentmode_enabled(silentmode_enabled: Boolean?) = apply { this.silentmode_enabled = silentmode_enabled }

        fun avast_product_type(avast_product_type: Int?) = apply { this.avast_product_type = avast_product_type }

        fun browser(browser: BrowserType?) = apply { this.browser = browser }

        fun search_provider_id(search_provider_id: String?) = apply { this.search_provider_id = search_provider_id }

        fun provider_url(provider_url: String?) = apply { this.provider_url = provider_url }

        fun homepage(homepage: String?) = apply { this.homepage = homepage }

        fun default_browser(default_browser: Boolean?) = apply { this.default_browser = default_browser }

        fun browser_version(browser_version: String?) = apply { this.browser_version = browser_version }

        fun browser_rank(browser_rank: Int?) = apply { this.browser_rank = browser_rank }

        fun provider_modified(provider_modified: Boolean?) = apply { this.provider_modified = provider_modified }

        // List setters run checkElementsNotNull on the argument before storing it. The list is
        // kept by reference until build(), so changes the caller makes to it before build() show
        // up in the built message.
        fun toolbar_id(toolbar_id: List<String>) = apply {
            checkElementsNotNull(toolbar_id)
            this.toolbar_id = toolbar_id
        }

        fun toolbar_creator(toolbar_creator: List<String>) = apply {
            checkElementsNotNull(toolbar_creator)
            this.toolbar_creator = toolbar_creator
        }

        fun toolbar_name(toolbar_name: List<String>) = apply {
            checkElementsNotNull(toolbar_name)
            this.toolbar_name = toolbar_name
        }

        fun toolbar_version(toolbar_version: List<String>) = apply {
            checkElementsNotNull(toolbar_version)
            this.toolbar_version = toolbar_version
        }

        fun toolbar_homepage(toolbar_homepage: List<String>) = apply {
            checkElementsNotNull(toolbar_homepage)
            this.toolbar_homepage = toolbar_homepage
        }

        // Same pattern for the Boolean lists. A List<Boolean> passed in from Java can still hold
        // nulls, which is why the element check is kept for this type too.
        fun toolbar_enabled(toolbar_enabled: List<Boolean>) = apply {
            checkElementsNotNull(toolbar_enabled)
            this.toolbar_enabled = toolbar_enabled
        }

        fun toolbar_ignored(toolbar_ignored: List<Boolean>) = apply {
            checkElementsNotNull(toolbar_ignored)
            this.toolbar_ignored = toolbar_ignored
        }

        fun toolbar_detected(toolbar_detected: List<Boolean>) = apply {
            checkElementsNotNull(toolbar_detected)
            this.toolbar_detected = toolbar_detected
        }

        fun toolbar_change_type(toolbar_change_type: List<String>) = apply {
            checkElementsNotNull(toolbar_change_type)
            this.toolbar_change_type = toolbar_change_type
        }

        // The arguments are positional, so their order must match the constructor's parameter list
        // exactly. Swapping two String fields would compile and silently exchange their values.
        // buildUnknownFields supplies whatever unknown bytes were added to this builder, for
        // example by newBuilder.
        override fun build(): BcuLog = BcuLog(guid, avast_guid, time_stamp, request_type, rule_id,
                template_id, country, product_language, os_language, os_version, client_version,
                standalone, partner_id, priority, persistentguid, avast_midex, avast_auid,
                avast_uuid, engine_version, forced_location, silentmode_enabled, avast_product_type,
                browser, search_provider_id, provider_url, homepage, default_browser,
                browser_version, browser_rank, provider_modified, toolbar_id, toolbar_creator,
                toolbar_name, toolbar_version, toolbar_homepage, toolbar_enabled, toolbar_ignored,
                toolbar_detected, toolbar_change_type, buildUnknownFields())
    }

    // The companion holds the shared adapter and the serialization id.
    companion object {
        /**
         * The single adapter that Message uses for this type. LENGTH_DELIMITED is the wire form a
         * message takes when it is nested inside another. The type URL string names the message
         * type, and PROTO_2 records the syntax the field rules follow.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<BcuLog> = object : ProtoAdapter<BcuLog>(
                FieldEncoding.LENGTH_DELIMITED,
                BcuLog::class,
                "type.googleapis.com/com.avast.analytics.payload.bcu.log.BcuLog",
                Syntax.PROTO_2,
                null
        ) {
            // Returns the exact byte count encode will write, so both methods must list the same
            // fields with the same tags and adapters. Absent scalars add 0. For example, priority
            // = 1 costs 2 bytes: one key byte, since (14 << 3) | 0 = 112 fits in a single varint
            // byte, plus one value byte.
            override fun encodedSize(value: BcuLog): Int {
                // Unknown bytes are counted as they are, since encode writes them back unchanged.
                var size = value.unknownFields.size
                size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.guid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.avast_guid)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.time_stamp)
                size += RequestType.ADAPTER.encodedSizeWithTag(4, value.request_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.rule_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.template_id)
                // A String field costs a key, a length varint and the UTF-8 bytes. country = "ab"
                // with tag 7 takes key (7 << 3) | 2 = 58 in one byte, a length byte and 2 data
                // bytes, 4 bytes in all.
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.country)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.product_language)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.os_language)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.os_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.client_version)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.standalone)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.partner_id)
                size += ProtoAdapter.INT32.encodedSizeWithTag(14, value.priority)
                size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.persistentguid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.avast_midex)
                size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.avast_auid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.avast_uuid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.engine_version)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(21, value.forced_location)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(22, value.silentmode_enabled)
                size += ProtoAdapter.INT32.encodedSizeWithTag(23, value.avast_product_type)
                size += BrowserType.ADAPTER.encodedSizeWithTag(24, value.browser)
                size += ProtoAdapter.STRING.encodedSizeWithTag(25, value.search_provider_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(26, value.provider_url)
                size += ProtoAdapter.STRING.encodedSizeWithTag(27, value.homepage)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(28, value.default_browser)
                size += ProtoAdapter.STRING.encodedSizeWithTag(29, value.browser_version)
                size += ProtoAdapter.INT32.encodedSizeWithTag(30, value.browser_rank)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(31, value.provider_modified)
                // Every element carries its own key. Tag 32 gives key (32 << 3) | 2 = 258, which
                // needs two varint bytes. So toolbar_id = ["x", "yz"] costs (2 + 1 + 1) + (2 + 1 +
                // 2) = 9 bytes, and an empty list costs 0.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(32, value.toolbar_id)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(33, value.toolbar_creator)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(34, value.toolbar_name)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(35, value.toolbar_version)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(36, value.toolbar_homepage)
                // Tag 37 gives key (37 << 3) | 0 = 296, which takes two bytes, and each Boolean
                // takes one. So [true, false] costs 3 + 3 = 6 bytes.
                size += ProtoAdapter.BOOL.asRepeated().encodedSizeWithTag(37, value.toolbar_enabled)
                size += ProtoAdapter.BOOL.asRepeated().encodedSizeWithTag(38, value.toolbar_ignored)
                size += ProtoAdapter.BOOL.asRepeated().encodedSizeWithTag(39, value.toolbar_detected)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(40, value.toolbar_change_type)
                return size
            }

            // Writes the known fields in ascending tag order and skips null scalars and empty
            // lists. The unknown bytes come last. The byte total must equal encodedSize for the
            // same value.
            override fun encode(writer: ProtoWriter, value: BcuLog) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.guid)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.avast_guid)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.time_stamp)
                // The enum adapter writes the constant's number as a varint under tag 4. A null
                // request_type writes nothing.
                RequestType.ADAPTER.encodeWithTag(writer, 4, value.request_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.rule_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.template_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.country)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.product_language)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.os_language)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.os_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.client_version)
                ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.standalone)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.partner_id)
                ProtoAdapter.INT32.encodeWithTag(writer, 14, value.priority)
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.persistentguid)
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.avast_midex)
                ProtoAdapter.STRING.encodeWithTag(writer, 18, value.avast_auid)
                ProtoAdapter.STRING.encodeWithTag(writer, 19, value.avast_uuid)
                ProtoAdapter.STRING.encodeWithTag(writer, 20, value.engine_version)
                ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.forced_location)
                ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.silentmode_enabled)
                ProtoAdapter.INT32.encodeWithTag(writer, 23, value.avast_product_type)
                BrowserType.ADAPTER.encodeWithTag(writer, 24, value.browser)
                ProtoAdapter.STRING.encodeWithTag(writer, 25, value.search_provider_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 26, value.provider_url)
                ProtoAdapter.STRING.encodeWithTag(writer, 27, value.homepage)
                ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.default_browser)
                ProtoAdapter.STRING.encodeWithTag(writer, 29, value.browser_version)
                ProtoAdapter.INT32.encodeWithTag(writer, 30, value.browser_rank)
                ProtoAdapter.BOOL.encodeWithTag(writer, 31, value.provider_modified)
                // One tagged entry is written per element, in list order, which is what lets
                // decode rebuild the list in the same order.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 32, value.toolbar_id)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 33, value.toolbar_creator)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 34, value.toolbar_name)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 35, value.toolbar_version)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 36, value.toolbar_homepage)
                ProtoAdapter.BOOL.asRepeated().encodeWithTag(writer, 37, value.toolbar_enabled)
                ProtoAdapter.BOOL.asRepeated().encodeWithTag(writer, 38, value.toolbar_ignored)
                ProtoAdapter.BOOL.asRepeated().encodeWithTag(writer, 39, value.toolbar_detected)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 40, value.toolbar_change_type)
                // Unknown bytes are appended after all known fields, whatever their original
                // position. Their content is preserved, but the byte layout can differ from the
                // message as it was received.
                writer.writeBytes(value.unknownFields)
            }

            // Starts every field as null or an empty mutable list, then reads tags until nextTag
            // reports -1 at the end of the message. For a scalar that occurs twice, the later
            // value overwrites the earlier one, while list tags append each occurrence. Tags with
            // no branch, such as 15 or anything above 40, go to readUnknownField, and their bytes
            // come back from endMessageAndGetUnknownFields.
            override fun decode(reader: ProtoReader): BcuLog {
                var guid: ByteString? = null
                var avast_guid: String? = null
                var time_stamp: Long? = null
                var request_type: RequestType? = null
                var rule_id: String? = null
                var template_id: String? = null
                var country: String? = null
                var product_language: String? = null
                var os_language: String? = null
                var os_version: String? = null
                var client_version: String? = null
                var standalone: Boolean? = null
                var partner_id: String? = null
                var priority: Int? = null
                var persistentguid: String? = null
                var avast_midex: String? = null
                var avast_auid: String? = null
                var avast_uuid: String? = null
                var engine_version: String? = null
                var forced_location: Boolean? = null
                var silentmode_enabled: Boolean? = null
                var avast_product_type: Int? = null
                var browser: BrowserType? = null
                var search_provider_id: String? = null
                var provider_url: String? = null
                var homepage: String? = null
                var default_browser: Boolean? = null
                var browser_version: String? = null
                var browser_rank: Int? = null
                var provider_modified: Boolean? = null
                val toolbar_id = mutableListOf<String>()
                val toolbar_creator = mutableListOf<String>()
                val toolbar_name = mutableListOf<String>()
                val toolbar_version = mutableListOf<String>()
                val toolbar_homepage = mutableListOf<String>()
                val toolbar_enabled = mutableListOf<Boolean>()
                val toolbar_ignored = mutableListOf<Boolean>()
                val toolbar_detected = mutableListOf<Boolean>()
                val toolbar_change_type = mutableListOf<String>()
                // The token from beginMessage marks where this message starts. It must be handed
                // to endMessageAndGetUnknownFields after the loop so the reader closes this
                // message and not a nested one.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // If tag 1 arrives twice, only the second guid is kept.
                        1 -> guid = ProtoAdapter.BYTES.decode(reader)
                        2 -> avast_guid = ProtoAdapter.STRING.decode(reader)
                        3 -> time_stamp = ProtoAdapter.INT64.decode(reader)
                        // An enum number that RequestType does not define raises
                        // EnumConstantNotFoundException. The number is then stored as an unknown
                        // varint under tag 4, and request_type stays null. For example, a number
                        // 99 that RequestType rejects leaves request_type null, and encode later
                        // writes tag 4 with 99 back out from unknownFields.
                        4 -> try {
                            request_type = RequestType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        5 -> rule_id = ProtoAdapter.STRING.decode(reader)
                        6 -> template_id = ProtoAdapter.STRING.decode(reader)
                        7 -> country = ProtoAdapter.STRING.decode(reader)
                        8 -> product_language = ProtoAdapter.STRING.decode(reader)
                        9 -> os_language = ProtoAdapter.STRING.decode(reader)
                        10 -> os_version = ProtoAdapter.STRING.decode(reader)
                        11 -> client_version = ProtoAdapter.STRING.decode(reader)
                        12 -> standalone = ProtoAdapter.BOOL.decode(reader)
                        13 -> partner_id = ProtoAdapter.STRING.decode(reader)
                        14 -> priority = ProtoAdapter.INT32.decode(reader)
                        16 -> persistentguid = ProtoAdapter.STRING.decode(reader)
                        17 -> avast_midex = ProtoAdapter.STRING.decode(reader)
                        18 -> avast_auid = ProtoAdapter.STRING.decode(reader)
                        19 -> avast_uuid = ProtoAdapter.STRING.decode(reader)
                        20 -> engine_version = ProtoAdapter.STRING.decode(reader)
                        21 -> forced_location = ProtoAdapter.BOOL.decode(reader)
                        22 -> silentmode_enabled = ProtoAdapter.BOOL.decode(reader)
                        23 -> avast_product_type = ProtoAdapter.INT32.decode(reader)
                        // Same handling for tag 24. A rejected browser number is kept as an
                        // unknown varint, and browser stays null.
                        24 -> try {
                            browser = BrowserType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        25 -> search_provider_id = ProtoAdapter.STRING.decode(reader)
                        26 -> provider_url = ProtoAdapter.STRING.decode(reader)
                        27 -> homepage = ProtoAdapter.STRING.decode(reader)
                        28 -> default_browser = ProtoAdapter.BOOL.decode(reader)
                        29 -> browser_version = ProtoAdapter.STRING.decode(reader)
                        30 -> browser_rank = ProtoAdapter.INT32.decode(reader)
                        31 -> provider_modified = ProtoAdapter.BOOL.decode(reader)
                        // Each tag 32 occurrence appends one string, so two entries arriving as
                        // "x" then "y" give ["x", "y"].
                        32 -> toolbar_id.add(ProtoAdapter.STRING.decode(reader))
                        33 -> toolbar_creator.add(ProtoAdapter.STRING.decode(reader))
                        34 -> toolbar_name.add(ProtoAdapter.STRING.decode(reader))
                        35 -> toolbar_version.add(ProtoAdapter.STRING.decode(reader))
                        36 -> toolbar_homepage.add(ProtoAdapter.STRING.decode(reader))
                        // Boolean list elements are read one per tag occurrence, matching the
                        // unpacked form that encode writes.
                        37 -> toolbar_enabled.add(ProtoAdapter.BOOL.decode(reader))
                        38 -> toolbar_ignored.add(ProtoAdapter.BOOL.decode(reader))
                        39 -> toolbar_detected.add(ProtoAdapter.BOOL.decode(reader))
                        40 -> toolbar_change_type.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Builds the result with named arguments, so order mistakes cannot occur here. The
                // mutable lists are handed to the constructor, which passes each one through
                // immutableCopyOf. endMessageAndGetUnknownFields runs only after the loop has
                // consumed every tag.
                return BcuLog(
                        guid = guid,
                        avast_guid = avast_guid,
                        time_stamp = time_stamp,
                        request_type = request_type,
                        rule_id = rule_id,
                        template_id = template_id,
                        country = country,
                        product_language = product_language,
                        os_language = os_language,
                        os_version = os_version,
                        client_version = client_version,
                        standalone = standalone,
                        partner_id = partner_id,
                        priority = priority,
                        persistentguid = persistentguid,
                        avast_midex = avast_midex,
                        avast_auid = avast_auid,
                        avast_uuid = avast_uuid,
                        engine_version = engine_version,
                        forced_location = forced_location,
                        silentmode_enabled = silentmode_enabled,
                        avast_product_type = avast_product_type,
                        browser = browser,
                        search_provider_id = search_provider_id,
                        provider_url = provider_url,
                        homepage = homepage,
                        default_browser = default_browser,
                        browser_version = browser_version,
                        browser_rank = browser_rank,
                        provider_modified = provider_modified,
                        toolbar_id = toolbar_id,
                        toolbar_creator = toolbar_creator,
                        toolbar_name = toolbar_name,
                        toolbar_version = toolbar_version,
                        toolbar_homepage = toolbar_homepage,
                        toolbar_enabled = toolbar_enabled,
                        toolbar_ignored = toolbar_ignored,
                        toolbar_detected = toolbar_detected,
                        toolbar_change_type = toolbar_change_type,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Clears only unknownFields. No property here is marked for redaction, so every known
            // field, identifier strings included, survives in the redacted copy.
            override fun redact(value: BcuLog): BcuLog = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version id for this type.
         */
        private const val serialVersionUID: Long = 0L
    }
}
