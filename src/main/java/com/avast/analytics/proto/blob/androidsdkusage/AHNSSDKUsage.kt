/*
 * Holds three optional monthly 32-bit counters as an immutable proto2 message and converts it to
 * and from the wire format through the companion ADAPTER. Instances come from the constructor,
 * copy or Builder.build, and newBuilder turns a message back into an editable builder without
 * changing the original. Decoding keeps bytes for tags it does not know in unknownFields, encoding
 * writes them back after the known fields, and redact drops them. A new field has to be added in
 * step to the constructor, newBuilder, equals, hashCode, toString, copy, Builder and all four
 * adapter methods.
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
 * Each counter is nullable, so a field absent on the wire stays distinct from one sent as 0; the
 * annotations tie each property to its tag and adapter for reflective Wire code.
 */
public class AHNSSDKUsage(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val monthly_initialize_count: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val monthly_scannetwork_count: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val monthly_cancelscan_count: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AHNSSDKUsage, AHNSSDKUsage.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every counter and the unknown bytes, so calling build on the returned builder with no
   * changes gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.monthly_initialize_count = monthly_initialize_count
    builder.monthly_scannetwork_count = monthly_scannetwork_count
    builder.monthly_cancelscan_count = monthly_cancelscan_count
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part, so two messages with the same counters but different unread tags are
   * not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AHNSSDKUsage) return false
    if (unknownFields != other.unknownFields) return false
    if (monthly_initialize_count != other.monthly_initialize_count) return false
    if (monthly_scannetwork_count != other.monthly_scannetwork_count) return false
    if (monthly_cancelscan_count != other.monthly_cancelscan_count) return false
    return true
  }

  /**
   * The result is cached in the hashCode field inherited from Message, with 0 meaning not yet
   * computed, so a hash that really is 0 is recomputed on each call. Example: with unknown-bytes
   * hash h and counters 1, null, 2 the result is ((h*37+1)*37+0)*37+2, since an Int hashes to
   * itself and null counts as 0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (monthly_initialize_count?.hashCode() ?: 0)
      result = result * 37 + (monthly_scannetwork_count?.hashCode() ?: 0)
      result = result * 37 + (monthly_cancelscan_count?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Absent counters are left out, so counters 5, null, 7 print as
   * AHNSSDKUsage{monthly_initialize_count=5, monthly_cancelscan_count=7}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (monthly_initialize_count != null)
      result += """monthly_initialize_count=$monthly_initialize_count"""
    if (monthly_scannetwork_count != null)
      result += """monthly_scannetwork_count=$monthly_scannetwork_count"""
    if (monthly_cancelscan_count != null)
      result += """monthly_cancelscan_count=$monthly_cancelscan_count"""
    return result.joinToString(prefix = "AHNSSDKUsage{", separator = ", ", postfix = "}")
  }

  public fun copy(
    monthly_initialize_count: Int? = this.monthly_initialize_count,
    monthly_scannetwork_count: Int? = this.monthly_scannetwork_count,
    monthly_cancelscan_count: Int? = this.monthly_cancelscan_count,
    unknownFields: ByteString = this.unknownFields,
  ): AHNSSDKUsage = AHNSSDKUsage(monthly_initialize_count, monthly_scannetwork_count,
      monthly_cancelscan_count, unknownFields)

  /**
   * A mutable builder not tied to any message; each setter returns the builder so calls can be
   * chained.
   */
  public class Builder : Message.Builder<AHNSSDKUsage, Builder>() {
    @JvmField
    public var monthly_initialize_count: Int? = null

    @JvmField
    public var monthly_scannetwork_count: Int? = null

    @JvmField
    public var monthly_cancelscan_count: Int? = null

    public fun monthly_initialize_count(monthly_initialize_count: Int?): Builder {
      this.monthly_initialize_count = monthly_initialize_count
      return this
    }

    public fun monthly_scannetwork_count(monthly_scannetwork_count: Int?): Builder {
      this.monthly_scannetwork_count = monthly_scannetwork_count
      return this
    }

    public fun monthly_cancelscan_count(monthly_cancelscan_count: Int?): Builder {
      this.monthly_cancelscan_count = monthly_cancelscan_count
      return this
    }

    // buildUnknownFields returns the bytes passed in through addUnknownFields, such as those
    // newBuilder carries over.
    public override fun build(): AHNSSDKUsage = AHNSSDKUsage(
      monthly_initialize_count,
      monthly_scannetwork_count,
      monthly_cancelscan_count,
      buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AHNSSDKUsage> = object : ProtoAdapter<AHNSSDKUsage>(
      FieldEncoding.LENGTH_DELIMITED, 
      AHNSSDKUsage::class, 
      "type.googleapis.com/com.avast.android.sdk.proto.AHNSSDKUsage", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match what encode writes: a null counter adds 0 bytes, and a negative counter costs
      // ten bytes plus its tag because INT32 sign-extends to a 64-bit varint.
      public override fun encodedSize(value: AHNSSDKUsage): Int = value.unknownFields.size +
          ProtoAdapter.INT32.encodedSizeWithTag(1, value.monthly_initialize_count) +
          ProtoAdapter.INT32.encodedSizeWithTag(2, value.monthly_scannetwork_count) +
          ProtoAdapter.INT32.encodedSizeWithTag(3, value.monthly_cancelscan_count)

      public override fun encode(writer: ProtoWriter, value: AHNSSDKUsage) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.monthly_initialize_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.monthly_scannetwork_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.monthly_cancelscan_count)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): AHNSSDKUsage {
        var monthly_initialize_count: Int? = null
        var monthly_scannetwork_count: Int? = null
        var monthly_cancelscan_count: Int? = null
        // forEachTag runs the block for each tag until the message ends and returns the bytes of
        // the fields passed to readUnknownField; a tag seen twice keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> monthly_initialize_count = ProtoAdapter.INT32.decode(reader)
            2 -> monthly_scannetwork_count = ProtoAdapter.INT32.decode(reader)
            3 -> monthly_cancelscan_count = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AHNSSDKUsage(
          monthly_initialize_count = monthly_initialize_count,
          monthly_scannetwork_count = monthly_scannetwork_count,
          monthly_cancelscan_count = monthly_cancelscan_count,
          unknownFields = unknownFields
        )
      }

      // No counter is marked redacted, so only the unknown bytes are removed.
      public override fun redact(value: AHNSSDKUsage): AHNSSDKUsage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
