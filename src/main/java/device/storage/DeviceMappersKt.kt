/*
 * Converts between Language models and DeviceEntity cache rows, carrying only the code value each
 * way.
 */
package device.storage

import app.model.Language

fun Language.toCacheEntity() = DeviceEntity(code)

fun List<Language>.toCacheEntities() = this.map { it.toCacheEntity() }

fun DeviceEntity.toNetworkDevice() = Language(code)

fun List<DeviceEntity>.toNetworkDevices() = this.map { it.toNetworkDevice() }
