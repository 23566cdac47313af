/*
 * Collects a new ThingsBean from the form and writes it to the shared ObjectBox store, then
 * closes. calendar holds the chosen date from creation on, and showDate mirrors it on btDate.
 * position holds the gallery Uri string from onActivityResult until save copies it into the bean
 * together with the date. onClick routes the three buttons: the date dialog, the gallery picker
 * started with REQUEST_PICTURE, and save, which refuses a blank name.
 */
package com.galdedex.zx.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galdedex.zx.MyApplication;
import com.galdedex.zx.R;
import com.galdedex.zx.ui.db.bean.ThingsBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Saves a new thing: name, type, description, a date (today unless one is picked) and, if one is
 * picked from the gallery, a picture's Uri.
 */
public class CreateThingsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code checked in onActivityResult to pick out the gallery result.
     */
    private static final int REQUEST_PICTURE = 1;
    /**
     * Starts at the current moment, so an unpicked date saves as now, time of day included.
     */
    private final Calendar calendar = Calendar.getInstance();
    private EditText etName;
    private EditText etType;
    private EditText etDesc;
    private Button btDate;
    /**
     * Null until a picture is picked; save stores it as it is, and DetailsActivity hides the image
     * when it is empty or null.
     */
    private String position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_things);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        etName = findViewById(R.id.etName);
        etType = findViewById(R.id.etType);
        etDesc = findViewById(R.id.etDesc);
        btDate = findViewById(R.id.btDate);
        btDate.setOnClickListener(this);
        findViewById(R.id.btPicture).setOnClickListener(this);
        findViewById(R.id.btSave).setOnClickListener(this);
        showDate();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btDate:
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                        // Only year, month and day change; the time of day from when the screen
                        // opened stays.
                        calendar.set(year, month, dayOfMonth);
                        showDate();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
                break;
            case R.id.btPicture:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                // Any image MIME type; the chosen content Uri comes back in onActivityResult.
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICTURE);
                break;
            case R.id.btSave:
                save();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK) {
            // Kept as the Uri string, which ImageUtils.loadRoundRect parses back with Uri.parse.
            position = data.getData().toString();
            ((Button) findViewById(R.id.btPicture)).setText("已选择图片");
        }
    }

    private void showDate() {
        // Zero-padded month and day, unlike CreateTimeFragment's date; this text is only shown,
        // and save stores the calendar's milliseconds.
        btDate.setText(new SimpleDateFormat("yyyy年MM月dd日").format(calendar.getTime()));
    }

    private void save() {
        ThingsBean thing = new ThingsBean();
        // Trimmed before the check, so a name of only spaces is refused; type and description are
        // kept untrimmed.
        thing.name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(thing.name)) {
            Toast.makeText(this, "名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        thing.type = etType.getText().toString();
        thing.desc = etDesc.getText().toString();
        // MainActivity sorts its list by this value.
        thing.time = calendar.getTimeInMillis();
        thing.position = position;
        ((MyApplication) getApplication()).getBoxStore().boxFor(ThingsBean.class).put(thing);
        // Reached only after a successful put; MainActivity's onResume then reloads the list with
        // the new thing.
        finish();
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
