/*
 * Defines an immutable protocol buffer message of six optional fields, five flags and one string,
 * with Wire encoding and decoding. Callers either construct it directly or fill a Builder and call
 * build, and newBuilder turns a message back into a builder. The ADAPTER in the companion object
 * reads and writes the wire format through a ProtoReader and ProtoWriter. Tags that this class
 * does not know are kept as unknownFields, carried through copy, the builder and decoding, and
 * written again on encode. As a result, data from newer senders is not lost when a message is
 * passed on.
 */
package com.avast.analytics.proto.blob.url_enrichment_pipeline

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * The schema is proto2, so every field is nullable, and null means the field was absent from the
 * encoded bytes. Tags 1 to 6 must stay in step with the adapter methods in the companion object.
 */
class CleansetInformation(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  @JvmField
  val is_tor_exit: Boolean? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  @JvmField
  val is_ip_checker: Boolean? = null,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  @JvmField
  val is_on_cleanset: Boolean? = null,
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  @JvmField
  val is_blacklist_pe_only: Boolean? = null,
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
  @JvmField
  val is_wordpress: Boolean? = null,
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val wordpress_path_match: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CleansetInformation, CleansetInformation.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies unknownFields as well, so a message rebuilt from this builder keeps tags it could not
   * interpret.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.is_tor_exit = is_tor_exit
    builder.is_ip_checker = is_ip_checker
    builder.is_on_cleanset = is_on_cleanset
    builder.is_blacklist_pe_only = is_blacklist_pe_only
    builder.is_wordpress = is_wordpress
    builder.wordpress_path_match = wordpress_path_match
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Each parameter defaults to the current value, so copy(is_wordpress = true) changes one flag
   * and keeps the rest, including unknownFields.
   */
  fun copy(
    is_tor_exit: Boolean? = this.is_tor_exit,
    is_ip_checker: Boolean? = this.is_ip_checker,
    is_on_cleanset: Boolean? = this.is_on_cleanset,
    is_blacklist_pe_only: Boolean? = this.is_blacklist_pe_only,
    is_wordpress: Boolean? = this.is_wordpress,
    wordpress_path_match: String? = this.wordpress_path_match,
    unknownFields: ByteString = this.unknownFields
  ): CleansetInformation = CleansetInformation(is_tor_exit, is_ip_checker, is_on_cleanset,
      is_blacklist_pe_only, is_wordpress, wordpress_path_match, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CleansetInformation) return false
    // Unknown fields are part of equality, so two messages with identical known fields but
    // different leftover bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (is_tor_exit != other.is_tor_exit) return false
    if (is_ip_checker != other.is_ip_checker) return false
    if (is_on_cleanset != other.is_on_cleanset) return false
    if (is_blacklist_pe_only != other.is_blacklist_pe_only) return false
    if (is_wordpress != other.is_wordpress) return false
    if (wordpress_path_match != other.wordpress_path_match) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed. A hash
    // that happens to come out as 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, with 0 for null. Swapping the values
      // of two flags therefore usually changes the result.
      result = result * 37 + (is_tor_exit?.hashCode() ?: 0)
      result = result * 37 + (is_ip_checker?.hashCode() ?: 0)
      result = result * 37 + (is_on_cleanset?.hashCode() ?: 0)
      result = result * 37 + (is_blacklist_pe_only?.hashCode() ?: 0)
      result = result * 37 + (is_wordpress?.hashCode() ?: 0)
      result = result * 37 + (wordpress_path_match?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Null fields are left out, so a message with only is_wordpress set prints as
    // CleansetInformation{is_wordpress=true}.
    val result = mutableListOf<String>()
    if (is_tor_exit != null) result += """is_tor_exit=$is_tor_exit"""
    if (is_ip_checker != null) result += """is_ip_checker=$is_ip_checker"""
    if (is_on_cleanset != null) result += """is_on_cleanset=$is_on_cleanset"""
    if (is_blacklist_pe_only != null) result += """is_blacklist_pe_only=$is_blacklist_pe_only"""
    if (is_wordpress != null) result += """is_wordpress=$is_wordpress"""
    if (wordpress_path_match != null) result +=
        """wordpress_path_match=${sanitize(wordpress_path_match)}"""
    return result.joinToString(prefix = "CleansetInformation{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<CleansetInformation, Builder>() {
    @JvmField
    var is_tor_exit: Boolean? = null

    @JvmField
    var is_ip_checker: Boolean? = null

    @JvmField
    var is_on_cleanset: Boolean? = null

    @JvmField
    var is_blacklist_pe_only: Boolean? = null

    @JvmField
    var is_wordpress: Boolean? = null

    @JvmField
    var wordpress_path_match: String? = null

    fun setIsTorExit(is_tor_exit: Boolean?): Builder {
      this.is_tor_exit = is_tor_exit
      return this
    }

    fun setIsIpChecker(is_ip_checker: Boolean?): Builder {
      this.is_ip_checker = is_ip_checker
      return this
    }

    fun setIsOnCleanset(is_on_cleanset: Boolean?): Builder {
      this.is_on_cleanset = is_on_cleanset
      return this
    }

    fun setIsBlacklistPeOnly(is_blacklist_pe_only: Boolean?): Builder {
      this.is_blacklist_pe_only = is_blacklist_pe_only
      return this
    }

    fun setIsWordpress(is_wordpress: Boolean?): Builder {
      this.is_wordpress = is_wordpress
      return this
    }

    fun setWordpressPathMatch(wordpress_path_match: String?): Builder {
      this.wordpress_path_match = wordpress_path_match
      return this
    }

    /**
     * Captures the current field values along with any unknown fields added through the builder.
     * Later changes to the builder do not affect the built message.
     */
    override fun build(): CleansetInformation = CleansetInformation(
      is_tor_exit,
      is_ip_checker,
      is_on_cleanset,
      is_blacklist_pe_only,
      is_wordpress,
      wordpress_path_match,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CleansetInformation> = object : ProtoAdapter<CleansetInformation>(
      FieldEncoding.LENGTH_DELIMITED,
      CleansetInformation::class,
      "type.googleapis.com/CleansetInformation",
      Syntax.PROTO_2,
      null
    ) {
      // Must count exactly the bytes that encode writes, meaning the same tags, adapters and
      // unknown fields, because the size is used to prefix length-delimited output.
      override fun encodedSize(value: CleansetInformation): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_tor_exit)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_ip_checker)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_on_cleanset)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_blacklist_pe_only)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_wordpress)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.wordpress_path_match)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CleansetInformation) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_tor_exit)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_ip_checker)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_on_cleanset)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_blacklist_pe_only)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_wordpress)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.wordpress_path_match)
        // Unknown fields are written after the known tags, so a decode and then encode round trip
        // preserves them, although possibly in a different byte order.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CleansetInformation {
        var is_tor_exit: Boolean? = null
        var is_ip_checker: Boolean? = null
        var is_on_cleanset: Boolean? = null
        var is_blacklist_pe_only: Boolean? = null
        var is_wordpress: Boolean? = null
        var wordpress_path_match: String? = null
        // Reads tags until the message ends. If a tag repeats, the later value overwrites the
        // earlier one, and tags outside 1 to 6 are gathered into the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> is_tor_exit = ProtoAdapter.BOOL.decode(reader)
            2 -> is_ip_checker = ProtoAdapter.BOOL.decode(reader)
            3 -> is_on_cleanset = ProtoAdapter.BOOL.decode(reader)
            4 -> is_blacklist_pe_only = ProtoAdapter.BOOL.decode(reader)
            5 -> is_wordpress = ProtoAdapter.BOOL.decode(reader)
            6 -> wordpress_path_match = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CleansetInformation(
          is_tor_exit = is_tor_exit,
          is_ip_checker = is_ip_checker,
          is_on_cleanset = is_on_cleanset,
          is_blacklist_pe_only = is_blacklist_pe_only,
          is_wordpress = is_wordpress,
          wordpress_path_match = wordpress_path_match,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are removed. None of the six fields is treated as sensitive, so
      // every known value survives redaction.
      override fun redact(value: CleansetInformation): CleansetInformation = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
