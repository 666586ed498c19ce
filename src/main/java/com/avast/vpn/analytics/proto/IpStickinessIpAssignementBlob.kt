/*
 * Defines an immutable proto2 message that carries ten optional fields about an IP assignment for
 * ip stickiness, built on the Wire runtime. Each field is nullable, and null means the field was
 * absent on the wire. A message is made directly, through copy, or through Builder, whose build
 * call hands its fields and collected unknown fields to the constructor. The companion ADAPTER
 * turns instances into protobuf bytes and back, and any tag it does not know is kept as raw
 * unknown-field bytes so that re-encoding does not drop it.
 */
package com.avast.vpn.analytics.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * IP assignement blob for ip stickiness
 */
class IpStickinessIpAssignementBlob(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val licensing_subscription_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val service_group_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val user_country_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val session_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val fqdn: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val vpn_permission: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val authorization_result: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val streaming_exit_ip: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val replaced_ip_counter: Int? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val tmp_replacement: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IpStickinessIpAssignementBlob, IpStickinessIpAssignementBlob.Builder>(ADAPTER, unknownFields) {
  // Seeds a fresh Builder with every field and with the unknown-field bytes, so that building it
  // unchanged yields a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.licensing_subscription_id = licensing_subscription_id
    builder.service_group_id = service_group_id
    builder.user_country_id = user_country_id
    builder.session_id = session_id
    builder.fqdn = fqdn
    builder.vpn_permission = vpn_permission
    builder.authorization_result = authorization_result
    builder.streaming_exit_ip = streaming_exit_ip
    builder.replaced_ip_counter = replaced_ip_counter
    builder.tmp_replacement = tmp_replacement
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when all ten fields match and their raw unknown-field bytes also
  // match, so an otherwise equal decoded message carrying an extra unknown tag is not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IpStickinessIpAssignementBlob) return false
    // The unknown bytes are compared first, before any field is checked.
    if (unknownFields != other.unknownFields) return false
    if (licensing_subscription_id != other.licensing_subscription_id) return false
    if (service_group_id != other.service_group_id) return false
    if (user_country_id != other.user_country_id) return false
    if (session_id != other.session_id) return false
    if (fqdn != other.fqdn) return false
    if (vpn_permission != other.vpn_permission) return false
    if (authorization_result != other.authorization_result) return false
    if (streaming_exit_ip != other.streaming_exit_ip) return false
    if (replaced_ip_counter != other.replaced_ip_counter) return false
    if (tmp_replacement != other.tmp_replacement) return false
    return true
  }

  // The hash is computed once and stored in the inherited hashCode field, which is safe because
  // every field is a val.
  override fun hashCode(): Int {
    var result = hashCode
    // Zero is the marker for a hash that has not been computed yet, so a message whose real hash
    // comes out as 0 recomputes it on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with 0 for null, so the order
      // of fields matters: two fields holding swapped values give different hashes.
      result = result * 37 + (licensing_subscription_id?.hashCode() ?: 0)
      result = result * 37 + (service_group_id?.hashCode() ?: 0)
      result = result * 37 + (user_country_id?.hashCode() ?: 0)
      result = result * 37 + (session_id?.hashCode() ?: 0)
      result = result * 37 + (fqdn?.hashCode() ?: 0)
      result = result * 37 + (vpn_permission?.hashCode() ?: 0)
      result = result * 37 + (authorization_result?.hashCode() ?: 0)
      result = result * 37 + (streaming_exit_ip?.hashCode() ?: 0)
      result = result * 37 + (replaced_ip_counter?.hashCode() ?: 0)
      result = result * 37 + (tmp_replacement?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in tag order; with only replaced_ip_counter=3 and
  // tmp_replacement=true set, the result is IpStickinessIpAssignementBlob{replaced_ip_counter=3,
  // tmp_replacement=true}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // String values pass through Wire's sanitize before joining, while the Int and Boolean are
    // printed as they are.
    if (licensing_subscription_id != null) result += """licensing_subscription_id=${sanitize(licensing_subscription_id)}"""
    if (service_group_id != null) result += """service_group_id=${sanitize(service_group_id)}"""
    if (user_country_id != null) result += """user_country_id=${sanitize(user_country_id)}"""
    if (session_id != null) result += """session_id=${sanitize(session_id)}"""
    if (fqdn != null) result += """fqdn=${sanitize(fqdn)}"""
    if (vpn_permission != null) result += """vpn_permission=${sanitize(vpn_permission)}"""
    if (authorization_result != null) result += """authorization_result=${sanitize(authorization_result)}"""
    if (streaming_exit_ip != null) result += """streaming_exit_ip=${sanitize(streaming_exit_ip)}"""
    if (replaced_ip_counter != null) result += """replaced_ip_counter=$replaced_ip_counter"""
    if (tmp_replacement != null) result += """tmp_replacement=$tmp_replacement"""
    return result.joinToString(prefix = "IpStickinessIpAssignementBlob{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so a call such as copy(fqdn = null) changes just
  // that field and carries over the unknown-field bytes unless new ones are passed.
  fun copy(
    licensing_subscription_id: String? = this.licensing_subscription_id,
    service_group_id: String? = this.service_group_id,
    user_country_id: String? = this.user_country_id,
    session_id: String? = this.session_id,
    fqdn: String? = this.fqdn,
    vpn_permission: String? = this.vpn_permission,
    authorization_result: String? = this.authorization_result,
    streaming_exit_ip: String? = this.streaming_exit_ip,
    replaced_ip_counter: Int? = this.replaced_ip_counter,
    tmp_replacement: Boolean? = this.tmp_replacement,
    unknownFields: ByteString = this.unknownFields
  ): IpStickinessIpAssignementBlob = IpStickinessIpAssignementBlob(licensing_subscription_id,
      service_group_id, user_country_id, session_id, fqdn, vpn_permission, authorization_result, streaming_exit_ip,
      replaced_ip_counter, tmp_replacement, unknownFields)

  // A mutable counterpart of the message that starts with every field null; nothing here checks
  // for required fields, so build succeeds whatever is left unset.
  class Builder : Message.Builder<IpStickinessIpAssignementBlob, Builder>() {
    @JvmField
    var licensing_subscription_id: String? = null

    @JvmField
    var service_group_id: String? = null

    @JvmField
    var user_country_id: String? = null

    @JvmField
    var session_id: String? = null

    @JvmField
    var fqdn: String? = null

    @JvmField
    var vpn_permission: String? = null

    @JvmField
    var authorization_result: String? = null

    @JvmField
    var streaming_exit_ip: String? = null

    @JvmField
    var replaced_ip_counter: Int? = null

    @JvmField
    var tmp_replacement: Boolean? = null

    // Each setter assigns the field and returns this, so calls can be chained before build.
    fun licensing_subscription_id(licensing_subscription_id: String?): Builder {
      this.licensing_subscription_id = licensing_subscription_id
      return this
    }

    fun service_group_id(service_group_id: String?): Builder {
      this.service_group_id = service_group_id
      return this
    }

    fun user_country_id(user_country_id: String?): Builder {
      this.user_country_id = user_country_id
      return this
    }

    fun session_id(session_id: String?): Builder {
      this.session_id = session_id
      return this
    }

    fun fqdn(fqdn: String?): Builder {
      this.fqdn = fqdn
      return this
    }

    fun vpn_permission(vpn_permission: String?): Builder {
      this.vpn_permission = vpn_permission
      return this
    }

    fun authorization_result(authorization_result: String?): Builder {
      this.authorization_result = authorization_result
      return this
    }

    fun streaming_exit_ip(streaming_exit_ip: String?): Builder {
      this.streaming_exit_ip = streaming_exit_ip
      return this
    }

    fun replaced_ip_counter(replaced_ip_counter: Int?): Builder {
      this.replaced_ip_counter = replaced_ip_counter
      return this
    }

    fun tmp_replacement(tmp_replacement: Boolean?): Builder {
      this.tmp_replacement = tmp_replacement
      return this
    }

    // buildUnknownFields gathers any bytes added through addUnknownFields, such as those copied in
    // by newBuilder.
    override fun build(): IpStickinessIpAssignementBlob = IpStickinessIpAssignementBlob(licensing_subscription_id,
        service_group_id, user_country_id, session_id, fqdn, vpn_permission, authorization_result, streaming_exit_ip,
        replaced_ip_counter, tmp_replacement, buildUnknownFields())
  }

  companion object {
    /**
     * Pins the Java serialization version of the message class at zero.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * The adapter that the constructor passes to Message; it writes the message as
     * length-delimited data under this type URL with proto2 rules, and gives no source file.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<IpStickinessIpAssignementBlob> = object : ProtoAdapter<IpStickinessIpAssignementBlob>(
      FieldEncoding.LENGTH_DELIMITED, 
      IpStickinessIpAssignementBlob::class, 
      "type.googleapis.com/com.avast.vpn.analytics.IpStickinessIpAssignementBlob", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds up the bytes that encode will write, and the two must stay in step: each line here
      // matches a line there with the same adapter and tag.
      override fun encodedSize(value: IpStickinessIpAssignementBlob): Int {
        // The unknown bytes count as they are, because encode appends them unchanged.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.licensing_subscription_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.service_group_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_country_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.session_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.fqdn)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.vpn_permission)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.authorization_result)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.streaming_exit_ip)
        // A null field adds nothing; replaced_ip_counter=300 adds 3 bytes, one for the key (10
        // shifted left by 3 gives 80) and two for the varint 300.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.replaced_ip_counter)
        // tmp_replacement=true adds 2 bytes: the key 88, from 11 shifted left by 3, and the value
        // 1.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.tmp_replacement)
        return size
      }

      // Writes the known fields in ascending tag order, skipping nulls, and then the unknown
      // bytes, so a decoded message can be encoded again without losing tags it did not recognise.
      override fun encode(writer: ProtoWriter, value: IpStickinessIpAssignementBlob) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.licensing_subscription_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.service_group_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_country_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.session_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.fqdn)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.vpn_permission)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.authorization_result)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.streaming_exit_ip)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.replaced_ip_counter)
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.tmp_replacement)
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field at null and fills it in only when its tag turns up, so an absent field
      // stays null rather than taking a proto default such as empty string, 0 or false.
      override fun decode(reader: ProtoReader): IpStickinessIpAssignementBlob {
        var licensing_subscription_id: String? = null
        var service_group_id: String? = null
        var user_country_id: String? = null
        var session_id: String? = null
        var fqdn: String? = null
        var vpn_permission: String? = null
        var authorization_result: String? = null
        var streaming_exit_ip: String? = null
        var replaced_ip_counter: Int? = null
        var tmp_replacement: Boolean? = null
        // forEachTag walks every tag in the input and returns the bytes stored by readUnknownField
        // as the unknown-field ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Because each case simply assigns, a tag that appears more than once keeps its last
            // value.
            1 -> licensing_subscription_id = ProtoAdapter.STRING.decode(reader)
            2 -> service_group_id = ProtoAdapter.STRING.decode(reader)
            3 -> user_country_id = ProtoAdapter.STRING.decode(reader)
            4 -> session_id = ProtoAdapter.STRING.decode(reader)
            5 -> fqdn = ProtoAdapter.STRING.decode(reader)
            7 -> vpn_permission = ProtoAdapter.STRING.decode(reader)
            8 -> authorization_result = ProtoAdapter.STRING.decode(reader)
            9 -> streaming_exit_ip = ProtoAdapter.STRING.decode(reader)
            // UINT32 is read into a Kotlin Int, so values above Int.MAX_VALUE come back as
            // negative numbers.
            10 -> replaced_ip_counter = ProtoAdapter.UINT32.decode(reader)
            // Tag 6 and any tag above 11 have no case here, so they fall through to the
            // unknown-field branch and are kept.
            11 -> tmp_replacement = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments pass the collected values straight to the constructor, and the unknown
        // fields go in with them.
        return IpStickinessIpAssignementBlob(
          licensing_subscription_id = licensing_subscription_id,
          service_group_id = service_group_id,
          user_country_id = user_country_id,
          session_id = session_id,
          fqdn = fqdn,
          vpn_permission = vpn_permission,
          authorization_result = authorization_result,
          streaming_exit_ip = streaming_exit_ip,
          replaced_ip_counter = replaced_ip_counter,
          tmp_replacement = tmp_replacement,
          unknownFields = unknownFields
        )
      }

      // No field is marked as redacted, so redaction keeps all ten values and only clears the
      // unknown-field bytes.
      override fun redact(value: IpStickinessIpAssignementBlob): IpStickinessIpAssignementBlob = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
