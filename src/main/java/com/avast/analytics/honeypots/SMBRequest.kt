/*
 * Models an SMB request record as an immutable proto2 message for the Wire library, with optional
 * version and command strings, a repeated list of protocol names and a repeated list of
 * StringBoolMap entries. Instances come from the constructor, from Builder.build, or from
 * ADAPTER.decode reading bytes. ADAPTER.encode and encodedSize turn instances back into bytes and
 * must agree on field order and size. Fields with tags the adapter does not know are carried in
 * unknownFields, so a decode followed by an encode keeps them.
 */
package com.avast.analytics.honeypots

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Only version and command are constructor properties; the two list parameters become same-named
 * body properties passed through immutableCopyOf, which receives each field's name.
 */
class SMBRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val version: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val command: String? = null,
  supported_protocols: List<String> = emptyList(),
  flags: List<com.avast.analytics.honeypots.StringBoolMap> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SMBRequest, SMBRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 3 is repeated: each element is written as its own tag-3 string field, and on decode every
   * tag-3 occurrence appends one entry in wire order.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val supported_protocols: List<String> = immutableCopyOf("supported_protocols", supported_protocols)

  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.honeypots.StringBoolMap#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val flags: List<com.avast.analytics.honeypots.StringBoolMap> = immutableCopyOf("flags", flags)

  /**
   * The builder receives the same list objects and the unknown bytes, so calling build() on an
   * untouched builder yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.version = version
    builder.command = command
    builder.supported_protocols = supported_protocols
    builder.flags = flags
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two requests with the same four known fields but
   * different unrecognized tags are not equal; lists compare element by element, in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SMBRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (version != other.version) return false
    if (command != other.command) return false
    if (supported_protocols != other.supported_protocols) return false
    if (flags != other.flags) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the Message base field, where 0 means not yet computed, so a hash that
    // really is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field, with null counting as 0; for hashes u,
      // v, c, p and f this gives (((u*37 + v)*37 + c)*37 + p)*37 + f.
      result = unknownFields.hashCode()
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (command?.hashCode() ?: 0)
      result = result * 37 + supported_protocols.hashCode()
      result = result * 37 + flags.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null strings and empty lists are left out, so a default instance prints as SMBRequest{};
   * strings pass through sanitize, while flags use their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (version != null) result += """version=${sanitize(version)}"""
    if (command != null) result += """command=${sanitize(command)}"""
    if (supported_protocols.isNotEmpty()) result += """supported_protocols=${sanitize(supported_protocols)}"""
    if (flags.isNotEmpty()) result += """flags=$flags"""
    return result.joinToString(prefix = "SMBRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, and the new instance goes through the
   * constructor again.
   */
  fun copy(
    version: String? = this.version,
    command: String? = this.command,
    supported_protocols: List<String> = this.supported_protocols,
    flags: List<com.avast.analytics.honeypots.StringBoolMap> = this.flags,
    unknownFields: ByteString = this.unknownFields
  ): SMBRequest = SMBRequest(version, command, supported_protocols, flags, unknownFields)

  /**
   * Its fields are public vars, so direct assignment skips the null-element checks done in the
   * list setter methods.
   */
  class Builder : Message.Builder<SMBRequest, Builder>() {
    @JvmField
    var version: String? = null

    @JvmField
    var command: String? = null

    @JvmField
    var supported_protocols: List<String> = emptyList()

    @JvmField
    var flags: List<com.avast.analytics.honeypots.StringBoolMap> = emptyList()

    fun version(version: String?): Builder {
      this.version = version
      return this
    }

    fun command(command: String?): Builder {
      this.command = command
      return this
    }

    fun supported_protocols(supported_protocols: List<String>): Builder {
      // Rejects a list that holds null elements before storing it.
      checkElementsNotNull(supported_protocols)
      this.supported_protocols = supported_protocols
      return this
    }

    fun flags(flags: List<com.avast.analytics.honeypots.StringBoolMap>): Builder {
      checkElementsNotNull(flags)
      this.flags = flags
      return this
    }

    override fun build(): SMBRequest = SMBRequest(
      version,
      command,
      supported_protocols,
      flags,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SMBRequest> = object : ProtoAdapter<SMBRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SMBRequest::class, 
      "type.googleapis.com/com.avast.analytics.honeypots.SMBRequest",
      Syntax.PROTO_2, 
      null
    ) {
      // Must total exactly what encode writes, since the total serves as the length prefix when
      // this message is nested; null strings and empty lists add 0.
      override fun encodedSize(value: SMBRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.command)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.supported_protocols)
        size += com.avast.analytics.honeypots.StringBoolMap.ADAPTER.asRepeated().encodedSizeWithTag(4, value.flags)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SMBRequest) {
        // Known fields are written in tag order, and the preserved unknown bytes are appended
        // after them.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.command)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.supported_protocols)
        com.avast.analytics.honeypots.StringBoolMap.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.flags)
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags until nextTag returns -1 at the end of the message; a repeated tag 1 or 2
      // overwrites the earlier value, while tags 3 and 4 accumulate.
      override fun decode(reader: ProtoReader): SMBRequest {
        var version: String? = null
        var command: String? = null
        val supported_protocols = mutableListOf<String>()
        val flags = mutableListOf<com.avast.analytics.honeypots.StringBoolMap>()
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> version = ProtoAdapter.STRING.decode(reader)
            2 -> command = ProtoAdapter.STRING.decode(reader)
            3 -> supported_protocols.add(ProtoAdapter.STRING.decode(reader))
            4 -> flags.add(com.avast.analytics.honeypots.StringBoolMap.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Tags other than 1 to 4 were kept by readUnknownField and come back here as bytes, so
        // they can be re-encoded.
        return SMBRequest(
          version = version,
          command = command,
          supported_protocols = supported_protocols,
          flags = flags,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only the nested flags are redacted, element by element, and the unknown bytes are dropped;
      // version, command and protocol names stay as they are.
      override fun redact(value: SMBRequest): SMBRequest = value.copy(
        flags = value.flags.redactElements(com.avast.analytics.honeypots.StringBoolMap.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
