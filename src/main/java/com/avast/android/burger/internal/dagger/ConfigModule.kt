/*
 * Exposes values owned by other objects as bindings: the config from BurgerConfigProvider, the
 * event channel from BurgerMessageCollector, and the IO dispatcher.
 */
package com.avast.android.burger.internal.dagger

import com.avast.android.burger.BurgerConfig
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.burger.internal.BurgerMessageCollector
import com.avast.android.burger.internal.config.BurgerConfigProvider
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel

@Module
object ConfigModule {
    /**
     * This binding is unscoped, so each injection reads the provider's config at that moment.
     */
    @Provides
    fun getBurgerConfig(configProvider: BurgerConfigProvider): BurgerConfig = configProvider.config
    
    @Provides
    fun getCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.IO
    
    @Provides
    fun getChannel(collector: BurgerMessageCollector): Channel<TemplateBurgerEvent> = collector.channel

}
