package com.valratra.im.uikit.internal.picture;

import androidx.appcompat.app.AppCompatActivity;

/** The ad screen. */
public class PictureVideoPlayActivity extends AppCompatActivity {
}
