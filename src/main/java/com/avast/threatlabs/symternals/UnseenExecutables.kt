/*
 * Wraps a list of PeFile messages in a proto2 message whose only known field is repeated tag 1.
 * Encoding writes each element as its own length-delimited tag-1 entry through PeFile.ADAPTER.
 * Decoding appends one PeFile per entry in arrival order, so duplicates and order survive a round
 * trip. Other tags are kept in unknownFields and written after the list.
 */
package com.avast.threatlabs.symternals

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
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

class UnseenExecutables(
  pe_files: List<PeFile> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UnseenExecutables, UnseenExecutables.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.threatlabs.symternals.PeFile#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val pe_files: List<PeFile> = immutableCopyOf("pe_files", pe_files)

  override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder receives the same list reference, and build passes it through the constructor
    // again.
    builder.pe_files = pe_files
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UnseenExecutables) return false
    if (unknownFields != other.unknownFields) return false
    if (pe_files != other.pe_files) return false
    return true
  }

  /**
   * Uses the same caching scheme as PeFile: 0 marks the hash as unset, and the list's hash is
   * folded in with the factor 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + pe_files.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is omitted, so a message with no entries prints UnseenExecutables{}.
    if (pe_files.isNotEmpty()) result += """pe_files=$pe_files"""
    return result.joinToString(prefix = "UnseenExecutables{", separator = ", ", postfix = "}")
  }

  fun copy(pe_files: List<PeFile> = this.pe_files, unknownFields: ByteString = this.unknownFields):
      UnseenExecutables = UnseenExecutables(pe_files, unknownFields)

  class Builder : Message.Builder<UnseenExecutables, Builder>() {
    @JvmField
    var pe_files: List<PeFile> = emptyList()

    fun pe_files(pe_files: List<PeFile>): Builder {
      // checkElementsNotNull rejects a list with a null element here; assigning the public
      // pe_files field directly skips that check.
      checkElementsNotNull(pe_files)
      this.pe_files = pe_files
      return this
    }

    override fun build(): UnseenExecutables = UnseenExecutables(
      pe_files,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UnseenExecutables> = object : ProtoAdapter<UnseenExecutables>(
      FieldEncoding.LENGTH_DELIMITED, 
      UnseenExecutables::class, 
      "type.googleapis.com/com.avast.threatlabs.symternals.UnseenExecutables", 
      Syntax.PROTO_2, 
      null
    ) {
      // For each element, asRepeated counts one key byte, the varint length and the element's
      // encodedSize. Two PeFiles of 10 and 20 bytes therefore total (1 + 1 + 10) + (1 + 1 + 20) =
      // 34 bytes.
      override fun encodedSize(value: UnseenExecutables): Int {
        var size = value.unknownFields.size
        size += PeFile.ADAPTER.asRepeated().encodedSizeWithTag(1, value.pe_files)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: UnseenExecutables) {
        PeFile.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.pe_files)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): UnseenExecutables {
        // The list starts empty, so a message without tag-1 entries decodes to an empty list
        // rather than null.
        val pe_files = mutableListOf<PeFile>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> pe_files.add(PeFile.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UnseenExecutables(
          pe_files = pe_files,
          unknownFields = unknownFields
        )
      }

      // Redacts each element with PeFile.ADAPTER, which clears their unknown fields, and also
      // drops this message's own unknown bytes.
      override fun redact(value: UnseenExecutables): UnseenExecutables = value.copy(
        pe_files = value.pe_files.redactElements(PeFile.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
