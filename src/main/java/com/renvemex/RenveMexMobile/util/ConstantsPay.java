/*
 * Declares an empty public class with no constants or methods.
 */
package com.renvemex.RenveMexMobile.util;

public class ConstantsPay
{
}
