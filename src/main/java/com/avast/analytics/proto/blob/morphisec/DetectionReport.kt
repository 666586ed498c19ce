/*
 * Holds one detection report as an immutable proto2 message and converts it to and from the
 * protobuf wire format through the Wire runtime. Values arrive through the constructor, the
 * Builder or ADAPTER.decode, and each path ends in the primary constructor, where all thirteen
 * list fields are made read-only and null list elements are refused. ADAPTER.encode and
 * encodedSize walk the 49 tags in ascending order and append the retained unknown bytes last,
 * while decode accepts tags in any order and keeps tags it does not recognise as unknownFields.
 * equals, hashCode and toString cover the known fields, with unknownFields included in equals and
 * hashCode but never printed. copy and newBuilder derive changed instances, and redact clears
 * unknown bytes and redacts every nested record.
 */
package com.avast.analytics.proto.blob.morphisec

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
 * Constructor parameters run in tag order 1 to 49 with no gaps, while the properties below list
 * the 36 singular fields first and the 13 repeated ones after. copy calls this constructor
 * positionally, so reordering these parameters would silently misroute values of the same type,
 * such as the String fields, with no compile error. unknownFields is handed to Message, which
 * exposes it to equals, hashCode, encode and newBuilder. Any tag of 50 or above, or any tag not
 * declared here, ends up in unknownFields.
 */
public class DetectionReport(
  version: Long? = null,
  morphisec_dll_version: String? = null,
  os_version: String? = null,
  attack_time: Long? = null,
  application: String? = null,
  application_full_path: String? = null,
  application_file_version: String? = null,
  parent_file_name: String? = null,
  command_line_args: List<String> = emptyList(),
  process_id: Long? = null,
  thread_id: Long? = null,
  attack_module: String? = null,
  base_addr: Long? = null,
  morphed_base_addr: Long? = null,
  illegal_address: Long? = null,
  eax: RegisterRecord? = null,
  ebp: RegisterRecord? = null,
  ebx: RegisterRecord? = null,
  ecx: RegisterRecord? = null,
  edi: RegisterRecord? = null,
  edx: RegisterRecord? = null,
  eflags: RegisterRecord? = null,
  eip: RegisterRecord? = null,
  esi: RegisterRecord? = null,
  esp: RegisterRecord? = null,
  stack_trace: List<StackRecord> = emptyList(),
  stack_frame: MemoryRecord? = null,
  loaded_modules: List<ModuleRecord> = emptyList(),
  opened_modules: List<PathHashRecord> = emptyList(),
  opened_file_resources: List<PathHashRecord> = emptyList(),
  suspicious_files: List<PathHashRecord> = emptyList(),
  suspicious_urls: List<String> = emptyList(),
  print_code: List<String> = emptyList(),
  flags: Long? = null,
  detection_id: String? = null,
  note: List<String> = emptyList(),
  free_virtual_memory: Long? = null,
  used_virtual_memory: Long? = null,
  ntdll_version: String? = null,
  original_dep_policy: ProcessDepPolicyRecord? = null,
  current_dep_policy: ProcessDepPolicyRecord? = null,
  process_tracker: List<ProcessInfoRecord> = emptyList(),
  injecting_info: InjectingInfoRecord? = null,
  executable_signatures: List<String> = emptyList(),
  total_clock_cycles: Long? = null,
  work_time_kernel: Long? = null,
  work_time_user: Long? = null,
  parent_opened_modules: List<PathHashRecord> = emptyList(),
  parent_opened_file_resources: List<PathHashRecord> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DetectionReport, DetectionReport.Builder>(ADAPTER, unknownFields) {
  // UINT64 fields like this one carry an unsigned 64-bit wire value in a signed Long. A value of
  // 2^63 or more therefore reads back negative; for example, 2^64 − 1 decodes as −1 and prints as
  // −1 in toString. Null means the tag is absent: encode writes nothing for it, and decode leaves
  // it null when tag 1 never appears.
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public val version: Long? = version

  // Singular STRING fields are written as a key, a varint length and the UTF-8 bytes. Null omits
  // the tag entirely, and all nine string fields are passed through sanitize when printed.
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val morphisec_dll_version: String? = morphisec_dll_version

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val os_version: String? = os_version

  // Kept as the raw unsigned number the sender wrote. Nothing in this class attaches a unit to it
  // or checks its range.
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public val attack_time: Long? = attack_time

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val application: String? = application

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val application_full_path: String? = application_full_path

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val application_file_version: String? = application_file_version

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val parent_file_name: String? = parent_file_name

  // The tags jump from 8 to 10 here because tag 9 belongs to command_line_args, which is declared
  // further down with the other repeated fields.
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public val process_id: Long? = process_id

  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public val thread_id: Long? = thread_id

  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val attack_module: String? = attack_module

  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public val base_addr: Long? = base_addr

  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public val morphed_base_addr: Long? = morphed_base_addr

  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public val illegal_address: Long? = illegal_address

  // Tags 16 to 25 hold ten RegisterRecord sub-messages, each length-delimited under its own tag.
  // From tag 16 upward the field key needs two varint bytes, since (16 << 3) | 2 = 130 exceeds the
  // one-byte limit of 127; tag 15 and below fit in one byte.
  @field:WireField(
    tag = 16,
    adapter = "com.avast.analytics.proto.blob.morphisec.RegisterRecord#ADAPTER"
  )
  public val eax: RegisterRecord? = eax

  @field:WireField(
    tag = 17,
    adapter = "com.avast.analytics.proto.blob.morphisec.RegisterRecord#ADAPTER"
  )
  public val ebp: RegisterRecord? = ebp

  @field:WireField(
    tag = 18,
    adapter = "com.avast.analytics.proto.blob.morphisec.RegisterRecord#ADAPTER"
  )
  public val ebx: RegisterRecord? = ebx

  @field:WireField(
    tag = 19,
    adapter = "com.avast.analytics.proto.blob.morphisec.RegisterRecord#ADAPTER"
  )
  public val ecx: RegisterRecord? = ecx

  @field:WireField(
    tag = 20,
    adapter = "com.avast.analytics.proto.blob.morphisec.RegisterRecord#ADAPTER"
  )
  public val edi: RegisterRecord? = edi

  @field:WireField(
    tag = 21,
    adapter = "com.avast.analytics.proto.blob.morphisec.RegisterRecord#ADAPTER"
  )
  public val edx: RegisterRecord? = edx

  @field:WireField(
    tag = 22,
    adapter = "com.avast.analytics.proto.blob.morphisec.RegisterRecord#ADAPTER"
  )
  public val eflags: RegisterRecord? = eflags

  @field:WireField(
    tag = 23,
    adapter = "com.avast.analytics.proto.blob.morphisec.RegisterRecord#ADAPTER"
  )
  public val eip: RegisterRecord? = eip

  @field:WireField(
    tag = 24,
    adapter = "com.avast.analytics.proto.blob.morphisec.RegisterRecord#ADAPTER"
  )
  public val esi: RegisterRecord? = esi

  @field:WireField(
    tag = 25,
    adapter = "com.avast.analytics.proto.blob.morphisec.RegisterRecord#ADAPTER"
  )
  public val esp: RegisterRecord? = esp

  // Tag 27 is the only MemoryRecord field. Tag 26, the stack_trace list, sits with the repeated
  // fields below, so declaration order here does not follow tag order.
  @field:WireField(
    tag = 27,
    adapter = "com.avast.analytics.proto.blob.morphisec.MemoryRecord#ADAPTER"
  )
  public val stack_frame: MemoryRecord? = stack_frame

  // Read and written as a plain UINT64. No bit in it is tested or interpreted anywhere in this
  // class.
  @field:WireField(
    tag = 34,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public val flags: Long? = flags

  @field:WireField(
    tag = 35,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val detection_id: String? = detection_id

  // Tags 37 and 38 are independent UINT64 values. Nothing here relates them to each other or to
  // any other field.
  @field:WireField(
    tag = 37,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public val free_virtual_memory: Long? = free_virtual_memory

  @field:WireField(
    tag = 38,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public val used_virtual_memory: Long? = used_virtual_memory

  @field:WireField(
    tag = 39,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val ntdll_version: String? = ntdll_version

  // Tags 40 and 41 share the ProcessDepPolicyRecord type and adapter. Only the tag number decides
  // which property a decoded record lands in.
  @field:WireField(
    tag = 40,
    adapter = "com.avast.analytics.proto.blob.morphisec.ProcessDepPolicyRecord#ADAPTER"
  )
  public val original_dep_policy: ProcessDepPolicyRecord? = original_dep_policy

  @field:WireField(
    tag = 41,
    adapter = "com.avast.analytics.proto.blob.morphisec.ProcessDepPolicyRecord#ADAPTER"
  )
  public val current_dep_policy: ProcessDepPolicyRecord? = current_dep_policy

  // Tag 43 is the last singular sub-message field. redact replaces it with InjectingInfoRecord's
  // redacted form when it is present.
  @field:WireField(
    tag = 43,
    adapter = "com.avast.analytics.proto.blob.morphisec.InjectingInfoRecord#ADAPTER"
  )
  public val injecting_info: InjectingInfoRecord? = injecting_info

  // Tags 45 to 47 are the last singular numbers. Like the other UINT64 fields, they cost one
  // varint of 1 to 10 bytes plus a one-byte key when present.
  @field:WireField(
    tag = 45,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public val total_clock_cycles: Long? = total_clock_cycles

  @field:WireField(
    tag = 46,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public val work_time_kernel: Long? = work_time_kernel

  @field:WireField(
    tag = 47,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public val work_time_user: Long? = work_time_user

  // Repeated fields start here. Each one stores the constructor argument passed through Wire's
  // immutableCopyOf, which refuses a list containing null and gives a list this class only exposes
  // read-only; the name argument is used only to label that failure. Repeated strings are not
  // packed, so every element is written as its own tag-9 record.
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  public val command_line_args: List<String> =
      immutableCopyOf("command_line_args", command_line_args)

  // Element order is kept exactly as decoded or supplied, and equals compares lists element by
  // element, so the same frames in a different order make two reports unequal.
  @field:WireField(
    tag = 26,
    adapter = "com.avast.analytics.proto.blob.morphisec.StackRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  public val stack_trace: List<StackRecord> = immutableCopyOf("stack_trace", stack_trace)

  // Tag 28 is the only ModuleRecord list. Each element is a separate length-delimited record on
  // the wire.
  @field:WireField(
    tag = 28,
    adapter = "com.avast.analytics.proto.blob.morphisec.ModuleRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  public val loaded_modules: List<ModuleRecord> = immutableCopyOf("loaded_modules", loaded_modules)

  // PathHashRecord backs five lists: tags 29, 30, 31, 48 and 49. They share the same adapter, so
  // only the tag keeps their elements apart when decoding.
  @field:WireField(
    tag = 29,
    adapter = "com.avast.analytics.proto.blob.morphisec.PathHashRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  public val opened_modules: List<PathHashRecord> = immutableCopyOf("opened_modules",
      opened_modules)

  @field:WireField(
    tag = 30,
    adapter =
        "com.avast.analytics.proto.blob.morphisec.PathHashRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  public val opened_file_resources: List<PathHashRecord> =
      immutableCopyOf("opened_file_resources", opened_file_resources)

  @field:WireField(
    tag = 31,
    adapter = "com.avast.analytics.proto.blob.morphisec.PathHashRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  public val suspicious_files: List<PathHashRecord> = immutableCopyOf("suspicious_files",
      suspicious_files)

  // A list of plain strings. toString passes it through sanitize as a whole, while the
  // PathHashRecord lists above print through their elements' own toString.
  @field:WireField(
    tag = 32,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  public val suspicious_urls: List<String> = immutableCopyOf("suspicious_urls", suspicious_urls)

  // Tag 33 is another unpacked repeated string. An empty list is neither encoded nor printed.
  @field:WireField(
    tag = 33,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  public val print_code: List<String> = immutableCopyOf("print_code", print_code)

  // Tag 36 is a repeated string, so several notes accumulate in arrival order rather than
  // replacing one another.
  @field:WireField(
    tag = 36,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  public val note: List<String> = immutableCopyOf("note", note)

  // Tag 42 holds ProcessInfoRecord elements. redact rewrites each element through that type's
  // adapter.
  @field:WireField(
    tag = 42,
    adapter =
        "com.avast.analytics.proto.blob.morphisec.ProcessInfoRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  public val process_tracker: List<ProcessInfoRecord> = immutableCopyOf("process_tracker",
      process_tracker)

  // Tag 44 is the last repeated string list. Its elements are stored in the order they were read.
  @field:WireField(
    tag = 44,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  public val executable_signatures: List<String> = immutableCopyOf("executable_signatures",
      executable_signatures)

  // Tags 48 and 49 are the highest in the message, so encode writes them last before the unknown
  // bytes.
  @field:WireField(
    tag = 48,
    adapter = "com.avast.analytics.proto.blob.morphisec.PathHashRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  public val parent_opened_modules: List<PathHashRecord> =
      immutableCopyOf("parent_opened_modules", parent_opened_modules)

  @field:WireField(
    tag = 49,
    adapter =
        "com.avast.analytics.proto.blob.morphisec.PathHashRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  public val parent_opened_file_resources: List<PathHashRecord> =
      immutableCopyOf("parent_opened_file_resources", parent_opened_file_resources)

  // Produces a Builder pre-filled with every property, assigning lists by reference rather than
  // rebuilding them; the Builder's list setters replace whole lists rather than editing them.
  // addUnknownFields carries the retained unknown bytes across, so newBuilder().build() re-emits
  // them. Dropping that call would lose any unrecognised tags on such a round trip.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.version = version
    builder.morphisec_dll_version = morphisec_dll_version
    builder.os_version = os_version
    builder.attack_time = attack_time
    builder.application = application
    builder.application_full_path = application_full_path
    builder.application_file_version = application_file_version
    builder.parent_file_name = parent_file_name
    builder.command_line_args = command_line_args
    builder.process_id = process_id
    builder.thread_id = thread_id
    builder.attack_module = attack_module
    builder.base_addr = base_addr
    builder.morphed_base_addr = morphed_base_addr
    builder.illegal_address = illegal_address
    builder.eax = eax
    builder.ebp = ebp
    builder.ebx = ebx
    builder.ecx = ecx
    builder.edi = edi
    builder.edx = edx
    builder.eflags = eflags
    builder.eip = eip
    builder.esi = esi
    builder.esp = esp
    builder.stack_trace = stack_trace
    builder.stack_frame = stack_frame
    builder.loaded_modules = loaded_modules
    builder.opened_modules = opened_modules
    builder.opened_file_resources = opened_file_resources
    builder.suspicious_files = suspicious_files
    builder.suspicious_urls = suspicious_urls
    builder.print_code = print_code
    builder.flags = flags
    builder.detection_id = detection_id
    builder.note = note
    builder.free_virtual_memory = free_virtual_memory
    builder.used_virtual_memory = used_virtual_memory
    builder.ntdll_version = ntdll_version
    builder.original_dep_policy = original_dep_policy
    builder.current_dep_policy = current_dep_policy
    builder.process_tracker = process_tracker
    builder.injecting_info = injecting_info
    builder.executable_signatures = executable_signatures
    builder.total_clock_cycles = total_clock_cycles
    builder.work_time_kernel = work_time_kernel
    builder.work_time_user = work_time_user
    builder.parent_opened_modules = parent_opened_modules
    builder.parent_opened_file_resources = parent_opened_file_resources
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Identity is checked first as a shortcut. unknownFields is then compared before any known
  // field, so two reports whose known fields match but whose retained unknown bytes differ are not
  // equal. Nested records rely on their own equals, lists compare in order, and the first
  // differing field returns false.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DetectionReport) return false
    if (unknownFields != other.unknownFields) return false
    if (version != other.version) return false
    if (morphisec_dll_version != other.morphisec_dll_version) return false
    if (os_version != other.os_version) return false
    if (attack_time != other.attack_time) return false
    if (application != other.application) return false
    if (application_full_path != other.application_full_path) return false
    if (application_file_version != other.application_file_version) return false
    if (parent_file_name != other.parent_file_name) return false
    if (command_line_args != other.command_line_args) return false
    if (process_id != other.process_id) return false
    if (thread_id != other.thread_id) return false
    if (attack_module != other.attack_module) return false
    if (base_addr != other.base_addr) return false
    if (morphed_base_addr != other.morphed_base_addr) return false
    if (illegal_address != other.illegal_address) return false
    if (eax != other.eax) return false
    if (ebp != other.ebp) return false
    if (ebx != other.ebx) return false
    if (ecx != other.ecx) return false
    if (edi != other.edi) return false
    if (edx != other.edx) return false
    if (eflags != other.eflags) return false
    if (eip != other.eip) return false
    if (esi != other.esi) return false
    if (esp != other.esp) return false
    if (stack_trace != other.stack_trace) return false
    if (stack_frame != other.stack_frame) return false
    if (loaded_modules != other.loaded_modules) return false
    if (opened_modules != other.opened_modules) return false
    if (opened_file_resources != other.opened_file_resources) return false
    if (suspicious_files != other.suspicious_files) return false
    if (suspicious_urls != other.suspicious_urls) return false
    if (print_code != other.print_code) return false
    if (flags != other.flags) return false
    if (detection_id != other.detection_id) return false
    if (note != other.note) return false
    if (free_virtual_memory != other.free_virtual_memory) return false
    if (used_virtual_memory != other.used_virtual_memory) return false
    if (ntdll_version != other.ntdll_version) return false
    if (original_dep_policy != other.original_dep_policy) return false
    if (current_dep_policy != other.current_dep_policy) return false
    if (process_tracker != other.process_tracker) return false
    if (injecting_info != other.injecting_info) return false
    if (executable_signatures != other.executable_signatures) return false
    if (total_clock_cycles != other.total_clock_cycles) return false
    if (work_time_kernel != other.work_time_kernel) return false
    if (work_time_user != other.work_time_user) return false
    if (parent_opened_modules != other.parent_opened_modules) return false
    if (parent_opened_file_resources != other.parent_opened_file_resources) return false
    return true
  }

  // The result is cached in Message's hashCode slot, where 0 means not yet computed. A report
  // whose folded hash happens to be 0 is therefore recomputed on every call, but the answer is the
  // same each time.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // Fields are folded in constructor order as result * 37 + fieldHash, with null counting as
      // 0. Starting from an unknownFields hash h, version = 5 gives h * 37 + 5 (Long 5 hashes to
      // 5), and an absent tag-2 string then gives (h * 37 + 5) * 37. Int overflow wraps silently,
      // which is fine for a hash. Changing this order changes hash values but not equality.
      result = unknownFields.hashCode()
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (morphisec_dll_version?.hashCode() ?: 0)
      result = result * 37 + (os_version?.hashCode() ?: 0)
      result = result * 37 + (attack_time?.hashCode() ?: 0)
      result = result * 37 + (application?.hashCode() ?: 0)
      result = result * 37 + (application_full_path?.hashCode() ?: 0)
      result = result * 37 + (application_file_version?.hashCode() ?: 0)
      result = result * 37 + (parent_file_name?.hashCode() ?: 0)
      result = result * 37 + command_line_args.hashCode()
      result = result * 37 + (process_id?.hashCode() ?: 0)
      result = result * 37 + (thread_id?.hashCode() ?: 0)
      result = result * 37 + (attack_module?.hashCode() ?: 0)
      result = result * 37 + (base_addr?.hashCode() ?: 0)
      result = result * 37 + (morphed_base_addr?.hashCode() ?: 0)
      result = result * 37 + (illegal_address?.hashCode() ?: 0)
      result = result * 37 + (eax?.hashCode() ?: 0)
      result = result * 37 + (ebp?.hashCode() ?: 0)
      result = result * 37 + (ebx?.hashCode() ?: 0)
      result = result * 37 + (ecx?.hashCode() ?: 0)
      result = result * 37 + (edi?.hashCode() ?: 0)
      result = result * 37 + (edx?.hashCode() ?: 0)
      result = result * 37 + (eflags?.hashCode() ?: 0)
      result = result * 37 + (eip?.hashCode() ?: 0)
      result = result * 37 + (esi?.hashCode() ?: 0)
      result = result * 37 + (esp?.hashCode() ?: 0)
      result = result * 37 + stack_trace.hashCode()
      result = result * 37 + (stack_frame?.hashCode() ?: 0)
      result = result * 37 + loaded_modules.hashCode()
      result = result * 37 + opened_modules.hashCode()
      result = result * 37 + opened_file_resources.hashCode()
      result = result * 37 + suspicious_files.hashCode()
      result = result * 37 + suspicious_urls.hashCode()
      result = result * 37 + print_code.hashCode()
      result = result * 37 + (flags?.hashCode() ?: 0)
      result = result * 37 + (detection_id?.hashCode() ?: 0)
      result = result * 37 + note.hashCode()
      result = result * 37 + (free_virtual_memory?.hashCode() ?: 0)
      result = result * 37 + (used_virtual_memory?.hashCode() ?: 0)
      result = result * 37 + (ntdll_version?.hashCode() ?: 0)
      result = result * 37 + (original_dep_policy?.hashCode() ?: 0)
      result = result * 37 + (current_dep_policy?.hashCode() ?: 0)
      result = result * 37 + process_tracker.hashCode()
      result = result * 37 + (injecting_info?.hashCode() ?: 0)
      result = result * 37 + executable_signatures.hashCode()
      result = result * 37 + (total_clock_cycles?.hashCode() ?: 0)
      result = result * 37 + (work_time_kernel?.hashCode() ?: 0)
      result = result * 37 + (work_time_user?.hashCode() ?: 0)
      result = result * 37 + parent_opened_modules.hashCode()
      result = result * 37 + parent_opened_file_resources.hashCode()
      // The cache is filled only after the full fold, so it holds either 0 or the complete value.
      super.hashCode = result
    }
    return result
  }

  // Lists only fields that are set: null singular fields and empty lists are skipped, and
  // unknownFields is never shown, so a report with nothing set prints DetectionReport{}. Every
  // string and string list goes through Wire's sanitize so that commas or brackets inside a value
  // do not blur the field layout. Nested records print via their own toString, and numbers print
  // raw, so UINT64 values of 2^63 or more appear negative.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (version != null) result += """version=$version"""
    if (morphisec_dll_version != null) result +=
        """morphisec_dll_version=${sanitize(morphisec_dll_version)}"""
    if (os_version != null) result += """os_version=${sanitize(os_version)}"""
    if (attack_time != null) result += """attack_time=$attack_time"""
    if (application != null) result += """application=${sanitize(application)}"""
    if (application_full_path != null) result +=
        """application_full_path=${sanitize(application_full_path)}"""
    if (application_file_version != null) result +=
        """application_file_version=${sanitize(application_file_version)}"""
    if (parent_file_name != null) result += """parent_file_name=${sanitize(parent_file_name)}"""
    if (command_line_args.isNotEmpty()) result +=
        """command_line_args=${sanitize(command_line_args)}"""
    if (process_id != null) result += """process_id=$process_id"""
    if (thread_id != null) result += """thread_id=$thread_id"""
    if (attack_module != null) result += """attack_module=${sanitize(attack_module)}"""
    if (base_addr != null) result += """base_addr=$base_addr"""
    if (morphed_base_addr != null) result += """morphed_base_addr=$morphed_base_addr"""
    if (illegal_address != null) result += """illegal_address=$illegal_address"""
    if (eax != null) result += """eax=$eax"""
    if (ebp != null) result += """ebp=$ebp"""
    if (ebx != null) result += """ebx=$ebx"""
    if (ecx != null) result += """ecx=$ecx"""
    if (edi != null) result += """edi=$edi"""
    if (edx != null) result += """edx=$edx"""
    if (eflags != null) result += """eflags=$eflags"""
    if (eip != null) result += """eip=$eip"""
    if (esi != null) result += """esi=$esi"""
    if (esp != null) result += """esp=$esp"""
    if (stack_trace.isNotEmpty()) result += """stack_trace=$stack_trace"""
    if (stack_frame != null) result += """stack_frame=$stack_frame"""
    if (loaded_modules.isNotEmpty()) result += """loaded_modules=$loaded_modules"""
    if (opened_modules.isNotEmpty()) result += """opened_modules=$opened_modules"""
    if (opened_file_resources.isNotEmpty()) result +=
        """opened_file_resources=$opened_file_resources"""
    if (suspicious_files.isNotEmpty()) result += """suspicious_files=$suspicious_files"""
    if (suspicious_urls.isNotEmpty()) result +=
        """suspicious_urls=${sanitize(suspicious_urls)}"""
    if (print_code.isNotEmpty()) result += """print_code=${sanitize(print_code)}"""
    if (flags != null) result += """flags=$flags"""
    if (detection_id != null) result += """detection_id=${sanitize(detection_id)}"""
    if (note.isNotEmpty()) result += """note=${sanitize(note)}"""
    if (free_virtual_memory != null) result += """free_virtual_memory=$free_virtual_memory"""
    if (used_virtual_memory != null) result += """used_virtual_memory=$used_virtual_memory"""
    if (ntdll_version != null) result += """ntdll_version=${sanitize(ntdll_version)}"""
    if (original_dep_policy != null) result += """original_dep_policy=$original_dep_policy"""
    if (current_dep_policy != null) result += """current_dep_policy=$current_dep_policy"""
    if (process_tracker.isNotEmpty()) result += """process_tracker=$process_tracker"""
    if (injecting_info != null) result += """injecting_info=$injecting_info"""
    if (executable_signatures.isNotEmpty()) result +=
        """executable_signatures=${sanitize(executable_signatures)}"""
    if (total_clock_cycles != null) result += """total_clock_cycles=$total_clock_cycles"""
    if (work_time_kernel != null) result += """work_time_kernel=$work_time_kernel"""
    if (work_time_user != null) result += """work_time_user=$work_time_user"""
    if (parent_opened_modules.isNotEmpty()) result +=
        """parent_opened_modules=$parent_opened_modules"""
    if (parent_opened_file_resources.isNotEmpty()) result +=
        """parent_opened_file_resources=$parent_opened_file_resources"""
    // With only version = 7 and thread_id = 3 set, this yields DetectionReport{version=7,
    // thread_id=3}, with fields appearing in constructor order.
    return result.joinToString(prefix = "DetectionReport{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(note = emptyList()) changes just that
  // field. The result goes through the constructor again, so replacement lists are checked for
  // null elements. unknownFields is carried over unless it is passed explicitly, which is how
  // redact clears it.
  public fun copy(
    version: Long? = this.version,
    morphisec_dll_version: String? = this.morphisec_dll_version,
    os_version: String? = this.os_version,
    attack_time: Long? = this.attack_time,
    application: String? = this.application,
    application_full_path: String? = this.application_full_path,
    application_file_version: String? = this.application_file_version,
    parent_file_name: String? = this.parent_file_name,
    command_line_args: List<String> = this.command_line_args,
    process_id: Long? = this.process_id,
    thread_id: Long? = this.thread_id,
    attack_module: String? = this.attack_module,
    base_addr: Long? = this.base_addr,
    morphed_base_addr: Long? = this.morphed_base_addr,
    illegal_address: Long? = this.illegal_address,
    eax: RegisterRecord? = this.eax,
    ebp: RegisterRecord? = this.ebp,
    ebx: RegisterRecord? = this.ebx,
    ecx: RegisterRecord? = this.ecx,
    edi: RegisterRecord? = this.edi,
    edx: RegisterRecord? = this.edx,
    eflags: RegisterRecord? = this.eflags,
    eip: RegisterRecord? = this.eip,
    esi: RegisterRecord? = this.esi,
    esp: RegisterRecord? = this.esp,
    stack_trace: List<StackRecord> = this.stack_trace,
    stack_frame: MemoryRecord? = this.stack_frame,
    loaded_modules: List<ModuleRecord> = this.loaded_modules,
    opened_modules: List<PathHashRecord> = this.opened_modules,
    opened_file_resources: List<PathHashRecord> = this.opened_file_resources,
    suspicious_files: List<PathHashRecord> = this.suspicious_files,
    suspicious_urls: List<String> = this.suspicious_urls,
    print_code: List<String> = this.print_code,
    flags: Long? = this.flags,
    detection_id: String? = this.detection_id,
    note: List<String> = this.note,
    free_virtual_memory: Long? = this.free_virtual_memory,
    used_virtual_memory: Long? = this.used_virtual_memory,
    ntdll_version: String? = this.ntdll_version,
    original_dep_policy: ProcessDepPolicyRecord? = this.original_dep_policy,
    current_dep_policy: ProcessDepPolicyRecord? = this.current_dep_policy,
    process_tracker: List<ProcessInfoRecord> = this.process_tracker,
    injecting_info: InjectingInfoRecord? = this.injecting_info,
    executable_signatures: List<String> = this.executable_signatures,
    total_clock_cycles: Long? = this.total_clock_cycles,
    work_time_kernel: Long? = this.work_time_kernel,
    work_time_user: Long? = this.work_time_user,
    parent_opened_modules: List<PathHashRecord> = this.parent_opened_modules,
    parent_opened_file_resources: List<PathHashRecord> = this.parent_opened_file_resources,
    unknownFields: ByteString = this.unknownFields
  ): DetectionReport = DetectionReport(version, morphisec_dll_version, os_version, attack_time,
      application, application_full_path, application_file_version, parent_file_name,
      command_line_args, process_id, thread_id, attack_module, base_addr, morphed_base_addr,
      illegal_address, eax, ebp, ebx, ecx, edi, edx, eflags, eip, esi, esp, stack_trace, stack_frame,
      loaded_modules, opened_modules, opened_file_resources, suspicious_files, suspicious_urls,
      print_code, flags, detection_id, note, free_virtual_memory, used_virtual_memory, ntdll_version,
      original_dep_policy, current_dep_policy, process_tracker, injecting_info, executable_signatures,
      total_clock_cycles, work_time_kernel, work_time_user, parent_opened_modules,
      parent_opened_file_resources, unknownFields)

  // A mutable staging area whose @JvmField properties can be assigned directly from Java or
  // through the chaining setters. Nothing is validated until build() runs the constructor. Every
  // field starts null or empty, matching the constructor defaults, so build() on a fresh Builder
  // gives a report equal to DetectionReport().
  public class Builder : Message.Builder<DetectionReport, Builder>() {
    @JvmField
    public var version: Long? = null

    @JvmField
    public var morphisec_dll_version: String? = null

    @JvmField
    public var os_version: String? = null

    @JvmField
    public var attack_time: Long? = null

    @JvmField
    public var application: String? = null

    @JvmField
    public var application_full_path: String? = null

    @JvmField
    public var application_file_version: String? = null

    @JvmField
    public var parent_file_name: String? = null

    // Assigning this property directly skips the null-element check in command_line_args(). Only
    // Java callers can place null elements here, and build() still rejects them through the
    // constructor.
    @JvmField
    public var command_line_args: List<String> = emptyList()

    @JvmField
    public var process_id: Long? = null

    @JvmField
    public var thread_id: Long? = null

    @JvmField
    public var attack_module: String? = null

    @JvmField
    public var base_addr: Long? = null

    @JvmField
    public var morphed_base_addr: Long? = null

    @JvmField
    public var illegal_address: Long? = null

    @JvmField
    public var eax: RegisterRecord? = null

    @JvmField
    public var ebp: RegisterRecord? = null

    @JvmField
    public var ebx: RegisterRecord? = null

    @JvmField
    public var ecx: RegisterRecord? = null

    @JvmField
    public var edi: RegisterRecord? = null

    @JvmField
    public var edx: RegisterRecord? = null

    @JvmField
    public var eflags: RegisterRecord? = null

    @JvmField
    public var eip: RegisterRecord? = null

    @JvmField
    public var esi: RegisterRecord? = null

    @JvmField
    public var esp: RegisterRecord? = null

    @JvmField
    public var stack_trace: List<StackRecord> = emptyList()

    @JvmField
    public var stack_frame: MemoryRecord? = null

    @JvmField
    public var loaded_modules: List<ModuleRecord> = emptyList()

    @JvmField
    public var opened_modules: List<PathHashRecord> = emptyList()

    @JvmField
    public var opened_file_resources: List<PathHashRecord> = emptyList()

    @JvmField
    public var suspicious_files: List<PathHashRecord> = emptyList()

    @JvmField
    public var suspicious_urls: List<String> = emptyList()

    @JvmField
    public var print_code: List<String> = emptyList()

    @JvmField
    public var flags: Long? = null

    @JvmField
    public var detection_id: String? = null

    @JvmField
    public var note: List<String> = emptyList()

    @JvmField
    public var free_virtual_memory: Long? = null

    @JvmField
    public var used_virtual_memory: Long? = null

    @JvmField
    public var ntdll_version: String? = null

    @JvmField
    public var original_dep_policy: ProcessDepPolicyRecord? = null

    @JvmField
    public var current_dep_policy: ProcessDepPolicyRecord? = null

    @JvmField
    public var process_tracker: List<ProcessInfoRecord> = emptyList()

    @JvmField
    public var injecting_info: InjectingInfoRecord? = null

    @JvmField
    public var executable_signatures: List<String> = emptyList()

    @JvmField
    public var total_clock_cycles: Long? = null

    @JvmField
    public var work_time_kernel: Long? = null

    @JvmField
    public var work_time_user: Long? = null

    @JvmField
    public var parent_opened_modules: List<PathHashRecord> = emptyList()

    @JvmField
    public var parent_opened_file_resources: List<PathHashRecord> = emptyList()

    // Each scalar setter returns this for chaining. Passing null clears the field, so encode omits
    // its tag.
    public fun version(version: Long?): Builder {
      this.version = version
      return this
    }

    public fun morphisec_dll_version(morphisec_dll_version: String?): Builder {
      this.morphisec_dll_version = morphisec_dll_version
      return this
    }

    public fun os_version(os_version: String?): Builder {
      this.os_version = os_version
      return this
    }

    public fun attack_time(attack_time: Long?): Builder {
      this.attack_time = attack_time
      return this
    }

    public fun application(application: String?): Builder {
      this.application = application
      return this
    }

    public fun application_full_path(application_full_path: String?): Builder {
      this.application_full_path = application_full_path
      return this
    }

    public fun application_file_version(application_file_version: String?): Builder {
      this.application_file_version = application_file_version
      return this
    }

    public fun parent_file_name(parent_file_name: String?): Builder {
      this.parent_file_name = parent_file_name
      return this
    }

    // checkElementsNotNull fails at this call for a list holding null, rather than later in
    // build(). The list is stored by reference, so changes the caller makes to it before build()
    // are picked up.
    public fun command_line_args(command_line_args: List<String>): Builder {
      checkElementsNotNull(command_line_args)
      this.command_line_args = command_line_args
      return this
    }

    public fun process_id(process_id: Long?): Builder {
      this.process_id = process_id
      return this
    }

    public fun thread_id(thread_id: Long?): Builder {
      this.thread_id = thread_id
      return this
    }

    public fun attack_module(attack_module: String?): Builder {
      this.attack_module = attack_module
      return this
    }

    public fun base_addr(base_addr: Long?): Builder {
      this.base_addr = base_addr
      return this
    }

    public fun morphed_base_addr(morphed_base_addr: Long?): Builder {
      this.morphed_base_addr = morphed_base_addr
      return this
    }

    public fun illegal_address(illegal_address: Long?): Builder {
      this.illegal_address = illegal_address
      return this
    }

    // Replaces the whole tag-16 record. Nested fields cannot be edited through this Builder; build
    // a new RegisterRecord and set it here instead.
    public fun eax(eax: RegisterRecord?): Builder {
      this.eax = eax
      return this
    }

    public fun ebp(ebp: RegisterRecord?): Builder {
      this.ebp = ebp
      return this
    }

    public fun ebx(ebx: RegisterRecord?): Builder {
      this.ebx = ebx
      return this
    }

    public fun ecx(ecx: RegisterRecord?): Builder {
      this.ecx = ecx
      return this
    }

    public fun edi(edi: RegisterRecord?): Builder {
      this.edi = edi
      return this
    }

    public fun edx(edx: RegisterRecord?): Builder {
      this.edx = edx
      return this
    }

    public fun eflags(eflags: RegisterRecord?): Builder {
      this.eflags = eflags
      return this
    }

    public fun eip(eip: RegisterRecord?): Builder {
      this.eip = eip
      return this
    }

    public fun esi(esi: RegisterRecord?): Builder {
      this.esi = esi
      return this
    }

    public fun esp(esp: RegisterRecord?): Builder {
      this.esp = esp
      return this
    }

    // Like every list setter here, this one checks for null elements and then keeps the caller's
    // list by reference.
    public fun stack_trace(stack_trace: List<StackRecord>): Builder {
      checkElementsNotNull(stack_trace)
      this.stack_trace = stack_trace
      return this
    }

    // Setting null removes the tag-27 record from the next encode; it does not clear fields inside
    // an existing record.
    public fun stack_frame(stack_frame: MemoryRecord?): Builder {
      this.stack_frame = stack_frame
      return this
    }

    public fun loaded_modules(loaded_modules: List<ModuleRecord>): Builder {
      checkElementsNotNull(loaded_modules)
      this.loaded_modules = loaded_modules
      return this
    }

    public fun opened_modules(opened_modules: List<PathHashRecord>): Builder {
      checkElementsNotNull(opened_modules)
      this.opened_modules = opened_modules
      return this
    }

    public fun opened_file_resources(opened_file_resources: List<PathHashRecord>): Builder {
      checkElementsNotNull(opened_file_resources)
      this.opened_file_resources = opened_file_resources
      return this
    }

    public fun suspicious_files(suspicious_files: List<PathHashRecord>): Builder {
      checkElementsNotNull(suspicious_files)
      this.suspicious_files = suspicious_files
      return this
    }

    public fun suspicious_urls(suspicious_urls: List<String>): Builder {
      checkElementsNotNull(suspicious_urls)
      this.suspicious_urls = suspicious_urls
      return this
    }

    public fun print_code(print_code: List<String>): Builder {
      checkElementsNotNull(print_code)
      this.print_code = print_code
      return this
    }

    // No bit checking happens here; any Long, including a negative one standing for a large
    // unsigned value, is stored as given.
    public fun flags(flags: Long?): Builder {
      this.flags = flags
      return this
    }

    public fun detection_id(detection_id: String?): Builder {
      this.detection_id = detection_id
      return this
    }

    // Replaces all notes at once. To add one note, pass a new list that contains the old notes
    // plus the new one.
    public fun note(note: List<String>): Builder {
      checkElementsNotNull(note)
      this.note = note
      return this
    }

    public fun free_virtual_memory(free_virtual_memory: Long?): Builder {
      this.free_virtual_memory = free_virtual_memory
      return this
    }

    public fun used_virtual_memory(used_virtual_memory: Long?): Builder {
      this.used_virtual_memory = used_virtual_memory
      return this
    }

    public fun ntdll_version(ntdll_version: String?): Builder {
      this.ntdll_version = ntdll_version
      return this
    }

    public fun original_dep_policy(original_dep_policy: ProcessDepPolicyRecord?): Builder {
      this.original_dep_policy = original_dep_policy
      return this
    }

    public fun current_dep_policy(current_dep_policy: ProcessDepPolicyRecord?): Builder {
      this.current_dep_policy = current_dep_policy
      return this
    }

    // The elements are ProcessInfoRecord instances taken as they are. Validation reaches only null
    // elements, not their contents.
    public fun process_tracker(process_tracker: List<ProcessInfoRecord>): Builder {
      checkElementsNotNull(process_tracker)
      this.process_tracker = process_tracker
      return this
    }

    public fun injecting_info(injecting_info: InjectingInfoRecord?): Builder {
      this.injecting_info = injecting_info
      return this
    }

    public fun executable_signatures(executable_signatures: List<String>): Builder {
      checkElementsNotNull(executable_signatures)
      this.executable_signatures = executable_signatures
      return this
    }

    public fun total_clock_cycles(total_clock_cycles: Long?): Builder {
      this.total_clock_cycles = total_clock_cycles
      return this
    }

    public fun work_time_kernel(work_time_kernel: Long?): Builder {
      this.work_time_kernel = work_time_kernel
      return this
    }

    public fun work_time_user(work_time_user: Long?): Builder {
      this.work_time_user = work_time_user
      return this
    }

    public fun parent_opened_modules(parent_opened_modules: List<PathHashRecord>): Builder {
      checkElementsNotNull(parent_opened_modules)
      this.parent_opened_modules = parent_opened_modules
      return this
    }

    // Tag 49 is the last setter. Like the others, it returns the same Builder so calls can
    // continue.
    public fun parent_opened_file_resources(parent_opened_file_resources: List<PathHashRecord>):
        Builder {
      checkElementsNotNull(parent_opened_file_resources)
      this.parent_opened_file_resources = parent_opened_file_resources
      return this
    }

    // Hands every staged value to the constructor, which is where lists become read-only and null
    // elements are refused. buildUnknownFields gathers bytes added through addUnknownFields, such
    // as those copied in by newBuilder. The Builder remains usable afterwards, so two build()
    // calls with no changes in between give equal reports.
    public override fun build(): DetectionReport = DetectionReport(
      version = version,
      morphisec_dll_version = morphisec_dll_version,
      os_version = os_version,
      attack_time = attack_time,
      application = application,
      application_full_path = application_full_path,
      application_file_version = application_file_version,
      parent_file_name = parent_file_name,
      command_line_args = command_line_args,
      process_id = process_id,
      thread_id = thread_id,
      attack_module = attack_module,
      base_addr = base_addr,
      morphed_base_addr = morphed_base_addr,
      illegal_address = illegal_address,
      eax = eax,
      ebp = ebp,
      ebx = ebx,
      ecx = ecx,
      edi = edi,
      edx = edx,
      eflags = eflags,
      eip = eip,
      esi = esi,
      esp = esp,
      stack_trace = stack_trace,
      stack_frame = stack_frame,
      loaded_modules = loaded_modules,
      opened_modules = opened_modules,
      opened_file_resources = opened_file_resources,
      suspicious_files = suspicious_files,
      suspicious_urls = suspicious_urls,
      print_code = print_code,
      flags = flags,
      detection_id = detection_id,
      note = note,
      free_virtual_memory = free_virtual_memory,
      used_virtual_memory = used_virtual_memory,
      ntdll_version = ntdll_version,
      original_dep_policy = original_dep_policy,
      current_dep_policy = current_dep_policy,
      process_tracker = process_tracker,
      injecting_info = injecting_info,
      executable_signatures = executable_signatures,
      total_clock_cycles = total_clock_cycles,
      work_time_kernel = work_time_kernel,
      work_time_user = work_time_user,
      parent_opened_modules = parent_opened_modules,
      parent_opened_file_resources = parent_opened_file_resources,
      unknownFields = buildUnknownFields()
    )
  }

  // Holds the shared ADAPTER and the serialisation id. Nothing here keeps per-instance state.
  public companion object {
    /**
     * One shared adapter serves encode, decode and redact for this type, and Message reaches it
     * through the constructor argument. LENGTH_DELIMITED is the wire type used when a report is
     * nested in another message, PROTO_2 selects proto2 handling, and the final null gives no
     * identity value.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<DetectionReport> = object : ProtoAdapter<DetectionReport>(
      FieldEncoding.LENGTH_DELIMITED, 
      DetectionReport::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.morphisec.DetectionReport", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the byte size of every present field, including its key, plus the raw unknown bytes.
      // Null singular fields and empty lists add 0. For example, version = 300 under tag 1 costs
      // one key byte (1 << 3 | 0 = 8) plus two varint bytes for 300, so 3 bytes. This must mirror
      // encode field for field, or the computed size will disagree with the bytes actually
      // written.
      public override fun encodedSize(`value`: DetectionReport): Int {
        var size = value.unknownFields.size
        // A negative Long in any UINT64 field, meaning an unsigned value of 2^63 or more, always
        // takes the maximum 10 varint bytes.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.morphisec_dll_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.os_version)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.attack_time)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.application)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.application_full_path)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.application_file_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.parent_file_name)
        // An unpacked repeated string costs a key and a length prefix per element. The arguments
        // "a" and "bc" under tag 9 take (1 + 1 + 1) + (1 + 1 + 2) = 7 bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.command_line_args)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(10, value.process_id)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(11, value.thread_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.attack_module)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(13, value.base_addr)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(14, value.morphed_base_addr)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(15, value.illegal_address)
        // Each nested record is sized by its own adapter as key plus varint length plus body.
        // These two-byte keys start at tag 16.
        size += RegisterRecord.ADAPTER.encodedSizeWithTag(16, value.eax)
        size += RegisterRecord.ADAPTER.encodedSizeWithTag(17, value.ebp)
        size += RegisterRecord.ADAPTER.encodedSizeWithTag(18, value.ebx)
        size += RegisterRecord.ADAPTER.encodedSizeWithTag(19, value.ecx)
        size += RegisterRecord.ADAPTER.encodedSizeWithTag(20, value.edi)
        size += RegisterRecord.ADAPTER.encodedSizeWithTag(21, value.edx)
        size += RegisterRecord.ADAPTER.encodedSizeWithTag(22, value.eflags)
        size += RegisterRecord.ADAPTER.encodedSizeWithTag(23, value.eip)
        size += RegisterRecord.ADAPTER.encodedSizeWithTag(24, value.esi)
        size += RegisterRecord.ADAPTER.encodedSizeWithTag(25, value.esp)
        // Each of the StackRecord elements is counted separately with its own key, matching how
        // encode writes them one by one.
        size += StackRecord.ADAPTER.asRepeated().encodedSizeWithTag(26, value.stack_trace)
        size += MemoryRecord.ADAPTER.encodedSizeWithTag(27, value.stack_frame)
        size += ModuleRecord.ADAPTER.asRepeated().encodedSizeWithTag(28, value.loaded_modules)
        size += PathHashRecord.ADAPTER.asRepeated().encodedSizeWithTag(29, value.opened_modules)
        size += PathHashRecord.ADAPTER.asRepeated().encodedSizeWithTag(30,
            value.opened_file_resources)
        size += PathHashRecord.ADAPTER.asRepeated().encodedSizeWithTag(31, value.suspicious_files)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(32, value.suspicious_urls)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(33, value.print_code)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(34, value.flags)
        size += ProtoAdapter.STRING.encodedSizeWithTag(35, value.detection_id)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(36, value.note)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(37, value.free_virtual_memory)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(38, value.used_virtual_memory)
        size += ProtoAdapter.STRING.encodedSizeWithTag(39, value.ntdll_version)
        size += ProcessDepPolicyRecord.ADAPTER.encodedSizeWithTag(40, value.original_dep_policy)
        size += ProcessDepPolicyRecord.ADAPTER.encodedSizeWithTag(41, value.current_dep_policy)
        size += ProcessInfoRecord.ADAPTER.asRepeated().encodedSizeWithTag(42,
            value.process_tracker)
        size += InjectingInfoRecord.ADAPTER.encodedSizeWithTag(43, value.injecting_info)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(44,
            value.executable_signatures)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(45, value.total_clock_cycles)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(46, value.work_time_kernel)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(47, value.work_time_user)
        size += PathHashRecord.ADAPTER.asRepeated().encodedSizeWithTag(48,
            value.parent_opened_modules)
        size += PathHashRecord.ADAPTER.asRepeated().encodedSizeWithTag(49,
            value.parent_opened_file_resources)
        return size
      }

      // Writes fields in ascending tag order, 1 to 49, then copies the retained unknown bytes
      // verbatim. A decode-then-encode pass therefore keeps unrecognised tags but moves them after
      // all known ones. Null singular fields and empty lists write nothing.
      public override fun encode(writer: ProtoWriter, `value`: DetectionReport) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.version)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.morphisec_dll_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.os_version)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.attack_time)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.application)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.application_full_path)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.application_file_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.parent_file_name)
        // Each argument is emitted as a separate tag-9 record in list order, which is the order
        // decode rebuilds.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.command_line_args)
        ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.process_id)
        ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.thread_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.attack_module)
        ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.base_addr)
        ProtoAdapter.UINT64.encodeWithTag(writer, 14, value.morphed_base_addr)
        ProtoAdapter.UINT64.encodeWithTag(writer, 15, value.illegal_address)
        RegisterRecord.ADAPTER.encodeWithTag(writer, 16, value.eax)
        RegisterRecord.ADAPTER.encodeWithTag(writer, 17, value.ebp)
        RegisterRecord.ADAPTER.encodeWithTag(writer, 18, value.ebx)
        RegisterRecord.ADAPTER.encodeWithTag(writer, 19, value.ecx)
        RegisterRecord.ADAPTER.encodeWithTag(writer, 20, value.edi)
        RegisterRecord.ADAPTER.encodeWithTag(writer, 21, value.edx)
        RegisterRecord.ADAPTER.encodeWithTag(writer, 22, value.eflags)
        RegisterRecord.ADAPTER.encodeWithTag(writer, 23, value.eip)
        RegisterRecord.ADAPTER.encodeWithTag(writer, 24, value.esi)
        RegisterRecord.ADAPTER.encodeWithTag(writer, 25, value.esp)
        // The elements are written in list order. This is what lets equals and decode agree on
        // frame order after a round trip.
        StackRecord.ADAPTER.asRepeated().encodeWithTag(writer, 26, value.stack_trace)
        MemoryRecord.ADAPTER.encodeWithTag(writer, 27, value.stack_frame)
        ModuleRecord.ADAPTER.asRepeated().encodeWithTag(writer, 28, value.loaded_modules)
        PathHashRecord.ADAPTER.asRepeated().encodeWithTag(writer, 29, value.opened_modules)
        PathHashRecord.ADAPTER.asRepeated().encodeWithTag(writer, 30,
            value.opened_file_resources)
        PathHashRecord.ADAPTER.asRepeated().encodeWithTag(writer, 31, value.suspicious_files)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 32, value.suspicious_urls)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 33, value.print_code)
        ProtoAdapter.UINT64.encodeWithTag(writer, 34, value.flags)
        ProtoAdapter.STRING.encodeWithTag(writer, 35, value.detection_id)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 36, value.note)
        ProtoAdapter.UINT64.encodeWithTag(writer, 37, value.free_virtual_memory)
        ProtoAdapter.UINT64.encodeWithTag(writer, 38, value.used_virtual_memory)
        ProtoAdapter.STRING.encodeWithTag(writer, 39, value.ntdll_version)
        ProcessDepPolicyRecord.ADAPTER.encodeWithTag(writer, 40, value.original_dep_policy)
        ProcessDepPolicyRecord.ADAPTER.encodeWithTag(writer, 41, value.current_dep_policy)
        ProcessInfoRecord.ADAPTER.asRepeated().encodeWithTag(writer, 42, value.process_tracker)
        InjectingInfoRecord.ADAPTER.encodeWithTag(writer, 43, value.injecting_info)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 44, value.executable_signatures)
        ProtoAdapter.UINT64.encodeWithTag(writer, 45, value.total_clock_cycles)
        ProtoAdapter.UINT64.encodeWithTag(writer, 46, value.work_time_kernel)
        ProtoAdapter.UINT64.encodeWithTag(writer, 47, value.work_time_user)
        PathHashRecord.ADAPTER.asRepeated().encodeWithTag(writer, 48, value.parent_opened_modules)
        PathHashRecord.ADAPTER.asRepeated().encodeWithTag(writer, 49,
            value.parent_opened_file_resources)
        // The unknown bytes are written raw with no extra key, because they already contain the
        // keys and values that decode read for them.
        writer.writeBytes(value.unknownFields)
      }

      // Starts every singular field at null and every repeated field at an empty mutable list.
      // forEachTag then reads keys until the message ends and dispatches on the field number, so
      // tags may arrive in any order and none is required. Any exception from the reader on
      // malformed input propagates, so no partial report is returned.
      public override fun decode(reader: ProtoReader): DetectionReport {
        var version: Long? = null
        var morphisec_dll_version: String? = null
        var os_version: String? = null
        var attack_time: Long? = null
        var application: String? = null
        var application_full_path: String? = null
        var application_file_version: String? = null
        var parent_file_name: String? = null
        val command_line_args = mutableListOf<String>()
        var process_id: Long? = null
        var thread_id: Long? = null
        var attack_module: String? = null
        var base_addr: Long? = null
        var morphed_base_addr: Long? = null
        var illegal_address: Long? = null
        var eax: RegisterRecord? = null
        var ebp: RegisterRecord? = null
        var ebx: RegisterRecord? = null
        var ecx: RegisterRecord? = null
        var edi: RegisterRecord? = null
        var edx: RegisterRecord? = null
        var eflags: RegisterRecord? = null
        var eip: RegisterRecord? = null
        var esi: RegisterRecord? = null
        var esp: RegisterRecord? = null
        val stack_trace = mutableListOf<StackRecord>()
        var stack_frame: MemoryRecord? = null
        val loaded_modules = mutableListOf<ModuleRecord>()
        val opened_modules = mutableListOf<PathHashRecord>()
        val opened_file_resources = mutableListOf<PathHashRecord>()
        val suspicious_files = mutableListOf<PathHashRecord>()
        val suspicious_urls = mutableListOf<String>()
        val print_code = mutableListOf<String>()
        var flags: Long? = null
        var detection_id: String? = null
        val note = mutableListOf<String>()
        var free_virtual_memory: Long? = null
        var used_virtual_memory: Long? = null
        var ntdll_version: String? = null
        var original_dep_policy: ProcessDepPolicyRecord? = null
        var current_dep_policy: ProcessDepPolicyRecord? = null
        val process_tracker = mutableListOf<ProcessInfoRecord>()
        var injecting_info: InjectingInfoRecord? = null
        val executable_signatures = mutableListOf<String>()
        var total_clock_cycles: Long? = null
        var work_time_kernel: Long? = null
        var work_time_user: Long? = null
        val parent_opened_modules = mutableListOf<PathHashRecord>()
        val parent_opened_file_resources = mutableListOf<PathHashRecord>()
        // forEachTag returns the bytes of every tag sent to readUnknownField, and those bytes
        // become unknownFields. Each case must consume exactly its field's value; reading too
        // little or too much would throw every following tag out of step.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A singular tag seen more than once is overwritten, so the last occurrence wins:
            // tag-1 values 4 and then 9 leave version = 9.
            1 -> version = ProtoAdapter.UINT64.decode(reader)
            2 -> morphisec_dll_version = ProtoAdapter.STRING.decode(reader)
            3 -> os_version = ProtoAdapter.STRING.decode(reader)
            4 -> attack_time = ProtoAdapter.UINT64.decode(reader)
            5 -> application = ProtoAdapter.STRING.decode(reader)
            6 -> application_full_path = ProtoAdapter.STRING.decode(reader)
            7 -> application_file_version = ProtoAdapter.STRING.decode(reader)
            8 -> parent_file_name = ProtoAdapter.STRING.decode(reader)
            // Repeated tags append in arrival order, and their occurrences need not be adjacent,
            // so elements interleaved with other tags still land in sequence.
            9 -> command_line_args.add(ProtoAdapter.STRING.decode(reader))
            10 -> process_id = ProtoAdapter.UINT64.decode(reader)
            11 -> thread_id = ProtoAdapter.UINT64.decode(reader)
            12 -> attack_module = ProtoAdapter.STRING.decode(reader)
            13 -> base_addr = ProtoAdapter.UINT64.decode(reader)
            14 -> morphed_base_addr = ProtoAdapter.UINT64.decode(reader)
            15 -> illegal_address = ProtoAdapter.UINT64.decode(reader)
            // A repeated RegisterRecord tag replaces the earlier record outright; the two are not
            // merged here.
            16 -> eax = RegisterRecord.ADAPTER.decode(reader)
            17 -> ebp = RegisterRecord.ADAPTER.decode(reader)
            18 -> ebx = RegisterRecord.ADAPTER.decode(reader)
            19 -> ecx = RegisterRecord.ADAPTER.decode(reader)
            20 -> edi = RegisterRecord.ADAPTER.decode(reader)
            21 -> edx = RegisterRecord.ADAPTER.decode(reader)
            22 -> eflags = RegisterRecord.ADAPTER.decode(reader)
            23 -> eip = RegisterRecord.ADAPTER.decode(reader)
            24 -> esi = RegisterRecord.ADAPTER.decode(reader)
            25 -> esp = RegisterRecord.ADAPTER.decode(reader)
            // Each tag-26 occurrence carries one StackRecord, decoded by that type's adapter
            // within the length the key announces.
            26 -> stack_trace.add(StackRecord.ADAPTER.decode(reader))
            27 -> stack_frame = MemoryRecord.ADAPTER.decode(reader)
            28 -> loaded_modules.add(ModuleRecord.ADAPTER.decode(reader))
            29 -> opened_modules.add(PathHashRecord.ADAPTER.decode(reader))
            30 -> opened_file_resources.add(PathHashRecord.ADAPTER.decode(reader))
            31 -> suspicious_files.add(PathHashRecord.ADAPTER.decode(reader))
            32 -> suspicious_urls.add(ProtoAdapter.STRING.decode(reader))
            33 -> print_code.add(ProtoAdapter.STRING.decode(reader))
            34 -> flags = ProtoAdapter.UINT64.decode(reader)
            35 -> detection_id = ProtoAdapter.STRING.decode(reader)
            36 -> note.add(ProtoAdapter.STRING.decode(reader))
            37 -> free_virtual_memory = ProtoAdapter.UINT64.decode(reader)
            38 -> used_virtual_memory = ProtoAdapter.UINT64.decode(reader)
            39 -> ntdll_version = ProtoAdapter.STRING.decode(reader)
            // Both dep policy tags decode with the same adapter and differ only in which variable
            // receives the record.
            40 -> original_dep_policy = ProcessDepPolicyRecord.ADAPTER.decode(reader)
            41 -> current_dep_policy = ProcessDepPolicyRecord.ADAPTER.decode(reader)
            42 -> process_tracker.add(ProcessInfoRecord.ADAPTER.decode(reader))
            43 -> injecting_info = InjectingInfoRecord.ADAPTER.decode(reader)
            44 -> executable_signatures.add(ProtoAdapter.STRING.decode(reader))
            45 -> total_clock_cycles = ProtoAdapter.UINT64.decode(reader)
            46 -> work_time_kernel = ProtoAdapter.UINT64.decode(reader)
            47 -> work_time_user = ProtoAdapter.UINT64.decode(reader)
            48 -> parent_opened_modules.add(PathHashRecord.ADAPTER.decode(reader))
            49 -> parent_opened_file_resources.add(PathHashRecord.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor's immutableCopyOf turns these mutable lists into the report's read-only
        // lists. decode keeps no use for them afterwards.
        return DetectionReport(
          version = version,
          morphisec_dll_version = morphisec_dll_version,
          os_version = os_version,
          attack_time = attack_time,
          application = application,
          application_full_path = application_full_path,
          application_file_version = application_file_version,
          parent_file_name = parent_file_name,
          command_line_args = command_line_args,
          process_id = process_id,
          thread_id = thread_id,
          attack_module = attack_module,
          base_addr = base_addr,
          morphed_base_addr = morphed_base_addr,
          illegal_address = illegal_address,
          eax = eax,
          ebp = ebp,
          ebx = ebx,
          ecx = ecx,
          edi = edi,
          edx = edx,
          eflags = eflags,
          eip = eip,
          esi = esi,
          esp = esp,
          stack_trace = stack_trace,
          stack_frame = stack_frame,
          loaded_modules = loaded_modules,
          opened_modules = opened_modules,
          opened_file_resources = opened_file_resources,
          suspicious_files = suspicious_files,
          suspicious_urls = suspicious_urls,
          print_code = print_code,
          flags = flags,
          detection_id = detection_id,
          note = note,
          free_virtual_memory = free_virtual_memory,
          used_virtual_memory = used_virtual_memory,
          ntdll_version = ntdll_version,
          original_dep_policy = original_dep_policy,
          current_dep_policy = current_dep_policy,
          process_tracker = process_tracker,
          injecting_info = injecting_info,
          executable_signatures = executable_signatures,
          total_clock_cycles = total_clock_cycles,
          work_time_kernel = work_time_kernel,
          work_time_user = work_time_user,
          parent_opened_modules = parent_opened_modules,
          parent_opened_file_resources = parent_opened_file_resources,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which every nested record, single or in a list, is replaced by its own
      // adapter's redacted form; nested fields that are null stay null through ?.let.
      // unknownFields is emptied because its contents cannot be inspected field by field. Numeric
      // and string fields, including the paths, URLs and command-line arguments, are left as they
      // are by this method.
      public override fun redact(`value`: DetectionReport): DetectionReport = value.copy(
        eax = value.eax?.let(RegisterRecord.ADAPTER::redact),
        ebp = value.ebp?.let(RegisterRecord.ADAPTER::redact),
        ebx = value.ebx?.let(RegisterRecord.ADAPTER::redact),
        ecx = value.ecx?.let(RegisterRecord.ADAPTER::redact),
        edi = value.edi?.let(RegisterRecord.ADAPTER::redact),
        edx = value.edx?.let(RegisterRecord.ADAPTER::redact),
        eflags = value.eflags?.let(RegisterRecord.ADAPTER::redact),
        eip = value.eip?.let(RegisterRecord.ADAPTER::redact),
        esi = value.esi?.let(RegisterRecord.ADAPTER::redact),
        esp = value.esp?.let(RegisterRecord.ADAPTER::redact),
        stack_trace = value.stack_trace.redactElements(StackRecord.ADAPTER),
        stack_frame = value.stack_frame?.let(MemoryRecord.ADAPTER::redact),
        loaded_modules = value.loaded_modules.redactElements(ModuleRecord.ADAPTER),
        opened_modules = value.opened_modules.redactElements(PathHashRecord.ADAPTER),
        opened_file_resources =
            value.opened_file_resources.redactElements(PathHashRecord.ADAPTER),
        suspicious_files = value.suspicious_files.redactElements(PathHashRecord.ADAPTER),
        original_dep_policy =
            value.original_dep_policy?.let(ProcessDepPolicyRecord.ADAPTER::redact),
        current_dep_policy =
            value.current_dep_policy?.let(ProcessDepPolicyRecord.ADAPTER::redact),
        process_tracker = value.process_tracker.redactElements(ProcessInfoRecord.ADAPTER),
        injecting_info = value.injecting_info?.let(InjectingInfoRecord.ADAPTER::redact),
        parent_opened_modules = value.parent_opened_modules.redactElements(PathHashRecord.ADAPTER),
        parent_opened_file_resources =
            value.parent_opened_file_resources.redactElements(PathHashRecord.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Message instances are Java-serialisable, and this fixed id keeps the class's serialised form
     * identified the same way from one build to the next.
     */
    private const val serialVersionUID: Long = 0L
  }
}
