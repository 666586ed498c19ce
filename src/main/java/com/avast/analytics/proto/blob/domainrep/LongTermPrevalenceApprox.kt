/*
 * Holds three optional unsigned 64-bit counts (clean, malware and total) as an immutable proto2
 * message and converts it to and from the wire format. The companion ADAPTER writes the counts
 * under tags 1 to 3 and then any unknown bytes. Its decode reads tags in any order and keeps the
 * ones it does not recognise, so a round trip drops nothing. newBuilder seeds a Builder from an
 * existing message, and Builder and copy are the two ways to derive a changed instance. Nothing
 * ties total to clean plus malware; each count is stored exactly as given.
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
 * Each count is null when its tag is absent on the wire. A uint64 above Long.MAX_VALUE is held as
 * a negative Long, so such values must be compared or printed as unsigned.
 */
public class LongTermPrevalenceApprox(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  public val clean: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  public val malware: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  public val total: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LongTermPrevalenceApprox, LongTermPrevalenceApprox.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are copied too, so a message rebuilt through the Builder re-encodes the bytes
   * it could not interpret.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.clean = clean
    builder.malware = malware
    builder.total = total
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality: two messages with the same three counts but different
   * unparsed bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LongTermPrevalenceApprox) return false
    if (unknownFields != other.unknownFields) return false
    if (clean != other.clean) return false
    if (malware != other.malware) return false
    if (total != other.total) return false
    return true
  }

  /**
   * The hash is stored in the base class field after the first computation, with 0 meaning not yet
   * computed. A message whose hash works out to 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.clean?.hashCode() ?: 0)
      result = result * 37 + (this.malware?.hashCode() ?: 0)
      result = result * 37 + (this.total?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null counts and unknown bytes are left out, so clean=5, total=9 with malware null prints
   * LongTermPrevalenceApprox{clean=5, total=9}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (clean != null) result += """clean=$clean"""
    if (malware != null) result += """malware=$malware"""
    if (total != null) result += """total=$total"""
    return result.joinToString(prefix = "LongTermPrevalenceApprox{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    clean: Long? = this.clean,
    malware: Long? = this.malware,
    total: Long? = this.total,
    unknownFields: ByteString = this.unknownFields,
  ): LongTermPrevalenceApprox = LongTermPrevalenceApprox(clean, malware, total, unknownFields)

  public class Builder :
      Message.Builder<LongTermPrevalenceApprox, Builder>() {
    @JvmField
    public var clean: Long? = null

    @JvmField
    public var malware: Long? = null

    @JvmField
    public var total: Long? = null

    public fun clean(clean: Long?): Builder {
      this.clean = clean
      return this
    }

    public fun malware(malware: Long?): Builder {
      this.malware = malware
      return this
    }

    public fun total(total: Long?): Builder {
      this.total = total
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, such as those
    // newBuilder carried over from the source message.
    public override fun build(): LongTermPrevalenceApprox = LongTermPrevalenceApprox(
      clean = clean,
      malware = malware,
      total = total,
      unknownFields = buildUnknownFields(),
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: com.squareup.wire.ProtoAdapter<LongTermPrevalenceApprox> = object :
        com.squareup.wire.ProtoAdapter<LongTermPrevalenceApprox>(
      FieldEncoding.LENGTH_DELIMITED, 
      LongTermPrevalenceApprox::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.domainrep.LongTermPrevalenceApprox", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must agree with what encode writes, because the result is used for length prefixes. A
      // null count adds 0 because encodedSizeWithTag skips it.
      public override fun encodedSize(`value`: LongTermPrevalenceApprox): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.clean)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.malware)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.total)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: LongTermPrevalenceApprox) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.clean)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.malware)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.total)
        // Unknown bytes are appended after the known tags, so they survive re-encoding, but their
        // position relative to the known tags may differ from the input.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): LongTermPrevalenceApprox {
        var clean: Long? = null
        var malware: Long? = null
        var total: Long? = null
        // If a tag repeats, the later value overwrites the earlier one. Unrecognised tags are
        // collected into the ByteString that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> clean = ProtoAdapter.UINT64.decode(reader)
            2 -> malware = ProtoAdapter.UINT64.decode(reader)
            3 -> total = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LongTermPrevalenceApprox(
          clean = clean,
          malware = malware,
          total = total,
          unknownFields = unknownFields
        )
      }

      // None of the three counts is marked for redaction, so only the unknown bytes are dropped
      // and the counts are kept.
      public override fun redact(`value`: LongTermPrevalenceApprox): LongTermPrevalenceApprox =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
