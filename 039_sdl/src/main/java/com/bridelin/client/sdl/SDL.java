/*
 * An empty public class with no fields or methods.
 */
package com.bridelin.client.sdl;

public class SDL
{

}
