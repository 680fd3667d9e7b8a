/*
 * Forwards to MyActivity as soon as it is created, with a plain intent carrying no extras, and
 * never calls finish itself.
 */
package app.elradex.harpchristsmallchoir.controller.provider;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.elradex.harpchristsmallchoir.vision.view.MyActivity;


public class NotificationActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(NotificationActivity.this, MyActivity.class);
        startActivity(intent);
    }
}
