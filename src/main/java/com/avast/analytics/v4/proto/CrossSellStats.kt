/*
 * Holds one cross-sell statistics message of five optional fields and converts it to and from the
 * protobuf wire format through the ADAPTER in its companion. The constructor stores supplied or
 * decoded values as read-only fields, while the Builder gathers the same fields mutably until
 * build() creates a new instance; newBuilder() goes the other way. ADAPTER.decode reads tags from
 * a ProtoReader into local variables and then calls the constructor. Encode and encodedSize walk
 * the same five tags in order and append any unknown bytes last, so tags this type does not know
 * survive a decode and encode round trip inside unknownFields.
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
 * Every field is nullable, and null means the field is absent. The UINT32 fields are held in a
 * signed Int, so a wire value of 4294967295 reads back as -1.
 */
public class CrossSellStats(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    public val app_id: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val license_download_callback_params: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    public val mode: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    public val product_id: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val result: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CrossSellStats, CrossSellStats.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the current field values and unknown bytes into a fresh Builder, so calling build() on
   * an unchanged builder gives a message equal to this one.
   */
  override public fun newBuilder(): Builder {
    val builder = Builder()
    builder.app_id = app_id
    builder.license_download_callback_params = license_download_callback_params
    builder.mode = mode
    builder.product_id = product_id
    builder.result = result
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override public fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CrossSellStats) return false
    // Unknown bytes take part in equality, so two messages with the same five fields but different
    // unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (app_id != other.app_id) return false
    if (license_download_callback_params != other.license_download_callback_params) return false
    if (mode != other.mode) return false
    if (product_id != other.product_id) return false
    if (result != other.result) return false
    return true
  }

  override public fun hashCode(): Int {
    // The hashCode field in the Message base caches the result, and 0 stands for "not yet
    // computed". The value is computed once and then stored, which stays valid because every field
    // is read-only.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds one field's hash, with null counting
      // as 0, so the order of the fields affects the result.
      result = result * 37 + (app_id?.hashCode() ?: 0)
      result = result * 37 + (license_download_callback_params?.hashCode() ?: 0)
      result = result * 37 + (mode?.hashCode() ?: 0)
      result = result * 37 + (product_id?.hashCode() ?: 0)
      result = result * 37 + (this.result?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override public fun toString(): String {
    val result = mutableListOf<String>()
    val _app_id = app_id
    // Null fields are left out. With app_id=5, mode=2 and the rest null, the output is
    // "CrossSellStats{app_id=5, mode=2}".
    if (_app_id != null) result += """app_id=$_app_id"""
    val _license_download_callback_params = license_download_callback_params
    // The string fields go through sanitize before they are appended; the numeric fields are
    // printed as they are.
    if (_license_download_callback_params != null) result +=
        """license_download_callback_params=${sanitize(_license_download_callback_params)}"""
    val _mode = mode
    if (_mode != null) result += """mode=$_mode"""
    val _product_id = product_id
    if (_product_id != null) result += """product_id=$_product_id"""
    val _result = this.result
    if (_result != null) result += """result=${sanitize(_result)}"""
    return result.joinToString(prefix = "CrossSellStats{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, including unknownFields. Redact relies on
   * this to replace only the unknown bytes.
   */
  public fun copy(
    app_id: Int? = this.app_id,
    license_download_callback_params: String? = this.license_download_callback_params,
    mode: Int? = this.mode,
    product_id: Int? = this.product_id,
    result: String? = this.result,
    unknownFields: ByteString = this.unknownFields,
  ): CrossSellStats = CrossSellStats(app_id, license_download_callback_params, mode, product_id, result, unknownFields)

  /**
   * Mutable counterpart of the message whose setters return this for chaining. No field is
   * required, so build() succeeds with any mix of nulls.
   */
  public class Builder : Message.Builder<CrossSellStats, Builder>() {
    @JvmField
    public var app_id: Int? = null

    @JvmField
    public var license_download_callback_params: String? = null

    @JvmField
    public var mode: Int? = null

    @JvmField
    public var product_id: Int? = null

    @JvmField
    public var result: String? = null

    public fun app_id(app_id: Int?): Builder {
      this.app_id = app_id
      return this
    }

    public fun license_download_callback_params(license_download_callback_params: String?): Builder {
      this.license_download_callback_params = license_download_callback_params
      return this
    }

    public fun mode(mode: Int?): Builder {
      this.mode = mode
      return this
    }

    public fun product_id(product_id: Int?): Builder {
      this.product_id = product_id
      return this
    }

    public fun result(result: String?): Builder {
      this.result = result
      return this
    }

    // buildUnknownFields() supplies the bytes collected through addUnknownFields, such as those
    // copied in by newBuilder().
    override public fun build(): CrossSellStats = CrossSellStats(app_id, license_download_callback_params, mode,
        product_id, result, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CrossSellStats> = object : ProtoAdapter<CrossSellStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      CrossSellStats::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.CrossSellStats", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match exactly the bytes that encode writes. A null field adds 0 bytes, and app_id=5
      // adds 2 bytes: one tag byte and one varint byte.
      override public fun encodedSize(value: CrossSellStats): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.license_download_callback_params)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.mode)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.product_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.result)
        return size
      }

      // Writes the known fields in ascending tag order, skipping nulls, and writes the preserved
      // unknown bytes at the end.
      override public fun encode(writer: ProtoWriter, `value`: CrossSellStats) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.license_download_callback_params)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.mode)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.product_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.result)
        writer.writeBytes(value.unknownFields)
      }

      override public fun decode(reader: ProtoReader): CrossSellStats {
        var app_id: Int? = null
        var license_download_callback_params: String? = null
        var mode: Int? = null
        var product_id: Int? = null
        var result: String? = null
        // forEachTag runs the lambda once per tag and returns the unknown fields gathered by
        // readUnknownField. If a known tag appears twice on the wire, the later value overwrites
        // the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> app_id = ProtoAdapter.UINT32.decode(reader)
            2 -> license_download_callback_params = ProtoAdapter.STRING.decode(reader)
            3 -> mode = ProtoAdapter.UINT32.decode(reader)
            4 -> product_id = ProtoAdapter.UINT32.decode(reader)
            5 -> result = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CrossSellStats(
          app_id = app_id,
          license_download_callback_params = license_download_callback_params,
          mode = mode,
          product_id = product_id,
          result = result,
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so redacting only drops the unknown bytes.
      override public fun redact(`value`: CrossSellStats): CrossSellStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
