/*
 * Runtime-retained javax.inject scope annotation for marking bindings that share one scoped
 * lifetime.
 */
package com.weldera.memberapp;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface UserScope {
}
