/*
 * Holds a row view, with no fields or binding logic of its own.
 */
package com.caldebex.home.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class UnderConstructionHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
