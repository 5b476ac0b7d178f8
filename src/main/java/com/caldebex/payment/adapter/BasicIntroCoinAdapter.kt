/*
 * Lists the coin packages held in AppController.coinPackageList. On a tap it replaces the stored
 * video payment details with the chosen package, then notifies the CoinPackageInterface. Both
 * activity and onClickInterface are lateinit and must be set before the first bind.
 */
package com.caldebex.payment.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.database.DatabaseHelper
import com.caldebex.database.entity.VideoPaymentDetail
import com.caldebex.model.Data
import com.caldebex.payment.holder.BasicIntroCoinHolder
import com.caldebex.payment.interfaces.CoinPackageInterface

class BasicIntroCoinAdapter : RecyclerView.Adapter<BasicIntroCoinHolder>() {

    lateinit var activity: Activity
    lateinit var onClickInterface: CoinPackageInterface


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicIntroCoinHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.proceed_item_layout, parent, false)
        return BasicIntroCoinHolder(view)
    }

    override fun onBindViewHolder(holder: BasicIntroCoinHolder, position: Int) {
        // Each element is cast to Data, so a list item of any other type throws ClassCastException
        // here.
        holder.bindView(activity, AppController.coinPackageList[position] as Data)
        holder.itemView.setOnClickListener {
            val data = AppController.coinPackageList[position] as Data

            // Existing details are deleted first. A new record is then built from the package's
            // pid, coins, price and currency, with the remaining string fields left empty.
            DatabaseHelper().deleteVideoPaymentDetailsFromDB()

            val videoPaymentDetail = VideoPaymentDetail(
                1,
                data.pid,
                data.totalCoins,
                data.price,
                data.coinId.currency,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                1,
                "",
                2,
                "",
                false,
                "",
                false
            )

            DatabaseHelper().storeVideoPaymentDetails(videoPaymentDetail)
            // Runs only after the new record is stored, so the listener can read it from the
            // database.
            onClickInterface.onClickCoinPackage()
        }
    }

    override fun getItemCount(): Int {
        return AppController.coinPackageList.size
    }
}
