// Stand-in for Google Mobile Ads' AdRequest: an ad request that asks for nothing in particular.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
