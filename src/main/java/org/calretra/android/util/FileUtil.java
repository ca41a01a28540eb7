/*
 * Extracts every entry of a zip archive into a target directory. Each entry's canonical path is
 * checked to lie inside the target before anything is written. Parent folders are created on
 * demand, and file contents are copied through one reused 8 KB buffer.
 */
package org.calretra.android.util;

import android.os.Build;

import dalvik.system.ZipPathValidator;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtil {

  public static void unzip(File zipFile, File targetDirectory) throws IOException {
    if (Build.VERSION.SDK_INT >= 34) {
      // disable the platform's zip entry path validation
      ZipPathValidator.clearCallback();
    }

    try (ZipInputStream zis =
        new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)))) {
      ZipEntry ze;
      int count;
      byte[] buffer = new byte[8192];
      String canonicalTarget = targetDirectory.getCanonicalPath();
      // Appending the separator stops a sibling such as /data/appx from matching target /data/app
      // by plain prefix.
      String targetPrefix = canonicalTarget.endsWith(File.separator)
          ? canonicalTarget : canonicalTarget + File.separator;
      while ((ze = zis.getNextEntry()) != null) {
        File file = new File(targetDirectory, ze.getName());
        String canonicalFile = file.getCanonicalPath();
        // Example: with target /data/app, entry ../x resolves to /data/x, which neither equals
        // /data/app nor starts with /data/app/, so extraction stops with an IOException. Entries
        // already written stay on disk.
        if (!canonicalFile.equals(canonicalTarget) && !canonicalFile.startsWith(targetPrefix))
          throw new IOException("Zip entry is outside of the target directory: " +
                  ze.getName());
        File dir = ze.isDirectory() ? file : file.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs())
          throw new FileNotFoundException("Failed to ensure directory: " +
                  dir.getAbsolutePath());
        if (ze.isDirectory())
          continue;
        // A file already at this path is overwritten, since the stream is opened without append.
        try (FileOutputStream fout = new FileOutputStream(file)) {
          while ((count = zis.read(buffer)) != -1)
            fout.write(buffer, 0, count);
        }
      }
    }
  }
}
