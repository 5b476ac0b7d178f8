/*
 * Declares an empty class whose only member is an empty companion object.
 */
package com.caldebex.views

class CustomToast {
    companion object
}
