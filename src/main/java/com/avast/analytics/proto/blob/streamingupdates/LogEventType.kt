/*
 * Lists the event kinds carried in tag 1 of LogEvent, each paired with its protobuf number from 1
 * to 5.
 */
package com.avast.analytics.proto.blob.streamingupdates

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class LogEventType(
  override val value: Int
) : WireEnum {
  NosNotification(1),
  LatestStreamDownload(2),
  VpsNotification(3),
  StreamProcessed(4),
  DataDownload(5);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LogEventType> = object : EnumAdapter<LogEventType>(
      LogEventType::class, 
      Syntax.PROTO_2, 
      null
    ) {
      override fun fromValue(`value`: Int): LogEventType? = LogEventType.fromValue(value)
    }

    /**
     * Any number outside 1 to 5, zero included, gives null. ADAPTER's fromValue delegates here,
     * and a null makes decoding throw the EnumConstantNotFoundException that LogEvent's decoder
     * catches.
     */
    @JvmStatic
    fun fromValue(`value`: Int): LogEventType? = when (value) {
      1 -> NosNotification
      2 -> LatestStreamDownload
      3 -> VpsNotification
      4 -> StreamProcessed
      5 -> DataDownload
      else -> null
    }
  }
}
