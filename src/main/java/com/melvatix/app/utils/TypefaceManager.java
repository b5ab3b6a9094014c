/*
 * Loads four font assets once at construction and hands them out by integer style code. The asset
 * paths come from string resources. toTypeface maps a code to the preloaded Typeface through the
 * Style enum, and AssetTypefaceSpan applies one of these typefaces to a span of text.
 */
package com.melvatix.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.support.annotation.IntDef;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import com.melvatix.app.R;
import com.melvatix.app.dagger.ApplicationContext;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TypefaceManager {
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({AttrValue.FUTURA_PT_BOOK, AttrValue.FUTURA_PT_HEAVY, AttrValue.FUTURA_PT_LIGHT, AttrValue.FUTURA_PT_MEDIUM})
    public @interface AttrValue {
        // Codes start at 1; toTypeface rejects any value outside 1 to 4.
        int FUTURA_PT_BOOK = 1;
        int FUTURA_PT_HEAVY = 2;
        int FUTURA_PT_LIGHT = 3;
        int FUTURA_PT_MEDIUM = 4;
    }

    /**
     * Ties each font name to its integer code; toTypeface finds a Style by code and then picks the
     * matching Typeface field.
     */
    public enum Style {
        FUTURA_PT_BOOK("futura_pt_book", AttrValue.FUTURA_PT_BOOK),
        FUTURA_PT_HEAVY("futura_pt_heavy", AttrValue.FUTURA_PT_HEAVY),
        FUTURA_PT_LIGHT("futura_pt_light", AttrValue.FUTURA_PT_LIGHT),
        FUTURA_PT_MEDIUM("futura_pt_medium", AttrValue.FUTURA_PT_MEDIUM);

        public final String attrName;
        public final int attrValue;


        Style(String attrName, int attrValue) {
            this.attrName = attrName;
            this.attrValue = attrValue;
        }
    }

    public static final Style DEFAULT = Style.FUTURA_PT_LIGHT;

    public final Typeface FUTURA_PT_BOOK;
    public final Typeface FUTURA_PT_HEAVY;
    public final Typeface FUTURA_PT_LIGHT;
    public final Typeface FUTURA_PT_MEDIUM;

    @Inject
    public TypefaceManager(@ApplicationContext Context context) {
        AssetManager assetManager = context.getAssets();
        Resources resources = context.getResources();
        // Each resource string is a path inside the app's assets. All four fonts are loaded
        // eagerly, so the loading cost falls on the first injection.
        FUTURA_PT_BOOK = Typeface.createFromAsset(assetManager, resources.getString(R.string
                .font_ping_fang_sc_book));
        FUTURA_PT_HEAVY = Typeface.createFromAsset(assetManager, resources.getString(R.string
                .font_ping_fang_sc_heavy));
        FUTURA_PT_LIGHT = Typeface.createFromAsset(assetManager, resources.getString(R.string
                .font_ping_fang_sc_light));
        FUTURA_PT_MEDIUM = Typeface.createFromAsset(assetManager, resources.getString(R.string
                .font_ping_fang_sc_medium));
    }

    public Typeface toTypeface(@AttrValue int attrValue) {
        // Linear scan over the four styles. E.g. 3 matches FUTURA_PT_LIGHT and returns that field,
        // while 0 matches nothing and falls through to the exception.
        for (Style style : Style.values()) {
            if (style.attrValue == attrValue) {
                switch (style) {
                    case FUTURA_PT_BOOK:
                        return FUTURA_PT_BOOK;
                    case FUTURA_PT_HEAVY:
                        return FUTURA_PT_HEAVY;
                    case FUTURA_PT_LIGHT:
                        return FUTURA_PT_LIGHT;
                    case FUTURA_PT_MEDIUM:
                        return FUTURA_PT_MEDIUM;
                }
            }
        }
        throw new IllegalArgumentException("Illegal style value.");
    }

    @SuppressLint("ParcelCreator")
    public static class AssetTypefaceSpan extends TypefaceSpan {
        private final Typeface typeface;

        public AssetTypefaceSpan(Typeface typeface) {
            // The family name given to the parent is not what is rendered: both overrides below
            // replace the paint's typeface with the held one.
            super("sans-serif");
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            textPaint.setTypeface(typeface);
        }

        /**
         * Setting the typeface during measurement as well keeps the measured text width consistent
         * with what is drawn.
         */
        @Override
        public void updateMeasureState(TextPaint textPaint) {
            textPaint.setTypeface(typeface);
        }
    }
}
