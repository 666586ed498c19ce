/*
 * Defines a proto2 message, built on the Wire library, with four repeated fields: three string
 * lists and a list of nested MergeInterface messages. The nested MergeInterface type has four
 * optional scalars, and each message type comes with an immutable value class, a mutable Builder
 * and a ProtoAdapter in its companion. Decoding gathers tag-matched values into locals and passes
 * them, together with the unrecognised bytes, to the constructor. Encoding writes the known fields
 * in tag order and then appends those retained bytes. Changes go through newBuilder()/build() or
 * copy(), hash codes are cached in the base class, and redaction drops unknown fields at every
 * level.
 */
package com.avast.analytics.netid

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
import okio.ByteString
import java.io.IOException

/**
 * Each list parameter passes through immutableCopyOf under its field name before it is stored, and
 * unknownFields goes to the Message base class. Absent fields therefore default to empty lists,
 * never null.
 */
class DeviceMergeInfo(
  similar_devices: List<String> = listOf(),
  similar_blacklisted_devices: List<String> = listOf(),
  interfaces: List<MergeInterface> = listOf(),
  dhcp_hostname: List<String> = listOf(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DeviceMergeInfo, DeviceMergeInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * The tag number is what goes on the wire; renumbering it would make data encoded before the
   * change decode into a different field or into unknownFields.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val similar_devices: List<String> = immutableCopyOf("similar_devices", similar_devices)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val similar_blacklisted_devices: List<String>
      = immutableCopyOf("similar_blacklisted_devices", similar_blacklisted_devices)

  /**
   * The ${'$'} template puts a literal dollar sign in the string, so the adapter is named by the
   * nested class's binary name; a bare $ would start a Kotlin string template.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.netid.DeviceMergeInfo${'$'}MergeInterface#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val interfaces: List<MergeInterface> = immutableCopyOf("interfaces", interfaces)

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val dhcp_hostname: List<String> = immutableCopyOf("dhcp_hostname", dhcp_hostname)

  /**
   * The builder receives the stored lists themselves; its setters replace whole lists, and build()
   * sends them back through the constructor.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.similar_devices = similar_devices
    builder.similar_blacklisted_devices = similar_blacklisted_devices
    builder.interfaces = interfaces
    builder.dhcp_hostname = dhcp_hostname
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * List equality is ordered and element-wise, so two messages with the same devices in a
   * different order are unequal; differing unknown fields also make messages unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceMergeInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (similar_devices != other.similar_devices) return false
    if (similar_blacklisted_devices != other.similar_blacklisted_devices) return false
    if (interfaces != other.interfaces) return false
    if (dhcp_hostname != other.dhcp_hostname) return false
    return true
  }

  /**
   * The base-class hashCode slot doubles as a cache, where 0 means not yet computed. The value is
   * ((((u*37+a)*37+b)*37+c)*37+d), with u from unknownFields and a..d the four lists in tag order.
   * A result that happens to equal 0 is simply recomputed on the next call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + similar_devices.hashCode()
      result = result * 37 + similar_blacklisted_devices.hashCode()
      result = result * 37 + interfaces.hashCode()
      result = result * 37 + dhcp_hostname.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Empty lists are left out, so a message with no data prints as DeviceMergeInfo{}. String lists
   * go through sanitize, while interfaces relies on each MergeInterface's own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (similar_devices.isNotEmpty()) result += """similar_devices=${sanitize(similar_devices)}"""
    if (similar_blacklisted_devices.isNotEmpty())
        result += """similar_blacklisted_devices=${sanitize(similar_blacklisted_devices)}"""
    if (interfaces.isNotEmpty()) result += """interfaces=$interfaces"""
    if (dhcp_hostname.isNotEmpty()) result += """dhcp_hostname=${sanitize(dhcp_hostname)}"""
    return result.joinToString(prefix = "DeviceMergeInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Because copy calls the constructor, any list passed in is run through immutableCopyOf again.
   */
  fun copy(
    similar_devices: List<String> = this.similar_devices,
    similar_blacklisted_devices: List<String> = this.similar_blacklisted_devices,
    interfaces: List<MergeInterface> = this.interfaces,
    dhcp_hostname: List<String> = this.dhcp_hostname,
    unknownFields: ByteString = this.unknownFields
  ): DeviceMergeInfo = DeviceMergeInfo(similar_devices, similar_blacklisted_devices, interfaces,
      dhcp_hostname, unknownFields)

  class Builder : Message.Builder<DeviceMergeInfo, Builder>() {
    @JvmField
    var similar_devices: List<String> = listOf()

    @JvmField
    var similar_blacklisted_devices: List<String> = listOf()

    @JvmField
    var interfaces: List<MergeInterface> = listOf()

    @JvmField
    var dhcp_hostname: List<String> = listOf()

    // checkElementsNotNull guards against lists from Java callers that contain null; the list is
    // stored as given and only copied when build() calls the constructor.
    fun similar_devices(similar_devices: List<String>): Builder {
      checkElementsNotNull(similar_devices)
      this.similar_devices = similar_devices
      return this
    }

    fun similar_blacklisted_devices(similar_blacklisted_devices: List<String>): Builder {
      checkElementsNotNull(similar_blacklisted_devices)
      this.similar_blacklisted_devices = similar_blacklisted_devices
      return this
    }

    fun interfaces(interfaces: List<MergeInterface>): Builder {
      checkElementsNotNull(interfaces)
      this.interfaces = interfaces
      return this
    }

    fun dhcp_hostname(dhcp_hostname: List<String>): Builder {
      checkElementsNotNull(dhcp_hostname)
      this.dhcp_hostname = dhcp_hostname
      return this
    }

    // buildUnknownFields() collects whatever was added through addUnknownFields, for example by
    // newBuilder().
    override fun build(): DeviceMergeInfo = DeviceMergeInfo(
      similar_devices,
      similar_blacklisted_devices,
      interfaces,
      dhcp_hostname,
      buildUnknownFields()
    )
  }

  /**
   * Every field is nullable, and null means the field was not present on the wire; the constructor
   * stores the values unchanged.
   */
  class MergeInterface(
    mac_address_friendly: String? = null,
    dns_name: String? = null,
    mdns_name: String? = null,
    conflicting_mac_ip: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<MergeInterface, MergeInterface.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val mac_address_friendly: String? = mac_address_friendly

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val dns_name: String? = dns_name

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val mdns_name: String? = mdns_name

    /**
     * Kept as Boolean? so that an absent value (null) stays distinct from an explicit false.
     */
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val conflicting_mac_ip: Boolean? = conflicting_mac_ip

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.mac_address_friendly = mac_address_friendly
      builder.dns_name = dns_name
      builder.mdns_name = mdns_name
      builder.conflicting_mac_ip = conflicting_mac_ip
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MergeInterface) return false
      if (unknownFields != other.unknownFields) return false
      if (mac_address_friendly != other.mac_address_friendly) return false
      if (dns_name != other.dns_name) return false
      if (mdns_name != other.mdns_name) return false
      if (conflicting_mac_ip != other.conflicting_mac_ip) return false
      return true
    }

    /**
     * A null field adds 0 before the next multiplication by 37, so messages with the same non-null
     * values in different slots still hash differently.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (mac_address_friendly?.hashCode() ?: 0)
        result = result * 37 + (dns_name?.hashCode() ?: 0)
        result = result * 37 + (mdns_name?.hashCode() ?: 0)
        result = result * 37 + (conflicting_mac_ip?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Only non-null fields are printed; the boolean is printed as is, while the strings go through
     * sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (mac_address_friendly != null) result +=
          """mac_address_friendly=${sanitize(mac_address_friendly)}"""
      if (dns_name != null) result += """dns_name=${sanitize(dns_name)}"""
      if (mdns_name != null) result += """mdns_name=${sanitize(mdns_name)}"""
      if (conflicting_mac_ip != null) result += """conflicting_mac_ip=$conflicting_mac_ip"""
      return result.joinToString(prefix = "MergeInterface{", separator = ", ", postfix = "}")
    }

    fun copy(
      mac_address_friendly: String? = this.mac_address_friendly,
      dns_name: String? = this.dns_name,
      mdns_name: String? = this.mdns_name,
      conflicting_mac_ip: Boolean? = this.conflicting_mac_ip,
      unknownFields: ByteString = this.unknownFields
    ): MergeInterface = MergeInterface(mac_address_friendly, dns_name, mdns_name, conflicting_mac_ip,
        unknownFields)

    class Builder : Message.Builder<MergeInterface, Builder>() {
      @JvmField
      var mac_address_friendly: String? = null

      @JvmField
      var dns_name: String? = null

      @JvmField
      var mdns_name: String? = null

      @JvmField
      var conflicting_mac_ip: Boolean? = null

      fun mac_address_friendly(mac_address_friendly: String?): Builder {
        this.mac_address_friendly = mac_address_friendly
        return this
      }

      fun dns_name(dns_name: String?): Builder {
        this.dns_name = dns_name
        return this
      }

      fun mdns_name(mdns_name: String?): Builder {
        this.mdns_name = mdns_name
        return this
      }

      fun conflicting_mac_ip(conflicting_mac_ip: Boolean?): Builder {
        this.conflicting_mac_ip = conflicting_mac_ip
        return this
      }

      override fun build(): MergeInterface = MergeInterface(
        mac_address_friendly,
        dns_name,
        mdns_name,
        conflicting_mac_ip,
        buildUnknownFields()
      )
    }

    companion object {
      /**
       * LENGTH_DELIMITED is the wire type for embedded messages, which lets the outer adapter nest
       * this adapter under tag 3.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<MergeInterface> = object : ProtoAdapter<MergeInterface>(
        FieldEncoding.LENGTH_DELIMITED, 
        MergeInterface::class, 
        "type.googleapis.com/com.avast.analytics.netid.DeviceMergeInfo.MergeInterface", 
        PROTO_2, 
        null
      ) {
        // A null value contributes nothing here, matching encode, which writes nothing for a null
        // field. The total has to equal the bytes encode actually writes, because the outer
        // message's length prefix depends on it.
        override fun encodedSize(value: MergeInterface): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mac_address_friendly)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.dns_name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.mdns_name)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.conflicting_mac_ip)
          return size
        }

        // Fields are written in ascending tag order, and the retained unknown bytes come last, so
        // they round-trip unchanged.
        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, value: MergeInterface) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mac_address_friendly)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.dns_name)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mdns_name)
          ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.conflicting_mac_ip)
          writer.writeBytes(value.unknownFields)
        }

        // beginMessage and endMessageAndGetUnknownFields must bracket the loop around the same
        // token. nextTag returns -1 at the end of this message's bytes.
        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): MergeInterface {
          var mac_address_friendly: String? = null
          var dns_name: String? = null
          var mdns_name: String? = null
          var conflicting_mac_ip: Boolean? = null
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              // If a tag appears more than once, each later value overwrites the earlier one, so
              // the last occurrence wins.
              1 -> mac_address_friendly = ProtoAdapter.STRING.decode(reader)
              2 -> dns_name = ProtoAdapter.STRING.decode(reader)
              3 -> mdns_name = ProtoAdapter.STRING.decode(reader)
              4 -> conflicting_mac_ip = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Tags read by readUnknownField are gathered here as raw bytes, which the unknownFields
          // parameter keeps.
          return MergeInterface(
            mac_address_friendly = mac_address_friendly,
            dns_name = dns_name,
            mdns_name = mdns_name,
            conflicting_mac_ip = conflicting_mac_ip,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
          )
        }

        // Only unknown fields are cleared; the four declared fields carry no redaction marker and
        // are kept as they are.
        override fun redact(value: MergeInterface): MergeInterface = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * A fixed serialVersionUID keeps Java serialization of the message class consistent.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceMergeInfo> = object : ProtoAdapter<DeviceMergeInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceMergeInfo::class, 
      "type.googleapis.com/com.avast.analytics.netid.DeviceMergeInfo", 
      PROTO_2, 
      null
    ) {
      // For a repeated adapter, each element is sized as its own tagged entry, so an empty list
      // adds 0; tag 3 counts each interface's full encoded size plus its tag and length prefix.
      override fun encodedSize(value: DeviceMergeInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.similar_devices)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2,
            value.similar_blacklisted_devices)
        size += MergeInterface.ADAPTER.asRepeated().encodedSizeWithTag(3, value.interfaces)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.dhcp_hostname)
        return size
      }

      // Strings are never packed, so each element is written under its tag, and list order is kept
      // in the output.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: DeviceMergeInfo) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.similar_devices)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2,
            value.similar_blacklisted_devices)
        MergeInterface.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.interfaces)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.dhcp_hostname)
        writer.writeBytes(value.unknownFields)
      }

      // Each occurrence of a repeated tag appends to its list, so elements keep the order they had
      // on the wire. Two tag-1 entries "a" then "b" decode to [a, b].
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): DeviceMergeInfo {
        val similar_devices = mutableListOf<String>()
        val similar_blacklisted_devices = mutableListOf<String>()
        val interfaces = mutableListOf<MergeInterface>()
        val dhcp_hostname = mutableListOf<String>()
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            1 -> similar_devices.add(ProtoAdapter.STRING.decode(reader))
            2 -> similar_blacklisted_devices.add(ProtoAdapter.STRING.decode(reader))
            // Each tag-3 entry is a length-delimited sub-message, decoded by the nested adapter
            // within its own begin/end bracket.
            3 -> interfaces.add(MergeInterface.ADAPTER.decode(reader))
            4 -> dhcp_hostname.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists are handed to the constructor, which passes them through
        // immutableCopyOf before storing them.
        return DeviceMergeInfo(
          similar_devices = similar_devices,
          similar_blacklisted_devices = similar_blacklisted_devices,
          interfaces = interfaces,
          dhcp_hostname = dhcp_hostname,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction recurses into each interface through redactElements, so unknown fields are
      // cleared at both levels; the string lists stay as they are.
      override fun redact(value: DeviceMergeInfo): DeviceMergeInfo = value.copy(
        interfaces = value.interfaces.redactElements(MergeInterface.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Like the nested class, the outer message pins its serialVersionUID to a constant.
     */
    private const val serialVersionUID: Long = 0L
  }
}
