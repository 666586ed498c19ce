/*
 * Holds one proto2 failure record: nine optional strings, a repeated string list (cert_sha1) and
 * two optional enums, FailType and FailReason, under tags 1 to 12. Values enter through the
 * constructor, the Builder or copy. All three end in the primary constructor, so cert_sha1 always
 * passes through immutableCopyOf. The companion ADAPTER turns instances into wire bytes and back.
 * Tags it does not recognise, and enum numbers outside the known constants, are kept as
 * unknownFields rather than dropped. Those bytes are written back out on encode and take part in
 * equals and hashCode.
 */
package com.avast.analytics.proto.blob.androidvps

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * The message is read-only once built; to change a value, call copy() or newBuilder().
 * unknownFields holds wire bytes that decode could not map to a known field and is passed to
 * Message together with ADAPTER.
 */
class ApkRepFailBlob(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val sha256: String? = null,
  cert_sha1: List<String> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val exception_message: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.androidvps.ApkRepFailBlob${'$'}FailType#ADAPTER"
  )
  @JvmField
  val fail_type: FailType? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val device_type: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val sdk_key: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val exception_type: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val service_root_url: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val scan_id: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val sdk_version: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val http_status_code: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.avast.analytics.proto.blob.androidvps.ApkRepFailBlob${'$'}FailReason#ADAPTER"
  )
  @JvmField
  val reason: FailReason? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ApkRepFailBlob, ApkRepFailBlob.Builder>(ADAPTER, unknownFields) {
  // cert_sha1 is a plain constructor parameter and is declared here in the body so the incoming
  // list is always routed through immutableCopyOf before it is stored. That holds whether it comes
  // from the constructor, copy() or Builder.build().
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val cert_sha1: List<String> = immutableCopyOf("cert_sha1", cert_sha1)

  // Every field and the unknown fields are transferred, so calling build() on an untouched builder
  // gives a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sha256 = sha256
    builder.cert_sha1 = cert_sha1
    builder.exception_message = exception_message
    builder.fail_type = fail_type
    builder.device_type = device_type
    builder.sdk_key = sdk_key
    builder.exception_type = exception_type
    builder.service_root_url = service_root_url
    builder.scan_id = scan_id
    builder.sdk_version = sdk_version
    builder.http_status_code = http_status_code
    builder.reason = reason
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields is compared before any known field. Two messages with identical known values but
  // different leftover wire bytes are therefore not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApkRepFailBlob) return false
    if (unknownFields != other.unknownFields) return false
    if (sha256 != other.sha256) return false
    if (cert_sha1 != other.cert_sha1) return false
    if (exception_message != other.exception_message) return false
    if (fail_type != other.fail_type) return false
    if (device_type != other.device_type) return false
    if (sdk_key != other.sdk_key) return false
    if (exception_type != other.exception_type) return false
    if (service_root_url != other.service_root_url) return false
    if (scan_id != other.scan_id) return false
    if (sdk_version != other.sdk_version) return false
    if (http_status_code != other.http_status_code) return false
    if (reason != other.reason) return false
    return true
  }

  // The hash is cached in super.hashCode, and 0 means it has not been computed yet. A message
  // whose combined hash truly comes out as 0 is recomputed on every call, though the result is the
  // same. The value starts from the hash of unknownFields, then for each field in tag order does
  // result = result * 37 + fieldHash, with null fields counting as 0.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (sha256?.hashCode() ?: 0)
      result = result * 37 + cert_sha1.hashCode()
      result = result * 37 + (exception_message?.hashCode() ?: 0)
      result = result * 37 + (fail_type?.hashCode() ?: 0)
      result = result * 37 + (device_type?.hashCode() ?: 0)
      result = result * 37 + (sdk_key?.hashCode() ?: 0)
      result = result * 37 + (exception_type?.hashCode() ?: 0)
      result = result * 37 + (service_root_url?.hashCode() ?: 0)
      result = result * 37 + (scan_id?.hashCode() ?: 0)
      result = result * 37 + (sdk_version?.hashCode() ?: 0)
      result = result * 37 + (http_status_code?.hashCode() ?: 0)
      result = result * 37 + (reason?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Only fields that are set are listed: non-null scalars, and cert_sha1 only when it is
  // non-empty. Strings go through sanitize, while enums print their constant name. A message with
  // nothing set prints as ApkRepFailBlob{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (sha256 != null) result += """sha256=${sanitize(sha256)}"""
    if (cert_sha1.isNotEmpty()) result += """cert_sha1=${sanitize(cert_sha1)}"""
    if (exception_message != null) result += """exception_message=${sanitize(exception_message)}"""
    if (fail_type != null) result += """fail_type=$fail_type"""
    if (device_type != null) result += """device_type=${sanitize(device_type)}"""
    if (sdk_key != null) result += """sdk_key=${sanitize(sdk_key)}"""
    if (exception_type != null) result += """exception_type=${sanitize(exception_type)}"""
    if (service_root_url != null) result += """service_root_url=${sanitize(service_root_url)}"""
    if (scan_id != null) result += """scan_id=${sanitize(scan_id)}"""
    if (sdk_version != null) result += """sdk_version=${sanitize(sdk_version)}"""
    if (http_status_code != null) result += """http_status_code=${sanitize(http_status_code)}"""
    if (reason != null) result += """reason=$reason"""
    return result.joinToString(prefix = "ApkRepFailBlob{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(scan_id = x) changes only scan_id. The
  // result is built through the constructor, which reapplies immutableCopyOf to cert_sha1.
  fun copy(
    sha256: String? = this.sha256,
    cert_sha1: List<String> = this.cert_sha1,
    exception_message: String? = this.exception_message,
    fail_type: FailType? = this.fail_type,
    device_type: String? = this.device_type,
    sdk_key: String? = this.sdk_key,
    exception_type: String? = this.exception_type,
    service_root_url: String? = this.service_root_url,
    scan_id: String? = this.scan_id,
    sdk_version: String? = this.sdk_version,
    http_status_code: String? = this.http_status_code,
    reason: FailReason? = this.reason,
    unknownFields: ByteString = this.unknownFields
  ): ApkRepFailBlob = ApkRepFailBlob(sha256, cert_sha1, exception_message, fail_type, device_type,
      sdk_key, exception_type, service_root_url, scan_id, sdk_version, http_status_code, reason,
      unknownFields)

  // The builder is mutable and not tied to any message. Its public fields can be assigned
  // directly, which skips the checks done by the fluent setters below.
  class Builder : Message.Builder<ApkRepFailBlob, Builder>() {
    @JvmField
    var sha256: String? = null

    @JvmField
    var cert_sha1: List<String> = emptyList()

    @JvmField
    var exception_message: String? = null

    @JvmField
    var fail_type: FailType? = null

    @JvmField
    var device_type: String? = null

    @JvmField
    var sdk_key: String? = null

    @JvmField
    var exception_type: String? = null

    @JvmField
    var service_root_url: String? = null

    @JvmField
    var scan_id: String? = null

    @JvmField
    var sdk_version: String? = null

    @JvmField
    var http_status_code: String? = null

    @JvmField
    var reason: FailReason? = null

    fun sha256(sha256: String?): Builder {
      this.sha256 = sha256
      return this
    }

    fun cert_sha1(cert_sha1: List<String>): Builder {
      // checkElementsNotNull rejects a list holding null elements. Kotlin's type already forbids
      // them, so this matters for Java callers.
      checkElementsNotNull(cert_sha1)
      this.cert_sha1 = cert_sha1
      return this
    }

    fun exception_message(exception_message: String?): Builder {
      this.exception_message = exception_message
      return this
    }

    fun fail_type(fail_type: FailType?): Builder {
      this.fail_type = fail_type
      return this
    }

    fun device_type(device_type: String?): Builder {
      this.device_type = device_type
      return this
    }

    fun sdk_key(sdk_key: String?): Builder {
      this.sdk_key = sdk_key
      return this
    }

    fun exception_type(exception_type: String?): Builder {
      this.exception_type = exception_type
      return this
    }

    fun service_root_url(service_root_url: String?): Builder {
      this.service_root_url = service_root_url
      return this
    }

    fun scan_id(scan_id: String?): Builder {
      this.scan_id = scan_id
      return this
    }

    fun sdk_version(sdk_version: String?): Builder {
      this.sdk_version = sdk_version
      return this
    }

    fun http_status_code(http_status_code: String?): Builder {
      this.http_status_code = http_status_code
      return this
    }

    fun reason(reason: FailReason?): Builder {
      this.reason = reason
      return this
    }

    // buildUnknownFields collects anything added with addUnknownFields, for example by
    // newBuilder().
    override fun build(): ApkRepFailBlob = ApkRepFailBlob(sha256, cert_sha1, exception_message,
        fail_type, device_type, sdk_key, exception_type, service_root_url, scan_id, sdk_version,
        http_status_code, reason, buildUnknownFields())
  }

  // Each constant carries the integer written on the wire; the numbers 0, 1 and 2 must stay stable
  // for data already encoded.
  enum class FailType(
    override val value: Int
  ) : WireEnum {
    ERR_NULL_RESPONSE(0),
    ERR_NOT_FOUND(1),
    ERR_NO_CONNECTION(2);

    companion object {
      /**
       * EnumAdapter is built for proto2, with ERR_NULL_RESPONSE passed as the constant for value
       * 0. Its fromValue hook defers to the companion's fromValue below.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<FailType> = object : EnumAdapter<FailType>(
        FailType::class, Syntax.PROTO_2, ERR_NULL_RESPONSE
      ) {
        override fun fromValue(value: Int): FailType? = FailType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): FailType? = when (value) {
        0 -> ERR_NULL_RESPONSE
        1 -> ERR_NOT_FOUND
        2 -> ERR_NO_CONNECTION
        else -> null
      }
    }
  }

  // Same layout as FailType: the wire number lives in value, and 0 is FAIL_REASON_UNKNOWN.
  enum class FailReason(
    override val value: Int
  ) : WireEnum {
    FAIL_REASON_UNKNOWN(0),
    FAIL_REASON_INVALID_ARGUMENT(1),
    FAIL_REASON_TIMED_OUT(2);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<FailReason> = object : EnumAdapter<FailReason>(
        FailReason::class, Syntax.PROTO_2, FAIL_REASON_UNKNOWN
      ) {
        override fun fromValue(value: Int): FailReason? = FailReason.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): FailReason? = when (value) {
        0 -> FAIL_REASON_UNKNOWN
        1 -> FAIL_REASON_INVALID_ARGUMENT
        2 -> FAIL_REASON_TIMED_OUT
        else -> null
      }
    }
  }

  companion object {
    /**
     * The adapter is length-delimited, bound to the type URL given here and to proto2 syntax, with
     * no source file name (null).
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ApkRepFailBlob> = object : ProtoAdapter<ApkRepFailBlob>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApkRepFailBlob::class, 
      "type.googleapis.com/com.avast.vps.analytics.ApkRepFailBlob", 
      Syntax.PROTO_2, 
      null
    ) {
      // encodedSize must agree byte for byte with what encode writes. Each encodedSizeWithTag
      // counts tag plus payload, a null field adds nothing, and each cert_sha1 element is counted
      // as its own tagged entry. The raw unknown bytes are added as they are.
      override fun encodedSize(value: ApkRepFailBlob): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sha256)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.cert_sha1)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.exception_message)
        size += FailType.ADAPTER.encodedSizeWithTag(4, value.fail_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.device_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.sdk_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.exception_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.service_root_url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.scan_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.sdk_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.http_status_code)
        size += FailReason.ADAPTER.encodedSizeWithTag(12, value.reason)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ApkRepFailBlob) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sha256)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.cert_sha1)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.exception_message)
        FailType.ADAPTER.encodeWithTag(writer, 4, value.fail_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.device_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.sdk_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.exception_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.service_root_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.scan_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.sdk_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.http_status_code)
        FailReason.ADAPTER.encodeWithTag(writer, 12, value.reason)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ApkRepFailBlob {
        var sha256: String? = null
        val cert_sha1 = mutableListOf<String>()
        var exception_message: String? = null
        var fail_type: FailType? = null
        var device_type: String? = null
        var sdk_key: String? = null
        var exception_type: String? = null
        var service_root_url: String? = null
        var scan_id: String? = null
        var sdk_version: String? = null
        var http_status_code: String? = null
        var reason: FailReason? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // For a singular field, a later occurrence overwrites an earlier one: tag 1 with "a"
            // and then tag 1 with "b" leaves sha256 as "b".
            1 -> sha256 = ProtoAdapter.STRING.decode(reader)
            // The repeated field appends each occurrence, so two tag 2 entries give a two-element
            // list in arrival order.
            2 -> cert_sha1.add(ProtoAdapter.STRING.decode(reader))
            3 -> exception_message = ProtoAdapter.STRING.decode(reader)
            // If the number read for tag 4 is not a known FailType, say 7, fail_type stays null.
            // The 7 is stored as a varint unknown field under tag 4, so encode writes it back.
            4 -> try {
              fail_type = FailType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> device_type = ProtoAdapter.STRING.decode(reader)
            6 -> sdk_key = ProtoAdapter.STRING.decode(reader)
            7 -> exception_type = ProtoAdapter.STRING.decode(reader)
            8 -> service_root_url = ProtoAdapter.STRING.decode(reader)
            9 -> scan_id = ProtoAdapter.STRING.decode(reader)
            10 -> sdk_version = ProtoAdapter.STRING.decode(reader)
            11 -> http_status_code = ProtoAdapter.STRING.decode(reader)
            // Tag 12 follows the same rule as tag 4: an unrecognised FailReason number is kept as
            // a varint unknown field, and reason stays null.
            12 -> try {
              reason = FailReason.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ApkRepFailBlob(
          sha256 = sha256,
          cert_sha1 = cert_sha1,
          exception_message = exception_message,
          fail_type = fail_type,
          device_type = device_type,
          sdk_key = sdk_key,
          exception_type = exception_type,
          service_root_url = service_root_url,
          scan_id = scan_id,
          sdk_version = sdk_version,
          http_status_code = http_status_code,
          reason = reason,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared. No field here is marked as redacted, so every known value,
      // sha256 included, survives redact.
      override fun redact(value: ApkRepFailBlob): ApkRepFailBlob = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serial version of 0 for the serializable message type.
     */
    private const val serialVersionUID: Long = 0L
  }
}
