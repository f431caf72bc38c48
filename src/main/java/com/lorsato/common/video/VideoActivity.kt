/*
 * start puts the address into the intent. onCreate reads it back, makes a black VideoView the
 * whole content, attaches system playback controls and starts playing at once.
 */
package com.lorsato.common.video

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity

/** Plays one video full screen. */
class VideoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoView = VideoView(this).apply { setBackgroundColor(Color.BLACK) }
        setContentView(videoView)
        videoView.setMediaController(MediaController(this))
        // A missing extra becomes an empty Uri rather than a null one.
        videoView.setVideoURI(Uri.parse(intent.getStringExtra(EXTRA_URL).orEmpty()))
        videoView.start()
    }

    companion object {
        /**
         * The key is private, so callers should open this page through start, which sets the
         * extra.
         */
        private const val EXTRA_URL = "url"

        @JvmStatic
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, VideoActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }
}
