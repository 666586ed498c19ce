/*
 * Holds one failure report for a scenario run (its id, version, step number and error message) as
 * an immutable proto2 message in which every field is optional. The companion ADAPTER converts
 * instances to and from protobuf bytes. Encode writes fields in tag order 1 to 4 and then replays
 * any unknown bytes, while decode collects fields by tag and keeps unrecognised ones in
 * unknownFields so they survive a round trip. Builder gives a mutable path to an instance, and
 * newBuilder and copy go back the other way. equals, hashCode and toString all cover the same four
 * fields.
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
import java.io.IOException
import okio.ByteString

/**
 * Each constructor argument goes straight into the matching read-only field, and unknownFields
 * carries bytes whose tags this class does not decode; it is handed to the Message base together
 * with ADAPTER.
 */
class BreachGuardDbrsFail(
  scenario_id: String? = null,
  scenario_version: String? = null,
  scenario_step: Int? = null,
  scenario_err_msg: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BreachGuardDbrsFail, BreachGuardDbrsFail.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag numbers 1 to 4 must match those used in ADAPTER's encodedSize, encode and decode, and the
   * adapter string names the Wire codec used for the field.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val scenario_id: String? = scenario_id

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val scenario_version: String? = scenario_version

  /**
   * scenario_step is uint32 on the wire but held as a signed Int, so a decoded value of 2^31 or
   * more reads as negative; for example, 4294967295 becomes -1.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  val scenario_step: Int? = scenario_step

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val scenario_err_msg: String? = scenario_err_msg

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
   * without changes yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.scenario_id = scenario_id
    builder.scenario_version = scenario_version
    builder.scenario_step = scenario_step
    builder.scenario_err_msg = scenario_err_msg
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality needs all four fields and the raw unknown bytes to match, so a decoded message with
   * an extra unknown tag differs from one built with the same known fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BreachGuardDbrsFail) return false
    if (unknownFields != other.unknownFields) return false
    if (scenario_id != other.scenario_id) return false
    if (scenario_version != other.scenario_version) return false
    if (scenario_step != other.scenario_step) return false
    if (scenario_err_msg != other.scenario_err_msg) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the message's hashCode field; 0 means not yet computed.
    var result = super.hashCode
    // A computed result that happens to be 0 looks the same as the unset marker, so such a message
    // recomputes its hash on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with 0 standing for a null
      // field, so swapping the values of two fields usually changes the result.
      result = result * 37 + (scenario_id?.hashCode() ?: 0)
      result = result * 37 + (scenario_version?.hashCode() ?: 0)
      result = result * 37 + (scenario_step?.hashCode() ?: 0)
      result = result * 37 + (scenario_err_msg?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, with strings passed through sanitize; with only scenario_step
   * = 3 set, the output is BreachGuardDbrsFail{scenario_step=3}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (scenario_id != null) result += """scenario_id=${sanitize(scenario_id)}"""
    if (scenario_version != null) result += """scenario_version=${sanitize(scenario_version)}"""
    if (scenario_step != null) result += """scenario_step=$scenario_step"""
    if (scenario_err_msg != null) result += """scenario_err_msg=${sanitize(scenario_err_msg)}"""
    return result.joinToString(prefix = "BreachGuardDbrsFail{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so copy(scenario_step = 4) changes only that
   * field and keeps the rest, unknown bytes included.
   */
  fun copy(
    scenario_id: String? = this.scenario_id,
    scenario_version: String? = this.scenario_version,
    scenario_step: Int? = this.scenario_step,
    scenario_err_msg: String? = this.scenario_err_msg,
    unknownFields: ByteString = this.unknownFields,
  ): BreachGuardDbrsFail = BreachGuardDbrsFail(scenario_id, scenario_version, scenario_step,
      scenario_err_msg, unknownFields)

  /**
   * Each setter returns the same Builder so calls can be chained, and the public vars can also be
   * set directly.
   */
  class Builder : Message.Builder<BreachGuardDbrsFail, Builder>() {
    @JvmField
    var scenario_id: String? = null

    @JvmField
    var scenario_version: String? = null

    @JvmField
    var scenario_step: Int? = null

    @JvmField
    var scenario_err_msg: String? = null

    fun scenario_id(scenario_id: String?): Builder {
      this.scenario_id = scenario_id
      return this
    }

    fun scenario_version(scenario_version: String?): Builder {
      this.scenario_version = scenario_version
      return this
    }

    fun scenario_step(scenario_step: Int?): Builder {
      this.scenario_step = scenario_step
      return this
    }

    fun scenario_err_msg(scenario_err_msg: String?): Builder {
      this.scenario_err_msg = scenario_err_msg
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, such as those copied in
    // by newBuilder.
    override fun build(): BreachGuardDbrsFail = BreachGuardDbrsFail(
      scenario_id = scenario_id,
      scenario_version = scenario_version,
      scenario_step = scenario_step,
      scenario_err_msg = scenario_err_msg,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is how protobuf frames an embedded message, and the type URL names this
     * type when it is packed inside a google.protobuf.Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BreachGuardDbrsFail> = object : ProtoAdapter<BreachGuardDbrsFail>(
      FieldEncoding.LENGTH_DELIMITED,
      BreachGuardDbrsFail::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.BreachGuardDbrsFail",
      Syntax.PROTO_2,
      null
    ) {
      // Adds each field's tagged size to the unknown-bytes length, where a null field adds 0. The
      // total must agree with encode byte for byte, because a parent message uses it as the length
      // prefix.
      override fun encodedSize(`value`: BreachGuardDbrsFail): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.scenario_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.scenario_version)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.scenario_step)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.scenario_err_msg)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: BreachGuardDbrsFail) {
        // Fields go out in ascending tag order with the kept unknown bytes last, so decoding and
        // then re-encoding preserves fields this class does not know.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.scenario_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.scenario_version)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.scenario_step)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.scenario_err_msg)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BreachGuardDbrsFail {
        var scenario_id: String? = null
        var scenario_version: String? = null
        var scenario_step: Int? = null
        var scenario_err_msg: String? = null
        // forEachTag runs the lambda once per field read and returns the bytes gathered by
        // readUnknownField. If a known tag appears twice, the later value overwrites the earlier
        // one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> scenario_id = ProtoAdapter.STRING.decode(reader)
            2 -> scenario_version = ProtoAdapter.STRING.decode(reader)
            3 -> scenario_step = ProtoAdapter.UINT32.decode(reader)
            4 -> scenario_err_msg = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BreachGuardDbrsFail(
          scenario_id = scenario_id,
          scenario_version = scenario_version,
          scenario_step = scenario_step,
          scenario_err_msg = scenario_err_msg,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so redaction keeps all four values and drops only the unknown
      // bytes.
      override fun redact(`value`: BreachGuardDbrsFail): BreachGuardDbrsFail = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version for the Serializable Message base.
     */
    private const val serialVersionUID: Long = 0L
  }
}
