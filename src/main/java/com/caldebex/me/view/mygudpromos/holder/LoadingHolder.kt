/*
 * Holder for the loading-progress row; it binds no data.
 */
package com.caldebex.me.view.mygudpromos.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoadingHolder(view: View?) : RecyclerView.ViewHolder(view!!)
