/*
 * Supplies the coroutine scope used by the user context reporter and its storage, delegating to
 * UserContextReporterModule. The factory holds no state, so one instance is shared through a
 * lazily loaded holder class. Caching the scope itself is left to the DoubleCheck wrapper in the
 * component.
 */
package com.avast.android.burger.internal.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserContextReporterModule_GetCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return getCoroutineScope();
  }

  public static UserContextReporterModule_GetCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope getCoroutineScope() {
    // A null result from the module raises NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(UserContextReporterModule.INSTANCE.getCoroutineScope());
  }

  // INSTANCE is created when create() first touches this holder class.
  private static final class InstanceHolder {
    private static final UserContextReporterModule_GetCoroutineScopeFactory INSTANCE = new UserContextReporterModule_GetCoroutineScopeFactory();
  }
}
