package org.calretra.android.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.util.Locale

/**
 * Reads app, OS and device details for display. Each call reads fresh values; nothing is cached.
 */
object EnvironmentUtil {

  /**
   * @return the app's version name or the empty string if the package has none
   */
  fun getAppVersionName(context: Context): String {
    return try {
      val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
      // A package with no version name returns "" from the whole function instead of null.
      packageInfo.versionName ?: return ""
    } catch (e: PackageManager.NameNotFoundException) {
      // Looking up the app's own package should not fail, so the checked exception is rethrown
      // unchecked.
      throw RuntimeException("Could not get app version name: $e")
    }
  }

  /**
   * @return a string representing the Android version of the device
   */
  fun getAndroidVersion(): String {
    val release = Build.VERSION.RELEASE
    val sdkVersion = Build.VERSION.SDK_INT
    return "Android $sdkVersion ($release)"
  }

  /**
   * @return a string representing the device's name
   */
  fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    // Case-insensitive prefix check keeps the manufacturer from appearing twice, e.g. "abc" with
    // "ABC 10" gives "ABC 10", but "abc" with "X2" gives "Abc X2".
    return if (model.lowercase(Locale.ROOT)
        .startsWith(manufacturer.lowercase(Locale.ROOT))
    ) {
      capitalize(model)
    } else {
      capitalize(manufacturer) + " " + model
    }
  }

  /**
   * Null or empty input gives ""; only the first character changes.
   */
  private fun capitalize(inputText: String?): String {
    if (inputText == null || inputText.isEmpty()) {
      return ""
    }
    val firstChar = inputText[0]
    return if (firstChar.isUpperCase()) {
      inputText
    } else firstChar.uppercaseChar().toString() + inputText.substring(1)
  }
}
