/*
 * IssueObject is an immutable proto2 message that carries an issue record made of optional strings
 * and a severity enum. Instances come from the constructor, from Builder.build(), from copy(), or
 * from decoding bytes with the companion ADAPTER. The adapter reads and writes fields by tags 1 to
 * 5. Any tag it does not recognize is kept as raw unknownFields bytes. Those bytes travel through
 * newBuilder, equals, hashCode and encode, so re-encoding a decoded message keeps data that this
 * class cannot read.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

/**
 * Every field is nullable, and null means the field is absent, so the adapter writes nothing for
 * it.
 */
class IssueObject(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val code: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val subcode: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.IssueSeverity#ADAPTER",
  )
  @JvmField
  val severity: IssueSeverity? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val message: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val log: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<IssueObject, IssueObject.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().also { builder ->
    builder.code = code
    builder.subcode = subcode
    builder.severity = severity
    builder.message = message
    builder.log = log
    // Copying the unknown bytes lets build() reproduce a message equal to this one.
    builder.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IssueObject) return false
    // Messages whose known fields match but whose unknown bytes differ are not equal.
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (subcode != other.subcode) return false
    if (severity != other.severity) return false
    if (message != other.message) return false
    if (log != other.log) return false
    return true
  }

  override fun hashCode(): Int {
    // The hashCode property is a cache in which 0 means not yet computed. If the computed hash
    // happens to be 0, it is recomputed on every call. For example, with unknown hash h, only code
    // set with hash c, and every other field null, the result is (((h*37+c)*37)*37)*37)*37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (code?.hashCode() ?: 0)
      result = result * 37 + (subcode?.hashCode() ?: 0)
      result = result * 37 + (severity?.hashCode() ?: 0)
      result = result * 37 + (message?.hashCode() ?: 0)
      result = result * 37 + (log?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Absent fields are left out, so an empty message prints IssueObject{}. Strings pass through
    // sanitize, while severity uses the enum's own toString.
    if (code != null) result += """code=${sanitize(code)}"""
    if (subcode != null) result += """subcode=${sanitize(subcode)}"""
    if (severity != null) result += """severity=$severity"""
    if (message != null) result += """message=${sanitize(message)}"""
    if (log != null) result += """log=${sanitize(log)}"""
    return result.joinToString(prefix = "IssueObject{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only the fields they want to
   * change.
   */
  fun copy(
    code: String? = this.code,
    subcode: String? = this.subcode,
    severity: IssueSeverity? = this.severity,
    message: String? = this.message,
    log: String? = this.log,
    unknownFields: ByteString = this.unknownFields,
  ): IssueObject = IssueObject(code, subcode, severity, message, log, unknownFields)

  class Builder : Message.Builder<IssueObject, Builder>() {
    @JvmField
    var code: String? = null

    @JvmField
    var subcode: String? = null

    @JvmField
    var severity: IssueSeverity? = null

    @JvmField
    var message: String? = null

    @JvmField
    var log: String? = null

    fun code(code: String?): Builder = apply {
      this.code = code
    }

    fun subcode(subcode: String?): Builder = apply {
      this.subcode = subcode
    }

    fun severity(severity: IssueSeverity?): Builder = apply {
      this.severity = severity
    }

    fun message(message: String?): Builder = apply {
      this.message = message
    }

    fun log(log: String?): Builder = apply {
      this.log = log
    }

    // No field is required, so build() never rejects a Builder. Unknown bytes come from whatever
    // was added through addUnknownFields.
    override fun build(): IssueObject = IssueObject(
      code = code,
      subcode = subcode,
      severity = severity,
      message = message,
      log = log,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IssueObject> = object : ProtoAdapter<IssueObject>(
      FieldEncoding.LENGTH_DELIMITED, 
      IssueObject::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.IssueObject",
      Syntax.PROTO_2, 
      null
    ) {
      // This size must equal the bytes that encode writes, so both visit the same tags. A null
      // field adds 0.
      override fun encodedSize(`value`: IssueObject): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.subcode)
        size += IssueSeverity.ADAPTER.encodedSizeWithTag(3, value.severity)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.message)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.log)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: IssueObject) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.code)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subcode)
        IssueSeverity.ADAPTER.encodeWithTag(writer, 3, value.severity)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.message)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.log)
        // Unknown bytes are written after the known fields, unchanged.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): IssueObject {
        var code: String? = null
        var subcode: String? = null
        var severity: IssueSeverity? = null
        var message: String? = null
        var log: String? = null
        // forEachTag reads until the message ends and returns the collected unknown bytes. If a
        // tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> code = ProtoAdapter.STRING.decode(reader)
            2 -> subcode = ProtoAdapter.STRING.decode(reader)
            // A severity number with no matching constant leaves severity null. The raw number is
            // kept as an unknown varint, so encode writes it back.
            3 -> try {
              severity = IssueSeverity.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unknown enum values are kept as unknown varint fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> message = ProtoAdapter.STRING.decode(reader)
            5 -> log = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IssueObject(
          code = code,
          subcode = subcode,
          severity = severity,
          message = message,
          log = log,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown bytes, because no known field is marked as redacted, so every
      // known value is kept.
      override fun redact(`value`: IssueObject): IssueObject = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
