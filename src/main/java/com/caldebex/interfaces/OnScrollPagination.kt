/*
 * Single callback that LanguageAdapter calls when it needs another page.
 */
package com.caldebex.interfaces

interface OnScrollPagination{
    fun onPaginate()
}
