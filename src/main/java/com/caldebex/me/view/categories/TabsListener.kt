/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.caldebex.me.view.categories

interface TabsListener
