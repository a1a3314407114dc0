// Stand-in for DKPlayer 3 ProgressManager (com.dueeeke.videoplayer.player): where VideoView keeps and finds a url's playback position.
package com.dueeeke.videoplayer.player;

public abstract class ProgressManager {
    public abstract void saveProgress(String url, long progress);

    public abstract long getSavedProgress(String url);
}
