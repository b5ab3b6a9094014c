/*
 * Mutable holder that pairs a video with its playlist, its series and its download URL, plus a
 * flag for whether it is the last element. Fields start as null or false and change only through
 * the setters, which do no checks.
 */
package com.melvatix.app.data;

import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.data.model.Serie;
import com.melvatix.app.data.model.Video;

public class VideoDownloadQueue {

    private Playlist playlist;
    private Serie serie;
    private Video video;
    private boolean isLastElement;
    private String videoUrl;

    public VideoDownloadQueue() {
    }

    public Playlist getPlaylist() {
        return playlist;
    }

    public void setPlaylist(Playlist playlist) {
        this.playlist = playlist;
    }

    public Serie getSerie() {
        return serie;
    }

    public void setSerie(Serie serie) {
        this.serie = serie;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public boolean isLastElement() {
        return isLastElement;
    }

    public void setLastElement(boolean lastElement) {
        isLastElement = lastElement;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
