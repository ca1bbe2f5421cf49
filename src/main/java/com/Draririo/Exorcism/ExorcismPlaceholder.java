/*
 * Declares an empty final class with no fields or declared methods.
 */
package com.Draririo.Exorcism;

public final class ExorcismPlaceholder
{
}
