/*
 * Registers the built-in default entry points once, when the object is first used, and runs every
 * Configurable found through ServiceLoader with the given settings map.
 */
package co.lorbemex.android.modulemanager

import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportFactory
import co.lorbemex.android.modulemanager.entrypoints.call.DefaultCallTransportFactory
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatTransportFactory
import co.lorbemex.android.modulemanager.entrypoints.chat.DefaultChatTransportFactory
import co.lorbemex.android.modulemanager.entrypoints.quarara.Quarara
import co.lorbemex.android.modulemanager.entrypoints.configuration.Configuration
import co.lorbemex.android.modulemanager.entrypoints.log.Logger
import co.lorbemex.android.modulemanager.entrypoints.ui.UjetUI
import java.util.ServiceLoader

object ModuleManager {

  init {
    // Register the default entry points. Registered entry points take precedence over these.
    EntryPointFactory.registerDefaultPoint(Quarara::class.java, Quarara.defaultImplementation)
    EntryPointFactory.registerDefaultPoint(ChatTransportFactory::class.java, DefaultChatTransportFactory)
    EntryPointFactory.registerDefaultPoint(CallTransportFactory::class.java, DefaultCallTransportFactory)
    // The Logger object itself serves as its own default.
    EntryPointFactory.registerDefaultPoint(Logger::class.java, Logger)
    EntryPointFactory.registerDefaultPoint(UjetUI::class.java, UjetUI.COMPANION.defaultImplementation)
    EntryPointFactory.registerDefaultPoint(Configuration::class.java, Configuration.COMPANION.defaultImplementation)
  }

  /**
   * Set only by configure; EntryPointFactory reads it to decide whether to call configure with an
   * empty map.
   */
  var initialized: Boolean = false

  fun configure(configurationsMap: Map<String, Any>) {
    // Each call creates a new loader, so calling configure again instantiates and configures every
    // provider again.
    ServiceLoader.load(Configurable::class.java).forEach {
      it.configure(configurationsMap)
    }

    // Set only after every module has been configured, so an exception from any of them leaves it
    // false.
    initialized = true
  }
}
