/*
 * Builds a CustomDrawable avatar whose text is initials taken from a name string. A blank name
 * gives empty text and uses setDrawableColour. One word gives either that single letter or its
 * first two characters, uppercased. Several words give the first code point of the first two
 * words. Non-empty results use setDrawableProfileColour.
 */
package com.caldebex.views

import android.content.Context
import android.graphics.drawable.Drawable

import com.caldebex.R

import java.util.Locale

/*it is constructor initialized */
class SetDrawable(context: Context, profileDetails: String?) : BaseDrawable() {

    /*
    * It is a constructor method of this class
    * @param context : Context
    * @param profileDetails: Profile Name or null
    * */
    init {
        this.context = context
        this.profileDetails = profileDetails
    }

    /*Based on profile name set default image of profile  name */
    fun setDrawableForProfile(str: String?): Drawable {

        // The context comes from the constructor's non-null parameter. The !! only fails if
        // something later sets context to null.
        val mCustomDrawable = CustomDrawable((context)!!);

        if (!str.isNullOrBlank()) {

            var name : String? = null
            var firstName : String? = str.trim { it <= ' ' }
            // The string is split on runs of whitespace after trimming, so "  john   smith " gives
            // ["john", "smith"].
            val arrayName = firstName!!.split("\\s+".toRegex()).toTypedArray()

            if(arrayName.size == 1){

                val singleWord:String? = arrayName[0].trim { it <= ' ' }
                // This is reached when trim removes only control characters that isNullOrBlank did
                // not count as blank, leaving an empty word.
                if ((singleWord!!.isEmpty())) {
                    firstName = ""
                    mCustomDrawable.setDrawableColour(R.color.member_special_gradient_start)
                    mCustomDrawable.setText(firstName)

                }else if(singleWord.length == 1){
                    firstName = arrayName[0].uppercase(Locale.getDefault())
                    mCustomDrawable.setText(firstName)
                    mCustomDrawable.setDrawableProfileColour(R.color.member_special_gradient_start)

                }else{
                    // Two or more characters give the first two, uppercased, so "anna" becomes
                    // "AN".
                    firstName = getProfileNameIcon(arrayName[0].trim { it <= ' ' })
                    mCustomDrawable.setText(firstName)
                    mCustomDrawable.setDrawableProfileColour(R.color.member_special_gradient_start)

                }

            }else{
                // Reading a code point keeps surrogate pairs such as emoji whole. Taking the first
                // char could split them.
                firstName = if (arrayName[0].trim { it <= ' ' }.isNotEmpty()) {
                    val codePoint =
                        Character.codePointAt(arrayName[0].trim { it <= ' ' }, 0)
                    String(Character.toChars(codePoint))
                } else {
                    ""
                }
                name = if (arrayName[1].trim { it <= ' ' }.isNotEmpty()) {
                    val codePoint2 =
                        Character.codePointAt(arrayName[1].trim { it <= ' ' }, 0)
                    String(Character.toChars(codePoint2))
                } else {
                    ""
                }
                // Only the first two words count, so "mary ann lee" gives "MA".
                name = firstName!!.uppercase(Locale.getDefault()) + name.uppercase(Locale.getDefault())

                mCustomDrawable.setText(name!!)
                mCustomDrawable.setDrawableProfileColour(R.color.member_special_gradient_start)

            }

        } else {
            mCustomDrawable.setDrawableColour(R.color.member_special_gradient_start)
            mCustomDrawable.setText("")
        }
        return mCustomDrawable
    }


    fun getProfileNameIcon(str: String): String {
        // The caller guarantees at least two characters. A shorter string would throw
        // StringIndexOutOfBoundsException.
        return str.substring(0, 2).uppercase(Locale.getDefault())
    }
}
