// Stand-in for firebase-dynamic-links' FirebaseDynamicLinks (not served by any registry).
// createDynamicLink builds links locally (see DynamicLink.Builder); getDynamicLink resolves a
// received link within the process: a short link made here resolves to its long link's "link"
// parameter, a long link to its own "link" parameter; any other link (or none) gives null data,
// as Firebase does for a link that is not a dynamic link.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class FirebaseDynamicLinks {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static FirebaseDynamicLinks instance;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Uri> longByShort = new HashMap<>();
    private final Map<String, Uri> shortByLong = new HashMap<>();

    private FirebaseDynamicLinks() {
    }

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) instance = new FirebaseDynamicLinks();
        return instance;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder(this);
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return getDynamicLink(intent == null ? null : intent.getData());
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Uri dynamicLinkUri) {
        Uri deepLink = resolve(dynamicLinkUri);
        return Tasks.forResult(deepLink == null ? null
                : new PendingDynamicLinkData(deepLink));
    }

    synchronized Uri shorten(String domainUriPrefix, Uri longLink) {
        Uri known = shortByLong.get(longLink.toString());
        if (known != null) return known;
        Uri shortLink;
        do {
            StringBuilder suffix = new StringBuilder();
            for (int i = 0; i < 6; i++) suffix.append(ALPHABET.charAt(random.nextInt(ALPHABET.length())));
            shortLink = Uri.parse(domainUriPrefix + "/" + suffix);
        } while (longByShort.containsKey(shortLink.toString()));
        longByShort.put(shortLink.toString(), longLink);
        shortByLong.put(longLink.toString(), shortLink);
        return shortLink;
    }

    private synchronized Uri resolve(Uri link) {
        if (link == null) return null;
        Uri longLink = longByShort.get(link.toString());
        if (longLink == null && link.isHierarchical() && link.getQueryParameter("link") != null) longLink = link;
        if (longLink == null) return null;
        return Uri.parse(longLink.getQueryParameter("link"));
    }
}
