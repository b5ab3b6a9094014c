/*
 * Injector that fills FontSwitch's package-visible typefaceManager field from a Provider.
 * injectMembers asks the provider for an instance on each call and passes it to the static
 * injectTypefaceManager, which callers can also use directly with a ready manager. create builds
 * the same object as the constructor.
 */
package com.melvatix.app.view.font;

import com.melvatix.app.utils.TypefaceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FontSwitch_MembersInjector
        implements MembersInjector<FontSwitch> {

    /**
     * Queried once per injectMembers call, so each view receives whatever the provider returns at
     * that moment.
     */
    private final Provider<TypefaceManager> typefaceManagerProvider;

    public FontSwitch_MembersInjector(Provider<TypefaceManager> typefaceManagerProvider) {
        this.typefaceManagerProvider = typefaceManagerProvider;
    }

    @Override public void injectMembers(FontSwitch instance) {
        injectTypefaceManager(instance, typefaceManagerProvider.get());
    }

    public static MembersInjector<FontSwitch> create(Provider<TypefaceManager> typefaceManagerProvider) {
        return new FontSwitch_MembersInjector(typefaceManagerProvider);
    }

    public static void injectTypefaceManager(FontSwitch instance, TypefaceManager typefaceManager) {
        instance.typefaceManager = typefaceManager;
    }
}
