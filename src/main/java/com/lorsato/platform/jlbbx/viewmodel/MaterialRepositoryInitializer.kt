/*
 * Builds a MaterialRepository on each call, backed by a MaterialService that JlBbxConfigure's
 * Retrofit instance creates, so the builder can be passed around as a plain function value.
 */
package com.lorsato.platform.jlbbx.viewmodel

import materialapi.MaterialService as JlBbxApi
import config.JlBbxConfigure
import repository.MaterialRepository

object MaterialRepositoryInitializer : () -> MaterialRepository {
    override fun invoke(): MaterialRepository {
        return MaterialRepository(
            JlBbxConfigure.retrofit.create(JlBbxApi::class.java)
        )
    }
}
