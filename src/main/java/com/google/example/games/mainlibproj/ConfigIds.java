/*
 * Holds one public int constant; the class has no methods.
 */
package com.google.example.games.mainlibproj;

public final class ConfigIds
{
   public static final int amazon_gc_prototype = 2130968576;
}
