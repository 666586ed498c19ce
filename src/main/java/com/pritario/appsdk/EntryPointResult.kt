/*
 * Pairs a Feature with its entry points; the list may be null as well as empty.
 */
package com.pritario.appsdk

data class EntryPointResult(val feature: Feature, val entryPoints: List<EntryPoint>?)
