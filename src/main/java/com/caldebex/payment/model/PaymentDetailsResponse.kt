/*
 * Holds a payment details reply. With no SerializedName tags, Gson matches each JSON key to the
 * property name exactly.
 */
package com.caldebex.payment.model

data class PaymentDetailsResponse(var error : Boolean,
                                  var message : String, var response: PaymentResponse,
                                  var status : String,
                                  var ip : String,
                                  var statusCode : Int
)
