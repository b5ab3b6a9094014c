/*
 * Wraps the platform null-or-empty check and rewrites text, replacing its spaces and newlines with
 * the first character of a string resource.
 */
package com.mivirex.toolkit.utils;

import android.content.Context;

import com.mivirex.toolkit.R;

public class TextUtils {

  public static boolean isNotEmpty( String value ) {

    return !android.text.TextUtils.isEmpty( value );
  }

  public static boolean isEmpty( String value ) {

    return android.text.TextUtils.isEmpty( value );
  }

  public static String toNonBreakingString( Context context, String string ) {

    CharSequence nonBreakText = context.getResources().getString( R.string.non_breaking_space );

    char nonBreakSpace = nonBreakText.charAt(0);

    // Trimming first drops outer whitespace instead of replacing it.
    return string.trim().replace( ' ', nonBreakSpace ).replace( '\n', nonBreakSpace );
  }
}
