/*
 * Defines a Protocol Buffers (proto2) event record and its three nested info messages. Each one is
 * an immutable Wire Message with a mutable Builder and a companion ProtoAdapter. The record holds
 * an operation name plus optional process, file, registry, connection, session and user details.
 * Instances come from the constructor, Builder.build() or ADAPTER.decode, and leave through
 * ADAPTER.encode, which pairs with encodedSize to size length prefixes. Both walk fields in tag
 * order and append the preserved unknown bytes last. newBuilder() and copy() derive changed
 * instances, hashCode caches its result in the base class, and redact() empties unknown bytes
 * while handing each nested message to its own adapter's redact.
 */
package com.avast.analytics.payload.edr

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is optional and nullable, and null means the field is absent on the wire. The tag
 * numbers in the annotations are the wire contract: renumbering one makes earlier encoded bytes
 * decode into the wrong field. unknownFields keeps the raw bytes of any tag this class does not
 * list, so they survive a decode and re-encode round trip.
 */
class Event(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val operation: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.edr.Process#ADAPTER"
  )
  @JvmField
  val source: Process? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.edr.Process#ADAPTER"
  )
  @JvmField
  val target: Process? = null,
  @field:WireField(
    tag = 4,
    declaredName = "file",
    adapter = "com.avast.analytics.payload.edr.File#ADAPTER"
  )
  @JvmField
  val file_: File? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.payload.edr.Registry#ADAPTER"
  )
  @JvmField
  val registry: Registry? = null,
  @field:WireField(
    tag = 6,
    adapter =
        "com.avast.analytics.payload.edr.Event${'$'}ProcessEventInfo#ADAPTER"
  )
  @JvmField
  val process_event_info: ProcessEventInfo? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.payload.edr.Event${'$'}FileEventInfo#ADAPTER"
  )
  @JvmField
  val file_event_info: FileEventInfo? = null,
  @field:WireField(
    tag = 8,
    adapter =
        "com.avast.analytics.payload.edr.Event${'$'}RegistryEventInfo#ADAPTER"
  )
  @JvmField
  val registry_event_info: RegistryEventInfo? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.payload.edr.Connection#ADAPTER"
  )
  @JvmField
  val connection: Connection? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.payload.edr.SessionChange#ADAPTER"
  )
  @JvmField
  val session_change: SessionChange? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.payload.edr.User#ADAPTER"
  )
  @JvmField
  val user_info: User? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Event, Event.Builder>(ADAPTER, unknownFields) {
  // Copies every field reference and the unknown bytes into a fresh Builder, so calling build() on
  // it without changes yields an Event equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.operation = operation
    builder.source = source
    builder.target = target
    builder.file_ = file_
    builder.registry = registry
    builder.process_event_info = process_event_info
    builder.file_event_info = file_event_info
    builder.registry_event_info = registry_event_info
    builder.connection = connection
    builder.session_change = session_change
    builder.user_info = user_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields is compared first, so two events whose known fields all match but whose
  // unrecognized bytes differ are not equal. Nested messages are compared through their own
  // equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Event) return false
    if (unknownFields != other.unknownFields) return false
    if (operation != other.operation) return false
    if (source != other.source) return false
    if (target != other.target) return false
    if (file_ != other.file_) return false
    if (registry != other.registry) return false
    if (process_event_info != other.process_event_info) return false
    if (file_event_info != other.file_event_info) return false
    if (registry_event_info != other.registry_event_info) return false
    if (connection != other.connection) return false
    if (session_change != other.session_change) return false
    if (user_info != other.user_info) return false
    return true
  }

  // The result is cached in the base class's hashCode field, where 0 means "not computed yet". An
  // instance whose hash really works out to 0 is therefore recomputed on every call. Each step is
  // result * 37 plus the field's hash, with null counting as 0. For example, with unknown-bytes
  // hash h and only operation set to a string with hash s, the steps give h*37 + s, then multiply
  // by 37 once for each of the ten remaining null fields.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (operation?.hashCode() ?: 0)
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + (target?.hashCode() ?: 0)
      result = result * 37 + (file_?.hashCode() ?: 0)
      result = result * 37 + (registry?.hashCode() ?: 0)
      result = result * 37 + (process_event_info?.hashCode() ?: 0)
      result = result * 37 + (file_event_info?.hashCode() ?: 0)
      result = result * 37 + (registry_event_info?.hashCode() ?: 0)
      result = result * 37 + (connection?.hashCode() ?: 0)
      result = result * 37 + (session_change?.hashCode() ?: 0)
      result = result * 37 + (user_info?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Only non-null fields are listed, so an Event with nothing set prints "Event{}". Only the
  // operation string goes through sanitize, while nested messages print via their own toString. An
  // event with only operation "open" prints "Event{operation=open}".
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (operation != null) result += """operation=${sanitize(operation)}"""
    if (source != null) result += """source=$source"""
    if (target != null) result += """target=$target"""
    if (file_ != null) result += """file_=$file_"""
    if (registry != null) result += """registry=$registry"""
    if (process_event_info != null) result += """process_event_info=$process_event_info"""
    if (file_event_info != null) result += """file_event_info=$file_event_info"""
    if (registry_event_info != null) result += """registry_event_info=$registry_event_info"""
    if (connection != null) result += """connection=$connection"""
    if (session_change != null) result += """session_change=$session_change"""
    if (user_info != null) result += """user_info=$user_info"""
    return result.joinToString(prefix = "Event{", separator = ", ", postfix = "}")
  }

  // Named arguments replace fields and the rest keep this instance's values, including its unknown
  // bytes; pass unknownFields = ByteString.EMPTY to drop them.
  fun copy(
    operation: String? = this.operation,
    source: Process? = this.source,
    target: Process? = this.target,
    file_: File? = this.file_,
    registry: Registry? = this.registry,
    process_event_info: ProcessEventInfo? = this.process_event_info,
    file_event_info: FileEventInfo? = this.file_event_info,
    registry_event_info: RegistryEventInfo? = this.registry_event_info,
    connection: Connection? = this.connection,
    session_change: SessionChange? = this.session_change,
    user_info: User? = this.user_info,
    unknownFields: ByteString = this.unknownFields
  ): Event = Event(operation, source, target, file_, registry, process_event_info, file_event_info,
      registry_event_info, connection, session_change, user_info, unknownFields)

  // The two repeated fields are plain constructor parameters, and the body properties below store
  // read-only copies of them. ntstatus is uint32 on the wire but held in a signed Int, so wire
  // values from 2^31 upward read as negative: 4294967295 becomes -1, with the same bits.
  class FileEventInfo(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val new_path: String? = null,
    file_create_flags: List<String> = emptyList(),
    file_attributes: List<String> = emptyList(),
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val ntstatus: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<FileEventInfo, FileEventInfo.Builder>(ADAPTER, unknownFields) {
    // Tag 2 is repeated, so each list element is written as its own tag-2 string record.
    // immutableCopyOf turns the caller's list into a read-only copy and uses the name argument in
    // the error it raises if an element is null.
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val file_create_flags: List<String> = immutableCopyOf("file_create_flags", file_create_flags)

    // Same pattern as file_create_flags, under tag 3. Element order is kept both on the wire and
    // in equals.
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val file_attributes: List<String> = immutableCopyOf("file_attributes", file_attributes)

    // The builder receives the same read-only list objects. build() later passes them through
    // immutableCopyOf again in the constructor.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.new_path = new_path
      builder.file_create_flags = file_create_flags
      builder.file_attributes = file_attributes
      builder.ntstatus = ntstatus
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // List comparison is order-sensitive, so flags ["a","b"] and ["b","a"] make two instances
    // unequal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FileEventInfo) return false
      if (unknownFields != other.unknownFields) return false
      if (new_path != other.new_path) return false
      if (file_create_flags != other.file_create_flags) return false
      if (file_attributes != other.file_attributes) return false
      if (ntstatus != other.ntstatus) return false
      return true
    }

    // Lists always contribute List.hashCode. An empty list hashes to 1, unlike a null scalar's 0,
    // so an empty list and a null string field do not add the same amount at their step.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (new_path?.hashCode() ?: 0)
        result = result * 37 + file_create_flags.hashCode()
        result = result * 37 + file_attributes.hashCode()
        result = result * 37 + (ntstatus?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Empty lists are skipped like null scalars. String lists go through sanitize's list form,
    // while ntstatus prints as its signed Int value.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (new_path != null) result += """new_path=${sanitize(new_path)}"""
      if (file_create_flags.isNotEmpty()) result += """file_create_flags=${sanitize(file_create_flags)}"""
      if (file_attributes.isNotEmpty()) result += """file_attributes=${sanitize(file_attributes)}"""
      if (ntstatus != null) result += """ntstatus=$ntstatus"""
      return result.joinToString(prefix = "FileEventInfo{", separator = ", ", postfix = "}")
    }

    // Passing a list here still goes through the constructor's immutableCopyOf, so a caller's
    // mutable list is not shared with the new instance.
    fun copy(
      new_path: String? = this.new_path,
      file_create_flags: List<String> = this.file_create_flags,
      file_attributes: List<String> = this.file_attributes,
      ntstatus: Int? = this.ntstatus,
      unknownFields: ByteString = this.unknownFields
    ): FileEventInfo = FileEventInfo(new_path, file_create_flags, file_attributes, ntstatus,
        unknownFields)

    // The public @JvmField vars let Java callers assign fields directly. Doing so skips the
    // null-element checks in the setter functions below.
    class Builder : Message.Builder<FileEventInfo, Builder>() {
      @JvmField
      var new_path: String? = null

      @JvmField
      var file_create_flags: List<String> = emptyList()

      @JvmField
      var file_attributes: List<String> = emptyList()

      @JvmField
      var ntstatus: Int? = null

      fun new_path(new_path: String?): Builder {
        this.new_path = new_path
        return this
      }

      // checkElementsNotNull throws if a caller, typically from Java, passes a list containing
      // null, so the bad element is rejected at the setter rather than later in build().
      fun file_create_flags(file_create_flags: List<String>): Builder {
        checkElementsNotNull(file_create_flags)
        this.file_create_flags = file_create_flags
        return this
      }

      fun file_attributes(file_attributes: List<String>): Builder {
        checkElementsNotNull(file_attributes)
        this.file_attributes = file_attributes
        return this
      }

      fun ntstatus(ntstatus: Int?): Builder {
        this.ntstatus = ntstatus
        return this
      }

      // buildUnknownFields() gathers any bytes added through addUnknownFields, such as those
      // copied in newBuilder, so they reach the new instance.
      override fun build(): FileEventInfo = FileEventInfo(
          new_path = new_path,
          file_create_flags = file_create_flags,
          file_attributes = file_attributes,
          ntstatus = ntstatus,
          unknownFields = buildUnknownFields()
      )
    }

    // ADAPTER is the single codec for this type. Embedded messages travel as LENGTH_DELIMITED
    // records, and the type URL is the name used when this message is packed into a
    // google.protobuf.Any.
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<FileEventInfo> = object : ProtoAdapter<FileEventInfo>(
        FieldEncoding.LENGTH_DELIMITED, 
        FileEventInfo::class, 
        "type.googleapis.com/com.avast.analytics.payload.edr.Event.FileEventInfo", 
        PROTO_2, 
        null
      ) {
        // Must count exactly the bytes encode writes, because a parent writes this number as the
        // length prefix before calling encode, and any mismatch corrupts everything after it. Null
        // scalars and empty lists add 0, and each list element adds its own tag plus a
        // length-prefixed string.
        override fun encodedSize(value: FileEventInfo): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.new_path)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.file_create_flags)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.file_attributes)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.ntstatus)
          return size
        }

        // Fields are written in tag order and the unknown bytes last. An input that had an unknown
        // tag before tag 1 therefore comes back out with tag 1 first and the unknown bytes after
        // it.
        override fun encode(writer: ProtoWriter, value: FileEventInfo) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.new_path)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.file_create_flags)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.file_attributes)
          ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.ntstatus)
          writer.writeBytes(value.unknownFields)
        }

        // For scalar tags a later occurrence overwrites an earlier one, and for repeated tags
        // values are appended in wire order. The mutable lists built here are copied to read-only
        // lists by the constructor.
        override fun decode(reader: ProtoReader): FileEventInfo {
          var new_path: String? = null
          val file_create_flags = mutableListOf<String>()
          val file_attributes = mutableListOf<String>()
          var ntstatus: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> new_path = ProtoAdapter.STRING.decode(reader)
              2 -> file_create_flags.add(ProtoAdapter.STRING.decode(reader))
              3 -> file_attributes.add(ProtoAdapter.STRING.decode(reader))
              // The uint32 varint is read into a signed Int, with the same wrap to negative as
              // described for the ntstatus field.
              4 -> ntstatus = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return FileEventInfo(
            new_path = new_path,
            file_create_flags = file_create_flags,
            file_attributes = file_attributes,
            ntstatus = ntstatus,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped; new_path, both lists and ntstatus are returned
        // unchanged.
        override fun redact(value: FileEventInfo): FileEventInfo = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Version id for Java serialization of this message class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  // real_creation is a nullable Boolean, so it has three states: absent (null), true and false.
  // Under proto2 an explicit false is written to the wire and survives a round trip.
  class RegistryEventInfo(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val new_key_name: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val real_creation: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<RegistryEventInfo, RegistryEventInfo.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both fields and the unknown bytes, so build() on an unchanged builder equals this
     * instance.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.new_key_name = new_key_name
      builder.real_creation = real_creation
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown bytes are compared first, so otherwise identical instances with different
     * unrecognized data are unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RegistryEventInfo) return false
      if (unknownFields != other.unknownFields) return false
      if (new_key_name != other.new_key_name) return false
      if (real_creation != other.real_creation) return false
      return true
    }

    /**
     * Worked example: with unknown-bytes hash h, new_key_name null and real_creation true
     * (Boolean.hashCode is 1231), the steps give h*37 + 0, then (h*37)*37 + 1231.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (new_key_name?.hashCode() ?: 0)
        result = result * 37 + (real_creation?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Only new_key_name is passed through sanitize; real_creation prints as true or false.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (new_key_name != null) result += """new_key_name=${sanitize(new_key_name)}"""
      if (real_creation != null) result += """real_creation=$real_creation"""
      return result.joinToString(prefix = "RegistryEventInfo{", separator = ", ", postfix = "}")
    }

    /**
     * Parameters left out keep this instance's values.
     */
    fun copy(
      new_key_name: String? = this.new_key_name,
      real_creation: Boolean? = this.real_creation,
      unknownFields: ByteString = this.unknownFields
    ): RegistryEventInfo = RegistryEventInfo(new_key_name, real_creation, unknownFields)

    /**
     * Setters only assign and return this for chaining; neither field has a check.
     */
    class Builder : Message.Builder<RegistryEventInfo, Builder>() {
      @JvmField
      var new_key_name: String? = null

      @JvmField
      var real_creation: Boolean? = null

      fun new_key_name(new_key_name: String?): Builder {
        this.new_key_name = new_key_name
        return this
      }

      fun real_creation(real_creation: Boolean?): Builder {
        this.real_creation = real_creation
        return this
      }

      // Unknown bytes come from buildUnknownFields(), which is empty unless something added them
      // to this builder.
      override fun build(): RegistryEventInfo = RegistryEventInfo(
          new_key_name = new_key_name,
          real_creation = real_creation,
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * The codec for RegistryEventInfo, with the same length-delimited encoding and type-URL
       * scheme as the other adapters here.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<RegistryEventInfo> = object : ProtoAdapter<RegistryEventInfo>(
        FieldEncoding.LENGTH_DELIMITED, 
        RegistryEventInfo::class, 
        "type.googleapis.com/com.avast.analytics.payload.edr.Event.RegistryEventInfo", 
        PROTO_2, 
        null
      ) {
        // A non-null bool costs 2 bytes: the key (2 << 3 | 0 = 16) fits in one varint byte, and
        // true or false takes one more. A null field adds 0.
        override fun encodedSize(value: RegistryEventInfo): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.new_key_name)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.real_creation)
          return size
        }

        // Tag order, then the unknown bytes, mirroring what encodedSize counted.
        override fun encode(writer: ProtoWriter, value: RegistryEventInfo) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.new_key_name)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.real_creation)
          writer.writeBytes(value.unknownFields)
        }

        // A repeated tag 1 or 2 overwrites the earlier value, and other tags are stored in the
        // unknown bytes returned by forEachTag.
        override fun decode(reader: ProtoReader): RegistryEventInfo {
          var new_key_name: String? = null
          var real_creation: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> new_key_name = ProtoAdapter.STRING.decode(reader)
              2 -> real_creation = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RegistryEventInfo(
            new_key_name = new_key_name,
            real_creation = real_creation,
            unknownFields = unknownFields
          )
        }

        // new_key_name and real_creation are kept; only the unknown bytes are cleared.
        override fun redact(value: RegistryEventInfo): RegistryEventInfo = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Version id for Java serialization of this message class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  // flags (tag 1) and win32_protect (tag 4) are constructor-only parameters stored as read-only
  // copies below. target_thread_id is uint32 held in a signed Int, and memory_write_info is a
  // nested message that may be null.
  class ProcessEventInfo(
    flags: List<String> = emptyList(),
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val target_thread_id: Int? = null,
    @field:WireField(
      tag = 3,
      adapter =
          "com.avast.analytics.payload.edr.Event${'$'}ProcessEventInfo${'$'}MemoryWriteInfo#ADAPTER"
    )
    @JvmField
    val memory_write_info: MemoryWriteInfo? = null,
    win32_protect: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ProcessEventInfo, ProcessEventInfo.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is repeated, so each flag string is written as its own tag-1 record, and
     * immutableCopyOf rejects null elements.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val flags: List<String> = immutableCopyOf("flags", flags)

    /**
     * Repeated under tag 4, after target_thread_id and memory_write_info in the encode order.
     */
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val win32_protect: List<String> = immutableCopyOf("win32_protect", win32_protect)

    /**
     * The builder shares the read-only lists and the nested MemoryWriteInfo reference; since both
     * are immutable, later builder edits cannot change this instance.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.flags = flags
      builder.target_thread_id = target_thread_id
      builder.memory_write_info = memory_write_info
      builder.win32_protect = win32_protect
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Both lists compare element by element in order, and memory_write_info compares through
     * MemoryWriteInfo.equals.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ProcessEventInfo) return false
      if (unknownFields != other.unknownFields) return false
      if (flags != other.flags) return false
      if (target_thread_id != other.target_thread_id) return false
      if (memory_write_info != other.memory_write_info) return false
      if (win32_protect != other.win32_protect) return false
      return true
    }

    /**
     * Empty lists each add 1 and null scalars add 0. The result is cached like the other messages'
     * hashes, with 0 meaning "not computed".
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + flags.hashCode()
        result = result * 37 + (target_thread_id?.hashCode() ?: 0)
        result = result * 37 + (memory_write_info?.hashCode() ?: 0)
        result = result * 37 + win32_protect.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Empty lists and nulls are skipped. The nested message prints via its own toString, for
     * example "memory_write_info=MemoryWriteInfo{length=4096}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (flags.isNotEmpty()) result += """flags=${sanitize(flags)}"""
      if (target_thread_id != null) result += """target_thread_id=$target_thread_id"""
      if (memory_write_info != null) result += """memory_write_info=$memory_write_info"""
      if (win32_protect.isNotEmpty()) result += """win32_protect=${sanitize(win32_protect)}"""
      return result.joinToString(prefix = "ProcessEventInfo{", separator = ", ", postfix = "}")
    }

    /**
     * Lists passed here are copied again by the constructor, so the new instance never shares a
     * caller's mutable list.
     */
    fun copy(
      flags: List<String> = this.flags,
      target_thread_id: Int? = this.target_thread_id,
      memory_write_info: MemoryWriteInfo? = this.memory_write_info,
      win32_protect: List<String> = this.win32_protect,
      unknownFields: ByteString = this.unknownFields
    ): ProcessEventInfo = ProcessEventInfo(flags, target_thread_id, memory_write_info,
        win32_protect, unknownFields)

    /**
     * Mutable holder for the four fields. Only the list setters validate their input.
     */
    class Builder : Message.Builder<ProcessEventInfo, Builder>() {
      @JvmField
      var flags: List<String> = emptyList()

      @JvmField
      var target_thread_id: Int? = null

      @JvmField
      var memory_write_info: MemoryWriteInfo? = null

      @JvmField
      var win32_protect: List<String> = emptyList()

      // Throws if the list holds a null. Assigning the field directly skips this check.
      fun flags(flags: List<String>): Builder {
        checkElementsNotNull(flags)
        this.flags = flags
        return this
      }

      fun target_thread_id(target_thread_id: Int?): Builder {
        this.target_thread_id = target_thread_id
        return this
      }

      fun memory_write_info(memory_write_info: MemoryWriteInfo?): Builder {
        this.memory_write_info = memory_write_info
        return this
      }

      // Same null-element check as flags. The list is stored as given and copied later in build().
      fun win32_protect(win32_protect: List<String>): Builder {
        checkElementsNotNull(win32_protect)
        this.win32_protect = win32_protect
        return this
      }

      // The constructor copies both lists into read-only lists, so the builder's lists may be
      // changed after build() without affecting the result.
      override fun build(): ProcessEventInfo = ProcessEventInfo(
          flags = flags,
          target_thread_id = target_thread_id,
          memory_write_info = memory_write_info,
          win32_protect = win32_protect,
          unknownFields = buildUnknownFields()
      )
    }

    /**
     * Both fields are uint64 held in a signed Long. Wire values from 2^63 upward, such as high
     * addresses, read as negative, and 2^64-1 reads as -1L. java.lang.Long.toUnsignedString shows
     * the unsigned value.
     */
    class MemoryWriteInfo(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
      )
      @JvmField
      val base_address: Long? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
      )
      @JvmField
      val length: Long? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<MemoryWriteInfo, MemoryWriteInfo.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies both numbers and the unknown bytes into a fresh Builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.base_address = base_address
        builder.length = length
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Unknown bytes are compared first, then base_address and length as boxed Longs.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MemoryWriteInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (base_address != other.base_address) return false
        if (length != other.length) return false
        return true
      }

      /**
       * Long.hashCode folds the high and low 32 bits together, so large addresses still spread
       * across hash values.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (base_address?.hashCode() ?: 0)
          result = result * 37 + (length?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * Numbers print as signed Longs, so an address at or above 2^63 appears negative here.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (base_address != null) result += """base_address=$base_address"""
        if (length != null) result += """length=$length"""
        return result.joinToString(prefix = "MemoryWriteInfo{", separator = ", ", postfix = "}")
      }

      /**
       * Parameters left out keep this instance's values, including the unknown bytes.
       */
      fun copy(
        base_address: Long? = this.base_address,
        length: Long? = this.length,
        unknownFields: ByteString = this.unknownFields
      ): MemoryWriteInfo = MemoryWriteInfo(base_address, length, unknownFields)

      /**
       * Setters only assign and return this; no range checks apply, since any Long bit pattern is
       * a valid uint64.
       */
      class Builder : Message.Builder<MemoryWriteInfo, Builder>() {
        @JvmField
        var base_address: Long? = null

        @JvmField
        var length: Long? = null

        fun base_address(base_address: Long?): Builder {
          this.base_address = base_address
          return this
        }

        fun length(length: Long?): Builder {
          this.length = length
          return this
        }

        // Unknown bytes come from buildUnknownFields(), which is empty unless something added them
        // to this builder.
        override fun build(): MemoryWriteInfo = MemoryWriteInfo(
            base_address = base_address,
            length = length,
            unknownFields = buildUnknownFields()
        )
      }

      companion object {
        /**
         * Codec for the innermost message. Its type URL nests under ProcessEventInfo, following
         * the class nesting.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<MemoryWriteInfo> = object : ProtoAdapter<MemoryWriteInfo>(
          FieldEncoding.LENGTH_DELIMITED, 
          MemoryWriteInfo::class, 
          "type.googleapis.com/com.avast.analytics.payload.edr.Event.ProcessEventInfo.MemoryWriteInfo", 
          PROTO_2, 
          null
        ) {
          // A uint64 varint takes 1 to 10 bytes, and a negative Long always takes the full 10.
          // Worked example: base_address 0 costs 2 bytes (key plus a single 0 byte), and length
          // 300 costs 3 (key plus two varint bytes).
          override fun encodedSize(value: MemoryWriteInfo): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.base_address)
            size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.length)
            return size
          }

          // Writes tag 1 then tag 2, skipping nulls, and then the unknown bytes.
          override fun encode(writer: ProtoWriter, value: MemoryWriteInfo) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.base_address)
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.length)
            writer.writeBytes(value.unknownFields)
          }

          // Each varint is read back into a Long with the same bits, and a repeated tag keeps its
          // last value.
          override fun decode(reader: ProtoReader): MemoryWriteInfo {
            var base_address: Long? = null
            var length: Long? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> base_address = ProtoAdapter.UINT64.decode(reader)
                2 -> length = ProtoAdapter.UINT64.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return MemoryWriteInfo(
              base_address = base_address,
              length = length,
              unknownFields = unknownFields
            )
          }

          // Both numbers are kept; only the unknown bytes are cleared.
          override fun redact(value: MemoryWriteInfo): MemoryWriteInfo = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Version id for Java serialization of this message class.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    companion object {
      /**
       * Codec for ProcessEventInfo. It delegates tag 3 to MemoryWriteInfo.ADAPTER for sizing,
       * writing, reading and redacting.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ProcessEventInfo> = object : ProtoAdapter<ProcessEventInfo>(
        FieldEncoding.LENGTH_DELIMITED, 
        ProcessEventInfo::class, 
        "type.googleapis.com/com.avast.analytics.payload.edr.Event.ProcessEventInfo", 
        PROTO_2, 
        null
      ) {
        // The nested message costs its own encodedSize plus the tag-3 key and a varint length
        // prefix, and nothing when it is null.
        override fun encodedSize(value: ProcessEventInfo): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.flags)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.target_thread_id)
          size += MemoryWriteInfo.ADAPTER.encodedSizeWithTag(3, value.memory_write_info)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.win32_protect)
          return size
        }

        // Tag order 1 to 4 interleaves the two repeated lists around the scalar and nested fields,
        // and the unknown bytes come last.
        override fun encode(writer: ProtoWriter, value: ProcessEventInfo) {
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.flags)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.target_thread_id)
          MemoryWriteInfo.ADAPTER.encodeWithTag(writer, 3, value.memory_write_info)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.win32_protect)
          writer.writeBytes(value.unknownFields)
        }

        // A second tag-3 record replaces the first MemoryWriteInfo instead of combining with it,
        // and list tags append in wire order.
        override fun decode(reader: ProtoReader): ProcessEventInfo {
          val flags = mutableListOf<String>()
          var target_thread_id: Int? = null
          var memory_write_info: MemoryWriteInfo? = null
          val win32_protect = mutableListOf<String>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> flags.add(ProtoAdapter.STRING.decode(reader))
              2 -> target_thread_id = ProtoAdapter.UINT32.decode(reader)
              3 -> memory_write_info = MemoryWriteInfo.ADAPTER.decode(reader)
              4 -> win32_protect.add(ProtoAdapter.STRING.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return ProcessEventInfo(
            flags = flags,
            target_thread_id = target_thread_id,
            memory_write_info = memory_write_info,
            win32_protect = win32_protect,
            unknownFields = unknownFields
          )
        }

        // The nested memory_write_info goes through its adapter's redact, which clears its unknown
        // bytes. Null stays null, and flags, target_thread_id and win32_protect are kept.
        override fun redact(value: ProcessEventInfo): ProcessEventInfo = value.copy(
          memory_write_info = value.memory_write_info?.let(MemoryWriteInfo.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Version id for Java serialization of this message class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  // Mutable holder for Event's eleven fields. Every setter accepts null, which leaves that field
  // absent when encoded.
  class Builder : Message.Builder<Event, Builder>() {
    @JvmField
    var operation: String? = null

    @JvmField
    var source: Process? = null

    @JvmField
    var target: Process? = null

    @JvmField
    var file_: File? = null

    @JvmField
    var registry: Registry? = null

    @JvmField
    var process_event_info: ProcessEventInfo? = null

    @JvmField
    var file_event_info: FileEventInfo? = null

    @JvmField
    var registry_event_info: RegistryEventInfo? = null

    @JvmField
    var connection: Connection? = null

    @JvmField
    var session_change: SessionChange? = null

    @JvmField
    var user_info: User? = null

    /**
     * Setters store the value and return this, so calls chain, for example
     * Builder().operation("x").source(p).build().
     */
    fun operation(operation: String?): Builder {
      this.operation = operation
      return this
    }

    fun source(source: Process?): Builder {
      this.source = source
      return this
    }

    fun target(target: Process?): Builder {
      this.target = target
      return this
    }

    /**
     * Sets the field whose schema name is "file", as mapped by declaredName in the Event
     * constructor's annotation.
     */
    fun file_(file_: File?): Builder {
      this.file_ = file_
      return this
    }

    fun registry(registry: Registry?): Builder {
      this.registry = registry
      return this
    }

    fun process_event_info(process_event_info: ProcessEventInfo?): Builder {
      this.process_event_info = process_event_info
      return this
    }

    fun file_event_info(file_event_info: FileEventInfo?): Builder {
      this.file_event_info = file_event_info
      return this
    }

    fun registry_event_info(registry_event_info: RegistryEventInfo?): Builder {
      this.registry_event_info = registry_event_info
      return this
    }

    fun connection(connection: Connection?): Builder {
      this.connection = connection
      return this
    }

    fun session_change(session_change: SessionChange?): Builder {
      this.session_change = session_change
      return this
    }

    fun user_info(user_info: User?): Builder {
      this.user_info = user_info
      return this
    }

    /**
     * Nested messages are passed by reference; since they are immutable Messages, later builder
     * changes cannot alter the built Event.
     */
    override fun build(): Event = Event(
        operation = operation,
        source = source,
        target = target,
        file_ = file_,
        registry = registry,
        process_event_info = process_event_info,
        file_event_info = file_event_info,
        registry_event_info = registry_event_info,
        connection = connection,
        session_change = session_change,
        user_info = user_info,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Codec for Event. Nested fields rely on the ADAPTER of each referenced type, including two
     * uses of Process.ADAPTER for tags 2 and 3.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Event> = object : ProtoAdapter<Event>(
      FieldEncoding.LENGTH_DELIMITED, 
      Event::class, 
      "type.googleapis.com/com.avast.analytics.payload.edr.Event", 
      PROTO_2, 
      null
    ) {
      // Each nested message adds its tag key, a length prefix and its own encodedSize. This total
      // must match encode byte for byte, because a parent embedding an Event uses it as the length
      // prefix.
      override fun encodedSize(value: Event): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.operation)
        size += Process.ADAPTER.encodedSizeWithTag(2, value.source)
        size += Process.ADAPTER.encodedSizeWithTag(3, value.target)
        size += File.ADAPTER.encodedSizeWithTag(4, value.file_)
        size += Registry.ADAPTER.encodedSizeWithTag(5, value.registry)
        size += ProcessEventInfo.ADAPTER.encodedSizeWithTag(6, value.process_event_info)
        size += FileEventInfo.ADAPTER.encodedSizeWithTag(7, value.file_event_info)
        size += RegistryEventInfo.ADAPTER.encodedSizeWithTag(8, value.registry_event_info)
        size += Connection.ADAPTER.encodedSizeWithTag(9, value.connection)
        size += SessionChange.ADAPTER.encodedSizeWithTag(10, value.session_change)
        size += User.ADAPTER.encodedSizeWithTag(11, value.user_info)
        return size
      }

      // source and target share Process.ADAPTER and are told apart only by tags 2 and 3, so
      // swapping those numbers swaps the two processes for any reader.
      override fun encode(writer: ProtoWriter, value: Event) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.operation)
        Process.ADAPTER.encodeWithTag(writer, 2, value.source)
        Process.ADAPTER.encodeWithTag(writer, 3, value.target)
        File.ADAPTER.encodeWithTag(writer, 4, value.file_)
        Registry.ADAPTER.encodeWithTag(writer, 5, value.registry)
        ProcessEventInfo.ADAPTER.encodeWithTag(writer, 6, value.process_event_info)
        FileEventInfo.ADAPTER.encodeWithTag(writer, 7, value.file_event_info)
        RegistryEventInfo.ADAPTER.encodeWithTag(writer, 8, value.registry_event_info)
        Connection.ADAPTER.encodeWithTag(writer, 9, value.connection)
        SessionChange.ADAPTER.encodeWithTag(writer, 10, value.session_change)
        User.ADAPTER.encodeWithTag(writer, 11, value.user_info)
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts as null, so a tag that never appears leaves its field absent in the
      // result.
      override fun decode(reader: ProtoReader): Event {
        var operation: String? = null
        var source: Process? = null
        var target: Process? = null
        var file_: File? = null
        var registry: Registry? = null
        var process_event_info: ProcessEventInfo? = null
        var file_event_info: FileEventInfo? = null
        var registry_event_info: RegistryEventInfo? = null
        var connection: Connection? = null
        var session_change: SessionChange? = null
        var user_info: User? = null
        // forEachTag loops until the message ends, and tags outside 1 to 11 are collected and
        // returned as the unknown bytes. A repeated tag replaces the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> operation = ProtoAdapter.STRING.decode(reader)
            2 -> source = Process.ADAPTER.decode(reader)
            3 -> target = Process.ADAPTER.decode(reader)
            4 -> file_ = File.ADAPTER.decode(reader)
            5 -> registry = Registry.ADAPTER.decode(reader)
            6 -> process_event_info = ProcessEventInfo.ADAPTER.decode(reader)
            7 -> file_event_info = FileEventInfo.ADAPTER.decode(reader)
            8 -> registry_event_info = RegistryEventInfo.ADAPTER.decode(reader)
            9 -> connection = Connection.ADAPTER.decode(reader)
            10 -> session_change = SessionChange.ADAPTER.decode(reader)
            11 -> user_info = User.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Event(
          operation = operation,
          source = source,
          target = target,
          file_ = file_,
          registry = registry,
          process_event_info = process_event_info,
          file_event_info = file_event_info,
          registry_event_info = registry_event_info,
          connection = connection,
          session_change = session_change,
          user_info = user_info,
          unknownFields = unknownFields
        )
      }

      // operation is kept as is. Each nested message that is present goes through its own
      // adapter's redact, nulls stay null, and the top-level unknown bytes are cleared.
      override fun redact(value: Event): Event = value.copy(
        source = value.source?.let(Process.ADAPTER::redact),
        target = value.target?.let(Process.ADAPTER::redact),
        file_ = value.file_?.let(File.ADAPTER::redact),
        registry = value.registry?.let(Registry.ADAPTER::redact),
        process_event_info = value.process_event_info?.let(ProcessEventInfo.ADAPTER::redact),
        file_event_info = value.file_event_info?.let(FileEventInfo.ADAPTER::redact),
        registry_event_info = value.registry_event_info?.let(RegistryEventInfo.ADAPTER::redact),
        connection = value.connection?.let(Connection.ADAPTER::redact),
        session_change = value.session_change?.let(SessionChange.ADAPTER::redact),
        user_info = value.user_info?.let(User.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Version id for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
