/*
 * SubmitEntry is an immutable proto2 message pairing an optional Application message with an
 * optional file path string, and it keeps any unrecognised wire bytes. The Builder gathers values
 * before build(), while copy and newBuilder derive changed instances. The companion ADAPTER
 * encodes tag 1 through Application.ADAPTER and tag 2 as a string, then appends the unknown bytes.
 * decode reverses this, and redact clears this level's unknown bytes and passes the nested
 * Application to its own adapter.
 */
package com.avast.analytics.proto.blob

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class SubmitEntry(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.Application#ADAPTER",
  )
  @JvmField
  val application: Application? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val file_path: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SubmitEntry, SubmitEntry.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.application = application
    builder.file_path = file_path
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, then application through its own equals, then the path.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubmitEntry) return false
    if (unknownFields != other.unknownFields) return false
    if (application != other.application) return false
    if (file_path != other.file_path) return false
    return true
  }

  /**
   * The result is cached in the inherited field, where 0 means not computed, so a hash that really
   * equals 0 is recomputed each time. With neither field set, the value is the unknown bytes' hash
   * times 37 squared.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (application?.hashCode() ?: 0)
      result = result * 37 + (file_path?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * application appears through its own toString without sanitize, while the path is sanitized.
   * Null fields are omitted, so an empty message prints SubmitEntry{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (application != null) result += """application=$application"""
    if (file_path != null) result += """file_path=${sanitize(file_path)}"""
    return result.joinToString(prefix = "SubmitEntry{", separator = ", ", postfix = "}")
  }

  fun copy(application: Application? = this.application, file_path: String? = this.file_path,
      unknownFields: ByteString = this.unknownFields): SubmitEntry = SubmitEntry(application,
      file_path, unknownFields)

  class Builder : Message.Builder<SubmitEntry, Builder>() {
    @JvmField
    var application: Application? = null

    @JvmField
    var file_path: String? = null

    fun application(application: Application?): Builder {
      this.application = application
      return this
    }

    fun file_path(file_path: String?): Builder {
      this.file_path = file_path
      return this
    }

    override fun build(): SubmitEntry = SubmitEntry(
      application = application,
      file_path = file_path,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SubmitEntry> = object : ProtoAdapter<SubmitEntry>(
      FieldEncoding.LENGTH_DELIMITED,
      SubmitEntry::class,
      "type.googleapis.com/asw.gamingmode.proto.SubmitEntry",
      Syntax.PROTO_2,
      null
    ) {
      // This must match encode. The nested message's size comes from Application.ADAPTER, and a
      // null field adds 0.
      override fun encodedSize(value: SubmitEntry): Int {
        var size = value.unknownFields.size
        size += Application.ADAPTER.encodedSizeWithTag(1, value.application)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.file_path)
        return size
      }

      // Null fields write nothing, and unknown bytes follow the known tags so that unrecognised
      // data survives a decode and re-encode.
      override fun encode(writer: ProtoWriter, value: SubmitEntry) {
        Application.ADAPTER.encodeWithTag(writer, 1, value.application)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.file_path)
        writer.writeBytes(value.unknownFields)
      }

      // Fields may arrive in any order. A second tag-1 entry replaces the first Application rather
      // than being merged with it, and tags other than 1 and 2 are kept as unknown bytes.
      override fun decode(reader: ProtoReader): SubmitEntry {
        var application: Application? = null
        var file_path: String? = null
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> application = Application.ADAPTER.decode(reader)
            2 -> file_path = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SubmitEntry(
          application = application,
          file_path = file_path,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Unlike a plain copy, this redacts the nested Application through its adapter when it is
      // present, and it also empties the unknown bytes at this level.
      override fun redact(value: SubmitEntry): SubmitEntry = value.copy(
        application = value.application?.let(Application.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
