/*
 * Declares one method that accepts an AudioPlayerService for member injection.
 */
package org.calretra.android.player;

public interface AudioPlayerService_GeneratedInjector {
  void injectAudioPlayerService(AudioPlayerService audioPlayerService);
}
