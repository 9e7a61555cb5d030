package com.c.anawar.hein;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Map;

import app.playlist.DefaultStringMap;
import app.playlist.StringDecoder;

public class DebugActivity extends Activity {
    private static final Map<String, String> messages = new DefaultStringMap();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        Intent intent = getIntent();
        String str = "";
        if (intent != null)
            str = intent.getStringExtra(StringDecoder.decode(""));
        if (str == null || str.isEmpty())
            sb.append(StringDecoder.decode(""));
        else {
            // First line is a lookup key, the remaining lines are shown as they are
            String[] idMsgLines = str.split("\n");
            String id = idMsgLines[0];
            String msg = messages.getOrDefault(id, "");
            if (!msg.isEmpty())
                sb.append(msg);
            for (int idx = 1; idx < idMsgLines.length; idx++){
                sb.append(idMsgLines[idx]);
                sb.append("\n");
            }
        }
        setTitle(getTitle() + StringDecoder.decode(""));
        TextView tv = new TextView(this);
        tv.setText(sb);
        tv.setTextIsSelectable(true);
        HorizontalScrollView hsv = new HorizontalScrollView(this);
        ScrollView vsv = new ScrollView(this);
        hsv.addView(vsv);
        vsv.addView(tv);
        setContentView(hsv);
    }
}
