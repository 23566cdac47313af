/*
 * Reads one ThingsBean from the store by the long Id passed in EXTRA_ID and fills the
 * ButterKnife-bound views with it. ButterKnife.bind must run after setContentView so that the
 * annotated fields find their views. A thing with an empty or null position hides the image view;
 * otherwise ImageUtils loads the picture Uri into it with rounded corners.
 */
package com.galdedex.zx.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.galdedex.zx.MyApplication;
import com.galdedex.zx.R;
import com.galdedex.zx.ui.db.bean.ThingsBean;
import com.galdedex.zx.utils.ImageUtils;

/**
 * Shows one thing, found by the Id in EXTRA_ID: its name as title, its text and its picture.
 */
public class DetailsActivity extends AppCompatActivity {
    /**
     * Intent extra key; MainActivity puts the tapped thing's Id under it.
     */
    public static final String EXTRA_ID = "id";

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.img)
    ImageView img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        ThingsBean thing = ((MyApplication) getApplication()).getBoxStore().boxFor(ThingsBean.class)
                .get(getIntent().getLongExtra(EXTRA_ID, 0));
        // The name shows as the toolbar title because setSupportActionBar has already run.
        setTitle(thing.name);
        content.setText(thing.desc);
        if (TextUtils.isEmpty(thing.position)) {
            img.setVisibility(View.GONE);
        } else {
            ImageUtils.loadRoundRect(this, thing.position, img);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
