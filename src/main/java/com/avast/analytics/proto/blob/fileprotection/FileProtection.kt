/*
 * Models a protocol-buffer message that holds a repeated list of directory strings plus any
 * unrecognized field bytes, and converts it to and from the wire format through the companion
 * ADAPTER. Instances are immutable: changes go through copy, or through newBuilder followed by
 * build, and both produce a new instance. On decoding, the adapter appends each tag-1 entry to the
 * list and keeps every other tag as unknown bytes, which it writes back after the list when
 * encoding.
 */
package com.avast.analytics.proto.blob.fileprotection

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class FileProtection(
  protected_dirs: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FileProtection, FileProtection.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val protected_dirs: List<String> = immutableCopyOf("protected_dirs", protected_dirs)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.protected_dirs = protected_dirs
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FileProtection) return false
    if (unknownFields != other.unknownFields) return false
    if (protected_dirs != other.protected_dirs) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached value of 0 means the hash has not been computed yet; an unknown-bytes hash u and a
    // list hash L give u * 37 + L, which is stored for later calls.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + protected_dirs.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no directories prints as FileProtection{}.
    if (protected_dirs.isNotEmpty()) result += """protected_dirs=${sanitize(protected_dirs)}"""
    return result.joinToString(prefix = "FileProtection{", separator = ", ", postfix = "}")
  }

  public fun copy(
    protected_dirs: List<String> = this.protected_dirs,
    unknownFields: ByteString = this.unknownFields,
  ): FileProtection = FileProtection(protected_dirs, unknownFields)

  public class Builder : Message.Builder<FileProtection, Builder>() {
    @JvmField
    public var protected_dirs: List<String> = emptyList()

    public fun protected_dirs(protected_dirs: List<String>): Builder {
      // Rejects a list that contains null elements; the list is stored as passed and is only
      // copied when build hands it to the constructor.
      checkElementsNotNull(protected_dirs)
      this.protected_dirs = protected_dirs
      return this
    }

    public override fun build(): FileProtection = FileProtection(
      protected_dirs = protected_dirs,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FileProtection> = object : ProtoAdapter<FileProtection>(
      FieldEncoding.LENGTH_DELIMITED, 
      FileProtection::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.fileprotection.FileProtection",
      PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: FileProtection): Int {
        // Must equal the bytes that encode writes: one tag-1 string entry per directory, plus the
        // retained unknown bytes.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.protected_dirs)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: FileProtection) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.protected_dirs)
        // Unknown bytes are written after the known field, so a round trip keeps them but can move
        // them after the tag-1 entries.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): FileProtection {
        val protected_dirs = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one string, so the wire order of repeated entries is
            // kept.
            1 -> protected_dirs.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return FileProtection(
          protected_dirs = protected_dirs,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, and the directory entries stay in the redacted copy.
      public override fun redact(`value`: FileProtection): FileProtection = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
