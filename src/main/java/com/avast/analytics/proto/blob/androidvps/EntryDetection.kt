/*
 * Defines an immutable proto2 message with an optional int32 at tag 1, a repeated string list at
 * tag 2, an optional string at tag 3, and preserved unknown fields. An instance comes from the
 * constructor, from copy, or from Builder.build, and the constructor always stores its own
 * immutable copy of the list it is given, so the caller's list can change later without reaching
 * the message. The companion ADAPTER encodes the tags in order and then the unknown bytes, and
 * decode gathers every tag 2 record into one list. equals and hashCode take the list by content
 * and order.
 */
package com.avast.analytics.proto.blob.androidvps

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

import okio.ByteString

/**
 * entry_detection_virus_name here is a plain parameter, not a property, so the stored property
 * below can hold the copied list under the same name.
 */
class EntryDetection(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val entry_detection_level: Int? = null,
  entry_detection_virus_name: List<String> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val entry_detection_path: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EntryDetection, EntryDetection.Builder>(ADAPTER, unknownFields) {
  /**
   * REPEATED marks tag 2 as a list; an empty list means no entries and writes nothing.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * The name passed to immutableCopyOf is only used to label its errors; the copy cuts the link to
   * the list handed in.
   */
  @JvmField
  val entry_detection_virus_name: List<String> = immutableCopyOf("entry_detection_virus_name",
      entry_detection_virus_name)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.entry_detection_level = entry_detection_level
    // The builder gets the same immutable list, so changing it means assigning a new list through
    // the setter.
    builder.entry_detection_virus_name = entry_detection_virus_name
    builder.entry_detection_path = entry_detection_path
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EntryDetection) return false
    if (unknownFields != other.unknownFields) return false
    if (entry_detection_level != other.entry_detection_level) return false
    // Lists compare element by element in order, so ["a", "b"] and ["b", "a"] make the messages
    // unequal.
    if (entry_detection_virus_name != other.entry_detection_virus_name) return false
    if (entry_detection_path != other.entry_detection_path) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (entry_detection_level?.hashCode() ?: 0)
      // The list is never null, so its hash is always added; an empty list hashes to 1 under the
      // List contract.
      result = result * 37 + entry_detection_virus_name.hashCode()
      result = result * 37 + (entry_detection_path?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The level is printed as a plain number and the strings go through sanitize; an empty list is
    // left out, like a null field.
    if (entry_detection_level != null) result += """entry_detection_level=$entry_detection_level"""
    if (entry_detection_virus_name.isNotEmpty()) result +=
        """entry_detection_virus_name=${sanitize(entry_detection_virus_name)}"""
    if (entry_detection_path != null) result +=
        """entry_detection_path=${sanitize(entry_detection_path)}"""
    return result.joinToString(prefix = "EntryDetection{", separator = ", ", postfix = "}")
  }

  fun copy(
    entry_detection_level: Int? = this.entry_detection_level,
    entry_detection_virus_name: List<String> = this.entry_detection_virus_name,
    entry_detection_path: String? = this.entry_detection_path,
    unknownFields: ByteString = this.unknownFields
  ): EntryDetection =
      EntryDetection(entry_detection_level, entry_detection_virus_name, entry_detection_path,
      unknownFields)

  class Builder : Message.Builder<EntryDetection, Builder>() {
    @JvmField
    var entry_detection_level: Int? = null

    @JvmField
    var entry_detection_virus_name: List<String> = emptyList()

    @JvmField
    var entry_detection_path: String? = null

    fun entry_detection_level(entry_detection_level: Int?): Builder {
      this.entry_detection_level = entry_detection_level
      return this
    }

    fun entry_detection_virus_name(entry_detection_virus_name: List<String>): Builder {
      // A list holding a null element is rejected here, before it can reach build.
      checkElementsNotNull(entry_detection_virus_name)
      this.entry_detection_virus_name = entry_detection_virus_name
      return this
    }

    fun entry_detection_path(entry_detection_path: String?): Builder {
      this.entry_detection_path = entry_detection_path
      return this
    }

    // The constructor copies the builder's list, so later setter calls do not alter messages
    // already built.
    override fun build(): EntryDetection = EntryDetection(
      entry_detection_level = entry_detection_level,
      entry_detection_virus_name = entry_detection_virus_name,
      entry_detection_path = entry_detection_path,
      unknownFields = buildUnknownFields()
      )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EntryDetection> = object : ProtoAdapter<EntryDetection>(
      
      FieldEncoding.LENGTH_DELIMITED,
      
      EntryDetection::class,
      
      "type.googleapis.com/com.avast.vps.analytics.EntryDetection",
      Syntax.PROTO_2,
      
      
    ) {
      override fun encodedSize(`value`: EntryDetection): Int {
        var size = value.unknownFields.size
        // An int32 level that is negative is sign-extended to a 10-byte varint, plus one byte of
        // tag.
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.entry_detection_level)
        // Each element gets its own tag-2 key and length prefix, so ["ab", "c"] costs
        // (1+1+2)+(1+1+1)=7 bytes, and an empty list costs 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.entry_detection_virus_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.entry_detection_path)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: EntryDetection) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.entry_detection_level)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2,
            value.entry_detection_virus_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.entry_detection_path)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EntryDetection {
        var entry_detection_level: Int? = null
        // A fresh mutable list gathers tag 2 records in wire order; the constructor then copies it
        // into an immutable one.
        val entry_detection_virus_name = mutableListOf<String>()
        var entry_detection_path: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 or 3 overwrites the earlier value, so the last occurrence wins.
            1 -> entry_detection_level = ProtoAdapter.INT32.decode(reader)
            2 -> entry_detection_virus_name.add(ProtoAdapter.STRING.decode(reader))
            3 -> entry_detection_path = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EntryDetection(
          entry_detection_level = entry_detection_level,
          entry_detection_virus_name = entry_detection_virus_name,
          entry_detection_path = entry_detection_path,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so the level, the list and the path are kept and only the
      // unknown bytes are dropped.
      override fun redact(`value`: EntryDetection): EntryDetection = value.copy(
        
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
