/*
 * Holds one license-state record as a proto2 Wire message with six optional fields and keeps any
 * fields it does not recognise as raw bytes. The companion ADAPTER does the wire work: encode
 * writes tags 1 to 6 in order and then the kept unknown bytes, and decode rebuilds an instance
 * from them. Builder collects values field by field, and build passes the builder's unknown fields
 * into the new message. Instances are immutable, so copy and newBuilder are the ways to derive
 * changed values.
 */
package com.avast.analytics.mblix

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
 * Every field is nullable with a null default, and null means the field is absent: the adapter
 * neither counts nor writes it.
 */
class LicenseState(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val carrier_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val schema_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.mblix.LicenseMode#ADAPTER"
  )
  @JvmField
  val mode: LicenseMode? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val wallet_key: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val container_id: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val vpn_connections: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LicenseState, LicenseState.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, plus the unknown bytes, so building right away gives a message equal to
   * this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.carrier_id = carrier_id
    builder.schema_id = schema_id
    builder.mode = mode
    builder.wallet_key = wallet_key
    builder.container_id = container_id
    builder.vpn_connections = vpn_connections
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LicenseState) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unknown data are not equal.
    return unknownFields == other.unknownFields
        && carrier_id == other.carrier_id
        && schema_id == other.schema_id
        && mode == other.mode
        && wallet_key == other.wallet_key
        && container_id == other.container_id
        && vpn_connections == other.vpn_connections
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and zero means not yet computed; a hash
    // that really is zero is worked out again on each call, with the same result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with 0 for a null field, so
      // fields are mixed in a fixed order.
      result = result * 37 + (carrier_id?.hashCode() ?: 0)
      result = result * 37 + (schema_id?.hashCode() ?: 0)
      result = result * 37 + (mode?.hashCode() ?: 0)
      result = result * 37 + (wallet_key?.hashCode() ?: 0)
      result = result * 37 + (container_id?.hashCode() ?: 0)
      result = result * 37 + (vpn_connections?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields go through sanitize before they are joined, and null fields are left out of
    // the text altogether.
    if (carrier_id != null) result += """carrier_id=${sanitize(carrier_id)}"""
    if (schema_id != null) result += """schema_id=${sanitize(schema_id)}"""
    if (mode != null) result += """mode=$mode"""
    if (wallet_key != null) result += """wallet_key=${sanitize(wallet_key)}"""
    if (container_id != null) result += """container_id=${sanitize(container_id)}"""
    if (vpn_connections != null) result += """vpn_connections=$vpn_connections"""
    return result.joinToString(prefix = "LicenseState{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, including the unknown bytes.
   */
  fun copy(
    carrier_id: String? = this.carrier_id,
    schema_id: String? = this.schema_id,
    mode: LicenseMode? = this.mode,
    wallet_key: String? = this.wallet_key,
    container_id: String? = this.container_id,
    vpn_connections: Int? = this.vpn_connections,
    unknownFields: ByteString = this.unknownFields
  ): LicenseState = LicenseState(carrier_id, schema_id, mode, wallet_key, container_id,
      vpn_connections, unknownFields)

  /**
   * A mutable staging object whose setters return the builder itself so that calls can be chained
   * before build.
   */
  class Builder : Message.Builder<LicenseState, Builder>() {
    @JvmField
    var carrier_id: String? = null

    @JvmField
    var schema_id: String? = null

    @JvmField
    var mode: LicenseMode? = null

    @JvmField
    var wallet_key: String? = null

    @JvmField
    var container_id: String? = null

    @JvmField
    var vpn_connections: Int? = null

    fun carrier_id(carrier_id: String?): Builder {
      this.carrier_id = carrier_id
      return this
    }

    fun schema_id(schema_id: String?): Builder {
      this.schema_id = schema_id
      return this
    }

    fun mode(mode: LicenseMode?): Builder {
      this.mode = mode
      return this
    }

    fun wallet_key(wallet_key: String?): Builder {
      this.wallet_key = wallet_key
      return this
    }

    fun container_id(container_id: String?): Builder {
      this.container_id = container_id
      return this
    }

    fun vpn_connections(vpn_connections: Int?): Builder {
      this.vpn_connections = vpn_connections
      return this
    }

    // Builds from whatever values are set at the time; unset fields stay null.
    override fun build(): LicenseState = LicenseState(
      carrier_id = carrier_id,
      schema_id = schema_id,
      mode = mode,
      wallet_key = wallet_key,
      container_id = container_id,
      vpn_connections = vpn_connections,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LicenseState> = object : ProtoAdapter<LicenseState>(
      FieldEncoding.LENGTH_DELIMITED, 
      LicenseState::class, 
      "type.googleapis.com/com.avast.analytics.mblix.LicenseState", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: LicenseState): Int {
        // Starts from the kept unknown bytes because encode writes them too. For example,
        // carrier_id "abc" adds one key byte, one length byte and three data bytes, which makes
        // five.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.carrier_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.schema_id)
        size += LicenseMode.ADAPTER.encodedSizeWithTag(3, value.mode)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.wallet_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.container_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.vpn_connections)
        return size
      }

      // Fields are written in ascending tag order, and the unknown bytes go last, so a decoded
      // message encodes back with its unknown data preserved.
      override fun encode(writer: ProtoWriter, value: LicenseState) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.carrier_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.schema_id)
        LicenseMode.ADAPTER.encodeWithTag(writer, 3, value.mode)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.wallet_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.container_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.vpn_connections)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LicenseState {
        var carrier_id: String? = null
        var schema_id: String? = null
        var mode: LicenseMode? = null
        var wallet_key: String? = null
        var container_id: String? = null
        var vpn_connections: Int? = null
        // forEachTag reads each tag until the message ends and returns the bytes that were
        // recorded as unknown, which become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> carrier_id = ProtoAdapter.STRING.decode(reader)
            2 -> schema_id = ProtoAdapter.STRING.decode(reader)
            // An unrecognised mode code, for example 7, makes the enum adapter throw; the code is
            // then stored as a varint unknown field under tag 3 and mode stays null, so the value
            // survives re-encoding.
            3 -> try {
              mode = LicenseMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> wallet_key = ProtoAdapter.STRING.decode(reader)
            5 -> container_id = ProtoAdapter.STRING.decode(reader)
            6 -> vpn_connections = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LicenseState(
          carrier_id = carrier_id,
          schema_id = schema_id,
          mode = mode,
          wallet_key = wallet_key,
          container_id = container_id,
          vpn_connections = vpn_connections,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared, and all six known fields are kept as they are.
      override fun redact(value: LicenseState): LicenseState = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
