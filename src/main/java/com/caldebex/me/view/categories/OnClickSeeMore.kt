/*
 * A callback that receives a more-page binding; TabViewMoreAdapter implements it.
 */
package com.caldebex.me.view.categories

import com.caldebex.databinding.FragmentMoreBinding

interface OnClickSeeMore {
    fun onClickSeeMore(studioDetailBaseViewBinding: FragmentMoreBinding)
}
