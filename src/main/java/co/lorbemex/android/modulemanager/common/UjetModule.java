package co.lorbemex.android.modulemanager.common;

import org.jetbrains.annotations.NotNull;

/**
 * A feature module, registered with EntryPointFactory and looked up by its name.
 */
public interface UjetModule {
    @NotNull
    String getModuleName();
}
