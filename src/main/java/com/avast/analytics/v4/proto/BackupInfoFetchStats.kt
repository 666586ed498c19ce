/*
 * Defines one proto2 analytics message as an immutable value of 25 optional fields, which are
 * counts of backup sets fetched, a result code, a duration, a storage type, per-storage task flags
 * and a timeout, plus any bytes from fields this code does not know. Every field is nullable, and
 * null means the field is absent from the wire form. The companion ADAPTER turns instances into
 * bytes and back. The Builder, newBuilder and copy produce modified instances without mutating the
 * original. equals, hashCode and toString cover all 25 fields together with the preserved unknown
 * bytes, so two messages that differ only in unknown fields are not equal.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The constructor parameters are the wire fields in tag order 1 to 25, each with the scalar
 * adapter that encodes it. `result` and `event_duration` use unsigned adapters while the other
 * numbers are signed INT32, so a maintainer changing a field type must change the WireField
 * annotation, the companion adapter and the Builder together. `unknownFields` holds the raw bytes
 * of any tags outside 1 to 25 seen while decoding. The Message base class keeps them, which lets a
 * message pass through this code and be re-encoded without losing data.
 */
@Suppress("UNCHECKED_CAST", "UsePropertyAccessSyntax")
class BackupInfoFetchStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val result: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val active_cloud_backup_sets_fetched: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val active_local_backup_sets_fetched: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val active_removable_backup_sets_fetched: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val active_network_backup_sets_fetched: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val inactive_cloud_backup_sets_fetched: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val inactive_local_backup_sets_fetched: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val inactive_removable_backup_sets_fetched: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val inactive_network_backup_sets_fetched: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val remote_cloud_backup_sets_fetched: Int? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val event_duration: Long? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val storage_type: Int? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val cloud_task_created: Boolean? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val cloud_task_reused: Boolean? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val local_task_created: Boolean? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val local_task_reused: Boolean? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val removable_task_created: Boolean? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val removable_task_reused: Boolean? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val network_task_created: Boolean? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val network_task_reused: Boolean? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val cloud_task_completed: Boolean? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val local_task_completed: Boolean? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val removable_task_completed: Boolean? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val network_task_completed: Boolean? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val get_info_timeout_seconds: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BackupInfoFetchStats, BackupInfoFetchStats.Builder>(ADAPTER, unknownFields) {
  // Copies every field into a fresh Builder so a caller can change a few values and call build()
  // while this instance stays unchanged. A field added to the constructor must also be copied
  // here, or it would silently fall back to null after a round trip through the builder.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.result = result
    builder.active_cloud_backup_sets_fetched = active_cloud_backup_sets_fetched
    builder.active_local_backup_sets_fetched = active_local_backup_sets_fetched
    builder.active_removable_backup_sets_fetched = active_removable_backup_sets_fetched
    builder.active_network_backup_sets_fetched = active_network_backup_sets_fetched
    builder.inactive_cloud_backup_sets_fetched = inactive_cloud_backup_sets_fetched
    builder.inactive_local_backup_sets_fetched = inactive_local_backup_sets_fetched
    builder.inactive_removable_backup_sets_fetched = inactive_removable_backup_sets_fetched
    builder.inactive_network_backup_sets_fetched = inactive_network_backup_sets_fetched
    builder.remote_cloud_backup_sets_fetched = remote_cloud_backup_sets_fetched
    builder.event_duration = event_duration
    builder.storage_type = storage_type
    builder.cloud_task_created = cloud_task_created
    builder.cloud_task_reused = cloud_task_reused
    builder.local_task_created = local_task_created
    builder.local_task_reused = local_task_reused
    builder.removable_task_created = removable_task_created
    builder.removable_task_reused = removable_task_reused
    builder.network_task_created = network_task_created
    builder.network_task_reused = network_task_reused
    builder.cloud_task_completed = cloud_task_completed
    builder.local_task_completed = local_task_completed
    builder.removable_task_completed = removable_task_completed
    builder.network_task_completed = network_task_completed
    builder.get_info_timeout_seconds = get_info_timeout_seconds
    // Carries over unknown bytes so that build() on the returned builder reproduces them through
    // buildUnknownFields. Without this step, editing a decoded message through its builder would
    // drop any fields newer than this schema.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Value equality over the unknown bytes and all 25 fields, compared with `!=` so that null
  // matches only null. A field left out of this chain would make two messages that differ in it
  // compare equal, while hashCode would still tell them apart.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BackupInfoFetchStats) return false
    // The unknown bytes are compared first, so a message decoded from input with an extra unknown
    // tag never equals one built locally with the same known values.
    if (unknownFields != other.unknownFields) return false
    if (result != other.result) return false
    if (active_cloud_backup_sets_fetched != other.active_cloud_backup_sets_fetched) return false
    if (active_local_backup_sets_fetched != other.active_local_backup_sets_fetched) return false
    if (active_removable_backup_sets_fetched != other.active_removable_backup_sets_fetched) return false
    if (active_network_backup_sets_fetched != other.active_network_backup_sets_fetched) return false
    if (inactive_cloud_backup_sets_fetched != other.inactive_cloud_backup_sets_fetched) return false
    if (inactive_local_backup_sets_fetched != other.inactive_local_backup_sets_fetched) return false
    if (inactive_removable_backup_sets_fetched != other.inactive_removable_backup_sets_fetched) return false
    if (inactive_network_backup_sets_fetched != other.inactive_network_backup_sets_fetched) return false
    if (remote_cloud_backup_sets_fetched != other.remote_cloud_backup_sets_fetched) return false
    if (event_duration != other.event_duration) return false
    if (storage_type != other.storage_type) return false
    if (cloud_task_created != other.cloud_task_created) return false
    if (cloud_task_reused != other.cloud_task_reused) return false
    if (local_task_created != other.local_task_created) return false
    if (local_task_reused != other.local_task_reused) return false
    if (removable_task_created != other.removable_task_created) return false
    if (removable_task_reused != other.removable_task_reused) return false
    if (network_task_created != other.network_task_created) return false
    if (network_task_reused != other.network_task_reused) return false
    if (cloud_task_completed != other.cloud_task_completed) return false
    if (local_task_completed != other.local_task_completed) return false
    if (removable_task_completed != other.removable_task_completed) return false
    if (network_task_completed != other.network_task_completed) return false
    if (get_info_timeout_seconds != other.get_info_timeout_seconds) return false
    return true
  }

  // Computes the hash once and caches it in the base class's hashCode slot. Because the message is
  // immutable the cached value never goes stale. A value of 0 is treated as "not yet computed", so
  // a message whose hash really is 0 is recomputed on every call, with the same answer each time.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // `this.result` is needed because the local `result` accumulator shadows the property of the
      // same name. Each step multiplies the running value by 37 before adding the next field's
      // hash, so field order matters, and a null field adds 0. For example, with an accumulator of
      // 5 and `result` null, this step gives 185.
      result = result * 37 + this.result.hashCode()
      result = result * 37 + active_cloud_backup_sets_fetched.hashCode()
      result = result * 37 + active_local_backup_sets_fetched.hashCode()
      result = result * 37 + active_removable_backup_sets_fetched.hashCode()
      result = result * 37 + active_network_backup_sets_fetched.hashCode()
      result = result * 37 + inactive_cloud_backup_sets_fetched.hashCode()
      result = result * 37 + inactive_local_backup_sets_fetched.hashCode()
      result = result * 37 + inactive_removable_backup_sets_fetched.hashCode()
      result = result * 37 + inactive_network_backup_sets_fetched.hashCode()
      result = result * 37 + remote_cloud_backup_sets_fetched.hashCode()
      // `event_duration` is a Long, so its hash folds the high and low 32 bits together, and
      // durations that differ only in the upper bits can still collide.
      result = result * 37 + event_duration.hashCode()
      result = result * 37 + storage_type.hashCode()
      result = result * 37 + cloud_task_created.hashCode()
      result = result * 37 + cloud_task_reused.hashCode()
      result = result * 37 + local_task_created.hashCode()
      result = result * 37 + local_task_reused.hashCode()
      result = result * 37 + removable_task_created.hashCode()
      result = result * 37 + removable_task_reused.hashCode()
      result = result * 37 + network_task_created.hashCode()
      result = result * 37 + network_task_reused.hashCode()
      result = result * 37 + cloud_task_completed.hashCode()
      result = result * 37 + local_task_completed.hashCode()
      result = result * 37 + removable_task_completed.hashCode()
      result = result * 37 + network_task_completed.hashCode()
      result = result * 37 + get_info_timeout_seconds.hashCode()
      // Stores the result for later calls. Int overflow in the repeated multiply-by-37 chain wraps
      // silently, which is harmless for a hash.
      super.hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in tag order, as name=value pairs. The local list is also
  // called `result`, which is why the first check reads `this.result`. Unknown bytes never appear
  // in the output.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.result != null) result += """result=${this.result}"""
    if (active_cloud_backup_sets_fetched != null) result +=
        """active_cloud_backup_sets_fetched=$active_cloud_backup_sets_fetched"""
    if (active_local_backup_sets_fetched != null) result +=
        """active_local_backup_sets_fetched=$active_local_backup_sets_fetched"""
    if (active_removable_backup_sets_fetched != null) result +=
        """active_removable_backup_sets_fetched=$active_removable_backup_sets_fetched"""
    if (active_network_backup_sets_fetched != null) result +=
        """active_network_backup_sets_fetched=$active_network_backup_sets_fetched"""
    if (inactive_cloud_backup_sets_fetched != null) result +=
        """inactive_cloud_backup_sets_fetched=$inactive_cloud_backup_sets_fetched"""
    if (inactive_local_backup_sets_fetched != null) result +=
        """inactive_local_backup_sets_fetched=$inactive_local_backup_sets_fetched"""
    if (inactive_removable_backup_sets_fetched != null) result +=
        """inactive_removable_backup_sets_fetched=$inactive_removable_backup_sets_fetched"""
    if (inactive_network_backup_sets_fetched != null) result +=
        """inactive_network_backup_sets_fetched=$inactive_network_backup_sets_fetched"""
    if (remote_cloud_backup_sets_fetched != null) result +=
        """remote_cloud_backup_sets_fetched=$remote_cloud_backup_sets_fetched"""
    if (event_duration != null) result += """event_duration=$event_duration"""
    if (storage_type != null) result += """storage_type=$storage_type"""
    if (cloud_task_created != null) result += """cloud_task_created=$cloud_task_created"""
    if (cloud_task_reused != null) result += """cloud_task_reused=$cloud_task_reused"""
    if (local_task_created != null) result += """local_task_created=$local_task_created"""
    if (local_task_reused != null) result += """local_task_reused=$local_task_reused"""
    if (removable_task_created != null) result += """removable_task_created=$removable_task_created"""
    if (removable_task_reused != null) result += """removable_task_reused=$removable_task_reused"""
    if (network_task_created != null) result += """network_task_created=$network_task_created"""
    if (network_task_reused != null) result += """network_task_reused=$network_task_reused"""
    if (cloud_task_completed != null) result += """cloud_task_completed=$cloud_task_completed"""
    if (local_task_completed != null) result += """local_task_completed=$local_task_completed"""
    if (removable_task_completed != null) result +=
        """removable_task_completed=$removable_task_completed"""
    if (network_task_completed != null) result +=
        """network_task_completed=$network_task_completed"""
    if (get_info_timeout_seconds != null) result +=
        """get_info_timeout_seconds=$get_info_timeout_seconds"""
    // For example, a message with result 3 and cloud_task_created true prints as
    // "BackupInfoFetchStats{result=3, cloud_task_created=true}", and a message with every field
    // null prints as "BackupInfoFetchStats{}".
    return result.joinToString(prefix = "BackupInfoFetchStats{", separator = ", ", postfix = "}")
  }

  // Returns a new instance in which each named argument replaces the matching field and every
  // omitted argument keeps the current value, including the unknown bytes. The constructor call
  // passes arguments by position, so its order must match the constructor's parameter order
  // exactly. Swapping two neighbouring Int fields here would compile and silently exchange their
  // values.
  fun copy(
    result: Int? = this.result,
    active_cloud_backup_sets_fetched: Int? = this.active_cloud_backup_sets_fetched,
    active_local_backup_sets_fetched: Int? = this.active_local_backup_sets_fetched,
    active_removable_backup_sets_fetched: Int? = this.active_removable_backup_sets_fetched,
    active_network_backup_sets_fetched: Int? = this.active_network_backup_sets_fetched,
    inactive_cloud_backup_sets_fetched: Int? = this.inactive_cloud_backup_sets_fetched,
    inactive_local_backup_sets_fetched: Int? = this.inactive_local_backup_sets_fetched,
    inactive_removable_backup_sets_fetched: Int? = this.inactive_removable_backup_sets_fetched,
    inactive_network_backup_sets_fetched: Int? = this.inactive_network_backup_sets_fetched,
    remote_cloud_backup_sets_fetched: Int? = this.remote_cloud_backup_sets_fetched,
    event_duration: Long? = this.event_duration,
    storage_type: Int? = this.storage_type,
    cloud_task_created: Boolean? = this.cloud_task_created,
    cloud_task_reused: Boolean? = this.cloud_task_reused,
    local_task_created: Boolean? = this.local_task_created,
    local_task_reused: Boolean? = this.local_task_reused,
    removable_task_created: Boolean? = this.removable_task_created,
    removable_task_reused: Boolean? = this.removable_task_reused,
    network_task_created: Boolean? = this.network_task_created,
    network_task_reused: Boolean? = this.network_task_reused,
    cloud_task_completed: Boolean? = this.cloud_task_completed,
    local_task_completed: Boolean? = this.local_task_completed,
    removable_task_completed: Boolean? = this.removable_task_completed,
    network_task_completed: Boolean? = this.network_task_completed,
    get_info_timeout_seconds: Int? = this.get_info_timeout_seconds,
    unknownFields: ByteString = this.unknownFields
  ): BackupInfoFetchStats = BackupInfoFetchStats(result, active_cloud_backup_sets_fetched,
      active_local_backup_sets_fetched, active_removable_backup_sets_fetched,
      active_network_backup_sets_fetched, inactive_cloud_backup_sets_fetched,
      inactive_local_backup_sets_fetched, inactive_removable_backup_sets_fetched,
      inactive_network_backup_sets_fetched, remote_cloud_backup_sets_fetched, event_duration,
      storage_type, cloud_task_created, cloud_task_reused, local_task_created, local_task_reused,
      removable_task_created, removable_task_reused, network_task_created, network_task_reused,
      cloud_task_completed, local_task_completed, removable_task_completed, network_task_completed,
      get_info_timeout_seconds, unknownFields)

  // Mutable counterpart of the message. Each field starts as null, meaning absent, and can be set
  // directly through the public @JvmField vars or through the chained setters below. Nothing is
  // checked until build(), and build() performs no validation either, because every field is
  // optional.
  class Builder : Message.Builder<BackupInfoFetchStats, Builder>() {
    // Public mutable slots that newBuilder fills and build reads. Assigning null through either
    // the property or its setter clears the field, so it is omitted when encoded.
    @JvmField
    var result: Int? = null

    @JvmField
    var active_cloud_backup_sets_fetched: Int? = null

    @JvmField
    var active_local_backup_sets_fetched: Int? = null

    @JvmField
    var active_removable_backup_sets_fetched: Int? = null

    @JvmField
    var active_network_backup_sets_fetched: Int? = null

    @JvmField
    var inactive_cloud_backup_sets_fetched: Int? = null

    @JvmField
    var inactive_local_backup_sets_fetched: Int? = null

    @JvmField
    var inactive_removable_backup_sets_fetched: Int? = null

    @JvmField
    var inactive_network_backup_sets_fetched: Int? = null

    @JvmField
    var remote_cloud_backup_sets_fetched: Int? = null

    // Holds the field encoded with UINT64, so a wire value above Long.MAX_VALUE arrives here as a
    // negative Long and is written back unchanged as the same 64-bit pattern.
    @JvmField
    var event_duration: Long? = null

    @JvmField
    var storage_type: Int? = null

    @JvmField
    var cloud_task_created: Boolean? = null

    @JvmField
    var cloud_task_reused: Boolean? = null

    @JvmField
    var local_task_created: Boolean? = null

    @JvmField
    var local_task_reused: Boolean? = null

    @JvmField
    var removable_task_created: Boolean? = null

    @JvmField
    var removable_task_reused: Boolean? = null

    @JvmField
    var network_task_created: Boolean? = null

    @JvmField
    var network_task_reused: Boolean? = null

    @JvmField
    var cloud_task_completed: Boolean? = null

    @JvmField
    var local_task_completed: Boolean? = null

    @JvmField
    var removable_task_completed: Boolean? = null

    @JvmField
    var network_task_completed: Boolean? = null

    @JvmField
    var get_info_timeout_seconds: Int? = null

    // Each setter assigns its field and returns the same builder, which allows chained calls such
    // as Builder().result(0).event_duration(120L).build(). A second call to the same setter
    // overwrites the first, and null is accepted to unset a field.
    fun result(result: Int?): Builder {
      this.result = result
      return this
    }

    fun active_cloud_backup_sets_fetched(active_cloud_backup_sets_fetched: Int?): Builder {
      this.active_cloud_backup_sets_fetched = active_cloud_backup_sets_fetched
      return this
    }

    fun active_local_backup_sets_fetched(active_local_backup_sets_fetched: Int?): Builder {
      this.active_local_backup_sets_fetched = active_local_backup_sets_fetched
      return this
    }

    fun active_removable_backup_sets_fetched(active_removable_backup_sets_fetched: Int?): Builder {
      this.active_removable_backup_sets_fetched = active_removable_backup_sets_fetched
      return this
    }

    fun active_network_backup_sets_fetched(active_network_backup_sets_fetched: Int?): Builder {
      this.active_network_backup_sets_fetched = active_network_backup_sets_fetched
      return this
    }

    fun inactive_cloud_backup_sets_fetched(inactive_cloud_backup_sets_fetched: Int?): Builder {
      this.inactive_cloud_backup_sets_fetched = inactive_cloud_backup_sets_fetched
      return this
    }

    fun inactive_local_backup_sets_fetched(inactive_local_backup_sets_fetched: Int?): Builder {
      this.inactive_local_backup_sets_fetched = inactive_local_backup_sets_fetched
      return this
    }

    fun inactive_removable_backup_sets_fetched(inactive_removable_backup_sets_fetched: Int?):
        Builder {
      this.inactive_removable_backup_sets_fetched = inactive_removable_backup_sets_fetched
      return this
    }

    fun inactive_network_backup_sets_fetched(inactive_network_backup_sets_fetched: Int?): Builder {
      this.inactive_network_backup_sets_fetched = inactive_network_backup_sets_fetched
      return this
    }

    fun remote_cloud_backup_sets_fetched(remote_cloud_backup_sets_fetched: Int?): Builder {
      this.remote_cloud_backup_sets_fetched = remote_cloud_backup_sets_fetched
      return this
    }

    fun event_duration(event_duration: Long?): Builder {
      this.event_duration = event_duration
      return this
    }

    fun storage_type(storage_type: Int?): Builder {
      this.storage_type = storage_type
      return this
    }

    fun cloud_task_created(cloud_task_created: Boolean?): Builder {
      this.cloud_task_created = cloud_task_created
      return this
    }

    fun cloud_task_reused(cloud_task_reused: Boolean?): Builder {
      this.cloud_task_reused = cloud_task_reused
      return this
    }

    fun local_task_created(local_task_created: Boolean?): Builder {
      this.local_task_created = local_task_created
      return this
    }

    fun local_task_reused(local_task_reused: Boolean?): Builder {
      this.local_task_reused = local_task_reused
      return this
    }

    fun removable_task_created(removable_task_created: Boolean?): Builder {
      this.removable_task_created = removable_task_created
      return this
    }

    fun removable_task_reused(removable_task_reused: Boolean?): Builder {
      this.removable_task_reused = removable_task_reused
      return this
    }

    fun network_task_created(network_task_created: Boolean?): Builder {
      this.network_task_created = network_task_created
      return this
    }

    fun network_task_reused(network_task_reused: Boolean?): Builder {
      this.network_task_reused = network_task_reused
      return this
    }

    fun cloud_task_completed(cloud_task_completed: Boolean?): Builder {
      this.cloud_task_completed = cloud_task_completed
      return this
    }

    fun local_task_completed(local_task_completed: Boolean?): Builder {
      this.local_task_completed = local_task_completed
      return this
    }

    fun removable_task_completed(removable_task_completed: Boolean?): Builder {
      this.removable_task_completed = removable_task_completed
      return this
    }

    fun network_task_completed(network_task_completed: Boolean?): Builder {
      this.network_task_completed = network_task_completed
      return this
    }

    fun get_info_timeout_seconds(get_info_timeout_seconds: Int?): Builder {
      this.get_info_timeout_seconds = get_info_timeout_seconds
      return this
    }

    // Creates an immutable message from the current builder state, including any unknown bytes
    // gathered through addUnknownFields. The builder stays usable afterwards, so later setter
    // calls affect only later builds.
    override fun build(): BackupInfoFetchStats = BackupInfoFetchStats(
      result = result,
      active_cloud_backup_sets_fetched = active_cloud_backup_sets_fetched,
      active_local_backup_sets_fetched = active_local_backup_sets_fetched,
      active_removable_backup_sets_fetched = active_removable_backup_sets_fetched,
      active_network_backup_sets_fetched = active_network_backup_sets_fetched,
      inactive_cloud_backup_sets_fetched = inactive_cloud_backup_sets_fetched,
      inactive_local_backup_sets_fetched = inactive_local_backup_sets_fetched,
      inactive_removable_backup_sets_fetched = inactive_removable_backup_sets_fetched,
      inactive_network_backup_sets_fetched = inactive_network_backup_sets_fetched,
      remote_cloud_backup_sets_fetched = remote_cloud_backup_sets_fetched,
      event_duration = event_duration,
      storage_type = storage_type,
      cloud_task_created = cloud_task_created,
      cloud_task_reused = cloud_task_reused,
      local_task_created = local_task_created,
      local_task_reused = local_task_reused,
      removable_task_created = removable_task_created,
      removable_task_reused = removable_task_reused,
      network_task_created = network_task_created,
      network_task_reused = network_task_reused,
      cloud_task_completed = cloud_task_completed,
      local_task_completed = local_task_completed,
      removable_task_completed = removable_task_completed,
      network_task_completed = network_task_completed,
      get_info_timeout_seconds = get_info_timeout_seconds,
      unknownFields = buildUnknownFields()
    )
  }

  // Holds the ProtoAdapter that every instance passes to the Message base class, and the
  // serialization constant for Java serialization of the message.
  companion object {
    /**
     * The adapter declares LENGTH_DELIMITED because a whole message is written as a
     * length-prefixed byte run when it is nested in another message. The type URL names the
     * message for Any-style lookups, PROTO_2 selects proto2 semantics in which absent optional
     * fields are simply not written, and the null is the source file reference.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BackupInfoFetchStats> = object :
        ProtoAdapter<BackupInfoFetchStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      BackupInfoFetchStats::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BackupInfoFetchStats", 
      PROTO_2, 
      null
    ) {
      // Computes the exact number of bytes that encode will write, which the writer needs before
      // it emits a length prefix for a nested message. It starts from the size of the unknown
      // bytes and adds each field's key-plus-value size. A null field contributes 0, because the
      // adapter skips absent values, and this must stay in step with encode field for field.
      override fun encodedSize(value: BackupInfoFetchStats): Int {
        var size = value.unknownFields.size
        // Under UINT32 a negative Int is read as a large unsigned number, so -1 takes a 5-byte
        // varint plus a 1-byte key, which is 6 bytes. A small value such as 3 takes 2 bytes.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
        // INT32 sign-extends negative values to 64 bits, so a count of -1 costs 10 value bytes
        // plus a 1-byte key, which is 11 bytes. A count of 7 costs only 2 bytes.
        size += ProtoAdapter.INT32.encodedSizeWithTag(2,
            value.active_cloud_backup_sets_fetched)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3,
            value.active_local_backup_sets_fetched)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4,
            value.active_removable_backup_sets_fetched)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5,
            value.active_network_backup_sets_fetched)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6,
            value.inactive_cloud_backup_sets_fetched)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7,
            value.inactive_local_backup_sets_fetched)
        size += ProtoAdapter.INT32.encodedSizeWithTag(8,
            value.inactive_removable_backup_sets_fetched)
        size += ProtoAdapter.INT32.encodedSizeWithTag(9,
            value.inactive_network_backup_sets_fetched)
        size += ProtoAdapter.INT32.encodedSizeWithTag(10,
            value.remote_cloud_backup_sets_fetched)
        // UINT64 treats the Long as unsigned, so a duration of 300 needs a 2-byte varint, 300
        // being at least 128, plus a 1-byte key, for 3 bytes in total.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(11, value.event_duration)
        size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.storage_type)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.cloud_task_created)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(14, value.cloud_task_reused)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(15, value.local_task_created)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(16, value.local_task_reused)
        // From tag 16 onward the key is field number times 8, which is at least 128, so it needs 2
        // varint bytes. A present BOOL here therefore costs 3 bytes, while the same BOOL under tag
        // 13 costs 2.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(17, value.removable_task_created)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(18, value.removable_task_reused)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(19, value.network_task_created)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(20, value.network_task_reused)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(21, value.cloud_task_completed)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(22, value.local_task_completed)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(23, value.removable_task_completed)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(24, value.network_task_completed)
        // The last field, tag 25, has a 2-byte key, since 25 times 8 is 200, so a timeout of 30
        // seconds adds 3 bytes to the total.
        size += ProtoAdapter.INT32.encodedSizeWithTag(25, value.get_info_timeout_seconds)
        return size
      }

      // Writes the present fields in ascending tag order and then appends the unknown bytes.
      // Decoded input whose fields arrived in another order, or with unknown tags between known
      // ones, is therefore re-encoded in this canonical order rather than byte for byte as
      // received. The total must match what encodedSize reports.
      override fun encode(writer: ProtoWriter, value: BackupInfoFetchStats) {
        // encodeWithTag writes nothing for a null value, so an absent field leaves no key on the
        // wire and the decoder restores it as null.
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.active_cloud_backup_sets_fetched)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.active_local_backup_sets_fetched)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.active_removable_backup_sets_fetched)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.active_network_backup_sets_fetched)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.inactive_cloud_backup_sets_fetched)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.inactive_local_backup_sets_fetched)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.inactive_removable_backup_sets_fetched)
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.inactive_network_backup_sets_fetched)
        ProtoAdapter.INT32.encodeWithTag(writer, 10, value.remote_cloud_backup_sets_fetched)
        ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.event_duration)
        ProtoAdapter.INT32.encodeWithTag(writer, 12, value.storage_type)
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.cloud_task_created)
        ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.cloud_task_reused)
        ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.local_task_created)
        ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.local_task_reused)
        ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.removable_task_created)
        ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.removable_task_reused)
        ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.network_task_created)
        ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.network_task_reused)
        ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.cloud_task_completed)
        ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.local_task_completed)
        ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.removable_task_completed)
        ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.network_task_completed)
        ProtoAdapter.INT32.encodeWithTag(writer, 25, value.get_info_timeout_seconds)
        // Unknown fields go out last, exactly as they were captured at decode time, which keeps
        // data from newer schema versions intact through a decode and encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      // Reads fields in whatever order they appear and collects them into locals that start as
      // null, so any tag missing from the input stays absent in the result. If a tag appears more
      // than once, the later assignment overwrites the earlier one, so the last value wins. Empty
      // input yields a message with every field null and no unknown bytes.
      override fun decode(reader: ProtoReader): BackupInfoFetchStats {
        var result: Int? = null
        var active_cloud_backup_sets_fetched: Int? = null
        var active_local_backup_sets_fetched: Int? = null
        var active_removable_backup_sets_fetched: Int? = null
        var active_network_backup_sets_fetched: Int? = null
        var inactive_cloud_backup_sets_fetched: Int? = null
        var inactive_local_backup_sets_fetched: Int? = null
        var inactive_removable_backup_sets_fetched: Int? = null
        var inactive_network_backup_sets_fetched: Int? = null
        var remote_cloud_backup_sets_fetched: Int? = null
        var event_duration: Long? = null
        var storage_type: Int? = null
        var cloud_task_created: Boolean? = null
        var cloud_task_reused: Boolean? = null
        var local_task_created: Boolean? = null
        var local_task_reused: Boolean? = null
        var removable_task_created: Boolean? = null
        var removable_task_reused: Boolean? = null
        var network_task_created: Boolean? = null
        var network_task_reused: Boolean? = null
        var cloud_task_completed: Boolean? = null
        var local_task_completed: Boolean? = null
        var removable_task_completed: Boolean? = null
        var network_task_completed: Boolean? = null
        var get_info_timeout_seconds: Int? = null
        // forEachTag drives the loop over every field in the current message. Tags 1 to 25 are
        // decoded into their locals, and any other tag goes to readUnknownField, which records its
        // raw bytes. The ByteString returned here is those recorded bytes, which later feed the
        // constructor.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A varint above Int.MAX_VALUE that is decoded as UINT32 comes back as a negative Int.
            // For example, the wire value 4294967295 becomes -1, and encoding -1 under UINT32
            // writes 4294967295 again.
            1 -> result = ProtoAdapter.UINT32.decode(reader)
            2 -> active_cloud_backup_sets_fetched = ProtoAdapter.INT32.decode(reader)
            3 -> active_local_backup_sets_fetched = ProtoAdapter.INT32.decode(reader)
            4 -> active_removable_backup_sets_fetched = ProtoAdapter.INT32.decode(reader)
            5 -> active_network_backup_sets_fetched = ProtoAdapter.INT32.decode(reader)
            6 -> inactive_cloud_backup_sets_fetched = ProtoAdapter.INT32.decode(reader)
            7 -> inactive_local_backup_sets_fetched = ProtoAdapter.INT32.decode(reader)
            8 -> inactive_removable_backup_sets_fetched = ProtoAdapter.INT32.decode(reader)
            9 -> inactive_network_backup_sets_fetched = ProtoAdapter.INT32.decode(reader)
            10 -> remote_cloud_backup_sets_fetched = ProtoAdapter.INT32.decode(reader)
            11 -> event_duration = ProtoAdapter.UINT64.decode(reader)
            12 -> storage_type = ProtoAdapter.INT32.decode(reader)
            13 -> cloud_task_created = ProtoAdapter.BOOL.decode(reader)
            14 -> cloud_task_reused = ProtoAdapter.BOOL.decode(reader)
            15 -> local_task_created = ProtoAdapter.BOOL.decode(reader)
            16 -> local_task_reused = ProtoAdapter.BOOL.decode(reader)
            17 -> removable_task_created = ProtoAdapter.BOOL.decode(reader)
            18 -> removable_task_reused = ProtoAdapter.BOOL.decode(reader)
            19 -> network_task_created = ProtoAdapter.BOOL.decode(reader)
            20 -> network_task_reused = ProtoAdapter.BOOL.decode(reader)
            21 -> cloud_task_completed = ProtoAdapter.BOOL.decode(reader)
            22 -> local_task_completed = ProtoAdapter.BOOL.decode(reader)
            23 -> removable_task_completed = ProtoAdapter.BOOL.decode(reader)
            24 -> network_task_completed = ProtoAdapter.BOOL.decode(reader)
            25 -> get_info_timeout_seconds = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the message by name, so constructor parameter order does not matter here, unlike
        // the positional call in copy.
        return BackupInfoFetchStats(
          result = result,
          active_cloud_backup_sets_fetched = active_cloud_backup_sets_fetched,
          active_local_backup_sets_fetched = active_local_backup_sets_fetched,
          active_removable_backup_sets_fetched = active_removable_backup_sets_fetched,
          active_network_backup_sets_fetched = active_network_backup_sets_fetched,
          inactive_cloud_backup_sets_fetched = inactive_cloud_backup_sets_fetched,
          inactive_local_backup_sets_fetched = inactive_local_backup_sets_fetched,
          inactive_removable_backup_sets_fetched = inactive_removable_backup_sets_fetched,
          inactive_network_backup_sets_fetched = inactive_network_backup_sets_fetched,
          remote_cloud_backup_sets_fetched = remote_cloud_backup_sets_fetched,
          event_duration = event_duration,
          storage_type = storage_type,
          cloud_task_created = cloud_task_created,
          cloud_task_reused = cloud_task_reused,
          local_task_created = local_task_created,
          local_task_reused = local_task_reused,
          removable_task_created = removable_task_created,
          removable_task_reused = removable_task_reused,
          network_task_created = network_task_created,
          network_task_reused = network_task_reused,
          cloud_task_completed = cloud_task_completed,
          local_task_completed = local_task_completed,
          removable_task_completed = removable_task_completed,
          network_task_completed = network_task_completed,
          get_info_timeout_seconds = get_info_timeout_seconds,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with the unknown bytes cleared and all 25 known fields kept, because none
      // of them is marked as redacted. Logging a redacted message therefore still shows every
      // known value, but it never carries fields this schema does not describe.
      override fun redact(value: BackupInfoFetchStats): BackupInfoFetchStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of the message. Changing it makes previously
     * serialized instances fail to deserialize.
     */
    private const val serialVersionUID: Long = 0L
  }
}
