// Stand-in for LinkedME's deep-link SDK (com.microquation.linkedme), which no registry serves: it
// keeps the privacy consent and the immediate-jump flag; incoming links reach linked/MiddleActivity
// as a LinkProperties extra ("lmLinkProperties").
package com.microquation.linkedme.android;

public class LinkedME {
    private static final LinkedME sInstance = new LinkedME();
    private boolean mImmediate;
    private boolean mPrivacyStatus;

    public static LinkedME getInstance() {
        return sInstance;
    }

    public void setImmediate(boolean immediate) {
        mImmediate = immediate;
    }

    public void setPrivacyStatus(boolean agreed) {
        mPrivacyStatus = agreed;
    }
}
