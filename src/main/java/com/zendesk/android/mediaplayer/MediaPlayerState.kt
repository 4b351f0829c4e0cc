package com.zendesk.android.mediaplayer

/**
 * Reported per stream URL through MediaPlayerControl.observeState.
 */
enum class MediaPlayerState {
    /** Not playing - ready to play **/
    IDLE,

    /** Currently playing **/
    PLAYING,

    /** Paused - ready to resume play **/
    PAUSED,

    /** Loading - not currently in a state to play or pause **/
    LOADING,
}
