/*
 * Callback for a see-all click, given the base view binding, which may be null.
 */
package com.caldebex.studiodetailpage.view

import com.caldebex.databinding.FragmentStudioDetailBaseViewBinding

interface OnClickEmptySeeAll {
    fun onClickSeeAll(binding: FragmentStudioDetailBaseViewBinding?)
    }
