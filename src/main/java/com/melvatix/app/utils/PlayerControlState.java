/*
 * Immutable snapshot of the video player's control flags, generated by AutoValue: seven boolean
 * properties, each set through a Builder before build(). Callers start from with() for a fresh
 * state, or use from() or toBuilder() to change a few flags on an existing state while keeping the
 * rest.
 */
package com.melvatix.app.utils;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PlayerControlState {

    public abstract boolean collapsed();

    public abstract boolean playing();

    public abstract boolean hasSubtitles();

    public abstract boolean subtitlesOn();

    public abstract boolean fullscreenOn();

    public abstract boolean hasPrevious();

    public abstract boolean hasNext();

    public static Builder with() {
        return new AutoValue_PlayerControlState.Builder();
    }

    /**
     * Copies all seven flags into a new builder, so build() gives a state equal to the source
     * until a setter is called. AutoValue's build() throws if any property was left unset, so a
     * chain started from with() must supply every flag.
     */
    public static Builder from(PlayerControlState playerControlState) {
        return with()
                .collapsed(playerControlState.collapsed())
                .playing(playerControlState.playing())
                .hasSubtitles(playerControlState.hasSubtitles())
                .subtitlesOn(playerControlState.subtitlesOn())
                .fullscreenOn(playerControlState.fullscreenOn())
                .hasPrevious(playerControlState.hasPrevious())
                .hasNext(playerControlState.hasNext());
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder collapsed(boolean collapsed);

        public abstract Builder playing(boolean playing);

        public abstract Builder hasSubtitles(boolean hasSubtitles);

        public abstract Builder subtitlesOn(boolean convertedSubtitlesOn);

        public abstract Builder fullscreenOn(boolean fullscreenOn);

        public abstract Builder hasPrevious(boolean hasPrevious);

        public abstract Builder hasNext(boolean hasNext);

        public abstract PlayerControlState build();
    }
}
