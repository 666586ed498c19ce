/*
 * Declares an empty final class with no fields or methods beyond its implicit constructor.
 */
package com.pritario.feature.identity.networking.util;

public final class ErrorMessagesKt {}
