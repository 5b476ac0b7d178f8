// Stand-in for firebase-dynamic-links' DynamicLink (not served by any registry). The Builder
// makes the long link <domainUriPrefix>/?link=<deep link> and, for buildShortDynamicLink, a short
// link <domainUriPrefix>/<random suffix> that FirebaseDynamicLinks resolves back within the
// process (no request leaves it).
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class DynamicLink {
    private final Uri uri;

    DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static final class Builder {
        private final FirebaseDynamicLinks links;
        private Uri link;
        private String domainUriPrefix;

        Builder(FirebaseDynamicLinks links) {
            this.links = links;
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            String prefix = domainUriPrefix;
            while (prefix != null && prefix.endsWith("/")) prefix = prefix.substring(0, prefix.length() - 1);
            this.domainUriPrefix = prefix;
            return this;
        }

        public DynamicLink buildDynamicLink() {
            if (domainUriPrefix == null || !domainUriPrefix.startsWith("https://"))
                throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix().");
            if (link == null) throw new IllegalArgumentException("Link must be set");
            return new DynamicLink(Uri.parse(domainUriPrefix + "/").buildUpon()
                    .appendQueryParameter("link", link.toString()).build());
        }

        /**
         * Completes at once with a short link made and remembered in this process, unlike
         * Firebase, which gets the short link from its Dynamic Links service over the network.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            final DynamicLink longLink;
            try {
                longLink = buildDynamicLink();
            } catch (IllegalArgumentException e) {
                return Tasks.forException(new FirebaseException(e.getMessage()));
            }
            final Uri shortLink = links.shorten(domainUriPrefix, longLink.getUri());
            return Tasks.forResult(new ShortDynamicLink() {
                @Override
                public Uri getShortLink() {
                    return shortLink;
                }
            });
        }
    }
}
