/*
 * Injector that sets FontTextView's package-visible typefaceManager field from a Provider.
 * injectMembers fetches a manager from the provider on every call and hands it to the static
 * injectTypefaceManager, which can also be called directly with an existing manager. create is a
 * static factory equal to calling the constructor.
 */
package com.melvatix.app.view.font;

import com.melvatix.app.utils.TypefaceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FontTextView_MembersInjector
        implements MembersInjector<FontTextView> {

    /**
     * Asked once per injectMembers call, so every injected view gets the provider's current
     * result.
     */
    private final Provider<TypefaceManager> typefaceManagerProvider;

    public FontTextView_MembersInjector(Provider<TypefaceManager> typefaceManagerProvider) {
        this.typefaceManagerProvider = typefaceManagerProvider;
    }

    @Override public void injectMembers(FontTextView instance) {
        injectTypefaceManager(instance, typefaceManagerProvider.get());
    }

    public static MembersInjector<FontTextView> create(Provider<TypefaceManager> typefaceManagerProvider) {
        return new FontTextView_MembersInjector(typefaceManagerProvider);
    }

    public static void injectTypefaceManager(FontTextView instance, TypefaceManager typefaceManager) {
        instance.typefaceManager = typefaceManager;
    }
}
