/*
 * Defines Wire protobuf (proto2) messages for a feed whose only field is a repeated list of
 * `entry` records, each holding optional URL-visit data such as URL, referrer, process path,
 * geo-IP strings, HTTP method and request length info. Each message class pairs with a companion
 * `ADAPTER`: the feed adapter writes and reads its list by handing every element to
 * `entry.ADAPTER`, and `entry.ADAPTER` handles the scalar, string and enum fields tag by tag.
 * Messages are immutable; changes go through `newBuilder()`, setters and `build()`, or through
 * `copy`. Bytes for tags the adapters do not recognize are kept in `unknownFields` and written
 * back on encode. `hashCode` is computed once and cached in the inherited `hashCode` field.
 */
package com.avast.analytics.proto.blob.jumpshot

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Top-level message; an empty feed has no entries and empty `unknownFields`, and it encodes to
 * zero bytes apart from any unknown fields it carries.
 */
class JumpshotUrlFeed(
  entries: List<entry> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<JumpshotUrlFeed, JumpshotUrlFeed.Builder>(ADAPTER, unknownFields) {
  /**
   * The adapter string is resolved reflectively to `entry.ADAPTER`; `${'$'}` produces a literal
   * dollar sign, which is the binary-name separator for the nested `entry` class.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotUrlFeed${'$'}entry#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val entries: List<entry> = immutableCopyOf("entries", entries)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    // Assigning the field directly skips the null-element check in `entries()`; the list is
    // already an immutable copy, so sharing it with the builder is harmless until the builder's
    // list is replaced.
    builder.entries = entries
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is JumpshotUrlFeed) return false
    // `unknownFields` is compared first, so two feeds with equal entries but different
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (entries != other.entries) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached value of 0 means "not yet computed"; a message whose real hash is 0 is simply
    // recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example: with no unknown fields and one entry, the result is hash(ByteString.EMPTY) * 37 +
      // entries.hashCode(), so it depends on element order.
      result = result * 37 + entries.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a feed with no entries prints as "JumpshotUrlFeed{}".
    if (entries.isNotEmpty()) result += """entries=$entries"""
    return result.joinToString(prefix = "JumpshotUrlFeed{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values; the constructor makes a fresh immutable copy of the
   * entries list.
   */
  public fun copy(entries: List<entry> = this.entries, unknownFields: ByteString =
      this.unknownFields): JumpshotUrlFeed = JumpshotUrlFeed(entries, unknownFields)

  public class Builder : Message.Builder<JumpshotUrlFeed, Builder>() {
    @JvmField
    public var entries: List<entry> = emptyList()

    // Throws if any element is null; the list is stored as given and is only copied when `build()`
    // runs.
    public fun entries(entries: List<entry>): Builder {
      checkElementsNotNull(entries)
      this.entries = entries
      return this
    }

    // The constructor copies `entries`, so changing the builder's list after `build()` does not
    // affect the built message.
    public override fun build(): JumpshotUrlFeed = JumpshotUrlFeed(
      entries = entries,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Each constant's `value` is the integer written on the wire; `fromValue` below must stay in
   * step with these numbers.
   */
  public enum class request_length_types(
    override val value: Int
  ) : WireEnum {
    LENGTH_UNKNOWN(0),
    LENGTH_FIXED(1),
    LENGTH_VARIABLE(2),
    LENGTH_CONNECTION_CLOSED(3);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<request_length_types> = object :
          EnumAdapter<request_length_types>(
          request_length_types::class,
          Syntax.PROTO_2,
          LENGTH_UNKNOWN
      ) {
        // `EnumAdapter` calls this while decoding; a null result makes it throw
        // `EnumConstantNotFoundException`, which `entry.ADAPTER.decode` catches.
        public override fun fromValue(`value`: Int): request_length_types? =
            request_length_types.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): request_length_types? = when (value) {
        0 -> LENGTH_UNKNOWN
        1 -> LENGTH_FIXED
        2 -> LENGTH_VARIABLE
        3 -> LENGTH_CONNECTION_CLOSED
        else -> null
      }
    }
  }

  /**
   * Every field is nullable and optional, and null means absent on the wire. `access_time` is
   * UINT32 and `request_content_length` is UINT64, held in signed `Int` and `Long`, so values
   * above the signed maximum show up as negative. Tags 10 to 12 and 14 have no field here, so the
   * decoder keeps them in `unknownFields`.
   */
  public class entry(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val access_time: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val url: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val referrer: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val process_path: String? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val geo_ip_city: String? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val geo_ip_continent: String? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val geo_ip_country: String? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val geo_ip_timezone: String? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val http_method: String? = null,
    @field:WireField(
      tag = 15,
      adapter =
          "com.avast.analytics.proto.blob.jumpshot.JumpshotUrlFeed${'$'}request_length_types#ADAPTER"
    )
    @JvmField
    val request_length_type: request_length_types? = null,
    @field:WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val request_content_length: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<entry, entry.Builder>(ADAPTER, unknownFields) {
    // Each field and the unknown-field bytes are copied into a fresh builder, so editing the
    // builder never changes this instance.
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.access_time = access_time
      builder.url = url
      builder.referrer = referrer
      builder.process_path = process_path
      builder.geo_ip_city = geo_ip_city
      builder.geo_ip_continent = geo_ip_continent
      builder.geo_ip_country = geo_ip_country
      builder.geo_ip_timezone = geo_ip_timezone
      builder.http_method = http_method
      builder.request_length_type = request_length_type
      builder.request_content_length = request_content_length
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is entry) return false
      // Every field takes part in equality, including the enum and the preserved unknown bytes.
      if (unknownFields != other.unknownFields) return false
      if (access_time != other.access_time) return false
      if (url != other.url) return false
      if (referrer != other.referrer) return false
      if (process_path != other.process_path) return false
      if (geo_ip_city != other.geo_ip_city) return false
      if (geo_ip_continent != other.geo_ip_continent) return false
      if (geo_ip_country != other.geo_ip_country) return false
      if (geo_ip_timezone != other.geo_ip_timezone) return false
      if (http_method != other.http_method) return false
      if (request_length_type != other.request_length_type) return false
      if (request_content_length != other.request_content_length) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // A null field adds 0 before the next multiply by 37, so moving a value from one field to
        // another changes the hash.
        result = result * 37 + (access_time?.hashCode() ?: 0)
        result = result * 37 + (url?.hashCode() ?: 0)
        result = result * 37 + (referrer?.hashCode() ?: 0)
        result = result * 37 + (process_path?.hashCode() ?: 0)
        result = result * 37 + (geo_ip_city?.hashCode() ?: 0)
        result = result * 37 + (geo_ip_continent?.hashCode() ?: 0)
        result = result * 37 + (geo_ip_country?.hashCode() ?: 0)
        result = result * 37 + (geo_ip_timezone?.hashCode() ?: 0)
        result = result * 37 + (http_method?.hashCode() ?: 0)
        result = result * 37 + (request_length_type?.hashCode() ?: 0)
        result = result * 37 + (request_content_length?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // Numbers and the enum are printed raw; the string fields below go through `sanitize` so
      // their content cannot be mistaken for the braces and commas of this format.
      if (access_time != null) result += """access_time=$access_time"""
      if (url != null) result += """url=${sanitize(url)}"""
      if (referrer != null) result += """referrer=${sanitize(referrer)}"""
      if (process_path != null) result += """process_path=${sanitize(process_path)}"""
      if (geo_ip_city != null) result += """geo_ip_city=${sanitize(geo_ip_city)}"""
      if (geo_ip_continent != null) result += """geo_ip_continent=${sanitize(geo_ip_continent)}"""
      if (geo_ip_country != null) result += """geo_ip_country=${sanitize(geo_ip_country)}"""
      if (geo_ip_timezone != null) result += """geo_ip_timezone=${sanitize(geo_ip_timezone)}"""
      if (http_method != null) result += """http_method=${sanitize(http_method)}"""
      if (request_length_type != null) result += """request_length_type=$request_length_type"""
      if (request_content_length != null) result +=
          """request_content_length=$request_content_length"""
      return result.joinToString(prefix = "entry{", separator = ", ", postfix = "}")
    }

    // Unlike the builder path, this builds the new entry in one call; unnamed arguments keep the
    // current values, including `unknownFields`.
    public fun copy(
      access_time: Int? = this.access_time,
      url: String? = this.url,
      referrer: String? = this.referrer,
      process_path: String? = this.process_path,
      geo_ip_city: String? = this.geo_ip_city,
      geo_ip_continent: String? = this.geo_ip_continent,
      geo_ip_country: String? = this.geo_ip_country,
      geo_ip_timezone: String? = this.geo_ip_timezone,
      http_method: String? = this.http_method,
      request_length_type: request_length_types? = this.request_length_type,
      request_content_length: Long? = this.request_content_length,
      unknownFields: ByteString = this.unknownFields
    ): entry = entry(access_time, url, referrer, process_path, geo_ip_city, geo_ip_continent,
        geo_ip_country, geo_ip_timezone, http_method, request_length_type, request_content_length,
        unknownFields)

    // Starts with every field null; the setters do no validation, because every field is optional,
    // and they return `this` for chaining.
    public class Builder : Message.Builder<entry, Builder>() {
      @JvmField
      public var access_time: Int? = null

      @JvmField
      public var url: String? = null

      @JvmField
      public var referrer: String? = null

      @JvmField
      public var process_path: String? = null

      @JvmField
      public var geo_ip_city: String? = null

      @JvmField
      public var geo_ip_continent: String? = null

      @JvmField
      public var geo_ip_country: String? = null

      @JvmField
      public var geo_ip_timezone: String? = null

      @JvmField
      public var http_method: String? = null

      @JvmField
      public var request_length_type: request_length_types? = null

      @JvmField
      public var request_content_length: Long? = null

      public fun access_time(access_time: Int?): Builder {
        this.access_time = access_time
        return this
      }

      public fun url(url: String?): Builder {
        this.url = url
        return this
      }

      public fun referrer(referrer: String?): Builder {
        this.referrer = referrer
        return this
      }

      public fun process_path(process_path: String?): Builder {
        this.process_path = process_path
        return this
      }

      public fun geo_ip_city(geo_ip_city: String?): Builder {
        this.geo_ip_city = geo_ip_city
        return this
      }

      public fun geo_ip_continent(geo_ip_continent: String?): Builder {
        this.geo_ip_continent = geo_ip_continent
        return this
      }

      public fun geo_ip_country(geo_ip_country: String?): Builder {
        this.geo_ip_country = geo_ip_country
        return this
      }

      public fun geo_ip_timezone(geo_ip_timezone: String?): Builder {
        this.geo_ip_timezone = geo_ip_timezone
        return this
      }

      public fun http_method(http_method: String?): Builder {
        this.http_method = http_method
        return this
      }

      public fun request_length_type(request_length_type: request_length_types?): Builder {
        this.request_length_type = request_length_type
        return this
      }

      public fun request_content_length(request_content_length: Long?): Builder {
        this.request_content_length = request_content_length
        return this
      }

      // Unknown fields collected by the builder, including those copied in by `newBuilder()`,
      // become part of the new entry.
      public override fun build(): entry = entry(
        access_time = access_time,
        url = url,
        referrer = referrer,
        process_path = process_path,
        geo_ip_city = geo_ip_city,
        geo_ip_continent = geo_ip_continent,
        geo_ip_country = geo_ip_country,
        geo_ip_timezone = geo_ip_timezone,
        http_method = http_method,
        request_length_type = request_length_type,
        request_content_length = request_content_length,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<entry> = object : ProtoAdapter<entry>(
        FieldEncoding.LENGTH_DELIMITED, 
        entry::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotUrlFeed.entry", 
        Syntax.PROTO_2, 
        null
      ) {
        // Must add up exactly what `encode` writes. A null field adds nothing, because
        // `encodedSizeWithTag` returns 0 for null. The unknown bytes count at their raw length.
        public override fun encodedSize(`value`: entry): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.access_time)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.referrer)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.process_path)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.geo_ip_city)
          size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.geo_ip_continent)
          size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.geo_ip_country)
          size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.geo_ip_timezone)
          size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.http_method)
          // Tag 15 is counted and written before tag 13, following the declaration order; `decode`
          // accepts tags in any order.
          size += request_length_types.ADAPTER.encodedSizeWithTag(15, value.request_length_type)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(13, value.request_content_length)
          return size
        }

        // Null fields are skipped. Unknown bytes are appended last, so re-encoding a decoded entry
        // keeps fields this code does not model.
        public override fun encode(writer: ProtoWriter, `value`: entry): Unit {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.access_time)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.referrer)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.process_path)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.geo_ip_city)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.geo_ip_continent)
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.geo_ip_country)
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.geo_ip_timezone)
          ProtoAdapter.STRING.encodeWithTag(writer, 9, value.http_method)
          request_length_types.ADAPTER.encodeWithTag(writer, 15, value.request_length_type)
          ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.request_content_length)
          writer.writeBytes(value.unknownFields)
        }

        // `forEachTag` walks each field in the message bytes, calls the lambda with its tag, and
        // returns the unknown-field bytes gathered through `readUnknownField` and
        // `addUnknownField`.
        public override fun decode(reader: ProtoReader): entry {
          var access_time: Int? = null
          var url: String? = null
          var referrer: String? = null
          var process_path: String? = null
          var geo_ip_city: String? = null
          var geo_ip_continent: String? = null
          var geo_ip_country: String? = null
          var geo_ip_timezone: String? = null
          var http_method: String? = null
          var request_length_type: request_length_types? = null
          var request_content_length: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag appears more than once, each later value overwrites the earlier one, so
              // the last occurrence wins.
              1 -> access_time = ProtoAdapter.UINT32.decode(reader)
              2 -> url = ProtoAdapter.STRING.decode(reader)
              3 -> referrer = ProtoAdapter.STRING.decode(reader)
              4 -> process_path = ProtoAdapter.STRING.decode(reader)
              5 -> geo_ip_city = ProtoAdapter.STRING.decode(reader)
              6 -> geo_ip_continent = ProtoAdapter.STRING.decode(reader)
              7 -> geo_ip_country = ProtoAdapter.STRING.decode(reader)
              8 -> geo_ip_timezone = ProtoAdapter.STRING.decode(reader)
              9 -> http_method = ProtoAdapter.STRING.decode(reader)
              // An unrecognized enum number does not fail the decode. For example, value 7 makes
              // `fromValue` return null, the adapter throws, and 7 is stored as a VARINT unknown
              // field under tag 15. `request_length_type` keeps its previous value (null if none
              // came before), and re-encoding writes the 7 back.
              15 -> try {
                request_length_type = request_length_types.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              13 -> request_content_length = ProtoAdapter.UINT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Fields never seen in the input stay null.
          return entry(
            access_time = access_time,
            url = url,
            referrer = referrer,
            process_path = process_path,
            geo_ip_city = geo_ip_city,
            geo_ip_continent = geo_ip_continent,
            geo_ip_country = geo_ip_country,
            geo_ip_timezone = geo_ip_timezone,
            http_method = http_method,
            request_length_type = request_length_type,
            request_content_length = request_content_length,
            unknownFields = unknownFields
          )
        }

        // No field of `entry` is marked as redacted, so redaction only drops the unknown bytes and
        // keeps every known value.
        public override fun redact(`value`: entry): entry = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed serialization version for the Java-serializable message type.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<JumpshotUrlFeed> = object : ProtoAdapter<JumpshotUrlFeed>(
      FieldEncoding.LENGTH_DELIMITED, 
      JumpshotUrlFeed::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotUrlFeed", 
      Syntax.PROTO_2, 
      null
    ) {
      // `asRepeated()` sizes each element as its own tag-1 record, so an empty list adds 0.
      public override fun encodedSize(`value`: JumpshotUrlFeed): Int {
        var size = value.unknownFields.size
        size += entry.ADAPTER.asRepeated().encodedSizeWithTag(1, value.entries)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: JumpshotUrlFeed): Unit {
        // Each entry is written as a separate tag-1 length-delimited record, in list order.
        entry.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.entries)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): JumpshotUrlFeed {
        // Each tag-1 occurrence appends one entry, so input order is kept; the constructor then
        // turns this list into an immutable copy.
        val entries = mutableListOf<entry>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // `entry.ADAPTER.decode` reads exactly one nested length-delimited entry, including
            // that entry's own unknown fields.
            1 -> entries.add(entry.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return JumpshotUrlFeed(
          entries = entries,
          unknownFields = unknownFields
        )
      }

      // Each element is passed through `entry.ADAPTER.redact`, which strips its unknown bytes; the
      // feed's own unknown bytes are dropped too.
      public override fun redact(`value`: JumpshotUrlFeed): JumpshotUrlFeed = value.copy(
        entries = value.entries.redactElements(entry.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for the Java-serializable message type.
     */
    private const val serialVersionUID: Long = 0L
  }
}
