/*
 * Declares a marker interface for the payment package with no members.
 */
package com.caldebex.payment

interface IDismissPaymentBottomsheet
