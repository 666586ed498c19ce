/*
 * Holds one record of seven optional values describing an installed application, six strings and
 * one 64-bit integer, as an immutable proto2 message handled by Wire. Instances come from the
 * constructor, copy or the nested Builder, and are turned into and out of protobuf bytes only
 * through the companion ADAPTER. Decoding fills fields by tag number and keeps every unrecognized
 * tag in unknownFields, which encoding writes back after the known fields, so bytes from a newer
 * schema survive a round trip. equals, hashCode and toString all read the same seven fields, and
 * the first two also read unknownFields.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each property's WireField tag must match the tag numbers used in ADAPTER's encode, encodedSize
 * and decode; changing one place without the others breaks the wire format.
 */
class AppsInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val app_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val app_vendor: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val app_version: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val app_lastMod: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val app_lang: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val app_home_page: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val idate: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AppsInfo, AppsInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the retained unknown bytes into a fresh Builder, so build() on an
   * unmodified builder yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.app_name = app_name
    builder.app_vendor = app_vendor
    builder.app_version = app_version
    builder.app_lastMod = app_lastMod
    builder.app_lang = app_lang
    builder.app_home_page = app_home_page
    builder.idate = idate
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppsInfo) return false
    // Unknown bytes take part in equality, so two messages with the same seven values but
    // different unrecognized fields compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (app_name != other.app_name) return false
    if (app_vendor != other.app_vendor) return false
    if (app_version != other.app_version) return false
    if (app_lastMod != other.app_lastMod) return false
    if (app_lang != other.app_lang) return false
    if (app_home_page != other.app_home_page) return false
    if (idate != other.idate) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that really
    // comes out as 0 is recomputed on every call; a null field contributes 0 through Kotlin's
    // nullable hashCode.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + app_name.hashCode()
      result = result * 37 + app_vendor.hashCode()
      result = result * 37 + app_version.hashCode()
      result = result * 37 + app_lastMod.hashCode()
      result = result * 37 + app_lang.hashCode()
      result = result * 37 + app_home_page.hashCode()
      result = result * 37 + idate.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out and strings go through sanitize, while app_lastMod is printed as a
    // plain number; with only app_name = "x" set the output is AppsInfo{app_name=x}.
    if (app_name != null) result += """app_name=${sanitize(app_name)}"""
    if (app_vendor != null) result += """app_vendor=${sanitize(app_vendor)}"""
    if (app_version != null) result += """app_version=${sanitize(app_version)}"""
    if (app_lastMod != null) result += """app_lastMod=$app_lastMod"""
    if (app_lang != null) result += """app_lang=${sanitize(app_lang)}"""
    if (app_home_page != null) result += """app_home_page=${sanitize(app_home_page)}"""
    if (idate != null) result += """idate=${sanitize(idate)}"""
    return result.joinToString(prefix = "AppsInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults keep every current value including unknownFields, so copy(app_version = "2") changes
   * only that field; redact relies on this to clear just the unknown bytes.
   */
  fun copy(
    app_name: String? = this.app_name,
    app_vendor: String? = this.app_vendor,
    app_version: String? = this.app_version,
    app_lastMod: Long? = this.app_lastMod,
    app_lang: String? = this.app_lang,
    app_home_page: String? = this.app_home_page,
    idate: String? = this.idate,
    unknownFields: ByteString = this.unknownFields
  ): AppsInfo = AppsInfo(app_name, app_vendor, app_version, app_lastMod, app_lang, app_home_page,
      idate, unknownFields)

  class Builder : Message.Builder<AppsInfo, Builder>() {
    @JvmField
    var app_name: String? = null

    @JvmField
    var app_vendor: String? = null

    @JvmField
    var app_version: String? = null

    @JvmField
    var app_lastMod: Long? = null

    @JvmField
    var app_lang: String? = null

    @JvmField
    var app_home_page: String? = null

    @JvmField
    var idate: String? = null

    fun app_name(app_name: String?): Builder {
      this.app_name = app_name
      return this
    }

    fun app_vendor(app_vendor: String?): Builder {
      this.app_vendor = app_vendor
      return this
    }

    fun app_version(app_version: String?): Builder {
      this.app_version = app_version
      return this
    }

    fun app_lastMod(app_lastMod: Long?): Builder {
      this.app_lastMod = app_lastMod
      return this
    }

    fun app_lang(app_lang: String?): Builder {
      this.app_lang = app_lang
      return this
    }

    fun app_home_page(app_home_page: String?): Builder {
      this.app_home_page = app_home_page
      return this
    }

    fun idate(idate: String?): Builder {
      this.idate = idate
      return this
    }

    // Unknown bytes added to this builder through addUnknownFields are attached via
    // buildUnknownFields; the seven values need no checks since all are optional.
    override fun build(): AppsInfo = AppsInfo(
      app_name = app_name,
      app_vendor = app_vendor,
      app_version = app_version,
      app_lastMod = app_lastMod,
      app_lang = app_lang,
      app_home_page = app_home_page,
      idate = idate,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AppsInfo> = object : ProtoAdapter<AppsInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      AppsInfo::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.AppsInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must total exactly what encode writes: a present field costs its key plus payload and a
      // null one costs nothing. For example app_name = "abc" adds 1 key byte, 1 length byte and 3
      // data bytes, and app_lastMod = 5 adds 1 key byte and 1 varint byte, 7 bytes in all.
      override fun encodedSize(value: AppsInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.app_vendor)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.app_version)
        // INT64 is a varint, so a negative app_lastMod takes 10 payload bytes.
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.app_lastMod)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.app_lang)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.app_home_page)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.idate)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AppsInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_vendor)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.app_version)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.app_lastMod)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.app_lang)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.app_home_page)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.idate)
        // Unknown bytes are appended raw after the known tags, in the order they were read.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AppsInfo {
        var app_name: String? = null
        var app_vendor: String? = null
        var app_version: String? = null
        var app_lastMod: Long? = null
        var app_lang: String? = null
        var app_home_page: String? = null
        var idate: String? = null
        // forEachTag runs the block once per field in the input and returns the bytes gathered by
        // readUnknownField; a tag repeated in the input overwrites the earlier value, so the last
        // one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> app_name = ProtoAdapter.STRING.decode(reader)
            2 -> app_vendor = ProtoAdapter.STRING.decode(reader)
            3 -> app_version = ProtoAdapter.STRING.decode(reader)
            4 -> app_lastMod = ProtoAdapter.INT64.decode(reader)
            5 -> app_lang = ProtoAdapter.STRING.decode(reader)
            6 -> app_home_page = ProtoAdapter.STRING.decode(reader)
            7 -> idate = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AppsInfo(
          app_name = app_name,
          app_vendor = app_vendor,
          app_version = app_version,
          app_lastMod = app_lastMod,
          app_lang = app_lang,
          app_home_page = app_home_page,
          idate = idate,
          unknownFields = unknownFields
        )
      }

      // Only unknown bytes are dropped; no field here is marked as redacted, so all seven values
      // stay in the result.
      override fun redact(value: AppsInfo): AppsInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
