/*
 * Defines an immutable proto2 message with twenty-two optional fields, five of which hold nested
 * messages, together with the Wire adapters that turn each type into bytes and back. Callers make
 * values through the constructor, copy or a Builder, and newBuilder and build move every field and
 * the unrecognised bytes across in both directions. Each type's companion ADAPTER writes fields in
 * ascending tag order, computes a size that must match what it writes, and reads fields back by
 * tag. The outer adapter hands tags 15 to 19 to the nested adapters, and redaction here only drops
 * unrecognised bytes, at both levels.
 */
package com.avast.analytics.payload.communityiq

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every declared property is nullable with a null default, so a field that is absent on the wire
 * and a field never set look the same. unknownFields keeps the bytes of tags this class does not
 * declare, so they survive a decode followed by an encode. In the annotation adapter strings,
 * ${'$'} puts a literal dollar sign into the nested class's binary name, giving
 * CommunityIQMac$PersonalData. Tag numbers jump from 8 to 15 and from 19 to 100, and each one must
 * match the number used in ADAPTER's encode, encodedSize and decode.
 */
@Suppress("DEPRECATION")
class CommunityIQMac(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val msg_version: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val machine_guid: ByteString? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val event_id: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val program_version: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val vps_version: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val need_reboot: Boolean? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val product_code: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val cookie: String? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.avast.analytics.payload.communityiq.CommunityIQMac${'$'}PersonalData#ADAPTER"
    )
    @JvmField
    val personal_data: PersonalData? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.avast.analytics.payload.communityiq.CommunityIQMac${'$'}RepairData#ADAPTER"
    )
    @JvmField
    val repair_data: RepairData? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.avast.analytics.payload.communityiq.CommunityIQMac${'$'}AlertData#ADAPTER"
    )
    @JvmField
    val alert_data: AlertData? = null,
    @field:WireField(
        tag = 18,
        adapter = "com.avast.analytics.payload.communityiq.CommunityIQMac${'$'}DownloadData#ADAPTER"
    )
    @JvmField
    val download_data: DownloadData? = null,
    @field:WireField(
        tag = 19,
        adapter = "com.avast.analytics.payload.communityiq.CommunityIQMac${'$'}UpdateData#ADAPTER"
    )
    @JvmField
    val update_data: UpdateData? = null,
    @field:WireField(
        tag = 100,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val guid: String? = null,
    @field:WireField(
        tag = 101,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val logdate: Long? = null,
    @field:WireField(
        tag = 102,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val wanip: String? = null,
    @field:WireField(
        tag = 103,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val country_maxmind: String? = null,
    @field:WireField(
        tag = 104,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val region_maxmind: String? = null,
    @field:WireField(
        tag = 105,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val city_maxmind: String? = null,
    @field:WireField(
        tag = 106,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val mm_latitude: Double? = null,
    @field:WireField(
        tag = 107,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val mm_longitude: Double? = null,
    @field:WireField(
        tag = 108,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val mm_timezone: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CommunityIQMac, CommunityIQMac.Builder>(ADAPTER, unknownFields) {

  // Copies every property into a fresh Builder, so build() on an unchanged builder gives a message
  // equal to this one. A property added to the constructor must also be added here and in
  // Builder.build, or it is lost whenever a message is rebuilt. Nested messages are handed over as
  // the same references.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.msg_version = msg_version
    builder.machine_guid = machine_guid
    builder.event_id = event_id
    builder.program_version = program_version
    builder.vps_version = vps_version
    builder.need_reboot = need_reboot
    builder.product_code = product_code
    builder.cookie = cookie
    builder.personal_data = personal_data
    builder.repair_data = repair_data
    builder.alert_data = alert_data
    builder.download_data = download_data
    builder.update_data = update_data
    builder.guid = guid
    builder.logdate = logdate
    builder.wanip = wanip
    builder.country_maxmind = country_maxmind
    builder.region_maxmind = region_maxmind
    builder.city_maxmind = city_maxmind
    builder.mm_latitude = mm_latitude
    builder.mm_longitude = mm_longitude
    builder.mm_timezone = mm_timezone
    // Without this step, a decoded message carrying unrecognised tags would lose those bytes when
    // rebuilt, because build takes them only from buildUnknownFields.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Checks every declared property with ==, which for nested messages calls their own equals and
  // for ByteString compares content. Two messages that differ only in bytes from unrecognised tags
  // are therefore unequal.
  override fun equals(other: Any?): Boolean {
    // Identity shortcut: a message always equals itself without walking the twenty-two fields.
    if (other === this) return true
    if (other !is CommunityIQMac) return false
    // Compared first, so a message decoded with extra tags never equals one built without them,
    // even when every declared field matches.
    if (unknownFields != other.unknownFields) return false
    if (msg_version != other.msg_version) return false
    if (machine_guid != other.machine_guid) return false
    if (event_id != other.event_id) return false
    if (program_version != other.program_version) return false
    if (vps_version != other.vps_version) return false
    if (need_reboot != other.need_reboot) return false
    if (product_code != other.product_code) return false
    if (cookie != other.cookie) return false
    if (personal_data != other.personal_data) return false
    if (repair_data != other.repair_data) return false
    if (alert_data != other.alert_data) return false
    if (download_data != other.download_data) return false
    if (update_data != other.update_data) return false
    if (guid != other.guid) return false
    if (logdate != other.logdate) return false
    if (wanip != other.wanip) return false
    if (country_maxmind != other.country_maxmind) return false
    if (region_maxmind != other.region_maxmind) return false
    if (city_maxmind != other.city_maxmind) return false
    if (mm_latitude != other.mm_latitude) return false
    if (mm_longitude != other.mm_longitude) return false
    if (mm_timezone != other.mm_timezone) return false
    return true
  }

  // The result is cached in the inherited hashCode property, where zero means not yet computed; a
  // message whose real hash is 0 therefore recomputes on every call. Each step multiplies the
  // running value by 37 and adds one field's hash, with null adding 0 and Int overflow wrapping
  // around. The set of terms must match the fields equals checks, so that equal messages hash
  // equally.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Worked example: if unknownFields hashed to 1 and msg_version were 2 (an Int hashes to its
      // own value), this line gives 1*37+2 = 39; with machine_guid null the next line gives
      // 39*37+0 = 1443.
      result = result * 37 + (msg_version?.hashCode() ?: 0)
      result = result * 37 + (machine_guid?.hashCode() ?: 0)
      result = result * 37 + (event_id?.hashCode() ?: 0)
      result = result * 37 + (program_version?.hashCode() ?: 0)
      result = result * 37 + (vps_version?.hashCode() ?: 0)
      result = result * 37 + (need_reboot?.hashCode() ?: 0)
      result = result * 37 + (product_code?.hashCode() ?: 0)
      result = result * 37 + (cookie?.hashCode() ?: 0)
      // Nested messages contribute their own cached hashCode, so hashing the outer message also
      // computes and caches the hash of each nested one.
      result = result * 37 + (personal_data?.hashCode() ?: 0)
      result = result * 37 + (repair_data?.hashCode() ?: 0)
      result = result * 37 + (alert_data?.hashCode() ?: 0)
      result = result * 37 + (download_data?.hashCode() ?: 0)
      result = result * 37 + (update_data?.hashCode() ?: 0)
      result = result * 37 + (guid?.hashCode() ?: 0)
      result = result * 37 + (logdate?.hashCode() ?: 0)
      result = result * 37 + (wanip?.hashCode() ?: 0)
      result = result * 37 + (country_maxmind?.hashCode() ?: 0)
      result = result * 37 + (region_maxmind?.hashCode() ?: 0)
      result = result * 37 + (city_maxmind?.hashCode() ?: 0)
      result = result * 37 + (mm_latitude?.hashCode() ?: 0)
      result = result * 37 + (mm_longitude?.hashCode() ?: 0)
      result = result * 37 + (mm_timezone?.hashCode() ?: 0)
      // Storing the result is sound because every property is a val, so the hash cannot go stale
      // after construction.
      hashCode = result
    }
    return result
  }

  // Collects a name=value entry for each non-null field only, in tag order, and joins them with ",
  // " inside CommunityIQMac{...}. Strings pass through sanitize; numbers, booleans, the ByteString
  // and nested messages use their own toString. Example: msg_version 3 and need_reboot true, all
  // else null, give CommunityIQMac{msg_version=3, need_reboot=true}; an all-null message gives
  // CommunityIQMac{}. unknownFields are never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (msg_version != null) result += """msg_version=$msg_version"""
    // machine_guid is printed through ByteString's own toString and is not passed to sanitize,
    // unlike the string fields.
    if (machine_guid != null) result += """machine_guid=$machine_guid"""
    if (event_id != null) result += """event_id=${sanitize(event_id)}"""
    if (program_version != null) result += """program_version=${sanitize(program_version)}"""
    if (vps_version != null) result += """vps_version=${sanitize(vps_version)}"""
    if (need_reboot != null) result += """need_reboot=$need_reboot"""
    if (product_code != null) result += """product_code=${sanitize(product_code)}"""
    if (cookie != null) result += """cookie=${sanitize(cookie)}"""
    // Nested values print recursively, so this entry reads personal_data=PersonalData{...} with
    // the inner fields listed by PersonalData.toString.
    if (personal_data != null) result += """personal_data=$personal_data"""
    if (repair_data != null) result += """repair_data=$repair_data"""
    if (alert_data != null) result += """alert_data=$alert_data"""
    if (download_data != null) result += """download_data=$download_data"""
    if (update_data != null) result += """update_data=$update_data"""
    if (guid != null) result += """guid=${sanitize(guid)}"""
    if (logdate != null) result += """logdate=$logdate"""
    if (wanip != null) result += """wanip=${sanitize(wanip)}"""
    if (country_maxmind != null) result += """country_maxmind=${sanitize(country_maxmind)}"""
    if (region_maxmind != null) result += """region_maxmind=${sanitize(region_maxmind)}"""
    if (city_maxmind != null) result += """city_maxmind=${sanitize(city_maxmind)}"""
    // The coordinates print with Double's default formatting, without rounding.
    if (mm_latitude != null) result += """mm_latitude=$mm_latitude"""
    if (mm_longitude != null) result += """mm_longitude=$mm_longitude"""
    if (mm_timezone != null) result += """mm_timezone=${sanitize(mm_timezone)}"""
    return result.joinToString(prefix = "CommunityIQMac{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(cookie = null) clears only cookie and
  // keeps all other fields and unknownFields. The receiver is not changed; a new instance is
  // returned. ADAPTER.redact relies on this to swap the nested messages and empty unknownFields in
  // one call.
  fun copy(
    msg_version: Int? = this.msg_version,
    machine_guid: ByteString? = this.machine_guid,
    event_id: String? = this.event_id,
    program_version: String? = this.program_version,
    vps_version: String? = this.vps_version,
    need_reboot: Boolean? = this.need_reboot,
    product_code: String? = this.product_code,
    cookie: String? = this.cookie,
    personal_data: PersonalData? = this.personal_data,
    repair_data: RepairData? = this.repair_data,
    alert_data: AlertData? = this.alert_data,
    download_data: DownloadData? = this.download_data,
    update_data: UpdateData? = this.update_data,
    guid: String? = this.guid,
    logdate: Long? = this.logdate,
    wanip: String? = this.wanip,
    country_maxmind: String? = this.country_maxmind,
    region_maxmind: String? = this.region_maxmind,
    city_maxmind: String? = this.city_maxmind,
    mm_latitude: Double? = this.mm_latitude,
    mm_longitude: Double? = this.mm_longitude,
    mm_timezone: String? = this.mm_timezone,
    unknownFields: ByteString = this.unknownFields
  ): CommunityIQMac = CommunityIQMac(msg_version, machine_guid, event_id, program_version,
      vps_version, need_reboot, product_code, cookie, personal_data, repair_data, alert_data,
      download_data, update_data, guid, logdate, wanip, country_maxmind, region_maxmind,
      city_maxmind, mm_latitude, mm_longitude, mm_timezone, unknownFields)

  // Mutable counterpart of the message. Its public @JvmField vars can be assigned directly from
  // Java or Kotlin, and each fluent setter does the same assignment and returns this for chaining.
  // Every var starts as null, so build() on a fresh Builder gives a message with every field
  // absent.
  class Builder : Message.Builder<CommunityIQMac, Builder>() {
    // Each var below mirrors the constructor property of the same name; build passes them by
    // position, so their use in build must follow the constructor's order.
    @JvmField
    var msg_version: Int? = null

    @JvmField
    var machine_guid: ByteString? = null

    @JvmField
    var event_id: String? = null

    @JvmField
    var program_version: String? = null

    @JvmField
    var vps_version: String? = null

    @JvmField
    var need_reboot: Boolean? = null

    @JvmField
    var product_code: String? = null

    @JvmField
    var cookie: String? = null

    @JvmField
    var personal_data: PersonalData? = null

    @JvmField
    var repair_data: RepairData? = null

    @JvmField
    var alert_data: AlertData? = null

    @JvmField
    var download_data: DownloadData? = null

    @JvmField
    var update_data: UpdateData? = null

    @JvmField
    var guid: String? = null

    @JvmField
    var logdate: Long? = null

    @JvmField
    var wanip: String? = null

    @JvmField
    var country_maxmind: String? = null

    @JvmField
    var region_maxmind: String? = null

    @JvmField
    var city_maxmind: String? = null

    @JvmField
    var mm_latitude: Double? = null

    @JvmField
    var mm_longitude: Double? = null

    @JvmField
    var mm_timezone: String? = null

    // Passing null clears the field, and on encode it is then left out entirely.
    fun msg_version(msg_version: Int?): Builder {
      this.msg_version = msg_version
      return this
    }

    fun machine_guid(machine_guid: ByteString?): Builder {
      this.machine_guid = machine_guid
      return this
    }

    fun event_id(event_id: String?): Builder {
      this.event_id = event_id
      return this
    }

    fun program_version(program_version: String?): Builder {
      this.program_version = program_version
      return this
    }

    fun vps_version(vps_version: String?): Builder {
      this.vps_version = vps_version
      return this
    }

    fun need_reboot(need_reboot: Boolean?): Builder {
      this.need_reboot = need_reboot
      return this
    }

    fun product_code(product_code: String?): Builder {
      this.product_code = product_code
      return this
    }

    fun cookie(cookie: String?): Builder {
      this.cookie = cookie
      return this
    }

    // Stores the nested message as given; to change one of its fields, rebuild it through its own
    // newBuilder or copy and set the result here.
    fun personal_data(personal_data: PersonalData?): Builder {
      this.personal_data = personal_data
      return this
    }

    fun repair_data(repair_data: RepairData?): Builder {
      this.repair_data = repair_data
      return this
    }

    fun alert_data(alert_data: AlertData?): Builder {
      this.alert_data = alert_data
      return this
    }

    fun download_data(download_data: DownloadData?): Builder {
      this.download_data = download_data
      return this
    }

    fun update_data(update_data: UpdateData?): Builder {
      this.update_data = update_data
      return this
    }

    fun guid(guid: String?): Builder {
      this.guid = guid
      return this
    }

    fun logdate(logdate: Long?): Builder {
      this.logdate = logdate
      return this
    }

    fun wanip(wanip: String?): Builder {
      this.wanip = wanip
      return this
    }

    fun country_maxmind(country_maxmind: String?): Builder {
      this.country_maxmind = country_maxmind
      return this
    }

    fun region_maxmind(region_maxmind: String?): Builder {
      this.region_maxmind = region_maxmind
      return this
    }

    fun city_maxmind(city_maxmind: String?): Builder {
      this.city_maxmind = city_maxmind
      return this
    }

    fun mm_latitude(mm_latitude: Double?): Builder {
      this.mm_latitude = mm_latitude
      return this
    }

    fun mm_longitude(mm_longitude: Double?): Builder {
      this.mm_longitude = mm_longitude
      return this
    }

    fun mm_timezone(mm_timezone: String?): Builder {
      this.mm_timezone = mm_timezone
      return this
    }

    // Arguments go by position in constructor order. Swapping two arguments of the same type, such
    // as event_id and program_version, would still compile and mix the fields up.
    // buildUnknownFields returns whatever addUnknownFields gathered, or an empty ByteString when
    // nothing was added.
    override fun build(): CommunityIQMac = CommunityIQMac(msg_version, machine_guid, event_id,
        program_version, vps_version, need_reboot, product_code, cookie, personal_data, repair_data,
        alert_data, download_data, update_data, guid, logdate, wanip, country_maxmind,
        region_maxmind, city_maxmind, mm_latitude, mm_longitude, mm_timezone, buildUnknownFields())
  }

  // Nested message carried at tag 15 of the outer message. sys_uptime and usr_id are unsigned
  // 32-bit on the wire but Int here, so values of 2^31 and above show up negative: 3000000000
  // reads as -1294967296, and encoding writes the same bits back. usr_languages is the only
  // repeated field and is declared in the class body instead of the constructor.
  class PersonalData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val os_version: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val os_type: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val os_build: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val sys_uptime: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val sys_arch: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val kern_arch: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val usr_id: Int? = null,
    usr_languages: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<PersonalData, PersonalData.Builder>(ADAPTER, unknownFields) {
    /**
     * The REPEATED label marks this as a list field for reflection-based handling; the property
     * sits in the body because the constructor parameter is converted before storing.
     */
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    /**
     * The stored list is the result of immutableCopyOf, which returns a read-only list and rejects
     * null elements; the field name is passed so its error can name usr_languages.
     */
    @JvmField
    val usr_languages: List<String> = immutableCopyOf("usr_languages", usr_languages)

    /**
     * The list is handed to the Builder as the stored reference; it already passed the null check
     * at construction, so assigning the Builder var directly here is enough.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.os_version = os_version
      builder.os_type = os_type
      builder.os_build = os_build
      builder.sys_uptime = sys_uptime
      builder.sys_arch = sys_arch
      builder.kern_arch = kern_arch
      builder.usr_id = usr_id
      builder.usr_languages = usr_languages
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * usr_languages is compared with List equality, which needs the same elements in the same
     * order: ["en", "de"] does not equal ["de", "en"].
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PersonalData) return false
      if (unknownFields != other.unknownFields) return false
      if (os_version != other.os_version) return false
      if (os_type != other.os_type) return false
      if (os_build != other.os_build) return false
      if (sys_uptime != other.sys_uptime) return false
      if (sys_arch != other.sys_arch) return false
      if (kern_arch != other.kern_arch) return false
      if (usr_id != other.usr_id) return false
      if (usr_languages != other.usr_languages) return false
      return true
    }

    /**
     * Same caching and 37-multiplier scheme as the outer hashCode. The list term has no null
     * fallback because usr_languages is never null; an empty list adds the empty-list hash, which
     * the List contract fixes at 1.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (os_version?.hashCode() ?: 0)
        result = result * 37 + (os_type?.hashCode() ?: 0)
        result = result * 37 + (os_build?.hashCode() ?: 0)
        result = result * 37 + (sys_uptime?.hashCode() ?: 0)
        result = result * 37 + (sys_arch?.hashCode() ?: 0)
        result = result * 37 + (kern_arch?.hashCode() ?: 0)
        result = result * 37 + (usr_id?.hashCode() ?: 0)
        result = result * 37 + usr_languages.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * The list is printed only when non-empty, so an empty list and one never set both leave it
     * out; decode also yields an empty list when tag 8 is missing.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (os_version != null) result += """os_version=${sanitize(os_version)}"""
      if (os_type != null) result += """os_type=${sanitize(os_type)}"""
      if (os_build != null) result += """os_build=${sanitize(os_build)}"""
      if (sys_uptime != null) result += """sys_uptime=$sys_uptime"""
      if (sys_arch != null) result += """sys_arch=${sanitize(sys_arch)}"""
      if (kern_arch != null) result += """kern_arch=${sanitize(kern_arch)}"""
      if (usr_id != null) result += """usr_id=$usr_id"""
      // The whole list goes through sanitize, with the elements printed in stored order.
      if (usr_languages.isNotEmpty()) result += """usr_languages=${sanitize(usr_languages)}"""
      return result.joinToString(prefix = "PersonalData{", separator = ", ", postfix = "}")
    }

    /**
     * Defaults keep every current value; passing a new usr_languages list sends it through
     * immutableCopyOf again in the constructor.
     */
    fun copy(
      os_version: String? = this.os_version,
      os_type: String? = this.os_type,
      os_build: String? = this.os_build,
      sys_uptime: Int? = this.sys_uptime,
      sys_arch: String? = this.sys_arch,
      kern_arch: String? = this.kern_arch,
      usr_id: Int? = this.usr_id,
      usr_languages: List<String> = this.usr_languages,
      unknownFields: ByteString = this.unknownFields
    ): PersonalData = PersonalData(os_version, os_type, os_build, sys_uptime, sys_arch, kern_arch,
        usr_id, usr_languages, unknownFields)

    /**
     * Builder for PersonalData, working the same way as the outer Builder: direct var assignment
     * or fluent setters, then build.
     */
    class Builder : Message.Builder<PersonalData, Builder>() {
      @JvmField
      var os_version: String? = null

      @JvmField
      var os_type: String? = null

      @JvmField
      var os_build: String? = null

      @JvmField
      var sys_uptime: Int? = null

      @JvmField
      var sys_arch: String? = null

      @JvmField
      var kern_arch: String? = null

      @JvmField
      var usr_id: Int? = null

      // Starts as an empty list, not null, matching the message's default.
      @JvmField
      var usr_languages: List<String> = emptyList()

      fun os_version(os_version: String?): Builder {
        this.os_version = os_version
        return this
      }

      fun os_type(os_type: String?): Builder {
        this.os_type = os_type
        return this
      }

      fun os_build(os_build: String?): Builder {
        this.os_build = os_build
        return this
      }

      fun sys_uptime(sys_uptime: Int?): Builder {
        this.sys_uptime = sys_uptime
        return this
      }

      fun sys_arch(sys_arch: String?): Builder {
        this.sys_arch = sys_arch
        return this
      }

      fun kern_arch(kern_arch: String?): Builder {
        this.kern_arch = kern_arch
        return this
      }

      fun usr_id(usr_id: Int?): Builder {
        this.usr_id = usr_id
        return this
      }

      // checkElementsNotNull throws on a list holding null elements, which Java callers can pass
      // despite the non-null element type. Assigning the var directly skips this check, but build
      // still sends the list through the constructor's immutableCopyOf.
      fun usr_languages(usr_languages: List<String>): Builder {
        checkElementsNotNull(usr_languages)
        this.usr_languages = usr_languages
        return this
      }

      // Positional arguments follow the constructor order, with the list placed between usr_id and
      // the unrecognised bytes.
      override fun build(): PersonalData = PersonalData(os_version, os_type, os_build, sys_uptime,
          sys_arch, kern_arch, usr_id, usr_languages, buildUnknownFields())
    }

    /**
     * Companion holding the adapter that the outer adapter uses for tag 15.
     */
    companion object {
      /**
       * LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
       * bytes. PROTO_2 syntax matches the nullable properties, where null means the field is
       * absent.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<PersonalData> = object : ProtoAdapter<PersonalData>(
        FieldEncoding.LENGTH_DELIMITED, 
        PersonalData::class, 
        "type.googleapis.com/com.avast.analytics.payload.communityiq.CommunityIQMac.PersonalData",
        PROTO_2, 
        null
      ) {
        // The total is the unrecognised bytes plus each field's tagged size; encodedSizeWithTag
        // returns 0 for a null value. This must equal exactly what encode writes, because the
        // outer adapter uses it to write the length prefix in front of tag 15. Example: os_type
        // "x" alone costs 1 key byte + 1 length byte + 1 data byte = 3.
        override fun encodedSize(value: PersonalData): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.os_version)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.os_type)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.os_build)
          // UINT32 uses a plain varint: sys_uptime 300 costs 1 key byte + 2 value bytes = 3, while
          // a negative Int (unsigned 2^31 or more) needs 5 value bytes.
          size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.sys_uptime)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.sys_arch)
          size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.kern_arch)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.usr_id)
          // Repeated strings are written as one tagged element each, so ["en", "de"] costs 2 × (1
          // key + 1 length + 2 bytes) = 8.
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.usr_languages)
          return size
        }

        // Writes the declared fields in ascending tag order, skipping nulls, then the unrecognised
        // bytes last. Any field added here must also be added to encodedSize, or the length prefix
        // in the enclosing message will be wrong.
        override fun encode(writer: ProtoWriter, value: PersonalData) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.os_version)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.os_type)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.os_build)
          ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.sys_uptime)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sys_arch)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.kern_arch)
          ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.usr_id)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.usr_languages)
          // The unrecognised bytes are written raw because they already hold their own tags and
          // lengths as they were read.
          writer.writeBytes(value.unknownFields)
        }

        // Locals start as null or empty, and forEachTag calls the lambda once for every field
        // until the message ends. If a scalar tag appears more than once, the last value wins
        // because each occurrence overwrites the local. Tag 8 appends instead, so every occurrence
        // is kept.
        override fun decode(reader: ProtoReader): PersonalData {
          var os_version: String? = null
          var os_type: String? = null
          var os_build: String? = null
          var sys_uptime: Int? = null
          var sys_arch: String? = null
          var kern_arch: String? = null
          var usr_id: Int? = null
          val usr_languages = mutableListOf<String>()
          // forEachTag returns the bytes gathered by readUnknownField, so tags outside 1 to 8 end
          // up in unknownFields rather than being dropped.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> os_version = ProtoAdapter.STRING.decode(reader)
              2 -> os_type = ProtoAdapter.STRING.decode(reader)
              3 -> os_build = ProtoAdapter.STRING.decode(reader)
              // The UINT32 adapter yields an Int, so a large uptime arrives negative as described
              // on the class.
              4 -> sys_uptime = ProtoAdapter.UINT32.decode(reader)
              5 -> sys_arch = ProtoAdapter.STRING.decode(reader)
              6 -> kern_arch = ProtoAdapter.STRING.decode(reader)
              7 -> usr_id = ProtoAdapter.UINT32.decode(reader)
              // Each tag 8 occurrence adds one element, keeping arrival order even when other tags
              // come in between.
              8 -> usr_languages.add(ProtoAdapter.STRING.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          // The mutable list built during decoding goes into the constructor, where
          // immutableCopyOf turns it into the stored read-only list.
          return PersonalData(
            os_version = os_version,
            os_type = os_type,
            os_build = os_build,
            sys_uptime = sys_uptime,
            sys_arch = sys_arch,
            kern_arch = kern_arch,
            usr_id = usr_id,
            usr_languages = usr_languages,
            unknownFields = unknownFields
          )
        }

        // Only the unrecognised bytes are cleared. Every declared field is kept, because none of
        // this class's WireField annotations sets redacted.
        override fun redact(value: PersonalData): PersonalData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixes the Java serialization version identifier for this class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  // Nested message at tag 16 with a single repeated string field; an empty list and an absent
  // field are the same value.
  class RepairData(
    components: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<RepairData, RepairData.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    /**
     * Same immutableCopyOf conversion as the other lists, naming components in any error it
     * raises.
     */
    @JvmField
    val components: List<String> = immutableCopyOf("components", components)

    /**
     * The stored list is handed over by reference, together with the unrecognised bytes.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.components = components
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equal only when the unrecognised bytes match and the component lists hold the same strings
     * in the same order.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RepairData) return false
      if (unknownFields != other.unknownFields) return false
      if (components != other.components) return false
      return true
    }

    /**
     * Worked example: if unknownFields hashed to 1 and components were ["a"], the list hash is
     * 31*1 + 97 = 128 by the List contract, giving 1*37 + 128 = 165.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + components.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Prints RepairData{} when the list is empty, since only a non-empty list adds an entry.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (components.isNotEmpty()) result += """components=${sanitize(components)}"""
      return result.joinToString(prefix = "RepairData{", separator = ", ", postfix = "}")
    }

    /**
     * copy(components = emptyList()) clears the list while keeping the unrecognised bytes.
     */
    fun copy(components: List<String> = this.components, unknownFields: ByteString =
        this.unknownFields): RepairData = RepairData(components, unknownFields)

    /**
     * Builder for RepairData; its list starts empty.
     */
    class Builder : Message.Builder<RepairData, Builder>() {
      @JvmField
      var components: List<String> = emptyList()

      // Rejects null elements before storing, as in the other list setters.
      fun components(components: List<String>): Builder {
        checkElementsNotNull(components)
        this.components = components
        return this
      }

      // The constructor converts the list again, so a list set directly on the var is still
      // checked here.
      override fun build(): RepairData = RepairData(components, buildUnknownFields())
    }

    /**
     * Companion holding the adapter that the outer adapter uses for tag 16.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RepairData> = object : ProtoAdapter<RepairData>(
        FieldEncoding.LENGTH_DELIMITED, 
        RepairData::class, 
        "type.googleapis.com/com.avast.analytics.payload.communityiq.CommunityIQMac.RepairData",
        PROTO_2, 
        null
      ) {
        // Each component costs one key byte, a varint length and its UTF-8 bytes, so ["ab", "c"]
        // costs (1+1+2)+(1+1+1) = 7. The length counts UTF-8 bytes, not characters: "é" takes 2
        // bytes.
        override fun encodedSize(value: RepairData): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.components)
          return size
        }

        override fun encode(writer: ProtoWriter, value: RepairData) {
          // Elements are written in list order, and decode reads them back in that order.
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.components)
          writer.writeBytes(value.unknownFields)
        }

        // Every tag 1 occurrence appends; any other tag is kept as unrecognised bytes.
        override fun decode(reader: ProtoReader): RepairData {
          val components = mutableListOf<String>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> components.add(ProtoAdapter.STRING.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return RepairData(
            components = components,
            unknownFields = unknownFields
          )
        }

        // Keeps components as they are and clears only the unrecognised bytes.
        override fun redact(value: RepairData): RepairData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // Nested message at tag 17 holding one optional string.
  class AlertData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val alert_reason: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<AlertData, AlertData.Builder>(ADAPTER, unknownFields) {

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.alert_reason = alert_reason
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares the unrecognised bytes, then alert_reason, where null equals only null.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is AlertData) return false
      if (unknownFields != other.unknownFields) return false
      if (alert_reason != other.alert_reason) return false
      return true
    }

    /**
     * With alert_reason null, the result is the unrecognised bytes' hash times 37.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (alert_reason?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Gives AlertData{} when alert_reason is null.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (alert_reason != null) result += """alert_reason=${sanitize(alert_reason)}"""
      return result.joinToString(prefix = "AlertData{", separator = ", ", postfix = "}")
    }

    fun copy(alert_reason: String? = this.alert_reason, unknownFields: ByteString =
        this.unknownFields): AlertData = AlertData(alert_reason, unknownFields)

    class Builder : Message.Builder<AlertData, Builder>() {
      @JvmField
      var alert_reason: String? = null

      fun alert_reason(alert_reason: String?): Builder {
        this.alert_reason = alert_reason
        return this
      }

      override fun build(): AlertData = AlertData(alert_reason, buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<AlertData> = object : ProtoAdapter<AlertData>(
        FieldEncoding.LENGTH_DELIMITED, 
        AlertData::class, 
        "type.googleapis.com/com.avast.analytics.payload.communityiq.CommunityIQMac.AlertData",
        PROTO_2, 
        null
      ) {
        // An empty alert_reason still counts, as 1 key byte + 1 zero length byte = 2, so "" and
        // null stay distinct after a round trip.
        override fun encodedSize(value: AlertData): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.alert_reason)
          return size
        }

        override fun encode(writer: ProtoWriter, value: AlertData) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.alert_reason)
          writer.writeBytes(value.unknownFields)
        }

        // If tag 1 appears twice, the second string replaces the first.
        override fun decode(reader: ProtoReader): AlertData {
          var alert_reason: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> alert_reason = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return AlertData(
            alert_reason = alert_reason,
            unknownFields = unknownFields
          )
        }

        // Clears only the unrecognised bytes; alert_reason is kept.
        override fun redact(value: AlertData): AlertData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // Nested message at tag 18. Tag 3, packages, is the repeated field: it is passed between
  // new_version and update_server in the constructor but declared as a property in the body, and
  // every positional call in this class follows that order.
  class DownloadData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val old_version: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val new_version: String? = null,
    packages: List<String> = emptyList(),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val update_server: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val failure_reason: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<DownloadData, DownloadData.Builder>(ADAPTER, unknownFields) {
    /**
     * REPEATED label for the body property; the tag numbers here must match those in the adapter
     * below.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    /**
     * The stored list comes from immutableCopyOf, which rejects null elements and names packages
     * in its error.
     */
    @JvmField
    val packages: List<String> = immutableCopyOf("packages", packages)

    /**
     * Carries all five fields and the unrecognised bytes into the Builder; packages goes across by
     * reference.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.old_version = old_version
      builder.new_version = new_version
      builder.packages = packages
      builder.update_server = update_server
      builder.failure_reason = failure_reason
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * packages must match element by element in order, while the four strings compare with null
     * equal only to null.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DownloadData) return false
      if (unknownFields != other.unknownFields) return false
      if (old_version != other.old_version) return false
      if (new_version != other.new_version) return false
      if (packages != other.packages) return false
      if (update_server != other.update_server) return false
      if (failure_reason != other.failure_reason) return false
      return true
    }

    /**
     * Terms follow tag order; packages has no null fallback because the list is never null.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (old_version?.hashCode() ?: 0)
        result = result * 37 + (new_version?.hashCode() ?: 0)
        result = result * 37 + packages.hashCode()
        result = result * 37 + (update_server?.hashCode() ?: 0)
        result = result * 37 + (failure_reason?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Entries appear in tag order, with packages left out when empty.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (old_version != null) result += """old_version=${sanitize(old_version)}"""
      if (new_version != null) result += """new_version=${sanitize(new_version)}"""
      if (packages.isNotEmpty()) result += """packages=${sanitize(packages)}"""
      if (update_server != null) result += """update_server=${sanitize(update_server)}"""
      if (failure_reason != null) result += """failure_reason=${sanitize(failure_reason)}"""
      return result.joinToString(prefix = "DownloadData{", separator = ", ", postfix = "}")
    }

    /**
     * Positional forwarding matches the constructor, with packages third.
     */
    fun copy(
      old_version: String? = this.old_version,
      new_version: String? = this.new_version,
      packages: List<String> = this.packages,
      update_server: String? = this.update_server,
      failure_reason: String? = this.failure_reason,
      unknownFields: ByteString = this.unknownFields
    ): DownloadData = DownloadData(old_version, new_version, packages, update_server, failure_reason,
        unknownFields)

    /**
     * Builder for DownloadData; the strings start null and packages starts empty.
     */
    class Builder : Message.Builder<DownloadData, Builder>() {
      @JvmField
      var old_version: String? = null

      @JvmField
      var new_version: String? = null

      @JvmField
      var packages: List<String> = emptyList()

      @JvmField
      var update_server: String? = null

      @JvmField
      var failure_reason: String? = null

      fun old_version(old_version: String?): Builder {
        this.old_version = old_version
        return this
      }

      fun new_version(new_version: String?): Builder {
        this.new_version = new_version
        return this
      }

      // Rejects null elements from Java callers before storing the list.
      fun packages(packages: List<String>): Builder {
        checkElementsNotNull(packages)
        this.packages = packages
        return this
      }

      fun update_server(update_server: String?): Builder {
        this.update_server = update_server
        return this
      }

      fun failure_reason(failure_reason: String?): Builder {
        this.failure_reason = failure_reason
        return this
      }

      // Argument order follows the constructor, with packages between new_version and
      // update_server.
      override fun build(): DownloadData = DownloadData(old_version, new_version, packages,
          update_server, failure_reason, buildUnknownFields())
    }

    /**
     * Companion holding the adapter that the outer adapter uses for tag 18.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<DownloadData> = object : ProtoAdapter<DownloadData>(
        FieldEncoding.LENGTH_DELIMITED, 
        DownloadData::class, 
        "type.googleapis.com/com.avast.analytics.payload.communityiq.CommunityIQMac.DownloadData",
        PROTO_2, 
        null
      ) {
        // Must match encode byte for byte, since the outer adapter writes this size as the length
        // prefix of tag 18.
        override fun encodedSize(value: DownloadData): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.old_version)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.new_version)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.packages)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.update_server)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.failure_reason)
          return size
        }

        // Writes tags 1 to 5 in order, with one tag 3 entry per package, then the unrecognised
        // bytes.
        override fun encode(writer: ProtoWriter, value: DownloadData) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.old_version)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.new_version)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.packages)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.update_server)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.failure_reason)
          writer.writeBytes(value.unknownFields)
        }

        // Tags may arrive interleaved, for example 3, 1, 3; both packages are kept in arrival
        // order, and a repeated scalar tag keeps its last value.
        override fun decode(reader: ProtoReader): DownloadData {
          var old_version: String? = null
          var new_version: String? = null
          val packages = mutableListOf<String>()
          var update_server: String? = null
          var failure_reason: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> old_version = ProtoAdapter.STRING.decode(reader)
              2 -> new_version = ProtoAdapter.STRING.decode(reader)
              3 -> packages.add(ProtoAdapter.STRING.decode(reader))
              4 -> update_server = ProtoAdapter.STRING.decode(reader)
              5 -> failure_reason = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DownloadData(
            old_version = old_version,
            new_version = new_version,
            packages = packages,
            update_server = update_server,
            failure_reason = failure_reason,
            unknownFields = unknownFields
          )
        }

        // Declared fields, including failure_reason and update_server, are kept; only the
        // unrecognised bytes are cleared.
        override fun redact(value: DownloadData): DownloadData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // Nested message at tag 19 with the same two version fields as DownloadData but as a separate
  // type; equals requires the other value to be an UpdateData, so the two never compare equal.
  class UpdateData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val old_version: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val new_version: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<UpdateData, UpdateData.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies both versions and the unrecognised bytes into a new Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.old_version = old_version
      builder.new_version = new_version
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UpdateData) return false
      if (unknownFields != other.unknownFields) return false
      if (old_version != other.old_version) return false
      if (new_version != other.new_version) return false
      return true
    }

    /**
     * Worked example: if the unrecognised bytes hashed to 1 and both versions were null, the
     * result is 1*37*37 = 1369.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (old_version?.hashCode() ?: 0)
        result = result * 37 + (new_version?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Gives UpdateData{} when both versions are null.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (old_version != null) result += """old_version=${sanitize(old_version)}"""
      if (new_version != null) result += """new_version=${sanitize(new_version)}"""
      return result.joinToString(prefix = "UpdateData{", separator = ", ", postfix = "}")
    }

    fun copy(
      old_version: String? = this.old_version,
      new_version: String? = this.new_version,
      unknownFields: ByteString = this.unknownFields
    ): UpdateData = UpdateData(old_version, new_version, unknownFields)

    class Builder : Message.Builder<UpdateData, Builder>() {
      @JvmField
      var old_version: String? = null

      @JvmField
      var new_version: String? = null

      fun old_version(old_version: String?): Builder {
        this.old_version = old_version
        return this
      }

      fun new_version(new_version: String?): Builder {
        this.new_version = new_version
        return this
      }

      // Argument order is old_version, then new_version; swapping them would compile and exchange
      // the values.
      override fun build(): UpdateData = UpdateData(old_version, new_version, buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<UpdateData> = object : ProtoAdapter<UpdateData>(
        FieldEncoding.LENGTH_DELIMITED, 
        UpdateData::class, 
        "type.googleapis.com/com.avast.analytics.payload.communityiq.CommunityIQMac.UpdateData",
        PROTO_2, 
        null
      ) {
        // Two optional strings, each costing key, length and UTF-8 bytes when present and nothing
        // when null.
        override fun encodedSize(value: UpdateData): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.old_version)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.new_version)
          return size
        }

        override fun encode(writer: ProtoWriter, value: UpdateData) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.old_version)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.new_version)
          writer.writeBytes(value.unknownFields)
        }

        // Tags other than 1 and 2 go to unknownFields, and a repeated tag keeps its last value.
        override fun decode(reader: ProtoReader): UpdateData {
          var old_version: String? = null
          var new_version: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> old_version = ProtoAdapter.STRING.decode(reader)
              2 -> new_version = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return UpdateData(
            old_version = old_version,
            new_version = new_version,
            unknownFields = unknownFields
          )
        }

        // Clears only the unrecognised bytes.
        override fun redact(value: UpdateData): UpdateData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // Companion holding the adapter for the whole message; it depends on the five nested adapters
  // for tags 15 to 19.
  companion object {
    /**
     * LENGTH_DELIMITED so this message can in turn be embedded in another message; PROTO_2 matches
     * the nullable properties.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CommunityIQMac> = object : ProtoAdapter<CommunityIQMac>(
      FieldEncoding.LENGTH_DELIMITED, 
      CommunityIQMac::class, 
      "type.googleapis.com/com.avast.analytics.payload.communityiq.CommunityIQMac", 
      PROTO_2, 
      null
    ) {
      // Sums the unrecognised bytes and each non-null field's tagged size. Tags 1 to 15 take a
      // one-byte key, and tags 16 and above, including 100 to 108, take two. Example: need_reboot
      // set costs 1+1 = 2 bytes, and mm_latitude set costs 2 key bytes + 8 fixed bytes = 10.
      override fun encodedSize(value: CommunityIQMac): Int {
        var size = value.unknownFields.size
        // INT32 writes negatives sign-extended to 64 bits, so msg_version -1 costs 1 key byte + 10
        // value bytes.
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.msg_version)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.machine_guid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.event_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.program_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.vps_version)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.need_reboot)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.product_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.cookie)
        // A nested size covers its key, a varint length and the nested encodedSize; personal_data
        // at tag 15 is the last field with a one-byte key.
        size += PersonalData.ADAPTER.encodedSizeWithTag(15, value.personal_data)
        size += RepairData.ADAPTER.encodedSizeWithTag(16, value.repair_data)
        size += AlertData.ADAPTER.encodedSizeWithTag(17, value.alert_data)
        size += DownloadData.ADAPTER.encodedSizeWithTag(18, value.download_data)
        size += UpdateData.ADAPTER.encodedSizeWithTag(19, value.update_data)
        size += ProtoAdapter.STRING.encodedSizeWithTag(100, value.guid)
        // INT64 is a varint: logdate 1 costs 2 key bytes + 1 value byte = 3, and any negative
        // value takes 10 value bytes.
        size += ProtoAdapter.INT64.encodedSizeWithTag(101, value.logdate)
        size += ProtoAdapter.STRING.encodedSizeWithTag(102, value.wanip)
        size += ProtoAdapter.STRING.encodedSizeWithTag(103, value.country_maxmind)
        size += ProtoAdapter.STRING.encodedSizeWithTag(104, value.region_maxmind)
        size += ProtoAdapter.STRING.encodedSizeWithTag(105, value.city_maxmind)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(106, value.mm_latitude)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(107, value.mm_longitude)
        size += ProtoAdapter.STRING.encodedSizeWithTag(108, value.mm_timezone)
        return size
      }

      // Writes the fields in ascending tag order, skipping nulls, then the unrecognised bytes.
      // Each field written here must also be counted in encodedSize.
      override fun encode(writer: ProtoWriter, value: CommunityIQMac) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.msg_version)
        // machine_guid is written as length-prefixed raw bytes, with no check on its content or
        // length.
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.machine_guid)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.event_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.program_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.vps_version)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.need_reboot)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.product_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.cookie)
        // Each nested adapter writes the tag, the length from its own encodedSize, then its
        // fields, and writes nothing when the value is null.
        PersonalData.ADAPTER.encodeWithTag(writer, 15, value.personal_data)
        RepairData.ADAPTER.encodeWithTag(writer, 16, value.repair_data)
        AlertData.ADAPTER.encodeWithTag(writer, 17, value.alert_data)
        DownloadData.ADAPTER.encodeWithTag(writer, 18, value.download_data)
        UpdateData.ADAPTER.encodeWithTag(writer, 19, value.update_data)
        ProtoAdapter.STRING.encodeWithTag(writer, 100, value.guid)
        ProtoAdapter.INT64.encodeWithTag(writer, 101, value.logdate)
        ProtoAdapter.STRING.encodeWithTag(writer, 102, value.wanip)
        ProtoAdapter.STRING.encodeWithTag(writer, 103, value.country_maxmind)
        ProtoAdapter.STRING.encodeWithTag(writer, 104, value.region_maxmind)
        ProtoAdapter.STRING.encodeWithTag(writer, 105, value.city_maxmind)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 106, value.mm_latitude)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 107, value.mm_longitude)
        ProtoAdapter.STRING.encodeWithTag(writer, 108, value.mm_timezone)
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field as null and fills it from the tags read. If a nested tag such as 15
      // appears twice, the second decoded message replaces the first instead of being merged with
      // it. Tags this switch does not list are preserved in unknownFields.
      override fun decode(reader: ProtoReader): CommunityIQMac {
        var msg_version: Int? = null
        var machine_guid: ByteString? = null
        var event_id: String? = null
        var program_version: String? = null
        var vps_version: String? = null
        var need_reboot: Boolean? = null
        var product_code: String? = null
        var cookie: String? = null
        var personal_data: PersonalData? = null
        var repair_data: RepairData? = null
        var alert_data: AlertData? = null
        var download_data: DownloadData? = null
        var update_data: UpdateData? = null
        var guid: String? = null
        var logdate: Long? = null
        var wanip: String? = null
        var country_maxmind: String? = null
        var region_maxmind: String? = null
        var city_maxmind: String? = null
        var mm_latitude: Double? = null
        var mm_longitude: Double? = null
        var mm_timezone: String? = null
        // forEachTag runs until the end of this message's bytes, and its return value holds every
        // unrecognised field read through readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> msg_version = ProtoAdapter.INT32.decode(reader)
            2 -> machine_guid = ProtoAdapter.BYTES.decode(reader)
            3 -> event_id = ProtoAdapter.STRING.decode(reader)
            4 -> program_version = ProtoAdapter.STRING.decode(reader)
            5 -> vps_version = ProtoAdapter.STRING.decode(reader)
            6 -> need_reboot = ProtoAdapter.BOOL.decode(reader)
            7 -> product_code = ProtoAdapter.STRING.decode(reader)
            8 -> cookie = ProtoAdapter.STRING.decode(reader)
            // The nested adapter reads only the length-delimited bytes for tag 15, then control
            // returns here for the next outer tag.
            15 -> personal_data = PersonalData.ADAPTER.decode(reader)
            16 -> repair_data = RepairData.ADAPTER.decode(reader)
            17 -> alert_data = AlertData.ADAPTER.decode(reader)
            18 -> download_data = DownloadData.ADAPTER.decode(reader)
            19 -> update_data = UpdateData.ADAPTER.decode(reader)
            100 -> guid = ProtoAdapter.STRING.decode(reader)
            101 -> logdate = ProtoAdapter.INT64.decode(reader)
            102 -> wanip = ProtoAdapter.STRING.decode(reader)
            103 -> country_maxmind = ProtoAdapter.STRING.decode(reader)
            104 -> region_maxmind = ProtoAdapter.STRING.decode(reader)
            105 -> city_maxmind = ProtoAdapter.STRING.decode(reader)
            106 -> mm_latitude = ProtoAdapter.DOUBLE.decode(reader)
            107 -> mm_longitude = ProtoAdapter.DOUBLE.decode(reader)
            108 -> mm_timezone = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments make the mapping from locals to properties independent of constructor
        // position.
        return CommunityIQMac(
          msg_version = msg_version,
          machine_guid = machine_guid,
          event_id = event_id,
          program_version = program_version,
          vps_version = vps_version,
          need_reboot = need_reboot,
          product_code = product_code,
          cookie = cookie,
          personal_data = personal_data,
          repair_data = repair_data,
          alert_data = alert_data,
          download_data = download_data,
          update_data = update_data,
          guid = guid,
          logdate = logdate,
          wanip = wanip,
          country_maxmind = country_maxmind,
          region_maxmind = region_maxmind,
          city_maxmind = city_maxmind,
          mm_latitude = mm_latitude,
          mm_longitude = mm_longitude,
          mm_timezone = mm_timezone,
          unknownFields = unknownFields
        )
      }

      // Redacts each non-null nested message through its own adapter, which clears the nested
      // unrecognised bytes, and clears this level's bytes too; a null nested value stays null
      // through ?.let. Every declared scalar, including wanip and cookie, is kept, because none of
      // this file's WireField annotations sets redacted.
      override fun redact(value: CommunityIQMac): CommunityIQMac = value.copy(
        personal_data = value.personal_data?.let(PersonalData.ADAPTER::redact),
        repair_data = value.repair_data?.let(RepairData.ADAPTER::redact),
        alert_data = value.alert_data?.let(AlertData.ADAPTER::redact),
        download_data = value.download_data?.let(DownloadData.ADAPTER::redact),
        update_data = value.update_data?.let(UpdateData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version identifier for the outer class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
