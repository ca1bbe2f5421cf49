/*
 * Declares an empty final class in the mainlibproj package, with no members.
 */
package com.google.example.games.mainlibproj;

public final class MainLibPlaceholder
{
}
