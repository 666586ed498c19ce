/*
 * Holds two repeated lists of SCRecord messages as an immutable proto2 message: av at tag 1 and
 * firewalls at tag 2. The constructor copies both lists. The Builder collects values, and build()
 * hands them back to that constructor. ADAPTER converts between the message and its wire bytes:
 * decode() gathers records and unrecognized tags while reading, and encode() writes av, then
 * firewalls, then the retained unknown bytes. encodedSize() must add up those same three parts,
 * and hashCode() caches its result in the base message's field.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString
import java.io.IOException

class SecurityCenter(
  av: List<SCRecord> = emptyList(),
  firewalls: List<SCRecord> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SecurityCenter, SecurityCenter.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.SCRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * Stored as an unmodifiable copy, so later changes to the list passed in do not reach the
   * message.
   */
  @JvmField
  public val av: List<SCRecord> = immutableCopyOf("av", av)

  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.SCRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val firewalls: List<SCRecord> = immutableCopyOf("firewalls", firewalls)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.av = av
    builder.firewalls = firewalls
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SecurityCenter) return false
    // Unknown fields take part in equality, so two messages with equal lists but different
    // retained bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (av != other.av) return false
    if (firewalls != other.firewalls) return false
    return true
  }

  override fun hashCode(): Int {
    // A stored 0 means the hash is not yet computed, so a hash that really equals 0 is recomputed
    // on every call. Example: an unknown-fields hash of 0, av hash 1 and firewalls hash 1 give
    // (0*37+1)*37+1 = 38.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + av.hashCode()
      result = result * 37 + firewalls.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists and unknown fields are left out, so a message with nothing set prints
    // SecurityCenter{}.
    if (av.isNotEmpty()) result += """av=$av"""
    if (firewalls.isNotEmpty()) result += """firewalls=$firewalls"""
    return result.joinToString(prefix = "SecurityCenter{", separator = ", ", postfix = "}")
  }

  public fun copy(
    av: List<SCRecord> = this.av,
    firewalls: List<SCRecord> = this.firewalls,
    unknownFields: ByteString = this.unknownFields,
  ): SecurityCenter = SecurityCenter(av, firewalls, unknownFields)

  /**
   * Setters keep the list reference as given; the copy is made only when build() calls the
   * constructor.
   */
  public class Builder : Message.Builder<SecurityCenter, Builder>() {
    @JvmField
    public var av: List<SCRecord> = emptyList()

    @JvmField
    public var firewalls: List<SCRecord> = emptyList()

    public fun av(av: List<SCRecord>): Builder {
      // Rejects a list that contains null; assigning the public field directly skips this check.
      checkElementsNotNull(av)
      this.av = av
      return this
    }

    public fun firewalls(firewalls: List<SCRecord>): Builder {
      checkElementsNotNull(firewalls)
      this.firewalls = firewalls
      return this
    }

    public override fun build(): SecurityCenter = SecurityCenter(
      av = av,
      firewalls = firewalls,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SecurityCenter> = object :
        ProtoAdapter<SecurityCenter>(
      FieldEncoding.LENGTH_DELIMITED, 
      SecurityCenter::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SecurityCenter", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: SecurityCenter): Int {
        var size = value.unknownFields.size
        // Each record counts its own tag and length prefix, matching what encode() writes for it.
        size += SCRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.av)
        size += SCRecord.ADAPTER.asRepeated().encodedSizeWithTag(2, value.firewalls)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: SecurityCenter): Unit {
        SCRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.av)
        SCRecord.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.firewalls)
        // Retained unknown bytes go after the known fields, so a decoded message re-encodes them
        // rather than losing them.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): SecurityCenter {
        val av = mutableListOf<SCRecord>()
        val firewalls = mutableListOf<SCRecord>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag-1 occurrence appends, so records keep their wire order even when they are
            // interleaved with tag-2 records.
            1 -> av.add(SCRecord.ADAPTER.decode(reader))
            2 -> firewalls.add(SCRecord.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SecurityCenter(
          av = av,
          firewalls = firewalls,
          unknownFields = unknownFields
        )
      }

      // Redacts each record through SCRecord's own adapter and drops the unknown fields entirely.
      public override fun redact(`value`: SecurityCenter): SecurityCenter = value.copy(
        av = value.av.redactElements(SCRecord.ADAPTER),
        firewalls = value.firewalls.redactElements(SCRecord.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
