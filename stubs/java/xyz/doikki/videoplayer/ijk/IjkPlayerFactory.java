// Stand-in for DKPlayer's ijkplayer factory (xyz.doikki.videoplayer.ijk), which no registry
// serves: it hands on to dkplayer-java's AndroidMediaPlayerFactory, so videos play through
// Android's MediaPlayer.
package xyz.doikki.videoplayer.ijk;

import android.content.Context;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;
import xyz.doikki.videoplayer.player.PlayerFactory;

public class IjkPlayerFactory extends PlayerFactory<AbstractPlayer> {
    private final AndroidMediaPlayerFactory mDelegate = AndroidMediaPlayerFactory.create();

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }

    @Override
    public AbstractPlayer createPlayer(Context context) {
        return mDelegate.createPlayer(context);
    }
}
