/*
 * Home page URLs for four service environments; any of them can be passed as the env URL that the
 * bridge loads with its headers.
 */
package com.fenvarel.plu.cloudconnectkit;

public class CloudConnectKitEnv {

    public static final String CI = "https://ci.cloudconnect.example/cloudconnect/home";
    public static final String INT1 = "https://int.cloudconnect.example/cloudconnect/home";
    public static final String INT2 = "https://int2.cloudconnect.example/cloudconnect/home";
    public static final String PROD = "https://cloudconnect.example/cloudconnect/home";
}
