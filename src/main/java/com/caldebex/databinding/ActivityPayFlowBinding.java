package com.caldebex.databinding;

import androidx.viewbinding.ViewBinding;

public final class ActivityPayFlowBinding implements ViewBinding {
}
