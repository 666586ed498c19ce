/*
 * Keeps, for each interface class, a list of registered implementations plus one default, and
 * hands out registered ones ahead of the default. Defaults are filled in by ModuleManager's
 * initialisation, which reading ModuleManager in init triggers; registrations come from callers of
 * registerEntryPoint.
 */
package co.lorbemex.android.modulemanager

import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportFactory
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatTransportFactory

object EntryPointFactory {
  private val registeredEntryPoints = mutableMapOf<Class<*>, List<Any>>()
  private val defaultEntryPoints = mutableMapOf<Class<*>, Any>()

  init {
    // Make sure the configurable modules are set up
    if (!ModuleManager.initialized) {
      // An empty map is passed, so each Configurable found runs with no settings before any lookup
      // here.
      ModuleManager.configure(hashMapOf())
    }
  }

  // The entry points are set to defaults in the ModuleManager.
  internal fun registerDefaultPoint(clazz: Class<*>, entryPoint: Any) {
    defaultEntryPoints[clazz] = entryPoint
  }

  fun <T : Any> registerEntryPoint(clazz: Class<T>, entryPoint: T) {
    // Builds a new list with the entry point appended; duplicates are kept, and the first
    // registration stays first.
    val existingEntryPoints = (registeredEntryPoints[clazz] ?: ArrayList()) + entryPoint
    registeredEntryPoints[clazz] = existingEntryPoints
  }

  fun <T : Any> provideEntryPoint(clazz: Class<T>): T {
    val entryPoints = registeredEntryPoints[clazz] as? List<T>
    // Earliest registration wins: after registering A and then B, A is returned.
    val entryPoint = entryPoints?.firstOrNull()
    if (entryPoint != null) return entryPoint
    return defaultEntryPoints[clazz] as T
  }

  fun <T : Any> provideEntryPoints(clazz: Class<T>): List<T> {
    val entryPoints = registeredEntryPoints[clazz] as? List<T>
    if (!entryPoints.isNullOrEmpty()) return entryPoints
    val defaultEntryPoint = defaultEntryPoints[clazz] as T?
    return listOfNotNull(defaultEntryPoint)
  }

  /**
   * True only when a registered entry point exists and differs from the default; with nothing
   * registered the list is just the default, so this gives false, and it is also false when
   * neither exists.
   */
  private fun <T : Any> hasEntryPointForType(c: Class<T>) =
    provideEntryPoints(c).firstOrNull() != defaultEntryPoints[c]

  fun hasChatEntryPoint() = hasEntryPointForType(ChatTransportFactory::class.java)

  fun hasCallEntryPoint() = hasEntryPointForType(CallTransportFactory::class.java)
}
