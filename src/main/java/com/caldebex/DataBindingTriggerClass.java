package com.caldebex;

import androidx.databinding.BindingBuildInfo;

/**
 * Used to trigger DataBinding annotation processor.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
