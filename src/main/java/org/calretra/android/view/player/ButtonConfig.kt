package org.calretra.android.view.player

/**
 * Selects which button set the player shows, read from currentCatholicMusicButtonConfig.
 */
enum class ButtonConfig {
    DailyReadings,
    CatholicMusic,
}
