/*
 * Holds mobile network details as an immutable proto2 message, together with a Builder and a
 * ProtoAdapter. The companion ADAPTER does all the byte work. encodedSize and encode handle tags 1
 * to 6 and then the unknownFields bytes. decode reads tags until the end and keeps anything it
 * cannot place as unknown fields. newBuilder, Builder.build and copy carry all six fields plus
 * unknownFields, so bytes that were read but not understood stay with rebuilt messages and are
 * written out again.
 */
package com.avast.vpn.analytics.client.proto

import com.avast.analytics.v4.proto.VPNRadioTechnologyType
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field defaults to null, except the list, which defaults to empty. Null means the field is
 * absent, and nothing is written for it. reachability_flags is a UINT32 held in an Int, so values
 * from 2^31 upward show as negative numbers.
 */
class MobileParams(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val carrier_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val iso_country_code: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val mnc: String? = null,
  network_interface_stack: List<NetworkInterfaceType> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.VPNRadioTechnologyType#ADAPTER"
  )
  @JvmField
  val radio_technology: VPNRadioTechnologyType? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val reachability_flags: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MobileParams, MobileParams.Builder>(ADAPTER, unknownFields) {
  /**
   * Declared in the body rather than as a constructor property, because the incoming list is first
   * passed through immutableCopyOf. The WireField annotation marking tag 4 as repeated therefore
   * sits here.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.avast.vpn.analytics.client.proto.NetworkInterfaceType#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val network_interface_stack: List<NetworkInterfaceType> =
      immutableCopyOf("network_interface_stack", network_interface_stack)

  /**
   * Copies every field and the unknown bytes, so build() on an unchanged builder yields a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.carrier_name = carrier_name
    builder.iso_country_code = iso_country_code
    builder.mnc = mnc
    builder.network_interface_stack = network_interface_stack
    builder.radio_technology = radio_technology
    builder.reachability_flags = reachability_flags
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in the comparison, so messages with the same known values but
   * different unread bytes are not equal. The list is compared element by element, in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MobileParams) return false
    if (unknownFields != other.unknownFields) return false
    if (carrier_name != other.carrier_name) return false
    if (iso_country_code != other.iso_country_code) return false
    if (mnc != other.mnc) return false
    if (network_interface_stack != other.network_interface_stack) return false
    if (radio_technology != other.radio_technology) return false
    if (reachability_flags != other.reachability_flags) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache field inherited from Message, and 0 means "not computed yet". The hash
    // is worked out once and reused, but a hash that really comes out as 0 is recomputed on every
    // call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (carrier_name?.hashCode() ?: 0)
      result = result * 37 + (iso_country_code?.hashCode() ?: 0)
      result = result * 37 + (mnc?.hashCode() ?: 0)
      result = result * 37 + network_interface_stack.hashCode()
      result = result * 37 + (radio_technology?.hashCode() ?: 0)
      result = result * 37 + (reachability_flags?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only fields that are set are printed, and strings go through sanitize. A message with every
   * field null and an empty list prints as MobileParams{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (carrier_name != null) result += """carrier_name=${sanitize(carrier_name)}"""
    if (iso_country_code != null) result +=
        """iso_country_code=${sanitize(iso_country_code)}"""
    if (mnc != null) result += """mnc=${sanitize(mnc)}"""
    if (network_interface_stack.isNotEmpty()) result +=
        """network_interface_stack=$network_interface_stack"""
    if (radio_technology != null) result += """radio_technology=$radio_technology"""
    if (reachability_flags != null) result += """reachability_flags=$reachability_flags"""
    return result.joinToString(prefix = "MobileParams{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to this message's current value, so copy(mnc = "01") changes only mnc
   * and keeps everything else, including unknownFields.
   */
  fun copy(
    carrier_name: String? = this.carrier_name,
    iso_country_code: String? = this.iso_country_code,
    mnc: String? = this.mnc,
    network_interface_stack: List<NetworkInterfaceType> = this.network_interface_stack,
    radio_technology: VPNRadioTechnologyType? = this.radio_technology,
    reachability_flags: Int? = this.reachability_flags,
    unknownFields: ByteString = this.unknownFields
  ): MobileParams = MobileParams(carrier_name, iso_country_code, mnc, network_interface_stack,
      radio_technology, reachability_flags, unknownFields)

  class Builder : Message.Builder<MobileParams, Builder>() {
    @JvmField
    var carrier_name: String? = null

    @JvmField
    var iso_country_code: String? = null

    @JvmField
    var mnc: String? = null

    @JvmField
    var network_interface_stack: List<NetworkInterfaceType> = emptyList()

    @JvmField
    var radio_technology: VPNRadioTechnologyType? = null

    @JvmField
    var reachability_flags: Int? = null

    fun carrier_name(carrier_name: String?): Builder {
      this.carrier_name = carrier_name
      return this
    }

    fun iso_country_code(iso_country_code: String?): Builder {
      this.iso_country_code = iso_country_code
      return this
    }

    fun mnc(mnc: String?): Builder {
      this.mnc = mnc
      return this
    }

    // Rejects lists that contain null elements. Assigning the @JvmField property directly skips
    // this check.
    fun network_interface_stack(network_interface_stack: List<NetworkInterfaceType>): Builder {
      checkElementsNotNull(network_interface_stack)
      this.network_interface_stack = network_interface_stack
      return this
    }

    fun radio_technology(radio_technology: VPNRadioTechnologyType?): Builder {
      this.radio_technology = radio_technology
      return this
    }

    fun reachability_flags(reachability_flags: Int?): Builder {
      this.reachability_flags = reachability_flags
      return this
    }

    // buildUnknownFields() hands over the bytes collected by addUnknownFields, so unread data
    // survives a newBuilder().build() round trip.
    override fun build(): MobileParams = MobileParams(carrier_name, iso_country_code, mnc,
        network_interface_stack, radio_technology, reachability_flags, buildUnknownFields())
  }

  companion object {
    /**
     * Codec for this message, registered as length-delimited proto2 with its type URL, and passed
     * to the Message base class by the constructor.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<MobileParams> = object : ProtoAdapter<MobileParams>(
      FieldEncoding.LENGTH_DELIMITED, 
      MobileParams::class, 
      "type.googleapis.com/com.avast.vpn.analytics.client.MobileParams", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds the raw unknown bytes to the size of each present field; null fields add nothing. For
      // example, carrier_name "abc" costs 5 bytes: one key byte for tag 1, one length byte and
      // three data bytes. reachability_flags 5 costs 2 bytes: a key byte for tag 6 plus a one-byte
      // varint.
      override fun encodedSize(`value`: MobileParams): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.carrier_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.iso_country_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.mnc)
        size += NetworkInterfaceType.ADAPTER.asRepeated().encodedSizeWithTag(4,
            value.network_interface_stack)
        size += VPNRadioTechnologyType.ADAPTER.encodedSizeWithTag(5, value.radio_technology)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.reachability_flags)
        return size
      }

      // Writes the same fields that encodedSize counts, in tag order. The unknown bytes go last;
      // they already carry their own tags.
      override fun encode(writer: ProtoWriter, `value`: MobileParams) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.carrier_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.iso_country_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mnc)
        NetworkInterfaceType.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.network_interface_stack)
        VPNRadioTechnologyType.ADAPTER.encodeWithTag(writer, 5, value.radio_technology)
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.reachability_flags)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): MobileParams {
        var carrier_name: String? = null
        var iso_country_code: String? = null
        var mnc: String? = null
        val network_interface_stack = mutableListOf<NetworkInterfaceType>()
        var radio_technology: VPNRadioTechnologyType? = null
        var reachability_flags: Int? = null
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message. If a singular tag appears twice, the
          // later value overwrites the earlier one; each tag 4 appends one more list element,
          // keeping input order.
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            1 -> carrier_name = ProtoAdapter.STRING.decode(reader)
            2 -> iso_country_code = ProtoAdapter.STRING.decode(reader)
            3 -> mnc = ProtoAdapter.STRING.decode(reader)
            // An enum number that NetworkInterfaceType does not know raises
            // EnumConstantNotFoundException. Instead of failing the whole decode, the number is
            // kept as an unknown varint field under tag 4, so it is written back out on
            // re-encoding.
            4 -> try {
              network_interface_stack.add(NetworkInterfaceType.ADAPTER.decode(reader))
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // radio_technology gets the same handling. An unrecognised number leaves the field
            // unset and is preserved among the unknown fields under tag 5.
            5 -> try {
              radio_technology = VPNRadioTechnologyType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> reachability_flags = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // endMessageAndGetUnknownFields(token) closes the scope opened by beginMessage. It returns
        // what readUnknownField and addUnknownField stored.
        return MobileParams(
          carrier_name = carrier_name,
          iso_country_code = iso_country_code,
          mnc = mnc,
          network_interface_stack = network_interface_stack,
          radio_technology = radio_technology,
          reachability_flags = reachability_flags,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only the unknown fields are dropped. No field here is marked as redacted, so all known
      // values remain in the result.
      override fun redact(`value`: MobileParams): MobileParams = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
