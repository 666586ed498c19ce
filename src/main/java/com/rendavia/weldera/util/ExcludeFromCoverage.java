package com.rendavia.weldera.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Marks code to be excluded from coverage analysis.
 *
 * It can be applied to a Kotlin file, class, function or property.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD })
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(allowedTargets = { AnnotationTarget.FILE, AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY })
public @interface ExcludeFromCoverage {
    // Required: each use must give a reason. Runtime retention keeps the annotation readable
    // through reflection as well as in bytecode.
    public String reason();
}
