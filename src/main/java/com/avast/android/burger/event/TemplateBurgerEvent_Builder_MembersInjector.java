/*
 * Writes the two injected dependencies, the common custom params and the config, into the fields
 * of a TemplateBurgerEvent.Builder. injectMembers asks each Provider for a value on every call and
 * assigns it directly. The static inject methods can also set a single field. Once assigned, these
 * are the values that build() reads for the prefix swap and the merge of params.
 */
package com.avast.android.burger.event;

import com.avast.analytics.sender.proto.CustomParam;
import com.avast.android.burger.BurgerConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.List;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TemplateBurgerEvent_Builder_MembersInjector implements MembersInjector<TemplateBurgerEvent.Builder> {
  private final Provider<List<CustomParam>> mCommonCustomParamsProvider;

  private final Provider<BurgerConfig> mBurgerConfigProvider;

  public TemplateBurgerEvent_Builder_MembersInjector(
      Provider<List<CustomParam>> mCommonCustomParamsProvider,
      Provider<BurgerConfig> mBurgerConfigProvider) {
    this.mCommonCustomParamsProvider = mCommonCustomParamsProvider;
    this.mBurgerConfigProvider = mBurgerConfigProvider;
  }

  public static MembersInjector<TemplateBurgerEvent.Builder> create(
      Provider<List<CustomParam>> mCommonCustomParamsProvider,
      Provider<BurgerConfig> mBurgerConfigProvider) {
    return new TemplateBurgerEvent_Builder_MembersInjector(mCommonCustomParamsProvider, mBurgerConfigProvider);
  }

  @Override
  public void injectMembers(TemplateBurgerEvent.Builder instance) {
    // The common params are set before the config. Build() reads neither until later, so this
    // order has no effect on the result.
    injectMCommonCustomParams(instance, mCommonCustomParamsProvider.get());
    injectMBurgerConfig(instance, mBurgerConfigProvider.get());
  }

  @InjectedFieldSignature("com.avast.android.burger.event.TemplateBurgerEvent.Builder.mCommonCustomParams")
  public static void injectMCommonCustomParams(TemplateBurgerEvent.Builder instance,
      List<CustomParam> mCommonCustomParams) {
    // The field is protected, and this class can set it directly because it is in the Builder's
    // package.
    instance.mCommonCustomParams = mCommonCustomParams;
  }

  @InjectedFieldSignature("com.avast.android.burger.event.TemplateBurgerEvent.Builder.mBurgerConfig")
  public static void injectMBurgerConfig(TemplateBurgerEvent.Builder instance,
      BurgerConfig mBurgerConfig) {
    instance.mBurgerConfig = mBurgerConfig;
  }
}
