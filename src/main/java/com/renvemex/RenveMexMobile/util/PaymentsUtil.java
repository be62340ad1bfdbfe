/*
 * Declares an empty public class with no fields or methods.
 */
package com.renvemex.RenveMexMobile.util;

public class PaymentsUtil {
}
