/*
 * Holds one protobuf message of six optional identity fields: four strings and two byte strings.
 * It also keeps the raw bytes of any fields it does not recognize, so they survive a decode and
 * re-encode. Instances are immutable, and changes go through copy or through newBuilder and then
 * build. The companion ADAPTER writes tags 1 to 6 in order and then the unknown bytes, and it
 * reads tags in any order. Because equals and hashCode include the unknown bytes, messages with
 * the same six fields but different unknown bytes are not equal.
 */
package com.avast.analytics.payload.idp.submit.metadata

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
 * A null property means the field is absent (proto2), and the adapter writes nothing for it.
 */
class SubmitIdentity(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val guid: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val agent_ip: ByteString? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val machine_locale: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val machine_os: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val language: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val ticket: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SubmitIdentity, SubmitIdentity.Builder>(ADAPTER, unknownFields)  {
  
  /**
   * Every field and the unknown bytes are carried over, so calling build on an untouched builder
   * gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.guid = guid
    builder.agent_ip = agent_ip
    builder.machine_locale = machine_locale
    builder.machine_os = machine_os
    builder.language = language
    builder.ticket = ticket
    builder.addUnknownFields(unknownFields)
    return builder
  }
  
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubmitIdentity) return false
    // Unknown bytes are compared like any declared field, so extra data from a newer sender makes
    // two messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (guid != other.guid) return false
    if (agent_ip != other.agent_ip) return false
    if (machine_locale != other.machine_locale) return false
    if (machine_os != other.machine_os) return false
    if (language != other.language) return false
    if (ticket != other.ticket) return false
    return true
  }
  
  public override fun hashCode(): Int {
    // The cached hash lives in the base class, and 0 means "not computed yet". A message whose
    // hash really is 0 is rehashed on every call. With unknown-bytes hash h and only guid set
    // (hash g), the result is (h*37+g)*37^5, since each null field adds 0 before the next
    // multiply.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (guid?.hashCode() ?: 0)
      result = result * 37 + (agent_ip?.hashCode() ?: 0)
      result = result * 37 + (machine_locale?.hashCode() ?: 0)
      result = result * 37 + (machine_os?.hashCode() ?: 0)
      result = result * 37 + (language?.hashCode() ?: 0)
      result = result * 37 + (ticket?.hashCode() ?: 0)
      super.hashCode = result
    }

    return result
  }
  
  /**
   * Null fields are left out and unknown bytes are never printed. With only guid and language set,
   * the output is SubmitIdentity{guid=..., language=...}. Strings go through sanitize, and byte
   * fields use ByteString's own toString.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (guid != null) result += """guid=${sanitize(guid)}"""
    if (agent_ip != null) result += """agent_ip=$agent_ip"""
    if (machine_locale != null) result +=
        """machine_locale=${sanitize(machine_locale)}"""
    if (machine_os != null) result += """machine_os=${sanitize(machine_os)}"""
    if (language != null) result += """language=${sanitize(language)}"""
    if (ticket != null) result += """ticket=$ticket"""
    return result.joinToString(prefix = "SubmitIdentity{", separator = ", ", postfix = "}")
  }
  
  /**
   * Each argument defaults to this message's value, so copy(language = x) keeps the other five
   * fields and the unknown bytes.
   */
  fun copy(
    guid: String? = this.guid,
    agent_ip: ByteString? = this.agent_ip,
    machine_locale: String? = this.machine_locale,
    machine_os: String? = this.machine_os,
    language: String? = this.language,
    ticket: ByteString? = this.ticket,
    unknownFields: ByteString = this.unknownFields
  ): SubmitIdentity = SubmitIdentity(guid, agent_ip, machine_locale, machine_os, language, ticket,
      unknownFields)
  
  /**
   * A mutable counterpart to the message. Fields can be set directly or through the chaining
   * setters, and nothing is checked until build.
   */
  class Builder : Message.Builder<SubmitIdentity, Builder>() {
    @JvmField
    var guid: String? = null
    
    @JvmField
    var agent_ip: ByteString? = null
    
    @JvmField
    var machine_locale: String? = null
    
    @JvmField
    var machine_os: String? = null
    
    @JvmField
    var language: String? = null
    
    @JvmField
    var ticket: ByteString? = null
    
    fun guid(guid: String?): Builder {
      this.guid = guid
      return this
    }
    
    fun agent_ip(agent_ip: ByteString?): Builder {
      this.agent_ip = agent_ip
      return this
    }
    
    fun machine_locale(machine_locale: String?): Builder {
      this.machine_locale = machine_locale
      return this
    }
    
    fun machine_os(machine_os: String?): Builder {
      this.machine_os = machine_os
      return this
    }
    
    fun language(language: String?): Builder {
      this.language = language
      return this
    }
    
    fun ticket(ticket: ByteString?): Builder {
      this.ticket = ticket
      return this
    }
    
    // buildUnknownFields returns the bytes gathered through addUnknownFields, for example those
    // carried over by newBuilder.
    public override fun build(): SubmitIdentity {
      return SubmitIdentity(
        guid = guid,
        agent_ip = agent_ip,
        machine_locale = machine_locale,
        machine_os = machine_os,
        language = language,
        ticket = ticket,
        unknownFields = buildUnknownFields()
      )
    }
  }
  
  companion object {
    private const val serialVersionUID: Long = 0L
    
    @JvmField
    val ADAPTER: ProtoAdapter<SubmitIdentity> = object : ProtoAdapter<SubmitIdentity>(
      FieldEncoding.LENGTH_DELIMITED, 
      SubmitIdentity::class, 
      "type.googleapis.com/com.avast.analytics.payload.idp.submit.metadata.SubmitIdentity", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: SubmitIdentity): Int {
        // This must match exactly what encode writes. It starts from the raw length of the unknown
        // bytes, and a null field adds 0.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.guid)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.agent_ip)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.machine_locale)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.machine_os)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.language)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(6, value.ticket)
        return size
      }
      
      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: SubmitIdentity) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.guid)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.agent_ip)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.machine_locale)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.machine_os)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.language)
        ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.ticket)
        // Unknown bytes are written after all known fields, so re-encoding a decoded message can
        // move them relative to their original position.
        writer.writeBytes(value.unknownFields)
      }
      
      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): SubmitIdentity {
        var guid: String? = null
        var agent_ip: ByteString? = null
        var machine_locale: String? = null
        var machine_os: String? = null
        var language: String? = null
        var ticket: ByteString? = null
        // forEachTag returns the unknown fields it collected. If a tag appears more than once, the
        // later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> guid = ProtoAdapter.STRING.decode(reader)
            2 -> agent_ip = ProtoAdapter.BYTES.decode(reader)
            3 -> machine_locale = ProtoAdapter.STRING.decode(reader)
            4 -> machine_os = ProtoAdapter.STRING.decode(reader)
            5 -> language = ProtoAdapter.STRING.decode(reader)
            6 -> ticket = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SubmitIdentity(
          guid = guid,
          agent_ip = agent_ip,
          machine_locale = machine_locale,
          machine_os = machine_os,
          language = language,
          ticket = ticket,
          unknownFields = unknownFields
        )
      }
      
      // Redaction removes only the unknown bytes, and all six declared fields are kept unchanged.
      public override fun redact(`value`: SubmitIdentity): SubmitIdentity = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
