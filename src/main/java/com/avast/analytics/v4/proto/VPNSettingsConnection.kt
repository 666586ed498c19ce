/*
 * Holds a connection settings record of two flags and an int period as an immutable proto2
 * message, and converts it to and from wire bytes. Fields are nullable, and null means absent:
 * decode leaves a field null when its tag never arrives, and encode writes nothing for it. The
 * companion ADAPTER walks tags 1 to 3 in the same order in encodedSize, encode and decode. Builder
 * and copy both carry unknownFields, so tags outside 1 to 3 survive a decode and re-encode.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import okio.ByteString

/**
 * Tags 1 and 2 are booleans and tag 3 is a signed 32-bit int, as set by the adapter named in each
 * annotation.
 */
class VPNSettingsConnection(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val autoconnect: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val killswitch: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val ipperiod: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<VPNSettingsConnection, VPNSettingsConnection.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.autoconnect = autoconnect
    builder.killswitch = killswitch
    builder.ipperiod = ipperiod
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VPNSettingsConnection) return false
    // Any difference in unknown bytes makes two messages unequal, even when all three fields
    // match.
    if (unknownFields != other.unknownFields) return false
    if (autoconnect != other.autoconnect) return false
    if (killswitch != other.killswitch) return false
    if (ipperiod != other.ipperiod) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The hash is computed once and cached in the inherited field, where 0 is read as not cached;
    // null fields add 0 before each multiply by 37.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (autoconnect?.hashCode() ?: 0)
      result = result * 37 + (killswitch?.hashCode() ?: 0)
      result = result * 37 + (ipperiod?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set fields are printed, so killswitch = true alone gives
    // VPNSettingsConnection{killswitch=true}.
    if (autoconnect != null) result += """autoconnect=$autoconnect"""
    if (killswitch != null) result += """killswitch=$killswitch"""
    if (ipperiod != null) result += """ipperiod=$ipperiod"""
    return result.joinToString(prefix = "VPNSettingsConnection{", separator = ", ", postfix = "}")
  }

  fun copy(
    autoconnect: Boolean? = this.autoconnect,
    killswitch: Boolean? = this.killswitch,
    ipperiod: Int? = this.ipperiod,
    unknownFields: ByteString = this.unknownFields
  ): VPNSettingsConnection = VPNSettingsConnection(autoconnect, killswitch, ipperiod, unknownFields)

  /**
   * Mutable staging for a VPNSettingsConnection; the setters return this for chaining, and build()
   * copies the current values into a new immutable message.
   */
  class Builder : Message.Builder<VPNSettingsConnection, Builder>() {
    @JvmField
    var autoconnect: Boolean? = null

    @JvmField
    var killswitch: Boolean? = null

    @JvmField
    var ipperiod: Int? = null

    fun autoconnect(autoconnect: Boolean?): Builder {
      this.autoconnect = autoconnect
      return this
    }

    fun killswitch(killswitch: Boolean?): Builder {
      this.killswitch = killswitch
      return this
    }

    fun ipperiod(ipperiod: Int?): Builder {
      this.ipperiod = ipperiod
      return this
    }

    override fun build(): VPNSettingsConnection = VPNSettingsConnection(
      autoconnect = autoconnect,
      killswitch = killswitch,
      ipperiod = ipperiod,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VPNSettingsConnection> = object : ProtoAdapter<VPNSettingsConnection>(
      FieldEncoding.LENGTH_DELIMITED, 
      VPNSettingsConnection::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.VPNSettingsConnection", 
      Syntax.PROTO_2, 
      null
    ) {
      // Has to equal the byte count encode writes. autoconnect = true costs 2 bytes (tag and
      // value), and ipperiod = 300 costs 1 + 2 = 3. A negative ipperiod costs 11, because INT32
      // sign-extends it to a 10-byte varint.
      override fun encodedSize(value: VPNSettingsConnection): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.autoconnect)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.killswitch)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.ipperiod)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: VPNSettingsConnection) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.autoconnect)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.killswitch)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ipperiod)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): VPNSettingsConnection {
        var autoconnect: Boolean? = null
        var killswitch: Boolean? = null
        var ipperiod: Int? = null
        // The last occurrence of a repeated tag wins, and tags other than 1 to 3 are kept as raw
        // bytes in the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> autoconnect = ProtoAdapter.BOOL.decode(reader)
            2 -> killswitch = ProtoAdapter.BOOL.decode(reader)
            3 -> ipperiod = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VPNSettingsConnection(
          autoconnect = autoconnect,
          killswitch = killswitch,
          ipperiod = ipperiod,
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown bytes; the three known fields pass through unchanged.
      override fun redact(value: VPNSettingsConnection): VPNSettingsConnection = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
