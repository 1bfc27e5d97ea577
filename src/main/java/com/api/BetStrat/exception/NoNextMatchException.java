/*
 * Checked exception with no fields or message, declared by the scheduled activation.
 */
package com.api.BetStrat.exception;

public class NoNextMatchException extends Exception {
}
