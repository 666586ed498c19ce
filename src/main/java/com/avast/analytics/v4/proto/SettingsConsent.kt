/*
 * A proto2 message of five optional consent flags and one optional string, built on the Wire
 * runtime, with its builder and its binary adapter. Instances are immutable. Changes go through
 * newBuilder or copy, and both carry over the raw bytes of unrecognised fields. The companion
 * ADAPTER measures, writes and reads the message: known fields go out in tag order 1 to 6 and null
 * ones are skipped. Tags that decode does not recognise are kept as bytes and written back after
 * the known fields. hashCode is computed on first use and cached in the inherited hashCode field.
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
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every property is nullable, and null means the field is absent from the encoded form. This is
 * kept apart from false, so a flag that was never set does not read as a refusal.
 */
class SettingsConsent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val product_marketing: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val product_development: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val third_party_apps: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val third_party_analytics: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val community_iq: Boolean? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val consent_groups: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SettingsConsent, SettingsConsent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.product_marketing = product_marketing
    builder.product_development = product_development
    builder.third_party_apps = third_party_apps
    builder.third_party_analytics = third_party_analytics
    builder.community_iq = community_iq
    builder.consent_groups = consent_groups
    // The unknown bytes are copied into the builder so that a rebuilt message re-encodes any tags
    // this class does not model.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SettingsConsent) return false
    // Unknown bytes take part in equality, so two messages with identical known values but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (product_marketing != other.product_marketing) return false
    if (product_development != other.product_development) return false
    if (third_party_apps != other.third_party_apps) return false
    if (third_party_analytics != other.third_party_analytics) return false
    if (community_iq != other.community_iq) return false
    if (consent_groups != other.consent_groups) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 is taken to mean "not computed yet". If the real hash happens to be 0,
    // it is recomputed on every call, and each call still gives the same result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, and a null field adds 0. For
      // example, if only product_marketing is true, Boolean true hashes to 1231, so this gives
      // h*37+1231, where h is the unknownFields hash, and the five later steps each multiply by
      // 37.
      result = result * 37 + (product_marketing?.hashCode() ?: 0)
      result = result * 37 + (product_development?.hashCode() ?: 0)
      result = result * 37 + (third_party_apps?.hashCode() ?: 0)
      result = result * 37 + (third_party_analytics?.hashCode() ?: 0)
      result = result * 37 + (community_iq?.hashCode() ?: 0)
      result = result * 37 + (consent_groups?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (product_marketing != null) result += """product_marketing=$product_marketing"""
    if (product_development != null) result += """product_development=$product_development"""
    if (third_party_apps != null) result += """third_party_apps=$third_party_apps"""
    if (third_party_analytics != null) result += """third_party_analytics=$third_party_analytics"""
    if (community_iq != null) result += """community_iq=$community_iq"""
    // Absent fields are left out entirely. Only the string goes through sanitize, and the booleans
    // print as is. With only community_iq=false set, the output is
    // SettingsConsent{community_iq=false}.
    if (consent_groups != null) result += """consent_groups=${sanitize(consent_groups)}"""
    return result.joinToString(prefix = "SettingsConsent{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to this instance's value, so callers name only the fields they want to
   * change.
   */
  fun copy(
    product_marketing: Boolean? = this.product_marketing,
    product_development: Boolean? = this.product_development,
    third_party_apps: Boolean? = this.third_party_apps,
    third_party_analytics: Boolean? = this.third_party_analytics,
    community_iq: Boolean? = this.community_iq,
    consent_groups: String? = this.consent_groups,
    unknownFields: ByteString = this.unknownFields
  ): SettingsConsent = SettingsConsent(product_marketing, product_development, third_party_apps,
      third_party_analytics, community_iq, consent_groups, unknownFields)

  /**
   * A mutable staging area. Each setter returns this so that calls can be chained before build.
   */
  class Builder : Message.Builder<SettingsConsent, Builder>() {
    @JvmField
    var product_marketing: Boolean? = null

    @JvmField
    var product_development: Boolean? = null

    @JvmField
    var third_party_apps: Boolean? = null

    @JvmField
    var third_party_analytics: Boolean? = null

    @JvmField
    var community_iq: Boolean? = null

    @JvmField
    var consent_groups: String? = null

    fun product_marketing(product_marketing: Boolean?): Builder {
      this.product_marketing = product_marketing
      return this
    }

    fun product_development(product_development: Boolean?): Builder {
      this.product_development = product_development
      return this
    }

    fun third_party_apps(third_party_apps: Boolean?): Builder {
      this.third_party_apps = third_party_apps
      return this
    }

    fun third_party_analytics(third_party_analytics: Boolean?): Builder {
      this.third_party_analytics = third_party_analytics
      return this
    }

    fun community_iq(community_iq: Boolean?): Builder {
      this.community_iq = community_iq
      return this
    }

    fun consent_groups(consent_groups: String?): Builder {
      this.consent_groups = consent_groups
      return this
    }

    // No validation happens here. All fields are optional, so any mix, including all null, builds
    // a valid message. Bytes given to addUnknownFields come back from buildUnknownFields.
    public override fun build(): SettingsConsent = SettingsConsent(
      product_marketing = product_marketing,
      product_development = product_development,
      third_party_apps = third_party_apps,
      third_party_analytics = third_party_analytics,
      community_iq = community_iq,
      consent_groups = consent_groups,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Passed to the Message constructor as this class's adapter. LENGTH_DELIMITED is the wire type
     * used when the message is embedded in another message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SettingsConsent> = object : ProtoAdapter<SettingsConsent>(
      FieldEncoding.LENGTH_DELIMITED, 
      SettingsConsent::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SettingsConsent", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must agree with what encode writes. A null field adds 0 bytes. A set bool with tag 1
      // costs 2 bytes: one key byte and one value byte.
      override fun encodedSize(value: SettingsConsent): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.product_marketing)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.product_development)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.third_party_apps)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.third_party_analytics)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.community_iq)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.consent_groups)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: SettingsConsent) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.product_marketing)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.product_development)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.third_party_apps)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.third_party_analytics)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.community_iq)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.consent_groups)
        // Unrecognised fields are appended after all known ones, so on re-encoding their position
        // may differ from the original input.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): SettingsConsent {
        var product_marketing: Boolean? = null
        var product_development: Boolean? = null
        var third_party_apps: Boolean? = null
        var third_party_analytics: Boolean? = null
        var community_iq: Boolean? = null
        var consent_groups: String? = null
        // forEachTag reads fields until the message ends and returns the bytes gathered by
        // readUnknownField. If a tag repeats, the last value read wins, because each match
        // overwrites its local variable.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> product_marketing = ProtoAdapter.BOOL.decode(reader)
            2 -> product_development = ProtoAdapter.BOOL.decode(reader)
            3 -> third_party_apps = ProtoAdapter.BOOL.decode(reader)
            4 -> third_party_analytics = ProtoAdapter.BOOL.decode(reader)
            5 -> community_iq = ProtoAdapter.BOOL.decode(reader)
            6 -> consent_groups = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SettingsConsent(
          product_marketing = product_marketing,
          product_development = product_development,
          third_party_apps = third_party_apps,
          third_party_analytics = third_party_analytics,
          community_iq = community_iq,
          consent_groups = consent_groups,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. Every known field, consent_groups included, is kept
      // unchanged.
      override fun redact(value: SettingsConsent): SettingsConsent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
