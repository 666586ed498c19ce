/*
 * Holds one backup-set deletion record as a proto2 message: seven optional context sub-messages
 * under tags 1 to 7, a stats payload under tag 1000, and any unrecognised bytes kept as
 * unknownFields. Instances are immutable. They are made directly, through copy, or through the
 * mutable Builder, and newBuilder turns an instance back into a Builder. The companion ADAPTER
 * handles the wire format: encodedSize and encode walk the fields in tag order, decode rebuilds an
 * instance from a tag loop, and redact produces a scrubbed copy. equals, hashCode and toString all
 * cover the same eight fields.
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
import kotlin.jvm.JvmField

/**
 * Each field is nullable, and null means the field was absent on the wire. The tag in each
 * WireField annotation must match the tag used for that field in ADAPTER's encode, encodedSize and
 * decode.
 */
class BackupSetDeleteRecord(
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
    adapter = "com.avast.analytics.v4.proto.BackupSetDeleteStats#ADAPTER"
  )
  @JvmField
  val backupset_delete_statsdata: BackupSetDeleteStats? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BackupSetDeleteRecord, BackupSetDeleteRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so calling build() on the returned builder without
   * changes gives a record equal to this one.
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
    builder.backupset_delete_statsdata = backupset_delete_statsdata
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, so two records with identical known fields but different
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is BackupSetDeleteRecord) {
      return false
    }
    if (unknownFields != other.unknownFields) {
      return false
    }
    if (event != other.event) {
      return false
    }
    if (identity != other.identity) {
      return false
    }
    if (product != other.product) {
      return false
    }
    if (platform != other.platform) {
      return false
    }
    if (geo != other.geo) {
      return false
    }
    if (installation != other.installation) {
      return false
    }
    if (license != other.license) {
      return false
    }
    if (backupset_delete_statsdata != other.backupset_delete_statsdata) {
      return false
    }
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed. A record
   * whose hash really comes out as 0 is therefore recomputed on every call. Null fields count as
   * 0. For example, with unknown-bytes hash h and only event set, with hash e, the loop gives
   * h*37^8 + e*37^7, wrapping on Int overflow.
   */
  override fun hashCode(): Int {
    var result = this.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (backupset_delete_statsdata?.hashCode() ?: 0)
      this.hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null fields and never shows unknownFields. A record with every field null
   * prints as BackupSetDeleteRecord{}.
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
    if (backupset_delete_statsdata != null) result +=
        """backupset_delete_statsdata=$backupset_delete_statsdata"""
    return result.joinToString(prefix = "BackupSetDeleteRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so only the named fields change. Passing null
   * explicitly clears that field. Sub-messages are shared with the original, not rebuilt.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    backupset_delete_statsdata: BackupSetDeleteStats? = this.backupset_delete_statsdata,
    unknownFields: ByteString = this.unknownFields
  ): BackupSetDeleteRecord = BackupSetDeleteRecord(event, identity, product, platform, geo,
      installation, license, backupset_delete_statsdata, unknownFields)

  /**
   * Mutable counterpart of the record. Each setter stores its value and returns this, so calls can
   * be chained before build().
   */
  class Builder : Message.Builder<BackupSetDeleteRecord, Builder>() {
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
    var backupset_delete_statsdata: BackupSetDeleteStats? = null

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

    fun license(license: License?): Builder {
      this.license = license
      return this
    }

    fun backupset_delete_statsdata(backupset_delete_statsdata: BackupSetDeleteStats?): Builder {
      this.backupset_delete_statsdata = backupset_delete_statsdata
      return this
    }

    // Unknown bytes come from buildUnknownFields, which holds whatever was passed to
    // addUnknownFields, for example by newBuilder.
    override fun build(): BackupSetDeleteRecord = BackupSetDeleteRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          backupset_delete_statsdata = backupset_delete_statsdata,
          unknownFields = buildUnknownFields()
      )
  }

  companion object {
    /**
     * Registered as length-delimited proto2 under the type URL given here. The four overrides
     * below must agree on tags and field order.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BackupSetDeleteRecord> = object :
        ProtoAdapter<BackupSetDeleteRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      BackupSetDeleteRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BackupSetDeleteRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Absent (null) fields add nothing, so the total is the tagged size of each present field
      // plus the raw unknown bytes. It must equal the number of bytes that encode writes.
      override fun encodedSize(value: BackupSetDeleteRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += BackupSetDeleteStats.ADAPTER.encodedSizeWithTag(1000,
            value.backupset_delete_statsdata)
        return size
      }

      // Fields are written in tag order and the unknown bytes last. A decoded record that had
      // unknown tags between known ones therefore re-encodes with those bytes moved to the end.
      override fun encode(writer: ProtoWriter, value: BackupSetDeleteRecord): Unit {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        BackupSetDeleteStats.ADAPTER.encodeWithTag(writer, 1000,
            value.backupset_delete_statsdata)
        writer.writeBytes(value.unknownFields)
      }

      // Each field starts as null and stays null if its tag never appears.
      override fun decode(reader: ProtoReader): BackupSetDeleteRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var backupset_delete_statsdata: BackupSetDeleteStats? = null
        // forEachTag runs the block once per tag and returns the bytes that readUnknownField kept
        // for unmatched tags, which become this record's unknownFields. If a known tag appears
        // twice, the later decode overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            1000 -> backupset_delete_statsdata = BackupSetDeleteStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Built directly from the locals, so a message with no known tags gives a record with all
        // fields null and only unknown bytes.
        return BackupSetDeleteRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          backupset_delete_statsdata = backupset_delete_statsdata,
          unknownFields = unknownFields
        )
      }

      // Each present sub-message is replaced by its own adapter's redacted form, and null fields
      // stay null. Unknown bytes are always dropped.
      override fun redact(value: BackupSetDeleteRecord): BackupSetDeleteRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        backupset_delete_statsdata =
            value.backupset_delete_statsdata?.let(BackupSetDeleteStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0L for the serialized form.
     */
    private const val serialVersionUID: Long = 0L
  }
}
