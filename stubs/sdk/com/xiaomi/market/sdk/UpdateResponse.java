/*
 * Stand-in for the Xiaomi market update SDK: the details of an update, never filled here.
 */
package com.xiaomi.market.sdk;

public class UpdateResponse {
}
