/*
 * Collects metadata for the media being cast in a chainable Builder. The outer class has no
 * members, so the Builder instance is what callers hold and read;
 * CastingHelper.getPlayingMediaMetaData returns one. Each setter stores its value and returns the
 * same instance, so calls can be chained in any order. Public properties can be read from outside
 * but written only through these setters. Title, channel name and description are
 * whitespace-normalized, and the other values are stored exactly as given.
 */
package com.caldebex.casting.utils

class CastingMediaMetaData {

    class Builder {

        var videoTitle = ""
            private set
        var channelName = ""
            private set

        var mediaId = ""
            private set
        /**
         * Though typed nullable, episodeCode and contentType can only receive non-null values
         * through the setters here.
         */
        var episodeCode: String? = ""
            private set
        var contentType: Int? = 0
            private set
        var channelId = ""
            private set
        var videoId = ""
            private set
        /**
         * Unlike the other strings, the description starts as the literal text "null", so an unset
         * description is not blank.
         */
        var videoDescription = "null"
            private set

        var videoThumbImage = ""
            private set

        /**
         * Kept private, so they are read only through getVideoWatchedDuration and
         * getTotalDuration. This class fixes no unit and no check that watched is at most total.
         */
        private var watchedDuration = 0L
        private var totalDuration = 0L
        var videoUrl = ""
            private set

        fun setVideoTitle(videoTitle: String): Builder {
            // Example: "  My \n  Show " becomes "My Show": each run of whitespace collapses to one
            // space, then the ends are trimmed. Input that is only whitespace yields "".
            this.videoTitle = videoTitle.replace("\\s+".toRegex(), " ").trim()
            return this
        }


        fun setChannelName(channelName: String): Builder {
            this.channelName = channelName.replace("\\s+".toRegex(), " ").trim()
            return this
        }

        /**
         * Ids, episode code, thumbnail and URL are stored unnormalized, so surrounding whitespace
         * survives.
         */
        fun setMediaId(mediaId: String): Builder {
            this.mediaId = mediaId
            return this
        }

        fun setEpisodeCode(episodeCode: String): Builder {
            this.episodeCode = episodeCode
            return this
        }


        fun setContentType(type: Int): Builder {
            this.contentType = type
            return this
        }

        fun setChannelId(channelId: String): Builder {
            this.channelId = channelId
            return this
        }

        fun setVideoId(videoId: String): Builder {
            this.videoId = videoId
            return this
        }

        fun setVideoDescription(videoDescription: String): Builder {
            this.videoDescription =
                videoDescription.replace("\\s+".toRegex(), " ").trim()
            return this
        }

        fun setVideoThumbImage(videoThumbImage: String): Builder {
            this.videoThumbImage = videoThumbImage
            return this
        }

        fun setWatchedDuration(watchedDuration: Long): Builder {
            this.watchedDuration = watchedDuration
            return this
        }

        fun setTotalVideoDuration(totalDuration: Long): Builder {
            this.totalDuration = totalDuration
            return this
        }

        fun setVideoUrl(videoUrl: String): Builder {
            this.videoUrl = videoUrl
            return this
        }

        fun getVideoWatchedDuration(): Long {
            return watchedDuration
        }

        fun getTotalDuration(): Long {
            return totalDuration
        }
    }

}
