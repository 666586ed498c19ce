/*
 * Lists the event kinds as proto2 enum constants, each carrying its wire number, and supplies the
 * adapter that maps numbers back to constants. Each of the numbers 1 to 24 maps to exactly one
 * constant. TOASTER_ERROR is declared fourth but holds 24, so ordinal and declaration order do not
 * follow the wire number; go by value.
 */
package com.avast.analytics.proto.blob.softwareupdater

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class ClickstreamEventType(
  override val value: Int
) : WireEnum {
  TOASTER_SHOWN(1),
  TOASTER_CLICK_DETAILS(2),
  TOASTER_CLICK_UPDATE(3),
  TOASTER_ERROR(24),
  SSCAN_CLICK_UPDATE(4),
  SSCAN_CLICK_UPDATEALL(5),
  SSCAN_CLICK_REMOVE(6),
  GUI_CLICK_UPDATE(7),
  GUI_CLICK_UPDATEALL(8),
  GUI_CLICK_IGNORE(9),
  GUI_CLICK_REFRESH(10),
  GUI_CLICK_LOGFILE(11),
  GUI_CLICK_AUTOUPDATE(12),
  GUI_CLICK_USERFIX(13),
  WIZARD_SHOWN(14),
  WIZARD_CLICK_CLOSE(15),
  WIZARD_CLICK_AD(16),
  WIZARD_CLICK_MINIMIZE(17),
  DOWNLOAD_START(18),
  DOWNLOAD_FINISH(19),
  INSTALL_START(20),
  INSTALL_FINISH(21),
  CHECK_START(22),
  CHECK_FINISH(23);

  companion object {
    /**
     * EnumAdapter looks numbers up through fromValue. A null result makes decode throw
     * EnumConstantNotFoundException, which ClickstreamEvent.decode catches to keep the number as
     * an unknown field.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ClickstreamEventType> =
        object : EnumAdapter<ClickstreamEventType>(ClickstreamEventType::class, Syntax.PROTO_2, null) {
          override fun fromValue(value: Int): ClickstreamEventType? = ClickstreamEventType.fromValue(value)
        }

    /**
     * Returns null instead of throwing for 0, negatives and anything above 24; the branches are
     * ordered by number, not by declaration.
     */
    @JvmStatic
    fun fromValue(`value`: Int): ClickstreamEventType? = when (value) {
      1 -> TOASTER_SHOWN
      2 -> TOASTER_CLICK_DETAILS
      3 -> TOASTER_CLICK_UPDATE
      4 -> SSCAN_CLICK_UPDATE
      5 -> SSCAN_CLICK_UPDATEALL
      6 -> SSCAN_CLICK_REMOVE
      7 -> GUI_CLICK_UPDATE
      8 -> GUI_CLICK_UPDATEALL
      9 -> GUI_CLICK_IGNORE
      10 -> GUI_CLICK_REFRESH
      11 -> GUI_CLICK_LOGFILE
      12 -> GUI_CLICK_AUTOUPDATE
      13 -> GUI_CLICK_USERFIX
      14 -> WIZARD_SHOWN
      15 -> WIZARD_CLICK_CLOSE
      16 -> WIZARD_CLICK_AD
      17 -> WIZARD_CLICK_MINIMIZE
      18 -> DOWNLOAD_START
      19 -> DOWNLOAD_FINISH
      20 -> INSTALL_START
      21 -> INSTALL_FINISH
      22 -> CHECK_START
      23 -> CHECK_FINISH
      24 -> TOASTER_ERROR
      else -> null
    }
  }
}
