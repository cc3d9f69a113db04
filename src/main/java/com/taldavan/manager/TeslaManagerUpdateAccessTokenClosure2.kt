package com.taldavan.manager

import com.taldavan.proto.TeslaInfo

/**
 * Replaces the access token in the auth of the given [TeslaInfo].
 */
class TeslaManagerUpdateAccessTokenClosure2(
    private val accessToken: String
) : suspend (TeslaInfo) -> TeslaInfo {
    override suspend fun invoke(info: TeslaInfo): TeslaInfo {
        // Only the access token changes; every other auth and info field is kept.
        return info.toBuilder()
            .setAuth(
                info.auth
                    .toBuilder()
                    .setAccessToken(accessToken)
                    .build()
            )
            .build()
    }
}
