/*
 * Fills the two injected fields of NewAccountActivationBottomSheetFragment with Dagger. An
 * injector is built with the constructor or with create from two providers. injectMembers resolves
 * each provider and hands the value to a static setter, which assigns the fragment field directly.
 * The fields must therefore be reachable from this package, and injection has to run before the
 * fragment reads them.
 */
package com.weldera.memberapp.ui.fmactivation;

import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.businesslogic.domain.fmactivation.NewAccountActivationPromptManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NewAccountActivationBottomSheetFragment_MembersInjector implements MembersInjector<NewAccountActivationBottomSheetFragment> {
   private final Provider<NewAccountActivationPromptManager> newAccountActivationPromptManagerProvider;
   /**
    * Holds a provider of the ProductFeatureStatusProvider dependency, not the dependency itself;
    * its get call yields the value stored in the fragment's field of the same name.
    */
   private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

   public NewAccountActivationBottomSheetFragment_MembersInjector(Provider<NewAccountActivationPromptManager> newAccountActivationPromptManagerProvider, Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
      this.newAccountActivationPromptManagerProvider = newAccountActivationPromptManagerProvider;
      this.productFeatureStatusProvider = productFeatureStatusProvider;
   }

   public static MembersInjector<NewAccountActivationBottomSheetFragment> create(Provider<NewAccountActivationPromptManager> newAccountActivationPromptManagerProvider, Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
      return new NewAccountActivationBottomSheetFragment_MembersInjector(newAccountActivationPromptManagerProvider, productFeatureStatusProvider);
   }

   @Override
   public void injectMembers(NewAccountActivationBottomSheetFragment fragment) {
      // Each get may return a fresh or a shared instance, depending on the binding's scope. The
      // prompt manager is assigned before the feature status provider.
      injectNewAccountActivationPromptManager(fragment, this.newAccountActivationPromptManagerProvider.get());
      injectProductFeatureStatusProvider(fragment, this.productFeatureStatusProvider.get());
   }

   /**
    * This setter is static so the field can be set with a given value without a provider. It
    * overwrites any value already in the field.
    */
   @InjectedFieldSignature("com.weldera.memberapp.ui.fmactivation.NewAccountActivationBottomSheetFragment.newAccountActivationPromptManager")
   public static void injectNewAccountActivationPromptManager(NewAccountActivationBottomSheetFragment fragment, NewAccountActivationPromptManager newAccountActivationPromptManager) {
      fragment.newAccountActivationPromptManager = newAccountActivationPromptManager;
   }

   @InjectedFieldSignature("com.weldera.memberapp.ui.fmactivation.NewAccountActivationBottomSheetFragment.productFeatureStatusProvider")
   public static void injectProductFeatureStatusProvider(NewAccountActivationBottomSheetFragment fragment, ProductFeatureStatusProvider productFeatureStatusProvider) {
      fragment.productFeatureStatusProvider = productFeatureStatusProvider;
   }
}
