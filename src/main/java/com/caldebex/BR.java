/*
 * Declares an empty public class with no fields or methods.
 */
package com.caldebex;

public class BR {
}
