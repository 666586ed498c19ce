/*
 * Holds one message of ten optional fields: an INT32 state, seven byte-string fields (subject,
 * programname, programurl, issuer, serial, thumbprint) and three INT64 fields (timestamp,
 * certvalidfrom, certvalidto). Instances are immutable: changes go through Builder or copy, and
 * both yield a new Authenticode. ADAPTER converts between instances and the proto2 wire format.
 * Tags it does not recognise are kept as raw bytes in unknownFields, so they survive a decode,
 * equals, hashCode and re-encode cycle.
 */
package com.avast.analytics.proto.blob.haruspex

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import okio.ByteString

/**
 * Every field defaults to null, and null means the tag is absent on the wire rather than holding a
 * zero value. unknownFields defaults to an empty ByteString and is handed to Message together with
 * ADAPTER.
 */
class Authenticode(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val state: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val subject: ByteString? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val programname: ByteString? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val programurl: ByteString? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val issuer: ByteString? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val serial: ByteString? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val thumbprint: ByteString? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val timestamp: Long? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val certvalidfrom: Long? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val certvalidto: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Authenticode, Authenticode.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown-field bytes into a fresh Builder. Later setter calls change
  // only the builder, and build() then yields a separate instance.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.state = state
    builder.subject = subject
    builder.programname = programname
    builder.programurl = programurl
    builder.issuer = issuer
    builder.serial = serial
    builder.thumbprint = thumbprint
    builder.timestamp = timestamp
    builder.certvalidfrom = certvalidfrom
    builder.certvalidto = certvalidto
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when their unknownFields match as well, so instances whose known
  // fields agree but whose extra tags differ are unequal. ByteString fields are compared by
  // content, not by identity.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Authenticode) return false
    if (unknownFields != other.unknownFields) return false
    if (state != other.state) return false
    if (subject != other.subject) return false
    if (programname != other.programname) return false
    if (programurl != other.programurl) return false
    if (issuer != other.issuer) return false
    if (serial != other.serial) return false
    if (thumbprint != other.thumbprint) return false
    if (timestamp != other.timestamp) return false
    if (certvalidfrom != other.certvalidfrom) return false
    if (certvalidto != other.certvalidto) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in super.hashCode, where 0 means not yet computed. A hash that really
    // works out to 0 is therefore computed again on each call. Each null field adds 0 before the
    // running total is multiplied by 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (state?.hashCode() ?: 0)
      result = result * 37 + (subject?.hashCode() ?: 0)
      result = result * 37 + (programname?.hashCode() ?: 0)
      result = result * 37 + (programurl?.hashCode() ?: 0)
      result = result * 37 + (issuer?.hashCode() ?: 0)
      result = result * 37 + (serial?.hashCode() ?: 0)
      result = result * 37 + (thumbprint?.hashCode() ?: 0)
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      result = result * 37 + (certvalidfrom?.hashCode() ?: 0)
      result = result * 37 + (certvalidto?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Null fields are left out entirely. For example, a message with only state = 3 prints as
  // Authenticode{state=3}, and one with no fields set prints as Authenticode{}. Byte fields print
  // in ByteString's own toString form.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (state != null) result += """state=$state"""
    if (subject != null) result += """subject=$subject"""
    if (programname != null) result += """programname=$programname"""
    if (programurl != null) result += """programurl=$programurl"""
    if (issuer != null) result += """issuer=$issuer"""
    if (serial != null) result += """serial=$serial"""
    if (thumbprint != null) result += """thumbprint=$thumbprint"""
    if (timestamp != null) result += """timestamp=$timestamp"""
    if (certvalidfrom != null) result += """certvalidfrom=$certvalidfrom"""
    if (certvalidto != null) result += """certvalidto=$certvalidto"""
    return result.joinToString(prefix = "Authenticode{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so only the named fields change. Passing null
  // explicitly removes a field from the copy.
  fun copy(
    state: Int? = this.state,
    subject: ByteString? = this.subject,
    programname: ByteString? = this.programname,
    programurl: ByteString? = this.programurl,
    issuer: ByteString? = this.issuer,
    serial: ByteString? = this.serial,
    thumbprint: ByteString? = this.thumbprint,
    timestamp: Long? = this.timestamp,
    certvalidfrom: Long? = this.certvalidfrom,
    certvalidto: Long? = this.certvalidto,
    unknownFields: ByteString = this.unknownFields
  ): Authenticode = Authenticode(state, subject, programname, programurl, issuer, serial, thumbprint,
      timestamp, certvalidfrom, certvalidto, unknownFields)

  // A mutable counterpart of the message. Fields can be set directly, because they are public
  // through @JvmField, or through the chaining setters below, which return this builder.
  class Builder : Message.Builder<Authenticode, Builder>() {
    @JvmField
    var state: Int? = null

    @JvmField
    var subject: ByteString? = null

    @JvmField
    var programname: ByteString? = null

    @JvmField
    var programurl: ByteString? = null

    @JvmField
    var issuer: ByteString? = null

    @JvmField
    var serial: ByteString? = null

    @JvmField
    var thumbprint: ByteString? = null

    @JvmField
    var timestamp: Long? = null

    @JvmField
    var certvalidfrom: Long? = null

    @JvmField
    var certvalidto: Long? = null

    fun state(state: Int?): Builder {
      this.state = state
      return this
    }

    fun subject(subject: ByteString?): Builder {
      this.subject = subject
      return this
    }

    fun programname(programname: ByteString?): Builder {
      this.programname = programname
      return this
    }

    fun programurl(programurl: ByteString?): Builder {
      this.programurl = programurl
      return this
    }

    fun issuer(issuer: ByteString?): Builder {
      this.issuer = issuer
      return this
    }

    fun serial(serial: ByteString?): Builder {
      this.serial = serial
      return this
    }

    fun thumbprint(thumbprint: ByteString?): Builder {
      this.thumbprint = thumbprint
      return this
    }

    fun timestamp(timestamp: Long?): Builder {
      this.timestamp = timestamp
      return this
    }

    fun certvalidfrom(certvalidfrom: Long?): Builder {
      this.certvalidfrom = certvalidfrom
      return this
    }

    fun certvalidto(certvalidto: Long?): Builder {
      this.certvalidto = certvalidto
      return this
    }

    // buildUnknownFields() supplies the unknown bytes added earlier, for example the ones copied
    // in by newBuilder, so they are kept in the new instance.
    override fun build(): Authenticode = Authenticode(state, subject, programname, programurl, issuer,
        serial, thumbprint, timestamp, certvalidfrom, certvalidto, buildUnknownFields())
  }

  companion object {
    /**
     * Uses length-delimited encoding when nested in another message. It also carries the type URL
     * and the PROTO_2 syntax marker, with no source file given.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Authenticode> = object : ProtoAdapter<Authenticode>(
      FieldEncoding.LENGTH_DELIMITED, 
      Authenticode::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.Authenticode", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must count exactly what encode writes. encodedSizeWithTag gives 0 for a null value, so
      // absent fields add nothing, and the raw unknown bytes add their full length.
      override fun encodedSize(value: Authenticode): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.state)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.subject)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.programname)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.programurl)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.issuer)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(6, value.serial)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(7, value.thumbprint)
        size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.timestamp)
        size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.certvalidfrom)
        size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.certvalidto)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: Authenticode) {
        // Known fields are written in ascending tag order. encodeWithTag writes nothing for a null
        // value.
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.state)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.subject)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.programname)
        ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.programurl)
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.issuer)
        ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.serial)
        ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.thumbprint)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.timestamp)
        ProtoAdapter.INT64.encodeWithTag(writer, 9, value.certvalidfrom)
        ProtoAdapter.INT64.encodeWithTag(writer, 10, value.certvalidto)
        // The unknown bytes are appended unchanged after all known fields. Any fields from a newer
        // schema therefore reappear in the output.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): Authenticode {
        var state: Int? = null
        var subject: ByteString? = null
        var programname: ByteString? = null
        var programurl: ByteString? = null
        var issuer: ByteString? = null
        var serial: ByteString? = null
        var thumbprint: ByteString? = null
        var timestamp: Long? = null
        var certvalidfrom: Long? = null
        var certvalidto: Long? = null
        // forEachTag reads tags until the message ends and returns the bytes gathered by
        // readUnknownField. A tag that occurs twice simply overwrites its local variable, so the
        // last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each branch decodes with the same adapter that encode uses for that tag. For
            // example, tag 8 is read as INT64 into timestamp, so the two methods must keep their
            // tag numbers and adapters in step.
            1 -> state = ProtoAdapter.INT32.decode(reader)
            2 -> subject = ProtoAdapter.BYTES.decode(reader)
            3 -> programname = ProtoAdapter.BYTES.decode(reader)
            4 -> programurl = ProtoAdapter.BYTES.decode(reader)
            5 -> issuer = ProtoAdapter.BYTES.decode(reader)
            6 -> serial = ProtoAdapter.BYTES.decode(reader)
            7 -> thumbprint = ProtoAdapter.BYTES.decode(reader)
            8 -> timestamp = ProtoAdapter.INT64.decode(reader)
            9 -> certvalidfrom = ProtoAdapter.INT64.decode(reader)
            10 -> certvalidto = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Tags never seen stay null, so an empty input decodes to a message with all fields null
        // and empty unknownFields.
        return Authenticode(
          state = state,
          subject = subject,
          programname = programname,
          programurl = programurl,
          issuer = issuer,
          serial = serial,
          thumbprint = thumbprint,
          timestamp = timestamp,
          certvalidfrom = certvalidfrom,
          certvalidto = certvalidto,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is dropped. Every known field, including subject, issuer, serial and
      // thumbprint, is kept unchanged in the redacted copy.
      override fun redact(value: Authenticode): Authenticode = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for this Message subclass.
     */
    private const val serialVersionUID: Long = 0L
  }
}
