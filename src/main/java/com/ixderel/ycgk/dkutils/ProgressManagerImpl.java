/*
 * Remembers play positions in one static LruCache shared by every instance, keyed by the url's
 * hash; once more than 100 urls are stored, the least recently used is dropped.
 */
package com.ixderel.ycgk.dkutils;

import android.util.LruCache;

import com.dueeeke.videoplayer.player.ProgressManager;

/**
 * 播放进度, kept in memory per video url for the app's lifetime
 */
public class ProgressManagerImpl extends ProgressManager {
    private static final LruCache<Integer, Long> mCache = new LruCache<>(100);

    @Override
    public void saveProgress(String url, long progress) {
        if (url == null) return;
        mCache.put(url.hashCode(), progress);
    }

    @Override
    public long getSavedProgress(String url) {
        Long progress = url == null ? null : mCache.get(url.hashCode());
        // A null or unknown url gives 0, so playback starts from the beginning.
        return progress == null ? 0 : progress;
    }
}
