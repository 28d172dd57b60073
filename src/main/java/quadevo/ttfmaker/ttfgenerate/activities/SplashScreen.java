package quadevo.ttfmaker.ttfgenerate.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import np.SplashDisplay;

public class SplashScreen extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        // Called before super.onCreate.
        SplashDisplay.show();
        super.onCreate(bundle);
        // Runs 5 s in 1 s ticks; all the work happens in the timer's onFinish.
        new SplashCountDownTimer(this, 5000L, 1000L).start();
    }
}
