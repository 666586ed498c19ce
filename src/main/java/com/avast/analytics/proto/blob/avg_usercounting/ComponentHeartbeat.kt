/*
 * Defines an immutable proto2 message with 31 optional fields: strings, 32- and 64-bit integers,
 * floats, booleans and one byte string. It also defines the Wire hooks that build, copy, compare,
 * print and serialize the message. Instances come from the constructor, from copy, from
 * Builder.build or from ADAPTER.decode, and leave as bytes through ADAPTER.encode. newBuilder and
 * build carry every known field plus the retained unknown bytes across, so a decoded message keeps
 * tags it does not recognise through a rebuild. The constructor's parameter order is shared
 * positionally by copy and build, so those three must change together.
 */
package com.avast.analytics.proto.blob.avg_usercounting

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ComponentHeartbeat(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val hmid: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val ext_product_id: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ext_product_version: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val license_type_id: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val oem_code_id: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val ext_action_id: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val usage_cnt: Long? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val err_msg: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val device_model: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val device_manufacturer: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val carrier: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val os_info: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val license_number: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val marketing_id: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val country_code: String? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ext_component: String? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val ip_sha256: ByteString? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val zip_code: String? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val protocol_version: Int? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val expired: Boolean? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val app_sig: String? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val cpu_type: String? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val gpu_type: String? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val cpu_cores: Int? = null,
  @field:WireField(
    tag = 26,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val total_memory_bytes: Long? = null,
  @field:WireField(
    tag = 27,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val screen_height: Int? = null,
  @field:WireField(
    tag = 28,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val screen_width: Int? = null,
  @field:WireField(
    tag = 29,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val screen_size_inches: Float? = null,
  @field:WireField(
    tag = 30,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val screen_ppi: Float? = null,
  @field:WireField(
    tag = 31,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_eula_accepted: Boolean? = null,
  @field:WireField(
    tag = 32,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val referer: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ComponentHeartbeat, ComponentHeartbeat.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes, so calling build() on an untouched result gives a
  // message equal to this one. When a field is added, leaving it out here would silently lose its
  // value in a newBuilder().build() round trip.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hmid = hmid
    builder.ext_product_id = ext_product_id
    builder.ext_product_version = ext_product_version
    builder.license_type_id = license_type_id
    builder.oem_code_id = oem_code_id
    builder.ext_action_id = ext_action_id
    builder.usage_cnt = usage_cnt
    builder.err_msg = err_msg
    builder.device_model = device_model
    builder.device_manufacturer = device_manufacturer
    builder.carrier = carrier
    builder.os_info = os_info
    builder.license_number = license_number
    builder.marketing_id = marketing_id
    builder.country_code = country_code
    builder.ext_component = ext_component
    builder.ip_sha256 = ip_sha256
    builder.zip_code = zip_code
    builder.protocol_version = protocol_version
    builder.expired = expired
    builder.app_sig = app_sig
    builder.cpu_type = cpu_type
    builder.gpu_type = gpu_type
    builder.cpu_cores = cpu_cores
    builder.total_memory_bytes = total_memory_bytes
    builder.screen_height = screen_height
    builder.screen_width = screen_width
    builder.screen_size_inches = screen_size_inches
    builder.screen_ppi = screen_ppi
    builder.is_eula_accepted = is_eula_accepted
    builder.referer = referer
    // A fresh Builder holds no unknown bytes, so appending here makes its buffer exactly this
    // message's unknownFields.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only if every known field and the raw unknown bytes match. Two messages
  // that differ only in unrecognised tags are therefore unequal. The order of the checks affects
  // speed only, not the result.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ComponentHeartbeat) return false
    // Unknown bytes are compared as a whole byte string, so the same unknown tags written in a
    // different order make the messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (hmid != other.hmid) return false
    if (ext_product_id != other.ext_product_id) return false
    if (ext_product_version != other.ext_product_version) return false
    if (license_type_id != other.license_type_id) return false
    if (oem_code_id != other.oem_code_id) return false
    if (ext_action_id != other.ext_action_id) return false
    if (usage_cnt != other.usage_cnt) return false
    if (err_msg != other.err_msg) return false
    if (device_model != other.device_model) return false
    if (device_manufacturer != other.device_manufacturer) return false
    if (carrier != other.carrier) return false
    if (os_info != other.os_info) return false
    if (license_number != other.license_number) return false
    if (marketing_id != other.marketing_id) return false
    if (country_code != other.country_code) return false
    if (ext_component != other.ext_component) return false
    if (ip_sha256 != other.ip_sha256) return false
    if (zip_code != other.zip_code) return false
    if (protocol_version != other.protocol_version) return false
    if (expired != other.expired) return false
    if (app_sig != other.app_sig) return false
    if (cpu_type != other.cpu_type) return false
    if (gpu_type != other.gpu_type) return false
    if (cpu_cores != other.cpu_cores) return false
    if (total_memory_bytes != other.total_memory_bytes) return false
    if (screen_height != other.screen_height) return false
    if (screen_width != other.screen_width) return false
    if (screen_size_inches != other.screen_size_inches) return false
    if (screen_ppi != other.screen_ppi) return false
    if (is_eula_accepted != other.is_eula_accepted) return false
    if (referer != other.referer) return false
    return true
  }

  // The hash is cached in the base class's hashCode field, and 0 there means "not yet computed".
  // This caching is sound because every field is a val. If the computed hash is itself 0, the
  // cache never sticks and the hash is recomputed on each call, with the same value.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, and a null field adds 0. For
      // example, a running value of 1 followed by a field hash of 2 gives 39, and a null field
      // after that gives 39 * 37 = 1443. Int overflow wraps silently, which only changes the hash
      // value.
      result = result * 37 + (hmid?.hashCode() ?: 0)
      result = result * 37 + (ext_product_id?.hashCode() ?: 0)
      result = result * 37 + (ext_product_version?.hashCode() ?: 0)
      result = result * 37 + (license_type_id?.hashCode() ?: 0)
      result = result * 37 + (oem_code_id?.hashCode() ?: 0)
      result = result * 37 + (ext_action_id?.hashCode() ?: 0)
      result = result * 37 + (usage_cnt?.hashCode() ?: 0)
      result = result * 37 + (err_msg?.hashCode() ?: 0)
      result = result * 37 + (device_model?.hashCode() ?: 0)
      result = result * 37 + (device_manufacturer?.hashCode() ?: 0)
      result = result * 37 + (carrier?.hashCode() ?: 0)
      result = result * 37 + (os_info?.hashCode() ?: 0)
      result = result * 37 + (license_number?.hashCode() ?: 0)
      result = result * 37 + (marketing_id?.hashCode() ?: 0)
      result = result * 37 + (country_code?.hashCode() ?: 0)
      result = result * 37 + (ext_component?.hashCode() ?: 0)
      result = result * 37 + (ip_sha256?.hashCode() ?: 0)
      result = result * 37 + (zip_code?.hashCode() ?: 0)
      result = result * 37 + (protocol_version?.hashCode() ?: 0)
      result = result * 37 + (expired?.hashCode() ?: 0)
      result = result * 37 + (app_sig?.hashCode() ?: 0)
      result = result * 37 + (cpu_type?.hashCode() ?: 0)
      result = result * 37 + (gpu_type?.hashCode() ?: 0)
      result = result * 37 + (cpu_cores?.hashCode() ?: 0)
      result = result * 37 + (total_memory_bytes?.hashCode() ?: 0)
      result = result * 37 + (screen_height?.hashCode() ?: 0)
      result = result * 37 + (screen_width?.hashCode() ?: 0)
      result = result * 37 + (screen_size_inches?.hashCode() ?: 0)
      result = result * 37 + (screen_ppi?.hashCode() ?: 0)
      result = result * 37 + (is_eula_accepted?.hashCode() ?: 0)
      result = result * 37 + (referer?.hashCode() ?: 0)
      // Stores the hash in the cache only after every field has been folded in, so a partial value
      // is never cached.
      super.hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in declaration order, as name=value pairs. Strings go through
  // sanitize, and numbers and booleans print as plain values. For example, expired=true with
  // cpu_cores=4 gives "ComponentHeartbeat{expired=true, cpu_cores=4}", because expired is declared
  // before cpu_cores.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (hmid != null) result += """hmid=${sanitize(hmid)}"""
    if (ext_product_id != null) result += """ext_product_id=$ext_product_id"""
    if (ext_product_version != null) result +=
        """ext_product_version=${sanitize(ext_product_version)}"""
    if (license_type_id != null) result += """license_type_id=$license_type_id"""
    if (oem_code_id != null) result += """oem_code_id=$oem_code_id"""
    if (ext_action_id != null) result += """ext_action_id=$ext_action_id"""
    if (usage_cnt != null) result += """usage_cnt=$usage_cnt"""
    if (err_msg != null) result += """err_msg=${sanitize(err_msg)}"""
    if (device_model != null) result += """device_model=${sanitize(device_model)}"""
    if (device_manufacturer != null) result += """device_manufacturer=${sanitize(device_manufacturer)}"""
    if (carrier != null) result += """carrier=${sanitize(carrier)}"""
    if (os_info != null) result += """os_info=${sanitize(os_info)}"""
    if (license_number != null) result += """license_number=${sanitize(license_number)}"""
    if (marketing_id != null) result += """marketing_id=${sanitize(marketing_id)}"""
    if (country_code != null) result += """country_code=${sanitize(country_code)}"""
    if (ext_component != null) result += """ext_component=${sanitize(ext_component)}"""
    // This is the one field not passed through sanitize: the ByteString is printed by its own
    // toString.
    if (ip_sha256 != null) result += """ip_sha256=$ip_sha256"""
    if (zip_code != null) result += """zip_code=${sanitize(zip_code)}"""
    if (protocol_version != null) result += """protocol_version=$protocol_version"""
    if (expired != null) result += """expired=$expired"""
    if (app_sig != null) result += """app_sig=${sanitize(app_sig)}"""
    if (cpu_type != null) result += """cpu_type=${sanitize(cpu_type)}"""
    if (gpu_type != null) result += """gpu_type=${sanitize(gpu_type)}"""
    if (cpu_cores != null) result += """cpu_cores=$cpu_cores"""
    if (total_memory_bytes != null) result += """total_memory_bytes=$total_memory_bytes"""
    if (screen_height != null) result += """screen_height=$screen_height"""
    if (screen_width != null) result += """screen_width=$screen_width"""
    if (screen_size_inches != null) result += """screen_size_inches=$screen_size_inches"""
    if (screen_ppi != null) result += """screen_ppi=$screen_ppi"""
    if (is_eula_accepted != null) result += """is_eula_accepted=$is_eula_accepted"""
    if (referer != null) result += """referer=${sanitize(referer)}"""
    // When every field is null the list is empty, and the result is just "ComponentHeartbeat{}".
    return result.joinToString(prefix = "ComponentHeartbeat{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so copy(cpu_cores = 8) changes one field and
  // keeps the rest, including unknownFields. Passing null explicitly clears a field. redact
  // depends on unknownFields being overridable here.
  fun copy(
    hmid: String? = this.hmid,
    ext_product_id: Int? = this.ext_product_id,
    ext_product_version: String? = this.ext_product_version,
    license_type_id: Int? = this.license_type_id,
    oem_code_id: Int? = this.oem_code_id,
    ext_action_id: Int? = this.ext_action_id,
    usage_cnt: Long? = this.usage_cnt,
    err_msg: String? = this.err_msg,
    device_model: String? = this.device_model,
    device_manufacturer: String? = this.device_manufacturer,
    carrier: String? = this.carrier,
    os_info: String? = this.os_info,
    license_number: String? = this.license_number,
    marketing_id: String? = this.marketing_id,
    country_code: String? = this.country_code,
    ext_component: String? = this.ext_component,
    ip_sha256: ByteString? = this.ip_sha256,
    zip_code: String? = this.zip_code,
    protocol_version: Int? = this.protocol_version,
    expired: Boolean? = this.expired,
    app_sig: String? = this.app_sig,
    cpu_type: String? = this.cpu_type,
    gpu_type: String? = this.gpu_type,
    cpu_cores: Int? = this.cpu_cores,
    total_memory_bytes: Long? = this.total_memory_bytes,
    screen_height: Int? = this.screen_height,
    screen_width: Int? = this.screen_width,
    screen_size_inches: Float? = this.screen_size_inches,
    screen_ppi: Float? = this.screen_ppi,
    is_eula_accepted: Boolean? = this.is_eula_accepted,
    referer: String? = this.referer,
    unknownFields: ByteString = this.unknownFields
  ): ComponentHeartbeat = ComponentHeartbeat(hmid, ext_product_id, ext_product_version,
      license_type_id, oem_code_id, ext_action_id, usage_cnt, err_msg, device_model,
      device_manufacturer, carrier, os_info, license_number, marketing_id, country_code,
      ext_component, ip_sha256, zip_code, protocol_version, expired, app_sig, cpu_type, gpu_type,
      cpu_cores, total_memory_bytes, screen_height, screen_width, screen_size_inches, screen_ppi,
      is_eula_accepted, referer, unknownFields)

  // A mutable staging area for a message. Fields are public @JvmField vars, so Java callers can
  // assign them directly or through the chained setters. No setter and not build checks values, so
  // any combination, including all null, produces a message.
  class Builder : Message.Builder<ComponentHeartbeat, Builder>() {
    // Every builder field starts as null, so build() on a fresh Builder yields a message with
    // every field absent.
    @JvmField
    var hmid: String? = null

    @JvmField
    var ext_product_id: Int? = null

    @JvmField
    var ext_product_version: String? = null

    @JvmField
    var license_type_id: Int? = null

    @JvmField
    var oem_code_id: Int? = null

    @JvmField
    var ext_action_id: Int? = null

    @JvmField
    var usage_cnt: Long? = null

    @JvmField
    var err_msg: String? = null

    @JvmField
    var device_model: String? = null

    @JvmField
    var device_manufacturer: String? = null

    @JvmField
    var carrier: String? = null

    @JvmField
    var os_info: String? = null

    @JvmField
    var license_number: String? = null

    @JvmField
    var marketing_id: String? = null

    @JvmField
    var country_code: String? = null

    @JvmField
    var ext_component: String? = null

    // Holds whatever ByteString is set. Its length is not checked here or in build.
    @JvmField
    var ip_sha256: ByteString? = null

    @JvmField
    var zip_code: String? = null

    @JvmField
    var protocol_version: Int? = null

    @JvmField
    var expired: Boolean? = null

    @JvmField
    var app_sig: String? = null

    @JvmField
    var cpu_type: String? = null

    @JvmField
    var gpu_type: String? = null

    @JvmField
    var cpu_cores: Int? = null

    @JvmField
    var total_memory_bytes: Long? = null

    @JvmField
    var screen_height: Int? = null

    @JvmField
    var screen_width: Int? = null

    // Holds floats as given; NaN and infinities pass through to encoding unchanged.
    @JvmField
    var screen_size_inches: Float? = null

    @JvmField
    var screen_ppi: Float? = null

    @JvmField
    var is_eula_accepted: Boolean? = null

    @JvmField
    var referer: String? = null

    // Each setter assigns its argument and returns this so calls can be chained. Passing null
    // clears the field.
    fun hmid(hmid: String?): Builder {
      this.hmid = hmid
      return this
    }

    fun ext_product_id(ext_product_id: Int?): Builder {
      this.ext_product_id = ext_product_id
      return this
    }

    fun ext_product_version(ext_product_version: String?): Builder {
      this.ext_product_version = ext_product_version
      return this
    }

    fun license_type_id(license_type_id: Int?): Builder {
      this.license_type_id = license_type_id
      return this
    }

    fun oem_code_id(oem_code_id: Int?): Builder {
      this.oem_code_id = oem_code_id
      return this
    }

    fun ext_action_id(ext_action_id: Int?): Builder {
      this.ext_action_id = ext_action_id
      return this
    }

    fun usage_cnt(usage_cnt: Long?): Builder {
      this.usage_cnt = usage_cnt
      return this
    }

    fun err_msg(err_msg: String?): Builder {
      this.err_msg = err_msg
      return this
    }

    fun device_model(device_model: String?): Builder {
      this.device_model = device_model
      return this
    }

    fun device_manufacturer(device_manufacturer: String?): Builder {
      this.device_manufacturer = device_manufacturer
      return this
    }

    fun carrier(carrier: String?): Builder {
      this.carrier = carrier
      return this
    }

    fun os_info(os_info: String?): Builder {
      this.os_info = os_info
      return this
    }

    fun license_number(license_number: String?): Builder {
      this.license_number = license_number
      return this
    }

    fun marketing_id(marketing_id: String?): Builder {
      this.marketing_id = marketing_id
      return this
    }

    fun country_code(country_code: String?): Builder {
      this.country_code = country_code
      return this
    }

    fun ext_component(ext_component: String?): Builder {
      this.ext_component = ext_component
      return this
    }

    fun ip_sha256(ip_sha256: ByteString?): Builder {
      this.ip_sha256 = ip_sha256
      return this
    }

    fun zip_code(zip_code: String?): Builder {
      this.zip_code = zip_code
      return this
    }

    fun protocol_version(protocol_version: Int?): Builder {
      this.protocol_version = protocol_version
      return this
    }

    fun expired(expired: Boolean?): Builder {
      this.expired = expired
      return this
    }

    fun app_sig(app_sig: String?): Builder {
      this.app_sig = app_sig
      return this
    }

    fun cpu_type(cpu_type: String?): Builder {
      this.cpu_type = cpu_type
      return this
    }

    fun gpu_type(gpu_type: String?): Builder {
      this.gpu_type = gpu_type
      return this
    }

    fun cpu_cores(cpu_cores: Int?): Builder {
      this.cpu_cores = cpu_cores
      return this
    }

    fun total_memory_bytes(total_memory_bytes: Long?): Builder {
      this.total_memory_bytes = total_memory_bytes
      return this
    }

    fun screen_height(screen_height: Int?): Builder {
      this.screen_height = screen_height
      return this
    }

    fun screen_width(screen_width: Int?): Builder {
      this.screen_width = screen_width
      return this
    }

    fun screen_size_inches(screen_size_inches: Float?): Builder {
      this.screen_size_inches = screen_size_inches
      return this
    }

    fun screen_ppi(screen_ppi: Float?): Builder {
      this.screen_ppi = screen_ppi
      return this
    }

    fun is_eula_accepted(is_eula_accepted: Boolean?): Builder {
      this.is_eula_accepted = is_eula_accepted
      return this
    }

    fun referer(referer: String?): Builder {
      this.referer = referer
      return this
    }

    // Arguments are passed by position, so their order must match the constructor exactly.
    // Swapping two of the same type, such as screen_height and screen_width (both Int?), would
    // still compile but would silently exchange their values. buildUnknownFields returns the bytes
    // gathered through addUnknownFields.
    override fun build(): ComponentHeartbeat = ComponentHeartbeat(hmid, ext_product_id,
        ext_product_version, license_type_id, oem_code_id, ext_action_id, usage_cnt, err_msg,
        device_model, device_manufacturer, carrier, os_info, license_number, marketing_id,
        country_code, ext_component, ip_sha256, zip_code, protocol_version, expired, app_sig,
        cpu_type, gpu_type, cpu_cores, total_memory_bytes, screen_height, screen_width,
        screen_size_inches, screen_ppi, is_eula_accepted, referer, buildUnknownFields())
  }

  companion object {
    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable as long as the class shape
     * is compatible.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * LENGTH_DELIMITED is the wire type used when this message is embedded as a field of another
     * message. The type URL is the name used when the message is packed into a
     * google.protobuf.Any. PROTO_2 matches the nullable fields: absent stays null, with no zero
     * defaults.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ComponentHeartbeat> = object : ProtoAdapter<ComponentHeartbeat>(
      FieldEncoding.LENGTH_DELIMITED, 
      ComponentHeartbeat::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.avg_usercounting.ComponentHeartbeat", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must return exactly the number of bytes encode writes, because writers size buffers and
      // length prefixes from it. A null field adds 0. For example, hmid "abc" costs 5 bytes: one
      // key byte, one length byte and three data bytes.
      override fun encodedSize(value: ComponentHeartbeat): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hmid)
        // A negative INT32 such as -1 is sign-extended to a 10-byte varint, so this field would
        // then cost 11 bytes.
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.ext_product_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.ext_product_version)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.license_type_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.oem_code_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.ext_action_id)
        // INT64 values are varints, so a small usage_cnt such as 5 costs 2 bytes: one for the key
        // and one for the value.
        size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.usage_cnt)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.err_msg)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.device_model)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.device_manufacturer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.carrier)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.os_info)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.license_number)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.marketing_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.country_code)
        // From tag 16 upward the key needs 2 bytes, because the tag shifted left by 3 reaches 128
        // or more.
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.ext_component)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(18, value.ip_sha256)
        size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.zip_code)
        size += ProtoAdapter.INT32.encodedSizeWithTag(20, value.protocol_version)
        // A BOOL takes one varint byte, so with tag 21's 2-byte key a set expired flag costs 3
        // bytes.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(21, value.expired)
        size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.app_sig)
        size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.cpu_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.gpu_type)
        size += ProtoAdapter.INT32.encodedSizeWithTag(25, value.cpu_cores)
        size += ProtoAdapter.INT64.encodedSizeWithTag(26, value.total_memory_bytes)
        size += ProtoAdapter.INT32.encodedSizeWithTag(27, value.screen_height)
        size += ProtoAdapter.INT32.encodedSizeWithTag(28, value.screen_width)
        // FLOAT is fixed 32-bit, so a set screen_size_inches always costs 6 bytes: a 2-byte key
        // plus 4 data bytes, whatever its value.
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(29, value.screen_size_inches)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(30, value.screen_ppi)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(31, value.is_eula_accepted)
        // Unknown bytes were counted at the start, matching the raw append at the end of encode.
        size += ProtoAdapter.STRING.encodedSizeWithTag(32, value.referer)
        return size
      }

      // Writes fields in ascending tag order and skips nulls. Changing the order would still
      // produce valid protobuf but different bytes, which matters to anything that compares or
      // hashes encoded output.
      override fun encode(writer: ProtoWriter, value: ComponentHeartbeat) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hmid)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ext_product_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ext_product_version)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.license_type_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.oem_code_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.ext_action_id)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.usage_cnt)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.err_msg)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.device_model)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.device_manufacturer)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.carrier)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.os_info)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.license_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.marketing_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.country_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.ext_component)
        ProtoAdapter.BYTES.encodeWithTag(writer, 18, value.ip_sha256)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.zip_code)
        ProtoAdapter.INT32.encodeWithTag(writer, 20, value.protocol_version)
        ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.expired)
        ProtoAdapter.STRING.encodeWithTag(writer, 22, value.app_sig)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.cpu_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 24, value.gpu_type)
        ProtoAdapter.INT32.encodeWithTag(writer, 25, value.cpu_cores)
        ProtoAdapter.INT64.encodeWithTag(writer, 26, value.total_memory_bytes)
        ProtoAdapter.INT32.encodeWithTag(writer, 27, value.screen_height)
        ProtoAdapter.INT32.encodeWithTag(writer, 28, value.screen_width)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 29, value.screen_size_inches)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 30, value.screen_ppi)
        ProtoAdapter.BOOL.encodeWithTag(writer, 31, value.is_eula_accepted)
        ProtoAdapter.STRING.encodeWithTag(writer, 32, value.referer)
        // The unknown bytes already contain their own keys, so they are appended raw. Decoding the
        // output will therefore bring them back into unknownFields.
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts null, so any tag missing from the input leaves its field absent rather
      // than set to a default.
      override fun decode(reader: ProtoReader): ComponentHeartbeat {
        var hmid: String? = null
        var ext_product_id: Int? = null
        var ext_product_version: String? = null
        var license_type_id: Int? = null
        var oem_code_id: Int? = null
        var ext_action_id: Int? = null
        var usage_cnt: Long? = null
        var err_msg: String? = null
        var device_model: String? = null
        var device_manufacturer: String? = null
        var carrier: String? = null
        var os_info: String? = null
        var license_number: String? = null
        var marketing_id: String? = null
        var country_code: String? = null
        var ext_component: String? = null
        var ip_sha256: ByteString? = null
        var zip_code: String? = null
        var protocol_version: Int? = null
        var expired: Boolean? = null
        var app_sig: String? = null
        var cpu_type: String? = null
        var gpu_type: String? = null
        var cpu_cores: Int? = null
        var total_memory_bytes: Long? = null
        var screen_height: Int? = null
        var screen_width: Int? = null
        var screen_size_inches: Float? = null
        var screen_ppi: Float? = null
        var is_eula_accepted: Boolean? = null
        var referer: String? = null
        // forEachTag calls the block once per field read and returns the bytes of every tag sent
        // to readUnknownField. Tag 2 and any tag above 32 take that route.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, each decode overwrites the local, so the last
            // occurrence wins. For example, hmid "a" followed by hmid "b" decodes as "b".
            1 -> hmid = ProtoAdapter.STRING.decode(reader)
            3 -> ext_product_id = ProtoAdapter.INT32.decode(reader)
            4 -> ext_product_version = ProtoAdapter.STRING.decode(reader)
            5 -> license_type_id = ProtoAdapter.INT32.decode(reader)
            6 -> oem_code_id = ProtoAdapter.INT32.decode(reader)
            7 -> ext_action_id = ProtoAdapter.INT32.decode(reader)
            8 -> usage_cnt = ProtoAdapter.INT64.decode(reader)
            9 -> err_msg = ProtoAdapter.STRING.decode(reader)
            10 -> device_model = ProtoAdapter.STRING.decode(reader)
            11 -> device_manufacturer = ProtoAdapter.STRING.decode(reader)
            12 -> carrier = ProtoAdapter.STRING.decode(reader)
            13 -> os_info = ProtoAdapter.STRING.decode(reader)
            14 -> license_number = ProtoAdapter.STRING.decode(reader)
            15 -> marketing_id = ProtoAdapter.STRING.decode(reader)
            16 -> country_code = ProtoAdapter.STRING.decode(reader)
            17 -> ext_component = ProtoAdapter.STRING.decode(reader)
            // Reads whatever length the input declares; no 32-byte or other length check is made.
            18 -> ip_sha256 = ProtoAdapter.BYTES.decode(reader)
            19 -> zip_code = ProtoAdapter.STRING.decode(reader)
            20 -> protocol_version = ProtoAdapter.INT32.decode(reader)
            21 -> expired = ProtoAdapter.BOOL.decode(reader)
            22 -> app_sig = ProtoAdapter.STRING.decode(reader)
            23 -> cpu_type = ProtoAdapter.STRING.decode(reader)
            24 -> gpu_type = ProtoAdapter.STRING.decode(reader)
            25 -> cpu_cores = ProtoAdapter.INT32.decode(reader)
            26 -> total_memory_bytes = ProtoAdapter.INT64.decode(reader)
            27 -> screen_height = ProtoAdapter.INT32.decode(reader)
            28 -> screen_width = ProtoAdapter.INT32.decode(reader)
            // Reads 4 bytes as a float, whatever their value.
            29 -> screen_size_inches = ProtoAdapter.FLOAT.decode(reader)
            30 -> screen_ppi = ProtoAdapter.FLOAT.decode(reader)
            31 -> is_eula_accepted = ProtoAdapter.BOOL.decode(reader)
            32 -> referer = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments here mean reordering the constructor cannot mix up values in this call,
        // unlike in build and copy.
        return ComponentHeartbeat(
          hmid = hmid,
          ext_product_id = ext_product_id,
          ext_product_version = ext_product_version,
          license_type_id = license_type_id,
          oem_code_id = oem_code_id,
          ext_action_id = ext_action_id,
          usage_cnt = usage_cnt,
          err_msg = err_msg,
          device_model = device_model,
          device_manufacturer = device_manufacturer,
          carrier = carrier,
          os_info = os_info,
          license_number = license_number,
          marketing_id = marketing_id,
          country_code = country_code,
          ext_component = ext_component,
          ip_sha256 = ip_sha256,
          zip_code = zip_code,
          protocol_version = protocol_version,
          expired = expired,
          app_sig = app_sig,
          cpu_type = cpu_type,
          gpu_type = gpu_type,
          cpu_cores = cpu_cores,
          total_memory_bytes = total_memory_bytes,
          screen_height = screen_height,
          screen_width = screen_width,
          screen_size_inches = screen_size_inches,
          screen_ppi = screen_ppi,
          is_eula_accepted = is_eula_accepted,
          referer = referer,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared. No field is marked redacted, so every known value,
      // strings included, is kept in the result.
      override fun redact(value: ComponentHeartbeat): ComponentHeartbeat = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
