package routing

/** The Zenith authentication navigator, under the name the welcome screen imports. */
typealias Navigator = navigation.Navigator
