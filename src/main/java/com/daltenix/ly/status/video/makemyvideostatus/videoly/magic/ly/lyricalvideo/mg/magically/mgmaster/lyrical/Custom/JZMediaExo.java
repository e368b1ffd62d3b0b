/*
 * A named engine class for the Jzvd players that adds nothing to the MediaPlayer-based
 * JZMediaSystem.
 */
package com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Custom;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The engine the app's players are set up with. ExoPlayer is not part of this build, so it plays through
 * Android's MediaPlayer like the player's default engine (looping, size and error reports included).
 */
public class JZMediaExo extends JZMediaSystem {
    public JZMediaExo(Jzvd jzvd) {
        // The player passes itself in, and the base engine reports to it.
        super(jzvd);
    }
}
