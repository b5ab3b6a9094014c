/*
 * Builds deferred validation checks. Each factory captures its input and returns a Valid whose
 * isValid() runs the check when called, so checks can be built up front and evaluated later.
 */
package com.melvatix.app.utils;

import android.util.Patterns;

import com.mivirex.toolkit.utils.TextUtils;

public final class ValidationUtils {

    public static Valid notEmpty(String candidate) {
        return new Valid() {
            @Override
            boolean condition() {
                return TextUtils.isNotEmpty(candidate);
            }
        };
    }

    public static Valid password(String passwordCandidate) {
        return new Valid() {
            @Override
            boolean condition() {
                // Minimum length is 8 characters, e.g. "abc12345" passes and "abc1234" fails; null
                // fails.
                return passwordCandidate != null && passwordCandidate.length() >= 8;
            }
        };
    }

    public static Valid password(final String passwordCandidate, final String passwordCandidateRepeat) {
        return new Valid() {
            @Override
            boolean condition() {
                // Checks only that both entries match exactly; length is checked by the
                // one-argument password.
                return passwordCandidate.equals(passwordCandidateRepeat);
            }
        };
    }

    public static Valid email(String emailCandidate) {
        return new Valid() {
            @Override
            boolean condition() {
                return TextUtils.isNotEmpty(emailCandidate)
                        && Patterns.EMAIL_ADDRESS.matcher(emailCandidate).matches();
            }
        };
    }

    private ValidationUtils() {
        throw new AssertionError();
    }

    public abstract static class Valid {
        /**
         * Package-private, so concrete checks can only be defined in this package.
         */
        abstract boolean condition();

        public boolean isValid() {
            return condition();
        }
    }
}
