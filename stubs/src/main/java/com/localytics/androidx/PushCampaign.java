// Stand-in for the Localytics Android SDK (com.localytics.androidx): a campaign passed to the
// app's listeners; it carries no data.
package com.localytics.androidx;

public class PushCampaign extends Campaign {
}
