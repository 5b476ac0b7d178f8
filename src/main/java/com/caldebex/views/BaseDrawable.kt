/*
 * Holds a nullable context and profile text that subclasses assign after construction.
 */
package com.caldebex.views

import android.content.Context

open class BaseDrawable {
    var context: Context?=null
    var profileDetails: String?=null
}
