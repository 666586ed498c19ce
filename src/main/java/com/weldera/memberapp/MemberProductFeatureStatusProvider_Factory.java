/*
 * Builds a MemberProductFeatureStatusProvider by calling its constructor directly with a
 * MemberManager fetched from a provider, with no module involved.
 */
package com.weldera.memberapp;

import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.weldera.memberapp.UserScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberProductFeatureStatusProvider_Factory implements Factory<MemberProductFeatureStatusProvider> {
  private final Provider<MemberManager> memberManagerProvider;

  public MemberProductFeatureStatusProvider_Factory(Provider<MemberManager> memberManagerProvider) {
    this.memberManagerProvider = memberManagerProvider;
  }

  @Override
  public MemberProductFeatureStatusProvider get() {
    // Each call fetches the MemberManager again and constructs a new status provider. This factory
    // keeps no instance.
    return newInstance(memberManagerProvider.get());
  }

  public static MemberProductFeatureStatusProvider_Factory create(
      Provider<MemberManager> memberManagerProvider) {
    return new MemberProductFeatureStatusProvider_Factory(memberManagerProvider);
  }

  // No null check is needed here, unlike the module-backed factories, because a constructor call
  // never yields null.
  public static MemberProductFeatureStatusProvider newInstance(MemberManager memberManager) {
    return new MemberProductFeatureStatusProvider(memberManager);
  }
}
