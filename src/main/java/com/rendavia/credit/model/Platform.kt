/*
 * Lists client platforms, parses their names and tells which ones support server templates.
 */
package com.rendavia.credit.model

/**
 * Client platforms.
 */
enum class Platform {
  IOS,
  ANDROID,
  JS,
  JVM,
  UNKNOWN
  ;

  companion object {
      /**
       * The input is uppercased first, so "ios" gives IOS; any name with no match gives UNKNOWN.
       */
      fun fromString(value: String): Platform {
          return when (value.uppercase()) {
              "IOS" -> IOS
              "ANDROID" -> ANDROID
              "JS" -> JS
              "JVM" -> JVM
              else -> UNKNOWN
          }
      }
  }

  /**
   * Whether server-side message templates are supported on this platform.
   */
  fun supportsServerTemplates(): Boolean {
      return when (this) {
          IOS, ANDROID -> true
          else -> false
      }
  }
}
