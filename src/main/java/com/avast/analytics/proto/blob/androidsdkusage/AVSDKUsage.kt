/*
 * Holds eighteen optional 32-bit monthly counters as an immutable proto2 message and converts it
 * to and from the protobuf wire format through the Wire runtime. A value comes from the
 * constructor, Builder.build, copy or ADAPTER.decode, and newBuilder goes the other way by copying
 * every field into a mutable Builder. ADAPTER's encodedSize and encode walk tags 1 to 18 in the
 * same order and then append any unknown bytes. decode fills local variables tag by tag and keeps
 * the tags it does not know. equals, hashCode and toString treat a null field as absent, and
 * unknownFields count toward equality and hashing but not toString.
 */
package com.avast.analytics.proto.blob.androidsdkusage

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
 * Each constructor parameter is a nullable Int in which null means not set, so it is skipped on
 * encoding and left out of toString, while zero is a real value and is encoded. unknownFields
 * carries the raw bytes of tags outside 1 to 18 so they survive a decode and re-encode, and it is
 * passed with ADAPTER to the Message base class.
 */
class AVSDKUsage(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val monthly_init_count: Int? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val monthly_scan_count: Int? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val monthly_flowscan_count: Int? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val monthly_total_cloudscan_count: Int? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val monthly_successful_cloudscan_count: Int? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val monthly_total_flowcloudscan_count: Int? = null,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val monthly_successful_flowcloudscan_count: Int? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val monthly_batchscanfiles_count: Int? = null,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val monthly_batchscanapps_count: Int? = null,
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val monthly_getvirusdefinitionsinfo_count: Int? = null,
    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val monthly_getupdateinfo_count: Int? = null,
    @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val monthly_update_count: Int? = null,
    @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val monthly_vps_download_volume_kb: Int? = null,
    @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val monthly_getprivacyinformation_count: Int? = null,
    @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val monthly_startappinstallshield_count: Int? = null,
    @field:WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val monthly_stopappinstallshield_count: Int? = null,
    @field:WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val monthly_startfileshield_count: Int? = null,
    @field:WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val monthly_stopfileshield_count: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AVSDKUsage, AVSDKUsage.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so changes made on the builder
  // never alter this instance; a field added to the class must also be copied here or it is lost
  // on the next build.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.monthly_init_count = monthly_init_count
    builder.monthly_scan_count = monthly_scan_count
    builder.monthly_flowscan_count = monthly_flowscan_count
    builder.monthly_total_cloudscan_count = monthly_total_cloudscan_count
    builder.monthly_successful_cloudscan_count = monthly_successful_cloudscan_count
    builder.monthly_total_flowcloudscan_count = monthly_total_flowcloudscan_count
    builder.monthly_successful_flowcloudscan_count = monthly_successful_flowcloudscan_count
    builder.monthly_batchscanfiles_count = monthly_batchscanfiles_count
    builder.monthly_batchscanapps_count = monthly_batchscanapps_count
    builder.monthly_getvirusdefinitionsinfo_count = monthly_getvirusdefinitionsinfo_count
    builder.monthly_getupdateinfo_count = monthly_getupdateinfo_count
    builder.monthly_update_count = monthly_update_count
    builder.monthly_vps_download_volume_kb = monthly_vps_download_volume_kb
    builder.monthly_getprivacyinformation_count = monthly_getprivacyinformation_count
    builder.monthly_startappinstallshield_count = monthly_startappinstallshield_count
    builder.monthly_stopappinstallshield_count = monthly_stopappinstallshield_count
    builder.monthly_startfileshield_count = monthly_startfileshield_count
    builder.monthly_stopfileshield_count = monthly_stopfileshield_count
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when they are both AVSDKUsage, carry the same unknown bytes and
  // match on all eighteen fields, where two nulls count as equal but null and 0 do not. Because
  // unknown bytes are compared, messages that decode to the same counts from different extra bytes
  // are unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // A null other fails this is-check, so equals(null) returns false without touching any field.
    if (other !is AVSDKUsage) return false
    if (unknownFields != other.unknownFields) return false
    if (monthly_init_count != other.monthly_init_count) return false
    if (monthly_scan_count != other.monthly_scan_count) return false
    if (monthly_flowscan_count != other.monthly_flowscan_count) return false
    if (monthly_total_cloudscan_count != other.monthly_total_cloudscan_count) return false
    if (monthly_successful_cloudscan_count != other.monthly_successful_cloudscan_count) return false
    if (monthly_total_flowcloudscan_count != other.monthly_total_flowcloudscan_count) return false
    if (monthly_successful_flowcloudscan_count != other.monthly_successful_flowcloudscan_count) return false
    if (monthly_batchscanfiles_count != other.monthly_batchscanfiles_count) return false
    if (monthly_batchscanapps_count != other.monthly_batchscanapps_count) return false
    if (monthly_getvirusdefinitionsinfo_count != other.monthly_getvirusdefinitionsinfo_count) return false
    if (monthly_getupdateinfo_count != other.monthly_getupdateinfo_count) return false
    if (monthly_update_count != other.monthly_update_count) return false
    if (monthly_vps_download_volume_kb != other.monthly_vps_download_volume_kb) return false
    if (monthly_getprivacyinformation_count != other.monthly_getprivacyinformation_count) return false
    if (monthly_startappinstallshield_count != other.monthly_startappinstallshield_count) return false
    if (monthly_stopappinstallshield_count != other.monthly_stopappinstallshield_count) return false
    if (monthly_startfileshield_count != other.monthly_startfileshield_count) return false
    if (monthly_stopfileshield_count != other.monthly_stopfileshield_count) return false
    return true
  }

  // Caches the result in the inherited hashCode field and uses 0 to mean not yet computed, so a
  // message whose hash happens to come out as 0 recomputes it on every call. Each step is result *
  // 37 + the next field's hash in tag order, a null field adds 0 through Kotlin's nullable
  // hashCode, and Int overflow wraps without error. For instance, if unknownFields hashed to 2 and
  // monthly_init_count were 5, the first step gives 2 * 37 + 5 = 79. It must mix the same fields
  // that equals compares, or equal messages could hash differently.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + monthly_init_count.hashCode()
      result = result * 37 + monthly_scan_count.hashCode()
      result = result * 37 + monthly_flowscan_count.hashCode()
      result = result * 37 + monthly_total_cloudscan_count.hashCode()
      result = result * 37 + monthly_successful_cloudscan_count.hashCode()
      result = result * 37 + monthly_total_flowcloudscan_count.hashCode()
      result = result * 37 + monthly_successful_flowcloudscan_count.hashCode()
      result = result * 37 + monthly_batchscanfiles_count.hashCode()
      result = result * 37 + monthly_batchscanapps_count.hashCode()
      result = result * 37 + monthly_getvirusdefinitionsinfo_count.hashCode()
      result = result * 37 + monthly_getupdateinfo_count.hashCode()
      result = result * 37 + monthly_update_count.hashCode()
      result = result * 37 + monthly_vps_download_volume_kb.hashCode()
      result = result * 37 + monthly_getprivacyinformation_count.hashCode()
      result = result * 37 + monthly_startappinstallshield_count.hashCode()
      result = result * 37 + monthly_stopappinstallshield_count.hashCode()
      result = result * 37 + monthly_startfileshield_count.hashCode()
      result = result * 37 + monthly_stopfileshield_count.hashCode()
      // Writing the hash back without locking works because every field is a val, so two threads
      // racing here can only store the same number.
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in tag order, and never the unknown bytes; with monthly_init_count
  // 3, monthly_scan_count 7 and the rest null the result is AVSDKUsage{monthly_init_count=3,
  // monthly_scan_count=7}, and a message with no field set prints AVSDKUsage{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (monthly_init_count != null) result += """monthly_init_count=$monthly_init_count"""
    if (monthly_scan_count != null) result += """monthly_scan_count=$monthly_scan_count"""
    if (monthly_flowscan_count != null) result += """monthly_flowscan_count=$monthly_flowscan_count"""
    if (monthly_total_cloudscan_count != null) result += """monthly_total_cloudscan_count=$monthly_total_cloudscan_count"""
    if (monthly_successful_cloudscan_count != null) result += """monthly_successful_cloudscan_count=$monthly_successful_cloudscan_count"""
    if (monthly_total_flowcloudscan_count != null) result += """monthly_total_flowcloudscan_count=$monthly_total_flowcloudscan_count"""
    if (monthly_successful_flowcloudscan_count != null) result += """monthly_successful_flowcloudscan_count=$monthly_successful_flowcloudscan_count"""
    if (monthly_batchscanfiles_count != null) result += """monthly_batchscanfiles_count=$monthly_batchscanfiles_count"""
    if (monthly_batchscanapps_count != null) result += """monthly_batchscanapps_count=$monthly_batchscanapps_count"""
    if (monthly_getvirusdefinitionsinfo_count != null) result += """monthly_getvirusdefinitionsinfo_count=$monthly_getvirusdefinitionsinfo_count"""
    if (monthly_getupdateinfo_count != null) result += """monthly_getupdateinfo_count=$monthly_getupdateinfo_count"""
    if (monthly_update_count != null) result += """monthly_update_count=$monthly_update_count"""
    if (monthly_vps_download_volume_kb != null) result += """monthly_vps_download_volume_kb=$monthly_vps_download_volume_kb"""
    if (monthly_getprivacyinformation_count != null) result += """monthly_getprivacyinformation_count=$monthly_getprivacyinformation_count"""
    if (monthly_startappinstallshield_count != null) result += """monthly_startappinstallshield_count=$monthly_startappinstallshield_count"""
    if (monthly_stopappinstallshield_count != null) result += """monthly_stopappinstallshield_count=$monthly_stopappinstallshield_count"""
    if (monthly_startfileshield_count != null) result += """monthly_startfileshield_count=$monthly_startfileshield_count"""
    if (monthly_stopfileshield_count != null) result += """monthly_stopfileshield_count=$monthly_stopfileshield_count"""
    return result.joinToString(prefix = "AVSDKUsage{", separator = ", ", postfix = "}")
  }

  // Returns a new message in which each argument defaults to this instance's current value, so
  // only the named arguments change. Passing null explicitly clears a field, and unknownFields are
  // carried over unless replaced, which redact relies on to drop them.
  fun copy(
    monthly_init_count: Int? = this.monthly_init_count,
    monthly_scan_count: Int? = this.monthly_scan_count,
    monthly_flowscan_count: Int? = this.monthly_flowscan_count,
    monthly_total_cloudscan_count: Int? = this.monthly_total_cloudscan_count,
    monthly_successful_cloudscan_count: Int? = this.monthly_successful_cloudscan_count,
    monthly_total_flowcloudscan_count: Int? = this.monthly_total_flowcloudscan_count,
    monthly_successful_flowcloudscan_count: Int? = this.monthly_successful_flowcloudscan_count,
    monthly_batchscanfiles_count: Int? = this.monthly_batchscanfiles_count,
    monthly_batchscanapps_count: Int? = this.monthly_batchscanapps_count,
    monthly_getvirusdefinitionsinfo_count: Int? = this.monthly_getvirusdefinitionsinfo_count,
    monthly_getupdateinfo_count: Int? = this.monthly_getupdateinfo_count,
    monthly_update_count: Int? = this.monthly_update_count,
    monthly_vps_download_volume_kb: Int? = this.monthly_vps_download_volume_kb,
    monthly_getprivacyinformation_count: Int? = this.monthly_getprivacyinformation_count,
    monthly_startappinstallshield_count: Int? = this.monthly_startappinstallshield_count,
    monthly_stopappinstallshield_count: Int? = this.monthly_stopappinstallshield_count,
    monthly_startfileshield_count: Int? = this.monthly_startfileshield_count,
    monthly_stopfileshield_count: Int? = this.monthly_stopfileshield_count,
    unknownFields: ByteString = this.unknownFields
  ): AVSDKUsage = AVSDKUsage(monthly_init_count, monthly_scan_count, monthly_flowscan_count,
      monthly_total_cloudscan_count, monthly_successful_cloudscan_count,
      monthly_total_flowcloudscan_count, monthly_successful_flowcloudscan_count,
      monthly_batchscanfiles_count, monthly_batchscanapps_count,
      monthly_getvirusdefinitionsinfo_count, monthly_getupdateinfo_count, monthly_update_count,
      monthly_vps_download_volume_kb, monthly_getprivacyinformation_count,
      monthly_startappinstallshield_count, monthly_stopappinstallshield_count,
      monthly_startfileshield_count, monthly_stopfileshield_count, unknownFields)

  // Mutable counterpart of the message, whose public fields can be set directly or through the
  // chaining setters and are then snapshotted into a new immutable AVSDKUsage by build.
  class Builder : Message.Builder<AVSDKUsage, Builder>() {
    // Each of these eighteen fields mirrors the constructor parameter of the same name and stays
    // null until set, and a null left here reaches build as not set. Being Int, each holds at most
    // 2,147,483,647, so a larger total cannot be represented.
    @JvmField
    var monthly_init_count: Int? = null

    @JvmField
    var monthly_scan_count: Int? = null

    @JvmField
    var monthly_flowscan_count: Int? = null

    @JvmField
    var monthly_total_cloudscan_count: Int? = null

    @JvmField
    var monthly_successful_cloudscan_count: Int? = null

    @JvmField
    var monthly_total_flowcloudscan_count: Int? = null

    @JvmField
    var monthly_successful_flowcloudscan_count: Int? = null

    @JvmField
    var monthly_batchscanfiles_count: Int? = null

    @JvmField
    var monthly_batchscanapps_count: Int? = null

    @JvmField
    var monthly_getvirusdefinitionsinfo_count: Int? = null

    @JvmField
    var monthly_getupdateinfo_count: Int? = null

    @JvmField
    var monthly_update_count: Int? = null

    @JvmField
    var monthly_vps_download_volume_kb: Int? = null

    @JvmField
    var monthly_getprivacyinformation_count: Int? = null

    @JvmField
    var monthly_startappinstallshield_count: Int? = null

    @JvmField
    var monthly_stopappinstallshield_count: Int? = null

    @JvmField
    var monthly_startfileshield_count: Int? = null

    @JvmField
    var monthly_stopfileshield_count: Int? = null

    // Every setter assigns its argument, null included, and returns the same builder so calls can
    // be chained, as in Builder().monthly_init_count(1).monthly_scan_count(2).build().
    fun monthly_init_count(monthly_init_count: Int?): Builder {
      this.monthly_init_count = monthly_init_count
      return this
    }

    fun monthly_scan_count(monthly_scan_count: Int?): Builder {
      this.monthly_scan_count = monthly_scan_count
      return this
    }

    fun monthly_flowscan_count(monthly_flowscan_count: Int?): Builder {
      this.monthly_flowscan_count = monthly_flowscan_count
      return this
    }

    fun monthly_total_cloudscan_count(monthly_total_cloudscan_count: Int?): Builder {
      this.monthly_total_cloudscan_count = monthly_total_cloudscan_count
      return this
    }

    fun monthly_successful_cloudscan_count(monthly_successful_cloudscan_count: Int?): Builder {
      this.monthly_successful_cloudscan_count = monthly_successful_cloudscan_count
      return this
    }

    fun monthly_total_flowcloudscan_count(monthly_total_flowcloudscan_count: Int?): Builder {
      this.monthly_total_flowcloudscan_count = monthly_total_flowcloudscan_count
      return this
    }

    fun monthly_successful_flowcloudscan_count(monthly_successful_flowcloudscan_count: Int?):
        Builder {
      this.monthly_successful_flowcloudscan_count = monthly_successful_flowcloudscan_count
      return this
    }

    fun monthly_batchscanfiles_count(monthly_batchscanfiles_count: Int?): Builder {
      this.monthly_batchscanfiles_count = monthly_batchscanfiles_count
      return this
    }

    fun monthly_batchscanapps_count(monthly_batchscanapps_count: Int?): Builder {
      this.monthly_batchscanapps_count = monthly_batchscanapps_count
      return this
    }

    fun monthly_getvirusdefinitionsinfo_count(monthly_getvirusdefinitionsinfo_count: Int?): Builder {
      this.monthly_getvirusdefinitionsinfo_count = monthly_getvirusdefinitionsinfo_count
      return this
    }

    fun monthly_getupdateinfo_count(monthly_getupdateinfo_count: Int?): Builder {
      this.monthly_getupdateinfo_count = monthly_getupdateinfo_count
      return this
    }

    fun monthly_update_count(monthly_update_count: Int?): Builder {
      this.monthly_update_count = monthly_update_count
      return this
    }

    fun monthly_vps_download_volume_kb(monthly_vps_download_volume_kb: Int?): Builder {
      this.monthly_vps_download_volume_kb = monthly_vps_download_volume_kb
      return this
    }

    fun monthly_getprivacyinformation_count(monthly_getprivacyinformation_count: Int?): Builder {
      this.monthly_getprivacyinformation_count = monthly_getprivacyinformation_count
      return this
    }

    fun monthly_startappinstallshield_count(monthly_startappinstallshield_count: Int?): Builder {
      this.monthly_startappinstallshield_count = monthly_startappinstallshield_count
      return this
    }

    fun monthly_stopappinstallshield_count(monthly_stopappinstallshield_count: Int?): Builder {
      this.monthly_stopappinstallshield_count = monthly_stopappinstallshield_count
      return this
    }

    fun monthly_startfileshield_count(monthly_startfileshield_count: Int?): Builder {
      this.monthly_startfileshield_count = monthly_startfileshield_count
      return this
    }

    fun monthly_stopfileshield_count(monthly_stopfileshield_count: Int?): Builder {
      this.monthly_stopfileshield_count = monthly_stopfileshield_count
      return this
    }

    // Passes the fields positionally in tag order 1 to 18, so the argument order must match the
    // constructor exactly. buildUnknownFields supplies the bytes given to addUnknownFields, such
    // as those newBuilder copied in.
    override fun build(): AVSDKUsage = AVSDKUsage(monthly_init_count, monthly_scan_count,
        monthly_flowscan_count, monthly_total_cloudscan_count,
        monthly_successful_cloudscan_count, monthly_total_flowcloudscan_count,
        monthly_successful_flowcloudscan_count, monthly_batchscanfiles_count,
        monthly_batchscanapps_count, monthly_getvirusdefinitionsinfo_count,
        monthly_getupdateinfo_count, monthly_update_count, monthly_vps_download_volume_kb,
        monthly_getprivacyinformation_count, monthly_startappinstallshield_count,
        monthly_stopappinstallshield_count, monthly_startfileshield_count,
        monthly_stopfileshield_count, buildUnknownFields())
  }

  // ADAPTER is the one codec for this type: every instance hands it to the Message constructor,
  // and Wire uses it for encoding, decoding and redact.
  companion object {
    /**
     * Declared LENGTH_DELIMITED because a message is embedded as a length-prefixed run of bytes.
     * The type URL names it for use inside Any, Syntax.PROTO_2 matches the nullable optional
     * fields, and the trailing source-file argument is left null.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AVSDKUsage> = object : ProtoAdapter<AVSDKUsage>(
      FieldEncoding.LENGTH_DELIMITED, 
      AVSDKUsage::class, 
      "type.googleapis.com/com.avast.android.sdk.proto.AVSDKUsage", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must return exactly the number of bytes encode writes, since Wire uses it to write length
      // prefixes ahead of the body. encodedSizeWithTag adds nothing for a null field, and for a
      // set field it adds the key varint plus the value varint. For example, tag 1 holding 5 takes
      // 1 + 1 = 2 bytes, and tag 18 holding 300 takes 2 + 2 = 4 bytes because its key 18 * 8 = 144
      // exceeds 127. A negative int32 always takes 10 bytes because it is sign-extended to 64
      // bits.
      override fun encodedSize(value: AVSDKUsage): Int {
        // Unknown bytes are counted as they stand because encode writes them back verbatim.
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.monthly_init_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.monthly_scan_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.monthly_flowscan_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.monthly_total_cloudscan_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.monthly_successful_cloudscan_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.monthly_total_flowcloudscan_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.monthly_successful_flowcloudscan_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.monthly_batchscanfiles_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.monthly_batchscanapps_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(10,
            value.monthly_getvirusdefinitionsinfo_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.monthly_getupdateinfo_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.monthly_update_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(13, value.monthly_vps_download_volume_kb)
        size += ProtoAdapter.INT32.encodedSizeWithTag(14,
            value.monthly_getprivacyinformation_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(15,
            value.monthly_startappinstallshield_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(16,
            value.monthly_stopappinstallshield_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(17, value.monthly_startfileshield_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(18, value.monthly_stopfileshield_count)
        return size
      }

      // Writes tags 1 to 18 in ascending order, skipping null fields, then appends the preserved
      // unknown bytes unchanged, so a decode followed by encode keeps tags this class does not
      // know. The fields written here must stay in step with encodedSize.
      override fun encode(writer: ProtoWriter, value: AVSDKUsage) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.monthly_init_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.monthly_scan_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.monthly_flowscan_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.monthly_total_cloudscan_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.monthly_successful_cloudscan_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.monthly_total_flowcloudscan_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.monthly_successful_flowcloudscan_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.monthly_batchscanfiles_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.monthly_batchscanapps_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 10, value.monthly_getvirusdefinitionsinfo_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 11, value.monthly_getupdateinfo_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 12, value.monthly_update_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 13, value.monthly_vps_download_volume_kb)
        ProtoAdapter.INT32.encodeWithTag(writer, 14, value.monthly_getprivacyinformation_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 15, value.monthly_startappinstallshield_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 16, value.monthly_stopappinstallshield_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 17, value.monthly_startfileshield_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 18, value.monthly_stopfileshield_count)
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field at null and lets forEachTag walk the input, assigning each recognized
      // tag as it appears. A tag missing from the input stays null, and a tag seen twice keeps its
      // last value because each branch overwrites the local. Any other tag goes to
      // readUnknownField so that forEachTag can return those bytes.
      override fun decode(reader: ProtoReader): AVSDKUsage {
        var monthly_init_count: Int? = null
        var monthly_scan_count: Int? = null
        var monthly_flowscan_count: Int? = null
        var monthly_total_cloudscan_count: Int? = null
        var monthly_successful_cloudscan_count: Int? = null
        var monthly_total_flowcloudscan_count: Int? = null
        var monthly_successful_flowcloudscan_count: Int? = null
        var monthly_batchscanfiles_count: Int? = null
        var monthly_batchscanapps_count: Int? = null
        var monthly_getvirusdefinitionsinfo_count: Int? = null
        var monthly_getupdateinfo_count: Int? = null
        var monthly_update_count: Int? = null
        var monthly_vps_download_volume_kb: Int? = null
        var monthly_getprivacyinformation_count: Int? = null
        var monthly_startappinstallshield_count: Int? = null
        var monthly_stopappinstallshield_count: Int? = null
        var monthly_startfileshield_count: Int? = null
        var monthly_stopfileshield_count: Int? = null
        // forEachTag returns the collected unknown bytes once the message ends, which is why its
        // result becomes unknownFields here.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> monthly_init_count = ProtoAdapter.INT32.decode(reader)
            2 -> monthly_scan_count = ProtoAdapter.INT32.decode(reader)
            3 -> monthly_flowscan_count = ProtoAdapter.INT32.decode(reader)
            4 -> monthly_total_cloudscan_count = ProtoAdapter.INT32.decode(reader)
            5 -> monthly_successful_cloudscan_count = ProtoAdapter.INT32.decode(reader)
            6 -> monthly_total_flowcloudscan_count = ProtoAdapter.INT32.decode(reader)
            7 -> monthly_successful_flowcloudscan_count = ProtoAdapter.INT32.decode(reader)
            8 -> monthly_batchscanfiles_count = ProtoAdapter.INT32.decode(reader)
            9 -> monthly_batchscanapps_count = ProtoAdapter.INT32.decode(reader)
            10 -> monthly_getvirusdefinitionsinfo_count = ProtoAdapter.INT32.decode(reader)
            11 -> monthly_getupdateinfo_count = ProtoAdapter.INT32.decode(reader)
            12 -> monthly_update_count = ProtoAdapter.INT32.decode(reader)
            13 -> monthly_vps_download_volume_kb = ProtoAdapter.INT32.decode(reader)
            14 -> monthly_getprivacyinformation_count = ProtoAdapter.INT32.decode(reader)
            15 -> monthly_startappinstallshield_count = ProtoAdapter.INT32.decode(reader)
            16 -> monthly_stopappinstallshield_count = ProtoAdapter.INT32.decode(reader)
            17 -> monthly_startfileshield_count = ProtoAdapter.INT32.decode(reader)
            18 -> monthly_stopfileshield_count = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the result positionally in tag order with the collected unknown bytes, in the
        // same argument order as Builder.build and copy.
        return AVSDKUsage(monthly_init_count, monthly_scan_count, monthly_flowscan_count,
            monthly_total_cloudscan_count, monthly_successful_cloudscan_count,
            monthly_total_flowcloudscan_count, monthly_successful_flowcloudscan_count,
            monthly_batchscanfiles_count, monthly_batchscanapps_count,
            monthly_getvirusdefinitionsinfo_count, monthly_getupdateinfo_count, monthly_update_count,
            monthly_vps_download_volume_kb, monthly_getprivacyinformation_count,
            monthly_startappinstallshield_count, monthly_stopappinstallshield_count,
            monthly_startfileshield_count, monthly_stopfileshield_count, unknownFields)
      }

      // Returns a copy with only the unknown bytes dropped; no WireField here is marked redacted,
      // so all eighteen counters are kept as they are.
      override fun redact(value: AVSDKUsage): AVSDKUsage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version id that Java serialization reads for this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
