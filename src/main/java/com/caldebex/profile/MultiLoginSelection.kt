/*
 * Declares an empty interface with no members to implement.
 */
package com.caldebex.profile

interface MultiLoginSelection {

}
