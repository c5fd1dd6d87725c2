/*
 * Declares an empty public class with no fields or methods.
 */
package com.taltezo.toolsarmorandshields;

public class Test {}
