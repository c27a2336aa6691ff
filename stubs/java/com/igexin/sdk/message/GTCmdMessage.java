/*
 * Stand-in for the GeTui push SDK (com.igexin.sdk.message), which no registry serves: the result
 * of a command; the app reads nothing from it.
 */
package com.igexin.sdk.message;

public class GTCmdMessage {
}
