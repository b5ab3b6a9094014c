/*
 * Backs a RecyclerView login and registration form. A Model subclass, SignIn or SignUp, fixes the
 * row count, the item type at each position and the position of each type, and Type inflates the
 * data binding for each type. onBind fills a row from the model's fields and attaches watchers
 * that copy typed text back and clear that field's error flag. checkIfCorrectlyFilled validates
 * the stored values, sets error flags and either marks bound rows directly or asks the delegate to
 * rebind them, so onBind must redraw errors from those flags. DiffUtilCallback matches rows by
 * item type and reports contents as changed.
 */
package com.melvatix.app.adapter.login_register;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.CallSuper;
import android.support.annotation.IntDef;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.support.v7.util.DiffUtil;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mivirex.toolkit.utils.TextUtils;
import com.melvatix.app.R;
import com.melvatix.app.databinding.LayoutLoginRegisterHeaderBinding;
import com.melvatix.app.databinding.LayoutLoginRegisterPasswordBinding;
import com.melvatix.app.databinding.ViewLoginRegisterEmailBinding;
import com.melvatix.app.databinding.ViewLoginRegisterRegularTextBinding;
import com.melvatix.app.utils.ValidationUtils;
import com.melvatix.app.utils.ViewUtils;
import com.melvatix.app.view.DebouncingOnClickListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class LoginRegisterDataManager {

    /**
     * Holder of nested types only; the constructor throws so that even a reflective call cannot
     * create an instance.
     */
    private LoginRegisterDataManager() {
        throw new AssertionError();
    }

    /**
     * Receives taps on the forgot-password link in the password row; Model checks for null before
     * calling it, so a model without a listener just ignores the tap.
     */
    public interface Listener {
        void onForgotPasswordClicked();
    }

    public enum Mode {
        SIGN_IN, SIGN_UP
    }

    /**
     * With source retention the annotation exists only for lint checks on annotated int parameters
     * and returns; at runtime these are plain ints, which is why the switch statements still need
     * a throwing fallback.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ItemType.HEADER, ItemType.EMAIL, ItemType.REGULAR_TEXT, ItemType.PASSWORD})
    public @interface ItemType {
        int HEADER = 0;
        int EMAIL = 1;
        int REGULAR_TEXT = 2;
        int PASSWORD = 3;
    }

    /**
     * Pairs an item type with its layout and the binding class that layout produces, so inflate
     * can return the concrete binding type. There is one shared instance per item type.
     */
    @VisibleForTesting
    @SuppressWarnings("WeakerAccess")
    static final class Type<T extends ViewDataBinding> {
        static final Type<LayoutLoginRegisterHeaderBinding> HEADER =
                new Type<>(R.layout.layout_login_register_header);
        static final Type<ViewLoginRegisterEmailBinding> EMAIL =
                new Type<>(R.layout.view_login_register_email);
        static final Type<ViewLoginRegisterRegularTextBinding> REGULAR_TEXT =
                new Type<>(R.layout.view_login_register_regular_text);
        static final Type<LayoutLoginRegisterPasswordBinding> PASSWORD =
                new Type<>(R.layout.layout_login_register_password);

        @VisibleForTesting
        final int layoutRes;

        /**
         * Maps the int item type to its shared descriptor, for example ItemType.REGULAR_TEXT (2)
         * gives REGULAR_TEXT; any other int throws IllegalArgumentException rather than returning
         * null.
         */
        static Type<?> of(@ItemType final int type) {
            switch (type) {
                case ItemType.HEADER:
                    return HEADER;
                case ItemType.EMAIL:
                    return EMAIL;
                case ItemType.PASSWORD:
                    return PASSWORD;
                case ItemType.REGULAR_TEXT:
                    return REGULAR_TEXT;
            }
            throw new IllegalArgumentException();
        }

        /**
         * Private so that only the four constants above can exist.
         */
        private Type(@LayoutRes final int layoutRes) {
            this.layoutRes = layoutRes;
        }

        /**
         * Passes the parent so the row's root gets layout params from it, but with attachToParent
         * false because the RecyclerView attaches the row itself. DataBindingUtil.inflate can
         * return null, which onCreateBinding turns into an exception.
         */
        @VisibleForTesting
        T inflate(final Context context, final ViewGroup parent) {
            final LayoutInflater layoutInflater = LayoutInflater.from(context);
            return DataBindingUtil.inflate(layoutInflater, this.layoutRes, parent, false);
        }
    }

    /**
     * Lets DiffUtil compute the changes between two models, typically when switching between
     * sign-in and sign-up. Position 1 holds EMAIL in SignIn but REGULAR_TEXT in SignUp, so those
     * rows count as different items.
     */
    public static final class DiffUtilCallback extends DiffUtil.Callback {
        private final Model oldModel;
        private final Model newModel;

        public DiffUtilCallback(@NonNull final Model oldModel, @NonNull final Model newModel) {
            this.oldModel = oldModel;
            this.newModel = newModel;
        }

        @Override
        public int getOldListSize() {
            return this.oldModel.getCount();
        }

        @Override
        public int getNewListSize() {
            return this.newModel.getCount();
        }

        @Override
        public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
            final int oldType = this.oldModel.getTypeFor(oldItemPosition);
            final int newType = this.newModel.getTypeFor(newItemPosition);
            return oldType == newType;
        }

        @Override
        public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
            // Reading only the old type is enough because DiffUtil asks about contents only for
            // pairs that areItemsTheSame accepted, whose types are equal.
            final int type = this.oldModel.getTypeFor(oldItemPosition);
            // it is safer to say that data is not the same
            switch (type) {
                case ItemType.HEADER:
                case ItemType.EMAIL:
                case ItemType.PASSWORD:
                case ItemType.REGULAR_TEXT:
                    return false;
            }
            // Reached only for an int outside ItemType, since every defined type returns above.
            throw new IllegalStateException("Illegal @State.");
        }
    }

    /**
     * Holds the form values and error flags shared by both variants and the binding logic for the
     * shared rows; subclasses decide which rows exist, where they sit and how fields are
     * validated.
     */
    public static abstract class Model {

        /**
         * Set only by the SignIn constructor; a SignUp leaves it null.
         */
        protected Listener listener;

        protected String email;
        /**
         * Set by checkIfCorrectlyFilled and cleared by typing or clearErrorMessages; onBind reads
         * it so an error set while the row was offscreen appears once the row is rebound.
         */
        protected boolean showingEmailError;
        protected String password;
        protected boolean showingPasswordError;

        /**
         * Shows or hides the alert icon and the error message together. While the alert is visible
         * the edit text gets the size_48 dimension as padding, and hiding it sets that padding
         * back to 0, so repeated calls do not add up.
         */
        protected void setPasswordAlertVisible(@NonNull final LayoutLoginRegisterPasswordBinding layout,
                                               final boolean visibleAlert) {
            layout.alert.setVisibility(visibleAlert ? View.VISIBLE : View.GONE);
            layout.input.setErrorMsgVisibility(visibleAlert);

            final EditText editText = layout.input.getEditText();
            final Context context = editText.getContext();

            int paddingRight = 0;
            if (visibleAlert) {
                paddingRight = context.getResources().getDimensionPixelSize(R.dimen.size_48);
            }
            ViewUtils.modifyPadding(editText, 2, paddingRight);
        }

        /**
         * Resets only the flags; messages already on screen stay until the rows are rebound or the
         * user types. Subclasses with more flags must call super so email and password are reset
         * too.
         */
        @CallSuper
        public void clearErrorMessages() {
            this.showingEmailError = false;
            this.showingPasswordError = false;
        }

        @CallSuper
        public boolean hasAnyData() {
            return TextUtils.isNotEmpty(this.email) ||
                    TextUtils.isNotEmpty(this.password);
        }

        /**
         * Binds the rows common to both variants; subclass overrides call this first, then add
         * their own settings for the same row. REGULAR_TEXT rows only get their style here,
         * because their meaning depends on position.
         */
        @CallSuper
        @SuppressWarnings("unchecked")
        public void onBind(final ViewDataBinding binding,
                           @ItemType final int itemType,
                           final int position) {
            switch (itemType) {
                case ItemType.HEADER:
                    break;
                case ItemType.EMAIL:
                    final ViewLoginRegisterEmailBinding emailBinding = (ViewLoginRegisterEmailBinding) binding;
                    // The old watcher must be removed before setText; otherwise setText would fire
                    // it, clearing showingEmailError and hiding a pending error, and recycled rows
                    // would collect one more watcher on every bind.
                    emailBinding.input.clearTextChangedListener();
                    emailBinding.input.setText(Model.this.email);
                    emailBinding.input.setErrorMsg(R.string.wrong_email_msg);
                    // Restores the error from the flag, so an error found by
                    // checkIfCorrectlyFilled while the row was offscreen shows after rebinding.
                    emailBinding.input.setErrorMsgVisibility(Model.this.showingEmailError);
                    emailBinding.input.applyProperExpandedStyle();
                    // Added after setText so that only the user's edits reach the model, not the
                    // value just copied from it.
                    emailBinding.input.addTextChangedListener(new ViewUtils.AfterChangedTextWatcher() {
                        @Override
                        public void afterTextChanged(Editable s) {
                            Model.this.email = s.toString();
                            Model.this.showingEmailError = false;
                            emailBinding.input.setErrorMsgVisibility(false);
                        }
                    });
                    break;
                case ItemType.PASSWORD:
                    final LayoutLoginRegisterPasswordBinding passwordBinding = (LayoutLoginRegisterPasswordBinding) binding;
                    passwordBinding.input.clearTextChangedListener();
                    passwordBinding.input.setText(Model.this.password);
                    // Error visibility for the password is left to the subclass, since SignIn
                    // shows the message and SignUp shows the alert icon.
                    passwordBinding.input.setErrorMsg(R.string.wrong_password_msg);
                    passwordBinding.input.applyProperExpandedStyle();
                    passwordBinding.input.addTextChangedListener(new ViewUtils.AfterChangedTextWatcher() {
                        @Override
                        public void afterTextChanged(Editable s) {
                            Model.this.password = s.toString();
                            Model.this.showingPasswordError = false;
                            passwordBinding.input.setErrorMsgVisibility(false);
                            // Typing also removes the alert icon and its extra padding, not just
                            // the message.
                            Model.this.setPasswordAlertVisible(passwordBinding, false);
                        }
                    });
                    passwordBinding.alert.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            // Tapping the alert icon shows the message when the input reports no
                            // error enabled and hides it otherwise.
                            passwordBinding.input.setErrorMsgVisibility(!passwordBinding.input.isErrorEnabled());
                        }
                    });
                    // The listener is read at click time, not bind time, so a listener set later
                    // is still used; with none set the tap does nothing.
                    passwordBinding.forgotPassword.setOnClickListener(DebouncingOnClickListener.with(v -> {
                        if (Model.this.listener != null) {
                            Model.this.listener.onForgotPasswordClicked();
                        }
                    }));
                    break;
                case ItemType.REGULAR_TEXT:
                    // Only styling happens here; hint, text watcher and error message for these
                    // rows come from SignUp.onBind.
                    final ViewLoginRegisterRegularTextBinding textBinding = (ViewLoginRegisterRegularTextBinding) binding;
                    textBinding.input.applyProperExpandedStyle();
                    break;
            }
        }

        public abstract int getCount();

        /**
         * The caller picks T, and the unchecked cast is not checked here, so a T that does not
         * match the layout fails with ClassCastException at the caller. An unknown itemType throws
         * from Type.of, and a null binding throws IllegalStateException.
         */
        @SuppressWarnings("unchecked")
        public <T extends ViewDataBinding> T onCreateBinding(final ViewGroup parent,
                                                             @ItemType final int itemType) {
            final T binding = (T) Type.of(itemType).inflate(parent.getContext(), parent);
            if (binding == null) {
                throw new IllegalStateException("Could create a binding for itemType " + itemType);
            }
            return binding;
        }

        /**
         * Inverse of getTypeFor for types that occupy exactly one row; each subclass throws for
         * types it has no single position for.
         */
        public abstract int getPositionFor(@ItemType final int itemType);

        @ItemType
        public abstract int getTypeFor(final int position);

        /**
         * Returns true only when every field passes. Implementations reset their flags first, then
         * mark each failing field and either update its bound row or request a rebind through the
         * delegate.
         */
        public abstract boolean checkIfCorrectlyFilled(final BaseLoginRegisterAdapter.RecyclerDelegate delegate);

        @Override
        @SuppressWarnings("SimplifiableIfStatement")
        public boolean equals(Object o) {
            // Equality uses only the class, email and password; error flags and the listener are
            // ignored, and hashCode below uses the same two fields.
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Model model = (Model) o;

            if (this.email != null ? !this.email.equals(model.email) : model.email != null) return false;
            return this.password != null ? this.password.equals(model.password) : model.password == null;
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier combination with 0 for null, so equal email and password give
            // equal hashes.
            int result = this.email != null ? this.email.hashCode() : 0;
            result = 31 * result + (this.password != null ? this.password.hashCode() : 0);
            return result;
        }

        public String getEmail() {
            return this.email;
        }

        public String getPassword() {
            return this.password;
        }

        /**
         * Three rows: header, email and password, with a forgot-password link.
         */
        public static class SignIn extends Model {

            public SignIn(final Listener listener) {
                this.listener = listener;
            }

            public int getCount() {
                // Must match the positions 0 to 2 that getTypeFor accepts.
                return 3; // header, email, password
            }

            @Override
            @ItemType
            public int getTypeFor(final int position) {
                switch (position) {
                    case 0:
                        return ItemType.HEADER;
                    case 1:
                        return ItemType.EMAIL;
                    case 2:
                        return ItemType.PASSWORD;
                    default:
                        break;
                }

                // Any position outside 0 to 2 throws instead of returning a default type.
                throw new IllegalStateException("No @Type for position.");
            }

            @Override
            public int getPositionFor(@ItemType final int itemType) {
                switch (itemType) {
                    case ItemType.HEADER:
                        return 0;
                    case ItemType.EMAIL:
                        return 1;
                    case ItemType.PASSWORD:
                        return 2;
                    default:
                        // SignIn has no REGULAR_TEXT row, so that type lands here too.
                        throw new IllegalStateException("No @Position for type.");
                }
            }

            @Override
            public void onBind(final ViewDataBinding binding,
                               @ItemType final int itemType,
                               final int position) {
                // The base bind runs first so the text and watchers are in place before this
                // override adjusts the password row.
                super.onBind(binding, itemType, position);

                switch (itemType) {
                    case ItemType.HEADER:
                    case ItemType.EMAIL:
                        break;
                    case ItemType.PASSWORD:
                        final LayoutLoginRegisterPasswordBinding passwordBinding = (LayoutLoginRegisterPasswordBinding) binding;
                        // Hiding the alert also hides the error message, so the next line must
                        // come after it to bring the message back from the flag.
                        super.setPasswordAlertVisible(passwordBinding, false);
                        passwordBinding.input.setErrorMsgVisibility(this.showingPasswordError);
                        // Set on every bind because SignUp.onBind hides this link in the same
                        // layout.
                        passwordBinding.forgotPassword.setVisibility(View.VISIBLE);
                        break;
                    default:
                        // SignIn never produces REGULAR_TEXT, so such a bind means the item types
                        // and the model don't match.
                        throw new IllegalArgumentException(itemType + " is an illegal type for SIGN IN");
                }
            }

            @Override
            public boolean checkIfCorrectlyFilled(final BaseLoginRegisterAdapter.RecyclerDelegate delegate) {
                // Email must pass ValidationUtils.email while the password only has to be
                // non-empty; both checks always run, so both errors can appear at once.
                boolean result = true;
                // Resetting first means a field fixed since the last check loses its error flag.
                this.showingPasswordError = false;
                this.showingEmailError = false;

                if (!ValidationUtils.email(this.email).isValid()) {
                    this.showingEmailError = true;
                    result = false;

                    // Resolves to position 1 for SignIn.
                    final int position = this.getPositionFor(ItemType.EMAIL);
                    final ViewLoginRegisterEmailBinding emailBinding = (ViewLoginRegisterEmailBinding)
                            delegate.findBindingFor(position);

                    if (emailBinding != null) {
                        // it may be null if the view is offscreen and it isn't bound yet
                        emailBinding.input.setErrorMsgVisibility(true);
                    } else {
                        // notify if necessary, later the change will be handled in onBindViewHolder()
                        delegate.notifyItemChanged(position);
                    }
                }

                // Sign-in accepts any non-empty password; the stricter ValidationUtils.password
                // rule applies only in SignUp.
                if (!ValidationUtils.notEmpty(this.password).isValid()) {
                    this.showingPasswordError = true;
                    result = false;

                    final int position = this.getPositionFor(ItemType.PASSWORD);
                    final LayoutLoginRegisterPasswordBinding passwordBinding = (LayoutLoginRegisterPasswordBinding)
                            delegate.findBindingFor(position);

                    if (passwordBinding != null) {
                        // it may be null if the view is offscreen and it isn't bound yet
                        passwordBinding.input.setErrorMsgVisibility(true);
                    } else {
                        // notify if necessary, later the change will be handled in onBindViewHolder()
                        delegate.notifyItemChanged(position);
                    }
                }
                // True only when neither check set an error.
                return result;
            }
        }

        /**
         * Five rows: header, first name at 1, display name at 2, email at 3 and password at 4.
         * Password errors show as an alert icon, and the forgot-password link is hidden.
         */
        public static class SignUp extends Model {

            protected String firstName;
            private boolean showingFirstNameError;
            protected String lastName;
            /**
             * Package-private so LastNameTextWatcher, in the same package, can clear it.
             */
            boolean showingLastNameError;
            protected String displayName;
            private boolean showingDisplayNameError;

            /**
             * Leaves listener null, so forgot-password taps are ignored; the link is hidden
             * anyway.
             */
            public SignUp() {}

            /**
             * Also resets the first-name, last-name and display-name flags on top of the base flags.
             */
            @Override
            public void clearErrorMessages() {
                // Must call super so the email and password flags are reset along with the three
                // name flags.
                super.clearErrorMessages();
                this.showingFirstNameError = false;
                this.showingLastNameError = false;
                this.showingDisplayNameError = false;
            }

            public int getCount() {
                // Must match the positions 0 to 4 in getTypeFor; two of the rows share
                // REGULAR_TEXT.
                return 5; // header, first name, display name, email, password
            }

            @Override
            @ItemType
            public int getTypeFor(final int position) {
                switch (position) {
                    case 0:
                        return ItemType.HEADER;
                    case 1:
                    case 2:
                        // Positions 1 and 2 share a type, so onBind and checkIfCorrectlyFilled
                        // tell them apart by position.
                        return ItemType.REGULAR_TEXT;
                    case 3:
                        return ItemType.EMAIL;
                    case 4:
                        return ItemType.PASSWORD;
                    default:
                        break;
                }
                throw new IllegalStateException("No @Type for position.");
            }

            @Override
            public int getPositionFor(@ItemType final int itemType) {
                switch (itemType) {
                    case ItemType.HEADER:
                        return 0;
                    case ItemType.EMAIL:
                        return 3;
                    case ItemType.REGULAR_TEXT:
                        // REGULAR_TEXT is on both 1 and 2, so no single answer exists;
                        // checkIfCorrectlyFilled uses those positions directly instead.
                        throw new IllegalArgumentException("getPositionFor should be used for REGULAR_TEXT. " +
                                "There are multiple positions matching that.");
                    case ItemType.PASSWORD:
                        return 4;
                    default:
                        throw new IllegalStateException("No @Position for type.");
                }
            }

            @Override
            public void onBind(final ViewDataBinding binding,
                               @ItemType final int itemType,
                               final int position) {
                super.onBind(binding, itemType, position);

                switch (itemType) {
                    case ItemType.HEADER:
                    case ItemType.EMAIL:
                        break;
                    case ItemType.REGULAR_TEXT:
                        final ViewLoginRegisterRegularTextBinding textBinding =
                                (ViewLoginRegisterRegularTextBinding) binding;
                        final Resources resources = textBinding.input.getContext().getResources();

                        // Position 1 is the first name; any other REGULAR_TEXT position, in
                        // practice 2, is set up as the display name.
                        if (position == 1) {
                            textBinding.input.setHint(resources.getString(R.string.first_name));
                            // Clearing first drops whichever watcher the recycled row had, for
                            // example a display-name watcher when a row last bound at 2 is reused
                            // at 1.
                            textBinding.input.clearTextChangedListener();
                            textBinding.input.setErrorMsg(R.string.wrong_first_name_msg);
                            textBinding.input.setErrorMsgVisibility(this.showingFirstNameError);
                            textBinding.input.addTextChangedListener(new ViewUtils.AfterChangedTextWatcher() {
                                @Override
                                public void afterTextChanged(Editable s) {
                                    SignUp.this.firstName = s.toString();
                                    SignUp.this.showingFirstNameError = false;
                                    textBinding.input.setErrorMsgVisibility(false);
                                }
                            });
                        } else {
                            textBinding.input.setHint(resources.getString(R.string.display_name));
                            textBinding.input.clearTextChangedListener();
                            textBinding.input.setErrorMsg(R.string.wrong_display_name_msg);
                            textBinding.input.setErrorMsgVisibility(this.showingDisplayNameError);
                            textBinding.input.addTextChangedListener(new ViewUtils.AfterChangedTextWatcher() {
                                @Override
                                public void afterTextChanged(Editable s) {
                                    SignUp.this.displayName = s.toString();
                                    SignUp.this.showingDisplayNameError = false;
                                    textBinding.input.setErrorMsgVisibility(false);
                                }
                            });
                        }
                        break;
                    case ItemType.PASSWORD:
                        final LayoutLoginRegisterPasswordBinding passwordBinding =
                                (LayoutLoginRegisterPasswordBinding) binding;
                        // Shows the alert icon from the flag; that call sets the message to the
                        // same state, so the next line hides the message again, leaving only the
                        // icon, which the user can tap to toggle the message.
                        super.setPasswordAlertVisible(passwordBinding, this.showingPasswordError);
                        passwordBinding.input.setErrorMsgVisibility(false);
                        // Hidden on every bind because SignIn.onBind shows it in the same layout.
                        passwordBinding.forgotPassword.setVisibility(View.GONE);
                        break;
                    default:
                        // SignUp uses all four types, so only an int outside ItemType reaches
                        // here.
                        throw new IllegalArgumentException(itemType + " is an illegal type for SIGN UP");
                }
            }

            public String getFirstName() {
                return this.firstName;
            }

            public String getLastName() {
                return this.lastName;
            }

            public String getDisplayName() {
                return this.displayName;
            }

            @Override
            @SuppressWarnings("SimplifiableIfStatement")
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;

                // super.equals already checks class, email and password; this adds the three name
                // fields.
                if (!super.equals(o)) return false;

                SignUp signUp = (SignUp) o;

                if (this.firstName != null ? !this.firstName.equals(signUp.firstName) : signUp.firstName != null)
                    return false;
                if (this.lastName != null ? !this.lastName.equals(signUp.lastName) : signUp.lastName != null)
                    return false;
                return this.displayName != null ? this.displayName.equals(signUp.displayName) : signUp.displayName == null;

            }

            @Override
            public int hashCode() {
                // Extends the base hash with the three name fields in the same order equals
                // compares them.
                int result = super.hashCode();
                result = 31 * result + (this.firstName != null ? this.firstName.hashCode() : 0);
                result = 31 * result + (this.lastName != null ? this.lastName.hashCode() : 0);
                result = 31 * result + (this.displayName != null ? this.displayName.hashCode() : 0);
                return result;
            }

            @Override
            public boolean checkIfCorrectlyFilled(final BaseLoginRegisterAdapter.RecyclerDelegate delegate) {
                // Resets all five flags, then runs four independent checks in order: email,
                // password, first name and display name. Each failure sets its flag and result
                // false, so every failing field is marked in one pass.
                boolean result = true;
                this.showingDisplayNameError = false;
                this.showingLastNameError = false;
                this.showingFirstNameError = false;
                this.showingPasswordError = false;
                this.showingEmailError = false;

                if (!ValidationUtils.email(this.email).isValid()) {
                    this.showingEmailError = true;
                    result = false;

                    final int position = this.getPositionFor(ItemType.EMAIL);
                    final ViewLoginRegisterEmailBinding emailBinding = (ViewLoginRegisterEmailBinding)
                            delegate.findBindingFor(position);

                    if (emailBinding != null) {
                        // it may be null if the view is offscreen and it isn't bound yet
                        emailBinding.input.setErrorMsgVisibility(true);
                    } else {
                        // notify if necessary, later the change will be handled in onBindViewHolder()
                        delegate.notifyItemChanged(position);
                    }
                }

                // Uses the stricter ValidationUtils.password rule. A bound row gets the alert icon
                // plus message, while a rebound row shows the icon only, as onBind hides the
                // message.
                if (!ValidationUtils.password(this.password).isValid()) {
                    this.showingPasswordError = true;
                    result = false;

                    final int position = this.getPositionFor(ItemType.PASSWORD);
                    final LayoutLoginRegisterPasswordBinding passwordBinding = (LayoutLoginRegisterPasswordBinding)
                            delegate.findBindingFor(position);

                    if (passwordBinding != null) {
                        // it may be null if the view is offscreen and it isn't bound yet
                        super.setPasswordAlertVisible(passwordBinding, true);
                    } else {
                        // notify if necessary, later the change will be handled in onBindViewHolder()
                        delegate.notifyItemChanged(position);
                    }
                }

                if (TextUtils.isEmpty(this.firstName)) {
                    this.showingFirstNameError = true;
                    result = false;

                    // Hard-coded because getPositionFor refuses REGULAR_TEXT; it must stay equal
                    // to the first-name position in getTypeFor and onBind.
                    final int position = 1;
                    final ViewLoginRegisterRegularTextBinding binding = (ViewLoginRegisterRegularTextBinding)
                            delegate.findBindingFor(position);

                    if (binding != null) {
                        // it may be null if the view is offscreen and isn't bound yet
                        binding.input.setErrorMsgVisibility(true);
                    } else {
                        // later the change will be handled in onBindViewHolder()
                        delegate.notifyItemChanged(position);
                    }
                }

                if (TextUtils.isEmpty(this.displayName)) {
                    this.showingDisplayNameError = true;
                    result = false;

                    // The display-name row, kept in step with position 2 in getTypeFor and onBind.
                    final int position = 2;
                    final ViewLoginRegisterRegularTextBinding binding = (ViewLoginRegisterRegularTextBinding)
                            delegate.findBindingFor(position);

                    if (binding != null) {
                        // it may be null if the view is offscreen and isn't bound yet
                        binding.input.setErrorMsgVisibility(true);
                    } else {
                        // later the change will be handled in onBindViewHolder()
                        delegate.notifyItemChanged(position);
                    }
                }
                // False if any of the four checks failed.
                return result;
            }

            @Override
            public boolean hasAnyData() {
                // Counts a non-empty first, last or display name as data, on top of email and
                // password.
                return super.hasAnyData() ||
                        TextUtils.isNotEmpty(this.firstName) ||
                        TextUtils.isNotEmpty(this.lastName) ||
                        TextUtils.isNotEmpty(this.displayName);
            }
        }
    }
}
