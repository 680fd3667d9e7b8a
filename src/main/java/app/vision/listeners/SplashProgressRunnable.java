package app.vision.listeners;

import app.elradex.harpchristsmallchoir.vision.view.SplashFenrovioVision;

/**
 * Splash progress step. It waits 500 ms and then adds 10, so a start of 0 reaches 50 after five
 * steps.
 */
public final class SplashProgressRunnable implements Runnable {
    public final SplashFenrovioVision vision;
    public final int progress;

    public SplashProgressRunnable(SplashFenrovioVision splashFenrovioVision, int i) {
        this.vision = splashFenrovioVision;
        this.progress = i;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        int i = this.progress + 10;
        this.vision.progressBar.setProgress(i);
        // Each step schedules the next one on a fresh thread, until the bar is full or the splash
        // has closed.
        if (i < this.vision.progressBar.getMax() && !this.vision.isFinishing()) {
            new Thread(new SplashProgressRunnable(this.vision, i)).start();
        }
    }
}
