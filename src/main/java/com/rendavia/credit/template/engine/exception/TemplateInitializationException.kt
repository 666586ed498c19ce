/*
 * Coded error the factory throws when no strategy is registered for the type.
 */
package com.rendavia.credit.template.engine.exception

class TemplateInitializationException(
    val errorCode: TemplateErrorCode,
    message: String = errorCode.message,
    cause: Throwable? = null,
) : Exception(message, cause)
