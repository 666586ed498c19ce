package com.avast.analytics.proto.blob.secapi

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.Companion.STRING
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import okio.ByteString.Companion.EMPTY
import kotlin.jvm.JvmField

/**
 * When exclusions is null, tag 2 is absent.
 */
class RemovalSubmitRecord(
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}Exclusions#ADAPTER"
  )
  @JvmField
  val exclusions: Exclusions? = null
) : Message<RemovalSubmitRecord, RemovalSubmitRecord.Builder>(ADAPTER, EMPTY) {

  /**
   * This holds eight repeated string fields with tags 1 to 8. Every field defaults to empty, and
   * an empty list writes no bytes at all.
   */
  class Exclusions(
    excluded_autosandbox_files: List<String> = emptyList(),
    excluded_autosandbox_hashes: List<String> = emptyList(),
    excluded_global_files: List<String> = emptyList(),
    excluded_global_urls: List<String> = emptyList(),
    excluded_global_hashes: List<String> = emptyList(),
    excluded_global_command_lines: List<String> = emptyList(),
    excluded_idp_files: List<String> = emptyList(),
    excluded_scan_exceptions: List<String> = emptyList(),
    unknownFields: ByteString = EMPTY
  ) : Message<Exclusions, Exclusions.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    /**
     * immutableCopyOf stores an unmodifiable copy and names this field if an element is null.
     * Changes the caller makes to its list afterwards do not reach the message.
     */
    @JvmField
    val excluded_autosandbox_files: List<String> =
        immutableCopyOf("excluded_autosandbox_files", excluded_autosandbox_files)

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val excluded_autosandbox_hashes: List<String> =
        immutableCopyOf("excluded_autosandbox_hashes", excluded_autosandbox_hashes)

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val excluded_global_files: List<String> =
        immutableCopyOf("excluded_global_files", excluded_global_files)

    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val excluded_global_urls: List<String> =
        immutableCopyOf("excluded_global_urls", excluded_global_urls)

    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val excluded_global_hashes: List<String> =
        immutableCopyOf("excluded_global_hashes", excluded_global_hashes)

    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val excluded_global_command_lines: List<String> =
        immutableCopyOf("excluded_global_command_lines", excluded_global_command_lines)

    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val excluded_idp_files: List<String> = immutableCopyOf("excluded_idp_files", excluded_idp_files)

    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val excluded_scan_exceptions: List<String> =
        immutableCopyOf("excluded_scan_exceptions", excluded_scan_exceptions)

    /**
     * The builder receives the same immutable list references. Builder setters replace a whole
     * list rather than adding to it.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.excluded_autosandbox_files = excluded_autosandbox_files
      builder.excluded_autosandbox_hashes = excluded_autosandbox_hashes
      builder.excluded_global_files = excluded_global_files
      builder.excluded_global_urls = excluded_global_urls
      builder.excluded_global_hashes = excluded_global_hashes
      builder.excluded_global_command_lines = excluded_global_command_lines
      builder.excluded_idp_files = excluded_idp_files
      builder.excluded_scan_exceptions = excluded_scan_exceptions
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Exclusions) return false
      // Equality includes unknown fields, so two messages with the same lists but different extra
      // bytes are unequal. The lists are compared in order, so [a, b] does not equal [b, a].
      if (unknownFields != other.unknownFields) return false
      if (excluded_autosandbox_files != other.excluded_autosandbox_files) return false
      if (excluded_autosandbox_hashes != other.excluded_autosandbox_hashes) return false
      if (excluded_global_files != other.excluded_global_files) return false
      if (excluded_global_urls != other.excluded_global_urls) return false
      if (excluded_global_hashes != other.excluded_global_hashes) return false
      if (excluded_global_command_lines != other.excluded_global_command_lines) return false
      if (excluded_idp_files != other.excluded_idp_files) return false
      if (excluded_scan_exceptions != other.excluded_scan_exceptions) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      // The hash is cached in super.hashCode, with 0 meaning not yet computed. A message whose
      // hash really is 0 is recomputed on every call. Caching is sound only because every field is
      // an immutable val.
      if (result == 0) {
        result = unknownFields.hashCode()
        // Each step folds in one more list, with unknown fields first. For example, with unknown
        // hash 1 and first list hash 2, the running value is 1 * 37 + 2 = 39.
        result = result * 37 + excluded_autosandbox_files.hashCode()
        result = result * 37 + excluded_autosandbox_hashes.hashCode()
        result = result * 37 + excluded_global_files.hashCode()
        result = result * 37 + excluded_global_urls.hashCode()
        result = result * 37 + excluded_global_hashes.hashCode()
        result = result * 37 + excluded_global_command_lines.hashCode()
        result = result * 37 + excluded_idp_files.hashCode()
        result = result * 37 + excluded_scan_exceptions.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Empty lists are left out, so a message with all lists empty prints as "Exclusions{}".
      if (excluded_autosandbox_files.isNotEmpty()) result += """excluded_autosandbox_files=${sanitize(excluded_autosandbox_files)}"""
      if (excluded_autosandbox_hashes.isNotEmpty()) result += """excluded_autosandbox_hashes=${sanitize(excluded_autosandbox_hashes)}"""
      if (excluded_global_files.isNotEmpty()) result += """excluded_global_files=${sanitize(excluded_global_files)}"""
      if (excluded_global_urls.isNotEmpty()) result += """excluded_global_urls=${sanitize(excluded_global_urls)}"""
      if (excluded_global_hashes.isNotEmpty()) result += """excluded_global_hashes=${sanitize(excluded_global_hashes)}"""
      if (excluded_global_command_lines.isNotEmpty()) result += """excluded_global_command_lines=${sanitize(excluded_global_command_lines)}"""
      if (excluded_idp_files.isNotEmpty()) result += """excluded_idp_files=${sanitize(excluded_idp_files)}"""
      if (excluded_scan_exceptions.isNotEmpty()) result += """excluded_scan_exceptions=${sanitize(excluded_scan_exceptions)}"""
      return result.joinToString(prefix = "Exclusions{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments left out keep the current values, including unknown fields. Lists passed in are
     * copied again by the constructor.
     */
    fun copy(
      excluded_autosandbox_files: List<String> = this.excluded_autosandbox_files,
      excluded_autosandbox_hashes: List<String> = this.excluded_autosandbox_hashes,
      excluded_global_files: List<String> = this.excluded_global_files,
      excluded_global_urls: List<String> = this.excluded_global_urls,
      excluded_global_hashes: List<String> = this.excluded_global_hashes,
      excluded_global_command_lines: List<String> = this.excluded_global_command_lines,
      excluded_idp_files: List<String> = this.excluded_idp_files,
      excluded_scan_exceptions: List<String> = this.excluded_scan_exceptions,
      unknownFields: ByteString = this.unknownFields
    ): Exclusions = Exclusions(
      excluded_autosandbox_files = excluded_autosandbox_files,
      excluded_autosandbox_hashes = excluded_autosandbox_hashes,
      excluded_global_files = excluded_global_files,
      excluded_global_urls = excluded_global_urls,
      excluded_global_hashes = excluded_global_hashes,
      excluded_global_command_lines = excluded_global_command_lines,
      excluded_idp_files = excluded_idp_files,
      excluded_scan_exceptions = excluded_scan_exceptions,
      unknownFields = unknownFields
    )

    class Builder : Message.Builder<Exclusions, Builder>() {
      @JvmField
      var excluded_autosandbox_files: List<String> = emptyList()

      @JvmField
      var excluded_autosandbox_hashes: List<String> = emptyList()

      @JvmField
      var excluded_global_files: List<String> = emptyList()

      @JvmField
      var excluded_global_urls: List<String> = emptyList()

      @JvmField
      var excluded_global_hashes: List<String> = emptyList()

      @JvmField
      var excluded_global_command_lines: List<String> = emptyList()

      @JvmField
      var excluded_idp_files: List<String> = emptyList()

      @JvmField
      var excluded_scan_exceptions: List<String> = emptyList()

      // This rejects a list holding null elements, which is possible from Java callers. The list
      // itself is stored without copying and is only copied when build calls the constructor.
      fun excluded_autosandbox_files(excluded_autosandbox_files: List<String>): Builder {
        checkElementsNotNull(excluded_autosandbox_files)
        this.excluded_autosandbox_files = excluded_autosandbox_files
        return this
      }

      fun excluded_autosandbox_hashes(excluded_autosandbox_hashes: List<String>): Builder {
        checkElementsNotNull(excluded_autosandbox_hashes)
        this.excluded_autosandbox_hashes = excluded_autosandbox_hashes
        return this
      }

      fun excluded_global_files(excluded_global_files: List<String>): Builder {
        checkElementsNotNull(excluded_global_files)
        this.excluded_global_files = excluded_global_files
        return this
      }

      fun excluded_global_urls(excluded_global_urls: List<String>): Builder {
        checkElementsNotNull(excluded_global_urls)
        this.excluded_global_urls = excluded_global_urls
        return this
      }

      fun excluded_global_hashes(excluded_global_hashes: List<String>): Builder {
        checkElementsNotNull(excluded_global_hashes)
        this.excluded_global_hashes = excluded_global_hashes
        return this
      }

      fun excluded_global_command_lines(excluded_global_command_lines: List<String>): Builder {
        checkElementsNotNull(excluded_global_command_lines)
        this.excluded_global_command_lines = excluded_global_command_lines
        return this
      }

      fun excluded_idp_files(excluded_idp_files: List<String>): Builder {
        checkElementsNotNull(excluded_idp_files)
        this.excluded_idp_files = excluded_idp_files
        return this
      }

      fun excluded_scan_exceptions(excluded_scan_exceptions: List<String>): Builder {
        checkElementsNotNull(excluded_scan_exceptions)
        this.excluded_scan_exceptions = excluded_scan_exceptions
        return this
      }

      // buildUnknownFields carries over bytes added by newBuilder, so unknown fields survive a
      // builder round trip.
      override fun build(): Exclusions = Exclusions(
        excluded_autosandbox_files = excluded_autosandbox_files,
        excluded_autosandbox_hashes = excluded_autosandbox_hashes,
        excluded_global_files = excluded_global_files,
        excluded_global_urls = excluded_global_urls,
        excluded_global_hashes = excluded_global_hashes,
        excluded_global_command_lines = excluded_global_command_lines,
        excluded_idp_files = excluded_idp_files,
        excluded_scan_exceptions = excluded_scan_exceptions,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * LENGTH_DELIMITED is how an embedded message is framed. The type URL is the form used when
     * the message is packed into an Any.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Exclusions> = object : ProtoAdapter<Exclusions>(
        FieldEncoding.LENGTH_DELIMITED, 
        Exclusions::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord.Exclusions", 
        Syntax.PROTO_2, 
        null
      ) {
        override fun encodedSize(`value`: Exclusions): Int {
          // This must equal the byte count encode writes: the raw unknown bytes plus each tagged
          // list. Any field added to encode needs the same tag and list here, or length prefixes
          // written by enclosing messages will be wrong.
          var size = value.unknownFields.size
          size += STRING.asRepeated().encodedSizeWithTag(1, value.excluded_autosandbox_files)
          size += STRING.asRepeated().encodedSizeWithTag(2, value.excluded_autosandbox_hashes)
          size += STRING.asRepeated().encodedSizeWithTag(3, value.excluded_global_files)
          size += STRING.asRepeated().encodedSizeWithTag(4, value.excluded_global_urls)
          size += STRING.asRepeated().encodedSizeWithTag(5, value.excluded_global_hashes)
          size += STRING.asRepeated().encodedSizeWithTag(6, value.excluded_global_command_lines)
          size += STRING.asRepeated().encodedSizeWithTag(7, value.excluded_idp_files)
          size += STRING.asRepeated().encodedSizeWithTag(8, value.excluded_scan_exceptions)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Exclusions) {
          STRING.asRepeated().encodeWithTag(writer, 1, value.excluded_autosandbox_files)
          STRING.asRepeated().encodeWithTag(writer, 2, value.excluded_autosandbox_hashes)
          STRING.asRepeated().encodeWithTag(writer, 3, value.excluded_global_files)
          STRING.asRepeated().encodeWithTag(writer, 4, value.excluded_global_urls)
          STRING.asRepeated().encodeWithTag(writer, 5, value.excluded_global_hashes)
          STRING.asRepeated().encodeWithTag(writer, 6, value.excluded_global_command_lines)
          STRING.asRepeated().encodeWithTag(writer, 7, value.excluded_idp_files)
          STRING.asRepeated().encodeWithTag(writer, 8, value.excluded_scan_exceptions)
          // Unknown fields are written after all known fields. Re-encoding a decoded message can
          // therefore order bytes differently from the input, while still decoding to an equal
          // message.
          writer.writeBytes(value.unknownFields)
        }

        // Mutable lists collect values while reading, and the constructor copies them into
        // immutable lists.
        override fun decode(reader: ProtoReader): Exclusions {
          val excluded_autosandbox_files = mutableListOf<String>()
          val excluded_autosandbox_hashes = mutableListOf<String>()
          val excluded_global_files = mutableListOf<String>()
          val excluded_global_urls = mutableListOf<String>()
          val excluded_global_hashes = mutableListOf<String>()
          val excluded_global_command_lines = mutableListOf<String>()
          val excluded_idp_files = mutableListOf<String>()
          val excluded_scan_exceptions = mutableListOf<String>()
          // forEachTag returns the raw bytes of every field not claimed in the when, so tags other
          // than 1 to 8 are kept and later re-emitted by encode. Each occurrence of a tag appends
          // one string, so repeated tags add up in wire order and duplicates are kept.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> excluded_autosandbox_files.add(STRING.decode(reader))
              2 -> excluded_autosandbox_hashes.add(STRING.decode(reader))
              3 -> excluded_global_files.add(STRING.decode(reader))
              4 -> excluded_global_urls.add(STRING.decode(reader))
              5 -> excluded_global_hashes.add(STRING.decode(reader))
              6 -> excluded_global_command_lines.add(STRING.decode(reader))
              7 -> excluded_idp_files.add(STRING.decode(reader))
              8 -> excluded_scan_exceptions.add(STRING.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return Exclusions(
            excluded_autosandbox_files = excluded_autosandbox_files,
            excluded_autosandbox_hashes = excluded_autosandbox_hashes,
            excluded_global_files = excluded_global_files,
            excluded_global_urls = excluded_global_urls,
            excluded_global_hashes = excluded_global_hashes,
            excluded_global_command_lines = excluded_global_command_lines,
            excluded_idp_files = excluded_idp_files,
            excluded_scan_exceptions = excluded_scan_exceptions,
            unknownFields = unknownFields
          )
        }

        // Only unknown fields are dropped. Every string list is kept as is, because none of the
        // fields is marked redacted.
        override fun redact(`value`: Exclusions): Exclusions = value.copy(
          unknownFields = EMPTY
        )
      }

      /**
       * serialVersionUID is pinned to 0 so that Java serialization does not derive its own value
       * from the class shape.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

}
