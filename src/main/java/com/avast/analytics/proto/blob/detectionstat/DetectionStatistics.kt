/*
 * Defines an immutable protobuf (proto2) message that records one detection event: file identity,
 * where the file came from, installation and version numbers, and two repeated lists of detection
 * strings. The class, its Builder and the companion ADAPTER share the same fifteen field tags.
 * ADAPTER.encode writes fields in tag order and appends preserved unknown bytes; decode reads them
 * back into a new instance. Builder and copy both create instances through the primary
 * constructor, which copies the two lists. Unrecognised tags survive a decode/encode round trip
 * through unknownFields, and newBuilder carries them over too.
 */
package com.avast.analytics.proto.blob.detectionstat

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Scalar fields are nullable, and null means the field was absent on the wire. The four UINT32
 * fields are held in a signed Int, so a wire value above Int.MAX_VALUE shows up as a negative
 * number. For example, 4294967295 reads back as -1 and is written back out as the same unsigned
 * value.
 */
class DetectionStatistics(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val file_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val file_hash: ByteString? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val file_length: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val source_url: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val installation_guid: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val vps_version: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val program_version: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val shield: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val trigger_id: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val http_referrer: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val source_ip_address: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val source_server: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val arpot_processes: String? = null,
  detections: List<String> = emptyList(),
  detections_short_names: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DetectionStatistics, DetectionStatistics.Builder>(ADAPTER, unknownFields) {
  // Declared in the body rather than as a constructor property so that the incoming list goes
  // through immutableCopyOf first. Later changes to the caller's list then do not show up in the
  // message.
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val detections: List<String> = immutableCopyOf("detections", detections)

  // Tag 15 follows the same copy rule as detections. The name string passed to immutableCopyOf
  // only labels any error the copy raises.
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val detections_short_names: List<String> = immutableCopyOf("detections_short_names",
      detections_short_names)

  // Loads a fresh Builder with every field and with the unknown bytes. Calling build() straight
  // away therefore gives a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.file_name = file_name
    builder.file_hash = file_hash
    builder.file_length = file_length
    builder.source_url = source_url
    builder.installation_guid = installation_guid
    builder.vps_version = vps_version
    builder.program_version = program_version
    builder.shield = shield
    builder.trigger_id = trigger_id
    builder.http_referrer = http_referrer
    builder.source_ip_address = source_ip_address
    builder.source_server = source_server
    builder.arpot_processes = arpot_processes
    builder.detections = detections
    builder.detections_short_names = detections_short_names
    // Without this step, unrecognised tags read during decode would be lost when the message is
    // edited through a builder and re-encoded.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Fields are compared one by one with ==. ByteString and List compare by content, so two
  // separately decoded copies of the same bytes are equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DetectionStatistics) return false
    // The raw unknown bytes are part of equality. Two messages with identical declared fields but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (file_name != other.file_name) return false
    if (file_hash != other.file_hash) return false
    if (file_length != other.file_length) return false
    if (source_url != other.source_url) return false
    if (installation_guid != other.installation_guid) return false
    if (vps_version != other.vps_version) return false
    if (program_version != other.program_version) return false
    if (shield != other.shield) return false
    if (trigger_id != other.trigger_id) return false
    if (http_referrer != other.http_referrer) return false
    if (source_ip_address != other.source_ip_address) return false
    if (source_server != other.source_server) return false
    if (arpot_processes != other.arpot_processes) return false
    // List equality depends on order, so ["a","b"] and ["b","a"] differ.
    if (detections != other.detections) return false
    if (detections_short_names != other.detections_short_names) return false
    return true
  }

  // The hash is built once and cached in the base class's hashCode slot, with 0 meaning "not yet
  // computed". A message whose hash really comes out as 0 is recomputed on every call, with the
  // same result.
  override fun hashCode(): Int {
    var result = super.hashCode
    // Each step multiplies the running value by 37 and adds the next field's hash, or 0 for null,
    // with normal Int overflow wrapping. For example, a running value of 2 followed by a null
    // file_name gives 74.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (file_name?.hashCode() ?: 0)
      result = result * 37 + (file_hash?.hashCode() ?: 0)
      result = result * 37 + (file_length?.hashCode() ?: 0)
      result = result * 37 + (source_url?.hashCode() ?: 0)
      result = result * 37 + (installation_guid?.hashCode() ?: 0)
      result = result * 37 + (vps_version?.hashCode() ?: 0)
      result = result * 37 + (program_version?.hashCode() ?: 0)
      result = result * 37 + (shield?.hashCode() ?: 0)
      result = result * 37 + (trigger_id?.hashCode() ?: 0)
      result = result * 37 + (http_referrer?.hashCode() ?: 0)
      result = result * 37 + (source_ip_address?.hashCode() ?: 0)
      result = result * 37 + (source_server?.hashCode() ?: 0)
      result = result * 37 + (arpot_processes?.hashCode() ?: 0)
      result = result * 37 + detections.hashCode()
      result = result * 37 + detections_short_names.hashCode()
      // This is safe to cache because every field is a val and both lists are copied in the
      // constructor.
      super.hashCode = result
    }
    return result
  }

  // Only present fields are listed: null scalars and empty lists are skipped. A message with only
  // file_length = 5 prints as DetectionStatistics{file_length=5}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (file_name != null) result += """file_name=${sanitize(file_name)}"""
    // String fields and both lists go through sanitize, while numbers and the ByteString hash are
    // printed with their own toString.
    if (file_hash != null) result += """file_hash=$file_hash"""
    if (file_length != null) result += """file_length=$file_length"""
    if (source_url != null) result += """source_url=${sanitize(source_url)}"""
    if (installation_guid != null) result +=
        """installation_guid=${sanitize(installation_guid)}"""
    if (vps_version != null) result += """vps_version=$vps_version"""
    if (program_version != null) result += """program_version=$program_version"""
    if (shield != null) result += """shield=${sanitize(shield)}"""
    if (trigger_id != null) result += """trigger_id=$trigger_id"""
    if (http_referrer != null) result += """http_referrer=${sanitize(http_referrer)}"""
    if (source_ip_address != null) result +=
        """source_ip_address=${sanitize(source_ip_address)}"""
    if (source_server != null) result += """source_server=${sanitize(source_server)}"""
    if (arpot_processes != null) result += """arpot_processes=${sanitize(arpot_processes)}"""
    // An empty list counts as absent here, which matches encode: a repeated field with no elements
    // writes nothing.
    if (detections.isNotEmpty()) result += """detections=${sanitize(detections)}"""
    if (detections_short_names.isNotEmpty()) result +=
        """detections_short_names=${sanitize(detections_short_names)}"""
    return result.joinToString(prefix = "DetectionStatistics{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so only the named arguments change. The result
  // goes back through the constructor, which copies both lists again.
  fun copy(
    file_name: String? = this.file_name,
    file_hash: ByteString? = this.file_hash,
    file_length: Int? = this.file_length,
    source_url: String? = this.source_url,
    installation_guid: String? = this.installation_guid,
    vps_version: Int? = this.vps_version,
    program_version: Int? = this.program_version,
    shield: String? = this.shield,
    trigger_id: Int? = this.trigger_id,
    http_referrer: String? = this.http_referrer,
    source_ip_address: String? = this.source_ip_address,
    source_server: String? = this.source_server,
    arpot_processes: String? = this.arpot_processes,
    detections: List<String> = this.detections,
    detections_short_names: List<String> = this.detections_short_names,
    unknownFields: ByteString = this.unknownFields
  ): DetectionStatistics = DetectionStatistics(file_name, file_hash, file_length, source_url,
      installation_guid, vps_version, program_version, shield, trigger_id, http_referrer,
      source_ip_address, source_server, arpot_processes, detections, detections_short_names,
      unknownFields)

  // Mutable staging area that build() turns into an immutable message. Scalar fields start as null
  // and lists start empty, so an untouched Builder builds an empty message.
  class Builder : Message.Builder<DetectionStatistics, Builder>() {
    @JvmField
    var file_name: String? = null

    @JvmField
    var file_hash: ByteString? = null

    @JvmField
    var file_length: Int? = null

    @JvmField
    var source_url: String? = null

    @JvmField
    var installation_guid: String? = null

    @JvmField
    var vps_version: Int? = null

    @JvmField
    var program_version: Int? = null

    @JvmField
    var shield: String? = null

    @JvmField
    var trigger_id: Int? = null

    @JvmField
    var http_referrer: String? = null

    @JvmField
    var source_ip_address: String? = null

    @JvmField
    var source_server: String? = null

    @JvmField
    var arpot_processes: String? = null

    // Assigning the field directly skips the element null check that the detections() setter
    // performs.
    @JvmField
    var detections: List<String> = emptyList()

    @JvmField
    var detections_short_names: List<String> = emptyList()

    fun file_name(file_name: String?): Builder {
      this.file_name = file_name
      return this
    }

    fun file_hash(file_hash: ByteString?): Builder {
      this.file_hash = file_hash
      return this
    }

    fun file_length(file_length: Int?): Builder {
      this.file_length = file_length
      return this
    }

    fun source_url(source_url: String?): Builder {
      this.source_url = source_url
      return this
    }

    fun installation_guid(installation_guid: String?): Builder {
      this.installation_guid = installation_guid
      return this
    }

    fun vps_version(vps_version: Int?): Builder {
      this.vps_version = vps_version
      return this
    }

    fun program_version(program_version: Int?): Builder {
      this.program_version = program_version
      return this
    }

    fun shield(shield: String?): Builder {
      this.shield = shield
      return this
    }

    fun trigger_id(trigger_id: Int?): Builder {
      this.trigger_id = trigger_id
      return this
    }

    fun http_referrer(http_referrer: String?): Builder {
      this.http_referrer = http_referrer
      return this
    }

    fun source_ip_address(source_ip_address: String?): Builder {
      this.source_ip_address = source_ip_address
      return this
    }

    fun source_server(source_server: String?): Builder {
      this.source_server = source_server
      return this
    }

    fun arpot_processes(arpot_processes: String?): Builder {
      this.arpot_processes = arpot_processes
      return this
    }

    fun detections(detections: List<String>): Builder {
      // Rejects a list containing a null element here, before it reaches build().
      checkElementsNotNull(detections)
      this.detections = detections
      return this
    }

    fun detections_short_names(detections_short_names: List<String>): Builder {
      checkElementsNotNull(detections_short_names)
      this.detections_short_names = detections_short_names
      return this
    }

    // buildUnknownFields() collects whatever was added through addUnknownFields, such as by
    // newBuilder.
    override fun build(): DetectionStatistics = DetectionStatistics(
      file_name = file_name,
      file_hash = file_hash,
      file_length = file_length,
      source_url = source_url,
      installation_guid = installation_guid,
      vps_version = vps_version,
      program_version = program_version,
      shield = shield,
      trigger_id = trigger_id,
      http_referrer = http_referrer,
      source_ip_address = source_ip_address,
      source_server = source_server,
      arpot_processes = arpot_processes,
      detections = detections,
      detections_short_names = detections_short_names,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Length-delimited encoding is the wire type for a message nested inside another. The type URL
     * names the message, for example inside an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DetectionStatistics> = object :
        ProtoAdapter<DetectionStatistics>(
      FieldEncoding.LENGTH_DELIMITED, 
      DetectionStatistics::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.detectionstat.DetectionStatistics", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up to exactly what encode writes, so both methods have to change together when a
      // field is added or its tag changes. A null scalar adds 0, and each list element adds its
      // own tag and length-prefixed string.
      override fun encodedSize(value: DetectionStatistics): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.file_name)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.file_hash)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.file_length)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.source_url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.installation_guid)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.vps_version)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.program_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.shield)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.trigger_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.http_referrer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.source_ip_address)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.source_server)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.arpot_processes)
        // Repeated strings are written one tag per element, not packed. Two detections therefore
        // cost two tags plus two length-prefixed strings.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(14, value.detections)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(15,
            value.detections_short_names)
        return size
      }

      // Fields are written in ascending tag order. Null scalars and empty lists write nothing, so
      // absent fields stay absent after decode.
      override fun encode(writer: ProtoWriter, value: DetectionStatistics) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.file_name)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.file_hash)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.file_length)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.source_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.installation_guid)
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.vps_version)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.program_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.shield)
        ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.trigger_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.http_referrer)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.source_ip_address)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.source_server)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.arpot_processes)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.detections)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.detections_short_names)
        // Unknown bytes go last, already in tag-plus-value form from decode, so they are copied
        // out unchanged.
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags in whatever order they arrive. Declared tags fill local variables, and others
      // are handed to readUnknownField.
      override fun decode(reader: ProtoReader): DetectionStatistics {
        var file_name: String? = null
        var file_hash: ByteString? = null
        var file_length: Int? = null
        var source_url: String? = null
        var installation_guid: String? = null
        var vps_version: Int? = null
        var program_version: Int? = null
        var shield: String? = null
        var trigger_id: Int? = null
        var http_referrer: String? = null
        var source_ip_address: String? = null
        var source_server: String? = null
        var arpot_processes: String? = null
        // The lists start empty, and each occurrence of tag 14 or 15 appends one element. Their
        // order on the wire is kept.
        val detections = mutableListOf<String>()
        val detections_short_names = mutableListOf<String>()
        // forEachTag returns the bytes of every tag passed to readUnknownField, which become the
        // message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> file_name = ProtoAdapter.STRING.decode(reader)
            2 -> file_hash = ProtoAdapter.BYTES.decode(reader)
            // If a scalar tag appears more than once, each later value overwrites the earlier one,
            // so the last occurrence wins.
            3 -> file_length = ProtoAdapter.UINT32.decode(reader)
            4 -> source_url = ProtoAdapter.STRING.decode(reader)
            5 -> installation_guid = ProtoAdapter.STRING.decode(reader)
            6 -> vps_version = ProtoAdapter.UINT32.decode(reader)
            7 -> program_version = ProtoAdapter.UINT32.decode(reader)
            8 -> shield = ProtoAdapter.STRING.decode(reader)
            9 -> trigger_id = ProtoAdapter.UINT32.decode(reader)
            10 -> http_referrer = ProtoAdapter.STRING.decode(reader)
            11 -> source_ip_address = ProtoAdapter.STRING.decode(reader)
            12 -> source_server = ProtoAdapter.STRING.decode(reader)
            13 -> arpot_processes = ProtoAdapter.STRING.decode(reader)
            14 -> detections.add(ProtoAdapter.STRING.decode(reader))
            15 -> detections_short_names.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists are passed to the constructor, which copies them, so the local lists
        // are not kept in the message.
        return DetectionStatistics(
          file_name = file_name,
          file_hash = file_hash,
          file_length = file_length,
          source_url = source_url,
          installation_guid = installation_guid,
          vps_version = vps_version,
          program_version = program_version,
          shield = shield,
          trigger_id = trigger_id,
          http_referrer = http_referrer,
          source_ip_address = source_ip_address,
          source_server = source_server,
          arpot_processes = arpot_processes,
          detections = detections,
          detections_short_names = detections_short_names,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared. None of the declared fields is marked for redaction,
      // so every declared value survives.
      override fun redact(value: DetectionStatistics): DetectionStatistics = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version of the message class at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
