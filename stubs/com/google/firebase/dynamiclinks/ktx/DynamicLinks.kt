// Stand-in for firebase-dynamic-links-ktx (not served by any registry): the `Firebase.dynamicLinks`
// entry point on firebase-common-ktx's Firebase object.
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
