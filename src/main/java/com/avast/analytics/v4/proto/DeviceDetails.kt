/*
 * Defines an immutable proto2 message that describes a device's hardware, along with two nested
 * message types for its repeated entries, all built on the Wire runtime. Each type follows the
 * same path. A Builder, the constructor or copy creates an instance. The companion ADAPTER turns
 * it into bytes through encodedSize and encode, and decode rebuilds it from a ProtoReader, keeping
 * bytes of unrecognized tags as unknownFields. Every scalar field is nullable, and null means
 * absent: it is left out of the encoded bytes and out of toString. The cached hashCode and the
 * read-only lists rely on instances never changing, so new values come only from copy, or from
 * newBuilder followed by build.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Message holding one device's hardware description: nullable scalar fields for tags 1 to 25 and
 * 28, repeated MLDevice entries at tag 26 and FSVolume entries at tag 27. Scalar properties are
 * declared directly in the constructor, while the two list parameters are plain arguments that the
 * class body turns into properties. The Message superclass receives ADAPTER and unknownFields, so
 * bytes from unrecognized tags travel with the instance and are written back on encode. The tag
 * numbers in these annotations and in the companion ADAPTER are the same numbers and must be kept
 * in step when a field changes.
 */
class DeviceDetails(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val device_model: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val brand: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val manufacturer: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val cpu: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val cpu_name: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val cpu_fullbrand: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#FIXED64"
    )
    @JvmField
    val cpu_features: Long? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val cpu_architecture_win: Int? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val cpu_frequency: Int? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val cpu_physical_count: Int? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val cpu_virtual_count: Int? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val is_virtual: Boolean? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val hypervisor: String? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val bios_install_date: Long? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val ram_mb: Int? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val screen_width: Int? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val screen_height: Int? = null,
    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val screen_count: Int? = null,
    @field:WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val screen_dpi: Int? = null,
    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val wei_cpu: Float? = null,
    @field:WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val wei_d3d: Float? = null,
    @field:WireField(
        tag = 22,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val wei_disk: Float? = null,
    @field:WireField(
        tag = 23,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val wei_graphics: Float? = null,
    @field:WireField(
        tag = 24,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val wei_memory: Float? = null,
    @field:WireField(
        tag = 25,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val wei_systemRating: Float? = null,
    ml_devices: List<MLDevice> = emptyList(),
    fs_volumes: List<FSVolume> = emptyList(),
    @field:WireField(
        tag = 28,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val windows_app_runtime_version: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DeviceDetails, DeviceDetails.Builder>(ADAPTER, unknownFields) {
    // Repeated field for tag 26. The constructor parameter of the same name is only an argument;
    // this property stores it after immutableCopyOf, and it is this property that equals,
    // hashCode, newBuilder, toString and the adapter read. An empty list means no tag 26 entries
    // are written.
    @field:WireField(
        tag = 26,
        adapter = "com.avast.analytics.v4.proto.DeviceDetails${'$'}MLDevice#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val ml_devices: List<MLDevice> = immutableCopyOf("ml_devices", ml_devices)

    // Repeated field for tag 27, set up the same way as ml_devices: the constructor argument
    // passes through immutableCopyOf, and an empty list writes nothing.
    @field:WireField(
        tag = 27,
        adapter = "com.avast.analytics.v4.proto.DeviceDetails${'$'}FSVolume#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val fs_volumes: List<FSVolume> = immutableCopyOf("fs_volumes", fs_volumes)

    // Returns a mutable Builder preloaded with every field of this message, unknown bytes
    // included, so calling build() on it unchanged gives a message equal to this one. The list
    // fields are handed over as the same list objects, and the Builder setters replace them rather
    // than add to them.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.device_model = device_model
        builder.brand = brand
        builder.manufacturer = manufacturer
        builder.cpu = cpu
        builder.cpu_name = cpu_name
        builder.cpu_fullbrand = cpu_fullbrand
        builder.cpu_features = cpu_features
        builder.cpu_architecture_win = cpu_architecture_win
        builder.cpu_frequency = cpu_frequency
        builder.cpu_physical_count = cpu_physical_count
        builder.cpu_virtual_count = cpu_virtual_count
        builder.is_virtual = is_virtual
        builder.hypervisor = hypervisor
        builder.bios_install_date = bios_install_date
        builder.ram_mb = ram_mb
        builder.screen_width = screen_width
        builder.screen_height = screen_height
        builder.screen_count = screen_count
        builder.screen_dpi = screen_dpi
        builder.wei_cpu = wei_cpu
        builder.wei_d3d = wei_d3d
        builder.wei_disk = wei_disk
        builder.wei_graphics = wei_graphics
        builder.wei_memory = wei_memory
        builder.wei_systemRating = wei_systemRating
        builder.ml_devices = ml_devices
        builder.fs_volumes = fs_volumes
        builder.windows_app_runtime_version = windows_app_runtime_version
        // Without this step a rebuilt message would lose the bytes of tags the decoder did not
        // recognize and would no longer equal the original.
        builder.addUnknownFields(unknownFields)
        return builder
    }
    
    // Field-by-field equality: two messages are equal only if every known field and the raw
    // unknownFields bytes match. The checks return at the first difference, so their order affects
    // only speed, not the result.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeviceDetails) return false
        // Unknown bytes are compared too, so a message decoded from input with an extra
        // unrecognized tag does not equal one built with the same known values.
        if (unknownFields != other.unknownFields) return false
        if (device_model != other.device_model) return false
        if (brand != other.brand) return false
        if (manufacturer != other.manufacturer) return false
        if (cpu != other.cpu) return false
        if (cpu_name != other.cpu_name) return false
        if (cpu_fullbrand != other.cpu_fullbrand) return false
        if (cpu_features != other.cpu_features) return false
        if (cpu_architecture_win != other.cpu_architecture_win) return false
        if (cpu_frequency != other.cpu_frequency) return false
        if (cpu_physical_count != other.cpu_physical_count) return false
        if (cpu_virtual_count != other.cpu_virtual_count) return false
        if (is_virtual != other.is_virtual) return false
        if (hypervisor != other.hypervisor) return false
        if (bios_install_date != other.bios_install_date) return false
        if (ram_mb != other.ram_mb) return false
        if (screen_width != other.screen_width) return false
        if (screen_height != other.screen_height) return false
        if (screen_count != other.screen_count) return false
        if (screen_dpi != other.screen_dpi) return false
        // These are nullable Float comparisons, which Kotlin performs with equals rather than IEEE
        // rules: two NaN values count as equal, and 0.0f and -0.0f count as different. hashCode
        // uses the same rule, which keeps the two methods consistent.
        if (wei_cpu != other.wei_cpu) return false
        if (wei_d3d != other.wei_d3d) return false
        if (wei_disk != other.wei_disk) return false
        if (wei_graphics != other.wei_graphics) return false
        if (wei_memory != other.wei_memory) return false
        if (wei_systemRating != other.wei_systemRating) return false
        // List equality is element-wise and order-sensitive, so the same MLDevice entries in a
        // different order make the messages unequal; each element is compared with its own equals.
        if (ml_devices != other.ml_devices) return false
        if (fs_volumes != other.fs_volumes) return false
        if (windows_app_runtime_version != other.windows_app_runtime_version) return false
        return true
    }
    
    // Combines unknownFields and all fields with the multiplier 37 and caches the result in the
    // inherited hashCode field. Instances don't change, so the cached value stays valid, and the
    // cost of hashing 28 fields and two nested lists is paid once per instance.
    override fun hashCode(): Int {
        // The inherited field starts at 0, which doubles as "not yet computed"; a message whose
        // combined hash happens to be 0 is recomputed on every call, with the same result.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // hashCode on a nullable value gives 0 for null, so an absent field still multiplies
            // the running result by 37: if result is 5 before this step and device_model is null,
            // it becomes 5*37+0 = 185.
            result = result * 37 + device_model.hashCode()
            result = result * 37 + brand.hashCode()
            result = result * 37 + manufacturer.hashCode()
            result = result * 37 + cpu.hashCode()
            result = result * 37 + cpu_name.hashCode()
            result = result * 37 + cpu_fullbrand.hashCode()
            result = result * 37 + cpu_features.hashCode()
            result = result * 37 + cpu_architecture_win.hashCode()
            result = result * 37 + cpu_frequency.hashCode()
            result = result * 37 + cpu_physical_count.hashCode()
            result = result * 37 + cpu_virtual_count.hashCode()
            result = result * 37 + is_virtual.hashCode()
            result = result * 37 + hypervisor.hashCode()
            result = result * 37 + bios_install_date.hashCode()
            result = result * 37 + ram_mb.hashCode()
            result = result * 37 + screen_width.hashCode()
            result = result * 37 + screen_height.hashCode()
            result = result * 37 + screen_count.hashCode()
            result = result * 37 + screen_dpi.hashCode()
            result = result * 37 + wei_cpu.hashCode()
            result = result * 37 + wei_d3d.hashCode()
            result = result * 37 + wei_disk.hashCode()
            result = result * 37 + wei_graphics.hashCode()
            result = result * 37 + wei_memory.hashCode()
            result = result * 37 + wei_systemRating.hashCode()
            result = result * 37 + ml_devices.hashCode()
            result = result * 37 + fs_volumes.hashCode()
            result = result * 37 + windows_app_runtime_version.hashCode()
            // Stored only after the full sum is built, so another thread reading the field sees
            // either 0 and recomputes, or the finished value.
            hashCode = result
        }
        return result
    }
    
    // Builds a readable form listing only the fields that are set, in tag order: null scalars and
    // empty lists are skipped. A message with nothing set prints as DeviceDetails{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // String values pass through sanitize before being placed in the text; numbers and
        // booleans are printed with their plain Kotlin toString.
        if (device_model != null) result += """device_model=${sanitize(device_model)}"""
        if (brand != null) result += """brand=${sanitize(brand)}"""
        if (manufacturer != null) result += """manufacturer=${sanitize(manufacturer)}"""
        if (cpu != null) result += """cpu=${sanitize(cpu)}"""
        if (cpu_name != null) result += """cpu_name=${sanitize(cpu_name)}"""
        if (cpu_fullbrand != null) result += """cpu_fullbrand=${sanitize(cpu_fullbrand)}"""
        if (cpu_features != null) result += """cpu_features=$cpu_features"""
        if (cpu_architecture_win != null) result += """cpu_architecture_win=$cpu_architecture_win"""
        if (cpu_frequency != null) result += """cpu_frequency=$cpu_frequency"""
        if (cpu_physical_count != null) result += """cpu_physical_count=$cpu_physical_count"""
        if (cpu_virtual_count != null) result += """cpu_virtual_count=$cpu_virtual_count"""
        if (is_virtual != null) result += """is_virtual=$is_virtual"""
        if (hypervisor != null) result += """hypervisor=${sanitize(hypervisor)}"""
        if (bios_install_date != null) result += """bios_install_date=$bios_install_date"""
        if (ram_mb != null) result += """ram_mb=$ram_mb"""
        if (screen_width != null) result += """screen_width=$screen_width"""
        if (screen_height != null) result += """screen_height=$screen_height"""
        if (screen_count != null) result += """screen_count=$screen_count"""
        if (screen_dpi != null) result += """screen_dpi=$screen_dpi"""
        if (wei_cpu != null) result += """wei_cpu=$wei_cpu"""
        if (wei_d3d != null) result += """wei_d3d=$wei_d3d"""
        if (wei_disk != null) result += """wei_disk=$wei_disk"""
        if (wei_graphics != null) result += """wei_graphics=$wei_graphics"""
        if (wei_memory != null) result += """wei_memory=$wei_memory"""
        if (wei_systemRating != null) result += """wei_systemRating=$wei_systemRating"""
        // Lists appear only when non-empty and print through List.toString, which calls each
        // nested message's own toString, giving for example ml_devices=[MLDevice{name=x,
        // is_gpu=true}].
        if (ml_devices.isNotEmpty()) result += """ml_devices=$ml_devices"""
        if (fs_volumes.isNotEmpty()) result += """fs_volumes=$fs_volumes"""
        if (windows_app_runtime_version != null) result +=
            """windows_app_runtime_version=${sanitize(windows_app_runtime_version)}"""
        // Joins the parts with a comma and space: with brand set to x, ram_mb to 4096 and nothing
        // else, the result is DeviceDetails{brand=x, ram_mb=4096}.
        return result.joinToString(prefix = "DeviceDetails{", separator = ", ", postfix = "}")
    }
    
    // Returns a new message with the named arguments replaced and every other field carried over,
    // unknownFields included. Passing null clears a scalar field. The lists go through the
    // constructor again, so they are stored via immutableCopyOf just like freshly built ones, and
    // the original instance is left unchanged.
    fun copy(
        device_model: String? = this.device_model,
        brand: String? = this.brand,
        manufacturer: String? = this.manufacturer,
        cpu: String? = this.cpu,
        cpu_name: String? = this.cpu_name,
        cpu_fullbrand: String? = this.cpu_fullbrand,
        cpu_features: Long? = this.cpu_features,
        cpu_architecture_win: Int? = this.cpu_architecture_win,
        cpu_frequency: Int? = this.cpu_frequency,
        cpu_physical_count: Int? = this.cpu_physical_count,
        cpu_virtual_count: Int? = this.cpu_virtual_count,
        is_virtual: Boolean? = this.is_virtual,
        hypervisor: String? = this.hypervisor,
        bios_install_date: Long? = this.bios_install_date,
        ram_mb: Int? = this.ram_mb,
        screen_width: Int? = this.screen_width,
        screen_height: Int? = this.screen_height,
        screen_count: Int? = this.screen_count,
        screen_dpi: Int? = this.screen_dpi,
        wei_cpu: Float? = this.wei_cpu,
        wei_d3d: Float? = this.wei_d3d,
        wei_disk: Float? = this.wei_disk,
        wei_graphics: Float? = this.wei_graphics,
        wei_memory: Float? = this.wei_memory,
        wei_systemRating: Float? = this.wei_systemRating,
        ml_devices: List<MLDevice> = this.ml_devices,
        fs_volumes: List<FSVolume> = this.fs_volumes,
        windows_app_runtime_version: String? = this.windows_app_runtime_version,
        unknownFields: ByteString = this.unknownFields
    ): DeviceDetails = DeviceDetails(device_model, brand, manufacturer, cpu, cpu_name, cpu_fullbrand, cpu_features,
            cpu_architecture_win, cpu_frequency, cpu_physical_count, cpu_virtual_count, is_virtual, hypervisor,
            bios_install_date, ram_mb, screen_width, screen_height, screen_count, screen_dpi, wei_cpu, wei_d3d,
            wei_disk, wei_graphics, wei_memory, wei_systemRating, ml_devices, fs_volumes,
            windows_app_runtime_version, unknownFields)
    
    // Nested message for one entry of DeviceDetails tag 26: a name, two boolean flags and two
    // unsigned 32-bit ids, all optional. It follows the outer class's pattern, with its own
    // Builder and ADAPTER, and keeps unrecognized tags in unknownFields.
    class MLDevice(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val name: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val is_gpu: Boolean? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val is_integrated: Boolean? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val vendor_id: Int? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val device_id: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<MLDevice, MLDevice.Builder>(ADAPTER, unknownFields) {
        // Copies all five fields and the unknown bytes into a new Builder, so build() without
        // changes gives an equal MLDevice.
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.name = name
            builder.is_gpu = is_gpu
            builder.is_integrated = is_integrated
            builder.vendor_id = vendor_id
            builder.device_id = device_id
            builder.addUnknownFields(unknownFields)
            return builder
        }
        
        // Equal only when the unknown bytes and all five fields match. The ids compare as stored
        // Int values, so an id above Int.MAX_VALUE matches only the same negative stored value.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is MLDevice) return false
            if (unknownFields != other.unknownFields) return false
            if (name != other.name) return false
            if (is_gpu != other.is_gpu) return false
            if (is_integrated != other.is_integrated) return false
            if (vendor_id != other.vendor_id) return false
            if (device_id != other.device_id) return false
            return true
        }
        
        // Same cached 37-based hash as the outer message, with 0 for any null field.
        // DeviceDetails.hashCode folds in ml_devices.hashCode, which calls this method for each
        // element, so the outer hash depends on these values and their order in the list.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + name.hashCode()
                result = result * 37 + is_gpu.hashCode()
                result = result * 37 + is_integrated.hashCode()
                result = result * 37 + vendor_id.hashCode()
                result = result * 37 + device_id.hashCode()
                hashCode = result
            }
            return result
        }
        
        // Lists only the set fields, so an MLDevice with just is_gpu = true prints as
        // MLDevice{is_gpu=true}. Ids print as the stored Int, which is negative for values above
        // Int.MAX_VALUE.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (name != null) result += """name=${sanitize(name)}"""
            if (is_gpu != null) result += """is_gpu=$is_gpu"""
            if (is_integrated != null) result += """is_integrated=$is_integrated"""
            if (vendor_id != null) result += """vendor_id=$vendor_id"""
            if (device_id != null) result += """device_id=$device_id"""
            return result.joinToString(prefix = "MLDevice{", separator = ", ", postfix = "}")
        }
        
        // Returns a changed copy: arguments left out keep this instance's values, and passing null
        // makes that field absent when encoded.
        fun copy(
            name: String? = this.name,
            is_gpu: Boolean? = this.is_gpu,
            is_integrated: Boolean? = this.is_integrated,
            vendor_id: Int? = this.vendor_id,
            device_id: Int? = this.device_id,
            unknownFields: ByteString = this.unknownFields
        ): MLDevice = MLDevice(name, is_gpu, is_integrated, vendor_id, device_id, unknownFields)
        
        // Mutable builder with one nullable var per field, all null at the start. Nothing is
        // required, so an untouched Builder builds an MLDevice with every field absent.
        class Builder : Message.Builder<MLDevice, Builder>() {
            @JvmField
            var name: String? = null
            
            @JvmField
            var is_gpu: Boolean? = null
            
            @JvmField
            var is_integrated: Boolean? = null
            
            @JvmField
            var vendor_id: Int? = null
            
            @JvmField
            var device_id: Int? = null
            
            // Each fluent setter stores its argument, null included, and returns the same Builder
            // so calls can be chained; the last call for a field wins.
            fun name(name: String?): Builder {
                this.name = name
                return this
            }
            
            fun is_gpu(is_gpu: Boolean?): Builder {
                this.is_gpu = is_gpu
                return this
            }
            
            fun is_integrated(is_integrated: Boolean?): Builder {
                this.is_integrated = is_integrated
                return this
            }
            
            fun vendor_id(vendor_id: Int?): Builder {
                this.vendor_id = vendor_id
                return this
            }
            
            fun device_id(device_id: Int?): Builder {
                this.device_id = device_id
                return this
            }
            
            // buildUnknownFields returns the bytes added through addUnknownFields, as newBuilder
            // does, so they survive a round trip through the Builder.
            override fun build(): MLDevice = MLDevice(name, is_gpu, is_integrated, vendor_id, device_id,
                    buildUnknownFields())
        }
        
        // Holds the adapter that the MLDevice constructor passes to Message and that the
        // DeviceDetails adapter calls for tag 26.
        companion object {
            /**
             * Wire adapter for MLDevice, encoding it as a length-delimited proto2 message with the
             * type URL given here. encodedSize and encode must walk the same fields with the same
             * adapters, because the size becomes the length prefix when this message is nested.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<MLDevice> = object : ProtoAdapter<MLDevice>(
                FieldEncoding.LENGTH_DELIMITED, 
                MLDevice::class, 
                "type.googleapis.com/com.avast.analytics.v4.proto.DeviceDetails.MLDevice", 
                PROTO_2, 
                null
            ) {
                // Adds the size of each set field, key included, to the size of the unknown bytes;
                // null fields add 0.
                override fun encodedSize(value: MLDevice): Int {
                    var size = value.unknownFields.size
                    // A name of ab costs 4 bytes: a 1-byte key, a 1-byte length and 2 bytes of
                    // text. A null name adds nothing.
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_gpu)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_integrated)
                    // UINT32 sizes treat the Int as unsigned, so a stored negative value, from an
                    // id of 2^31 or more, takes a 5-byte varint plus its key.
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.vendor_id)
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.device_id)
                    return size
                }
                
                // Writes the set fields in tag order 1 to 5 and then appends the unknown bytes. On
                // re-encoding, unrecognized tags from the input therefore end up after the known
                // ones, whatever their original position.
                override fun encode(writer: ProtoWriter, value: MLDevice) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_gpu)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_integrated)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.vendor_id)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.device_id)
                    writer.writeBytes(value.unknownFields)
                }
                
                // Reads tag after tag to the end of this message's bytes, assigning each known
                // tag's value to a local; fields whose tag never appears stay null.
                override fun decode(reader: ProtoReader): MLDevice {
                    var name: String? = null
                    var is_gpu: Boolean? = null
                    var is_integrated: Boolean? = null
                    var vendor_id: Int? = null
                    var device_id: Int? = null
                    // forEachTag runs the block for each tag and returns the bytes kept by
                    // readUnknownField for tags outside 1 to 5, which become the new message's
                    // unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // If the same tag appears more than once, each assignment overwrites
                            // the previous one, so the last value read wins.
                            1 -> name = ProtoAdapter.STRING.decode(reader)
                            2 -> is_gpu = ProtoAdapter.BOOL.decode(reader)
                            3 -> is_integrated = ProtoAdapter.BOOL.decode(reader)
                            // UINT32 is read into a Kotlin Int, so an id of 4294967295 on the wire
                            // becomes -1 here; encode writes the same 32 bits back.
                            4 -> vendor_id = ProtoAdapter.UINT32.decode(reader)
                            5 -> device_id = ProtoAdapter.UINT32.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Built through the constructor rather than the Builder, so the decoded values
                    // and unknown bytes go into the message directly.
                    return MLDevice(name, is_gpu, is_integrated, vendor_id, device_id, unknownFields)
                }
                
                // Redaction keeps all five fields unchanged and only drops the unknown bytes. The
                // DeviceDetails adapter applies this to each ml_devices element.
                override fun redact(value: MLDevice): MLDevice = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }
            
            /**
             * Fixed serialization version id, so serialized instances don't depend on an id
             * computed from the class's shape.
             */
            private const val serialVersionUID: Long = 0L
        }
    }
    
    // Nested message for one entry of DeviceDetails tag 27: a list of path strings at tag 1, a
    // name string, three unsigned 32-bit values and two unsigned 64-bit sizes. Like MLDevice, it
    // has a Builder, an ADAPTER and kept unknown bytes. Because it owns a repeated field, it also
    // follows the outer class's list handling.
    class FSVolume(
        paths: List<String> = emptyList(),
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val fs_name: String? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val fs_flags: Int? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val partition_type: Int? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        @JvmField
        val total_size: Long? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        @JvmField
        val free_size: Long? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val bus_type: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<FSVolume, FSVolume.Builder>(ADAPTER, unknownFields) {
        /**
         * Repeated string field for tag 1, stored from the constructor argument after
         * immutableCopyOf; the order of the paths is kept and is part of equality.
         */
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val paths: List<String> = immutableCopyOf("paths", paths)

        /**
         * Fills a Builder with all fields and the unknown bytes; the paths list is handed over as
         * the same object.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.paths = paths
            builder.fs_name = fs_name
            builder.fs_flags = fs_flags
            builder.partition_type = partition_type
            builder.total_size = total_size
            builder.free_size = free_size
            builder.bus_type = bus_type
            builder.addUnknownFields(unknownFields)
            return builder
        }
        
        /**
         * Equal only when the unknown bytes, the paths list in order, and every scalar match.
         * total_size and free_size compare as the signed Long values stored.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is FSVolume) return false
            if (unknownFields != other.unknownFields) return false
            if (paths != other.paths) return false
            if (fs_name != other.fs_name) return false
            if (fs_flags != other.fs_flags) return false
            if (partition_type != other.partition_type) return false
            if (total_size != other.total_size) return false
            if (free_size != other.free_size) return false
            if (bus_type != other.bus_type) return false
            return true
        }
        
        /**
         * Cached 37-based hash over the unknown bytes, the paths list and the six scalars, with 0
         * for any null scalar.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + paths.hashCode()
                result = result * 37 + fs_name.hashCode()
                result = result * 37 + fs_flags.hashCode()
                result = result * 37 + partition_type.hashCode()
                result = result * 37 + total_size.hashCode()
                result = result * 37 + free_size.hashCode()
                result = result * 37 + bus_type.hashCode()
                hashCode = result
            }
            return result
        }
        
        /**
         * Lists only the set fields: an FSVolume with no paths and only fs_name set to ntfs prints
         * as FSVolume{fs_name=ntfs}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            // The whole list goes to sanitize as one value and is shown only when it has at least
            // one entry.
            if (paths.isNotEmpty()) result += """paths=${sanitize(paths)}"""
            if (fs_name != null) result += """fs_name=${sanitize(fs_name)}"""
            if (fs_flags != null) result += """fs_flags=$fs_flags"""
            if (partition_type != null) result += """partition_type=$partition_type"""
            if (total_size != null) result += """total_size=$total_size"""
            if (free_size != null) result += """free_size=$free_size"""
            if (bus_type != null) result += """bus_type=$bus_type"""
            return result.joinToString(prefix = "FSVolume{", separator = ", ", postfix = "}")
        }
        
        /**
         * Returns a changed copy; passing a new paths list replaces the old one completely rather
         * than adding to it.
         */
        fun copy(
            paths: List<String> = this.paths,
            fs_name: String? = this.fs_name,
            fs_flags: Int? = this.fs_flags,
            partition_type: Int? = this.partition_type,
            total_size: Long? = this.total_size,
            free_size: Long? = this.free_size,
            bus_type: Int? = this.bus_type,
            unknownFields: ByteString = this.unknownFields
        ): FSVolume = FSVolume(paths, fs_name, fs_flags, partition_type, total_size, free_size, bus_type,
                unknownFields)
        
        /**
         * Mutable builder with paths starting as an empty list and every scalar null, so build()
         * on a fresh Builder gives an FSVolume with nothing set.
         */
        class Builder : Message.Builder<FSVolume, Builder>() {
            @JvmField
            var paths: List<String> = emptyList()
            
            @JvmField
            var fs_name: String? = null
            
            @JvmField
            var fs_flags: Int? = null
            
            @JvmField
            var partition_type: Int? = null
            
            @JvmField
            var total_size: Long? = null
            
            @JvmField
            var free_size: Long? = null
            
            @JvmField
            var bus_type: Int? = null
            
            // checkElementsNotNull runs before the assignment, so if it rejects the list, the
            // Builder keeps its previous paths. The list object itself is stored here, and build()
            // passes it through immutableCopyOf.
            fun paths(paths: List<String>): Builder {
                checkElementsNotNull(paths)
                this.paths = paths
                return this
            }
            
            fun fs_name(fs_name: String?): Builder {
                this.fs_name = fs_name
                return this
            }
            
            fun fs_flags(fs_flags: Int?): Builder {
                this.fs_flags = fs_flags
                return this
            }
            
            fun partition_type(partition_type: Int?): Builder {
                this.partition_type = partition_type
                return this
            }
            
            fun total_size(total_size: Long?): Builder {
                this.total_size = total_size
                return this
            }
            
            fun free_size(free_size: Long?): Builder {
                this.free_size = free_size
                return this
            }
            
            fun bus_type(bus_type: Int?): Builder {
                this.bus_type = bus_type
                return this
            }
            
            // Constructs the FSVolume from the current builder values plus the bytes from
            // buildUnknownFields.
            override fun build(): FSVolume = FSVolume(paths, fs_name, fs_flags, partition_type, total_size, free_size,
                    bus_type, buildUnknownFields())
        }
        
        companion object {
            /**
             * Adapter for FSVolume, used by its constructor and by DeviceDetails for tag 27, with
             * the same length-delimited proto2 setup as MLDevice's.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<FSVolume> = object : ProtoAdapter<FSVolume>(
                FieldEncoding.LENGTH_DELIMITED, 
                FSVolume::class, 
                "type.googleapis.com/com.avast.analytics.v4.proto.DeviceDetails.FSVolume", 
                PROTO_2, 
                null
            ) {
                // Sums the unknown bytes and each set field's size with key; the repeated paths
                // are sized as one key-prefixed entry per element.
                override fun encodedSize(value: FSVolume): Int {
                    var size = value.unknownFields.size
                    // asRepeated writes one tag 1 entry per path, not one packed block, so paths a
                    // and bc cost 3 and 4 bytes, 7 in all; an empty list adds 0.
                    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.paths)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.fs_name)
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.fs_flags)
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.partition_type)
                    // UINT64 sizes treat the Long as unsigned, so the largest values, including
                    // stored negative ones, take a 10-byte varint plus the key.
                    size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.total_size)
                    size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.free_size)
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.bus_type)
                    return size
                }
                
                // Writes the paths first, then tags 2 to 7 in order, then the unknown bytes, using
                // the same adapters as encodedSize so the two stay in agreement.
                override fun encode(writer: ProtoWriter, value: FSVolume) {
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.paths)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.fs_name)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.fs_flags)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.partition_type)
                    ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.total_size)
                    ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.free_size)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.bus_type)
                    writer.writeBytes(value.unknownFields)
                }
                
                // Collects tag 1 values into a growing list and the scalars into nullable locals;
                // absent scalars stay null and absent paths leave the list empty.
                override fun decode(reader: ProtoReader): FSVolume {
                    // A mutable list is needed because tag 1 may occur any number of times; the
                    // constructor then stores it via immutableCopyOf.
                    val paths = mutableListOf<String>()
                    var fs_name: String? = null
                    var fs_flags: Int? = null
                    var partition_type: Int? = null
                    var total_size: Long? = null
                    var free_size: Long? = null
                    var bus_type: Int? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // Each tag 1 entry adds one element in the order read, so the paths
                            // keep the sender's order even if other tags appear between them.
                            1 -> paths.add(ProtoAdapter.STRING.decode(reader))
                            2 -> fs_name = ProtoAdapter.STRING.decode(reader)
                            3 -> fs_flags = ProtoAdapter.UINT32.decode(reader)
                            4 -> partition_type = ProtoAdapter.UINT32.decode(reader)
                            // UINT64 is read into a Long, so a size at or above 2^63 is held as a
                            // negative number; encode writes the same 64 bits back.
                            5 -> total_size = ProtoAdapter.UINT64.decode(reader)
                            6 -> free_size = ProtoAdapter.UINT64.decode(reader)
                            7 -> bus_type = ProtoAdapter.UINT32.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Hands the mutable list to the constructor together with the unknown bytes
                    // that forEachTag returned.
                    return FSVolume(paths, fs_name, fs_flags, partition_type, total_size, free_size, bus_type,
                            unknownFields)
                }
                
                // Keeps all fields, paths included, and clears only the unknown bytes.
                override fun redact(value: FSVolume): FSVolume = value.copy(
                    paths = value.paths,
                    unknownFields = ByteString.EMPTY
                )
            }
            
            /**
             * Fixed serialization version id, as in MLDevice.
             */
            private const val serialVersionUID: Long = 0L
        }
    }
    
    // Mutable builder for DeviceDetails, with one var per field: scalars start at null and the two
    // lists at emptyList(). Fields can be set directly or through the chained setters. Nothing is
    // required, so build() on a fresh Builder yields a message with every field absent.
    class Builder : Message.Builder<DeviceDetails, Builder>() {
        @JvmField
        var device_model: String? = null
        
        @JvmField
        var brand: String? = null
        
        @JvmField
        var manufacturer: String? = null
        
        @JvmField
        var cpu: String? = null
        
        @JvmField
        var cpu_name: String? = null
        
        @JvmField
        var cpu_fullbrand: String? = null
        
        /**
         * Holds a 64-bit value that the adapter writes as FIXED64, always 8 bytes whatever its
         * magnitude.
         */
        @JvmField
        var cpu_features: Long? = null
        
        @JvmField
        var cpu_architecture_win: Int? = null
        
        @JvmField
        var cpu_frequency: Int? = null
        
        @JvmField
        var cpu_physical_count: Int? = null
        
        @JvmField
        var cpu_virtual_count: Int? = null
        
        @JvmField
        var is_virtual: Boolean? = null
        
        @JvmField
        var hypervisor: String? = null
        
        @JvmField
        var bios_install_date: Long? = null
        
        @JvmField
        var ram_mb: Int? = null
        
        @JvmField
        var screen_width: Int? = null
        
        @JvmField
        var screen_height: Int? = null
        
        @JvmField
        var screen_count: Int? = null
        
        @JvmField
        var screen_dpi: Int? = null
        
        @JvmField
        var wei_cpu: Float? = null
        
        @JvmField
        var wei_d3d: Float? = null
        
        @JvmField
        var wei_disk: Float? = null
        
        @JvmField
        var wei_graphics: Float? = null
        
        @JvmField
        var wei_memory: Float? = null
        
        @JvmField
        var wei_systemRating: Float? = null
        
        /**
         * Declared ahead of the lists, but its position among the builder fields has no effect,
         * since build() passes values in constructor order.
         */
        @JvmField
        var windows_app_runtime_version: String? = null
        
        /**
         * Defaults to an empty list rather than null, so build() never passes null for a repeated
         * field.
         */
        @JvmField
        var ml_devices: List<MLDevice> = emptyList()
        
        @JvmField
        var fs_volumes: List<FSVolume> = emptyList()
        
        /**
         * Setters store the argument, null included, and return this Builder for chaining; calling
         * one twice keeps the later value.
         */
        fun device_model(device_model: String?): Builder {
            this.device_model = device_model
            return this
        }
        
        fun brand(brand: String?): Builder {
            this.brand = brand
            return this
        }
        
        fun manufacturer(manufacturer: String?): Builder {
            this.manufacturer = manufacturer
            return this
        }
        
        fun cpu(cpu: String?): Builder {
            this.cpu = cpu
            return this
        }
        
        fun cpu_name(cpu_name: String?): Builder {
            this.cpu_name = cpu_name
            return this
        }
        
        fun cpu_fullbrand(cpu_fullbrand: String?): Builder {
            this.cpu_fullbrand = cpu_fullbrand
            return this
        }
        
        fun cpu_features(cpu_features: Long?): Builder {
            this.cpu_features = cpu_features
            return this
        }
        
        fun cpu_architecture_win(cpu_architecture_win: Int?): Builder {
            this.cpu_architecture_win = cpu_architecture_win
            return this
        }
        
        fun cpu_frequency(cpu_frequency: Int?): Builder {
            this.cpu_frequency = cpu_frequency
            return this
        }
        
        fun cpu_physical_count(cpu_physical_count: Int?): Builder {
            this.cpu_physical_count = cpu_physical_count
            return this
        }
        
        fun cpu_virtual_count(cpu_virtual_count: Int?): Builder {
            this.cpu_virtual_count = cpu_virtual_count
            return this
        }
        
        fun is_virtual(is_virtual: Boolean?): Builder {
            this.is_virtual = is_virtual
            return this
        }
        
        fun hypervisor(hypervisor: String?): Builder {
            this.hypervisor = hypervisor
            return this
        }
        
        fun bios_install_date(bios_install_date: Long?): Builder {
            this.bios_install_date = bios_install_date
            return this
        }
        
        fun ram_mb(ram_mb: Int?): Builder {
            this.ram_mb = ram_mb
            return this
        }
        
        fun screen_width(screen_width: Int?): Builder {
            this.screen_width = screen_width
            return this
        }
        
        fun screen_height(screen_height: Int?): Builder {
            this.screen_height = screen_height
            return this
        }
        
        fun screen_count(screen_count: Int?): Builder {
            this.screen_count = screen_count
            return this
        }
        
        fun screen_dpi(screen_dpi: Int?): Builder {
            this.screen_dpi = screen_dpi
            return this
        }
        
        fun wei_cpu(wei_cpu: Float?): Builder {
            this.wei_cpu = wei_cpu
            return this
        }
        
        fun wei_d3d(wei_d3d: Float?): Builder {
            this.wei_d3d = wei_d3d
            return this
        }
        
        fun wei_disk(wei_disk: Float?): Builder {
            this.wei_disk = wei_disk
            return this
        }
        
        fun wei_graphics(wei_graphics: Float?): Builder {
            this.wei_graphics = wei_graphics
            return this
        }
        
        fun wei_memory(wei_memory: Float?): Builder {
            this.wei_memory = wei_memory
            return this
        }
        
        fun wei_systemRating(wei_systemRating: Float?): Builder {
            this.wei_systemRating = wei_systemRating
            return this
        }
        
        /**
         * checkElementsNotNull runs before the assignment, so a rejected list leaves the previous
         * ml_devices in place. The argument replaces the current list entirely; to add an entry,
         * pass a new list holding the old entries plus the new one.
         */
        fun ml_devices(ml_devices: List<MLDevice>): Builder {
            checkElementsNotNull(ml_devices)
            this.ml_devices = ml_devices
            return this
        }
        
        /**
         * Same rule as ml_devices: check first, then replace the whole list.
         */
        fun fs_volumes(fs_volumes: List<FSVolume>): Builder {
            checkElementsNotNull(fs_volumes)
            this.fs_volumes = fs_volumes
            return this
        }
        
        fun windows_app_runtime_version(windows_app_runtime_version: String?): Builder {
            this.windows_app_runtime_version = windows_app_runtime_version
            return this
        }
        
        /**
         * Creates the message from the current values in constructor order, plus the bytes
         * collected by buildUnknownFields; the list fields pass through immutableCopyOf in the
         * constructor.
         */
        override fun build(): DeviceDetails = DeviceDetails(
            device_model, brand, manufacturer, cpu, cpu_name, cpu_fullbrand, cpu_features, cpu_architecture_win,
            cpu_frequency, cpu_physical_count, cpu_virtual_count, is_virtual, hypervisor, bios_install_date, ram_mb,
            screen_width, screen_height, screen_count, screen_dpi, wei_cpu, wei_d3d, wei_disk, wei_graphics,
            wei_memory, wei_systemRating, ml_devices, fs_volumes, windows_app_runtime_version, buildUnknownFields()
        )
    }
    
    // Holds the DeviceDetails adapter, which the class passes to its Message superclass.
    companion object {
        /**
         * Wire adapter for the whole DeviceDetails message, proto2 and length-delimited, with the
         * type URL given here. It delegates tags 26 and 27 to the MLDevice and FSVolume adapters.
         * Any field change must be made in encodedSize, encode and decode alike.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DeviceDetails> = object : ProtoAdapter<DeviceDetails>(
            FieldEncoding.LENGTH_DELIMITED, 
            DeviceDetails::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.DeviceDetails", 
            PROTO_2, 
            null
        ) {
            // Adds up the byte size of every set field with its key, plus the unknown bytes. The
            // total must equal what encode writes, since it becomes the length prefix when this
            // message is embedded.
            override fun encodedSize(value: DeviceDetails): Int {
                // Unknown bytes are counted at their stored size, since encode copies them out
                // unchanged.
                var size = value.unknownFields.size
                // A string costs key plus length plus UTF-8 bytes: a device_model of abc costs 1 +
                // 1 + 3 = 5 bytes, and null costs 0.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_model)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.brand)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.manufacturer)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.cpu)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.cpu_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.cpu_fullbrand)
                // FIXED64 ignores magnitude: the tag 7 key is 1 byte, so any set value costs 9
                // bytes.
                size += ProtoAdapter.FIXED64.encodedSizeWithTag(7, value.cpu_features)
                size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.cpu_architecture_win)
                // INT32 sizes depend on the value. A cpu_frequency of 3000 takes a 2-byte varint
                // plus a 1-byte key, 3 bytes in all, while a negative value is sign-extended to a
                // 10-byte varint, 11 bytes in all.
                size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.cpu_frequency)
                size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.cpu_physical_count)
                size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.cpu_virtual_count)
                // A set boolean costs 2 bytes: a 1-byte key for tag 12 and a 1-byte value.
                size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.is_virtual)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.hypervisor)
                // INT64 uses a varint of 1 to 10 bytes depending on the value; negative values
                // always take 10.
                size += ProtoAdapter.INT64.encodedSizeWithTag(14, value.bios_install_date)
                // Tag 15 is the highest tag whose key fits in one byte; for a varint field the key
                // is 15*8 = 120.
                size += ProtoAdapter.INT32.encodedSizeWithTag(15, value.ram_mb)
                // From tag 16 on, keys take two bytes because 16*8 = 128 no longer fits in 7 bits,
                // so a screen_width of 1920 costs 2 + 2 = 4 bytes.
                size += ProtoAdapter.INT32.encodedSizeWithTag(16, value.screen_width)
                size += ProtoAdapter.INT32.encodedSizeWithTag(17, value.screen_height)
                size += ProtoAdapter.INT32.encodedSizeWithTag(18, value.screen_count)
                size += ProtoAdapter.INT32.encodedSizeWithTag(19, value.screen_dpi)
                // FLOAT values are always 4 bytes. The tag 20 key is 20*8+5 = 165, which takes two
                // bytes, so each set float field here costs 6 bytes.
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(20, value.wei_cpu)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(21, value.wei_d3d)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(22, value.wei_disk)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(23, value.wei_graphics)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(24, value.wei_memory)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(25, value.wei_systemRating)
                // Each ml_devices element is sized as its own key, length and body. An MLDevice
                // with only the name ab has a 4-byte body, so it costs 2 + 1 + 4 = 7 bytes, and
                // two such elements cost 14.
                size += MLDevice.ADAPTER.asRepeated().encodedSizeWithTag(26, value.ml_devices)
                size += FSVolume.ADAPTER.asRepeated().encodedSizeWithTag(27, value.fs_volumes)
                // Tag 28 comes after the lists in this sum; addition ignores order, so this only
                // mirrors the order encode uses.
                size += ProtoAdapter.STRING.encodedSizeWithTag(28, value.windows_app_runtime_version)
                return size
            }
            
            // Writes every set field with its key in tag order 1 through 28 and ends with the
            // unknown bytes; null scalars and empty lists produce no bytes.
            override fun encode(writer: ProtoWriter, value: DeviceDetails) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_model)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.brand)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.manufacturer)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cpu)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cpu_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.cpu_fullbrand)
                ProtoAdapter.FIXED64.encodeWithTag(writer, 7, value.cpu_features)
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.cpu_architecture_win)
                ProtoAdapter.INT32.encodeWithTag(writer, 9, value.cpu_frequency)
                ProtoAdapter.INT32.encodeWithTag(writer, 10, value.cpu_physical_count)
                ProtoAdapter.INT32.encodeWithTag(writer, 11, value.cpu_virtual_count)
                ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.is_virtual)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.hypervisor)
                ProtoAdapter.INT64.encodeWithTag(writer, 14, value.bios_install_date)
                ProtoAdapter.INT32.encodeWithTag(writer, 15, value.ram_mb)
                ProtoAdapter.INT32.encodeWithTag(writer, 16, value.screen_width)
                ProtoAdapter.INT32.encodeWithTag(writer, 17, value.screen_height)
                ProtoAdapter.INT32.encodeWithTag(writer, 18, value.screen_count)
                ProtoAdapter.INT32.encodeWithTag(writer, 19, value.screen_dpi)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 20, value.wei_cpu)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 21, value.wei_d3d)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 22, value.wei_disk)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 23, value.wei_graphics)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 24, value.wei_memory)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 25, value.wei_systemRating)
                // Each MLDevice is written as a separate tag 26 entry whose length prefix comes
                // from MLDevice.ADAPTER.encodedSize, so that method must agree with MLDevice's
                // encode.
                MLDevice.ADAPTER.asRepeated().encodeWithTag(writer, 26, value.ml_devices)
                FSVolume.ADAPTER.asRepeated().encodeWithTag(writer, 27, value.fs_volumes)
                ProtoAdapter.STRING.encodeWithTag(writer, 28, value.windows_app_runtime_version)
                // Unknown bytes go last, so on re-encoding, unrecognized tags move behind all
                // known fields while the decoded message still compares equal.
                writer.writeBytes(value.unknownFields)
            }
            
            // Reads the message tag by tag into locals, then builds one DeviceDetails. Tags may
            // arrive in any order, and absent ones leave their field null or their list empty.
            override fun decode(reader: ProtoReader): DeviceDetails {
                var device_model: String? = null
                var brand: String? = null
                var manufacturer: String? = null
                var cpu: String? = null
                var cpu_name: String? = null
                var cpu_fullbrand: String? = null
                var cpu_features: Long? = null
                var cpu_architecture_win: Int? = null
                var cpu_frequency: Int? = null
                var cpu_physical_count: Int? = null
                var cpu_virtual_count: Int? = null
                var is_virtual: Boolean? = null
                var hypervisor: String? = null
                var bios_install_date: Long? = null
                var ram_mb: Int? = null
                var screen_width: Int? = null
                var screen_height: Int? = null
                var screen_count: Int? = null
                var screen_dpi: Int? = null
                var wei_cpu: Float? = null
                var wei_d3d: Float? = null
                var wei_disk: Float? = null
                var wei_graphics: Float? = null
                var wei_memory: Float? = null
                var wei_systemRating: Float? = null
                var windows_app_runtime_version: String? = null
                // Repeated fields collect into mutable lists because tags 26 and 27 may occur any
                // number of times, interleaved with other tags.
                val ml_devices = mutableListOf<MLDevice>()
                val fs_volumes = mutableListOf<FSVolume>()
                // forEachTag drives the loop and returns the bytes that readUnknownField kept for
                // tags outside 1 to 28, which become unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A singular tag seen twice is assigned twice, so the later value wins.
                        1 -> device_model = ProtoAdapter.STRING.decode(reader)
                        2 -> brand = ProtoAdapter.STRING.decode(reader)
                        3 -> manufacturer = ProtoAdapter.STRING.decode(reader)
                        4 -> cpu = ProtoAdapter.STRING.decode(reader)
                        5 -> cpu_name = ProtoAdapter.STRING.decode(reader)
                        6 -> cpu_fullbrand = ProtoAdapter.STRING.decode(reader)
                        // FIXED64 reads exactly 8 bytes into the Long.
                        7 -> cpu_features = ProtoAdapter.FIXED64.decode(reader)
                        8 -> cpu_architecture_win = ProtoAdapter.INT32.decode(reader)
                        9 -> cpu_frequency = ProtoAdapter.INT32.decode(reader)
                        10 -> cpu_physical_count = ProtoAdapter.INT32.decode(reader)
                        11 -> cpu_virtual_count = ProtoAdapter.INT32.decode(reader)
                        12 -> is_virtual = ProtoAdapter.BOOL.decode(reader)
                        13 -> hypervisor = ProtoAdapter.STRING.decode(reader)
                        14 -> bios_install_date = ProtoAdapter.INT64.decode(reader)
                        15 -> ram_mb = ProtoAdapter.INT32.decode(reader)
                        16 -> screen_width = ProtoAdapter.INT32.decode(reader)
                        17 -> screen_height = ProtoAdapter.INT32.decode(reader)
                        18 -> screen_count = ProtoAdapter.INT32.decode(reader)
                        19 -> screen_dpi = ProtoAdapter.INT32.decode(reader)
                        20 -> wei_cpu = ProtoAdapter.FLOAT.decode(reader)
                        21 -> wei_d3d = ProtoAdapter.FLOAT.decode(reader)
                        22 -> wei_disk = ProtoAdapter.FLOAT.decode(reader)
                        23 -> wei_graphics = ProtoAdapter.FLOAT.decode(reader)
                        24 -> wei_memory = ProtoAdapter.FLOAT.decode(reader)
                        25 -> wei_systemRating = ProtoAdapter.FLOAT.decode(reader)
                        // The nested adapter decodes one length-delimited MLDevice. Each
                        // occurrence appends, so the list keeps the order of the input.
                        26 -> ml_devices.add(MLDevice.ADAPTER.decode(reader))
                        27 -> fs_volumes.add(FSVolume.ADAPTER.decode(reader))
                        // Tag 28 is handled like any other string; its place after the lists in
                        // this when has no effect on the result.
                        28 -> windows_app_runtime_version = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Passes the locals in constructor order, with the lists after wei_systemRating
                // and before windows_app_runtime_version. Any reordering of the constructor must
                // be matched here, in build() and in copy().
                return DeviceDetails(
                    device_model, brand, manufacturer, cpu, cpu_name, cpu_fullbrand, cpu_features,
                    cpu_architecture_win, cpu_frequency, cpu_physical_count, cpu_virtual_count, is_virtual, hypervisor,
                    bios_install_date, ram_mb, screen_width, screen_height, screen_count, screen_dpi, wei_cpu, wei_d3d,
                    wei_disk, wei_graphics, wei_memory, wei_systemRating, ml_devices, fs_volumes,
                    windows_app_runtime_version, unknownFields
                )
            }
            
            // Returns a copy in which each nested element is redacted by its own adapter and the
            // unknown bytes are dropped; the scalar fields are kept as they are.
            override fun redact(value: DeviceDetails): DeviceDetails = value.copy(
                ml_devices = value.ml_devices.redactElements(MLDevice.ADAPTER),
                fs_volumes = value.fs_volumes.redactElements(FSVolume.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
        
        /**
         * Fixed serialization version id, as in the nested types.
         */
        private const val serialVersionUID: Long = 0L
    }
}
