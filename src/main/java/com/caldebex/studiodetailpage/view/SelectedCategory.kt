/*
 * Callback the report bottom sheet implements to receive a selected report id and its message.
 */
package com.caldebex.studiodetailpage.view

interface SelectedCategory
{
    fun getId(reportID:Int,message:String)
}
