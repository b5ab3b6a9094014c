/*
 * Immutable value holding seven flags of a player's controls and implementing the abstract
 * accessors of PlayerControlState. Instances are created only by the nested Builder, either fresh
 * or copied from an existing state through toBuilder. equals and hashCode cover all seven flags,
 * so two states with the same flags are equal and hash alike. The Builder keeps each flag as a
 * nullable Boolean so build can tell which ones were never set and refuse to build.
 */
package com.melvatix.app.utils;

final class AutoValue_PlayerControlState extends PlayerControlState {

    private final boolean collapsed;
    private final boolean playing;
    private final boolean hasSubtitles;
    private final boolean subtitlesOn;
    private final boolean fullscreenOn;
    private final boolean hasPrevious;
    private final boolean hasNext;

    /**
     * Private, so the Builder's build method is the only way to create an instance, and every flag
     * has been checked as present there.
     */
    private AutoValue_PlayerControlState(
            boolean collapsed,
            boolean playing,
            boolean hasSubtitles,
            boolean subtitlesOn,
            boolean fullscreenOn,
            boolean hasPrevious,
            boolean hasNext) {
        this.collapsed = collapsed;
        this.playing = playing;
        this.hasSubtitles = hasSubtitles;
        this.subtitlesOn = subtitlesOn;
        this.fullscreenOn = fullscreenOn;
        this.hasPrevious = hasPrevious;
        this.hasNext = hasNext;
    }

    @Override
    public boolean collapsed() {
        return collapsed;
    }

    @Override
    public boolean playing() {
        return playing;
    }

    @Override
    public boolean hasSubtitles() {
        return hasSubtitles;
    }

    @Override
    public boolean subtitlesOn() {
        return subtitlesOn;
    }

    @Override
    public boolean fullscreenOn() {
        return fullscreenOn;
    }

    @Override
    public boolean hasPrevious() {
        return hasPrevious;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public String toString() {
        // Lists each flag by name, e.g. "PlayerControlState{collapsed=true, playing=false, ...}".
        return "PlayerControlState{"
                + "collapsed=" + collapsed + ", "
                + "playing=" + playing + ", "
                + "hasSubtitles=" + hasSubtitles + ", "
                + "subtitlesOn=" + subtitlesOn + ", "
                + "fullscreenOn=" + fullscreenOn + ", "
                + "hasPrevious=" + hasPrevious + ", "
                + "hasNext=" + hasNext
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PlayerControlState and compares through its accessors rather than its
        // fields, so equality does not depend on the concrete class.
        if (o instanceof PlayerControlState) {
            PlayerControlState that = (PlayerControlState) o;
            return (this.collapsed == that.collapsed())
                    && (this.playing == that.playing())
                    && (this.hasSubtitles == that.hasSubtitles())
                    && (this.subtitlesOn == that.subtitlesOn())
                    && (this.fullscreenOn == that.fullscreenOn())
                    && (this.hasPrevious == that.hasPrevious())
                    && (this.hasNext == that.hasNext());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the flags in declaration order: before each one the hash is multiplied by the
        // prime 1000003, then XORed with 1231 for true or 1237 for false, the values
        // Boolean.hashCode uses. Because the order matters, swapping two differing flags changes
        // the hash.
        int h = 1;
        h *= 1000003;
        h ^= collapsed ? 1231 : 1237;
        h *= 1000003;
        h ^= playing ? 1231 : 1237;
        h *= 1000003;
        h ^= hasSubtitles ? 1231 : 1237;
        h *= 1000003;
        h ^= subtitlesOn ? 1231 : 1237;
        h *= 1000003;
        h ^= fullscreenOn ? 1231 : 1237;
        h *= 1000003;
        h ^= hasPrevious ? 1231 : 1237;
        h *= 1000003;
        h ^= hasNext ? 1231 : 1237;
        return h;
    }

    @Override
    public PlayerControlState.Builder toBuilder() {
        // The copy starts with all seven flags set, so a caller can change a few of them and call
        // build without setting the rest.
        return new AutoValue_PlayerControlState.Builder(this);
    }

    static final class Builder extends PlayerControlState.Builder {
        /**
         * Null means the flag has not been set yet; every setter takes a primitive, so a set flag
         * is never null.
         */
        private Boolean collapsed;
        private Boolean playing;
        private Boolean hasSubtitles;
        private Boolean subtitlesOn;
        private Boolean fullscreenOn;
        private Boolean hasPrevious;
        private Boolean hasNext;

        Builder() {
        }

        /**
         * Copies every flag from the source, so the new builder is already complete.
         */
        private Builder(PlayerControlState source) {
            this.collapsed = source.collapsed();
            this.playing = source.playing();
            this.hasSubtitles = source.hasSubtitles();
            this.subtitlesOn = source.subtitlesOn();
            this.fullscreenOn = source.fullscreenOn();
            this.hasPrevious = source.hasPrevious();
            this.hasNext = source.hasNext();
        }

        /**
         * Each setter returns this so calls can be chained; setting a flag twice keeps the last
         * value.
         */
        @Override
        public PlayerControlState.Builder collapsed(boolean collapsed) {
            this.collapsed = collapsed;
            return this;
        }

        @Override
        public PlayerControlState.Builder playing(boolean playing) {
            this.playing = playing;
            return this;
        }

        @Override
        public PlayerControlState.Builder hasSubtitles(boolean hasSubtitles) {
            this.hasSubtitles = hasSubtitles;
            return this;
        }

        @Override
        public PlayerControlState.Builder subtitlesOn(boolean subtitlesOn) {
            this.subtitlesOn = subtitlesOn;
            return this;
        }

        @Override
        public PlayerControlState.Builder fullscreenOn(boolean fullscreenOn) {
            this.fullscreenOn = fullscreenOn;
            return this;
        }

        @Override
        public PlayerControlState.Builder hasPrevious(boolean hasPrevious) {
            this.hasPrevious = hasPrevious;
            return this;
        }

        @Override
        public PlayerControlState.Builder hasNext(boolean hasNext) {
            this.hasNext = hasNext;
            return this;
        }

        @Override
        public PlayerControlState build() {
            // Collects the names of all unset flags before failing, so one exception reports every
            // missing one; e.g. setting only collapsed and playing throws "Missing required
            // properties: hasSubtitles subtitlesOn fullscreenOn hasPrevious hasNext".
            String missing = "";
            if (this.collapsed == null) {
                missing += " collapsed";
            }
            if (this.playing == null) {
                missing += " playing";
            }
            if (this.hasSubtitles == null) {
                missing += " hasSubtitles";
            }
            if (this.subtitlesOn == null) {
                missing += " subtitlesOn";
            }
            if (this.fullscreenOn == null) {
                missing += " fullscreenOn";
            }
            if (this.hasPrevious == null) {
                missing += " hasPrevious";
            }
            if (this.hasNext == null) {
                missing += " hasNext";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing the fields here cannot throw, since each was checked for null above.
            return new AutoValue_PlayerControlState(
                    this.collapsed,
                    this.playing,
                    this.hasSubtitles,
                    this.subtitlesOn,
                    this.fullscreenOn,
                    this.hasPrevious,
                    this.hasNext);
        }
    }

}
