/*
 * Models one protobuf message of fifteen optional numeric fields with the Wire runtime, and keeps
 * the bytes of unrecognised tags so they survive a decode and a re-encode. Values reach the
 * immutable class in one of two ways: through the companion ADAPTER, whose decode reads tags off a
 * ProtoReader, or through the mutable Builder, whose build() hands its fields and any collected
 * unknown bytes to the constructor. newBuilder() and copy() go the other way, seeding a Builder or
 * a new instance from an existing one. encodedSize and encode must visit the same fields with the
 * same tags and adapters, because Wire can use the computed size as the length prefix of a nested
 * message. Every field is nullable, and null means the tag is absent from the wire.
 */
package com.avast.analytics.payload.basic_internal_metrics

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Immutable value in which each constructor property maps to one proto2 optional field, with its
 * tag in the WireField annotation. UINT64 fields are held in a signed Long, so a wire value at or
 * above 2^63 reads back as a negative number with the same bits. FLOAT fields are 32-bit.
 * unknownFields holds the raw encoded bytes of tags this class does not declare and defaults to
 * empty.
 */
class PrevalenceValidator(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
  @JvmField
  val prevalence_users: Long? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
  @JvmField
  val prevalence_users_time_updated: Long? = null,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
  @JvmField
  val prevalence_users_time_created: Long? = null,
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
  @JvmField
  val prevalence_users_activity: Float? = null,
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
  @JvmField
  val prevalence_users_clean: Long? = null,
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
  @JvmField
  val prevalence_users_clean_time_updated: Long? = null,
  @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
  @JvmField
  val prevalence_users_clean_time_created: Long? = null,
  @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
  @JvmField
  val prevalence_users_clean_activity: Float? = null,
  @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
  @JvmField
  val prevalence_users_malware: Long? = null,
  @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
  @JvmField
  val prevalence_users_malware_time_updated: Long? = null,
  @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
  @JvmField
  val prevalence_users_malware_time_created: Long? = null,
  @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
  @JvmField
  val prevalence_users_malware_activity: Float? = null,
  @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
  @JvmField
  val emergence: Long? = null,
  @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
  @JvmField
  val flags_value: Long? = null,
  @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
  @JvmField
  val file_size: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PrevalenceValidator, PrevalenceValidator.Builder>(ADAPTER, unknownFields) {
  // Copies every declared field and the unknown bytes into a fresh Builder, so calling build() on
  // the result without changes gives an instance equal to this one. A field added to the class
  // must also be copied here, or it is silently dropped on a builder round trip.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.prevalence_users = prevalence_users
    builder.prevalence_users_time_updated = prevalence_users_time_updated
    builder.prevalence_users_time_created = prevalence_users_time_created
    builder.prevalence_users_activity = prevalence_users_activity
    builder.prevalence_users_clean = prevalence_users_clean
    builder.prevalence_users_clean_time_updated = prevalence_users_clean_time_updated
    builder.prevalence_users_clean_time_created = prevalence_users_clean_time_created
    builder.prevalence_users_clean_activity = prevalence_users_clean_activity
    builder.prevalence_users_malware = prevalence_users_malware
    builder.prevalence_users_malware_time_updated = prevalence_users_malware_time_updated
    builder.prevalence_users_malware_time_created = prevalence_users_malware_time_created
    builder.prevalence_users_malware_activity = prevalence_users_malware_activity
    builder.emergence = emergence
    builder.flags_value = flags_value
    builder.file_size = file_size
    builder.addUnknownFields(unknownFields)
    return builder
  }
  
  // Compares the unknown bytes first, then each field in tag order, and returns at the first
  // difference. A field that is null on one side and set on the other makes the objects unequal
  // even when the set value is zero. This matches the wire, where proto2 writes an explicit zero
  // but omits an unset field.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrevalenceValidator) return false
    if (unknownFields != other.unknownFields) return false
    if (prevalence_users != other.prevalence_users) return false
    if (prevalence_users_time_updated != other.prevalence_users_time_updated) return false
    if (prevalence_users_time_created != other.prevalence_users_time_created) return false
    if (prevalence_users_activity != other.prevalence_users_activity) return false
    if (prevalence_users_clean != other.prevalence_users_clean) return false
    if (prevalence_users_clean_time_updated != other.prevalence_users_clean_time_updated) return false
    if (prevalence_users_clean_time_created != other.prevalence_users_clean_time_created) return false
    if (prevalence_users_clean_activity != other.prevalence_users_clean_activity) return false
    if (prevalence_users_malware != other.prevalence_users_malware) return false
    if (prevalence_users_malware_time_updated != other.prevalence_users_malware_time_updated) return false
    if (prevalence_users_malware_time_created != other.prevalence_users_malware_time_created) return false
    if (prevalence_users_malware_activity != other.prevalence_users_malware_activity) return false
    if (emergence != other.emergence) return false
    if (flags_value != other.flags_value) return false
    if (file_size != other.file_size) return false
    return true
  }
  
  // Computes the hash lazily and stores it in the base class's hashCode slot, where 0 stands for
  // not yet computed. A combination that truly hashes to 0 is therefore recomputed on every call,
  // and it yields the same number each time because the fields never change. The hash starts from
  // the unknown bytes' hash; then, for each field in tag order, it multiplies by 37 and adds the
  // field's hash, or 0 when null. Swapping two fields' values therefore changes the result.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (prevalence_users?.hashCode() ?: 0)
      result = result * 37 + (prevalence_users_time_updated?.hashCode() ?: 0)
      result = result * 37 + (prevalence_users_time_created?.hashCode() ?: 0)
      result = result * 37 + (prevalence_users_activity?.hashCode() ?: 0)
      result = result * 37 + (prevalence_users_clean?.hashCode() ?: 0)
      result = result * 37 + (prevalence_users_clean_time_updated?.hashCode() ?: 0)
      result = result * 37 + (prevalence_users_clean_time_created?.hashCode() ?: 0)
      result = result * 37 + (prevalence_users_clean_activity?.hashCode() ?: 0)
      result = result * 37 + (prevalence_users_malware?.hashCode() ?: 0)
      result = result * 37 + (prevalence_users_malware_time_updated?.hashCode() ?: 0)
      result = result * 37 + (prevalence_users_malware_time_created?.hashCode() ?: 0)
      result = result * 37 + (prevalence_users_malware_activity?.hashCode() ?: 0)
      result = result * 37 + (emergence?.hashCode() ?: 0)
      result = result * 37 + (flags_value?.hashCode() ?: 0)
      result = result * 37 + (file_size?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }
  
  // Lists only non-null fields, in tag order, and leaves the unknown bytes out. For example, an
  // instance with only prevalence_users = 5 and file_size = 100 prints
  // PrevalenceValidator{prevalence_users=5, file_size=100}, and an instance with no fields set
  // prints PrevalenceValidator{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (prevalence_users != null) result += """prevalence_users=$prevalence_users"""
    if (prevalence_users_time_updated != null) result +=
        """prevalence_users_time_updated=$prevalence_users_time_updated"""
    if (prevalence_users_time_created != null) result +=
        """prevalence_users_time_created=$prevalence_users_time_created"""
    if (prevalence_users_activity != null) result +=
        """prevalence_users_activity=$prevalence_users_activity"""
    if (prevalence_users_clean != null) result +=
        """prevalence_users_clean=$prevalence_users_clean"""
    if (prevalence_users_clean_time_updated != null) result +=
        """prevalence_users_clean_time_updated=$prevalence_users_clean_time_updated"""
    if (prevalence_users_clean_time_created != null) result +=
        """prevalence_users_clean_time_created=$prevalence_users_clean_time_created"""
    if (prevalence_users_clean_activity != null) result +=
        """prevalence_users_clean_activity=$prevalence_users_clean_activity"""
    if (prevalence_users_malware != null) result +=
        """prevalence_users_malware=$prevalence_users_malware"""
    if (prevalence_users_malware_time_updated != null) result +=
        """prevalence_users_malware_time_updated=$prevalence_users_malware_time_updated"""
    if (prevalence_users_malware_time_created != null) result +=
        """prevalence_users_malware_time_created=$prevalence_users_malware_time_created"""
    if (prevalence_users_malware_activity != null) result +=
        """prevalence_users_malware_activity=$prevalence_users_malware_activity"""
    if (emergence != null) result += """emergence=$emergence"""
    if (flags_value != null) result += """flags_value=$flags_value"""
    if (file_size != null) result += """file_size=$file_size"""
    return result.joinToString(prefix = "PrevalenceValidator{", separator = ", ", postfix = "}")
  }
  
  // Returns a new instance in which each argument not passed keeps this instance's value,
  // including unknownFields, while passing null clears a field. Arguments go to the constructor by
  // position, so their order must match the constructor's parameter order. Otherwise two Long
  // values could land in each other's fields without a compile error.
  fun copy(
    prevalence_users: Long? = this.prevalence_users,
    prevalence_users_time_updated: Long? = this.prevalence_users_time_updated,
    prevalence_users_time_created: Long? = this.prevalence_users_time_created,
    prevalence_users_activity: Float? = this.prevalence_users_activity,
    prevalence_users_clean: Long? = this.prevalence_users_clean,
    prevalence_users_clean_time_updated: Long? = this.prevalence_users_clean_time_updated,
    prevalence_users_clean_time_created: Long? = this.prevalence_users_clean_time_created,
    prevalence_users_clean_activity: Float? = this.prevalence_users_clean_activity,
    prevalence_users_malware: Long? = this.prevalence_users_malware,
    prevalence_users_malware_time_updated: Long? = this.prevalence_users_malware_time_updated,
    prevalence_users_malware_time_created: Long? = this.prevalence_users_malware_time_created,
    prevalence_users_malware_activity: Float? = this.prevalence_users_malware_activity,
    emergence: Long? = this.emergence,
    flags_value: Long? = this.flags_value,
    file_size: Long? = this.file_size,
    unknownFields: ByteString = this.unknownFields
  ): PrevalenceValidator = PrevalenceValidator(prevalence_users, prevalence_users_time_updated,
      prevalence_users_time_created, prevalence_users_activity, prevalence_users_clean,
      prevalence_users_clean_time_updated, prevalence_users_clean_time_created,
      prevalence_users_clean_activity, prevalence_users_malware, prevalence_users_malware_time_updated,
      prevalence_users_malware_time_created, prevalence_users_malware_activity, emergence,
      flags_value, file_size, unknownFields)
  
  // Mutable counterpart for assembling an instance step by step. Its fields start null, and each
  // setter stores its argument and returns the same Builder for chaining. Unknown bytes added
  // through the base class's addUnknownFields are carried into build().
  class Builder : Message.Builder<PrevalenceValidator, Builder>() {
    // Public so Java callers can assign it directly as well as through the chained setter; leaving
    // it null keeps tag 1 out of the built message's encoding.
    @JvmField
    var prevalence_users: Long? = null
    
    @JvmField
    var prevalence_users_time_updated: Long? = null
    
    @JvmField
    var prevalence_users_time_created: Long? = null
    
    @JvmField
    var prevalence_users_activity: Float? = null
    
    @JvmField
    var prevalence_users_clean: Long? = null
    
    @JvmField
    var prevalence_users_clean_time_updated: Long? = null
    
    @JvmField
    var prevalence_users_clean_time_created: Long? = null
    
    @JvmField
    var prevalence_users_clean_activity: Float? = null
    
    @JvmField
    var prevalence_users_malware: Long? = null
    
    @JvmField
    var prevalence_users_malware_time_updated: Long? = null
    
    @JvmField
    var prevalence_users_malware_time_created: Long? = null
    
    @JvmField
    var prevalence_users_malware_activity: Float? = null
    
    @JvmField
    var emergence: Long? = null
    
    @JvmField
    var flags_value: Long? = null
    
    @JvmField
    var file_size: Long? = null
    
    // Passing null clears a value set earlier, so the built message will not write this tag.
    fun prevalence_users(prevalence_users: Long?): Builder {
      this.prevalence_users = prevalence_users
      return this
    }
    
    fun prevalence_users_time_updated(prevalence_users_time_updated: Long?): Builder {
      this.prevalence_users_time_updated = prevalence_users_time_updated
      return this
    }
    
    fun prevalence_users_time_created(prevalence_users_time_created: Long?): Builder {
      this.prevalence_users_time_created = prevalence_users_time_created
      return this
    }
    
    fun prevalence_users_activity(prevalence_users_activity: Float?): Builder {
      this.prevalence_users_activity = prevalence_users_activity
      return this
    }
    
    fun prevalence_users_clean(prevalence_users_clean: Long?): Builder {
      this.prevalence_users_clean = prevalence_users_clean
      return this
    }
    
    fun prevalence_users_clean_time_updated(prevalence_users_clean_time_updated: Long?): Builder {
      this.prevalence_users_clean_time_updated = prevalence_users_clean_time_updated
      return this
    }
    
    fun prevalence_users_clean_time_created(prevalence_users_clean_time_created: Long?): Builder {
      this.prevalence_users_clean_time_created = prevalence_users_clean_time_created
      return this
    }
    
    fun prevalence_users_clean_activity(prevalence_users_clean_activity: Float?): Builder {
      this.prevalence_users_clean_activity = prevalence_users_clean_activity
      return this
    }
    
    fun prevalence_users_malware(prevalence_users_malware: Long?): Builder {
      this.prevalence_users_malware = prevalence_users_malware
      return this
    }
    
    fun prevalence_users_malware_time_updated(prevalence_users_malware_time_updated: Long?):
        Builder {
      this.prevalence_users_malware_time_updated = prevalence_users_malware_time_updated
      return this
    }
    
    fun prevalence_users_malware_time_created(prevalence_users_malware_time_created: Long?):
        Builder {
      this.prevalence_users_malware_time_created = prevalence_users_malware_time_created
      return this
    }
    
    fun prevalence_users_malware_activity(prevalence_users_malware_activity: Float?): Builder {
      this.prevalence_users_malware_activity = prevalence_users_malware_activity
      return this
    }
    
    fun emergence(emergence: Long?): Builder {
      this.emergence = emergence
      return this
    }
    
    fun flags_value(flags_value: Long?): Builder {
      this.flags_value = flags_value
      return this
    }
    
    fun file_size(file_size: Long?): Builder {
      this.file_size = file_size
      return this
    }
    
    // Passes every field by name, so the declaration order does not matter here, unlike in copy().
    // The unknown bytes come from buildUnknownFields(), so anything added via newBuilder() or
    // addUnknownFields is kept.
    override fun build(): PrevalenceValidator = PrevalenceValidator(
      prevalence_users = prevalence_users,
      prevalence_users_time_updated = prevalence_users_time_updated,
      prevalence_users_time_created = prevalence_users_time_created,
      prevalence_users_activity = prevalence_users_activity,
      prevalence_users_clean = prevalence_users_clean,
      prevalence_users_clean_time_updated = prevalence_users_clean_time_updated,
      prevalence_users_clean_time_created = prevalence_users_clean_time_created,
      prevalence_users_clean_activity = prevalence_users_clean_activity,
      prevalence_users_malware = prevalence_users_malware,
      prevalence_users_malware_time_updated = prevalence_users_malware_time_updated,
      prevalence_users_malware_time_created = prevalence_users_malware_time_created,
      prevalence_users_malware_activity = prevalence_users_malware_activity,
      emergence = emergence,
      flags_value = flags_value,
      file_size = file_size,
      unknownFields = buildUnknownFields()
    )
  }
  
  // Holds the single ADAPTER that the Message base class receives in the constructor and that
  // serializes, parses and redacts instances.
  companion object {
    /**
     * LENGTH_DELIMITED is how the whole message is framed when it appears as a field of another
     * message. The type URL names the message when it is packed into an Any, and PROTO_2 selects
     * proto2 rules, under which a set field is written even when it holds zero.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PrevalenceValidator> = object : ProtoAdapter<PrevalenceValidator>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrevalenceValidator::class, 
      "type.googleapis.com/com.avast.analytics.payload.basic_internal_metrics.PrevalenceValidator", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds the length of the unknown bytes to the size of each field with its tag, and a null
      // field contributes 0. Tags 1 to 15 all fit in a one-byte key. For example, prevalence_users
      // = 5 costs 2 bytes (the key plus a one-byte varint), and prevalence_users_activity costs 5
      // bytes (the key plus a fixed 4-byte float). A message with only those two fields set and no
      // unknown bytes therefore sizes to 7.
      override fun encodedSize(value: PrevalenceValidator): Int {
        var size = value.unknownFields.size
        // A UINT64 holding a negative Long takes the full ten-byte varint, because its bits are
        // read as a large unsigned number.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.prevalence_users)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.prevalence_users_time_updated)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.prevalence_users_time_created)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.prevalence_users_activity)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.prevalence_users_clean)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.prevalence_users_clean_time_updated)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(7, value.prevalence_users_clean_time_created)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(8, value.prevalence_users_clean_activity)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(9, value.prevalence_users_malware)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(10, value.prevalence_users_malware_time_updated)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(11, value.prevalence_users_malware_time_created)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(12, value.prevalence_users_malware_activity)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(13, value.emergence)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(14, value.flags_value)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(15, value.file_size)
        return size
      }
      
      // Writes the fields in ascending tag order and appends the unknown bytes last. An unknown
      // tag that arrived between known ones is therefore re-emitted after all of them rather than
      // in its original position. Null fields write nothing. This method must stay in step with
      // encodedSize field for field, or a length prefix derived from the size would not match the
      // bytes written.
      override fun encode(writer: ProtoWriter, value: PrevalenceValidator) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.prevalence_users)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.prevalence_users_time_updated)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.prevalence_users_time_created)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.prevalence_users_activity)
        ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.prevalence_users_clean)
        ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.prevalence_users_clean_time_updated)
        ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.prevalence_users_clean_time_created)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 8, value.prevalence_users_clean_activity)
        ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.prevalence_users_malware)
        ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.prevalence_users_malware_time_updated)
        ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.prevalence_users_malware_time_created)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 12, value.prevalence_users_malware_activity)
        ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.emergence)
        ProtoAdapter.UINT64.encodeWithTag(writer, 14, value.flags_value)
        ProtoAdapter.UINT64.encodeWithTag(writer, 15, value.file_size)
        writer.writeBytes(value.unknownFields)
      }
      
      // Starts every field at null and lets forEachTag walk the tags present in the input, in
      // whatever order they arrive. A tag seen twice keeps the last value read, because each
      // branch simply overwrites its variable. Tags outside 1 to 15 are kept by readUnknownField,
      // and forEachTag returns those bytes once the input is consumed. An empty input yields an
      // instance with every field null and no unknown bytes.
      override fun decode(reader: ProtoReader): PrevalenceValidator {
        var prevalence_users: Long? = null
        var prevalence_users_time_updated: Long? = null
        var prevalence_users_time_created: Long? = null
        var prevalence_users_activity: Float? = null
        var prevalence_users_clean: Long? = null
        var prevalence_users_clean_time_updated: Long? = null
        var prevalence_users_clean_time_created: Long? = null
        var prevalence_users_clean_activity: Float? = null
        var prevalence_users_malware: Long? = null
        var prevalence_users_malware_time_updated: Long? = null
        var prevalence_users_malware_time_created: Long? = null
        var prevalence_users_malware_activity: Float? = null
        var emergence: Long? = null
        var flags_value: Long? = null
        var file_size: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The assignments run inside the forEachTag lambda, which is why the fields are
            // mutable locals captured by it. Each tag decodes with the same adapter that encode
            // uses for it, so UINT64 and FLOAT values round-trip bit for bit.
            1 -> prevalence_users = ProtoAdapter.UINT64.decode(reader)
            2 -> prevalence_users_time_updated = ProtoAdapter.UINT64.decode(reader)
            3 -> prevalence_users_time_created = ProtoAdapter.UINT64.decode(reader)
            4 -> prevalence_users_activity = ProtoAdapter.FLOAT.decode(reader)
            5 -> prevalence_users_clean = ProtoAdapter.UINT64.decode(reader)
            6 -> prevalence_users_clean_time_updated = ProtoAdapter.UINT64.decode(reader)
            7 -> prevalence_users_clean_time_created = ProtoAdapter.UINT64.decode(reader)
            8 -> prevalence_users_clean_activity = ProtoAdapter.FLOAT.decode(reader)
            9 -> prevalence_users_malware = ProtoAdapter.UINT64.decode(reader)
            10 -> prevalence_users_malware_time_updated = ProtoAdapter.UINT64.decode(reader)
            11 -> prevalence_users_malware_time_created = ProtoAdapter.UINT64.decode(reader)
            12 -> prevalence_users_malware_activity = ProtoAdapter.FLOAT.decode(reader)
            13 -> emergence = ProtoAdapter.UINT64.decode(reader)
            14 -> flags_value = ProtoAdapter.UINT64.decode(reader)
            15 -> file_size = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the result directly rather than through a Builder and passes the collected
        // unknown bytes, so a later encode writes them back.
        return PrevalenceValidator(
          prevalence_users = prevalence_users,
          prevalence_users_time_updated = prevalence_users_time_updated,
          prevalence_users_time_created = prevalence_users_time_created,
          prevalence_users_activity = prevalence_users_activity,
          prevalence_users_clean = prevalence_users_clean,
          prevalence_users_clean_time_updated = prevalence_users_clean_time_updated,
          prevalence_users_clean_time_created = prevalence_users_clean_time_created,
          prevalence_users_clean_activity = prevalence_users_clean_activity,
          prevalence_users_malware = prevalence_users_malware,
          prevalence_users_malware_time_updated = prevalence_users_malware_time_updated,
          prevalence_users_malware_time_created = prevalence_users_malware_time_created,
          prevalence_users_malware_activity = prevalence_users_malware_activity,
          emergence = emergence,
          flags_value = flags_value,
          file_size = file_size,
          unknownFields = unknownFields
        )
      }
      
      // Returns a copy with only the unknown bytes removed, since no field here is marked
      // redacted, so all fifteen values pass through unchanged. For example, an instance carrying
      // an unrecognised tag 20 plus prevalence_users = 5 redacts to one with prevalence_users = 5
      // and no unknown bytes.
      override fun redact(value: PrevalenceValidator): PrevalenceValidator =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
    
    /**
     * Pins the Java serialization version id, since Wire messages implement Serializable. Changing
     * it makes instances serialized under the old id fail to deserialize.
     */
    private const val serialVersionUID: Long = 0L
  }
}
