/*
 * Extends Module with a header title built from a BeagleContract and a flag for the initial
 * expanded state.
 */
package com.qualevan.beagle.common.contracts.module;

import com.qualevan.beagle.common.configuration.Text;
import com.qualevan.beagle.common.contracts.BeagleContract;

import org.jetbrains.annotations.NotNull;

public interface ExpandableModule<M extends Module<M>> extends Module<M> {
    @NotNull Text getHeaderTitle(@NotNull BeagleContract beagle);
    boolean isExpandedInitially();

    final class DefaultImpls {
        @NotNull
        public static <M extends Module<M>> Module.Delegate<M> createModuleDelegate(@NotNull ExpandableModule<M> _this) {
            // Hands back Module's default delegate unchanged, so expandable modules get no
            // delegate logic of their own.
            return Module.DefaultImpls.createModuleDelegate(_this);
        }
    }
}
