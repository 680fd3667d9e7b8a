package app.elradex.harpchristsmallchoir.controller.provider;

import android.content.Intent;
import android.os.Bundle;

import app.elradex.harpchristsmallchoir.vision.view.MyActivity;

import base.ListBaseHost;

public class NotificationActivity extends ListBaseHost {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(NotificationActivity.this, MyActivity.class);
        startActivity(intent);
    }
}
