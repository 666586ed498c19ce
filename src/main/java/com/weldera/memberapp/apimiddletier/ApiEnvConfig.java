/*
 * Holds two constant base URLs, each ending in a slash, for remote HTTP APIs.
 */
package com.weldera.memberapp.apimiddletier;

public class ApiEnvConfig {
	public static final String MEM_API_BASE_URL = "https://member-api.example/";
	public static final String EQUIFAX_BASE_URL = "https://api.consumer.equifax.com/saas/";
}
