/*
 * Represents a pair of required unsigned counts, element and hits, as an immutable proto2 message
 * with a Builder and a companion ProtoAdapter. ADAPTER.decode fills both values from tags 1 and 2
 * and keeps any other tags as raw unknown bytes, which encode writes back after the known fields.
 * The Builder holds both fields as nullable until build. Both build and decode throw through
 * missingRequiredFields when either value is absent.
 */
package com.avast.analytics.proto.blob.domainrep

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * element is a proto uint32 held in a Kotlin Int, and hits is a uint64 held in a Long. Wire values
 * of 2^31 and above, or 2^63 and above, therefore read as negative; for example, an element of
 * 4294967295 comes back as -1.
 */
public class ExampleMajority(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED,
  )
  @JvmField
  public val element: Int,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REQUIRED,
  )
  @JvmField
  public val hits: Long,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ExampleMajority, ExampleMajority.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin, where copy serves instead. The Builder it returns already has both
   * required fields set, so calling build on it cannot fail.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.element = element
    builder.hits = hits
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so equal counts with different unrecognised tags still
   * compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExampleMajority) return false
    if (unknownFields != other.unknownFields) return false
    if (element != other.element) return false
    if (hits != other.hits) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in the inherited hashCode field, where 0 means not yet computed. Each step multiplies
    // the running result by 37 and adds the next field's hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + element.hashCode()
      result = result * 37 + hits.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Both fields are always printed, since neither can be null, e.g. ExampleMajority{element=3,
   * hits=10}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """element=$element"""
    result += """hits=$hits"""
    return result.joinToString(prefix = "ExampleMajority{", separator = ", ", postfix = "}")
  }

  public fun copy(
    element: Int = this.element,
    hits: Long = this.hits,
    unknownFields: ByteString = this.unknownFields,
  ): ExampleMajority = ExampleMajority(element, hits, unknownFields)

  public class Builder : Message.Builder<ExampleMajority, Builder>() {
    // Starts as null so build can tell an unset required value from a real zero.
    @JvmField
    public var element: Int? = null

    @JvmField
    public var hits: Long? = null

    public fun element(element: Int): Builder {
      this.element = element
      return this
    }

    public fun hits(hits: Long): Builder {
      this.hits = hits
      return this
    }

    // Throws through missingRequiredFields if element or hits was never set. Zero counts as a set
    // value.
    public override fun build(): ExampleMajority = ExampleMajority(
      element = element ?: throw missingRequiredFields(element, "element"),
      hits = hits ?: throw missingRequiredFields(hits, "hits"),
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ExampleMajority> = object : ProtoAdapter<ExampleMajority>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExampleMajority::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.domainrep.ExampleMajority", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: ExampleMajority): Int {
        var size = value.unknownFields.size
        // Required fields are always present, so even a zero element costs a tag byte and a
        // one-byte varint, which is 2 bytes.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.element)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.hits)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: ExampleMajority) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.element)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.hits)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): ExampleMajority {
        var element: Int? = null
        var hits: Long? = null
        // Tags other than 1 and 2 are collected as unknown bytes. A repeated tag keeps the later
        // value.
        val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          1 -> element = ProtoAdapter.UINT32.decode(reader)
          2 -> hits = ProtoAdapter.UINT64.decode(reader)
          else -> reader.readUnknownField(tag)
        }
        }
        // A message that lacks tag 1 or tag 2 on the wire fails here instead of defaulting to
        // zero.
        return ExampleMajority(
          element = element ?: throw missingRequiredFields(element, "element"),
          hits = hits ?: throw missingRequiredFields(hits, "hits"),
          unknownFields = unknownFields
        )
      }

      // Both counts are kept as they are, and only the unknown bytes are cleared.
      public override fun redact(`value`: ExampleMajority): ExampleMajority = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
