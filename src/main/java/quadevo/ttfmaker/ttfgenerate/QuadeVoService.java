/*
 * Runs an Android input method whose keys either commit text to the target app, rewritten through
 * a style table read from the fonts.json asset, or, in the user's own font mode, insert it into a
 * local edit box drawn in the user's TTF typeface, whose text a copy button then commits. onCreate
 * stores the service as context, onCreateCandidatesView builds the edit box bar and its buttons,
 * and onCreateInputView builds the keys and the style list. onWindowShown resets the edit box and
 * starts a background query of completed fonts, and getFontList.setDataAfterLoading uses that
 * result to decide whether font mode stays on and to fill the font list. onKey reads
 * keyboardView.isAFont, now_State and capsLock, together with typeName, uniCodeDate, originShowing
 * and canInput, which those steps set.
 */
package quadevo.ttfmaker.ttfgenerate;

import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import quadevo.ttfmaker.ttfgenerate.AsynCall.BaseTask;
import quadevo.ttfmaker.ttfgenerate.AsynCall.RunnableTask;
import quadevo.ttfmaker.ttfgenerate.activities.CreateFontActivity;
import quadevo.ttfmaker.ttfgenerate.adapter.KeyBoardCustomFontListAdapter;
import quadevo.ttfmaker.ttfgenerate.adapter.KeyBoardFontListAdapter;
import quadevo.ttfmaker.ttfgenerate.bean.FontBean;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.CommonRoomDatabase;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontEntity;
import quadevo.ttfmaker.ttfgenerate.sharedPrefHandler.SharedPrefClass;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class QuadeVoService extends QuadeVoBaseService implements KeyboardView.OnKeyboardActionListener {
    /**
     * Set in onWindowShown and read by getFontList.call on the executor thread, so the query
     * relies on onWindowShown having assigned it first.
     */
    public CommonRoomDatabase commonRoomDatabase;
    /**
     * Set to the service itself in onCreate; onCreateInputView and onWindowShown use it, so they
     * rely on onCreate having run before them.
     */
    public Context context;
    public RecyclerView recyclerView;
    public RecyclerView rvCustomFont;
    public KeyBoardFontListAdapter keyBoardFontListAdapter;
    public KeyBoardCustomFontListAdapter keyBoardCustomFontListAdapter;
    /**
     * Opened as the "AsKeyboard" preferences in onCreateInputView; getFontList reads its "path"
     * entry to choose the selected font.
     */
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor myEdit;
    public ImageView addFontButton;
    /**
     * Time in milliseconds of the last KEYCODE_MODE_CHANGE press that switched layouts; starting
     * at 0, a first press is far more than 300 ms after it and so switches.
     */
    public long lastModeChangeTime = 0;
    /**
     * tempLayout is the candidates bar returned by onCreateCandidatesView, which getFontList shows
     * or hides; layoutFold closes the input window when clicked.
     */
    public RelativeLayout tempLayout, layoutFold;
    public SharedPrefClass sharedPrefClass;

    @Override
    public void onCreate() {
        super.onCreate();
        this.context = this;

    }


    /**
     * Builds the bar above the keys: an edit box, a copy button that sends its text, a delete
     * control that clears it and a fold control that hides the keyboard. The copy button starts
     * disabled, and onWindowShown later fills the box with placeholder text.
     */
    @Override
    public View onCreateCandidatesView() {
        // inflate custom layout here
        View layout = getLayoutInflater().inflate(R.layout.temp_layout, null);

        tempLayout = layout.findViewById(R.id.sh_temp_temp);
        layoutFold = layout.findViewById(R.id.sh_temp_button_fold);
        buttonCopy = layout.findViewById(R.id.sh_temp_button_copy);
        mEditText = layout.findViewById(R.id.sh_temp_edittext);
        layoutDelete = layout.findViewById(R.id.sh_temp_delete);
        mEditText.addTextChangedListener(
                // 输入框内容改变时的回调
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        // While the placeholder is showing (originShowing), text changes leave the
                        // controls alone, so setting the placeholder does not enable copying;
                        // otherwise any text shows the delete control and enables copy, and empty
                        // text reverses both.
                        if (!originShowing) {
                            if (QuadeVoService.this.mEditText.getText().length() > 0) {
                                layoutDelete.setVisibility(View.VISIBLE);
                                buttonCopy.setEnabled(true);
                                buttonCopy.setTextColor(Color.WHITE);
                            } else {
                                layoutDelete.setVisibility(View.GONE);
                                buttonCopy.setEnabled(false);
                                buttonCopy.setTextColor(Color.parseColor("#7D7E82"));
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });
        mEditText.setOnFocusChangeListener(
                // 输入框焦点改变时的回调
                new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if (hasFocus) {
                        }
                    }
                });
        // Starts disabled so an empty box cannot be sent before the first text change.
        buttonCopy.setEnabled(false);
        buttonCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                InputConnection ic = getCurrentInputConnection();
                // The text is committed with the cursor after it, as onKey does, and Enter then
                // sends it. Only the ACTION_DOWN event is sent.
                ic.commitText(QuadeVoService.this.mEditText.getText().toString(), 1);
                ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

            }
        });
        layoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing fires onTextChanged, which hides the delete control when the
                // placeholder is not showing; the copy button is reset here directly as well.
                QuadeVoService.this.mEditText.getText().delete(0, QuadeVoService.this.mEditText.getText().length());
                buttonCopy.setEnabled(false);
                buttonCopy.setTextColor(Color.parseColor("#7D7E82"));
            }
        });
        layoutFold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Focus is dropped from the edit box, then requestHideSelf(0) asks the system to
                // close the input window.
                QuadeVoService.this.mEditText.clearFocus();
                QuadeVoService.this.requestHideSelf(0);
            }
        });

        // Asks the framework to display the candidates bar as soon as it is created.
        setCandidatesViewShown(true);

        // Returns the inner sh_temp_temp view rather than the inflated root; it is the same object
        // getFontList later shows or hides through tempLayout.
        return tempLayout;
    }

    /**
     * Builds the key view with the lowercase layout, the two horizontal lists and the style table
     * read from the fonts.json asset. typeName is reset to "Normal" every time this runs, while
     * uniCodeDate is filled from the asset only when still null, so a recreated view keeps the
     * list already held.
     */
    @Override
    public View onCreateInputView() {
        sharedPreferences = context.getSharedPreferences("AsKeyboard", MODE_PRIVATE);

        tempView = this.getLayoutInflater().inflate(R.layout.sh_temp, null);
        keyboardView = tempView.findViewById(R.id.keyboard);
        //设置自定义键盘
        myKeyboard = new Keyboard(this, R.xml.key_lower);
        keyboardView.setKeyboard(myKeyboard);
        //初始化字体列表recyclerView
        recyclerView = tempView.findViewById(R.id.sh_font_list);
        rvCustomFont = tempView.findViewById(R.id.sh_custom_font_list);


        // Each RecyclerView gets its own LayoutManager; recyclerView later lists the user's TTF
        // fonts and rvCustomFont lists the asset styles.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCustomFont.setLayoutManager(linearLayoutManager1);


        // Routes onPress, onRelease and onKey of the keys to this service.
        keyboardView.setOnKeyboardActionListener(this);

        addFontButton = tempView.findViewById(R.id.add_font_bt);
        addFontButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                // service context rather than from an activity.
                Intent dialogIntent = new Intent(context, CreateFontActivity.class);
                dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(dialogIntent);
            }
        });


        Gson gson = new Gson();
        StringBuilder stringBuilder = new StringBuilder();
        // Reads the asset line by line into one string; readLine drops line breaks, which the JSON
        // parse does not need. On IOException the trace is printed and the string keeps what was
        // read so far.
        try {
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    getBaseContext().getAssets().open("fonts.json")));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        FontBean beanClass = gson.fromJson(stringBuilder.toString(), FontBean.class);
        // Entries with exactly 26 letters, other than the one named "Normal", are renamed by
        // joining the uppercase form of letter index 5 with the lowercase forms of indexes 14, 13
        // and 19, so each renamed entry's name is made of its own styled characters. Entries with
        // another letter count keep their name.
        for (FontBean.UniCodeDateDTO uniCodeDateDTOS : beanClass.getUniCodeDate()) {
            if (uniCodeDateDTOS.getLetterList().size() == 26) {
                if (!uniCodeDateDTOS.getName().equals("Normal"))
                    uniCodeDateDTOS.setName(
                            uniCodeDateDTOS.getLetterList().get(5).getUniCodeUppercase() +
                                    uniCodeDateDTOS.getLetterList().get(14).getUniCodeLowerCase() +
                                    uniCodeDateDTOS.getLetterList().get(13).getUniCodeLowerCase() +
                                    uniCodeDateDTOS.getLetterList().get(19).getUniCodeLowerCase()
                    );
            }
        }
        // Typing starts with the "Normal" style; onWindowShown may replace it with the saved
        // style's name.
        typeName = "Normal";


        if (uniCodeDate == null)
            uniCodeDate = beanClass.getUniCodeDate();
        uniCodeDate.get(0);
        // The adapter is given the same list object that onKey searches by typeName.
        keyBoardCustomFontListAdapter = new KeyBoardCustomFontListAdapter(context, uniCodeDate);
        rvCustomFont.setAdapter(keyBoardCustomFontListAdapter);

        // Style taps in rvCustomFont are handled by a CustomFontSelectListener built with this
        // service.
        keyBoardCustomFontListAdapter.onSelectFontFromKeyboard = new CustomFontSelectListener(this);
        return tempView;

    }

    /**
     * Records the pressed key code on the key view and turns off the key preview popup on each
     * press.
     */
    @Override
    public void onPress(int primaryCode) {
        keyboardView.pressed_Code = primaryCode;
        keyboardView.setPreviewEnabled(false);
    }

    @Override
    public void onRelease(int primaryCode) {
        // Puts back -1000 once the key is released, the value that onPress replaces on the next
        // press.
        keyboardView.pressed_Code = -1000;
    }

    /**
     * Handles each key in one of two ways chosen by keyboardView.isAFont: when false, characters
     * go to the target app through the input connection after mapping through the current style;
     * when true, characters are inserted at the cursor of the local edit box, whose text the copy
     * button sends later.
     */
    @Override
    public void onKey(int key, int[] keys) {
        // Keyboard.KEYCODE_DONE opens the input method picker. That key leaves the
        // placeholder text and focus alone; every other key clears the placeholder and focuses the
        // edit box first.
        if (key != Keyboard.KEYCODE_DONE) {
            if (!this.canInput) {
                this.canInput = true;
                this.mEditText.requestFocus();
            }
            if (this.originShowing) {
                this.mEditText.setText("");
                this.originShowing = false;
            }
        }

        InputConnection ic = getCurrentInputConnection();
        if (!keyboardView.isAFont) {
            switch (key) {

                case Keyboard.KEYCODE_SHIFT:
                    // In this branch the shift code sends the editor's search action instead of
                    // changing case.
                    ic.performEditorAction(EditorInfo.IME_ACTION_SEARCH);
                    break;
                case Keyboard.KEYCODE_DELETE:
                    // delete a digit or latin letter together with up to two combining marks after it
                    int deleteCount = 1;
                    // Looks back 1, 2 and then 3 characters, and the first character of each
                    // window is the farthest from the cursor. For example, with the letter a
                    // followed by two combining marks before the cursor, windows 1 and 2 begin
                    // with a mark and go on, window 3 begins with a, so deleteCount becomes 3 and
                    // the letter and both marks go together.
                    for (int count = 1; count < 4; count++) {
                        CharSequence textBeforeCursor = ic.getTextBeforeCursor(count, InputConnection.GET_TEXT_WITH_STYLES);
                        if (!textBeforeCursor.toString().isEmpty()) {
                            char first = textBeforeCursor.toString().charAt(0);
                            // A styled letter outside the BMP (a surrogate pair) is one code point.
                            if (Character.isLowSurrogate(first)) break;
                            // An ASCII digit or letter at the start of the window ends the search
                            // and sets the count to the window size.
                            if (first >= '0' && first <= '9' || first >= 'A' && first <= 'Z'
                                    || first >= 'a' && first <= 'z') {
                                deleteCount = count;
                                break;
                            }
                            // Any other character than a combining mark, such as a styled letter,
                            // is deleted on its own.
                            if (Character.getType(first) != Character.NON_SPACING_MARK
                                    && Character.getType(first) != Character.ENCLOSING_MARK) break;
                        }
                    }
                    // deleteSurroundingTextInCodePoints needs API level 24 (N) and counts code
                    // points, so a surrogate pair stopped at above is removed as one character.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        ic.deleteSurroundingTextInCodePoints(deleteCount, 0);
                    } else {
                        ic.deleteSurroundingText(deleteCount, 0);
                    }
                    break;
                case Keyboard.KEYCODE_DONE:
                    // InputMethodManager class是实现Input Method弹出的功能类
                    InputMethodManager imeManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // 弹出对话框，然后让用户选择所需要的Input Method
                    imeManager.showInputMethodPicker();
                    break;
                // Returns to state 0 and the lowercase layout.
                case Keyboard.KEYCODE_CANCEL:
                    keyboardView.now_State = 0;
                    myKeyboard = new Keyboard(this, R.xml.key_lower);
                    keyboardView.setKeyboard(myKeyboard);
                    break;
                case Keyboard.KEYCODE_ALT:
                    // KEYCODE_ALT moves now_State between pairs: 0 or 1 goes to 2 with the number
                    // layout, 2 or 3 back to 0 with lowercase and setLetterCase(0), 4 to 6 and 5
                    // to 7 with the two emoji layouts, and 6 back to 4 and 7 back to 5 with the
                    // number layout. For example, from state 5 two presses show key_emoji2 and
                    // then key_number, ending in state 5 again.
                    switch (keyboardView.now_State) {
                        case 0:
                        case 1:
                            keyboardView.now_State = 2;
                            myKeyboard = new Keyboard(this, R.xml.key_number);
                            keyboardView.setKeyboard(myKeyboard);
                            break;
                        case 2:
                        case 3:
                            keyboardView.now_State = 0;
                            if (keyboardView.isAFont) {
                                myKeyboard = new Keyboard(this, R.xml.key_lower2);
                            } else {
                                myKeyboard = new Keyboard(this, R.xml.key_lower);
                            }
                            myKeyboard = new Keyboard(this, R.xml.key_lower);
                            keyboardView.setKeyboard(myKeyboard);
                            setLetterCase(0);
                            break;
                        case 4:
                            keyboardView.now_State = 6;
                            myKeyboard = new Keyboard(this, R.xml.key_emoji);
                            keyboardView.setKeyboard(myKeyboard);
                            setLetterCase(0);
                            break;
                        case 5:
                            keyboardView.now_State = 7;
                            myKeyboard = new Keyboard(this, R.xml.key_emoji2);
                            keyboardView.setKeyboard(myKeyboard);
                            setLetterCase(0);
                            break;
                        case 6:
                            keyboardView.now_State = 4;
                            myKeyboard = new Keyboard(this, R.xml.key_number);
                            keyboardView.setKeyboard(myKeyboard);
                            break;
                        case 7:
                            keyboardView.now_State = 5;
                            myKeyboard = new Keyboard(this, R.xml.key_number);
                            keyboardView.setKeyboard(myKeyboard);
                            break;
                        default:
                            break;
                    }
                    break;
                case Keyboard.KEYCODE_MODE_CHANGE:
                    /// 长按或双击
                    long time = System.currentTimeMillis();
                    // A second press within 300 ms while in state 1 sets capsLock instead of
                    // switching. For example, presses at 1000 ms and 1250 ms are 250 ms apart.
                    // lastModeChangeTime only moves on the switching branch, so a third quick press is
                    // also measured from the first.
                    if (time - lastModeChangeTime < 300 && keyboardView.now_State == 1) {
                        keyboardView.capsLock = true;
                    } else {
                        lastModeChangeTime = time;
                        keyboardView.capsLock = false;
                        onChangeKeyboard();
                    }
                    break;
                // Key code 32 is the space character, committed as is without style mapping.
                case 32:
                    ic.commitText(" ", 1);
                    break;
                default:
                    // The key code becomes a one-char string, for example code 97 gives "a", which
                    // the style entries below may replace.
                    String text = String.valueOf((char) key);

                    // Only entries whose name equals typeName rewrite the text; if none matches,
                    // the character is committed unchanged.
                    for (FontBean.UniCodeDateDTO uniCodeDateDTO : uniCodeDate) {
                        if (uniCodeDateDTO.getName().equals(typeName)) {
                            // Letter entries are tested against the current text in order, and a
                            // replacement changes what later entries compare with. An entry with
                            // an empty uniCodeLowerCase maps its letter to its upperLetter and
                            // skips the uppercase test; otherwise text equal to letter becomes
                            // uniCodeLowerCase and text equal to upperLetter becomes
                            // uniCodeUppercase.
                            for (FontBean.UniCodeDateDTO.LetterListDTO letterListDTO : uniCodeDateDTO.getLetterList()) {
                                String letter = letterListDTO.getLetter();
                                if (letterListDTO.getUniCodeLowerCase().isEmpty()) {
                                    if (letter.equals(text)) text = letterListDTO.getUpperLetter();
                                    continue;
                                }
                                if (letter.equals(text)) text = letterListDTO.getUniCodeLowerCase();
                                if (letterListDTO.getUpperLetter().equals(text))
                                    text = letterListDTO.getUniCodeUppercase();
                            }

                            // Digits go through the number list the same way, skipping entries
                            // with an empty uniNumber. For example, key code 49 gives "1", which
                            // an entry whose number is "1" replaces with its uniNumber.
                            for (FontBean.UniCodeDateDTO.NumberLsitDTO numberLsitDTO : uniCodeDateDTO.getNumberLsit()) {

                                String number = numberLsitDTO.getNumber();
                                if (numberLsitDTO.getUniNumber().isEmpty()) continue;
                                if (number.equals(text)) text = numberLsitDTO.getUniNumber();

                            }

                        }
                    }

                    // The text, styled or not, goes to the target app with the cursor placed after
                    // it.
                    ic.commitText(text, 1);
                    // In state 1 a typed character calls onChangeKeyboard once, unless capsLock
                    // was set by a quick second press of KEYCODE_MODE_CHANGE.
                    if (!keyboardView.capsLock) {
                        if (keyboardView.now_State == 1) {
                            onChangeKeyboard();
                        }
                    }
                    break;
            }
        } else {

            // Font mode: text is built inside the local edit box at its selection instead of being
            // committed, and the copy button sends it; the box shows the user's TTF typeface set
            // by getFontList.
            switch (key) {

                case Keyboard.KEYCODE_SHIFT:
                    // While copying is disabled, as with an empty box or the placeholder, shift
                    // performs the search action on the target; otherwise it inserts a line break
                    // carrying an ImageSpan at the cursor.
                    if (!buttonCopy.isEnabled()) {
                        ic.performEditorAction(EditorInfo.IME_ACTION_SEARCH);
                        break;
                    }
                    Editable editableText = mEditText.getEditableText();
                    ImageSpan span = new ImageSpan(this, (Bitmap) null);
                    SpannableString spanable = new SpannableString("\n");
                    spanable.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    editableText.insert(mEditText.getSelectionStart(), spanable);
                    break;
                case Keyboard.KEYCODE_DELETE:
                    // With an empty box, deletion passes to the target app as a KEYCODE_DEL
                    // key-down event.
                    if (mEditText.getEditableText().length() == 0) {
                        ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                        break;
                    }
                    try {
                        Editable editable = mEditText.getEditableText();
                        if (editable.length() > 0) {
                            // Removes the char before the selection start; at position 0 the range
                            // starts at -1, the delete throws, and the catch prints the trace and
                            // leaves the text as it was.
                            int selStart = mEditText.getSelectionStart();
                            editable.delete(selStart - 1, selStart);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case Keyboard.KEYCODE_DONE:
                    // InputMethodManager class是实现Input Method弹出的功能类
                    InputMethodManager imeManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // 弹出对话框，然后让用户选择所需要的Input Method
                    imeManager.showInputMethodPicker();
                    break;
                case Keyboard.KEYCODE_CANCEL:
                    keyboardView.now_State = 0;
                    myKeyboard = new Keyboard(this, R.xml.key_lower);
                    keyboardView.setKeyboard(myKeyboard);
                    break;
                case Keyboard.KEYCODE_ALT:
                    // This branch handles only states 0 to 3; any other now_State leaves the
                    // layout as it is.
                    switch (keyboardView.now_State) {
                        case 0:
                        case 1:
                            keyboardView.now_State = 2;
                            myKeyboard = new Keyboard(this, R.xml.key_number);
                            keyboardView.setKeyboard(myKeyboard);
                            break;
                        case 2:
                        case 3:
                            keyboardView.now_State = 0;
                            myKeyboard = new Keyboard(this, R.xml.key_lower);
                            keyboardView.setKeyboard(myKeyboard);
                            break;
                        default:
                            break;
                    }
                    break;
                case Keyboard.KEYCODE_MODE_CHANGE:
                    /// 长按或双击
                    long time = System.currentTimeMillis();
                    // Same double-press rule as in the other branch, sharing lastModeChangeTime
                    // with it.
                    if (time - lastModeChangeTime < 300 && keyboardView.now_State == 1) {
                        keyboardView.capsLock = true;
                    } else {
                        lastModeChangeTime = time;
                        keyboardView.capsLock = false;
                        onChangeKeyboard();
                    }
                    break;
                case 32:
                    // Space is inserted at the cursor of the edit box, not sent to the target.
                    mEditText.getEditableText().insert(mEditText.getSelectionStart(), " ");
                    break;
                default:
                    // The character is inserted without style mapping; its look comes from the
                    // edit box typeface.
                    mEditText.getText().insert(mEditText.getSelectionStart(), String.valueOf((char) key));
                    if (!keyboardView.capsLock) {
                        if (keyboardView.now_State == 1) {
                            onChangeKeyboard();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }


    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        for (String mimeType : EditorInfoCompat.getContentMimeTypes(info)) {
            if (ClipDescription.compareMimeTypes(mimeType, "image/png")) {
                // The target input connection has explicitly specified that it accepts "image/png".
            }
        }
    }

    /**
     * Runs each time the keyboard window appears: it loads the database and the font flag, starts
     * the font query, restores the saved style and puts the placeholder back into the edit box.
     * The query runs on a pool thread, and getFontList.setDataAfterLoading later adjusts the font
     * mode set here.
     */
    @Override
    public void onWindowShown() {
        super.onWindowShown();
        commonRoomDatabase = CommonRoomDatabase.getDatabaseInstance(context);
        sharedPrefClass = new SharedPrefClass(context);
        // isAFont takes the saved "ismyfontenable" flag, true when it was never saved, and the
        // preferences object is kept on sharedPrefClass.isMyFontEnable_pref.
        keyboardView.isAFont = (sharedPrefClass.isMyFontEnable_pref = context.getSharedPreferences("ismyfontenable", MODE_PRIVATE)).getBoolean("ismyfontenable", true);


        // RunnableTask is given a main-looper Handler together with the task, whose call() does
        // the database read on the executor thread.
        Handler handler = new Handler(Looper.getMainLooper());
        Executor executor = Executors.newCachedThreadPool();
        getFontList getFontList = new getFontList();
        try {
            executor.execute(new RunnableTask<>(handler, getFontList));
        } catch (Exception exception) {

        }

        // The style adapter exists only after onCreateInputView; the saved position becomes its
        // highlighted index.
        if (keyBoardCustomFontListAdapter != null) {
            keyBoardCustomFontListAdapter.index = sharedPrefClass.getCustomFontPosition();
            // The saved style is the one typed with, not only the one highlighted.
            if (keyBoardCustomFontListAdapter.index >= 0) typeName = uniCodeDate.get(keyBoardCustomFontListAdapter.index).getName();
            keyBoardCustomFontListAdapter.notifyDataSetChanged();
        }

        // Resets the edit box to its placeholder state: originShowing true makes the next key
        // other than DONE clear it, and canInput false makes that key focus the box first.
        if (tempView != null) {
            originShowing = true;
            canInput = false;

            layoutDelete.setVisibility(View.GONE);
            buttonCopy.setEnabled(false);

            mEditText.getText().delete(0, mEditText.getText().length());
            // The placeholder uses the SERIF typeface; getFontList may replace it with a user
            // font.
            mEditText.setTypeface(Typeface.SERIF);

            // Set while originShowing is true, so onTextChanged leaves the copy and delete
            // controls alone.
            mEditText.setText("type something, then send");

            mEditText.clearFocus();
            originShowing = true;
        }
    }

    /**
     * Background task that loads the completed fonts: call() runs on the executor and stores the
     * list in value, and setDataAfterLoading receives the same list to rebuild the font list and
     * decide whether font mode stays on.
     */
    public class getFontList extends BaseTask {
        public List<MyFontEntity> value;

        @Override
        public Object call() throws Exception {
            // Stores the query result in value and returns the same reference as the task result.
            value = commonRoomDatabase.myFontDao().getAllCompletedFontsList(true);
            return value;
        }

        @Override
        public void setDataAfterLoading(Object result) {
            // A null result leaves the keyboard as onWindowShown set it.
            if (result == null) {
                return;
            }
            if (value != null) {
                //设置自定义键盘
                onChangeKeyboard();
                // The "path" entry of the AsKeyboard preferences names the selected font file; it
                // is null when none was saved.
                String path = sharedPreferences.getString("path", null);

                // With at least one font, the edit box first takes the first font's typeface at
                // the textSizeB size; a font that fails to load is ignored.
                if (value.size() != 0) {
                    try {
                        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.textSizeB));

                        Typeface mTypeface = Typeface.createFromFile(new File(value.get(0).filePath));
                        mEditText.setTypeface(mTypeface);


                    } catch (Exception e) {

                    }
                    //设置横向滚动视图
                    keyBoardFontListAdapter = new KeyBoardFontListAdapter(context, value);
                    recyclerView.setAdapter(keyBoardFontListAdapter);

                    // Re-reads the "ismyfontenable" flag, default true; when it is off, the font
                    // list is filled but font mode and the bar are left as onWindowShown set them.
                    if ((sharedPrefClass.isMyFontEnable_pref = sharedPrefClass.context.getSharedPreferences("ismyfontenable", MODE_PRIVATE)).getBoolean("ismyfontenable", true)) {


                        if (path != null) {
                            File file = new File(path);
                            // The selection key is the file name before ".ttf"; for example a path
                            // ending in Hand.ttf gives "Hand", and a name without ".ttf" is kept
                            // whole.
                            keyBoardFontListAdapter.selectedFilename = file.getName().split("\\.ttf")[0];
                            keyBoardFontListAdapter.notifyDataSetChanged();


                            try {
                                mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.textSizeB));
                                Typeface mTypeface = Typeface.createFromFile(file);
                                mEditText.setTypeface(mTypeface);
                                // The key view gets the same typeface as the edit box.
                                keyboardView.setTypeFaceData(mTypeface, true);

                            } catch (Exception e) {

                            }
                        } else {
                            // Without a saved path, the first font in the list is selected and
                            // shown.
                            keyBoardFontListAdapter.selectedFilename = value.get(0).filename;
                            keyBoardFontListAdapter.notifyDataSetChanged();

                            try {
                                mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.textSizeB));

                                Typeface mTypeface = Typeface.createFromFile(new File(value.get(0).filePath));
                                mEditText.setTypeface(mTypeface);
                                keyboardView.setTypeFaceData(mTypeface, true);
                            } catch (Exception e) {

                            }
                        }

                        // Font mode turns on and onChangeKeyboard runs again with it set, then the
                        // bar and the add button are shown.
                        keyboardView.isAFont = true;
                        //设置自定义键盘
                        onChangeKeyboard();

                        tempLayout.setVisibility(View.VISIBLE);

                        addFontButton.setVisibility(View.VISIBLE);

                    }

                } else {
                    // No completed fonts: font mode is off, the bar is hidden and the edit box
                    // goes back to SERIF at the fontsize dimension.
                    keyboardView.isAFont = false;

                    tempLayout.setVisibility(View.GONE);

                    mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.fontsize));
                    mEditText.setTypeface(Typeface.SERIF);

                    keyboardView.isAFont = false;
                    keyboardView.capsLock = false;
                    setCandidatesViewShown(true);
                    addFontButton.setVisibility(View.GONE);
                    //设置自定义键盘
                    onChangeKeyboard();

                    // A saved style position of -1 becomes 0 and is saved; any other saved
                    // position is applied to the list again. Both steps need the style adapter
                    // from onCreateInputView.
                    if (sharedPrefClass.getCustomFontPosition() == -1) {
                        if (keyBoardCustomFontListAdapter != null) {
                            keyBoardCustomFontListAdapter.index = 0;
                            keyBoardCustomFontListAdapter.notifyDataSetChanged();
                            sharedPrefClass.editCustomFontPosition(0);
                        }
                    } else {
                        if (keyBoardCustomFontListAdapter != null) {
                            keyBoardCustomFontListAdapter.index = sharedPrefClass.getCustomFontPosition();
                            keyBoardCustomFontListAdapter.notifyDataSetChanged();
                            sharedPrefClass.editCustomFontPosition(sharedPrefClass.getCustomFontPosition());
                        }
                    }

                    // The font list still gets an adapter for the empty list, with nothing
                    // selected.
                    keyBoardFontListAdapter = new KeyBoardFontListAdapter(context, value);
                    keyBoardFontListAdapter.selectedFilename = null;
                    keyBoardFontListAdapter.notifyDataSetChanged();
                    recyclerView.setAdapter(keyBoardFontListAdapter);
                }
            } else {
                // This path stores false through editMyFontEnable and resets the saved style
                // position to 0.
                keyboardView.isAFont = false;
                sharedPrefClass.editMyFontEnable(false);

                tempLayout.setVisibility(View.GONE);

                mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.fontsize));
                mEditText.setTypeface(Typeface.SERIF);

                keyboardView.capsLock = false;
                setCandidatesViewShown(true);
                addFontButton.setVisibility(View.GONE);
                //设置自定义键盘
                onChangeKeyboard();

                if (keyBoardCustomFontListAdapter != null) {
                    keyBoardCustomFontListAdapter.index = 0;
                    keyBoardCustomFontListAdapter.notifyDataSetChanged();
                    sharedPrefClass.editCustomFontPosition(0);
                }
            }

            // Runs after all three branches, so the font adapter built in this call, or one left
            // from an earlier run, gets a KeyboardFontSelectListener for this service.
            if (keyBoardFontListAdapter != null)
                keyBoardFontListAdapter.onSelectFontFromKeyboard = new KeyboardFontSelectListener(QuadeVoService.this);
        }
    }

}
