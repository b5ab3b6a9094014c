/*
 * Holds one process-wide set of six typefaces: four are read from asset paths given by string
 * resources and two are created from system family names. initialize, or either getInstance that
 * takes a context, must run before the no-argument getInstance, which throws otherwise. All static
 * accessors synchronize on the class. destroyInstance clears the shared reference, so the next
 * call with a context rebuilds it.
 */
package com.mivirex.toolkit.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;

import com.mivirex.toolkit.R;

/**
 * Class responsible for loading certain used typefaces from assets and storing them in one place.
 * It is implemented with use of Singleton design pattern.
 */
public class TypefaceManager {

  private static TypefaceManager instance = null;

  /**
   * These fields are public and mutable and are filled once per construction. destroyInstance only
   * drops the static reference, so an instance already handed out keeps its values.
   */
  public Typeface ROBOTO_THIN;
  public Typeface ROBOTO_LIGHT;
  public Typeface ROBOTO_CONDENSED;
  public Typeface ROBOTO_REGULAR;
  public Typeface ROBOTO_MEDIUM;
  public Typeface ROBOTO_BLACK;

  public static void initialize( Context context ) {

    TypefaceManager.getInstance( context );
  }

  public static synchronized TypefaceManager getInstance() {
    TypefaceManager localInstance = instance;
    if( localInstance == null ) {
      throw new IllegalStateException( "Be sure to call initialize(Context context) or getInstance(Context context) before calling getInstance()." );
    }

    return localInstance;
  }

  public static synchronized TypefaceManager getInstance( Context context ) {

    return getInstance( context, false );
  }

  public static synchronized TypefaceManager getInstance( Context context, boolean alwaysReload ) {

    // A reload builds a fresh object, so references obtained earlier still point at the previous
    // typefaces.
    if ( instance == null ) instance = new TypefaceManager( context );

    else if ( alwaysReload ) {
      destroyInstance();
      instance = new TypefaceManager( context );
    }

    return instance;
  }

  public static synchronized void destroyInstance() {
    instance = null;
  }

  protected TypefaceManager( Context context ) {

    AssetManager assetManager = context.getAssets();
    Resources res = context.getResources();

    ROBOTO_THIN =
        Typeface.createFromAsset( assetManager, res.getString( R.string.roboto_thin_typeface_asset_path ) );
    ROBOTO_LIGHT = Typeface.create( "sans-serif-light", Typeface.NORMAL );
    ROBOTO_CONDENSED =
        Typeface.createFromAsset( assetManager, res.getString( R.string.roboto_condensed_typeface_asset_path ) );
    ROBOTO_REGULAR = Typeface.create( "sans-serif", Typeface.NORMAL );
    ROBOTO_MEDIUM =
        Typeface.createFromAsset( assetManager, res.getString( R.string.roboto_medium_typeface_asset_path ) );
    ROBOTO_BLACK =
        Typeface.createFromAsset( assetManager, res.getString( R.string.roboto_black_typeface_asset_path ) );
  }

}
