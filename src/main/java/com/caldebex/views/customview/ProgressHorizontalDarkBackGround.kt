/*
 * A Dialog subclass with no members of its own; its only constructor is protected.
 */
package com.caldebex.views.customview

import android.app.Dialog
import android.content.Context

class ProgressHorizontalDarkBackGround protected constructor() : Dialog(null as Context?)
