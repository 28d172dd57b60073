/*
 * Routes LiveData updates to four screens: an eraser size to the editor, the saved font list to
 * the home screen, one font row to that font's overview screen, and a progress value to the
 * activity a ProgressValueTarget wraps. Each constructor fixes screen and target together and
 * neither changes afterwards, so one instance always takes the same branch. Every branch writes
 * its result into fields and views of its target and returns. Nothing is kept inside the observer
 * between calls.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.adapter.MyFontAdapter;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontEntity;
import quadevo.ttfmaker.ttfgenerate.drawingview.brushes.BrushSettings;
import quadevo.ttfmaker.ttfgenerate.drawingview.brushes.Brushes;
import quadevo.ttfmaker.ttfgenerate.modelclass.ProgressValue;

import java.util.List;

/**
 * One observer class serves four screens. screen picks the branch, and that branch casts both
 * target and the emitted value. The constructor used must therefore match the LiveData's value
 * type, or onChanged throws ClassCastException.
 */
public final class FontDataObserver implements Observer {
    // Selects which screen this shared observer serves
    public final int screen;
    /**
     * The runtime type of this object must match the class that screen expects: EditoreActivity
     * for 0, CreateFontActivity for 1, FontlistingActivity for 2, and ProgressValueTarget
     * for 3.
     */
    public final Object target;

    /**
     * LiveData delivers values on the main thread, so each branch may touch views directly. obj is
     * cast to Integer, List, MyFontEntity or ProgressValue depending on the branch.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.screen) {
            case 0: {
                EditoreActivity editoreActivity = (EditoreActivity) this.target;
                Integer eraserSize = (Integer) obj;
                // The size is always kept for the next time the eraser is picked, but it is only
                // applied while erasing, so an eraser update does not resize the pen.
                editoreActivity.eraserProgress = eraserSize;
                if (editoreActivity.isEraserSelected) {
                    // The settings are fetched from the draw view on every update, so they act on
                    // whatever BrushSettings the view currently holds.
                    BrushSettings brushSettings = editoreActivity.binding.drawView.getBrushSettings();
                    // The eraser is selected before the size is set, so the size is applied after
                    // the brush switch.
                    brushSettings.setSelectedBrush(Brushes.ERASER);
                    // Uses the same percentage scale as the pen, so an eraser size of 40 becomes
                    // 0.4.
                    brushSettings.setSelectedBrushSize(eraserSize.intValue() / 100.0f);
                }
                return;
            }
            case 1: {
                CreateFontActivity createFontActivity = (CreateFontActivity) this.target;
                List fontList = (List) obj;
                // Starts as connected, so that only a missing, unavailable or unconnected active
                // network switches to the offline view.
                boolean connected = true;
                // Any exception while querying is caught, including a null connectivity service,
                // and is then treated as being offline.
                try {
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) createFontActivity.getApplicationContext()
                            .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                    if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()
                            || !activeNetworkInfo.isConnected()) {
                        connected = false;
                    }
                } catch (Exception e) {
                    Log.e("Connectivity Exception", e.getMessage());
                    connected = false;
                }
                // Offline hides both the list and the empty view even when fonts are saved. The
                // retry button calls onChanged again with the current list so this check runs once
                // more.
                if (connected) {
                    createFontActivity.binding.noInternet.setVisibility(View.GONE);
                    // An empty list shows the empty view. The adapter keeps whatever list it last
                    // had, but the list view is hidden.
                    if (fontList.size() == 0) {
                        createFontActivity.binding.emptyView.setVisibility(View.VISIBLE);
                        createFontActivity.binding.myfontRv.setVisibility(View.GONE);
                    } else {
                        createFontActivity.binding.emptyView.setVisibility(View.GONE);
                        createFontActivity.binding.myfontRv.setVisibility(View.VISIBLE);
                        MyFontAdapter myFontAdapter = createFontActivity.myFontAdapter;
                        // The adapter takes the emitted list object itself and redraws every row.
                        myFontAdapter.myFontList = fontList;
                        myFontAdapter.notifyDataSetChanged();
                    }
                } else {
                    createFontActivity.binding.noInternet.setVisibility(View.VISIBLE);
                    createFontActivity.binding.myfontRv.setVisibility(View.GONE);
                    createFontActivity.binding.emptyView.setVisibility(View.GONE);
                }
                return;
            }
            case 2: {
                FontlistingActivity fontlistingActivity = (FontlistingActivity) this.target;
                // The activity's myFontEntity is replaced even by null, but its views are updated
                // only for a non-null row.
                MyFontEntity entity = (MyFontEntity) obj;
                fontlistingActivity.myFontEntity = entity;
                if (entity != null) {
                    // Any exception in the steps below is swallowed, so the views after the
                    // failing step keep their previous state for this update.
                    try {
                        fontlistingActivity.binding.title.setText(entity.filename);
                        // Each count shows drawn over total for its section: 26 lower, 26 upper,
                        // 10 numbers and 32 special characters. For example, 12 drawn lower-case
                        // glyphs read "12/26".
                        fontlistingActivity.binding.lowercount.setText(fontlistingActivity.myFontEntity.lowerProgress + "/26");
                        fontlistingActivity.binding.uppercount.setText(fontlistingActivity.myFontEntity.upperProgress + "/26");
                        fontlistingActivity.binding.numbercount.setText(fontlistingActivity.myFontEntity.numberProgress + "/10");
                        fontlistingActivity.binding.specialcharcount.setText(fontlistingActivity.myFontEntity.specialCharProgress + "/32");

                        int upperProgress = fontlistingActivity.myFontEntity.upperProgress;
                        // Each section has three states. A full section shows the done icon, the
                        // clear button and the dark count. An empty section hides its clear button
                        // and uses the light count. A partly drawn section shows the clear button,
                        // the dark count and the edit icon.
                        if (upperProgress == 26) {
                            fontlistingActivity.binding.clearall.setVisibility(View.VISIBLE);
                            fontlistingActivity.binding.upperstatus.setImageResource(R.drawable.ic_done_font);
                            // The tutorial opens whenever a full section arrives while its
                            // completed flag is still false. sectionIndex is 0 for upper case, 1
                            // for lower case, 2 for numbers and 3 for special characters. Each
                            // Intent carries the current entity.
                            if (!fontlistingActivity.myFontEntity.isUpperCaseCompleted) {
                                Intent intent = new Intent(fontlistingActivity, TutorialScreenActivity.class);
                                intent.putExtra("sectionIndex", 0);
                                intent.putExtra("myFont", fontlistingActivity.myFontEntity);
                                fontlistingActivity.startActivity(intent);
                            }
                            fontlistingActivity.binding.uppercount.setTextColor(fontlistingActivity.getResources()
                                    .getColor(R.color.bluetext));
                        } else {
                            if (upperProgress == 0) {
                                fontlistingActivity.binding.clearall.setVisibility(View.GONE);
                                fontlistingActivity.binding.uppercount.setTextColor(fontlistingActivity.getResources()
                                        .getColor(R.color.lightblue));
                            } else {
                                fontlistingActivity.binding.clearall.setVisibility(View.VISIBLE);
                                fontlistingActivity.binding.uppercount.setTextColor(fontlistingActivity.getResources()
                                        .getColor(R.color.bluetext));
                            }
                            fontlistingActivity.binding.upperstatus.setImageResource(R.drawable.ic_edit);
                        }

                        int lowerProgress = fontlistingActivity.myFontEntity.lowerProgress;
                        // Lower case follows the same three states as upper case, using clearall1
                        // and lowerstatus.
                        if (lowerProgress == 26) {
                            fontlistingActivity.binding.clearall1.setVisibility(View.VISIBLE);
                            fontlistingActivity.binding.lowerstatus.setImageResource(R.drawable.ic_done_font);
                            if (!fontlistingActivity.myFontEntity.isLowerCaseCompleted) {
                                Intent intent = new Intent(fontlistingActivity, TutorialScreenActivity.class);
                                intent.putExtra("sectionIndex", 1);
                                intent.putExtra("myFont", fontlistingActivity.myFontEntity);
                                fontlistingActivity.startActivity(intent);
                            }
                            fontlistingActivity.binding.lowercount.setTextColor(fontlistingActivity.getResources()
                                    .getColor(R.color.bluetext));
                        } else {
                            if (lowerProgress == 0) {
                                fontlistingActivity.binding.clearall1.setVisibility(View.GONE);
                                fontlistingActivity.binding.lowercount.setTextColor(fontlistingActivity.getResources()
                                        .getColor(R.color.lightblue));
                            } else {
                                fontlistingActivity.binding.clearall1.setVisibility(View.VISIBLE);
                                fontlistingActivity.binding.lowercount.setTextColor(fontlistingActivity.getResources()
                                        .getColor(R.color.bluetext));
                            }
                            fontlistingActivity.binding.lowerstatus.setImageResource(R.drawable.ic_edit);
                        }

                        int numberProgress = fontlistingActivity.myFontEntity.numberProgress;
                        // Numbers are complete at 10 rather than 26, and use clearall2 and
                        // numberstatus.
                        if (numberProgress == 10) {
                            fontlistingActivity.binding.clearall2.setVisibility(View.VISIBLE);
                            fontlistingActivity.binding.numberstatus.setImageResource(R.drawable.ic_done_font);
                            if (!fontlistingActivity.myFontEntity.isNumbersCompleted) {
                                Intent intent = new Intent(fontlistingActivity, TutorialScreenActivity.class);
                                intent.putExtra("sectionIndex", 2);
                                intent.putExtra("myFont", fontlistingActivity.myFontEntity);
                                fontlistingActivity.startActivity(intent);
                            }
                            fontlistingActivity.binding.numbercount.setTextColor(fontlistingActivity.getResources()
                                    .getColor(R.color.bluetext));
                        } else {
                            if (numberProgress == 0) {
                                fontlistingActivity.binding.clearall2.setVisibility(View.GONE);
                                fontlistingActivity.binding.numbercount.setTextColor(fontlistingActivity.getResources()
                                        .getColor(R.color.lightblue));
                            } else {
                                fontlistingActivity.binding.clearall2.setVisibility(View.VISIBLE);
                                fontlistingActivity.binding.numbercount.setTextColor(fontlistingActivity.getResources()
                                        .getColor(R.color.bluetext));
                            }
                            fontlistingActivity.binding.numberstatus.setImageResource(R.drawable.ic_edit);
                        }

                        int specialCharProgress = fontlistingActivity.myFontEntity.specialCharProgress;
                        // Special characters are complete at 32, and use clearall3 and
                        // specialcharstatus.
                        if (specialCharProgress == 32) {
                            fontlistingActivity.binding.clearall3.setVisibility(View.VISIBLE);
                            fontlistingActivity.binding.specialcharstatus.setImageResource(R.drawable.ic_done_font);
                            if (!fontlistingActivity.myFontEntity.isSpecialCharCompleted) {
                                Intent intent = new Intent(fontlistingActivity, TutorialScreenActivity.class);
                                intent.putExtra("sectionIndex", 3);
                                intent.putExtra("myFont", fontlistingActivity.myFontEntity);
                                fontlistingActivity.startActivity(intent);
                            }
                            fontlistingActivity.binding.specialcharcount.setTextColor(fontlistingActivity.getResources()
                                    .getColor(R.color.bluetext));
                        } else {
                            if (specialCharProgress == 0) {
                                fontlistingActivity.binding.clearall3.setVisibility(View.GONE);
                                fontlistingActivity.binding.specialcharcount.setTextColor(fontlistingActivity.getResources()
                                        .getColor(R.color.lightblue));
                            } else {
                                fontlistingActivity.binding.clearall3.setVisibility(View.VISIBLE);
                                fontlistingActivity.binding.specialcharcount.setTextColor(fontlistingActivity.getResources()
                                        .getColor(R.color.bluetext));
                            }
                            fontlistingActivity.binding.specialcharstatus.setImageResource(R.drawable.ic_edit);
                        }

                        MyFontEntity myFontEntity = fontlistingActivity.myFontEntity;
                        // Only a font with no glyph in any of the four sections gets the start
                        // title. Any drawn glyph switches the title to continue.
                        if (myFontEntity.upperProgress == 0 && myFontEntity.lowerProgress == 0
                                && myFontEntity.specialCharProgress == 0 && myFontEntity.numberProgress == 0) {
                            fontlistingActivity.binding.drawfonttitle.setText("Start Draw Font");
                            fontlistingActivity.binding.clearall.setVisibility(View.GONE);
                            fontlistingActivity.binding.clearall1.setVisibility(View.GONE);
                            fontlistingActivity.binding.clearall2.setVisibility(View.GONE);
                            fontlistingActivity.binding.clearall3.setVisibility(View.GONE);
                        } else {
                            fontlistingActivity.binding.drawfonttitle.setText("Continue Draw Font");
                        }
                        MyFontEntity currentFont = fontlistingActivity.myFontEntity;
                        // Overall progress is the sum of the four sections, ranging from 0 to 94.
                        // For example, 26 upper, 12 lower, 0 numbers and 5 special characters give
                        // 43.
                        fontlistingActivity.showDrawingProgress(currentFont.upperProgress + currentFont.lowerProgress
                                + currentFont.numberProgress + currentFont.specialCharProgress);
                    } catch (Exception e) {
                    }
                }
                return;
            }
            default: {
                // screen 3 lands here, and so would any other value not matched above.
                ProgressValueTarget progressValueTarget = (ProgressValueTarget) this.target;
                ProgressValue progressValue = (ProgressValue) obj;
                // Only the value is stored on the wrapped activity; nothing is redrawn here.
                progressValueTarget.activity.progressValue = progressValue;
                return;
            }
        }
    }

    /**
     * Home-screen observer; the LiveData it observes must emit a List of saved fonts.
     */
    public FontDataObserver(CreateFontActivity createFontActivity) {
        this.screen = 1;
        this.target = createFontActivity;
    }

    /**
     * Eraser-size observer; the LiveData must emit an Integer percentage.
     */
    public FontDataObserver(EditoreActivity editoreActivity) {
        this.screen = 0;
        this.target = editoreActivity;
    }

    /**
     * Font overview observer; the LiveData must emit a MyFontEntity, which may be null.
     */
    public FontDataObserver(FontlistingActivity fontlistingActivity) {
        this.screen = 2;
        this.target = fontlistingActivity;
    }

    /**
     * Progress observer; the LiveData must emit a ProgressValue, which the default branch handles.
     */
    public FontDataObserver(ProgressValueTarget progressValueTarget) {
        this.screen = 3;
        this.target = progressValueTarget;
    }
}
