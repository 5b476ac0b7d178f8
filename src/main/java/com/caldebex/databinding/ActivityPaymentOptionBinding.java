package com.caldebex.databinding;

import androidx.viewbinding.ViewBinding;

public final class ActivityPaymentOptionBinding implements ViewBinding {
}
