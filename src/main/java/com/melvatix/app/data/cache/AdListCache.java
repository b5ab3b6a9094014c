/*
 * Keeps the most recently loaded ads in static lists, split into banner and feed lists. setAds1
 * clears all three lists and copies in the new items. Items whose isMood() is true go to the
 * banner list and all others go to the feed list. The getters return the live static lists, so a
 * later setAds1 changes what earlier callers hold.
 */
package com.melvatix.app.data.cache;

import com.melvatix.app.queries.Ads;

import java.util.ArrayList;

public class AdListCache {

    static final ArrayList<Ads.Item> adslist = new ArrayList<>();
    static final ArrayList<Ads.Item> bannerAdslist = new ArrayList<>();
    static final ArrayList<Ads.Item> feedAdslist = new ArrayList<>();
    /**
     * Set from ads1.count() and not derived from the list sizes.
     */
    static int count;

    public static void setAds1(Ads.Ads1 ads1) {
        adslist.clear();
        bannerAdslist.clear();
        feedAdslist.clear();
        adslist.addAll(ads1.items());

        for (int i = 0; i < adslist.size(); i++) {
            Ads.Item ad = adslist.get(i);
            if (ad.isMood()) {
                bannerAdslist.add(ad);
            } else {
                feedAdslist.add(ad);
            }
        }
        count = ads1.count();
    }

    public static ArrayList<Ads.Item> getBannerAdslist() {
        return bannerAdslist;
    }

    public static ArrayList<Ads.Item> getFeedAdslist() {
        return feedAdslist;
    }
}
