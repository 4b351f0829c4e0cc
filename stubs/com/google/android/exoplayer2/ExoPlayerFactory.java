// Stand-in for ExoPlayer's ExoPlayerFactory (gone from the served ExoPlayer 2.14): written from this app's callers.
package com.google.android.exoplayer2;

import android.content.Context;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {}

    public static SimpleExoPlayer newSimpleInstance(Context context) { return new SimpleExoPlayer.Builder(context).build(); }
}
