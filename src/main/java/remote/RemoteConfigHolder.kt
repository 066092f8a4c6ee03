/*
 * Bundles the shared Remote Config instance with its default values and fetch settings; nothing
 * here fetches or applies them.
 */
package remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Remote Config with the values the app ships: three free uses, no flash sale (60 minutes long
 * when enabled remotely) and ads on. [kind] is the caller's tag; it changes nothing.
 */
class RemoteConfigHolder(val kind: Int) {
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Keys are the remote parameter names; free_count matches the 3 that AppState.freeLimit starts
     * with.
     */
    val remoteMap: Map<String, Any> = mapOf(
        "free_count" to 3L,
        "is_fs_enable" to false,
        "fs_duration" to 60L,
        "is_ad_enable" to true,
    )

    /**
     * A new fetch reaches the server at most once an hour, and cached values serve in between.
     */
    val fetchSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(3600)
        .build()
}
