/*
 * Defines an immutable proto2 message with six optional fields and one repeated string field,
 * along with the Wire adapter that sizes, writes and reads it. A message is made by the
 * constructor, by copy, or by the mutable Builder's build; newBuilder turns a message back into a
 * Builder. The companion ADAPTER carries the wire format. encodedSize and encode visit tags 1 to 7
 * and then add the saved unknown bytes. decode goes through the incoming tags and keeps any tag it
 * does not know, so those bytes survive a decode followed by an encode. equals and hashCode
 * include unknownFields, so two messages that differ only in unrecognized data are not equal.
 */
package com.avast.analytics.proto.blob.haruspex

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
 * A field missing from the wire stays null. UINT32 values are held in a signed Int, so an encoded
 * 4294967295 is read back as -1.
 */
public class ArpotData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  public val version: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  public val driver: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val reason: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val address: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  public val size: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val callstack: String? = null,
  extra: List<String> = listOf(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ArpotData, ArpotData.Builder>(ADAPTER, unknownFields) {
  /**
   * extra is declared in the body rather than as a constructor property, so the incoming list can
   * be run through immutableCopyOf before it is stored.
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val extra: List<String> = immutableCopyOf("extra", extra)

  /**
   * The builder gets every field plus the unknown bytes, so calling build on an unchanged builder
   * gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.version = version
    builder.driver = driver
    builder.reason = reason
    builder.address = address
    builder.size = size
    builder.callstack = callstack
    builder.extra = extra
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ArpotData) return false
    // The unknown bytes are compared before the named fields.
    if (unknownFields != other.unknownFields) return false
    if (version != other.version) return false
    if (driver != other.driver) return false
    if (reason != other.reason) return false
    if (address != other.address) return false
    if (size != other.size) return false
    if (callstack != other.callstack) return false
    if (extra != other.extra) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode acts as a cache where 0 means not yet computed. A hash that really works out
    // to 0 is therefore computed again on every call, but the result is the same each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0. For example, a running value of 1 and a version of 2 gives 1*37+2 = 39.
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (driver?.hashCode() ?: 0)
      result = result * 37 + (reason?.hashCode() ?: 0)
      result = result * 37 + (address?.hashCode() ?: 0)
      result = result * 37 + (size?.hashCode() ?: 0)
      result = result * 37 + (callstack?.hashCode() ?: 0)
      result = result * 37 + extra.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields and an empty extra are left out. A message with only version 3 set prints as
    // ArpotData{version=3}.
    if (version != null) result += """version=$version"""
    if (driver != null) result += """driver=$driver"""
    if (reason != null) result += """reason=${sanitize(reason)}"""
    if (address != null) result += """address=${sanitize(address)}"""
    if (size != null) result += """size=$size"""
    if (callstack != null) result += """callstack=${sanitize(callstack)}"""
    if (extra.isNotEmpty()) result += """extra=${sanitize(extra)}"""
    return result.joinToString(prefix = "ArpotData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    version: Int? = this.version,
    driver: Int? = this.driver,
    reason: String? = this.reason,
    address: String? = this.address,
    size: Int? = this.size,
    callstack: String? = this.callstack,
    extra: List<String> = this.extra,
    unknownFields: ByteString = this.unknownFields,
  ): ArpotData = ArpotData(version, driver, reason, address, size, callstack, extra, unknownFields)

  /**
   * No field is required, so build does no checks, and a builder with nothing set produces a
   * message with every field null and extra empty.
   */
  public class Builder : Message.Builder<ArpotData, Builder>() {
    @JvmField
    public var version: Int? = null

    @JvmField
    public var driver: Int? = null

    @JvmField
    public var reason: String? = null

    @JvmField
    public var address: String? = null

    @JvmField
    public var size: Int? = null

    @JvmField
    public var callstack: String? = null

    @JvmField
    public var extra: List<String> = listOf()

    public fun version(version: Int?): Builder {
      this.version = version
      return this
    }

    public fun driver(driver: Int?): Builder {
      this.driver = driver
      return this
    }

    public fun reason(reason: String?): Builder {
      this.reason = reason
      return this
    }

    public fun address(address: String?): Builder {
      this.address = address
      return this
    }

    public fun size(size: Int?): Builder {
      this.size = size
      return this
    }

    public fun callstack(callstack: String?): Builder {
      this.callstack = callstack
      return this
    }

    public fun extra(extra: List<String>): Builder {
      // A list that holds a null element is rejected here, before it reaches the message.
      checkElementsNotNull(extra)
      this.extra = extra
      return this
    }

    public override fun build(): ArpotData = ArpotData(
      version = version,
      driver = driver,
      reason = reason,
      address = address,
      size = size,
      callstack = callstack,
      extra = extra,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ArpotData> = object : ProtoAdapter<ArpotData>(
      FieldEncoding.LENGTH_DELIMITED, 
      ArpotData::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.ArpotData", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: ArpotData): Int {
        // encodedSizeWithTag returns 0 for a null value, so unset fields add nothing. For example,
        // version = 1 adds one tag byte and one varint byte, which is 2.
        var size = value.unknownFields.size
        size += UINT32.encodedSizeWithTag(1, value.version)
        size += UINT32.encodedSizeWithTag(2, value.driver)
        size += STRING.encodedSizeWithTag(3,
            value.reason)
        size += STRING.encodedSizeWithTag(4,
            value.address)
        size += UINT32.encodedSizeWithTag(5, value.size)
        size += STRING.encodedSizeWithTag(6,
            value.callstack)
        // A repeated string is not packed, so each element adds its own tag as well as its
        // length-prefixed bytes.
        size += STRING.asRepeated().encodedSizeWithTag(7, value.extra)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ArpotData) {
        UINT32.encodeWithTag(writer, 1, value.version)
        UINT32.encodeWithTag(writer, 2, value.driver)
        STRING.encodeWithTag(writer, 3, value.reason)
        STRING.encodeWithTag(writer, 4, value.address)
        UINT32.encodeWithTag(writer, 5, value.size)
        STRING.encodeWithTag(writer, 6, value.callstack)
        STRING.asRepeated().encodeWithTag(writer, 7, value.extra)
        // The unknown bytes are written after all known tags, and their length is already counted
        // by encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ArpotData {
        var version: Int? = null
        var driver: Int? = null
        var reason: String? = null
        var address: String? = null
        var size: Int? = null
        var callstack: String? = null
        val extra = mutableListOf<String>()
        // forEachTag reads until the end of this message and returns the bytes saved by
        // readUnknownField for unmatched tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a scalar tag appears more than once, the last value read is kept.
            1 -> version = UINT32.decode(reader)
            2 -> driver = UINT32.decode(reader)
            3 -> reason = STRING.decode(reader)
            4 -> address = STRING.decode(reader)
            5 -> size = UINT32.decode(reader)
            6 -> callstack = STRING.decode(reader)
            // Every time tag 7 appears, one more element is added to the list, in wire order.
            7 -> extra.add(STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ArpotData(
          version = version,
          driver = driver,
          reason = reason,
          address = address,
          size = size,
          callstack = callstack,
          extra = extra,
          unknownFields = unknownFields
        )
      }

      // None of the fields here are marked as redacted, so redact keeps all of them and drops only
      // the unknown bytes.
      public override fun redact(value: ArpotData): ArpotData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
