/*
 * Declares a Dagger scope annotation that Java and Kotlin both retain at runtime.
 * ProviderSubcomponent carries it, so bindings marked with it exist once per subcomponent
 * instance.
 */
package com.avast.android.campaigns.internal.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.MustBeDocumented;

@Scope
@MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ProviderScope {
}
