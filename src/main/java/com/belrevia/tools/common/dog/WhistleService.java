/*
 * Plays the whistle on IntentService's worker thread when an intent with action
 * "WhistleService.ACTION_BLOW_WHISTLE" arrives; other actions are ignored, and playback exceptions
 * are only printed.
 */
package com.belrevia.tools.common.dog;

import android.app.IntentService;
import android.content.Intent;

import app.whistle.WhistlePlayer;

public class WhistleService extends IntentService {
  public static int duration = 2 * 1000;

  public WhistleService() {
    super("WhistleService");
  }

  @Override
  public void onHandleIntent(final Intent intent) {
    if ("WhistleService.ACTION_BLOW_WHISTLE".equals(intent.getAction())) {
      try {
        final WhistlePlayer whistlePlayer = new WhistlePlayer(this);
        whistlePlayer.playWhistle(duration);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
