/*
 * Stand-in for the host framework that loads this plug-in (not rebuilt here): the game's
 * listener for the outcome of an account switch; it takes the same calls as a login listener.
 */
package com.quicksdk.notifier;

public interface SwitchAccountNotifier extends LoginNotifier {
}
