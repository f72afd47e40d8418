/*
 * Reads the metered paywall type from configuration and resolves it; a null or unknown value
 * throws.
 */
package app.paywall.config

import app.configuration.ConfigurationRepository

class PaywallConfigProvider {

    fun createPaywallConfig(configurationRepository: ConfigurationRepository): PaywallType =
        PaywallTypeResolver.fromConfigValue(configurationRepository.getMeteredPaywallType())
}
