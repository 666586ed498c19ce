/*
 * Numbers the tune-up tool's components for protobuf, from 0 for FIX_PROBLEMS up to 15 for
 * DATA_SHREDDER. It wires these values into a proto2 EnumAdapter whose decoding relies on
 * fromValue, with FIX_PROBLEMS as the adapter's identity constant.
 */
package com.avast.analytics.proto.blob.tuneup

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class TuneupComponent(
  override val value: Int
) : WireEnum {
  FIX_PROBLEMS(0),

  SHORTCUT_CLEANER(1),

  DISK_CLEANUP(2),

  SOFTWARE_CLEANUP(3),

  REGISTRY_CLEANUP(4),

  PROGRAM_DEACTIVATOR(5),

  SOFTWARE_UPDATER(6),

  SETUP(7),

  RESCUE_CENTER(8),

  BROWSER_DATA_CLEANUP(9),

  MAINTENANCE(10),

  DISK_DOCTOR(11),

  DUPLICATE_FINDER(12),

  DISK_DEFRAG(13),

  FILE_RECOVERY(14),

  DATA_SHREDDER(15)
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TuneupComponent> = object : EnumAdapter<TuneupComponent>(
      TuneupComponent::class,
      Syntax.PROTO_2,
      FIX_PROBLEMS
    ) {
      // The adapter keeps no table of its own; the mapping lives only in fromValue below.
      override fun fromValue(value: Int) = TuneupComponent.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): TuneupComponent? = when (value) {
      0 -> FIX_PROBLEMS
      1 -> SHORTCUT_CLEANER
      2 -> DISK_CLEANUP
      3 -> SOFTWARE_CLEANUP
      4 -> REGISTRY_CLEANUP
      5 -> PROGRAM_DEACTIVATOR
      6 -> SOFTWARE_UPDATER
      7 -> SETUP
      8 -> RESCUE_CENTER
      9 -> BROWSER_DATA_CLEANUP
      10 -> MAINTENANCE
      11 -> DISK_DOCTOR
      12 -> DUPLICATE_FINDER
      13 -> DISK_DEFRAG
      14 -> FILE_RECOVERY
      15 -> DATA_SHREDDER
      else -> null
    }
  }
}
