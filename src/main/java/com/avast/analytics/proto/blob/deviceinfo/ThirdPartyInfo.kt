/*
 * Defines a proto2 message with eight optional string identifiers, plus the Wire adapter that
 * converts it to and from protobuf bytes. Instances are immutable, so changes go through copy() or
 * through newBuilder(), setters and build(). The companion ADAPTER does all encoding, decoding,
 * size calculation and redaction by pairing each property with a fixed tag from 1 to 8. Tags it
 * does not recognise are kept as unknownFields. Those bytes take part in equality and hashing and
 * are written back when the message is re-encoded.
 */
package com.avast.analytics.proto.blob.deviceinfo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Every property is nullable and defaults to null. A null property is simply absent on the wire,
 * while an empty string is present and encodes as a tag plus a zero length.
 */
class ThirdPartyInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val apps_flyer_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val singular_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val google_adv_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val android_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val app_set_id: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val idfa: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val idfv: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val amazon_adv_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ThirdPartyInfo, ThirdPartyInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every property and the unknown-field bytes, so calling build() right away gives a
   * message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.apps_flyer_id = apps_flyer_id
    builder.singular_id = singular_id
    builder.google_adv_id = google_adv_id
    builder.android_id = android_id
    builder.app_set_id = app_set_id
    builder.idfa = idfa
    builder.idfv = idfv
    builder.amazon_adv_id = amazon_adv_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ThirdPartyInfo) return false
    // Unknown fields are compared first, so two messages with identical known properties but
    // different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (apps_flyer_id != other.apps_flyer_id) return false
    if (singular_id != other.singular_id) return false
    if (google_adv_id != other.google_adv_id) return false
    if (android_id != other.android_id) return false
    if (app_set_id != other.app_set_id) return false
    if (idfa != other.idfa) return false
    if (idfv != other.idfv) return false
    if (amazon_adv_id != other.amazon_adv_id) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. A
   * message whose real hash is 0 is therefore recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each null property contributes 0. Because of the multiply-by-37 chain, field order
      // matters: swapping the values of idfa and idfv normally changes the hash.
      result = result * 37 + (apps_flyer_id?.hashCode() ?: 0)
      result = result * 37 + (singular_id?.hashCode() ?: 0)
      result = result * 37 + (google_adv_id?.hashCode() ?: 0)
      result = result * 37 + (android_id?.hashCode() ?: 0)
      result = result * 37 + (app_set_id?.hashCode() ?: 0)
      result = result * 37 + (idfa?.hashCode() ?: 0)
      result = result * 37 + (idfv?.hashCode() ?: 0)
      result = result * 37 + (amazon_adv_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null properties are listed, and each value goes through Wire's sanitize. Unknown
   * fields never appear in the output.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (apps_flyer_id != null) result += """apps_flyer_id=${sanitize(apps_flyer_id)}"""
    if (singular_id != null) result += """singular_id=${sanitize(singular_id)}"""
    if (google_adv_id != null) result += """google_adv_id=${sanitize(google_adv_id)}"""
    if (android_id != null) result += """android_id=${sanitize(android_id)}"""
    if (app_set_id != null) result += """app_set_id=${sanitize(app_set_id)}"""
    if (idfa != null) result += """idfa=${sanitize(idfa)}"""
    if (idfv != null) result += """idfv=${sanitize(idfv)}"""
    if (amazon_adv_id != null) result += """amazon_adv_id=${sanitize(amazon_adv_id)}"""
    // With every property null the output is just ThirdPartyInfo{}; with only idfa = "x" it is
    // ThirdPartyInfo{idfa=x}.
    return result.joinToString(prefix = "ThirdPartyInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep this instance's values, including its unknown fields. Passing null
   * explicitly clears a property.
   */
  public fun copy(
    apps_flyer_id: String? = this.apps_flyer_id,
    singular_id: String? = this.singular_id,
    google_adv_id: String? = this.google_adv_id,
    android_id: String? = this.android_id,
    app_set_id: String? = this.app_set_id,
    idfa: String? = this.idfa,
    idfv: String? = this.idfv,
    amazon_adv_id: String? = this.amazon_adv_id,
    unknownFields: ByteString = this.unknownFields
  ): ThirdPartyInfo = ThirdPartyInfo(apps_flyer_id, singular_id, google_adv_id, android_id,
      app_set_id, idfa, idfv, amazon_adv_id, unknownFields)

  /**
   * Mutable staging object whose properties all start as null. It can be filled field by field and
   * then turned into an immutable message with build().
   */
  public class Builder : Message.Builder<ThirdPartyInfo, Builder>() {
    @JvmField
    public var apps_flyer_id: String? = null

    @JvmField
    public var singular_id: String? = null

    @JvmField
    public var google_adv_id: String? = null

    @JvmField
    public var android_id: String? = null

    @JvmField
    public var app_set_id: String? = null

    @JvmField
    public var idfa: String? = null

    @JvmField
    public var idfv: String? = null

    @JvmField
    public var amazon_adv_id: String? = null

    // Each setter assigns one property and returns the same builder so calls can be chained.
    // Passing null unsets the property.
    public fun apps_flyer_id(apps_flyer_id: String?): Builder {
      this.apps_flyer_id = apps_flyer_id
      return this
    }

    public fun singular_id(singular_id: String?): Builder {
      this.singular_id = singular_id
      return this
    }

    public fun google_adv_id(google_adv_id: String?): Builder {
      this.google_adv_id = google_adv_id
      return this
    }

    public fun android_id(android_id: String?): Builder {
      this.android_id = android_id
      return this
    }

    public fun app_set_id(app_set_id: String?): Builder {
      this.app_set_id = app_set_id
      return this
    }

    public fun idfa(idfa: String?): Builder {
      this.idfa = idfa
      return this
    }

    public fun idfv(idfv: String?): Builder {
      this.idfv = idfv
      return this
    }

    public fun amazon_adv_id(amazon_adv_id: String?): Builder {
      this.amazon_adv_id = amazon_adv_id
      return this
    }

    // buildUnknownFields() supplies whatever bytes were added through addUnknownFields, for
    // example those copied in by newBuilder().
    public override fun build(): ThirdPartyInfo = ThirdPartyInfo(
      apps_flyer_id = apps_flyer_id,
      singular_id = singular_id,
      google_adv_id = google_adv_id,
      android_id = android_id,
      app_set_id = app_set_id,
      idfa = idfa,
      idfv = idfv,
      amazon_adv_id = amazon_adv_id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Fixed version identifier used when the message goes through Java serialization.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * LENGTH_DELIMITED means that when this message is nested inside another it is written as a
     * length-prefixed block. PROTO_2 keeps unset properties as null instead of filling in
     * defaults.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ThirdPartyInfo> = object : ProtoAdapter<ThirdPartyInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      ThirdPartyInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.deviceinfo.ThirdPartyInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up to exactly what encode() writes. The sum is the unknown bytes plus, for each
      // non-null property, key, length prefix and UTF-8 bytes. For example, idfa = "abc" at tag 6
      // costs 1 + 1 + 3 = 5 bytes, and a null property costs 0.
      public override fun encodedSize(`value`: ThirdPartyInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.apps_flyer_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.singular_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.google_adv_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.android_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.app_set_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.idfa)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.idfv)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.amazon_adv_id)
        return size
      }

      // Known properties are written in tag order and null ones are skipped.
      public override fun encode(writer: ProtoWriter, `value`: ThirdPartyInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.apps_flyer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.singular_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.google_adv_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.android_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.app_set_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.idfa)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.idfv)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.amazon_adv_id)
        // Unknown bytes are appended after the known fields, so re-encoding a decoded message
        // keeps them but moves them to the end.
        writer.writeBytes(value.unknownFields)
      }

      // Every local starts as null, so any tag missing from the input leaves that property null in
      // the result.
      public override fun decode(reader: ProtoReader): ThirdPartyInfo {
        var apps_flyer_id: String? = null
        var singular_id: String? = null
        var google_adv_id: String? = null
        var android_id: String? = null
        var app_set_id: String? = null
        var idfa: String? = null
        var idfv: String? = null
        var amazon_adv_id: String? = null
        // forEachTag visits each field in the input and returns the bytes gathered by
        // readUnknownField. If a known tag appears more than once, the later assignment overwrites
        // the earlier one, so the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> apps_flyer_id = ProtoAdapter.STRING.decode(reader)
            2 -> singular_id = ProtoAdapter.STRING.decode(reader)
            3 -> google_adv_id = ProtoAdapter.STRING.decode(reader)
            4 -> android_id = ProtoAdapter.STRING.decode(reader)
            5 -> app_set_id = ProtoAdapter.STRING.decode(reader)
            6 -> idfa = ProtoAdapter.STRING.decode(reader)
            7 -> idfv = ProtoAdapter.STRING.decode(reader)
            8 -> amazon_adv_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The unrecognised tags collected during the loop become this message's unknownFields,
        // which keeps them available for equality and re-encoding.
        return ThirdPartyInfo(
          apps_flyer_id = apps_flyer_id,
          singular_id = singular_id,
          google_adv_id = google_adv_id,
          android_id = android_id,
          app_set_id = app_set_id,
          idfa = idfa,
          idfv = idfv,
          amazon_adv_id = amazon_adv_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped. All eight string properties are carried over
      // unchanged by copy().
      public override fun redact(`value`: ThirdPartyInfo): ThirdPartyInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
