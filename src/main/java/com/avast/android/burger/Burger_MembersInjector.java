/*
 * Writes four dependencies into a Burger instance for Dagger. Each field has its own Provider, and
 * injectMembers asks every Provider for a value and assigns it straight to the matching Burger
 * field. It does this in a fixed order: core, settings, config provider, then user context
 * reporter. Each static inject method sets one field and can also be called on its own, and create
 * is a factory that does the same as the constructor. Burger's fields must be visible from this
 * package, because they are assigned directly rather than through setters.
 */
package com.avast.android.burger;

import com.avast.android.burger.internal.BurgerCore;
import com.avast.android.burger.internal.config.BurgerConfigProvider;
import com.avast.android.burger.reporter.UserContextReporter;
import com.avast.android.burger.settings.Settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Burger_MembersInjector implements MembersInjector<Burger> {
  private final Provider<BurgerCore> mBurgerCoreProvider;

  private final Provider<Settings> mSettingsProvider;

  private final Provider<BurgerConfigProvider> mConfigProvider;

  private final Provider<UserContextReporter> mUserContextReporterProvider;

  public Burger_MembersInjector(Provider<BurgerCore> mBurgerCoreProvider,
      Provider<Settings> mSettingsProvider, Provider<BurgerConfigProvider> mConfigProvider,
      Provider<UserContextReporter> mUserContextReporterProvider) {
    this.mBurgerCoreProvider = mBurgerCoreProvider;
    this.mSettingsProvider = mSettingsProvider;
    this.mConfigProvider = mConfigProvider;
    this.mUserContextReporterProvider = mUserContextReporterProvider;
  }

  public static MembersInjector<Burger> create(Provider<BurgerCore> mBurgerCoreProvider,
      Provider<Settings> mSettingsProvider, Provider<BurgerConfigProvider> mConfigProvider,
      Provider<UserContextReporter> mUserContextReporterProvider) {
    return new Burger_MembersInjector(mBurgerCoreProvider, mSettingsProvider, mConfigProvider,
        mUserContextReporterProvider);
  }

  // Each call asks all four Providers again, so injecting the same instance twice overwrites every
  // field with whatever the Providers return the second time.
  @Override
  public void injectMembers(Burger instance) {
    injectMBurgerCore(instance, mBurgerCoreProvider.get());
    injectMSettings(instance, mSettingsProvider.get());
    injectMConfigProvider(instance, mConfigProvider.get());
    injectMUserContextReporter(instance, mUserContextReporterProvider.get());
  }

  // The annotation records the full name of the target field, which lets Dagger match this method
  // to Burger.mBurgerCore.
  @InjectedFieldSignature("com.avast.android.burger.Burger.mBurgerCore")
  public static void injectMBurgerCore(Burger instance, BurgerCore mBurgerCore) {
    instance.mBurgerCore = mBurgerCore;
  }

  @InjectedFieldSignature("com.avast.android.burger.Burger.mSettings")
  public static void injectMSettings(Burger instance, Settings mSettings) {
    instance.mSettings = mSettings;
  }

  @InjectedFieldSignature("com.avast.android.burger.Burger.mConfigProvider")
  public static void injectMConfigProvider(Burger instance, BurgerConfigProvider mConfigProvider) {
    instance.mConfigProvider = mConfigProvider;
  }

  // Like the other inject methods, this assigns without a null check, so a Provider that returns
  // null leaves the field null.
  @InjectedFieldSignature("com.avast.android.burger.Burger.mUserContextReporter")
  public static void injectMUserContextReporter(Burger instance,
      UserContextReporter mUserContextReporter) {
    instance.mUserContextReporter = mUserContextReporter;
  }
}
