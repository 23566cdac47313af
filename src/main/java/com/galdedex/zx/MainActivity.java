/*
 * Lists saved ThingsBean records from the shared ObjectBox store in a RecyclerView, oldest time
 * first, and opens DetailsActivity with the tapped record's Id. loadThings is the only path that
 * fills the adapter. It runs on every onResume and after every edit of etSearch, and each time it
 * builds a new query that adds a name-contains filter only when the field holds text. showSearch
 * is public so the 搜索 item outside this class can toggle the field. Because hiding also clears the
 * text, the watcher reloads the full list without another call.
 */
package com.galdedex.zx;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdedex.zx.ui.DetailsActivity;
import com.galdedex.zx.ui.FunctionPop;
import com.galdedex.zx.ui.adapter.MainRecyclerViewAdapter;
import com.galdedex.zx.ui.db.bean.ThingsBean;
import com.galdedex.zx.ui.db.bean.ThingsBean_;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;

/**
 * Lists every saved thing by date; the toolbar's 功能 opens FunctionPop, and its 搜索 shows a field
 * that narrows the list by name.
 */
public class MainActivity extends AppCompatActivity {
    private MainRecyclerViewAdapter adapter;
    private EditText etSearch;
    private FunctionPop functionPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; onResume always follows onCreate, and its loadThings call fills the first
        // rows.
        adapter = new MainRecyclerViewAdapter(R.layout.item_main, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which loadThings replaces as a
                // whole, so it matches the rows last shown.
                ThingsBean thing = (ThingsBean) adapter.getData().get(position);
                // Only the Id travels; DetailsActivity reads the record back from the store
                // itself.
                startActivity(new Intent(MainActivity.this, DetailsActivity.class).putExtra(DetailsActivity.EXTRA_ID, thing.Id));
            }
        });
        findViewById(R.id.menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Created once and reused, so its 搜索 label follows the search field.
                if (functionPop == null)
                    functionPop = new FunctionPop(MainActivity.this);
                functionPop.showPopupWindow(view);
            }
        });
        etSearch = findViewById(R.id.etSearch);
        // Only afterTextChanged acts, so each edit, including the setText("") in showSearch,
        // reruns the query once.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                loadThings();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Things saved in another screen show when this one is back in front.
        loadThings();
    }

    /**
     * Shows the search field, or hides and clears it, which lists every thing again.
     */
    public void showSearch() {
        if (etSearch.getVisibility() == View.VISIBLE) {
            etSearch.setVisibility(View.GONE);
            // Clearing fires the TextWatcher, so the reload happens there and not in this method.
            etSearch.setText("");
        } else {
            etSearch.setVisibility(View.VISIBLE);
        }
    }

    private void loadThings() {
        // A new QueryBuilder on every call, because the name condition is added only sometimes and
        // must not pile up.
        QueryBuilder<ThingsBean> query = ((MyApplication) getApplication()).getBoxStore().boxFor(ThingsBean.class).query();
        String key = etSearch.getText().toString();
        // An empty key adds no condition, so every record matches; the key "ea" keeps "pear" and
        // drops "apple".
        if (!TextUtils.isEmpty(key))
            query.contains(ThingsBean_.name, key);
        // Ascending by time: a thing at 1000 ms lists before one at 2000 ms. setNewData replaces
        // the adapter's whole list.
        adapter.setNewData(query.order(ThingsBean_.time).build().find());
    }
}
