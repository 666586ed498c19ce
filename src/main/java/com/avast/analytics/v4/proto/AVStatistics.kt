/*
 * Holds one proto2 statistics record: a time range given as two int64 values plus optional nested
 * statistics messages for several shields, the on-demand scanner, updates and smart scan.
 * Instances are immutable; a Builder collects values and build() turns them into a message, while
 * newBuilder() and copy() go the other way for edits. The companion ADAPTER converts between the
 * message and protobuf wire bytes using tags 1 to 10. Tags it does not recognize are kept as raw
 * bytes in unknownFields, which takes part in equality, hashing and re-encoding, and is dropped
 * only by redact.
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
 * Every field is nullable and defaults to null, which means the field is absent on the wire; the
 * schema field named file is exposed here as file_, and unknownFields carries the raw bytes of any
 * unrecognized tags read during decoding.
 */
class AVStatistics(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val time_from: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val time_to: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.ShieldStats#ADAPTER"
  )
  @JvmField
  val antiransomware: ShieldStats? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.ShieldStats#ADAPTER"
  )
  @JvmField
  val bahavior: ShieldStats? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.ShieldStats#ADAPTER",
    declaredName = "file"
  )
  @JvmField
  val file_: ShieldStats? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.ShieldStats#ADAPTER"
  )
  @JvmField
  val mail: ShieldStats? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.ShieldStats#ADAPTER"
  )
  @JvmField
  val web: ShieldStats? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.v4.proto.ScannerStats#ADAPTER"
  )
  @JvmField
  val ondemand: ScannerStats? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.v4.proto.UpdatesStats#ADAPTER"
  )
  @JvmField
  val updates: UpdatesStats? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.v4.proto.SmartScanStats#ADAPTER"
  )
  @JvmField
  val smart_scan: SmartScanStats? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AVStatistics, AVStatistics.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
  // unchanged yields a message equal to this one; nested messages are assigned by reference, not
  // rebuilt.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.time_from = time_from
    builder.time_to = time_to
    builder.antiransomware = antiransomware
    builder.bahavior = bahavior
    builder.file_ = file_
    builder.mail = mail
    builder.web = web
    builder.ondemand = ondemand
    builder.updates = updates
    builder.smart_scan = smart_scan
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages that differ only in unrecognized bytes are unequal, because unknownFields is
  // compared before any known field; nested messages are compared with their own equals through
  // the null-safe != operator.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AVStatistics) return false
    if (unknownFields != other.unknownFields) return false
    if (time_from != other.time_from) return false
    if (time_to != other.time_to) return false
    if (antiransomware != other.antiransomware) return false
    if (bahavior != other.bahavior) return false
    if (file_ != other.file_) return false
    if (mail != other.mail) return false
    if (web != other.web) return false
    if (ondemand != other.ondemand) return false
    if (updates != other.updates) return false
    if (smart_scan != other.smart_scan) return false
    return true
  }

  // The hash is cached in super.hashCode, where 0 means not yet computed, so a message whose real
  // hash is 0 recomputes it on every call. Each step multiplies the running value by 37 and adds
  // the next field's hash, with null adding 0; for example, a running value r followed by a null
  // time_from becomes r * 37.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (time_from?.hashCode() ?: 0)
      result = result * 37 + (time_to?.hashCode() ?: 0)
      result = result * 37 + (antiransomware?.hashCode() ?: 0)
      result = result * 37 + (bahavior?.hashCode() ?: 0)
      result = result * 37 + (file_?.hashCode() ?: 0)
      result = result * 37 + (mail?.hashCode() ?: 0)
      result = result * 37 + (web?.hashCode() ?: 0)
      result = result * 37 + (ondemand?.hashCode() ?: 0)
      result = result * 37 + (updates?.hashCode() ?: 0)
      result = result * 37 + (smart_scan?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Only non-null fields are listed and unknownFields is never printed, so a message with every
  // field null renders as AVStatistics{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (time_from != null) result += """time_from=$time_from"""
    if (time_to != null) result += """time_to=$time_to"""
    if (antiransomware != null) result += """antiransomware=$antiransomware"""
    if (bahavior != null) result += """bahavior=$bahavior"""
    if (file_ != null) result += """file_=$file_"""
    if (mail != null) result += """mail=$mail"""
    if (web != null) result += """web=$web"""
    if (ondemand != null) result += """ondemand=$ondemand"""
    if (updates != null) result += """updates=$updates"""
    if (smart_scan != null) result += """smart_scan=$smart_scan"""
    return result.joinToString(prefix = "AVStatistics{", separator = ", ", postfix = "}")
  }

  // Parameters default to the current values, so naming only one argument changes just that field,
  // and passing null explicitly clears it.
  fun copy(
    time_from: Long? = this.time_from,
    time_to: Long? = this.time_to,
    antiransomware: ShieldStats? = this.antiransomware,
    bahavior: ShieldStats? = this.bahavior,
    file_: ShieldStats? = this.file_,
    mail: ShieldStats? = this.mail,
    web: ShieldStats? = this.web,
    ondemand: ScannerStats? = this.ondemand,
    updates: UpdatesStats? = this.updates,
    smart_scan: SmartScanStats? = this.smart_scan,
    unknownFields: ByteString = this.unknownFields
  ): AVStatistics = AVStatistics(time_from, time_to, antiransomware, bahavior, file_, mail, web,
      ondemand, updates, smart_scan, unknownFields)

  // Mutable counterpart of the message; fields are public so they can be set directly or through
  // the chaining setters below.
  class Builder : Message.Builder<AVStatistics, Builder>() {
    @JvmField
    var time_from: Long? = null

    @JvmField
    var time_to: Long? = null

    @JvmField
    var antiransomware: ShieldStats? = null

    @JvmField
    var bahavior: ShieldStats? = null

    @JvmField
    var file_: ShieldStats? = null

    @JvmField
    var mail: ShieldStats? = null

    @JvmField
    var web: ShieldStats? = null

    @JvmField
    var ondemand: ScannerStats? = null

    @JvmField
    var updates: UpdatesStats? = null

    @JvmField
    var smart_scan: SmartScanStats? = null

    // Each setter stores its argument, null included, and returns this same builder so calls can
    // be chained.
    fun time_from(time_from: Long?): Builder {
      this.time_from = time_from
      return this
    }

    fun time_to(time_to: Long?): Builder {
      this.time_to = time_to
      return this
    }

    fun antiransomware(antiransomware: ShieldStats?): Builder {
      this.antiransomware = antiransomware
      return this
    }

    fun bahavior(bahavior: ShieldStats?): Builder {
      this.bahavior = bahavior
      return this
    }

    fun file_(file_: ShieldStats?): Builder {
      this.file_ = file_
      return this
    }

    fun mail(mail: ShieldStats?): Builder {
      this.mail = mail
      return this
    }

    fun web(web: ShieldStats?): Builder {
      this.web = web
      return this
    }

    fun ondemand(ondemand: ScannerStats?): Builder {
      this.ondemand = ondemand
      return this
    }

    fun updates(updates: UpdatesStats?): Builder {
      this.updates = updates
      return this
    }

    fun smart_scan(smart_scan: SmartScanStats?): Builder {
      this.smart_scan = smart_scan
      return this
    }

    // Unknown fields come from buildUnknownFields(), meaning whatever was added with
    // addUnknownFields, as newBuilder() does; the builder remains usable after this call.
    override fun build(): AVStatistics = AVStatistics(
      time_from = time_from,
      time_to = time_to,
      antiransomware = antiransomware,
      bahavior = bahavior,
      file_ = file_,
      mail = mail,
      web = web,
      ondemand = ondemand,
      updates = updates,
      smart_scan = smart_scan,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Length-delimited encoding lets this message be embedded as a length-prefixed field inside
     * other messages; the type URL and proto2 syntax identify it to Wire.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AVStatistics> = object : ProtoAdapter<AVStatistics>(
      FieldEncoding.LENGTH_DELIMITED, 
      AVStatistics::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.AVStatistics", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match exactly what encode writes, because callers use it to size buffers and length
      // prefixes. encodedSizeWithTag yields 0 for a null value, so absent fields add nothing. For
      // example, time_from = 1 costs 2 bytes: one key byte for tag 1 and one varint byte for the
      // value, while any negative int64 takes 10 varint bytes.
      override fun encodedSize(value: AVStatistics): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.time_from)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.time_to)
        size += ShieldStats.ADAPTER.encodedSizeWithTag(3, value.antiransomware)
        size += ShieldStats.ADAPTER.encodedSizeWithTag(4, value.bahavior)
        size += ShieldStats.ADAPTER.encodedSizeWithTag(5, value.file_)
        size += ShieldStats.ADAPTER.encodedSizeWithTag(6, value.mail)
        size += ShieldStats.ADAPTER.encodedSizeWithTag(7, value.web)
        size += ScannerStats.ADAPTER.encodedSizeWithTag(8, value.ondemand)
        size += UpdatesStats.ADAPTER.encodedSizeWithTag(9, value.updates)
        size += SmartScanStats.ADAPTER.encodedSizeWithTag(10, value.smart_scan)
        return size
      }

      // Fields are written in ascending tag order and null fields are skipped; unknown bytes are
      // appended last, so a decode followed by an encode keeps them but may place them after
      // fields they originally preceded.
      override fun encode(writer: ProtoWriter, value: AVStatistics) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.time_from)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.time_to)
        ShieldStats.ADAPTER.encodeWithTag(writer, 3, value.antiransomware)
        ShieldStats.ADAPTER.encodeWithTag(writer, 4, value.bahavior)
        ShieldStats.ADAPTER.encodeWithTag(writer, 5, value.file_)
        ShieldStats.ADAPTER.encodeWithTag(writer, 6, value.mail)
        ShieldStats.ADAPTER.encodeWithTag(writer, 7, value.web)
        ScannerStats.ADAPTER.encodeWithTag(writer, 8, value.ondemand)
        UpdatesStats.ADAPTER.encodeWithTag(writer, 9, value.updates)
        SmartScanStats.ADAPTER.encodeWithTag(writer, 10, value.smart_scan)
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag reads fields until the input ends and returns the bytes gathered by
      // readUnknownField for unmatched tags. If a tag appears twice, the later value replaces the
      // earlier one, nested messages included, since each branch is a plain assignment; tags that
      // never appear leave their field null.
      override fun decode(reader: ProtoReader): AVStatistics {
        var time_from: Long? = null
        var time_to: Long? = null
        var antiransomware: ShieldStats? = null
        var bahavior: ShieldStats? = null
        var file_: ShieldStats? = null
        var mail: ShieldStats? = null
        var web: ShieldStats? = null
        var ondemand: ScannerStats? = null
        var updates: UpdatesStats? = null
        var smart_scan: SmartScanStats? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> time_from = ProtoAdapter.INT64.decode(reader)
            2 -> time_to = ProtoAdapter.INT64.decode(reader)
            3 -> antiransomware = ShieldStats.ADAPTER.decode(reader)
            4 -> bahavior = ShieldStats.ADAPTER.decode(reader)
            5 -> file_ = ShieldStats.ADAPTER.decode(reader)
            6 -> mail = ShieldStats.ADAPTER.decode(reader)
            7 -> web = ShieldStats.ADAPTER.decode(reader)
            8 -> ondemand = ScannerStats.ADAPTER.decode(reader)
            9 -> updates = UpdatesStats.ADAPTER.decode(reader)
            10 -> smart_scan = SmartScanStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AVStatistics(
          time_from = time_from,
          time_to = time_to,
          antiransomware = antiransomware,
          bahavior = bahavior,
          file_ = file_,
          mail = mail,
          web = web,
          ondemand = ondemand,
          updates = updates,
          smart_scan = smart_scan,
          unknownFields = unknownFields
        )
      }

      // Nested messages are passed through their own adapters' redact, unknown bytes are
      // discarded, and time_from and time_to are kept unchanged because this method does not touch
      // them.
      override fun redact(value: AVStatistics): AVStatistics = value.copy(
        antiransomware = value.antiransomware?.let(ShieldStats.ADAPTER::redact),
        bahavior = value.bahavior?.let(ShieldStats.ADAPTER::redact),
        file_ = value.file_?.let(ShieldStats.ADAPTER::redact),
        mail = value.mail?.let(ShieldStats.ADAPTER::redact),
        web = value.web?.let(ShieldStats.ADAPTER::redact),
        ondemand = value.ondemand?.let(ScannerStats.ADAPTER::redact),
        updates = value.updates?.let(UpdatesStats.ADAPTER::redact),
        smart_scan = value.smart_scan?.let(SmartScanStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
