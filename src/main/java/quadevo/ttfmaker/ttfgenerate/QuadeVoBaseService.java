package quadevo.ttfmaker.ttfgenerate;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import quadevo.ttfmaker.ttfgenerate.bean.FontBean;
import quadevo.ttfmaker.ttfgenerate.customviews.QuadeVoKeyboardView;

import java.util.List;

/**
 * The views and keyboard state QuadeVoService and the two keyboard font adapters share, and the
 * rebuilding of the keyboard for keyboardView.now_State.
 */
public class QuadeVoBaseService extends InputMethodService {
    public QuadeVoKeyboardView keyboardView;
    public Keyboard myKeyboard;
    public View tempView;
    public EditText mEditText;
    public TextView buttonCopy;
    public View layoutDelete;
    /**
     * True while the edit box shows the placeholder text.
     */
    public boolean originShowing = false;
    public boolean canInput = false;
    /**
     * Styles read from assets/fonts.json, and the name of the one typed with.
     */
    public List<FontBean.UniCodeDateDTO> uniCodeDate;
    public String typeName = "Normal";

    /**
     * The window shows the frame around the candidates only when its fullscreen mode changes, and
     * the first showing settles that before onCreateCandidatesView asks for the candidates: the
     * frame follows them here, so the edit box and the copy button are seen from the first showing.
     */
    @Override
    public void setCandidatesViewShown(boolean shown) {
        super.setCandidatesViewShown(shown);
        View candidates = getWindow().findViewById(android.R.id.candidatesArea);
        if (!isFullscreenMode()) ((View) candidates.getParent()).setVisibility(candidates.getVisibility());
    }

    /**
     * Rebuilds the keyboard for now_State: the shift flips lower (0) and upper (1) case; 4 and 5
     * (set for a 29- or 23-letter style) open that style's letters, key_emoji (6) or key_emoji2 (7).
     * The person's font (isAFont) has no style pages, so those states go back to lower case.
     */
    public void onChangeKeyboard() {
        int xml = R.xml.key_lower;
        switch (keyboardView.now_State) {
            case 0:
                keyboardView.now_State = 1;
                break;
            case 2:
            case 3:
                xml = R.xml.key_number;
                break;
            case 4:
            case 6:
                if (!keyboardView.isAFont) {
                    keyboardView.now_State = 6;
                    xml = R.xml.key_emoji;
                    break;
                }
            case 5:
            case 7:
                if (!keyboardView.isAFont) {
                    keyboardView.now_State = 7;
                    xml = R.xml.key_emoji2;
                    break;
                }
            default:
                keyboardView.now_State = 0;
                break;
        }
        myKeyboard = new Keyboard(this, xml);
        keyboardView.setKeyboard(myKeyboard);
        setLetterCase(keyboardView.now_State == 1 ? 1 : 0);
    }

    /**
     * Puts the character keys of myKeyboard in lower (0) or upper (1) case, code and label, and
     * redraws them.
     */
    public void setLetterCase(int upper) {
        for (Keyboard.Key key : myKeyboard.getKeys()) {
            if (key.codes[0] <= 32 || key.label == null) continue;
            char c = (char) key.codes[0];
            key.codes[0] = upper == 1 ? Character.toUpperCase(c) : Character.toLowerCase(c);
            key.label = String.valueOf((char) key.codes[0]);
        }
        keyboardView.invalidateAllKeys();
    }
}
