/*
 * Holds one installation record as an immutable proto2 message with twenty-two optional
 * properties, and converts it to and from the protobuf wire format through the Wire runtime.
 * Values enter through the constructor, through Builder setters followed by build(), or through
 * ADAPTER.decode, which reads tags off a ProtoReader and collects anything it cannot map into
 * unknownFields. ADAPTER.encodedSize and ADAPTER.encode walk the same properties in ascending tag
 * order and both account for unknownFields, so the two must stay in step whenever a property is
 * added or renumbered. newBuilder and copy carry every property plus unknownFields across, so a
 * decoded record re-encodes with its unrecognised data intact. equals, hashCode and toString treat
 * null as "not set", which is how every property here marks absence.
 */
package com.avast.analytics.proto.blob.piriform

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

class Installation(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.piriform.BrandType#ADAPTER"
  )
  @JvmField
  val brand_type: BrandType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.piriform.BuildType#ADAPTER"
  )
  @JvmField
  val build_type: BuildType? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val second_offer_accepted: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.blob.piriform.ExitPoints#ADAPTER"
  )
  @JvmField
  val exit_point: ExitPoints? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val silent_install: Boolean? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.proto.blob.piriform.GoogleOfferTracking#ADAPTER"
  )
  @JvmField
  val google_offer_tracking: GoogleOfferTracking? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val language_code: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.proto.blob.piriform.OS#ADAPTER"
  )
  @JvmField
  val os: OS? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.proto.blob.piriform.OsType#ADAPTER"
  )
  @JvmField
  val os_type: OsType? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val cpu_64_bit: Boolean? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.avast.analytics.proto.blob.piriform.ProductType#ADAPTER"
  )
  @JvmField
  val product_type: ProductType? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val new_version: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.avast.analytics.proto.blob.piriform.TrialMode#ADAPTER"
  )
  @JvmField
  val trial_mode: TrialMode? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.avast.analytics.proto.blob.piriform.InstallerBuild#ADAPTER"
  )
  @JvmField
  val installer_build: InstallerBuild? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val machine_key: String? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_trial: Boolean? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val file_name: String? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ga_cookie: String? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val country_code: String? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val second_offer_id: String? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val previous_version: String? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val cookie: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Installation, Installation.Builder>(ADAPTER, unknownFields) {
  // Starts a Builder preloaded with every current value, including unknownFields through
  // addUnknownFields, so build() on an untouched builder yields a message equal to this one. A new
  // property must be copied here too, or it is dropped whenever callers edit through the builder.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand_type = brand_type
    builder.build_type = build_type
    builder.second_offer_accepted = second_offer_accepted
    builder.exit_point = exit_point
    builder.silent_install = silent_install
    builder.google_offer_tracking = google_offer_tracking
    builder.language_code = language_code
    builder.os = os
    builder.os_type = os_type
    builder.cpu_64_bit = cpu_64_bit
    builder.product_type = product_type
    builder.new_version = new_version
    builder.trial_mode = trial_mode
    builder.installer_build = installer_build
    builder.machine_key = machine_key
    builder.is_trial = is_trial
    builder.file_name = file_name
    builder.ga_cookie = ga_cookie
    builder.country_code = country_code
    builder.second_offer_id = second_offer_id
    builder.previous_version = previous_version
    builder.cookie = cookie
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when unknownFields match byte for byte and all 22 properties
  // match. A record that kept an unrecognised enum number in unknownFields is therefore unequal to
  // one where that tag was never sent, even though both expose null for the property.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Installation) return false
    if (unknownFields != other.unknownFields) return false
    if (brand_type != other.brand_type) return false
    if (build_type != other.build_type) return false
    if (second_offer_accepted != other.second_offer_accepted) return false
    if (exit_point != other.exit_point) return false
    if (silent_install != other.silent_install) return false
    if (google_offer_tracking != other.google_offer_tracking) return false
    if (language_code != other.language_code) return false
    if (os != other.os) return false
    if (os_type != other.os_type) return false
    if (cpu_64_bit != other.cpu_64_bit) return false
    if (product_type != other.product_type) return false
    if (new_version != other.new_version) return false
    if (trial_mode != other.trial_mode) return false
    if (installer_build != other.installer_build) return false
    if (machine_key != other.machine_key) return false
    if (is_trial != other.is_trial) return false
    if (file_name != other.file_name) return false
    if (ga_cookie != other.ga_cookie) return false
    if (country_code != other.country_code) return false
    if (second_offer_id != other.second_offer_id) return false
    if (previous_version != other.previous_version) return false
    if (cookie != other.cookie) return false
    return true
  }

  // The hash is cached in the superclass's hashCode field, with 0 meaning "not yet computed". A
  // message whose hash really is 0 recomputes it on every call and gets the same answer. The cache
  // stays valid because every property is a val and ByteString is immutable.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next property's hash, with null counting as 0, so
      // position matters. With only brand_type set to a value hashing to h, the 21 later null
      // steps still multiply, giving (u*37 + h)*37^21, where u is the unknownFields hash, all in
      // wrapping Int arithmetic.
      result = result * 37 + (brand_type?.hashCode() ?: 0)
      result = result * 37 + (build_type?.hashCode() ?: 0)
      result = result * 37 + (second_offer_accepted?.hashCode() ?: 0)
      result = result * 37 + (exit_point?.hashCode() ?: 0)
      result = result * 37 + (silent_install?.hashCode() ?: 0)
      result = result * 37 + (google_offer_tracking?.hashCode() ?: 0)
      result = result * 37 + (language_code?.hashCode() ?: 0)
      result = result * 37 + (os?.hashCode() ?: 0)
      result = result * 37 + (os_type?.hashCode() ?: 0)
      result = result * 37 + (cpu_64_bit?.hashCode() ?: 0)
      result = result * 37 + (product_type?.hashCode() ?: 0)
      result = result * 37 + (new_version?.hashCode() ?: 0)
      result = result * 37 + (trial_mode?.hashCode() ?: 0)
      result = result * 37 + (installer_build?.hashCode() ?: 0)
      result = result * 37 + (machine_key?.hashCode() ?: 0)
      result = result * 37 + (is_trial?.hashCode() ?: 0)
      result = result * 37 + (file_name?.hashCode() ?: 0)
      result = result * 37 + (ga_cookie?.hashCode() ?: 0)
      result = result * 37 + (country_code?.hashCode() ?: 0)
      result = result * 37 + (second_offer_id?.hashCode() ?: 0)
      result = result * 37 + (previous_version?.hashCode() ?: 0)
      result = result * 37 + (cookie?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only non-null properties, in tag order, so a message with nothing set prints as
  // Installation{}. unknownFields are never included.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (brand_type != null) result += """brand_type=$brand_type"""
    if (build_type != null) result += """build_type=$build_type"""
    if (second_offer_accepted != null) result += """second_offer_accepted=$second_offer_accepted"""
    if (exit_point != null) result += """exit_point=$exit_point"""
    if (silent_install != null) result += """silent_install=$silent_install"""
    if (google_offer_tracking != null) result += """google_offer_tracking=$google_offer_tracking"""
    if (language_code != null) result += """language_code=$language_code"""
    if (os != null) result += """os=$os"""
    if (os_type != null) result += """os_type=$os_type"""
    if (cpu_64_bit != null) result += """cpu_64_bit=$cpu_64_bit"""
    if (product_type != null) result += """product_type=$product_type"""
    // String values pass through Wire's sanitize, which escapes separator characters inside the
    // text so they cannot be read as boundaries between entries.
    if (new_version != null) result += """new_version=${sanitize(new_version)}"""
    if (trial_mode != null) result += """trial_mode=$trial_mode"""
    if (installer_build != null) result += """installer_build=$installer_build"""
    if (machine_key != null) result += """machine_key=${sanitize(machine_key)}"""
    if (is_trial != null) result += """is_trial=$is_trial"""
    if (file_name != null) result += """file_name=${sanitize(file_name)}"""
    if (ga_cookie != null) result += """ga_cookie=${sanitize(ga_cookie)}"""
    if (country_code != null) result += """country_code=${sanitize(country_code)}"""
    if (second_offer_id != null) result += """second_offer_id=${sanitize(second_offer_id)}"""
    if (previous_version != null) result += """previous_version=${sanitize(previous_version)}"""
    if (cookie != null) result += """cookie=${sanitize(cookie)}"""
    return result.joinToString(prefix = "Installation{", separator = ", ", postfix = "}")
  }

  // Returns a new message that keeps every property and unknownFields unless an argument overrides
  // it. Passing null explicitly clears a property, which differs from omitting the argument. The
  // call below is positional, so its order must match the constructor's parameter list exactly;
  // swapping two adjacent String or Boolean arguments would still compile.
  fun copy(
    brand_type: BrandType? = this.brand_type,
    build_type: BuildType? = this.build_type,
    second_offer_accepted: Boolean? = this.second_offer_accepted,
    exit_point: ExitPoints? = this.exit_point,
    silent_install: Boolean? = this.silent_install,
    google_offer_tracking: GoogleOfferTracking? = this.google_offer_tracking,
    language_code: Int? = this.language_code,
    os: OS? = this.os,
    os_type: OsType? = this.os_type,
    cpu_64_bit: Boolean? = this.cpu_64_bit,
    product_type: ProductType? = this.product_type,
    new_version: String? = this.new_version,
    trial_mode: TrialMode? = this.trial_mode,
    installer_build: InstallerBuild? = this.installer_build,
    machine_key: String? = this.machine_key,
    is_trial: Boolean? = this.is_trial,
    file_name: String? = this.file_name,
    ga_cookie: String? = this.ga_cookie,
    country_code: String? = this.country_code,
    second_offer_id: String? = this.second_offer_id,
    previous_version: String? = this.previous_version,
    cookie: String? = this.cookie,
    unknownFields: ByteString = this.unknownFields
  ) = Installation(brand_type, build_type, second_offer_accepted, exit_point, silent_install,
      google_offer_tracking, language_code, os, os_type, cpu_64_bit, product_type, new_version,
      trial_mode, installer_build, machine_key, is_trial, file_name, ga_cookie, country_code,
      second_offer_id, previous_version, cookie, unknownFields)

  // Mutable counterpart of the message. Callers set the public fields directly or chain the
  // setters, then call build(). Nothing is validated, because every property is optional.
  class Builder : Message.Builder<Installation, Builder>() {
    // Builder fields start as null, matching the message's "not set" state, so Builder().build()
    // yields a message with every property absent.
    @JvmField
    var brand_type: BrandType? = null

    @JvmField
    var build_type: BuildType? = null

    @JvmField
    var second_offer_accepted: Boolean? = null

    @JvmField
    var exit_point: ExitPoints? = null

    @JvmField
    var silent_install: Boolean? = null

    @JvmField
    var google_offer_tracking: GoogleOfferTracking? = null

    @JvmField
    var language_code: Int? = null

    @JvmField
    var os: OS? = null

    @JvmField
    var os_type: OsType? = null

    @JvmField
    var cpu_64_bit: Boolean? = null

    @JvmField
    var product_type: ProductType? = null

    @JvmField
    var new_version: String? = null

    @JvmField
    var trial_mode: TrialMode? = null

    @JvmField
    var installer_build: InstallerBuild? = null

    @JvmField
    var machine_key: String? = null

    @JvmField
    var is_trial: Boolean? = null

    @JvmField
    var file_name: String? = null

    @JvmField
    var ga_cookie: String? = null

    @JvmField
    var country_code: String? = null

    @JvmField
    var second_offer_id: String? = null

    @JvmField
    var previous_version: String? = null

    @JvmField
    var cookie: String? = null

    // Each setter assigns its argument and returns this builder through apply, so calls can be
    // chained. Passing null clears a value set earlier.
    fun brand_type(brand_type: BrandType?) = apply { this.brand_type = brand_type }

    fun build_type(build_type: BuildType?) = apply { this.build_type = build_type }

    fun second_offer_accepted(second_offer_accepted: Boolean?) =
        apply { this.second_offer_accepted = second_offer_accepted }

    fun exit_point(exit_point: ExitPoints?) = apply { this.exit_point = exit_point }

    fun silent_install(silent_install: Boolean?) = apply { this.silent_install = silent_install }

    fun google_offer_tracking(google_offer_tracking: GoogleOfferTracking?) =
        apply { this.google_offer_tracking = google_offer_tracking }

    fun language_code(language_code: Int?) = apply { this.language_code = language_code }

    fun os(os: OS?) = apply { this.os = os }

    fun os_type(os_type: OsType?) = apply { this.os_type = os_type }

    fun cpu_64_bit(cpu_64_bit: Boolean?) = apply { this.cpu_64_bit = cpu_64_bit }

    fun product_type(product_type: ProductType?) = apply { this.product_type = product_type }

    fun new_version(new_version: String?) = apply { this.new_version = new_version }

    fun trial_mode(trial_mode: TrialMode?) = apply { this.trial_mode = trial_mode }

    fun installer_build(installer_build: InstallerBuild?) =
        apply { this.installer_build = installer_build }

    fun machine_key(machine_key: String?) = apply { this.machine_key = machine_key }

    fun is_trial(is_trial: Boolean?) = apply { this.is_trial = is_trial }

    fun file_name(file_name: String?) = apply { this.file_name = file_name }

    fun ga_cookie(ga_cookie: String?) = apply { this.ga_cookie = ga_cookie }

    fun country_code(country_code: String?) = apply { this.country_code = country_code }

    fun second_offer_id(second_offer_id: String?) = apply { this.second_offer_id = second_offer_id }

    fun previous_version(previous_version: String?) =
        apply { this.previous_version = previous_version }

    fun cookie(cookie: String?) = apply { this.cookie = cookie }

    // Copies the builder's current values into a new immutable message. buildUnknownFields
    // supplies whatever was added through addUnknownFields, such as the bytes carried over by
    // newBuilder. The arguments are positional, so their order has to track the constructor
    // exactly.
    override fun build(): Installation = Installation(
      brand_type,
      build_type,
      second_offer_accepted,
      exit_point,
      silent_install,
      google_offer_tracking,
      language_code,
      os,
      os_type,
      cpu_64_bit,
      product_type,
      new_version,
      trial_mode,
      installer_build,
      machine_key,
      is_trial,
      file_name,
      ga_cookie,
      country_code,
      second_offer_id,
      previous_version,
      cookie,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * Fixes the Java serialization version of this class at 0.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Single adapter shared by every instance. LENGTH_DELIMITED marks the message as
     * length-prefixed when it is nested inside another message, and the type URL names it. The
     * methods below write any non-null value, so false or 0 is sent rather than treated as absent.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Installation> = object : ProtoAdapter<Installation>(
      FieldEncoding.LENGTH_DELIMITED,
      Installation::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.piriform.Installation",
      Syntax.PROTO_2,
      null
    ) {
      // Must return exactly the byte count that encode produces, because Wire sizes the length
      // prefix from it when this message is nested. encodedSizeWithTag adds nothing for a null
      // property; otherwise it adds a key plus the value. For example, is_trial = true at tag 19
      // costs a two-byte key (19 shl 3 = 152, above 127) plus one value byte, 3 bytes in all.
      // second_offer_accepted = true at tag 4 costs 2.
      override fun encodedSize(value: Installation): Int {
        var size = value.unknownFields.size
        size += BrandType.ADAPTER.encodedSizeWithTag(1, value.brand_type)
        size += BuildType.ADAPTER.encodedSizeWithTag(2, value.build_type)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.second_offer_accepted)
        size += ExitPoints.ADAPTER.encodedSizeWithTag(5, value.exit_point)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.silent_install)
        size += GoogleOfferTracking.ADAPTER.encodedSizeWithTag(7, value.google_offer_tracking)
        // INT32 writes a negative language_code as a ten-byte sign-extended varint, so -1 costs 11
        // bytes once its one-byte key is included.
        size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.language_code)
        size += OS.ADAPTER.encodedSizeWithTag(9, value.os)
        size += OsType.ADAPTER.encodedSizeWithTag(10, value.os_type)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.cpu_64_bit)
        size += ProductType.ADAPTER.encodedSizeWithTag(12, value.product_type)
        // A string costs its key, a length varint and its UTF-8 bytes. new_version = "1.0" at tag
        // 13 takes 1 + 1 + 3 = 5 bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.new_version)
        size += TrialMode.ADAPTER.encodedSizeWithTag(15, value.trial_mode)
        size += InstallerBuild.ADAPTER.encodedSizeWithTag(16, value.installer_build)
        size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.machine_key)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(19, value.is_trial)
        size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.file_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.ga_cookie)
        size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.country_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.second_offer_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.previous_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(25, value.cookie)
        return size
      }

      // Writes the known properties in ascending tag order, skipping nulls, then appends
      // unknownFields verbatim at the end. Data kept from an unrecognised enum number therefore
      // moves behind all known fields when re-encoded; this is acceptable because protobuf parsing
      // does not depend on field order.
      override fun encode(writer: ProtoWriter, value: Installation) {
        BrandType.ADAPTER.encodeWithTag(writer, 1, value.brand_type)
        BuildType.ADAPTER.encodeWithTag(writer, 2, value.build_type)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.second_offer_accepted)
        ExitPoints.ADAPTER.encodeWithTag(writer, 5, value.exit_point)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.silent_install)
        GoogleOfferTracking.ADAPTER.encodeWithTag(writer, 7, value.google_offer_tracking)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.language_code)
        OS.ADAPTER.encodeWithTag(writer, 9, value.os)
        OsType.ADAPTER.encodeWithTag(writer, 10, value.os_type)
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.cpu_64_bit)
        ProductType.ADAPTER.encodeWithTag(writer, 12, value.product_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.new_version)
        TrialMode.ADAPTER.encodeWithTag(writer, 15, value.trial_mode)
        InstallerBuild.ADAPTER.encodeWithTag(writer, 16, value.installer_build)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.machine_key)
        ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.is_trial)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.file_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 21, value.ga_cookie)
        ProtoAdapter.STRING.encodeWithTag(writer, 22, value.country_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.second_offer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 24, value.previous_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 25, value.cookie)
        writer.writeBytes(value.unknownFields)
      }

      // Starts every property at null, so any tag absent from the input stays unset. If a tag
      // appears more than once, the later value overwrites the earlier one.
      override fun decode(reader: ProtoReader): Installation {
        var brand_type: BrandType? = null
        var build_type: BuildType? = null
        var second_offer_accepted: Boolean? = null
        var exit_point: ExitPoints? = null
        var silent_install: Boolean? = null
        var google_offer_tracking: GoogleOfferTracking? = null
        var language_code: Int? = null
        var os: OS? = null
        var os_type: OsType? = null
        var cpu_64_bit: Boolean? = null
        var product_type: ProductType? = null
        var new_version: String? = null
        var trial_mode: TrialMode? = null
        var installer_build: InstallerBuild? = null
        var machine_key: String? = null
        var is_trial: Boolean? = null
        var file_name: String? = null
        var ga_cookie: String? = null
        var country_code: String? = null
        var second_offer_id: String? = null
        var previous_version: String? = null
        var cookie: String? = null
        // forEachTag drives the loop and returns the bytes of every field handed to
        // addUnknownField or readUnknownField. Those bytes become the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number that BrandType does not define raises EnumConstantNotFoundException.
            // Instead of failing the whole decode, the raw number is stored back as a VARINT
            // unknown field under the same tag. brand_type then stays null, or keeps an earlier
            // value from the same input, while re-encoding still emits the number.
            1 -> try {
              brand_type = BrandType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              build_type = BuildType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Scalar and string tags are assigned directly. Unlike the enum tags, they have no
            // catch that turns a bad value into an unknown field.
            4 -> second_offer_accepted = ProtoAdapter.BOOL.decode(reader)
            5 -> try {
              exit_point = ExitPoints.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> silent_install = ProtoAdapter.BOOL.decode(reader)
            7 -> try {
              google_offer_tracking = GoogleOfferTracking.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            8 -> language_code = ProtoAdapter.INT32.decode(reader)
            9 -> try {
              os = OS.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            10 -> try {
              os_type = OsType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            11 -> cpu_64_bit = ProtoAdapter.BOOL.decode(reader)
            12 -> try {
              product_type = ProductType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            13 -> new_version = ProtoAdapter.STRING.decode(reader)
            15 -> try {
              trial_mode = TrialMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            16 -> try {
              installer_build = InstallerBuild.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            18 -> machine_key = ProtoAdapter.STRING.decode(reader)
            19 -> is_trial = ProtoAdapter.BOOL.decode(reader)
            20 -> file_name = ProtoAdapter.STRING.decode(reader)
            21 -> ga_cookie = ProtoAdapter.STRING.decode(reader)
            22 -> country_code = ProtoAdapter.STRING.decode(reader)
            23 -> second_offer_id = ProtoAdapter.STRING.decode(reader)
            24 -> previous_version = ProtoAdapter.STRING.decode(reader)
            // cookie is the highest declared tag. Tags 3, 14, 17 and anything above 25 reach the
            // else branch, where readUnknownField keeps their raw bytes in unknownFields rather
            // than dropping them.
            25 -> cookie = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments here make parameter order irrelevant, unlike the positional calls in
        // copy and Builder.build.
        return Installation(
          brand_type = brand_type,
          build_type = build_type,
          second_offer_accepted = second_offer_accepted,
          exit_point = exit_point,
          silent_install = silent_install,
          google_offer_tracking = google_offer_tracking,
          language_code = language_code,
          os = os,
          os_type = os_type,
          cpu_64_bit = cpu_64_bit,
          product_type = product_type,
          new_version = new_version,
          trial_mode = trial_mode,
          installer_build = installer_build,
          machine_key = machine_key,
          is_trial = is_trial,
          file_name = file_name,
          ga_cookie = ga_cookie,
          country_code = country_code,
          second_offer_id = second_offer_id,
          previous_version = previous_version,
          cookie = cookie,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with unknownFields emptied while every declared property, strings included,
      // keeps its decoded value. Enum numbers that were captured as unknown fields during decode
      // are therefore absent from the redacted copy.
      override fun redact(value: Installation): Installation = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
