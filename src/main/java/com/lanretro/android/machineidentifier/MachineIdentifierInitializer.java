/*
 * Lets the androidx Startup library build the MachineIdentifier singleton at app start: create
 * runs initialize, which must be on the main thread, then returns the instance.
 */
package com.lanretro.android.machineidentifier;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.List;

public class MachineIdentifierInitializer implements Initializer<MachineIdentifier> {

  @NonNull
  @Override
  public MachineIdentifier create(@NonNull Context context) {
    MachineIdentifier.initialize(context);
    return MachineIdentifier.getInstance();
  }

  @NonNull
  @Override
  public List<Class<? extends Initializer<?>>> dependencies() {
    // No other initializer has to run first.
    return new ArrayList<>();
  }
}
