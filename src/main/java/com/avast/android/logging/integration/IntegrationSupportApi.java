package com.avast.android.logging.integration;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.RequiresOptIn;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.MustBeDocumented;

/**
 * Marks Alf API which needs to be called for logging delegation.
 */
@Retention(RetentionPolicy.CLASS)
@Documented
@Target(value = {ElementType.METHOD})
@MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.FUNCTION)
@RequiresOptIn(message = "This API exists to support logging delegation from SymLog and for delegation from KMM logging. Don't use it outside of the SymLog or KMM logging library. Logging calls have to be called on yours created Alf instance, not on the global instance.")
public @interface IntegrationSupportApi {
}
