package com.melvatix.app.fragment.home;

class VideoDetailsFragment$4 {
    /**
     * Holds one int per Tabs constant, so its length follows Tabs.values().
     */
    static final int[] $SwitchMap$com$melvatix$app$fragment$home$VideoDetailsFragment$Tabs = new int[VideoDetailsFragment.Tabs.values().length];
}
