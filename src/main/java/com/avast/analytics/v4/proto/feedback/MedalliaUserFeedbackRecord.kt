/*
 * Holds one feedback record as a proto2 message with eight optional nested messages: seven context
 * parts under tags 1 to 7 and the form payload under tag 1000. Bytes from an unrecognised tag are
 * kept in unknownFields. ADAPTER turns wire bytes into an immutable instance and back. newBuilder,
 * Builder and build, as well as copy, derive changed instances without mutating the original. The
 * base Message class supplies the cached hashCode field and the unknownFields bytes that the
 * members here read.
 */
package com.avast.analytics.v4.proto.feedback

import com.avast.analytics.v4.proto.Event
import com.avast.analytics.v4.proto.Geo
import com.avast.analytics.v4.proto.Identity
import com.avast.analytics.v4.proto.Installation
import com.avast.analytics.v4.proto.License
import com.avast.analytics.v4.proto.Platform
import com.avast.analytics.v4.proto.Product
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
 * Contains data from medallia feedback form
 */
class MedalliaUserFeedbackRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  @JvmField
  val event: Event? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
  )
  @JvmField
  val identity: Identity? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
  )
  @JvmField
  val product: Product? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
  )
  @JvmField
  val platform: Platform? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
  )
  @JvmField
  val geo: Geo? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
  )
  @JvmField
  val installation: Installation? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
  )
  @JvmField
  val license: License? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.feedback.MedalliaUserFeedback#ADAPTER"
  )
  @JvmField
  val form_data: MedalliaUserFeedback? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MedalliaUserFeedbackRecord, MedalliaUserFeedbackRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies each field reference and the unknown bytes into a fresh Builder, so build() on an
   * untouched builder gives a record equal to this one; a field added to the class but not here
   * would be silently lost on that round trip.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.installation = installation
    builder.license = license
    builder.form_data = form_data
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares the unknown bytes before any declared field, so two records with the same known
   * fields still differ when only one of them carried unrecognised tags from the wire.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MedalliaUserFeedbackRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (form_data != other.form_data) return false
    return true
  }

  /**
   * The inherited hashCode field caches the result, with 0 meaning "not yet computed", so a record
   * whose hash really is 0 recomputes on every call. Null fields add 0. For example, if
   * unknownFields hashed to 1 and only event were set with hash 5, the result would be 1*37+5 =
   * 42, then six more steps of *37 with +0, giving 42*37^7 (Int overflow wraps silently).
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (form_data?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields in tag order and never prints the unknown bytes, so a record with
   * every field null prints as MedalliaUserFeedbackRecord{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (license != null) result += """license=$license"""
    if (form_data != null) result += """form_data=$form_data"""
    return result.joinToString(prefix = "MedalliaUserFeedbackRecord{", separator = ", ", postfix =
        "}")
  }

  /**
   * Each default keeps the current value, so only the named arguments change. Passing null
   * explicitly clears a field. The unknown bytes carry over unless overridden, which redact relies
   * on to drop them.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    form_data: MedalliaUserFeedback? = this.form_data,
    unknownFields: ByteString = this.unknownFields
  ): MedalliaUserFeedbackRecord = MedalliaUserFeedbackRecord(event, identity, product, platform, geo,
      installation, license, form_data, unknownFields)

   /**
    * Mutable counterpart of the record; the public fields and the chaining setters write the same
    * state, and build() reads it at call time, so one builder can produce several records.
    */
   class Builder : Message.Builder<MedalliaUserFeedbackRecord,
      MedalliaUserFeedbackRecord.Builder>() {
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
    var license: License? = null

    @JvmField
    var form_data: MedalliaUserFeedback? = null

    /**
     * Provider-specific event attributes
     */
    fun event(event: Event?): Builder {
      this.event = event
      return this
    }

    /**
     * User identity attributes
     */
    fun identity(identity: Identity?): Builder {
      this.identity = identity
      return this
    }

    /**
     * Information about product which sent the event
     */
    fun product(product: Product?): Builder {
      this.product = product
      return this
    }

    /**
     * Platform specific attributes
     */
    fun platform(platform: Platform?): Builder {
      this.platform = platform
      return this
    }

    /**
     * Geo location attributes
     */
    fun geo(geo: Geo?): Builder {
      this.geo = geo
      return this
    }

    /**
     * Device and application specific attributes
     */
    fun installation(installation: Installation?): Builder {
      this.installation = installation
      return this
    }

    /**
     * License specific attributes
     */
    fun license(license: License?): Builder {
      this.license = license
      return this
    }

    /**
     * Data sent from the medallia form
     */
    fun form_data(form_data: MedalliaUserFeedback?): Builder {
      this.form_data = form_data
      return this
    }

    // buildUnknownFields() returns the bytes gathered through addUnknownFields, which is how
    // newBuilder keeps unrecognised tags alive through an edit.
    override fun build(): MedalliaUserFeedbackRecord = MedalliaUserFeedbackRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      form_data = form_data,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED fits because this message is itself written as a length-prefixed field when
     * embedded, and the type URL names it when packed inside an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<MedalliaUserFeedbackRecord> =
        object : ProtoAdapter<MedalliaUserFeedbackRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      MedalliaUserFeedbackRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.feedback.MedalliaUserFeedbackRecord",
      Syntax.PROTO_2, 
      null
    ) {
      // Sums each field's tagged size; a null field adds nothing. Tag 1000 costs a two-byte key:
      // (1000 << 3) | 2 = 8002, which lies between 128 and 16383, so it needs two varint bytes,
      // while tags 1 to 7 need one.
      override fun encodedSize(value: MedalliaUserFeedbackRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += MedalliaUserFeedback.ADAPTER.encodedSizeWithTag(1000, value.form_data)
        return size
      }

      // Writes fields in tag order and the unknown bytes last. The result must match encodedSize,
      // because an enclosing message writes this record's length prefix from that size before
      // these bytes.
      override fun encode(writer: ProtoWriter, value: MedalliaUserFeedbackRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        MedalliaUserFeedback.ADAPTER.encodeWithTag(writer, 1000, value.form_data)
        writer.writeBytes(value.unknownFields)
      }

      // Every local starts null, so a tag that is absent from the input leaves its field null in
      // the result.
      override fun decode(reader: ProtoReader): MedalliaUserFeedbackRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var form_data: MedalliaUserFeedback? = null
        // forEachTag calls the lambda once per field until the message ends and returns the bytes
        // that readUnknownField collected; each assignment replaces any earlier value read for the
        // same tag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            1000 -> form_data = MedalliaUserFeedback.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Passing the collected unknown bytes on means that encoding this record again reproduces
        // tags this class does not declare.
        return MedalliaUserFeedbackRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          form_data = form_data,
          unknownFields = unknownFields
        )
      }

      // Redacts each present nested message through its own adapter and leaves absent ones null.
      // Unknown bytes are emptied because nothing here can tell which of them are sensitive.
      override fun redact(value: MedalliaUserFeedbackRecord): MedalliaUserFeedbackRecord =
          value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        form_data = value.form_data?.let(MedalliaUserFeedback.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
