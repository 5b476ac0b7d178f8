/*
 * Declares an empty singleton object with no members.
 */
package com.caldebex.database

object DatabaseConstant
