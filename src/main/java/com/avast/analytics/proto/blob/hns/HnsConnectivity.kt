/*
 * Holds an immutable proto2 message with seven optional fields and keeps any bytes it does not
 * recognise in unknownFields. Instances are made directly, through copy, or by filling a Builder
 * and calling build; newBuilder goes the other way. The companion ADAPTER turns messages into wire
 * bytes with tags 1, 2 and 5 to 9, and back again. Unknown tags are collected into unknownFields
 * during decode, and so are enum numbers that HnsConnectivityState does not define, so re-encoding
 * a decoded message writes them out again. hashCode is cached in a field inherited from Message.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

public class HnsConnectivity(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.hns.HnsConnectivityState#ADAPTER"
  )
  @JvmField
  public val v4: HnsConnectivityState? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.hns.HnsConnectivityState#ADAPTER"
  )
  @JvmField
  public val v6: HnsConnectivityState? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val v4_error: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val v6_error: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val dhcp_captive_uri: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val dhcp_captive_api_status: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val dhcp_captive_api_is_captive: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<HnsConnectivity, HnsConnectivity.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so calling build on the result with no changes gives
   * a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.v4 = v4
    builder.v6 = v6
    builder.v4_error = v4_error
    builder.v6_error = v6_error
    builder.dhcp_captive_uri = dhcp_captive_uri
    builder.dhcp_captive_api_status = dhcp_captive_api_status
    builder.dhcp_captive_api_is_captive = dhcp_captive_api_is_captive
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in the comparison, so two messages with the same known fields but
   * different unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HnsConnectivity) return false
    if (unknownFields != other.unknownFields) return false
    if (v4 != other.v4) return false
    if (v6 != other.v6) return false
    if (v4_error != other.v4_error) return false
    if (v6_error != other.v6_error) return false
    if (dhcp_captive_uri != other.dhcp_captive_uri) return false
    if (dhcp_captive_api_status != other.dhcp_captive_api_status) return false
    if (dhcp_captive_api_is_captive != other.dhcp_captive_api_is_captive) return false
    return true
  }

  /**
   * The value is cached in the inherited hashCode field, where 0 means not yet computed. A message
   * whose hash really comes out as 0 is therefore recomputed on every call. Each step multiplies
   * by 37 and adds the next field's hash, with null fields adding 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (v4?.hashCode() ?: 0)
      result = result * 37 + (v6?.hashCode() ?: 0)
      result = result * 37 + (v4_error?.hashCode() ?: 0)
      result = result * 37 + (v6_error?.hashCode() ?: 0)
      result = result * 37 + (dhcp_captive_uri?.hashCode() ?: 0)
      result = result * 37 + (dhcp_captive_api_status?.hashCode() ?: 0)
      result = result * 37 + (dhcp_captive_api_is_captive?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear, string fields pass through sanitize, and unknownFields are left
   * out; a message with only v4 = ConnectivityInet prints as HnsConnectivity{v4=ConnectivityInet}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (v4 != null) result += """v4=$v4"""
    if (v6 != null) result += """v6=$v6"""
    if (v4_error != null) result += """v4_error=${sanitize(v4_error)}"""
    if (v6_error != null) result += """v6_error=${sanitize(v6_error)}"""
    if (dhcp_captive_uri != null) result += """dhcp_captive_uri=${sanitize(dhcp_captive_uri)}"""
    if (dhcp_captive_api_status != null) result +=
        """dhcp_captive_api_status=$dhcp_captive_api_status"""
    if (dhcp_captive_api_is_captive != null) result +=
        """dhcp_captive_api_is_captive=$dhcp_captive_api_is_captive"""
    return result.joinToString(prefix = "HnsConnectivity{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so copy(v4_error = null) clears only that field
   * and keeps the rest, including unknownFields.
   */
  public fun copy(
    v4: HnsConnectivityState? = this.v4,
    v6: HnsConnectivityState? = this.v6,
    v4_error: String? = this.v4_error,
    v6_error: String? = this.v6_error,
    dhcp_captive_uri: String? = this.dhcp_captive_uri,
    dhcp_captive_api_status: Int? = this.dhcp_captive_api_status,
    dhcp_captive_api_is_captive: Boolean? = this.dhcp_captive_api_is_captive,
    unknownFields: ByteString = this.unknownFields,
  ): HnsConnectivity = HnsConnectivity(v4, v6, v4_error, v6_error, dhcp_captive_uri,
      dhcp_captive_api_status, dhcp_captive_api_is_captive, unknownFields)

  /**
   * A mutable counterpart of the message: fields can be assigned directly or through the chaining
   * setters, which return this.
   */
  public class Builder : Message.Builder<HnsConnectivity, Builder>() {
    @JvmField
    public var v4: HnsConnectivityState? = null

    @JvmField
    public var v6: HnsConnectivityState? = null

    @JvmField
    public var v4_error: String? = null

    @JvmField
    public var v6_error: String? = null

    @JvmField
    public var dhcp_captive_uri: String? = null

    @JvmField
    public var dhcp_captive_api_status: Int? = null

    @JvmField
    public var dhcp_captive_api_is_captive: Boolean? = null

    public fun v4(v4: HnsConnectivityState?): Builder {
      this.v4 = v4
      return this
    }

    public fun v6(v6: HnsConnectivityState?): Builder {
      this.v6 = v6
      return this
    }

    public fun v4_error(v4_error: String?): Builder {
      this.v4_error = v4_error
      return this
    }

    public fun v6_error(v6_error: String?): Builder {
      this.v6_error = v6_error
      return this
    }

    public fun dhcp_captive_uri(dhcp_captive_uri: String?): Builder {
      this.dhcp_captive_uri = dhcp_captive_uri
      return this
    }

    public fun dhcp_captive_api_status(dhcp_captive_api_status: Int?): Builder {
      this.dhcp_captive_api_status = dhcp_captive_api_status
      return this
    }

    public fun dhcp_captive_api_is_captive(dhcp_captive_api_is_captive: Boolean?): Builder {
      this.dhcp_captive_api_is_captive = dhcp_captive_api_is_captive
      return this
    }

    // Passes the values through unchanged; no field is required, so a missing value never makes
    // this fail. buildUnknownFields supplies the bytes added through addUnknownFields.
    public override fun build(): HnsConnectivity = HnsConnectivity(
      v4 = v4,
      v6 = v6,
      v4_error = v4_error,
      v6_error = v6_error,
      dhcp_captive_uri = dhcp_captive_uri,
      dhcp_captive_api_status = dhcp_captive_api_status,
      dhcp_captive_api_is_captive = dhcp_captive_api_is_captive,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Uses LENGTH_DELIMITED because the message is written as a byte run when nested in another
     * message; the string is the type URL under which it is identified.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<HnsConnectivity> = object :
        ProtoAdapter<HnsConnectivity>(
      FieldEncoding.LENGTH_DELIMITED, 
      HnsConnectivity::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.HnsConnectivity", 
      Syntax.PROTO_2, 
      null
    ) {
      // encodedSizeWithTag gives 0 for a null value, so unset fields add nothing; this sum has to
      // match exactly what encode writes.
      public override fun encodedSize(value: HnsConnectivity): Int {
        var size = value.unknownFields.size
        size += HnsConnectivityState.ADAPTER.encodedSizeWithTag(1, value.v4)
        size += HnsConnectivityState.ADAPTER.encodedSizeWithTag(2, value.v6)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.v4_error)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.v6_error)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.dhcp_captive_uri)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.dhcp_captive_api_status)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.dhcp_captive_api_is_captive)
        return size
      }

      // Known fields are written in tag order, and the raw unknownFields bytes are appended last,
      // unchanged.
      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, value: HnsConnectivity) {
        HnsConnectivityState.ADAPTER.encodeWithTag(writer, 1, value.v4)
        HnsConnectivityState.ADAPTER.encodeWithTag(writer, 2, value.v6)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.v4_error)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.v6_error)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.dhcp_captive_uri)
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.dhcp_captive_api_status)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.dhcp_captive_api_is_captive)
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts as null, so a tag absent from the input leaves its field null. If a tag
      // appears twice, the later value overwrites the earlier one.
      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): HnsConnectivity {
        var v4: HnsConnectivityState? = null
        var v6: HnsConnectivityState? = null
        var v4_error: String? = null
        var v6_error: String? = null
        var dhcp_captive_uri: String? = null
        var dhcp_captive_api_status: Int? = null
        var dhcp_captive_api_is_captive: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The enum adapter throws when the varint is not one of 1 to 4; a 7 under tag 1, for
            // example, leaves v4 null and keeps 7 as an unknown varint field.
            1 -> try {
              v4 = HnsConnectivityState.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unknown enum values are kept as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              v6 = HnsConnectivityState.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Handles an undefined v6 number the same way as tag 1, so it survives re-encoding.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> v4_error = ProtoAdapter.STRING.decode(reader)
            6 -> v6_error = ProtoAdapter.STRING.decode(reader)
            7 -> dhcp_captive_uri = ProtoAdapter.STRING.decode(reader)
            // uint32 is carried in a signed Int, so wire values above Int.MAX_VALUE show up as
            // negative; 4294967295 reads as -1.
            8 -> dhcp_captive_api_status = ProtoAdapter.UINT32.decode(reader)
            9 -> dhcp_captive_api_is_captive = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // unknownFields is the byte string that forEachTag assembled from the readUnknownField and
        // addUnknownField calls above.
        return HnsConnectivity(
          v4 = v4,
          v6 = v6,
          v4_error = v4_error,
          v6_error = v6_error,
          dhcp_captive_uri = dhcp_captive_uri,
          dhcp_captive_api_status = dhcp_captive_api_status,
          dhcp_captive_api_is_captive = dhcp_captive_api_is_captive,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped; every known field, including the strings, is kept because
      // none is marked for redaction.
      public override fun redact(value: HnsConnectivity): HnsConnectivity = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
