/*
 * Holds seven optional boolean flags as an immutable proto2 message and converts it to and from
 * protobuf bytes through the Wire library. The companion ADAPTER does the byte work. Its decode
 * fills local variables tag by tag and builds an instance, while encodedSize and encode walk the
 * flags in tag order 1 to 7 and then append unrecognised bytes kept from an earlier decode.
 * Builder is the mutable side, reached through newBuilder and closed with build, and copy gives a
 * one-step variant.
 */
package com.avast.analytics.payload.urlrefinery

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each flag is nullable, and null means the field was absent on the wire, which is distinct from
 * false: false is written and read back as a value, while null is not written at all.
 * unknownFields holds bytes for tags this class does not know.
 */
class DetAss(
    @field:WireField(
        tag = 1,

        adapter = "com.squareup.wire.ProtoAdapter#BOOL",

        )
    val is_cdn: kotlin.Boolean? = null,
    @field:WireField(
        tag = 2,

        adapter = "com.squareup.wire.ProtoAdapter#BOOL",

        )
    val is_hosting: kotlin.Boolean? = null,
    @field:WireField(
        tag = 3,

        adapter = "com.squareup.wire.ProtoAdapter#BOOL",

        )
    val is_shortener: kotlin.Boolean? = null,
    @field:WireField(
        tag = 4,

        adapter = "com.squareup.wire.ProtoAdapter#BOOL",

        )
    val is_ip_checker: kotlin.Boolean? = null,
    @field:WireField(
        tag = 5,

        adapter = "com.squareup.wire.ProtoAdapter#BOOL",

        )
    val is_search: kotlin.Boolean? = null,
    @field:WireField(
        tag = 6,

        adapter = "com.squareup.wire.ProtoAdapter#BOOL",

        )
    val is_ipfs: kotlin.Boolean? = null,
    @field:WireField(
        tag = 7,

        adapter = "com.squareup.wire.ProtoAdapter#BOOL",

        )
    val is_advertising: kotlin.Boolean? = null,
    unknownFields: okio.ByteString = okio.ByteString.EMPTY,
) : com.squareup.wire.Message<com.avast.analytics.payload.urlrefinery.DetAss, com.avast.analytics.payload.urlrefinery.DetAss.Builder>(ADAPTER, unknownFields) {

  /**
   * Copies every flag and the unknown bytes into a fresh Builder, so newBuilder().build() equals
   * this message, and later changes to the builder leave this instance as it is.
   */
  override  fun newBuilder(): com.avast.analytics.payload.urlrefinery.DetAss.Builder {
    val builder = com.avast.analytics.payload.urlrefinery.DetAss.Builder()
    builder.is_cdn = is_cdn
    builder.is_hosting = is_hosting
    builder.is_shortener = is_shortener
    builder.is_ip_checker = is_ip_checker
    builder.is_search = is_search
    builder.is_ipfs = is_ipfs
    builder.is_advertising = is_advertising
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Besides matching flags, equality requires identical unknown bytes, so messages that differ
   * only in preserved unknown tags are unequal, and a null flag never equals a false one.
   */
  override  fun equals(other: Any?): Boolean {
    if(other === this) return true
    if (other !is com.avast.analytics.payload.urlrefinery.DetAss) return false
    if (unknownFields != other.unknownFields) return false
    if (is_cdn != other.is_cdn) return false
    if (is_hosting != other.is_hosting) return false
    if (is_shortener != other.is_shortener) return false
    if (is_ip_checker != other.is_ip_checker) return false
    if (is_search != other.is_search) return false
    if (is_ipfs != other.is_ipfs) return false
    if (is_advertising != other.is_advertising) return false
    return true
  }

  override  fun hashCode(): Int {
    // The base class hashCode field starts at 0 and serves as the cache, so the value is computed
    // once and then reused; a result that happens to be 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the flag's hash, 0 for null, 1231 for true and 1237
      // for false, so the three states of a flag give different results.
      result = result * 37 + (is_cdn?.hashCode() ?: 0)
      result = result * 37 + (is_hosting?.hashCode() ?: 0)
      result = result * 37 + (is_shortener?.hashCode() ?: 0)
      result = result * 37 + (is_ip_checker?.hashCode() ?: 0)
      result = result * 37 + (is_search?.hashCode() ?: 0)
      result = result * 37 + (is_ipfs?.hashCode() ?: 0)
      result = result * 37 + (is_advertising?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the flags that are set, in tag order, and never prints unknown fields; is_cdn=true
   * with is_ipfs=false gives DetAss{is_cdn=true, is_ipfs=false}, and an all-null instance gives
   * DetAss{}.
   */
  override  fun toString(): String {
    val result = mutableListOf<String>()
    if (is_cdn != null) result += """is_cdn=$is_cdn"""
    if (is_hosting != null) result += """is_hosting=$is_hosting"""
    if (is_shortener != null) result += """is_shortener=$is_shortener"""
    if (is_ip_checker != null) result += """is_ip_checker=$is_ip_checker"""
    if (is_search != null) result += """is_search=$is_search"""
    if (is_ipfs != null) result += """is_ipfs=$is_ipfs"""
    if (is_advertising != null) result += """is_advertising=$is_advertising"""
    return result.joinToString(prefix = "DetAss{", separator = ", ", postfix = "}")
  }

  /**
   * Parameters default to the current values, so callers name only what changes; passing null
   * explicitly clears a flag.
   */
  fun copy(
    is_cdn: kotlin.Boolean? = this.is_cdn,
    is_hosting: kotlin.Boolean? = this.is_hosting,
    is_shortener: kotlin.Boolean? = this.is_shortener,
    is_ip_checker: kotlin.Boolean? = this.is_ip_checker,
    is_search: kotlin.Boolean? = this.is_search,
    is_ipfs: kotlin.Boolean? = this.is_ipfs,
    is_advertising: kotlin.Boolean? = this.is_advertising,
    unknownFields: okio.ByteString = this.unknownFields,
  ): com.avast.analytics.payload.urlrefinery.DetAss = com.avast.analytics.payload.urlrefinery.DetAss(is_cdn, is_hosting, is_shortener, is_ip_checker, is_search, is_ipfs, is_advertising, unknownFields)

  /**
   * The JvmField fields let Java code assign directly, and each setter returns the same builder so
   * calls can be chained.
   */
  class Builder : com.squareup.wire.Message.Builder<com.avast.analytics.payload.urlrefinery.DetAss, com.avast.analytics.payload.urlrefinery.DetAss.Builder>() {
    @JvmField
    var is_cdn: kotlin.Boolean? = null

    @JvmField
    var is_hosting: kotlin.Boolean? = null

    @JvmField
    var is_shortener: kotlin.Boolean? = null

    @JvmField
    var is_ip_checker: kotlin.Boolean? = null

    @JvmField
    var is_search: kotlin.Boolean? = null

    @JvmField
    var is_ipfs: kotlin.Boolean? = null

    @JvmField
    var is_advertising: kotlin.Boolean? = null

    fun is_cdn(is_cdn: kotlin.Boolean?): com.avast.analytics.payload.urlrefinery.DetAss.Builder {
      this.is_cdn = is_cdn
      return this
    }

    fun is_hosting(is_hosting: kotlin.Boolean?): com.avast.analytics.payload.urlrefinery.DetAss.Builder {
      this.is_hosting = is_hosting
      return this
    }

    fun is_shortener(is_shortener: kotlin.Boolean?): com.avast.analytics.payload.urlrefinery.DetAss.Builder {
      this.is_shortener = is_shortener
      return this
    }

    fun is_ip_checker(is_ip_checker: kotlin.Boolean?): com.avast.analytics.payload.urlrefinery.DetAss.Builder {
      this.is_ip_checker = is_ip_checker
      return this
    }

    fun is_search(is_search: kotlin.Boolean?): com.avast.analytics.payload.urlrefinery.DetAss.Builder {
      this.is_search = is_search
      return this
    }

    fun is_ipfs(is_ipfs: kotlin.Boolean?): com.avast.analytics.payload.urlrefinery.DetAss.Builder {
      this.is_ipfs = is_ipfs
      return this
    }

    fun is_advertising(is_advertising: kotlin.Boolean?): com.avast.analytics.payload.urlrefinery.DetAss.Builder {
      this.is_advertising = is_advertising
      return this
    }

    // Reads the fields as they are at call time, so repeated calls each give a new independent
    // message.
    override  fun build(): com.avast.analytics.payload.urlrefinery.DetAss {
      return DetAss(
        is_cdn = is_cdn,
        is_hosting = is_hosting,
        is_shortener = is_shortener,
        is_ip_checker = is_ip_checker,
        is_search = is_search,
        is_ipfs = is_ipfs,
        is_advertising = is_advertising,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * LENGTH_DELIMITED is how this message is framed when nested in another message, and the type
     * URL names it when packed into a protobuf Any.
     */
    @JvmField
    val ADAPTER: com.squareup.wire.ProtoAdapter<com.avast.analytics.payload.urlrefinery.DetAss> = object : com.squareup.wire.ProtoAdapter<com.avast.analytics.payload.urlrefinery.DetAss>(
      com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, 
      com.avast.analytics.payload.urlrefinery.DetAss::class, 
      "type.googleapis.com/com.avast.analytics.payload.urlrefinery.DetAss", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must equal what encode writes, since callers size length prefixes from it. A set flag
      // costs 2 bytes, a tag key and a varint 0 or 1, and null costs 0; is_cdn=true and
      // is_search=false with no unknown bytes total 4.
      override fun encodedSize(value: com.avast.analytics.payload.urlrefinery.DetAss): kotlin.Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_cdn)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_hosting)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_shortener)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_ip_checker)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_search)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_ipfs)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_advertising)
        return size
      }

      // Skips null flags, then appends the unknown bytes unchanged, so fields this class cannot
      // read survive a decode and re-encode.
      override fun encode(writer: com.squareup.wire.ProtoWriter, value: com.avast.analytics.payload.urlrefinery.DetAss) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_cdn)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_hosting)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_shortener)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_ip_checker)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_search)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_ipfs)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_advertising)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: com.squareup.wire.ProtoReader): com.avast.analytics.payload.urlrefinery.DetAss {
        var is_cdn: kotlin.Boolean? = null
        var is_hosting: kotlin.Boolean? = null
        var is_shortener: kotlin.Boolean? = null
        var is_ip_checker: kotlin.Boolean? = null
        var is_search: kotlin.Boolean? = null
        var is_ipfs: kotlin.Boolean? = null
        var is_advertising: kotlin.Boolean? = null
        // Flags start as null, so missing tags stay absent; forEachTag returns the bytes of tags
        // passed to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag that repeats overwrites the earlier value, so the last occurrence wins.
            1 -> is_cdn = ProtoAdapter.BOOL.decode(reader)
            2 -> is_hosting = ProtoAdapter.BOOL.decode(reader)
            3 -> is_shortener = ProtoAdapter.BOOL.decode(reader)
            4 -> is_ip_checker = ProtoAdapter.BOOL.decode(reader)
            5 -> is_search = ProtoAdapter.BOOL.decode(reader)
            6 -> is_ipfs = ProtoAdapter.BOOL.decode(reader)
            7 -> is_advertising = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return com.avast.analytics.payload.urlrefinery.DetAss(
          is_cdn = is_cdn,
          is_hosting = is_hosting,
          is_shortener = is_shortener,
          is_ip_checker = is_ip_checker,
          is_search = is_search,
          is_ipfs = is_ipfs,
          is_advertising = is_advertising,
          unknownFields = unknownFields
        )
      }

      // Keeps every flag and drops only the unknown bytes, since no field here is marked as
      // redacted.
      override fun redact(value: com.avast.analytics.payload.urlrefinery.DetAss): com.avast.analytics.payload.urlrefinery.DetAss = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: kotlin.Long = 0L
  }
}
