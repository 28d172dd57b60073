package quadevo.ttfmaker.ttfgenerate.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import np.SplashDisplay;

public class SplashScreen extends AppCompatActivity {
    public SplashCountDownTimer timer;

    @Override
    public void onCreate(Bundle bundle) {
        // Called before super.onCreate.
        SplashDisplay.show();
        super.onCreate(bundle);
        // Runs 5 s in 1 s ticks; all the work happens in the timer's onFinish. It is stopped
        // while the splash is not shown and runs its 5 s again when the user comes back.
        timer = new SplashCountDownTimer(this, 5000L, 1000L);
        timer.start();
    }

    @Override
    public void onStop() {
        timer.cancel();
        super.onStop();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        timer.start();
    }
}
