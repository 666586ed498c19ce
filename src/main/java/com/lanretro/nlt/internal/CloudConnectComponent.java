/*
 * Declares the injector contract that fills the fields of the cloud-connect activity, REST client
 * and upgrade checker from the connection and cloud-connect modules.
 */
package com.lanretro.nlt.internal;

import com.lanretro.nlt.internal.cloudconnect.CloudConnectActivity;
import com.lanretro.nlt.internal.cloudconnect.CloudConnectRestClient;
import com.lanretro.nlt.internal.cloudconnect.UpgradeChecker;

import dagger.Component;

import org.jetbrains.annotations.NotNull;

@Component(modules = {ConnectionModule.class, CloudConnectModule.class})
public interface CloudConnectComponent {
    void inject(@NotNull CloudConnectActivity activity);
    void inject(@NotNull CloudConnectRestClient restClient);
    void inject(@NotNull UpgradeChecker upgradeChecker);
}
