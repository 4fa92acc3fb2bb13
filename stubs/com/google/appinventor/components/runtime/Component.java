/*
 * Stand-in for the component runtime, which no registry serves (see README): what every
 * component of a screen is, the form included.
 */
package com.google.appinventor.components.runtime;

public interface Component {
}
