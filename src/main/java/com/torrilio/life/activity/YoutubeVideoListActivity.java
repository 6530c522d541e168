/*
 * Reads one category's videos with the database task started in onCreate, passing the "table" and
 * "ID" extras in that order, and shows them as two-line rows of title and description. When the
 * task answers, onPostExecute either reveals the empty text or keeps the list and builds the
 * adapter from it. onItemClick then uses that same list to open the tapped video's URL with a view
 * intent, which Android hands to whichever app handles the link.
 */
package com.torrilio.life.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.torrilio.life.R;
import com.torrilio.life.connection.DataBaseServer;
import com.torrilio.life.model.UrlDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the videos of the category named by the "table" and "ID" extras; a tap opens the video.
 */
public class YoutubeVideoListActivity extends Activity implements AdapterView.OnItemClickListener {

    private ListView lvVideo;
    private TextView tvNoVideo;
    /**
     * Null until a non-empty answer arrives; the rows are built from it in order, so a row's
     * position is its index here.
     */
    private List<UrlDAO> videos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_video_list);
        lvVideo = findViewById(R.id.lvVideo);
        tvNoVideo = findViewById(R.id.tvNoVideo);
        lvVideo.setOnItemClickListener(this);
        new VideoListAsync(this).execute(getIntent().getStringExtra("table"), getIntent().getStringExtra("ID"));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps can only arrive once the adapter exists, and by then videos holds the list the rows
        // were built from.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(videos.get(position).getVideoUrl())));
    }

    private class VideoListAsync extends DataBaseServer.getVideoURL {
        public VideoListAsync(Context context) {
            super(context);
        }

        @Override
        protected void onPostExecute(List<UrlDAO> urls) {
            // No answer (no connection) and no videos both show the empty text.
            if (urls == null || urls.isEmpty()) {
                tvNoVideo.setVisibility(View.VISIBLE);
                return;
            }
            videos = urls;
            List<Map<String, String>> rows = new ArrayList<>();
            for (UrlDAO url : urls) {
                Map<String, String> row = new HashMap<>();
                row.put("title", url.getTitle());
                row.put("description", url.getDescription());
                rows.add(row);
            }
            lvVideo.setAdapter(new SimpleAdapter(YoutubeVideoListActivity.this, rows,
                    android.R.layout.simple_list_item_2, new String[]{"title", "description"},
                    new int[]{android.R.id.text1, android.R.id.text2}));
        }
    }
}
