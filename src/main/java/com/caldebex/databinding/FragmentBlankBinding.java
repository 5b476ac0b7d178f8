package com.caldebex.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no view references and binds no layout of its own.
 */
public final class FragmentBlankBinding implements ViewBinding {

}
