package com.torvovan.memxapi.shared

/**
 * Fills the path placeholder `{name}` with [value], e.g. "v1/user/{id}" to "v1/user/42".
 */
fun String.replacePathParam(name: String, value: String): String = replace("{$name}", value)
