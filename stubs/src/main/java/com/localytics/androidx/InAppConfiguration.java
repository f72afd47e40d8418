// Stand-in for the Localytics Android SDK (com.localytics.androidx): the display settings of an
// in-app message, handed to the messaging listener and returned by it.
package com.localytics.androidx;

public class InAppConfiguration {
}
