/*
 * Collects views from SharingElements sources into an array of view and transition-name pairs, and
 * refuses any view that has no transition name.
 */
package com.mivirex.toolkit.utils;

import android.support.v4.util.Pair;
import android.support.v4.view.ViewCompat;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SharedElementsUtils {

  @SuppressWarnings("unchecked")
  public static Pair<View, String>[] getSharedElementPairsArray( SharingElements... sharingElementsArray ) {

    List<Pair<View, String>> shareElementsList = new ArrayList<>();

    for ( SharingElements sharingElements : sharingElementsArray ) {

      // Null sources and null view lists are skipped, not treated as errors.
      if ( sharingElements == null ) continue;

      List<View> views = sharingElements.getSharedElements();
      if( views == null ) continue;

      for ( View sharedElement : views ) {

        Pair<View, String> pair = SharedElementsUtils.getSharedElementPair( sharedElement );
        // One unnamed view aborts the whole call, and the message names the source's class.
        if( pair == null ) {
          throw new IllegalStateException( "[" + sharingElements.getClass().getSimpleName() + "]: You must specify transitionName for all shared elements." );
        }

        shareElementsList.add( pair );
      }
    }


    // With no sources or no views this returns an empty array.
    return shareElementsList.toArray( new Pair[shareElementsList.size()] );
  }

  public static Pair<View, String> getSharedElementPair( View view ) {

    String transitionName = ViewCompat.getTransitionName( view );

    // A null or empty name gives null instead of a pair.
    if ( TextUtils.isEmpty( transitionName ) ) {
      return null;
    }


    return new Pair<>( view, transitionName );
  }

}
