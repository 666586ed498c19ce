/*
 * Holds the drive part of the system summary, namely available space and a path string, and
 * converts it to and from the protobuf wire format as field 4 of SetupSystem. Instances never
 * change. Edits go through copy, or through newBuilder, the Builder setters and build. ADAPTER
 * encodes tags 1 and 2 and keeps any other tag as raw unknownFields. SetupSystem's adapter calls
 * it directly for sizing, encoding, decoding and redaction.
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
import kotlin.jvm.JvmField

/**
 * Hard drive information.
 */
class SetupSystemHdd(
  /**
   * Amount of available space on the drive
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val available: Int? = null,
  /**
   * Company specific path information.
   */
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val company_path: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SetupSystemHdd, SetupSystemHdd.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes into a new Builder, so an unmodified build()
   * reproduces an equal message.
   */
  public override fun newBuilder(): Builder = Builder().apply {
    available = this@SetupSystemHdd.available
    company_path = this@SetupSystemHdd.company_path
    addUnknownFields(this@SetupSystemHdd.unknownFields)
  }

  /**
   * Unknown bytes are part of equality, so messages that differ only in unrecognised tags are
   * unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetupSystemHdd) return false
    if (unknownFields != other.unknownFields) return false
    if (available != other.available) return false
    if (company_path != other.company_path) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. Fields
   * are combined as result*37+fieldHash, with null counting as 0. For example, available=5 with no
   * path gives (U*37+5)*37, where U is the hash of the unknown bytes.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (available?.hashCode() ?: 0)
      result = result * 37 + (company_path?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only set fields are listed. company_path goes through sanitize before it is printed. For
   * example, a message with only available=5 prints as SetupSystemHdd{available=5}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (available != null) result += """available=$available"""
    if (company_path != null) result +=
        """company_path=${sanitize(company_path)}"""
    return result.joinToString(prefix = "SetupSystemHdd{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults keep the current values, so copy(company_path = null) clears the path but keeps
   * available and the unknown bytes.
   */
  public fun copy(
    available: Int? = this.available,
    company_path: String? = this.company_path,
    unknownFields: ByteString = this.unknownFields
  ): SetupSystemHdd = SetupSystemHdd(available, company_path, unknownFields)

  class Builder : Message.Builder<SetupSystemHdd, Builder>() {
    @JvmField
    var available: Int? = null

    @JvmField
    var company_path: String? = null

    fun available(available: Int?): Builder = apply {
      this.available = available
    }

    fun company_path(company_path: String?): Builder = apply {
      this.company_path = company_path
    }

    // Unknown bytes added through addUnknownFields are gathered by buildUnknownFields into the new
    // message.
    public override fun build(): SetupSystemHdd = SetupSystemHdd(
      available = available,
      company_path = company_path,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetupSystemHdd> = object : ProtoAdapter<SetupSystemHdd>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetupSystemHdd::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SetupSystemHdd", 
      Syntax.PROTO_2
    ) {
      // The size must match what encode writes, byte for byte. Null fields add 0, and the string
      // counts at its encoded length.
      public override fun encodedSize(value: SetupSystemHdd): Int = 
        ProtoAdapter.INT32.encodedSizeWithTag(1, value.available) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, value.company_path) +
        value.unknownFields.size

      // Writes the known tags first in ascending order and skips null ones, then appends the
      // unknown bytes unchanged.
      public override fun encode(writer: ProtoWriter, value: SetupSystemHdd) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.available)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.company_path)
        writer.writeBytes(value.unknownFields)
      }

      // Fields missing from the input stay null, and a repeated tag keeps its last value.
      // forEachTag captures any tag other than 1 or 2 into unknownFields.
      public override fun decode(reader: ProtoReader): SetupSystemHdd {
        var available: Int? = null
        var company_path: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> available = ProtoAdapter.INT32.decode(reader)
            2 -> company_path = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetupSystemHdd(
          available = available,
          company_path = company_path,
          unknownFields = unknownFields
        )
      }

      // Neither field is marked for redaction, so available and company_path come back as they
      // are. Only the unknown bytes are cleared.
      public override fun redact(value: SetupSystemHdd): SetupSystemHdd = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
