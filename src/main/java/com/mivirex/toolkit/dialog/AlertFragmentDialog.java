/*
 * Builds an AlertDialog for a DialogFragment from a Config that subclasses return from getConfig.
 * onCreateDialog copies the Config's title, message and up to three buttons into an
 * AlertDialog.Builder, then calls onBuilderCreated so a subclass can adjust the builder before
 * create. Button text colors cannot be set on the builder, so they are collected in an
 * OnShowListenerWrapper and applied when the dialog is shown; that wrapper then passes the event
 * on to any listener from getOnShowListener. Config keeps each text as a Text, which is resolved
 * from a string resource or a literal only when the dialog is built.
 */
package com.mivirex.toolkit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;

/**
 * A simple {@link RawFragmentDialog} for alert dialogs.<br>
 * <p>
 * Sub-class this class and implement {@link #getConfig(Context)} method to customize the visual
 * representation of the dialog. You can change title element, message element, and positive, negative
 * and neutral buttons along with their onClick listeners.<br>
 * <p>
 * Optionally override {@link #getOnShowListener()} to set your listener for onShow event (which is
 * called so that you have access to the instance of AlertDialog and Context).<br>
 * <p>
 * Optionally override {@link #onBuilderCreated(AlertDialog.Builder)} to configure the {@link AlertDialog.Builder}
 * used to create this dialog before it creates AlertDialog.
 */
public abstract class AlertFragmentDialog extends RawFragmentDialog {

    /**
     * Constructor
     */
    public AlertFragmentDialog() {

    }

    /**
     * Final, so subclasses customize only through getConfig, onBuilderCreated and
     * getOnShowListener; the steps below run in a fixed order: config, builder, subclass hook,
     * create, show listener.
     */
    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        Context ctx = getContext();

        // Without a Context no resources or colors can be resolved, so the plain dialog from the
        // superclass is returned and getConfig is never called.
        if (ctx == null) {
            Log.w("AlertFragmentDialog", "Context is null in getDialog()");
            return super.onCreateDialog(savedInstanceState);
        }

        Config cfg = getConfig(ctx);
        OnShowListenerWrapper wrapper = new OnShowListenerWrapper();

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        // The message is set on every build; a message given as an empty CharSequence makes
        // Text.get throw IllegalStateException, because message() marks it mandatory.
        builder.setMessage(cfg.getMessage(ctx));

        // The title is optional; hasTitle only checks that a title was configured, so a title set
        // to an empty CharSequence still reaches setTitle, as null.
        if (cfg.hasTitle()) {
            builder.setTitle(cfg.getTitle(ctx));
        }

        // Each button is added only when its text was configured, and its color is recorded on the
        // wrapper only when a color other than NOT_SET was passed. For example,
        // positiveButton("OK", listener) leaves the color at 0, so the theme color stays.
        if (cfg.hasPositiveButton()) {

            builder.setPositiveButton(cfg.getPositiveText(ctx), cfg.positiveOnClick);
            if (cfg.hasPositiveButtonCustomColor()) {
                wrapper.setPositiveCustomColor(cfg.positiveColorRes);
            }
        }

        if (cfg.hasNegativeButton()) {

            builder.setNegativeButton(cfg.getNegativeText(ctx), cfg.negativeOnClick);
            if (cfg.hasNegativeButtonCustomColor()) {
                wrapper.setNegativeCustomColor(cfg.negativeColorRes);
            }
        }

        if (cfg.hasNeutralButton()) {

            builder.setNeutralButton(cfg.getNeutralText(ctx), cfg.neutralOnClick);
            if (cfg.hasNeutralButtonCustomColor()) {
                wrapper.setNeutralCustomColor(cfg.neutralColorRes);
            }
        }

        // Runs after the Config buttons are already on the builder, so settings made here replace
        // them; the wrapper still recolors whatever button ends up in each slot that has a color.
        onBuilderCreated(builder);
        final AlertDialog dialog = builder.create();
        final DialogInterface.OnShowListener wrapped = getOnShowListener();

        // The wrapper is installed only when some color must be applied. Otherwise the subclass
        // listener, if any, is set directly; with neither, the dialog gets no OnShowListener.
        if (wrapper.isUseful()) {
            // setting wrapper only if it is useful

            wrapper.setOnShowListener(wrapped);
            dialog.setOnShowListener(wrapper);
        } else if (wrapped != null) {
            // setting only the optionally set listener

            dialog.setOnShowListener(wrapped);
        }

        return dialog;
    }

    /**
     * Override to configure the entire dialog.
     */
    @NonNull
    protected abstract Config getConfig(@NonNull Context ctx);

    /**
     * Override to set OnShowListener.
     */
    @Nullable
    protected DialogInterface.OnShowListener getOnShowListener() {
        return null;
    }

    /**
     * Override this method to configure the builder however you want it.<br>
     * Keep in mind only max. 3 buttons are supported (so don't create more than 3 buttons on the
     * Builder).
     */
    protected void onBuilderCreated(@NonNull AlertDialog.Builder builder) {

    }

    /**
     * Alert dialog configuration.
     */
    public static final class Config {

        /**
         * Zero marks an unset value for both color and string resources, so a resource id of 0 is
         * treated as absent.
         */
        private static final int NOT_SET = 0;

        /**
         * Every Config needs a message, since onCreateDialog resolves it on every build; the title
         * and the three buttons are optional.
         */
        private Text messageText;
        private Text titleText;

        private Text positiveText;
        private Text negativeText;
        private Text neutralText;

        /**
         * Click listeners go straight to the builder; Config does not check them.
         */
        private DialogInterface.OnClickListener positiveOnClick;
        private DialogInterface.OnClickListener negativeOnClick;
        private DialogInterface.OnClickListener neutralOnClick;

        @ColorRes
        private int positiveColorRes = NOT_SET;
        @ColorRes
        private int negativeColorRes = NOT_SET;
        @ColorRes
        private int neutralColorRes = NOT_SET;

        /**
         * Private, so a Config is made only through instance() and then filled by chained setters.
         */
        private Config() {

        }

        /**
         * Factory method. Returns empty configuration instance.
         */
        public static Config instance() {

            return new Config();
        }

        public Config title(@NonNull CharSequence title) {
            titleText = Text.with(title);
            return this;
        }

        public Config title(@StringRes int titleRes) {
            titleText = Text.with(titleRes);
            return this;
        }

        public Config message(@NonNull CharSequence message) {
            // mandatory("message") makes Text.get throw with "message" in the error text when no
            // text can be resolved.
            messageText = Text.with(message).mandatory("message");
            return this;
        }

        public Config message(@StringRes int messageRes) {
            messageText = Text.with(messageRes).mandatory("message");
            return this;
        }

        /**
         * The two-argument overloads pass NOT_SET, which means no custom text color for the
         * button.
         */
        public Config positiveButton(@NonNull CharSequence text, @NonNull DialogInterface.OnClickListener onClick) {
            return positiveButton(text, onClick, NOT_SET);
        }

        public Config positiveButton(@StringRes int text, @NonNull DialogInterface.OnClickListener onClick) {
            return positiveButton(text, onClick, NOT_SET);
        }

        public Config positiveButton(@NonNull CharSequence text, @NonNull DialogInterface.OnClickListener onClick, @ColorRes int colorRes) {
            return positiveButton(Text.with(text), onClick, colorRes);
        }

        public Config positiveButton(@StringRes int textRes, @NonNull DialogInterface.OnClickListener onClick, @ColorRes int colorRes) {
            return positiveButton(Text.with(textRes), onClick, colorRes);
        }

        /**
         * Every public positive overload ends here; a second call replaces the text, color and
         * listener, so the last call wins.
         */
        private Config positiveButton(@NonNull Text text, @NonNull DialogInterface.OnClickListener onClick, @ColorRes int colorRes) {
            positiveText = text;
            positiveColorRes = colorRes;
            positiveOnClick = onClick;
            return this;
        }

        public Config negativeButton(@NonNull CharSequence text, @NonNull DialogInterface.OnClickListener onClick) {
            return negativeButton(text, onClick, NOT_SET);
        }

        public Config negativeButton(@StringRes int text, @NonNull DialogInterface.OnClickListener onClick) {
            return negativeButton(text, onClick, NOT_SET);
        }

        public Config negativeButton(@NonNull CharSequence text, @NonNull DialogInterface.OnClickListener onClick, @ColorRes int colorRes) {
            return negativeButton(Text.with(text), onClick, colorRes);
        }

        public Config negativeButton(@StringRes int textRes, @NonNull DialogInterface.OnClickListener onClick, @ColorRes int colorRes) {
            return negativeButton(Text.with(textRes), onClick, colorRes);
        }

        private Config negativeButton(@NonNull Text text, @NonNull DialogInterface.OnClickListener onClick, @ColorRes int colorRes) {
            negativeText = text;
            negativeColorRes = colorRes;
            negativeOnClick = onClick;
            return this;
        }

        public Config neutralButton(@NonNull CharSequence text, @NonNull DialogInterface.OnClickListener onClick) {
            return neutralButton(text, onClick, NOT_SET);
        }

        public Config neutralButton(@StringRes int text, @NonNull DialogInterface.OnClickListener onClick) {
            return neutralButton(text, onClick, NOT_SET);
        }

        public Config neutralButton(@NonNull CharSequence text, @NonNull DialogInterface.OnClickListener onClick, @ColorRes int colorRes) {
            return neutralButton(Text.with(text), onClick, colorRes);
        }

        public Config neutralButton(@StringRes int textRes, @NonNull DialogInterface.OnClickListener onClick, @ColorRes int colorRes) {
            return neutralButton(Text.with(textRes), onClick, colorRes);
        }

        private Config neutralButton(@NonNull Text text, @NonNull DialogInterface.OnClickListener onClick, @ColorRes int colorRes) {
            neutralText = text;
            neutralColorRes = colorRes;
            neutralOnClick = onClick;
            return this;
        }

        /**
         * These presence checks only test whether a Text object exists, not whether it resolves to
         * non-empty text.
         */
        private boolean hasTitle() {
            return titleText != null;
        }

        private boolean hasPositiveButton() {
            return positiveText != null;
        }

        private boolean hasPositiveButtonCustomColor() {
            return positiveColorRes != NOT_SET;
        }

        private boolean hasNegativeButton() {
            return negativeText != null;
        }

        private boolean hasNegativeButtonCustomColor() {
            return negativeColorRes != NOT_SET;
        }

        private boolean hasNeutralButton() {
            return neutralText != null;
        }

        private boolean hasNeutralButtonCustomColor() {
            return neutralColorRes != NOT_SET;
        }

        private CharSequence getTitle(Context ctx) {
            return titleText.get(ctx);
        }

        private CharSequence getMessage(Context ctx) {
            return messageText.get(ctx);
        }

        private CharSequence getPositiveText(Context ctx) {
            return positiveText.get(ctx);
        }

        private CharSequence getNegativeText(Context ctx) {
            return negativeText.get(ctx);
        }

        private CharSequence getNeutralText(Context ctx) {
            return neutralText.get(ctx);
        }

        /**
         * Holds either a string resource id or a literal: with(CharSequence) stores NOT_SET as the
         * id and with(int) stores a null literal.
         */
        private static final class Text {

            @StringRes
            private final int res;
            private final CharSequence text;
            private boolean mandatory = false;
            private String mandatoryName = null;

            private Text(int resource, CharSequence text) {
                this.res = resource;
                this.text = text;
            }

            public static Text with(@NonNull CharSequence text) {
                return new Text(NOT_SET, text);
            }

            public static Text with(@StringRes int resource) {
                return new Text(resource, null);
            }

            public Text mandatory(String mandatoryName) {
                this.mandatory = true;
                this.mandatoryName = mandatoryName;
                return this;
            }

            /**
             * A resource id takes precedence: a non-zero res is looked up through the Context's
             * resources. Otherwise a non-empty literal is returned. An empty or null literal gives
             * null, or throws IllegalStateException when the Text is mandatory.
             */
            public CharSequence get(Context ctx) {

                if (res != NOT_SET) {
                    return ctx.getResources().getString(res);
                }
                if (text != null && text.length() != 0) {
                    return text;
                }
                if (mandatory) {
                    throw new IllegalStateException("You must set a " + mandatoryName + " for AlertFragmentDialog.");
                }

                return null;
            }
        }
    }

    /**
     * Applies the button text colors in onShow, because AlertDialog buttons exist only once the
     * dialog has been shown, and then passes the event on to the wrapped listener.
     */
    private static final class OnShowListenerWrapper implements DialogInterface.OnShowListener {

        public static final int NOT_SET = 0;

        private DialogInterface.OnShowListener wrapped;

        @ColorRes
        private int positiveCustomColor = NOT_SET;
        @ColorRes
        private int negativeCustomColor = NOT_SET;
        @ColorRes
        private int neutralCustomColor = NOT_SET;

        public void setOnShowListener(DialogInterface.OnShowListener wrapped) {
            this.wrapped = wrapped;
        }

        public void setPositiveCustomColor(@ColorRes int color) {
            positiveCustomColor = color;
        }

        public void setNegativeCustomColor(@ColorRes int color) {
            negativeCustomColor = color;
        }

        public void setNeutralCustomColor(@ColorRes int color) {
            neutralCustomColor = color;
        }

        /**
         * True when at least one color is set; a wrapper with no colors would only forward the
         * event, so onCreateDialog skips it.
         */
        public boolean isUseful() {
            return positiveCustomColor != NOT_SET || negativeCustomColor != NOT_SET || neutralCustomColor != NOT_SET;
        }

        @Override
        public void onShow(DialogInterface dialogInterface) {

            // The cast holds because onCreateDialog installs the wrapper only on the AlertDialog
            // it creates; colors are resolved from the dialog's own context.
            final AlertDialog dialog = (AlertDialog) dialogInterface;
            final Context ctx = dialog.getContext();

            if (positiveCustomColor != NOT_SET) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                      .setTextColor(ContextCompat.getColor(ctx, positiveCustomColor));
            }
            if (negativeCustomColor != NOT_SET) {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                      .setTextColor(ContextCompat.getColor(ctx, negativeCustomColor));
            }
            if (neutralCustomColor != NOT_SET) {
                dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                      .setTextColor(ContextCompat.getColor(ctx, neutralCustomColor));
            }

            // Called after recoloring, so the subclass listener sees the final button colors.
            if (wrapped != null) {
                wrapped.onShow(dialogInterface);
            }
        }
    }
}
