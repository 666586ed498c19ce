/*
 * Holds one uninstall-survey analytics record as a proto2 message: six optional context
 * sub-messages under tags 1 to 6, the survey payload under tag 1000, and the raw bytes of any
 * other tags read from the wire. The companion ADAPTER sizes, writes, reads and redacts records,
 * handing each field to the ADAPTER of that field's own type. Builder gathers fields mutably and
 * build() freezes them into an immutable record, while newBuilder() and copy() go back the other
 * way. Equality, hashing and re-encoding all take unknownFields into account, so bytes that were
 * not understood survive a read-then-write round trip.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * A null property means the field was absent on the wire or never set; unknownFields keeps the raw
 * bytes of tags outside the seven listed here.
 */
class SetupUninstallSurveyRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER",
  )
  val event: Event? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER",
  )
  val identity: Identity? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER",
  )
  val product: Product? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER",
  )
  val platform: Platform? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER",
  )
  val geo: Geo? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER",
  )
  val installation: Installation? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.SetupUninstallSurvey#ADAPTER",
  )
  val survey_data: SetupUninstallSurvey? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetupUninstallSurveyRecord, SetupUninstallSurveyRecord.Builder>(ADAPTER, unknownFields)
    {
  /**
   * Every field and the unknown bytes are carried over, so calling build() on the returned builder
   * without changes gives a record equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.installation = installation
    builder.survey_data = survey_data
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared first, so two records with identical known fields but different
   * unread tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetupUninstallSurveyRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (survey_data != other.survey_data) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, and 0 stands for not yet computed, so a record whose
   * hash really is 0 recomputes it on every call. Each null field adds 0 before the next multiply
   * by 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (survey_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out and unknown fields are never shown, so a record with nothing set
   * prints as SetupUninstallSurveyRecord{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (survey_data != null) result += """survey_data=$survey_data"""
    return result.joinToString(prefix = "SetupUninstallSurveyRecord{", separator = ", ", postfix =
        "}")
  }

  /**
   * Each parameter defaults to the current value, so only the named arguments change. For example,
   * copy(geo = null) keeps the other six fields and the unknown bytes.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    survey_data: SetupUninstallSurvey? = this.survey_data,
    unknownFields: ByteString = this.unknownFields,
  ): SetupUninstallSurveyRecord = SetupUninstallSurveyRecord(event, identity, product, platform,
      geo,
      installation, survey_data, unknownFields)

  /**
   * The fields are exposed through JvmField for direct assignment from Java, and each setter
   * returns this so calls can be chained.
   */
  class Builder : Message.Builder<SetupUninstallSurveyRecord, Builder>() {
    @JvmField
    var event: Event? = null

    @JvmField
    var identity: Identity? = null

    @JvmField
    var product: Product? = null

    @JvmField
    var platform: Platform? = null

    @JvmField
    var geo: Geo? = null

    @JvmField
    var installation: Installation? = null

    @JvmField
    var survey_data: SetupUninstallSurvey? = null

    fun event(event: Event?): Builder {
      this.event = event
      return this
    }

    fun identity(identity: Identity?): Builder {
      this.identity = identity
      return this
    }

    fun product(product: Product?): Builder {
      this.product = product
      return this
    }

    fun platform(platform: Platform?): Builder {
      this.platform = platform
      return this
    }

    fun geo(geo: Geo?): Builder {
      this.geo = geo
      return this
    }

    fun installation(installation: Installation?): Builder {
      this.installation = installation
      return this
    }

    fun survey_data(survey_data: SetupUninstallSurvey?): Builder {
      this.survey_data = survey_data
      return this
    }

    // buildUnknownFields() collects whatever was passed to addUnknownFields, for example by
    // newBuilder().
    override fun build(): SetupUninstallSurveyRecord = SetupUninstallSurveyRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      survey_data = survey_data,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the wire type used when this record is nested inside another message,
     * and the type URL names it when it is packed into Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SetupUninstallSurveyRecord> = object :
        ProtoAdapter<SetupUninstallSurveyRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetupUninstallSurveyRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SetupUninstallSurveyRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing to the total.
      // This sum must match the bytes that encode() writes.
      override fun encodedSize(value: SetupUninstallSurveyRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        // Tag 1000 needs a two-byte key: (1000 << 3) | 2 = 8002, which is above 127 and below
        // 16384, so it takes two varint bytes, against one byte for tags 1 to 6.
        size += SetupUninstallSurvey.ADAPTER.encodedSizeWithTag(1000, value.survey_data)
        return size
      }

      // Fields are written in ascending tag order and skipped when null, and the preserved unknown
      // bytes are appended last.
      override fun encode(writer: ProtoWriter, value: SetupUninstallSurveyRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        SetupUninstallSurvey.ADAPTER.encodeWithTag(writer, 1000, value.survey_data)
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag reads tags until the end of this message and returns the bytes collected by
      // readUnknownField. If a tag appears twice, the later decoded value replaces the earlier
      // one.
      override fun decode(reader: ProtoReader): SetupUninstallSurveyRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var survey_data: SetupUninstallSurvey? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            1000 -> survey_data = SetupUninstallSurvey.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Any tag that never appeared leaves its field null.
        return SetupUninstallSurveyRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          survey_data = survey_data,
          unknownFields = unknownFields
        )
      }

      // Each present sub-message is redacted by its own adapter. Unknown fields are dropped
      // outright because their content cannot be inspected.
      override fun redact(value: SetupUninstallSurveyRecord): SetupUninstallSurveyRecord =
          value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        survey_data = value.survey_data?.let(SetupUninstallSurvey.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The serialization version is fixed at 0 for Java serialization of the record.
     */
    private const val serialVersionUID: Long = 0L
  }
}
