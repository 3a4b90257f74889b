/*
 * Stand-in for the host framework that loads this plug-in (not rebuilt here): the step
 * in which an error was caught.
 */
package com.quicksdk.ex;

public enum ExNode {
    INIT, LOGIN, LOGOUT, PAY, EXIT
}
