/*
 * Test screen that binds a custom progress view and an image with ButterKnife, then sets the
 * progress view to 80.
 */
package com.ixderel.ycgk.ui;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.views.SportProgressView;

public class TestViewActivity extends AppCompatActivity {
    @BindView(R.id.sportview)
    SportProgressView sportview;
    @BindView(R.id.img)
    ImageView img;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_view);
        // Binding must follow setContentView so the views exist. Until it runs, sportview is null
        // and setProgress would fail.
        ButterKnife.bind(this);

        sportview.setProgress(80);
    }
}
