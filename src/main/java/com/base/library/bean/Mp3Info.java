/*
 * Parcelable record of one track: metadata, a playback URL and two int flags. writeToParcel and
 * the Parcel constructor must handle the fields in exactly the same order and types, so any field
 * that is added or moved has to change in both. MusicService receives lists of these through an
 * Intent and reads only getUrl.
 */
package com.base.library.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 音频信息，由 MusicWindow 交给 MusicService 播放
 */
public class Mp3Info implements Parcelable {

    private long id;
    private String title;
    private String artist;
    private String album;
    private long albumId;
    private long duration;
    private long size;
    private String url;
    /**
     * Int flags carried through the parcel unchanged.
     */
    private int isPlay;
    private int isCache;

    public Mp3Info() {
    }

    /**
     * Reads in the same order writeToParcel writes: id, three strings, three longs, url, then two
     * ints.
     */
    protected Mp3Info(Parcel in) {
        id = in.readLong();
        title = in.readString();
        artist = in.readString();
        album = in.readString();
        albumId = in.readLong();
        duration = in.readLong();
        size = in.readLong();
        url = in.readString();
        isPlay = in.readInt();
        isCache = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(artist);
        dest.writeString(album);
        dest.writeLong(albumId);
        dest.writeLong(duration);
        dest.writeLong(size);
        dest.writeString(url);
        dest.writeInt(isPlay);
        dest.writeInt(isCache);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the value is 0.
        return 0;
    }

    /**
     * Required by the Parcelable contract; getParcelableArrayListExtra uses it to rebuild each
     * item.
     */
    public static final Creator<Mp3Info> CREATOR = new Creator<Mp3Info>() {
        @Override
        public Mp3Info createFromParcel(Parcel in) {
            return new Mp3Info(in);
        }

        @Override
        public Mp3Info[] newArray(int size) {
            return new Mp3Info[size];
        }
    };

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIsPlay(int isPlay) {
        this.isPlay = isPlay;
    }

    public void setIsCache(int isCache) {
        this.isCache = isCache;
    }
}
