/*
 * Holds one proto2 message of fifteen fields, tags 1 to 15: nine optional strings, one optional
 * byte string, four optional uint32 values stored as Kotlin Int, and one repeated string list.
 * Instances are made by the constructor, by Builder.build, or by ADAPTER.decode from wire bytes,
 * and are written back by ADAPTER.encode in tag order. Tags the decoder does not know are kept as
 * raw bytes in unknownFields and are written again on encode, so a decode-then-encode round trip
 * does not lose them. newBuilder and Builder.build convert in both directions, and hashCode caches
 * its result once computed.
 */
package com.avast.analytics.proto.blob.detectionstat

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every scalar field defaults to null, meaning absent, and a null field adds nothing to the
 * encoded output. The uint32 fields use a signed Int, so a wire value above Int.MAX_VALUE, such as
 * 3000000000, reads back as the negative Int -1294967296. The viru parameter has no annotation
 * here because the property that keeps it is declared in the class body.
 */
class Submission(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val hash: ByteString? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val size: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val surl: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val guid: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val vps: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val prog: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val shld: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val trgr: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val refr: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val addr: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val serv: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val proc: String? = null,
  viru: List<String> = emptyList(),
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val viruShortName: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Submission, Submission.Builder>(ADAPTER, unknownFields) {
  // Tag 14 is declared as a body property so that the stored list is whatever immutableCopyOf
  // returns for the constructor argument, not the argument itself.
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val viru: List<String> = immutableCopyOf("viru", viru)

  // Copies each field into a fresh Builder, so changes made to the builder leave this instance
  // untouched. The viru list reference is handed over as stored.
  override fun newBuilder(): com.avast.analytics.proto.blob.detectionstat.Submission.Builder {
    val builder = com.avast.analytics.proto.blob.detectionstat.Submission.Builder()
    builder.name = name
    builder.hash = hash
    builder.size = size
    builder.surl = surl
    builder.guid = guid
    builder.vps = vps
    builder.prog = prog
    builder.shld = shld
    builder.trgr = trgr
    builder.refr = refr
    builder.addr = addr
    builder.serv = serv
    builder.proc = proc
    builder.viru = viru
    builder.viruShortName = viruShortName
    // Puts the raw unknown-field bytes back into the builder, so build() on an unchanged builder
    // keeps them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when every known field matches and their unknownFields bytes are
  // identical, so messages that differ only in unknown tags are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is com.avast.analytics.proto.blob.detectionstat.Submission) return false
    // The unknown bytes are compared first.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (hash != other.hash) return false
    if (size != other.size) return false
    if (surl != other.surl) return false
    if (guid != other.guid) return false
    if (vps != other.vps) return false
    if (prog != other.prog) return false
    if (shld != other.shld) return false
    if (trgr != other.trgr) return false
    if (refr != other.refr) return false
    if (addr != other.addr) return false
    if (serv != other.serv) return false
    if (proc != other.proc) return false
    if (viru != other.viru) return false
    if (viruShortName != other.viruShortName) return false
    return true
  }

  // Uses the hash cache field held by Message, where 0 means the value is not computed yet. A
  // message whose combined hash happens to be exactly 0 is therefore recomputed on every call, but
  // still gives the same result.
  override fun hashCode(): Int {
    var result = hashCode
    // Combines the fields in declaration order with multiplier 37, starting from the unknown
    // bytes. A null field contributes 0. An empty viru list contributes the list's own hash, which
    // for an empty list is 1.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (hash?.hashCode() ?: 0)
      result = result * 37 + (size?.hashCode() ?: 0)
      result = result * 37 + (surl?.hashCode() ?: 0)
      result = result * 37 + (guid?.hashCode() ?: 0)
      result = result * 37 + (vps?.hashCode() ?: 0)
      result = result * 37 + (prog?.hashCode() ?: 0)
      result = result * 37 + (shld?.hashCode() ?: 0)
      result = result * 37 + (trgr?.hashCode() ?: 0)
      result = result * 37 + (refr?.hashCode() ?: 0)
      result = result * 37 + (addr?.hashCode() ?: 0)
      result = result * 37 + (serv?.hashCode() ?: 0)
      result = result * 37 + (proc?.hashCode() ?: 0)
      result = result * 37 + viru.hashCode()
      result = result * 37 + (viruShortName?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only the fields that are set, in tag order. Strings go through sanitize, while the byte
  // string and integers are printed directly. With only size = 5 set, the result is
  // Submission{size=5}. With nothing set, it is Submission{}. Unknown fields are never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (name != null) result += """name=${sanitize(name)}"""
    if (hash != null) result += """hash=$hash"""
    if (size != null) result += """size=$size"""
    if (surl != null) result += """surl=${sanitize(surl)}"""
    if (guid != null) result += """guid=${sanitize(guid)}"""
    if (vps != null) result += """vps=$vps"""
    if (prog != null) result += """prog=$prog"""
    if (shld != null) result += """shld=${sanitize(shld)}"""
    if (trgr != null) result += """trgr=$trgr"""
    if (refr != null) result += """refr=${sanitize(refr)}"""
    if (addr != null) result += """addr=${sanitize(addr)}"""
    if (serv != null) result += """serv=${sanitize(serv)}"""
    if (proc != null) result += """proc=${sanitize(proc)}"""
    // viru is never null, so it is skipped when empty rather than when null.
    if (viru.isNotEmpty()) result += """viru=${sanitize(viru)}"""
    if (viruShortName != null) result += """viruShortName=${sanitize(viruShortName)}"""
    return result.joinToString(prefix = "Submission{", separator = ", ", postfix = "}")
  }

  // Every argument defaults to the current value, so copy(size = 1) changes only size. The new
  // instance goes through the primary constructor again, so viru passes through immutableCopyOf
  // once more.
  fun copy(
    name: String? = this.name,
    hash: ByteString? = this.hash,
    size: Int? = this.size,
    surl: String? = this.surl,
    guid: String? = this.guid,
    vps: Int? = this.vps,
    prog: Int? = this.prog,
    shld: String? = this.shld,
    trgr: Int? = this.trgr,
    refr: String? = this.refr,
    addr: String? = this.addr,
    serv: String? = this.serv,
    proc: String? = this.proc,
    viru: List<String> = this.viru,
    viruShortName: String? = this.viruShortName,
    unknownFields: ByteString = this.unknownFields
  ): Submission =
      com.avast.analytics.proto.blob.detectionstat.Submission(name, hash, size, surl, guid, vps, prog,
      shld, trgr, refr, addr, serv, proc, viru, viruShortName, unknownFields)

  // Mutable counterpart of Submission. Fields can be set directly, because they are @JvmField, or
  // through chained setters. build() makes an instance from whatever is set at that moment, and
  // the builder stays usable afterward.
  class Builder : Message.Builder<com.avast.analytics.proto.blob.detectionstat.Submission, Builder>() {
    @JvmField
    var name: String? = null

    @JvmField
    var hash: ByteString? = null

    @JvmField
    var size: Int? = null

    @JvmField
    var surl: String? = null

    @JvmField
    var guid: String? = null

    @JvmField
    var vps: Int? = null

    @JvmField
    var prog: Int? = null

    @JvmField
    var shld: String? = null

    @JvmField
    var trgr: Int? = null

    @JvmField
    var refr: String? = null

    @JvmField
    var addr: String? = null

    @JvmField
    var serv: String? = null

    @JvmField
    var proc: String? = null

    // Starts empty rather than null, matching the message's non-null list. Assigning this field
    // directly skips the element check in the viru(...) setter.
    @JvmField
    var viru: List<String> = emptyList()

    @JvmField
    var viruShortName: String? = null

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    fun hash(hash: ByteString?): Builder {
      this.hash = hash
      return this
    }

    fun size(size: Int?): Builder {
      this.size = size
      return this
    }

    fun surl(surl: String?): Builder {
      this.surl = surl
      return this
    }

    fun guid(guid: String?): Builder {
      this.guid = guid
      return this
    }

    fun vps(vps: Int?): Builder {
      this.vps = vps
      return this
    }

    fun prog(prog: Int?): Builder {
      this.prog = prog
      return this
    }

    fun shld(shld: String?): Builder {
      this.shld = shld
      return this
    }

    fun trgr(trgr: Int?): Builder {
      this.trgr = trgr
      return this
    }

    fun refr(refr: String?): Builder {
      this.refr = refr
      return this
    }

    fun addr(addr: String?): Builder {
      this.addr = addr
      return this
    }

    fun serv(serv: String?): Builder {
      this.serv = serv
      return this
    }

    fun proc(proc: String?): Builder {
      this.proc = proc
      return this
    }

    // This is the only setter that checks its input. Every other setter accepts null to mean
    // "absent".
    fun viru(viru: List<String>): Builder {
      // The list's elements are checked for nulls before the list is stored. A nullable element
      // type can reach here only from Java or from an unchecked cast.
      checkElementsNotNull(viru)
      this.viru = viru
      return this
    }

    fun viruShortName(viruShortName: String?): Builder {
      this.viruShortName = viruShortName
      return this
    }

    // unknownFields comes from buildUnknownFields(), so any bytes added through addUnknownFields,
    // including those copied in by newBuilder, appear in the result.
    override fun build(): com.avast.analytics.proto.blob.detectionstat.Submission =
        com.avast.analytics.proto.blob.detectionstat.Submission(
      name = name,
      hash = hash,
      size = size,
      surl = surl,
      guid = guid,
      vps = vps,
      prog = prog,
      shld = shld,
      trgr = trgr,
      refr = refr,
      addr = addr,
      serv = serv,
      proc = proc,
      viru = viru,
      viruShortName = viruShortName,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The shared codec for this message, used by the Message superclass for its encode and decode
     * entry points. The type URL names the fully qualified proto type, the syntax is proto2, and
     * no source file is recorded.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<com.avast.analytics.proto.blob.detectionstat.Submission> =
        object : ProtoAdapter<com.avast.analytics.proto.blob.detectionstat.Submission>(
      FieldEncoding.LENGTH_DELIMITED, 
      com.avast.analytics.proto.blob.detectionstat.Submission::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.detectionstat.Submission", 
      PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, because a length-delimited parent writes this value
      // as a length prefix before the body. Each null field adds 0. For example, with only name =
      // "ab" set and no unknown bytes, the size is 1 tag byte, 1 length byte and 2 data bytes,
      // which is 4.
      override fun encodedSize(value: com.avast.analytics.proto.blob.detectionstat.Submission): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.hash)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.size)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.surl)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.guid)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.vps)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.prog)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.shld)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.trgr)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.refr)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.addr)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.serv)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.proc)
        // The repeated adapter sizes each element as its own tag-14 entry, so an empty list adds
        // 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(14, value.viru)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.viruShortName)
        return size
      }

      // Fields are written in ascending tag order, with the unknown bytes last. Null fields and an
      // empty viru list produce no output.
      override fun encode(writer: ProtoWriter, value: com.avast.analytics.proto.blob.detectionstat.Submission) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.hash)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.size)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.surl)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.guid)
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.vps)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.prog)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.shld)
        ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.trgr)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.refr)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.addr)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.serv)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.proc)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.viru)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.viruShortName)
        // The unknown bytes are already encoded as tag, wire type and value, so they are copied
        // out unchanged after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field as absent and fills it from the tags as they arrive, in whatever order
      // the input uses.
      override fun decode(reader: ProtoReader): com.avast.analytics.proto.blob.detectionstat.Submission {
        var name: String? = null
        var hash: ByteString? = null
        var size: Int? = null
        var surl: String? = null
        var guid: String? = null
        var vps: Int? = null
        var prog: Int? = null
        var shld: String? = null
        var trgr: Int? = null
        var refr: String? = null
        var addr: String? = null
        var serv: String? = null
        var proc: String? = null
        // A local mutable list collects the repeated tag 14. The constructor then passes it
        // through immutableCopyOf.
        val viru = mutableListOf<String>()
        var viruShortName: String? = null
        // forEachTag reads tags until the message ends and returns the bytes of every tag sent to
        // readUnknownField. Each scalar tag that appears more than once overwrites the earlier
        // value, so the last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> hash = ProtoAdapter.BYTES.decode(reader)
            3 -> size = ProtoAdapter.UINT32.decode(reader)
            4 -> surl = ProtoAdapter.STRING.decode(reader)
            5 -> guid = ProtoAdapter.STRING.decode(reader)
            6 -> vps = ProtoAdapter.UINT32.decode(reader)
            7 -> prog = ProtoAdapter.UINT32.decode(reader)
            8 -> shld = ProtoAdapter.STRING.decode(reader)
            9 -> trgr = ProtoAdapter.UINT32.decode(reader)
            10 -> refr = ProtoAdapter.STRING.decode(reader)
            11 -> addr = ProtoAdapter.STRING.decode(reader)
            12 -> serv = ProtoAdapter.STRING.decode(reader)
            13 -> proc = ProtoAdapter.STRING.decode(reader)
            // Every tag-14 occurrence is appended, so the input order of viru entries is kept.
            14 -> viru.add(ProtoAdapter.STRING.decode(reader))
            15 -> viruShortName = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Missing tags stay null, or an empty list for viru. No field is required, so decoding an
        // empty input gives a message with every field absent.
        return com.avast.analytics.proto.blob.detectionstat.Submission(
          name = name,
          hash = hash,
          size = size,
          surl = surl,
          guid = guid,
          vps = vps,
          prog = prog,
          shld = shld,
          trgr = trgr,
          refr = refr,
          addr = addr,
          serv = serv,
          proc = proc,
          viru = viru,
          viruShortName = viruShortName,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. None of the fields are marked as redacted, so all
      // fifteen known values stay in the result.
      override fun redact(value: com.avast.analytics.proto.blob.detectionstat.Submission):
          com.avast.analytics.proto.blob.detectionstat.Submission = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialization version number for this class's Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
