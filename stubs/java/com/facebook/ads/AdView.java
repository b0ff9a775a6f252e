// Stand-in for the Facebook Audience Network SDK: no ad is ever loaded; loads fail, shows do nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    /**
     * Empty here, so no ad or listener call ever comes; the SDK's loadAd requests an ad.
     */
    public void loadAd() {
    }
}
