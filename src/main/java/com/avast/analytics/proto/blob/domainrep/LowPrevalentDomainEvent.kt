/*
 * Bundles three optional nested messages, Key, Flags and Counters, into one immutable proto2 event
 * and converts it to and from the wire format. The companion ADAPTER hands each field under tags 1
 * to 3 to that type's own ADAPTER. How each part is sized, encoded, decoded and redacted is
 * therefore decided by Key, Flags and Counters. Unknown tags are kept on decode and written back
 * after the known fields. newBuilder carries the existing fields and unknown bytes into a Builder,
 * and build or copy produces the changed instance.
 */
package com.avast.analytics.proto.blob.domainrep

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Each nested field is null when its tag is absent. The copy, newBuilder and build paths pass the
 * same nested object references along rather than creating new ones.
 */
public class LowPrevalentDomainEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.domainrep.Key#ADAPTER",
  )
  @JvmField
  public val key: Key? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.domainrep.Flags#ADAPTER",
  )
  @JvmField
  public val flags: Flags? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.domainrep.Counters#ADAPTER",
  )
  @JvmField
  public val counters: Counters? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LowPrevalentDomainEvent, LowPrevalentDomainEvent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.key = key
    builder.flags = flags
    builder.counters = counters
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality defers to each nested type's equals and also compares the unparsed bytes, so
   * identical parts with different unknown fields are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LowPrevalentDomainEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (key != other.key) return false
    if (flags != other.flags) return false
    if (counters != other.counters) return false
    return true
  }

  /**
   * The result is stored in the base class's hashCode field after the first computation and
   * reused. A computed value of 0 is not kept, so it is recomputed on the next call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.key?.hashCode() ?: 0)
      result = result * 37 + (this.flags?.hashCode() ?: 0)
      result = result * 37 + (this.counters?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Output relies on each nested type's toString, and absent fields are omitted, so an event with
   * only flags set prints LowPrevalentDomainEvent{flags=...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (key != null) result += """key=$key"""
    if (flags != null) result += """flags=$flags"""
    if (counters != null) result += """counters=$counters"""
    return result.joinToString(prefix = "LowPrevalentDomainEvent{", separator = ", ", postfix =
        "}")
  }

  /**
   * unknownFields defaults to the current bytes, so copy keeps them unless a caller passes
   * ByteString.EMPTY, as redact does.
   */
  public fun copy(
    key: Key? = this.key,
    flags: Flags? = this.flags,
    counters: Counters? = this.counters,
    unknownFields: ByteString = this.unknownFields,
  ): LowPrevalentDomainEvent = LowPrevalentDomainEvent(key, flags, counters, unknownFields)

  public class Builder :
      Message.Builder<LowPrevalentDomainEvent, Builder>() {
    @JvmField
    public var key: Key? = null

    @JvmField
    public var flags: Flags? = null

    @JvmField
    public var counters: Counters? = null

    public fun key(key: Key?): Builder {
      this.key = key
      return this
    }

    public fun flags(flags: Flags?): Builder {
      this.flags = flags
      return this
    }

    public fun counters(counters: Counters?): Builder {
      this.counters = counters
      return this
    }

    public override fun build(): LowPrevalentDomainEvent = LowPrevalentDomainEvent(
      key = key,
      flags = flags,
      counters = counters,
      unknownFields = buildUnknownFields(),
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: com.squareup.wire.ProtoAdapter<LowPrevalentDomainEvent> = object :
        com.squareup.wire.ProtoAdapter<LowPrevalentDomainEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      LowPrevalentDomainEvent::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.domainrep.LowPrevalentDomainEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // Each nested encodedSizeWithTag counts the tag, the length prefix and the nested body. The
      // sum must match what encode writes, or enclosing length prefixes would be wrong.
      public override fun encodedSize(`value`: LowPrevalentDomainEvent): Int {
        var size = value.unknownFields.size
        size += Key.ADAPTER.encodedSizeWithTag(1, value.key)
        size += Flags.ADAPTER.encodedSizeWithTag(2, value.flags)
        size += Counters.ADAPTER.encodedSizeWithTag(3, value.counters)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: LowPrevalentDomainEvent) {
        Key.ADAPTER.encodeWithTag(writer, 1, value.key)
        Flags.ADAPTER.encodeWithTag(writer, 2, value.flags)
        Counters.ADAPTER.encodeWithTag(writer, 3, value.counters)
        writer.writeBytes(value.unknownFields)
      }

      // A repeated nested tag replaces the earlier decoded object rather than merging the two, so
      // only the last occurrence survives.
      public override fun decode(reader: ProtoReader): LowPrevalentDomainEvent {
        var key: Key? = null
        var flags: Flags? = null
        var counters: Counters? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> key = Key.ADAPTER.decode(reader)
            2 -> flags = Flags.ADAPTER.decode(reader)
            3 -> counters = Counters.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LowPrevalentDomainEvent(
          key = key,
          flags = flags,
          counters = counters,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses: each present nested message goes through its own ADAPTER.redact,
      // absent ones stay null, and unknown bytes are cleared at this level.
      public override fun redact(`value`: LowPrevalentDomainEvent): LowPrevalentDomainEvent =
          value.copy(
        key = value.key?.let(Key.ADAPTER::redact),
        flags = value.flags?.let(Flags.ADAPTER::redact),
        counters = value.counters?.let(Counters.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
