/*
 * Runs the assigned handler on an AsyncTask background thread and returns no result; handler must
 * be set before execute.
 */
package com.caldebex.extentions

import android.os.AsyncTask

class DoAsync : AsyncTask<Void, Void, Void>() {
    lateinit var handler: () -> Unit
    override fun doInBackground(vararg params: Void?): Void? {
        handler()
        return null
    }
}
