/*
 * Carries five optional monthly 32-bit counters in a proto2 message that is immutable once built
 * and is read and written only through the companion ADAPTER. Data enters either from decode,
 * which fills local variables tag by tag and then calls the constructor, or from Builder.build or
 * copy; newBuilder and copy give edited versions while the original stays as it is. Bytes for tags
 * this code does not know ride along in unknownFields through equality, hashing, encoding and
 * copying, but redact drops them. Tags 1 to 5 are the wire contract: changing one breaks reading
 * data written with the old number.
 */
package com.avast.analytics.proto.blob.androidsdkusage

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Tags 1 to 5 follow the order of the properties; null means the sender left the field out, not a
 * count of 0.
 */
public class AUISDKUsage(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val monthly_init_count: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val monthly_total_scan_count: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val monthly_successful_scan_count: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val monthly_startwebshield_count: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val monthly_stopwebshield_count: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AUISDKUsage, AUISDKUsage.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts from this message's values, so changing one counter through a setter and
   * then calling build gives a message that differs only in that counter.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.monthly_init_count = monthly_init_count
    builder.monthly_total_scan_count = monthly_total_scan_count
    builder.monthly_successful_scan_count = monthly_successful_scan_count
    builder.monthly_startwebshield_count = monthly_startwebshield_count
    builder.monthly_stopwebshield_count = monthly_stopwebshield_count
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares the unknown bytes first, then the five counters in tag order; a difference in any one
   * of them, including null versus 0, makes the messages unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AUISDKUsage) return false
    if (unknownFields != other.unknownFields) return false
    if (monthly_init_count != other.monthly_init_count) return false
    if (monthly_total_scan_count != other.monthly_total_scan_count) return false
    if (monthly_successful_scan_count != other.monthly_successful_scan_count) return false
    if (monthly_startwebshield_count != other.monthly_startwebshield_count) return false
    if (monthly_stopwebshield_count != other.monthly_stopwebshield_count) return false
    return true
  }

  /**
   * Computed once and stored in the hashCode field inherited from Message. Starting from the
   * unknown-bytes hash h, each counter gives r = r*37 + (value or 0), so counters null, 3, 3,
   * null, null give (((h*37*37+3)*37+3)*37)*37, and overflow wraps as Int arithmetic does.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (monthly_init_count?.hashCode() ?: 0)
      result = result * 37 + (monthly_total_scan_count?.hashCode() ?: 0)
      result = result * 37 + (monthly_successful_scan_count?.hashCode() ?: 0)
      result = result * 37 + (monthly_startwebshield_count?.hashCode() ?: 0)
      result = result * 37 + (monthly_stopwebshield_count?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null counters, in tag order, so a message with no counters set prints
   * AUISDKUsage{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (monthly_init_count != null)
      result += """monthly_init_count=$monthly_init_count"""
    if (monthly_total_scan_count != null)
      result += """monthly_total_scan_count=$monthly_total_scan_count"""
    if (monthly_successful_scan_count != null)
      result += """monthly_successful_scan_count=$monthly_successful_scan_count"""
    if (monthly_startwebshield_count != null)
      result += """monthly_startwebshield_count=$monthly_startwebshield_count"""
    if (monthly_stopwebshield_count != null)
      result += """monthly_stopwebshield_count=$monthly_stopwebshield_count"""
    return result.joinToString(prefix = "AUISDKUsage{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to this message's value, so copy(monthly_stopwebshield_count = 0)
   * changes one counter and keeps the other four and the unknown bytes.
   */
  public fun copy(
    monthly_init_count: Int? = this.monthly_init_count,
    monthly_total_scan_count: Int? = this.monthly_total_scan_count,
    monthly_successful_scan_count: Int? = this.monthly_successful_scan_count,
    monthly_startwebshield_count: Int? = this.monthly_startwebshield_count,
    monthly_stopwebshield_count: Int? = this.monthly_stopwebshield_count,
    unknownFields: ByteString = this.unknownFields,
  ): AUISDKUsage = AUISDKUsage(monthly_init_count, monthly_total_scan_count,
      monthly_successful_scan_count, monthly_startwebshield_count, monthly_stopwebshield_count,
      unknownFields)

  /**
   * If every counter stays null and no unknown fields are added, the built message encodes to no
   * bytes.
   */
  public class Builder : Message.Builder<AUISDKUsage, Builder>() {
    @JvmField
    public var monthly_init_count: Int? = null

    @JvmField
    public var monthly_total_scan_count: Int? = null

    @JvmField
    public var monthly_successful_scan_count: Int? = null

    @JvmField
    public var monthly_startwebshield_count: Int? = null

    @JvmField
    public var monthly_stopwebshield_count: Int? = null

    public fun monthly_init_count(monthly_init_count: Int?): Builder {
      this.monthly_init_count = monthly_init_count
      return this
    }

    public fun monthly_total_scan_count(monthly_total_scan_count: Int?): Builder {
      this.monthly_total_scan_count = monthly_total_scan_count
      return this
    }

    public fun monthly_successful_scan_count(monthly_successful_scan_count: Int?): Builder {
      this.monthly_successful_scan_count = monthly_successful_scan_count
      return this
    }

    public fun monthly_startwebshield_count(monthly_startwebshield_count: Int?): Builder {
      this.monthly_startwebshield_count = monthly_startwebshield_count
      return this
    }

    public fun monthly_stopwebshield_count(monthly_stopwebshield_count: Int?): Builder {
      this.monthly_stopwebshield_count = monthly_stopwebshield_count
      return this
    }

    // Reads the builder's fields at call time, so setter calls made after build do not affect the
    // returned message.
    public override fun build(): AUISDKUsage = AUISDKUsage(
      monthly_init_count,
      monthly_total_scan_count,
      monthly_successful_scan_count,
      monthly_startwebshield_count,
      monthly_stopwebshield_count,
      buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The type URL names this message for packing into google.protobuf.Any; LENGTH_DELIMITED is
     * how it is framed when nested inside another message.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<AUISDKUsage> = object : ProtoAdapter<AUISDKUsage>(
      FieldEncoding.LENGTH_DELIMITED, 
      AUISDKUsage::class, 
      "type.googleapis.com/com.avast.android.sdk.proto.AUISDKUsage", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds up the size of each tagged counter plus the raw unknown bytes. With only
      // monthly_init_count = 300 set, the result is 1 tag byte plus 2 varint bytes, which is 3.
      public override fun encodedSize(value: AUISDKUsage): Int = value.unknownFields.size +
          ProtoAdapter.INT32.encodedSizeWithTag(1, value.monthly_init_count) +
          ProtoAdapter.INT32.encodedSizeWithTag(2, value.monthly_total_scan_count) +
          ProtoAdapter.INT32.encodedSizeWithTag(3, value.monthly_successful_scan_count) +
          ProtoAdapter.INT32.encodedSizeWithTag(4, value.monthly_startwebshield_count) +
          ProtoAdapter.INT32.encodedSizeWithTag(5, value.monthly_stopwebshield_count)

      // encodeWithTag skips null counters, so only present fields reach the wire, in tag order,
      // with the unknown bytes appended after them.
      public override fun encode(writer: ProtoWriter, value: AUISDKUsage) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.monthly_init_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.monthly_total_scan_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.monthly_successful_scan_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.monthly_startwebshield_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.monthly_stopwebshield_count)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): AUISDKUsage {
        var monthly_init_count: Int? = null
        var monthly_total_scan_count: Int? = null
        var monthly_successful_scan_count: Int? = null
        var monthly_startwebshield_count: Int? = null
        var monthly_stopwebshield_count: Int? = null
        // Each known tag overwrites its local, so a repeated tag keeps the last value; any other
        // tag goes to readUnknownField, and its bytes end up in the ByteString that forEachTag
        // returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> monthly_init_count = ProtoAdapter.INT32.decode(reader)
            2 -> monthly_total_scan_count = ProtoAdapter.INT32.decode(reader)
            3 -> monthly_successful_scan_count = ProtoAdapter.INT32.decode(reader)
            4 -> monthly_startwebshield_count = ProtoAdapter.INT32.decode(reader)
            5 -> monthly_stopwebshield_count = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AUISDKUsage(
          monthly_init_count = monthly_init_count,
          monthly_total_scan_count = monthly_total_scan_count,
          monthly_successful_scan_count = monthly_successful_scan_count,
          monthly_startwebshield_count = monthly_startwebshield_count,
          monthly_stopwebshield_count = monthly_stopwebshield_count,
          unknownFields = unknownFields
        )
      }

      // The counters carry no redaction mark, so the result differs from value only in having
      // empty unknownFields.
      public override fun redact(value: AUISDKUsage): AUISDKUsage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
