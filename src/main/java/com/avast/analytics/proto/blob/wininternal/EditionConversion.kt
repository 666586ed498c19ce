/*
 * Carries a pair of signed 32-bit edition numbers, the original and the new one, as an immutable
 * proto2 message under tags 1 and 2. New instances come from the constructor, copy, or the nested
 * Builder, and the companion ADAPTER sizes, writes and reads them. Bytes under any other tag are
 * kept in unknownFields and written back after the two known fields, so they survive a read
 * followed by a write.
 */
package com.avast.analytics.proto.blob.wininternal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

/**
 * Both values are optional; null means the field is absent and is neither written nor printed.
 */
public class EditionConversion(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val original_edition: Int? = null,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val new_edition: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EditionConversion, EditionConversion.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes, so an untouched builder rebuilds an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.original_edition = original_edition
    builder.new_edition = new_edition
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so identical editions with different preserved bytes
   * compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EditionConversion) return false
    if (unknownFields != other.unknownFields) return false
    if (original_edition != other.original_edition) return false
    if (new_edition != other.new_edition) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in super.hashCode with 0 meaning not computed, so a true hash of 0 is
    // recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With unknown-field hash u and both editions set to a and b, the result is (u*37+a)*37+b; a
      // null edition adds 0.
      result = result * 37 + (original_edition?.hashCode() ?: 0)
      result = result * 37 + (new_edition?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Unset fields are skipped, so a message with only new_edition 5 prints
   * EditionConversion{new_edition=5}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (original_edition != null) result += """original_edition=$original_edition"""
    if (new_edition != null) result += """new_edition=$new_edition"""
    return result.joinToString(prefix = "EditionConversion{", separator = ", ", postfix = "}")
  }

  public fun copy(
    original_edition: Int? = this.original_edition,
    new_edition: Int? = this.new_edition,
    unknownFields: ByteString = this.unknownFields
  ): EditionConversion = EditionConversion(original_edition, new_edition, unknownFields)

  /**
   * Setters return the same builder for chaining and check nothing, so build accepts any
   * combination of nulls.
   */
  public class Builder : Message.Builder<EditionConversion, Builder>() {
    @JvmField
    public var original_edition: Int? = null

    @JvmField
    public var new_edition: Int? = null

    public fun original_edition(original_edition: Int?): Builder = apply {
      this.original_edition = original_edition
    }

    public fun new_edition(new_edition: Int?): Builder = apply {
      this.new_edition = new_edition
    }

    public override fun build(): EditionConversion = EditionConversion(
      original_edition = original_edition,
      new_edition = new_edition,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EditionConversion> = object : ProtoAdapter<EditionConversion>(
      FieldEncoding.LENGTH_DELIMITED, 
      EditionConversion::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wininternal.EditionConversion", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match what encode writes, because an enclosing message writes this length first; a
      // negative edition takes a ten-byte varint plus its tag byte.
      public override fun encodedSize(value: EditionConversion): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.original_edition)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.new_edition)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, value: EditionConversion) {
        // Tag order 1 then 2, with preserved unknown bytes written last.
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.original_edition)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.new_edition)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): EditionConversion {
        var original_edition: Int? = null
        var new_edition: Int? = null
        // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier
        // value, and other tags go to unknownFields.
        val beginMessage = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            1 -> original_edition = ProtoAdapter.INT32.decode(reader)
            2 -> new_edition = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
        return EditionConversion(
          original_edition = original_edition,
          new_edition = new_edition,
          unknownFields = unknownFields
        )
      }

      // Only unknown bytes are removed; both edition numbers are kept.
      public override fun redact(value: EditionConversion): EditionConversion = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0
  }
}
