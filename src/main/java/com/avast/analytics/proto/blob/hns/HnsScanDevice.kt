/*
 * Models one scanned network device as an immutable proto2 message on the Wire runtime, holding
 * optional scalars such as display strings and counters plus repeated lists of nested records and
 * strings. Instances come from the constructor, copy(), the nested Builder or ADAPTER.decode, and
 * each of these paths ends in the primary constructor, which turns every list argument into a
 * read-only copy. ADAPTER converts instances to and from wire bytes: encodedSize and encode walk
 * the fields in ascending tag order, while decode dispatches on each incoming tag and keeps
 * unrecognized tags as raw unknownFields. equals, hashCode and toString cover every field, and
 * hashCode caches its result on the message.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * A nullable parameter stands for an absent proto2 optional field, and a null is never written to
 * the wire. List parameters are plain parameters here. They become properties in the class body
 * only after being copied, so if the caller later changes its own list, the message does not
 * change. unknownFields holds the bytes of tags this class does not handle, so those bytes survive
 * a decode and encode round trip.
 */
class HnsScanDevice(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val id: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val display_vendor: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val display_name: String? = null,
  vulnerability: List<HnsScanVulnerability> = listOf(),
  services: List<HnsScanServices> = listOf(),
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val dev_class_str: String? = null,
  mac: List<String> = listOf(),
  ip: List<String> = listOf(),
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val display_model: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val device_firmware_version: String? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val display_os: String? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val scan_status: String? = null,
  roles: List<String> = listOf(),
  @field:WireField(
    tag = 25,
    adapter = "com.avast.analytics.proto.blob.hns.HnsDeviceMemoryStats#ADAPTER"
  )
  @JvmField
  val mem_stats: HnsDeviceMemoryStats? = null,
  port_forwarding: List<PortForwardingRule> = listOf(),
  attack_detection: List<AttackDetection> = listOf(),
  @field:WireField(
    tag = 28,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val creds_tries_before_fail: Int? = null,
  @field:WireField(
    tag = 29,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val creds_tries_before_lock: Int? = null,
  executed_procs: List<ExecutedProcessor> = listOf(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HnsScanDevice, HnsScanDevice.Builder>(ADAPTER, unknownFields) {
  // Tags are numbered with gaps: 2, 5, 11, 13, 14, 16 and 18 through 22 are not declared. Bytes
  // that arrive under those tags end up in unknownFields and not in any property.
  @field:WireField(
    tag = 6,
    adapter =
        "com.avast.analytics.proto.blob.hns.HnsScanVulnerability#ADAPTER",
    label = WireField.Label.REPEATED
  )
  // Each repeated property is set from the constructor parameter of the same name through
  // immutableCopyOf. The stored list is therefore a snapshot and not the caller's object. The
  // string argument names the field for the runtime.
  @JvmField
  val vulnerability: List<HnsScanVulnerability> = immutableCopyOf("vulnerability", vulnerability)

  // Holds nested HnsScanServices messages, each encoded through that type's own ADAPTER under tag
  // 7.
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.proto.blob.hns.HnsScanServices#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val services: List<HnsScanServices> = immutableCopyOf("services", services)

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  // This repeated string is not packed: each address is written as its own tag-9 record, and list
  // order is record order.
  @JvmField
  val mac: List<String> = immutableCopyOf("mac", mac)

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  // Same layout as mac but under tag 10. Decoding appends the records in the order they arrive.
  @JvmField
  val ip: List<String> = immutableCopyOf("ip", ip)

  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  // Repeated strings under tag 24, written one record per element.
  @JvmField
  val roles: List<String> = immutableCopyOf("roles", roles)

  @field:WireField(
    tag = 26,
    adapter = "com.avast.analytics.proto.blob.hns.PortForwardingRule#ADAPTER",
    label = WireField.Label.REPEATED
  )
  // Nested PortForwardingRule messages under tag 26. They go through redactElements in
  // ADAPTER.redact.
  @JvmField
  val port_forwarding: List<PortForwardingRule> = immutableCopyOf("port_forwarding", port_forwarding)

  @field:WireField(
    tag = 27,
    adapter = "com.avast.analytics.proto.blob.hns.AttackDetection#ADAPTER",
    label = WireField.Label.REPEATED
  )
  // Nested AttackDetection messages under tag 27, one length-delimited record per element.
  @JvmField
  val attack_detection: List<AttackDetection> = immutableCopyOf("attack_detection", attack_detection)

  @field:WireField(
    tag = 30,
    adapter = "com.avast.analytics.proto.blob.hns.ExecutedProcessor#ADAPTER",
    label = WireField.Label.REPEATED
  )
  // The highest tag this class handles, tag 30. Its two-byte key is worked out in encodedSize.
  @JvmField
  val executed_procs: List<ExecutedProcessor> = immutableCopyOf("executed_procs", executed_procs)

  // Seeds a Builder with the current values. The lists are passed by reference, and they are
  // already read-only snapshots. Giving a Builder field a new list swaps the reference and does
  // not edit this message.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.display_vendor = display_vendor
    builder.display_name = display_name
    builder.vulnerability = vulnerability
    builder.services = services
    builder.dev_class_str = dev_class_str
    builder.mac = mac
    builder.ip = ip
    builder.display_model = display_model
    builder.device_firmware_version = device_firmware_version
    builder.display_os = display_os
    builder.scan_status = scan_status
    builder.roles = roles
    builder.mem_stats = mem_stats
    builder.port_forwarding = port_forwarding
    builder.attack_detection = attack_detection
    builder.creds_tries_before_fail = creds_tries_before_fail
    builder.creds_tries_before_lock = creds_tries_before_lock
    builder.executed_procs = executed_procs
    // Carries the unknown bytes over, so build() on an untouched builder yields a message equal to
    // this one.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when every field and the raw unknownFields bytes match. Lists
  // compare element by element in order, so [a, b] and [b, a] differ.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HnsScanDevice) return false
    // Checked first. Two messages with the same known values but different unknown tags are not
    // equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (display_vendor != other.display_vendor) return false
    if (display_name != other.display_name) return false
    if (vulnerability != other.vulnerability) return false
    if (services != other.services) return false
    if (dev_class_str != other.dev_class_str) return false
    if (mac != other.mac) return false
    if (ip != other.ip) return false
    if (display_model != other.display_model) return false
    if (device_firmware_version != other.device_firmware_version) return false
    if (display_os != other.display_os) return false
    if (scan_status != other.scan_status) return false
    if (roles != other.roles) return false
    if (mem_stats != other.mem_stats) return false
    if (port_forwarding != other.port_forwarding) return false
    if (attack_detection != other.attack_detection) return false
    if (creds_tries_before_fail != other.creds_tries_before_fail) return false
    if (creds_tries_before_lock != other.creds_tries_before_lock) return false
    if (executed_procs != other.executed_procs) return false
    return true
  }

  // Folds unknownFields and then each field in declaration order, multiplying by 37 at each step.
  // A null adds 0, and Int arithmetic wraps on overflow.
  override fun hashCode(): Int {
    // super.hashCode is a cache field on the Message base class, where 0 means the hash has not
    // been computed yet.
    var result = super.hashCode
    // If the folded hash happens to be 0, the cache never fills, so the hash is recomputed on
    // every call and still gives the same value.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example: if unknownFields hashes to h and id is 5, result becomes h*37 + 5, because an Int
      // hashes to itself. A null id adds 0, so id = null and id = 0 contribute the same here.
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (display_vendor?.hashCode() ?: 0)
      result = result * 37 + (display_name?.hashCode() ?: 0)
      result = result * 37 + vulnerability.hashCode()
      result = result * 37 + services.hashCode()
      result = result * 37 + (dev_class_str?.hashCode() ?: 0)
      result = result * 37 + mac.hashCode()
      result = result * 37 + ip.hashCode()
      result = result * 37 + (display_model?.hashCode() ?: 0)
      result = result * 37 + (device_firmware_version?.hashCode() ?: 0)
      result = result * 37 + (display_os?.hashCode() ?: 0)
      result = result * 37 + (scan_status?.hashCode() ?: 0)
      result = result * 37 + roles.hashCode()
      result = result * 37 + (mem_stats?.hashCode() ?: 0)
      result = result * 37 + port_forwarding.hashCode()
      result = result * 37 + attack_detection.hashCode()
      result = result * 37 + (creds_tries_before_fail?.hashCode() ?: 0)
      result = result * 37 + (creds_tries_before_lock?.hashCode() ?: 0)
      result = result * 37 + executed_procs.hashCode()
      // Caching depends on every property being a val that is never reassigned after construction.
      super.hashCode = result
    }
    return result
  }

  // Lists only fields that are set and skips null scalars and empty lists. A message with only id
  // = 7 prints HnsScanDevice{id=7}, and a default one prints HnsScanDevice{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=$id"""
    // sanitize escapes characters such as commas and braces that would clash with this format's
    // punctuation, so field boundaries stay readable.
    if (display_vendor != null) result += """display_vendor=${sanitize(display_vendor)}"""
    if (display_name != null) result += """display_name=${sanitize(display_name)}"""
    // Nested message lists print through their elements' own toString, without sanitize.
    if (vulnerability.isNotEmpty()) result += """vulnerability=$vulnerability"""
    if (services.isNotEmpty()) result += """services=$services"""
    if (dev_class_str != null) result += """dev_class_str=${sanitize(dev_class_str)}"""
    // The list overload of sanitize escapes each string element.
    if (mac.isNotEmpty()) result += """mac=${sanitize(mac)}"""
    if (ip.isNotEmpty()) result += """ip=${sanitize(ip)}"""
    if (display_model != null) result += """display_model=${sanitize(display_model)}"""
    if (device_firmware_version != null) result +=
        """device_firmware_version=${sanitize(device_firmware_version)}"""
    if (display_os != null) result += """display_os=${sanitize(display_os)}"""
    if (scan_status != null) result += """scan_status=${sanitize(scan_status)}"""
    if (roles.isNotEmpty()) result += """roles=${sanitize(roles)}"""
    if (mem_stats != null) result += """mem_stats=$mem_stats"""
    if (port_forwarding.isNotEmpty()) result += """port_forwarding=$port_forwarding"""
    if (attack_detection.isNotEmpty()) result += """attack_detection=$attack_detection"""
    if (creds_tries_before_fail != null) result += """creds_tries_before_fail=$creds_tries_before_fail"""
    if (creds_tries_before_lock != null) result += """creds_tries_before_lock=$creds_tries_before_lock"""
    if (executed_procs.isNotEmpty()) result += """executed_procs=$executed_procs"""
    // Fields are joined with ", " inside the braces, in declaration order.
    return result.joinToString(prefix = "HnsScanDevice{", separator = ", ", postfix = "}")
  }

  // Every argument defaults to the current value, so copy(id = 9) changes only id. The result goes
  // through the primary constructor, so list arguments are copied again into fresh read-only
  // snapshots.
  fun copy(
    id: Int? = this.id,
    display_vendor: String? = this.display_vendor,
    display_name: String? = this.display_name,
    vulnerability: List<HnsScanVulnerability> = this.vulnerability,
    services: List<HnsScanServices> = this.services,
    dev_class_str: String? = this.dev_class_str,
    mac: List<String> = this.mac,
    ip: List<String> = this.ip,
    display_model: String? = this.display_model,
    device_firmware_version: String? = this.device_firmware_version,
    display_os: String? = this.display_os,
    scan_status: String? = this.scan_status,
    roles: List<String> = this.roles,
    mem_stats: HnsDeviceMemoryStats? = this.mem_stats,
    port_forwarding: List<PortForwardingRule> = this.port_forwarding,
    attack_detection: List<AttackDetection> = this.attack_detection,
    creds_tries_before_fail: Int? = this.creds_tries_before_fail,
    creds_tries_before_lock: Int? = this.creds_tries_before_lock,
    executed_procs: List<ExecutedProcessor> = this.executed_procs,
    unknownFields: ByteString = this.unknownFields
  ): HnsScanDevice = HnsScanDevice(id, display_vendor, display_name, vulnerability, services,
      dev_class_str, mac, ip, display_model, device_firmware_version, display_os, scan_status,
      roles, mem_stats, port_forwarding, attack_detection, creds_tries_before_fail,
      creds_tries_before_lock, executed_procs, unknownFields)

  // A mutable staging object. Fields can be assigned directly or through the chained setters, and
  // each build() call makes an independent message from the builder's state at that moment.
  class Builder : Message.Builder<HnsScanDevice, Builder>() {
    @JvmField
    var id: Int? = null

    @JvmField
    var display_vendor: String? = null

    @JvmField
    var display_name: String? = null

    // Starts as an empty list, which matches an absent repeated field.
    @JvmField
    var vulnerability: List<HnsScanVulnerability> = listOf()

    @JvmField
    var services: List<HnsScanServices> = listOf()

    @JvmField
    var dev_class_str: String? = null

    @JvmField
    var mac: List<String> = listOf()

    @JvmField
    var ip: List<String> = listOf()

    @JvmField
    var display_model: String? = null

    @JvmField
    var device_firmware_version: String? = null

    @JvmField
    var display_os: String? = null

    @JvmField
    var scan_status: String? = null

    @JvmField
    var roles: List<String> = listOf()

    // A null here means no tag-25 record is written.
    @JvmField
    var mem_stats: HnsDeviceMemoryStats? = null

    @JvmField
    var port_forwarding: List<PortForwardingRule> = listOf()

    @JvmField
    var attack_detection: List<AttackDetection> = listOf()

    @JvmField
    var creds_tries_before_fail: Int? = null

    @JvmField
    var creds_tries_before_lock: Int? = null

    @JvmField
    var executed_procs: List<ExecutedProcessor> = listOf()

    // Setters return this so calls can be chained, for example
    // Builder().id(1).display_name(x).build().
    fun id(id: Int?): Builder {
      this.id = id
      return this
    }

    fun display_vendor(display_vendor: String?): Builder {
      this.display_vendor = display_vendor
      return this
    }

    fun display_name(display_name: String?): Builder {
      this.display_name = display_name
      return this
    }

    fun vulnerability(vulnerability: List<HnsScanVulnerability>): Builder {
      // checkElementsNotNull rejects a list that contains null before storing it, so a null
      // element fails at this setter call.
      checkElementsNotNull(vulnerability)
      this.vulnerability = vulnerability
      return this
    }

    fun services(services: List<HnsScanServices>): Builder {
      checkElementsNotNull(services)
      this.services = services
      return this
    }

    fun dev_class_str(dev_class_str: String?): Builder {
      this.dev_class_str = dev_class_str
      return this
    }

    fun mac(mac: List<String>): Builder {
      checkElementsNotNull(mac)
      this.mac = mac
      return this
    }

    fun ip(ip: List<String>): Builder {
      checkElementsNotNull(ip)
      this.ip = ip
      return this
    }

    fun display_model(display_model: String?): Builder {
      this.display_model = display_model
      return this
    }

    fun device_firmware_version(device_firmware_version: String?): Builder {
      this.device_firmware_version = device_firmware_version
      return this
    }

    fun display_os(display_os: String?): Builder {
      this.display_os = display_os
      return this
    }

    fun scan_status(scan_status: String?): Builder {
      this.scan_status = scan_status
      return this
    }

    fun roles(roles: List<String>): Builder {
      checkElementsNotNull(roles)
      this.roles = roles
      return this
    }

    fun mem_stats(mem_stats: HnsDeviceMemoryStats?): Builder {
      this.mem_stats = mem_stats
      return this
    }

    fun port_forwarding(port_forwarding: List<PortForwardingRule>): Builder {
      checkElementsNotNull(port_forwarding)
      this.port_forwarding = port_forwarding
      return this
    }

    fun attack_detection(attack_detection: List<AttackDetection>): Builder {
      checkElementsNotNull(attack_detection)
      this.attack_detection = attack_detection
      return this
    }

    fun creds_tries_before_fail(creds_tries_before_fail: Int?): Builder {
      this.creds_tries_before_fail = creds_tries_before_fail
      return this
    }

    fun creds_tries_before_lock(creds_tries_before_lock: Int?): Builder {
      this.creds_tries_before_lock = creds_tries_before_lock
      return this
    }

    fun executed_procs(executed_procs: List<ExecutedProcessor>): Builder {
      checkElementsNotNull(executed_procs)
      this.executed_procs = executed_procs
      return this
    }

    // unknownFields comes from buildUnknownFields(), which gathers the bytes given to
    // addUnknownFields, for example by newBuilder, into one ByteString.
    override fun build(): HnsScanDevice = HnsScanDevice(
      id = id,
      display_vendor = display_vendor,
      display_name = display_name,
      vulnerability = vulnerability,
      services = services,
      dev_class_str = dev_class_str,
      mac = mac,
      ip = ip,
      display_model = display_model,
      device_firmware_version = device_firmware_version,
      display_os = display_os,
      scan_status = scan_status,
      roles = roles,
      mem_stats = mem_stats,
      port_forwarding = port_forwarding,
      attack_detection = attack_detection,
      creds_tries_before_fail = creds_tries_before_fail,
      creds_tries_before_lock = creds_tries_before_lock,
      executed_procs = executed_procs,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Fixed version number for Java serialization of the message class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * The single shared adapter. It is handed to Message in the superclass call and used by any
     * parent message that embeds this type. LENGTH_DELIMITED means an embedded device is written
     * as a length prefix followed by its bytes. The type URL string names the message type for Any
     * packing.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<HnsScanDevice> = object : ProtoAdapter<HnsScanDevice>(
      FieldEncoding.LENGTH_DELIMITED, 
      HnsScanDevice::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.HnsScanDevice", 
      PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, because the writer uses this size for the length
      // prefix of an embedded device. A null value or an empty list adds 0 bytes.
      override fun encodedSize(value: HnsScanDevice): Int {
        // Unknown bytes are counted as-is, because encode writes them back verbatim.
        var size = value.unknownFields.size
        // Example: id = 300 takes 3 bytes, one for the key (tag 1, varint type) and two for the
        // varint 300. A negative Int is treated as unsigned and takes the full 5 varint bytes.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.display_vendor)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.display_name)
        // Repeated messages are not packed. Each element gets its own key and length prefix, so n
        // elements add n keys.
        size += HnsScanVulnerability.ADAPTER.asRepeated().encodedSizeWithTag(6,
            value.vulnerability)
        size += HnsScanServices.ADAPTER.asRepeated().encodedSizeWithTag(7, value.services)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.dev_class_str)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.mac)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.ip)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.display_model)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.device_firmware_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.display_os)
        size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.scan_status)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(24, value.roles)
        size += HnsDeviceMemoryStats.ADAPTER.encodedSizeWithTag(25, value.mem_stats)
        size += PortForwardingRule.ADAPTER.asRepeated().encodedSizeWithTag(26,
            value.port_forwarding)
        size += AttackDetection.ADAPTER.asRepeated().encodedSizeWithTag(27,
            value.attack_detection)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(28, value.creds_tries_before_fail)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(29, value.creds_tries_before_lock)
        // Tags above 15 need a two-byte key. For tag 30 with the length-delimited type, the key
        // value is 30*8+2 = 242, which is above 127, so each element's key takes two varint bytes.
        size += ExecutedProcessor.ADAPTER.asRepeated().encodedSizeWithTag(30, value.executed_procs)
        return size
      }

      // Writes set fields in ascending tag order and skips nulls and empty lists. The preserved
      // unknown bytes are appended at the end.
      override fun encode(writer: ProtoWriter, value: HnsScanDevice) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.display_vendor)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.display_name)
        HnsScanVulnerability.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.vulnerability)
        HnsScanServices.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.services)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.dev_class_str)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.mac)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.ip)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.display_model)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.device_firmware_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.display_os)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.scan_status)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 24, value.roles)
        HnsDeviceMemoryStats.ADAPTER.encodeWithTag(writer, 25, value.mem_stats)
        PortForwardingRule.ADAPTER.asRepeated().encodeWithTag(writer, 26, value.port_forwarding)
        AttackDetection.ADAPTER.asRepeated().encodeWithTag(writer, 27, value.attack_detection)
        ProtoAdapter.UINT32.encodeWithTag(writer, 28, value.creds_tries_before_fail)
        ProtoAdapter.UINT32.encodeWithTag(writer, 29, value.creds_tries_before_lock)
        ExecutedProcessor.ADAPTER.asRepeated().encodeWithTag(writer, 30, value.executed_procs)
        // Unknown fields go last. After a round trip their bytes follow all known fields, even if
        // they were interleaved in the original input.
        writer.writeBytes(value.unknownFields)
      }

      // Reads tag by tag until the message ends. Tags may arrive in any order and may repeat.
      override fun decode(reader: ProtoReader): HnsScanDevice {
        var id: Int? = null
        var display_vendor: String? = null
        var display_name: String? = null
        // Repeated fields start as mutable accumulators, and the constructor copies them into
        // read-only lists at the end.
        val vulnerability = mutableListOf<HnsScanVulnerability>()
        val services = mutableListOf<HnsScanServices>()
        var dev_class_str: String? = null
        val mac = mutableListOf<String>()
        val ip = mutableListOf<String>()
        var display_model: String? = null
        var device_firmware_version: String? = null
        var display_os: String? = null
        var scan_status: String? = null
        val roles = mutableListOf<String>()
        var mem_stats: HnsDeviceMemoryStats? = null
        val port_forwarding = mutableListOf<PortForwardingRule>()
        val attack_detection = mutableListOf<AttackDetection>()
        var creds_tries_before_fail: Int? = null
        var creds_tries_before_lock: Int? = null
        val executed_procs = mutableListOf<ExecutedProcessor>()
        // forEachTag drives the loop and returns the bytes captured by readUnknownField as a
        // ByteString, which becomes the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When a singular field appears more than once, each occurrence overwrites the earlier
            // value, so the last one wins. UINT32 decodes into an Int, so values above
            // Int.MAX_VALUE come back negative.
            1 -> id = ProtoAdapter.UINT32.decode(reader)
            3 -> display_vendor = ProtoAdapter.STRING.decode(reader)
            4 -> display_name = ProtoAdapter.STRING.decode(reader)
            // Repeated tags append, so two tag-6 records yield a two-element list in arrival
            // order.
            6 -> vulnerability.add(HnsScanVulnerability.ADAPTER.decode(reader))
            7 -> services.add(HnsScanServices.ADAPTER.decode(reader))
            8 -> dev_class_str = ProtoAdapter.STRING.decode(reader)
            9 -> mac.add(ProtoAdapter.STRING.decode(reader))
            10 -> ip.add(ProtoAdapter.STRING.decode(reader))
            12 -> display_model = ProtoAdapter.STRING.decode(reader)
            15 -> device_firmware_version = ProtoAdapter.STRING.decode(reader)
            17 -> display_os = ProtoAdapter.STRING.decode(reader)
            23 -> scan_status = ProtoAdapter.STRING.decode(reader)
            24 -> roles.add(ProtoAdapter.STRING.decode(reader))
            // A second tag-25 record replaces the earlier mem_stats object as a whole; the two are
            // not merged field by field.
            25 -> mem_stats = HnsDeviceMemoryStats.ADAPTER.decode(reader)
            26 -> port_forwarding.add(PortForwardingRule.ADAPTER.decode(reader))
            27 -> attack_detection.add(AttackDetection.ADAPTER.decode(reader))
            28 -> creds_tries_before_fail = ProtoAdapter.UINT32.decode(reader)
            29 -> creds_tries_before_lock = ProtoAdapter.UINT32.decode(reader)
            30 -> executed_procs.add(ExecutedProcessor.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields that were never seen keep their initial null or empty list, so empty input
        // decodes to a message equal to HnsScanDevice().
        return HnsScanDevice(
          id = id,
          display_vendor = display_vendor,
          display_name = display_name,
          vulnerability = vulnerability,
          services = services,
          dev_class_str = dev_class_str,
          mac = mac,
          ip = ip,
          display_model = display_model,
          device_firmware_version = device_firmware_version,
          display_os = display_os,
          scan_status = scan_status,
          roles = roles,
          mem_stats = mem_stats,
          port_forwarding = port_forwarding,
          attack_detection = attack_detection,
          creds_tries_before_fail = creds_tries_before_fail,
          creds_tries_before_lock = creds_tries_before_lock,
          executed_procs = executed_procs,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which the nested messages go through their own adapters' redact, and
      // unknownFields is dropped. The string and integer fields, including mac, ip and roles, are
      // carried over unchanged. A null mem_stats stays null because of the safe call.
      override fun redact(value: HnsScanDevice): HnsScanDevice = value.copy(
        vulnerability = value.vulnerability.redactElements(HnsScanVulnerability.ADAPTER),
        services = value.services.redactElements(HnsScanServices.ADAPTER),
        mem_stats = value.mem_stats?.let(HnsDeviceMemoryStats.ADAPTER::redact),
        port_forwarding = value.port_forwarding.redactElements(PortForwardingRule.ADAPTER),
        attack_detection = value.attack_detection.redactElements(AttackDetection.ADAPTER),
        executed_procs = value.executed_procs.redactElements(ExecutedProcessor.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
