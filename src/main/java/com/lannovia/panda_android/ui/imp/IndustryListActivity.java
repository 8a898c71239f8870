/*
 * Loads the industries through IndustryPresenter and shows their names in a plain list. The
 * Industry objects are kept in a parallel list, in the same order, so a tapped position maps back
 * to its id and name. The loading dialog shown in onCreate is closed in onComplete.
 */
package com.lannovia.panda_android.ui.imp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.rent.AppointmentInitRes.AppointmentInit.Industry;
import com.lannovia.panda_android.presenter.imp.IndustryPresenter;
import com.lannovia.panda_android.ui.ISimpleListView;
import com.lannovia.panda_android.view.TopLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择行业：列出行业，点中一个即带着 "industryCode" 和 "industryName" 返回。
 */
public class IndustryListActivity extends LoadingActivity implements ISimpleListView<List<Industry>> {

    /**
     * The order matches the adapter's names, and the click handler relies on that to map a
     * position to its Industry.
     */
    private final List<Industry> industryList = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private IndustryPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industry_list);
        TopLayout topLayout = (TopLayout) findViewById(R.id.top_layout_activity_industry_list);
        topLayout.init(this);

        ListView listView = (ListView) findViewById(R.id.list_activity_industry_list);
        // With only a layout given, ArrayAdapter needs item_picker to be a single TextView.
        adapter = new ArrayAdapter<>(this, R.layout.item_picker);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Industry industry = industryList.get(position);
                // The opening screen reads both extras from the result.
                setResult(RESULT_OK, new Intent()
                        .putExtra("industryCode", industry.getId())
                        .putExtra("industryName", industry.getName()));
                finish();
            }
        });

        presenter = new IndustryPresenter(this);
        showLoading();
        presenter.getIndustry();
    }

    @Override
    public void getListInfo(List<Industry> data) {
        industryList.clear();
        industryList.addAll(data);
        // Clearing first keeps a second delivery from doubling the names; ArrayAdapter.add
        // refreshes the list by itself.
        adapter.clear();
        for (Industry industry : data) {
            adapter.add(industry.getName());
        }
    }

    @Override
    public void onComplete() {
        closeLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed screen.
        presenter.detachView(this);
    }
}
