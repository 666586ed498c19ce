/*
 * Defines an immutable proto2 message with four optional scalars, eight repeated unsigned 64-bit
 * lists, a builder, and a Wire ProtoAdapter that turns it into bytes and back. Values enter
 * through the constructor, through copy, through Builder.build or through decode, and every path
 * ends in the same primary constructor, so the list wrapping runs for each of them. The companion
 * ADAPTER is what the Message base class is given. Its encodedSize, encode and decode must agree
 * on the same tag-to-field mapping. Tags the adapter does not recognise survive a round trip as
 * unknownFields.
 */
package com.avast.analytics.payload.urlrefinery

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
import okio.ByteString

/**
 * Every parameter has a default, so DomainRep() is a valid empty message; a null scalar or an
 * empty list means "not present" and adds no bytes when encoded.
 */
class DomainRep(
  prevalence: Long? = null,
  hits_24h: List<Long> = emptyList(),
  hits_30d: List<Long> = emptyList(),
  clean_dl_24h: List<Long> = emptyList(),
  clean_dl_30d: List<Long> = emptyList(),
  malware_dl_24h: List<Long> = emptyList(),
  malware_dl_30d: List<Long> = emptyList(),
  emails_24h: List<Long> = emptyList(),
  emails_30d: List<Long> = emptyList(),
  majority_geo: String? = null,
  emergence: Long? = null,
  last_update: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DomainRep, DomainRep.Builder>(ADAPTER, unknownFields) {
  /**
   * Properties are declared out of tag order (1, 10, 11, 12, then 2 to 9); the bytes on the wire
   * follow the adapter, which writes by ascending tag, not this declaration order.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  val prevalence: Long? = prevalence

  /**
   * Majority's geolocation
   */
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val majority_geo: String? = majority_geo

  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  val emergence: Long? = emergence

  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  val last_update: Long? = last_update

  /**
   * UINT64 values are held in a signed Long, so a wire value above Long.MAX_VALUE appears
   * negative, e.g. 2^64 - 1 reads as -1; asRepeated is the unpacked form, so each element travels
   * with its own tag 2 key.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REPEATED
  )
  /**
   * The incoming list is passed through immutableCopyOf rather than stored as given, because
   * decode and the builder hand in lists that may be mutable.
   */
  val hits_24h: List<Long> =
      immutableCopyOf("hits_24h", hits_24h)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REPEATED
  )
  val hits_30d: List<Long> =
      immutableCopyOf("hits_30d", hits_30d)

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REPEATED
  )
  val clean_dl_24h: List<Long> =
      immutableCopyOf("clean_dl_24h", clean_dl_24h)

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REPEATED
  )
  val clean_dl_30d: List<Long> =
      immutableCopyOf("clean_dl_30d", clean_dl_30d)

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REPEATED
  )
  val malware_dl_24h: List<Long> =
      immutableCopyOf("malware_dl_24h", malware_dl_24h)

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REPEATED
  )
  val malware_dl_30d: List<Long> =
      immutableCopyOf("malware_dl_30d", malware_dl_30d)

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REPEATED
  )
  val emails_24h: List<Long> =
      immutableCopyOf("emails_24h", emails_24h)

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REPEATED
  )
  val emails_30d: List<Long> =
      immutableCopyOf("emails_30d", emails_30d)

  /**
   * The current lists are handed to the builder as they are; builder list fields are typed as
   * read-only List, so changes happen by assigning new lists, and build sends them back through
   * the constructor. Unknown fields are carried over so a message rebuilt from its builder still
   * re-encodes them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.prevalence = prevalence
    builder.hits_24h = hits_24h
    builder.hits_30d = hits_30d
    builder.clean_dl_24h = clean_dl_24h
    builder.clean_dl_30d = clean_dl_30d
    builder.malware_dl_24h = malware_dl_24h
    builder.malware_dl_30d = malware_dl_30d
    builder.emails_24h = emails_24h
    builder.emails_30d = emails_30d
    builder.majority_geo = majority_geo
    builder.emergence = emergence
    builder.last_update = last_update
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality covers unknownFields as well as all twelve declared fields, so two messages with the
   * same known values but different unrecognised bytes are not equal. Lists compare element by
   * element in order, so [1, 2] and [2, 1] differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DomainRep) return false
    if (unknownFields != other.unknownFields) return false
    if (prevalence != other.prevalence) return false
    if (hits_24h != other.hits_24h) return false
    if (hits_30d != other.hits_30d) return false
    if (clean_dl_24h != other.clean_dl_24h) return false
    if (clean_dl_30d != other.clean_dl_30d) return false
    if (malware_dl_24h != other.malware_dl_24h) return false
    if (malware_dl_30d != other.malware_dl_30d) return false
    if (emails_24h != other.emails_24h) return false
    if (emails_30d != other.emails_30d) return false
    if (majority_geo != other.majority_geo) return false
    if (emergence != other.emergence) return false
    if (last_update != other.last_update) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field after the first computation, which holds
   * only because every property is a val. A message whose computed hash is exactly 0 is never
   * cached and is recomputed on each call. Each step multiplies by 37 and adds the next field's
   * hash, using 0 for a null scalar, in the same field order that equals checks.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (prevalence?.hashCode() ?: 0)
      result = result * 37 + hits_24h.hashCode()
      result = result * 37 + hits_30d.hashCode()
      result = result * 37 + clean_dl_24h.hashCode()
      result = result * 37 + clean_dl_30d.hashCode()
      result = result * 37 + malware_dl_24h.hashCode()
      result = result * 37 + malware_dl_30d.hashCode()
      result = result * 37 + emails_24h.hashCode()
      result = result * 37 + emails_30d.hashCode()
      result = result * 37 + (majority_geo?.hashCode() ?: 0)
      result = result * 37 + (emergence?.hashCode() ?: 0)
      result = result * 37 + (last_update?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only set scalars and non-empty lists are printed, in this fixed order; e.g. prevalence = 5 and
   * hits_24h = [1, 2] with all else unset prints DomainRep{prevalence=5, hits_24h=[1, 2]}, and a
   * fully empty message prints DomainRep{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (prevalence != null) result += """prevalence=$prevalence"""
    if (hits_24h.isNotEmpty()) result += """hits_24h=$hits_24h"""
    if (hits_30d.isNotEmpty()) result += """hits_30d=$hits_30d"""
    if (clean_dl_24h.isNotEmpty()) result += """clean_dl_24h=$clean_dl_24h"""
    if (clean_dl_30d.isNotEmpty()) result += """clean_dl_30d=$clean_dl_30d"""
    if (malware_dl_24h.isNotEmpty()) result += """malware_dl_24h=$malware_dl_24h"""
    if (malware_dl_30d.isNotEmpty()) result += """malware_dl_30d=$malware_dl_30d"""
    if (emails_24h.isNotEmpty()) result += """emails_24h=$emails_24h"""
    if (emails_30d.isNotEmpty()) result += """emails_30d=$emails_30d"""
    // The string goes through sanitize before printing, unlike the numeric fields.
    if (majority_geo != null) result += """majority_geo=${sanitize(majority_geo)}"""
    if (emergence != null) result += """emergence=$emergence"""
    if (last_update != null) result += """last_update=$last_update"""
    return result.joinToString(prefix = "DomainRep{", separator = ", ", postfix = "}")
  }

  /**
   * Builds through the primary constructor, so lists given here are wrapped by immutableCopyOf
   * like any other input; omitted arguments keep this message's values, unknownFields included.
   */
  fun copy(
    prevalence: Long? = this.prevalence,
    hits_24h: List<Long> = this.hits_24h,
    hits_30d: List<Long> = this.hits_30d,
    clean_dl_24h: List<Long> = this.clean_dl_24h,
    clean_dl_30d: List<Long> = this.clean_dl_30d,
    malware_dl_24h: List<Long> = this.malware_dl_24h,
    malware_dl_30d: List<Long> = this.malware_dl_30d,
    emails_24h: List<Long> = this.emails_24h,
    emails_30d: List<Long> = this.emails_30d,
    majority_geo: String? = this.majority_geo,
    emergence: Long? = this.emergence,
    last_update: Long? = this.last_update,
    unknownFields: ByteString = this.unknownFields
  ): DomainRep = DomainRep(prevalence, hits_24h, hits_30d, clean_dl_24h, clean_dl_30d,
      malware_dl_24h, malware_dl_30d, emails_24h, emails_30d, majority_geo, emergence, last_update,
      unknownFields)

  /**
   * Mutable holder for assembling a DomainRep step by step; setters return the builder for
   * chaining, and only the list setters check their input.
   */
  class Builder : Message.Builder<DomainRep, Builder>() {
    // These are public JVM fields, so Java code can assign them directly and skip the element null
    // check that the list setters perform.
    @JvmField
    var prevalence: Long? = null

    @JvmField
    var hits_24h: List<Long> = emptyList()

    @JvmField
    var hits_30d: List<Long> = emptyList()

    @JvmField
    var clean_dl_24h: List<Long> = emptyList()

    @JvmField
    var clean_dl_30d: List<Long> = emptyList()

    @JvmField
    var malware_dl_24h: List<Long> = emptyList()

    @JvmField
    var malware_dl_30d: List<Long> = emptyList()

    @JvmField
    var emails_24h: List<Long> = emptyList()

    @JvmField
    var emails_30d: List<Long> = emptyList()

    @JvmField
    var majority_geo: String? = null

    @JvmField
    var emergence: Long? = null

    @JvmField
    var last_update: Long? = null

    fun prevalence(prevalence: Long?): Builder {
      this.prevalence = prevalence
      return this
    }

    // checkElementsNotNull rejects a list holding null, which the List<Long> type cannot prevent
    // when called from Java; the list is stored as given and only wrapped when build runs.
    fun hits_24h(hits_24h: List<Long>): Builder {
      checkElementsNotNull(hits_24h)
      this.hits_24h = hits_24h
      return this
    }

    fun hits_30d(hits_30d: List<Long>): Builder {
      checkElementsNotNull(hits_30d)
      this.hits_30d = hits_30d
      return this
    }

    fun clean_dl_24h(clean_dl_24h: List<Long>): Builder {
      checkElementsNotNull(clean_dl_24h)
      this.clean_dl_24h = clean_dl_24h
      return this
    }

    fun clean_dl_30d(clean_dl_30d: List<Long>): Builder {
      checkElementsNotNull(clean_dl_30d)
      this.clean_dl_30d = clean_dl_30d
      return this
    }

    fun malware_dl_24h(malware_dl_24h: List<Long>): Builder {
      checkElementsNotNull(malware_dl_24h)
      this.malware_dl_24h = malware_dl_24h
      return this
    }

    fun malware_dl_30d(malware_dl_30d: List<Long>): Builder {
      checkElementsNotNull(malware_dl_30d)
      this.malware_dl_30d = malware_dl_30d
      return this
    }

    fun emails_24h(emails_24h: List<Long>): Builder {
      checkElementsNotNull(emails_24h)
      this.emails_24h = emails_24h
      return this
    }

    fun emails_30d(emails_30d: List<Long>): Builder {
      checkElementsNotNull(emails_30d)
      this.emails_30d = emails_30d
      return this
    }

    /**
     * Majority's geolocation
     */
    fun majority_geo(majority_geo: String?): Builder {
      this.majority_geo = majority_geo
      return this
    }

    fun emergence(emergence: Long?): Builder {
      this.emergence = emergence
      return this
    }

    fun last_update(last_update: Long?): Builder {
      this.last_update = last_update
      return this
    }

    // Each call makes a new DomainRep from the current builder state, so one builder can yield
    // several messages; buildUnknownFields supplies what addUnknownFields gathered, including
    // bytes carried over by newBuilder.
    override fun build(): DomainRep = DomainRep(
      prevalence = prevalence,
      hits_24h = hits_24h,
      hits_30d = hits_30d,
      clean_dl_24h = clean_dl_24h,
      clean_dl_30d = clean_dl_30d,
      malware_dl_24h = malware_dl_24h,
      malware_dl_30d = malware_dl_30d,
      emails_24h = emails_24h,
      emails_30d = emails_30d,
      majority_geo = majority_geo,
      emergence = emergence,
      last_update = last_update,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The single adapter used for every DomainRep encode and decode; it declares proto2 syntax and
     * length-delimited encoding, the form used when this message is nested in another.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DomainRep> = object : ProtoAdapter<DomainRep>(
      FieldEncoding.LENGTH_DELIMITED, 
      DomainRep::class, 
      "type.googleapis.com/com.avast.analytics.payload.urlrefinery.DomainRep", 
      Syntax.PROTO_2, 
      null
    ) {
      // The length prefix written for a nested DomainRep comes from this sum, so it must match
      // what encode writes; null scalars and empty lists add 0, so an empty message with no
      // unknown fields has size 0.
      override fun encodedSize(value: DomainRep): Int = 
        value.unknownFields.size +
        ProtoAdapter.INT64.encodedSizeWithTag(1, value.prevalence) +
        ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(2, value.hits_24h) +
        ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(3, value.hits_30d) +
        ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(4, value.clean_dl_24h) +
        ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(5, value.clean_dl_30d) +
        ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(6, value.malware_dl_24h) +
        ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(7, value.malware_dl_30d) +
        ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(8, value.emails_24h) +
        ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(9, value.emails_30d) +
        ProtoAdapter.STRING.encodedSizeWithTag(10, value.majority_geo) +
        ProtoAdapter.INT64.encodedSizeWithTag(11, value.emergence) +
        ProtoAdapter.INT64.encodedSizeWithTag(12, value.last_update)

      // Fields go out in ascending tag order from 1 to 12; a repeated list writes one key and
      // value per element, so hits_24h = [3, 4] produces two tag 2 entries.
      override fun encode(writer: ProtoWriter, value: DomainRep) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.prevalence)
        ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.hits_24h)
        ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 3, value.hits_30d)
        ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 4, value.clean_dl_24h)
        ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 5, value.clean_dl_30d)
        ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 6, value.malware_dl_24h)
        ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 7, value.malware_dl_30d)
        ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 8, value.emails_24h)
        ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 9, value.emails_30d)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.majority_geo)
        ProtoAdapter.INT64.encodeWithTag(writer, 11, value.emergence)
        ProtoAdapter.INT64.encodeWithTag(writer, 12, value.last_update)
        // Unrecognised bytes are appended after all known fields, so their position relative to
        // known fields in the input is not kept.
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags until the end of the message; repeated fields collect into local mutable lists
      // that the constructor then wraps.
      override fun decode(reader: ProtoReader): DomainRep {
        var prevalence: Long? = null
        val hits_24h = mutableListOf<Long>()
        val hits_30d = mutableListOf<Long>()
        val clean_dl_24h = mutableListOf<Long>()
        val clean_dl_30d = mutableListOf<Long>()
        val malware_dl_24h = mutableListOf<Long>()
        val malware_dl_30d = mutableListOf<Long>()
        val emails_24h = mutableListOf<Long>()
        val emails_30d = mutableListOf<Long>()
        var majority_geo: String? = null
        var emergence: Long? = null
        var last_update: Long? = null
        // forEachTag returns the bytes of every tag routed to readUnknownField, and those become
        // the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A singular tag seen more than once keeps the last value, since each occurrence
            // overwrites the variable.
            1 -> prevalence = ProtoAdapter.INT64.decode(reader)
            // Each occurrence of tag 2 appends one element, so list order matches the order on the
            // wire.
            2 -> hits_24h.add(ProtoAdapter.UINT64.decode(reader))
            3 -> hits_30d.add(ProtoAdapter.UINT64.decode(reader))
            4 -> clean_dl_24h.add(ProtoAdapter.UINT64.decode(reader))
            5 -> clean_dl_30d.add(ProtoAdapter.UINT64.decode(reader))
            6 -> malware_dl_24h.add(ProtoAdapter.UINT64.decode(reader))
            7 -> malware_dl_30d.add(ProtoAdapter.UINT64.decode(reader))
            8 -> emails_24h.add(ProtoAdapter.UINT64.decode(reader))
            9 -> emails_30d.add(ProtoAdapter.UINT64.decode(reader))
            10 -> majority_geo = ProtoAdapter.STRING.decode(reader)
            11 -> emergence = ProtoAdapter.INT64.decode(reader)
            12 -> last_update = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // No field is required; a zero-length input yields a message equal to DomainRep().
        return DomainRep(
          prevalence = prevalence,
          hits_24h = hits_24h,
          hits_30d = hits_30d,
          clean_dl_24h = clean_dl_24h,
          clean_dl_30d = clean_dl_30d,
          malware_dl_24h = malware_dl_24h,
          malware_dl_30d = malware_dl_30d,
          emails_24h = emails_24h,
          emails_30d = emails_30d,
          majority_geo = majority_geo,
          emergence = emergence,
          last_update = last_update,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps every declared field and drops only unknownFields, since none of the
      // twelve fields is marked for redaction here.
      override fun redact(value: DomainRep): DomainRep = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed Java serialization version id; changing it makes previously serialized instances fail
     * to deserialize.
     */
    private const val serialVersionUID: Long = 0L
  }
}
