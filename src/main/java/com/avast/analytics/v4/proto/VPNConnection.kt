/*
 * Defines an immutable protobuf message describing one VPN connection, with eight optional fields:
 * a name string, two enums and five nested messages. Instances are created directly, through the
 * mutable Builder (filled by setters, then build()), or by copy(), and newBuilder() turns an
 * instance back into a Builder. The companion ADAPTER turns instances into wire bytes and back by
 * tag number 1 to 8, keeping unrecognised tags and unrecognised enum numbers as unknownFields so
 * they survive a round trip. redact produces a copy with nested messages redacted by their own
 * adapters and unknown fields dropped.
 */
package com.avast.analytics.v4.proto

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
 * Every field is nullable, and null means the field is absent from the encoded message. The tag in
 * each WireField annotation must match the tag used for that field in ADAPTER's encodedSize,
 * encode and decode, or bytes written by one side are read into the wrong field.
 */
class VPNConnection(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val vpn_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.VPNSourceType#ADAPTER",
  )
  @JvmField
  val source: VPNSourceType? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.VPNTechnology#ADAPTER",
  )
  @JvmField
  val vpn_technology: VPNTechnology? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.VPNError#ADAPTER",
  )
  @JvmField
  val error: VPNError? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.VPNInfo#ADAPTER",
  )
  @JvmField
  val vpn_info: VPNInfo? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.VPNSessionInfo#ADAPTER",
  )
  @JvmField
  val vpn_session_info: VPNSessionInfo? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.VPNMobileParams#ADAPTER",
  )
  @JvmField
  val vpn_mobile_params: VPNMobileParams? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.v4.proto.VPNOpenVpnClient#ADAPTER",
  )
  @JvmField
  val vpn_openvpn: VPNOpenVpnClient? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<VPNConnection, VPNConnection.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder gets the same field references plus the unknown-field bytes, so setting builder
   * fields afterwards never changes this instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.vpn_name = vpn_name
    builder.source = source
    builder.vpn_technology = vpn_technology
    builder.error = error
    builder.vpn_info = vpn_info
    builder.vpn_session_info = vpn_session_info
    builder.vpn_mobile_params = vpn_mobile_params
    builder.vpn_openvpn = vpn_openvpn
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality, so two messages with identical known fields but different
   * unrecognised bytes compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VPNConnection) return false
    if (unknownFields != other.unknownFields) return false
    if (vpn_name != other.vpn_name) return false
    if (source != other.source) return false
    if (vpn_technology != other.vpn_technology) return false
    if (error != other.error) return false
    if (vpn_info != other.vpn_info) return false
    if (vpn_session_info != other.vpn_session_info) return false
    if (vpn_mobile_params != other.vpn_mobile_params) return false
    if (vpn_openvpn != other.vpn_openvpn) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning not yet computed; a message whose
   * combined hash is really 0 is therefore recomputed on every call. Each step is result * 37 +
   * fieldHash with Int overflow wrapping, and a null field adds 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (vpn_name?.hashCode() ?: 0)
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + (vpn_technology?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      result = result * 37 + (vpn_info?.hashCode() ?: 0)
      result = result * 37 + (vpn_session_info?.hashCode() ?: 0)
      result = result * 37 + (vpn_mobile_params?.hashCode() ?: 0)
      result = result * 37 + (vpn_openvpn?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, in tag order, and vpn_name goes through sanitize. A message
   * with only source set prints as VPNConnection{source=...}, and an empty one prints as
   * VPNConnection{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (vpn_name != null) result += """vpn_name=${sanitize(vpn_name)}"""
    if (source != null) result += """source=$source"""
    if (vpn_technology != null) result += """vpn_technology=$vpn_technology"""
    if (error != null) result += """error=$error"""
    if (vpn_info != null) result += """vpn_info=$vpn_info"""
    if (vpn_session_info != null) result += """vpn_session_info=$vpn_session_info"""
    if (vpn_mobile_params != null) result += """vpn_mobile_params=$vpn_mobile_params"""
    if (vpn_openvpn != null) result += """vpn_openvpn=$vpn_openvpn"""
    return result.joinToString(prefix = "VPNConnection{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so only named arguments change. Passing null
   * explicitly clears a field rather than keeping it.
   */
  fun copy(
    vpn_name: String? = this.vpn_name,
    source: VPNSourceType? = this.source,
    vpn_technology: VPNTechnology? = this.vpn_technology,
    error: VPNError? = this.error,
    vpn_info: VPNInfo? = this.vpn_info,
    vpn_session_info: VPNSessionInfo? = this.vpn_session_info,
    vpn_mobile_params: VPNMobileParams? = this.vpn_mobile_params,
    vpn_openvpn: VPNOpenVpnClient? = this.vpn_openvpn,
    unknownFields: ByteString = this.unknownFields
  ): VPNConnection = VPNConnection(vpn_name, source, vpn_technology, error, vpn_info,
      vpn_session_info, vpn_mobile_params, vpn_openvpn, unknownFields)

  /**
   * Mutable staging area whose fields start null. The setters return the same Builder so calls can
   * be chained before build().
   */
  class Builder : Message.Builder<VPNConnection, Builder>() {
    @JvmField
    var vpn_name: String? = null

    @JvmField
    var source: VPNSourceType? = null

    @JvmField
    var vpn_technology: VPNTechnology? = null

    @JvmField
    var error: VPNError? = null

    @JvmField
    var vpn_info: VPNInfo? = null

    @JvmField
    var vpn_session_info: VPNSessionInfo? = null

    @JvmField
    var vpn_mobile_params: VPNMobileParams? = null

    @JvmField
    var vpn_openvpn: VPNOpenVpnClient? = null

    fun vpn_name(vpn_name: String?): Builder {
      this.vpn_name = vpn_name
      return this
    }

    fun source(source: VPNSourceType?): Builder {
      this.source = source
      return this
    }

    fun vpn_technology(vpn_technology: VPNTechnology?): Builder {
      this.vpn_technology = vpn_technology
      return this
    }

    fun error(error: VPNError?): Builder {
      this.error = error
      return this
    }

    fun vpn_info(vpn_info: VPNInfo?): Builder {
      this.vpn_info = vpn_info
      return this
    }

    fun vpn_session_info(vpn_session_info: VPNSessionInfo?): Builder {
      this.vpn_session_info = vpn_session_info
      return this
    }

    fun vpn_mobile_params(vpn_mobile_params: VPNMobileParams?): Builder {
      this.vpn_mobile_params = vpn_mobile_params
      return this
    }

    fun vpn_openvpn(vpn_openvpn: VPNOpenVpnClient?): Builder {
      this.vpn_openvpn = vpn_openvpn
      return this
    }

    // buildUnknownFields() returns the bytes gathered by addUnknownFields, for example the ones
    // newBuilder() copied from the source message.
    override fun build(): VPNConnection = VPNConnection(
      vpn_name = vpn_name,
      source = source,
      vpn_technology = vpn_technology,
      error = error,
      vpn_info = vpn_info,
      vpn_session_info = vpn_session_info,
      vpn_mobile_params = vpn_mobile_params,
      vpn_openvpn = vpn_openvpn,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Encodes the message as a length-delimited proto2 value. The type URL string identifies the
     * message type, for instance when it is packed into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<VPNConnection> = object : ProtoAdapter<VPNConnection>(
      FieldEncoding.LENGTH_DELIMITED,
      VPNConnection::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.VPNConnection",
      Syntax.PROTO_2,
      null
    ) {
      // encodedSizeWithTag gives 0 for a null value, so absent fields add nothing. This sum must
      // stay in step with encode, because it sizes the length prefix when the message is nested
      // inside another.
      override fun encodedSize(value: VPNConnection): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.vpn_name)
        size += VPNSourceType.ADAPTER.encodedSizeWithTag(2, value.source)
        size += VPNTechnology.ADAPTER.encodedSizeWithTag(3, value.vpn_technology)
        size += VPNError.ADAPTER.encodedSizeWithTag(4, value.error)
        size += VPNInfo.ADAPTER.encodedSizeWithTag(5, value.vpn_info)
        size += VPNSessionInfo.ADAPTER.encodedSizeWithTag(6, value.vpn_session_info)
        size += VPNMobileParams.ADAPTER.encodedSizeWithTag(7, value.vpn_mobile_params)
        size += VPNOpenVpnClient.ADAPTER.encodedSizeWithTag(8, value.vpn_openvpn)
        return size
      }

      // Fields are written in ascending tag order, skipping nulls, and the raw unknown bytes are
      // appended last unchanged.
      override fun encode(writer: ProtoWriter, value: VPNConnection) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.vpn_name)
        VPNSourceType.ADAPTER.encodeWithTag(writer, 2, value.source)
        VPNTechnology.ADAPTER.encodeWithTag(writer, 3, value.vpn_technology)
        VPNError.ADAPTER.encodeWithTag(writer, 4, value.error)
        VPNInfo.ADAPTER.encodeWithTag(writer, 5, value.vpn_info)
        VPNSessionInfo.ADAPTER.encodeWithTag(writer, 6, value.vpn_session_info)
        VPNMobileParams.ADAPTER.encodeWithTag(writer, 7, value.vpn_mobile_params)
        VPNOpenVpnClient.ADAPTER.encodeWithTag(writer, 8, value.vpn_openvpn)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts null, and forEachTag hands over each tag as it is met; tags not listed
      // fall to readUnknownField and end up in the returned unknownFields. If a tag appears twice,
      // the later value overwrites the earlier one.
      override fun decode(reader: ProtoReader): VPNConnection {
        var vpn_name: String? = null
        var source: VPNSourceType? = null
        var vpn_technology: VPNTechnology? = null
        var error: VPNError? = null
        var vpn_info: VPNInfo? = null
        var vpn_session_info: VPNSessionInfo? = null
        var vpn_mobile_params: VPNMobileParams? = null
        var vpn_openvpn: VPNOpenVpnClient? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> vpn_name = ProtoAdapter.STRING.decode(reader)
            // A number that VPNSourceType does not define throws EnumConstantNotFoundException.
            // The number is then kept as an unknown VARINT under tag 2 instead of failing the
            // whole decode. For example, a value of 99 leaves source null but writes tag 2 with 99
            // again on re-encode.
            2 -> try {
              source = VPNSourceType.ADAPTER.decode(reader)
            }
            catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same handling as tag 2: an unrecognised VPNTechnology number becomes an unknown
            // VARINT under tag 3.
            3 -> try {
              vpn_technology = VPNTechnology.ADAPTER.decode(reader)
            }
            catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> error = VPNError.ADAPTER.decode(reader)
            5 -> vpn_info = VPNInfo.ADAPTER.decode(reader)
            6 -> vpn_session_info = VPNSessionInfo.ADAPTER.decode(reader)
            7 -> vpn_mobile_params = VPNMobileParams.ADAPTER.decode(reader)
            8 -> vpn_openvpn = VPNOpenVpnClient.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields never seen stay null, so decoding an empty byte sequence gives a message with all
        // fields absent.
        return VPNConnection(
          vpn_name = vpn_name,
          source = source,
          vpn_technology = vpn_technology,
          error = error,
          vpn_info = vpn_info,
          vpn_session_info = vpn_session_info,
          vpn_mobile_params = vpn_mobile_params,
          vpn_openvpn = vpn_openvpn,
          unknownFields = unknownFields
        )
      }

      // vpn_name, source and vpn_technology are kept as they are; each nested message is passed
      // through its own adapter's redact only when present. Unknown fields are cleared because
      // their content cannot be inspected.
      override fun redact(value: VPNConnection): VPNConnection = value.copy(
        error = value.error?.let(VPNError.ADAPTER::redact),
        vpn_info = value.vpn_info?.let(VPNInfo.ADAPTER::redact),
        vpn_session_info = value.vpn_session_info?.let(VPNSessionInfo.ADAPTER::redact),
        vpn_mobile_params = value.vpn_mobile_params?.let(VPNMobileParams.ADAPTER::redact),
        vpn_openvpn = value.vpn_openvpn?.let(VPNOpenVpnClient.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialization version, so instances serialized with Java serialization use the same
     * identifier each time.
     */
    private const val serialVersionUID: Long = 0L
  }
}
