/*
 * Declares an empty public class with no members; nothing in it runs.
 */
package com.melvatix.app;

public class DataBindingInfo {}
