/*
 * Defines an immutable proto2 message with eleven optional string fields, plus the Wire adapter
 * that converts it to and from the protobuf wire format. Instances come from the constructor, from
 * copy, or from the mutable Builder, and newBuilder turns a message back into a builder. ADAPTER
 * is handed to the Message base class and handles size computation, encoding, decoding and
 * redaction. Decoding keeps any tag it does not recognise as raw unknownFields, and encoding
 * writes those bytes back, so a round trip preserves them.
 */
package com.avast.analytics.payload.scu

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

/**
 * Every field is nullable and defaults to null, and null means the field is absent and not written
 * to the wire. Each tag number in a WireField annotation must match the number used for that field
 * in encodedSize, encode and decode.
 */
class SoftwareInfoRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val local_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val name: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val publisher: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val version: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val key_creation: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val key_name: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val cert_issuer: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val cert_expiration: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val cert_email: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val hash: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val cert_publisher: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SoftwareInfoRequest, SoftwareInfoRequest.Builder>(ADAPTER, unknownFields) {
  // Copies all eleven fields and the retained unknown bytes into a fresh Builder, so calling
  // build() on an unchanged builder produces a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.local_id = local_id
    builder.name = name
    builder.publisher = publisher
    builder.version = version
    builder.key_creation = key_creation
    builder.key_name = key_name
    builder.cert_issuer = cert_issuer
    builder.cert_expiration = cert_expiration
    builder.cert_email = cert_email
    builder.hash = hash
    builder.cert_publisher = cert_publisher
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields before the declared fields, so two messages with identical strings but
  // different retained unknown bytes are not equal; null fields compare equal only to null.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SoftwareInfoRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (local_id != other.local_id) return false
    if (name != other.name) return false
    if (publisher != other.publisher) return false
    if (version != other.version) return false
    if (key_creation != other.key_creation) return false
    if (key_name != other.key_name) return false
    if (cert_issuer != other.cert_issuer) return false
    if (cert_expiration != other.cert_expiration) return false
    if (cert_email != other.cert_email) return false
    if (hash != other.hash) return false
    if (cert_publisher != other.cert_publisher) return false
    return true
  }

  // The result is cached in the base class's hashCode field, with 0 meaning not yet computed, so a
  // message whose real hash is 0 simply recomputes it on each call. Each step multiplies by 37 and
  // adds the next field's hash, with 0 for a null field. Because of this, swapping the same value
  // between name and publisher changes the result, since position sets the power of 37 applied.
  // Int overflow wraps silently.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (local_id?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (publisher?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (key_creation?.hashCode() ?: 0)
      result = result * 37 + (key_name?.hashCode() ?: 0)
      result = result * 37 + (cert_issuer?.hashCode() ?: 0)
      result = result * 37 + (cert_expiration?.hashCode() ?: 0)
      result = result * 37 + (cert_email?.hashCode() ?: 0)
      result = result * 37 + (hash?.hashCode() ?: 0)
      result = result * 37 + (cert_publisher?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in tag order, each passed through sanitize; unknownFields
  // never appear. With every field null the result is SoftwareInfoRequest{}, and with only name
  // set to x it is SoftwareInfoRequest{name=x}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (local_id != null) result += """local_id=${sanitize(local_id)}"""
    if (name != null) result += """name=${sanitize(name)}"""
    if (publisher != null) result += """publisher=${sanitize(publisher)}"""
    if (version != null) result += """version=${sanitize(version)}"""
    if (key_creation != null) result += """key_creation=${sanitize(key_creation)}"""
    if (key_name != null) result += """key_name=${sanitize(key_name)}"""
    if (cert_issuer != null) result += """cert_issuer=${sanitize(cert_issuer)}"""
    if (cert_expiration != null) result += """cert_expiration=${sanitize(cert_expiration)}"""
    if (cert_email != null) result += """cert_email=${sanitize(cert_email)}"""
    if (hash != null) result += """hash=${sanitize(hash)}"""
    if (cert_publisher != null) result += """cert_publisher=${sanitize(cert_publisher)}"""
    return result.joinToString(prefix = "SoftwareInfoRequest{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so only the named arguments change.
  // unknownFields carry over unless overridden, which redact relies on.
  fun copy(
    local_id: String? = this.local_id,
    name: String? = this.name,
    publisher: String? = this.publisher,
    version: String? = this.version,
    key_creation: String? = this.key_creation,
    key_name: String? = this.key_name,
    cert_issuer: String? = this.cert_issuer,
    cert_expiration: String? = this.cert_expiration,
    cert_email: String? = this.cert_email,
    hash: String? = this.hash,
    cert_publisher: String? = this.cert_publisher,
    unknownFields: ByteString = this.unknownFields
  ): SoftwareInfoRequest = SoftwareInfoRequest(local_id, name, publisher, version, key_creation, key_name,
      cert_issuer, cert_expiration, cert_email, hash, cert_publisher, unknownFields)

  // A mutable counterpart of the message. Its public JvmField properties let Java code assign
  // fields directly, and the fluent setters below offer the same thing as chained calls.
  class Builder : Message.Builder<SoftwareInfoRequest, Builder>() {
    @JvmField
    var local_id: String? = null

    @JvmField
    var name: String? = null

    @JvmField
    var publisher: String? = null

    @JvmField
    var version: String? = null

    @JvmField
    var key_creation: String? = null

    @JvmField
    var key_name: String? = null

    @JvmField
    var cert_issuer: String? = null

    @JvmField
    var cert_expiration: String? = null

    @JvmField
    var cert_email: String? = null

    @JvmField
    var hash: String? = null

    @JvmField
    var cert_publisher: String? = null

    // Like every setter here, stores the value as given and returns this for chaining; passing
    // null clears the field so it will not be encoded.
    fun local_id(local_id: String?): Builder {
      this.local_id = local_id
      return this
    }

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    fun publisher(publisher: String?): Builder {
      this.publisher = publisher
      return this
    }

    fun version(version: String?): Builder {
      this.version = version
      return this
    }

    fun key_creation(key_creation: String?): Builder {
      this.key_creation = key_creation
      return this
    }

    fun key_name(key_name: String?): Builder {
      this.key_name = key_name
      return this
    }

    fun cert_issuer(cert_issuer: String?): Builder {
      this.cert_issuer = cert_issuer
      return this
    }

    fun cert_expiration(cert_expiration: String?): Builder {
      this.cert_expiration = cert_expiration
      return this
    }

    fun cert_email(cert_email: String?): Builder {
      this.cert_email = cert_email
      return this
    }

    fun hash(hash: String?): Builder {
      this.hash = hash
      return this
    }

    fun cert_publisher(cert_publisher: String?): Builder {
      this.cert_publisher = cert_publisher
      return this
    }

    // Snapshots the current field values together with any unknown fields added through
    // addUnknownFields into a new immutable message.
    override fun build(): SoftwareInfoRequest {
      return SoftwareInfoRequest(
        local_id = local_id,
        name = name,
        publisher = publisher,
        version = version,
        key_creation = key_creation,
        key_name = key_name,
        cert_issuer = cert_issuer,
        cert_expiration = cert_expiration,
        cert_email = cert_email,
        hash = hash,
        cert_publisher = cert_publisher,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the encoding used when this message is nested inside another one, and
     * the string is the type URL used to identify it, for example inside an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SoftwareInfoRequest> = object : ProtoAdapter<SoftwareInfoRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SoftwareInfoRequest::class, 
      "type.googleapis.com/com.avast.analytics.payload.scu.SoftwareInfoRequest", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, because writers can use it to size a length prefix
      // ahead of time. encodedSizeWithTag returns 0 for a null value. For example, name set to abc
      // with tag 2 costs 1 tag byte + 1 length byte + 3 content bytes = 5.
      override fun encodedSize(value: SoftwareInfoRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.local_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.publisher)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.key_creation)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.key_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.cert_issuer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.cert_expiration)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.cert_email)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.hash)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.cert_publisher)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: SoftwareInfoRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.local_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.publisher)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.version)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.key_creation)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.key_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.cert_issuer)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.cert_expiration)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.cert_email)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.hash)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.cert_publisher)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): SoftwareInfoRequest {
        var local_id: String? = null
        var name: String? = null
        var publisher: String? = null
        var version: String? = null
        var key_creation: String? = null
        var key_name: String? = null
        var cert_issuer: String? = null
        var cert_expiration: String? = null
        var cert_email: String? = null
        var hash: String? = null
        var cert_publisher: String? = null
        // forEachTag runs the block for each field in the input, and its return value is the bytes
        // gathered by readUnknownField for tags outside 1 to 11.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> local_id = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> publisher = ProtoAdapter.STRING.decode(reader)
            4 -> version = ProtoAdapter.STRING.decode(reader)
            5 -> key_creation = ProtoAdapter.STRING.decode(reader)
            6 -> key_name = ProtoAdapter.STRING.decode(reader)
            7 -> cert_issuer = ProtoAdapter.STRING.decode(reader)
            8 -> cert_expiration = ProtoAdapter.STRING.decode(reader)
            9 -> cert_email = ProtoAdapter.STRING.decode(reader)
            10 -> hash = ProtoAdapter.STRING.decode(reader)
            11 -> cert_publisher = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Assembles the message from the decoded locals and the gathered unknown bytes.
        return SoftwareInfoRequest(
          local_id = local_id,
          name = name,
          publisher = publisher,
          version = version,
          key_creation = key_creation,
          key_name = key_name,
          cert_issuer = cert_issuer,
          cert_expiration = cert_expiration,
          cert_email = cert_email,
          hash = hash,
          cert_publisher = cert_publisher,
          unknownFields = unknownFields
        )
      }

      // Removes only the retained unknown bytes. No field here is marked as redacted, so all
      // eleven strings, including cert_email and hash, stay in the result.
      override fun redact(value: SoftwareInfoRequest): SoftwareInfoRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Version identifier for Java serialization of the message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
