/*
 * Declares an empty class that has no state and no behavior.
 */
package com.bravavik.android.platform

class Placeholder
