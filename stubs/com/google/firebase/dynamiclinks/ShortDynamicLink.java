// Stand-in for firebase-dynamic-links' ShortDynamicLink (not served by any registry): the short
// link built by DynamicLink.Builder.buildShortDynamicLink.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();
}
