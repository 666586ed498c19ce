/*
 * Holds up to twenty-three optional nested messages, each under its own field number from 5001 to
 * 5023, and converts them to and from the protobuf wire format with the Wire library. Decoding
 * runs through the companion ADAPTER: it reads tags into local variables and passes them to the
 * constructor. Encoding walks the same tags in ascending order and appends any unknown-field bytes
 * last. Builder is the mutable counterpart: newBuilder copies every field into a fresh Builder,
 * and build() turns it back into an immutable message. Equality, hashing, toString, copy and
 * redaction all treat the twenty-three fields the same way and differ only in how they handle
 * unknownFields.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Immutable message. Every field defaults to null, which means absent on the wire, so a message
 * built with no arguments encodes to zero bytes. The unknownFields bytes are held by the Message
 * base class so that tags this class does not recognize survive a decode/encode round trip.
 */
public class ClientParameterParts(
  @field:WireField(
    tag = 5001,
    adapter = "com.avast.analytics.v4.proto.Part_1_50#ADAPTER",
  )
  @JvmField
  public val part_1_50: Part_1_50? = null,
  @field:WireField(
    tag = 5002,
    adapter = "com.avast.analytics.v4.proto.Part_51_100#ADAPTER",
  )
  @JvmField
  public val part_51_100: Part_51_100? = null,
  @field:WireField(
    tag = 5003,
    adapter = "com.avast.analytics.v4.proto.Part_101_150#ADAPTER",
  )
  @JvmField
  public val part_101_150: Part_101_150? = null,
  @field:WireField(
    tag = 5004,
    adapter = "com.avast.analytics.v4.proto.Part_151_200#ADAPTER",
  )
  @JvmField
  public val part_151_200: Part_151_200? = null,
  @field:WireField(
    tag = 5005,
    adapter = "com.avast.analytics.v4.proto.Part_201_250#ADAPTER",
  )
  @JvmField
  public val part_201_250: Part_201_250? = null,
  @field:WireField(
    tag = 5006,
    adapter = "com.avast.analytics.v4.proto.Part_251_300#ADAPTER",
  )
  @JvmField
  public val part_251_300: Part_251_300? = null,
  @field:WireField(
    tag = 5007,
    adapter = "com.avast.analytics.v4.proto.Part_301_350#ADAPTER",
  )
  @JvmField
  public val part_301_350: Part_301_350? = null,
  @field:WireField(
    tag = 5008,
    adapter = "com.avast.analytics.v4.proto.Part_351_400#ADAPTER",
  )
  @JvmField
  public val part_351_400: Part_351_400? = null,
  @field:WireField(
    tag = 5009,
    adapter = "com.avast.analytics.v4.proto.Part_401_450#ADAPTER",
  )
  @JvmField
  public val part_401_450: Part_401_450? = null,
  @field:WireField(
    tag = 5010,
    adapter = "com.avast.analytics.v4.proto.Part_451_500#ADAPTER",
  )
  @JvmField
  public val part_451_500: Part_451_500? = null,
  @field:WireField(
    tag = 5011,
    adapter = "com.avast.analytics.v4.proto.Part_501_550#ADAPTER",
  )
  @JvmField
  public val part_501_550: Part_501_550? = null,
  @field:WireField(
    tag = 5012,
    adapter = "com.avast.analytics.v4.proto.Part_551_600#ADAPTER",
  )
  @JvmField
  public val part_551_600: Part_551_600? = null,
  @field:WireField(
    tag = 5013,
    adapter = "com.avast.analytics.v4.proto.Part_601_650#ADAPTER",
  )
  @JvmField
  public val part_601_650: Part_601_650? = null,
  @field:WireField(
    tag = 5014,
    adapter = "com.avast.analytics.v4.proto.Part_651_700#ADAPTER",
  )
  @JvmField
  public val part_651_700: Part_651_700? = null,
  @field:WireField(
    tag = 5015,
    adapter = "com.avast.analytics.v4.proto.Part_701_750#ADAPTER",
  )
  @JvmField
  public val part_701_750: Part_701_750? = null,
  @field:WireField(
    tag = 5016,
    adapter = "com.avast.analytics.v4.proto.Part_751_800#ADAPTER",
  )
  @JvmField
  public val part_751_800: Part_751_800? = null,
  @field:WireField(
    tag = 5017,
    adapter = "com.avast.analytics.v4.proto.Part_801_850#ADAPTER",
  )
  @JvmField
  public val part_801_850: Part_801_850? = null,
  @field:WireField(
    tag = 5018,
    adapter = "com.avast.analytics.v4.proto.Part_851_900#ADAPTER",
  )
  @JvmField
  public val part_851_900: Part_851_900? = null,
  @field:WireField(
    tag = 5019,
    adapter = "com.avast.analytics.v4.proto.Part_901_950#ADAPTER",
  )
  @JvmField
  public val part_901_950: Part_901_950? = null,
  @field:WireField(
    tag = 5020,
    adapter = "com.avast.analytics.v4.proto.Part_951_1000#ADAPTER",
  )
  @JvmField
  public val part_951_1000: Part_951_1000? = null,
  @field:WireField(
    tag = 5021,
    adapter = "com.avast.analytics.v4.proto.Part_1001_1050#ADAPTER",
  )
  @JvmField
  public val part_1001_1050: Part_1001_1050? = null,
  @field:WireField(
    tag = 5022,
    adapter = "com.avast.analytics.v4.proto.Part_1051_1100#ADAPTER",
  )
  @JvmField
  public val part_1051_1100: Part_1051_1100? = null,
  @field:WireField(
    tag = 5023,
    adapter = "com.avast.analytics.v4.proto.Part_1101_1150#ADAPTER",
  )
  @JvmField
  public val part_1101_1150: Part_1101_1150? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClientParameterParts, ClientParameterParts.Builder>(ADAPTER, unknownFields) {
  // The new Builder gets the same part object references, not copies, plus the unknown-field
  // bytes, so build() on an untouched builder yields a message equal to this one.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.part_1_50 = part_1_50
    builder.part_51_100 = part_51_100
    builder.part_101_150 = part_101_150
    builder.part_151_200 = part_151_200
    builder.part_201_250 = part_201_250
    builder.part_251_300 = part_251_300
    builder.part_301_350 = part_301_350
    builder.part_351_400 = part_351_400
    builder.part_401_450 = part_401_450
    builder.part_451_500 = part_451_500
    builder.part_501_550 = part_501_550
    builder.part_551_600 = part_551_600
    builder.part_601_650 = part_601_650
    builder.part_651_700 = part_651_700
    builder.part_701_750 = part_701_750
    builder.part_751_800 = part_751_800
    builder.part_801_850 = part_801_850
    builder.part_851_900 = part_851_900
    builder.part_901_950 = part_901_950
    builder.part_951_1000 = part_951_1000
    builder.part_1001_1050 = part_1001_1050
    builder.part_1051_1100 = part_1051_1100
    builder.part_1101_1150 = part_1101_1150
    // Without this step the rebuilt message would silently drop every tag the decoder did not
    // recognize.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Identity is checked first as a shortcut. The type check rejects any other class, including
  // null.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientParameterParts) return false
    // Unknown fields take part in equality, so two messages with identical parts but different
    // unrecognized bytes from the wire are not equal.
    if (unknownFields != other.unknownFields) return false
    if (part_1_50 != other.part_1_50) return false
    if (part_51_100 != other.part_51_100) return false
    if (part_101_150 != other.part_101_150) return false
    if (part_151_200 != other.part_151_200) return false
    if (part_201_250 != other.part_201_250) return false
    if (part_251_300 != other.part_251_300) return false
    if (part_301_350 != other.part_301_350) return false
    if (part_351_400 != other.part_351_400) return false
    if (part_401_450 != other.part_401_450) return false
    if (part_451_500 != other.part_451_500) return false
    if (part_501_550 != other.part_501_550) return false
    if (part_551_600 != other.part_551_600) return false
    if (part_601_650 != other.part_601_650) return false
    if (part_651_700 != other.part_651_700) return false
    if (part_701_750 != other.part_701_750) return false
    if (part_751_800 != other.part_751_800) return false
    if (part_801_850 != other.part_801_850) return false
    if (part_851_900 != other.part_851_900) return false
    if (part_901_950 != other.part_901_950) return false
    if (part_951_1000 != other.part_951_1000) return false
    if (part_1001_1050 != other.part_1001_1050) return false
    if (part_1051_1100 != other.part_1051_1100) return false
    if (part_1101_1150 != other.part_1101_1150) return false
    return true
  }

  // The result is cached in the hashCode field inherited from Message, where 0 means not yet
  // computed. A message whose real hash happens to be 0 is therefore recomputed on every call,
  // which is harmless because the fields never change.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, with 0 for a null field, so field
      // order matters. For example, if unknownFields hashes to 1 and only part_1_50 is set,
      // hashing to 2, the first step gives 1*37+2 = 39. Every later null field then multiplies by
      // 37 again, and Int overflow simply wraps.
      result = result * 37 + (part_1_50?.hashCode() ?: 0)
      result = result * 37 + (part_51_100?.hashCode() ?: 0)
      result = result * 37 + (part_101_150?.hashCode() ?: 0)
      result = result * 37 + (part_151_200?.hashCode() ?: 0)
      result = result * 37 + (part_201_250?.hashCode() ?: 0)
      result = result * 37 + (part_251_300?.hashCode() ?: 0)
      result = result * 37 + (part_301_350?.hashCode() ?: 0)
      result = result * 37 + (part_351_400?.hashCode() ?: 0)
      result = result * 37 + (part_401_450?.hashCode() ?: 0)
      result = result * 37 + (part_451_500?.hashCode() ?: 0)
      result = result * 37 + (part_501_550?.hashCode() ?: 0)
      result = result * 37 + (part_551_600?.hashCode() ?: 0)
      result = result * 37 + (part_601_650?.hashCode() ?: 0)
      result = result * 37 + (part_651_700?.hashCode() ?: 0)
      result = result * 37 + (part_701_750?.hashCode() ?: 0)
      result = result * 37 + (part_751_800?.hashCode() ?: 0)
      result = result * 37 + (part_801_850?.hashCode() ?: 0)
      result = result * 37 + (part_851_900?.hashCode() ?: 0)
      result = result * 37 + (part_901_950?.hashCode() ?: 0)
      result = result * 37 + (part_951_1000?.hashCode() ?: 0)
      result = result * 37 + (part_1001_1050?.hashCode() ?: 0)
      result = result * 37 + (part_1051_1100?.hashCode() ?: 0)
      result = result * 37 + (part_1101_1150?.hashCode() ?: 0)
      // Storing the hash here is safe only because every field is a val, so the value can never go
      // stale.
      hashCode = result
    }
    return result
  }

  // Only non-null parts are listed, in tag order. Unknown fields are never shown, so an instance
  // carrying only unknown bytes prints as ClientParameterParts{}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (part_1_50 != null) result += """part_1_50=$part_1_50"""
    if (part_51_100 != null) result += """part_51_100=$part_51_100"""
    if (part_101_150 != null) result += """part_101_150=$part_101_150"""
    if (part_151_200 != null) result += """part_151_200=$part_151_200"""
    if (part_201_250 != null) result += """part_201_250=$part_201_250"""
    if (part_251_300 != null) result += """part_251_300=$part_251_300"""
    if (part_301_350 != null) result += """part_301_350=$part_301_350"""
    if (part_351_400 != null) result += """part_351_400=$part_351_400"""
    if (part_401_450 != null) result += """part_401_450=$part_401_450"""
    if (part_451_500 != null) result += """part_451_500=$part_451_500"""
    if (part_501_550 != null) result += """part_501_550=$part_501_550"""
    if (part_551_600 != null) result += """part_551_600=$part_551_600"""
    if (part_601_650 != null) result += """part_601_650=$part_601_650"""
    if (part_651_700 != null) result += """part_651_700=$part_651_700"""
    if (part_701_750 != null) result += """part_701_750=$part_701_750"""
    if (part_751_800 != null) result += """part_751_800=$part_751_800"""
    if (part_801_850 != null) result += """part_801_850=$part_801_850"""
    if (part_851_900 != null) result += """part_851_900=$part_851_900"""
    if (part_901_950 != null) result += """part_901_950=$part_901_950"""
    if (part_951_1000 != null) result += """part_951_1000=$part_951_1000"""
    if (part_1001_1050 != null) result += """part_1001_1050=$part_1001_1050"""
    if (part_1051_1100 != null) result += """part_1051_1100=$part_1051_1100"""
    if (part_1101_1150 != null) result += """part_1101_1150=$part_1101_1150"""
    // With part_1_50 and part_101_150 set, the output is ClientParameterParts{part_1_50=...,
    // part_101_150=...}, using each part's own toString.
    return result.joinToString(prefix = "ClientParameterParts{", separator = ", ", postfix = "}")
  }

  // Every argument defaults to the current value, so callers name only what changes. Passing null
  // explicitly clears that field, and because unknownFields is carried over by default the
  // unrecognized bytes are kept.
  public fun copy(
    part_1_50: Part_1_50? = this.part_1_50,
    part_51_100: Part_51_100? = this.part_51_100,
    part_101_150: Part_101_150? = this.part_101_150,
    part_151_200: Part_151_200? = this.part_151_200,
    part_201_250: Part_201_250? = this.part_201_250,
    part_251_300: Part_251_300? = this.part_251_300,
    part_301_350: Part_301_350? = this.part_301_350,
    part_351_400: Part_351_400? = this.part_351_400,
    part_401_450: Part_401_450? = this.part_401_450,
    part_451_500: Part_451_500? = this.part_451_500,
    part_501_550: Part_501_550? = this.part_501_550,
    part_551_600: Part_551_600? = this.part_551_600,
    part_601_650: Part_601_650? = this.part_601_650,
    part_651_700: Part_651_700? = this.part_651_700,
    part_701_750: Part_701_750? = this.part_701_750,
    part_751_800: Part_751_800? = this.part_751_800,
    part_801_850: Part_801_850? = this.part_801_850,
    part_851_900: Part_851_900? = this.part_851_900,
    part_901_950: Part_901_950? = this.part_901_950,
    part_951_1000: Part_951_1000? = this.part_951_1000,
    part_1001_1050: Part_1001_1050? = this.part_1001_1050,
    part_1051_1100: Part_1051_1100? = this.part_1051_1100,
    part_1101_1150: Part_1101_1150? = this.part_1101_1150,
    unknownFields: ByteString = this.unknownFields,
  ): ClientParameterParts = ClientParameterParts(part_1_50, part_51_100,
      part_101_150, part_151_200, part_201_250, part_251_300, part_301_350, part_351_400,
      part_401_450, part_451_500, part_501_550, part_551_600, part_601_650, part_651_700,
      part_701_750, part_751_800, part_801_850, part_851_900, part_901_950, part_951_1000,
      part_1001_1050, part_1051_1100, part_1101_1150, unknownFields)

  // Mutable staging object with no synchronization, so one instance should not be shared across
  // threads while it is being filled. Unknown fields are collected through the base class's
  // addUnknownFields and read back by buildUnknownFields in build().
  public class Builder : Message.Builder<ClientParameterParts, Builder>() {
    // Each builder field mirrors the message property of the same name and starts as null. Direct
    // assignment and the fluent setter below have the same effect.
    @JvmField
    public var part_1_50: Part_1_50? = null

    @JvmField
    public var part_51_100: Part_51_100? = null

    @JvmField
    public var part_101_150: Part_101_150? = null

    @JvmField
    public var part_151_200: Part_151_200? = null

    @JvmField
    public var part_201_250: Part_201_250? = null

    @JvmField
    public var part_251_300: Part_251_300? = null

    @JvmField
    public var part_301_350: Part_301_350? = null

    @JvmField
    public var part_351_400: Part_351_400? = null

    @JvmField
    public var part_401_450: Part_401_450? = null

    @JvmField
    public var part_451_500: Part_451_500? = null

    @JvmField
    public var part_501_550: Part_501_550? = null

    @JvmField
    public var part_551_600: Part_551_600? = null

    @JvmField
    public var part_601_650: Part_601_650? = null

    @JvmField
    public var part_651_700: Part_651_700? = null

    @JvmField
    public var part_701_750: Part_701_750? = null

    @JvmField
    public var part_751_800: Part_751_800? = null

    @JvmField
    public var part_801_850: Part_801_850? = null

    @JvmField
    public var part_851_900: Part_851_900? = null

    @JvmField
    public var part_901_950: Part_901_950? = null

    @JvmField
    public var part_951_1000: Part_951_1000? = null

    @JvmField
    public var part_1001_1050: Part_1001_1050? = null

    @JvmField
    public var part_1051_1100: Part_1051_1100? = null

    @JvmField
    public var part_1101_1150: Part_1101_1150? = null

    // Every setter has this shape: it stores the value, null included, which clears the field, and
    // returns the same builder so calls can be chained.
    public fun part_1_50(part_1_50: Part_1_50?): Builder {
      this.part_1_50 = part_1_50
      return this
    }

    public fun part_51_100(part_51_100: Part_51_100?): Builder {
      this.part_51_100 = part_51_100
      return this
    }

    public fun part_101_150(part_101_150: Part_101_150?): Builder {
      this.part_101_150 = part_101_150
      return this
    }

    public fun part_151_200(part_151_200: Part_151_200?): Builder {
      this.part_151_200 = part_151_200
      return this
    }

    public fun part_201_250(part_201_250: Part_201_250?): Builder {
      this.part_201_250 = part_201_250
      return this
    }

    public fun part_251_300(part_251_300: Part_251_300?): Builder {
      this.part_251_300 = part_251_300
      return this
    }

    public fun part_301_350(part_301_350: Part_301_350?): Builder {
      this.part_301_350 = part_301_350
      return this
    }

    public fun part_351_400(part_351_400: Part_351_400?): Builder {
      this.part_351_400 = part_351_400
      return this
    }

    public fun part_401_450(part_401_450: Part_401_450?): Builder {
      this.part_401_450 = part_401_450
      return this
    }

    public fun part_451_500(part_451_500: Part_451_500?): Builder {
      this.part_451_500 = part_451_500
      return this
    }

    public fun part_501_550(part_501_550: Part_501_550?): Builder {
      this.part_501_550 = part_501_550
      return this
    }

    public fun part_551_600(part_551_600: Part_551_600?): Builder {
      this.part_551_600 = part_551_600
      return this
    }

    public fun part_601_650(part_601_650: Part_601_650?): Builder {
      this.part_601_650 = part_601_650
      return this
    }

    public fun part_651_700(part_651_700: Part_651_700?): Builder {
      this.part_651_700 = part_651_700
      return this
    }

    public fun part_701_750(part_701_750: Part_701_750?): Builder {
      this.part_701_750 = part_701_750
      return this
    }

    public fun part_751_800(part_751_800: Part_751_800?): Builder {
      this.part_751_800 = part_751_800
      return this
    }

    public fun part_801_850(part_801_850: Part_801_850?): Builder {
      this.part_801_850 = part_801_850
      return this
    }

    public fun part_851_900(part_851_900: Part_851_900?): Builder {
      this.part_851_900 = part_851_900
      return this
    }

    public fun part_901_950(part_901_950: Part_901_950?): Builder {
      this.part_901_950 = part_901_950
      return this
    }

    public fun part_951_1000(part_951_1000: Part_951_1000?): Builder {
      this.part_951_1000 = part_951_1000
      return this
    }

    public fun part_1001_1050(part_1001_1050: Part_1001_1050?): Builder {
      this.part_1001_1050 = part_1001_1050
      return this
    }

    public fun part_1051_1100(part_1051_1100: Part_1051_1100?): Builder {
      this.part_1051_1100 = part_1051_1100
      return this
    }

    public fun part_1101_1150(part_1101_1150: Part_1101_1150?): Builder {
      this.part_1101_1150 = part_1101_1150
      return this
    }

    // Snapshots the builder's current values into a new immutable message. Changing the builder
    // afterwards does not affect messages already built, although the part objects themselves are
    // shared by reference.
    public override fun build(): ClientParameterParts = ClientParameterParts(
      part_1_50 = part_1_50,
      part_51_100 = part_51_100,
      part_101_150 = part_101_150,
      part_151_200 = part_151_200,
      part_201_250 = part_201_250,
      part_251_300 = part_251_300,
      part_301_350 = part_301_350,
      part_351_400 = part_351_400,
      part_401_450 = part_401_450,
      part_451_500 = part_451_500,
      part_501_550 = part_501_550,
      part_551_600 = part_551_600,
      part_601_650 = part_601_650,
      part_651_700 = part_651_700,
      part_701_750 = part_701_750,
      part_751_800 = part_751_800,
      part_801_850 = part_801_850,
      part_851_900 = part_851_900,
      part_901_950 = part_901_950,
      part_951_1000 = part_951_1000,
      part_1001_1050 = part_1001_1050,
      part_1051_1100 = part_1051_1100,
      part_1101_1150 = part_1101_1150,
      unknownFields = buildUnknownFields()
    )
  }

  // Holds the single ADAPTER that Wire uses to read, write, size and redact this type. Other
  // messages point to it by name in their WireField annotations, so it must keep this name and
  // stay a @JvmField.
  public companion object {
    /**
     * LENGTH_DELIMITED marks this as an embedded message when it is nested in another. The string
     * is its type URL, PROTO_2 the syntax, and the last argument, null, is the source file name.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ClientParameterParts> = object :
        ProtoAdapter<ClientParameterParts>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientParameterParts::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.ClientParameterParts", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, because Wire uses this number to write the length
      // prefix when this message is nested. Any field added to encode has to be added here as
      // well.
      public override fun encodedSize(`value`: ClientParameterParts): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag contributes 0 for a null part. For a present part it adds the tag
        // key, the length varint and the body. Tag 5001 with wire type 2 gives a key of 5001*8+2 =
        // 40010, which takes 3 varint bytes, so a 10-byte body costs 3+1+10 = 14 bytes.
        size += Part_1_50.ADAPTER.encodedSizeWithTag(5001, value.part_1_50)
        size += Part_51_100.ADAPTER.encodedSizeWithTag(5002, value.part_51_100)
        size += Part_101_150.ADAPTER.encodedSizeWithTag(5003, value.part_101_150)
        size += Part_151_200.ADAPTER.encodedSizeWithTag(5004, value.part_151_200)
        size += Part_201_250.ADAPTER.encodedSizeWithTag(5005, value.part_201_250)
        size += Part_251_300.ADAPTER.encodedSizeWithTag(5006, value.part_251_300)
        size += Part_301_350.ADAPTER.encodedSizeWithTag(5007, value.part_301_350)
        size += Part_351_400.ADAPTER.encodedSizeWithTag(5008, value.part_351_400)
        size += Part_401_450.ADAPTER.encodedSizeWithTag(5009, value.part_401_450)
        size += Part_451_500.ADAPTER.encodedSizeWithTag(5010, value.part_451_500)
        size += Part_501_550.ADAPTER.encodedSizeWithTag(5011, value.part_501_550)
        size += Part_551_600.ADAPTER.encodedSizeWithTag(5012, value.part_551_600)
        size += Part_601_650.ADAPTER.encodedSizeWithTag(5013, value.part_601_650)
        size += Part_651_700.ADAPTER.encodedSizeWithTag(5014, value.part_651_700)
        size += Part_701_750.ADAPTER.encodedSizeWithTag(5015, value.part_701_750)
        size += Part_751_800.ADAPTER.encodedSizeWithTag(5016, value.part_751_800)
        size += Part_801_850.ADAPTER.encodedSizeWithTag(5017, value.part_801_850)
        size += Part_851_900.ADAPTER.encodedSizeWithTag(5018, value.part_851_900)
        size += Part_901_950.ADAPTER.encodedSizeWithTag(5019, value.part_901_950)
        size += Part_951_1000.ADAPTER.encodedSizeWithTag(5020, value.part_951_1000)
        size += Part_1001_1050.ADAPTER.encodedSizeWithTag(5021, value.part_1001_1050)
        size += Part_1051_1100.ADAPTER.encodedSizeWithTag(5022, value.part_1051_1100)
        size += Part_1101_1150.ADAPTER.encodedSizeWithTag(5023, value.part_1101_1150)
        return size
      }

      // encodeWithTag writes nothing for a null part, so absent fields cost no bytes. Fields go
      // out in ascending tag order.
      public override fun encode(writer: ProtoWriter, `value`: ClientParameterParts) {
        Part_1_50.ADAPTER.encodeWithTag(writer, 5001, value.part_1_50)
        Part_51_100.ADAPTER.encodeWithTag(writer, 5002, value.part_51_100)
        Part_101_150.ADAPTER.encodeWithTag(writer, 5003, value.part_101_150)
        Part_151_200.ADAPTER.encodeWithTag(writer, 5004, value.part_151_200)
        Part_201_250.ADAPTER.encodeWithTag(writer, 5005, value.part_201_250)
        Part_251_300.ADAPTER.encodeWithTag(writer, 5006, value.part_251_300)
        Part_301_350.ADAPTER.encodeWithTag(writer, 5007, value.part_301_350)
        Part_351_400.ADAPTER.encodeWithTag(writer, 5008, value.part_351_400)
        Part_401_450.ADAPTER.encodeWithTag(writer, 5009, value.part_401_450)
        Part_451_500.ADAPTER.encodeWithTag(writer, 5010, value.part_451_500)
        Part_501_550.ADAPTER.encodeWithTag(writer, 5011, value.part_501_550)
        Part_551_600.ADAPTER.encodeWithTag(writer, 5012, value.part_551_600)
        Part_601_650.ADAPTER.encodeWithTag(writer, 5013, value.part_601_650)
        Part_651_700.ADAPTER.encodeWithTag(writer, 5014, value.part_651_700)
        Part_701_750.ADAPTER.encodeWithTag(writer, 5015, value.part_701_750)
        Part_751_800.ADAPTER.encodeWithTag(writer, 5016, value.part_751_800)
        Part_801_850.ADAPTER.encodeWithTag(writer, 5017, value.part_801_850)
        Part_851_900.ADAPTER.encodeWithTag(writer, 5018, value.part_851_900)
        Part_901_950.ADAPTER.encodeWithTag(writer, 5019, value.part_901_950)
        Part_951_1000.ADAPTER.encodeWithTag(writer, 5020, value.part_951_1000)
        Part_1001_1050.ADAPTER.encodeWithTag(writer, 5021, value.part_1001_1050)
        Part_1051_1100.ADAPTER.encodeWithTag(writer, 5022, value.part_1051_1100)
        Part_1101_1150.ADAPTER.encodeWithTag(writer, 5023, value.part_1101_1150)
        // Unknown bytes are appended after all known fields. A decoded message whose unknown tags
        // were interleaved with known ones therefore re-encodes with its bytes in a different
        // order, but the same set of fields.
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts as null, and any tag that never appears in the input stays null in the
      // result.
      public override fun decode(reader: ProtoReader): ClientParameterParts {
        var part_1_50: Part_1_50? = null
        var part_51_100: Part_51_100? = null
        var part_101_150: Part_101_150? = null
        var part_151_200: Part_151_200? = null
        var part_201_250: Part_201_250? = null
        var part_251_300: Part_251_300? = null
        var part_301_350: Part_301_350? = null
        var part_351_400: Part_351_400? = null
        var part_401_450: Part_401_450? = null
        var part_451_500: Part_451_500? = null
        var part_501_550: Part_501_550? = null
        var part_551_600: Part_551_600? = null
        var part_601_650: Part_601_650? = null
        var part_651_700: Part_651_700? = null
        var part_701_750: Part_701_750? = null
        var part_751_800: Part_751_800? = null
        var part_801_850: Part_801_850? = null
        var part_851_900: Part_851_900? = null
        var part_901_950: Part_901_950? = null
        var part_951_1000: Part_951_1000? = null
        var part_1001_1050: Part_1001_1050? = null
        var part_1051_1100: Part_1051_1100? = null
        var part_1101_1150: Part_1101_1150? = null
        // forEachTag reads tag after tag until the message ends and returns the bytes collected by
        // readUnknownField as a ByteString, which become this message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each case decodes one nested part with its own adapter. If a tag repeats in the
            // input, the later value replaces the earlier one rather than being merged into it.
            5001 -> part_1_50 = Part_1_50.ADAPTER.decode(reader)
            5002 -> part_51_100 = Part_51_100.ADAPTER.decode(reader)
            5003 -> part_101_150 = Part_101_150.ADAPTER.decode(reader)
            5004 -> part_151_200 = Part_151_200.ADAPTER.decode(reader)
            5005 -> part_201_250 = Part_201_250.ADAPTER.decode(reader)
            5006 -> part_251_300 = Part_251_300.ADAPTER.decode(reader)
            5007 -> part_301_350 = Part_301_350.ADAPTER.decode(reader)
            5008 -> part_351_400 = Part_351_400.ADAPTER.decode(reader)
            5009 -> part_401_450 = Part_401_450.ADAPTER.decode(reader)
            5010 -> part_451_500 = Part_451_500.ADAPTER.decode(reader)
            5011 -> part_501_550 = Part_501_550.ADAPTER.decode(reader)
            5012 -> part_551_600 = Part_551_600.ADAPTER.decode(reader)
            5013 -> part_601_650 = Part_601_650.ADAPTER.decode(reader)
            5014 -> part_651_700 = Part_651_700.ADAPTER.decode(reader)
            5015 -> part_701_750 = Part_701_750.ADAPTER.decode(reader)
            5016 -> part_751_800 = Part_751_800.ADAPTER.decode(reader)
            5017 -> part_801_850 = Part_801_850.ADAPTER.decode(reader)
            5018 -> part_851_900 = Part_851_900.ADAPTER.decode(reader)
            5019 -> part_901_950 = Part_901_950.ADAPTER.decode(reader)
            5020 -> part_951_1000 = Part_951_1000.ADAPTER.decode(reader)
            5021 -> part_1001_1050 = Part_1001_1050.ADAPTER.decode(reader)
            5022 -> part_1051_1100 = Part_1051_1100.ADAPTER.decode(reader)
            5023 -> part_1101_1150 = Part_1101_1150.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Passes the collected locals straight to the constructor, so a decoded message and one
        // made by the Builder with the same values are equal.
        return ClientParameterParts(
          part_1_50 = part_1_50,
          part_51_100 = part_51_100,
          part_101_150 = part_101_150,
          part_151_200 = part_151_200,
          part_201_250 = part_201_250,
          part_251_300 = part_251_300,
          part_301_350 = part_301_350,
          part_351_400 = part_351_400,
          part_401_450 = part_401_450,
          part_451_500 = part_451_500,
          part_501_550 = part_501_550,
          part_551_600 = part_551_600,
          part_601_650 = part_601_650,
          part_651_700 = part_651_700,
          part_701_750 = part_701_750,
          part_751_800 = part_751_800,
          part_801_850 = part_801_850,
          part_851_900 = part_851_900,
          part_901_950 = part_901_950,
          part_951_1000 = part_951_1000,
          part_1001_1050 = part_1001_1050,
          part_1051_1100 = part_1051_1100,
          part_1101_1150 = part_1101_1150,
          unknownFields = unknownFields
        )
      }

      // Builds a copy in which each present part is replaced by its own adapter's redaction and
      // null parts stay null. Unknown fields are set to empty because their contents cannot be
      // inspected.
      public override fun redact(`value`: ClientParameterParts): ClientParameterParts =
          value.copy(
        part_1_50 = value.part_1_50?.let(Part_1_50.ADAPTER::redact),
        part_51_100 = value.part_51_100?.let(Part_51_100.ADAPTER::redact),
        part_101_150 = value.part_101_150?.let(Part_101_150.ADAPTER::redact),
        part_151_200 = value.part_151_200?.let(Part_151_200.ADAPTER::redact),
        part_201_250 = value.part_201_250?.let(Part_201_250.ADAPTER::redact),
        part_251_300 = value.part_251_300?.let(Part_251_300.ADAPTER::redact),
        part_301_350 = value.part_301_350?.let(Part_301_350.ADAPTER::redact),
        part_351_400 = value.part_351_400?.let(Part_351_400.ADAPTER::redact),
        part_401_450 = value.part_401_450?.let(Part_401_450.ADAPTER::redact),
        part_451_500 = value.part_451_500?.let(Part_451_500.ADAPTER::redact),
        part_501_550 = value.part_501_550?.let(Part_501_550.ADAPTER::redact),
        part_551_600 = value.part_551_600?.let(Part_551_600.ADAPTER::redact),
        part_601_650 = value.part_601_650?.let(Part_601_650.ADAPTER::redact),
        part_651_700 = value.part_651_700?.let(Part_651_700.ADAPTER::redact),
        part_701_750 = value.part_701_750?.let(Part_701_750.ADAPTER::redact),
        part_751_800 = value.part_751_800?.let(Part_751_800.ADAPTER::redact),
        part_801_850 = value.part_801_850?.let(Part_801_850.ADAPTER::redact),
        part_851_900 = value.part_851_900?.let(Part_851_900.ADAPTER::redact),
        part_901_950 = value.part_901_950?.let(Part_901_950.ADAPTER::redact),
        part_951_1000 = value.part_951_1000?.let(Part_951_1000.ADAPTER::redact),
        part_1001_1050 = value.part_1001_1050?.let(Part_1001_1050.ADAPTER::redact),
        part_1051_1100 = value.part_1051_1100?.let(Part_1051_1100.ADAPTER::redact),
        part_1101_1150 = value.part_1101_1150?.let(Part_1101_1150.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Message instances can be serialized with Java serialization, and this fixed identifier keeps
     * the serialized form stable for that.
     */
    private const val serialVersionUID: Long = 0L
  }
}
