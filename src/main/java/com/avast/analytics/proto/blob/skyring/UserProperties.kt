/*
 * Defines an immutable proto2 message with eight optional fields (seven single values and one
 * repeated string list), along with its Builder and its Wire ProtoAdapter, and it keeps any
 * unrecognised fields as raw bytes. Instances come from the constructor, from copy, from
 * Builder.build or from ADAPTER.decode. newBuilder copies the whole state back into a Builder, so
 * edits are made on the Builder and then rebuilt. ADAPTER encodes fields in tag order 1 to 8 and
 * appends the unknown bytes last. decode gathers fields in any order into locals and then calls
 * the constructor once.
 */
package com.avast.analytics.proto.blob.skyring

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
 * A null single field means the field is absent: encode writes nothing for it and toString leaves
 * it out. An absent list is empty rather than null. unknownFields carries bytes for tags this
 * class does not declare, so they can be written out again.
 */
class UserProperties(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val role: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_paired: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val application_state: String? = null,
  geofence_registered_places: List<String> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val optimizely_experiment_key: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val optimizely_event_key: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val target_user_id: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val sharing_location: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UserProperties, UserProperties.Builder>(ADAPTER, unknownFields) {
  /**
   * The list arrives as a plain constructor parameter and is stored only after it passes through
   * immutableCopyOf under the field's name, which is why this property is declared in the body
   * rather than as a val parameter like the others.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val geofence_registered_places: List<String> =
      immutableCopyOf("geofence_registered_places", geofence_registered_places)

  /**
   * Copies every field and the unknown bytes into a fresh Builder. The list is assigned to the
   * field directly, so checkElementsNotNull does not run again on a list that already went through
   * immutableCopyOf.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.role = role
    builder.is_paired = is_paired
    builder.application_state = application_state
    builder.geofence_registered_places = geofence_registered_places
    builder.optimizely_experiment_key = optimizely_experiment_key
    builder.optimizely_event_key = optimizely_event_key
    builder.target_user_id = target_user_id
    builder.sharing_location = sharing_location
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields first, then each field. Lists compare element by element in order, so
   * ["a","b"] and ["b","a"] are unequal, and two messages that differ only in unknown bytes are
   * unequal too.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserProperties) return false
    if (unknownFields != other.unknownFields) return false
    if (role != other.role) return false
    if (is_paired != other.is_paired) return false
    if (application_state != other.application_state) return false
    if (geofence_registered_places != other.geofence_registered_places) return false
    if (optimizely_experiment_key != other.optimizely_experiment_key) return false
    if (optimizely_event_key != other.optimizely_event_key) return false
    if (target_user_id != other.target_user_id) return false
    if (sharing_location != other.sharing_location) return false
    return true
  }

  /**
   * The inherited hashCode field caches the result, and 0 means "not yet computed". A message
   * whose hash really works out to 0 is therefore recomputed on each call, though it yields the
   * same value each time. Example: with unknown-bytes hash U, role hash R and every other field
   * absent, the steps give U, then U*37+R, then further multiplications by 37 that add 0 for each
   * null and 1 for the empty list.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (role?.hashCode() ?: 0)
      result = result * 37 + (is_paired?.hashCode() ?: 0)
      result = result * 37 + (application_state?.hashCode() ?: 0)
      result = result * 37 + geofence_registered_places.hashCode()
      result = result * 37 + (optimizely_experiment_key?.hashCode() ?: 0)
      result = result * 37 + (optimizely_event_key?.hashCode() ?: 0)
      result = result * 37 + (target_user_id?.hashCode() ?: 0)
      result = result * 37 + (sharing_location?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only present fields, so an empty message prints "UserProperties{}" and one with only
   * is_paired=true prints "UserProperties{is_paired=true}". Strings and the list pass through
   * sanitize, while Booleans print as they are.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (role != null) result += """role=${sanitize(role)}"""
    if (is_paired != null) result += """is_paired=$is_paired"""
    if (application_state != null) result += """application_state=${sanitize(application_state)}"""
    if (geofence_registered_places.isNotEmpty()) result +=
        """geofence_registered_places=${sanitize(geofence_registered_places)}"""
    if (optimizely_experiment_key != null) result +=
        """optimizely_experiment_key=${sanitize(optimizely_experiment_key)}"""
    if (optimizely_event_key != null) result += """optimizely_event_key=${sanitize(optimizely_event_key)}"""
    if (target_user_id != null) result += """target_user_id=${sanitize(target_user_id)}"""
    if (sharing_location != null) result += """sharing_location=$sharing_location"""
    return result.joinToString(prefix = "UserProperties{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, and the result goes through the constructor, so a
   * replacement list gets the same immutableCopyOf treatment as any new instance.
   */
  fun copy(
    role: String? = this.role,
    is_paired: Boolean? = this.is_paired,
    application_state: String? = this.application_state,
    geofence_registered_places: List<String> = this.geofence_registered_places,
    optimizely_experiment_key: String? = this.optimizely_experiment_key,
    optimizely_event_key: String? = this.optimizely_event_key,
    target_user_id: String? = this.target_user_id,
    sharing_location: Boolean? = this.sharing_location,
    unknownFields: ByteString = this.unknownFields
  ): UserProperties = UserProperties(role, is_paired, application_state,
      geofence_registered_places, optimizely_experiment_key, optimizely_event_key, target_user_id,
      sharing_location, unknownFields)

  /**
   * A mutable holder that build turns into a message. Its fields are public, and assigning
   * geofence_registered_places directly skips the element check that the fluent setter runs.
   */
  class Builder : Message.Builder<UserProperties, Builder>() {
    @JvmField
    var role: String? = null

    @JvmField
    var is_paired: Boolean? = null

    @JvmField
    var application_state: String? = null

    // Starts empty rather than null because a repeated field has no separate absent state.
    @JvmField
    var geofence_registered_places: List<String> = emptyList()

    @JvmField
    var optimizely_experiment_key: String? = null

    @JvmField
    var optimizely_event_key: String? = null

    @JvmField
    var target_user_id: String? = null

    @JvmField
    var sharing_location: Boolean? = null

    // Each fluent setter returns this same Builder so calls can be chained, and passing null
    // clears the field.
    fun role(role: String?) = apply {
      this.role = role
    }

    fun is_paired(is_paired: Boolean?) = apply {
      this.is_paired = is_paired
    }

    fun application_state(application_state: String?) = apply {
      this.application_state = application_state
    }

    fun geofence_registered_places(geofence_registered_places: List<String>) = apply {
      // Throws before storing if the list holds a null element, so a rejected list leaves the
      // previous value in place.
      checkElementsNotNull(geofence_registered_places)
      this.geofence_registered_places = geofence_registered_places
    }

    fun optimizely_experiment_key(optimizely_experiment_key: String?) = apply {
      this.optimizely_experiment_key = optimizely_experiment_key
    }

    fun optimizely_event_key(optimizely_event_key: String?) = apply {
      this.optimizely_event_key = optimizely_event_key
    }

    fun target_user_id(target_user_id: String?) = apply {
      this.target_user_id = target_user_id
    }

    fun sharing_location(sharing_location: Boolean?) = apply {
      this.sharing_location = sharing_location
    }

    // No field is required, so build always succeeds. buildUnknownFields returns whatever was
    // added through addUnknownFields, for example by newBuilder.
    override fun build(): UserProperties = UserProperties(
      role = role,
      is_paired = is_paired,
      application_state = application_state,
      geofence_registered_places = geofence_registered_places,
      optimizely_experiment_key = optimizely_experiment_key,
      optimizely_event_key = optimizely_event_key,
      target_user_id = target_user_id,
      sharing_location = sharing_location,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the wire encoding for a message nested inside another message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<UserProperties> = object : ProtoAdapter<UserProperties>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserProperties::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.skyring.UserProperties", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode: it sums each field's tagged size plus the raw
      // unknown bytes, so any field added to encode needs a matching term here.
      override fun encodedSize(value: UserProperties): Int = value.unknownFields.size +
          ProtoAdapter.STRING.encodedSizeWithTag(1, value.role) + ProtoAdapter.BOOL.encodedSizeWithTag(2,
          value.is_paired) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.application_state) +
          ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.geofence_registered_places) +
          ProtoAdapter.STRING.encodedSizeWithTag(5, value.optimizely_experiment_key) +
          ProtoAdapter.STRING.encodedSizeWithTag(6, value.optimizely_event_key) +
          ProtoAdapter.STRING.encodedSizeWithTag(7, value.target_user_id) + ProtoAdapter.BOOL.encodedSizeWithTag(8,
          value.sharing_location)

      // Unknown bytes are written after all known fields, so if they were interleaved with known
      // tags in the input, their position changes on re-encoding even though their content is
      // kept.
      override fun encode(writer: ProtoWriter, value: UserProperties) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.role)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_paired)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.application_state)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.geofence_registered_places)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.optimizely_experiment_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.optimizely_event_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.target_user_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.sharing_location)
        writer.writeBytes(value.unknownFields)
      }

      // Single-valued tags overwrite their local, so the last occurrence wins: role "x" followed
      // by role "y" decodes as "y". Tag 4 appends instead, so two occurrences "a" and "b" give
      // ["a","b"].
      override fun decode(reader: ProtoReader): UserProperties {
        var role: String? = null
        var is_paired: Boolean? = null
        var application_state: String? = null
        val geofence_registered_places = mutableListOf<String>()
        var optimizely_experiment_key: String? = null
        var optimizely_event_key: String? = null
        var target_user_id: String? = null
        var sharing_location: Boolean? = null
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields once the
        // loop ends, and the two calls together bound this message's bytes.
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message, which stops the loop. Any tag outside 1
          // to 8 goes to readUnknownField, and its bytes end up in unknownFields.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> role = ProtoAdapter.STRING.decode(reader)
            2 -> is_paired = ProtoAdapter.BOOL.decode(reader)
            3 -> application_state = ProtoAdapter.STRING.decode(reader)
            4 -> geofence_registered_places.add(ProtoAdapter.STRING.decode(reader))
            5 -> optimizely_experiment_key = ProtoAdapter.STRING.decode(reader)
            6 -> optimizely_event_key = ProtoAdapter.STRING.decode(reader)
            7 -> target_user_id = ProtoAdapter.STRING.decode(reader)
            8 -> sharing_location = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserProperties(
          role = role,
          is_paired = is_paired,
          application_state = application_state,
          geofence_registered_places = geofence_registered_places,
          optimizely_experiment_key = optimizely_experiment_key,
          optimizely_event_key = optimizely_event_key,
          target_user_id = target_user_id,
          sharing_location = sharing_location,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Keeps every declared field, since none is marked for redaction, and drops only the unknown
      // bytes.
      override fun redact(value: UserProperties): UserProperties = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 so the Java serialization identity of the class stays constant.
     */
    private const val serialVersionUID: Long = 0L
  }
}
