/*
 * Declares an empty marker interface with no methods to implement.
 */
package com.caldebex.home.view

interface OnFlickUpdatedPosition
