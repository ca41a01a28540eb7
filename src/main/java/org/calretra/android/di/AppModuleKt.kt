/*
 * Opens the app's private "user_prefs" SharedPreferences file from any Context.
 */
package org.calretra.android.di

import android.content.Context
import android.content.SharedPreferences

fun Context.getAppSharedPrefs(): SharedPreferences = getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
