/*
 * The HTTP verbs a RequestConfig can use; ApiClient parses each name into Ktor's HttpMethod.
 */
package com.rendavia.credit.network.client.infrastructure

enum class RequestMethod {
    GET, DELETE, HEAD, OPTIONS, PATCH, POST, PUT
}
