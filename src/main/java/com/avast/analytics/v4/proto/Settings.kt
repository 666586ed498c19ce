/*
 * Holds an analytics settings record as an immutable proto2 message: an optional nested consent
 * message and two optional int32 values, plus a nested Privacy message with three optional
 * booleans. Settings itself has no Privacy field. Each class is changed only by producing a new
 * instance, either through newBuilder() and Builder.build() or through copy(). The companion
 * ADAPTER turns an instance into wire bytes and back. Encoding writes known fields in tag order
 * and then the preserved unknown bytes. Decoding accepts tags in any order and keeps unrecognised
 * tags as unknownFields, so they survive a decode-encode round trip.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.io.IOException

/**
 * A null property means the field is absent, and it is skipped on the wire. unknownFields carries
 * the raw bytes of tags that decode did not recognise.
 */
class Settings(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.SettingsConsent#ADAPTER",
  )
  @JvmField
  val consent: SettingsConsent? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val eula: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val eula_version: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Settings, Settings.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so calling build() on the result without any changes
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.consent = consent
    builder.eula = eula
    builder.eula_version = eula_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields takes part in the comparison. Two messages with the same known values but
   * different unrecognised bytes are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Settings) return false
    if (unknownFields != other.unknownFields) return false
    if (consent != other.consent) return false
    if (eula != other.eula) return false
    if (eula_version != other.eula_version) return false
    return true
  }

  /**
   * The hash is cached in the base class field, where 0 means not yet computed. A message whose
   * real hash is 0 is recomputed on every call. With eula = 5 and the other fields null, the
   * result is ((h*37+0)*37+5)*37+0, where h is the unknownFields hash and overflow wraps.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (consent?.hashCode() ?: 0)
      result = result * 37 + (eula?.hashCode() ?: 0)
      result = result * 37 + (eula_version?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a message with no fields set prints as Settings{}. Unknown
   * fields are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (consent != null) result += """consent=$consent"""
    if (eula != null) result += """eula=$eula"""
    if (eula_version != null) result += """eula_version=$eula_version"""
    return result.joinToString(prefix = "Settings{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value. For example, copy(eula = 2) changes only eula
   * and keeps consent, eula_version and the unknown bytes.
   */
  fun copy(
    consent: SettingsConsent? = this.consent,
    eula: Int? = this.eula,
    eula_version: Int? = this.eula_version,
    unknownFields: ByteString = this.unknownFields
  ): Settings = Settings(consent, eula, eula_version, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Settings> = object : ProtoAdapter<Settings>(
      FieldEncoding.LENGTH_DELIMITED, 
      Settings::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Settings", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must equal the number of bytes encode() writes, because it is used for the length
      // prefix when the message is embedded. Null fields add 0. For eula = 300, the key takes 1
      // byte and the varint takes 2 bytes, so 3 in total. A negative int32 varint takes 10 bytes.
      override fun encodedSize(value: Settings): Int {
        var size = value.unknownFields.size
        size += SettingsConsent.ADAPTER.encodedSizeWithTag(1, value.consent)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.eula)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.eula_version)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: Settings) {
        // Fields are written in ascending tag order, and the preserved unknown bytes come after
        // all known fields.
        SettingsConsent.ADAPTER.encodeWithTag(writer, 1, value.consent)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.eula)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.eula_version)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): Settings {
        // Every field starts as null, so a tag missing from the input leaves that field absent
        // rather than defaulted.
        var consent: SettingsConsent? = null
        var eula: Int? = null
        var eula_version: Int? = null
        // Loops over tags until the message ends and returns the bytes of unmatched tags. If a tag
        // repeats, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> consent = SettingsConsent.ADAPTER.decode(reader)
            2 -> eula = ProtoAdapter.INT32.decode(reader)
            3 -> eula_version = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Settings(
          consent = consent,
          eula = eula,
          eula_version = eula_version,
          unknownFields = unknownFields
        )
      }

      // The nested consent is redacted through its own adapter and the unknown bytes are dropped.
      // eula and eula_version pass through unchanged.
      override fun redact(value: Settings): Settings = value.copy(
        consent = value.consent?.let(SettingsConsent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  /**
   * A mutable builder whose public fields can be set directly or through the chaining setters
   * below. Nothing is validated, and every field may remain null.
   */
  class Builder : Message.Builder<Settings, Builder>() {
    @JvmField
    var consent: SettingsConsent? = null

    @JvmField
    var eula: Int? = null

    @JvmField
    var eula_version: Int? = null

    fun consent(consent: SettingsConsent?): Builder {
      this.consent = consent
      return this
    }

    fun eula(eula: Int?): Builder {
      this.eula = eula
      return this
    }

    fun eula_version(eula_version: Int?): Builder {
      this.eula_version = eula_version
      return this
    }

    /**
     * Unknown fields added through addUnknownFields, for example by newBuilder(), are carried into
     * the built message.
     */
    override fun build(): Settings = Settings(
      consent = consent,
      eula = eula,
      eula_version = eula_version,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * A separate message nested under Settings for naming only, holding three optional
   * personalization flags. Null again means the flag is absent.
   */
  class Privacy(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    val personalization: Boolean? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    val personalization_offers: Boolean? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    val personalization_discounts: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Privacy, Privacy.Builder>(ADAPTER, unknownFields) {
    /**
     * Like Settings.newBuilder, this copies all three flags and the unknown bytes, so an unchanged
     * rebuild is equal to the original.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.personalization = personalization
      builder.personalization_offers = personalization_offers
      builder.personalization_discounts = personalization_discounts
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Privacy) return false
      if (unknownFields != other.unknownFields) return false
      if (personalization != other.personalization) return false
      if (personalization_offers != other.personalization_offers) return false
      if (personalization_discounts != other.personalization_discounts) return false
      return true
    }

    /**
     * Uses the same caching scheme as Settings. A Boolean field contributes its own hashCode, and
     * a null field contributes 0 at that multiplication step.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (personalization?.hashCode() ?: 0)
        result = result * 37 + (personalization_offers?.hashCode() ?: 0)
        result = result * 37 + (personalization_discounts?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (personalization != null) result += """personalization=$personalization"""
      if (personalization_offers != null) result += """personalization_offers=$personalization_offers"""
      if (personalization_discounts != null) result += """personalization_discounts=$personalization_discounts"""
      return result.joinToString(prefix = "Privacy{", separator = ", ", postfix = "}")
    }

    fun copy(
      personalization: Boolean? = this.personalization,
      personalization_offers: Boolean? = this.personalization_offers,
      personalization_discounts: Boolean? = this.personalization_discounts,
      unknownFields: ByteString = this.unknownFields
    ): Privacy = Privacy(personalization, personalization_offers, personalization_discounts,
        unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Privacy> = object : ProtoAdapter<Privacy>(
        FieldEncoding.LENGTH_DELIMITED, 
        Privacy::class, 
        "type.googleapis.com/com.avast.analytics.v4.proto.Settings.Privacy", 
        Syntax.PROTO_2, 
        null
      ) {
        // Each set flag costs 2 bytes: a 1-byte key for tags below 16 and a 1-byte value. With all
        // three flags set the size is 6 plus the unknown bytes.
        override fun encodedSize(value: Privacy): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.personalization)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.personalization_offers)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.personalization_discounts)
          return size
        }

        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, value: Privacy) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.personalization)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.personalization_offers)
          ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.personalization_discounts)
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): Privacy {
          // Flags stay null unless their tag appears. A tag that arrives twice keeps its last
          // value.
          var personalization: Boolean? = null
          var personalization_offers: Boolean? = null
          var personalization_discounts: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> personalization = ProtoAdapter.BOOL.decode(reader)
              2 -> personalization_offers = ProtoAdapter.BOOL.decode(reader)
              3 -> personalization_discounts = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Privacy(
            personalization = personalization,
            personalization_offers = personalization_offers,
            personalization_discounts = personalization_discounts,
            unknownFields = unknownFields
          )
        }

        // No flag is treated as sensitive here. All three booleans are kept and only the
        // unrecognised bytes are cleared.
        override fun redact(value: Privacy): Privacy = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }

    /**
     * Same builder pattern as Settings.Builder: chaining setters over public fields with no
     * validation.
     */
    class Builder : Message.Builder<Privacy, Builder>() {
      @JvmField
      var personalization: Boolean? = null

      @JvmField
      var personalization_offers: Boolean? = null

      @JvmField
      var personalization_discounts: Boolean? = null

      fun personalization(personalization: Boolean?): Builder {
        this.personalization = personalization
        return this
      }

      fun personalization_offers(personalization_offers: Boolean?): Builder {
        this.personalization_offers = personalization_offers
        return this
      }

      fun personalization_discounts(personalization_discounts: Boolean?): Builder {
        this.personalization_discounts = personalization_discounts
        return this
      }

      override fun build(): Privacy = Privacy(
        personalization = personalization,
        personalization_offers = personalization_offers,
        personalization_discounts = personalization_discounts,
        unknownFields = buildUnknownFields()
      )
    }
  }
}
