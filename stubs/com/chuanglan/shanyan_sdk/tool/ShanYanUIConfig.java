// Stand-in for the Shanyan one-key login SDK (not served by any registry): only the members this app calls.
// The look of the auth page. No auth page is ever shown here, so the config is only kept.
package com.chuanglan.shanyan_sdk.tool;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ShanYanUIConfig {
    private final boolean privacyState;
    private final List<View> customViews;

    private ShanYanUIConfig(Builder builder) {
        privacyState = builder.privacyState;
        customViews = builder.customViews;
    }

    public static class Builder {
        private boolean privacyState;
        private final List<View> customViews = new ArrayList<>();

        /** Whether the privacy checkbox starts checked. */
        public Builder setPrivacyState(boolean checked) {
            privacyState = checked;
            return this;
        }

        /** Adds an app view (other login buttons, hints) to the auth page. */
        public Builder addCustomView(View view) {
            customViews.add(view);
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
