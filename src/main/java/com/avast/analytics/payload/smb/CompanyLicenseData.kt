/*
 * Defines an immutable protobuf message with 25 optional license fields, along with its Wire
 * builder and binary adapter. Values get in through the constructor, through copy, through a
 * Builder filled by setters and closed by build, or through ADAPTER.decode reading tags from a
 * ProtoReader. ADAPTER.encodedSize and encode turn them back into bytes in ascending tag order.
 * Every field is nullable, and null means the field was absent on the wire and is not written
 * back. Bytes for tags this code does not know, and enum numbers the enum adapters reject, travel
 * in unknownFields, so a decode followed by an encode keeps them.
 */
package com.avast.analytics.payload.smb

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each constructor parameter maps to one protobuf tag through its WireField annotation, and those
 * tags and adapters must match the ones hard-coded in ADAPTER so both descriptions agree on the
 * wire format. Tags 5 and 15 use the same BillingModel adapter but are separate fields. UINT64
 * fields are held as signed Long, so a wire value of 2^64−1 reads as -1. The raw unknownFields
 * bytes are passed to Message together with ADAPTER.
 */
class CompanyLicenseData(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.smb.EventType#ADAPTER"
  )
  @JvmField
  val event_type: EventType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val created_date: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val company_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.payload.smb.BillingAdministrationType#ADAPTER"
  )
  @JvmField
  val billing_administration_type: BillingAdministrationType? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.payload.smb.BillingModel#ADAPTER"
  )
  @JvmField
  val billing_model: BillingModel? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.payload.smb.Channel#ADAPTER"
  )
  @JvmField
  val channel: Channel? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.payload.smb.ConsoleType#ADAPTER"
  )
  @JvmField
  val console_type: ConsoleType? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val product_group: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val license_product: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val license_units: Long? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val used_units: Long? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val unit_type: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val trial: Boolean? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.avast.analytics.payload.smb.RenewalType#ADAPTER"
  )
  @JvmField
  val renewal_type: RenewalType? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.avast.analytics.payload.smb.BillingModel#ADAPTER"
  )
  @JvmField
  val license_billing_model: BillingModel? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val license_start: Long? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val license_end: Long? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val container_id: String? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val origin: String? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val wallet_key: String? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.avast.analytics.payload.smb.Brand#ADAPTER"
  )
  @JvmField
  val brand: Brand? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val migrated: Boolean? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val sf_customer_id: String? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val bundle_name: String? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val schema_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CompanyLicenseData, CompanyLicenseData.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the preserved unknown bytes into a fresh Builder, so calling build() on
  // an unchanged builder yields a message equal to this one. A field added to the class must also
  // be copied here, or it is lost on a round trip through the builder.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_type = event_type
    builder.created_date = created_date
    builder.company_id = company_id
    builder.billing_administration_type = billing_administration_type
    builder.billing_model = billing_model
    builder.channel = channel
    builder.console_type = console_type
    builder.product_group = product_group
    builder.license_product = license_product
    builder.license_units = license_units
    builder.used_units = used_units
    builder.unit_type = unit_type
    builder.trial = trial
    builder.renewal_type = renewal_type
    builder.license_billing_model = license_billing_model
    builder.license_start = license_start
    builder.license_end = license_end
    builder.container_id = container_id
    builder.origin = origin
    builder.wallet_key = wallet_key
    builder.brand = brand
    builder.migrated = migrated
    builder.sf_customer_id = sf_customer_id
    builder.bundle_name = bundle_name
    builder.schema_id = schema_id
    // Without this step the builder would drop preserved unknown tags and unrecognised enum
    // numbers, and the rebuilt message would not be equal to this one.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields and then each declared field by value with ==, which treats two nulls
  // as equal and null against a value as different. Two messages with the same known fields but
  // different preserved unknown bytes are therefore unequal.
  override fun equals(other: Any?): Boolean {
    // Identity shortcut; the result would be the same without it, only reached more slowly.
    if (other === this) return true
    // Anything that is not a CompanyLicenseData, null included, is unequal.
    if (other !is CompanyLicenseData) return false
    // Checked first, so a decoded message that kept an unrecognised enum number differs from one
    // built with that field left null, even when every known field matches.
    if (unknownFields != other.unknownFields) return false
    if (event_type != other.event_type) return false
    if (created_date != other.created_date) return false
    if (company_id != other.company_id) return false
    if (billing_administration_type != other.billing_administration_type) return false
    if (billing_model != other.billing_model) return false
    if (channel != other.channel) return false
    if (console_type != other.console_type) return false
    if (product_group != other.product_group) return false
    if (license_product != other.license_product) return false
    if (license_units != other.license_units) return false
    if (used_units != other.used_units) return false
    if (unit_type != other.unit_type) return false
    if (trial != other.trial) return false
    if (renewal_type != other.renewal_type) return false
    if (license_billing_model != other.license_billing_model) return false
    if (license_start != other.license_start) return false
    if (license_end != other.license_end) return false
    if (container_id != other.container_id) return false
    if (origin != other.origin) return false
    if (wallet_key != other.wallet_key) return false
    if (brand != other.brand) return false
    if (migrated != other.migrated) return false
    if (sf_customer_id != other.sf_customer_id) return false
    if (bundle_name != other.bundle_name) return false
    if (schema_id != other.schema_id) return false
    return true
  }

  // Computes the hash once and caches it in the base Message's hashCode field, where 0 means not
  // yet computed. The fields are immutable, so the cached value never goes stale. A message whose
  // computed hash happens to be 0 is recomputed on every call, with the same result each time.
  override fun hashCode(): Int {
    var result = super.hashCode
    // The fold covers the same values equals checks, so equal messages hash alike. Each step
    // multiplies by 37 and adds the field hash, using 0 for null. With an unknownFields hash u, a
    // null event_type gives u*37, and then created_date = 5 gives u*37*37 + 5, since Long 5 hashes
    // to 5. Int overflow simply wraps around.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event_type?.hashCode() ?: 0)
      result = result * 37 + (created_date?.hashCode() ?: 0)
      result = result * 37 + (company_id?.hashCode() ?: 0)
      result = result * 37 + (billing_administration_type?.hashCode() ?: 0)
      result = result * 37 + (billing_model?.hashCode() ?: 0)
      result = result * 37 + (channel?.hashCode() ?: 0)
      result = result * 37 + (console_type?.hashCode() ?: 0)
      result = result * 37 + (product_group?.hashCode() ?: 0)
      result = result * 37 + (license_product?.hashCode() ?: 0)
      result = result * 37 + (license_units?.hashCode() ?: 0)
      result = result * 37 + (used_units?.hashCode() ?: 0)
      result = result * 37 + (unit_type?.hashCode() ?: 0)
      result = result * 37 + (trial?.hashCode() ?: 0)
      result = result * 37 + (renewal_type?.hashCode() ?: 0)
      result = result * 37 + (license_billing_model?.hashCode() ?: 0)
      result = result * 37 + (license_start?.hashCode() ?: 0)
      result = result * 37 + (license_end?.hashCode() ?: 0)
      result = result * 37 + (container_id?.hashCode() ?: 0)
      result = result * 37 + (origin?.hashCode() ?: 0)
      result = result * 37 + (wallet_key?.hashCode() ?: 0)
      result = result * 37 + (brand?.hashCode() ?: 0)
      result = result * 37 + (migrated?.hashCode() ?: 0)
      result = result * 37 + (sf_customer_id?.hashCode() ?: 0)
      result = result * 37 + (bundle_name?.hashCode() ?: 0)
      result = result * 37 + (schema_id?.hashCode() ?: 0)
      // Cached here, so a later call finds a non-zero value at the top and skips the fold.
      super.hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in tag order, as name=value separated by a comma and a space.
  // String fields pass through sanitize before printing, while enums, numbers and booleans use
  // their own toString. With only trial = true and license_units = 10 set, the result is
  // CompanyLicenseData{license_units=10, trial=true}, and with nothing set it is
  // CompanyLicenseData{}. unknownFields never appear.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_type != null) result += """event_type=$event_type"""
    if (created_date != null) result += """created_date=$created_date"""
    if (company_id != null) result += """company_id=${sanitize(company_id)}"""
    if (billing_administration_type != null) result += """billing_administration_type=$billing_administration_type"""
    if (billing_model != null) result += """billing_model=$billing_model"""
    if (channel != null) result += """channel=$channel"""
    if (console_type != null) result += """console_type=$console_type"""
    if (product_group != null) result += """product_group=${sanitize(product_group)}"""
    if (license_product != null) result += """license_product=${sanitize(license_product)}"""
    if (license_units != null) result += """license_units=$license_units"""
    if (used_units != null) result += """used_units=$used_units"""
    if (unit_type != null) result += """unit_type=${sanitize(unit_type)}"""
    if (trial != null) result += """trial=$trial"""
    if (renewal_type != null) result += """renewal_type=$renewal_type"""
    if (license_billing_model != null) result += """license_billing_model=$license_billing_model"""
    if (license_start != null) result += """license_start=$license_start"""
    if (license_end != null) result += """license_end=$license_end"""
    if (container_id != null) result += """container_id=${sanitize(container_id)}"""
    if (origin != null) result += """origin=${sanitize(origin)}"""
    if (wallet_key != null) result += """wallet_key=${sanitize(wallet_key)}"""
    if (brand != null) result += """brand=$brand"""
    if (migrated != null) result += """migrated=$migrated"""
    if (sf_customer_id != null) result += """sf_customer_id=${sanitize(sf_customer_id)}"""
    if (bundle_name != null) result += """bundle_name=${sanitize(bundle_name)}"""
    if (schema_id != null) result += """schema_id=${sanitize(schema_id)}"""
    return result.joinToString(prefix = "CompanyLicenseData{", separator = ", ", postfix = "}")
  }

  // Returns a new message where each argument defaults to the current value, so callers name only
  // the fields they change. Passing null explicitly clears a field, and passing unknownFields =
  // ByteString.EMPTY drops the preserved bytes as redact does. The positional constructor call
  // depends on the parameter order matching the class declaration. Many neighbouring fields share
  // the type String or Long, so a swap would still compile and silently move values between
  // fields.
  fun copy(
    event_type: EventType? = this.event_type,
    created_date: Long? = this.created_date,
    company_id: String? = this.company_id,
    billing_administration_type: BillingAdministrationType? = this.billing_administration_type,
    billing_model: BillingModel? = this.billing_model,
    channel: Channel? = this.channel,
    console_type: ConsoleType? = this.console_type,
    product_group: String? = this.product_group,
    license_product: String? = this.license_product,
    license_units: Long? = this.license_units,
    used_units: Long? = this.used_units,
    unit_type: String? = this.unit_type,
    trial: Boolean? = this.trial,
    renewal_type: RenewalType? = this.renewal_type,
    license_billing_model: BillingModel? = this.license_billing_model,
    license_start: Long? = this.license_start,
    license_end: Long? = this.license_end,
    container_id: String? = this.container_id,
    origin: String? = this.origin,
    wallet_key: String? = this.wallet_key,
    brand: Brand? = this.brand,
    migrated: Boolean? = this.migrated,
    sf_customer_id: String? = this.sf_customer_id,
    bundle_name: String? = this.bundle_name,
    schema_id: String? = this.schema_id,
    unknownFields: ByteString = this.unknownFields
  ): CompanyLicenseData = CompanyLicenseData(event_type, created_date, company_id,
      billing_administration_type, billing_model, channel, console_type, product_group,
      license_product, license_units, used_units, unit_type, trial, renewal_type,
      license_billing_model, license_start, license_end, container_id, origin, wallet_key, brand,
      migrated, sf_customer_id, bundle_name, schema_id, unknownFields)

  // Mutable counterpart of the message. Fields are public JvmFields, so Java can assign them
  // directly, and each setter assigns one field and returns this for chaining. Nothing is
  // validated or required, so build() accepts any mix of nulls. Unknown bytes live in the base
  // Message.Builder: newBuilder fills them through addUnknownFields, and build reads them back
  // through buildUnknownFields.
  class Builder : Message.Builder<CompanyLicenseData, Builder>() {
    // Like every field below, this starts as null, which build() turns into a field absent from
    // the encoded bytes.
    @JvmField
    var event_type: EventType? = null

    @JvmField
    var created_date: Long? = null

    @JvmField
    var company_id: String? = null

    @JvmField
    var billing_administration_type: BillingAdministrationType? = null

    @JvmField
    var billing_model: BillingModel? = null

    @JvmField
    var channel: Channel? = null

    @JvmField
    var console_type: ConsoleType? = null

    @JvmField
    var product_group: String? = null

    @JvmField
    var license_product: String? = null

    // Holds the uint64 value as a signed Long, the same as the message field.
    @JvmField
    var license_units: Long? = null

    @JvmField
    var used_units: Long? = null

    @JvmField
    var unit_type: String? = null

    @JvmField
    var trial: Boolean? = null

    @JvmField
    var renewal_type: RenewalType? = null

    @JvmField
    var license_billing_model: BillingModel? = null

    // Another uint64 field carried as Long, like license_end below.
    @JvmField
    var license_start: Long? = null

    @JvmField
    var license_end: Long? = null

    @JvmField
    var container_id: String? = null

    @JvmField
    var origin: String? = null

    @JvmField
    var wallet_key: String? = null

    @JvmField
    var brand: Brand? = null

    @JvmField
    var migrated: Boolean? = null

    @JvmField
    var sf_customer_id: String? = null

    @JvmField
    var bundle_name: String? = null

    @JvmField
    var schema_id: String? = null

    // Setters may be called repeatedly and the last value wins; passing null unsets a value set
    // earlier.
    fun event_type(event_type: EventType?): Builder {
      this.event_type = event_type
      return this
    }

    fun created_date(created_date: Long?): Builder {
      this.created_date = created_date
      return this
    }

    fun company_id(company_id: String?): Builder {
      this.company_id = company_id
      return this
    }

    fun billing_administration_type(billing_administration_type: BillingAdministrationType?):
        Builder {
      this.billing_administration_type = billing_administration_type
      return this
    }

    fun billing_model(billing_model: BillingModel?): Builder {
      this.billing_model = billing_model
      return this
    }

    fun channel(channel: Channel?): Builder {
      this.channel = channel
      return this
    }

    fun console_type(console_type: ConsoleType?): Builder {
      this.console_type = console_type
      return this
    }

    fun product_group(product_group: String?): Builder {
      this.product_group = product_group
      return this
    }

    fun license_product(license_product: String?): Builder {
      this.license_product = license_product
      return this
    }

    // Takes a signed Long for a UINT64 field, and a negative value is written as its unsigned
    // two's-complement counterpart, so -1 encodes as 2^64−1.
    fun license_units(license_units: Long?): Builder {
      this.license_units = license_units
      return this
    }

    fun used_units(used_units: Long?): Builder {
      this.used_units = used_units
      return this
    }

    fun unit_type(unit_type: String?): Builder {
      this.unit_type = unit_type
      return this
    }

    fun trial(trial: Boolean?): Builder {
      this.trial = trial
      return this
    }

    fun renewal_type(renewal_type: RenewalType?): Builder {
      this.renewal_type = renewal_type
      return this
    }

    fun license_billing_model(license_billing_model: BillingModel?): Builder {
      this.license_billing_model = license_billing_model
      return this
    }

    fun license_start(license_start: Long?): Builder {
      this.license_start = license_start
      return this
    }

    fun license_end(license_end: Long?): Builder {
      this.license_end = license_end
      return this
    }

    fun container_id(container_id: String?): Builder {
      this.container_id = container_id
      return this
    }

    fun origin(origin: String?): Builder {
      this.origin = origin
      return this
    }

    fun wallet_key(wallet_key: String?): Builder {
      this.wallet_key = wallet_key
      return this
    }

    fun brand(brand: Brand?): Builder {
      this.brand = brand
      return this
    }

    fun migrated(migrated: Boolean?): Builder {
      this.migrated = migrated
      return this
    }

    fun sf_customer_id(sf_customer_id: String?): Builder {
      this.sf_customer_id = sf_customer_id
      return this
    }

    fun bundle_name(bundle_name: String?): Builder {
      this.bundle_name = bundle_name
      return this
    }

    fun schema_id(schema_id: String?): Builder {
      this.schema_id = schema_id
      return this
    }

    // Creates an immutable message from the current field values in declaration order. The builder
    // stays usable afterwards, and later setter calls reassign only builder fields, so they do not
    // change a message already built. The positional order must match the constructor for the same
    // reason as in copy.
    override fun build(): CompanyLicenseData = CompanyLicenseData(
        event_type,
        created_date,
        company_id,
        billing_administration_type,
        billing_model,
        channel,
        console_type,
        product_group,
        license_product,
        license_units,
        used_units,
        unit_type,
        trial,
        renewal_type,
        license_billing_model,
        license_start,
        license_end,
        container_id,
        origin,
        wallet_key,
        brand,
        migrated,
        sf_customer_id,
        bundle_name,
        schema_id,
        buildUnknownFields()
    )
  }

  // Holds the single adapter shared by every instance, which the constructor passes to Message,
  // plus the serialisation id.
  companion object {
    /**
     * Reads and writes the message as a length-delimited protobuf value under proto2 rules, where
     * presence is tracked per field through null. The type URL names the message when it is packed
     * into a google.protobuf.Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CompanyLicenseData> = object : ProtoAdapter<CompanyLicenseData>(
      FieldEncoding.LENGTH_DELIMITED,
      CompanyLicenseData::class,
      "type.googleapis.com/com.avast.analytics.payload.smb.CompanyLicenseData",
      Syntax.PROTO_2,
      null
    ) {
      // Sums the bytes encode will write: the raw unknown bytes, plus key and payload for each
      // field, where a null field adds 0. It must match encode field for field, because a
      // length-delimited parent writes this number as the length prefix before the bytes. A lone
      // created_date = 1 costs 2 bytes: one for the tag-2 varint key and one for the value.
      override fun encodedSize(value: CompanyLicenseData): Int {
        // Unknown bytes are written verbatim, so their length counts as it is.
        var size = value.unknownFields.size
        size += EventType.ADAPTER.encodedSizeWithTag(1, value.event_type)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.created_date)
        // A string costs key plus length prefix plus UTF-8 bytes, so company_id = "ab" adds 1 + 1
        // + 2 = 4.
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.company_id)
        size += BillingAdministrationType.ADAPTER.encodedSizeWithTag(4,
            value.billing_administration_type)
        size += BillingModel.ADAPTER.encodedSizeWithTag(5, value.billing_model)
        size += Channel.ADAPTER.encodedSizeWithTag(6, value.channel)
        size += ConsoleType.ADAPTER.encodedSizeWithTag(7, value.console_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.product_group)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.license_product)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(10, value.license_units)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(11, value.used_units)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.unit_type)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.trial)
        size += RenewalType.ADAPTER.encodedSizeWithTag(14, value.renewal_type)
        size += BillingModel.ADAPTER.encodedSizeWithTag(15, value.license_billing_model)
        // From tag 16 on, the field key (tag << 3 | wire type) is at least 16 << 3 = 128 and needs
        // two varint bytes instead of one.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(16, value.license_start)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(17, value.license_end)
        size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.container_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.origin)
        size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.wallet_key)
        size += Brand.ADAPTER.encodedSizeWithTag(21, value.brand)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(22, value.migrated)
        size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.sf_customer_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.bundle_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(25, value.schema_id)
        return size
      }

      // Writes each non-null field as key plus value in ascending tag order, then appends
      // unknownFields unchanged. Unknown bytes always come last, so a decoded message whose
      // unknown tags were interleaved with known ones re-encodes with a different byte order but
      // the same content.
      override fun encode(writer: ProtoWriter, value: CompanyLicenseData) {
        EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.created_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.company_id)
        BillingAdministrationType.ADAPTER.encodeWithTag(writer, 4,
            value.billing_administration_type)
        BillingModel.ADAPTER.encodeWithTag(writer, 5, value.billing_model)
        Channel.ADAPTER.encodeWithTag(writer, 6, value.channel)
        ConsoleType.ADAPTER.encodeWithTag(writer, 7, value.console_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.product_group)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.license_product)
        ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.license_units)
        ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.used_units)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.unit_type)
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.trial)
        RenewalType.ADAPTER.encodeWithTag(writer, 14, value.renewal_type)
        BillingModel.ADAPTER.encodeWithTag(writer, 15, value.license_billing_model)
        ProtoAdapter.UINT64.encodeWithTag(writer, 16, value.license_start)
        ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.license_end)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.container_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.origin)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.wallet_key)
        Brand.ADAPTER.encodeWithTag(writer, 21, value.brand)
        ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.migrated)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.sf_customer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 24, value.bundle_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 25, value.schema_id)
        // Preserved unknown tags, including enum numbers that decode could not map, are written
        // out again here, so a decode then encode pass loses none of them.
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field at null and lets forEachTag walk the tags, assigning the matching
      // variable for each known tag. A tag seen twice keeps its last value, and a tag never seen
      // stays null. forEachTag collects whatever is routed to the unknown-field buffer and returns
      // it as the ByteString handed to the constructor.
      override fun decode(reader: ProtoReader): CompanyLicenseData {
        // Locals hold the values until the loop ends, and the message is created only once, after
        // all tags are read.
        var event_type: EventType? = null
        var created_date: Long? = null
        var company_id: String? = null
        var billing_administration_type: BillingAdministrationType? = null
        var billing_model: BillingModel? = null
        var channel: Channel? = null
        var console_type: ConsoleType? = null
        var product_group: String? = null
        var license_product: String? = null
        var license_units: Long? = null
        var used_units: Long? = null
        var unit_type: String? = null
        var trial: Boolean? = null
        var renewal_type: RenewalType? = null
        var license_billing_model: BillingModel? = null
        var license_start: Long? = null
        var license_end: Long? = null
        var container_id: String? = null
        var origin: String? = null
        var wallet_key: String? = null
        var brand: Brand? = null
        var migrated: Boolean? = null
        var sf_customer_id: String? = null
        var bundle_name: String? = null
        var schema_id: String? = null
        // The lambda runs once per tag in the order the tags appear in the input.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Enum fields decode through their own adapter, which throws
            // EnumConstantNotFoundException for a number it has no constant for. The catch keeps
            // the message decodable: it records the raw number in unknownFields under the same tag
            // and leaves the field null. An event_type number missing from EventType therefore
            // leaves event_type null and re-encodes as tag 1 with that number.
            1 -> try {
              event_type = EventType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // e.value is the number read from the wire; toLong widens it for addUnknownField,
              // and VARINT matches the way enum values are encoded.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // UINT64 values above Long.MAX_VALUE arrive as negative Longs, so 2^63 becomes
            // Long.MIN_VALUE.
            2 -> created_date = ProtoAdapter.UINT64.decode(reader)
            3 -> company_id = ProtoAdapter.STRING.decode(reader)
            4 -> try {
              billing_administration_type = BillingAdministrationType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // billing_model here and license_billing_model at tag 15 each keep an unrecognised
            // number under their own tag, so the two do not overwrite each other.
            5 -> try {
              billing_model = BillingModel.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> try {
              channel = Channel.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> try {
              console_type = ConsoleType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            8 -> product_group = ProtoAdapter.STRING.decode(reader)
            9 -> license_product = ProtoAdapter.STRING.decode(reader)
            10 -> license_units = ProtoAdapter.UINT64.decode(reader)
            11 -> used_units = ProtoAdapter.UINT64.decode(reader)
            12 -> unit_type = ProtoAdapter.STRING.decode(reader)
            13 -> trial = ProtoAdapter.BOOL.decode(reader)
            14 -> try {
              renewal_type = RenewalType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            15 -> try {
              license_billing_model = BillingModel.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            16 -> license_start = ProtoAdapter.UINT64.decode(reader)
            17 -> license_end = ProtoAdapter.UINT64.decode(reader)
            18 -> container_id = ProtoAdapter.STRING.decode(reader)
            19 -> origin = ProtoAdapter.STRING.decode(reader)
            20 -> wallet_key = ProtoAdapter.STRING.decode(reader)
            21 -> try {
              brand = Brand.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            22 -> migrated = ProtoAdapter.BOOL.decode(reader)
            23 -> sf_customer_id = ProtoAdapter.STRING.decode(reader)
            24 -> bundle_name = ProtoAdapter.STRING.decode(reader)
            // Tag 25 is the highest known tag. Any other tag number falls through to
            // readUnknownField, which consumes its value and records it for unknownFields.
            25 -> schema_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the message with named arguments, so the order here does not matter the way it
        // does in copy and build.
        return CompanyLicenseData(
          event_type = event_type,
          created_date = created_date,
          company_id = company_id,
          billing_administration_type = billing_administration_type,
          billing_model = billing_model,
          channel = channel,
          console_type = console_type,
          product_group = product_group,
          license_product = license_product,
          license_units = license_units,
          used_units = used_units,
          unit_type = unit_type,
          trial = trial,
          renewal_type = renewal_type,
          license_billing_model = license_billing_model,
          license_start = license_start,
          license_end = license_end,
          container_id = container_id,
          origin = origin,
          wallet_key = wallet_key,
          brand = brand,
          migrated = migrated,
          sf_customer_id = sf_customer_id,
          bundle_name = bundle_name,
          schema_id = schema_id,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with unknownFields emptied and every declared field unchanged, since none
      // of the WireField annotations here marks a field as redacted. Unrecognised enum numbers
      // held in unknownFields are dropped along with the other unknown bytes.
      override fun redact(value: CompanyLicenseData): CompanyLicenseData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A private const in a companion object compiles to a private static field of
     * CompanyLicenseData itself, which is where Java serialisation of the message looks for it.
     */
    private const val serialVersionUID: Long = 0L
  }
}
