/*
 * Shows a star-rating dialog and, for ratings of four or more, hands off to the Google Play in-app
 * review flow. The constructor inflates the layout, looks up its views and starts an asynchronous
 * request whose result lands in reviewInfo. check then reads counters from the "app_rater"
 * preferences to decide whether to show the dialog, wires the sweep animation and the touch,
 * button and key handlers, and shows it. Every exit routes through txtClose, which dismisses the
 * dialog and resets the views. The Rate path can start the review flow only after the
 * constructor's request has succeeded.
 */
package inapp.apprating.ratingdialog;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewLogger;
import com.google.android.play.core.review.zzc;
import com.google.android.play.core.review.zzd;
import com.google.android.play.core.review.zzf;
import com.google.android.play.core.review.zzi;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.android.play.core.tasks.zzm;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.utils.RateUsCallback;

import java.util.Objects;

public class RateUsDialog {
    public Context context;
    /**
     * Opened once in the constructor and shared by every write in check. Each put is followed by
     * apply(), so later reads of prefs already see the new value.
     */
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;
    public final Dialog dialog;
    public final TextView title;
    public final TextView txtMsg;
    public final TextView txtClose;
    public final TextView txtLater;
    public final TextView txtNever;
    public final TextView txtRate;
    public final ScaleRatingBar ratingBar;
    public final TextView txtFeedback;
    public final CardView mainCard;
    public final ConstraintLayout rateNowLaterLin;
    public final LinearLayout ratingViewLin;
    public final LinearLayout closeLin;
    /**
     * Used only on the Rate path, when the review flow completes or when no reviewInfo is
     * available.
     */
    public final CallBackListener listener;
    /**
     * Written by the rating change listener. Rate compares it with 4 to choose between the
     * feedback panel and the review flow.
     */
    public float currentRating = 0.0f;
    /**
     * True means the next end of emptyAnim starts one more fill. Touch clears it and Close sets it
     * again.
     */
    public boolean repeatSweep = true;
    /**
     * emptyAnim stays null until the first fill has finished, which is why the touch and key
     * handlers null-check it.
     */
    public ValueAnimator fillAnim, emptyAnim;
    /**
     * Built in the constructor and reused by Rate, which passes its zzb into the result receiver
     * of the review intent.
     */
    public zzd manager;
    /**
     * Null until the constructor's request succeeds, and set back to null by its failure listener.
     * Rate takes the review branch only when this is non-null.
     */
    public ReviewInfo reviewInfo = null;
    /**
     * Starts true. When false, automatic calls leave Never's visibility unchanged, so it can stay
     * GONE after an earlier manual call.
     */
    public boolean neverVisible = true;

    /**
     * check later casts its own context argument to Activity on the Rate path. That argument must
     * therefore be an Activity, while this one only needs to supply preferences and the dialog.
     */
    public RateUsDialog(final Context context, CallBackListener callBackListener) {
        this.context = context;
        this.listener = callBackListener;
        // check's catch block opens the same file name again, so both places read and write the
        // same counters.
        prefs = this.context.getSharedPreferences("app_rater", Context.MODE_PRIVATE);
        editor = prefs.edit();

        dialog = new Dialog(this.context, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.dialog.getWindow().setDimAmount(0.7f);
        this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Touches outside the dialog don't dismiss it. The back key is handled by the key listener
        // that check installs.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        // The content view must be set before the findViewById lookups below, or they return null.
        dialog.setContentView(R.layout.rate_us_dialog);

        mainCard = dialog.findViewById(R.id.mainCard);


        title = dialog.findViewById(R.id.txt_title);
        txtMsg = dialog.findViewById(R.id.txt_msg);
        ratingBar = dialog.findViewById(R.id.ratingBar);
        txtFeedback = dialog.findViewById(R.id.txt_feedback);
        rateNowLaterLin = dialog.findViewById(R.id.rate_now_later);
        ratingViewLin = dialog.findViewById(R.id.rating_view_lin);
        txtNever = dialog.findViewById(R.id.btn_never);
        txtLater = dialog.findViewById(R.id.btn_later);
        txtRate = dialog.findViewById(R.id.btn_rate);
        closeLin = dialog.findViewById(R.id.close);
        txtClose = dialog.findViewById(R.id.btn_close);


        // The review service gets the application context when there is one, otherwise the context
        // that was passed in.
        Context applicationContext = this.context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = this.context;
        }
        this.manager = new zzd(new zzi(applicationContext));
        // Request the review info from the Play Store service
        zzi reviewService = this.manager.zza;
        ReviewLogger logger = zzi.zzb;
        logger.zzd("requestInAppReview (%s)", reviewService.zzc);
        zzm request;
        // When reviewService.zza is null, the code logs that Play Store is missing or unofficial.
        // It then gives the listeners a locally made task holding ReviewException(-1, 0) instead
        // of calling the service.
        if (reviewService.zza == null) {
            logger.zzb("Play Store app is either not installed or not the official version", new Object[0]);
            ReviewException exception = new ReviewException(-1, 0);
            request = new zzm<>();
            request.zza(exception);
        } else {
            // Otherwise the call is queued on reviewService.zza with a fresh task source, and the
            // listeners attach to that source's task.
            com.google.android.play.core.tasks.zzi taskSource = new com.google.android.play.core.tasks.zzi();
            reviewService.zza.zzq(new zzf(reviewService, taskSource, taskSource), taskSource);
            request = taskSource.zza;
        }
        // On success the result is stored in reviewInfo for Rate to use. On failure only the
        // exception message is logged, and requireNonNull throws if a failed task carries no
        // exception.
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(zzm task) {
                Log.e("review", "onComplete task.isComplete :: " + task.isComplete());
                Log.e("review", "onComplete task.getException :: " + task.getException());
                Log.e("review", "onComplete task.getResult :: " + (task.isSuccessful() ? task.getResult() : null));
                Log.e("review", "onComplete task.isSuccessful :: " + task.isSuccessful());
                if (task.isSuccessful()) {
                    RateUsDialog.this.reviewInfo = (ReviewInfo) task.getResult();
                    Log.e("review", "onComplete reviewInfo.describeContents :: " + RateUsDialog.this.reviewInfo.describeContents());
                    return;
                }
                Log.e("review", " else error :: " + Objects.requireNonNull(task.getException()).getMessage());
            }
        });
        // Runs on the main thread and clears reviewInfo, so Rate falls back to calling the
        // callback directly.
        request.addOnFailureListener(TaskExecutors.MAIN_THREAD, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.e("review", "onFailure error :: " + e.getMessage());
                RateUsDialog.this.reviewInfo = null;
            }
        });
    }

    /**
     * Shows the dialog and returns true, or returns false when stored limits block it. With
     * automatic true, the prompt obeys never_show, the 24-hour gap, the Later countdown and
     * rate_count. With automatic false, all those checks are skipped, Never is hidden, and Later
     * writes nothing.
     */
    public boolean check(Context context, boolean automatic) {

        // The handlers set up below read check's context parameter, so each call rebinds them to
        // the context it was given.
        this.context = context;
        // Demo sweep. fillAnim fills 0→5 stars in 700 ms, and its end starts emptyAnim, which
        // empties 5→0. While repeatSweep is true, emptyAnim's end restarts fillAnim once and clears
        // repeatSweep. That gives up, down, up, down, then a stop at zero stars.
        this.fillAnim = ValueAnimator.ofInt(0, 5);
        this.fillAnim.setDuration(700);
        this.fillAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The animated Integer is converted to float, so the bar moves in whole stars: 0,
                // 1, 2, 3, 4, 5.
                RateUsDialog.this.ratingBar.setRating((float) ((Integer) valueAnimator.getAnimatedValue()).intValue());
            }
        });
        this.fillAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            public void onAnimationEnd(Animator animator) {
                // A new emptying animator is created at every fill end, and emptyAnim is replaced
                // each time.
                RateUsDialog.this.emptyAnim = ValueAnimator.ofInt(5, 0);
                RateUsDialog.this.emptyAnim.setDuration(700);
                RateUsDialog.this.emptyAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        RateUsDialog.this.ratingBar.setRating((float) ((Integer) valueAnimator.getAnimatedValue()).intValue());
                    }
                });
                RateUsDialog.this.emptyAnim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    public void onAnimationEnd(Animator animator) {
                        if (RateUsDialog.this.repeatSweep) {
                            RateUsDialog.this.fillAnim.start();
                            RateUsDialog.this.repeatSweep = false;
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });
                RateUsDialog.this.emptyAnim.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        this.fillAnim.start();
        // A touch reveals the buttons, whether or not a sweep is still running. The one-star
        // minimum keeps the chosen rating from being zero. repeatSweep is cleared first, because a
        // cancelled sweep still gets onAnimationEnd and would otherwise start the next one.
        // Returning false lets the rating bar still handle the touch.
        this.ratingBar.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Either way the Rate/Later panel appears and the bar's minimum becomes one star.
                if (RateUsDialog.this.fillAnim != null && RateUsDialog.this.fillAnim.isRunning()) {
                    RateUsDialog.this.rateNowLaterLin.setVisibility(View.VISIBLE);
                    RateUsDialog.this.ratingBar.setMinimumStars(1.0f);
                } else {
                    RateUsDialog.this.rateNowLaterLin.setVisibility(View.VISIBLE);
                    RateUsDialog.this.ratingBar.setMinimumStars(1.0f);
                }
                RateUsDialog.this.repeatSweep = false;
                if (RateUsDialog.this.fillAnim != null) {
                    RateUsDialog.this.fillAnim.cancel();
                }
                if (RateUsDialog.this.emptyAnim != null) {
                    RateUsDialog.this.emptyAnim.cancel();
                }
                return false;
            }
        });


        // Each condition ends in "|| !automatic", so an on-demand call (automatic false) always
        // reaches the dialog.
        if (!(this.prefs.getBoolean("never_show", false)) || !automatic) {
            // launch_date_time defaults to 0, so the first automatic call passes, because now is
            // greater than 0 + 86400000.
            if (System.currentTimeMillis() > this.prefs.getLong("launch_date_time", 0) + 86400000 || !automatic) {
                // Trace after Later with later_count unset: the next automatic calls store 2, 3
                // and 4 and return false. The fourth call reaches 5, which resets later_click and
                // later_count to 1 and also returns false. The fifth call can show the dialog.
                if (this.prefs.getBoolean("later_click", false) && automatic) {
                    int laterCount = this.prefs.getInt("later_count", 1) + 1;
                    this.editor.putInt("later_count", laterCount).apply();
                    if (laterCount == 5) {
                        this.editor.putBoolean("later_click", false).apply();
                        this.editor.putInt("later_count", 1).apply();
                        return false;
                    }
                    return false;
                } else if (this.prefs.getInt("rate_count", 1) >= 3 && automatic) {
                    return false;
                } else {
                    if (automatic) {
                        // Only automatic shows restart the 24-hour gap. Manual shows leave it as
                        // it was.
                        this.editor.putLong("launch_date_time", System.currentTimeMillis()).apply();
                    }
                    if (automatic) {
                        if (this.neverVisible) {
                            this.txtNever.setVisibility(View.VISIBLE);
                        }
                    } else {
                        this.txtNever.setVisibility(View.GONE);
                    }
                    // This and the click listeners below are set again on every show, so they
                    // capture this call's automatic flag and context.
                    this.ratingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
                        public void onRatingChange(BaseRatingBar bar, float rating, boolean fromUser) { RateUsDialog.this.currentRating = rating; }
                    });



                    this.txtRate.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // For example, 3.5 stars goes to the feedback panel and 4 goes to the
                            // review. The feedback branch swaps the rating view for the feedback
                            // text and Close button, and the dialog stays open until Close is
                            // pressed.
                            if (RateUsDialog.this.currentRating < 4.0f) {
                                RateUsDialog.this.ratingViewLin.setVisibility(View.GONE);
                                RateUsDialog.this.txtFeedback.setVisibility(View.VISIBLE);
                                RateUsDialog.this.rateNowLaterLin.setVisibility(View.GONE);
                                RateUsDialog.this.closeLin.setVisibility(View.VISIBLE);
                            } else {
                                // The panels are restored before Close resets them anyway, and the
                                // dialog closes at the end of this branch.
                                RateUsDialog.this.ratingViewLin.setVisibility(View.VISIBLE);
                                RateUsDialog.this.txtFeedback.setVisibility(View.GONE);
                                RateUsDialog.this.rateNowLaterLin.setVisibility(View.VISIBLE);
                                RateUsDialog.this.closeLin.setVisibility(View.GONE);
                                if (RateUsDialog.this.reviewInfo != null) {
                                    zzd reviewManager = RateUsDialog.this.manager;

                                    // Fails with ClassCastException unless check was given an
                                    // Activity.
                                    Activity currentActivity = (Activity) context;
                                    Objects.requireNonNull(reviewManager);
                                    zzm<Void> flow;
                                    // When reviewInfo.zzb() is true, no activity is started and
                                    // flow is a locally made task given null.
                                    if (reviewInfo.zzb()) {
                                        flow = new zzm<>();
                                        flow.zzb(null);
                                    } else {
                                        // Launch the review flow through the Play Core wrapper activity
                                        Intent intent = new Intent(currentActivity, PlayCoreDialogWrapperActivity.class);
                                        // The intent carries reviewInfo.zza() as the confirmation
                                        // intent, the current window's system UI flags, and a zzc
                                        // receiver built from manager.zzb and taskSource, whose
                                        // task becomes flow.
                                        intent.putExtra("confirmation_intent", reviewInfo.zza());
                                        intent.putExtra("window_flags", currentActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                                        com.google.android.play.core.tasks.zzi taskSource = new com.google.android.play.core.tasks.zzi();
                                        intent.putExtra("result_receiver", new zzc(reviewManager.zzb, taskSource));
                                        currentActivity.startActivity(intent);
                                        flow = taskSource.zza;
                                    }
                                      // The flow is still pending while the review screen is up,
                                      // so its result is read only once it has succeeded. An
                                      // exception in this block skips the listener registrations
                                      // that follow and adds one to rate_count.
                                      try {
                                          Log.e("review", " flow.isSuccessful :: " + flow.isSuccessful());
                                          Log.e("review", " flow.getResult :: " + (flow.isSuccessful() ? flow.getResult() : null));
                                          Log.e("review", " flow.isComplete :: " + flow.isComplete());
                                          Log.e("review", " flow.getException :: " + flow.getException());
                                          // Fires on success and on failure alike, so the callback
                                          // runs once the flow ends either way.
                                          flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                                              @Override
                                              public void onComplete(zzm task) {
                                                  Log.e("review", " in app rating not show dialog");
                                                  if (RateUsDialog.this.listener != null) {
                                                      ((RateUsCallback) listener).onComplete();
                                                  }
                                              }
                                          });
                                          flow.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new OnSuccessListener() {
                                              @Override
                                              public void onSuccess(Object o) {
                                                  Log.e("review", " onSuccess show dialog");
                                              }
                                          });
                                          flow.addOnFailureListener(TaskExecutors.MAIN_THREAD, new OnFailureListener() {
                                              @Override
                                              public void onFailure(Exception e) {
                                                  Log.e("review", " onFailure error :: " + e.getMessage());
                                              }
                                          });
                                      } catch (Exception e) {

                                          SharedPreferences prefs = context.getSharedPreferences("app_rater", Context.MODE_PRIVATE);
                                          // With the default of 1, the first exception stores 2
                                          // and the second stores 3. From then on the rate_count
                                          // test blocks automatic shows.
                                          prefs.edit().putInt("rate_count", prefs.getInt("rate_count", 1) + 1).apply();
                                          Log.e("review", " in app rating dialog show");
                                          Log.e("review", " Exception not show dialog error :: " + e.getMessage());
                                      }
                                    

                                } else {
                                    // Reached while the constructor's request is still pending or
                                    // after it has failed. The callback runs at once and no review
                                    // is attempted.
                                    Log.e("review", " not show dialog");
                                    if (RateUsDialog.this.listener != null) {
                                        ((RateUsCallback) listener).onComplete();
                                    }
                                }
                                // The dialog closes right after the flow starts. The listeners
                                // registered on flow stay attached to the task after the dialog is
                                // gone.
                                RateUsDialog.this.txtClose.performClick();
                            }
                        }
                    });
                    this.txtLater.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Only automatic shows start the Later countdown. A manual show just
                            // closes.
                            if (automatic) {
                                RateUsDialog.this.editor.putBoolean("later_click", true).apply();
                            }
                            RateUsDialog.this.txtClose.performClick();
                        }
                    });
                    this.txtNever.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // never_show is never cleared here, so after this only automatic-false
                            // calls can show the dialog.
                            RateUsDialog.this.editor.putBoolean("never_show", true).apply();
                            RateUsDialog.this.txtClose.performClick();
                        }
                    });
                    // Every exit (Rate, Later, Never, key) funnels through here. This resets
                    // rating, minimum stars, panels and repeatSweep, so the same instance can show
                    // the sweep again on the next check.
                    this.txtClose.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // The views are reset after dismiss so the next show starts from the
                            // rating view with no panels visible. Close does not cancel the
                            // animators itself.
                            RateUsDialog.this.dialog.dismiss();
                            RateUsDialog.this.repeatSweep = true;
                            RateUsDialog.this.ratingBar.setRating(0.0f);
                            RateUsDialog.this.ratingBar.setMinimumStars(0.0f);
                            RateUsDialog.this.ratingViewLin.setVisibility(View.VISIBLE);
                            RateUsDialog.this.txtFeedback.setVisibility(View.GONE);
                            RateUsDialog.this.closeLin.setVisibility(View.GONE);
                            RateUsDialog.this.rateNowLaterLin.setVisibility(View.GONE);
                        }
                    });
                    this.dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                            // Only back on key-up closes the dialog, after stopping both
                            // animators. Returning true consumes every key, including back's
                            // key-down, so the dialog's own cancel-on-back never runs.
                            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                                if (RateUsDialog.this.fillAnim != null) {
                                    RateUsDialog.this.fillAnim.cancel();
                                }
                                if (RateUsDialog.this.emptyAnim != null) {
                                    RateUsDialog.this.emptyAnim.cancel();
                                }
                                RateUsDialog.this.txtClose.performClick();
                            }
                            return true;
                        }
                    });
                    // This is the only path that shows the dialog and returns true.
                    this.dialog.show();
                    return true;
                }
            }
        }

        // Reached on automatic calls when never_show is set or the 24-hour gap has not yet passed.
        return false;

    }

    /**
     * Implemented by the caller and passed to the constructor. Only the Rate path notifies it.
     */
    public interface CallBackListener {
        void onComplete();
    }
}
