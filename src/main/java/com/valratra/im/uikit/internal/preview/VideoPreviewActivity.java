/*
 * Plays a video in a VideoView created in code and set as the whole content, taking the Uri from
 * the launching intent's data.
 */
package com.valratra.im.uikit.internal.preview;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/** Previews a video: plays the Uri given as the intent's data, if any. */
public class VideoPreviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        Uri uri = getIntent().getData();
        // Without data the view stays empty and nothing plays; no error is shown.
        if (uri != null) {
            videoView.setVideoURI(uri);
            videoView.start();
        }
    }
}
