/*
 * Defines an immutable proto2 message of seventeen fields, backed by the Wire runtime, together
 * with a mutable Builder and a ProtoAdapter that turns instances into bytes and back. Instances
 * come from the constructor, copy, Builder.build or ADAPTER.decode, and newBuilder goes the other
 * way by seeding a Builder from an existing instance. Sixteen fields are singular and may be null,
 * meaning absent on the wire; installed_apps is a repeated list that is never null. The adapter's
 * encode writes known tags in ascending order and then the preserved unknown bytes, encodedSize
 * must agree with it, and decode routes unrecognised tags and unknown enum numbers into
 * unknownFields so they survive a round trip.
 */
package com.avast.analytics.proto.blob.piriform

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every singular field defaults to null, so a default instance encodes to nothing but its
 * unknownFields bytes, which are empty by default. installed_apps is a plain constructor parameter
 * rather than a property so that the class body can store an immutable copy under the same name.
 */
class InstallerOffer(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val json_version: String? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val data_source: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_valid: Boolean? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.avast.analytics.proto.blob.piriform.InstallerOfferMode#ADAPTER"
  )
  @JvmField
  val offer_mode: InstallerOfferMode? = null,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val offer_id: Int? = null,
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val offer_url: String? = null,
  @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val offer_params: String? = null,
  @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val offer_title: String? = null,
  @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ip_usage_type: String? = null,
  @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ip_company_name: String? = null,
  @field:WireField(
      tag = 11,
      adapter = "com.avast.analytics.proto.blob.piriform.OS#ADAPTER"
  )
  @JvmField
  val os: OS? = null,
  @field:WireField(
      tag = 12,
      adapter = "com.avast.analytics.proto.blob.piriform.OsType#ADAPTER"
  )
  @JvmField
  val os_type: OsType? = null,
  @field:WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val cpu_64_bit: Boolean? = null,
  @field:WireField(
      tag = 14,
      adapter = "com.avast.analytics.proto.blob.piriform.ProductType#ADAPTER"
  )
  @JvmField
  val product_type: ProductType? = null,
  @field:WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val version: String? = null,
  installed_apps: List<String> = emptyList(),
  @field:WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val machine_key: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InstallerOffer, InstallerOffer.Builder>(ADAPTER, unknownFields) {
  // Tag 16 is repeated and not packed, so every element goes on the wire as its own tagged string.
  // The annotation sits on this body property because the constructor parameter of the same name
  // only supplies the source list.
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  // Keeping an immutable copy means that later changes to the list passed in, such as a Builder's
  // list, cannot alter this message or its cached hash.
  @JvmField
  val installed_apps: List<String> = immutableCopyOf("installed_apps", installed_apps)

  // Copies every field and the unknown bytes into a fresh Builder, so calling build() on an
  // untouched builder gives an instance equal to this one. installed_apps is handed over by
  // reference, and giving the builder a new list leaves this message unchanged.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.json_version = json_version
    builder.data_source = data_source
    builder.is_valid = is_valid
    builder.offer_mode = offer_mode
    builder.offer_id = offer_id
    builder.offer_url = offer_url
    builder.offer_params = offer_params
    builder.offer_title = offer_title
    builder.ip_usage_type = ip_usage_type
    builder.ip_company_name = ip_company_name
    builder.os = os
    builder.os_type = os_type
    builder.cpu_64_bit = cpu_64_bit
    builder.product_type = product_type
    builder.version = version
    builder.installed_apps = installed_apps
    builder.machine_key = machine_key
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields before the declared fields. Two messages that agree on all seventeen
  // fields are still unequal if one carries extra bytes, for example an enum number that decode
  // could not map.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InstallerOffer) return false
    if (unknownFields != other.unknownFields) return false
    if (json_version != other.json_version) return false
    if (data_source != other.data_source) return false
    if (is_valid != other.is_valid) return false
    if (offer_mode != other.offer_mode) return false
    if (offer_id != other.offer_id) return false
    if (offer_url != other.offer_url) return false
    if (offer_params != other.offer_params) return false
    if (offer_title != other.offer_title) return false
    if (ip_usage_type != other.ip_usage_type) return false
    if (ip_company_name != other.ip_company_name) return false
    if (os != other.os) return false
    if (os_type != other.os_type) return false
    if (cpu_64_bit != other.cpu_64_bit) return false
    if (product_type != other.product_type) return false
    if (version != other.version) return false
    if (installed_apps != other.installed_apps) return false
    if (machine_key != other.machine_key) return false
    return true
  }

  // Caches the result in the inherited hashCode property, where 0 means not yet computed. Each
  // step multiplies the running value by 37 and adds the next field's hash, with null counting as
  // 0, in declaration order. If the final sum happens to be exactly 0, nothing sticks in the cache
  // and the same value is recomputed on every call.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (json_version?.hashCode() ?: 0)
      result = result * 37 + (data_source?.hashCode() ?: 0)
      result = result * 37 + (is_valid?.hashCode() ?: 0)
      result = result * 37 + (offer_mode?.hashCode() ?: 0)
      result = result * 37 + (offer_id?.hashCode() ?: 0)
      result = result * 37 + (offer_url?.hashCode() ?: 0)
      result = result * 37 + (offer_params?.hashCode() ?: 0)
      result = result * 37 + (offer_title?.hashCode() ?: 0)
      result = result * 37 + (ip_usage_type?.hashCode() ?: 0)
      result = result * 37 + (ip_company_name?.hashCode() ?: 0)
      result = result * 37 + (os?.hashCode() ?: 0)
      result = result * 37 + (os_type?.hashCode() ?: 0)
      result = result * 37 + (cpu_64_bit?.hashCode() ?: 0)
      result = result * 37 + (product_type?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      // installed_apps is never null, so its hash is added directly. Under the List hashCode
      // contract an empty list contributes 1, not 0.
      result = result * 37 + installed_apps.hashCode()
      result = result * 37 + (machine_key?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only the fields that are set. String values pass through sanitize, while enums, numbers
  // and booleans print as they are. An instance with only offer_id = 7 prints as
  // InstallerOffer{offer_id=7}, and a default instance prints as InstallerOffer{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (json_version != null) result += """json_version=${sanitize(json_version)}"""
    if (data_source != null) result += """data_source=${sanitize(data_source)}"""
    if (is_valid != null) result += """is_valid=$is_valid"""
    if (offer_mode != null) result += """offer_mode=$offer_mode"""
    if (offer_id != null) result += """offer_id=$offer_id"""
    if (offer_url != null) result += """offer_url=${sanitize(offer_url)}"""
    if (offer_params != null) result += """offer_params=${sanitize(offer_params)}"""
    if (offer_title != null) result += """offer_title=${sanitize(offer_title)}"""
    if (ip_usage_type != null) result += """ip_usage_type=${sanitize(ip_usage_type)}"""
    if (ip_company_name != null) result += """ip_company_name=${sanitize(ip_company_name)}"""
    if (os != null) result += """os=$os"""
    if (os_type != null) result += """os_type=$os_type"""
    if (cpu_64_bit != null) result += """cpu_64_bit=$cpu_64_bit"""
    if (product_type != null) result += """product_type=$product_type"""
    if (version != null) result += """version=${sanitize(version)}"""
    // An empty list is treated like an unset field and left out.
    if (installed_apps.isNotEmpty()) result += """installed_apps=${sanitize(installed_apps)}"""
    if (machine_key != null) result += """machine_key=${sanitize(machine_key)}"""
    return result.joinToString(prefix = "InstallerOffer{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so callers name only the fields they change. The
  // result goes back through the constructor, which copies installed_apps again, and it starts
  // with an empty hash cache.
  fun copy(
    json_version: String? = this.json_version,
    data_source: String? = this.data_source,
    is_valid: Boolean? = this.is_valid,
    offer_mode: InstallerOfferMode? = this.offer_mode,
    offer_id: Int? = this.offer_id,
    offer_url: String? = this.offer_url,
    offer_params: String? = this.offer_params,
    offer_title: String? = this.offer_title,
    ip_usage_type: String? = this.ip_usage_type,
    ip_company_name: String? = this.ip_company_name,
    os: OS? = this.os,
    os_type: OsType? = this.os_type,
    cpu_64_bit: Boolean? = this.cpu_64_bit,
    product_type: ProductType? = this.product_type,
    version: String? = this.version,
    installed_apps: List<String> = this.installed_apps,
    machine_key: String? = this.machine_key,
    unknownFields: ByteString = this.unknownFields
  ): InstallerOffer = InstallerOffer(json_version, data_source, is_valid, offer_mode, offer_id,
      offer_url, offer_params, offer_title, ip_usage_type, ip_company_name, os, os_type, cpu_64_bit,
      product_type, version, installed_apps, machine_key, unknownFields)

  // Mutable counterpart for building a message field by field. The fluent setters return the same
  // Builder for chaining, and the @JvmField properties can also be assigned directly.
  class Builder : Message.Builder<InstallerOffer, Builder>() {
    @JvmField
    var json_version: String? = null

    @JvmField
    var data_source: String? = null

    @JvmField
    var is_valid: Boolean? = null

    @JvmField
    var offer_mode: InstallerOfferMode? = null

    @JvmField
    var offer_id: Int? = null

    @JvmField
    var offer_url: String? = null

    @JvmField
    var offer_params: String? = null

    @JvmField
    var offer_title: String? = null

    @JvmField
    var ip_usage_type: String? = null

    @JvmField
    var ip_company_name: String? = null

    @JvmField
    var os: OS? = null

    @JvmField
    var os_type: OsType? = null

    @JvmField
    var cpu_64_bit: Boolean? = null

    @JvmField
    var product_type: ProductType? = null

    @JvmField
    var version: String? = null

    // Starts as an empty list, so build() gets a non-null list even if installed_apps(...) is
    // never called.
    @JvmField
    var installed_apps: List<String> = emptyList()

    @JvmField
    var machine_key: String? = null

    fun json_version(json_version: String?): Builder = apply {
      this.json_version = json_version
    }

    fun data_source(data_source: String?): Builder = apply {
      this.data_source = data_source
    }

    fun is_valid(is_valid: Boolean?): Builder = apply {
      this.is_valid = is_valid
    }

    fun offer_mode(offer_mode: InstallerOfferMode?): Builder = apply {
      this.offer_mode = offer_mode
    }

    fun offer_id(offer_id: Int?): Builder = apply {
      this.offer_id = offer_id
    }

    fun offer_url(offer_url: String?): Builder = apply {
      this.offer_url = offer_url
    }

    fun offer_params(offer_params: String?): Builder = apply {
      this.offer_params = offer_params
    }

    fun offer_title(offer_title: String?): Builder = apply {
      this.offer_title = offer_title
    }

    fun ip_usage_type(ip_usage_type: String?): Builder = apply {
      this.ip_usage_type = ip_usage_type
    }

    fun ip_company_name(ip_company_name: String?): Builder = apply {
      this.ip_company_name = ip_company_name
    }

    fun os(os: OS?): Builder = apply {
      this.os = os
    }

    fun os_type(os_type: OsType?): Builder = apply {
      this.os_type = os_type
    }

    fun cpu_64_bit(cpu_64_bit: Boolean?): Builder = apply {
      this.cpu_64_bit = cpu_64_bit
    }

    fun product_type(product_type: ProductType?): Builder = apply {
      this.product_type = product_type
    }

    fun version(version: String?): Builder = apply {
      this.version = version
    }

    // checkElementsNotNull rejects a list that contains a null element before it is stored. The
    // list is kept as given and is only copied when build() runs the constructor.
    fun installed_apps(installed_apps: List<String>): Builder = apply {
      checkElementsNotNull(installed_apps)
      this.installed_apps = installed_apps
    }

    fun machine_key(machine_key: String?): Builder = apply {
      this.machine_key = machine_key
    }

    // buildUnknownFields gathers any bytes added through addUnknownFields, including those that
    // newBuilder carried over, so they pass into the new instance.
    override fun build(): InstallerOffer = InstallerOffer(
      json_version, data_source, is_valid, offer_mode, offer_id, offer_url, offer_params,
          offer_title, ip_usage_type, ip_company_name, os, os_type, cpu_64_bit, product_type,
          version, installed_apps, machine_key, buildUnknownFields())
  }

  companion object {
    /**
     * Single shared codec for the type, which the class passes to Message as its adapter. It uses
     * length-delimited encoding because a nested instance is written as a length-prefixed blob,
     * and it declares proto2 syntax.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<InstallerOffer> = object : ProtoAdapter<InstallerOffer>(
      FieldEncoding.LENGTH_DELIMITED, 
      InstallerOffer::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.piriform.InstallerOffer", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the bytes that encode will write; a null field adds 0 because encodedSizeWithTag
      // skips absent values. For example, json_version "abc" costs 1 key byte, 1 length byte and 3
      // data bytes, 5 in all. Tags 16 and 17 have keys of 130 and 138, which need two varint bytes
      // each, so machine_key "ab" costs 2+1+2 = 5.
      override fun encodedSize(value: InstallerOffer): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.json_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.data_source)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_valid)
        size += InstallerOfferMode.ADAPTER.encodedSizeWithTag(4, value.offer_mode)
        // A negative int32 is sign-extended to a ten-byte varint, so offer_id -1 costs 11 bytes
        // with its key while offer_id 1 costs 2.
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.offer_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.offer_url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.offer_params)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.offer_title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.ip_usage_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.ip_company_name)
        size += OS.ADAPTER.encodedSizeWithTag(11, value.os)
        size += OsType.ADAPTER.encodedSizeWithTag(12, value.os_type)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.cpu_64_bit)
        size += ProductType.ADAPTER.encodedSizeWithTag(14, value.product_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.version)
        // Every element carries its own two-byte key, so apps "a" and "bc" cost (2+1+1) + (2+1+2)
        // = 9 bytes. An empty list adds 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(16, value.installed_apps)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.machine_key)
        return size
      }

      // Writes tags 1 to 17 in ascending order and skips null values. The preserved unknown bytes
      // are appended verbatim at the end, so values that decode could not interpret are emitted
      // after the known fields.
      override fun encode(writer: ProtoWriter, value: InstallerOffer) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.json_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.data_source)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_valid)
        InstallerOfferMode.ADAPTER.encodeWithTag(writer, 4, value.offer_mode)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.offer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.offer_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.offer_params)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.offer_title)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ip_usage_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ip_company_name)
        OS.ADAPTER.encodeWithTag(writer, 11, value.os)
        OsType.ADAPTER.encodeWithTag(writer, 12, value.os_type)
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.cpu_64_bit)
        ProductType.ADAPTER.encodeWithTag(writer, 14, value.product_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.version)
        // Elements are written in list order, which decode restores by appending them as they
        // arrive.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 16, value.installed_apps)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.machine_key)
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field as absent and overwrites it as tags arrive. If a singular tag appears
      // more than once, the last occurrence wins, while installed_apps collects every occurrence
      // in order. forEachTag returns the bytes of the tags it did not handle, and these become the
      // new message's unknownFields.
      override fun decode(reader: ProtoReader): InstallerOffer {
        var json_version: String? = null
        var data_source: String? = null
        var is_valid: Boolean? = null
        var offer_mode: InstallerOfferMode? = null
        var offer_id: Int? = null
        var offer_url: String? = null
        var offer_params: String? = null
        var offer_title: String? = null
        var ip_usage_type: String? = null
        var ip_company_name: String? = null
        var os: OS? = null
        var os_type: OsType? = null
        var cpu_64_bit: Boolean? = null
        var product_type: ProductType? = null
        var version: String? = null
        val installed_apps = mutableListOf<String>()
        var machine_key: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> json_version = ProtoAdapter.STRING.decode(reader)
            2 -> data_source = ProtoAdapter.STRING.decode(reader)
            3 -> is_valid = ProtoAdapter.BOOL.decode(reader)
            // When the number is not a known InstallerOfferMode, offer_mode stays null and the raw
            // number is stored as a varint unknown field under tag 4, so re-encoding writes it out
            // again instead of dropping it.
            4 -> try {
              offer_mode = InstallerOfferMode.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> offer_id = ProtoAdapter.INT32.decode(reader)
            6 -> offer_url = ProtoAdapter.STRING.decode(reader)
            7 -> offer_params = ProtoAdapter.STRING.decode(reader)
            8 -> offer_title = ProtoAdapter.STRING.decode(reader)
            9 -> ip_usage_type = ProtoAdapter.STRING.decode(reader)
            10 -> ip_company_name = ProtoAdapter.STRING.decode(reader)
            // Same fallback as tag 4, applied to OS numbers under tag 11.
            11 -> try {
              os = OS.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same fallback as tag 4, applied to OsType numbers under tag 12.
            12 -> try {
              os_type = OsType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            13 -> cpu_64_bit = ProtoAdapter.BOOL.decode(reader)
            // Same fallback as tag 4, applied to ProductType numbers under tag 14.
            14 -> try {
              product_type = ProductType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            15 -> version = ProtoAdapter.STRING.decode(reader)
            // Each tag-16 string is appended, so the list stays empty when the tag never appears.
            16 -> installed_apps += ProtoAdapter.STRING.decode(reader)
            17 -> machine_key = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The decoder's mutable list goes through the constructor, which keeps an immutable copy
        // rather than the list itself.
        return InstallerOffer(
          json_version = json_version,
          data_source = data_source,
          is_valid = is_valid,
          offer_mode = offer_mode,
          offer_id = offer_id,
          offer_url = offer_url,
          offer_params = offer_params,
          offer_title = offer_title,
          ip_usage_type = ip_usage_type,
          ip_company_name = ip_company_name,
          os = os,
          os_type = os_type,
          cpu_64_bit = cpu_64_bit,
          product_type = product_type,
          version = version,
          installed_apps = installed_apps,
          machine_key = machine_key,
          unknownFields = unknownFields
        )
      }

      // None of the fields is marked redacted, so redacting keeps every declared value and only
      // drops unknownFields.
      override fun redact(value: InstallerOffer): InstallerOffer = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version id of the message at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
