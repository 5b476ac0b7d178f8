/*
 * Holds a pager entry's title, count and type, with equality and hash over all three. title and
 * count must be set before equals, hashCode or toString runs, or
 * UninitializedPropertyAccessException is thrown.
 */
package com.caldebex.rating

class ViewPagerModelClass {
    lateinit var title: String
    lateinit var count: String
    var type: Int = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewPagerModelClass) return false

        if (title != other.title) return false
        if (count != other.count) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // It uses exactly the fields equals compares, so equal objects always hash alike.
        result = 31 * result + count.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "ViewPagerModelClass(title=$title, count=$count, type=$type)"
    }
}
