/*
 * Holds one update-telemetry record as an immutable Wire protobuf message and converts it to and
 * from the proto2 wire format. Values come in through the constructor, the Builder, copy or
 * ADAPTER.decode, and go out through ADAPTER.encode. Each of the 22 fields is nullable, and a null
 * field is written as nothing on the wire. Bytes for tags the decoder does not recognise, and
 * numbers that match no constant of the three nested enums, are kept in unknownFields and written
 * back after the known fields. Each field is tied to one tag and one adapter in its annotation,
 * encodedSize, encode and decode. Changing a field therefore means changing all of those, as well
 * as newBuilder, equals, hashCode, toString, copy and Builder.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Represents telemetry data for an OPSWAT update process.
 *
 * @property detection_name The name of the detection.
 * @property current_version The current version of the item.
 * @property latest_version The latest version of the item.
 * @property severity The severity of the detection.
 * @property detection_type The type of the detection.
 * @property download_size The size of the downloaded update.
 * @property download_duration The duration of the download.
 * @property download_status The download status.
 * @property update_duration The duration of the update.
 * @property install_status The install status.
 * @property installer_ret_code The return code of the installer.
 * @property architecture The architecture.
 * @property vendor_id The ID of the vendor.
 * @property vendor The name of the vendor.
 * @property product_id The ID of the product.
 * @property product The product name.
 * @property signature_id The ID of the signature.
 * @property scan_session_id The ID of the scan session.
 * @property launcher The launcher.
 * @property job_auto_update The job auto-update flag.
 * @property sdk_version The SDK version.
 * @property retries The number of retries.
 */
public class OpswatUpdateTelemetry(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val detection_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val current_version: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val latest_version: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.OpswatUpdateTelemetry${'$'}OpswatDetectionSeverity#ADAPTER",
  )
  @JvmField
  public val severity: OpswatDetectionSeverity? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.OpswatUpdateTelemetry${'$'}OpswatDetectionType#ADAPTER",
  )
  @JvmField
  public val detection_type: OpswatDetectionType? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  public val download_size: Long? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  public val download_duration: Long? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val download_status: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  public val update_duration: Long? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.v4.proto.OpswatUpdateTelemetry${'$'}OpswatInstallStatus#ADAPTER",
  )
  @JvmField
  public val install_status: OpswatInstallStatus? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val installer_ret_code: Int? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val architecture: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  public val vendor_id: Int? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val vendor: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  public val product_id: Int? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val product: String? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val signature_id: String? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val scan_session_id: String? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val launcher: String? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val job_auto_update: Boolean? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val sdk_version: String? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  public val retries: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<OpswatUpdateTelemetry, OpswatUpdateTelemetry.Builder>(ADAPTER, unknownFields) {
  // Starts a Builder that holds the same 22 values and the same unknown bytes, so a caller can
  // change a few fields and build a new message. The original message stays unchanged because its
  // properties are read-only.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.detection_name = detection_name
    builder.current_version = current_version
    builder.latest_version = latest_version
    builder.severity = severity
    builder.detection_type = detection_type
    builder.download_size = download_size
    builder.download_duration = download_duration
    builder.download_status = download_status
    builder.update_duration = update_duration
    builder.install_status = install_status
    builder.installer_ret_code = installer_ret_code
    builder.architecture = architecture
    builder.vendor_id = vendor_id
    builder.vendor = vendor
    builder.product_id = product_id
    builder.product = product
    builder.signature_id = signature_id
    builder.scan_session_id = scan_session_id
    builder.launcher = launcher
    builder.job_auto_update = job_auto_update
    builder.sdk_version = sdk_version
    builder.retries = retries
    // Carries the unknown bytes across as well, so a decoded message keeps its unrecognised tags
    // and enum numbers through a builder round trip; without this line, build() would drop them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields and all 22 fields by value. It returns at the first difference and
  // accepts only another OpswatUpdateTelemetry.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpswatUpdateTelemetry) return false
    // Unknown bytes count toward equality. A message decoded with severity number 9 has severity
    // null and the 9 kept as an unknown field, so it differs from a built message whose severity
    // is simply null.
    if (unknownFields != other.unknownFields) return false
    if (detection_name != other.detection_name) return false
    if (current_version != other.current_version) return false
    if (latest_version != other.latest_version) return false
    if (severity != other.severity) return false
    if (detection_type != other.detection_type) return false
    if (download_size != other.download_size) return false
    if (download_duration != other.download_duration) return false
    if (download_status != other.download_status) return false
    if (update_duration != other.update_duration) return false
    if (install_status != other.install_status) return false
    if (installer_ret_code != other.installer_ret_code) return false
    if (architecture != other.architecture) return false
    if (vendor_id != other.vendor_id) return false
    if (vendor != other.vendor) return false
    if (product_id != other.product_id) return false
    if (product != other.product) return false
    if (signature_id != other.signature_id) return false
    if (scan_session_id != other.scan_session_id) return false
    if (launcher != other.launcher) return false
    if (job_auto_update != other.job_auto_update) return false
    if (sdk_version != other.sdk_version) return false
    if (retries != other.retries) return false
    return true
  }

  // Computes the hash once and caches it in the base class's hashCode field, where zero is taken
  // to mean the hash has not been computed yet.
  override fun hashCode(): Int {
    var result = super.hashCode
    // If the computed hash is itself 0, the cache never takes hold and the fold below reruns on
    // every call, giving the same value each time.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the field's hash, with null counting
      // as 0. For example, a running value of 2 with detection_name null gives 74. Any field
      // folded in here must also be compared in equals, or two equal messages could hash
      // differently.
      result = result * 37 + (detection_name?.hashCode() ?: 0)
      result = result * 37 + (current_version?.hashCode() ?: 0)
      result = result * 37 + (latest_version?.hashCode() ?: 0)
      result = result * 37 + (severity?.hashCode() ?: 0)
      result = result * 37 + (detection_type?.hashCode() ?: 0)
      result = result * 37 + (download_size?.hashCode() ?: 0)
      result = result * 37 + (download_duration?.hashCode() ?: 0)
      result = result * 37 + (download_status?.hashCode() ?: 0)
      result = result * 37 + (update_duration?.hashCode() ?: 0)
      result = result * 37 + (install_status?.hashCode() ?: 0)
      result = result * 37 + (installer_ret_code?.hashCode() ?: 0)
      result = result * 37 + (architecture?.hashCode() ?: 0)
      result = result * 37 + (vendor_id?.hashCode() ?: 0)
      result = result * 37 + (vendor?.hashCode() ?: 0)
      result = result * 37 + (product_id?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (signature_id?.hashCode() ?: 0)
      result = result * 37 + (scan_session_id?.hashCode() ?: 0)
      result = result * 37 + (launcher?.hashCode() ?: 0)
      result = result * 37 + (job_auto_update?.hashCode() ?: 0)
      result = result * 37 + (sdk_version?.hashCode() ?: 0)
      result = result * 37 + (retries?.hashCode() ?: 0)
      // Stores the result in the cache. Every property is read-only, so the cached value cannot go
      // stale.
      super.hashCode = result
    }
    return result
  }

  // Builds a one-line text form that lists only the non-null fields, such as
  // OpswatUpdateTelemetry{vendor=v, retries=2}. With every field null it yields
  // OpswatUpdateTelemetry{}. Unknown bytes are never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // String values go through Wire's sanitize, which escapes characters such as commas and braces
    // so the text cannot break the comma-separated layout. Enum, number and Boolean values are
    // printed as they are.
    if (detection_name != null) result += """detection_name=${sanitize(detection_name)}"""
    if (current_version != null) result += """current_version=${sanitize(current_version)}"""
    if (latest_version != null) result += """latest_version=${sanitize(latest_version)}"""
    if (severity != null) result += """severity=$severity"""
    if (detection_type != null) result += """detection_type=$detection_type"""
    if (download_size != null) result += """download_size=$download_size"""
    if (download_duration != null) result += """download_duration=$download_duration"""
    if (download_status != null) result += """download_status=$download_status"""
    if (update_duration != null) result += """update_duration=$update_duration"""
    if (install_status != null) result += """install_status=$install_status"""
    if (installer_ret_code != null) result += """installer_ret_code=$installer_ret_code"""
    if (architecture != null) result += """architecture=${sanitize(architecture)}"""
    if (vendor_id != null) result += """vendor_id=$vendor_id"""
    if (vendor != null) result += """vendor=${sanitize(vendor)}"""
    if (product_id != null) result += """product_id=$product_id"""
    if (product != null) result += """product=${sanitize(product)}"""
    if (signature_id != null) result += """signature_id=${sanitize(signature_id)}"""
    if (scan_session_id != null) result += """scan_session_id=${sanitize(scan_session_id)}"""
    if (launcher != null) result += """launcher=${sanitize(launcher)}"""
    if (job_auto_update != null) result += """job_auto_update=$job_auto_update"""
    if (sdk_version != null) result += """sdk_version=${sanitize(sdk_version)}"""
    if (retries != null) result += """retries=$retries"""
    // Wraps the collected entries in the class name and braces and separates them with a comma and
    // a space.
    return result.joinToString(prefix = "OpswatUpdateTelemetry{", separator = ", ", postfix = "}")
  }

  // Returns a new message with the given fields replaced. Each parameter defaults to the current
  // value, so copy(retries = 3) changes one field, and passing null explicitly clears a field.
  // Unknown bytes are kept unless unknownFields is passed, which is what redact does.
  public fun copy(
    detection_name: String? = this.detection_name,
    current_version: String? = this.current_version,
    latest_version: String? = this.latest_version,
    severity: OpswatDetectionSeverity? = this.severity,
    detection_type: OpswatDetectionType? = this.detection_type,
    download_size: Long? = this.download_size,
    download_duration: Long? = this.download_duration,
    download_status: Int? = this.download_status,
    update_duration: Long? = this.update_duration,
    install_status: OpswatInstallStatus? = this.install_status,
    installer_ret_code: Int? = this.installer_ret_code,
    architecture: String? = this.architecture,
    vendor_id: Int? = this.vendor_id,
    vendor: String? = this.vendor,
    product_id: Int? = this.product_id,
    product: String? = this.product,
    signature_id: String? = this.signature_id,
    scan_session_id: String? = this.scan_session_id,
    launcher: String? = this.launcher,
    job_auto_update: Boolean? = this.job_auto_update,
    sdk_version: String? = this.sdk_version,
    retries: Int? = this.retries,
    unknownFields: ByteString = this.unknownFields,
  ): OpswatUpdateTelemetry = OpswatUpdateTelemetry(detection_name, current_version, latest_version,
      severity, detection_type, download_size, download_duration, download_status, update_duration,
      install_status, installer_ret_code, architecture, vendor_id, vendor, product_id, product,
      signature_id, scan_session_id, launcher, job_auto_update, sdk_version, retries, unknownFields)

  // Mutable counterpart of the message. Every property starts null, the chaining methods return
  // the same Builder, and build() takes a snapshot of the current values. The Builder can be
  // changed and built again afterwards without affecting messages already built.
  public class Builder : Message.Builder<OpswatUpdateTelemetry, Builder>() {
    // The public @JvmField vars let Java code assign fields directly as well as through the
    // chaining methods below; both routes write the same storage.
    @JvmField
    public var detection_name: String? = null

    @JvmField
    public var current_version: String? = null

    @JvmField
    public var latest_version: String? = null

    @JvmField
    public var severity: OpswatDetectionSeverity? = null

    @JvmField
    public var detection_type: OpswatDetectionType? = null

    @JvmField
    public var download_size: Long? = null

    @JvmField
    public var download_duration: Long? = null

    @JvmField
    public var download_status: Int? = null

    @JvmField
    public var update_duration: Long? = null

    @JvmField
    public var install_status: OpswatInstallStatus? = null

    @JvmField
    public var installer_ret_code: Int? = null

    @JvmField
    public var architecture: String? = null

    @JvmField
    public var vendor_id: Int? = null

    @JvmField
    public var vendor: String? = null

    @JvmField
    public var product_id: Int? = null

    @JvmField
    public var product: String? = null

    @JvmField
    public var signature_id: String? = null

    @JvmField
    public var scan_session_id: String? = null

    @JvmField
    public var launcher: String? = null

    @JvmField
    public var job_auto_update: Boolean? = null

    @JvmField
    public var sdk_version: String? = null

    @JvmField
    public var retries: Int? = null

    // Each chaining method sets one property and returns this Builder through apply, so
    // Builder().vendor("v").retries(2).build() reads left to right. Passing null unsets the field.
    public fun detection_name(detection_name: String?): Builder = apply {
      this.detection_name = detection_name
    }

    public fun current_version(current_version: String?): Builder = apply {
      this.current_version = current_version
    }

    public fun latest_version(latest_version: String?): Builder = apply {
      this.latest_version = latest_version
    }

    public fun severity(severity: OpswatDetectionSeverity?): Builder = apply {
      this.severity = severity
    }

    public fun detection_type(detection_type: OpswatDetectionType?): Builder = apply {
      this.detection_type = detection_type
    }

    public fun download_size(download_size: Long?): Builder = apply {
      this.download_size = download_size
    }

    public fun download_duration(download_duration: Long?): Builder = apply {
      this.download_duration = download_duration
    }

    public fun download_status(download_status: Int?): Builder = apply {
      this.download_status = download_status
    }

    public fun update_duration(update_duration: Long?): Builder = apply {
      this.update_duration = update_duration
    }

    public fun install_status(install_status: OpswatInstallStatus?): Builder = apply {
      this.install_status = install_status
    }

    public fun installer_ret_code(installer_ret_code: Int?): Builder = apply {
      this.installer_ret_code = installer_ret_code
    }

    public fun architecture(architecture: String?): Builder = apply {
      this.architecture = architecture
    }

    public fun vendor_id(vendor_id: Int?): Builder = apply {
      this.vendor_id = vendor_id
    }

    public fun vendor(vendor: String?): Builder = apply {
      this.vendor = vendor
    }

    public fun product_id(product_id: Int?): Builder = apply {
      this.product_id = product_id
    }

    public fun product(product: String?): Builder = apply {
      this.product = product
    }

    public fun signature_id(signature_id: String?): Builder = apply {
      this.signature_id = signature_id
    }

    public fun scan_session_id(scan_session_id: String?): Builder = apply {
      this.scan_session_id = scan_session_id
    }

    public fun launcher(launcher: String?): Builder = apply {
      this.launcher = launcher
    }

    public fun job_auto_update(job_auto_update: Boolean?): Builder = apply {
      this.job_auto_update = job_auto_update
    }

    public fun sdk_version(sdk_version: String?): Builder = apply {
      this.sdk_version = sdk_version
    }

    public fun retries(retries: Int?): Builder = apply {
      this.retries = retries
    }

    // Passes every builder property to the constructor and takes the unknown bytes from
    // buildUnknownFields, which returns what addUnknownFields collected, for example in
    // newBuilder.
    override fun build(): OpswatUpdateTelemetry = OpswatUpdateTelemetry(
      detection_name = detection_name,
      current_version = current_version,
      latest_version = latest_version,
      severity = severity,
      detection_type = detection_type,
      download_size = download_size,
      download_duration = download_duration,
      download_status = download_status,
      update_duration = update_duration,
      install_status = install_status,
      installer_ret_code = installer_ret_code,
      architecture = architecture,
      vendor_id = vendor_id,
      vendor = vendor,
      product_id = product_id,
      product = product,
      signature_id = signature_id,
      scan_session_id = scan_session_id,
      launcher = launcher,
      job_auto_update = job_auto_update,
      sdk_version = sdk_version,
      retries = retries,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The single adapter that the base Message is constructed with and that other messages use to
     * embed this one. LENGTH_DELIMITED is the encoding a nested message takes on the wire, and the
     * type URL string names this message type.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<OpswatUpdateTelemetry> = object :
        ProtoAdapter<OpswatUpdateTelemetry>(
      FieldEncoding.LENGTH_DELIMITED, 
      OpswatUpdateTelemetry::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.OpswatUpdateTelemetry", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with what encode writes, so each line here uses the same adapter
      // and tag as the matching line in encode. A null field adds 0, while the unknown bytes
      // always count in full.
      override fun encodedSize(value: OpswatUpdateTelemetry): Int {
        var size = value.unknownFields.size
        // Worked size: detection_name "abc" costs one key byte, one length byte and three data
        // bytes, 5 bytes in total.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.detection_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.current_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.latest_version)
        size += OpswatDetectionSeverity.ADAPTER.encodedSizeWithTag(4, value.severity)
        size += OpswatDetectionType.ADAPTER.encodedSizeWithTag(5, value.detection_type)
        // UINT64 keeps the value in a signed Long. A number above Long.MAX_VALUE looks negative in
        // Kotlin but is still written in its full unsigned varint form, up to 10 bytes.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.download_size)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(7, value.download_duration)
        // INT32 writes negative numbers sign-extended to 64 bits, so a download_status of -1 takes
        // a 10-byte varint plus a 1-byte key, 11 bytes in all.
        size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.download_status)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(9, value.update_duration)
        size += OpswatInstallStatus.ADAPTER.encodedSizeWithTag(10, value.install_status)
        size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.installer_ret_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.architecture)
        // UINT32 keeps the value in a signed Int in the same way, so a vendor_id above
        // Int.MAX_VALUE is held as a negative Int.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(13, value.vendor_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.vendor)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(15, value.product_id)
        // A key is the tag times 8 plus the wire type, so tags from 16 upward need a two-byte key
        // because 16 times 8 is 128, past the one-byte varint limit of 127. Product "ab" therefore
        // costs 2 + 1 + 2 = 5 bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.product)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.signature_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.scan_session_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.launcher)
        // A set Boolean always costs 2 bytes here: its key plus one byte holding 0 or 1.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(20, value.job_auto_update)
        size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.sdk_version)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(22, value.retries)
        return size
      }

      // Writes the set fields in ascending tag order, skipping nulls, then appends the raw unknown
      // bytes unchanged. Anything kept from decoding is therefore re-emitted after all known
      // fields rather than at its original position.
      override fun encode(writer: ProtoWriter, value: OpswatUpdateTelemetry) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.detection_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.current_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.latest_version)
        OpswatDetectionSeverity.ADAPTER.encodeWithTag(writer, 4, value.severity)
        OpswatDetectionType.ADAPTER.encodeWithTag(writer, 5, value.detection_type)
        ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.download_size)
        ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.download_duration)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.download_status)
        ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.update_duration)
        OpswatInstallStatus.ADAPTER.encodeWithTag(writer, 10, value.install_status)
        ProtoAdapter.INT32.encodeWithTag(writer, 11, value.installer_ret_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.architecture)
        ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.vendor_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.vendor)
        ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.product_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.product)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.signature_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.scan_session_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.launcher)
        ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.job_auto_update)
        ProtoAdapter.STRING.encodeWithTag(writer, 21, value.sdk_version)
        ProtoAdapter.UINT32.encodeWithTag(writer, 22, value.retries)
        // Without this line, unrecognised tags and out-of-range enum numbers gathered by decode
        // would be lost on re-encoding. The output would then also fall short of the size
        // encodedSize reports, since that size counts them.
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field at null and fills it in when its tag appears. Fields may arrive in any
      // order, and if a tag repeats, the last value read wins because each branch simply
      // reassigns.
      override fun decode(reader: ProtoReader): OpswatUpdateTelemetry {
        var detection_name: String? = null
        var current_version: String? = null
        var latest_version: String? = null
        var severity: OpswatDetectionSeverity? = null
        var detection_type: OpswatDetectionType? = null
        var download_size: Long? = null
        var download_duration: Long? = null
        var download_status: Int? = null
        var update_duration: Long? = null
        var install_status: OpswatInstallStatus? = null
        var installer_ret_code: Int? = null
        var architecture: String? = null
        var vendor_id: Int? = null
        var vendor: String? = null
        var product_id: Int? = null
        var product: String? = null
        var signature_id: String? = null
        var scan_session_id: String? = null
        var launcher: String? = null
        var job_auto_update: Boolean? = null
        var sdk_version: String? = null
        var retries: Int? = null
        // forEachTag reads tags until the end of this message's bytes. It returns, as a
        // ByteString, everything passed to readUnknownField or addUnknownField inside the loop.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> detection_name = ProtoAdapter.STRING.decode(reader)
            2 -> current_version = ProtoAdapter.STRING.decode(reader)
            3 -> latest_version = ProtoAdapter.STRING.decode(reader)
            // An enum number with no matching constant makes the adapter throw. The catch records
            // that number as an unknown varint under the same tag instead of failing the whole
            // decode. For example, severity 9 on the wire gives severity null and unknown field 4
            // holding 9.
            4 -> try {
              severity = OpswatDetectionSeverity.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same recovery as for severity: a detection_type number other than 0 or 1 goes to
            // unknownFields and the property stays null.
            5 -> try {
              detection_type = OpswatDetectionType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> download_size = ProtoAdapter.UINT64.decode(reader)
            7 -> download_duration = ProtoAdapter.UINT64.decode(reader)
            8 -> download_status = ProtoAdapter.INT32.decode(reader)
            9 -> update_duration = ProtoAdapter.UINT64.decode(reader)
            // Same recovery for install_status, whose known numbers run from 0 to 6.
            10 -> try {
              install_status = OpswatInstallStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            11 -> installer_ret_code = ProtoAdapter.INT32.decode(reader)
            12 -> architecture = ProtoAdapter.STRING.decode(reader)
            // UINT32 values come back as a signed Int, so 4294967295 on the wire decodes to -1.
            13 -> vendor_id = ProtoAdapter.UINT32.decode(reader)
            14 -> vendor = ProtoAdapter.STRING.decode(reader)
            15 -> product_id = ProtoAdapter.UINT32.decode(reader)
            16 -> product = ProtoAdapter.STRING.decode(reader)
            17 -> signature_id = ProtoAdapter.STRING.decode(reader)
            18 -> scan_session_id = ProtoAdapter.STRING.decode(reader)
            19 -> launcher = ProtoAdapter.STRING.decode(reader)
            20 -> job_auto_update = ProtoAdapter.BOOL.decode(reader)
            21 -> sdk_version = ProtoAdapter.STRING.decode(reader)
            22 -> retries = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the message only after every tag has been read, with unknownFields holding the
        // skipped or unmatched bytes. Empty input yields a message with every field null.
        return OpswatUpdateTelemetry(
          detection_name = detection_name,
          current_version = current_version,
          latest_version = latest_version,
          severity = severity,
          detection_type = detection_type,
          download_size = download_size,
          download_duration = download_duration,
          download_status = download_status,
          update_duration = update_duration,
          install_status = install_status,
          installer_ret_code = installer_ret_code,
          architecture = architecture,
          vendor_id = vendor_id,
          vendor = vendor,
          product_id = product_id,
          product = product,
          signature_id = signature_id,
          scan_session_id = scan_session_id,
          launcher = launcher,
          job_auto_update = job_auto_update,
          sdk_version = sdk_version,
          retries = retries,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes and keeps all 22 known fields, none of which is treated
      // specially here. A message with vendor set and an unknown tag 30 redacts to one with vendor
      // set and no unknown bytes.
      override fun redact(value: OpswatUpdateTelemetry): OpswatUpdateTelemetry = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }

  // Detection kinds as numbered on the wire: value is what gets encoded, and fromValue maps a
  // number back to a constant.
  public enum class OpswatDetectionType(
    override val `value`: Int,
  ) : WireEnum {
    APP(0),
    PATCH(1),
    ;

    public companion object {
      /**
       * Reads and writes this enum as a varint and delegates number lookups to fromValue. When
       * fromValue returns null, the adapter throws EnumConstantNotFoundException, which the
       * message decoder catches. APP is given as the adapter's identity constant.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<OpswatDetectionType> = object :
          EnumAdapter<OpswatDetectionType>(
        OpswatDetectionType::class, 
        Syntax.PROTO_2, 
        OpswatDetectionType.APP
      ) {
        // Routes the adapter's lookup to the companion fromValue, so the number-to-constant table
        // lives in one place.
        override fun fromValue(`value`: Int): OpswatDetectionType? = OpswatDetectionType.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): OpswatDetectionType? = when (`value`) {
        0 -> OpswatDetectionType.APP
        1 -> OpswatDetectionType.PATCH
        else -> null
      }
    }
  }

  // Severity levels as numbered on the wire, from LOW at 0 to CRITICAL at 3. UNKNOWN is an
  // explicit constant, 4, and is distinct from a null property, which means the field was absent
  // or held an unrecognised number.
  public enum class OpswatDetectionSeverity(
    override val `value`: Int,
  ) : WireEnum {
    LOW(0),
    MODERATE(1),
    IMPORTANT(2),
    CRITICAL(3),
    UNKNOWN(4),
    ;

    public companion object {
      /**
       * Same varint adapter arrangement as for detection type, with LOW as the identity constant.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<OpswatDetectionSeverity> = object :
          EnumAdapter<OpswatDetectionSeverity>(
        OpswatDetectionSeverity::class, 
        Syntax.PROTO_2, 
        OpswatDetectionSeverity.LOW
      ) {
        // Delegates to the companion fromValue below.
        override fun fromValue(`value`: Int): OpswatDetectionSeverity? = OpswatDetectionSeverity.fromValue(`value`)
      }

      /**
       * Any number outside 0 to 4, such as 5 or -1, gives null and is then kept by the message
       * decoder as an unknown field.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): OpswatDetectionSeverity? = when (`value`) {
        0 -> OpswatDetectionSeverity.LOW
        1 -> OpswatDetectionSeverity.MODERATE
        2 -> OpswatDetectionSeverity.IMPORTANT
        3 -> OpswatDetectionSeverity.CRITICAL
        4 -> OpswatDetectionSeverity.UNKNOWN
        else -> null
      }
    }
  }

  // Install outcome codes as numbered on the wire: SUCCESS is 0, and each failure or follow-up
  // state has its own number up to 6.
  public enum class OpswatInstallStatus(
    override val `value`: Int,
  ) : WireEnum {
    SUCCESS(0),
    UPDATE_FAILED(1),
    DOWNLOAD_FAILED(2),
    CANCELLED(3),
    PENDING_RESTART(4),
    CLOSE_NEEDED(5),
    UNINSTALL_NEEDED(6),
    ;

    public companion object {
      /**
       * Adapter for install status. A number it cannot map is kept as an unknown field by the
       * message decoder rather than rejected.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<OpswatInstallStatus> = object :
          EnumAdapter<OpswatInstallStatus>(
        OpswatInstallStatus::class, 
        Syntax.PROTO_2, 
        OpswatInstallStatus.SUCCESS
      ) {
        // Delegates to the companion fromValue, which holds the mapping.
        override fun fromValue(`value`: Int): OpswatInstallStatus? = OpswatInstallStatus.fromValue(`value`)
      }

      /**
       * Numbers outside 0 to 6 map to null. A newly added constant needs a matching branch here,
       * or decoding its number will still land in unknownFields.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): OpswatInstallStatus? = when (`value`) {
        0 -> OpswatInstallStatus.SUCCESS
        1 -> OpswatInstallStatus.UPDATE_FAILED
        2 -> OpswatInstallStatus.DOWNLOAD_FAILED
        3 -> OpswatInstallStatus.CANCELLED
        4 -> OpswatInstallStatus.PENDING_RESTART
        5 -> OpswatInstallStatus.CLOSE_NEEDED
        6 -> OpswatInstallStatus.UNINSTALL_NEEDED
        else -> null
      }
    }
  }
}
