/*
 * Fixed int codes from 0 to 7 for a query's outcome. 0 means no status, 1 means success, and the
 * rest cover partial, missing or failed results.
 */
package com.lanretro.mynorton.internal.models;

/**
 * Status codes of a data query.
 */
public class DataStatus {
    public static final  int DATA_STATUS_NONE = 0;
    public static final  int DATA_STATUS_OK = 1;
    public static final  int DATA_STATUS_PARTIAL_CONTENT = 2;
    public static final  int DATA_STATUS_UNAUHORIZED = 3;
    public static final  int DATA_STATUS_NOT_FOUND= 4;
    public static final  int DATA_STATUS_NOT_IMPLEMENTED = 5;
    public static final  int DATA_STATUS_SERVER_ERROR = 6;
    public static final  int DATA_STATUS_TIMEOUT = 7;
}
