/*
 * Shows the splash layout, starts a SplashTimer created with this activity and 3000 ms, and puts
 * the progress bar at zero. It then starts a new thread running SplashProgressRunnable from
 * START_STATE. Any progress updates from that thread happen off the main thread.
 */
package app.elradex.harpchristsmallchoir.vision.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.elradex.harpchristsmallchoir.R;

import app.vision.listeners.SplashProgressRunnable;
import app.vision.listeners.SplashTimer;

@SuppressLint("SetTextI18n")
public class SplashFenrovioVision extends AppCompatActivity {


	public SplashTimer splashTimer;
	public ProgressBar progressBar;

	/**
	 * Passed as the starting state to SplashProgressRunnable.
	 */
	public static final int START_STATE = 0;



	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_layout);


		if (splashTimer != null) splashTimer.cancel();

		splashTimer = new SplashTimer(SplashFenrovioVision.this,3000L);
		splashTimer.start();

		progressBar = findViewById(R.id.splash_progress);
		// The bar is found and set to zero before the progress thread starts, so that thread
		// begins from an empty bar.
		progressBar.setProgress(0);


		new Thread(new SplashProgressRunnable(this, START_STATE)).start();

	}

}
