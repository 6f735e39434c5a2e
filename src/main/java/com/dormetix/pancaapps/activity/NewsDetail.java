/*
 * Shows a single news item built from four string extras; the description is rendered as HTML.
 */
package com.dormetix.pancaapps.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.dormetix.pancaapps.R;
import com.dormetix.pancaapps.util.BaseActivity;

public class NewsDetail extends BaseActivity {
    private TextView tv_created,tv_created_date,tv_title,tv_desc;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        title("Detail News");
        Intent intent = getIntent();
        // These keys must match what NewsActivity puts. A missing extra makes getStringExtra
        // return null, which the concatenation below shows as "null".
        String created = intent.getStringExtra("dibuat");
        String createdDate = intent.getStringExtra("tgl");
        String title = intent.getStringExtra("title");
        String desc = intent.getStringExtra("desc");

        tv_created = findViewById(R.id.tv_created);
        tv_created_date = findViewById(R.id.tv_created_date);
        tv_title = findViewById(R.id.tv_title_news);
        tv_desc = findViewById(R.id.tv_description_news);

        tv_created.setText("Dibuat oleh : "+created);
        tv_created_date.setText("Dibuat tgl : "+createdDate);
        tv_title.setText(title);
        // Html.fromHtml interprets the tags in the description, so markup appears as formatted
        // text rather than raw tags.
        tv_desc.setText(Html.fromHtml(desc));

    }
}
