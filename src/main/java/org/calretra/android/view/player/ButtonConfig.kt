package org.calretra.android.view.player

/**
 * Selects which button set the player shows, read from buttonConfig.
 */
enum class ButtonConfig {
    DailyReadings,
    CatholicMusic,
}
