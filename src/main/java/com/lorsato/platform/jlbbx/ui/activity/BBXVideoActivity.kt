/*
 * Plays a video full screen. start puts the URL and title into the intent, and onCreate reads them
 * back, makes a VideoView with playback controls the whole content, and starts playing at once.
 */
package com.lorsato.platform.jlbbx.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity

/** Plays a material's video full screen (the video library's play action). */
class BBXVideoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing title extra becomes "", so the title is cleared rather than set to null.
        title = intent.getStringExtra(KEY_TITLE).orEmpty()
        val videoView = VideoView(this)
        setContentView(videoView)
        videoView.setMediaController(MediaController(this))
        videoView.setVideoURI(Uri.parse(intent.getStringExtra(KEY_URL).orEmpty()))
        videoView.start()
    }

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"

        fun start(context: Context, url: String, title: String) {
            val intent = Intent(context, BBXVideoActivity::class.java)
                .putExtra(KEY_URL, url)
                .putExtra(KEY_TITLE, title)
            // Starting from a non-activity context, such as the application, needs
            // FLAG_ACTIVITY_NEW_TASK. From an activity, the page joins that activity's task.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
