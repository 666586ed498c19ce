/*
 * Holds three optional nested values (flags, a long-term prevalence approximation and a domain
 * type) as an immutable proto2 message. A mutable Builder serves Java callers, and a companion
 * ProtoAdapter sizes, writes, reads and redacts the message. ADAPTER.decode collects fields by tag
 * and keeps any unrecognised tags as raw bytes in unknownFields. Encoding writes the known fields
 * and then those bytes back, so unknown data survives a round trip. No field is required, so
 * neither build nor decode fails when a value is missing.
 */
package com.avast.analytics.proto.blob.domainrep

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

public class Attributes(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.domainrep.Flags#ADAPTER",
  )
  @JvmField
  public val flags: Flags? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.domainrep.LongTermPrevalenceApprox#ADAPTER",
  )
  @JvmField
  public val long_term_prevalence: LongTermPrevalenceApprox? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.domainrep.DomainType#ADAPTER",
  )
  @JvmField
  public val type: DomainType? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Attributes, Attributes.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin, where copy serves instead. Java callers get a Builder seeded with every
   * field and the unknown bytes, so building it unchanged yields an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.flags = flags
    builder.long_term_prevalence = long_term_prevalence
    builder.type = type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so two messages with the same three fields but different
   * unrecognised tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Attributes) return false
    if (unknownFields != other.unknownFields) return false
    if (flags != other.flags) return false
    if (long_term_prevalence != other.long_term_prevalence) return false
    if (type != other.type) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that happens to be 0 is recomputed on every call. Each step multiplies the running result by
    // 37 and adds the next field's hash, with a null field adding 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (flags?.hashCode() ?: 0)
      result = result * 37 + (long_term_prevalence?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a message with only type set prints as Attributes{type=...} and
   * an empty one as Attributes{}. Unknown fields are never printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (flags != null) result += """flags=$flags"""
    if (long_term_prevalence != null) result += """long_term_prevalence=$long_term_prevalence"""
    if (type != null) result += """type=$type"""
    return result.joinToString(prefix = "Attributes{", separator = ", ", postfix = "}")
  }

  public fun copy(
    flags: Flags? = this.flags,
    long_term_prevalence: LongTermPrevalenceApprox? = this.long_term_prevalence,
    type: DomainType? = this.type,
    unknownFields: ByteString = this.unknownFields,
  ): Attributes = Attributes(flags, long_term_prevalence, type, unknownFields)

  public class Builder : Message.Builder<Attributes, Builder>() {
    @JvmField
    public var flags: Flags? = null

    @JvmField
    public var long_term_prevalence: LongTermPrevalenceApprox? = null

    @JvmField
    public var type: DomainType? = null

    public fun flags(flags: Flags?): Builder {
      this.flags = flags
      return this
    }

    public fun long_term_prevalence(long_term_prevalence: LongTermPrevalenceApprox?): Builder {
      this.long_term_prevalence = long_term_prevalence
      return this
    }

    public fun type(type: DomainType?): Builder {
      this.type = type
      return this
    }

    // Never throws, since no field is required, and unset fields stay null.
    public override fun build(): Attributes = Attributes(
      flags = flags,
      long_term_prevalence = long_term_prevalence,
      type = type,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Attributes> = object : ProtoAdapter<Attributes>(
      FieldEncoding.LENGTH_DELIMITED, 
      Attributes::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.domainrep.Attributes", 
      Syntax.PROTO_2, 
      null
    ) {
      // Wire adapters add nothing for a null value, so the size is the unknown bytes plus only the
      // fields that are present. It must match exactly what encode writes.
      public override fun encodedSize(`value`: Attributes): Int {
        var size = value.unknownFields.size
        size += Flags.ADAPTER.encodedSizeWithTag(1, value.flags)
        size += LongTermPrevalenceApprox.ADAPTER.encodedSizeWithTag(2, value.long_term_prevalence)
        size += DomainType.ADAPTER.encodedSizeWithTag(3, value.type)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: Attributes) {
        Flags.ADAPTER.encodeWithTag(writer, 1, value.flags)
        LongTermPrevalenceApprox.ADAPTER.encodeWithTag(writer, 2, value.long_term_prevalence)
        DomainType.ADAPTER.encodeWithTag(writer, 3, value.type)
        // Unknown bytes go last, after tags 1 to 3, so unrecognised data is kept when the message
        // is re-encoded.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): Attributes {
        var flags: Flags? = null
        var long_term_prevalence: LongTermPrevalenceApprox? = null
        var type: DomainType? = null
        // forEachTag reads to the end of this message and returns the bytes of every tag not
        // handled below. A tag seen twice keeps the later value, because each branch overwrites
        // its variable.
        val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          1 -> flags = Flags.ADAPTER.decode(reader)
          2 -> long_term_prevalence = LongTermPrevalenceApprox.ADAPTER.decode(reader)
          3 -> type = DomainType.ADAPTER.decode(reader)
          else -> reader.readUnknownField(tag)
        }
        }
        return Attributes(
          flags = flags,
          long_term_prevalence = long_term_prevalence,
          type = type,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is redacted by its own adapter, and all unknown bytes are
      // dropped.
      public override fun redact(`value`: Attributes): Attributes = value.copy(
        flags = value.flags?.let(Flags.ADAPTER::redact),
        long_term_prevalence = value.long_term_prevalence?.let(LongTermPrevalenceApprox.ADAPTER::redact),
        type = value.type?.let(DomainType.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
