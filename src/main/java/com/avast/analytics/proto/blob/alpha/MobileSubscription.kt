/*
 * Defines a proto2 message, built on the Wire library, that carries three optional nested
 * messages: attribution data, a current subscription and a previous one. Instances are immutable.
 * Builder gathers values and build() makes a message, while newBuilder() and copy() turn a message
 * back into editable values. The companion ADAPTER writes tags 1 to 3 and then any unknown bytes.
 * It reads by sending each tag to the matching nested adapter, and redacts by recursing into each
 * nested message and dropping unknown bytes.
 */
package com.avast.analytics.proto.blob.alpha

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * A null field means the tag is absent on the wire; unknownFields keeps the raw bytes of any other
 * tag so that re-encoding passes them through.
 */
class MobileSubscription(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.alpha.AttributionInfo#ADAPTER"
  )
  @JvmField
  public val attribution: AttributionInfo? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.alpha.SubscriptionInfo#ADAPTER"
  )
  @JvmField
  public val sub: SubscriptionInfo? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.alpha.SubscriptionInfo#ADAPTER"
  )
  @JvmField
  public val prev_sub: SubscriptionInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MobileSubscription, MobileSubscription.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.attribution = attribution
    builder.sub = sub
    builder.prev_sub = prev_sub
    // Carrying over unknownFields lets build() reproduce them, so a message survives the round
    // trip from message to builder and back.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MobileSubscription) return false
    // Unknown bytes take part in equality, so two messages with equal known fields but different
    // unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (attribution != other.attribution) return false
    if (sub != other.sub) return false
    if (prev_sub != other.prev_sub) return false
    return true
  }

  public override fun hashCode(): Int {
    // The base class caches the hash, with 0 meaning not yet computed; a hash that truly works out
    // to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each null field adds 0, so with only sub set the result is (unknownFields.hashCode() * 37
      // + 0) * 37 + sub.hashCode(), then * 37 + 0.
      result = result * 37 + (attribution?.hashCode() ?: 0)
      result = result * 37 + (sub?.hashCode() ?: 0)
      result = result * 37 + (prev_sub?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out and unknownFields is never shown, so a message with no fields set
    // prints as MobileSubscription{}.
    if (attribution != null) result += """attribution=$attribution"""
    if (sub != null) result += """sub=$sub"""
    if (prev_sub != null) result += """prev_sub=$prev_sub"""
    return result.joinToString(prefix = "MobileSubscription{", separator = ", ", postfix = "}")
  }

  public fun copy(
    attribution: AttributionInfo? = this.attribution,
    sub: SubscriptionInfo? = this.sub,
    prev_sub: SubscriptionInfo? = this.prev_sub,
    unknownFields: ByteString = this.unknownFields,
  ): MobileSubscription = MobileSubscription(attribution, sub, prev_sub, unknownFields)

  public class Builder : Message.Builder<MobileSubscription, Builder>() {
    @JvmField
    public var attribution: AttributionInfo? = null

    @JvmField
    public var sub: SubscriptionInfo? = null

    @JvmField
    public var prev_sub: SubscriptionInfo? = null

    public fun attribution(attribution: AttributionInfo?): Builder {
      this.attribution = attribution
      return this
    }

    public fun sub(sub: SubscriptionInfo?): Builder {
      this.sub = sub
      return this
    }

    public fun prev_sub(prev_sub: SubscriptionInfo?): Builder {
      this.prev_sub = prev_sub
      return this
    }

    // buildUnknownFields() returns the bytes added through addUnknownFields, such as those copied
    // in by newBuilder().
    public override fun build(): MobileSubscription =
        MobileSubscription(attribution, sub, prev_sub, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MobileSubscription> = object :
        ProtoAdapter<MobileSubscription>(
      FieldEncoding.LENGTH_DELIMITED, 
      MobileSubscription::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.MobileSubscription", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: MobileSubscription): Int {
        // A null field adds no size, because encodedSizeWithTag counts nothing for null.
        var size = value.unknownFields.size
        size += AttributionInfo.ADAPTER.encodedSizeWithTag(1, value.attribution)
        size += SubscriptionInfo.ADAPTER.encodedSizeWithTag(2, value.sub)
        size += SubscriptionInfo.ADAPTER.encodedSizeWithTag(3, value.prev_sub)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: MobileSubscription): Unit {
        AttributionInfo.ADAPTER.encodeWithTag(writer, 1, value.attribution)
        SubscriptionInfo.ADAPTER.encodeWithTag(writer, 2, value.sub)
        SubscriptionInfo.ADAPTER.encodeWithTag(writer, 3, value.prev_sub)
        // Unknown bytes always go after tags 1 to 3, so the field order can differ from the order
        // in the bytes that were decoded.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): MobileSubscription {
        var attribution: AttributionInfo? = null
        var sub: SubscriptionInfo? = null
        var prev_sub: SubscriptionInfo? = null
        // forEachTag reads until the message ends and returns the bytes stored by readUnknownField
        // for unmatched tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats, each decode overwrites the variable, so the last occurrence is
            // kept.
            1 -> attribution = AttributionInfo.ADAPTER.decode(reader)
            2 -> sub = SubscriptionInfo.ADAPTER.decode(reader)
            3 -> prev_sub = SubscriptionInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MobileSubscription(
          attribution = attribution,
          sub = sub,
          prev_sub = prev_sub,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters, null fields stay null, and all
      // unknown bytes are dropped.
      public override fun redact(`value`: MobileSubscription): MobileSubscription = value.copy(
        attribution = value.attribution?.let(AttributionInfo.ADAPTER::redact),
        sub = value.sub?.let(SubscriptionInfo.ADAPTER::redact),
        prev_sub = value.prev_sub?.let(SubscriptionInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
