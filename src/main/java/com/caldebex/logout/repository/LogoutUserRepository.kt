/*
 * Declares an empty class with no fields or methods, so it holds no state and does no work.
 */
package com.caldebex.logout.repository

class LogoutUserRepository {
}
