// Stand-in for firebase-dynamic-links' PendingDynamicLinkData (not served by any registry): the
// deep link (the long link's "link" parameter) a received dynamic link resolves to.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {
    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
